/*
 * Shows one co-curricular category as an auto-cycling image slider above a vertical card list,
 * driven by endpoints, image base paths and JSON keys from intent extras. onCreate fires two
 * Volley GET requests tagged with the activity: type 1 fills the slider through parseResposeImage,
 * and type 2 fills the cards through parseActivityName. One progress dialog covers both requests,
 * because showpDialog counts requests up, and hidepDialog counts them down and dismisses at zero.
 * onStart and onStop start and stop slider cycling, and onDestroy cancels any requests still
 * tagged with this activity.
 */
package com.pelsator.divinechild.activitys;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.pelsator.divinechild.R;
import com.pelsator.divinechild.adapters.CardAdapter;
import com.pelsator.divinechild.application.AppController;
import com.pelsator.divinechild.models.DataModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoCurricularDetails extends BaseActivity implements
        BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener{

    SliderLayout mDemoSlider;
    private ProgressDialog pDialog;
    /**
     * Endpoint, image base path and JSON array key for the slider request.
     */
    String imagedata,imagepath,objimgname;
    /**
     * Endpoint, image base path and JSON array key for the card-list request.
     */
    String activityname,newimgpath,objname;
    /**
     * Each entry maps "id" to the item's Id and "name" to its Description.
     */
    ArrayList<HashMap<String, String>> activityList;
    /**
     * Each entry maps "id" to the item's Id and "name" to its Image file name.
     */
    ArrayList<HashMap<String, String>> activityImageList;
    private String TAG = "Tagg";
    /**
     * Number of requests counted as open for the shared progress dialog.
     */
    private int pDialogRequests;
    RecyclerView recview;
    /**
     * Maps each slide Id to its full image URL. Because it is a HashMap, slides follow key hashing
     * rather than response order, and a repeated Id keeps only its last URL.
     */
    HashMap<String, String> url_maps = new HashMap<String, String>();
    /**
     * Card models appended by parseActivityName and passed to CardAdapter.
     */
    ArrayList<DataModel> activityModels = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_cirricular_details);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recview = findViewById(R.id.recview);

        // All six extras are read from the launching intent, so this screen depends on being
        // opened with them.
        imagedata = getIntent().getExtras().getString("imgdataurl");
        imagepath = getIntent().getExtras().getString("imagepath");
        objimgname = getIntent().getExtras().getString("objimgname");

        // The title is chosen from the slider's JSON key, and any unrecognised key falls back to
        // the general co-curricular title.
        if(objimgname.equals("Activity_Image")){
            String title = getResources().getString(R.string.activities);
            getSupportActionBar().setTitle(title);
        }
        else if(objimgname.equals("Day_Image")){
            String title = getResources().getString(R.string.day_celibration);
            getSupportActionBar().setTitle(title);

        }
        else if(objimgname.equals("Month_Image")){
            String title = getResources().getString(R.string.Monthly_Plan);
            getSupportActionBar().setTitle(title);
        }
        else if(objimgname.equals("Festival_Image")){
            String title = getResources().getString(R.string.Festivals);
            getSupportActionBar().setTitle(title);
        }
        else{
            String title = getResources().getString(R.string.co_circulor_Activity);
            getSupportActionBar().setTitle(title);

        }

        activityname = getIntent().getExtras().getString("activityname");
        newimgpath = getIntent().getExtras().getString("newimgpath");
        objname = getIntent().getExtras().getString("objname");


        pDialog = new ProgressDialog(this);
        // progress dialog shown while the requests are running
        pDialog.setMessage("Please wait...");
        // The user can dismiss the dialog with back, while the request counter keeps running
        // independently.
        pDialog.setCancelable(true);


        activityList = new ArrayList<>();
        activityImageList = new ArrayList<>();

        mDemoSlider = findViewById(R.id.slider);

        // Both requests share one progress dialog, hidden once neither is still pending.
        makeJsonObjectRequest(imagedata,1);

        // The list request runs alongside the slider request, and their responses may arrive in
        // either order.
        makeJsonObjectRequest(activityname,2);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * type 1 routes the response to the slider parser, and any other value routes it to the
     * card-list parser.
     */
    private void makeJsonObjectRequest(String url, final int type){

        showpDialog();
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if (type == 1){
                            parseResposeImage(response);
                        }
                        else {
                            parseActivityName(response);
                        }




                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                // The error path also calls hidepDialog, so a failed request still releases its
                // share of the progress dialog.
                Toast.makeText(getApplicationContext(),error.getMessage(), Toast.LENGTH_SHORT).show();
                // hide the progress dialog
                hidepDialog();
            }
        });

        // Tagging with this activity is what lets onDestroy cancel the request.
        req.setTag(this);
        AppController.getInstance().addToRequestQueue(req);

    }


    private void parseActivityName(JSONObject response) {
        try {
            // The counter is decremented before parsing, so a parse failure cannot leave the
            // dialog open.
            hidepDialog();
            // Each element needs Id, Name, Description and Image. A missing one throws at that
            // element, and models added before it are kept.
            JSONArray activitydata = response.getJSONArray(objname);
            for(int i=0; i<activitydata.length(); i++){
                JSONObject activity = activitydata.getJSONObject(i);
                DataModel data = new DataModel();

                String Id = activity.getString("Id");
                String Name = activity.getString("Name");
                String Description = activity.getString("Description");
                String Image = activity.getString("Image");

                data.setId(Id);
                data.setName(Name);
                data.setDescc(Description);
                // The image URL is the base path plus the file name, for example ".../Fes_Image/"
                // + "a.jpg".
                data.setImg(newimgpath+Image);

                activityModels.add(data);

                HashMap<String, String> activityitem = new HashMap<>();
                activityitem.put("id", Id);
                activityitem.put("name", Description);

                // adding the activity to its list
                activityList.add(activityitem);
            }

        } catch (final JSONException e) {
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG)
                            .show();
                }
            });
        }

        // The adapter is installed after the try/catch, so even a partly parsed response shows the
        // cards read so far.
        recview.setLayoutManager(new LinearLayoutManager(this));
        CardAdapter cardAdapter = new CardAdapter(this, activityModels);
        recview.setAdapter(cardAdapter);

    }
    private void parseResposeImage(JSONObject response) {
        // The slider is configured inside the loop, so no slider settings are applied when the
        // array is empty.
        Log.d(TAG, response.toString());

        try {
            JSONArray activitydata = response.getJSONArray(objimgname);
            for (int i=0; i<activitydata.length(); i++)
            {
                JSONObject activity = activitydata.getJSONObject(i);

                String Id = activity.getString("Id");
                String Image = activity.getString("Image");


                HashMap<String, String> activityitem = new HashMap<>();
                activityitem.put("id", Id);
                activityitem.put("name", Image);

                // adding the activity to its list
                activityImageList.add(activityitem);

                // url_maps is keyed by Id, so two entries with the same Id produce one slide.
                url_maps.put(Id,imagepath+Image);

                mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                mDemoSlider.setCustomAnimation(new DescriptionAnimation());
                // Each slide stays for 4000 ms before the next one.
                mDemoSlider.setDuration(4000);
                mDemoSlider.addOnPageChangeListener(this);
            }
            // Slides are added only after every entry has been read, one per distinct Id in
            // url_maps.
            for(String name : url_maps.keySet()){
                TextSliderView textSliderView = new TextSliderView(this);
                // set up the slide's image
                textSliderView
                        .image(url_maps.get(name))
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);

                //add your extra information
                textSliderView.bundle(new Bundle());
                // The slide's Id is stored under "extra" in its bundle.
                textSliderView.getBundle()
                        .putString("extra",name);

                mDemoSlider.addSlider(textSliderView);

            }


        } catch (final JSONException e) {
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG)
                            .show();
                }
            });
        }
        // Placed after the try/catch so the counter drops on both successful and failed parsing.
        hidepDialog();
    }

    private void showpDialog() {
        // For example, two requests raise the count to 2; the first response lowers it to 1 and
        // keeps the dialog up, and the second lowers it to 0 and dismisses it.
        pDialogRequests++;
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hidepDialog() {
        // Using <= 0 means extra decrements still dismiss the dialog instead of waiting for an
        // exact zero.
        if (--pDialogRequests <= 0 && pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The slider cycles only while the screen is visible.
        mDemoSlider.startAutoCycle();
    }

    @Override
    protected void onStop() {
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Requests still loading are cancelled, so no late response reaches the closed screen.
        AppController.getInstance().cancelPendingRequests(this);
        // The dialog is dismissed here so its window is not left attached to a destroyed activity.
        pDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only the new page index is logged; no other state changes on selection.
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }



}
