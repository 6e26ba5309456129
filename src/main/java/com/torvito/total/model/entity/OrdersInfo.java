/*
 * Holds three String-keyed maps for products, counts and specs; with no accessors declared,
 * outside code reaches them only reflectively.
 */
package com.torvito.total.model.entity;

import com.torvito.total.model.database.GlobalProductBeanDB;

import java.io.Serializable;
import java.util.Map;

public class OrdersInfo implements Serializable {
    private Map<String, GlobalProductBeanDB> productMap;
    private Map<String, Double> productCountMap;
    private Map<String, ProductSpec> productSpecMap;
}
