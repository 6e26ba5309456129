/*
 * Drives ActivityShopInfo against StandInBackend. Each test logs in, installs the Login singleton,
 * fetches the shop record and opens the screen with that record as the "shop_info" extra. For the
 * edit tests, a tap only records a start-for-result intent, so the test builds
 * ActivityEditShopInfo from that intent itself. It then feeds the editor's result code and data
 * back with receiveResult. Other tests cover uploading stored CrashDB rows and logging out,
 * checked through toasts, the LitePal table, saved preferences and what the backend reports.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.CrashDB;
import com.torvito.total.model.entity.ShopBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shop info (job 57): the owner edits the shop's details on the server, and logs out from here. */
@RunWith(RobolectricTestRunner.class)
public class ActivityShopInfoTest {

    /** A stand-in shop (start-data.json) whose details this test may change. */
    private static final String ACCOUNT = "13800000007", PASSWORD = "refund123";

    /** The shop as FragmentMy fetches it (api/StoreCenter/GetStore) before opening this screen. */
    private static ShopBean.DataBean store(String base, String token) throws Exception {
        // Parses the GetStore reply with Gson into ShopBean and returns its data part, the record
        // that the screen shows and edits. The access token goes in the key query parameter.
        return new Gson().fromJson(StandInBackend.call("api/StoreCenter/GetStore?key=" + token, null), ShopBean.class).getData();
    }

    private static ActivityShopInfo open(Application app, String account, String password) throws Exception {
        // The backend is started before the login call, and start returns the base address that is
        // handed on to store.
        String base = StandInBackend.start(app);
        Login login = StandInBackend.login(app, account, password);
        // Later steps, such as the check of the saved record, read the token back through
        // Login.getInstance, so the singleton is set before the screen is built.
        Login.setInstance(login); // as the home screen does
        Intent intent = new Intent(app, ActivityShopInfo.class)
                .putExtra("shop_info", store(base, login.getValues().getAccess_token()));
        // setup runs create, start, resume and visible, so the fields are already filled from the
        // extra when the test reads them.
        return Robolectric.buildActivity(ActivityShopInfo.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void editedDetailsAreSavedOnTheServerAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityShopInfo info = open(app, ACCOUNT, PASSWORD);
        // The starting name comes from the fetched record, showing that the extra was bound to the
        // fields.
        assertEquals("东门便利店", text(info, R.id.et_shop_name));

        StandInBackend.tap(info.findViewById(R.id.tv_menu_name));
        // The tap on tv_menu_name starts the editor for a result. Robolectric only records that
        // intent, so the editor is built from edit.intent below.
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        ActivityEditShopInfo editor = Robolectric.buildActivity(ActivityEditShopInfo.class, edit.intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_shop_name)).setText("东门便利店(新址)");
        ((EditText) editor.findViewById(R.id.et_address)).setText("东门路 8 号");
        StandInBackend.tap(editor.findViewById(R.id.tv_keep));
        // Saving first asks for confirmation, and only the positive button sends the change; idle
        // then lets the request complete before the editor is checked for finishing.
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandInBackend.idle(10);
        assertTrue(editor.isFinishing());

        // Hands the editor's result code and data back to the info screen, as the system would on
        // return; the next asserts show the fields refreshed from that result.
        shadowOf(info).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("东门便利店(新址)", text(info, R.id.et_shop_name));
        assertEquals("东门路 8 号", text(info, R.id.et_address));
        // A fresh GetStore with the current token shows the change reached the server and not only
        // the screen.
        ShopBean.DataBean saved = store(StandInBackend.start(app), Login.getInstance().getValues().getAccess_token());
        assertEquals("东门便利店(新址)", saved.getSv_user_name());
        assertEquals("东门路 8 号", saved.getSv_us_address());
    }

    @Test
    public void emptyShopNameIsNotSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityShopInfo info = open(app, ACCOUNT, PASSWORD);
        StandInBackend.tap(info.findViewById(R.id.tv_menu_name));
        ActivityEditShopInfo editor = Robolectric.buildActivity(ActivityEditShopInfo.class,
                shadowOf(info).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_shop_name)).setText("");
        StandInBackend.tap(editor.findViewById(R.id.tv_keep));
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandInBackend.idle(5);
        // An empty name is caught only after the confirm dialog: a toast asks for a shop name, and
        // the editor stays open so nothing is returned to the info screen.
        assertEquals("请输入店铺名", ShadowToast.getTextOfLatestToast());
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void logUploadSendsTheStoredErrorsAndForgetsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityShopInfo info = open(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        CrashDB crash = new CrashDB(); // as BaseProtocol.saveException stores one
        crash.setLogLevel(5);
        crash.setContent("NullPointerException at ActivityShopInfoTest");
        // save writes the row through LitePal, the same table that LitePal.count reads after the
        // upload.
        crash.save();
        StandInBackend.tap(info.findViewById(R.id.ll_log_update));
        StandInBackend.idle(10);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // A count of zero means every stored row was removed after the upload, not just the one
        // added here.
        assertEquals(0, LitePal.count(CrashDB.class));
        // The standin/start reply carries the backend's state, and the last entry of its logs
        // array is the most recent one received.
        JsonArray logs = StandInBackend.call("standin/start", null).getAsJsonObject("data").getAsJsonArray("logs");
        assertEquals("NullPointerException at ActivityShopInfoTest", logs.get(logs.size() - 1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void logoutForgetsTheSessionAndOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityShopInfo info = open(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // Drops intents recorded while the screen was opening, so getNextStartedActivity below
        // returns what logout starts.
        shadowOf(app).clearNextStartedActivities();
        StandInBackend.tap(info.findViewById(R.id.ll_take_out));
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandInBackend.idle(2);
        // A null read means the session stored under Login.sharedPreferences was removed by
        // logout.
        assertNull(MySharedPreferences.getObjectData(Login.sharedPreferences));
        assertEquals(ActivityLogin.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
