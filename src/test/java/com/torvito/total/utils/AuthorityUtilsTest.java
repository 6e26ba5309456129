/*
 * Checks how employee rights and operator choice behave on member screens under Robolectric.
 * Before each test the backend is started, the retail owner logs in and that login becomes the
 * current Login instance. After each test the clerk flag is cleared. One test logs in as a
 * salesclerk and checks that adding a member is refused with a toast and that the top-up option is
 * hidden. The other picks an operator for a cash top-up of 20 and finds that employee on the
 * member's savings record.
 */
package com.torvito.total.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityRechargeBinding;
import com.torvito.total.view.activity.ActivityRecharge;
import com.torvito.total.view.activity.member.ActivityMember;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Employees and rights (job 60): a salesclerk logs in with its own account and its rights gate member screens; the
 * operator picked for a top-up is recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorityUtilsTest {

    private Application app;
    private String base;
    private Login login;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        base = StandInBackend.start(app);
        // The owner's login is kept, so that later server calls can use its access token.
        login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
    }

    @After
    public void ownerAgain() {
        // Static state: cleared so that the clerk login of one test does not carry into the next.
        Constant.IS_SALESCLERKLOGIN = false;
    }

    @Test
    public void salesclerkWithoutMemberRightsCanNotAddMembersOrTopUp() throws Exception {
        // the shop's cashier logs in with its own account; its login carries its rights (no adding members, no top-ups)
        Login.setInstance(StandInBackend.login(app, "13700000001", "clerk123"));
        // The clerk's login call itself sets this flag.
        assertTrue(Constant.IS_SALESCLERKLOGIN);
        Activity members = Robolectric.buildActivity(ActivityMember.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(members.findViewById(R.id.fab_add_member));
        assertEquals("您还没有新增会员权限，请联系管理员", ShadowToast.getTextOfLatestToast());
        // Null means the refused tap started no new activity in the wait.
        assertNull(StandInBackend.awaitStarted(app, 2));

        Activity recharge = Robolectric.buildActivity(ActivityRecharge.class).setup().get();
        // Without the top-up right, the recharge choice is hidden and only the expense choice
        // stays visible.
        assertEquals(View.GONE, recharge.findViewById(R.id.cb_recharge).getVisibility());
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.cb_expense).getVisibility());
    }

    @Test
    public void topUpRecordsThePickedEmployee() throws Exception {
        Activity a = Robolectric.buildActivity(ActivityRecharge.class).setup().get();
        StandInBackend.idle(5);
        // Fetches the binding that the activity already created, from its content root, so the
        // views can be reached as fields.
        ActivityRechargeBinding b = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        b.head.etMemberSearch.setText("M0001");
        // Fires the search as the keyboard's action key would.
        b.head.etMemberSearch.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED);
        StandInBackend.idle(5);
        StandInBackend.tap(b.tvChooseOperator);
        // Confirming at once keeps whatever employee the dialog selects at first; the assertion
        // expects 收银员小王.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("收银员小王", b.tvChooseOperator.getText().toString());

        b.etChargeMoney.setText("20");
        StandInBackend.tap(b.tvCashPayment);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        // Fetches one record of member 5001's savings list, using the owner's token.
        String s = StandInBackend.call("api/IntelligenV2/GetSavingsList?MemberId=5001&PageIndex=1&PageSize=1&key="
                + login.getValues().getAccess_token(), null).toString();
        // Checks the operator id 301 next to the employee name; passing s as the message prints
        // the whole response if the check fails.
        assertTrue(s, s.contains("\"sv_mrr_operator\":\"301\",\"sv_employee_name\":\"收银员小王\""));
    }
}
