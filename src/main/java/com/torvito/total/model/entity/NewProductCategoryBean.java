/*
 * Models the product category reply as data holding a list of categories, each an int id and a
 * name, read-only.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/ProductApi/GetProductcategory.
 */
public class NewProductCategoryBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * An id missing from the reply reads 0 and can't be told apart from a real id of 0.
             */
            private int id;
            private String sv_pc_name;

            public int getId() {
                return id;
            }

            public String getSv_pc_name() {
                return sv_pc_name;
            }
        }
    }
}
