/*
 * Holds a printer id, user id and operation type together with a list of category entries that
 * each carry their own category id, user id and printer id; all methods are plain field accessors
 * and the per-entry user_id and sv_printer_id are never kept equal to the outer ones.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class PrintBeLinked implements Serializable {

    private String user_id;
    private int sv_printer_id;
    /**
     * The field name starts upper-case but the accessors are getOperateType and setOperateType, so
     * JavaBeans introspection reports the property as operateType; ProcutCategoryList and
     * ProcutCategoryId behave the same way.
     */
    private int OperateType;
    private List<ProcutCategoryListBean> ProcutCategoryList;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getSv_printer_id() {
        return sv_printer_id;
    }

    public void setSv_printer_id(int sv_printer_id) {
        this.sv_printer_id = sv_printer_id;
    }

    public int getOperateType() {
        return OperateType;
    }

    public void setOperateType(int OperateType) {
        this.OperateType = OperateType;
    }

    /**
     * Returns the stored list without copying; null until set.
     */
    public List<ProcutCategoryListBean> getProcutCategoryList() {
        return ProcutCategoryList;
    }

    public void setProcutCategoryList(List<ProcutCategoryListBean> ProcutCategoryList) {
        this.ProcutCategoryList = ProcutCategoryList;
    }

    public static class ProcutCategoryListBean implements Serializable{

        private String ProcutCategoryId;
        private String user_id;
        private int sv_printer_id;

        public String getProcutCategoryId() {
            return ProcutCategoryId;
        }

        public void setProcutCategoryId(String ProcutCategoryId) {
            this.ProcutCategoryId = ProcutCategoryId;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getSv_printer_id() {
            return sv_printer_id;
        }

        public void setSv_printer_id(int sv_printer_id) {
            this.sv_printer_id = sv_printer_id;
        }
    }
}
