/*
 * Drives the 4x2 settings screen the same way. One test checks the preview of saved settings and
 * the images offered by the four-row style spinner and the 12/24 spinner. The other places a
 * widget, chooses style 3 with 24-hour mode, and checks that preview and widget agree before OK
 * finishes the screen. Both tests fix the day to the 27th, so the date shows both its tens and
 * units views.
 */
package com.zensavex.mmclock;

import static com.zensavex.mmclock.ClockTestSupport.choose;
import static com.zensavex.mmclock.ClockTestSupport.face;
import static com.zensavex.mmclock.ClockTestSupport.host;
import static com.zensavex.mmclock.ClockTestSupport.keepsTimeZone;
import static com.zensavex.mmclock.ClockTestSupport.monthAndWeekday;
import static com.zensavex.mmclock.ClockTestSupport.open;
import static com.zensavex.mmclock.ClockTestSupport.rows;
import static com.zensavex.mmclock.ClockTestSupport.save;
import static com.zensavex.mmclock.ClockTestSupport.setLocalTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClockTestSupport.WidgetHost.class)
public class Config4x2ActivityTest {
	@Rule
	public final TestRule zone = keepsTimeZone();

	@Test
	public void screenPreviewsSavedStyleAndOffersStyleImages() {
		LocalDate day = setLocalTime(d -> d.getDayOfMonth() == 27, 12, 40);
		save("4x2", 1, 0);
		Config4x2Activity activity = open(Config4x2Activity.class);
		// Saved style 1 draws the clock4x2_2_ images. 12:40 stays 12 with PM rather than becoming
		// 00, and day 27 splits into date_a_2 and date_b_7.
		assertEquals("bg hr_a_1 hr_b_2 dot min_a_4 min_b_0 apmp_pm date_a_2 date_b_7 " + monthAndWeekday(day),
				face(activity.findViewById(R.id.master_layout), "imageView", "4x2", "clock4x2_2_"));
		assertEquals("btn_style_4x4_1/btn_style_4x4_1 btn_style_4x4_2/btn_style_4x4_2 "
				+ "btn_style_4x4_3/btn_style_4x4_3 btn_style_4x4_4/btn_style_4x4_4",
				rows((Spinner) activity.findViewById(R.id.spinnerStyle)));
		assertEquals("btn_12_24_12/btn_12_24_12 btn_12_24_24/btn_12_24_24",
				rows((Spinner) activity.findViewById(R.id.spinnerAMPM)));
	}

	@Test
	public void choosingStyleAndModeSavesAndRedrawsPreviewAndWidget() {
		LocalDate day = setLocalTime(d -> d.getDayOfMonth() == 27, 15, 12);
		int widget = host().createWidget(MMWidgetProvider.class, R.layout.home4x2);
		Config4x2Activity activity = open(Config4x2Activity.class);
		choose(activity, "4x2", 3);
		// Style 3 maps to clock4x2_4_. In 24-hour mode 15:12 reads 1 5 and 1 2 with AM/PM hidden,
		// but unlike the 2x2 choice test, the dot and all date parts stay visible.
		String face = "bg hr_a_1 hr_b_5 dot min_a_1 min_b_2 hidden date_a_2 date_b_7 " + monthAndWeekday(day);
		assertEquals(face, face(activity.findViewById(R.id.master_layout), "imageView", "4x2", "clock4x2_4_"));
		assertEquals(face, face(host().getViewFor(widget), "remoteImageView", "4x2", "clock4x2_4_"));

		activity.findViewById(R.id.okconfig).performClick();
		assertTrue(activity.isFinishing());
	}
}
