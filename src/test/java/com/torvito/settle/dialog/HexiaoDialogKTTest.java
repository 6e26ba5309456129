package com.torvito.settle.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.retail.land.activity.RetailActivityKT;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Order write-off (job 45) at the tablet retail till: 核销 → the online order's code → 确定 → confirm writes it off. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class HexiaoDialogKTTest {

    @Test
    public void codeLookedUpAndConfirmedWritesTheOrderOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned login is kept only for its access token, which the closing backend query
        // needs.
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        RetailActivityKT till = Robolectric.buildActivity(RetailActivityKT.class).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(till.findViewById(R.id.img_hexiao));
        // Taken right after the tap, so it is the dialog that the 核销 button opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_num)).setText("836201"); // the seeded online order W20260101001
        StandInBackend.tap(dialog.findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        // The idle after the lookup tap lets its reply arrive before the confirm button is tapped.
        StandInBackend.tap(dialog.findViewById(R.id.btn_verify_ok));
        StandInBackend.idle(10);

        String key = login.getValues().getAccess_token();
        assertEquals(1, StandInBackend.call("api/OnlineOrder/GetVerifyOrderByCode?key=" + key + "&code=836201", null)
                .getAsJsonObject("values").get("verifystatus").getAsInt());
        assertFalse(dialog.isShowing());
    }
}
