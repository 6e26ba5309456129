/*
 * Holds the values of one table operation as a mutable bean. Each private field has a plain getter
 * and setter that store and return the value unchanged, with no checks, defaults or cross-field
 * rules. Callers fill it through the setters and read it back through the getters.
 */
package com.torvito.total.model.entity;

public class ChangeDesk {

    private String UserId;
    private String OperateTableId;
    private String ModifiedBy;
    /**
     * This count is an int, unlike the String-typed OpenTableNum in ChangeTableStatus, so it reads
     * as 0 until set and cannot hold a blank or non-numeric value.
     */
    private int OpenTableNum;
    private String ChangeOrFightCateringTableId;
    private int OperateType;
    /**
     * Also an int, so an unset value reads as 0 rather than null.
     */
    private int sv_table_merge_parentid;//桌台拼台主桌id

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getOperateTableId() {
        return OperateTableId;
    }

    public void setOperateTableId(String OperateTableId) {
        this.OperateTableId = OperateTableId;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String ModifiedBy) {
        this.ModifiedBy = ModifiedBy;
    }

    public int getOpenTableNum() {
        return OpenTableNum;
    }

    public void setOpenTableNum(int OpenTableNum) {
        this.OpenTableNum = OpenTableNum;
    }

    public String getChangeOrFightCateringTableId() {
        return ChangeOrFightCateringTableId;
    }

    public void setChangeOrFightCateringTableId(String ChangeOrFightCateringTableId) {
        this.ChangeOrFightCateringTableId = ChangeOrFightCateringTableId;
    }

    public int getOperateType() {
        return OperateType;
    }

    public void setOperateType(int OperateType) {
        this.OperateType = OperateType;
    }

    public int getSv_table_merge_parentid() {
        return sv_table_merge_parentid;
    }

    public void setSv_table_merge_parentid(int sv_table_merge_parentid) {
        this.sv_table_merge_parentid = sv_table_merge_parentid;
    }
}
