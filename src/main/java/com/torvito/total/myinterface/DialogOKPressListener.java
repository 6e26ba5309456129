/*
 * Callback that receives a content string when OK is pressed.
 */
package com.torvito.total.myinterface;

public interface DialogOKPressListener {
    void onOKPress(String content);
}
