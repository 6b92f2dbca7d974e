/*
 * Shows a three-column grid of gallery images loaded from a web service and, separately, asks
 * another endpoint whether image downloads are allowed. onCreate chooses one of two request paths
 * from the Constants.Sectionwise_gallary_images flag. The section-wise path stores the type, imgId
 * and SectionId extras in fields and calls makeJsonObjectRequestNew. The other path passes imgId
 * and imgName straight to makeJsonObjectRequest. Both success handlers rebuild the static URL
 * list, prefix each Image value with a fixed gallery path and install a new
 * CelebrationRecyclerAdapter. checkDownloadPermission runs on OkHttp and records the server's
 * answer in Constants.Cheeckdonload.
 */
package com.pelsator.divinechild.activitys;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pelsator.divinechild.R;
import com.pelsator.divinechild.adapters.CelebrationRecyclerAdapter;
import com.pelsator.divinechild.application.AppController;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CelebImageActivity extends BaseActivity {
    private RequestQueue requestQueue;
    /**
     * Being static, this holds the list from the last successful load across instances of this
     * activity; each response replaces it rather than appending.
     */
    public static ArrayList<String> celebImgStringArrayList;
    public RecyclerView imgRecyclerView;

    /**
     * Raw body of the download-permission response, written on OkHttp's background thread.
     */
    String responceapi = "";
    /**
     * Value of the AllowDownload field from the last permission response.
     */
    String Status = "";
    String Type = "";
    /**
     * CID and SectionId must be set before makeJsonObjectRequestNew runs, because its URL is built
     * from these fields.
     */
    String CID = "";
    String SectionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celeb_image);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        imgRecyclerView = findViewById(R.id.imgCelebRecyclerView);

        // Only the exact string "1" selects the section-wise request; any other value takes the
        // celebration request below.
        if (Constants.Sectionwise_gallary_images.equals("1"))
        {
            // get title from previous activity
            setTitle(getIntent().getStringExtra("imgName"));


            // These extras are kept in fields because the section-wise request reads CID and
            // SectionId from the fields, so assignment has to precede the call.
            Type = getIntent().getStringExtra("type");
            CID = getIntent().getStringExtra("imgId");
            SectionId = getIntent().getStringExtra("SectionId");

            // launch a json object request
            makeJsonObjectRequestNew(Type,CID,SectionId);

                // The permission check and the gallery request are both asynchronous, so either
                // may finish first.
                checkDownloadPermission();
        }
        else
        {
            // get title from previous activity
            setTitle(getIntent().getStringExtra("imgName"));

            // launch a json object request
            makeJsonObjectRequest(getIntent().getStringExtra("imgId"), getIntent().getStringExtra("imgName"));
            // Same independent permission check as in the section-wise branch.
            checkDownloadPermission();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    public void makeJsonObjectRequestNew(String Type,String CID, String SectionId) {
        // The app's one Volley queue is used rather than a new one on every call.
        requestQueue = AppController.getInstance().getRequestQueue();
        String url = "http://app.example//webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_detail";
        // the CID and SectionId fields are used, not the parameters
        url = (url +"?Type=" +Type+"&CID="+ this.CID+"&SectionId=" + this.SectionId +"&YearId=&excol1=&excol2=&excol3=").replace(" ", "").trim();
        Log.e("url ",url);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET,
                url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing DisplayList key throws JSONException, so the catch runs
                            // and the grid keeps whatever adapter it had.
                            JSONArray data = response.getJSONArray("DisplayList");
                            Log.e("response",response.toString());
                            celebImgStringArrayList = new ArrayList<String>();
                            for (int i=0; i < data.length(); i++)
                            {
                                JSONObject object = data.getJSONObject(i);
                                // If any entry lacks Image, getString throws and the whole update
                                // is abandoned before the adapter is set.
                                String celebImgString = "http://app.example//Schools/app.example//Galaryimages/" + object.getString("Image");
                                Log.e("image path",celebImgString);
                                celebImgStringArrayList.add(celebImgString);
                            }
                            // The layout manager and adapter are installed only after the list is
                            // complete, giving a grid three columns wide.
                            imgRecyclerView.setLayoutManager(new GridLayoutManager(CelebImageActivity.this,3));
                            CelebrationRecyclerAdapter celebrationRecyclerAdapter = new CelebrationRecyclerAdapter(CelebImageActivity.this, celebImgStringArrayList);
                            imgRecyclerView.setAdapter(celebrationRecyclerAdapter);

                        } catch (JSONException e) {
                            Log.e("parse json Exception",e.toString());
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged, and the grid is left as it was.
                Log.e("Error in volley request", error.toString());
            }
        });
        requestQueue.add(jsonObjectRequest);
    }
    public void makeJsonObjectRequest(String id, String name) {
        requestQueue = AppController.getInstance().getRequestQueue();
        String url = "http://app.example//webservice/WebServiceAndroid.asmx/GetFinalimage";
        // name goes into Celebration and id into Id, with all spaces removed. For example, name
        // "New Year" and id "7" give "...?Celebration=NewYear&Id=7".
        url = (url +"?Celebration=" +name+"&Id="+ id).replace(" ", "").trim();
        Log.e("url ",url);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET,
                url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // This endpoint returns its list under FinalImage; the rest of the
                            // handling matches the section-wise response.
                            JSONArray data = response.getJSONArray("FinalImage");
                            Log.e("response",response.toString());
                            celebImgStringArrayList = new ArrayList<String>();
                            for (int i=0; i < data.length(); i++)
                            {
                                JSONObject object = data.getJSONObject(i);
                                String celebImgString = "http://app.example//Schools/app.example//Galaryimages/" + object.getString("Image");
                                Log.e("image path",celebImgString);
                                celebImgStringArrayList.add(celebImgString);
                            }
                            imgRecyclerView.setLayoutManager(new GridLayoutManager(CelebImageActivity.this,3));
                            CelebrationRecyclerAdapter celebrationRecyclerAdapter = new CelebrationRecyclerAdapter(CelebImageActivity.this, celebImgStringArrayList);
                            imgRecyclerView.setAdapter(celebrationRecyclerAdapter);

                        } catch (JSONException e) {
                            Log.e("parse json Exception",e.toString());
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error in volley request", error.toString());
            }
        });

        requestQueue.add(jsonObjectRequest);
    }

    public void checkDownloadPermission()
    {

        // A new OkHttpClient is built on each call; enqueue runs the callbacks on a background
        // thread, so they write only fields and Constants and touch no views.
        OkHttpClient client = new OkHttpClient();


        Request request = new Request.Builder()

                .url("http://app.example//webservice/WebServiceAndroid.asmx/ImageDownloadPermission")
                .get()
                .build();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // On failure Constants.Cheeckdonload keeps its previous value.
                Log.e("resdonlod","fail");
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                // The body is read before the success check; string() consumes the body, so it can
                // be read only once.
                responceapi = response.body().string();
                Log.e("resdonlod",responceapi);
                if (response.isSuccessful()){
                    try {
                        try {
                            JSONObject obj = new JSONObject(responceapi);
                            Status = obj.getString("AllowDownload");
                            // Only the exact "Yes" allows downloads, while any other value, such
                            // as "yes", sets "No". A missing key throws instead and leaves the
                            // flag unchanged.
                            if (Status.equals("Yes"))
                            {
                                Constants.Cheeckdonload  = "Yes";
                            }else {
                                Constants.Cheeckdonload  = "No";
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }


}
