/*
 * Groups requests for printers and templates, order-status and version checks, and the creation
 * and payment of hardware and value-added orders. Each method forwards its arguments with the
 * inherited mBaseCallback to mProtocol and returns nothing, so results come back only through that
 * callback. No state is shared between the methods.
 */
package com.torvito.total.presenter;

import java.util.HashMap;

public class SplashPresenter extends BasePresenter {

    public SplashPresenter(BaseView mView) {
        super(mView);
    }

    public void getPrinter(String token){
        mProtocol.getPrinter(mBaseCallback, token);
    }

    public void AppDecOrderUpdate(String token, int id, int date, boolean valuationAccountsPayable,
                                  String remark, int superTypeId){
        // Here date is an int, while AppDecOrderUpdatePre takes it as a String and adds
        // dataSource. Neither method converts or checks the value.
        mProtocol.AppDecOrderUpdate(mBaseCallback, token, id,  date,  valuationAccountsPayable,
                remark,  superTypeId);
    }

    public void GetAppDecVersionCheck(String token) {
        mProtocol.GetAppDecVersionCheck(mBaseCallback, token);
    }

    public void AppDecOrderUpdatePre(String token, int id, String date, String remark, int superTypeId,
                                     int dataSource){
        mProtocol.AppDecOrderUpdatePre(mBaseCallback, token,id,date,remark, superTypeId, dataSource);
    }

    public void Getpayorderstatus(String token){
        mProtocol.Getpayorderstatus(mBaseCallback, token);
    }

    public void AppSnsOrder(String token, String hardwareName, double afterDiscountPrice, int deviceCount,
                            String hardwarePrices){
        // afterDiscountPrice is a double and hardwarePrices a String, and both are passed on
        // exactly as given.
        mProtocol.AppSnsOrder(mBaseCallback, token, hardwareName, afterDiscountPrice, deviceCount, hardwarePrices);
    }

    public void AppValueAddedOrder(HashMap<String, Object> param){
        // AppValueAddedOrder and getRefundPassword take only a map, so any token must be placed
        // inside params by the caller.
        mProtocol.AppValueAddedOrder(mBaseCallback, param);
    }

    /**
     * 支付硬件支付接口
     * @param token
     * @param orderNumber
     */
    public void PayHardwareOrder(String token, int orderNumber){
        // orderNumber is an int here and is forwarded with the token as given.
        mProtocol.PayHardwareOrder(mBaseCallback,token, orderNumber);
    }

    /**
     * 获取退货密码
     * @param params
     */
    public void getRefundPassword(HashMap<String, Object> params){
        mProtocol.getRefundPassword(mBaseCallback, params);
    }

    public void getCustomTemplates(String token){
        mProtocol.getCustomTemplates(mBaseCallback, token);
    }

    public void getTemplate(String token, String deviceId){
        // deviceId is sent alongside the token, while getCustomTemplates sends the token alone.
        mProtocol.getTemplate(mBaseCallback, token, deviceId);
    }

}
