/*
 * Holds the parsed list of units: data wraps a list of entries, each a unit name with an id read
 * as a String.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/ProductApiConfig/GetunitModelList.
 */
public class UnitBean implements Serializable {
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
             * A String id, the same type that UpdateUnitBean.setId takes, so it can be passed on
             * unchanged.
             */
            private String id;
            private String sv_unit_name;

            public String getId() {
                return id;
            }

            public String getSv_unit_name() {
                return sv_unit_name;
            }
        }
    }
}
