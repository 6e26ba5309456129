/*
 * Lists employees as name and int id pairs. Each row can be set and read through accessors.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/Salesclerk/GetUiEmployee.
 */
public class NewEmployeeBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String sv_employee_name;
        /**
         * An int, so an id missing from the reply reads 0.
         */
        private int sv_employee_id;

        public String getSv_employee_name() {
            return sv_employee_name;
        }

        public void setSv_employee_name(String sv_employee_name) {
            this.sv_employee_name = sv_employee_name;
        }

        public int getSv_employee_id() {
            return sv_employee_id;
        }

        public void setSv_employee_id(int sv_employee_id) {
            this.sv_employee_id = sv_employee_id;
        }

        /** 选择列表（PopupSelectListHigh）按 toString 显示这一行 */
        @Override
        public String toString() {
            // Returns the field unchanged. A row without a name yields null, and string
            // concatenation shows it as the text null.
            return sv_employee_name;
        }
    }
}
