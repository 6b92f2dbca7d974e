/*
 * Offers a dialog of four co-curricular categories and opens CoCurricularDetails for the chosen
 * one. Each category passes six extras: an endpoint, image base path and JSON key for the slider,
 * and the same three for the card list.
 */
package com.pelsator.divinechild.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.pelsator.divinechild.R;

public class CoCurricularActivity extends BaseActivity {

    Button mainbtn,btncocirricular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_curricular);

        btncocirricular = findViewById(R.id.cocirricular);


        // The only button wired here opens the category chooser.
        btncocirricular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectActivity();
            }
        });

    }
    /**
     * Each choice sends the same six extra names to CoCurricularDetails. imgdataurl, imagepath and
     * objimgname feed its image slider, while activityname, newimgpath and objname feed its card
     * list.
     */
    private void selectActivity() {

        final CharSequence[] items={"Activities","Day Celebration","Monthly Plan","Festivals"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Select Activity");
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The tapped entry is matched by its label text, so renaming an entry in items
                // without changing its branch makes that tap do nothing.
                if(items[item].equals("Activities")){
                    Intent activityintent = new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    activityintent.putExtra("imgdataurl", "http://app.example//webservice/WebServiceAndroid.asmx/GetCo_ActivityImage");
                    activityintent.putExtra("imagepath", "http://app.example//assets/Activity/");
                    // objimgname is both the JSON array key and the value CoCurricularDetails
                    // checks to pick its title, so it must stay one of the four names checked
                    // there.
                    activityintent.putExtra("objimgname", "Activity_Image");

                    activityintent.putExtra("activityname", "http://app.example//webservice/WebServiceAndroid.asmx/GetNew_Activity");
                    activityintent.putExtra("newimgpath", "http://app.example//assets/Acti_Image/");
                    activityintent.putExtra("objname", "New_Activity");
                    startActivity(activityintent);

                }
                else if(items[item].equals("Day Celebration")){
                    Intent dayintent = new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    dayintent.putExtra("imgdataurl", "http://app.example//webservice/WebServiceAndroid.asmx/GetDay_ActivityImage");
                    // The folder name contains a space, written as %20 because image URLs are made
                    // by concatenating this base with a file name.
                    dayintent.putExtra("imagepath", "http://app.example//assets/Day%20Activity/");
                    dayintent.putExtra("objimgname", "Day_Image");

                    dayintent.putExtra("activityname", "http://app.example//webservice/WebServiceAndroid.asmx/GetNew_Day");
                    dayintent.putExtra("newimgpath", "http://app.example//assets/Computer/");
                    // objname must match the array key in the GetNew_Day response, or the details
                    // list stays empty.
                    dayintent.putExtra("objname", "New_Day");
                    startActivity(dayintent);

                }
                else if(items[item].equals("Monthly Plan")){
                    Intent monthintent = new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    monthintent.putExtra("imgdataurl", "http://app.example//webservice/WebServiceAndroid.asmx/Getmonth_ActivityImage");
                    monthintent.putExtra("imagepath", "http://app.example//assets/A_Month/");
                    monthintent.putExtra("objimgname", "Month_Image");

                    monthintent.putExtra("activityname", "http://app.example//webservice/WebServiceAndroid.asmx/GetNew_Month");
                    monthintent.putExtra("newimgpath", "http://app.example//assets/Dance_Image/");
                    monthintent.putExtra("objname", "New_Month");
                    startActivity(monthintent);

                }
                else if(items[item].equals("Festivals")){
                    Intent festivalintent = new Intent(CoCurricularActivity.this,CoCurricularDetails.class);

                    festivalintent.putExtra("imgdataurl", "http://app.example//webservice/WebServiceAndroid.asmx/GetFestival_ActivityImage");
                    festivalintent.putExtra("imagepath", "http://app.example//assets/Festival/");
                    festivalintent.putExtra("objimgname", "Festival_Image");

                    festivalintent.putExtra("activityname", "http://app.example//webservice/WebServiceAndroid.asmx/GetNew_Festival");
                    festivalintent.putExtra("newimgpath", "http://app.example//assets/Fes_Image/");
                    festivalintent.putExtra("objname", "New_Festival");
                    startActivity(festivalintent);
                }
            }
        });
        // Tapping an item in a setItems list also dismisses the dialog.
        builder.show();
    }
}
