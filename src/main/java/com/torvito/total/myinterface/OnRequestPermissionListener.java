/*
 * Callback interface that reports whether a permission request was refused or granted.
 */
package com.torvito.total.myinterface;

public interface OnRequestPermissionListener {
    void refused();

    void granted();
}
