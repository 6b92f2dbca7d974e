/*
 * Shows one student's attendance on a month calendar, with a detail list for a chosen date. On
 * creation it starts four Volley GET requests for attendance dates, holidays, calendar events and
 * present dates, and each response adds dots in its own color to the shared CompactCalendarView. A
 * counter keeps one progress dialog up until all four requests have answered. GetDateCard fetches
 * detail rows over OkHttp for the date in mDateString and the student, standard and division from
 * the launching Intent, and day taps, month scrolls and the arrow buttons call it again.
 */
package com.pelsator.divinechild.activitys;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelsator.divinechild.R;
import com.pelsator.divinechild.adapters.AdapterAttedenceCard;
import com.pelsator.divinechild.adapters.CalendarEventAdapter;
import com.pelsator.divinechild.adapters.HolidayEventModel;
import com.pelsator.divinechild.application.AppController;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing the calendar listener routes day taps and month swipes into onDayClick and
 * onMonthScroll.
 */
public class AttendanceActivity extends BaseActivity implements CompactCalendarView.CompactCalendarViewListener{


    private String TAG = AttendanceActivity.class.getSimpleName();
    CompactCalendarView compactCalendarView;
    TextView txtMonth;
    /**
     * Each list collects the date strings of one endpoint's response in dd-MM-yyyy form and is
     * only appended to, so the dots built from it match that single request.
     */
    ArrayList<String> stringArrayList,stringArraylistEvents,stringArraylistHoliday,stringArrayListPrestlist;
    private ProgressDialog pDialog;
    /**
     * The date sent to the servers, in yyyy-MM-dd form. It starts as today in onCreate and is
     * replaced by day taps and month scrolls.
     */
    String mDateString;
    /**
     * Header label pattern of short month name, a dash and the four-digit year, in the device
     * locale.
     */
    SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMM - yyyy", Locale.getDefault());
    RecyclerView rv_list_attendance;
    AdapterAttedenceCard adapterAttedenceCard;
    TextView tv_note;
    ImageView iv_prev_month,iv_next_mont;
    ArrayList<HolidayEventModel> holidayEventModelArrayList = new ArrayList<HolidayEventModel>();
    ArrayList<HolidayEventModel> holidayEventModelArrayListcopy;
    /**
     * Preference key under which the holiday list is stored as JSON.
     */
    String HolidayArraylist = "HolidayArraylist";
    private CalendarEventAdapter calendarEventAdapter;
    int holidayCount;
    private int eventCount;
    int attendanceCount;
    int attendenceCount;
    /**
     * Counts the Volley requests that showed the progress dialog and have not yet finished; the
     * dialog is dismissed when this falls back to zero.
     */
    private int pDialogRequests;



    String Student_id = "";
    String Std_id ="";
    String Div = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        // The user can dismiss the dialog with back while requests run, and that does not change
        // the request counter.
        pDialog.setCancelable(true);
        // All four lists must exist before any request starts, because the responses append to
        // them.
        stringArrayList = new ArrayList<>();
        stringArraylistEvents = new ArrayList<>();
        stringArraylistHoliday = new ArrayList<>();
        stringArrayListPrestlist = new ArrayList<>();
        txtMonth = findViewById(R.id.txtMonth);
        compactCalendarView = findViewById(R.id.compactcalendar_view);
        compactCalendarView.setListener(this);
        Date date = new Date();
        txtMonth.setText(dateFormatForMonth.format(date));

        rv_list_attendance=findViewById(R.id.rv_list_attendance);
        adapterAttedenceCard =new AdapterAttedenceCard(this);
        // A grid with one column lays the cards out as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(AttendanceActivity.this, 1);
        rv_list_attendance.setLayoutManager(layoutManager);
        rv_list_attendance.setItemAnimator(new DefaultItemAnimator());
        rv_list_attendance.setAdapter(adapterAttedenceCard);


        tv_note=findViewById(R.id.tv_note);

        iv_prev_month=findViewById(R.id.iv_prev_month);
        iv_next_mont=findViewById(R.id.iv_next_mont);

