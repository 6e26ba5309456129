package com.torvito.total.fuzhuang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.databinding.ActivityRechargeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Member top-up and balance (job 19), clothing: after a cash top-up the member is read again (api/User/{id}) and shows the new balance. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRechargeTest {

    @Test
    public void topUpShowsTheMembersNewBalance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        Activity a = Robolectric.buildActivity(ActivityRecharge.class).setup().get();
        StandInBackend.idle(5);
        ActivityRechargeBinding b = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        b.etMemberSearch.setText("M0003");
        b.etMemberSearch.onEditorAction(EditorInfo.IME_NULL);
        StandInBackend.idle(5);
        assertEquals("王五", b.tvUserName.getText().toString());
        double before = Double.parseDouble(b.tvBalance.getText().toString());

        b.etChargeMoney.setText("50");
        StandInBackend.tap(b.tvCashPayment);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        assertEquals(before + 50, Double.parseDouble(b.tvBalance.getText().toString()), 0.001);
    }
}
