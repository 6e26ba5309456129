/*
 * Reply whose data wraps a list of clerks, each with a name and an id, both strings.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/Salesclerk/GetSalesclerkInfo.
 */
public class SalesclerkBean implements Serializable {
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
            private String sp_salesclerk_name;
            /**
             * The id is kept as text and is null when absent.
             */
            private String sp_salesclerkid;

            public String getSp_salesclerk_name() {
                return sp_salesclerk_name;
            }

            public String getSp_salesclerkid() {
                return sp_salesclerkid;
            }
        }
    }
}
