/*
 * Central holder of the app's endpoint strings and a few small helpers; all members are static, so
 * callers use them without an instance. The URL constants come in two forms: web-service method
 * URLs, where a trailing '?' means the caller appends a query string, and folder URLs ending in
 * '/', where a file name is appended to form a media or document link. Several non-final static
 * fields start empty or false and act as process-wide shared state that any class can overwrite,
 * so their value is whatever was last stored. The helpers check connectivity, show a no-network
 * toast and read the screen size from an Activity.
 */
package com.pelsator.divinechild;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

public class Glob {
    /**
     * Shared tag string; it is public and non-final, so a reassignment anywhere changes it for
     * every later reader.
     */
    public static String TAG = "RRR";

    /**
     * Folder URL with a trailing slash, so a file name is concatenated directly, e.g.
     * Assigmnet_Pdf + "a1.pdf" gives .../assignment/a1.pdf; unlike most URLs here it is not final.
     */
    public static String Assigmnet_Pdf = "http://campus.example//Schools/campus.example//assignment/";
    /**
     * Folder URL built the same way as Assigmnet_Pdf and equally reassignable.
     */
    public static String Question_Pdf = "http://campus.example//Schools/campus.example//Question/";

    /**
     * These fields start as empty strings and are not final; nothing in this class assigns them,
     * so readers see the empty value until a value is stored, and whatever is stored is then
     * visible app-wide.
     */
    public static String GetPDFNotice = "";
    public static String GetBrithdayToday = "";
    public static String GetDesNotice = "";
    public static String Get_event_today = "";
    public static String GetHomeWorktoay = "";
    public static String Get_Permitin = "";
    /**
     * Unlike its empty neighbours, this one starts with a complete method URL with no trailing
     * '?', yet it can still be reassigned.
     */
    public static String Get_Thought = "http://campus.example//webservice/WebServiceAndroid.asmx/Get_Thought";
    public static String Panchang = "";
    public static String Get_ThoughtConstant = "";
    public static String GetAssigmnet_Pdf = "http://campus.example//webservice/WebServiceAndroid.asmx/GetAssigmnet_Pdf";
    public static String GetQuestion_Pdf = "http://campus.example//webservice/WebServiceAndroid.asmx/GetQuestion_Pdf";
    public static String Get_Location = "http://campus.example//webservice/WebServiceAndroid.asmx/Get_Location";
    public static String Get_PanchagMainConstant = "";

    /**
     * Base of every WebServiceAndroid.asmx method URL in this class; the other constants repeat
     * this prefix as literals instead of concatenating it, so a host change means editing each
     * literal.
     */
    public static final String MainOk = "http://campus.example//webservice/WebServiceAndroid.asmx/";
    public static final String Galaryimages = "http://campus.example//Schools/campus.example//Galaryimages/";
    /**
     * Same value as Dmoo, so a relative path appended to either gives the same link.
     */
    public final static String DayCelebrationimagepath = "http://campus.example//Schools/campus.example//";
    public static final String Dmoo = "http://campus.example//Schools/campus.example//";
    public final static String DayCelebrationimagepathDescritin = "http://campus.example//Schools/campus.example//Computer/";
    public final static String FestivalImage = "http://campus.example//Schools/campus.example//Festival/";
    public final static String FestivalImageDescrition = "http://campus.example//Schools/campus.example//Fes_Image/";
    public final static String MonthlyProgramImage = "http://campus.example//Schools/campus.example//A_Month/";
    public final static String MonthlyProgramDesction = "http://campus.example//Schools/campus.example//Dance_Image/";
    public final static String Activityimagepth = "http://campus.example//Schools/campus.example//Activity/";
    public final static String ActivityDescrtion = "http://campus.example//Schools/campus.example//Acti_Image/";
    /**
     * Constants ending in '?' expect the caller to append name=value pairs, e.g. setting_Result +
     * "key=value" gives .../setting_Result?key=value; nothing here escapes values, so the caller
     * must URL-encode them.
     */
    public static final String setting_Result = "http://campus.example//webservice/WebServiceAndroid.asmx/setting_Result?";
    public static final String Staff = "http://campus.example//Schools/campus.example//Staff/";
    public static final String Founder = "http://campus.example//Schools/campus.example//Founder/";
    public static final String Principal = "http://campus.example//Schools/campus.example//Principal/";
    public static final String pdf = "http://campus.example//Schools/campus.example//pdf/";
    public static final String mgt_photo = "http://campus.example//Schools/campus.example//mgt_photo/";
    public static final String imagepath = "http://campus.example//Schools/campus.example//Class_Room/";
    public static final String ImageNotice = "http://campus.example//Schools/campus.example//Notice/";
    public static final String Descritionin = "http://campus.example//Schools/campus.example//Noticedes/";
    public static final String LoginAuthenticate = "http://campus.example//webservice/WebServiceAndroid.asmx/LoginAuthenticate?";
    public static final String ResulFull = "http://campus.example//webservice/WebServiceAndroid.asmx/Get_Result?";
    public static final String Display_Studentwise_Complaint = "http://campus.example//webservice/WebServiceAndroid.asmx/Display_Studentwise_Complaint?";
    public static final String ResulExam = "http://campus.example//webservice/WebServiceAndroid.asmx/Get_Exam?";
    public static final String ResulFullFASA = "http://campus.example//webservice/WebServiceAndroid.asmx/Get_ResultFASA?";
    public static final String ResulExamFASA = "http://campus.example//webservice/WebServiceAndroid.asmx/Get_ExamFASA?";
    public static final String AdmissionInquiry = "http://campus.example//webservice/WebServiceAndroid.asmx/AdmissionInquiry?";
    public static final String AdmissionInquiry1 = "http://campus.example//webservice/WebServiceAndroid.asmx/AdmissionInquiry1?";
    /**
     * The constant name differs from the method it calls, App_Logvisiter, so search by URL text as
     * well as by name when tracing callers.
     */
    public static final String User_trekibg_url = "http://campus.example//webservice/WebServiceAndroid.asmx/App_Logvisiter?";
    public static final String App_Logvisiter2 = "http://campus.example//webservice/WebServiceAndroid.asmx/App_Logvisiter2?";

