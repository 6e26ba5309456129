/*
 * Relays report and statistics queries (sales, members, recharge and package figures) to the
 * inherited mProtocol, with the inherited mBaseCallback in front. Most methods pass a
 * caller-filled HashMap straight on. The others take scalar arguments in a fixed order that
 * differs from method to method. GetProductCategoryAnalysis sends an empty string in place of its
 * time argument; every other method relays its arguments unchanged.
 */
package com.torvito.total.presenter;

import java.util.HashMap;

public class SumOperationsPresenter extends BasePresenter {

    public SumOperationsPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Page index and size come before the time range here, and orderType is an int sent last.
     */
    public void productSaleAnalyse(String token, int pageIndex,int pageSize,String timeStart,String timeEnd,int orderType) {
        mProtocol.productSaleAnalyse(mBaseCallback, token, pageIndex, pageSize, timeStart, timeEnd, orderType);
    }

    public void getProductAnalysis(HashMap<String, Object> parmasMap) {
        mProtocol.getProductAnalysis(mBaseCallback, parmasMap);
    }

    /**
     * where and level are ints that sit between the token and the date; shopId comes last.
     */
    public void getMemberCoutlistcount(String token,int where,int level,String date,String shopId) {
        mProtocol.getMemberCoutlistcount(mBaseCallback, token, where, level, date, shopId);
    }
    /**
     * page and pagesize come before where here, while getMemberCoutlistcount starts its filters
     * with where.
     */
    public void getMemberPagelist(String token,int page,int pagesize,int where,String date,String shopId) {
        mProtocol.getMemberPagelist(mBaseCallback, token, page, pagesize, where, date, shopId);
    }

    /**
     * Every filter, including isOpen and page, is a String, so callers convert numbers to text
     * before the call.
     */
    public void getDailyAccount(String token, String month, String endTime, String isOpen, String page) {
        mProtocol.getDailyAccount(mBaseCallback, token, month, endTime, isOpen, page);
    }

    public void GetProductCategoryAnalysis(String token,int page,String time,String Dateend,String product_id,String End_week,String product_s) {
        // The time parameter is never read: a literal empty string is sent in its slot, so
        // whatever the caller passes as time has no effect. Dateend and the rest go through
        // unchanged.
        mProtocol.GetProductCategoryAnalysis(mBaseCallback, token, page, "", Dateend, product_id, End_week, product_s);
    }
    public void GetProductAnalysisByShop(HashMap<String, Object> parmasMap) {
        mProtocol.GetProductAnalysisByShop(mBaseCallback, parmasMap);
    }

    public void getProductAnalysisByShop2(HashMap<String, Object> parmasMap) {
        mProtocol.getProductAnalysisByShop2(mBaseCallback, parmasMap);
    }
    public void getProductAnalysisDetails(HashMap<String, Object> parmasMap) {
        mProtocol.getProductAnalysisDetails(mBaseCallback, parmasMap);
    }

    /**
     * page_id is an int but page_size, total and orderday are Strings, so the page size travels as
     * text.
     */
    public void getRechargeSumtop(String token,String time,String end_date,int page_id,String page_size,String total,String orderday) {
        mProtocol.getRechargeSumtop(mBaseCallback, token, time, end_date, page_id, page_size, total, orderday);
    }

    public void getSavingsList(String token, int page, String keyword, String shopId, int id, String start_time, String end_time, String mStartTime, int type, int sort) {
        // Ten values are relayed in order. start_time, end_time and mStartTime are three separate
        // Strings in that sequence, and type and sort are the last two ints.
        mProtocol.getSavingsList(mBaseCallback, token,  page, keyword, shopId, id, start_time, end_time, mStartTime, type, sort);
    }

    public void cancelRecharge(String token, long id, String shopId) {
        // The recharge is identified by a long id within shopId.
        mProtocol.cancelRecharge(mBaseCallback, token, id, shopId);
    }

    /**
     * From here on the queries are mostly map-based: the same map object is passed on and no key
     * is checked here.
     */
    public void getPaymentAmountInfo(HashMap<String, Object> parmasMap) {
        mProtocol.getPaymentAmountInfo(mBaseCallback, parmasMap);
    }

    public void getStoreMemberCountInfo(HashMap<String, Object> parmasMap) {
        mProtocol.getStoreMemberCountInfo(mBaseCallback, parmasMap);
    }

    public void getProductSalesTop10(HashMap<String, Object> parmasMap) {
        mProtocol.getProductSalesTop10(mBaseCallback, parmasMap);
    }

    public void getStoreMemberSaleCountInfo(HashMap<String, Object> parmasMap) {
        mProtocol.getStoreMemberSaleCountInfo(mBaseCallback, parmasMap);
    }

    public void getProductSalesAvg(HashMap<String, Object> parmasMap) {
        mProtocol.getProductSalesAvg(mBaseCallback, parmasMap);
    }

    public void getDailyBill(HashMap<String, Object> parmasMap) {
        mProtocol.getDailyBill(mBaseCallback, parmasMap);
    }
    public void getMemberSalesAnalysis(HashMap<String, Object> parmasMap) {
        mProtocol.getMemberSalesAnalysis(mBaseCallback, parmasMap);
    }

    public void getMemberTopUpAnalysis(HashMap<String, Object> parmasMap) {
        mProtocol.getMemberTopUpAnalysis(mBaseCallback, parmasMap);
    }

    public void getMemberRegLevelAnalysis(HashMap<String, Object> parmasMap) {
        mProtocol.getMemberRegLevelAnalysis(mBaseCallback, parmasMap);
    }

    public void getMemberSalesAnalysisByNick(HashMap<String, Object> parmasMap) {
        mProtocol.getMemberSalesAnalysisByNick(mBaseCallback, parmasMap);
    }

    public void getMemberAnalysis(HashMap<String, Object> parmasMap) {
        mProtocol.getMemberAnalysis(mBaseCallback, parmasMap);
    }

    /**
     * Token-only request, identical in shape to StockPresenter.getAllFlowShop.
     */
    public void getAllFlowShop(String token) {
        mProtocol.getAllFlowShop(mBaseCallback,token);
    }

    public void getSetmealConsumeInfo(HashMap<String, Object> parmasMap) {
        mProtocol.getSetmealConsumeInfo(mBaseCallback,parmasMap);
    }

    public void getSetmealSalesTop(HashMap<String, Object> parmasMap) {
        mProtocol.getSetmealSalesTop(mBaseCallback,parmasMap);
    }

    public void getSetmealRechargeSerialInfo(HashMap<String, Object> parmasMap) {
        mProtocol.getSetmealRechargeSerialInfo(mBaseCallback,parmasMap);
    }

    public void getMemberCardSetmealRechargeInfo(HashMap<String, Object> parmasMap) {
        mProtocol.getMemberCardSetmealRechargeInfo(mBaseCallback,parmasMap);
    }

    public void getMemberBuySetmealAnalysis(HashMap<String, Object> parmasMap) {
        mProtocol.getMemberBuySetmealAnalysis(mBaseCallback,parmasMap);
    }

    /**
     * Despite the get prefix, this forwards a cancellation request built entirely from the
     * caller's map.
     */
    public void getCancelSetmealRecharge(HashMap<String, Object> parmasMap) {
        mProtocol.getCancelSetmealRecharge(mBaseCallback,parmasMap);
    }

}
