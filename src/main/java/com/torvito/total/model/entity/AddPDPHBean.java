/*
 * Holds the fields of one check request shaped like the sample in the class comment: a number,
 * three int settings, a remark, and a list of SvStorestockChecktypeidListBean entries. Each field
 * is plain mutable state reached only through its getter and setter, with no validation or derived
 * values, so callers fill it in any order. Unset Strings and the list stay null and the ints stay
 * 0.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class AddPDPHBean {

    /**
     * sv_storestock_check_no : string
     * sv_storestock_check_range : 0
     * sv_storestock_check_type : 0
     * sv_warehouse_id : 0
     * sv_remark : string
     * sv_storestock_checktypeid_list : [{"sv_storestock_check_category_id":"string","sv_storestock_check_product_id":0}]
     */

    private String sv_storestock_check_no;
    /**
     * These three ints read 0 until set, matching the zeros in the sample; an unset field and an
     * explicit 0 look the same.
     */
    private int sv_storestock_check_range;
    private int sv_storestock_check_type;
    private int sv_warehouse_id;
    private String sv_remark;
    /**
     * Null until setSv_storestock_checktypeid_list is called; the getter returns the stored list
     * itself, so changes through it change this bean.
     */
    private List<SvStorestockChecktypeidListBean> sv_storestock_checktypeid_list;

    public String getSv_storestock_check_no() {
        return sv_storestock_check_no;
    }

    public void setSv_storestock_check_no(String sv_storestock_check_no) {
        this.sv_storestock_check_no = sv_storestock_check_no;
    }

    public int getSv_storestock_check_range() {
        return sv_storestock_check_range;
    }

    public void setSv_storestock_check_range(int sv_storestock_check_range) {
        this.sv_storestock_check_range = sv_storestock_check_range;
    }

    public int getSv_storestock_check_type() {
        return sv_storestock_check_type;
    }

    public void setSv_storestock_check_type(int sv_storestock_check_type) {
        this.sv_storestock_check_type = sv_storestock_check_type;
    }

    public int getSv_warehouse_id() {
        return sv_warehouse_id;
    }

    public void setSv_warehouse_id(int sv_warehouse_id) {
        this.sv_warehouse_id = sv_warehouse_id;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public List<SvStorestockChecktypeidListBean> getSv_storestock_checktypeid_list() {
        return sv_storestock_checktypeid_list;
    }

    public void setSv_storestock_checktypeid_list(List<SvStorestockChecktypeidListBean> sv_storestock_checktypeid_list) {
        this.sv_storestock_checktypeid_list = sv_storestock_checktypeid_list;
    }

    /**
     * Static nested entry type, so entries are created without an outer AddPDPHBean and can be
     * shared between lists.
     */
    public static class SvStorestockChecktypeidListBean {
        /**
         * sv_storestock_check_category_id : string
         * sv_storestock_check_product_id : 0
         */

        private String sv_storestock_check_category_id;
        /**
         * Declared long, so product ids beyond int range fit; it reads 0 until set, as in the
         * sample.
         */
        private long sv_storestock_check_product_id;

        public String getSv_storestock_check_category_id() {
            return sv_storestock_check_category_id;
        }

        public void setSv_storestock_check_category_id(String sv_storestock_check_category_id) {
            this.sv_storestock_check_category_id = sv_storestock_check_category_id;
        }

        public long getSv_storestock_check_product_id() {
            return sv_storestock_check_product_id;
        }

        public void setSv_storestock_check_product_id(long sv_storestock_check_product_id) {
            this.sv_storestock_check_product_id = sv_storestock_check_product_id;
        }
    }
}
