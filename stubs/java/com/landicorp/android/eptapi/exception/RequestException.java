// Stand-in for com.landicorp.android.eptapi.exception.RequestException (Landi EPT API, not
// served): a device request that could not be made.
package com.landicorp.android.eptapi.exception;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
