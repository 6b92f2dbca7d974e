/*
 * Loads the student's past leave requests each time the view is created. The id from MyPref is
 * added to the query, and the reply's Leave_Result array becomes one plain TextView row per entry
 * inside ll_leaves. The tv_no_leave note shows only when the array is empty. A parse failure or
 * network error becomes a toast.
 */
package com.pelsator.divinechild.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelsator.divinechild.Glob;
import com.pelsator.divinechild.R;
import com.pelsator.divinechild.application.AppController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The student's earlier leave requests, from GetLeave_Result.
 */
public class FragmentOldLeaveReq extends Fragment {

    LinearLayout ll_leaves;
    TextView tv_no_leave;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_leave_req, container, false);
        ll_leaves = view.findViewById(R.id.ll_leaves);
        tv_no_leave = view.findViewById(R.id.tv_no_leave);
        loadLeaves();
        return view;
    }

    private void loadLeaves() {
        String id = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("id", "");
        // The activity context is used both to build the rows and to show the toasts.
        final Context context = getActivity();
        StringRequest request = new StringRequest(Request.Method.GET, Glob.GetLeave_Result + "?StudentId=" + id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray leaves = new JSONObject(response).getJSONArray("Leave_Result");
                            // Old rows are removed first, so a repeated load replaces the list
                            // instead of adding to it.
                            ll_leaves.removeAllViews();
                            // Each entry becomes text such as "05-11-2026 - 06-11-2026: Cousin's
                            // wedding (Approved)", built from FromDate, ToDate, Reason and Status.
                            // A missing key throws and stops the loop, which leaves the rows built
                            // so far in place.
                            for (int i = 0; i < leaves.length(); i++) {
                                JSONObject leave = leaves.getJSONObject(i);
                                TextView row = new TextView(context);
                                // There are twelve pixels above and below each row. setPadding
                                // takes raw pixels, not dp.
                                row.setPadding(0, 12, 0, 12);
                                row.setText(leave.getString("FromDate") + " - " + leave.getString("ToDate") + ": "
                                        + leave.getString("Reason") + " (" + leave.getString("Status") + ")");
                                ll_leaves.addView(row);
                            }
                            // This is checked after the loop, so an empty array shows the note and
                            // any entries hide it.
                            tv_no_leave.setVisibility(leaves.length() == 0 ? View.VISIBLE : View.GONE);
                        } catch (JSONException e) {
                            Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        AppController.getInstance().addToRequestQueue(request);
    }
}
