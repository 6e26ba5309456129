/*
 * Serializable holder of one private boolean, kk, with no accessors.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class FzSalesSetting implements Serializable {

    private boolean kk;
}
