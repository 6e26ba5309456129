/*
 * Base for presenters: each instance creates its own CommonProtocol and holds one shared callback
 * that relays every HTTP result to the BaseView given at construction. Subclasses pass
 * mBaseCallback into protocol calls, so success, query and error results all reach that view with
 * the action code unchanged.
 */
package com.torvito.total.presenter;

import android.os.Message;

import com.torvito.total.model.protocol.BaseProtocol;
import com.torvito.total.model.protocol.CommonProtocol;

/**
 * <p>
 * 所有Presenter的基类，持有协议的引用，构造的时候传递View接口对象，并把请求回调转发给它。
 */

public class BasePresenter {

    private BaseView mBaseView;
    CommonProtocol mProtocol;


    /**
     * Package-private, so only classes in this package can call it, which the presenters below do
     * through super(view).
     */
    BasePresenter(BaseView view) {
        mBaseView = view;
        mProtocol = new CommonProtocol();

    }
    BaseProtocol.HttpCallback mBaseCallback = new BaseProtocol.HttpCallback() {

        @Override
        public void onHttpSuccess(int action, Message result) {
            mBaseView.onHttpSuccess(action, result);
        }

        @Override
        public void onHttpQuery(int action, Message result) {
            mBaseView.onHttpQuery(action, result);
        }

        @Override
        public void onHttpError(int action, String errCode, String errorMessage) {
            mBaseView.onHttpError(action, errCode, errorMessage);
        }
    };
}
