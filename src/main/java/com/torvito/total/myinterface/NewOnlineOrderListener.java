package com.torvito.total.myinterface;

import com.torvito.total.model.entity.NewOnlineOrder;

/**
 * desc   : 订单监听事件
 */
public interface NewOnlineOrderListener {

    /**
     * 订单日志
     */
    void orderDetail(NewOnlineOrder.DataBean.ListBean order, int position);

    /**
     * 打印收据
     */
    void orderPrint(NewOnlineOrder.DataBean.ListBean order, int position);


    /**
     * 订单操作（接收订单，拒绝订单，发货等操作）
     */
    void orderOperate(NewOnlineOrder.DataBean.ListBean order, int position);


    /**
     * 配送操作（自己配送，平台配送，物流发货）
     */
    void orderLogistics(NewOnlineOrder.DataBean.ListBean order, int position);


    /**
     * 订单行为操作（取消订单，退单，同意后发货）
     */
    void orderAction(NewOnlineOrder.DataBean.ListBean order, int position);
}
