/*
 * Holds a two-level category tree: each top entry has a label, a string id and a children list of
 * label and id leaves. Top entries can be edited through setters, while children are read-only and
 * have no further nesting.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/ProductApiConfig/GetSv_Productcategory_list.
 */
public class NewCategoryBean implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String label;
        /**
         * Ids here are strings, unlike the int ids of NewProductCategoryBean.
         */
        private String id;
        /**
         * There is no setter, and the list stays null when the reply leaves it out, so check it
         * before iterating.
         */
        private List<ChildrenDTO> children;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        public static class ChildrenDTO implements Serializable {
            private String label;
            private String id;

            public String getLabel() {
                return label;
            }

            public String getId() {
                return id;
            }
        }
    }
}
