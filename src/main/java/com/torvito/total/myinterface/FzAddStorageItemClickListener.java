/*
 * Declares only a no-argument text-change callback, despite the click-listener name.
 */
package com.torvito.total.myinterface;

public interface FzAddStorageItemClickListener {

    void onChangeText();
}
