/*
 * Confirm callback that passes a language string to the implementer.
 */
package com.torvito.total.myinterface;

public interface OkLanguageListener {
    void onOkClick(String language);
}
