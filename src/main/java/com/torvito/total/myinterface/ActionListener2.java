/*
 * Adds an untyped object callback; implementers also handle action1's integer code.
 */
package com.torvito.total.myinterface;

public interface ActionListener2 extends ActionListener1 {
    void action2(Object object);
}
