/*
 * Single no-argument callback through which a view dismissal is reported.
 */
package com.torvito.total.myinterface;

public interface DisMissCallBack {
    void dismissView();
}
