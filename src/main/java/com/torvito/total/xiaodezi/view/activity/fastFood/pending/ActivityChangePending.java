package com.torvito.total.xiaodezi.view.activity.fastFood.pending;

import android.os.Message;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.RequestFoodGuadan;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.xiaodezi.view.activity.fastFood.ActivityFastFood;

/**
 * Adds or changes dishes of a held fast-food order (opened from its detail or after an online
 * order was accepted). The order's rows are already in the FoodCartDB cart; the screen is the
 * fast-food ordering screen, and holding saves the cart back into this order ("wt_nober",
 * "sv_without_list_id") and returns to the order.
 */
public class ActivityChangePending extends ActivityFastFood {

    private String sv_without_list_id;
    private String wt_nober;

    @Override
    protected void initData() {
        super.initData();
        sv_without_list_id = getIntent().getStringExtra("sv_without_list_id");
        wt_nober = getIntent().getStringExtra("wt_nober");
    }

    @Override
    protected void holdOrder(MainPresenter presenter) {
        presenter.postFoodGuadan(RequestFoodGuadan.FoodGuadan(wt_nober, sv_without_list_id),
                Login.getInstance().getValues().getAccess_token());
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        if (what == 600) {
            finish();
        }
    }
}
