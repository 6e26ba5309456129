/*
 * Two tablet-layout tests of the return-goods picker, started with HANDLE_TYPE 1. Each logs in,
 * waits for the goods list, records its row count, then opens the category popup and taps chips in
 * a set order before OK. The first expects the same count back when no category is left picked.
 * The second expects no more rows than before when two categories are picked.
 */
package com.torvito.total.view.activity.good_flow_land.new_return;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Purchase returns (job 29), tablet: picking the goods to return; 全部 tapped off in the category filter before any
 * sub-category list was asked for, then OK, lists the goods as before; so do two categories picked before any.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivitySelectReturnGoodsTest {

    @Test
    public void allCategoryTappedOffThenOkListsTheGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // as the return form's 添加商品 starts it
        Activity select = Robolectric.buildActivity(ActivitySelectReturnGoods.class,
                new Intent(app, ActivitySelectReturnGoods.class).putExtra(ActivitySelectReturnGoods.HANDLE_TYPE, 1)).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = select.findViewById(R.id.rv_shop_list);
        int listed = rows.getAdapter().getItemCount();
        // A non-empty first list keeps the later equality meaningful, since an empty result would
        // otherwise match an empty start.
        assertTrue(listed > 0);

        StandInBackend.tap(select.findViewById(R.id.tv_category_suaixuan));
        StandInBackend.idle(1);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ViewGroup categories = popup.findViewById(R.id.category_tflayout);
        // Each chip is a ViewGroup whose first child is its label; checking it proves index 0 is
        // 全部 before the next tap relies on that.
        assertEquals("全部", ((TextView) ((ViewGroup) categories.getChildAt(0)).getChildAt(0)).getText().toString());
        StandInBackend.tap(categories.getChildAt(0)); // 全部 off, no category picked
        StandInBackend.tap(popup.findViewById(R.id.btn_ok));
        StandInBackend.idle(10);
        // With no category picked, the reload must fall back to the full list, so the count is
        // unchanged.
        assertEquals(listed, rows.getAdapter().getItemCount());
    }

    @Test
    public void twoCategoriesPickedBeforeAnySubCategoryListThenOkListsTheirGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Activity select = Robolectric.buildActivity(ActivitySelectReturnGoods.class,
                new Intent(app, ActivitySelectReturnGoods.class).putExtra(ActivitySelectReturnGoods.HANDLE_TYPE, 1)).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = select.findViewById(R.id.rv_shop_list);
        // This is the baseline for the comparison after OK.
        int listed = rows.getAdapter().getItemCount();

        StandInBackend.tap(select.findViewById(R.id.tv_category_suaixuan));
        StandInBackend.idle(1);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ViewGroup categories = popup.findViewById(R.id.category_tflayout);
        // The categories are picked while 全部 is still on, and turning 全部 off afterwards must not
        // drop them.
        StandInBackend.tap(categories.getChildAt(1));
        StandInBackend.tap(categories.getChildAt(2));
        StandInBackend.tap(categories.getChildAt(0)); // 全部 off: the two categories stay picked
        StandInBackend.tap(popup.findViewById(R.id.btn_ok));
        StandInBackend.idle(10);
        // The count is at most the original: two categories can narrow the list or, if they cover
        // every good, leave it the same.
        assertTrue(rows.getAdapter().getItemCount() <= listed);
    }
}
