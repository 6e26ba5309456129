/*
 * Links the shared decode loop to a single scan screen by storing its handleDecode. The base class
 * passes each decoded Result to it on the main thread.
 */
package com.torvito.total.scan.scaner;

import com.google.zxing.Result;
import com.torvito.total.view.fragment.new_flow.NewScanFragment;

import java.util.function.Consumer;

/**
 * 新增货流扫码页的解码流程，识别结果交给扫码页的 handleDecode。
 */
public class CaptureNewFragmentHandler extends CaptureHandler {

    private Consumer<Result> callback;

    public CaptureNewFragmentHandler(NewScanFragment fragment) {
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
