/*
 * Draws a digital clock out of separate digit images. Each hour, minute, day, month, weekday,
 * AM/PM, separator and background view gets a drawable chosen from lookup tables indexed by style
 * and digit. The constructor stores the target view IDs, and initImages2x2 or initImages4x2 must
 * then build the tables for three or four styles before either update method is called.
 * updateTimeImgPreview and updateTimeImgRemoteview each read the current local time once, split
 * two-digit values into tens and ones, and convert to a 12-hour clock when asked. They send each
 * choice through a helper that hides the view when the table entry is -1 and otherwise shows the
 * drawable, one acting on an Activity's ImageViews and the other on RemoteViews.
 */
package com.zensavex.mmclock;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import java.util.Date;

// class to handle time widgets
public class clockClass {

	/**
	 * Only sizes the default tables below. Both init methods replace every table with 3 or 4
	 * styles and never read or update this count.
	 */
	int styleSize = 1;	// # of styles
	
	
	/**
	 * Each table maps a style index to drawable resource IDs, and the digit tables add a second
	 * index for the digit value. Until initImages2x2 or initImages4x2 runs, every entry is the
	 * Java default 0, not the -1 value that hides a view, so an init call must come before any
	 * update.
	 */
	int[] bgImage = new int[styleSize];
	/**
	 * Three entries, because the tens digit of an hour is 0, 1 or 2; hours reach 23 in 24-hour
	 * mode.
	 */
	int[][] hrAImage = new int[styleSize][3];
	/**
	 * Ones digits 0 to 9. The minute and date ones tables have the same width of 10.
	 */
	int[][] hrBImage = new int[styleSize][10];
	/**
	 * One image per style. A value of -1 means that style draws no separator, and the view is
	 * hidden.
	 */
	int[] dotImage = new int[styleSize];		// dot image
	/**
	 * Six entries, for minute tens digits 0 to 5.
	 */
	int[][] minAImage = new int[styleSize][6];
	int[][] minBImage = new int[styleSize][10];
	/**
	 * Index 0 is picked for hours 0 to 11 and index 1 for hours 12 to 23.
	 */
	int[][] APMImage = new int[styleSize][2];	// 0:a.m.(index 0) 1:p.m. (index 1)
	/**
	 * Four entries, for day-of-month tens digits 0 to 3, since days reach 31.
	 */
	int[][] dateAImage = new int[styleSize][4];
	int[][] dateBImage = new int[styleSize][10];
	/**
	 * Indexed 0 to 11, the range Date.getMonth returns, so January is index 0.
	 */
	int[][] monthImage = new int[styleSize][12];
	/**
	 * Indexed 0 to 6 by Date.getDay, where 0 is Sunday.
	 */
	int[][] weekDateImage = new int[styleSize][7];
		
	/**
	 * These hold view IDs in the widget or preview layout, not drawables. The update methods set
	 * the chosen drawable onto each of these views.
	 */
	public int imgAPM, imgBG;	// AM PM and background image IDs
	public int imgHrA, imgHrB;	// hour image IDs
	public int imgDot;			// dot image ID
	public int imgMinA, imgMinB;	// minute image IDs
	public int imgDateA, imgDateB;	// date image IDs
	public int imgMonth;		// month image ids
	public int imgWeekDate;		// week in date image ID
	
	// initialize image IDs
	clockClass(int pImgAPM, int pImgBG, 
			int pImgHrA, int pImgHrB, 
			int pImgDot, 
			int pImgMinA, int pImgMinB,
			int pImgDateA, int pImgDateB,
			int pImgMonth,
			int pImgWeekDate) { 
		// The constructor only records target view IDs and builds no tables, so the caller must
		// choose the widget size afterwards by calling an init method. The first argument is the
		// AM/PM view and the second is the background, which is not the order of the field
		// comments.
		imgAPM = pImgAPM;
		imgBG = pImgBG;		// AM PM and background image IDs
		imgHrA = pImgHrA; 
		imgHrB = pImgHrB;	// hour image IDs
		imgDot = pImgDot;			// dot image ID
		imgMinA = pImgMinA; 
		imgMinB = pImgMinB;	// minute image IDs
		imgDateA = pImgDateA;
		imgDateB = pImgDateB;	// date image IDs
		imgMonth = pImgMonth;		// month image ids
		imgWeekDate = pImgWeekDate;
	}
	
	
	
