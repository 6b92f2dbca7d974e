/*
 * Drives the AtteandanceNew screen under Robolectric. Its calendar must open on the current month
 * and step back to August 2018 through the previous-month button. It must then colour the tagged
 * event and holiday days and log a tapped date. The up arrow must finish the activity.
 */
package com.pelsator.divinechild.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.pelsator.divinechild.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AtteandanceNewTest {

    @Test
    public void showsTheMonthWithItsEventAndHolidayAndReportsATap() throws Exception {
        AtteandanceNew activity = Robolectric.buildActivity(AtteandanceNew.class).setup().get();
        View calendar = activity.findViewById(R.id.myCalendar);
        // Month headers are looked up as text such as "August 2018", formatted in the default
        // locale.
        SimpleDateFormat title = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        assertTrue(has(calendar, title.format(new Date())));

        ArrayList<View> previous = new ArrayList<>();
        calendar.findViewsWithText(previous, "Previous month", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Goes back one month at a time until the August 2018 header appears. If the calendar
        // never shows that header, the loop does not end.
        while (!has(calendar, title.format(new SimpleDateFormat("dd-MM-yyyy").parse("01-08-2018")))) {
            previous.get(0).performClick();
        }
        // Day cells are found by tags in dd-MM-yyyy form. The tenth must have a green background
        // with white text, and the fifteenth a red-orange background.
        TextView event = calendar.findViewWithTag("10-08-2018");
        TextView holiday = calendar.findViewWithTag("15-08-2018");
        assertEquals(Color.parseColor("#4CAF50"), ((ColorDrawable) event.getBackground()).getColor());
        assertEquals(Color.parseColor("#FFFFFF"), event.getCurrentTextColor());
        assertEquals(Color.parseColor("#ff3300"), ((ColorDrawable) holiday.getBackground()).getColor());

        holiday.performClick();
        // The tap is checked through the first log entry under the tag "date". It must equal
        // Date.toString of 15 August 2018 in the default time zone.
        assertEquals(String.valueOf(new SimpleDateFormat("dd-MM-yyyy").parse("15-08-2018")),
                ShadowLog.getLogsForTag("date").get(0).msg);
    }

    @Test
    public void upArrowFinishesTheScreen() {
        AtteandanceNew activity = Robolectric.buildActivity(AtteandanceNew.class).setup().get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /**
     * True when any view under the calendar has text containing the given string.
     * FIND_VIEWS_WITH_TEXT matches substrings and ignores case.
     */
    private static boolean has(View calendar, String text) {
        ArrayList<View> found = new ArrayList<>();
        calendar.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
