/*
 * Saves second-screen settings by forwarding the token and the chosen detail list to mProtocol
 * with the inherited mBaseCallback.
 */
package com.torvito.total.presenter;

import com.torvito.modulebase.network.entity.respond.Login;

import java.util.List;

public class SecondScreenPresenter extends BasePresenter {
    public SecondScreenPresenter(BaseView mView) {
        super(mView);
    }

    public void saveSecondScreenSetting(String token ,
                            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> secondScreenSettingStrList) {
        // The literal true is always sent between the token and the list, and callers cannot
        // change it.
        mProtocol.saveSecondScreenSetting(mBaseCallback, token,true, secondScreenSettingStrList);
    }
}
