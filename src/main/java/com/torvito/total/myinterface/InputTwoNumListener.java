/*
 * Passes two integers back together in one callback, in declared order.
 */
package com.torvito.total.myinterface;

public interface InputTwoNumListener {
    void onGetVlue(int num_1, int num_2);
}
