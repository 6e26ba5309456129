/*
 * Adds suppliers through the phone form and, under an xlarge-land configuration, through the
 * tablet form. It then queries the supplier list by keyword to check what the server stored.
 * begin() logs in and sets the Login instance, fill() builds a screen and types the four text
 * fields, and type() taps number-pad keys by adapter position. suppliers() returns the data object
 * of the list query. A supplier with a name that already exists checks that the save is refused
 * and the form stays open.
 */
package com.torvito.total.view.activity.good_flow.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.supplierland.ActivityAddSupplierLand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Suppliers (job 33): a supplier added on the phone or the tablet is kept by the server with its opening arrears, which its detail shows, and with the discount typed on its pad. */
@RunWith(RobolectricTestRunner.class)
public class SupplierAddActivityTest {

    @Test
    public void newSupplierIsSavedWithItsArrears() throws Exception {
        Login login = begin();
        // The code field is filled along with the name, contact and phone, so each save sends all
        // four.
        Activity add = fill(SupplierAddActivity.class, "鲜果园", "赵六", "13700000009", "XGY");
        ((TextView) add.findViewById(R.id.tv_sv_initial_arrears)).setText("120.00"); // as its number pad sets it
        StandInBackend.tap(add.findViewById(R.id.tv_save));
        StandInBackend.idle(8);

        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Takes the first row for the keyword, so the name is expected to match only the supplier
        // just added.
        JsonObject row = suppliers(login, "鲜果园").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("13700000009", row.get("sv_sumoble").getAsString());
        assertEquals(120.0, row.get("arrears").getAsDouble(), 0);
        // The server marks the supplier as owing because its arrears of 120 are above zero.
        assertEquals("有欠款", row.get("arrears_state").getAsString());
        // its detail, as the supplier list opens it, shows the opening arrears
        Activity detail = Robolectric.buildActivity(SupplierDetailActivity.class,
                new Intent(add, SupplierDetailActivity.class).putExtra("sv_suid", row.get("sv_suid").getAsString())).setup().get();
        // Lets the detail's load arrive before its fields are read.
        StandInBackend.idle(6);
        TextView arrears = detail.findViewById(R.id.tv_sv_initial_arrears);
        // The label is the first child of the value's parent, so the layout's label and the loaded
        // value are checked together.
        assertEquals("期初欠款 120.00", ((TextView) ((ViewGroup) arrears.getParent()).getChildAt(0)).getText() + " " + arrears.getText());
    }

    @Test
    @Config(qualifiers = "+xlarge-land")
    public void tabletSupplierIsSavedWithTheArrearsTypedOnItsPad() throws Exception {
        Login login = begin();
        Activity add = fill(ActivityAddSupplierLand.class, "果蔬直供", "钱七", "13700000010", "GSZG");
        // Tapping the field opens its number pad, which type() then works.
        StandInBackend.tap(add.findViewById(R.id.tv_sv_initial_arrears));
        // Positions 6, 7 and 10 type 120, which the server must then hold as the arrears.
        type(6, 7, 10); // 1 2 0
        StandInBackend.tap(add.findViewById(R.id.tv_save));
        StandInBackend.idle(8);

        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // 120 on the server shows that the pad's value reached the save.
        assertEquals(120.0, suppliers(login, "果蔬直供").getAsJsonArray("list").get(0).getAsJsonObject().get("arrears").getAsDouble(), 0);
    }

    @Test
    public void phoneSupplierIsSavedWithTheDiscountTypedOnItsPad() throws Exception {
        Login login = begin();
        Activity add = fill(SupplierAddActivity.class, "优选粮油", "孙八", "13700000011", "YXLY");
        StandInBackend.tap(add.findViewById(R.id.tv_sv_discount));
        // Positions 2 and 4 type 95, which is checked as the stored discount.
        type(2, 4); // 9 5
        StandInBackend.tap(add.findViewById(R.id.tv_save));
        StandInBackend.idle(8);

        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(95.0, suppliers(login, "优选粮油").getAsJsonArray("list").get(0).getAsJsonObject().get("sv_discount").getAsDouble(), 0);
    }

    /** Taps the keys (by position) of the number pad just opened, then its OK. */
    private static void type(int... positions) {
        // The pad is expected to be the most recent dialog, so type() must run right after the tap
        // that opens it.
        Dialog pad = ShadowDialog.getLatestDialog();
        RecyclerView keys = pad.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        for (int key : positions) {
            // The key may lie outside the laid-out rows, so scrolling first, then idling 100 ms
            // for layout, makes sure findViewHolderForAdapterPosition finds it instead of
            // returning null.
            keys.scrollToPosition(key);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
            StandInBackend.tap(keys.findViewHolderForAdapterPosition(key).itemView.findViewById(R.id.tv_key));
        }
        // The pad's OK is what puts the typed value into the form field.
        StandInBackend.tap(pad.findViewById(R.id.btnOk));
    }

    @Test
    public void refusedSupplierKeepsTheFormOpen() throws Exception {
        Login login = begin();
        Activity add = fill(SupplierAddActivity.class, "华东饮品批发", "陈经理", "13700000001", "HDYP"); // name of a seeded supplier
        StandInBackend.tap(add.findViewById(R.id.tv_save));
        StandInBackend.idle(8);

        // The server's refusal text reaches the user as a toast.
        assertEquals("供应商名称已存在", ShadowToast.getTextOfLatestToast());
        // After a refusal the form is not closed, so what was typed is kept.
        assertFalse(add.isFinishing());
        // A total of 1 shows that no second supplier with that name was saved.
        assertEquals(1, suppliers(login, "华东饮品批发").get("total").getAsInt());
    }

    private static Login begin() throws Exception {
        Login login = StandInBackend.login(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        return login;
    }

    private static Activity fill(Class<? extends Activity> screen, String name, String contact, String phone, String code) {
        // setup() takes the screen through create, start and resume, so its views exist before
        // fields are typed into.
        Activity add = Robolectric.buildActivity(screen).setup().get();
        ((TextView) add.findViewById(R.id.et_sv_suname)).setText(name);
        ((TextView) add.findViewById(R.id.et_sv_sulinkmnm)).setText(contact);
        ((TextView) add.findViewById(R.id.et_sv_sumoble)).setText(phone);
        ((TextView) add.findViewById(R.id.et_sv_supplier_code)).setText(code);
        return add;
    }

    private static JsonObject suppliers(Login login, String keyword) throws Exception {
        // Names are Chinese, so the keyword is URL-encoded as UTF-8 before it goes into the query
        // string.
        return StandInBackend.call("api/SupplierApi/GetsupplierList?key=" + login.getValues().getAccess_token()
                + "&keywards=" + java.net.URLEncoder.encode(keyword, "UTF-8"), null).getAsJsonObject("data");
    }
}
