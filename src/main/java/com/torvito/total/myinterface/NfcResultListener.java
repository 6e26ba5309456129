/*
 * Write callback reports a boolean outcome; read callback passes a card string.
 */
package com.torvito.total.myinterface;

public interface NfcResultListener {
    void onClickWrite(boolean b);

    void onCliclRead(String NFCCard);
}
