package com.torvito.total;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.EditText;

import com.torvito.modulebase.network.ServiceCreateKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.view.activity.ActivityLogin;

import android.os.Message;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.funtion.PermissionUtilKT;
import com.torvito.total.application.SingleSignalr;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.protocol.BaseProtocol;
import com.torvito.total.model.protocol.CommonProtocol;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Starts the stand-in shop server of stubs/server (with its push hub) on this machine and points the app's server settings at it. */
public final class StandInBackend {

    /** Accounts of stubs/server/shop-data.json. */
    public static final String RETAIL_ACCOUNT = "13800000001", RETAIL_PASSWORD = "retail123";
    public static final String FOOD_ACCOUNT = "13800000002", FOOD_PASSWORD = "food123";
    public static final String CLOTHING_ACCOUNT = "13800000003", CLOTHING_PASSWORD = "fashion123";
    public static final String BEAUTY_ACCOUNT = "13800000004", BEAUTY_PASSWORD = "beauty123";

    private static Process process;
    private static String baseUrl, hubUrl;
    private static Context startedFor;

    private StandInBackend() {
    }

    /**
     * Starts the server, afresh from its seed for each test (each test has its own Application) and on the same
     * port, so that no test sees another's sales and stock; points the app's server settings (base URL, menu rights, update check, scan login, push hub) at it.
     */
    public static synchronized String start(Context context) throws Exception {
        Context app = context.getApplicationContext();
        if (process != null && startedFor != app) {
            process.destroy();
            process.waitFor();
            process = null;
        }
        if (process == null) {
            String port = baseUrl == null ? "0" : String.valueOf(new URI(baseUrl).getPort());
            String hubPort = hubUrl == null ? "0" : String.valueOf(new URI(hubUrl).getPort());
            process = new ProcessBuilder("java", "-XX:TieredStopAtLevel=1", "-Dpush.hub.port=" + hubPort, "-cp",
                    System.getProperty("standin.server.classpath"), "standin.server.StandInServer", port).redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String line = out.readLine();
            if (line == null || !line.contains("http://")) {
                throw new IllegalStateException("stand-in server did not start: " + line);
            }
            if (baseUrl == null) {
                Runtime.getRuntime().addShutdownHook(new Thread(() -> process.destroy()));
            }
            baseUrl = line.substring(line.indexOf("http://"));
            String hub = out.readLine(); // the push hub's address
            hubUrl = hub.substring(hub.indexOf("http://"));
            Thread drain = new Thread(() -> out.lines().forEach(l -> System.out.println("[server] " + l)));
            drain.setDaemon(true);
            drain.start();
            startedFor = app;
            // a new Application is a new start of the app: its one hub connection (a static of SingleSignalr) is
            // built afresh, without the notice handlers of the homes of earlier tests
            java.lang.reflect.Field connection = SingleSignalr.class.getDeclaredField("hubConnection");
            connection.setAccessible(true);
            connection.set(null, null);
            // and without an earlier test's login (a static of Login): the hub reconnect of that test's home reads it,
            // and this server refuses its token, which would log out the home of this test
            Login.setInstance(null);
            // a first request, so that the server's first reply to the app is no slower than the others
            new URL(baseUrl + "api/ApkInfo/GetApkInfoList").openStream().close();
        }
        context.getSharedPreferences("NETWORK_ENVIRONMENT", Context.MODE_PRIVATE).edit()
                .putString("BASE_URL", baseUrl).putString("PERMISSION_URL", baseUrl).putString("CHECK_UPDATE_URL", baseUrl)
                .putString("SCAN_LOGIN_URL", baseUrl)
                .putString("SIGNAL_API_PUSH", hubUrl).putString("SOCKET_URL", hubUrl.substring(0, hubUrl.lastIndexOf('/') + 1)).commit();
        // the Kotlin client reads the settings when the app starts, before this; it reads them again as after a restart
        ServiceCreateKT.INSTANCE.init(app);
        return baseUrl;
    }

