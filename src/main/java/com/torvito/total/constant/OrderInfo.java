/*
 * Keeps one shared order with a product list and a spec list, reached through OrderInstance; both
 * lists start empty, and the getters return the live lists, so items added by one caller are seen
 * by every other.
 */
package com.torvito.total.constant;

import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.ProductSpec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单信息
 */
public class OrderInfo implements Serializable{

    static OrderInfo orderInfo;

    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private List<ProductSpec> productSpecList = new ArrayList<ProductSpec>();
    /**
     * Creates the instance on the first call and returns that same object afterwards; setters
     * replace a list reference, null included.
     */
    public static OrderInfo OrderInstance() {
        if (orderInfo == null) {
            synchronized (OrderInfo.class) {
                orderInfo = new OrderInfo();
            }
        }
        return orderInfo;
    }

    public List<GlobalProductBeanDB> getProductList() {
        return productList;
    }

    public void setProductList(List<GlobalProductBeanDB> productList) {
        this.productList = productList;
    }

    public List<ProductSpec> getProductSpecList() {
        return productSpecList;
    }

    public void setProductSpecList(List<ProductSpec> productSpecList) {
        this.productSpecList = productSpecList;
    }

}
