/*
 * Adds no behaviour of its own. The constructor passes the order list and listener unchanged to
 * MemberExpenseAdapter, which binds each order row and handles taps.
 */
package com.torvito.total.view.adapter;

import android.content.Context;

import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.xiaodezi.view.adapter.MemberExpenseAdapter;

import java.util.List;

/**
 * 批发客户的拿货记录：每行一张订单（支付方式图标、第一件商品、件数、时间、金额），点击看明细。
 * 订单与会员消费记录是同一种（ExpenseBean），行的样子与 MemberExpenseAdapter 相同。
 */
public class DealRecordAdapter extends MemberExpenseAdapter {

    /**
     * Declares no methods. It only lets callers implement the parent listener under this adapter's
     * name.
     */
    public interface OnDetailClickListener extends MemberExpenseAdapter.OnDetailClickListener {
    }

    public DealRecordAdapter(Context context, List<ExpenseBean.ValuesBean.OrderListBean> orderList,
                             OnDetailClickListener onDetailClickListener) {
        super(context, orderList, onDetailClickListener);
    }
}
