/*
 * Passes one integer back; InputTwoNumListener's same-named method takes two.
 */
package com.torvito.total.myinterface;

public interface InputNumListener {
    void onGetVlue(int num);
}
