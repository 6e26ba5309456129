/*
 * Connects the shared decode loop to one of two scan screens. Whichever constructor is used stores
 * that screen's handleDecode as the callback. Each Result the base class delivers on the main
 * thread is passed straight to it.
 */
package com.torvito.total.scan.scaner;

import com.google.zxing.Result;
import com.torvito.total.fuzhuang.view.fragment.inventory.ScanFragment;
import com.torvito.total.view.activity.inventory.fragment.FragmentScan;

import java.util.function.Consumer;

/**
 * 盘点扫码页的解码流程，识别结果交给扫码页的 handleDecode。
 */
public class CaptureFragmentHandler extends CaptureHandler {

    private Consumer<Result> callback;

    public CaptureFragmentHandler(ScanFragment fragment) {
        super();
        this.callback = fragment::handleDecode;
    }

    public CaptureFragmentHandler(FragmentScan fragment) {
        super();
        this.callback = fragment::handleDecode;
    }

    @Override
    protected void handleDecode(Result result) {
        // The super constructor already starts preview and frame requests before the callback is
        // assigned, so this guard covers a result that arrives while it is still null.
        if (callback != null) {
            callback.accept(result);
        }
    }
}
