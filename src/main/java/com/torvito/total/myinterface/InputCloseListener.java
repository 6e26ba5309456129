/*
 * Single no-argument callback reporting that an input was closed.
 */
package com.torvito.total.myinterface;

public interface InputCloseListener {
    void onInputClose();
}
