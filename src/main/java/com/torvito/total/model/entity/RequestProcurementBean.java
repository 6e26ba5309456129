/*
 * Body for saving a procurement: header fields for the whole order plus product_list, with one
 * ProductListBean per line. Everything is set through setters only. The caller fills the header,
 * builds each line and passes the list with setProduct_list. Numbers left unset stay 0 and strings
 * or the list left unset stay null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Body of POST api/StockInOutManage/Edit_procurement.
 */
public class RequestProcurementBean implements Serializable {
    /**
     * sv_pc_costs and sv_pc_realpay are independent doubles; nothing here checks that one matches
     * the other or the line totals.
     */
    private double sv_pc_costs;
    private double sv_pc_realpay;
    /**
     * sv_pc_id is numeric and sv_pc_noid is text; the int stays 0 if never set.
     */
    private int sv_pc_id;
    private String sv_pc_noid;
    private String sv_pc_note;
    private String sv_pc_operation;
    private String sv_pc_settlement;
    private int sv_pc_state;
    /**
     * sv_suid and sv_type are strings even though most other ids in this body are ints.
     */
    private String sv_suid;
    private String sv_type;
    /**
     * setProduct_list stores the reference and does not copy it, so changing the list afterwards
     * also changes this body.
     */
    private List<ProductListBean> product_list;
    private int sv_pc_logistics;
    private int sv_salesman;
    private int sv_targetwarehouse_id;

    public void setSv_pc_costs(double sv_pc_costs) {
        this.sv_pc_costs = sv_pc_costs;
    }

    public void setSv_pc_realpay(double sv_pc_realpay) {
        this.sv_pc_realpay = sv_pc_realpay;
    }

    public void setSv_pc_id(int sv_pc_id) {
        this.sv_pc_id = sv_pc_id;
    }

    public void setSv_pc_noid(String sv_pc_noid) {
        this.sv_pc_noid = sv_pc_noid;
    }

    public void setSv_pc_note(String sv_pc_note) {
        this.sv_pc_note = sv_pc_note;
    }

    public void setSv_pc_operation(String sv_pc_operation) {
        this.sv_pc_operation = sv_pc_operation;
    }

    public void setSv_pc_settlement(String sv_pc_settlement) {
        this.sv_pc_settlement = sv_pc_settlement;
    }

    public void setSv_pc_state(int sv_pc_state) {
        this.sv_pc_state = sv_pc_state;
    }

    public void setSv_suid(String sv_suid) {
        this.sv_suid = sv_suid;
    }

    public void setSv_type(String sv_type) {
        this.sv_type = sv_type;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    public void setSv_pc_logistics(int sv_pc_logistics) {
        this.sv_pc_logistics = sv_pc_logistics;
    }

    public void setSv_salesman(int sv_salesman) {
        this.sv_salesman = sv_salesman;
    }

    public void setSv_targetwarehouse_id(int sv_targetwarehouse_id) {
        this.sv_targetwarehouse_id = sv_targetwarehouse_id;
    }

    /**
     * One product line of the body. It is static and Serializable so it can travel inside the
     * serialized outer object.
     */
    public static class ProductListBean implements Serializable {
        /**
         * product_id is a long and sv_pc_productid is an int; they are separate fields, each set
         * through its own setter.
         */
        private long product_id;
        /**
         * false unless set; a multi-unit line also needs sv_unit_id, which otherwise stays 0.
         */
        private boolean sv_is_multiunit;
        /**
         * The give number is kept apart from sv_pc_pnumber; neither is derived from the other
         * here.
         */
        private double sv_pc_give_number;
        private double sv_pc_pnumber;
        private double sv_pc_price;
        private int sv_pc_productid;
        private int sv_unit_id;
        /**
         * Not computed from sv_pc_pnumber and sv_pc_price; it stays 0.0 unless the caller sets it.
         */
        private double sv_pc_combined;

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public void setSv_is_multiunit(boolean sv_is_multiunit) {
            this.sv_is_multiunit = sv_is_multiunit;
        }

        public void setSv_pc_give_number(double sv_pc_give_number) {
            this.sv_pc_give_number = sv_pc_give_number;
        }

        public void setSv_pc_pnumber(double sv_pc_pnumber) {
            this.sv_pc_pnumber = sv_pc_pnumber;
        }

        public void setSv_pc_price(double sv_pc_price) {
            this.sv_pc_price = sv_pc_price;
        }

        public void setSv_pc_productid(int sv_pc_productid) {
            this.sv_pc_productid = sv_pc_productid;
        }

        public void setSv_unit_id(int sv_unit_id) {
            this.sv_unit_id = sv_unit_id;
        }

        public void setSv_pc_combined(double sv_pc_combined) {
            this.sv_pc_combined = sv_pc_combined;
        }
    }
}
