package com.torvito.member.phone.activity.memberlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.torvito.member.R;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.StandInBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Member levels (job 20): adding a level with its discount and point range; ranges may not overlap. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddMemberLevelKTTest {

    /**
     * token is the access token that every backend query here appends as key; base keeps the URL
     * returned by start.
     */
    private String base, token;

    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        base = StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
        // The login and token are set before any activity is built, so the screen's calls carry
        // this token.
        token = login.getValues().getAccess_token();
        ModulebaseInitKT.setToken(token);
    }

    /**
     * Returns the first page of up to 50 levels as raw JSON text, so tests can search it with
     * contains.
     */
    private String levels() throws Exception {
        return StandInBackend.call("api/UserV2/GetMemberLevelList?pageIndex=1&pageSize=50&key=" + token, null).toString();
    }

    /**
     * A point bound is entered through a number dialog: tapping the row opens it, the latest
     * dialog is taken as that one, and the value typed into edit_num is confirmed with btnOk.
     */
    private static void enterPoints(Activity a, int id, int points) {
        StandInBackend.tap(a.findViewById(id));
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.edit_num)).setText(String.valueOf(points));
        StandInBackend.tap(d.findViewById(R.id.btnOk));
    }

    /**
     * Builds a fresh screen and submits a level with the range from 'from' to 'to' points; the
     * activity is returned so the caller can check whether it finished.
     */
    private Activity fill(String name, String discount, int from, int to) throws Exception {
        Activity a = Robolectric.buildActivity(ActivityAddMemberLevelKT.class).setup().get();
        StandInBackend.idle(5);
        ((TitleAndInput) a.findViewById(R.id.et_level_name)).setEditContent(name);
        ((TitleAndInput) a.findViewById(R.id.et_level_discount)).setEditContent(discount);
        enterPoints(a, R.id.ll_start_point, from);
        enterPoints(a, R.id.ll_end_point, to);
        StandInBackend.tap(a.findViewById(R.id.tv_save));
        // The save request must answer before the toast and the list are read.
        StandInBackend.idle(8);
        return a;
    }

    @Test
    public void addsALevel() throws Exception {
        // The range 100000 to 199999 has to be free on the server for the save to succeed and the
        // screen to close.
        Activity a = fill("钻石会员", "8.5", 100000, 199999);
        assertEquals("新增等级成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        String list = levels();
        // Name, discount and both bounds are matched as one substring of the list JSON, so the
        // discount must come back as the number 8.5 and the bounds unchanged.
        assertTrue(list, list.contains("\"sv_ml_name\":\"钻石会员\",\"sv_ml_commondiscount\":8.5,\"sv_ml_initpoint\":100000,\"sv_ml_endpoint\":199999"));
    }

    @Test
    public void overlappingPointRangeIsRefused() throws Exception {
        // 500 to 1500 crosses the first level's 0-999 range, so saving is refused.
        Activity a = fill("黑卡会员", "8", 500, 1500);
        assertEquals("注意:该级积分被包含于其他会员等级", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the screen open, and the level never reaches the server's list.
        assertFalse(a.isFinishing());
        assertFalse(levels().contains("黑卡会员"));
    }
}
