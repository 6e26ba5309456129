/*
 * Callback reporting an NFC write outcome as a single boolean.
 */
package com.torvito.total.myinterface;

public interface NfcWriteListener {
    void writeResult(boolean b);
}
