/*
 * Assembles request bodies for sub-cards (product type 4): a new card, an edited card, and a
 * recharge of a card for a member. The create and edit builders turn a list of ServiceDB rows into
 * CombinationBean entries, serialized as a JSON string in combination_new, and add a JSON list
 * holding the logged-in user's id. The recharge builder works the other way round. It parses that
 * JSON from a card's detail and spreads the paid amount over the lines in proportion to each
 * line's total original price. All methods are static and share no state.
 */
package com.torvito.total.beauty.fragment.cika;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.ProductModel;
import com.torvito.total.model.entity.SubCardRechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CiKaUtils {
    /**
     * 获取新增子卡
     *
     * @param imagePath
     * @param subcardName
     * @param subcardPrice
     * @param ciKaDes
     * @param serviceDBArrayList
     * @return
     */
    public static ProductModel getProductModel(String imagePath, String subcardName, String subcardPrice, String ciKaDes, String subcardNumber,
                                               String subcardValidityStartDate, String subcardValidityEndDate, List<ServiceDB> serviceDBArrayList) {
        // The start and end day strings get 00:00:00 and 23:59:59 appended below, so the validity
        // range covers both whole days.
        ProductModel subCardManageBody = new ProductModel();
        subCardManageBody.setSv_p_images(imagePath);
        subCardManageBody.setSv_p_name(subcardName);
        subCardManageBody.setSv_p_unitprice(subcardPrice);
        //子卡开始日期
        subCardManageBody.setSv_dis_startdate(subcardValidityStartDate + " 00:00:00");
        //子卡结束日期
        subCardManageBody.setSv_dis_enddate(subcardValidityEndDate + " 23:59:59");

        subCardManageBody.setSv_p_remark(ciKaDes);
        List<ProductModel.Userids> userids = new ArrayList<>();
        // sv_syn_userids is a JSON array with one Userids entry: an empty first field and the
        // logged-in user's id. getUserInfo() is dereferenced directly, so a user must be logged
        // in.
        ProductModel.Userids userids1 = new ProductModel.Userids(
                "", Login.getInstance().getUserInfo().getUser_id()
        );
        userids.add(userids1);
        subCardManageBody.setSv_syn_userids(new Gson().toJson(userids));
        // Product type 4 is set here and in getModifyBody alike.
        subCardManageBody.setSv_product_type(4);

        subCardManageBody.setSv_p_storage(subcardNumber);
        List<CombinationBean> combinationBeanList = new ArrayList<>();
        // serviceDBArrayList is iterated without a null check here, unlike getModifyBody, which
        // falls back to the card's existing combination. An empty list serializes to "[]".
        for (int i = 0; i < serviceDBArrayList.size(); i++) {
            CombinationBean combinationBean = new CombinationBean();
            ServiceDB serviceDB = serviceDBArrayList.get(i);
            combinationBean.setProduct_list_id(serviceDB.getProduct_id());
            // The quantity is truncated to int, so 2.5 is stored as 2, while sv_per_price below
            // multiplies by the untruncated quantity.
            combinationBean.setProduct_number((int) serviceDB.getQuantity());
            combinationBean.setSv_dis_price(serviceDB.getCard_unitprice());
            combinationBean.setSv_give_count(serviceDB.getPresent());

            combinationBean.setSv_eff_range(serviceDB.getYouxiaoqi());
            combinationBean.setSv_eff_rangetype(serviceDB.getDate_type());
            // sv_per_price is the line's total discount: (list unit price − card unit price) ×
            // quantity, e.g. (100 − 80) × 3 = 60.
            combinationBean.setSv_per_price(CalculateUtil.multiply(CalculateUtil.sub(serviceDB.getSv_p_unitprice(), serviceDB.getCard_unitprice()), serviceDB.getQuantity()));
            combinationBeanList.add(combinationBean);
        }
        subCardManageBody.setCombination_new(new Gson().toJson(combinationBeanList));
        return subCardManageBody;
    }

    /**
     * 获取子卡充值参数
     *
     * @return
     */
    public static SubCardRechargeBody getSubCardRechargeBody2(SubCardDetail2.DataBean dataBeanSubCard, String paymentType,
                                                              List<OperatorBean.ValuesBean> operatorBeanList, int operatorPosition,
                                                              MemberBean2.DataBean.DatasBean memberBean,
                                                              String favorablePrice, String remark) {
        SubCardRechargeBody subCardRechargeBody2 = new SubCardRechargeBody();
        List<SubCardRechargeBody.MembercardRechargeList> membercardRechargeListList = new ArrayList<>();

        // When the card has no combination_new JSON, the body goes out with an empty line list,
        // and originalprice and favorable are not set.
        if (!TextUtils.isEmpty(dataBeanSubCard.getCombination_new())) {
            Type type = new TypeToken<List<CombinationBean>>() {
            }.getType();
            List<CombinationBean> combinationList = new Gson().fromJson(dataBeanSubCard.getCombination_new(), type);

            double total_original_price = 0d;//原价之和

            // The original total is the sum of sv_p_totaloriginalprice over all lines. A null or
            // empty parsed list leaves it at 0.
            if (combinationList != null && combinationList.size() > 0) {
                for (CombinationBean combinationBean : combinationList) {
                    total_original_price = CalculateUtil.add(total_original_price, combinationBean.getSv_p_totaloriginalprice());
                }
            }

            subCardRechargeBody2.setOriginalprice(String.valueOf(total_original_price));

            double favorable = 0d;
            // favorable is the ratio of the paid amount to the original total, computed by
            // divide5. Example: favorablePrice "150" over a 200 total gives 0.75. The ratio stays
            // 0 when the total is 0, which avoids dividing by zero. favorablePrice must parse as a
            // double, or parseDouble throws.
            if (total_original_price > 0) {
                //优惠之后的金额支付
                favorable = CalculateUtil.divide5(Double.parseDouble(favorablePrice), total_original_price);
            }
            subCardRechargeBody2.setFavorable(favorable);

            //处理会员卡内明细
            double sum_value = 0d;
            if (combinationList != null && combinationList.size() > 0) {
                for (int i = 0; i < combinationList.size(); i++) {
                    SubCardRechargeBody.MembercardRechargeList membercardRechargeList = new SubCardRechargeBody.MembercardRechargeList();
                    CombinationBean combinationBean = combinationList.get(i);
                    membercardRechargeList.setProduct_id(combinationBean.getProduct_list_id());
                    membercardRechargeList.setSv_give_number(combinationBean.getSv_give_count());
                    membercardRechargeList.setSv_purchase_number(combinationBean.getProduct_number());
                    membercardRechargeList.setSv_mcr_productname(combinationBean.getSv_p_name());
                    // Validity defaults to sv_eff_range days from now. Range types 3, 2 and 1 then
                    // select years, months or days, and any other type keeps the day-based
                    // default.
                    membercardRechargeList.setValidity_date(DateUtil.getAddDays(combinationBean.getSv_eff_range()));

                    if (combinationBean.getSv_eff_rangetype() == 3) {
                        membercardRechargeList.setValidity_date(DateUtil.getYears(combinationBean.getSv_eff_range()));
                    } else if (combinationBean.getSv_eff_rangetype() == 2) {
                        membercardRechargeList.setValidity_date(DateUtil.getAddMonths(combinationBean.getSv_eff_range()));
                    } else if (combinationBean.getSv_eff_rangetype() == 1) {
                        membercardRechargeList.setValidity_date(DateUtil.getAddDays(combinationBean.getSv_eff_range()));
                    }

                    //倒数第二参数计算后的值之和和总价格做平账
                    double sv_money = CalculateUtil.multiply(favorable, combinationBean.getSv_p_totaloriginalprice());
                    // Every line but the last gets ratio times its total original price. The last line gets the
                    // paid amount minus the sum of the others, so the lines always add up exactly
                    // to favorablePrice despite rounding.
                    if (i < (combinationList.size() - 1)) {
                        // Example: two lines of 120 and 80 with favorable 0.75. The first gets
                        // 0.75 × 120 = 90, and the last gets 150 − 90 = 60. With a single line,
                        // that line receives the whole favorablePrice.
                        sum_value = CalculateUtil.add(sum_value, sv_money);
                        membercardRechargeList.setSv_mcr_money(String.valueOf(sv_money));
                    } else {
                        membercardRechargeList.setSv_mcr_money(String.valueOf(CalculateUtil.sub(Double.parseDouble(
                                favorablePrice), sum_value)));
                    }
                    membercardRechargeListList.add(membercardRechargeList);
                }
            }
        }

        subCardRechargeBody2.setMembercardRechargeList(membercardRechargeListList);
        subCardRechargeBody2.setMcr_date(DateUtil.getDateTime());
        subCardRechargeBody2.setMcr_payment(paymentType);

        subCardRechargeBody2.setFavorableprice(String.valueOf(favorablePrice));//计算后的金额

        // operatorPosition picks the commission employee from the list. A null list or a position
        // past its end sends an empty string instead.
        if (operatorBeanList != null && operatorBeanList.size() > operatorPosition) {
            subCardRechargeBody2.setCommissionemployes(String.valueOf(operatorBeanList.get(operatorPosition).getSv_employee_id()));
        } else {
            subCardRechargeBody2.setCommissionemployes("");
        }

        // memberBean and dataBeanSubCard are dereferenced without null checks, so both are
        // required.
        subCardRechargeBody2.setMember_id(memberBean.getMember_id());
        subCardRechargeBody2.setMenber_card(memberBean.getSv_mr_cardno());
        subCardRechargeBody2.setMenber_name(memberBean.getSv_mr_name());
        subCardRechargeBody2.setProduct_id(dataBeanSubCard.getProduct_id());
        subCardRechargeBody2.setSv_remark(remark);
        // userid is taken from the card's own user_id, not from the logged-in user.
        subCardRechargeBody2.setUserid(dataBeanSubCard.getUser_id());
        return subCardRechargeBody2;

    }

    /**
     * 编辑子卡
     *
     * @param imagePath
     * @param dataBeanSubCard
     * @param subcardName
     * @param subcardPrice
     * @param subcardValidityStartDate
     * @param subcardValidityEndDate
     * @param remark
     * @param subcardNumber
     * @param serviceDBArrayList
     * @return
     */
    public static ProductModel getModifyBody(String imagePath, SubCardDetail2.DataBean dataBeanSubCard,
                                             String subcardName, String subcardPrice,
                                             String subcardValidityStartDate, String subcardValidityEndDate, String remark,
                                             String subcardNumber, List<ServiceDB> serviceDBArrayList) {
        ProductModel modifyBody = new ProductModel();
        // The image, start date, end date and remark each fall back to the card's existing value
        // when the input is empty. Name, price and storage always come straight from the
        // arguments.
        modifyBody.setSv_p_images(TextUtils.isEmpty(imagePath) ? dataBeanSubCard.getSv_p_images2() : imagePath);
        modifyBody.setSv_p_name(subcardName);
        modifyBody.setSv_p_unitprice(subcardPrice);
        // product_id, barcode and user_id are copied from the existing card so the body identifies
        // the product being edited.
        modifyBody.setProduct_id(String.valueOf(dataBeanSubCard.getProduct_id()));
        modifyBody.setSv_p_barcode(dataBeanSubCard.getSv_p_barcode());
        modifyBody.setUser_id(dataBeanSubCard.getUser_id());
        //子卡开始日期，未填写时沿用原来的
        modifyBody.setSv_dis_startdate(!TextUtils.isEmpty(subcardValidityStartDate) ?
                subcardValidityStartDate + " 00:00:00" : dataBeanSubCard.getSv_dis_startdate());

        //子卡结束日期
        modifyBody.setSv_dis_enddate(!TextUtils.isEmpty(subcardValidityEndDate) ?
                subcardValidityEndDate + " 23:59:59" : dataBeanSubCard.getSv_dis_enddate());

        modifyBody.setSv_p_remark(TextUtils.isEmpty(remark) ? dataBeanSubCard.getSv_remark() : remark);
        List<ProductModel.Userids> userids = new ArrayList<>();
        ProductModel.Userids userids1 = new ProductModel.Userids(
                "", Login.getInstance().getUserInfo().getUser_id()
        );
        userids.add(userids1);
        modifyBody.setSv_syn_userids(new Gson().toJson(userids));
        modifyBody.setSv_product_type(4);

        modifyBody.setSv_p_storage(subcardNumber);
        List<CombinationBean> combinationBeanList = new ArrayList<>();
        // A null or empty service list keeps the card's existing combination_new JSON rather than
        // sending an empty array, so an edit that doesn't touch the services leaves them as they
        // were.
        if (serviceDBArrayList != null && serviceDBArrayList.size() > 0) {
            for (int i = 0; i < serviceDBArrayList.size(); i++) {
                CombinationBean combinationBean = new CombinationBean();
                ServiceDB serviceDB = serviceDBArrayList.get(i);
                combinationBean.setProduct_list_id(serviceDB.getProduct_id());
                combinationBean.setProduct_number((int) serviceDB.getQuantity());
                combinationBean.setSv_give_count(serviceDB.getPresent());

                combinationBean.setSv_eff_range(serviceDB.getYouxiaoqi());
                combinationBean.setSv_eff_rangetype(serviceDB.getDate_type());
                combinationBean.setSv_dis_price(serviceDB.getCard_unitprice());
                combinationBean.setSv_per_price(CalculateUtil.multiply(CalculateUtil.sub(serviceDB.getSv_p_unitprice(), serviceDB.getCard_unitprice()), serviceDB.getQuantity()));
                combinationBeanList.add(combinationBean);
            }
            modifyBody.setCombination_new(new Gson().toJson(combinationBeanList));
        } else {
            modifyBody.setCombination_new(dataBeanSubCard.getCombination_new());
        }
        return modifyBody;
    }

}
