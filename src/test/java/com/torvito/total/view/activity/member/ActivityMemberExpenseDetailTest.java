package com.torvito.total.view.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.member.MemberBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Member detail (job 18): a sale in a member's 消费记录 opens its detail with the order's number, the shops and the member;
 *  its 整单退货 returns the sale, a line's 退货 one piece of it (job 12); 消费记录 lists the sale after the detail is made again. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMemberExpenseDetailTest {

    @Test
    public void aSaleShowsItsNumberShopsAndMember() throws Exception {
        Login login = StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        String number = sell(login);
        Activity sale = openSale();
        assertEquals(number, ((TextView) sale.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("张三", ((TextView) sale.findViewById(R.id.tv_sale_person)).getText().toString());
        assertEquals(login.getUserInfo().getSv_us_name(), ((TextView) sale.findViewById(R.id.tv_member_shop)).getText().toString());
        assertEquals("消费门店", ((TextView) sale.findViewById(R.id.tv_consumer)).getText().toString()); // the caption above the selling shop
        assertEquals(login.getUserInfo().getSv_us_name(), ((TextView) sale.findViewById(R.id.tv_consumer_shops)).getText().toString());
    }

    @Test
    public void wholeOrderReturnFromTheDetailReturnsTheSale() throws Exception {
        Login login = StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        String number = sell(login);
        Activity sale = openSale();
        StandInBackend.tap(sale.findViewById(R.id.tv_all_return)); // 整单退货
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandInBackend.idle(5);
        assertEquals("退货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(StandInBackend.call("intelligent/getintelligentsaleslistv2?day=1&liushui=" + number + "&key="
                + login.getValues().getAccess_token(), null).toString().contains("\"return_type\":2")); // wholly returned
    }

    @Test
    public void aLinesReturnReturnsOnePiece() throws Exception {
        Login login = StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        String number = sell(login);
        Activity sale = openSale();
        RecyclerView lines = sale.findViewById(R.id.recycler_view);
        StandInBackend.tap(lines.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_commodity_return)); // the line's 退货
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog)); // 数量 1 as it opens
        StandInBackend.idle(5);
        assertEquals("退货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(StandInBackend.call("intelligent/getintelligentsaleslistv2?day=1&liushui=" + number + "&key="
                + login.getValues().getAccess_token(), null).toString().contains("\"return_type\":1")); // partly returned
    }

    /** 消费记录's 筛选 reads 筛选; its 昨日订单 narrows the records: today's sale goes. */
    @Test
    public void filterYesterdayNarrowsTheRecords() throws Exception {
        Login login = StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        sell(login);
        View records = openRecords().getView();
        RecyclerView sales = records.findViewById(R.id.recycler_view);
        int all = sales.getAdapter().getItemCount();
        assertTrue(all > 0);
        TextView filter = records.findViewById(R.id.tv_filter);
        assertEquals("筛选", filter.getText().toString());
        StandInBackend.tap(filter);
        StandInBackend.tap(((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1)); // 昨日订单
        StandInBackend.idle(5);
        assertEquals("昨日订单", filter.getText().toString());
        assertTrue(sales.getAdapter().getItemCount() < all);
    }

    /** The detail made again by the system (turned, or its process restored): 消费记录 still lists the member's sale. */
    @Test
    public void recordsListedWhenTheDetailIsMadeAgain() throws Exception {
        Login login = StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        sell(login);
        RecyclerView sales = openRecords(true).getView().findViewById(R.id.recycler_view);
        StandInBackend.idle(10);
        assertTrue(sales.getAdapter().getItemCount() > 0);
    }

    /** A sale to member 5001 at the till (Order/Post_settle); its number. */
    private static String sell(Login login) throws Exception {
        return StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), "{\"memberuserid\":\"5001\",\"order_payment\":\"现金\",\"order_money\":8,"
                + "\"order_receivable\":8,\"prlist\":[{\"product_id\":1002,\"product_num\":2,\"product_unitprice\":4}]}").get("values").getAsString();
    }

    /** The member's detail from the member list, its 消费记录, then the newest sale's detail. */
    private static Activity openSale() throws Exception {
        Fragment records = openRecords();
        RecyclerView sales = records.getView().findViewById(R.id.recycler_view);
        StandInBackend.tap(sales.getLayoutManager().findViewByPosition(0));
        return Robolectric.buildActivity(ActivityMemberExpenseDetail.class, shadowOf(records.requireActivity()).getNextStartedActivityForResult().intent)
                .setup().get();
    }

    /** The member's detail from the member list, then its 消费记录 tab. */
    private static Fragment openRecords() throws Exception {
        return openRecords(false);
    }

    /** As openRecords, the detail made again by the system first when remade. */
    private static Fragment openRecords(boolean remade) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the member as the member list hands it to its detail
        MemberBean2.DataBean.DatasBean member = new Gson().fromJson(StandInBackend.call("api/UserV2/Get?Id=5001&key="
                + Login.getInstance().getValues().getAccess_token(), null).get("data"), MemberBean2.DataBean.DatasBean.class);
        ActivityController<ActivityMemberNewDetail> controller = Robolectric.buildActivity(ActivityMemberNewDetail.class,
                new Intent(app, ActivityMemberNewDetail.class).putExtra("selected_member", member)).setup();
        StandInBackend.idle(10);
        if (remade) {
            controller.recreate();
            StandInBackend.idle(10);
        }
        FragmentActivity detail = controller.get();
        StandInBackend.tap(((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).view); // 消费记录
        StandInBackend.frames(detail.getWindow().getDecorView()); // the pager slides to it
        return detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentMemberExpense).findFirst().get();
    }
}