    /**
     * Logs in through the login screen as a user would: starts the server, types account and password, presses
     * the login button and lets the replies arrive. Returns the login that the app saved (with the server's token),
     * or null when the server refused. The edition check that follows stays in force; tests of later jobs begin
     * behind it, from the saved login.
     */
    public static Login login(Application app, String account, String password) throws Exception {
        start(app);
        Activity login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.txtAccount)).setText(account);
        ((EditText) login.findViewById(R.id.txtPassword)).setText(password);
        StandInBackend.tap(login.findViewById(R.id.btnLogin));
        idle(30);
        return (Login) MySharedPreferences.getObjectData(Login.sharedPreferences);
    }

    /**
     * Logs in and goes on as SplashActivity does with the saved login once the renewal check has let it pass: saves
     * the shop's printers (what 8), sets the Kotlin client's token and fetches the menu rights, then takes the login
     * and printers from the saved settings as the home screens do. The renewal check itself stays in force.
     */
    public static Login behindRenewalCheck(Application app, String account, String password) throws Exception {
        Login login = login(app, account, password);
        if (login == null) return null;
        String token = login.getValues().getAccess_token();
        new CommonProtocol().getPrinter(new BaseProtocol.HttpCallback() {
            @Override
            public void onHttpSuccess(int reqType, Message msg) {
                MySharedPreferences.setData(Printer.sharedPreferences, msg.obj);
            }

            @Override
            public void onHttpError(int reqType, String errMsg, String data) {
            }

            @Override
            public void onHttpQuery(int reqType, Message msg) {
            }
        }, token);
        ModulebaseInitKT.setToken(token);
        PermissionUtilKT.INSTANCE.toGetMenuListPermission("" + login.getUserInfo().getSv_versionid(),
                login.getUserInfo().getSv_versionname(), () -> { });
        idle(15);
        Login.setInstance((Login) MySharedPreferences.getObjectData(Login.sharedPreferences));
        Printer.setInstance((Printer) MySharedPreferences.getObjectData(Printer.sharedPreferences));
        return login;
    }

    /**
     * The stand-in server's JSON reply to a request made past the app, to read or set up its state: a GET when body
     * is null, else a POST of the JSON body.
     */
    public static JsonObject call(String pathAndQuery, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + pathAndQuery).openConnection();
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(JsonParser.parseString(body).toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Runs the main looper for the given rounds of 100 ms, letting the network threads answer in between. While a
     * request of the app is on its way the looper's clock stands (only what is due runs), as on a device whose
     * replies come at once: a slow machine then takes longer, not fewer rounds.
     */
    public static void idle(int rounds) throws Exception {
        for (int done = 0; done < rounds; ) {
            done += round(50);
        }
    }

    /**
     * One round: 100 ms of the main looper and a pause of the given ms; while a request is on its way (for up to a
     * minute) only what is due runs, and the round does not count (0).
     */
    private static int round(int pauseMs) throws Exception {
        boolean waiting = callInFlight();
        if (!waiting) {
            waitingSince = 0;
        } else if (waitingSince == 0) {
            waitingSince = System.currentTimeMillis();
        } else {
            waiting = System.currentTimeMillis() - waitingSince < 60000;
        }
        if (waiting) {
            ShadowLooper.idleMainLooper();
        } else {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        Thread.sleep(pauseMs);
        return waiting ? 0 : 1;
    }

    private static long waitingSince;

    /**
     * Whether a thread other than this one is in an HTTP call of the app (OkHttp's or Retrofit's, the reading of the
     * reply included, or a URL connection's); the push hub's open socket is no such call.
     */
    private static boolean callInFlight() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            boolean call = false;
            for (StackTraceElement frame : thread.getValue()) {
                String at = frame.getClassName();
                if (at.startsWith("okhttp3.internal.ws.")) {
                    call = false;
                    break;
                }
                call |= at.startsWith("okhttp3.RealCall") || at.startsWith("retrofit2.OkHttpCall")
                        || at.startsWith("sun.net.www.protocol.http.HttpURLConnection");
            }
            if (call && thread.getKey() != Thread.currentThread()) {
                return true;
            }
        }
        return false;
    }

    /** Draws ten frames of the window, letting the main looper run between them, as a device does while a drawer or pager slides. */
    public static void frames(View window) throws Exception {
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            window.draw(new android.graphics.Canvas(frame));
            idle(1);
        }
    }

    /** Runs the main looper (and lets the network threads answer) until an activity is started; null if none. */
    public static Intent awaitStarted(Application app, int rounds) throws Exception {
        Intent next = null;
        for (int done = 0; done < rounds && next == null; ) {
            done += round(20);
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /**
     * The tap a user can make: after a layout pass, scrolls the view into view and fails unless it is shown, enabled,
     * has a width and height, lies inside its window and carries a word (its text or hint, or a TextView inside it) or
     * an image; then touches its centre through its window (down and up), as a finger does.
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        String name = view.toString();
        try {
            name = view.getId() == View.NO_ID ? name : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException idSetInCode) {
            // an id the code gives (a swipe menu's buttons): the view's own name says it
        }
        if (!view.isShown() || !view.isEnabled() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " can't be tapped: shown " + view.isShown() + ", enabled " + view.isEnabled()
                    + ", size " + view.getWidth() + "x" + view.getHeight());
        }
        View root = view.getRootView();
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError(name + " lies outside its window (" + root.getWidth() + "x" + root.getHeight() + ")");
        }
        if (!carriesWordOrImage(view)) {
            throw new AssertionError(name + " shows no word and no image");
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        boolean reached = touchReaches(root, view);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // a list row clicks once its pressed state has shown
        if (!reached) {
            throw new AssertionError(name + " is covered: the touch at its centre does not reach it");
        }
    }

    /**
     * Whether the touch reached the view: it is on the path of views that took the touch (each group's first touch
     * target, from the root), or the view let it go and a group holding it took it.
     */
    private static boolean touchReaches(View root, View view) {
        try {
            java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            View at = root;
            while (at != view && at instanceof ViewGroup) {
                Object target = first.get(at);
                if (target == null) {
                    if (at == root) {
                        return false; // nothing in the window took the touch
                    }
                    break;
                }
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                at = (View) child.get(target);
            }
            for (View in = view; in != null; in = in.getParent() instanceof View ? (View) in.getParent() : null) {
                if (in == at) {
                    return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean carriesWordOrImage(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || (text.getHint() != null && text.getHint().length() > 0)) {
                return true;
            }
            for (Drawable d : text.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
        }
        if (view instanceof com.torvito.total.beauty.widget.WeightNoteView) {
            return true; // a grid that draws its cells' words (the beauty board and schedule): a tap picks the cell under it
        }
        Drawable background = view.getBackground();
        if ((view instanceof ImageView && ((ImageView) view).getDrawable() != null)
                || background instanceof BitmapDrawable || background instanceof VectorDrawable) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (carriesWordOrImage(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
