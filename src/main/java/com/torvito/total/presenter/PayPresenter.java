/*
 * Collects the server requests behind payment and checkout. These cover orders, suspended (guadan)
 * orders, settlement, scan and QR payments, catering tables, coupons, members, products and
 * returns. Each public method passes its arguments and the inherited mBaseCallback to the
 * inherited mProtocol and returns nothing, so results and failures reach the caller only through
 * that callback. The class keeps no state of its own between calls. Any order the server expects,
 * such as getting an order number before posting an order, must be kept by the calling view.
 */
package com.torvito.total.presenter;

import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.model.entity.AntiSettlement;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.DataPayBean;
import com.torvito.total.model.entity.ExchangeProductModel;
import com.torvito.total.model.entity.RequestGuadan;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.ReturnProduct;

import java.util.HashMap;

/**
 * Neither mProtocol nor mBaseCallback is declared in this class, so every method uses the fields
 * inherited from BasePresenter, which the constructor sets up from the view.
 */
public class PayPresenter extends BasePresenter {
    public PayPresenter(BaseView mView) {
        super(mView);
    }

    public void getOrderNumber(String token) {
        mProtocol.getOrderNumber(mBaseCallback, token);
    }

    public void GetUserModuleConfigDetail(String token){
        mProtocol.GetUserModuleConfigDetail(mBaseCallback, token);
    }

    public void getEmployeePageList(String token) {
        mProtocol.getEmployeePageList(mBaseCallback, token);
    }

    public void submitOrder(RequestPayment payment, String token) {
        // The request goes to scanBarSubmitOrder, not postOrder, so this is the scan-code
        // submission path.
        mProtocol.scanBarSubmitOrder(mBaseCallback, payment, token);
    }

    public void convergePaySettle(RequestPayment payment, String token) {
        mProtocol.convergePaySettle(mBaseCallback, payment, token);
    }

    public void postOrder(RequestOrder order, String token) {
        // Unlike most methods here, the token goes before the order object, matching the parameter
        // order of the mProtocol method.
        mProtocol.postOrder(mBaseCallback, token, order);
    }

    public void postGuadan(RequestGuadan order, String token) {
        // postGuadan is overloaded for RequestGuadan and GuadanBody. The compiler picks the
        // overload from the static type of the first argument, so a bare null literal there would
        // not compile as ambiguous.
        mProtocol.postGuadan(mBaseCallback, order, token);
    }

    public void postGuadan(GuadanBody guadanBody, String token) {
        mProtocol.postGuadan(mBaseCallback, guadanBody, token);
    }

    public void Post_settle(RequestSettle requestSettle, String token) {
        mProtocol.Post_settle(mBaseCallback, requestSettle, token);
    }

    public void GetDailySerialNumber(String token) {
        mProtocol.GetDailySerialNumber(mBaseCallback, token);
    }

    public void GetGuandanmModelByTableId(String token, String tableId,
                                          String splitCount, String PageId
    ) {
        // All four identifiers, splitCount included, are forwarded as strings unchanged, so any
        // parsing or checking happens outside this class.
        mProtocol.GetGuandanmModelByTableId(mBaseCallback, token, tableId, splitCount, PageId);
    }

    public void TakeASingle(String token, String customerOrderId) {
        mProtocol.TakeASingle(mBaseCallback, token, customerOrderId);
    }

    public void GetguandanDetail(String token, boolean isGroup, String deviceGroupId,
                                 String deviceGroupOrderId, String deviceId) {
        // isGroup is sent together with both group ids and the device id. This method does not
        // choose between them, so callers supply all of them on every call.
        mProtocol.GetguandanDetail(mBaseCallback, token, isGroup,
                deviceGroupId, deviceGroupOrderId, deviceId);
    }

