/*
 * Callback receiving NFC content as a string parameter named vipInfo.
 */
package com.torvito.total.myinterface;

public interface NfcReturnListener {
    void getNFCContent(String vipInfo);
}
