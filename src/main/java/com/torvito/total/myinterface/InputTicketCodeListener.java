/*
 * Callback receiving an entered string, whose parameter is named type.
 */
package com.torvito.total.myinterface;

public interface InputTicketCodeListener {

    void onInputString(String type);
}
