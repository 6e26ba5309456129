/*
 * Holds one int status, set by the constructor and left publicly writable.
 */
package com.torvito.total.constant;

public class RefreshTablePending {


    public int status;

    public RefreshTablePending(int status) {
        this.status = status;
    }

}
