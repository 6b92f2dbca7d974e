/*
 * Runs AttendanceActivity against the local SchoolService with student id 101, stored in MyPref
 * and also passed in the extras. It checks the event colours placed on the compact calendar, then
 * the attendance cards listed after a day is tapped in October, November and September.
 * SchoolService.settle is called after each step that starts loading and before the assertions.
 */
package com.pelsator.divinechild.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.pelsator.divinechild.R;
import com.pelsator.divinechild.start.SchoolService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AttendanceActivityTest {

    /**
     * Parses dd-MM-yyyy dates in the default locale and time zone, the form every date string in
     * this test uses.
     */
    private final SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");

    @Test
    public void marksTheStudentsDaysAndListsTheCardsOfTheChosenMonth() throws Exception {
        SchoolService.start();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("id", "101").commit();
        Intent intent = new Intent(app, AttendanceActivity.class)
                .putExtra("studnet_id", "101").putExtra("stdid", "5").putExtra("div", "A");
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class, intent).setup().get();
        SchoolService.settle();

        CompactCalendarView calendar = activity.findViewById(R.id.compactcalendar_view);
        // Each checked day must carry exactly one event of the listed colour, and the eleventh
        // must carry none.
        assertEquals(List.of(Color.parseColor("#F44336")), colours(calendar, "08-10-2026"));
        assertEquals(List.of(Color.parseColor("#4CAF50")), colours(calendar, "09-10-2026"));
        assertEquals(List.of(Color.parseColor("#0D47A1")), colours(calendar, "26-10-2026"));
        assertEquals(List.of(Color.parseColor("#a04dff")), colours(calendar, "18-10-2026"));
        assertEquals(List.of(), colours(calendar, "11-10-2026"));

        // Tapping the fifteenth of October must list three cards. One of them is dated the eighth
        // with the reason Fever, and none may name Meera.
        activity.onDayClick(day.parse("15-10-2026"));
        SchoolService.settle();
        GridView list = activity.findViewById(R.id.rv_list_attendance);
        assertEquals(3, list.getAdapter().getCount());
        String cards = texts(list);
        assertTrue(cards, cards.contains("08-10-2026") && cards.contains("Fever") && !cards.contains("Meera"));

        // A day in November must list two cards.
        activity.onDayClick(day.parse("20-11-2026"));
        SchoolService.settle();
        assertEquals(2, list.getAdapter().getCount());

        // For a day in September, the note must show and the card list must be hidden.
        activity.onDayClick(day.parse("10-09-2026"));
        SchoolService.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_note).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    /**
     * Returns the colours of the events the calendar holds for one day, in the calendar's order.
     * An empty list means the date has no event.
     */
    private List<Integer> colours(CompactCalendarView calendar, String date) throws Exception {
        List<Integer> colours = new ArrayList<>();
        for (Event event : calendar.getEvents(day.parse(date))) {
            colours.add(event.getColor());
        }
        return colours;
    }

    /**
     * Joins the text of every TextView under a view, depth first, with a newline after each.
     * Buttons and edit fields count too, being TextView subclasses. A card with a name and a
     * description gives text such as "Chess Club\nStrategy games every Friday\n".
     */
    static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
