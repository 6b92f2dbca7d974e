/*
 * Covers the co-curricular flow. The chooser on CoCurricularActivity must start
 * CoCurricularDetails with six string extras for each category. The details screen, fed by the
 * local SchoolService, must pick its title, fill its slider and cards, and close its loading
 * dialog without keeping results when it is destroyed early. EXTRAS holds one row per category,
 * read in the order of KEYS.
 */
package com.pelsator.divinechild.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.pelsator.divinechild.R;
import com.pelsator.divinechild.start.SchoolService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CoCurricularTest {

    private static final String W = "http://app.example//webservice/WebServiceAndroid.asmx/";
    private static final String A = "http://app.example//assets/";
    /**
     * These are the extra names. Column i of every EXTRAS row is the expected value for KEYS[i].
     */
    private static final String[] KEYS = {"imgdataurl", "imagepath", "objimgname", "activityname", "newimgpath", "objname"};
    /**
     * Rows follow the order of the chooser's items, so clicking item n must produce row n.
     */
    private static final String[][] EXTRAS = {
            {W + "GetCo_ActivityImage", A + "Activity/", "Activity_Image", W + "GetNew_Activity", A + "Acti_Image/", "New_Activity"},
            {W + "GetDay_ActivityImage", A + "Day%20Activity/", "Day_Image", W + "GetNew_Day", A + "Computer/", "New_Day"},
            {W + "Getmonth_ActivityImage", A + "A_Month/", "Month_Image", W + "GetNew_Month", A + "Dance_Image/", "New_Month"},
            {W + "GetFestival_ActivityImage", A + "Festival/", "Festival_Image", W + "GetNew_Festival", A + "Fes_Image/", "New_Festival"}};

    @Test
    public void eachCategoryOpensTheDetailsWithItsExtras() {
        CoCurricularActivity activity = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
        for (int category = 0; category < 4; category++) {
            // The button is clicked again for each category, and the most recent alert dialog is
            // the one whose item gets clicked.
            activity.findViewById(R.id.cocirricular).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(category);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(CoCurricularDetails.class.getName(), started.getComponent().getClassName());
            for (int i = 0; i < KEYS.length; i++) {
                assertEquals(EXTRAS[category][i], started.getStringExtra(KEYS[i]));
            }
        }
    }

    @Test
    public void detailsShowTheCategorysSlidesAndCards() throws Exception {
        SchoolService.start();
        // The first category must be titled Activities and show two slides with an ImageView first
        // in the slider. It must also list two cards whose names and descriptions appear in this
        // order.
        CoCurricularDetails activity = open(EXTRAS[0]);
        assertEquals("Activities", activity.getActionBar().getTitle().toString());
        assertEquals(2, activity.url_maps.size());
        assertTrue(((ViewGroup) activity.findViewById(R.id.slider)).getChildAt(0) instanceof ImageView);
        GridView cards = activity.findViewById(R.id.recview);
        assertEquals(2, cards.getAdapter().getCount());
        String texts = AttendanceActivityTest.texts(cards);
        assertTrue(texts, texts.contains("Chess Club\nStrategy games every Friday\nRobotics\nBuilding small robots"));
    }

    @Test
    public void anUnknownCategoryGetsTheCoCurricularTitle() throws Exception {
        SchoolService.start();
        String[] extras = EXTRAS[3].clone();
        // Only objimgname changes, to a name that no EXTRAS row uses, and the screen must fall
        // back to the general title.
        extras[2] = "Sports_Image";
        assertEquals("Co-Curricular Activities", open(extras).getActionBar().getTitle().toString());
    }

    @Test
    public void closingTheDetailsWhileLoadingDropsTheirDialogAndRequests() throws Exception {
        SchoolService.start();
        // Only create is run, so the dialog shown while loading is still up when the activity is
        // destroyed.
        ActivityController<CoCurricularDetails> details = Robolectric.buildActivity(CoCurricularDetails.class, intent(EXTRAS[0])).create();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        details.destroy();
        assertFalse(dialog.isShowing());
        // Settling after destroy gives late replies their chance to arrive. Both url_maps and
        // activityModels must still be empty afterwards.
        SchoolService.settle();
        assertTrue(details.get().url_maps.isEmpty());
        assertTrue(details.get().activityModels.isEmpty());
    }

    /**
     * Puts values[i] under KEYS[i], so values needs at least six entries.
     */
    private static Intent intent(String[] values) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoCurricularDetails.class);
        for (int i = 0; i < KEYS.length; i++) {
            intent.putExtra(KEYS[i], values[i]);
        }
        return intent;
    }

    /**
     * Runs the full lifecycle and settles the service before the caller's assertions.
     */
    private static CoCurricularDetails open(String[] values) {
        CoCurricularDetails activity = Robolectric.buildActivity(CoCurricularDetails.class, intent(values)).setup().get();
        SchoolService.settle();
        return activity;
    }
}
