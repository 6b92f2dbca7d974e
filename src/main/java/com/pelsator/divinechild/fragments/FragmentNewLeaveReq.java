/*
 * Checks that none of the three trimmed fields is blank. It then sends them as a GET query through
 * the shared Volley queue, together with the student id from the MyPref preferences. On a reply,
 * the reply's Message is shown as a toast and the form is cleared. A reply without that key shows
 * an error toast instead, and so does a network failure.
 */
package com.pelsator.divinechild.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelsator.divinechild.Glob;
import com.pelsator.divinechild.R;
import com.pelsator.divinechild.application.AppController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Leave request form: first day, last day and reason, sent to LeaveRequest_Form.
 */
public class FragmentNewLeaveReq extends Fragment {

    /**
     * These are bound in onCreateView and read when the send button is tapped.
     */
    EditText et_from_date, et_to_date, et_reason;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_leave_req, container, false);
        et_from_date = view.findViewById(R.id.et_from_date);
        et_to_date = view.findViewById(R.id.et_to_date);
        et_reason = view.findViewById(R.id.et_reason);
        Button btn_send = view.findViewById(R.id.btn_send);
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendLeaveRequest();
            }
        });
        return view;
    }

    private void sendLeaveRequest() {
        String from = et_from_date.getText().toString().trim();
        String to = et_to_date.getText().toString().trim();
        String reason = et_reason.getText().toString().trim();
        // All three values must be non-empty after trimming. A reason made only of spaces is
        // refused here, and nothing is sent.
        if (from.isEmpty() || to.isEmpty() || reason.isEmpty()) {
            Toast.makeText(getActivity(), "Please fill all the fields", Toast.LENGTH_SHORT).show();
            return;
        }
        // An absent id falls back to the empty string, so the request still goes out with
        // StudentId empty.
        String id = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("id", "");
        // Uri.encode percent-encodes each value so spaces, ampersands or equals signs cannot split
        // the query. For example, the reason "Fever & cold" becomes Fever%20%26%20cold.
        String url = Glob.LeaveRequest_Form + "?StudentId=" + Uri.encode(id) + "&FromDate=" + Uri.encode(from)
                + "&ToDate=" + Uri.encode(to) + "&Reason=" + Uri.encode(reason);
        // The toasts in the callbacks use the application context, so they can still be shown
        // after the fragment has left the screen.
        final Context context = getActivity().getApplicationContext();
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // If the reply parses but has no Message, getString throws, and the fields
                    // keep their text so the user can send again.
                    Toast.makeText(context, new JSONObject(response).getString("Message"), Toast.LENGTH_SHORT).show();
                    et_from_date.setText("");
                    et_to_date.setText("");
                    et_reason.setText("");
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