    /**
     * Constants without a trailing '?' are complete method URLs; to pass parameters the caller has
     * to add the '?' itself.
     */
    public static final String GetsyllabusPdf = "http://campus.example//webservice/WebServiceAndroid.asmx/GetsyllabusPdf";
    public static final String mAttendanceUrl = "http://campus.example//webservice/WebServiceAndroid.asmx/GetAttendance?";
    public static final String mPresentUrl = "http://campus.example//webservice/WebServiceAndroid.asmx/GetPresentDates?";
    public static final String GetstudentPdffile = "http://campus.example//webservice/WebServiceAndroid.asmx/GetSNotice?";
    public static final String contactUsUrl = "http://campus.example//webservice/WebServiceAndroid.asmx/GetContactus";
    public static final String aboutUsUrl = "http://campus.example//webservice/WebServiceAndroid.asmx/GetAboutus";
    public static final String GetAttdancecard_url = "http://campus.example//webservice/WebServiceAndroid.asmx/AttendanceWithDetails?";
    public static final String celibImagesUrl = "http://campus.example//webservice/WebServiceAndroid.asmx/GetFinalimage";
    public static final String GetFeeTotal = "http://campus.example//webservice/WebServiceAndroid.asmx/GetFeeTotal";
    public static final String Getfeedetail = "http://campus.example//webservice/WebServiceAndroid.asmx/Getfeedetail";
    public static final String Get_Result_MarksheetTypewise = "http://campus.example//webservice/WebServiceAndroid.asmx/Get_Result_MarksheetTypewise?";
    /**
     * Get_Time_table_PDF and Get_notes_PDF are folder URLs despite the Get prefix, so a file name
     * is appended to them, not a query string.
     */
    public static final String Get_Time_table_PDF = "http://campus.example//Schools/campus.example//S_Timetable/";
    public static final String Get_notes_PDF = "http://campus.example//Schools/campus.example//S_Notice/";
    public static final String Career = "http://campus.example//webservice/WebServiceAndroid.asmx/Career?";
    public static final String ParentsInquiry = "http://campus.example//webservice/WebServiceAndroid.asmx/ParentsInquiry?";
    public static final String GetBirthday_Detail = "http://campus.example//webservice/WebServiceAndroid.asmx/GetBirthday_Detail";
    public static final String GetCelebration_detail = "http://campus.example//webservice/WebServiceAndroid.asmx/GetCelebration_detail";
    public static final String Studnet_Photo = "http://campus.example//Schools/campus.example//Student/";
    public static final String GetAdmission = "http://campus.example//webservice/WebServiceAndroid.asmx/GetAdmission";
    public static final String GetAcademic = "http://campus.example//webservice/WebServiceAndroid.asmx/GetAcademic";
    public static final String GetPrincipal = "http://campus.example//webservice/WebServiceAndroid.asmx/GetPrincipal";
    public static final String GetMgt_Detail = "http://campus.example//webservice/WebServiceAndroid.asmx/GetMgt_Detail";
    public static final String GetSchoolResult = "http://campus.example//webservice/WebServiceAndroid.asmx/GetSchoolResult";
    public static final String GetFounder_Detail = "http://campus.example//webservice/WebServiceAndroid.asmx/GetFounder_Detail";
    public static final String Getfacilitydemo_detail = "http://campus.example//webservice/WebServiceAndroid.asmx/Getfacilitydemo_detail";
    /**
     * Named GetPanchangVisibilty but it calls this service's GetPanchang method; the separate
     * GetPanchang constant further down points to a different host, so the two are not
     * interchangeable.
     */
    public static final String GetPanchangVisibilty = "http://campus.example//webservice/WebServiceAndroid.asmx/GetPanchang";


