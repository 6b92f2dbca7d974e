package com.pelsator.divinechild.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.pelsator.divinechild.R;

/**
 * Entry screen that opens CoCurricularDetails for one of four categories picked from a dialog.
 */
public class CoCurricularActivity extends BaseActivity {

    Button mainbtn,btncocirricular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_curricular);

        btncocirricular = findViewById(R.id.cocirricular);


        btncocirricular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectActivity();
            }
        });

    }
    private void selectActivity() {

        // The click handler matches on these labels, so a label changed here must also be changed
        // in the matching comparison below.
        final CharSequence[] items={"Activities","Day Celebration","Monthly Plan","Festivals"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Select Activity");
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                if(items[item].equals("Activities")){
                    // Each category passes two endpoint/path/key triples. "imgdataurl",
                    // "imagepath" and "objimgname" feed the slider, and "activityname",
                    // "newimgpath" and "objname" feed the card list. The two "...name" extras are
                    // the JSON array keys that CoCurricularDetails reads.
                    Intent hindiintent = new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    hindiintent.putExtra("imgdataurl", "http://app.example//webservice/WebServiceAndroid.asmx/GetCo_ActivityImage");
                    hindiintent.putExtra("imagepath", "http://app.example//assets/Activity/");
                    hindiintent.putExtra("objimgname", "Activity_Image");

                    hindiintent.putExtra("activityname", "http://app.example//webservice/WebServiceAndroid.asmx/GetNew_Activity");
                    hindiintent.putExtra("newimgpath", "http://app.example//assets/Acti_Image/");
                    hindiintent.putExtra("objname", "New_Activity");
                    startActivity(hindiintent);

                }
                else if(items[item].equals("Day Celebration")){
                    Intent computerintent = new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    computerintent.putExtra("imgdataurl", "http://app.example//webservice/WebServiceAndroid.asmx/GetDay_ActivityImage");
                    // The space in the folder name is already percent-encoded as "%20" because the
                    // path is used as a URL.
                    computerintent.putExtra("imagepath", "http://app.example//assets/Day%20Activity/");
                    computerintent.putExtra("objimgname", "Day_Image");

                    computerintent.putExtra("activityname", "http://app.example//webservice/WebServiceAndroid.asmx/GetNew_Day");
                    computerintent.putExtra("newimgpath", "http://app.example//assets/Computer/");
                    computerintent.putExtra("objname", "New_Day");
                    startActivity(computerintent);

                }
                else if(items[item].equals("Monthly Plan")){
                    Intent danceintent = new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    danceintent.putExtra("imgdataurl", "http://app.example//webservice/WebServiceAndroid.asmx/Getmonth_ActivityImage");
                    danceintent.putExtra("imagepath", "http://app.example//assets/A_Month/");
                    danceintent.putExtra("objimgname", "Month_Image");

                    danceintent.putExtra("activityname", "http://app.example//webservice/WebServiceAndroid.asmx/GetNew_Month");
                    danceintent.putExtra("newimgpath", "http://app.example//assets/Dance_Image/");
                    danceintent.putExtra("objname", "New_Month");
                    startActivity(danceintent);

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
        builder.show();
    }
}
