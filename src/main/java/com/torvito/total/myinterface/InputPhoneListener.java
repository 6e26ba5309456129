/*
 * Callback receiving the entered phone number as a string.
 */
package com.torvito.total.myinterface;

public interface InputPhoneListener {
    void onGetPhone(String phone);
}
