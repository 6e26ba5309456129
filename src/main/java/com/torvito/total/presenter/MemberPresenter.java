/*
 * Forwards member requests from a view to the inherited mProtocol, passing the inherited
 * mBaseCallback first in every call. The requests cover lookups, registration and edits, recharge,
 * debt repayment, points and gift exchange, SMS, service records and custom fields. Neither field
 * is declared here, so both come from BasePresenter, which the constructor hands the view to.
 * Almost every method passes its arguments through unchanged. The exceptions are
 * updatememberregister, which builds its own LoseBody, and getSingleMember, which fixes most of
 * the query arguments.
 */
package com.torvito.total.presenter;

import com.torvito.total.model.entity.CustomFieldConfigModel;
import com.torvito.total.model.entity.DeleteServeRecordQueryModel;
import com.torvito.total.model.entity.InsertServeRecordQueryModel;
import com.torvito.total.model.entity.LoseBody;
import com.torvito.total.model.entity.MemberBody;
import com.torvito.total.model.entity.MessageBody;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.UpdateServeRecordQueryModel;
import com.torvito.total.model.entity.member.IntegralExchangeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MobileNumber;

import java.util.HashMap;
import java.util.List;

public class MemberPresenter extends BasePresenter {


    public MemberPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Forwards to getMemeberFilters. The single-letter-shorter getMemeberFilter further down calls
     * a different protocol method with the same String argument.
     */
    public void getMemeberFilters( String str) {
        mProtocol.getMemeberFilters(mBaseCallback,str);
    }


    /**
     * The member is passed as the nested MemberBean2.DataBean.DatasBean, not as the MemberBody
     * that addMember and newAddMember take, so callers must hold that type to edit.
     */
    public void modifyMember( String str, MemberBean2.DataBean.DatasBean memberBody) {
        mProtocol.modifyMember(mBaseCallback,str,memberBody);
    }


    public void getUserModuleConfig( String userid,String version,String str) {
        mProtocol.getUserModuleConfig(mBaseCallback,userid,version,str);
    }

    /**
     * Online and offline recharge take the same RechargeBody and differ only in which protocol
     * method receives it.
     */
    public void rechargeOnline(String v2, RechargeBody rechargeBody) {
        mProtocol.rechargeOnline(mBaseCallback,v2,rechargeBody);
    }


    public void rechargeOffline(String v2, RechargeBody rechargeBody) {
        mProtocol.rechargeOffline(mBaseCallback,v2,rechargeBody);
    }


    public void getMemberByUserId( String str,String phone) {
        mProtocol.getMemberByUserId(mBaseCallback,str,phone);
    }


    /**
     * The order number and the boolean go to the protocol untouched; nothing here reads either
     * one.
     */
    public void queryMemberRechargeOrder(String v2, String orderNumber,boolean b) {
        mProtocol.queryMemberRechargeOrder(mBaseCallback,v2,orderNumber,b);
    }

    public void getEmployeePageList(String token) {
        mProtocol.getEmployeePageList(mBaseCallback, token);
    }


    public void getUserCount( String token) {
        mProtocol.getUserCount(mBaseCallback, token);
    }


    /**
     * No keys are added to the map here, so the caller supplies every query parameter; the same
     * holds for the other map-taking methods below.
     */
    public void getSavingsList( HashMap<String,Object> hashMap) {
        mProtocol.getSavingsList(mBaseCallback, hashMap);
    }

    public void getRechargeInfo( HashMap<String,Object> hashMap) {


        mProtocol.getRechargeInfo(mBaseCallback, hashMap);
    }


    public void getRechargeSummary( HashMap<String,Object> hashMap) {

        mProtocol.getRechargeSummary(mBaseCallback, hashMap);
    }


    // Sets the member's sv_mr_status field to 1
    public void updatememberregister(String V2, String sv_mr_id) {

        // A fresh LoseBody is built on each call, so no field value carries over between requests.
        // The member is named only by sv_mr_id, which travels beside the body rather than inside
        // it.
        LoseBody loseBody = new LoseBody();
        loseBody.name = "sv_mr_status";
        loseBody.value = 1;
        mProtocol.updatememberregister(mBaseCallback, V2, sv_mr_id, loseBody);
    }

    /**
     * The method name differs from the protocol call: it forwards to getAssociatorInfo, passing
     * the loading flag through as given.
     */
    public void getMemberOutline( String token, String memberId, boolean loading) {
        mProtocol.getAssociatorInfo(mBaseCallback, token, memberId, loading);
    }


    public void getAutoMemberCode(String v2,  boolean isBackground) {
        mProtocol.getAutoMemberCode(mBaseCallback,v2,isBackground);
    }

    public void remakeCard(String v2, MemberBean2.DataBean.DatasBean memberBody) {
        mProtocol.remakeCard(mBaseCallback,v2,memberBody);
    }


    /**
     * Takes the same argument types as addMemberCustomFields further down, but calls a different
     * protocol method.
     */
    public void addMemberCustomField( String str, List<CustomFieldConfigModel> list) {
        mProtocol.addMemberCustomField(mBaseCallback,str,list);
    }


