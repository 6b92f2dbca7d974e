package com.pelsator.divinechild.start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stand-in for the school's web service (an ASMX service that can't be had here): a small HTTP
 * server on this machine that answers each endpoint the app calls from the data file
 * stubs/school-data.json, filtered per request, and serves a plain placeholder image for each
 * image name that the data lists (404 for others). The app reaches it through the JVM's
 * http.proxyHost/http.proxyPort settings, which start() points here.
 */
public final class SchoolService {

    /** category, slide endpoint, slide key, slide folder, list endpoint, list key, list folder */
    private static final String[][] CATEGORIES = {
            {"Activity", "GetCo_ActivityImage", "Activity_Image", "Activity", "GetNew_Activity", "New_Activity", "Acti_Image"},
            {"Day", "GetDay_ActivityImage", "Day_Image", "Day Activity", "GetNew_Day", "New_Day", "Computer"},
            {"Month", "Getmonth_ActivityImage", "Month_Image", "A_Month", "GetNew_Month", "New_Month", "Dance_Image"},
            {"Festival", "GetFestival_ActivityImage", "Festival_Image", "Festival", "GetNew_Festival", "New_Festival", "Fes_Image"}};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    /** The answer of ImageDownloadPermission; null answers what the data file says. */
    public static volatile String allowDownload;

    private static JSONObject data;
    private static final Map<String, Set<String>> images = new HashMap<>();
    private static final AtomicInteger busy = new AtomicInteger();
    private static volatile long lastAnswer;

    private SchoolService() {
    }

    /** Starts the service once and points the app's HTTP traffic at it. */
    public static synchronized void start() throws IOException, JSONException {
        if (data == null) {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/school-data.json")), StandardCharsets.UTF_8));
            listImages();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", SchoolService::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        }
    }

    /** Runs the main looper until the service has had no request for a second. */
    public static void settle() {
        lastAnswer = System.currentTimeMillis();
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            if (busy.get() == 0 && System.currentTimeMillis() - lastAnswer > 1000) {
                return;
            }
        }
    }

    private static void listImages() throws JSONException {
        for (String table : new String[]{"celebrations", "sections"}) {
            JSONArray galleries = data.getJSONArray(table);
            for (int i = 0; i < galleries.length(); i++) {
                JSONArray files = galleries.getJSONObject(i).getJSONArray("Images");
                for (int j = 0; j < files.length(); j++) {
                    add("Galaryimages", files.getString(j));
                }
            }
        }
        for (String[] category : CATEGORIES) {
            JSONObject rows = data.getJSONObject("co_curricular").getJSONObject(category[0]);
            addImages(category[3], rows.getJSONArray("Slides"));
            addImages(category[6], rows.getJSONArray("Activities"));
        }
    }

