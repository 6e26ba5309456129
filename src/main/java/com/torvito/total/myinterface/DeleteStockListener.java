/*
 * Two separate no-argument success callbacks: one for deletion, one for handling.
 */
package com.torvito.total.myinterface;

public interface DeleteStockListener {

    void deleteSuccess();

    void handlerSuccess();

}
