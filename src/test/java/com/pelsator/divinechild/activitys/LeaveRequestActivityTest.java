/*
 * Drives both leave pages through LeaveRequestActivity. The open helper stores a student id,
 * starts the service, builds the screen and settles. The send helper fills the two dates with
 * fixed values and the reason with the given text, taps send and settles. The second test expects
 * a sent request to be listed, after the one already on record, when the screen is opened again.
 */
package com.pelsator.divinechild.activitys;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelsator.divinechild.R;
import com.pelsator.divinechild.start.SchoolService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeaveRequestActivityTest {

    @Test
    public void anEmptyReasonSendsNothing() throws Exception {
        // Student 404 has no earlier requests, so the empty note must show. An empty reason must
        // be refused with the toast, and reopening must still show no requests.
        LeaveRequestActivity activity = open("404");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_leave).getVisibility());
        send(activity, "");
        assertEquals("Please fill all the fields", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, open("404").findViewById(R.id.tv_no_leave).getVisibility());
    }

    @Test
    public void aSentRequestIsListedWithTheEarlierOnes() throws Exception {
        send(open("101"), "Fever");
        assertEquals("Leave request sent", ShadowToast.getTextOfLatestToast());
        // Each row must be one line, with the existing Approved request first and the new Fever
        // request, still Pending, after it.
        String rows = AttendanceActivityTest.texts(open("101").findViewById(R.id.ll_leaves));
        assertEquals("05-11-2026 - 06-11-2026: Cousin's wedding (Approved)\n01-12-2026 - 02-12-2026: Fever (Pending)\n", rows);
    }

    /**
     * The id is stored before the activity is built because the list page reads it from MyPref
     * when its view is created.
     */
    private static LeaveRequestActivity open(String studentId) throws Exception {
        SchoolService.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .edit().putString("id", studentId).commit();
        LeaveRequestActivity activity = Robolectric.buildActivity(LeaveRequestActivity.class).setup().get();
        SchoolService.settle();
        return activity;
    }

    private static void send(LeaveRequestActivity activity, String reason) {
        ((TextView) activity.findViewById(R.id.et_from_date)).setText("01-12-2026");
        ((TextView) activity.findViewById(R.id.et_to_date)).setText("02-12-2026");
        ((TextView) activity.findViewById(R.id.et_reason)).setText(reason);
        activity.findViewById(R.id.btn_send).performClick();
        SchoolService.settle();
    }
}
