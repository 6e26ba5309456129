/*
 * Reads one switch from the logged-in user's module configuration: whether member IDs are
 * generated automatically. The answer is the enable flag of the first detail entry under a
 * matching module and child, with false as the fallback.
 */
package com.torvito.total.utils;

import com.torvito.modulebase.network.entity.respond.Login;

import java.util.List;

public class SwithUtis {


    /**
     * 是否自动生成会员编号
     * @return
     */
    public static boolean isAutoMemberCode(){
        // Fetched outside the try, so a failure here is not turned into false.
        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        try {

            for (int i = 0; i < moduleConfigList.size(); i ++){
                Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean = moduleConfigList.get(i);
                String sv_user_module_code = moduleConfigListBean.getSv_user_module_code();
                // contains, not equals, so any module code holding this text matches. Only the
                // first child and its first detail are read; if that child does not match, the
                // loop moves on to later modules.
                if (sv_user_module_code.contains("AutomaticallyGenerateMemberId")){
                    List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolist = moduleConfigListBean.getChildInfolist();
                    if (childInfolist != null && childInfolist.size() > 0){
                      Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBean = childInfolist.get(0);

                      String sv_user_config_code = childInfolistBean.getSv_user_config_code();
                      if(sv_user_config_code.contains("AutomaticallyGenerateMemberId")){
                          List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> childDetailList = childInfolistBean.getChildDetailList();
                          if (childDetailList != null && childDetailList.size() > 0){
                              Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean childDetailListBean = childDetailList.get(0);
                              return childDetailListBean.isSv_detail_is_enable();
                          }
                      }
                    }
                }
            }
        }catch (Exception e){
            // A null list or null code inside the loop lands here, and the method then returns
            // false.
            e.printStackTrace();
        }
        return false;
    }
}
