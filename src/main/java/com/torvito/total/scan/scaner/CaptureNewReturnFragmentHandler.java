/*
 * Ties the shared decode loop to one scan screen. The constructor keeps that screen's
 * handleDecode, and every Result the base class produces on the main thread goes to it as is.
 */
package com.torvito.total.scan.scaner;

import com.google.zxing.Result;
import com.torvito.total.view.activity.good_flow.new_tuihuo.NewReturnScanFragment;

import java.util.function.Consumer;

/**
 * 退货扫码页的解码流程，识别结果交给扫码页的 handleDecode。
 */
public class CaptureNewReturnFragmentHandler extends CaptureHandler {

    private Consumer<Result> callback;

    public CaptureNewReturnFragmentHandler(NewReturnScanFragment fragment) {
        super();
        this.callback = fragment::handleDecode;
    }

    @Override
    protected void handleDecode(Result result) {
        if (callback != null) {
            callback.accept(result);
        }
    }
}
