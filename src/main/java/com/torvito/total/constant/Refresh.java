/*
 * Holds a single int status, set at construction and publicly writable.
 */
package com.torvito.total.constant;

public class Refresh {
    public int status;

    public Refresh(int status) {
        this.status = status;
    }


}
