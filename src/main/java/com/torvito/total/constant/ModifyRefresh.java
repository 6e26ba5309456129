/*
 * Wraps a single int status, given at construction and left as a public field.
 */
package com.torvito.total.constant;

public class ModifyRefresh {

    public int status;

    public ModifyRefresh(int status) {
        this.status = status;
    }

}
