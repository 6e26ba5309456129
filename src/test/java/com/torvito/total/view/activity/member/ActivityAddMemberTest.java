/*
 * Drives ActivityAddMember under Robolectric through four flows: adding, editing and deleting a
 * member, and adding then removing a custom field. Each flow checks what the screens show and what
 * StandInBackend's member queries return. Each test calls logIn first, which fills the app and
 * token fields that get needs and sets the login as Login's instance. Dialog pickers are worked by
 * pickNextRow, which drags the latest dialog's wheel and confirms. The add test also parses the
 * saved member from the list query into MemberBean2's row type and hands it to
 * ActivityMemberNewDetail, to check the gender shown there.
 */
package com.torvito.total.view.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.member.MemberBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Member management (job 18): adding a member with the suggested card number, a level, a gender and an address, shown in its detail; editing one; deleting one; the shop's own fields. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddMemberTest {

    private Application app;
    /**
     * token is the access token taken in logIn; get appends it as the key parameter, so get works
     * only after logIn has run.
     */
    private String base, token;

    /**
     * The key is joined with '&', so path must already carry a query string: Get?Id=5003 becomes
     * api/UserV2/Get?Id=5003&key=<token>. The null second argument sends no body, and the JSON
     * reply is turned into text so callers can test it with contains.
     */
    private String get(String path) throws Exception {
        return StandInBackend.call(path + "&key=" + token, null).toString();
    }

    /** Logs in; the login reply carries the shop's levels. */
    private void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        base = StandInBackend.start(app);
        // Logs in with the retail account; the access token and the shop's levels come from this
        // reply.
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        token = login.getValues().getAccess_token();
        Login.setInstance(login); // as a passed login does
    }

    @Test
    public void addsAMember() throws Exception {
        logIn();
        // is_add_member set to true opens the screen for a new member, whereas the edit and delete
        // tests pass a member as modify_member.
        Activity add = Robolectric.buildActivity(ActivityAddMember.class,
                new Intent(app, ActivityAddMember.class).putExtra("is_add_member", true)).setup().get();
        // The card number field is read only after StandInBackend.idle, once the screen has filled
        // in its suggestion.
        StandInBackend.idle(8);
        String card = ((EditText) add.findViewById(R.id.et_card_input_number)).getText().toString();
        // The suggestion must be M followed by exactly four digits, such as M0004. The card text
        // is the failure message, and the same value is looked for in the saved member below.
        assertTrue(card, card.matches("M\\d{4}"));
        ((EditText) add.findViewById(R.id.et_card_input_name)).setText("赵小新");
        ((EditText) add.findViewById(R.id.et_card_input_telephone)).setText("13911112222");
        ((EditText) add.findViewById(R.id.et_card_input_address)).setText("人民路3号");
        // Opens the level picker; moving one row on from the first lands on 銀卡会员, which the
        // memberlevel_id 2 check further down also relies on.
        StandInBackend.tap(add.findViewById(R.id.rl_grade_content));
        pickNextRow();
        assertEquals("银卡会员", ((TextView) add.findViewById(R.id.tv_level)).getText().toString());
        // Opens the gender picker; one row on from 先生 gives 女士, which the detail screen must show
        // at the end.
        StandInBackend.tap(add.findViewById(R.id.tv_gender));
        pickNextRow(); // 先生, 女士

        assertFalse(add.findViewById(R.id.btnDelete).isShown()); // a new member has nothing to delete
        // Saves the new member with everything entered above.
        StandInBackend.tap(add.findViewById(R.id.btn_keep));
        StandInBackend.idle(8);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The add screen must finish with result code 0x20 after a successful save.
        assertEquals(0x20, shadowOf(add).getResultCode());
        // SectKey is the mobile typed above, which narrows the search to the member just saved.
        String found = get("api/UserV2/GetMemberList?SectKey=13911112222&PageIndex=1&PageSize=5");
        // Both the suggested card number and the typed name must appear in the reply, matched with
        // the exact JSON key and quoting.
        assertTrue(found, found.contains("\"sv_mr_cardno\":\"" + card + "\"") && found.contains("\"sv_mr_name\":\"赵小新\""));
        assertTrue(found, found.contains("\"sv_mr_address\":\"人民路3号\"")); // the address is kept
        assertTrue(found, found.contains("\"memberlevel_id\":2,")); // 银卡会员, as shown
        // Takes the first row of data.datas, so it relies on the mobile search putting the new
        // member first. It parses that row into the same DatasBean type the member list passes on.
        MemberBean2.DataBean.DatasBean saved = new Gson().fromJson(JsonParser.parseString(found).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("datas").get(0), MemberBean2.DataBean.DatasBean.class); // as the member list passes it on
        Activity detail = Robolectric.buildActivity(ActivityMemberNewDetail.class,
                new Intent(app, ActivityMemberNewDetail.class).putExtra("selected_member", saved)).setup().get();
        // The detail screen loads the member's details before its gender field is read.
        StandInBackend.idle(10);
        // 女士 on the detail screen shows the picked gender was saved, not only displayed on the add
        // screen.
        assertEquals("女士", ((TextView) detail.findViewById(R.id.tv_gender)).getText().toString());
    }

    /** The clerk drags the open picker's wheel up one row (of 5 shown) and confirms. */
    private static void pickNextRow() {
        // The latest dialog is the picker opened by the tap just before this call; its wheel is
        // found by the wheelView id.
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheelView);
        int[] at = new int[2];
        // The position is taken in window coordinates because the events are sent to the root
        // view, which hit-tests them from there.
        wheel.getLocationInWindow(at);
        // The touch goes down at half the wheel's height, then moves and lifts at 0.3 of it. On a
        // wheel 100 px tall that is a drag from y 50 to y 30, 20 px upward.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Every event uses time 0 and meta state 0; only the action and the y value differ
            // between them.
            wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + wheel.getWidth() / 2f,
                    at[1] + wheel.getHeight() * (action == MotionEvent.ACTION_DOWN ? 0.5f : 0.3f), 0));
        }
        // Confirming in the same dialog takes the row the wheel now rests on.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    @Test
    public void editsAMembersMobileButNotToOneInUse() throws Exception {
        logIn();
        // Member 5003 is read from the server before editing, so its old mobile can be compared
        // afterwards.
        JsonObject wang = JsonParser.parseString(get("api/UserV2/Get?Id=5003")).getAsJsonObject().getAsJsonObject("data");
        // Passing the member as modify_member opens the screen in edit mode with that member's
        // fields filled in.
        Activity edit = Robolectric.buildActivity(ActivityAddMember.class, new Intent(app, ActivityAddMember.class)
                .putExtra("modify_member", new Gson().fromJson(wang, MemberBean2.DataBean.DatasBean.class))).setup().get();
        StandInBackend.idle(5);
        EditText mobile = edit.findViewById(R.id.et_card_input_telephone);
        mobile.setText("13900000001"); // 张三's
        // This save uses a mobile already held by another member.
        StandInBackend.tap(edit.findViewById(R.id.btnModifyKeep));
        StandInBackend.idle(3);
        Thread.sleep(1000); // the clerk's pause: taps within a second (real time) count as one (NoDoubleClickUtils)
        // The screen stays open because that save was refused.
        assertFalse(edit.isFinishing());
        // The server still holds 5003's original mobile, read from the reply at the start.
        assertTrue(get("api/UserV2/Get?Id=5003").contains("\"sv_mr_mobile\":\"" + wang.get("sv_mr_mobile").getAsString() + "\""));

        // A different mobile, expected to be held by no other member, so this save goes through.
        mobile.setText("13900000033");
        StandInBackend.tap(edit.findViewById(R.id.btnModifyKeep));
        StandInBackend.idle(8);
        assertEquals(app.getString(R.string.modify_success), ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // The server now holds the new mobile for member 5003.
        assertTrue(get("api/UserV2/Get?Id=5003").contains("\"sv_mr_mobile\":\"13900000033\""));
    }

    @Test
    public void deletesAMemberWithNoTimesCard() throws Exception {
        logIn();
        // The same member 5003 as in the edit test, read fresh because each test logs in and
        // starts StandInBackend again.
        JsonObject wang = JsonParser.parseString(get("api/UserV2/Get?Id=5003")).getAsJsonObject().getAsJsonObject("data");
        Activity edit = Robolectric.buildActivity(ActivityAddMember.class, new Intent(app, ActivityAddMember.class)
                .putExtra("modify_member", new Gson().fromJson(wang, MemberBean2.DataBean.DatasBean.class))).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(edit.findViewById(R.id.btnDelete)); // asks for the member's times cards (none), then deletes
        StandInBackend.idle(8);
        assertEquals(app.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        // A delete finishes the screen with result code 120, not the 0x20 of an add.
        assertEquals(120, shadowOf(edit).getResultCode());
        // The Get reply now carries 会员不存在 for 5003 instead of its data.
        assertTrue(get("api/UserV2/Get?Id=5003").contains("会员不存在"));
    }

    @Test
    public void addsAFieldAndDeletesIt() throws Exception {
        logIn();
        Activity add = Robolectric.buildActivity(ActivityAddMember.class,
                new Intent(app, ActivityAddMember.class).putExtra("is_add_member", true)).setup().get();
        StandInBackend.idle(8);
        // Opens the dialog where a new field name is typed.
        StandInBackend.tap(add.findViewById(R.id.tv_add_word));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("车牌号");
        // Confirming saves the typed name as a field for the shop.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(8);
        RecyclerView words = add.findViewById(R.id.rv_word);
        StandInBackend.idle(1); // a frame lays the list out
        // Position 0 relies on the new field being the first row of rv_word.
        View row = words.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("车牌号", ((TextView) row.findViewById(R.id.tv_word)).getText().toString());
        // MemberId is left empty, as no member is saved on this screen; the field list must still
        // include 车牌号.
        assertTrue(get("api/UserV2/GetMemberCustomInfo?MemberId=").contains("\"sv_field_name\":\"车牌号\""));

        // Each field row carries its own delete button.
        StandInBackend.tap(row.findViewById(R.id.btn_delete));
        StandInBackend.idle(8);
        // After the delete, 车牌号 appears nowhere in the field list.
        assertFalse(get("api/UserV2/GetMemberCustomInfo?MemberId=").contains("车牌号"));
    }

}
