/*
 * Carries one int status, set in the constructor and publicly writable.
 */
package com.torvito.total.constant;

public class PreviewScan {
    public int status;


    public PreviewScan(int status) {
        this.status = status;
    }


}
