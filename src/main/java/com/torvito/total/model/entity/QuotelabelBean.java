/*
 * Reply whose data wraps a list of entries, each an int id plus a record number and a date, both
 * strings. It has getters only, so a missing id reads as 0.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/ProductApi/get_procurement.
 */
public class QuotelabelBean implements Serializable {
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
             * A numeric key, separate from the text sv_pc_noid; 0 means the reply had no value for
             * it.
             */
            private int id;
            private String sv_pc_noid;
            private String sv_pc_cdate;

            public int getId() {
                return id;
            }

            public String getSv_pc_noid() {
                return sv_pc_noid;
            }

            public String getSv_pc_cdate() {
                return sv_pc_cdate;
            }
        }
    }
}
