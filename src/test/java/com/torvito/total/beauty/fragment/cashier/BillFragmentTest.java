package com.torvito.total.beauty.fragment.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.beauty.activity.BeautyHome;
import com.torvito.total.model.database.AchievementDB;
import com.torvito.total.utils.secondscreen.GoodsDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

/** Beauty cashier with service staff and commission (job 55): the worker who opens a bill is credited with the commission the server's settings give for its project; the member picker shows a member's times cards and their projects; on a Sunmi T1 the bill goes to its customer display (job 38). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class BillFragmentTest {

    @Test
    public void openingWorkerEarnsTheProjectsCommission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD));
        FragmentActivity home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(home.findViewById(R.id.tv_center_bill)); // 开单 of the empty pending-bill page
        StandInBackend.idle(10);
        SelectWorkerFragment workers = find(home, SelectWorkerFragment.class);
        workers.onItemClick(null, 0, 0); // the first group's first worker: 小美 (11) of 美容师, who earn 10 %
        StandInBackend.idle(5);

        BillFragment bill = find(home, BillFragment.class);
        EditText search = bill.getView().findViewById(R.id.editSearch);
        search.setText("1101"); // 面部护理, a 200.00 project
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(20);

        AchievementDB credited = LitePal.where("sv_employee_id = ?", "11").findFirst(AchievementDB.class);
        assertNotNull("the opening worker was not credited", credited);
        assertEquals(20.0, credited.getSv_achievement_value(), 0.001); // 10 % of 200.00
    }

    /** On a Sunmi T1 with its customer display on in the style 商品清单, the bill's project is listed there. */
    @Test
    public void sunmiCustomerDisplayListsTheBillsProject() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD));
        ShadowSystemProperties.override("ro.product.brand", "SUNMI");
        ShadowSystemProperties.override("ro.product.model", "t1host");
        MySharedPreferences.setData("scrren_switch", true); // the second-screen settings: on, style 商品清单
        MySharedPreferences.setData("scrren_style", 1);
        FragmentActivity home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(home.findViewById(R.id.tv_center_bill)); // 开单
        StandInBackend.idle(10);
        find(home, SelectWorkerFragment.class).onItemClick(null, 0, 0);
        StandInBackend.idle(5);

        EditText search = find(home, BillFragment.class).getView().findViewById(R.id.editSearch);
        search.setText("1101"); // 面部护理, a 200.00 project
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(20);
        assertTrue(GoodsDataModel.getInstance(app).rebuildData("", "", false).contains("\"param2\":\"面部护理\"")); // the list sent
    }

    @Test
    public void memberPickerShowsTheMembersCardProjects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        Login.setInstance(login);
        // 张三 bought the 面部护理5次卡 (its 面部护理 being the shop's project 1101) at the card sale (SubCardRechargeBody)
        StandInBackend.call("api/CardSetmealV2/SetmealProductChargeAdd?key=" + login.getValues().getAccess_token(), "{\"member_id\":\"5001\","
                + "\"product_id\":9201,\"favorableprice\":500,\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":1101,"
                + "\"sv_mcr_productname\":\"面部护理\",\"sv_purchase_number\":5,\"sv_give_number\":1,\"validity_date\":\"2027-06-30 23:59:59\"}]}");
        FragmentActivity home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(home.findViewById(R.id.tv_center_bill)); // 开单
        StandInBackend.idle(10);
        find(home, SelectWorkerFragment.class).onItemClick(null, 0, 0);
        StandInBackend.idle(5);

        BillFragment bill = find(home, BillFragment.class);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one (开单)
        StandInBackend.tap(bill.getView().findViewById(R.id.tv_select_member));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView members = picker.findViewById(R.id.rv_member_list);
        for (int i = 0; i < 100 && members.getAdapter().getItemCount() == 0; i++) StandInBackend.idle(1); // the members' reply
        StandInBackend.idle(1); // a frame lays the list out
        for (int i = 0; i < members.getAdapter().getItemCount(); i++) {
            members.scrollToPosition(i);
            StandInBackend.idle(1);
            View row = members.findViewHolderForAdapterPosition(i).itemView;
            if ("张三".equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                StandInBackend.tap(row);
                break;
            }
        }
        RecyclerView cards = picker.findViewById(R.id.rv_card_list);
        for (int i = 0; i < 100 && cards.getAdapter().getItemCount() == 0; i++) StandInBackend.idle(1); // 张三's cards
        StandInBackend.idle(1);
        View card = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("面部护理5次卡", ((TextView) card.findViewById(R.id.tv_card_name)).getText().toString());
        StandInBackend.tap(card); // its projects, with the uses bought and left
        StandInBackend.idle(2);
        View project = ((RecyclerView) picker.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("面部护理", ((TextView) project.findViewById(R.id.tv_project)).getText().toString());
        assertEquals("6", ((TextView) project.findViewById(R.id.tv_surplus)).getText().toString());
    }

    private static <T extends Fragment> T find(FragmentActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
