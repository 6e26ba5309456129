package com.torvito.total.retail_land.activity.tableLabelPrinting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail_land.activity.RetailTableHome;
import com.torvito.total.retail_land.activity.label.ActivityNewRetailTableLabelPrint;
import com.torvito.total.retail_land.fragment.labelprint.QuoteOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Labels (job 35): the retail tablet's 更多 → 标签打印 → 引用单号, its 全选 box tapped, its 仓库拨入单 tab picked straight away
 * (before its page was shown), lists the shop's return, not the day's purchase, and the home stays, not sent to the login
 * screen as with a stale key (登录密钥过时).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityRetailQuoteOrderTest {

    @Test
    public void warehouseTabPickedFirstKeepsTheUserLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
        StandInBackend.call("api/StockInOutManage/Edit_procurement?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'CG-BQ3',product_list:[{product_id:1003,sv_pc_pnumber:5,sv_pc_price:1}]}");
        StandInBackend.call("api/StockInOutManage/Edit_purchasereturn?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'TH-BQ3',product_list:[{product_id:1003,sv_pc_pnumber:2,sv_pc_price:1}]}");
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        FragmentActivity quote = quoteOrder(app, home);
        StandInBackend.tap(quote.findViewById(R.id.check_box_all)); // the label page's 全选, its word beside it
        assertEquals("取消", ((TextView) quote.findViewById(R.id.tv_select)).getText().toString());
        StandInBackend.tap(((TabLayout) quote.findViewById(R.id.tabLayout)).getTabAt(2).view); // 仓库拨入单
        StandInBackend.frames(quote.getWindow().getDecorView()); // the pager slides to it
        StandInBackend.idle(15);
        RecyclerView rows = orders(quote, "仓库拨入单");
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, R.id.tv_quote_order, "TH-BQ3"); // the return's
        assertFalse(home.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity()); // no login screen
    }

    /**
     * Labels (job 35): on the retail tablet's 引用单据, a tap on a selected spec row's 打印 box unticks the row and takes it
     * out of 已选中 and of the count that prints (the box leaves the touch to its row), not the box alone.
     */
    @Test
    public void tapOnARowsPrintBoxLeavesItOutOfThePrint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
        StandInBackend.call("api/StockInOutManage/Edit_procurement?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'CG-BQ3',product_list:[{product_id:1003,sv_pc_pnumber:5,sv_pc_price:1}]}");
        FragmentActivity quote = quoteOrder(app, Robolectric.buildActivity(RetailTableHome.class).setup().get());
        StandInBackend.tap(row(orders(quote, "采购进货"), R.id.tv_quote_order, "CG-BQ3"));
        StandInBackend.idle(15);
        View print = quote.getSupportFragmentManager().findFragmentById(R.id.content).getView(); // the label pane beside the lists
        View spec = ((RecyclerView) print.findViewById(R.id.rv_printing_list)).findViewHolderForAdapterPosition(0).itemView;
        StandInBackend.tap(spec.findViewById(R.id.tv_product_name));
        assertEquals("已选中1项", ((TextView) print.findViewById(R.id.txtTitle)).getText().toString());
        StandInBackend.tap(spec.findViewById(R.id.checkbox));
        assertFalse(((CheckBox) spec.findViewById(R.id.checkbox)).isChecked());
        assertEquals("选择规格打印标签", ((TextView) print.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("数量:0", ((TextView) print.findViewById(R.id.tv_Quantity)).getText().toString());
    }

    /** From the retail tablet's home: 更多 → 标签打印 → 引用单号, its lists loaded. */
    private static FragmentActivity quoteOrder(Application app, RetailTableHome home) throws Exception {
        StandInBackend.idle(15);
        shadowOf(app).clearNextStartedActivities();
        StandInBackend.tap(row(home.findViewById(R.id.rv_menu_list), R.id.tv_menu, app.getString(R.string.more)));
        StandInBackend.idle(3);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(row(home.findViewById(R.id.recycler_view), R.id.tv_menu_name, app.getString(R.string.label_print))
                .findViewById(R.id.img_menu_icon));
        Activity labels = Robolectric.buildActivity(ActivityNewRetailTableLabelPrint.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.tap(labels.findViewById(R.id.bt_quote_order));
        FragmentActivity quote = Robolectric.buildActivity(ActivityRetailQuoteOrder.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.idle(15);
        return quote;
    }

    /** The document list of the tab of that name. */
    private static RecyclerView orders(FragmentActivity quote, String tab) {
        for (Fragment f : quote.getSupportFragmentManager().getFragments())
            if (f instanceof QuoteOrderFragment && tab.equals(f.getArguments().getString("tab")))
                return f.getView().findViewById(R.id.rv_shop_list);
        throw new AssertionError("no " + tab);
    }

    /** The row of the list whose text view of that id shows the word, scrolled to and laid out as on screen. */
    private static View row(RecyclerView list, int text, String word) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (word.contentEquals(((TextView) row.findViewById(text)).getText())) return row;
        }
        throw new AssertionError("no " + word);
    }
}
