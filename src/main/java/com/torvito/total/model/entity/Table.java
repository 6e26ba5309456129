/*
 * Holds a nested object graph of plain fields with getters and setters, and has no logic beyond
 * storing values and building strings. The top level keeps status fields and one ValuesBean. That
 * bean in turn keeps a CateringTableCountBean, an int total and two lists, one of region beans and
 * one of table beans. Every class in the file implements Serializable, so a filled Table can be
 * written with Java serialization if the list objects placed in it are serializable too. Nothing
 * is checked or defaulted: an unset int reads 0, a boolean false and a reference null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class Table implements Serializable {

    /**
     * An int, unlike errorCode beside it, which is a String. An unset value reads 0, and toString
     * prints it bare.
     */
    private int errmsg;
    /**
     * Printed by toString without quotes, so a null value appears as the word null and a text
     * value appears unquoted.
     */
    private String errorCode;
    /**
     * succeed and succeeMsg are separate flags with no link in this class. Setting one never
     * changes the other, and both start false.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Held as a raw String with no parsing or format check here; toString surrounds it with single
     * quotes.
     */
    private String msgTime;
    /**
     * Null until setValues is called. toString concatenates it directly, and ValuesBean does not
     * override toString, so a set value prints in the default Object form (class name and hash)
     * rather than its contents.
     */
    private ValuesBean values;
    /**
     * Like errorCode, software_versionid, lpayorderid and approve, this String is inserted into
     * toString output without quotes.
     */
    private String result;
    private String software_versionid;
    /**
     * The accessors for this field and for is_SalesclerkLogin are isIs_firstlogin and
     * isIs_SalesclerkLogin, formed by putting is before the full field name.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * An int, so a value that was never set cannot be told apart from an explicit 0.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    /**
     * One of the three top-level Strings that toString wraps in single quotes, along with msgTime
     * and order_operator.
     */
    private String user_id;
    private boolean show_store_cashmoney;

    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned ValuesBean
     * are seen through this Table.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Stores the given reference without copying it; passing null clears the nested payload again.
     */
    public void setValues(ValuesBean values) {
        this.values = values;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

    public boolean isIs_firstlogin() {
        return is_firstlogin;
    }

    public void setIs_firstlogin(boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public String getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(String lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    @Override
    public String toString() {
        // Builds a JSON-like string by plain concatenation, in the same order as the field
        // declarations. Only msgTime, order_operator and user_id are wrapped in single quotes, and
        // every other value goes in bare. For example, with errorCode null, msgTime "12:00" and
        // succeed unset, the output contains "errorCode":null, "succeed":false and
        // "msgTime":'12:00'.
        return "{\"errmsg\":" + errmsg + ", \"errorCode\":" + errorCode + ", \"succeed\":" + succeed
                + ", \"succeeMsg\":" + succeeMsg + ", \"msgTime\":'" + msgTime + "', \"values\":" + values
                + ", \"result\":" + result + ", \"software_versionid\":" + software_versionid + ", \"is_firstlogin\":"
                + is_firstlogin + ", \"order_operator\":'" + order_operator + "', \"is_SalesclerkLogin\":"
                + is_SalesclerkLogin + ", \"sp_salesclerkid\":" + sp_salesclerkid + ", \"lpayorderid\":" + lpayorderid
                + ", \"approve\":" + approve + ", \"user_id\":'" + user_id + "', \"show_store_cashmoney\":"
                + show_store_cashmoney + "}";
    }

    /**
     * Groups the table-count summary, an int total and two lists. All four start unset (null
     * references, total 0) and change only through the setters below.
     */
    public static class ValuesBean implements Serializable {

        private CateringTableCountBean cateringTableCount;
        /**
         * Stored on its own; no code here keeps it equal to the size of either list.
         */
        private int cateringTableTotal;
        /**
         * cateringRegionList and cateringTablePageList hold different bean types, and nothing here
         * links an entry in one to an entry in the other.
         */
        private List<CateringRegionListBean> cateringRegionList;
        private List<CateringTablePageListBean> cateringTablePageList;

        public CateringTableCountBean getCateringTableCount() {
            return cateringTableCount;
        }

        /**
         * Keeps the given reference; the count bean stays null until this is called.
         */
        public void setCateringTableCount(CateringTableCountBean cateringTableCount) {
            this.cateringTableCount = cateringTableCount;
        }

        public int getCateringTableTotal() {
            return cateringTableTotal;
        }

        public void setCateringTableTotal(int cateringTableTotal) {
            this.cateringTableTotal = cateringTableTotal;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from it changes
         * this bean. It is null until set.
         */
        public List<CateringRegionListBean> getCateringRegionList() {
            return cateringRegionList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through the getter.
         */
        public void setCateringRegionList(List<CateringRegionListBean> cateringRegionList) {
            this.cateringRegionList = cateringRegionList;
        }

        public List<CateringTablePageListBean> getCateringTablePageList() {
            return cateringTablePageList;
        }

        /**
         * Same reference handling as setCateringRegionList: no copy is made, and null is accepted.
         */
        public void setCateringTablePageList(List<CateringTablePageListBean> cateringTablePageList) {
            this.cateringTablePageList = cateringTablePageList;
        }

        /**
         * Holds six int counts, each set on its own. The class does no arithmetic on them, so no
         * sum of the state counts is checked against cateringTableAllCount.
         */
        public static class CateringTableCountBean implements Serializable {
            /**
             * inUseStateCount : 31
             * waitForStateCount : 0
             * waitForClearCount : 99
             * freeStateCount : 156
             * cateringTableAllCount : 40
             */

            private int inUseStateCount;
            private int waitForStateCount;
            private int waitForClearCount;
            private int freeStateCount;
            private int cateringTableAllCount;

            /**
             * An extra count that the doc comment above does not list. Like the others, it starts
             * at 0.
             */
            private int isBeforeHandCount;



            /**
             * The accessors are ordered differently from the field declarations. Each getter
             * returns only the field it names.
             */
            public int getFreeStateCount() {
                return freeStateCount;
            }

            public void setFreeStateCount(int freeStateCount) {
                this.freeStateCount = freeStateCount;
            }

            public int getWaitForStateCount() {
                return waitForStateCount;
            }

            public void setWaitForStateCount(int waitForStateCount) {
                this.waitForStateCount = waitForStateCount;
            }

            public int getInUseStateCount() {
                return inUseStateCount;
            }

            public void setInUseStateCount(int inUseStateCount) {
                this.inUseStateCount = inUseStateCount;
            }

            public int getCateringTableAllCount() {
                return cateringTableAllCount;
            }

            public void setCateringTableAllCount(int cateringTableAllCount) {
                this.cateringTableAllCount = cateringTableAllCount;
            }

            public int getIsBeforeHandCount() {
                return isBeforeHandCount;
            }

            public void setIsBeforeHandCount(int isBeforeHandCount) {
                this.isBeforeHandCount = isBeforeHandCount;
            }

            public int getWaitForClearCount() {
                return waitForClearCount;
            }

            //待清洁的桌子数量
            public void setWaitForClearCount(int waitForClearCount) {

            }
        }

        /**
         * One region entry made of an id, a name, a count, two flags, audit fields and a remark.
         * It has no toString override, so printing it gives the default Object form.
         */
        public static class CateringRegionListBean implements Serializable {

            /**
             * Same name and int type as sv_region_id on CateringTablePageListBean. Any matching
             * between the two is left to the code that uses these beans.
             */
            private int sv_region_id;
            private String sv_region_name;
            /**
             * A field of this name is also declared on CateringTablePageListBean. The two are
             * independent, and neither is derived from the other here.
             */
            private int without_list_count;
            /**
             * sv_is_active and sv_enabled are separate flags that both default to false; neither
             * setter touches the other.
             */
            private boolean sv_is_active;
            private boolean sv_enabled;
            /**
             * Dates are kept as Strings with no parsing, so whatever text the setter receives is
             * stored as is.
             */
            private String sv_creation_date;
            /**
             * The creator and modifier ids are ints while sv_region_user_id is a String, so the
             * two kinds of value cannot be compared without conversion.
             */
            private int sv_created_by;
            private String sv_modification_date;
            private int sv_modified_by;
            private String sv_region_user_id;
            private String sv_remark;

            public int getSv_region_id() {
                return sv_region_id;
            }

            public void setSv_region_id(int sv_region_id) {
                this.sv_region_id = sv_region_id;
            }

            public String getSv_region_name() {
                return sv_region_name;
            }

            public void setSv_region_name(String sv_region_name) {
                this.sv_region_name = sv_region_name;
            }

            public int getWithout_list_count() {
                return without_list_count;
            }

            public void setWithout_list_count(int without_list_count) {
                this.without_list_count = without_list_count;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public boolean isSv_enabled() {
                return sv_enabled;
            }

            public void setSv_enabled(boolean sv_enabled) {
                this.sv_enabled = sv_enabled;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public int getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(int sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public int getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(int sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public String getSv_region_user_id() {
                return sv_region_user_id;
            }

            public void setSv_region_user_id(String sv_region_user_id) {
                this.sv_region_user_id = sv_region_user_id;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }
        }

        /**
         * One table entry with 34 plain fields. It is the only nested class here that overrides
         * toString.
         */
        public static class CateringTablePageListBean implements Serializable {

            /**
             * A String, while sv_table_merge_parentid and sv_region_id are ints. Any conversion
             * between them is left to callers.
             */
            private String sv_table_id;
            private String sv_table_name;
            private int sv_table_number;
            private int sv_table_sort;
            private int sv_region_id;
            private String sv_store_user_id;
            private int without_list_count;
            /**
             * A double, so money sums carry binary rounding: 0.1 plus 0.2 gives
             * 0.30000000000000004 in double arithmetic. toString uses Double's default formatting,
             * so 3 prints as 3.0.
             */
            private double total_money;
            /**
             * An int code with no constants or checks here; any value is accepted and printed
             * bare.
             */
            private int sv_table_using_state;
            /**
             * sv_table_use_number and sv_table_surplus_number are set independently, and nothing
             * here keeps them in step with sv_table_number.
             */
            private int sv_table_use_number;
            private int sv_table_surplus_number;
            /**
             * sv_table_begindate and sv_table_opendate are separate Strings with no parsing;
             * toString wraps both in single quotes.
             */
            private String sv_table_begindate;
            private boolean sv_table_is_together;
            private String sv_table_remark;
            /**
             * sv_table_is_merge, sv_table_merge_parentid and sv_table_merge_source are independent
             * fields; setting one never updates the others.
             */
            private boolean sv_table_is_merge;
            private int sv_table_merge_parentid;
            private boolean sv_table_merge_source;
            private String sv_table_user_id;
            private boolean sv_is_active;
            private boolean sv_enabled;
            private String sv_creation_date;
            private int sv_created_by;
            private String sv_operation_user_id;
            private String sv_table_use_user_id;
            private String sv_modification_date;
            private int sv_modified_by;
            private String sv_store_name;
            private String sv_region_name;
            /**
             * Its accessors are isIsBatchAddTable and setIsBatchAddTable, and toString labels it
             * isBatchAddTable.
             */
            private boolean isBatchAddTable;
            private int sv_batch_add_number;
            private String sv_table_opendate;
            /**
             * A per-table flag. The int isBeforeHandCount on CateringTableCountBean is separate,
             * and neither is computed from the other here.
             */
            private boolean sv_isbeforehand;
            /**
             * Kept as a raw String that is never parsed here. toString puts it between single
             * quotes without escaping, so any quotes inside the text appear verbatim.
             */
            private String sv_service_fee_json;
            /**
             * An int code that is accepted without any range check.
             */
            private int sv_is_apply_type;

            public String getSv_table_id() {
                return sv_table_id;
            }

            public void setSv_table_id(String sv_table_id) {
                this.sv_table_id = sv_table_id;
            }

            public String getSv_table_name() {
                return sv_table_name;
            }

            public void setSv_table_name(String sv_table_name) {
                this.sv_table_name = sv_table_name;
            }

            public int getSv_table_number() {
                return sv_table_number;
            }

            public void setSv_table_number(int sv_table_number) {
                this.sv_table_number = sv_table_number;
            }

            public int getSv_table_sort() {
                return sv_table_sort;
            }

            public void setSv_table_sort(int sv_table_sort) {
                this.sv_table_sort = sv_table_sort;
            }

            public int getSv_region_id() {
                return sv_region_id;
            }

            public void setSv_region_id(int sv_region_id) {
                this.sv_region_id = sv_region_id;
            }

            public String getSv_store_user_id() {
                return sv_store_user_id;
            }

            public void setSv_store_user_id(String sv_store_user_id) {
                this.sv_store_user_id = sv_store_user_id;
            }

            public int getWithout_list_count() {
                return without_list_count;
            }

            public void setWithout_list_count(int without_list_count) {
                this.without_list_count = without_list_count;
            }

            /**
             * Returns the stored double unchanged; no rounding to cents happens here.
             */
            public double getTotal_money() {
                return total_money;
            }

            public void setTotal_money(double total_money) {
                this.total_money = total_money;
            }

            public int getSv_table_using_state() {
                return sv_table_using_state;
            }

            public void setSv_table_using_state(int sv_table_using_state) {
                this.sv_table_using_state = sv_table_using_state;
            }

            public int getSv_table_use_number() {
                return sv_table_use_number;
            }

            public void setSv_table_use_number(int sv_table_use_number) {
                this.sv_table_use_number = sv_table_use_number;
            }

            public int getSv_table_surplus_number() {
                return sv_table_surplus_number;
            }

            public void setSv_table_surplus_number(int sv_table_surplus_number) {
                this.sv_table_surplus_number = sv_table_surplus_number;
            }

            public String getSv_table_begindate() {
                return sv_table_begindate;
            }

            public void setSv_table_begindate(String sv_table_begindate) {
                this.sv_table_begindate = sv_table_begindate;
            }

            public boolean isSv_table_is_together() {
                return sv_table_is_together;
            }

            public void setSv_table_is_together(boolean sv_table_is_together) {
                this.sv_table_is_together = sv_table_is_together;
            }

            public String getSv_table_remark() {
                return sv_table_remark;
            }

            public void setSv_table_remark(String sv_table_remark) {
                this.sv_table_remark = sv_table_remark;
            }

            public boolean isSv_table_is_merge() {
                return sv_table_is_merge;
            }

            public void setSv_table_is_merge(boolean sv_table_is_merge) {
                this.sv_table_is_merge = sv_table_is_merge;
            }

            /**
             * An int, unlike the String sv_table_id, so comparing it with a table id needs a
             * conversion by the caller.
             */
            public int getSv_table_merge_parentid() {
                return sv_table_merge_parentid;
            }

            public void setSv_table_merge_parentid(int sv_table_merge_parentid) {
                this.sv_table_merge_parentid = sv_table_merge_parentid;
            }

            public boolean isSv_table_merge_source() {
                return sv_table_merge_source;
            }

            public void setSv_table_merge_source(boolean sv_table_merge_source) {
                this.sv_table_merge_source = sv_table_merge_source;
            }

            public String getSv_table_user_id() {
                return sv_table_user_id;
            }

            public void setSv_table_user_id(String sv_table_user_id) {
                this.sv_table_user_id = sv_table_user_id;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public boolean isSv_enabled() {
                return sv_enabled;
            }

            public void setSv_enabled(boolean sv_enabled) {
                this.sv_enabled = sv_enabled;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public int getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(int sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public String getSv_operation_user_id() {
                return sv_operation_user_id;
            }

            public void setSv_operation_user_id(String sv_operation_user_id) {
                this.sv_operation_user_id = sv_operation_user_id;
            }

            public String getSv_table_use_user_id() {
                return sv_table_use_user_id;
            }

            public void setSv_table_use_user_id(String sv_table_use_user_id) {
                this.sv_table_use_user_id = sv_table_use_user_id;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public int getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(int sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public String getSv_store_name() {
                return sv_store_name;
            }

            public void setSv_store_name(String sv_store_name) {
                this.sv_store_name = sv_store_name;
            }

            public String getSv_region_name() {
                return sv_region_name;
            }

            public void setSv_region_name(String sv_region_name) {
                this.sv_region_name = sv_region_name;
            }

            public boolean isIsBatchAddTable() {
                return isBatchAddTable;
            }

            public void setIsBatchAddTable(boolean isBatchAddTable) {
                this.isBatchAddTable = isBatchAddTable;
            }

            public int getSv_batch_add_number() {
                return sv_batch_add_number;
            }

            public void setSv_batch_add_number(int sv_batch_add_number) {
                this.sv_batch_add_number = sv_batch_add_number;
            }

            public String getSv_table_opendate() {
                return sv_table_opendate;
            }

            public void setSv_table_opendate(String sv_table_opendate) {
                this.sv_table_opendate = sv_table_opendate;
            }

            public boolean isSv_isbeforehand() {
                return sv_isbeforehand;
            }

            public void setSv_isbeforehand(boolean sv_isbeforehand) {
                this.sv_isbeforehand = sv_isbeforehand;
            }

            public String getSv_service_fee_json() {
                return sv_service_fee_json;
            }

            public void setSv_service_fee_json(String sv_service_fee_json) {
                this.sv_service_fee_json = sv_service_fee_json;
            }

            public int getSv_is_apply_type() {
                return sv_is_apply_type;
            }

            public void setSv_is_apply_type(int sv_is_apply_type) {
                this.sv_is_apply_type = sv_is_apply_type;
            }

            @Override
            public String toString() {
                // Concatenates every field in declaration order. Only sv_table_name,
                // sv_table_begindate, sv_table_remark, sv_creation_date, sv_modification_date,
                // sv_table_opendate and sv_service_fee_json are wrapped in single quotes. Other
                // Strings, such as sv_table_id and sv_store_name, go in bare. A null String prints
                // as null, so an unset remark gives "sv_table_remark":'null'.
                return "{\"sv_table_id\":" + sv_table_id + ", \"sv_table_name\":'" + sv_table_name
                        + "', \"sv_table_number\":" + sv_table_number + ", \"sv_table_sort\":" + sv_table_sort
                        + ", \"sv_region_id\":" + sv_region_id + ", \"sv_store_user_id\":" + sv_store_user_id
                        + ", \"without_list_count\":" + without_list_count + ", \"total_money\":" + total_money
                        + ", \"sv_table_using_state\":" + sv_table_using_state + ", \"sv_table_use_number\":"
                        + sv_table_use_number + ", \"sv_table_surplus_number\":" + sv_table_surplus_number
                        + ", \"sv_table_begindate\":'" + sv_table_begindate + "', \"sv_table_is_together\":"
                        + sv_table_is_together + ", \"sv_table_remark\":'" + sv_table_remark
                        + "', \"sv_table_is_merge\":" + sv_table_is_merge + ", \"sv_table_merge_parentid\":"
                        + sv_table_merge_parentid + ", \"sv_table_merge_source\":" + sv_table_merge_source
                        + ", \"sv_table_user_id\":" + sv_table_user_id + ", \"sv_is_active\":" + sv_is_active
                        + ", \"sv_enabled\":" + sv_enabled + ", \"sv_creation_date\":'" + sv_creation_date
                        + "', \"sv_created_by\":" + sv_created_by + ", \"sv_operation_user_id\":" + sv_operation_user_id
                        + ", \"sv_table_use_user_id\":" + sv_table_use_user_id + ", \"sv_modification_date\":'"
                        + sv_modification_date + "', \"sv_modified_by\":" + sv_modified_by + ", \"sv_store_name\":"
                        + sv_store_name + ", \"sv_region_name\":" + sv_region_name + ", \"isBatchAddTable\":"
                        + isBatchAddTable + ", \"sv_batch_add_number\":" + sv_batch_add_number
                        + ", \"sv_table_opendate\":'" + sv_table_opendate + "', \"sv_isbeforehand\":" + sv_isbeforehand
                        + ", \"sv_service_fee_json\":'" + sv_service_fee_json + "', \"sv_is_apply_type\":"
                        + sv_is_apply_type + "}";
            }
        }


    }
}