    /**
     * 可用优惠卷列表
     *
     * @param memberId
     * @param page
     */
    public void getCouponListinfo(String token, String memberId, String minPrice, int page) {
        // minPrice is sent as a String and page as an int. getCouponListinfo2 is the map-based
        // variant of the same lookup.
        mProtocol.getCouponListinfo(mBaseCallback, token, memberId, minPrice, page);
    }

    /**
     * 餐饮挂单
     *
     * @param body
     * @param token
     */
    public void postFoodGuadan(FoodGuadanBody body, String token) {
        mProtocol.postFoodGuadan(mBaseCallback, body, token);
    }

    /**
     * 取消订单
     *
     * @param orderId
     * @param token
     */
    public void CancelWithOrderWithTableWithCatering(String token, String orderId) {
        mProtocol.CancelWithOrderWithTableWithCatering(mBaseCallback, token, orderId);
    }

    /**
     * 预关/解开餐桌
     *
     * @param status
     * @param token
     */
    public void UpdateTableRowByRowName(String token, String rowVersion, String tableId, String status) {
        // rowVersion, tableId and status are passed through untouched. This method does not check
        // them.
        mProtocol.UpdateTableRowByRowName(mBaseCallback, token, rowVersion, tableId, status);
    }

    /**
     * 增减菜品
     *
     * @param token
     * @param customerOrderFoodId
     * @param number
     */
    public void SubtractWithOrderFoodNumberWithCatering(String token, String customerOrderFoodId,
                                                        String number) {
        mProtocol.SubtractWithOrderFoodNumberWithCatering(mBaseCallback, token, customerOrderFoodId,
                number);
    }

    /**
     * 清理餐台
     *
     * @param token
     */
    public void OperateCateringTableByOperateType(ChangeTableStatus changeTableStatus, String token) {
        mProtocol.OperateCateringTableByOperateType(mBaseCallback, changeTableStatus, token);
    }

    /**
     * @param mobileOrderId     移动订单Id
     * @param operateType       操作类型
     */
    public void OperateCateringMobileOrder(String token,
                                           String mobileOrderId, String operateType) {
        mProtocol.OperateCateringMobileOrder(mBaseCallback, token, mobileOrderId,
                operateType);
    }

    public void AntiSettlement(String token, AntiSettlement antiSettlement) {
        // The method has the same name as the AntiSettlement entity it takes. Java keeps method
        // and type names apart, so the parameter type still resolves to the imported class.
        mProtocol.AntiSettlement(mBaseCallback, token, antiSettlement);
    }

    /**
     * 设置打印状态
     *
     * @param token
     */
    public void SignOrderListPrintStateById(String token, String orderNumber2, int printStatus, int isGuaDan) {
        // printStatus and isGuaDan are plain ints forwarded as given, with no range check here.
        mProtocol.SignOrderListPrintStateById(mBaseCallback, token, orderNumber2, printStatus, isGuaDan);
    }

    public void getWechatCode(RequestSettle requestSettle, String token) {
        // getWechatCode, getAliCode and orderQuery all take a RequestSettle and differ only in
        // which mProtocol method they call.
        mProtocol.getWechatCode(mBaseCallback, requestSettle, token);
    }

    public void getAliCode(RequestSettle requestSettle, String token) {
        mProtocol.getAliCode(mBaseCallback, requestSettle, token);
    }

    public void orderQuery(RequestSettle requestSettle, String token) {
        mProtocol.orderQuery(mBaseCallback, requestSettle, token);
    }

    public void GetCardSetmealProductInfo(String token, String cardId) {
        mProtocol.GetCardSetmealProductInfo(mBaseCallback, token, cardId);
    }

    /**
     * 团购兑换
     *
     * @param token
     * @param model
     */
    public void ExchangeProducts(String token, ExchangeProductModel model) {
        mProtocol.ExchangeProducts(mBaseCallback, token, model);
    }

    public void getProductCategory(String token) {
        mProtocol.getProductCategory(mBaseCallback, token);
    }