	/**
	 * Builds three styles for the 2x2 layout, so pStyle must be 0, 1 or 2 afterwards; a larger
	 * index throws ArrayIndexOutOfBoundsException in the update methods. Styles 0 and 2 set every
	 * date, month and weekday slot to -1, so only style 1 shows the date. Style 2 also sets its
	 * dot to -1, which hides the separator. Calling this replaces any tables built earlier,
	 * including those from initImages4x2.
	 */
	void initImages2x2() {
		// create image arrays
		bgImage = new int[3]; 
		// New arrays are made on each call, so no entries from an earlier init survive. The inner
		// widths match the defaults.
		hrAImage = new int[3][3];
		hrBImage = new int[3][10];
		dotImage = new int[3];		// dot image
		minAImage = new int[3][6];
		minBImage = new int[3][10];
		APMImage = new int[3][2];
		dateAImage = new int[3][4];
		dateBImage = new int[3][10];
		monthImage = new int[3][12];
		weekDateImage = new int[3][7];
		
		// define images (-1 hides the view)
		
		////////// 1st style ////////////////
		bgImage[0] = R.drawable.clock2x2_1_bg;

		// hour image
		hrAImage[0][0] = R.drawable.clock2x2_1_hr_a_0;
		hrAImage[0][1] = R.drawable.clock2x2_1_hr_a_1;
		hrAImage[0][2] = R.drawable.clock2x2_1_hr_a_2;
		hrBImage[0][0] = R.drawable.clock2x2_1_hr_b_0;
		hrBImage[0][1] = R.drawable.clock2x2_1_hr_b_1;
		hrBImage[0][2] = R.drawable.clock2x2_1_hr_b_2;
		hrBImage[0][3] = R.drawable.clock2x2_1_hr_b_3;
		hrBImage[0][4] = R.drawable.clock2x2_1_hr_b_4;
		hrBImage[0][5] = R.drawable.clock2x2_1_hr_b_5;
		hrBImage[0][6] = R.drawable.clock2x2_1_hr_b_6;
		hrBImage[0][7] = R.drawable.clock2x2_1_hr_b_7;
		hrBImage[0][8] = R.drawable.clock2x2_1_hr_b_8;
		hrBImage[0][9] = R.drawable.clock2x2_1_hr_b_9;
		// dot image
		dotImage[0] = R.drawable.clock2x2_1_dot;
		// minute image
		minAImage[0][0] = R.drawable.clock2x2_1_min_a_0;
		minAImage[0][1] = R.drawable.clock2x2_1_min_a_1;
		minAImage[0][2] = R.drawable.clock2x2_1_min_a_2;
		minAImage[0][3] = R.drawable.clock2x2_1_min_a_3;
		minAImage[0][4] = R.drawable.clock2x2_1_min_a_4;
		minAImage[0][5] = R.drawable.clock2x2_1_min_a_5;
		minBImage[0][0] = R.drawable.clock2x2_1_min_b_0;
		minBImage[0][1] = R.drawable.clock2x2_1_min_b_1;
		minBImage[0][2] = R.drawable.clock2x2_1_min_b_2;
		minBImage[0][3] = R.drawable.clock2x2_1_min_b_3;
		minBImage[0][4] = R.drawable.clock2x2_1_min_b_4;
		minBImage[0][5] = R.drawable.clock2x2_1_min_b_5;
		minBImage[0][6] = R.drawable.clock2x2_1_min_b_6;
		minBImage[0][7] = R.drawable.clock2x2_1_min_b_7;
		minBImage[0][8] = R.drawable.clock2x2_1_min_b_8;
		minBImage[0][9] = R.drawable.clock2x2_1_min_b_9;
		// APM image
		APMImage[0][0] = R.drawable.clock2x2_1_apmp_am;
		APMImage[0][1] = R.drawable.clock2x2_1_apmp_pm;
		// date image
		dateAImage[0][0] = -1;
		// Every date-related slot of this style is -1, so the update methods make each date, month
		// and weekday view invisible on every update, whatever the day.
		dateAImage[0][1] = -1;
		dateAImage[0][2] = -1;
		dateAImage[0][3] = -1;
		dateBImage[0][0] = -1;
		dateBImage[0][1] = -1;
		dateBImage[0][2] = -1;
		dateBImage[0][3] = -1;
		dateBImage[0][4] = -1;
		dateBImage[0][5] = -1;
		dateBImage[0][6] = -1;
		dateBImage[0][7] = -1;
		dateBImage[0][8] = -1;
		dateBImage[0][9] = -1;
		monthImage[0][0] = -1;
		monthImage[0][1] = -1;
		monthImage[0][2] = -1;
		monthImage[0][3] = -1;
		monthImage[0][4] = -1;
		monthImage[0][5] = -1;
		monthImage[0][6] = -1;
		monthImage[0][7] = -1;
		monthImage[0][8] = -1;
		monthImage[0][9] = -1;
		monthImage[0][10] = -1;
		monthImage[0][11] = -1;
		weekDateImage[0][0] = -1;
		weekDateImage[0][1] = -1;
		weekDateImage[0][2] = -1;
		weekDateImage[0][3] = -1;
		weekDateImage[0][4] = -1;
		weekDateImage[0][5] = -1;
		weekDateImage[0][6] = -1;
		
		////////// 2nd style ////////////////
		bgImage[1] = R.drawable.clock2x2_2_bg;

		// hour image
		hrAImage[1][0] = R.drawable.clock2x2_2_hr_a_0;
		hrAImage[1][1] = R.drawable.clock2x2_2_hr_a_1;
		hrAImage[1][2] = R.drawable.clock2x2_2_hr_a_2;
		hrBImage[1][0] = R.drawable.clock2x2_2_hr_b_0;
		hrBImage[1][1] = R.drawable.clock2x2_2_hr_b_1;
		hrBImage[1][2] = R.drawable.clock2x2_2_hr_b_2;
		hrBImage[1][3] = R.drawable.clock2x2_2_hr_b_3;
		hrBImage[1][4] = R.drawable.clock2x2_2_hr_b_4;
		hrBImage[1][5] = R.drawable.clock2x2_2_hr_b_5;
		hrBImage[1][6] = R.drawable.clock2x2_2_hr_b_6;
		hrBImage[1][7] = R.drawable.clock2x2_2_hr_b_7;
		hrBImage[1][8] = R.drawable.clock2x2_2_hr_b_8;
		hrBImage[1][9] = R.drawable.clock2x2_2_hr_b_9;
		// dot image
		dotImage[1] = R.drawable.clock2x2_2_dot;
		// minute image
		minAImage[1][0] = R.drawable.clock2x2_2_min_a_0;
		minAImage[1][1] = R.drawable.clock2x2_2_min_a_1;
		minAImage[1][2] = R.drawable.clock2x2_2_min_a_2;
		minAImage[1][3] = R.drawable.clock2x2_2_min_a_3;
		minAImage[1][4] = R.drawable.clock2x2_2_min_a_4;
		minAImage[1][5] = R.drawable.clock2x2_2_min_a_5;
		minBImage[1][0] = R.drawable.clock2x2_2_min_b_0;
		minBImage[1][1] = R.drawable.clock2x2_2_min_b_1;
		minBImage[1][2] = R.drawable.clock2x2_2_min_b_2;
		minBImage[1][3] = R.drawable.clock2x2_2_min_b_3;
		minBImage[1][4] = R.drawable.clock2x2_2_min_b_4;
		minBImage[1][5] = R.drawable.clock2x2_2_min_b_5;
		minBImage[1][6] = R.drawable.clock2x2_2_min_b_6;
		minBImage[1][7] = R.drawable.clock2x2_2_min_b_7;
		minBImage[1][8] = R.drawable.clock2x2_2_min_b_8;
		minBImage[1][9] = R.drawable.clock2x2_2_min_b_9;
		// APM image
		APMImage[1][0] = R.drawable.clock2x2_2_apmp_am;
		APMImage[1][1] = R.drawable.clock2x2_2_apmp_pm;
		// date image
		dateAImage[1][0] = -1;
		// Entry 0 above is -1, so for days 1 to 9 the tens view is hidden instead of drawing a
		// leading zero, and days 10 to 31 use entries 1 to 3. For example, day 7 hides the tens
		// view and shows ones image 7, while day 24 shows tens image 2 and ones image 4.
		dateAImage[1][1] = R.drawable.clock2x2_2_date_a_1;
		dateAImage[1][2] = R.drawable.clock2x2_2_date_a_2;
		dateAImage[1][3] = R.drawable.clock2x2_2_date_a_3;
		dateBImage[1][0] = R.drawable.clock2x2_2_date_b_0;
		dateBImage[1][1] = R.drawable.clock2x2_2_date_b_1;
		dateBImage[1][2] = R.drawable.clock2x2_2_date_b_2;
		dateBImage[1][3] = R.drawable.clock2x2_2_date_b_3;
		dateBImage[1][4] = R.drawable.clock2x2_2_date_b_4;
		dateBImage[1][5] = R.drawable.clock2x2_2_date_b_5;
		dateBImage[1][6] = R.drawable.clock2x2_2_date_b_6;
		dateBImage[1][7] = R.drawable.clock2x2_2_date_b_7;
		dateBImage[1][8] = R.drawable.clock2x2_2_date_b_8;
		dateBImage[1][9] = R.drawable.clock2x2_2_date_b_9;
		// Month images sit one place below their file number because Date.getMonth counts from 0.
		// March gives 2, which selects month_3.
		monthImage[1][0] = R.drawable.clock2x2_2_month_1;
		monthImage[1][1] = R.drawable.clock2x2_2_month_2;
		monthImage[1][2] = R.drawable.clock2x2_2_month_3;
		monthImage[1][3] = R.drawable.clock2x2_2_month_4;
		monthImage[1][4] = R.drawable.clock2x2_2_month_5;
		monthImage[1][5] = R.drawable.clock2x2_2_month_6;
		monthImage[1][6] = R.drawable.clock2x2_2_month_7;
		monthImage[1][7] = R.drawable.clock2x2_2_month_8;
		monthImage[1][8] = R.drawable.clock2x2_2_month_9;
		monthImage[1][9] = R.drawable.clock2x2_2_month_10;
		monthImage[1][10] = R.drawable.clock2x2_2_month_11;
		monthImage[1][11] = R.drawable.clock2x2_2_month_12;
		// Slot 0 is Sunday in Date.getDay numbering, so it takes the week_7 image, and slots 1 to
		// 6 take week_1 to week_6. A Wednesday gives getDay 3, which selects week_3.
		weekDateImage[1][0] = R.drawable.clock2x2_2_week_7;
		weekDateImage[1][1] = R.drawable.clock2x2_2_week_1;
		weekDateImage[1][2] = R.drawable.clock2x2_2_week_2;
		weekDateImage[1][3] = R.drawable.clock2x2_2_week_3;
		weekDateImage[1][4] = R.drawable.clock2x2_2_week_4;
		weekDateImage[1][5] = R.drawable.clock2x2_2_week_5;
		weekDateImage[1][6] = R.drawable.clock2x2_2_week_6;
		
		
		////////// 3rd style ////////////////
		bgImage[2] = R.drawable.clock2x2_3_bg;

		// hour image
		hrAImage[2][0] = R.drawable.clock2x2_3_hr_a_0;
		hrAImage[2][1] = R.drawable.clock2x2_3_hr_a_1;
		hrAImage[2][2] = R.drawable.clock2x2_3_hr_a_2;
		hrBImage[2][0] = R.drawable.clock2x2_3_hr_b_0;
		hrBImage[2][1] = R.drawable.clock2x2_3_hr_b_1;
		hrBImage[2][2] = R.drawable.clock2x2_3_hr_b_2;
		hrBImage[2][3] = R.drawable.clock2x2_3_hr_b_3;
		hrBImage[2][4] = R.drawable.clock2x2_3_hr_b_4;
		hrBImage[2][5] = R.drawable.clock2x2_3_hr_b_5;
		hrBImage[2][6] = R.drawable.clock2x2_3_hr_b_6;
		hrBImage[2][7] = R.drawable.clock2x2_3_hr_b_7;
		hrBImage[2][8] = R.drawable.clock2x2_3_hr_b_8;
		hrBImage[2][9] = R.drawable.clock2x2_3_hr_b_9;
		// dot image: this style has none
		dotImage[2] = -1;
		// minute image
		minAImage[2][0] = R.drawable.clock2x2_3_min_a_0;
		minAImage[2][1] = R.drawable.clock2x2_3_min_a_1;
		minAImage[2][2] = R.drawable.clock2x2_3_min_a_2;
		minAImage[2][3] = R.drawable.clock2x2_3_min_a_3;
		minAImage[2][4] = R.drawable.clock2x2_3_min_a_4;
		minAImage[2][5] = R.drawable.clock2x2_3_min_a_5;
		minBImage[2][0] = R.drawable.clock2x2_3_min_b_0;
		minBImage[2][1] = R.drawable.clock2x2_3_min_b_1;
		minBImage[2][2] = R.drawable.clock2x2_3_min_b_2;
		minBImage[2][3] = R.drawable.clock2x2_3_min_b_3;
		minBImage[2][4] = R.drawable.clock2x2_3_min_b_4;
		minBImage[2][5] = R.drawable.clock2x2_3_min_b_5;
		minBImage[2][6] = R.drawable.clock2x2_3_min_b_6;
		minBImage[2][7] = R.drawable.clock2x2_3_min_b_7;
		minBImage[2][8] = R.drawable.clock2x2_3_min_b_8;
		minBImage[2][9] = R.drawable.clock2x2_3_min_b_9;
		// APM image
		APMImage[2][0] = R.drawable.clock2x2_3_apmp_am;
		APMImage[2][1] = R.drawable.clock2x2_3_apmp_pm;
		// date image
		dateAImage[2][0] = -1;
		dateAImage[2][1] = -1;
		dateAImage[2][2] = -1;
		dateAImage[2][3] = -1;
		dateBImage[2][0] = -1;
		dateBImage[2][1] = -1;
		dateBImage[2][2] = -1;
		dateBImage[2][3] = -1;
		dateBImage[2][4] = -1;
		dateBImage[2][5] = -1;
		dateBImage[2][6] = -1;
		dateBImage[2][7] = -1;
		dateBImage[2][8] = -1;
		dateBImage[2][9] = -1;
		monthImage[2][0] = -1;
		monthImage[2][1] = -1;
		monthImage[2][2] = -1;
		monthImage[2][3] = -1;
		monthImage[2][4] = -1;
		monthImage[2][5] = -1;
		monthImage[2][6] = -1;
		monthImage[2][7] = -1;
		monthImage[2][8] = -1;
		monthImage[2][9] = -1;
		monthImage[2][10] = -1;
		monthImage[2][11] = -1;
		weekDateImage[2][0] = -1;
		weekDateImage[2][1] = -1;
		weekDateImage[2][2] = -1;
		weekDateImage[2][3] = -1;
		weekDateImage[2][4] = -1;
		weekDateImage[2][5] = -1;
		weekDateImage[2][6] = -1;
	}
	

