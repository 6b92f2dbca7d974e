/*
 * Opens CelebImageActivity with different extras against the local SchoolService. It checks the
 * static celebImgStringArrayList, the grid's size and the Constants flags. That list and both
 * Constants fields are static, so each test sets Sectionwise_gallary_images itself and puts shared
 * values back, which keeps one test's mode from reaching the next.
 */
package com.pelsator.divinechild.activitys;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import com.pelsator.divinechild.R;
import com.pelsator.divinechild.start.SchoolService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CelebImageActivityTest {

    /**
     * Every expected image URL is this prefix followed by a file name such as annual1.jpg.
     */
    private static final String IMAGES = "http://app.example//Schools/app.example//Galaryimages/";

    /**
     * Restarts the service before each test.
     */
    @Before
    public void startService() throws Exception {
        SchoolService.start();
    }

    @Test
    public void showsOnlyTheCelebrationsImagesAndRecordsTheDownloadPermission() {
        Constants.Sectionwise_gallary_images = "0";
        SchoolService.allowDownload = "No";
        // Celebration mode with id 2 must give three images in a three-column grid. While the
        // service refuses downloads, the flag must stay No.
        CelebImageActivity activity = open(new Intent().putExtra("imgName", "Annual Day").putExtra("imgId", "2"));
        assertEquals("Annual Day", activity.getTitle().toString());
        assertEquals(List.of(IMAGES + "annual1.jpg", IMAGES + "annual2.jpg", IMAGES + "annual3.jpg"),
                CelebImageActivity.celebImgStringArrayList);
        GridView grid = activity.findViewById(R.id.imgCelebRecyclerView);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(3, grid.getNumColumns());
        assertEquals("No", Constants.Cheeckdonload);

        // With downloads allowed, reopening with id 1 must give four images and set the flag to
        // Yes. allowDownload is set back to null so later tests start without it.
        SchoolService.allowDownload = "Yes";
        open(new Intent().putExtra("imgName", "Diwali Fest").putExtra("imgId", "1"));
        assertEquals(4, CelebImageActivity.celebImgStringArrayList.size());
        assertEquals("Yes", Constants.Cheeckdonload);
        SchoolService.allowDownload = null;
    }

    @Test
    public void sectionModeShowsTheSectionsImages() {
        // Section mode is chosen with "1" and reset right after opening, before the assertion. A
        // failed check therefore cannot leave the mode set.
        Constants.Sectionwise_gallary_images = "1";
        open(new Intent().putExtra("imgName", "Yoga").putExtra("type", "Sports")
                .putExtra("imgId", "7").putExtra("SectionId", "1"));
        Constants.Sectionwise_gallary_images = "0";
        assertEquals(Arrays.asList(IMAGES + "race1.jpg", IMAGES + "race2.jpg"), CelebImageActivity.celebImgStringArrayList);
    }

    @Test
    public void anUnknownCelebrationGivesAnEmptyGrid() {
        Constants.Sectionwise_gallary_images = "0";
        // Id 9 matches no celebration, so the grid must be empty rather than the screen failing.
        CelebImageActivity activity = open(new Intent().putExtra("imgName", "Sports Day").putExtra("imgId", "9"));
        assertEquals(0, ((GridView) activity.findViewById(R.id.imgCelebRecyclerView)).getAdapter().getCount());
    }

    /**
     * Runs the activity through its full lifecycle with the given extras, then settles the service
     * before returning.
     */
    private static CelebImageActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CelebImageActivity.class).putExtras(extras);
        CelebImageActivity activity = Robolectric.buildActivity(CelebImageActivity.class, intent).setup().get();
        SchoolService.settle();
        return activity;
    }
}
