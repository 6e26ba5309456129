/*
 * Connects the shared decode loop to one scan screen. The constructor stores that screen's
 * handleDecode, and each Result the base class delivers on the main thread is forwarded unchanged.
 */
package com.torvito.total.scan.scaner;

import com.google.zxing.Result;
import com.torvito.total.view.fragment.new_flow.NewScanFlowFragment;

import java.util.function.Consumer;

/**
 * 货流扫码页的解码流程，识别结果交给扫码页的 handleDecode。
 */
public class CaptureNewFlowFragmentHandler extends CaptureHandler {

    private Consumer<Result> callback;

    public CaptureNewFlowFragmentHandler(NewScanFlowFragment fragment) {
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
