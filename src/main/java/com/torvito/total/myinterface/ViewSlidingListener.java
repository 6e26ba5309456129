/*
 * Sliding callback that carries only the affected position.
 */
package com.torvito.total.myinterface;

public interface ViewSlidingListener {
    void onSlidingListener(int position);
}
