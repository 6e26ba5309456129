/*
 * Holds the parsed list of warehouses; each entry has a name, a numeric id and a type string, and
 * gives its name when turned into text, so a select list can show the entries directly.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/Warehouse/GetWarehouse.
 */
public class WarehouseBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String sv_warehouse_name;
        private int sv_warehouse_id;
        /**
         * type has a getter but no setter, so only parsing fills it.
         */
        private String type;

        public String getSv_warehouse_name() {
            return sv_warehouse_name;
        }

        public void setSv_warehouse_name(String sv_warehouse_name) {
            this.sv_warehouse_name = sv_warehouse_name;
        }

        public int getSv_warehouse_id() {
            return sv_warehouse_id;
        }

        public void setSv_warehouse_id(int sv_warehouse_id) {
            this.sv_warehouse_id = sv_warehouse_id;
        }

        public String getType() {
            return type;
        }

        /** 选择列表（PopupSelectListHigh）按 toString 显示这一行 */
        @Override
        public String toString() {
            // Returns the name as it stands, so an entry parsed without sv_warehouse_name gives
            // null here.
            return sv_warehouse_name;
        }
    }
}
