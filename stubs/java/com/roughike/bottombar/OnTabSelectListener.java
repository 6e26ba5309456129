// Stand-in for com.roughike.bottombar.OnTabSelectListener (roughike BottomBar, not served by any
// registry).
package com.roughike.bottombar;

public interface OnTabSelectListener {
    /** tabId is the id given to the tab in the tabs XML. */
    void onTabSelected(int tabId);
}
