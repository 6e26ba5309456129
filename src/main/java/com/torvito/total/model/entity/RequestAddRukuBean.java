/*
 * Carries the parameters of a stock-in request as a plain mutable bean: each private field is read
 * and written through a matching getter and setter that only return or assign it, with no
 * validation, conversion or cross-field checks. Nothing sets a field except its setter, so unset
 * ints read 0, booleans false, and Strings and lists null. The nested PListIdBean gives each entry
 * of p_list_id a product_id and sv_unit_id pair, while pc_list_id holds bare Integer values.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * 入库申请的request
 */

public class RequestAddRukuBean {

    /**
     * Numeric ids here (u_id, creator_by, reviewer_by, supp_id, id) are primitive int, so an unset
     * id reads 0 and cannot be told apart from an explicit 0; user_id, uids, target_id,
     * sv_source_id and sv_headquarters_id are Strings and read null until set.
     */
    private int u_id;
    private int creator_by;
    private int form_type;
    private String form_type_new;
    /**
     * keywards is free text and keywards_type a separate int; nothing in this class ties one to
     * the other.
     */
    private String keywards;
    private int keywards_type;
    /**
     * start_date and end_date are kept as raw Strings; nothing here parses or orders them, so a
     * range whose end comes before its start passes through unchanged.
     */
    private String start_date;
    private String end_date;
    private String str_state;
    private int supp_id;
    private int id;
    private int reviewer_by;
    /**
     * state, state1 and str_state are separate fields with no link between them in this class;
     * setting one leaves the others at their defaults.
     */
    private int state;
    private int state1;
    /**
     * page and pagesize default to 0 and are not range-checked, so a caller that needs paging must
     * set both itself.
     */
    private int page;
    private int pagesize;
    private String sv_headquarters_id;
    private int sv_order_type;
    private int sv_procurement_type;
    private boolean isStore;
    private String uids;
    private String user_id;
    private boolean is_query_detailed;
    private int sort_type;
    private boolean is_cunt;
    private String accurate_value;
    private String target_id;
    private String sv_source_id;
    private boolean pr;
    private int sales_volume;
    /**
     * sales_volume, average_sales and batch_value are ints, so a fractional value such as 2.5
     * cannot be held and must be rounded by the caller before setting.
     */
    private int average_sales;
    private int batch_value;
    private boolean is_multiple_state;
    private boolean is_accounts;
    private int max_min_type;
    private String sv_type;
    private boolean is_zero_inventory;
    private int sv_enable;
    private boolean sv_is_out_torage_order;//为true包含出入库单；为false不包含出入库单
    /**
     * Independent of sv_is_out_torage_order; the two booleans can be set in any of their four
     * combinations.
     */
    private boolean sv_is_ins_torage_order;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getKeywards() {
        return keywards;
    }

    public void setKeywards(String keywards) {
        this.keywards = keywards;
    }

    public int getKeywards_type() {
        return keywards_type;
    }