	/**
	 * Builds four styles for the 4x2 layout, so pStyle may be 0 to 3 afterwards. Every style here
	 * has a dot image and full month and weekday images, so those views are never hidden by a -1
	 * entry.
	 */
	void initImages4x2() {
		// create image arrays
		bgImage = new int[4]; 
		// Allocated for four styles, and all four are filled below.
		hrAImage = new int[4][3];
		hrBImage = new int[4][10];
		dotImage = new int[4];		// dot image
		minAImage = new int[4][6];
		minBImage = new int[4][10];
		APMImage = new int[4][2];
		dateAImage = new int[4][4];
		dateBImage = new int[4][10];
		monthImage = new int[4][12];
		weekDateImage = new int[4][7];

		// define images
		
		////////// 1st style ////////////////
		bgImage[0] = R.drawable.clock4x2_1_bg;

		// hour image
		hrAImage[0][0] = R.drawable.clock4x2_1_hr_a_0;
		hrAImage[0][1] = R.drawable.clock4x2_1_hr_a_1;
		hrAImage[0][2] = R.drawable.clock4x2_1_hr_a_2;
		hrBImage[0][0] = R.drawable.clock4x2_1_hr_b_0;
		hrBImage[0][1] = R.drawable.clock4x2_1_hr_b_1;
		hrBImage[0][2] = R.drawable.clock4x2_1_hr_b_2;
		hrBImage[0][3] = R.drawable.clock4x2_1_hr_b_3;
		hrBImage[0][4] = R.drawable.clock4x2_1_hr_b_4;
		hrBImage[0][5] = R.drawable.clock4x2_1_hr_b_5;
		hrBImage[0][6] = R.drawable.clock4x2_1_hr_b_6;
		hrBImage[0][7] = R.drawable.clock4x2_1_hr_b_7;
		hrBImage[0][8] = R.drawable.clock4x2_1_hr_b_8;
		hrBImage[0][9] = R.drawable.clock4x2_1_hr_b_9;
		// dot image
		dotImage[0] = R.drawable.clock4x2_1_dot;
		// minute image
		minAImage[0][0] = R.drawable.clock4x2_1_min_a_0;
		minAImage[0][1] = R.drawable.clock4x2_1_min_a_1;
		minAImage[0][2] = R.drawable.clock4x2_1_min_a_2;
		minAImage[0][3] = R.drawable.clock4x2_1_min_a_3;
		minAImage[0][4] = R.drawable.clock4x2_1_min_a_4;
		minAImage[0][5] = R.drawable.clock4x2_1_min_a_5;
		minBImage[0][0] = R.drawable.clock4x2_1_min_b_0;
		minBImage[0][1] = R.drawable.clock4x2_1_min_b_1;
		minBImage[0][2] = R.drawable.clock4x2_1_min_b_2;
		minBImage[0][3] = R.drawable.clock4x2_1_min_b_3;
		minBImage[0][4] = R.drawable.clock4x2_1_min_b_4;
		minBImage[0][5] = R.drawable.clock4x2_1_min_b_5;
		minBImage[0][6] = R.drawable.clock4x2_1_min_b_6;
		minBImage[0][7] = R.drawable.clock4x2_1_min_b_7;
		minBImage[0][8] = R.drawable.clock4x2_1_min_b_8;
		minBImage[0][9] = R.drawable.clock4x2_1_min_b_9;
		// APM image
		APMImage[0][0] = R.drawable.clock4x2_1_apmp_am;
		APMImage[0][1] = R.drawable.clock4x2_1_apmp_pm;
		// date image
		dateAImage[0][1] = R.drawable.clock4x2_1_date_a_1;
		dateAImage[0][2] = R.drawable.clock4x2_1_date_a_2;
		dateAImage[0][3] = R.drawable.clock4x2_1_date_a_3;
		dateBImage[0][0] = R.drawable.clock4x2_1_date_b_0;
		dateBImage[0][1] = R.drawable.clock4x2_1_date_b_1;
		dateBImage[0][2] = R.drawable.clock4x2_1_date_b_2;
		dateBImage[0][3] = R.drawable.clock4x2_1_date_b_3;
		dateBImage[0][4] = R.drawable.clock4x2_1_date_b_4;
		dateBImage[0][5] = R.drawable.clock4x2_1_date_b_5;
		dateBImage[0][6] = R.drawable.clock4x2_1_date_b_6;
		dateBImage[0][7] = R.drawable.clock4x2_1_date_b_7;
		dateBImage[0][8] = R.drawable.clock4x2_1_date_b_8;
		dateBImage[0][9] = R.drawable.clock4x2_1_date_b_9;
		// Same zero-based order as the 2x2 tables: index 0, from getMonth for January, holds
		// month_1.
		monthImage[0][0] = R.drawable.clock4x2_1_month_1;
		monthImage[0][1] = R.drawable.clock4x2_1_month_2;
		monthImage[0][2] = R.drawable.clock4x2_1_month_3;
		monthImage[0][3] = R.drawable.clock4x2_1_month_4;
		monthImage[0][4] = R.drawable.clock4x2_1_month_5;
		monthImage[0][5] = R.drawable.clock4x2_1_month_6;
		monthImage[0][6] = R.drawable.clock4x2_1_month_7;
		monthImage[0][7] = R.drawable.clock4x2_1_month_8;
		monthImage[0][8] = R.drawable.clock4x2_1_month_9;
		monthImage[0][9] = R.drawable.clock4x2_1_month_10;
		monthImage[0][10] = R.drawable.clock4x2_1_month_11;
		monthImage[0][11] = R.drawable.clock4x2_1_month_12;
		// Same Sunday-first order as Date.getDay: index 0 holds the week_7 image.
		weekDateImage[0][0] = R.drawable.clock4x2_1_week_7;
		weekDateImage[0][1] = R.drawable.clock4x2_1_week_1;
		weekDateImage[0][2] = R.drawable.clock4x2_1_week_2;
		weekDateImage[0][3] = R.drawable.clock4x2_1_week_3;
		weekDateImage[0][4] = R.drawable.clock4x2_1_week_4;
		weekDateImage[0][5] = R.drawable.clock4x2_1_week_5;
		weekDateImage[0][6] = R.drawable.clock4x2_1_week_6;
		
		////////// 2nd style ////////////////
		bgImage[1] = R.drawable.clock4x2_2_bg;

		// hour image
		hrAImage[1][0] = R.drawable.clock4x2_2_hr_a_0;
		hrAImage[1][1] = R.drawable.clock4x2_2_hr_a_1;
		hrAImage[1][2] = R.drawable.clock4x2_2_hr_a_2;
		hrBImage[1][0] = R.drawable.clock4x2_2_hr_b_0;
		hrBImage[1][1] = R.drawable.clock4x2_2_hr_b_1;
		hrBImage[1][2] = R.drawable.clock4x2_2_hr_b_2;
		hrBImage[1][3] = R.drawable.clock4x2_2_hr_b_3;
		hrBImage[1][4] = R.drawable.clock4x2_2_hr_b_4;
		hrBImage[1][5] = R.drawable.clock4x2_2_hr_b_5;
		hrBImage[1][6] = R.drawable.clock4x2_2_hr_b_6;
		hrBImage[1][7] = R.drawable.clock4x2_2_hr_b_7;
		hrBImage[1][8] = R.drawable.clock4x2_2_hr_b_8;
		hrBImage[1][9] = R.drawable.clock4x2_2_hr_b_9;
		// dot image
		dotImage[1] = R.drawable.clock4x2_2_dot;
		// minute image
		minAImage[1][0] = R.drawable.clock4x2_2_min_a_0;
		minAImage[1][1] = R.drawable.clock4x2_2_min_a_1;
		minAImage[1][2] = R.drawable.clock4x2_2_min_a_2;
		minAImage[1][3] = R.drawable.clock4x2_2_min_a_3;
		minAImage[1][4] = R.drawable.clock4x2_2_min_a_4;
		minAImage[1][5] = R.drawable.clock4x2_2_min_a_5;
		minBImage[1][0] = R.drawable.clock4x2_2_min_b_0;
		minBImage[1][1] = R.drawable.clock4x2_2_min_b_1;
		minBImage[1][2] = R.drawable.clock4x2_2_min_b_2;
		minBImage[1][3] = R.drawable.clock4x2_2_min_b_3;
		minBImage[1][4] = R.drawable.clock4x2_2_min_b_4;
		minBImage[1][5] = R.drawable.clock4x2_2_min_b_5;
		minBImage[1][6] = R.drawable.clock4x2_2_min_b_6;
		minBImage[1][7] = R.drawable.clock4x2_2_min_b_7;
		minBImage[1][8] = R.drawable.clock4x2_2_min_b_8;
		minBImage[1][9] = R.drawable.clock4x2_2_min_b_9;
		// APM image
		APMImage[1][0] = R.drawable.clock4x2_2_apmp_am;
		APMImage[1][1] = R.drawable.clock4x2_2_apmp_pm;
		// date image
		dateAImage[1][1] = R.drawable.clock4x2_2_date_a_1;
		dateAImage[1][2] = R.drawable.clock4x2_2_date_a_2;
		dateAImage[1][3] = R.drawable.clock4x2_2_date_a_3;
		dateBImage[1][0] = R.drawable.clock4x2_2_date_b_0;
		dateBImage[1][1] = R.drawable.clock4x2_2_date_b_1;
		dateBImage[1][2] = R.drawable.clock4x2_2_date_b_2;
		dateBImage[1][3] = R.drawable.clock4x2_2_date_b_3;
		dateBImage[1][4] = R.drawable.clock4x2_2_date_b_4;
		dateBImage[1][5] = R.drawable.clock4x2_2_date_b_5;
		dateBImage[1][6] = R.drawable.clock4x2_2_date_b_6;
		dateBImage[1][7] = R.drawable.clock4x2_2_date_b_7;
		dateBImage[1][8] = R.drawable.clock4x2_2_date_b_8;
		dateBImage[1][9] = R.drawable.clock4x2_2_date_b_9;
		monthImage[1][0] = R.drawable.clock4x2_2_month_1;
		monthImage[1][1] = R.drawable.clock4x2_2_month_2;
		monthImage[1][2] = R.drawable.clock4x2_2_month_3;
		monthImage[1][3] = R.drawable.clock4x2_2_month_4;
		monthImage[1][4] = R.drawable.clock4x2_2_month_5;
		monthImage[1][5] = R.drawable.clock4x2_2_month_6;
		monthImage[1][6] = R.drawable.clock4x2_2_month_7;
		monthImage[1][7] = R.drawable.clock4x2_2_month_8;
		monthImage[1][8] = R.drawable.clock4x2_2_month_9;
		monthImage[1][9] = R.drawable.clock4x2_2_month_10;
		monthImage[1][10] = R.drawable.clock4x2_2_month_11;
		monthImage[1][11] = R.drawable.clock4x2_2_month_12;
		weekDateImage[1][0] = R.drawable.clock4x2_2_week_7;
		weekDateImage[1][1] = R.drawable.clock4x2_2_week_1;
		weekDateImage[1][2] = R.drawable.clock4x2_2_week_2;
		weekDateImage[1][3] = R.drawable.clock4x2_2_week_3;
		weekDateImage[1][4] = R.drawable.clock4x2_2_week_4;
		weekDateImage[1][5] = R.drawable.clock4x2_2_week_5;
		weekDateImage[1][6] = R.drawable.clock4x2_2_week_6;
		
		
		////////// 3rd style ////////////////
		bgImage[2] = R.drawable.clock4x2_3_bg;

		// hour image
		hrAImage[2][0] = R.drawable.clock4x2_3_hr_a_0;
		hrAImage[2][1] = R.drawable.clock4x2_3_hr_a_1;
		hrAImage[2][2] = R.drawable.clock4x2_3_hr_a_2;
		hrBImage[2][0] = R.drawable.clock4x2_3_hr_b_0;
		hrBImage[2][1] = R.drawable.clock4x2_3_hr_b_1;
		hrBImage[2][2] = R.drawable.clock4x2_3_hr_b_2;
		hrBImage[2][3] = R.drawable.clock4x2_3_hr_b_3;
		hrBImage[2][4] = R.drawable.clock4x2_3_hr_b_4;
		hrBImage[2][5] = R.drawable.clock4x2_3_hr_b_5;
		hrBImage[2][6] = R.drawable.clock4x2_3_hr_b_6;
		hrBImage[2][7] = R.drawable.clock4x2_3_hr_b_7;
		hrBImage[2][8] = R.drawable.clock4x2_3_hr_b_8;
		hrBImage[2][9] = R.drawable.clock4x2_3_hr_b_9;
		// dot image
		dotImage[2] = R.drawable.clock4x2_3_dot;
		// minute image
		minAImage[2][0] = R.drawable.clock4x2_3_min_a_0;
		minAImage[2][1] = R.drawable.clock4x2_3_min_a_1;
		minAImage[2][2] = R.drawable.clock4x2_3_min_a_2;
		minAImage[2][3] = R.drawable.clock4x2_3_min_a_3;
		minAImage[2][4] = R.drawable.clock4x2_3_min_a_4;
		minAImage[2][5] = R.drawable.clock4x2_3_min_a_5;
		minBImage[2][0] = R.drawable.clock4x2_3_min_b_0;
		minBImage[2][1] = R.drawable.clock4x2_3_min_b_1;
		minBImage[2][2] = R.drawable.clock4x2_3_min_b_2;
		minBImage[2][3] = R.drawable.clock4x2_3_min_b_3;
		minBImage[2][4] = R.drawable.clock4x2_3_min_b_4;
		minBImage[2][5] = R.drawable.clock4x2_3_min_b_5;
		minBImage[2][6] = R.drawable.clock4x2_3_min_b_6;
		minBImage[2][7] = R.drawable.clock4x2_3_min_b_7;
		minBImage[2][8] = R.drawable.clock4x2_3_min_b_8;
		minBImage[2][9] = R.drawable.clock4x2_3_min_b_9;
		// APM image
		APMImage[2][0] = R.drawable.clock4x2_3_apmp_am;
		APMImage[2][1] = R.drawable.clock4x2_3_apmp_pm;
		// date image
		dateAImage[2][1] = R.drawable.clock4x2_3_date_a_1;
		dateAImage[2][2] = R.drawable.clock4x2_3_date_a_2;
		dateAImage[2][3] = R.drawable.clock4x2_3_date_a_3;
		dateBImage[2][0] = R.drawable.clock4x2_3_date_b_0;
		dateBImage[2][1] = R.drawable.clock4x2_3_date_b_1;
		dateBImage[2][2] = R.drawable.clock4x2_3_date_b_2;
		dateBImage[2][3] = R.drawable.clock4x2_3_date_b_3;
		dateBImage[2][4] = R.drawable.clock4x2_3_date_b_4;
		dateBImage[2][5] = R.drawable.clock4x2_3_date_b_5;
		dateBImage[2][6] = R.drawable.clock4x2_3_date_b_6;
		dateBImage[2][7] = R.drawable.clock4x2_3_date_b_7;
		dateBImage[2][8] = R.drawable.clock4x2_3_date_b_8;
		dateBImage[2][9] = R.drawable.clock4x2_3_date_b_9;
		monthImage[2][0] = R.drawable.clock4x2_3_month_1;
		monthImage[2][1] = R.drawable.clock4x2_3_month_2;
		monthImage[2][2] = R.drawable.clock4x2_3_month_3;
		monthImage[2][3] = R.drawable.clock4x2_3_month_4;
		monthImage[2][4] = R.drawable.clock4x2_3_month_5;
		monthImage[2][5] = R.drawable.clock4x2_3_month_6;
		monthImage[2][6] = R.drawable.clock4x2_3_month_7;
		monthImage[2][7] = R.drawable.clock4x2_3_month_8;
		monthImage[2][8] = R.drawable.clock4x2_3_month_9;
		monthImage[2][9] = R.drawable.clock4x2_3_month_10;
		monthImage[2][10] = R.drawable.clock4x2_3_month_11;
		monthImage[2][11] = R.drawable.clock4x2_3_month_12;
		weekDateImage[2][0] = R.drawable.clock4x2_3_week_7;
		weekDateImage[2][1] = R.drawable.clock4x2_3_week_1;
		weekDateImage[2][2] = R.drawable.clock4x2_3_week_2;
		weekDateImage[2][3] = R.drawable.clock4x2_3_week_3;
		weekDateImage[2][4] = R.drawable.clock4x2_3_week_4;
		weekDateImage[2][5] = R.drawable.clock4x2_3_week_5;
		weekDateImage[2][6] = R.drawable.clock4x2_3_week_6;
		
		////////// 4th style ////////////////
		bgImage[3] = R.drawable.clock4x2_4_bg;

		// hour image
		hrAImage[3][0] = R.drawable.clock4x2_4_hr_a_0;
		hrAImage[3][1] = R.drawable.clock4x2_4_hr_a_1;
		hrAImage[3][2] = R.drawable.clock4x2_4_hr_a_2;
		hrBImage[3][0] = R.drawable.clock4x2_4_hr_b_0;
		hrBImage[3][1] = R.drawable.clock4x2_4_hr_b_1;
		hrBImage[3][2] = R.drawable.clock4x2_4_hr_b_2;
		hrBImage[3][3] = R.drawable.clock4x2_4_hr_b_3;
		hrBImage[3][4] = R.drawable.clock4x2_4_hr_b_4;
		hrBImage[3][5] = R.drawable.clock4x2_4_hr_b_5;
		hrBImage[3][6] = R.drawable.clock4x2_4_hr_b_6;
		hrBImage[3][7] = R.drawable.clock4x2_4_hr_b_7;
		hrBImage[3][8] = R.drawable.clock4x2_4_hr_b_8;
		hrBImage[3][9] = R.drawable.clock4x2_4_hr_b_9;
		// dot image
		dotImage[3] = R.drawable.clock4x2_4_dot;
		// minute image
		minAImage[3][0] = R.drawable.clock4x2_4_min_a_0;
		minAImage[3][1] = R.drawable.clock4x2_4_min_a_1;
		minAImage[3][2] = R.drawable.clock4x2_4_min_a_2;
		minAImage[3][3] = R.drawable.clock4x2_4_min_a_3;
		minAImage[3][4] = R.drawable.clock4x2_4_min_a_4;
		minAImage[3][5] = R.drawable.clock4x2_4_min_a_5;
		minBImage[3][0] = R.drawable.clock4x2_4_min_b_0;
		minBImage[3][1] = R.drawable.clock4x2_4_min_b_1;
		minBImage[3][2] = R.drawable.clock4x2_4_min_b_2;
		minBImage[3][3] = R.drawable.clock4x2_4_min_b_3;
		minBImage[3][4] = R.drawable.clock4x2_4_min_b_4;
		minBImage[3][5] = R.drawable.clock4x2_4_min_b_5;
		minBImage[3][6] = R.drawable.clock4x2_4_min_b_6;
		minBImage[3][7] = R.drawable.clock4x2_4_min_b_7;
		minBImage[3][8] = R.drawable.clock4x2_4_min_b_8;
		minBImage[3][9] = R.drawable.clock4x2_4_min_b_9;
		// APM image
		APMImage[3][0] = R.drawable.clock4x2_4_apmp_am;
		APMImage[3][1] = R.drawable.clock4x2_4_apmp_pm;
		// date image
		dateAImage[3][1] = R.drawable.clock4x2_4_date_a_1;
		dateAImage[3][2] = R.drawable.clock4x2_4_date_a_2;
		dateAImage[3][3] = R.drawable.clock4x2_4_date_a_3;
		dateBImage[3][0] = R.drawable.clock4x2_4_date_b_0;
		dateBImage[3][1] = R.drawable.clock4x2_4_date_b_1;
		dateBImage[3][2] = R.drawable.clock4x2_4_date_b_2;
		dateBImage[3][3] = R.drawable.clock4x2_4_date_b_3;
		dateBImage[3][4] = R.drawable.clock4x2_4_date_b_4;
		dateBImage[3][5] = R.drawable.clock4x2_4_date_b_5;
		dateBImage[3][6] = R.drawable.clock4x2_4_date_b_6;
		dateBImage[3][7] = R.drawable.clock4x2_4_date_b_7;
		dateBImage[3][8] = R.drawable.clock4x2_4_date_b_8;
		dateBImage[3][9] = R.drawable.clock4x2_4_date_b_9;
		monthImage[3][0] = R.drawable.clock4x2_4_month_1;
		monthImage[3][1] = R.drawable.clock4x2_4_month_2;
		monthImage[3][2] = R.drawable.clock4x2_4_month_3;
		monthImage[3][3] = R.drawable.clock4x2_4_month_4;
		monthImage[3][4] = R.drawable.clock4x2_4_month_5;
		monthImage[3][5] = R.drawable.clock4x2_4_month_6;
		monthImage[3][6] = R.drawable.clock4x2_4_month_7;
		monthImage[3][7] = R.drawable.clock4x2_4_month_8;
		monthImage[3][8] = R.drawable.clock4x2_4_month_9;
		monthImage[3][9] = R.drawable.clock4x2_4_month_10;
		monthImage[3][10] = R.drawable.clock4x2_4_month_11;
		monthImage[3][11] = R.drawable.clock4x2_4_month_12;
		weekDateImage[3][0] = R.drawable.clock4x2_4_week_7;
		weekDateImage[3][1] = R.drawable.clock4x2_4_week_1;
		weekDateImage[3][2] = R.drawable.clock4x2_4_week_2;
		weekDateImage[3][3] = R.drawable.clock4x2_4_week_3;
		weekDateImage[3][4] = R.drawable.clock4x2_4_week_4;
		weekDateImage[3][5] = R.drawable.clock4x2_4_week_5;
		weekDateImage[3][6] = R.drawable.clock4x2_4_week_6;
		
	}
		
