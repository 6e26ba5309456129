/*
 * Wraps a single int status, set at construction, in a public field.
 */
package com.torvito.total.constant;

public class SelectFinish {
    public int status = 0;

    public SelectFinish(int status) {
        this.status = status;
    }
}
