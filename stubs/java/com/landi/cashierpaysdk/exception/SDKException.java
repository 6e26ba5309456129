// Stand-in for com.landi.cashierpaysdk.exception.SDKException (Landi cashier pay SDK, not
// served).
package com.landi.cashierpaysdk.exception;

public class SDKException extends Exception {
    public SDKException(String message) {
        super(message);
    }
}