	// update image widget in preview mode
	public void updateTimeImgPreview(int pAPM, int pStyle, Activity pActivity) {
		
		// variables to hold current time
		int thisHour, thisMin, thisWeek, thisMonth, thisDay;

		// create date object
		Date thisDate = new Date();
		// All five values come from one Date read in the device's default time zone, so the views
		// never mix values from two instants. getHours gives 0 to 23, getMinutes 0 to 59, getDay 0
		// to 6 with Sunday as 0, getMonth 0 to 11, and getDate 1 to 31.
		thisHour = thisDate.getHours();
		thisMin = thisDate.getMinutes();
		thisWeek = thisDate.getDay();
		thisMonth = thisDate.getMonth();
		thisDay = thisDate.getDate();
		// date, month, week
		setOneImagePreview(imgWeekDate, weekDateImage[pStyle][thisWeek], pActivity);
		setOneImagePreview(imgMonth, monthImage[pStyle][thisMonth], pActivity);
		// Two-digit days are split into tens and ones. For day 24, (24 - 4) / 10 gives tens index
		// 2, and 24 % 10 gives ones index 4.
		if (thisDay > 9) {
			setOneImagePreview(imgDateA, dateAImage[pStyle][((thisDay - thisDay % 10)/10)], pActivity);
			setOneImagePreview(imgDateB, dateBImage[pStyle][thisDay % 10], pActivity);
		} else {
			// Days 1 to 9 always use tens entry 0. For day 7, the ones index is 7.
			setOneImagePreview(imgDateA, dateAImage[pStyle][0], pActivity);
			setOneImagePreview(imgDateB, dateBImage[pStyle][thisDay % 10], pActivity);
		}
		
		// background
		setOneImagePreview(imgBG, bgImage[pStyle], pActivity);
		
		// set hour and minute widget
		ImageView imgViewAMPM = pActivity.findViewById(imgAPM);
		// pAPM 0 selects 12-hour display with the AM/PM image, and any other value shows the raw 0
		// to 23 hour with the indicator hidden. Noon, hour 12, fails the < 12 test and shows p.m.,
		// while hour 0 shows a.m.
		if (pAPM == 0) {
			if (thisHour < 12) {
				setOneImagePreview(imgAPM, APMImage[pStyle][0], pActivity);	// display a.m.
			} else {
				setOneImagePreview(imgAPM, APMImage[pStyle][1], pActivity);
			}
			// This runs after setOneImagePreview, so the indicator ends up visible even if a
			// style's AM/PM entry were -1.
			imgViewAMPM.setVisibility(View.VISIBLE);
		} else {
			// In 24-hour mode only the visibility changes. Whatever image the view last had stays
			// on it but is not drawn.
			imgViewAMPM.setVisibility(View.INVISIBLE);
		}
		if (pAPM == 0) {
			// Hours above 12 are shifted: 13 becomes 1, 23 becomes 11, and 12 stays 12; midnight's
			// hour 0 becomes 12. This must run after the AM/PM choice above, because that choice
			// needs the unshifted 0-23 hour. Moved earlier, every afternoon hour would read as a.m.
			if (thisHour > 12) thisHour = thisHour - 12;
			if (thisHour == 0) thisHour = 12;
		}
		// Example: at 14:05 in 12-hour mode the hour becomes 2, so the else branch shows tens
		// entry 0 and ones entry 2. Tens entry 0 is a real image in every style, so a leading zero
		// is drawn. In 24-hour mode hour 14 shows tens 1 and ones 4.
		if (thisHour > 9) {
			setOneImagePreview(imgHrA, hrAImage[pStyle][((thisHour - thisHour % 10)/10)], pActivity);
			setOneImagePreview(imgHrB, hrBImage[pStyle][thisHour % 10], pActivity);
		} else {
			setOneImagePreview(imgHrA, hrAImage[pStyle][0], pActivity);
			setOneImagePreview(imgHrB, hrBImage[pStyle][thisHour % 10], pActivity);
		}
		// dot
		setOneImagePreview(imgDot, dotImage[pStyle], pActivity);

		// minute
		if (thisMin > 9) {
			// Minutes 10 to 59 are split the same way; 47 gives tens 4 and ones 7. The tens index
			// never exceeds 5, the last of the six minAImage entries.
			setOneImagePreview(imgMinA, minAImage[pStyle][((thisMin - thisMin % 10)/10)], pActivity);
			setOneImagePreview(imgMinB, minBImage[pStyle][thisMin % 10], pActivity);
		} else {
			// Minutes 0 to 9 use tens entry 0, which is an image in every style, so 08 is drawn
			// with its leading zero.
			setOneImagePreview(imgMinA, minAImage[pStyle][0], pActivity);
			setOneImagePreview(imgMinB, minBImage[pStyle][thisMin % 10], pActivity);
		}
	}
	
