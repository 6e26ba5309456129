/*
 * Holds the parameters of a document-list query: keyword and its type, paging, a date range, sort
 * order, state and type codes, store, company, user and supplier ids, and product filters given as
 * id lists. Only getters and setters follow, with no logic linking one field to another. Which
 * filters take effect, and how overlapping ones such as form_type and form_type_new combine, is
 * left to whatever consumes the bean. Unset primitives carry 0 or false and unset references null.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * The sample block shows page 1, pagesize 20 and form_type 4, but these are only listed values.
 * The fields themselves start at 0, so a caller must set paging and form type explicitly.
 */
public class RequestFlowChukuBean {
    // 单据编号filter_form_type_no
    private String keywards;
    // 单据编号filter_form_type_no类型
    private int keywards_type;
    /**
     * page : 1
     * pagesize : 20
     * supp_id : 0
     * sv_enable : 0
     * sv_is_out_torage_order : false
     * sv_is_ins_torage_order : false
     * pr : false
     * is_query_detailed : true
     * sort_type : 0
     * is_cunt : false
     * max_min_type : 0
     * batch_value : 0
     * average_sales : 0
     * sales_volume : 0
     * type : 0
     * is_accounts : false
     * sv_procurement_type : 0
     * accurate_value : string
     * is_multiple_state : false
     * str_state : string
     * sv_type : string
     * is_zero_inventory : false
     * sv_source_id : 0
     * target_id : 0
     * sv_headquarters_id : 0
     * form_type : 4
     * sv_order_type : 0
     * pc_list_id : [0]
     * p_list_id : [{"product_id":0,"sv_unit_id":0}]
     */
    private int page;
    /**
     * No bounds check. An unset bean carries page 0 and pagesize 0.
     */
    private int pagesize;
    // 开始日期
    private String start_date;
    // 结束日期
    private String end_date;
    /**
     * An int id. Unlike sv_headquarters_id, it is not a String.
     */
    private int supp_id;
    // 单据状态
    private int sv_enable;
    // 是否是出库单 false是出入库单
    private boolean sv_is_out_torage_order;
    // 是否是入库单 false是出入库单
    private boolean sv_is_ins_torage_order;
    // 是否筛选时间类型，pr类型
    private boolean pr;
    // 是否筛选商品，is_query_detailed类型
    private boolean is_query_detailed;
    // 排序 0 时间降序 1，时间升序 2 总数降序 3总数排序 4，金额降序 5 金额升序
    private int sort_type;
    // 是否统计 false否 True 是
    private boolean is_cunt;
    /**
     * max_min_type : 0
     * batch_value : 0
     * average_sales : 0
     * sales_volume : 0
     */
    /**
    -1：默认状态
     -2：批次预警
     -3：断货商品部分满足
     -4：断货商品
     -5：批次预警部分满足
     1
     0：默认 1：过期 2：即将过期
     */
    private int max_min_type;
    /**
     * batch_value, average_sales and sales_volume are independent ints. Nothing derives one from
     * another or from max_min_type.
     */
    private int batch_value;
    private int average_sales;
    private int sales_volume;
    /**
    0
     默认:0
     需要盘点:1
     断货商品:2
     相应的传参
     */
    /**
    7	0:全部订单   8，损益单 1：自营订单 2：代购订单  4：入库单 5：出库单 6调拨单 7采购单
     */
    private int type;
    /**
    true 对账流程
     */
    private boolean is_accounts;
    /**
     * sv_procurement_type : 0
     * accurate_value : string
     * is_multiple_state : false
     */

    private int sv_procurement_type;
    /**
     * A free String with no parsing here. The sample shows it as a string value.
     */
    private String accurate_value;
    /**
     * This flag and str_state are separate fields. Setting one does not fill or clear the other.
     */
    private boolean is_multiple_state;
    /**
     * str_state : string
     * sv_type : string
     * is_zero_inventory : false
     * sv_source_id : 0
     * target_id : 0
     * sv_headquarters_id : 0
     * form_type : 4
     * sv_order_type : 0
     */

    private String str_state;
    /**
     * A String, while the numeric type selector is the int field type.
     */
    private String sv_type;
    /**
     * Primitive boolean, so zero-stock rows are not requested unless it is set to true.
     */
    private boolean is_zero_inventory;
    // 调出门店
    private int sv_source_id;
    // 调入门店
    private int target_id;
    // 是否是门店调拨修改
    private boolean isStore;
    // 业务名字筛选，以逗号分隔
    private String uids;
    /**
     * The int code and the comma-separated form_type_new can both be set. This bean does not
     * decide which one wins.
     */
    private int form_type;
    // 调拨审核订单和执行订单 "8,9"， 采购订单"10,89" 多个单型用，隔开
    private String form_type_new;
    // 公司id
    private String sv_headquarters_id;
    // 采购类型
    private int sv_order_type;
    /**
     * pc_list_id : [0]
     * p_list_id : [{"product_id":0,"sv_unit_id":0}]
     */
    private List<Integer> pc_list_id;
    /**
     * Each entry pairs a product id with a unit id, so the same product in two units needs two
     * entries.
     */
    private List<PListIdBean> p_list_id;
    /**
     * A String, while u_id just below is an int. The two are stored separately and never
     * reconciled.
     */
    private String user_id;
    
    private int id;
    private int u_id;
    /**
    只对单据列表中的对账单查询生效 0:全部 1：待对账 2：挂账 3：结算
     */
    private int state;
    private int state1;
    /**
     * creator_by and reviewer_by are ints here, whereas the edit bean keeps person fields such as
     * sv_created_by as Strings.
     */
    private int creator_by;
    private int reviewer_by;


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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public int getSv_source_id() {
        return sv_source_id;
    }

    public void setSv_source_id(int sv_source_id) {
        this.sv_source_id = sv_source_id;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    /**
     * The accessor names are built on the whole field name isStore, giving isIsStore and
     * setIsStore. The setter can assign without this. because its parameter is named store.
     */
    public boolean isIsStore() {
        return isStore;
    }

    public void setIsStore(boolean store) {
        isStore = store;
    }

    public String getUids() {
        return uids;
    }

    /**
     * Stored as one String. No splitting on commas happens in this class.
     */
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

    /**
     * Typed String although the sample block shows a numeric 0. Callers pass the id as text.
     */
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
     * Reads a field declared after its accessors. Java allows that for instance fields used in
     * methods. The field is not part of the sample block.
     */
    public boolean isSv_is_filter_dete() {
        return sv_is_filter_dete;
    }

    public void setSv_is_filter_dete(boolean sv_is_filter_dete) {
        this.sv_is_filter_dete = sv_is_filter_dete;
    }

    private boolean sv_is_filter_dete;

    public List<Integer> getPc_list_id() {
        return pc_list_id;
    }

    /**
     * Stores the caller's list reference unchanged, so later edits to that list are visible
     * through getPc_list_id.
     */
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
     * One product filter entry. Its product_id is an int, while the edit bean's item line uses a
     * long for its product id.
     */
    public static class PListIdBean {
        /**
         * product_id : 0
         * sv_unit_id : 0
         */

        private int product_id;
        private int sv_unit_id;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        /**
         * Defaults to 0 when only setProduct_id is called.
         */
        public int getSv_unit_id() {
            return sv_unit_id;
        }

        public void setSv_unit_id(int sv_unit_id) {
            this.sv_unit_id = sv_unit_id;
        }
    }
}
