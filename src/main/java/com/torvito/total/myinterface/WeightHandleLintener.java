/*
 * Single no-argument hook, weightOK, with no cancel or failure counterpart.
 */
package com.torvito.total.myinterface;

public interface WeightHandleLintener {

    //重量确定
    void weightOK();
}