    private static void addImages(String folder, JSONArray rows) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            add(folder, rows.getJSONObject(i).getString("Image"));
        }
    }

    private static void add(String folder, String file) {
        images.computeIfAbsent(folder, k -> new HashSet<>()).add(file);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            String[] parts = path.split("/");
            String file = parts[parts.length - 1];
            if (path.contains("/webservice/WebServiceAndroid.asmx/")) {
                JSONObject answer = answer(file, query(exchange.getRequestURI().getRawQuery()));
                send(exchange, answer == null ? 404 : 200, "application/json",
                        String.valueOf(answer).getBytes(StandardCharsets.UTF_8));
            } else if (parts.length > 1 && images.getOrDefault(parts[parts.length - 2], new HashSet<>()).contains(file)) {
                send(exchange, 200, "image/png", image(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            lastAnswer = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private static JSONObject answer(String endpoint, Map<String, String> q) throws JSONException {
        switch (endpoint) {
            case "GetAttendance":
                return dates("Attandance", "Attendance_Date", "Absent", q);
            case "GetPresentDates":
                return dates("PresentDates", "PresentDate", "Present", q);
            case "GetHoliday_Master":
                return list("Holiday_Master", "date", data.getJSONArray("holidays"));
            case "GetCalender_Events":
                return list("Calender_Events", "Column1", data.getJSONArray("events"));
            case "AttendanceWithDetails":
                return attendanceWithDetails(q);
            case "GetFinalimage":
                return gallery("FinalImage", "celebrations", q);
            case "UserDisplay_Gallery_detail":
                return gallery("DisplayList", "sections", q);
            case "ImageDownloadPermission":
                return new JSONObject().put("AllowDownload",
                        allowDownload != null ? allowDownload : data.getString("allow_download"));
            case "LeaveRequest_Form":
                JSONObject leave = new JSONObject().put("StudentId", q.get("StudentId")).put("FromDate", q.get("FromDate"))
                        .put("ToDate", q.get("ToDate")).put("Reason", q.get("Reason")).put("Status", "Pending");
                synchronized (SchoolService.class) {
                    data.getJSONArray("leaves").put(leave);
                }
                return new JSONObject().put("Message", "Leave request sent");
            case "GetLeave_Result":
                JSONArray leaves = new JSONArray();
                synchronized (SchoolService.class) {
                    JSONArray all = data.getJSONArray("leaves");
                    for (int i = 0; i < all.length(); i++) {
                        if (all.getJSONObject(i).getString("StudentId").equals(q.get("StudentId"))) {
                            leaves.put(all.getJSONObject(i));
                        }
                    }
                }
                return new JSONObject().put("Leave_Result", leaves);
            default:
                for (String[] category : CATEGORIES) {
                    JSONObject rows = data.getJSONObject("co_curricular").getJSONObject(category[0]);
                    if (endpoint.equals(category[1])) {
                        return new JSONObject().put(category[2], rows.getJSONArray("Slides"));
                    } else if (endpoint.equals(category[4])) {
                        return new JSONObject().put(category[5], rows.getJSONArray("Activities"));
                    }
                }
                return null;
        }
    }

    /** The student's days of the given status up to the given date. */
    private static JSONObject dates(String key, String field, String status, Map<String, String> q) throws JSONException {
        LocalDate upTo = LocalDate.parse(q.get("date"));
        JSONArray out = new JSONArray();
        JSONArray rows = data.getJSONArray("attendance");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (row.getString("StudentId").equals(q.get("Id")) && row.getString("Status").equals(status)
                    && !LocalDate.parse(row.getString("Date"), DAY).isAfter(upTo)) {
                out.put(new JSONObject().put(field, row.getString("Date")));
            }
        }
        return new JSONObject().put(key, out);
    }

    /** The student's records in the month of the given date. */
    private static JSONObject attendanceWithDetails(Map<String, String> q) throws JSONException {
        LocalDate month = LocalDate.parse(q.get("Date"));
        JSONArray out = new JSONArray();
        JSONArray rows = data.getJSONArray("attendance");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            LocalDate day = LocalDate.parse(row.getString("Date"), DAY);
            if (row.getString("StudentId").equals(q.get("StudentId")) && row.getString("StandardId").equals(q.get("StandardId"))
                    && row.getString("Division").equals(q.get("Division"))
                    && day.getYear() == month.getYear() && day.getMonth() == month.getMonth()) {
                out.put(new JSONObject().put("Date", row.getString("Date")).put("Status", row.getString("Status"))
                        .put("Name", row.getString("Name")).put("Description", row.getString("Description")));
            }
        }
        return new JSONObject().put("AttendanceWithDetails", out);
    }

    /** The images of the galleries whose fields match the query (a celebration's name without its spaces). */
    private static JSONObject gallery(String key, String table, Map<String, String> q) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray rows = data.getJSONArray(table);
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            boolean match = true;
            for (String field : new String[]{"Id", "Type", "CID", "SectionId"}) {
                match &= !row.has(field) || row.getString(field).equals(q.get(field));
            }
            if (match && (!row.has("Name") || row.getString("Name").replace(" ", "").equals(q.get("Celebration")))) {
                JSONArray files = row.getJSONArray("Images");
                for (int j = 0; j < files.length(); j++) {
                    out.put(new JSONObject().put("Image", files.getString(j)));
                }
            }
        }
        return new JSONObject().put(key, out);
    }

    private static JSONObject list(String key, String field, JSONArray values) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < values.length(); i++) {
            out.put(new JSONObject().put(field, values.getString(i)));
        }
        return new JSONObject().put(key, out);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return q;
    }

    /** A solid placeholder image whose colour follows its name. */
    private static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        float hue = (name.hashCode() & 0xffff) / 65535f;
        int rgb = Color.HSBtoRGB(hue, 0.6f, 0.85f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
