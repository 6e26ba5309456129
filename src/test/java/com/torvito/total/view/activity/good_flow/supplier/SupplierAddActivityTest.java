package com.torvito.total.view.activity.good_flow.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Suppliers (job 33): a supplier added on the phone is kept by the server with its opening arrears, which its detail shows. */
@RunWith(RobolectricTestRunner.class)
public class SupplierAddActivityTest {

    @Test
    public void newSupplierIsSavedWithItsArrears() throws Exception {
        Login login = begin();
        Activity add = fill("鲜果园", "赵六", "13700000009", "XGY");
        ((TextView) add.findViewById(R.id.tv_sv_initial_arrears)).setText("120.00"); // as its number pad sets it
        StandInBackend.tap(add.findViewById(R.id.tv_save));
        StandInBackend.idle(8);

        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        JsonObject row = suppliers(login, "鲜果园").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("13700000009", row.get("sv_sumoble").getAsString());
        assertEquals(120.0, row.get("arrears").getAsDouble(), 0);
        assertEquals("有欠款", row.get("arrears_state").getAsString());
        // its detail, as the supplier list opens it, shows the opening arrears
        Activity detail = Robolectric.buildActivity(SupplierDetailActivity.class,
                new Intent(add, SupplierDetailActivity.class).putExtra("sv_suid", row.get("sv_suid").getAsString())).setup().get();
        StandInBackend.idle(6);
        assertEquals("120.00", ((TextView) detail.findViewById(R.id.tv_sv_initial_arrears)).getText().toString());
    }

    @Test
    public void refusedSupplierKeepsTheFormOpen() throws Exception {
        Login login = begin();
        Activity add = fill("华东饮品批发", "陈经理", "13700000001", "HDYP"); // name of a seeded supplier
        StandInBackend.tap(add.findViewById(R.id.tv_save));
        StandInBackend.idle(8);

        assertEquals("供应商名称已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(1, suppliers(login, "华东饮品批发").get("total").getAsInt());
    }

    private static Login begin() throws Exception {
        Login login = StandInBackend.login(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        return login;
    }

    private static Activity fill(String name, String contact, String phone, String code) {
        Activity add = Robolectric.buildActivity(SupplierAddActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.et_sv_suname)).setText(name);
        ((TextView) add.findViewById(R.id.et_sv_sulinkmnm)).setText(contact);
        ((TextView) add.findViewById(R.id.et_sv_sumoble)).setText(phone);
        ((TextView) add.findViewById(R.id.et_sv_supplier_code)).setText(code);
        return add;
    }

    private static JsonObject suppliers(Login login, String keyword) throws Exception {
        return StandInBackend.call("api/SupplierApi/GetsupplierList?key=" + login.getValues().getAccess_token()
                + "&keywards=" + java.net.URLEncoder.encode(keyword, "UTF-8"), null).getAsJsonObject("data");
    }
}
