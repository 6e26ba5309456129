/*
 * Carries the parameters of one table operation as a mutable holder with a getter and setter per
 * field and no logic. Table ids appear both as int fields and as the String OperateTableId, and
 * UserId is text, so callers convert ids to the type each field expects.
 */
package com.torvito.total.model.entity;

public class RequestOpenTable {

    private int ChangeOrFightCateringTableId;
    private int ModifiedBy;
    private int OpenTableNum;
    private String OperateTableId;
    /**
     * Like every int field here, it reads 0 when never set, which can't be told apart from an
     * explicit 0.
     */
    private int OperateType;
    private int TotalTableNum;
    private String UserId;
    private int sv_table_merge_parentid;

    public int getChangeOrFightCateringTableId() {
        return ChangeOrFightCateringTableId;
    }

    public void setChangeOrFightCateringTableId(int changeOrFightCateringTableId) {
        // Because the field names are capitalized, the lowercase parameter does not shadow the
        // field, so no this. prefix is needed.
        ChangeOrFightCateringTableId = changeOrFightCateringTableId;
    }

    public int getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(int modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public int getOpenTableNum() {
        return OpenTableNum;
    }

    public void setOpenTableNum(int openTableNum) {
        OpenTableNum = openTableNum;
    }

    public String getOperateTableId() {
        return OperateTableId;
    }

    public void setOperateTableId(String operateTableId) {
        OperateTableId = operateTableId;
    }

    public int getOperateType() {
        return OperateType;
    }

    public void setOperateType(int operateType) {
        OperateType = operateType;
    }

    public int getTotalTableNum() {
        return TotalTableNum;
    }

    public void setTotalTableNum(int totalTableNum) {
        TotalTableNum = totalTableNum;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getSv_table_merge_parentid() {
        return sv_table_merge_parentid;
    }

    public void setSv_table_merge_parentid(int sv_table_merge_parentid) {
        this.sv_table_merge_parentid = sv_table_merge_parentid;
    }
}
