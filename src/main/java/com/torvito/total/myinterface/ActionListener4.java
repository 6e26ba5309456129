/*
 * Top of the chain: implementers supply all four methods, including tag-and-position.
 */
package com.torvito.total.myinterface;

public interface ActionListener4 extends ActionListener3{
    void action4(Object tag, int position);
}
