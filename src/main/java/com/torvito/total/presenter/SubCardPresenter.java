/*
 * Forwards package-card requests to the inherited mProtocol, putting the inherited mBaseCallback
 * first and otherwise relaying arguments as given. Several operations come in pairs, such as
 * getCardSetmealRechargeInfo and getCardSetmealRechargeInfo2, with each member reaching its own
 * mProtocol method. Because no state is kept here, the variant a screen calls is the only thing
 * that decides the request.
 */
package com.torvito.total.presenter;

import com.torvito.total.model.entity.DelayCardBody;
import com.torvito.total.model.entity.ProductModel;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.SubCardRechargeBody;

import java.util.HashMap;

/**
 * 描述　：我的套餐页面
 */
public class SubCardPresenter extends BasePresenter {
    public SubCardPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * 获取我的套餐(同步)
     */
    public void getCardSetmealRechargeInfo(HashMap<String, Object> map) {
        mProtocol.getCardSetmealRechargeInfo(mBaseCallback, map);
    }
    public void getCardSetmealRechargeInfo2(HashMap<String, Object> map) {
        mProtocol.getCardSetmealRechargeInfo2(mBaseCallback, map);
    }


    /**
     * 选择我的套餐(异步)
     */
    public void updateSelectMemberCardSetmealInfo(String s, HashMap<String, Object> map) {
        // s goes first, then the caller's map, passed on as the same object.
        mProtocol.updateSelectMemberCardSetmealInfo(mBaseCallback, s, map);
    }

    /**
     * 套餐详情
     */
    public void getSubCardDetailInfo(String s, int cardNo) {
        // cardNo is an int, so a card number outside the int range cannot be passed through this
        // method.
        mProtocol.getSubCardDetailInfo(mBaseCallback, s, cardNo);
    }
    public void getSubCardDetailInfo2(String s, int cardNo) {
        mProtocol.getSubCardDetailInfo2(mBaseCallback, s, cardNo);
    }

    /**
     * 获取商品套餐
     */
    public void getCardSetmealProductInfo(String s, String shopId, String mallIdStr, int product_id) {
        mProtocol.getCardSetmealProductInfo(mBaseCallback, s, shopId, mallIdStr, product_id);
    }

    /**
     * 添加或修改套餐商品
     */
    public void addOrUpdateCardSetmealProduct(String s, ProductModel productModel) {
        mProtocol.addOrUpdateCardSetmealProduct(mBaseCallback, s, productModel);
    }

    /**
     * 套餐充值（同步）
     */
    public void rechargeSubCard(String s, SubCardRechargeBody subCardRechargeBodyLists, String mallIdStr, int shopId) {
        // mallIdStr is a String while shopId is an int here, the reverse of the String shopId most
        // calls use.
        mProtocol.rechargeSubCard(mBaseCallback, s, subCardRechargeBodyLists, mallIdStr, shopId);
    }
    public void rechargeSubCard2(String s, SubCardRechargeBody subCardRechargeBodyLists, String mallIdStr, int shopId) {
        mProtocol.rechargeSubCard2(mBaseCallback, s, subCardRechargeBodyLists, mallIdStr, shopId);
    }

    /**
     * Shorter overload of rechargeSubCard2 that sends no mall or shop value; Java selects it when
     * only s and the body are given.
     */
    public void rechargeSubCard2(String s, SubCardRechargeBody subCardRechargeBodyLists) {
        mProtocol.rechargeSubCard2(mBaseCallback, s, subCardRechargeBodyLists);
    }

    /**
     * 获取部分信息，套餐列表（包含电子卡信息）
     */
    public void getMemberSubCardById(String token, String shopId, String vipId, int pageNum) {
        mProtocol.getMemberSubCardById(mBaseCallback, token, shopId, vipId, pageNum);
    }

    /**
     * 会员购买套餐post
     */
    public void postOrder(RequestOrder requestOrder, String s) {
        // Takes the order first and s second but reorders them when forwarding, so
        // mProtocol.postOrder receives s before requestOrder.
        mProtocol.postOrder(mBaseCallback, s, requestOrder);
    }

    /**
     * 【电子会员卡明细】
     */
    public void getMemberSubCardDetail(HashMap<String, Object> params) {
        mProtocol.getMemberSubCardDetail(mBaseCallback, params);
    }
    public void getMemberSubCardDetail2(HashMap<String, Object> params) {
        mProtocol.getMemberSubCardDetail2(mBaseCallback, params);
    }

    /**
     * 多门店查找指定卡的充值详情
     */
    public void getSetmealChargeDetailList(HashMap<String, Object> params) {
        // Map-only query; every filter must already be in params.
        mProtocol.getSetmealChargeDetailList(mBaseCallback, params);
    }

    /**
     * 续期
     */
    public void delayDateSubCard2(String s, DelayCardBody delayCardBody) {
        mProtocol.delayDateSubCard2(mBaseCallback, s, delayCardBody);
    }


}