	/**
	 * Used by every preview step. It looks up the view in pActivity's current layout, then either
	 * hides it for -1 or makes it visible and loads the drawable. Setting VISIBLE on each call
	 * undoes an earlier hide when a newly chosen style replaces a -1 entry with a real image.
	 */
	void setOneImagePreview(int pImageViewID, int pImageFileID, Activity pActivity) {
		ImageView imgView = pActivity.findViewById(pImageViewID);
		if (pImageFileID == -1) {
			imgView.setVisibility(View.INVISIBLE);
		} else {
			imgView.setVisibility(View.VISIBLE);
			imgView.setImageResource(pImageFileID);
		}
	}
	
	/**
	 * RemoteViews version of setOneImagePreview, with the same -1 rule. There are no views to look
	 * up here: it only records visibility and image actions on pRemoteViews, and they take effect
	 * when the caller passes the RemoteViews to the widget host.
	 */
	void setOneImageRemoteview(int pImageViewID, int pImageFileID, RemoteViews pRemoteViews) {
		if (pImageFileID == -1) {
			pRemoteViews.setViewVisibility(pImageViewID, View.INVISIBLE);
		} else {
			pRemoteViews.setViewVisibility(pImageViewID, View.VISIBLE);
			// Both actions are recorded on every call, so a view hidden earlier becomes visible
			// again once its entry holds an image.
			pRemoteViews.setImageViewResource(pImageViewID, pImageFileID);
		}		
	}
	
	
	// update image widget in remote view mode
	public void updateTimeImgRemoteview(int pAPM, int pStyle, RemoteViews pRemoteViews) {
		
		// variables to hold current time
		int thisHour, thisMin, thisWeek, thisMonth, thisDay;

		// create date object
		Date thisDate = new Date();
		// Same reads and same order of steps as updateTimeImgPreview. Change the two methods
		// together, or the widget and its preview will show different digits or hide different
		// parts.
		thisHour = thisDate.getHours();
		thisMin = thisDate.getMinutes();
		thisWeek = thisDate.getDay();
		thisMonth = thisDate.getMonth();
		thisDay = thisDate.getDate();
		// date, month, week
		setOneImageRemoteview(imgWeekDate, weekDateImage[pStyle][thisWeek], pRemoteViews);
		setOneImageRemoteview(imgMonth, monthImage[pStyle][thisMonth], pRemoteViews);
		// Day 31 gives tens entry 3 and ones entry 1, and day 30 gives 3 and 0.
		if (thisDay > 9) {
			setOneImageRemoteview(imgDateA, dateAImage[pStyle][((thisDay - thisDay % 10)/10)], pRemoteViews);
			setOneImageRemoteview(imgDateB, dateBImage[pStyle][thisDay % 10], pRemoteViews);
		} else {
			// Single-digit days take tens entry 0, exactly as in the preview path.
			setOneImageRemoteview(imgDateA, dateAImage[pStyle][0], pRemoteViews);
			setOneImageRemoteview(imgDateB, dateBImage[pStyle][thisDay % 10], pRemoteViews);
		}
		
		// background
		setOneImageRemoteview(imgBG, bgImage[pStyle], pRemoteViews);
		
		// set hour and minute widget
		if (pAPM == 0) {
			// Tested on the unshifted 0 to 23 hour, so 12:30 shows p.m. and 00:30 shows a.m.
			if (thisHour < 12) {
				setOneImageRemoteview(imgAPM, APMImage[pStyle][0], pRemoteViews);	// display a.m.
			} else {
				setOneImageRemoteview(imgAPM, APMImage[pStyle][1], pRemoteViews);
			}
			// Recorded after the image action, so the indicator's final state in 12-hour mode is
			// visible.
			pRemoteViews.setViewVisibility(imgAPM, View.VISIBLE);
		} else {
			// Any non-zero pAPM counts as 24-hour mode and hides the indicator.
			pRemoteViews.setViewVisibility(imgAPM, View.INVISIBLE);
		}
		// In 12-hour mode, 13 becomes 1, 23 becomes 11, 12 is kept and 0 becomes 12, so the shown
		// hour is 1 to 12. This must come after the AM/PM test, which needs the original hour.
		if (pAPM == 0) {
			if (thisHour > 12) thisHour = thisHour - 12;
			if (thisHour == 0) thisHour = 12;
		}
		// Takes hours 10 to 12 in 12-hour mode, or 10 to 23 in 24-hour mode. For example, 21 gives
		// tens 2 and ones 1.
		if (thisHour > 9) {
			setOneImageRemoteview(imgHrA, hrAImage[pStyle][((thisHour - thisHour % 10)/10)], pRemoteViews);
			setOneImageRemoteview(imgHrB, hrBImage[pStyle][thisHour % 10], pRemoteViews);
		} else {
			setOneImageRemoteview(imgHrA, hrAImage[pStyle][0], pRemoteViews);
			setOneImageRemoteview(imgHrB, hrBImage[pStyle][thisHour % 10], pRemoteViews);
		}
		// dot
		setOneImageRemoteview(imgDot, dotImage[pStyle], pRemoteViews);

		// minute
		if (thisMin > 9) {
			// Minute 59 gives tens 5 and ones 9, the largest indexes the minute tables hold.
			setOneImageRemoteview(imgMinA, minAImage[pStyle][((thisMin - thisMin % 10)/10)], pRemoteViews);
			setOneImageRemoteview(imgMinB, minBImage[pStyle][thisMin % 10], pRemoteViews);
		} else {
			// Minutes below 10 keep a drawn leading zero, as in the preview.
			setOneImageRemoteview(imgMinA, minAImage[pStyle][0], pRemoteViews);
			setOneImageRemoteview(imgMinB, minBImage[pStyle][thisMin % 10], pRemoteViews);
		}
	}
}
