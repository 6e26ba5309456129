/*
 * Forwards online-order requests from a view to the inherited mProtocol, each with the inherited
 * mBaseCallback first. These cover listing, details, delivery, freight and amount changes, and
 * handling return applications. refuseOnlineReturn and updateApplyType are overloaded, and Java
 * picks the version by the static type of the last arguments. No method changes its arguments.
 */
package com.torvito.total.presenter;

import com.torvito.total.model.entity.RequestReturnSaleBean;
import com.torvito.total.model.entity.RequestSaveDelivery;

import java.util.HashMap;

public class OnlineOrderPresenter extends BasePresenter {

    public OnlineOrderPresenter(BaseView baseView) {
        super(baseView);
    }


    public void getOnlineOrderInfo( HashMap<String,Object> hashMap) {
        mProtocol.getOnlineOrderInfo(mBaseCallback, hashMap);
    }


    public void getOnlineOrderDetailsInfo(String token, String orderId) {
        mProtocol.getOnlineOrderDetailsInfo(mBaseCallback, token, orderId);
    }

    /**
     * The order, shipping and s_id values are ints, while the transport number stays a String.
     */
    public void confirmShopDeliveryCommodity(String token, String transportNo, int order_id, int Sv_B2C_Order_Shipping_ID, int s_id) {
        mProtocol.confirmShopDeliveryCommodity(mBaseCallback, token,transportNo,order_id,Sv_B2C_Order_Shipping_ID,s_id);

    }

    /**
     * This overload is chosen when the third argument is an int s_id; the one below takes a String
     * return number instead, and each calls its own protocol overload.
     */
    public void refuseOnlineReturn(String billingUrl, String refuseReason, int s_id) {
        mProtocol.refuseOnlineReturn(mBaseCallback, billingUrl,refuseReason,s_id);
    }

    /**
     * Chosen for an int id; a String argument selects the return_order_no version below.
     */
    public void updateApplyType(String token, int id) {
        mProtocol.updateApplyType(mBaseCallback, token, id);
    }


    public void getReturnApplication(String token, int id) {
        mProtocol.getReturnApplication(mBaseCallback, token, id);
    }

    public void onlineReturnSales(String token, RequestReturnSaleBean returnSaleBean) {
        mProtocol.onlineReturnSales(mBaseCallback, token, returnSaleBean);
    }

    /**
     * Freight goes out as a double, but updateOnlineOrderAmount below sends its amount as a
     * String, so the two need different argument types.
     */
    public void updateOnlineOrderFreight(String token, String orderId, double freightCost) {
        mProtocol.updateOnlineOrderFreight(mBaseCallback, token, orderId, freightCost);
    }

    public void saveDeliveryTransport(String token, RequestSaveDelivery requestSaveDelivery) {
        mProtocol.saveDeliveryTransport(mBaseCallback, token, requestSaveDelivery);
    }

    public void refuseOnlineReturn(String token, String refuseReason, String orderReturnNo) {
        mProtocol.refuseOnlineReturn(mBaseCallback, token,refuseReason,orderReturnNo);
    }


    public void updateApplyType(String token, String return_order_no) {
        mProtocol.updateApplyType(mBaseCallback, token, return_order_no);
    }


    public void getDeliveryCompanyInfo(String token) {
        mProtocol.getDeliveryCompanyInfo(mBaseCallback, token);
    }


    /**
     * fDate and type pass through unchanged to filter orders awaiting delivery.
     */
    public void getAwaitDeliveryOrderInfo(String token, String fDate, int type) {
        mProtocol.getAwaitDeliveryOrderInfo(mBaseCallback, token, fDate, type);
    }


    public void updateOnlineOrderAmount(String token, String orderId, String fNote, String amount) {
        mProtocol.updateOnlineOrderAmount(mBaseCallback, token, orderId, fNote, amount);
    }


}
