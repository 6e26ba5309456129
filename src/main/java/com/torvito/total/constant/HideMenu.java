/*
 * Holds one int status, set by the constructor and publicly writable afterwards.
 */
package com.torvito.total.constant;

public class HideMenu {

    public int status;

    public HideMenu(int status){
        this.status = status;
    }
}
