/*
 * Callback passing a language string to selectLanguage.
 */
package com.torvito.total.myinterface;

public interface OnLanguageClickListener {
    void selectLanguage(String lang);
}
