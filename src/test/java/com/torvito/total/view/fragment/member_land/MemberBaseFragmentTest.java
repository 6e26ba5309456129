package com.torvito.total.view.fragment.member_land;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail_land.activity.RetailTableHome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Members on the tablets (job 18): the member page's filter offers the shop's employees (员工) and lists the members the one chosen added;
 * 重置 lists all again; 搜索 after the page was left (收银) and opened again finds the member. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class MemberBaseFragmentTest {

    @Test
    public void filterListsTheShopsEmployees() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does

        // the tablet homes' member page (MemberFragment) shows this fragment; hosted here on its own
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        MemberBaseFragment members = new MemberBaseFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, members).commitNow();
        StandInBackend.idle(15);
        StandInBackend.tap(members.getView().findViewById(R.id.ll_filter));
        StandInBackend.frames(host.getWindow().getDecorView()); // the drawer slides in as the window draws its frames
        StandInBackend.tap(members.getView().findViewById(R.id.tv_staff));

        ListView clerks = find((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < clerks.getChildCount(); i++) names.add(((TextView) clerks.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList("收银员小王", "导购小李"), names);

        // 员工 = 导购小李, 确定: only the members that clerk added (the seed's 张三) are listed
        StandInBackend.tap(clerks.getChildAt(1));
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        StandInBackend.tap(members.getView().findViewById(R.id.nav_view).findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        RecyclerView list = members.getView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("M0001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_card_num)).getText().toString());

        // 店铺 and 来源 can be tapped; 重置, and 确定 with nothing chosen, list all the shop's members again
        View nav = members.getView().findViewById(R.id.nav_view);
        StandInBackend.frames(host.getWindow().getDecorView()); // the drawer slides out
        StandInBackend.tap(members.getView().findViewById(R.id.ll_filter));
        StandInBackend.frames(host.getWindow().getDecorView());
        StandInBackend.tap(nav.findViewById(R.id.tv_filter_shop));
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        StandInBackend.tap(nav.findViewById(R.id.tv_member_source));
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        StandInBackend.tap(nav.findViewById(R.id.btnRecover));
        StandInBackend.idle(15);
        StandInBackend.frames(host.getWindow().getDecorView()); // the drawer slides out
        assertEquals(3, list.getAdapter().getItemCount());
        StandInBackend.tap(members.getView().findViewById(R.id.ll_filter));
        StandInBackend.frames(host.getWindow().getDecorView());
        StandInBackend.tap(nav.findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void searchAfterCashierAndBackFindsTheMember() throws Exception {
        StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        RecyclerView menu = home.findViewById(R.id.rv_menu_list);
        StandInBackend.tap(menu.getChildAt(1)); // 会员
        StandInBackend.idle(10);
        StandInBackend.tap(menu.getChildAt(0)); // 收银
        StandInBackend.idle(5);
        StandInBackend.tap(menu.getChildAt(1)); // 会员 again
        StandInBackend.idle(10);

        View page = home.getSupportFragmentManager().findFragmentByTag("MemberBaseFragment").getView();
        ((EditText) page.findViewById(R.id.editSearch)).setText("13900000001");
        StandInBackend.tap(page.findViewById(R.id.tv_search_product));
        StandInBackend.idle(10);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("M0001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_card_num)).getText().toString());
    }

    private static ListView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof ListView) return (ListView) v;
            if (v instanceof ViewGroup && find((ViewGroup) v) != null) return find((ViewGroup) v);
        }
        return null;
    }
}
