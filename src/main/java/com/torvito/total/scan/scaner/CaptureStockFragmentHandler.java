/*
 * Connects the shared decode loop to either of two StockScanFragment classes from different
 * packages. Because both share a simple name and cannot both be imported, the parameters are fully
 * qualified. The chosen screen's handleDecode receives each Result on the main thread.
 */
package com.torvito.total.scan.scaner;

import com.google.zxing.Result;

import java.util.function.Consumer;

/**
 * 进货扫码页的解码流程，识别结果交给扫码页的 handleDecode。
 */
public class CaptureStockFragmentHandler extends CaptureHandler {

    private Consumer<Result> callback;

    public CaptureStockFragmentHandler(com.torvito.total.view.fragment.good_flow.StockScanFragment fragment) {
        super();
        this.callback = fragment::handleDecode;
    }

    public CaptureStockFragmentHandler(com.torvito.total.view.fragment.good_flow.stock.StockScanFragment fragment) {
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