    public void setKeywards_type(int keywards_type) {
        this.keywards_type = keywards_type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getSupp_id() {
        return supp_id;
    }

    public void setSupp_id(int supp_id) {
        this.supp_id = supp_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getU_id() {
        return u_id;
    }

    public void setU_id(int u_id) {
        this.u_id = u_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState1() {
        return state1;
    }

    public void setState1(int state1) {
        this.state1 = state1;
    }

    public int getCreator_by() {
        return creator_by;
    }

    public void setCreator_by(int creator_by) {
        this.creator_by = creator_by;
    }

    public int getReviewer_by() {
        return reviewer_by;
    }

    public void setReviewer_by(int reviewer_by) {
        this.reviewer_by = reviewer_by;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getSv_enable() {
        return sv_enable;
    }

    public void setSv_enable(int sv_enable) {
        this.sv_enable = sv_enable;
    }

    public boolean isSv_is_out_torage_order() {
        return sv_is_out_torage_order;
    }

    public void setSv_is_out_torage_order(boolean sv_is_out_torage_order) {
        this.sv_is_out_torage_order = sv_is_out_torage_order;
    }

    public boolean isSv_is_ins_torage_order() {
        return sv_is_ins_torage_order;
    }

    public void setSv_is_ins_torage_order(boolean sv_is_ins_torage_order) {
        this.sv_is_ins_torage_order = sv_is_ins_torage_order;
    }

    public boolean isPr() {
        return pr;
    }

    public void setPr(boolean pr) {
        this.pr = pr;
    }

    public boolean isIs_query_detailed() {
        return is_query_detailed;
    }

    public void setIs_query_detailed(boolean is_query_detailed) {
        this.is_query_detailed = is_query_detailed;
    }

    public int getSort_type() {
        return sort_type;
    }

    public void setSort_type(int sort_type) {
        this.sort_type = sort_type;
    }

    /**
     * Under JavaBeans naming these boolean accessors map back to the field names: isIs_cunt gives
     * property is_cunt and isIsStore gives isStore, so renaming a field or its accessor without
     * the other breaks that match.
     */
    public boolean isIs_cunt() {
        return is_cunt;
    }

    public void setIs_cunt(boolean is_cunt) {
        this.is_cunt = is_cunt;
    }

    public int getMax_min_type() {
        return max_min_type;
    }

    public void setMax_min_type(int max_min_type) {
        this.max_min_type = max_min_type;
    }

    public int getBatch_value() {
        return batch_value;
    }

    public void setBatch_value(int batch_value) {
        this.batch_value = batch_value;
    }

    public int getAverage_sales() {
        return average_sales;
    }

    public void setAverage_sales(int average_sales) {
        this.average_sales = average_sales;
    }

    public int getSales_volume() {
        return sales_volume;
    }

    public void setSales_volume(int sales_volume) {
        this.sales_volume = sales_volume;
    }

    /**
     * The type field this pair uses is declared just below them; Java lets members appear in any
     * order, and type still starts at 0 like the other ints.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public boolean isIs_accounts() {
        return is_accounts;
    }

    public void setIs_accounts(boolean is_accounts) {
        this.is_accounts = is_accounts;
    }

    public int getSv_procurement_type() {
        return sv_procurement_type;
    }

    public void setSv_procurement_type(int sv_procurement_type) {
        this.sv_procurement_type = sv_procurement_type;
    }

    public String getAccurate_value() {
        return accurate_value;
    }

    public void setAccurate_value(String accurate_value) {
        this.accurate_value = accurate_value;
    }

    public boolean isIs_multiple_state() {
        return is_multiple_state;
    }

    public void setIs_multiple_state(boolean is_multiple_state) {
        this.is_multiple_state = is_multiple_state;
    }

    public String getStr_state() {
        return str_state;
    }

    public void setStr_state(String str_state) {
        this.str_state = str_state;
    }

    public String getSv_type() {
        return sv_type;
    }

    public void setSv_type(String sv_type) {
        this.sv_type = sv_type;
    }

    public boolean isIs_zero_inventory() {
        return is_zero_inventory;
    }

    public void setIs_zero_inventory(boolean is_zero_inventory) {
        this.is_zero_inventory = is_zero_inventory;
    }

    public String getSv_source_id() {
        return sv_source_id;
    }

    public void setSv_source_id(String sv_source_id) {
        this.sv_source_id = sv_source_id;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public boolean isIsStore() {
        return isStore;
    }

    public void setIsStore(boolean isStore) {
        this.isStore = isStore;
    }

    public String getUids() {
        return uids;
    }

    public void setUids(String uids) {
        this.uids = uids;
    }

    public int getForm_type() {
        return form_type;
    }

    public void setForm_type(int form_type) {
        this.form_type = form_type;
    }

    public String getForm_type_new() {
        return form_type_new;
    }

    public void setForm_type_new(String form_type_new) {
        this.form_type_new = form_type_new;
    }

    public String getSv_headquarters_id() {
        return sv_headquarters_id;
    }

    public void setSv_headquarters_id(String sv_headquarters_id) {
        this.sv_headquarters_id = sv_headquarters_id;
    }

    public int getSv_order_type() {
        return sv_order_type;
    }

    public void setSv_order_type(int sv_order_type) {
        this.sv_order_type = sv_order_type;
    }

    /**
     * Both lists stay null until their setters run; the setters keep the caller's list itself
     * rather than a copy, so later changes to that list show through the getters.
     */
    private List<PListIdBean> p_list_id;
    private List<Integer> pc_list_id;

    public List<Integer> getPc_list_id() {
        return pc_list_id;
    }

    public void setPc_list_id(List<Integer> pc_list_id) {
        this.pc_list_id = pc_list_id;
    }

    public List<PListIdBean> getP_list_id() {
        return p_list_id;
    }

    public void setP_list_id(List<PListIdBean> p_list_id) {
        this.p_list_id = p_list_id;
    }

    /**
     * Being a static nested class, PListIdBean can be created and filled without a
     * RequestAddRukuBean instance before it is put into p_list_id.
     */
    public static class PListIdBean {

        /**
         * Both ids are int and default to 0, so an entry whose setters were never called carries
         * product 0 with unit 0.
         */
        private int product_id;
        private int sv_unit_id;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getSv_unit_id() {
            return sv_unit_id;
        }

        public void setSv_unit_id(int sv_unit_id) {
            this.sv_unit_id = sv_unit_id;
        }
    }
}
