/*
 * Forwards sales-record requests from a view to the inherited mProtocol, each with the inherited
 * mBaseCallback first. Most methods pass their arguments through. GetIntelligentSalesListV2 adds a
 * key to the caller's map. The long getIntelligentSalesInfo overload builds its own map with fixed
 * export and anti-settlement values. The two-argument returensales delegates to the three-argument
 * one, so both reach the same protocol call.
 */
package com.torvito.total.presenter;

import com.torvito.total.model.entity.AntiSettlement;
import com.torvito.total.model.entity.LinkBody;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.WechatMsg;

import java.util.HashMap;

public class OrderRecordPresenter extends BasePresenter {
    public OrderRecordPresenter(BaseView baseView) {
        super(baseView);
    }

    public void GetIntelligentSalesListV2(HashMap<String, Object> hashMap) {
        // This writes into the caller's own map, so "usetime" stays set after the call and
        // replaces any value the caller had put there.
        hashMap.put("usetime", true);
        mProtocol.GetIntelligentSalesListV2(mBaseCallback, hashMap);
    }


    public void GetSaleStreamInfo( HashMap<String,Object>hashMap) {

        mProtocol.GetSaleStreamInfo(mBaseCallback,hashMap);
    }
    public void getIntelligentSalesInfo( HashMap<String,Object>hashMap) {

        mProtocol.getIntelligentSalesInfo(mBaseCallback,hashMap);
    }

    /**
     * 销售流水查询（Intelligent/GetIntelligentSalesLists），不导出、不含反结账单。
     */
    public void getIntelligentSalesInfo(String key, int type, int day, int page, int pagesize, String payname,
                                        String seachMemberStr, String liushui, String date, String date2,
                                        String seller, String product, String memberId, int orderSource) {
        // The map is built fresh for each call, so no keys leak in from earlier queries. isexport
        // is always 0 and isAntiSettlement always false, whatever the caller passes. For example,
        // page 2 with pagesize 20 sends those two values together with isexport 0 and
        // isAntiSettlement false.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("key", key);
        hashMap.put("type", type);
        hashMap.put("day", day);
        hashMap.put("page", page);
        hashMap.put("pagesize", pagesize);
        hashMap.put("payname", payname);
        hashMap.put("seachMemberStr", seachMemberStr);
        hashMap.put("liushui", liushui);
        hashMap.put("date", date);
        hashMap.put("date2", date2);
        hashMap.put("seller", seller);
        hashMap.put("product", product);
        hashMap.put("memberId", memberId);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", orderSource);
        hashMap.put("isAntiSettlement", false);
        mProtocol.getIntelligentSalesInfo(mBaseCallback, hashMap);
    }

    public void getsalesListInfo( HashMap<String,Object>hashMap) {
        mProtocol.getsalesListInfo(mBaseCallback,hashMap);
    }

    /**
     * Both returensales overloads end here, so the operation code is the only difference between
     * them.
     */
    public void returensales(String v2, String OperationCode, ReturnBody body) {
        mProtocol.returensales(mBaseCallback,v2,OperationCode,body);
    }

    /**
     * 退货（结果 37），不带操作码
     */
    public void returensales(String v2, ReturnBody body) {
        // Passes "" as the operation code, so this goes through the same protocol call as the
        // three-argument form.
        returensales(v2, "", body);
    }


    public void GetOrderListByOrderId(String token, String saleCode) {
        mProtocol.GetOrderListByOrderId(mBaseCallback, token, saleCode);
    }


    /**
     * Sends the typed AntiSettlement body, not a map, together with the token.
     */
    public void AntiSettlement(String token, AntiSettlement antiSettlement) {
        mProtocol.AntiSettlement(mBaseCallback, token, antiSettlement);
    }

    public void GetConfigDetail(String token, int order_id) {
        mProtocol.GetConfigDetail(mBaseCallback, token, order_id);
    }

    public void getsalesList( HashMap<String,Object>hashMap) {
        mProtocol.getsalesList(mBaseCallback,hashMap);
    }

    public void SendWechatTpMsgNotify(String v2, WechatMsg body) {
        mProtocol.SendWechatTpMsgNotify(mBaseCallback,v2,body);
    }


    /**
     * isOrder, orderid, day and night pass through unchanged.
     */
    public void GetguandanDetail(String token, boolean isOrder, String orderid, String day, String night) {
        mProtocol.GetguandanDetail(mBaseCallback, token, isOrder, orderid, day, night);
    }



    public void createOrderLinkCode( String str, LinkBody linkBody) {
        mProtocol.createOrderLinkCode(mBaseCallback,str,linkBody);
    }


    public void getIntelligentReturnSalesInfo( HashMap<String,Object>hashMap) {

        mProtocol.getIntelligentReturnSalesInfo(mBaseCallback,hashMap);
    }

    /**
     * Calls the same protocol method as MemberPresenter.getMemberByUserId, so either presenter
     * gets the same request.
     */
    public void getMemberByUserId(String str, String memberid) {

        mProtocol.getMemberByUserId(mBaseCallback,str,memberid);
    }


    /**
     * Sends the map as is, like getIntelligentSalesInfo, but to a separate protocol method.
     */
    public void getIntelligentSalesInfo2( HashMap<String,Object>hashMap) {

        mProtocol.getIntelligentSalesInfo2(mBaseCallback,hashMap);
    }


    /**
     * Calls the same protocol method as MemberPresenter.getMemberDetail, with the two ids in the
     * given order.
     */
    public void getMemberDetail(String id, String sv_s_uid) {
        mProtocol.getMemberDetail(mBaseCallback, id, sv_s_uid);
    }
}
