package com.torvito.total.presenter;

import com.torvito.total.model.protocol.BaseProtocol;

/**
 * <p>
 * 所有的View的接口，统一了数据请求的回调
 */

public interface BaseView extends BaseProtocol.HttpCallback {


}
