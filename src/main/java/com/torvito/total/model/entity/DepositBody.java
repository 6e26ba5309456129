/*
 * Request holder with a member id, a mobile number and an order id, plus a list of ProductListBean
 * entries that each carry only a product id. Nothing here reads the values back or checks them.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Body of POST api/Deposit/GetDepositInfo.
 */
public class DepositBody implements Serializable {
    private String member_id;
    private String mr_mobile;
    private String order_id;
    private List<ProductListBean> product_list;

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMr_mobile(String mr_mobile) {
        this.mr_mobile = mr_mobile;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list still show up in this
     * body.
     */
    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    public static class ProductListBean implements Serializable {
        private int product_id;

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }
    }
}
