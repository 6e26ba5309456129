/*
 * Expand and hide callbacks, each passed one ExpenseBean.ValuesBean.OrderListBean entry.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.entity.ExpenseBean;

public interface ItemClickListener {

    void onExpandChildren(ExpenseBean.ValuesBean.OrderListBean orderListBean);

    void onHideChildren(ExpenseBean.ValuesBean.OrderListBean orderListBean);
}
