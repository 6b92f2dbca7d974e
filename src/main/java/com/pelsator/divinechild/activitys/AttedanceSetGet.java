/*
 * Gson data model for the AttendanceWithDetails response. The outer object holds the list, and
 * each nested AttendanceWithDetail holds one row's date, status, name and description as plain
 * strings. Gson fills the fields by their @SerializedName keys. Each with-method sets one field
 * and returns the same object, so calls can be chained.
 */
package com.pelsator.divinechild.activitys;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttedanceSetGet {

    /**
     * Stays null when the JSON has no AttendanceWithDetails key; an empty JSON array gives an
     * empty list instead.
     */
    @SerializedName("AttendanceWithDetails")
    @Expose
    public List<AttendanceWithDetail> attendanceWithDetails = null;

    public AttedanceSetGet withAttendanceWithDetails(List<AttendanceWithDetail> attendanceWithDetails) {
        this.attendanceWithDetails = attendanceWithDetails;
        return this;
    }


    public class AttendanceWithDetail {

        /**
         * Kept exactly as the server's text, since no date parsing happens in this model.
         */
        @SerializedName("Date")
        @Expose
        public String date;
        @SerializedName("Status")
        @Expose
        public String status;
        @SerializedName("Name")
        @Expose
        public String name;
        @SerializedName("Description")
        @Expose
        public String description;

        public AttendanceWithDetail withDate(String date) {
            this.date = date;
            return this;
        }

        public AttendanceWithDetail withStatus(String status) {
            this.status = status;
            return this;
        }

        public AttendanceWithDetail withName(String name) {
            this.name = name;
            return this;
        }

        public AttendanceWithDetail withDescription(String description) {
            this.description = description;
            return this;
        }

    }
}
