/*
 * Tests the tablet member top-up screen against StandInBackend: the logged-in session is stored,
 * the fragment is hosted alone in a bare activity, and a member is found by card number. Then 30
 * is keyed on the keypad and paid in cash. The member's available amount is read from the backend
 * before and after the payment, so the check passes only if the top-up is saved on the server.
 * Afterwards the recharge detail list must show a single laid-out row.
 */
package com.torvito.total.view.fragment.member_land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Member top-up on the tablets (job 19): find the member, key in the amount, take it in cash. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class MemberRechargeFragmentTest {

    @Test
    public void topsUpInCash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
        // Member 5003 is the one card M0003 finds. Both balance reads use this same query, so
        // their difference is this top-up alone.
        String member = "api/UserV2/Get?Id=5003&key=" + login.getValues().getAccess_token();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        MemberRechargeFragment recharge = new MemberRechargeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recharge).commitNow();
        StandInBackend.idle(5);
        EditText search = recharge.getView().findViewById(R.id.et_member_search);
        search.setText("M0003");
        // Runs the search the way the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(5);
        assertEquals("王五", ((TextView) recharge.getView().findViewById(R.id.tv_user_name)).getText().toString());
        // Read after the member is found and before paying, so the later check only measures the
        // top-up.
        double before = balance(member);

        // The amount field opens a keypad dialog; the amount goes into that dialog and is
        // confirmed there.
        StandInBackend.tap(recharge.getView().findViewById(R.id.et_charge_money));
        Dialog keypad = ShadowDialog.getLatestDialog();
        ((TextView) keypad.findViewById(R.id.edit_num)).setText("30");
        StandInBackend.tap(keypad.findViewById(R.id.btnOk));
        StandInBackend.tap(recharge.getView().findViewById(R.id.tv_cash_payment));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(8);
        assertEquals(app.getString(R.string.operate_success), ShadowToast.getTextOfLatestToast());
        // With a starting balance of 100.0, this expects 130.0; the 0.001 tolerance absorbs double
        // rounding.
        assertEquals(before + 30, balance(member), 0.001);
        // the top-up shows in 充值明细
        RecyclerView rows = host.getSupportFragmentManager().findFragmentById(R.id.recharge_detail).getView().findViewById(R.id.rv_recharge_info);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Passes only if the row area was laid out, not just filled by the adapter.
        assertTrue(rows.getHeight() > 0);
    }

    private static double balance(String member) throws Exception {
        // Reads data.sv_mw_availableamount from the JSON reply; a missing field throws instead of
        // returning zero.
        return StandInBackend.call(member, null).getAsJsonObject("data").get("sv_mw_availableamount").getAsDouble();
    }
}
