/*
 * Reuses the ActivityBill billing screen to add goods to an existing pending order. initData reads
 * that order's number and id from the intent and relabels the order button. The button posts the
 * cart back to that order through the presenter, and onPendingSaved then empties the FzCartDB cart
 * and closes the screen.
 */
package com.torvito.total.fuzhuang.view.activity.billing;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.RequestFzGuadan;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.utils.Global;

import org.litepal.LitePal;

/**
 * 服装挂单加商品（从挂单详情的"添加商品"进入，extra "sv_without_list_id" 和 "wt_nober" 为挂单）：
 * 与开单相同，购物车里已是挂单的商品；挂单按钮把购物车存回这张挂单后关闭，去结算时带上挂单。
 */
public class ActivityChangeBill extends ActivityBill {

    @Override
    protected void initData() {
        super.initData();
        binding.head.setTitle("添加商品");
        wt_nober = Global.getNoNullString(getIntent().getStringExtra("wt_nober"));
        sv_without_list_id = Global.getNoNullString(getIntent().getStringExtra("sv_without_list_id"));
        binding.viewCar.tvOrder.setText("挂  单");
    }

    @Override
    protected void onOrderButton() {
        showLoading("正在挂单...");
        GuadanBody guadanBody = RequestFzGuadan.postGuadan(wt_nober, sv_without_list_id);
        presenter.postGuadan(guadanBody, Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void onPendingSaved() {
        LitePal.deleteAll(FzCartDB.class);
        finish();
    }
}
