/*
 * Maps the reply as data holding list, where each ListBean is a fabric entry with a foundation
 * name and id. It has the same shape as the other foundation lists but is a separate type.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/ProductApiConfig/GetFabricList.
 */
public class FabricBean implements Serializable {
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
            private String sv_foundation_name;
            private int sv_foundation_id;

            public String getSv_foundation_name() {
                return sv_foundation_name;
            }

            /**
             * The only setter, so a caller can relabel an entry after parsing while its id stays
             * fixed.
             */
            public void setSv_foundation_name(String sv_foundation_name) {
                this.sv_foundation_name = sv_foundation_name;
            }

            public int getSv_foundation_id() {
                return sv_foundation_id;
            }
        }
    }
}