    public static final String GetNotice_Detail = "http://campus.example//webservice/WebServiceAndroid.asmx/GetNotice_Detail";
    /**
     * The constant name differs from the method it calls, GetNotice_Description.
     */
    public static final String holyDescrUrl = "http://campus.example//webservice/WebServiceAndroid.asmx/GetNotice_Description";

    public static final String GetStudent_Profile1 = "http://campus.example//webservice/WebServiceAndroid.asmx/GetStudent_Profile1?";
    public static final String GetStudentFull_Profile = "http://campus.example//webservice/WebServiceAndroid.asmx/GetStudentFull_Profile";
    public static final String GetStudentMenu = "http://campus.example//webservice/WebServiceAndroid.asmx/GetStudentMenu";
    public static final String GetVideo_detail = "http://campus.example//webservice/WebServiceAndroid.asmx/GetVideo_detail";
    public static final String GetHoliday_Master = "http://campus.example//webservice/WebServiceAndroid.asmx/GetHoliday_Master";
    public static final String GetStaff_detail = "http://campus.example//webservice/WebServiceAndroid.asmx/GetStaff_detail";

    public static final String Feedback_Form = "http://campus.example//webservice/WebServiceAndroid.asmx/Feedback_Form";
    public static final String GetLeave_Result = "http://campus.example//webservice/WebServiceAndroid.asmx/GetLeave_Result";
    public static final String UserDisplay_Homework_Reply = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_Homework_Reply?";
    public static final String primaryurl = "campus.example//Primary.aspx";
    public static final String preprimaryurl = "campus.example//Resultpri.aspx";
    public static final String class9thurl = "campus.example//Result9.aspx";
    public static final String class11thurl = "campus.example//11Result.aspx";
    /**
     * Shared int, 0 by default and never written in this class; it keeps whatever value was last
     * stored for the life of the process.
     */
    public static int img_pos;
    public static final String Result9 = "http://campus.example//Result9.aspx?";
    public static final String Result11 = "http://campus.example//11Result.aspx?";
    public static final String ResultPrimary = "http://campus.example//Primary.aspx?";
    public static final String Resultpri = "http://campus.example//Resultpri.aspx?";
    public static final String A_SchoolYears = "http://campus.example//webservice/WebServiceAndroid.asmx/A_SchoolYears?";
    public static final String LeaveRequest_Form = "http://campus.example//webservice/WebServiceAndroid.asmx/LeaveRequest_Form";
    public static final String LeaveRequest_update1 = "http://campus.example//webservice/WebServiceAndroid.asmx/LeaveRequest_update1";
    public static final String UserDisplay_FeebackReply = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_FeebackReply?";
    public static final String Banner = "http://campus.example//Schools/campus.example//Banner/";
    /**
     * Same folder value as Studnet_Photo but a separate constant, so changing one does not move
     * the other.
     */
    public static final String GetBirthday_Detail_img = "http://campus.example//Schools/campus.example//Student/";
    public static final String GetParents_Meeting = "http://campus.example//webservice/WebServiceAndroid.asmx/GetParents_Meeting";

    /**
     * Each login constant calls a distinct method (LoginAuthenticate, LoginAuthenticate1,
     * LoginAuthenticate2), so editing one leaves callers of the others unaffected.
     */
    public static final String LoginAuthenticateNew = "http://campus.example//webservice/WebServiceAndroid.asmx/LoginAuthenticate1?";
    public static final String LoginAuthenticateNew2 = "http://campus.example//webservice/WebServiceAndroid.asmx/LoginAuthenticate2?";
    public static final String GetFinalhomework = "http://campus.example//webservice/WebServiceAndroid.asmx/GetHomeworkWithRate?";

    public static final String UserDisplay_Medium = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_Medium?";
    public static final String GetCalender_Events = "http://campus.example//webservice/WebServiceAndroid.asmx/GetCalender_Events";

    public static final String UserDelete_Homework_Reply = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDelete_Homework_Reply?";
    public static final String UserInsertUpdate_Homework_Reply = "http://campus.example//webservice/WebServiceAndroid.asmx/UserInsertUpdate_Homework_Reply?";
    public static final String StudentWise_Homework = "http://campus.example//webservice/WebServiceAndroid.asmx/StudentWise_Homework?";

    /**
     * These three use a separate external host, so neither MainOk nor Base_url affects them; each
     * ends in '?' and takes caller-appended query parameters.
     */
    public static final String GetDayChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetDayChoghadiya?";
    public static final String GetNightChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetNightChoghadiya?";
    public static final String GetPanchang = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetPanchang?";