    public void getProduct(String token, int pageIndex, int pageSize, String categoryId, int searchMode,
                           String keyword, boolean isPurch, boolean isTwkc_grzh) {
        mProtocol.getProduct(mBaseCallback, token, pageIndex, pageSize, categoryId, searchMode,
                keyword, isPurch, isTwkc_grzh);
    }

    /**
     * @param categoryId String, "-1" is sent as empty
     */
    public void getCategoryById(String token, String categoryId) {
        // Example: a categoryId of "-1" is replaced by "" before the request, and any other value,
        // "" included, is sent unchanged. categoryId must not be null, because equals is called on
        // it.
        if (categoryId.equals("-1"))
            categoryId = "";
        // The request goes to GetCategoryById, whose capital G differs from this method's name.
        mProtocol.GetCategoryById(mBaseCallback, token, categoryId);
    }

    public void ConvergePayWithoutList(String token, String convergePayCode) {
        mProtocol.ConvergePayWithoutList(mBaseCallback, token, convergePayCode);
    }

    public void ConvergePayB2C(String token, B2CPayBean bean) {
        // ConvergePayB2C and dataPayB2C send different bean types, B2CPayBean and DataPayBean, to
        // separate mProtocol methods.
        mProtocol.ConvergePayB2C(mBaseCallback, token, bean);
    }

    public void dataPayB2C(String token, DataPayBean bean) {
        mProtocol.dataPayB2C(mBaseCallback, token, bean);
    }

    public void ConvergePayQuery(String token, String subClientSn) {
        mProtocol.ConvergePayQuery(mBaseCallback, token, subClientSn);
    }

    public void refundQuery(String token, String code) {
        mProtocol.refundQuery(mBaseCallback, token, code);
    }

    public void postBeautyGuadan(GuadanBody guadanBody, String token) {
        // This makes the same mProtocol.postGuadan call as the GuadanBody overload of postGuadan,
        // so the two methods send identical requests.
        mProtocol.postGuadan(mBaseCallback, guadanBody, token);

    }

    public void getAdConfigList() {
        // This is the only method here that sends no token. It passes the literal 0 as the second
        // argument.
        mProtocol.GetAdConfigList(mBaseCallback, 0);
    }

    public void setCashMoney(String cash_money, String token) {
        // cash_money stays a String, and no numeric conversion or check happens here.
        mProtocol.setCashMoney(mBaseCallback, cash_money, token);
    }

    public void postWholeSaleSettle(RequestSettle requestSettle, String token) {
        mProtocol.postWholeSaleSettle(mBaseCallback, requestSettle, token);
    }

    public void getIntelligentReturnSalesInfo(HashMap<String, Object> params) {
        // The map-based methods take no separate token, so whatever the request needs must already
        // be in params. This class neither adds nor checks keys.
        mProtocol.getIntelligentReturnSalesInfo(mBaseCallback, params);
    }

    public void getCouponListinfo2(HashMap<String, Object> params) {
        mProtocol.getCouponListinfo2(mBaseCallback, params);
    }

    public void getMemberDetail(String token, String memberId) {
        mProtocol.getMemberDetail(mBaseCallback, token, memberId);
    }

    /**
     * 按卡号、手机号或姓名查会员（api/user/GetMemberList，结果 38，MemberBean）
     */
    public void getSingleMember(String token, String keyword) {
        // Only token and keyword vary. Every other argument is a fixed literal, so each call runs
        // the same lookup with the same settings.
        mProtocol.getSingleMember(mBaseCallback, token, 1, 20, -1, -1, 0, keyword, "", 0, false, false, 0, "");
    }

    public void getNewMemberList(HashMap<String, Object> params) {
        mProtocol.getNewMemberList(mBaseCallback, params);
    }

    public void ProductReturn(String token, ReturnProduct product) {
        // The ReturnProduct is forwarded with the token, with no checks on its contents.
        mProtocol.ProductReturn(mBaseCallback, token, product);
    }
}
