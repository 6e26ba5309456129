/*
 * Carries one int status, given at construction and writable as a public field.
 */
package com.torvito.total.constant;

public class RefreshLabelPrinting {
    public int status;

    public RefreshLabelPrinting(int status) {
        this.status = status;
    }
}