    public void getShortMessageModelInfo( String v2, int type) {
        mProtocol.getShortMessageModelInfo(mBaseCallback,v2,type);
    }


    public void getMemberList2( HashMap<String,Object>hashMap) {
        mProtocol.getMemberList2(mBaseCallback,hashMap);
    }

    public void sendSmsToMembers( String v2, MessageBody messageBody) {
        mProtocol.sendSmsToMembers(mBaseCallback,v2,messageBody);
    }

    public void GetCardSetmealProductInfo( String token, String orderId) {
        mProtocol.GetCardSetmealProductInfo(mBaseCallback, token,orderId);
    }

    /**
     * Forwards to the capitalised GetArrearsList. getArrearsLists further down calls the
     * lower-case getArrearsList instead, and the repayment methods pair up the same way.
     */
    public void getArrearsList( String token,  String condition) {
        mProtocol.GetArrearsList(mBaseCallback, token,condition);
    }

    public void getRepaymentList( String token, String condition) {
        mProtocol.GetRepaymentList(mBaseCallback, token,condition);
    }

    /**
     * Hands the whole list of RepaymentBean to one protocol call, so every debt in it goes out in
     * a single request.
     */
    public void repaymentDebt( String token, List<RepaymentBean> beans) {
        mProtocol.RepaymentDebt(mBaseCallback, token,beans);
    }

    public void SalesLogPrint(String v2, String orderId) {
        mProtocol.SalesLogPrint(mBaseCallback,v2,orderId);
    }

    public void isUserMoble(String v2, String moble) {
        mProtocol.isUserMoble(mBaseCallback,v2,moble);
    }

    public void returensales(String v2, String operatingCode, ReturnBody returnBody) {
        mProtocol.returensales(mBaseCallback,v2,operatingCode,returnBody);
    }


    public void updateIntegral( String str, HashMap<String,Object> hashMap) {
        mProtocol.updateIntegral(mBaseCallback,str,hashMap);
    }


    public void memberIntegralPageList( HashMap<String,Object>hashMap) {
        mProtocol.memberIntegralPageList(mBaseCallback,hashMap);
    }

    public void getMemberCreditListInfo(String condition) {
        mProtocol.getMemberCreditListInfo(mBaseCallback,condition);
    }

    /**
     * pageIndex and pageSize pass through unchanged, so the caller chooses the page and its size.
     */
    public void ServeRecordGet( String token,String condition,  String OrderNo,int pageIndex,int pageSize) {
        mProtocol.ServeRecordGet(mBaseCallback, token,condition,OrderNo,pageIndex,pageSize);
    }


    /**
     * Add, update and delete each take their own query-model type, so a record's fields must be
     * copied into the matching model before the call.
     */
    public void ServeRecordAdd( String token,InsertServeRecordQueryModel insertServeRecordQueryModel) {
        mProtocol.ServeRecordAdd(mBaseCallback, token,insertServeRecordQueryModel);
    }


    public void ServeRecordUpdate( String token, UpdateServeRecordQueryModel updateServeRecordQueryModel) {
        mProtocol.ServeRecordUpdate(mBaseCallback, token,updateServeRecordQueryModel);
    }


    public void ServeRecordDelete( String token, DeleteServeRecordQueryModel deleteServeRecordQueryModel) {
        mProtocol.ServeRecordDelete(mBaseCallback, token,deleteServeRecordQueryModel);
    }

    /**
     * Fetches a single record by its int id rather than by the condition string that
     * ServeRecordGet uses.
     */
    public void ServeRecordGetInfo( String token,int id) {
        mProtocol.ServeRecordGetInfo(mBaseCallback, token,id);
    }








    public void getNewMemberList(HashMap<String,Object>hashMap) {
        mProtocol.getNewMemberList(mBaseCallback,hashMap);
    }

    public void newDeleteMember(String v2, HashMap<String,Object>hashMap) {
        mProtocol.newDeleteMember(mBaseCallback,v2,hashMap);
    }

    /**
     * Only pageIndex is given; there is no page-size argument in this call.
     */
    public void getCharge( String token,int pageIndex,String memberId) {
        mProtocol.getCharge(mBaseCallback,token,pageIndex,memberId);
    }

    public void addMember( String v2, MemberBody memberBody) {
        mProtocol.addMember(mBaseCallback,v2,memberBody);
    }

    /**
     * 新增会员（结果 20）
     */
    public void newAddMember(String token, MemberBody memberBody) {
        mProtocol.newAddMember(mBaseCallback, token, memberBody);
    }

    /**
     * 删除会员（结果 22），参数依次为 key、memberId、userId、修改人
     */
    public void deleteMember(String token, String memberId, String userId, String modifier) {
        mProtocol.deleteMember(mBaseCallback, token, memberId, userId, modifier);
    }

