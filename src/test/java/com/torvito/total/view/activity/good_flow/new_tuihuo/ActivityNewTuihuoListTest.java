/*
 * Exercises the purchase return list against StandInBackend. Each test creates two returns through
 * the same edit call the return form uses, opens the list and checks that both rows load. The
 * first test voids the draft from its detail, then uses the filter pop-up's state tags to narrow
 * the list to voided returns. The second test narrows the list by words in the return number, then
 * by the document maker tag. Pop-up contents are reached through the application shadow's latest
 * popup window, and labels are read with a helper that descends to the first TextView.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Purchase returns (job 29): a draft return is voided (作废) from its detail, and the list's 筛选 finds it as 已作废; the
 * list narrows to the returns whose number holds the searched words, and to those of the 制单人 picked in its 筛选.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewTuihuoListTest {

    @Test
    public void draftReturnIsVoidedAndFilteredAsVoided() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
        // a completed return and a draft one, as the return form sends them
        StandInBackend.call("api/StockInOutManage/Edit_purchasereturn?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'TH-WC1',product_list:[{product_id:1003,sv_pc_pnumber:1,sv_pc_price:1.8}]}");
        // This second return, with sv_pc_state 0, is the draft voided below, and sv_pc_noid sets
        // the number each row shows.
        StandInBackend.call("api/StockInOutManage/Edit_purchasereturn?" + key,
                "{sv_pc_state:0,sv_suid:'1',sv_pc_noid:'TH-ZF1',product_list:[{product_id:1003,sv_pc_pnumber:2,sv_pc_price:1.8}]}");
        Activity list = Robolectric.buildActivity(ActivityNewTuihuoList.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = list.findViewById(R.id.rv_tuihuo_list);
        // Both returns are listed before any filter applies.
        assertEquals(2, rows.getAdapter().getItemCount());

        StandInBackend.tap(rows.findViewHolderForAdapterPosition(0).itemView); // the draft, newest first
        // The detail is built from the intent the row tap started.
        Activity detail = Robolectric.buildActivity(ActivityNewTuihuoDetail.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(8);
        StandInBackend.tap(detail.findViewById(R.id.tv_discard)); // 作废
        StandInBackend.idle(8);
        // Voiding must close the detail.
        assertEquals(true, detail.isFinishing());

        StandInBackend.tap(list.findViewById(R.id.iv_shaixuan)); // 筛选: its states come from the server
        StandInBackend.idle(8);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        TagFlowLayout states = filter.findViewById(R.id.tfl_state);
        // Three state tags are expected, and the voided one is taken by its index, so the order
        // the server sends them in matters.
        assertEquals(3, states.getChildCount());
        View voided = states.getChildAt(2); // 草稿, 已完成, 已作废
        assertEquals("已作废", text(voided));
        StandInBackend.tap(voided);
        StandInBackend.tap(filter.findViewById(R.id.btnOk));
        StandInBackend.idle(8);
        // With only the voided state picked, one of the two returns remains.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void searchAndDocumentMakerNarrowTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
        // returns made out by 店长 (901) and by 仓管小王 (902)
        StandInBackend.call("api/StockInOutManage/Edit_purchasereturn?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'TH-DZ1',sv_salesman:'901',product_list:[{product_id:1003,sv_pc_pnumber:1,sv_pc_price:1.8}]}");
        StandInBackend.call("api/StockInOutManage/Edit_purchasereturn?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'TH-XW2',sv_salesman:'902',product_list:[{product_id:1003,sv_pc_pnumber:2,sv_pc_price:1.8}]}");
        Activity list = Robolectric.buildActivity(ActivityNewTuihuoList.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = list.findViewById(R.id.rv_tuihuo_list);
        assertEquals(2, rows.getAdapter().getItemCount());

        ((EditText) list.findViewById(R.id.et_member_search)).setText("XW2");
        StandInBackend.tap(list.findViewById(R.id.iv_scan_bar_code)); // 是, while there are words
        StandInBackend.idle(8);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("TH-XW2", text(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_stock_num)));

        StandInBackend.tap(list.findViewById(R.id.iv_shaixuan)); // its body goes instead of the search
        StandInBackend.idle(8);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        // The first maker tag is 店长; picking it should leave only the return whose sv_salesman was
        // 901.
        View boss = ((TagFlowLayout) filter.findViewById(R.id.tfl_person)).getChildAt(0);
        assertEquals("店长", text(boss));
        StandInBackend.tap(boss);
        StandInBackend.tap(filter.findViewById(R.id.btnOk));
        StandInBackend.idle(8);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("TH-DZ1", text(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_stock_num)));
    }

    private static String text(View v) {
        // Follows first children down until it reaches a TextView, so a tag wrapped in layouts
        // still yields its label. A childless ViewGroup gives a NullPointerException on the next
        // call, and any other leaf throws ClassCastException.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        return text(((android.view.ViewGroup) v).getChildAt(0));
    }
}