        // Each arrow moves the calendar a month and then refetches details, using mDateString as
        // it stands when GetDateCard runs.
        iv_prev_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.showPreviousMonth();
                GetDateCard();
            }
        });

        iv_next_mont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.showNextMonth();
                GetDateCard();
            }
        });

        // The keys must match the sender's spelling. getStringExtra returns null for a missing
        // extra, and string concatenation then puts "null" into the detail URL.
        Student_id=getIntent().getStringExtra("studnet_id");
        Std_id=getIntent().getStringExtra("stdid");
        Div=getIntent().getStringExtra("div");

        Log.e("intentdata=",Student_id+"="+Std_id+"="+Div);

        // Today's date in yyyy-MM-dd form is used by the attendance and present requests and by
        // the first detail fetch.
        Date datecurrent = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mDateString = sdf.format(datecurrent);
        // Each of the four Volley calls runs showpDialog first, so the counter reaches 4 and the
        // responses may arrive in any order. GetDateCard uses OkHttp and does not touch the dialog
        // or the counter.
        makeAttendanceJsonObjectRequest();
        HolidayMaster();
        Eventapi();
        makeAttendanceJsonObjectRequestPresent();
        GetDateCard();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fetches the attendance dates and marks them on the calendar.
     */
    private void makeAttendanceJsonObjectRequest() {
        // The counter is raised before queueing, so a fast response from another request cannot
        // close the dialog while this one is still pending.
        showpDialog();
        // The id comes from the private "MyPref" file. A missing id gives an empty string, which
        // is sent as an empty Id parameter.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String id = prefs.getString("id", "");

        // The only parameters are mDateString as it is now and the stored id.
        String url = "http://school-portal.example//webservice/WebServiceAndroid.asmx/GetAttendance?" +
                "date="+mDateString+"&Id="+id;

        Log.e(TAG, url);
        Log.e("attednace",url);
        StringRequest jsonObjReq = new StringRequest(com.android.volley.Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e(TAG+"attendance", response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    // getJSONArray throws JSONException when the key is missing or not an array.
                    // That skips every dot from this response and shows the error toast, and the
                    // dialog is still released below.
                    JSONArray jsonArrayAttendance = jObj.getJSONArray("Attandance");
                    for (int i = 0; i < jsonArrayAttendance.length(); i++) {
                        JSONObject objAttdend = jsonArrayAttendance.getJSONObject(i);
                        String Attendance_Date = objAttdend.getString("Attendance_Date");
                        stringArrayList.add(Attendance_Date);
                    }

                    // All four responses set Monday as the first weekday, so the setting holds
                    // whichever of them arrives first.
                    compactCalendarView.setFirstDayOfWeek(Calendar.MONDAY);

                    for(int j=0;j<stringArrayList.size();j++){

                        String input_date=stringArrayList.get(j);
                        // Server dates are read as dd-MM-yyyy. On a ParseException dt1 keeps its
                        // new Date() value, so that entry is drawn at the current moment rather
                        // than dropped.
                        SimpleDateFormat format1=new SimpleDateFormat("dd-MM-yyyy");
                        Date dt1 = new Date();
                        try {
                            dt1 = format1.parse(input_date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Adds one red dot per attendance date, at midnight of that day in the
                        // device time zone.
                        Event event = new Event(Color.parseColor("#F44336"), dt1.getTime());
                        compactCalendarView.addEvent(event);
                    }

                } catch (JSONException e) {
                    Log.e("json object exception", e.toString());
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Runs after both normal completion and a JSON failure, so a finished response
                // always lowers the counter.
                hidepDialog();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure also lowers the counter, so one failed call does not
                // hold the dialog open.
                Log.e(TAG, "ErrorAttendence: " + error.getMessage());

                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                hidepDialog();

            }
        });

        // The activity is the tag, so onDestroy can cancel every request queued from this screen
        // with that same tag.
        jsonObjReq.setTag(this);
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * Fetches calendar events with no date or student parameter and marks each returned date with
     * a purple dot.
     */
    private void Eventapi(){
        showpDialog();

        String url = "http://school-portal.example//webservice/WebServiceAndroid.asmx/GetCalender_Events";

        Log.e(TAG, url);

        Log.e("events",url);
        StringRequest jsonObjReq = new StringRequest(com.android.volley.Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e(TAG+"evant", response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    // Event dates arrive under the key Calender_Events, in a field named Column1,
                    // in dd-MM-yyyy form.
                    JSONArray jsonArrayEvents = jObj.getJSONArray("Calender_Events");
                    for (int i = 0; i < jsonArrayEvents.length(); i++) {
                        JSONObject objAttdend = jsonArrayEvents.getJSONObject(i);
                        String Column1 = objAttdend.getString("Column1");
                        stringArraylistEvents.add(Column1);
                    }

                    compactCalendarView.setFirstDayOfWeek(Calendar.MONDAY);

                    for(int j=0;j<stringArraylistEvents.size();j++){

                        String input_date=stringArraylistEvents.get(j);
                        SimpleDateFormat format1=new SimpleDateFormat("dd-MM-yyyy");
                        Date dt1 = new Date();
                        try {
                            dt1 = format1.parse(input_date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The purple color keeps event dots apart from the attendance, holiday and
                        // present colors.
                        Event event = new Event(Color.parseColor("#a04dff"), dt1.getTime());
                        compactCalendarView.addEvent(event);
                    }

                } catch (JSONException e) {
                    Log.e("json object exception", e.toString());
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                hidepDialog();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "ErrorEvenet: " + error.getMessage());

                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                hidepDialog();

            }
        });

        jsonObjReq.setTag(this);
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * Fetches the holiday list with no parameters and marks each date with a dark blue dot.
     */
    private void HolidayMaster() {

        showpDialog();

        String url = "http://school-portal.example//webservice/WebServiceAndroid.asmx/GetHoliday_Master";

        Log.e(TAG, url);
        Log.e("holidaymastre",url);
        StringRequest jsonObjReq = new StringRequest(com.android.volley.Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e(TAG+"holidaymastre", response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    JSONArray jsonArrayHoliday = jObj.getJSONArray("Holiday_Master");
                    for (int i = 0; i < jsonArrayHoliday.length(); i++) {
                        JSONObject objAttdend = jsonArrayHoliday.getJSONObject(i);
                        // The holiday field key is lowercase "date", unlike the other endpoints.
                        String date = objAttdend.getString("date");
                        stringArraylistHoliday.add(date);
                    }

                    compactCalendarView.setFirstDayOfWeek(Calendar.MONDAY);

                    for(int j=0;j<stringArraylistHoliday.size();j++){

                        String input_date=stringArraylistHoliday.get(j);
                        SimpleDateFormat format1=new SimpleDateFormat("dd-MM-yyyy");
                        Date dt1 = new Date();
                        try {
                            dt1 = format1.parse(input_date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Holidays use the dark blue color.
                        Event event = new Event(Color.parseColor("#0D47A1"), dt1.getTime());
                        compactCalendarView.addEvent(event);
                    }

                } catch (JSONException e) {
                    Log.e("json object exception", e.toString());
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                hidepDialog();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Errorholidaymastre: " + error.getMessage());
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                hidepDialog();
            }
        });

        jsonObjReq.setTag(this);
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * Fetches present dates for the same date and stored id as the attendance request, and marks
     * each one with a green dot.
     */
    private void makeAttendanceJsonObjectRequestPresent() {
        showpDialog();
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String id = prefs.getString("id", "");

        String url = "http://school-portal.example//webservice/WebServiceAndroid.asmx/GetPresentDates?" +
                "date="+mDateString+"&Id="+id;

        Log.e(TAG, url);

        Log.e("parest",url);
        StringRequest jsonObjReq = new StringRequest(com.android.volley.Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e(TAG+"parest", response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    // Present dates arrive under PresentDates, each in a PresentDate field in
                    // dd-MM-yyyy form.
                    JSONArray jsonArrayPresent = jObj.getJSONArray("PresentDates");
                    for (int i = 0; i < jsonArrayPresent.length(); i++) {
                        JSONObject objAttdend = jsonArrayPresent.getJSONObject(i);
                        String PresentDate = objAttdend.getString("PresentDate");
                        stringArrayListPrestlist.add(PresentDate);
                    }

                    compactCalendarView.setFirstDayOfWeek(Calendar.MONDAY);

                    for(int j=0;j<stringArrayListPrestlist.size();j++){

                        String input_date=stringArrayListPrestlist.get(j);
                        SimpleDateFormat format1=new SimpleDateFormat("dd-MM-yyyy");
                        Date dt1 = new Date();
                        try {
                            dt1 = format1.parse(input_date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Present days use green.
                        Event event = new Event(Color.parseColor("#4CAF50"), dt1.getTime());
                        compactCalendarView.addEvent(event);
                    }

                } catch (JSONException e) {
                    Log.e("json object exception", e.toString());
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                hidepDialog();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Errorparest: " + error.getMessage());

                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                hidepDialog();

            }
        });

        jsonObjReq.setTag(this);
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * Showing dialog
     */
    public void showpDialog() {
        // For example, the four requests in onCreate take the counter from 0 to 4, and show() runs
        // only on the first call because the later calls find the dialog already showing.
        pDialogRequests++;
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Hiding the dialog once no request that showed it is still loading
     */
    private void hidepDialog() {
        // The counter is decremented before the test, so four responses take it 4→3→2→1→0 and only
        // the last one dismisses. Using <= 0 also covers extra hide calls.
        if (--pDialogRequests <= 0 && pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Requests still loading are cancelled, so no late response reaches the closed screen.
        AppController.getInstance().cancelPendingRequests(this);
        // Dismisses regardless of the counter, so the dialog window does not outlive the activity
        // when requests are still pending.
        pDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Serializes holidayEventModelArrayList to JSON with Gson and stores it under the
     * HolidayArraylist key in the default preferences. commit writes synchronously before
     * returning.
     */
    private void putHolidayArrayListIntoSharedPref() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AttendanceActivity.this);

        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(holidayEventModelArrayList);

        editor.putString(HolidayArraylist, json);

        editor.commit();

    }

    private ArrayList<HolidayEventModel> getHolidayArrayListIntoSharedPref() {

        ArrayList<HolidayEventModel> list;

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(AttendanceActivity.this);
        Gson gson = new Gson();

        // When nothing was stored, json is null, and Gson returns null for null input, so callers
        // can receive null.
        String json = pref.getString(HolidayArraylist, null);

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // HolidayEventModel objects rather than maps.
        Type type = new TypeToken<ArrayList<HolidayEventModel>>() {
        }.getType();
        list = gson.fromJson(json, type);

        return list;
    }

    @Override
    public void onDayClick(Date dateClicked) {
        // The header shows the month and year of the tapped day, not the full date.
        txtMonth.setText(dateFormatForMonth.format(dateClicked));

        // The tapped day becomes the query date for the detail fetch that follows.
        mDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateClicked);
        Log.e("datatta","" + mDateString);

        GetDateCard();

    }

    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {

        txtMonth.setText(dateFormatForMonth.format(firstDayOfNewMonth));

        // After a scroll the detail fetch asks for the first day of the newly shown month.
        mDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(firstDayOfNewMonth);
        Log.e("datatta","" + mDateString);

        GetDateCard();

    }

    /**
     * Requests detail rows for mDateString and the student, standard and division taken from the
     * Intent. The note or the list is shown depending on whether any rows came back.
     */
    public void GetDateCard() {

        // A new client is built on every call.
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url("http://school-portal.example//webservice/WebServiceAndroid.asmx/AttendanceWithDetails?Date="+mDateString+"&StudentId="+Student_id+"&StandardId="+Std_id+"&Division="+Div)
                .get()
                .build();
        // enqueue returns at once. The callbacks run on an OkHttp background thread, so all view
        // and Toast work goes through runOnUiThread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e("responceCard", "fail");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The logged URL is rebuilt from the fields at response time, so it can show a
                // newer date than the one requested if a day was tapped meanwhile.
                Log.e("cardurl", "http://school-portal.example//webservice/WebServiceAndroid.asmx/AttendanceWithDetails?Date="+mDateString+"&StudentId="+Student_id+"&StandardId="+Std_id+"&Division="+Div);
                // The body is read once here, before the status check, and string() consumes it.
                final String responceapi = response.body().string();
                Log.e("responceCard", responceapi);
                // Non-success responses are only logged, and the note and list stay as they were.
                if (response.isSuccessful()) {
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsontokan = new JSONObject(responceapi);
                                    // getString on an array returns its JSON text, so an empty
                                    // array reads as "[]". In that case the note is shown and the
                                    // list hidden.
                                    String Data = jsontokan.getString("AttendanceWithDetails");
                                    if (Data.equals("[]")) {
                                        tv_note.setVisibility(View.VISIBLE);
                                        rv_list_attendance.setVisibility(View.GONE);
                                    } else {
                                        tv_note.setVisibility(View.GONE);
                                        rv_list_attendance.setVisibility(View.VISIBLE);
                                        // The whole response is parsed a second time with Gson,
                                        // this time into the typed model.
                                        AttedanceSetGet attedanceSetGet = new Gson().fromJson(responceapi, new TypeToken<AttedanceSetGet>() {
                                        }.getType());
                                        adapterAttedenceCard.addAll(attedanceSetGet.attendanceWithDetails);
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }
}
