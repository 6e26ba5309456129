/*
 * Works out promotional discounts and top-up gifts for a member from the promotion configuration
 * held by the Login singleton's user info. Each public method walks every module whose code
 * contains "Preferential" and picks the child entries whose config code equals the requested type.
 * It sorts their detail rows by threshold and applies the first enabled row that matches the
 * member level and the amount. The reduce variants return a FullReduceBean: "ChargeGiving" and
 * "ConsumptionReduction" go through getData, which lowers the price, while "TopUpGiving" is
 * handled inline and stores a gift amount. The getRechargeList variants instead gather all
 * "TopUpGiving" rows for the level, ordered by ascending threshold.
 */
package com.torvito.total.utils;

import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.entity.FullReduceBean;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.member.MemberBean2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FullReduceUtils {
    /**
     * @param type       优惠类型
     * @param memberBean 会员
     * @param money      原价
     * @return fullReduceBean 优惠结果
     */
    public static FullReduceBean reduce(String type, MemberBean.ValuesBean.ListBean memberBean, double money) {
        // Takes the member level from the member record, or -1 when none is given, so a missing
        // member only matches detail rows whose level id is -1. The result bean is filled in place
        // as matching rows are found and is returned at the end.
        FullReduceBean fullReduceBean = new FullReduceBean();
        long memberLevelType;
        if (memberBean != null) {
            // Long.parseLong throws NumberFormatException if the level id string is null or not a
            // whole number, so a member record must carry a numeric level id.
            memberLevelType = Long.parseLong(memberBean.getMemberlevel_id());
        } else {
            memberLevelType = -1;
        }
        double newMoney = 0;
        // The configuration is read afresh from the Login singleton on each call. getUserInfo()
        // must already be set, since its result is dereferenced without a check.
        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        // With no configuration at all, the original price is returned unchanged. A non-empty
        // configuration with no matching row never copies the original price into the bean.
        if (moduleConfigList == null || moduleConfigList.size() == 0) {
            fullReduceBean.money = money;
            return fullReduceBean;
        }
        for (int i = 0; i < moduleConfigList.size(); i++) {
            Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean = moduleConfigList.get(i);
            // This is a substring test, so every module whose code contains "Preferential" is
            // scanned, not just the first. A null module code would throw a NullPointerException
            // here.
            if (moduleConfigListBean.getSv_user_module_code().contains("Preferential")) {
                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolistBeans = moduleConfigListBean.getChildInfolist();
                // Modules with no child entries are skipped, and a null child list is treated like
                // an empty one.
                if (childInfolistBeans == null || childInfolistBeans.size() <= 0) {
                    continue;
                }

                for (int j = 0; j < childInfolistBeans.size(); j++) {
                    Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBeanModelConfigListBean = childInfolistBeans.get(j);
                    // type must not be null. When several child entries share the requested code,
                    // each one is processed in turn, and a later match overwrites the fields set
                    // by an earlier one.
                    if (type.equals(childInfolistBeanModelConfigListBean.getSv_user_config_code())) {
                        switch (type) {
                            // Both "ChargeGiving" and "ConsumptionReduction" share getData, which
                            // works out a reduced price rather than a gift.
                            case "ChargeGiving":
                                fullReduceBean = getData(money, fullReduceBean, memberLevelType, childInfolistBeanModelConfigListBean);
                                break;
                            case "ConsumptionReduction":
                                fullReduceBean = getData(money, fullReduceBean, memberLevelType, childInfolistBeanModelConfigListBean);
                                break;
                            case "TopUpGiving":
                                // For top-up gifts the bean's money field ends up holding the gift
                                // amount, not a reduced price.
                                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> rechargedetails = childInfolistBeanModelConfigListBean.getChildDetailList();
                                if (childInfolistBeanModelConfigListBean.isSv_config_is_enable() && rechargedetails != null && rechargedetails.size() > 0) {
                                    // Sorting from the largest threshold to the smallest means the
                                    // first row that passes the level and amount test is the
                                    // highest tier the amount reaches. With thresholds 1000, 300
                                    // and 100 and money 500, the 1000 row fails and the 300 row is
                                    // applied.
                                    descendingSort(rechargedetails);
                                    for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean rechargedetailListBean : rechargedetails) {
                                        // Disabled rows are passed over without touching the bean.
                                        if (rechargedetailListBean.isSv_detail_is_enable()) {
                                            //充值赠送
                                            if (rechargedetailListBean.getSv_user_givingtype() == 2) {//余额赠送
                                                // A row applies only when its level id equals the
                                                // member level and the amount is at least the row's
                                                // threshold.
                                                if (memberLevelType == rechargedetailListBean.getSv_user_leveltype_id() && money >= rechargedetailListBean.getSv_detali_proportionalue()) {
                                                    if (rechargedetailListBean.getSv_p_commissiontype() == 0) {
                                                        // Commission type 0 means the detail value is a
                                                        // fixed gift. It is parsed from text, so a
                                                        // non-numeric value throws NumberFormatException.
                                                        newMoney = Double.parseDouble(rechargedetailListBean.getSv_detail_value());
                                                    } else if (rechargedetailListBean.getSv_p_commissiontype() == 1) {
                                                        // Commission type 1 means the detail value is a
                                                        // percentage of the amount. For example, money 500
                                                        // with value "10" gives 500 * 10 / 100 = 50. Any
                                                        // other commission type leaves newMoney at whatever
                                                        // it held before.
                                                        newMoney = CalculateUtil.divide(CalculateUtil.multiply(money, Double.parseDouble(rechargedetailListBean.getSv_detail_value())), 100);
                                                    }
                                                    fullReduceBean.money = newMoney;
                                                    fullReduceBean.givingtype = rechargedetailListBean.getSv_user_givingtype();
                                                    fullReduceBean.commissiontype = rechargedetailListBean.getSv_p_commissiontype();
                                                    fullReduceBean.content = rechargedetailListBean.getSv_remark();
                                                    // This break leaves only the detail loop; the outer
                                                    // loops over child entries and modules keep running.
                                                    break;
                                                } else {
                                                    // A row that does not match still records its giving
                                                    // type, so the bean can report giving type 2 even
                                                    // when no gift amount was set.
                                                    fullReduceBean.givingtype = rechargedetailListBean.getSv_user_givingtype();

                                                }

                                            } else if (rechargedetailListBean.getSv_user_givingtype() == 1) {//金额赠送
                                                // Debug log of the member level against the row's
                                                // level id.
                                                Log.i("hhh", "reducedetailListBean: " + memberLevelType + "    " + rechargedetailListBean.getSv_user_leveltype_id());
                                                // Giving type 1 uses the detail value as a fixed
                                                // amount; the commission type is neither read nor
                                                // stored for it.
                                                if (memberLevelType == rechargedetailListBean.getSv_user_leveltype_id() && money >= rechargedetailListBean.getSv_detali_proportionalue()) {
                                                    newMoney = Double.parseDouble(rechargedetailListBean.getSv_detail_value());
                                                    fullReduceBean.money = newMoney;
                                                    fullReduceBean.givingtype = rechargedetailListBean.getSv_user_givingtype();
                                                    fullReduceBean.content = rechargedetailListBean.getSv_remark();
                                                    Log.i("hhh", "reducedetailListBean: " + rechargedetailListBean.getSv_remark());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;

                        }
                    }
                }

            }
        }
        // The bean is returned even when nothing matched, in which case only the fields set along
        // the way are filled.
        return fullReduceBean;
    }

    public static FullReduceBean reduce2(String type, MemberBean2.DataBean.DatasBean memberBean, double money) {
        // Follows the same rules as the first reduce, but this member record exposes its level id
        // as a number, so no string parsing happens. A null member again maps to level -1.
        FullReduceBean fullReduceBean = new FullReduceBean();
        long memberLevelType;
        if (memberBean != null) {
            memberLevelType = memberBean.getMemberlevel_id();
        } else {
            memberLevelType = -1;
        }
        double newMoney = 0;
        // Empty or missing configuration returns the original amount, as in the other reduce
        // variants.
        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        if (moduleConfigList == null || moduleConfigList.size() == 0) {
            fullReduceBean.money = money;
            return fullReduceBean;
        }
        for (int i = 0; i < moduleConfigList.size(); i++) {
            Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean = moduleConfigList.get(i);
            if (moduleConfigListBean.getSv_user_module_code().contains("Preferential")) {
                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolistBeans = moduleConfigListBean.getChildInfolist();
                if (childInfolistBeans == null || childInfolistBeans.size() <= 0) {
                    continue;
                }
                for (int j = 0; j < childInfolistBeans.size(); j++) {
                    Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBeanModelConfigListBean = childInfolistBeans.get(j);
                    if (type.equals(childInfolistBeanModelConfigListBean.getSv_user_config_code())) {
                        switch (type) {
                            case "ChargeGiving":
                                fullReduceBean = getData(money, fullReduceBean, memberLevelType, childInfolistBeanModelConfigListBean);
                                break;
                            case "ConsumptionReduction":
                                fullReduceBean = getData(money, fullReduceBean, memberLevelType, childInfolistBeanModelConfigListBean);

                                break;
                            case "TopUpGiving":
                                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> rechargedetails = childInfolistBeanModelConfigListBean.getChildDetailList();
                                if (childInfolistBeanModelConfigListBean.isSv_config_is_enable() && rechargedetails != null && rechargedetails.size() > 0) {
                                    // Descending threshold order again makes the first applicable
                                    // row the highest tier reached.
                                    descendingSort(rechargedetails);
                                    for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean rechargedetailListBean : rechargedetails) {
                                        if (rechargedetailListBean.isSv_detail_is_enable()) {
                                            //充值赠送
                                            if (rechargedetailListBean.getSv_user_givingtype() == 2) {//余额赠送
                                                if (memberLevelType == rechargedetailListBean.getSv_user_leveltype_id() && money >= rechargedetailListBean.getSv_detali_proportionalue()) {
                                                    if (rechargedetailListBean.getSv_p_commissiontype() == 0) {
                                                        newMoney = Double.parseDouble(rechargedetailListBean.getSv_detail_value());
                                                    } else if (rechargedetailListBean.getSv_p_commissiontype() == 1) {
                                                        // For a percentage gift, money 200 with value "5"
                                                        // gives 200 * 5 / 100 = 10.
                                                        newMoney = CalculateUtil.divide(CalculateUtil.multiply(money, Double.parseDouble(rechargedetailListBean.getSv_detail_value())), 100);
                                                    }
                                                    fullReduceBean.money = newMoney;
                                                    fullReduceBean.givingtype = rechargedetailListBean.getSv_user_givingtype();
                                                    fullReduceBean.commissiontype = rechargedetailListBean.getSv_p_commissiontype();
                                                    fullReduceBean.content = rechargedetailListBean.getSv_remark();
                                                    // Ends the scan of this child entry's rows only.
                                                    break;
                                                } else {
                                                    // Keeps the giving type of a non-matching row, as in
                                                    // the first reduce.
                                                    fullReduceBean.givingtype = rechargedetailListBean.getSv_user_givingtype();

                                                }

                                            } else if (rechargedetailListBean.getSv_user_givingtype() == 1) {//金额赠送
                                                Log.i("hhh", "reducedetailListBean: " + memberLevelType + "    " + rechargedetailListBean.getSv_user_leveltype_id());
                                                // For a fixed-amount gift, the parsed detail value
                                                // becomes the bean's money.
                                                if (memberLevelType == rechargedetailListBean.getSv_user_leveltype_id() && money >= rechargedetailListBean.getSv_detali_proportionalue()) {
                                                    newMoney = Double.parseDouble(rechargedetailListBean.getSv_detail_value());
                                                    fullReduceBean.money = newMoney;
                                                    fullReduceBean.givingtype = rechargedetailListBean.getSv_user_givingtype();
                                                    fullReduceBean.content = rechargedetailListBean.getSv_remark();
                                                    Log.i("hhh", "reducedetailListBean: " + rechargedetailListBean.getSv_remark());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;

                        }
                    }
                }

            }
        }
        return fullReduceBean;
    }

    /**
     * @param type    优惠类型
     * @param memberId 会员等级id
     * @param money   原价
     * @return fullReduceBean 优惠结果
     */
    public static FullReduceBean reduce(String type, String memberId, double money) {
        // Keyed by a level id string instead of a member record. Unlike the other two reduce
        // methods, it has no fallback to -1.
        FullReduceBean fullReduceBean = new FullReduceBean();

        // Long.parseLong throws NumberFormatException for a null or non-numeric id, so callers
        // must pass a numeric level id.
        long memberLevelType = Long.parseLong(memberId);
        double newMoney = 0;
        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        if (moduleConfigList == null || moduleConfigList.size() == 0) {
            fullReduceBean.money = money;
            return fullReduceBean;
        }
        for (int i = 0; i < moduleConfigList.size(); i++) {
            Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean = moduleConfigList.get(i);
            // Uses the same module filter as the other variants: any module code containing
            // "Preferential".
            if (moduleConfigListBean.getSv_user_module_code().contains("Preferential")) {
                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolistBeans = moduleConfigListBean.getChildInfolist();
                if (childInfolistBeans == null || childInfolistBeans.size() <= 0) {
                    continue;
                }

                for (int j = 0; j < childInfolistBeans.size(); j++) {
                    Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBeanModelConfigListBean = childInfolistBeans.get(j);
                    if (type.equals(childInfolistBeanModelConfigListBean.getSv_user_config_code())) {
                        switch (type) {
                            case "ChargeGiving":
                                // getData mutates and returns the same bean, so this reassignment
                                // keeps the one result object.
                                fullReduceBean = getData(money, fullReduceBean, memberLevelType, childInfolistBeanModelConfigListBean);
                                break;
                            case "ConsumptionReduction":
                                fullReduceBean = getData(money, fullReduceBean, memberLevelType, childInfolistBeanModelConfigListBean);
                                break;
                            case "TopUpGiving":
                                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> rechargedetails = childInfolistBeanModelConfigListBean.getChildDetailList();
                                if (childInfolistBeanModelConfigListBean.isSv_config_is_enable() && rechargedetails != null && rechargedetails.size() > 0) {
                                    // Rows are reordered by descending threshold so the first
                                    // applicable row is the highest tier the amount reaches.
                                    descendingSort(rechargedetails);
                                    for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean rechargedetailListBean : rechargedetails) {
                                        if (rechargedetailListBean.isSv_detail_is_enable()) {
                                            //充值赠送
                                            if (rechargedetailListBean.getSv_user_givingtype() == 2) {//余额赠送
                                                if (memberLevelType == rechargedetailListBean.getSv_user_leveltype_id() && money >= rechargedetailListBean.getSv_detali_proportionalue()) {
                                                    if (rechargedetailListBean.getSv_p_commissiontype() == 0) {
                                                        newMoney = Double.parseDouble(rechargedetailListBean.getSv_detail_value());
                                                    } else if (rechargedetailListBean.getSv_p_commissiontype() == 1) {
                                                        // For example, money 300 with value "10" gives a
                                                        // gift of 300 * 10 / 100 = 30.
                                                        newMoney = CalculateUtil.divide(CalculateUtil.multiply(money, Double.parseDouble(rechargedetailListBean.getSv_detail_value())), 100);
                                                    }
                                                    fullReduceBean.money = newMoney;
                                                    fullReduceBean.givingtype = rechargedetailListBean.getSv_user_givingtype();
                                                    fullReduceBean.commissiontype = rechargedetailListBean.getSv_p_commissiontype();
                                                    fullReduceBean.content = rechargedetailListBean.getSv_remark();
                                                    break;
                                                } else {
                                                    // Records giving type 2 even though this row did not
                                                    // apply.
                                                    fullReduceBean.givingtype = rechargedetailListBean.getSv_user_givingtype();

                                                }

                                            } else if (rechargedetailListBean.getSv_user_givingtype() == 1) {//金额赠送
                                                // Performs the same level and threshold test as the
                                                // giving-type-2 branch, with the detail value taken
                                                // as a fixed gift.
                                                if (memberLevelType == rechargedetailListBean.getSv_user_leveltype_id() && money >= rechargedetailListBean.getSv_detali_proportionalue()) {
                                                    newMoney = Double.parseDouble(rechargedetailListBean.getSv_detail_value());
                                                    fullReduceBean.money = newMoney;
                                                    fullReduceBean.givingtype = rechargedetailListBean.getSv_user_givingtype();
                                                    fullReduceBean.content = rechargedetailListBean.getSv_remark();
                                                    Log.i("hhh", "reducedetailListBean: " + rechargedetailListBean.getSv_remark());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;

                        }
                    }
                }

            }
        }
        // Holds whatever the last matching child entry wrote.
        return fullReduceBean;
    }

    /**
     * Applies a price reduction from one child entry to fullReduceBean and returns that same bean.
     * Rows are only considered when the child entry is enabled and has at least one detail row;
     * otherwise the bean comes back untouched.
     */
    private static FullReduceBean getData(double money, FullReduceBean fullReduceBean, long memberLevelType, Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBeanModelConfigListBean) {
        double newMoney;
        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> details = childInfolistBeanModelConfigListBean.getChildDetailList();
        if (childInfolistBeanModelConfigListBean.isSv_config_is_enable() && details != null && details.size() > 0) {
            //按会员等级获取
            descendingSort(details);
            // details was just sorted by descending threshold, so index order runs from the
            // highest tier down, and the first hit is the best tier the amount qualifies for.
            for (int k = 0; k < details.size(); k++) {
                Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean detailListBean = details.get(k);
                if (detailListBean.isSv_detail_is_enable()) {
                    if (detailListBean.getSv_user_givingtype() == 2) {//余额赠送
                        // The level id must equal the member level and the amount must reach the
                        // threshold. Other enabled rows are skipped without changes.
                        if (memberLevelType == detailListBean.getSv_user_leveltype_id() && money >= detailListBean.getSv_detali_proportionalue()) {
                            Log.i("dds", "金额排序: " + detailListBean.getSv_detali_proportionalue() + "   " + memberLevelType);
                            // Resetting here means a commission type other than 0 or 1 records a
                            // zero givingamount and leaves money unchanged.
                            newMoney = 0;
                            if (detailListBean.getSv_p_commissiontype() == 0) {
                                newMoney = Double.parseDouble(detailListBean.getSv_detail_value());
                                // For a fixed reduction, money 200 with value "30" gives money 170
                                // and givingamount 30.
                                fullReduceBean.money = CalculateUtil.sub(money, newMoney);
                            } else if (detailListBean.getSv_p_commissiontype() == 1) {
                                // For a percentage reduction, money 200 with value "20" gives a
                                // discount of 200 * 20 / 100 = 40, so money becomes 160 and
                                // givingamount 40.
                                newMoney = CalculateUtil.divide(CalculateUtil.multiply(money, Double.parseDouble(detailListBean.getSv_detail_value())), 100);
                                fullReduceBean.money = CalculateUtil.sub(money, newMoney);
                            }
                            fullReduceBean.givingamount = newMoney;
                            fullReduceBean.givingtype = detailListBean.getSv_user_givingtype();
                            fullReduceBean.content = detailListBean.getSv_remark();
                            // Stops at the first qualifying row so a lower tier cannot overwrite
                            // the higher one already applied.
                            break;
                        }
                    } else if (detailListBean.getSv_user_givingtype() == 1) {//金额赠送
                        if (memberLevelType == detailListBean.getSv_user_leveltype_id() && money >= detailListBean.getSv_detali_proportionalue()) {
                            // Giving type 1 sets money and givingamount both to the detail value
                            // itself, not to the amount minus it.
                            fullReduceBean.money = Double.parseDouble(detailListBean.getSv_detail_value());
                            fullReduceBean.givingamount = Double.parseDouble(detailListBean.getSv_detail_value());
                            fullReduceBean.givingtype = detailListBean.getSv_user_givingtype();
                            fullReduceBean.content = detailListBean.getSv_remark();
                            break;
                        }
                    }
                }
            }
        }
        // Returns the same object that was passed in.
        return fullReduceBean;
    }

    /**
     * 降序
     */
    private static void descendingSort(List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> details) {
        // Sorts the given list in place. The comparator returns 1 when o1's threshold is smaller,
        // which puts larger thresholds first: 100, 500, 300 become 500, 300, 100. Collections.sort
        // is stable, so rows with equal thresholds keep their relative order.
        Collections.sort(details, (o1, o2) -> {
            if (o1.getSv_detali_proportionalue() < o2.getSv_detali_proportionalue()) {
                return 1;
            }

            if (o1.getSv_detali_proportionalue() == o2.getSv_detali_proportionalue()) {
                return 0;
            }
            return -1;
        });
    }

    /**
     * 升序
     */
    private static void increaseSort(List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> details) {
        // Mirrors descendingSort: it returns 1 when o1's threshold is larger, so 500, 100, 300
        // become 100, 300, 500.
        Collections.sort(details, (o1, o2) -> {
            if (o1.getSv_detali_proportionalue() > o2.getSv_detali_proportionalue()) {
                return 1;
            }

            if (o1.getSv_detali_proportionalue() == o2.getSv_detali_proportionalue()) {
                return 0;
            }
            return -1;
        });
    }

    /**
     * Collects every enabled top-up detail row for the member's level into a new list, with no
     * amount threshold test. Only type "TopUpGiving" can add rows, so any other type yields an
     * empty list. The list holds the same row objects found in the configuration.
     */
    public static List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> getRechargeList(String type, MemberBean.ValuesBean.ListBean memberBean) {
        long memberLevelType;
        if (memberBean != null) {
            // A null member maps to level -1, so only rows with level id -1 are gathered. A
            // non-numeric level id string throws NumberFormatException.
            memberLevelType = Long.parseLong(memberBean.getMemberlevel_id());
        } else {
            memberLevelType = -1;
        }

        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> list = new ArrayList<>();
        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        // Missing or empty configuration gives an empty list, never null.
        if (moduleConfigList == null || moduleConfigList.size() == 0) {
            return list;
        }
        for (int i = 0; i < moduleConfigList.size(); i++) {
            Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean = moduleConfigList.get(i);
            if (moduleConfigListBean.getSv_user_module_code().contains("Preferential")) {
                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolistBeans = moduleConfigListBean.getChildInfolist();
                if (childInfolistBeans == null || childInfolistBeans.size() <= 0) {
                    continue;
                }

                for (int j = 0; j < childInfolistBeans.size(); j++) {
                    Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBeanModelConfigListBean = childInfolistBeans.get(j);
                    if (type.equals(childInfolistBeanModelConfigListBean.getSv_user_config_code())) {
                        switch (type) {
                            case "TopUpGiving":
                                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> rechargedetails = childInfolistBeanModelConfigListBean.getChildDetailList();
                                if (childInfolistBeanModelConfigListBean.isSv_config_is_enable() && rechargedetails != null && rechargedetails.size() > 0) {
                                    // Reorders the child entry's detail rows in place before they
                                    // are added; the returned list is re-sorted at the end
                                    // regardless.
                                    descendingSort(rechargedetails);
                                    for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean rechargedetailListBean : rechargedetails) {
                                        if (rechargedetailListBean.isSv_detail_is_enable()) {
                                            //充值赠送
                                            if (memberLevelType == rechargedetailListBean.getSv_user_leveltype_id()) {
                                                // Rows are added on level match alone, regardless of
                                                // giving type or threshold.
                                                list.add(rechargedetailListBean);

                                                // The giving-type branches below only log; they do
                                                // not affect which rows are returned.
                                                if (rechargedetailListBean.getSv_user_givingtype() == 2) {//余额赠送

                                                } else if (rechargedetailListBean.getSv_user_givingtype() == 1) {//金额赠送
                                                    Log.i("hhh", "reducedetailListBean: " + memberLevelType + "    " + rechargedetailListBean.getSv_user_leveltype_id());

                                                }
                                            }
                                        }
                                    }
                                }
                                break;

                        }
                    }
                }

            }
        }
        // The final order is ascending threshold, so rows from several child entries or modules
        // merge into one lowest-to-highest sequence.
        increaseSort(list);
        return list;
    }

    /**
     * Builds the same collection as getRechargeList for the other member record type, whose level
     * id is already numeric.
     */
    public static List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> getRechargeList2(String type, MemberBean2.DataBean.DatasBean memberBean) {
        long memberLevelType;
        if (memberBean != null) {
            memberLevelType = memberBean.getMemberlevel_id();
        } else {
            // A missing member maps to level -1.
            memberLevelType = -1;
        }
        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> list = new ArrayList<>();
        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        if (moduleConfigList == null || moduleConfigList.size() == 0) {
            return list;
        }
        for (int i = 0; i < moduleConfigList.size(); i++) {
            Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean = moduleConfigList.get(i);
            if (moduleConfigListBean.getSv_user_module_code().contains("Preferential")) {
                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolistBeans = moduleConfigListBean.getChildInfolist();
                if (childInfolistBeans == null || childInfolistBeans.size() <= 0) {
                    continue;
                }
                for (int j = 0; j < childInfolistBeans.size(); j++) {
                    Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBeanModelConfigListBean = childInfolistBeans.get(j);
                    if (type.equals(childInfolistBeanModelConfigListBean.getSv_user_config_code())) {
                        switch (type) {
                            case "TopUpGiving":
                                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> rechargedetails = childInfolistBeanModelConfigListBean.getChildDetailList();
                                if (childInfolistBeanModelConfigListBean.isSv_config_is_enable() && rechargedetails != null && rechargedetails.size() > 0) {
                                    // Sorts this child entry's rows in place by descending
                                    // threshold before scanning them.
                                    descendingSort(rechargedetails);
                                    for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean rechargedetailListBean : rechargedetails) {
                                        if (rechargedetailListBean.isSv_detail_is_enable()) {
                                            //充值赠送
                                            if (memberLevelType == rechargedetailListBean.getSv_user_leveltype_id()) {
                                                // Added on level match only, with no amount check.
                                                list.add(rechargedetailListBean);

                                                if (rechargedetailListBean.getSv_user_givingtype() == 2) {//余额赠送

                                                } else if (rechargedetailListBean.getSv_user_givingtype() == 1) {//金额赠送
                                                    Log.i("hhh", "reducedetailListBean: " + memberLevelType + "    " + rechargedetailListBean.getSv_user_leveltype_id());

                                                }
                                            }
                                        }
                                    }
                                }
                                break;

                        }
                    }
                }
            }
        }
        // Ascending by threshold, as in getRechargeList.
        increaseSort(list);
        return list;
    }

}
