/*
 * Adds no behaviour of its own. The constructor passes the product lines, unit name and listener
 * unchanged to MemberExpenseDetailAdapter, which does all binding and click handling.
 */
package com.torvito.total.view.adapter;

import android.content.Context;

import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.xiaodezi.view.adapter.MemberExpenseDetailAdapter;

import java.util.List;

/**
 * 拿货详情里的商品行（名称、单价、数量、小计），与会员消费明细的商品行（MemberExpenseDetailAdapter）相同。
 */
public class DealDetailAdapter extends MemberExpenseDetailAdapter {

    /**
     * Declares no methods. It only lets callers implement the parent listener under this adapter's
     * name and pass it to the parent constructor.
     */
    public interface OnDetailClickListener extends MemberExpenseDetailAdapter.OnDetailClickListener {
    }

    public DealDetailAdapter(Context context, List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist,
                             String svUitName, OnDetailClickListener onDetailClickListener) {
        super(context, prlist, svUitName, onDetailClickListener);
    }
}
