/*
 * Exercises the online order workflow end to end against StandInBackend, using the catering
 * account. The new-orders page of OnlineOrderActivity lists orders per status tab in a ViewPager.
 * Each order's detail opens as a dialog whose line actions ship, confirm delivery, agree to or
 * refuse returns, refund, or change freight; shipping opens ActivityDeliverGoods from the intent
 * the detail starts. Every test sets the Login singleton from a fresh login before building a
 * screen, and idles the looper after taps that reach the backend. page and item return the current
 * tab's list and a laid-out row.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.fragment.newonline.NewOrderFragment;
import com.torvito.total.xiaodezi_land.activity.OnlineOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Online / delivery orders (job 44): 新订单 → 详情 → 发货 ships an order's lines by the shop's own driver. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityDeliverGoodsTest {

    /**
     * The seeded order of 钱七, all its lines shipped by 商家配送 with a driver and phone, leaves 待配送 for 配送中; each line
     * confirmed 送达 in its detail, it is 已完成. Its detail names its source and type, and the operator once it is shipped.
     */
    @Test
    public void merchantDeliveryMovesTheOrderOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Screens read the account from the Login singleton, so it must be set before the activity
        // is built.
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        // The controller is kept so the order screen can later be paused, stopped and brought back
        // around the delivery screen.
        ActivityController<OnlineOrderActivity> host = Robolectric.buildActivity(OnlineOrderActivity.class).setup();
        OnlineOrderActivity orders = host.get();
        StandInBackend.idle(10);
        // Switches the right pane to the new-orders page; its tabs and pager are only used after
        // this tap.
        StandInBackend.tap(orders.findViewById(R.id.rg_new_order));
        StandInBackend.idle(5);
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        // Tab index 2 is the awaiting-delivery status.
        StandInBackend.tap(tabs.getTabAt(2).view); // 待配送
        StandInBackend.frames(orders.getWindow().getDecorView()); // the pager slides to it
        View order = item(page(orders), 0);
        assertEquals("单号:S20261213001", ((TextView) order.findViewById(R.id.tv_order_num)).getText().toString());
        StandInBackend.tap(order.findViewById(R.id.tv_detail));
        StandInBackend.idle(10);
        // The detail dialog is the most recently shown one; its fields are read before the order
        // is taken, so the operator line is still empty.
        android.app.Dialog waiting = ShadowDialog.getLatestDialog();
        assertEquals("订单来源:微商城", ((TextView) waiting.findViewById(R.id.tv_order_from)).getText().toString());
        assertEquals("订单类型:普通订单", ((TextView) waiting.findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals("操作员:", ((TextView) waiting.findViewById(R.id.tv_order_operator)).getText().toString()); // not taken yet
        // tv_action_1 on the first line is the ship action, which starts the delivery screen
        // rather than showing anything in the dialog.
        StandInBackend.tap(item(waiting.findViewById(R.id.rv_order_detail), 0).findViewById(R.id.tv_action_1)); // 发货

        // Robolectric does not launch started activities by itself, so the intent the ship action
        // started is taken and used to build the delivery screen.
        Intent ship = StandInBackend.awaitStarted(app, 5);
        // Pausing and stopping the order screen mirrors it going behind the delivery screen, so
        // the later restart brings it back through its lifecycle.
        host.pause().stop();
        ActivityDeliverGoods deliver = Robolectric.buildActivity(ActivityDeliverGoods.class, ship).setup().get();
        StandInBackend.idle(10);
        assertEquals("钱七", ((TextView) deliver.findViewById(R.id.tv_customer_name)).getText().toString());
        assertEquals("人民路8号", ((TextView) deliver.findViewById(R.id.tv_customer_address)).getText().toString());
        // Check-all selects both lines of the order, so the whole order ships at once.
        StandInBackend.tap(deliver.findViewById(R.id.ck_check_all)); // both lines
        StandInBackend.tap(deliver.findViewById(R.id.rg_merchant_delivery)); // 商家配送
        ((EditText) deliver.findViewById(R.id.et_tv_deliveryer)).setText("王师傅");
        ((EditText) deliver.findViewById(R.id.et_contact)).setText("13900000099");
        StandInBackend.tap(deliver.findViewById(R.id.btn_delivery_completed)); // 发货完成
        StandInBackend.idle(10);
        // The delivery screen closes itself once the shipment is accepted.
        assertTrue(deliver.isFinishing());

        host.restart().start().resume(); // back on the 新订单 page, its pages read again
        StandInBackend.idle(10);
        // The awaiting-delivery tab is now empty because its only order has moved on.
        assertEquals(0, page(orders).getAdapter().getItemCount());
        StandInBackend.tap(tabs.getTabAt(3).view); // 配送中
        StandInBackend.frames(orders.getWindow().getDecorView());
        // In the in-delivery tab the shipped order is expected at position 1, not 0.
        View shipped = item(page(orders), 1);
        assertEquals("单号:S20261213001", ((TextView) shipped.findViewById(R.id.tv_order_num)).getText().toString());

        StandInBackend.tap(shipped.findViewById(R.id.tv_detail));
        StandInBackend.idle(10);
        android.app.Dialog detail = ShadowDialog.getLatestDialog();
        // After shipping, the operator line names the logged-in clerk.
        assertEquals("操作员:店长", ((TextView) detail.findViewById(R.id.tv_order_operator)).getText().toString()); // who shipped it
        // Each of the two lines needs its own 送达 tap and confirmation; idling after each lets the
        // backend reply before the next row is read.
        for (int i = 0; i < 2; i++) { // 送达 on each line, confirmed
            StandInBackend.tap(item(detail.findViewById(R.id.rv_order_detail), i).findViewById(R.id.tv_action_2));
            StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
            StandInBackend.idle(10);
        }
        // Closing the detail returns to the tabs; tab index 5 is the completed status.
        StandInBackend.tap(detail.findViewById(R.id.iv_cancel));
        StandInBackend.tap(tabs.getTabAt(5).view); // 已完成
        StandInBackend.frames(orders.getWindow().getDecorView());
        StandInBackend.idle(10);
        // Exactly one order is completed, and it is the one shipped above.
        assertEquals(1, page(orders).getAdapter().getItemCount());
        assertEquals("单号:S20261213001", ((TextView) item(page(orders), 0).findViewById(R.id.tv_order_num)).getText().toString());
    }

    /**
     * 继续发货 by 物流配送: 钱七's 牛肉面 goes by 顺丰速运 with its number and the carrier field is cleared with the others;
     * the 卤蛋 with only a number of its own then waits for a carrier to be picked again.
     */
    @Test
    public void continuedShipmentAsksForTheCarrierAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        // The delivery screen is opened directly with the order id extra, instead of through the
        // detail dialog.
        Intent ship = new Intent(app, ActivityDeliverGoods.class).putExtra("sv_without_list_id", "7001"); // as 详情 → 发货
        ActivityDeliverGoods deliver = Robolectric.buildActivity(ActivityDeliverGoods.class, ship).setup().get();
        StandInBackend.idle(10);
        // Only the first line is selected, so the continue action ships it alone and leaves the
        // second line waiting.
        StandInBackend.tap(item(deliver.findViewById(R.id.rv_goods_list), 0).findViewById(R.id.ck_select)); // 牛肉面
        StandInBackend.tap(deliver.findViewById(R.id.tv_select_logistics));
        // The carrier picker is a list AlertDialog; text1 of its first row is the first carrier,
        // which is picked and then confirmed.
        android.app.AlertDialog carriers = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        TextView first = carriers.findViewById(android.R.id.text1);
        assertEquals("顺丰速运", first.getText().toString());
        StandInBackend.tap(first);
        StandInBackend.tap(carriers.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        ((EditText) deliver.findViewById(R.id.et_order_num)).setText("SF1001");
        // 继续发货 ships the selected lines and keeps the screen open; afterwards the carrier field is
        // expected to be empty along with the other cleared inputs.
        StandInBackend.tap(deliver.findViewById(R.id.btn_continue_delivery));
        StandInBackend.idle(10);
        assertEquals("", ((TextView) deliver.findViewById(R.id.et_logistics_company)).getText().toString());

        StandInBackend.tap(item(deliver.findViewById(R.id.rv_goods_list), 1).findViewById(R.id.ck_select)); // 卤蛋
        ((EditText) deliver.findViewById(R.id.et_order_num)).setText("SF1002");
        StandInBackend.tap(deliver.findViewById(R.id.btn_continue_delivery));
        StandInBackend.idle(10);
        // With no carrier picked again, the second shipment is refused by a toast instead of being
        // sent.
        assertEquals("请选择物流公司", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * A customer's return requests: 孙八's 炸酱面 on its way sent back (退货), agreed, then 收货退款 with the request shown
     * (15.00, 1) and refunded, the noodles back in stock; 钱七's 退款 of a 牛肉面 refused, the line to ship again.
     */
    @Test
    public void returnRequestsAreAgreedAndRefundedIntoStockOrRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        Login.setInstance(login);
        // Builds the product query key from the login's access token, and the return-request path
        // for this shop's user id.
        String key = "key=" + login.getValues().getAccess_token(), shop = "standin/onlinereturn?user_id=" + login.getUserInfo().getUser_id();
        // Seeds two requests through the backend before the screen loads: order 7002 with apply
        // type 2 (a return) and order 7001 with apply type 1 (a refund), each for one unit of its
        // first line.
        StandInBackend.call(shop, "{\"sv_without_list_id\":7002,\"sv_without_product_id\":1,\"sv_apply_type\":2,\"num\":1,\"cause\":\"不想要了\"}");
        StandInBackend.call(shop, "{\"sv_without_list_id\":7001,\"sv_without_product_id\":1,\"sv_apply_type\":1,\"num\":1,\"cause\":\"少送了\"}");
        OnlineOrderActivity orders = Robolectric.buildActivity(OnlineOrderActivity.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(orders.findViewById(R.id.rg_new_order));
        StandInBackend.idle(10);

        // 全部, newest first: 孙八's order, its line's 同意退货 then 收货退款
        StandInBackend.tap(item(page(orders), 0).findViewById(R.id.tv_detail));
        StandInBackend.idle(10);
        android.app.Dialog detail = ShadowDialog.getLatestDialog();
        // tv_action_3 is the line's return action; its text changes with the request's state, so
        // the row is looked up again after each step.
        TextView agree = item(detail.findViewById(R.id.rv_order_detail), 0).findViewById(R.id.tv_action_3);
        assertEquals("同意退货", agree.getText().toString());
        StandInBackend.tap(agree);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        // The row is fetched again because the list rebinds after the agreement, and the same
        // action now reads 收货退款.
        agree = item(detail.findViewById(R.id.rv_order_detail), 0).findViewById(R.id.tv_action_3);
        assertEquals("收货退款", agree.getText().toString());
        StandInBackend.tap(agree);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        android.app.Dialog refund = ShadowDialog.getLatestDialog();
        // The refund dialog shows the requested amount and the customer's reason from the seeded
        // request.
        assertEquals("15.00", ((TextView) refund.findViewById(R.id.tv_pay_count)).getText().toString());
        assertEquals("不想要了", ((TextView) refund.findViewById(R.id.tv_tuikuan_reason)).getText().toString());
        StandInBackend.tap(refund.findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        assertEquals("退款成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Reading the product detail from the backend confirms that the returned unit went back
        // into stock.
        assertEquals(101, StandInBackend.call("api/ProductApi/GetProductDetail_New?id=2002&" + key, null)
                .getAsJsonObject("data").get("sv_p_storage").getAsInt());
        StandInBackend.tap(detail.findViewById(R.id.iv_cancel));

        // 钱七's order: 拒绝退款, confirmed; its line is to ship (发货) again
        StandInBackend.tap(item(page(orders), 1).findViewById(R.id.tv_detail));
        StandInBackend.idle(10);
        detail = ShadowDialog.getLatestDialog();
        // tv_action_4 is the refuse action for 钱七's refund request; once it is confirmed, the
        // line's ship action shows again.
        StandInBackend.tap(item(detail.findViewById(R.id.rv_order_detail), 0).findViewById(R.id.tv_action_4));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        assertEquals("拒绝成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("发货", ((TextView) item(detail.findViewById(R.id.rv_order_detail), 0).findViewById(R.id.tv_action_1)).getText().toString());
    }

    /** An unpaid order a customer placed with 6.00 freight: 修改运费 to 8 in its detail. */
    @Test
    public void freightOfAnOrderNotShippedIsChanged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        Login.setInstance(login);
        // Seeds an unpaid online order for 周九 with 6 freight and three eggs at 2.0 each; the list
        // shows the newest order first, so it is the row at position 0.
        StandInBackend.call("standin/cateringonlineorder?user_id=" + login.getUserInfo().getUser_id(), "{\"sv_receipt_name\":\"周九\","
                + "\"sv_onlineorder_name\":\"微商城\",\"sv_shipping_methods\":1,\"sv_freight\":6,\"prlist\":[{\"product_id\":2003,\"product_name\":\"卤蛋\",\"product_num\":3,\"product_unitprice\":2.0}]}");
        OnlineOrderActivity orders = Robolectric.buildActivity(OnlineOrderActivity.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(orders.findViewById(R.id.rg_new_order));
        StandInBackend.idle(10);
        StandInBackend.tap(item(page(orders), 0).findViewById(R.id.tv_detail));
        StandInBackend.idle(10);
        android.app.Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("运费:6.00", ((TextView) detail.findViewById(R.id.tv_order_freight)).getText().toString());
        StandInBackend.tap(detail.findViewById(R.id.tv_modify_freight));
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        // Adapter position 1 of the input dialog's pad is the 8 key.
        StandInBackend.tap(((RecyclerView) input.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_key)); // 8
        StandInBackend.tap(input.findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        assertEquals("运费:8.00", ((TextView) detail.findViewById(R.id.tv_order_freight)).getText().toString());
        StandInBackend.tap(detail.findViewById(R.id.iv_cancel));
        // Reopening the detail reads the order again, so 8.00 must have been stored by the
        // backend, not only shown in the dialog.
        StandInBackend.tap(item(page(orders), 0).findViewById(R.id.tv_detail)); // read again
        StandInBackend.idle(10);
        assertEquals("运费:8.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_freight)).getText().toString());
    }

    /** 筛选 on the 新订单 page: 拼团订单 leaves none of the seeded orders (普通订单), 普通订单 lists both again. */
    @Test
    public void orderTypeFilterNarrowsTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        OnlineOrderActivity orders = Robolectric.buildActivity(OnlineOrderActivity.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(orders.findViewById(R.id.rg_new_order));
        StandInBackend.idle(10);
        // With no filter set, both seeded orders are listed.
        assertEquals(2, page(orders).getAdapter().getItemCount()); // 全部
        // Each pair holds a child index in the order-type tag group and the list count expected
        // after confirming that choice.
        for (int[] typeAndCount : new int[][]{{1, 0}, {3, 2}}) { // 拼团订单, 普通订单
            Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
            StandInBackend.tap(orders.findViewById(R.id.tv_filter));
            android.app.Dialog filter = ShadowDialog.getLatestDialog();
            StandInBackend.tap(((android.view.ViewGroup) filter.findViewById(R.id.tag_order_type)).getChildAt(typeAndCount[0]));
            StandInBackend.tap(filter.findViewById(R.id.btn_confirm));
            StandInBackend.idle(10);
            assertEquals(typeAndCount[1], page(orders).getAdapter().getItemCount());
        }
    }

    @After
    public void clearFilter() throws Exception { // the page keeps the chosen filter in NewOrderFragment's static fields
        // activity_type_ cannot be reached directly, so reflection sets it back to -1, and
        // setS_activity_type(0) resets the other static; without both resets the next test would
        // open with this test's filter.
        java.lang.reflect.Field type = NewOrderFragment.class.getDeclaredField("activity_type_");
        type.setAccessible(true);
        type.setInt(null, -1);
        NewOrderFragment.setS_activity_type(0);
    }

    /** The order list of the 新订单 page's shown status tab. */
    private static RecyclerView page(OnlineOrderActivity orders) {
        // The pager's current index picks the status tab's fragment from the adapter, and that
        // fragment's view holds rv_shop_list.
        ViewPager pager = orders.findViewById(R.id.right_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.rv_shop_list);
    }

    private static View item(RecyclerView list, int position) {
        // Scrolls first so the row gets a view holder; after idling, the lookup returns the
        // laid-out row.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
