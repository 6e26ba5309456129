// Stand-in for com.hlab.fabrevealmenu.listeners.OnFABMenuSelectedListener (FAB-Reveal-Menu by
// HarinTrivedi, not served by any registry).
package com.hlab.fabrevealmenu.listeners;

import android.view.View;

public interface OnFABMenuSelectedListener {
    /** id is the menu item id from the menu resource. */
    void onMenuItemSelected(View view, int id);
}
