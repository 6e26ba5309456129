/*
 * Callback reporting scroll state as a single show-or-hide boolean flag.
 */
package com.torvito.total.myinterface;

public interface NestedScrollViewListener {
    void onScrollStateListener(boolean isShow);
}
