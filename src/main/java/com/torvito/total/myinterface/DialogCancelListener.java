/*
 * Single no-argument callback through which a cancel is reported.
 */
package com.torvito.total.myinterface;

public interface DialogCancelListener {
    void cancel();
}
