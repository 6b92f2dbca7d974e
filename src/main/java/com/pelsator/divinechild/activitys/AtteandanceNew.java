package com.pelsator.divinechild.activitys;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import com.desai.vatsal.mydynamiccalendar.MyDynamicCalendar;
import com.desai.vatsal.mydynamiccalendar.OnDateClickListener;
import com.pelsator.divinechild.R;

import java.util.Date;

/**
 * Demo screen on MyDynamicCalendar: a month view with one fixed event and one fixed holiday.
 */
public class AtteandanceNew extends BaseActivity {

    private MyDynamicCalendar myCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atteandance_new);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        myCalendar = findViewById(R.id.myCalendar);

        myCalendar.showMonthView();
        // Both taps only log the tapped date; nothing else on the screen reacts to them.
        myCalendar.setOnDateClickListener(new OnDateClickListener() {
            @Override
            public void onClick(Date date) {
                Log.e("date", String.valueOf(date));
            }

            @Override
            public void onLongClick(Date date) {
                Log.e("date", String.valueOf(date));
            }

        });

        // Set calendar background color
        myCalendar.setCalendarBackgroundColor("#EEEEEE");

        // Set header background color
        myCalendar.setHeaderBackgroundColor("#3ca8e7");

        // Set header text color
        myCalendar.setHeaderTextColor("#ffffff");

        // Set Next Previous indicator color
        myCalendar.setNextPreviousIndicatorColor("#FAFAFA");

        // Set week day layout background color
        myCalendar.setWeekDayLayoutBackgroundColor("#EEEEEE");

        // Set week day layout text color
        myCalendar.setWeekDayLayoutTextColor("#000000");

        // Checking if sunday is off
        myCalendar.isSundayOff(true,"#E0E0E0","#ff3300");

        // Set extra dates of the month background color
        myCalendar.setExtraDatesOfMonthBackgroundColor("#E0E0E0");

        // Set extra dates of the month text color
        myCalendar.setExtraDatesOfMonthTextColor("#000000");

        // Set dates of the month background color
        myCalendar.setDatesOfMonthBackgroundColor("#FFFFFF");

        // Set dates of the month text color
        myCalendar.setDatesOfMonthTextColor("#000000");

        // Set holiday cell text color
        myCalendar.setHolidayCellTextColor("#FFFFFF");

        // Set current date's text color
        myCalendar.setCurrentDateTextColor("#000000");
        myCalendar.setEventCellTextColor("#FFFFFF");
        // Event and holiday cell colours are set inside addEvents and addHolidays, next to the
        // dates they style.
        addEvents();
        // Adding holidays
        addHolidays();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar acts like the back button, then falls through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds one fixed event with a start and end time. The date and times are passed as strings in
     * the form shown.
     */
    private void addEvents() {
        myCalendar.addEvent("10-08-2018", "8:15", "8:30", "Today Event 2");

        myCalendar.setEventCellBackgroundColor("#4CAF50");

    }

    /**
     * Sets the colour holiday cells use, then adds one fixed holiday.
     */
    private void addHolidays() {


        myCalendar.setHolidayCellBackgroundColor("#ff3300");
        myCalendar.addHoliday("15-08-2018");
    }
}
