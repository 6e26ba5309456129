package com.torvito.total.view.fragment.member_land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.fuzhuang_land.activity.MemberDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Members on the tablets (job 18): the member page heads its list with the shop's member counts from the server; a card reported lost (挂失) and replaced (补卡), the birthday picked there shown in the member's detail right after, the member's referrer kept; a member's mobile and 到期时间 changed; a member edited twice in a row; a birthday picked in 编辑 shows in the member's detail; a search finding no member empties the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class MemberListFragmentTest {

    @Test
    public void showsTheShopsMemberCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
        int members = StandInBackend.call("api/user/GetUser_Coutnt?key=" + login.getValues().getAccess_token(), null)
                .getAsJsonObject("values").get("usercount").getAsInt();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        MemberListFragment list = new MemberListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        StandInBackend.idle(15);
        assertEquals(members + "位", ((TextView) list.getView().findViewById(R.id.tv_member_count)).getText().toString());
    }

    private Login login;

    private MemberListFragment openList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        MemberListFragment list = new MemberListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        StandInBackend.idle(15);
        return list;
    }

    /** The list's row of the member so named. */
    private static View row(MemberListFragment list, String name) throws Exception {
        StandInBackend.idle(1); // a frame lays the list out
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            StandInBackend.idle(1);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.tv_member_name)).getText().toString())) return row;
        }
        throw new AssertionError("no row of " + name);
    }

    private String member(String id) throws Exception {
        return StandInBackend.call("api/UserV2/Get?Id=" + id + "&key=" + login.getValues().getAccess_token(), null).toString();
    }

    @Test
    public void reportsACardLostAndReplacesIt() throws Exception {
        MemberListFragment list = openList();
        StandInBackend.tap(row(list, "王五").findViewById(R.id.tv_lose)); // 挂失
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        assertTrue(member("5003"), member("5003").contains("\"sv_mr_status\":1"));

        TextView lose = row(list, "王五").findViewById(R.id.tv_lose);
        assertEquals(list.getString(R.string.markcard), lose.getText().toString());
        StandInBackend.tap(lose); // 补卡 with a new card number and a birthday
        Dialog replace = ShadowDialog.getLatestDialog();
        ((EditText) replace.findViewById(R.id.et_member_cardno)).setText("M0033");
        StandInBackend.tap(replace.findViewById(R.id.tv_birthday));
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) ((ViewGroup) pick.findViewById(android.R.id.custom)).getChildAt(0)).updateDate(1990, 2, 5);
        StandInBackend.tap(pick.getButton(DialogInterface.BUTTON_POSITIVE));
        StandInBackend.tap(replace.findViewById(R.id.tv_confirm));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        assertTrue(member("5003"), member("5003").contains("\"sv_mr_status\":0") && member("5003").contains("\"sv_mr_cardno\":\"M0033\""));

        StandInBackend.tap(row(list, "王五")); // right after the 补卡: the detail shows the birthday picked
        MemberDetailActivity detail = Robolectric.buildActivity(MemberDetailActivity.class,
                StandInBackend.awaitStarted(RuntimeEnvironment.getApplication(), 5)).setup().get();
        assertEquals("03-05", ((TextView) detail.findViewById(R.id.tv_birthday)).getText().toString());
    }

    @Test
    public void replacingACardKeepsTheMembersReferrer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
        StandInBackend.call("api/UserV2/Update?key=" + login.getValues().getAccess_token(), "{\"member_id\":\"5003\",\"sv_mr_cardno\":\"M0003\","
                + "\"sv_mr_name\":\"王五\",\"sv_mr_mobile\":\"13900000003\",\"sv_recommended_peoplename\":\"张三\",\"sv_recommended_peopleid\":\"5001\"}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        MemberListFragment list = new MemberListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        StandInBackend.idle(15);
        StandInBackend.tap(row(list, "王五").findViewById(R.id.tv_lose)); // 挂失
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);

        StandInBackend.tap(row(list, "王五").findViewById(R.id.tv_lose)); // 补卡: the referrer is shown and can't be picked
        Dialog replace = ShadowDialog.getLatestDialog();
        ((EditText) replace.findViewById(R.id.et_member_cardno)).setText("M0033");
        StandInBackend.tap(replace.findViewById(R.id.tv_confirm));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        assertTrue(member("5003"), member("5003").contains("\"sv_mr_cardno\":\"M0033\"")
                && member("5003").contains("\"sv_recommended_peopleid\":\"5001\""));
    }

    @Test
    public void changesAMembersMobile() throws Exception {
        MemberListFragment list = openList();
        StandInBackend.tap(row(list, "李四").findViewById(R.id.tv_modify));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_member_phone)).setText("13900000044");
        StandInBackend.tap(edit.findViewById(R.id.tv_deadline)); // 到期时间, none yet: the picker opens on today
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        java.util.Calendar today = java.util.Calendar.getInstance();
        String deadline = String.format("%tF", today); // yyyy-MM-dd
        StandInBackend.tap(edit.findViewById(R.id.tv_confirm)); // the number is free: asks to confirm
        StandInBackend.idle(5);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(8);
        assertTrue(member("5002"), member("5002").contains("\"sv_mr_mobile\":\"13900000044\"")
                && member("5002").contains("\"sv_mr_deadline\":\"" + deadline));
    }

    /** 修改 → 确定, then 修改 again on the same row: the member is saved twice. */
    @Test
    public void editsAMemberTwiceInARow() throws Exception {
        MemberListFragment list = openList();
        for (String address : new String[]{"示例路 8 号", "示例路 9 号"}) {
            StandInBackend.tap(row(list, "李四").findViewById(R.id.tv_modify));
            Dialog edit = ShadowDialog.getLatestDialog();
            ((EditText) edit.findViewById(R.id.et_address)).setText(address);
            StandInBackend.tap(edit.findViewById(R.id.tv_confirm));
            StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
            StandInBackend.idle(8);
            assertTrue(member("5002"), member("5002").contains("\"sv_mr_address\":\"" + address + "\""));
        }
    }

    /** 搜索 for a number no member has: the list empties instead of keeping the members listed before. */
    @Test
    public void searchFindingNoMemberEmptiesTheList() throws Exception {
        MemberListFragment list = openList();
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());
        list.scanSearchMember("13999999999"); // as 搜索 on the member page does
        StandInBackend.idle(10);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** A birthday picked in 编辑: the member's row, tapped right after the save, opens the detail showing it as 04-07. */
    @Test
    public void birthdayPickedInTheEditFormShowsInTheMembersDetail() throws Exception {
        MemberListFragment list = openList();
        StandInBackend.tap(row(list, "王五").findViewById(R.id.tv_modify));
        Dialog edit = ShadowDialog.getLatestDialog();
        StandInBackend.tap(edit.findViewById(R.id.tv_birthday));
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) ((ViewGroup) pick.findViewById(android.R.id.custom)).getChildAt(0)).updateDate(1993, 3, 7);
        StandInBackend.tap(pick.getButton(DialogInterface.BUTTON_POSITIVE));
        StandInBackend.tap(edit.findViewById(R.id.tv_confirm));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(8);

        StandInBackend.tap(row(list, "王五"));
        MemberDetailActivity detail = Robolectric.buildActivity(MemberDetailActivity.class,
                StandInBackend.awaitStarted(RuntimeEnvironment.getApplication(), 5)).setup().get();
        assertEquals("04-07", ((TextView) detail.findViewById(R.id.tv_birthday)).getText().toString());
    }
}
