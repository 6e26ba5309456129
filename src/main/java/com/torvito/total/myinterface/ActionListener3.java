/*
 * Adds a string callback, so implementers must supply three methods.
 */
package com.torvito.total.myinterface;

public interface ActionListener3 extends ActionListener2{
    void action3(String string);
}
