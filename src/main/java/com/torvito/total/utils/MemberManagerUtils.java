/*
 * Decides whether an action on a member should be refused. A member is treated as from another
 * shop when its user_id differs from the logged-in user's id. For such members, the
 * sv_branchrelation setting decides the outcome: value 1 allows viewing only and value 3 allows
 * consumption only. Recharge is governed by a module configuration flag. In every check, true
 * means the action is blocked and a toast has been shown. false means it may proceed, and no toast
 * is shown.
 */
package com.torvito.total.utils;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.member.MemberBean2;

import java.util.List;

public class MemberManagerUtils {

    /**
     * 获取后台的跨店管理参数的值
     */
    public static int getBranchrelation() {
        // Parses the stored string on every call. A non-numeric or null value throws instead of
        // returning a default.
        return Integer.valueOf(Login.getInstance().getUserInfo().getSv_branchrelation());
    }

    /**
     * 判断是不是其它店的会员
     */
    public static boolean isOtherShopMember(MemberBean.ValuesBean.ListBean value) {
        // Any mismatch of user ids, including an id the member lacks, counts as another shop's
        // member.
        return !Login.getInstance().getUserInfo().getUser_id().equals(value.getUser_id());
    }

    /**
     * 判断是不是其它店的会员
     */
    public static boolean isOtherShopMember(MemberBean2.DataBean.DatasBean value) {
        return !Login.getInstance().getUserInfo().getUser_id().equals(value.getUser_id());
    }

    /**
     * 判断是不是其它店的会员
     */
    public static boolean isOtherShopMember2(MemberBean2.DataBean.DatasBean value) {
        return !Login.getInstance().getUserInfo().getUser_id().equals(value.getUser_id());
    }

    /**
     * 根据共享参数进行会员操作的控制
     *
     * @param value
     */
    public static boolean checkMember(MemberBean.ValuesBean.ListBean value) {
        // Example: a member from another shop under relation 3 shows "only consumption allowed"
        // and returns true. Relation 2, or any value other than 1 and 3, returns false. The
        // setting may be parsed twice, once per comparison.
        if (isOtherShopMember(value)) {
            if (getBranchrelation() == 1) {
                ToastUtils.show("该跨店共享会员只允许查看");
                return true;
            } else if (getBranchrelation() == 3) {
                ToastUtils.show("该跨店共享会员只允许消费");
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 根据共享参数进行会员操作的控制
     *
     * @param value
     */
    public static boolean checkMember2(MemberBean2.DataBean.DatasBean value) {
        if (isOtherShopMember2(value)) {
            if (getBranchrelation() == 1) {
                ToastUtils.show("该跨店共享会员只允许查看");
                return true;
            } else if (getBranchrelation() == 3) {
                ToastUtils.show("该跨店共享会员只允许消费");
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 是否能编辑
     */
    public static boolean isAbleEdit(MemberBean.ValuesBean.ListBean value) {
        // The logic is identical to checkMember, so true here means editing is refused.
        if (isOtherShopMember(value)) {
            if (getBranchrelation() == 1) {
                ToastUtils.show("该跨店共享会员只允许查看");
                return true;
            } else if (getBranchrelation() == 3) {
                ToastUtils.show("该跨店共享会员只允许消费");
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 是否能消费
     */
    public static boolean isAbleCost(MemberBean.ValuesBean.ListBean value) {
        // Only relation 1 blocks consumption. Relation 3, which allows consumption, falls through
        // to false.
        if (isOtherShopMember(value)) {
            if (getBranchrelation() == 1) {
                ToastUtils.show("该跨店共享会员只允许查看");
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 是否能消费
     */
    public static boolean isAbleCost2(MemberBean2.DataBean.DatasBean value) {
        if (isOtherShopMember2(value)) {
            if (getBranchrelation() == 1) {
                ToastUtils.show("该跨店共享会员只允许查看");
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean isAbleRecharge(MemberBean.ValuesBean.ListBean value) {
        // Recharging another shop's member is blocked whenever the cross-shop recharge flag is off
        // or is not configured.
        if (isOtherShopMember(value)) {
            if (!isAvailable()) {
                ToastUtils.show("该跨店共享会员禁止充值");
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean isAbleRecharge2(MemberBean2.DataBean.DatasBean value) {
        if (isOtherShopMember2(value)) {
            if (!isAvailable()) {
                ToastUtils.show("该跨店共享会员禁止充值");
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * 获取会员充值的控制参数
     */
    public static boolean isAvailable() {
        // Searches modules in order for a code containing "crossShopRecharge", then searches their
        // children for a config code containing the same text. It returns the enable flag of the
        // first detail in the first matching child that has a non-empty detail list. If no such
        // child exists, the result is false.
        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        boolean isEnable = false;
        for (int i = 0; i < moduleConfigList.size(); i++) {
            Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean = moduleConfigList.get(i);
            String moduleCode = moduleConfigListBean.getSv_user_module_code();
            if (moduleCode.contains("crossShopRecharge")) {
                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolist = moduleConfigListBean.getChildInfolist();
                // A matching module without a usable child does not end the search, and later
                // modules are still checked.
                if (childInfolist != null && childInfolist.size() > 0) {
                    for (int j = 0; j < childInfolist.size(); j++) {
                        Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBean = childInfolist.get(j);
                        String configCode = childInfolistBean.getSv_user_config_code();
                        if (!TextUtils.isEmpty(configCode) && configCode.contains("crossShopRecharge")) {
                            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> childDetailList = childInfolistBean.getChildDetailList();
                            if (childDetailList != null && childDetailList.size() > 0) {
                                isEnable = childDetailList.get(0).isSv_detail_is_enable();
                                Log.i("ddd", "会员充值的许可: " + isEnable);
                                return isEnable;
                            }
                        }
                    }
                }
            }
        }
        return isEnable;
    }
}
