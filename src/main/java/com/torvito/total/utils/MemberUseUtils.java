/*
 * Reads the "DisableManualInput" enable flag from the logged-in user's module configuration.
 */
package com.torvito.total.utils;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;

import java.util.List;

public class MemberUseUtils {
    /**
     * 获取DisableManualInput的控制参数
     */
    public static boolean isAvailable() {
        // Finds the first module whose code contains "DisableManualInput", and within it the first
        // child whose config code also contains that text and which has a non-empty detail list.
        // It returns that list's first detail flag at once. It returns false when nothing matches,
        // so an unconfigured account reads as disabled. moduleConfigList must be non-null, because
        // its size is read without a check.
        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        boolean isEnable = false;
        for (int i = 0; i < moduleConfigList.size(); i++) {
            Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean = moduleConfigList.get(i);
            String moduleCode = moduleConfigListBean.getSv_user_module_code();
            if (moduleCode.contains("DisableManualInput"))
            {
                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolist = moduleConfigListBean.getChildInfolist();
                if (childInfolist != null && childInfolist.size() > 0) {
                    for (int j = 0; j < childInfolist.size(); j++) {
                        Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBean =  childInfolist.get(j);
                        String configCode = childInfolistBean.getSv_user_config_code();
                        if (!TextUtils.isEmpty(configCode) && configCode.contains("DisableManualInput"))
                        {
                            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> childDetailList = childInfolistBean.getChildDetailList();
                            if (childDetailList != null && childDetailList.size() > 0)
                            {
                                isEnable = childDetailList.get(0).isSv_detail_is_enable();
                                Log.i("ddd", "isAvailable: "+isEnable);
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
