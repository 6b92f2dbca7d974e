/*
 * Hosts the leave screen: the layout's pager gets a PagerAdapter built from the support fragment
 * manager and the value 2, and the action bar's up arrow is routed to the back action.
 */
package com.pelsator.divinechild.activitys;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.pelsator.divinechild.PagerAdapter;
import com.pelsator.divinechild.R;

/**
 * Leave requests: a new request and the earlier ones, in two pages.
 */
public class LeaveRequestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_request);

        // getSupportActionBar returns null when the theme gives no action bar, and these calls
        // would then throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), 2));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and is handled like the back key. The item
        // still passes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
