/*
 * Groups a list of product and category id pairs, held in the nested InnerBean, with a string key
 * and a boolean flag. All of them are plain getter and setter properties with no checks.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class BatchGetTasteBean {


    private List<InnerBean> productCategories;
    private String key;
    private boolean is_grouping;

    public List<InnerBean> getProductCategories() {
        return productCategories;
    }

    /**
     * Stores the list reference itself, not a copy. Later changes made through the caller's list
     * or through getProductCategories are seen by both. It is null until set.
     */
    public void setProductCategories(List<InnerBean> productCategories) {
        this.productCategories = productCategories;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isIs_grouping() {
        return is_grouping;
    }

    public void setIs_grouping(boolean is_grouping) {
        this.is_grouping = is_grouping;
    }

    public static class InnerBean {
        private String prdouct_id;
        private String productcategoryId;

        public String getPrdouct_id() {
            return prdouct_id;
        }

        public void setPrdouct_id(String prdouct_id) {
            this.prdouct_id = prdouct_id;
        }

        public String getProductcategoryId() {
            return productcategoryId;
        }

        public void setProductcategoryId(String productcategoryId) {
            this.productcategoryId = productcategoryId;
        }
    }

}