    public static final String userinsertupdate_StudentFee_PaymentRequest = "http://campus.example//webservice/WebServiceAndroid.asmx/userinsertupdate_StudentFee_PaymentRequest?";
    public static final String UserDisplay_StudentFee_Amount = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_Amount?";

    public static final String GetSNoticeDescription = "http://campus.example//webservice/WebServiceAndroid.asmx/GetSNoticeDescription?";
    public static final String GetSNoticeImage = "http://campus.example//webservice/WebServiceAndroid.asmx/GetSNoticeImage?";

    public static final String Today_Homework = "http://campus.example//webservice/WebServiceAndroid.asmx/Today_Homework?";
    public static final String UserDisplay_Timetable = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_Timetable?";
    /**
     * These two use a third host and AdminWebService.asmx rather than WebServiceAndroid.asmx, and
     * carry no trailing '?'.
     */
    public static final String UserDisplay_HeaderImage = "http://console.example/webservice/AdminWebService.asmx/UserDisplay_HeaderImage";
    public static final String UserDisplay_HeaderTodayImage = "http://console.example/webservice/AdminWebService.asmx/UserDisplay_HeaderTodayImage";
    /**
     * Process-wide flag, false at start; nothing here resets it, so once set to true it stays true
     * until some code clears it.
     */
    public static boolean isFromNotyfication = false;

    public static final String UserDisplay_StudentFee_Month = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_Month?";
    public static final String UserDisplay_StudentFee_PaymentSetup = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_PaymentSetup?";


    public static final String UserDisplay_Dynamic_Notes_Menu = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_Dynamic_Notes_Menu?";
    public static final String UserDisplay_Studymaterial = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial?";
    public static final String UserDisplay_Studymaterial_FolderIdwise = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial_FolderIdwise?";
    public static final String UserDisplay_Studymaterial_Foldername_Sub = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial_Foldername_Sub?";
    public static final String UserDisplay_Audio = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_Audio?";

    public static final String UserDisplay_Gallery_Section = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_Section?";
    public static final String UserDisplay_Gallery_Celebration = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_Celebration?";
    public static final String UserDisplay_Gallery_detail = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_detail?";
    public static final String UserDisplay_Banner_ParentsApp = "http://campus.example//webservice/WebServiceAndroid.asmx/UserDisplay_Banner_ParentsApp?";
    public final static String GetPdfData = "http://campus.example//webservice/WebServiceAndroid.asmx/GetPdfData";
    /**
     * Shared mutable string starting empty, like the Get fields above; adapterDayChodhidiya and
     * nightChoghadiya below behave the same way.
     */
    public static String StudentMenu = "";
    public static final String AutoGCM = "http://campus.example//webservice/WebServiceAndroid.asmx/AutoGCM";
    public static final String GetBanner_detail = "http://campus.example//webservice/WebServiceAndroid.asmx/GetBanner_detail";
    public static final String Feedback_Form1 = "http://campus.example//webservice/WebServiceAndroid.asmx/Feedback_Form1";
    /**
     * The constant name differs from the method it calls, ImageDownloadPermission.
     */
    public static final String CheckDonlodUrl = "http://campus.example//webservice/WebServiceAndroid.asmx/ImageDownloadPermission";
    /**
     * Distinct fixed tokens; compare them with equals() because a string that was parcelled or
     * built at run time need not be the same instance.
     */
    public static final String FROM_NOTICE = "FromNotice";
    public static final String FROM_ASSIGNMENT = "FromAssignment";
    public static final String FROM_QUESTIONPAPER = "FromQuestionPaper";
    public static String adapterDayChodhidiya = "";
    public static String nightChoghadiya = "";
    /**
     * Non-final site root; the final constants above embed the same host literally, so reassigning
     * Base_url changes only links built from this field.
     */
    public static String Base_url = "http://campus.example//";

    /**
     * Returns true only when an active network exists and is connected or still connecting; in the
     * connecting state a request can still fail, so true does not guarantee a reachable server.
     * The ConnectivityManager query needs the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, e.g. in airplane mode, which leads to a false
        // result.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Shows a short toast; Toast needs a thread with a Looper, so call this from the main thread.
     */
    public static void netNotAvail(Context context) {
        Toast.makeText(context, "Netwot not available", Toast.LENGTH_SHORT).show();
    }


    /**
     * context must be an Activity; any other Context, such as the application context, makes the
     * cast throw ClassCastException. getMetrics reports the app-usable size in the current
     * rotation, so a 1080x1920 portrait screen gives 1080 here and a larger value after rotating
     * to landscape.
     */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    /**
     * Same Activity requirement and rotation dependence as getDisplayWidth; the height can exclude
     * system bars, so it may be less than the screen's physical height.
     */
    public static int getDisplayHeight(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }
}
