/*
 * Carries a table operation as a mutable bean in which every value, counts and ids alike, is a
 * String. Each getter and setter passes its value through unchanged, with no parsing or checks.
 */
package com.torvito.total.model.entity;

public class ChangeTableStatus {

    private String OperateTableId;
    private String ModifiedBy;
    /**
     * OpenTableNum and TotalTableNum are Strings here, while ChangeDesk keeps OpenTableNum as an
     * int. Moving a value between the two therefore needs Integer.parseInt or String.valueOf, and
     * parseInt throws NumberFormatException on null, empty or non-numeric text.
     */
    private String OpenTableNum;
    private String TotalTableNum;
    private String ChangeOrFightCateringTableId;
    private String OperateType;
    /**
     * Also a String here, so it can be null, whereas ChangeDesk's int version reads as 0 when
     * unset.
     */
    private String sv_table_merge_parentid;//桌台合并主桌id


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

    public String getOpenTableNum() {
        return OpenTableNum;
    }

    public void setOpenTableNum(String OpenTableNum) {
        this.OpenTableNum = OpenTableNum;
    }

    public String getTotalTableNum() {
        return TotalTableNum;
    }

    public void setTotalTableNum(String TotalTableNum) {
        this.TotalTableNum = TotalTableNum;
    }

    public String getChangeOrFightCateringTableId() {
        return ChangeOrFightCateringTableId;
    }

    public void setChangeOrFightCateringTableId(String ChangeOrFightCateringTableId) {
        this.ChangeOrFightCateringTableId = ChangeOrFightCateringTableId;
    }

    public String getOperateType() {
        return OperateType;
    }

    public void setOperateType(String OperateType) {
        this.OperateType = OperateType;
    }

    public String getSv_table_merge_parentid() {
        return sv_table_merge_parentid;
    }

    public void setSv_table_merge_parentid(String sv_table_merge_parentid) {
        this.sv_table_merge_parentid = sv_table_merge_parentid;
    }
}
