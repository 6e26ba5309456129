package com.torvito.total.xiaodezi_land.fragment.accountBill.BillReport;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.ActivityDownloadDataTest;
import com.torvito.total.xiaodezi_land.activity.XiaodeziTableHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Shift reports (job 15) on the catering tablet: a fast-food sale of a dish in its large size (牛肉面 大碗, which the
 * till sends as the dish's price with the size's money apart) lists in 账单 with 应收 what was paid and no 优惠.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class SalesReportFragmentTest {

    @Test
    public void aLargeSizeSaleListsWithWhatWasPaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class, ActivityDownloadDataTest.download(app)).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(row(home.findViewById(R.id.rv_shop_list), 0)); // 牛肉面 (18.00)
        StandInBackend.idle(5);
        Dialog spec = ShadowDialog.getLatestDialog();
        StandInBackend.tap(((ViewGroup) spec.findViewById(R.id.mfl_spec)).getChildAt(1)); // 大碗 +20
        StandInBackend.tap(spec.findViewById(R.id.btn_ok));
        StandInBackend.idle(5);
        TextView cost = home.findViewById(R.id.tv_selected_cost);
        assertEquals("收款￥ 38.00", cost.getText().toString());
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(cost);
        StandInBackend.idle(10);
        View keys = home.getSupportFragmentManager().findFragmentByTag("FoodSettleFragment").getView().findViewById(R.id.keyboard_view);
        Thread.sleep(1000);
        StandInBackend.tap(row(keys.findViewById(R.id.recycler_view), 18).findViewById(R.id.tv_ok_key)); // 收款 in cash
        StandInBackend.idle(20);

        RecyclerView menu = home.findViewById(R.id.rv_menu_list);
        for (int tap = 0; tap < 2 && home.getSupportFragmentManager().findFragmentByTag("CateringBillFragment") == null; tap++) { // the first goes back from 收款
            for (int i = 0; i < menu.getChildCount(); i++)
                if ("账单".contentEquals(((TextView) menu.getChildAt(i).findViewById(R.id.tv_menu)).getText())) StandInBackend.tap(menu.getChildAt(i));
            StandInBackend.idle(10);
        }
        Fragment report = home.getSupportFragmentManager().findFragmentByTag("CateringBillFragment").getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SalesReportFragment).findFirst().get();
        Thread.sleep(1000);
        StandInBackend.tap(row(report.requireView().findViewById(R.id.rv_bill_list), 0).findViewById(R.id.rl_item_bill));
        Dialog bill = ShadowDialog.getLatestDialog();
        assertEquals("38.00", ((TextView) bill.findViewById(R.id.tv_shishou)).getText().toString());
        assertEquals("38.00", ((TextView) bill.findViewById(R.id.tv_yingshou)).getText().toString());
        assertEquals(View.GONE, bill.findViewById(R.id.rll_youhui).getVisibility());
    }

    @Test
    public void aSecondScanOnCollectedWaterQueriesAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        Login.setInstance(login);
        pay(login, "12.5");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XiaodeziCollectedWaterFragment water = new XiaodeziCollectedWaterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, water).commitNow();
        StandInBackend.idle(10);
        TextView search = water.requireView().findViewById(R.id.editSearch);
        search.setText("1001");
        search.onEditorAction(EditorInfo.IME_NULL); // the scanner's enter
        StandInBackend.idle(10);
        pay(login, "7.3");
        search.setText("1002");
        search.onEditorAction(EditorInfo.IME_NULL); // a second scan asks again and lists the new payment
        StandInBackend.idle(10);
        assertEquals("19.80", ((TextView) water.requireView().findViewById(R.id.tv_total_money)).getText().toString());
    }

    /** A WeChat QR payment of the till, paid by its buyer. */
    private static void pay(Login login, String money) throws Exception {
        String id = StandInBackend.call("api/Payment/WeChatPay?key=" + login.getValues().getAccess_token(),
                "{\"order_payment\":\"微信\",\"order_money\":" + money + ",\"order_receivable\":" + money + "}").get("errmsg").getAsString();
        StandInBackend.call("standin/pay?id=" + id, "{}");
    }

    /** A row of a list, scrolled to and laid out as on screen. */
    private static View row(View list, int position) {
        ((RecyclerView) list).scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }
}
