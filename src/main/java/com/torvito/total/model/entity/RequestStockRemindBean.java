/*
 * Carries query parameters for stock, document and sales lookups: paging, a date range as text,
 * keyword search, document state filters, per-module flags and two kinds of id lists. Each field
 * has one getter and one setter that store or return the value unchanged, and nothing here checks
 * ranges or combinations, so the allowed codes in the inline notes are kept only by callers. Unset
 * fields fall back to Java defaults, 0 for ints, false for booleans and null for Strings and
 * lists, so a flag a note says can be left out simply stays false. Unlike RequestSaveDelivery,
 * neither this class nor its nested PListIdBean implements Serializable.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class RequestStockRemindBean {


    /**
     * state : 0
     * sv_procurement_type:2
     * u_id : 0
     * creator_by : 0
     * reviewer_by : 0
     * start_date : 2020-3-15
     * end_date : 2020-6-17
     * supp_id : 0
     * keywards : L
     * keywards_type : 0
     * page : 1
     * pagesize : 10
     * id : 0
     * state1 : 3
     * accurate_value : L
     * sv_enable : 1
     * sv_type:"A"
     * sv_is_out_torage_order : true
     * sv_is_ins_torage_order : true
     * pr : false
     * is_query_detailed : true
     * is_accounts : true
     * sort_type : 0
     * is_cunt : false
     * max_min_type : 0
     * batch_value : 2
     * average_sales : 10
     * sales_volume : 10
     * type : 5
     * form_type:"1"
     * p_list_id : [{"product_id":57283,"sv_unit_id":112580}]
     */

    private int id;
    private int state;
    /**
     * Held as an int code; the sample above shows 2, and this class defines no other values for
     * it.
     */
    private int sv_procurement_type;

    /**
     * u_id, creator_by and supp_id are int ids that stay 0 when not set, matching the 0 the sample
     * shows for each.
     */
    private int u_id;
    private int creator_by;
    private int supp_id;
    //单据状态联合查询

    private String accurate_value;
    /**
     * Second state code kept next to state; with no setter call it reads 0 while the sample uses
     * 3, so a caller wanting this filter must set it explicitly.
     */
    private int state1;
    private int reviewer_by;
    /**
     * Start and end of the range are plain Strings passed through unparsed, so their format and
     * their ordering relative to each other are up to the caller.
     */
    private String start_date;
    private String end_date;

    private int sv_enable;//1:启用、0:停用
    private String keywards;
    private int keywards_type;//1：商品；2：手机号码
    /**
     * Both paging values default to 0; the sample above uses 1 and 10, so a request built without
     * setting them carries zero for each.
     */
    private int page;
    private int pagesize;
    private int sort_type;//排序类型：0:默认(进货单和退货单：单据日期降序,其余按照商品排序),1:成本单据日期降序，2:出库单，盘存单，出库单，进货单，退货单（降序）

    //零售、品服报损
    private boolean sv_is_out_torage_order;//是否为出库单，非出库单可以不传
    //上传
    private boolean sv_is_ins_torage_order;//是否为入库单，非入库单可以不传
    //采购管理
    private boolean pr;//是否盘点，非盘点可以不传
    //库存总汇
    private boolean is_query_detailed;//是否查询明细，库存总汇其它界面可以不用传
    //零售
    private boolean is_cunt;//是否需要传当前时间处之前的库存，其它界面可以不用传

    //会计返回
    private boolean is_accounts;//是否返回科目
    private int type;//业务模块 5:零售报损、1：数据上传、2：品服报损、入库

    /**
     * These four parameters are plain ints and their setters accept any value, so the allowed
     * values listed in the notes hold only if callers respect them.
     */
    private int sales_volume;//进销存参数，默认为0，只能传0、近7天、30天、90天
    private int average_sales;//进销存参数，默认为0，只能传0、1、2、3天
    private int batch_value;//进销存参数，默认为0，只能传0、1、2、3天
    private int max_min_type;//进销存参数，默认为0，只能传0、1、2、3天

    private boolean is_zero_inventory;//是否显示全部商品库存，（默认为false、显示全部）

    private String sv_source_id;
    private String target_id;

    /**
     * Because the field name already starts with is, its accessors come out as isIsStore and
     * setIsStore.
     */
    private boolean isStore;

    /**
     * Product and unit id pairs, null until set; the getter hands back the same list instance, so
     * changes made through it change this request.
     */
    private List<PListIdBean> p_list_id;

    private String sv_type;
    /**
     * uids and str_state are free-form Strings; nothing in this class splits or validates them.
     */
    private String uids;
    private String str_state;
    //（盘存添加）

    private String user_id;

    /**
     * form_type keeps an int code while form_type_new keeps text; the two are independent, and
     * setting one leaves the other unchanged.
     */
    private int form_type;
    private String form_type_new;

    //多单据状态联合查询是否采用
    private boolean is_multiple_state;

    private String sv_headquarters_id;//（业务单子分娩编号，总部新增时使用）
    private int sv_order_type;//（出库单进入入库单类型，1：退货单；2：入库单 ）

    /**
     * Plain list of boxed Integer ids, unlike p_list_id whose entries are PListIdBean pairs, so
     * its elements can be null.
     */
    private List<Integer> pc_list_id;//业务单据列表编号（总部新增时使用）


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

    /**
     * Boolean accessors here add the is prefix on top of field names that may already start with
     * is, giving names such as isIs_query_detailed and isIs_accounts.
     */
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

    public List<Integer> getPc_list_id() {
        return pc_list_id;
    }

    /**
     * Stores the given list reference as is; passing null clears it.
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
     * One product_id and sv_unit_id pair, as in the sample's p_list_id entry; both ints stay 0 if
     * left unset.
     */
    public static class PListIdBean {

        /**
         * product_id : 57283
         * sv_unit_id : 112580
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
