/*
 * Single parameterless success callback; the interface defines no failure hook.
 */
package com.torvito.total.myinterface;

public interface ProductDeleteListener {
    void success();
}
