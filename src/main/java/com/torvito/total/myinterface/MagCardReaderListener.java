/*
 * Callback receiving the card id string produced by a magnetic card read.
 */
package com.torvito.total.myinterface;

public interface MagCardReaderListener {
    void magCardReaderResult(String cardId);
}