    /**
     * 按卡号、手机号或姓名查会员（api/user/GetMemberList，结果 38，MemberBean）
     */
    public void getSingleMember(String token, String keyword) {
        // Only token and keyword vary. The other eleven arguments are constants, so
        // getSingleMember(t, "A01") always sends t, 1, 20, -1, -1, 0, "A01", "", 0, false, false,
        // 0, "".
        mProtocol.getSingleMember(mBaseCallback, token, 1, 20, -1, -1, 0, keyword, "", 0, false, false, 0, "");
    }

    public void getMemeberFilter( String searchCondition) {
        mProtocol.getMemeberFilter(mBaseCallback,searchCondition);
    }


    public void getMemberCustomInfos( String str,String memberId) {
        mProtocol.getMemberCustomInfos(mBaseCallback,str,memberId);
    }


    /**
     * Unlike isUserMoble, which takes the number as a String, this sends a MobileNumber object to
     * a separate protocol method.
     */
    public void isUserMobleNumber( String str,MobileNumber mobileNumber) {
        mProtocol.isUserMobleNumber(mBaseCallback,str,mobileNumber);
    }

    public void addMemberCustomFields(String v2, List<CustomFieldConfigModel> customFieldConfigModels) {
        mProtocol.addMemberCustomFields(mBaseCallback,v2,customFieldConfigModels);
    }

    public void getMemberMeterCards( String token,String memberId) {
        mProtocol.getMemberMeterCards(mBaseCallback, token,memberId);
    }

    public void getValueRecord( HashMap<String,Object>hashMap) {
        mProtocol.getValueRecord(mBaseCallback, hashMap);
    }

    /**
     * The two ids go to the protocol in the order given; no check is made here that either is set.
     */
    public void getMemberDetail(String id, String id2) {
        mProtocol.getMemberDetail(mBaseCallback, id, id2);
    }


    public void getArrearsLists(String id, String id2) {
        mProtocol.getArrearsList(mBaseCallback, id, id2);
    }


    public void getRepaymentLists(String id, String id2) {
        mProtocol.getRepaymentList(mBaseCallback, id, id2);
    }

    public void repaymentMemberDebt( String token, List<RepaymentBean> repayBeans) {
        mProtocol.repaymentDebt(mBaseCallback, token,repayBeans);
    }

    public void sendSmsToMembers2( String v2, MessageBody messageBody) {
        mProtocol.sendSmsToMembers2(mBaseCallback,v2,messageBody);
    }

    public void getShortMessageModelInfo2( String v2, int type) {
        mProtocol.getShortMessageModelInfo2(mBaseCallback,v2,type);
    }


    /**
     * Each ...2 method keeps the parameters of its unsuffixed twin and differs only in which
     * mProtocol method it calls. That covers sendSmsToMembers2, getShortMessageModelInfo2,
     * rechargeOffline2, rechargeOnline2 and queryMemberRechargeOrder2.
     */
    public void rechargeOffline2(String v2, RechargeBody rechargeBody) {
        mProtocol.rechargeOffline2(mBaseCallback,v2,rechargeBody);
    }


    public void rechargeOnline2(String v2, RechargeBody rechargeBody) {
        mProtocol.rechargeOnline2(mBaseCallback,v2,rechargeBody);
    }

    public void queryMemberRechargeOrder2(String v2, String orderNumber,boolean b) {
        mProtocol.queryMemberRechargeOrder2(mBaseCallback,v2,orderNumber,b);
    }

    public void getGiftexchangePageList(HashMap<String,Object>hashMap) {
        mProtocol.getGiftexchangePageList(mBaseCallback,hashMap);
    }


    public void getGiftPageList(HashMap<String,Object>hashMap) {
        mProtocol.getGiftPageList(mBaseCallback,hashMap);
    }

    /**
     * The whole list of IntegralExchangeBody goes out in one call, so several exchanges are saved
     * as one request.
     */
    public void saveExchange(String str, List<IntegralExchangeBody>list) {
        mProtocol.saveExchange(mBaseCallback,str,list);
    }

    public void getmemberIntegralList( HashMap<String,Object>hashMap) {
        mProtocol.getmemberIntegralList(mBaseCallback,hashMap);
    }


    public void getCouponListinfo2( HashMap<String,Object>hashMap) {
        mProtocol.getCouponListinfo2(mBaseCallback,hashMap);
    }


    public void getSmsSmsList( HashMap<String,Object>hashMap) {
        mProtocol.getSmsSmsList(mBaseCallback,hashMap);
    }

    /**
     * Identifies the recharge by a long id, not by the order-number String that the query methods
     * use.
     */
    public void cancelRecharge( String str, long id,String remark) {
        mProtocol.cancelRecharge(mBaseCallback,str,id,remark);
    }

    /**会员属性**/
    public void updateMemberCustomField(String token, HashMap<String ,Object>param){
        // Sends the attribute changes as a free-form map beside the token, so the caller picks the
        // keys.
        mProtocol.updateMemberCustomField(mBaseCallback,token,param);
    }

}
