/*
 * Single no-argument hook, onToPrintClick, with no data passed.
 */
package com.torvito.total.myinterface;

public interface OnToPrintClickListener {
    void onToPrintClick();
}
