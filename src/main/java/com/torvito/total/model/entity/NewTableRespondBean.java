/*
 * Models a response about dining tables as mutable beans: an outer object with a code, an untyped
 * message and a data block. The data block groups a count summary, a single total, a list of
 * regions and a list of table rows. Every accessor only stores or returns its field, so no count
 * is derived from the lists and unset values read as 0 or null. None of these classes implements
 * Serializable.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Filled through setters after construction with the implicit no-argument constructor.
 */
public class NewTableRespondBean {

    /**
     * code defaults to 0, and msg and data default to null until set; msg accepts any object type.
     */
    private int code;
    private Object msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer NewTableRespondBean instance.
     */
    public static class DataDTO {

        /**
         * Summary counts arrive as a separate object; nothing recalculates them from
         * cateringTablePageList.
         */
        private CateringTableCountDTO cateringTableCount;
        /**
         * Separate from both cateringTableAllCount in the count object and the size of
         * cateringTablePageList; nothing ties them together, so a page of 10 rows can sit beside a
         * total of 35.
         */
        private int cateringTableTotal;
        /**
         * Regions link to table rows only through equal sv_region_id values; no lookup method
         * exists here, so callers match them by id themselves.
         */
        private List<CateringRegionListDTO> cateringRegionList;
        /**
         * Stored and returned by reference, so edits to the list through either side affect the
         * other.
         */
        private List<CateringTablePageListDTO> cateringTablePageList;

        public List<CateringRegionListDTO> getCateringRegionList() {
            return cateringRegionList;
        }

        public void setCateringRegionList(List<CateringRegionListDTO> cateringRegionList) {
            this.cateringRegionList = cateringRegionList;
        }

        public List<CateringTablePageListDTO> getCateringTablePageList() {
            return cateringTablePageList;
        }

        public void setCateringTablePageList(List<CateringTablePageListDTO> cateringTablePageList) {
            this.cateringTablePageList = cateringTablePageList;
        }

        public CateringTableCountDTO getCateringTableCount() {
            return cateringTableCount;
        }

        public void setCateringTableCount(CateringTableCountDTO cateringTableCount) {
            this.cateringTableCount = cateringTableCount;
        }

        public int getCateringTableTotal() {
            return cateringTableTotal;
        }

        public void setCateringTableTotal(int cateringTableTotal) {
            this.cateringTableTotal = cateringTableTotal;
        }

        /**
         * Seven independent counters, all plain ints defaulting to 0; nothing checks that the
         * per-state counts add up to cateringTableAllCount.
         */
        public static class CateringTableCountDTO {

            private int cateringTableAllCount;
            private int isBeforeHandCount;
            private int waitForStateCount;
            private int waitForUseCount;
            private int waitForClearCount;
            private int inUseStateCount;
            private int freeStateCount;

            /**
             * Accessors are ordered differently from the fields, but each touches only its own
             * counter.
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

            public void setWaitForClearCount(int waitForClearCount) {
                this.waitForClearCount = waitForClearCount;
            }

            public int getWaitForUseCount() {
                return waitForUseCount;
            }

            public void setWaitForUseCount(int waitForUseCount) {
                this.waitForUseCount = waitForUseCount;
            }
        }

        public static class CateringRegionListDTO {

            /**
             * An unset id reads as 0, which a caller matching against table rows cannot tell apart
             * from a real id of 0.
             */
            private int sv_region_id;
            private String sv_region_name;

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
        }

        /**
         * One table row; its region is found by matching sv_region_id against the region list.
         */
        public static class CateringTablePageListDTO {

            /**
             * The table id is a String while sv_region_id is an int; comparing table ids needs
             * equals, since == compares references.
             */
            private String sv_table_id;
            private String sv_table_name;
            private int sv_table_number;
            private int sv_region_id;
            /**
             * Plain int count with no link to any list held in this class.
             */
            private int without_list_count;
            /**
             * Stored as given; no total is computed from other fields here.
             */
            private double total_money;
            /**
             * Numeric state code with no mapping in this class; callers interpret the value
             * themselves.
             */
            private int sv_table_using_state;
            private int sv_table_use_number;
            /**
             * begindate and opendate are kept as separate strings; no parsing or ordering check is
             * applied.
             */
            private String sv_table_begindate;
            private String sv_table_remark;
            private String sv_table_opendate;
            /**
             * Stored as an unparsed String; any structure inside it is decoded by callers.
             */
            private String sv_service_fee_json;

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

            public int getSv_region_id() {
                return sv_region_id;
            }

            public void setSv_region_id(int sv_region_id) {
                this.sv_region_id = sv_region_id;
            }

            public int getWithout_list_count() {
                return without_list_count;
            }

            public void setWithout_list_count(int without_list_count) {
                this.without_list_count = without_list_count;
            }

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

            public String getSv_table_begindate() {
                return sv_table_begindate;
            }

            public void setSv_table_begindate(String sv_table_begindate) {
                this.sv_table_begindate = sv_table_begindate;
            }

            public String getSv_table_remark() {
                return sv_table_remark;
            }

            public void setSv_table_remark(String sv_table_remark) {
                this.sv_table_remark = sv_table_remark;
            }

            public String getSv_table_opendate() {
                return sv_table_opendate;
            }

            public void setSv_table_opendate(String sv_table_opendate) {
                this.sv_table_opendate = sv_table_opendate;
            }

            public String getSv_service_fee_json() {
                return sv_service_fee_json;
            }

            public void setSv_service_fee_json(String sv_service_fee_json) {
                this.sv_service_fee_json = sv_service_fee_json;
            }
        }
    }
}
