/*
 * Builds the detail panel in code. onCreateView inflates the layout once, appends a vertical
 * LinearLayout to its root and shows the selection prompt. refreshData later clears that layout
 * and adds one TextView per field of the chosen document. Because rootView is kept, the panel and
 * its current content are built only once per fragment instance. refreshData does nothing until
 * the view exists, since content is still null before then.
 */
package com.torvito.total.view.fragment.good_flow_land;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.FragmentFlowOutPutDetailBinding;
import com.torvito.total.model.entity.FlowOutPutBean;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.Global;

/**
 * 平板出入库提醒页右边的单据详情：左边列表选中的出库单（dbmm 0）或入库单（dbmm 1）的
 * 单号、类型、状态、日期、仓库、数量、金额、操作人和备注；没有选中时提示选择单据。
 */
public class FlowOutPutDetailFragment extends BaseLandFragment {

    private FragmentFlowOutPutDetailBinding binding;
    /**
     * Holds every detail line; null until onCreateView, which is why refreshData checks it.
     */
    private LinearLayout content;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built only on the first call; later calls return the same root with its last
        // content.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flow_out_put_detail, container, false);
            rootView = binding.getRoot();
            content = new LinearLayout(inflater.getContext());
            content.setOrientation(LinearLayout.VERTICAL);
            // 16 dp of padding, which is 32 pixels on each side at a density of 2.
            int padding = dp(16);
            content.setPadding(padding, padding, padding, padding);
            ((ViewGroup) rootView).addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The panel starts with the prompt until the list selects a document.
            refreshData(null, 0);
        }
        return rootView;
    }

    /**
     * 显示一张单据；listBean 为空时清空并提示选择单据
     *
     * @param dbmm 0 出库单，1 入库单
     */
    public void refreshData(FlowOutPutBean.ValuesBean.ListBean listBean, int dbmm) {
        if (content == null) {
            return;
        }
        // Old lines are removed first, so repeated selections do not pile up.
        content.removeAllViews();
        if (listBean == null) {
            TextView tip = addLine("请在左边选择单据", 15, Color.rgb(153, 153, 153));
            tip.setGravity(Gravity.CENTER);
            return;
        }
        addLine((dbmm == 0 ? "出库单" : "入库单") + "  " + listBean.getSv_pc_noid(), 17, Color.rgb(51, 51, 51));
        addField("类型", listBean.getSv_typeName());
        addField("状态", listBean.getSv_pc_statestr());
        addField("日期", listBean.getSv_pc_date());
        // Outgoing documents show the warehouse itself; incoming ones show the target warehouse.
        addField("仓库", dbmm == 0 ? listBean.getWarehouseName() : listBean.getSv_targetwarehouse_name());
        addField("数量", Global.getDoubleString(listBean.getSv_pr_totalnum()));
        addField("合计金额", Global.getDoubleMoney(listBean.getSv_pc_total()));
        addField("实付金额", Global.getDoubleMoney(listBean.getSv_pc_realpay()));
        addField("结算状态", listBean.getSv_pc_settlement());
        addField("操作人", listBean.getUserName());
        addField("备注", listBean.getSv_remark());
    }

    private void addField(String name, Object value) {
        // A null value prints as an empty field; for example, a missing remark shows the label
        // followed by nothing.
        addLine(name + "：" + (value == null ? "" : value), 14, Color.rgb(102, 102, 102));
    }

    /**
     * Returns the TextView so the caller can adjust it further, as the prompt does when it centres
     * itself.
     */
    private TextView addLine(String text, int sp, int color) {
        TextView tv = new TextView(content.getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setPadding(0, dp(4), 0, dp(4));
        content.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private int dp(int value) {
        // Converts dp to pixels with the display density and drops the fraction; for example, 4 dp
        // at density 1.5 gives 6.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
