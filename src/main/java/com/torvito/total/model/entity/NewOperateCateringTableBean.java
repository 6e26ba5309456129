/*
 * Carries the values for one operation on a table as mutable fields with get/set pairs and no
 * logic. Nothing checks that the fields agree with one another or with operateType, and the class
 * does not implement Serializable.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class NewOperateCateringTableBean {
    /**
     * String fields stay null and int fields stay 0 until set, so a caller that skips a setter
     * sends those defaults.
     */
    private String userId;
    private String operateTableId;//桌位Id
    private String modifiedBy;
    private int openTableNum;//开台人数
    /**
     * Kept by reference and null until set, so changes the caller makes to the list afterwards are
     * seen through the getter.
     */
    private List<String> andCateringTableIds;
    /**
     * An int, while operateTableId is a String, so code that moves an id between the two fields
     * must convert it.
     */
    private int changeOrFightCateringTableId;
    /**
     * Accepts any int without validation, and the class attaches no behaviour to particular
     * values.
     */
    private int operateType;
    private int sv_table_merge_parentid;
    private int sv_table_using_state;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOperateTableId() {
        return operateTableId;
    }

    public void setOperateTableId(String operateTableId) {
        this.operateTableId = operateTableId;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public int getOpenTableNum() {
        return openTableNum;
    }

    public void setOpenTableNum(int openTableNum) {
        this.openTableNum = openTableNum;
    }

    public List<String> getAndCateringTableIds() {
        return andCateringTableIds;
    }

    public void setAndCateringTableIds(List<String> andCateringTableIds) {
        this.andCateringTableIds = andCateringTableIds;
    }

    public int getChangeOrFightCateringTableId() {
        return changeOrFightCateringTableId;
    }

    public void setChangeOrFightCateringTableId(int changeOrFightCateringTableId) {
        this.changeOrFightCateringTableId = changeOrFightCateringTableId;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public int getSv_table_merge_parentid() {
        return sv_table_merge_parentid;
    }

    public void setSv_table_merge_parentid(int sv_table_merge_parentid) {
        this.sv_table_merge_parentid = sv_table_merge_parentid;
    }

    public int getSv_table_using_state() {
        return sv_table_using_state;
    }

    public void setSv_table_using_state(int sv_table_using_state) {
        this.sv_table_using_state = sv_table_using_state;
    }
}
