/*
 * Despite its name, passes a string parameter called title, not a number.
 */
package com.torvito.total.myinterface;

public interface InputNumberListener {
    void onGetNumber(String title);
}
