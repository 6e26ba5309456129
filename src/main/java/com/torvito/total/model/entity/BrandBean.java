/*
 * Maps the brand-list reply in three nested levels: the top object holds data, data holds list,
 * and each ListBean carries one brand's id and name. Callers read getData().getList(), and a
 * missing data or list key makes that getter return null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/ProductApiConfig/GetSv_Brand_Lib.
 */
public class BrandBean implements Serializable {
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
            private String sv_brand_name;
            /**
             * Primitive, so an entry without an id reads as 0.
             */
            private int id;

            public String getSv_brand_name() {
                return sv_brand_name;
            }

            public void setSv_brand_name(String sv_brand_name) {
                this.sv_brand_name = sv_brand_name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
