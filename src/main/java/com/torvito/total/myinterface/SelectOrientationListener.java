/*
 * confirm receives a before flag and a position; cancle receives only userscreen.
 */
package com.torvito.total.myinterface;

public interface SelectOrientationListener {
    void confirm(boolean before, int position);
    void cancle(boolean userscreen);
}
