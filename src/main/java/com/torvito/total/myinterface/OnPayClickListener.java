/*
 * Outcome callbacks: success carries an SMPayResult, failure only a message string.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.entity.SMPayResult;

public interface OnPayClickListener {
    //上传成功
    void onSuccess(SMPayResult payResult);

    //上传失败
    void onFail(String message);
}
