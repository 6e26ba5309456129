/*
 * Single no-argument callback signalling that a handled operation succeeded.
 */
package com.torvito.total.myinterface;

public interface ClearShopingCar {
    void handleSuccess();
}
