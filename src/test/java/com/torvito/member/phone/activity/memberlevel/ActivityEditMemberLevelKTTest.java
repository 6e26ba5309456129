/*
 * Opens the edit-level screen with level 2 as the server lists it, first tries to delete that
 * level, and then saves a new name and discount. The delete is confirmed in a dialog but refused
 * because members hold the level, so the screen stays open and the level stays listed. The same
 * screen then saves the edit and finishes. level re-reads the server's list after each step, so
 * every assertion checks stored data and not the screen's fields.
 */
package com.torvito.member.phone.activity.memberlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvito.member.R;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.MemberLevelRespondDataX;
import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Member levels (job 20): a level is renamed and re-priced; a level that members hold is not deleted. */
@RunWith(RobolectricTestRunner.class)
public class ActivityEditMemberLevelKTTest {

    /**
     * token is the key that every list query appends; base keeps the URL returned by start.
     */
    private String base, token;

    /**
     * Finds a level by memberlevel_id in the first page of up to 50, and returns null when it is
     * absent, which the delete check relies on.
     */
    private JsonObject level(int id) throws Exception {
        JsonArray all = StandInBackend.call("api/UserV2/GetMemberLevelList?pageIndex=1&pageSize=50&key=" + token, null)
                .getAsJsonObject("data").getAsJsonArray("datas");
        for (JsonElement e : all) if (e.getAsJsonObject().get("memberlevel_id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void renamesALevelButKeepsOneThatMembersHold() throws Exception {
        // The login and token are installed before level(2) is fetched, because that query needs
        // token.
        Application app = RuntimeEnvironment.getApplication();
        base = StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
        token = login.getValues().getAccess_token();
        ModulebaseInitKT.setToken(token);

        // the level list passes the tapped level on as "level_info"
        Intent open = new Intent(app, ActivityEditMemberLevelKT.class)
                .putExtra("level_info", new Gson().fromJson(level(2), MemberLevelRespondDataX.class));
        Activity edit = Robolectric.buildActivity(ActivityEditMemberLevelKT.class, open).setup().get();
        StandInBackend.idle(5);
        // The second title-bar menu item asks for confirmation, and btnOk in the latest dialog
        // confirms the delete.
        StandInBackend.tap(edit.findViewById(R.id.tv_menu_name2));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(5);
        // The refusal leaves the screen open and level 2 still listed, so the same screen can go
        // on to the edit.
        assertEquals("该等级下还有会员，不能删除", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertTrue(level(2) != null);

        ((TitleAndInput) edit.findViewById(R.id.et_level_name)).setEditContent("白银会员");
        ((TitleAndInput) edit.findViewById(R.id.et_level_discount)).setEditContent("9.2");
        // The save runs on the screen that survived the refused delete, with the name and discount
        // just typed.
        StandInBackend.tap(edit.findViewById(R.id.tv_save));
        StandInBackend.idle(8);
        assertEquals("修改等级成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals("白银会员", level(2).get("sv_ml_name").getAsString());
        // The discount comes back as a JSON double, so it is compared within 0.001.
        assertEquals(9.2, level(2).get("sv_ml_commondiscount").getAsDouble(), 0.001);
    }
}
