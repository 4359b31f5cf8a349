/*
 * Drives the 2x2 settings screen under Robolectric with the widget host shadow. One test checks
 * the preview drawn from saved settings and the image rows of both spinners. The other places a
 * widget first, then chooses a style and 24-hour mode, and checks that the preview and the widget
 * show the same face before OK finishes the screen.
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
public class Config2x2ActivityTest {
	@Rule
	public final TestRule zone = keepsTimeZone();

	@Test
	public void screenPreviewsSavedStyleAndOffersStyleImages() {
		LocalDate day = setLocalTime(d -> d.getDayOfMonth() == 3, 11, 59);
		save("2x2", 1, 0);
		Config2x2Activity activity = open(Config2x2Activity.class);
		// Saved style 1 maps to the clock2x2_2_ images. 11:59 in 12-hour mode reads 1 1 with AM,
		// and on day 3 the tens view is hidden, leaving only date_b_3.
		assertEquals("bg hr_a_1 hr_b_1 dot min_a_5 min_b_9 apmp_am hidden date_b_3 " + monthAndWeekday(day),
				face(activity.findViewById(R.id.master_layout), "imageView", "2x2", "clock2x2_2_"));
		assertEquals("btn_style_2x2_1/btn_style_2x2_1 btn_style_2x2_2/btn_style_2x2_2 btn_style_2x2_3/btn_style_2x2_3",
				rows((Spinner) activity.findViewById(R.id.spinnerStyle)));
		assertEquals("btn_12_24_12/btn_12_24_12 btn_12_24_24/btn_12_24_24",
				rows((Spinner) activity.findViewById(R.id.spinnerAMPM)));
	}

	@Test
	public void choosingStyleAndModeSavesAndRedrawsPreviewAndWidget() {
		setLocalTime(d -> true, 20, 8);
		int widget = host().createWidget(MMWidgetProvider2x2.class, R.layout.home2x2);
		Config2x2Activity activity = open(Config2x2Activity.class);
		choose(activity, "2x2", 2);
		// Chosen style 2 maps to clock2x2_3_. In 24-hour mode 20:08 reads 2 0 and 0 8, and this
		// style hides the dot, the AM/PM mark and every date part.
		String face = "bg hr_a_2 hr_b_0 hidden min_a_0 min_b_8 hidden hidden hidden hidden hidden";
		assertEquals(face, face(activity.findViewById(R.id.master_layout), "imageView", "2x2", "clock2x2_3_"));
		// The widget was placed before the choice, so a match here shows that choosing redraws it
		// at once, without waiting for the minute alarm.
		assertEquals(face, face(host().getViewFor(widget), "remoteImageView", "2x2", "clock2x2_3_"));

		activity.findViewById(R.id.okconfig).performClick();
		assertTrue(activity.isFinishing());
	}
}
