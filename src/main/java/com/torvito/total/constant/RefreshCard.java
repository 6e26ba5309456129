/*
 * Wraps one int status, passed to the constructor and kept public.
 */
package com.torvito.total.constant;

public class RefreshCard {


    public int status;

    public RefreshCard(int status) {
        this.status = status;
    }



}
