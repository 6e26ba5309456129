package com.torvito.total.model.protocol.log_network.observer;

import android.util.Log;

import com.torvito.total.model.entity.CommonJson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a log-server reply ({"code":1,"msg":"...","data":...}): code 1 hands the data to
 * onSuccess, any other code or a failed request hands a message to onError.
 */
public abstract class DataObserver<T> implements Observer<CommonJson<T>> {

    private static final String TAG = "DataObserver";
    private static final int CODE_SUCCESS = 1;
    private final String url;

    public DataObserver(String url) {
        this.url = url;
    }

    protected abstract void onError(String errorMsg);

    protected abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommonJson<T> json) {
        if (json == null) {
            onError("数据为空");
        } else if (json.getCode() == CODE_SUCCESS) {
            onSuccess(json.getData());
        } else {
            onError(json.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, url + ": " + e.getMessage());
        onError("网络异常" + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
