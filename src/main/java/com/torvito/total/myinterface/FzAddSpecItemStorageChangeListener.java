/*
 * Single no-argument callback fired when text changes; carries no row data.
 */
package com.torvito.total.myinterface;

public interface FzAddSpecItemStorageChangeListener {

    void onChangeText();
}
