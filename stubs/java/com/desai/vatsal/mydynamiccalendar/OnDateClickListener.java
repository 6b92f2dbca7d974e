package com.desai.vatsal.mydynamiccalendar;

import java.util.Date;

/** Stand-in for MyDynamicCalendar's date listener (the library is not served here; see MyDynamicCalendar). */
public interface OnDateClickListener {
    void onClick(Date date);

    void onLongClick(Date date);
}
