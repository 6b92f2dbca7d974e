package com.desai.vatsal.mydynamiccalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the MyDynamicCalendar library's month view (the library is not served by the
 * registries here): a header with the month between previous and next arrows, a row of weekday
 * names and six weeks of date cells, drawn in the colours set, with event and holiday dates
 * (dd-MM-yyyy) marked. Each date cell is tagged with its date as dd-MM-yyyy. Only the members
 * that the app calls.
 */
public class MyDynamicCalendar extends LinearLayout {

    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    private final Calendar month = Calendar.getInstance();
    private final Set<String> events = new HashSet<>();
    private final Set<String> holidays = new HashSet<>();
    private OnDateClickListener listener;
    private boolean monthView;

    private int calendarBackground = Color.WHITE;
    private int headerBackground = Color.LTGRAY;
    private int headerText = Color.BLACK;
    private int indicator = Color.BLACK;
    private int weekDayBackground = Color.WHITE;
    private int weekDayText = Color.BLACK;
    private boolean sundayOff;
    private int sundayBackground;
    private int sundayText;
    private int extraDatesBackground = Color.WHITE;
    private int extraDatesText = Color.GRAY;
    private int datesBackground = Color.WHITE;
    private int datesText = Color.BLACK;
    private int currentDateText = Color.RED;
    private int eventBackground = Color.GREEN;
    private int eventText = Color.BLACK;
    private int holidayBackground = Color.RED;
    private int holidayText = Color.BLACK;

    public MyDynamicCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void showMonthView() {
        monthView = true;
        month.setTime(new Date());
        render();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the date is kept here; startTime, endTime and name are ignored, whereas the library
     * stores them with the event.
     */
    public void addEvent(String date, String startTime, String endTime, String name) {
        events.add(date);
        render();
    }

    public void addHoliday(String date) {
        holidays.add(date);
        render();
    }

    public void isSundayOff(boolean sundayOff, String backgroundColor, String textColor) {
        this.sundayOff = sundayOff;
        sundayBackground = Color.parseColor(backgroundColor);
        sundayText = Color.parseColor(textColor);
        render();
    }

    public void setCalendarBackgroundColor(String color) {
        calendarBackground = Color.parseColor(color);
        render();
    }

    public void setHeaderBackgroundColor(String color) {
        headerBackground = Color.parseColor(color);
        render();
    }

    public void setHeaderTextColor(String color) {
        headerText = Color.parseColor(color);
        render();
    }

    public void setNextPreviousIndicatorColor(String color) {
        indicator = Color.parseColor(color);
        render();
    }

    public void setWeekDayLayoutBackgroundColor(String color) {
        weekDayBackground = Color.parseColor(color);
        render();
    }

    public void setWeekDayLayoutTextColor(String color) {
        weekDayText = Color.parseColor(color);
        render();
    }

    public void setExtraDatesOfMonthBackgroundColor(String color) {
        extraDatesBackground = Color.parseColor(color);
        render();
    }

    public void setExtraDatesOfMonthTextColor(String color) {
        extraDatesText = Color.parseColor(color);
        render();
    }

    public void setDatesOfMonthBackgroundColor(String color) {
        datesBackground = Color.parseColor(color);
        render();
    }

    public void setDatesOfMonthTextColor(String color) {
        datesText = Color.parseColor(color);
        render();
    }

    public void setCurrentDateTextColor(String color) {
        currentDateText = Color.parseColor(color);
        render();
    }

    public void setEventCellBackgroundColor(String color) {
        eventBackground = Color.parseColor(color);
        render();
    }

    public void setEventCellTextColor(String color) {
        eventText = Color.parseColor(color);
        render();
    }

    public void setHolidayCellBackgroundColor(String color) {
        holidayBackground = Color.parseColor(color);
        render();
    }

    public void setHolidayCellTextColor(String color) {
        holidayText = Color.parseColor(color);
        render();
    }

    private void render() {
        if (!monthView) {
            return;
        }
        removeAllViews();
        setBackgroundColor(calendarBackground);

        LinearLayout header = row(headerBackground);
        header.addView(arrow("\u2039", "Previous month", -1));
        TextView title = cell(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()), headerText);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(arrow("\u203A", "Next month", 1));

        LinearLayout weekDays = row(weekDayBackground);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        for (int i = 0; i < 7; i++) {
            weekDays.addView(cell(new SimpleDateFormat("EEE", Locale.getDefault()).format(day.getTime()), weekDayText), weight());
            day.add(Calendar.DATE, 1);
        }

        day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DATE, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        String today = DAY.format(new Date());
        for (int week = 0; week < 6; week++) {
            LinearLayout dates = row(calendarBackground);
            for (int i = 0; i < 7; i++) {
                dates.addView(dateCell(day.getTime(), today), weight());
                day.add(Calendar.DATE, 1);
            }
        }
    }

    private TextView dateCell(final Date date, String today) {
        String key = DAY.format(date);
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
        int background = inMonth ? datesBackground : extraDatesBackground;
        int text = inMonth ? datesText : extraDatesText;
        if (key.equals(today)) {
            text = currentDateText;
        }
        if (sundayOff && day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            background = sundayBackground;
            text = sundayText;
        }
        if (events.contains(key)) {
            background = eventBackground;
            text = eventText;
        }
        if (holidays.contains(key)) {
            background = holidayBackground;
            text = holidayText;
        }
        TextView cell = cell(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), text);
        cell.setBackgroundColor(background);
        cell.setTag(key);
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(date);
                }
            }
        });
        cell.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClick(date);
                }
                return true;
            }
        });
        return cell;
    }

    private TextView arrow(String text, String description, final int months) {
        TextView arrow = cell(text, indicator);
        arrow.setContentDescription(description);
        arrow.setTextSize(24);
        arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, months);
                render();
            }
        });
        return arrow;
    }

    private LinearLayout row(int background) {
        LinearLayout row = new LinearLayout(getContext());
        row.setBackgroundColor(background);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, int color) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        return cell;
    }

    private static LayoutParams weight() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }
}
