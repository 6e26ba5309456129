/*
 * Builds the GuadanBody that puts a beauty cart on hold. The one static builder reads every
 * BeautyCartDB row with a positive quantity and makes one PrlistBean per row, each with a
 * generated order guid. Card-item rows are priced at zero and carry their usage record; other rows
 * are priced at selling price times quantity. Rows with producttype_id 1 get one commission entry
 * per AchievementDB record, and the member settings are used only when the achievement's consume
 * type is not 1. Every other row stores its staff ids as a comma list in the remark.
 */
package com.torvito.total.constant;

import android.text.TextUtils;

import com.torvito.total.model.database.AchievementDB;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.ComProductDB;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * description:美业挂单
 */
public class RequestBeautyGuadan {
    /**
     * Builds a pending-order body for a beauty cart from every row with a positive quantity. The
     * member may be null or have an empty id; both cases are treated as a walk-in customer. On any
     * exception it shows a toast and returns null instead of the body as filled so far. Unlike
     * the re-settlement builders, no stack trace is printed.
     */
    public static GuadanBody postGuadan(MemberBean2.DataBean.DatasBean datasBean,
                                        String sv_catering_grade,
                                        String wt_nober,
                                        String sv_without_list_id,
                                        long sv_bizemployee_id) {
        // The body is created before the try and returned after it. The catch returns null
        // instead.
        GuadanBody guadanBody = new GuadanBody();
        try {
            guadanBody.setWt_nober(wt_nober);
            // A held beauty order always sends ContinueToAddFood false.
            guadanBody.setContinueToAddFood(false);
            // The member id is set only for a present member whose id is not empty. Otherwise the
            // field keeps the value GuadanBody gives it.
            if (datasBean != null) {
                if (!TextUtils.isEmpty(datasBean.getMember_id()))
                    guadanBody.setMember_id(datasBean.getMember_id());
            }
            guadanBody.setSv_without_list_id(sv_without_list_id);
            guadanBody.setSv_bizemployee_id(sv_bizemployee_id);
            guadanBody.setSv_catering_grade(sv_catering_grade);


            List<GuadanBody.PrlistBean> prlistBeans = new ArrayList<>();
            // Only rows with a quantity above zero are read, so zero-quantity rows produce neither
            // lines nor commission entries.
            List<BeautyCartDB> productlist = LitePal.where("quantity>0").find(BeautyCartDB.class);
            // The counter is pre-incremented, so the first row gets suffix 1, the second 2, and so
            // on.
            int count = 0;
            for (BeautyCartDB cartDB : productlist) {
                GuadanBody.PrlistBean prlistBean = new GuadanBody.PrlistBean();
                // The guid is built by string concatenation of the order number, the epoch seconds
                // read per row, and the counter. For example, order number W5, 1234 seconds and
                // count 1 give "W512341". The counter makes rows built within the same second
                // differ.
                String sv_order_guid = wt_nober + (System.currentTimeMillis() / 1000) + (++count);
                // The line's order id is the plain order number, not the guid.
                prlistBean.setOrder_id(wt_nober);
                prlistBean.setSv_unitprice_type("1");
                prlistBean.setSv_order_guid(sv_order_guid);
                // The discount is fixed at 10 here, while the re-settlement builders send 1. The
                // ratio of selling price to selected member price goes in product_discount_new.
                prlistBean.setProduct_discount(10);
                prlistBean.setProduct_discount_new(CalculateUtil.divide(cartDB.getSv_p_sellprice(), cartDB.getSelect_member_price()));
                prlistBean.setProduct_id(cartDB.getProduct_id());
                prlistBean.setProduct_name(cartDB.getSv_p_name());
                prlistBean.setSv_p_name(cartDB.getSv_p_name());
                prlistBean.setProduct_nober(cartDB.getSv_p_barcode());
                prlistBean.setProduct_num(cartDB.getQuantity());
                // Unit price and price both take the selling price, while the re-settlement
                // builders use the cart unit price.
                prlistBean.setProduct_unitprice(cartDB.getSv_p_sellprice());
                prlistBean.setProduct_price(cartDB.getSv_p_sellprice());

                prlistBean.setSv_p_unit(cartDB.getSv_p_unit());
                prlistBean.setSv_product_integral(cartDB.getSv_product_integral());
                // A card-item row is sent with gdtype 1, its usage record id and its serial
                // number, and a line total of zero. Other rows get gdtype 0 and a total from
                // CalculateUtil.multiply of selling price and quantity; for example, 30 and 2 give
                // 60.
                if (cartDB.isType()) {
                    //美容卡项
                    prlistBean.setGdtype(1);
                    prlistBean.setType(true);
                    prlistBean.setUserecord_id(cartDB.getUserecord_id());
                    prlistBean.setSv_serialnumber(cartDB.getSv_serialnumber());
                    prlistBean.setProduct_total(0.00);
                } else {
                    prlistBean.setGdtype(0);
                    prlistBean.setType(false);
                    prlistBean.setProduct_total(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
                }
                // Only rows with producttype_id 1 get commission entries. Every other row takes
                // the remark branch, so no row gets both.
                if (cartDB.getProducttype_id() == 1) {
                    List<GuadanBody.PrlistBean.product_percentage> product_percentages = new ArrayList<>();
                    for (AchievementDB achievementDB : cartDB.getAchievementList()) {
                        GuadanBody.PrlistBean.product_percentage product_percentage = new GuadanBody.PrlistBean.product_percentage();
                        product_percentage.setSv_extractpattern_type(1);
                        product_percentage.setSv_product_id(cartDB.getProduct_id());
                        // Every commission entry for the row gets the same full line money,
                        // selling price times quantity, not a share of it.
                        product_percentage.setSv_product_money(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));

                        product_percentage.setSv_grouping_id(achievementDB.getSv_grouping_id());
                        product_percentage.setSv_employee_id(achievementDB.getSv_employee_id());
                        product_percentage.setSv_employee_number(achievementDB.getNumber());
                        // The vip_ settings are used only for a member with a non-empty id whose
                        // achievement consume type is not 1. A member whose consume type is 1, a
                        // member with an empty id, and a null member all use the plain settings,
                        // set the same way in all three plain blocks.
                        if (datasBean != null) {
                            if (!TextUtils.isEmpty(datasBean.getMember_id())) {
                                if (achievementDB.getSv_consume_type() != 1) {
                                    //会员价格计算
                                    product_percentage.setSv_pattern_type(achievementDB.isVip_type() ? 1 : 2);
                                    //绩效类型
                                    product_percentage.setSv_achievement_type(achievementDB.getVip_sv_achievement_type());
                                    //绩效金额
                                    product_percentage.setSv_achievement_money(achievementDB.getVip_sv_achievement_value());
                                    //提取类型
                                    product_percentage.setSv_extract_type(achievementDB.getVip_sv_extract_type());
                                    // Extract type 1 sets a fixed extract money; any other type
                                    // sets a proportion instead, so only one of the two fields is
                                    // filled. When vip_type is true the no_specified value is
                                    // chosen; for example, vip_type true with extract type 1 gives
                                    // the vip no_specified value as extract money.
                                    if (achievementDB.getVip_sv_extract_type() == 1) {
                                        if (achievementDB.isVip_type()) {
                                            product_percentage.setSv_extract_money(achievementDB.getVip_sv_no_specified_value());
                                        } else {
                                            product_percentage.setSv_extract_money(achievementDB.getVip_sv_specified_value());
                                        }
                                    } else {
                                        if (achievementDB.isVip_type()) {
                                            product_percentage.setSv_proportions(achievementDB.getVip_sv_no_specified_value());
                                        } else {
                                            product_percentage.setSv_proportions(achievementDB.getVip_sv_specified_value());
                                        }
                                    }
                                    product_percentage.setSv_mnual_value(achievementDB.getVip_sv_mnual_value());
                                    product_percentage.setSv_config_id(achievementDB.getVip_sv_config_id());
                                } else {
                                    // Pattern type is 1 when the plain type flag is true, else 2.
                                    // The same flag chooses between the no_specified and specified
                                    // values below.
                                    product_percentage.setSv_pattern_type(achievementDB.isType() ? 1 : 2);
                                    //绩效类型
                                    product_percentage.setSv_achievement_type(achievementDB.getSv_achievement_type());
                                    //绩效金额
                                    product_percentage.setSv_achievement_money(achievementDB.getSv_achievement_value());
                                    //提取类型
                                    product_percentage.setSv_extract_type(achievementDB.getSv_extract_type());
                                    if (achievementDB.getSv_extract_type() == 1) {
                                        if (achievementDB.isType()) {
                                            product_percentage.setSv_extract_money(achievementDB.getSv_no_specified_value());
                                        } else {
                                            product_percentage.setSv_extract_money(achievementDB.getSv_specified_value());
                                        }
                                    } else {
                                        if (achievementDB.isType()) {
                                            product_percentage.setSv_proportions(achievementDB.getSv_no_specified_value());
                                        } else {
                                            product_percentage.setSv_proportions(achievementDB.getSv_specified_value());
                                        }
                                    }
                                    product_percentage.setSv_mnual_value(achievementDB.getSv_mnual_value());
                                    product_percentage.setSv_config_id(achievementDB.getSv_config_id());
                                }
                            } else {
                                //散客
                                product_percentage.setSv_pattern_type(achievementDB.isType() ? 1 : 2);
                                //绩效类型
                                product_percentage.setSv_achievement_type(achievementDB.getSv_achievement_type());
                                //绩效金额
                                product_percentage.setSv_achievement_money(achievementDB.getSv_achievement_value());
                                //提取类型
                                product_percentage.setSv_extract_type(achievementDB.getSv_extract_type());
                                // In this branch the member is present but the id is empty. The
                                // fields are filled as in the null-member branch.
                                if (achievementDB.getSv_extract_type() == 1) {
                                    if (achievementDB.isType()) {
                                        product_percentage.setSv_extract_money(achievementDB.getSv_no_specified_value());
                                    } else {
                                        product_percentage.setSv_extract_money(achievementDB.getSv_specified_value());
                                    }
                                } else {
                                    if (achievementDB.isType()) {
                                        product_percentage.setSv_proportions(achievementDB.getSv_no_specified_value());
                                    } else {
                                        product_percentage.setSv_proportions(achievementDB.getSv_specified_value());
                                    }
                                }
                                product_percentage.setSv_mnual_value(achievementDB.getSv_mnual_value());
                                product_percentage.setSv_config_id(achievementDB.getSv_config_id());
                            }
                        } else {
                            //散客
                            product_percentage.setSv_pattern_type(achievementDB.isType() ? 1 : 2);
                            //绩效类型
                            product_percentage.setSv_achievement_type(achievementDB.getSv_achievement_type());
                            //绩效金额
                            product_percentage.setSv_achievement_money(achievementDB.getSv_achievement_value());
                            //提取类型
                            product_percentage.setSv_extract_type(achievementDB.getSv_extract_type());
                            if (achievementDB.getSv_extract_type() == 1) {
                                if (achievementDB.isType()) {
                                    product_percentage.setSv_extract_money(achievementDB.getSv_no_specified_value());
                                } else {
                                    product_percentage.setSv_extract_money(achievementDB.getSv_specified_value());
                                }
                            } else {
                                if (achievementDB.isType()) {
                                    product_percentage.setSv_proportions(achievementDB.getSv_no_specified_value());
                                } else {
                                    product_percentage.setSv_proportions(achievementDB.getSv_specified_value());
                                }
                            }
                            product_percentage.setSv_mnual_value(achievementDB.getSv_mnual_value());
                            product_percentage.setSv_config_id(achievementDB.getSv_config_id());
                        }

                        // Consume type and member id repeat the member test: a member with a
                        // non-empty id gets 1 and that id. A null member or an empty id gets 2 and
                        // "0".
                        if (datasBean != null) {
                            if (!TextUtils.isEmpty(datasBean.getMember_id())) {
                                product_percentage.setSv_consume_type(1);
                                product_percentage.setSv_member_id(datasBean.getMember_id());
                            } else {
                                product_percentage.setSv_consume_type(2);
                                product_percentage.setSv_member_id("0");
                            }
                        } else {
                            product_percentage.setSv_consume_type(2);
                            product_percentage.setSv_member_id("0");
                        }

                        // Every entry is marked as not monthly performance and carries the line's
                        // guid, which ties it to its PrlistBean.
                        product_percentage.setSv_is_monthly_performance(false);
                        product_percentage.setSv_order_guid(sv_order_guid);
                        product_percentages.add(product_percentage);
                    }
                    prlistBean.setProduct_percentage(product_percentages);
                } else {
                    // The staff ids of the row's ComProductDB records are joined with a trailing
                    // comma after each id. For example, ids 7 and 9 build "7,9,".
                    StringBuilder sv_remark = new StringBuilder();
                    for (ComProductDB comProductDB : cartDB.getComProductList()) {
                        //产品员工提成
                        sv_remark.append(comProductDB.getSv_employee_id()).append(",");
                    }

                    // The last comma is cut off, so "7,9," becomes "7,9". With no records the
                    // builder stays empty and no remark is set, so substring never runs on an
                    // empty value.
                    if (!TextUtils.isEmpty(sv_remark))
                        prlistBean.setSv_remark(sv_remark.substring(0, sv_remark.length() - 1));
                }
                // The bean joins the list only after it is fully built. The body receives the list
                // once every row has been converted.
                prlistBeans.add(prlistBean);
            }

            guadanBody.setPrlist(prlistBeans);
        } catch (Exception e) {
            ToastUtils.show("参数缺失，挂单失败");
            return null;
        }
        return guadanBody;
    }
}
