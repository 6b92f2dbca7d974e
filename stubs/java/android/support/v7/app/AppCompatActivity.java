package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the support library's AppCompatActivity (appcompat-v7 is not served by the
 * registries here): a support-v4 FragmentActivity whose support action bar hands on to the
 * platform's action bar.
 */
public class AppCompatActivity extends FragmentActivity {

    /**
     * Never returns null, unlike appcompat, which gives null when there is no action bar.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
