/*
 * Base of a four-level callback chain, receiving one integer code.
 */
package com.torvito.total.myinterface;

public interface ActionListener1 {
    void action1(int code);
}
