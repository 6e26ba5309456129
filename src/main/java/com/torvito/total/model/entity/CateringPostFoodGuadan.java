/*
 * Holds the data of one catering order as plain values, with no logic beyond field access and one
 * copy method. The outer object carries order-level fields and a list of line items; each line
 * item (PrlistDTO) carries its own fields, three lists of integer ids and a list of
 * ProductPercentagelistDTO entries, so the data forms a three-level tree. No field is computed
 * from another: totals, discounts and taste or packing amounts are stored exactly as callers set
 * them. Setters can run in any order because no accessor reads a field other than its own. List
 * fields start as null and are stored and returned by reference, so any holder of a list shares it
 * with these objects.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The outer order object is Serializable but declares no serialVersionUID, so the runtime derives
 * one from the class structure. Adding, removing or retyping a field changes that id, and streams
 * written before the change then fail to deserialize.
 */
public class CateringPostFoodGuadan implements Serializable {
    private String sv_without_list_id;
    /**
     * Starts as false, like every boolean here, until setContinueToAddFood is called; nothing in
     * this class reads it.
     */
    private boolean continueToAddFood;
    private String sv_biz_username;
    /**
     * Line items of the order. The field stays null until setPrlist is called, so callers that
     * iterate it need a null check on fresh instances.
     */
    private List<PrlistDTO> prlist;
    private String sv_catering_grade;
    /**
     * This amount and sv_order_receivable are independent doubles with a default of 0.0. Nothing
     * here derives one from the other or from the line items, so keeping them consistent is the
     * caller's job.
     */
    private double sv_order_actual_money;
    private double sv_order_receivable;
    /**
     * Any int is accepted, including 0 and negatives; no range is enforced.
     */
    private int sv_person_num;
    private String sv_remark;
    private String sv_table_id;
    private String user_id;
    /**
     * The only outer field with a non-zero default: a new instance reports 1 from
     * getSv_order_source until the setter replaces it.
     */
    private int sv_order_source = 1;
    /**
     * Kept as a raw String; no date parsing or format check happens here, so whatever text is set
     * is what is returned.
     */
    private String wt_datetime;
    /**
     * Separate from the wt_nober field of each PrlistDTO; setting one does not update the others,
     * so callers that need them to match must set both.
     */
    private String wt_nober;
    private String sv_modified_by;
    private String member_id;
    private int sv_operator_type;
    /**
     * The member and order discount values are stored only; this class never applies them to any
     * amount, and no range such as 0 to 1 is checked.
     */
    private double sv_member_discount;
    private double sv_order_discount;
    private boolean sv_table_is_together;
    private String wt_operator;
    /**
     * Plain int with a default of 0; no set of allowed values is checked here.
     */
    private int sv_payment;
    /**
     * A String at this level, while PrlistDTO declares sv_created_by as int and
     * ProductPercentagelistDTO declares it as String. Values can't be passed between the order and
     * its line items without converting.
     */
    private String sv_created_by;
    private String sv_sys_ordernumber;
    private String sv_bizemployee_id;
    /**
     * The explicit 0 is the same as the default for an int, so a new instance reports 0 here
     * either way.
     */
    private int sv_order_data_type = 0;
    /**
     * Accessors from here on are direct field reads and writes with no validation, conversion or
     * side effects. Java bean introspection derives property names from these method names, so
     * renaming a getter or setter changes the property name such tools see.
     */
    public int getSv_order_source() {
        return sv_order_source;
    }

    public void setSv_order_source(int sv_order_source) {
        this.sv_order_source = sv_order_source;
    }

    public String getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    public boolean isContinueToAddFood() {
        return continueToAddFood;
    }

    public void setContinueToAddFood(boolean continueToAddFood) {
        this.continueToAddFood = continueToAddFood;
    }

    /**
     * Returns the stored list itself, not a copy: adding or removing items through the returned
     * list changes this order's contents.
     */
    public List<PrlistDTO> getPrlist() {
        return prlist;
    }

    /**
     * Stores the caller's list reference without copying, and null is accepted. If the caller
     * later changes that list, this order sees the change.
     */
    public void setPrlist(List<PrlistDTO> prlist) {
        this.prlist = prlist;
    }

    public String getSv_catering_grade() {
        return sv_catering_grade;
    }

    public void setSv_catering_grade(String sv_catering_grade) {
        this.sv_catering_grade = sv_catering_grade;
    }

    public double getSv_order_actual_money() {
        return sv_order_actual_money;
    }

    /**
     * Accepts any double, including negative values and NaN; nothing checks it against
     * sv_order_receivable.
     */
    public void setSv_order_actual_money(double sv_order_actual_money) {
        this.sv_order_actual_money = sv_order_actual_money;
    }

    public double getSv_order_receivable() {
        return sv_order_receivable;
    }

    public void setSv_order_receivable(double sv_order_receivable) {
        this.sv_order_receivable = sv_order_receivable;
    }

    public int getSv_person_num() {
        return sv_person_num;
    }

    public void setSv_person_num(int sv_person_num) {
        this.sv_person_num = sv_person_num;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public String getSv_table_id() {
        return sv_table_id;
    }

    public void setSv_table_id(String sv_table_id) {
        this.sv_table_id = sv_table_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWt_datetime() {
        return wt_datetime;
    }

    public void setWt_datetime(String wt_datetime) {
        this.wt_datetime = wt_datetime;
    }

    public String getWt_nober() {
        return wt_nober;
    }

    public void setWt_nober(String wt_nober) {
        this.wt_nober = wt_nober;
    }

    public String getSv_modified_by() {
        return sv_modified_by;
    }

    public void setSv_modified_by(String sv_modified_by) {
        this.sv_modified_by = sv_modified_by;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getSv_operator_type() {
        return sv_operator_type;
    }

    public void setSv_operator_type(int sv_operator_type) {
        this.sv_operator_type = sv_operator_type;
    }

    public double getSv_member_discount() {
        return sv_member_discount;
    }

    public void setSv_member_discount(double sv_member_discount) {
        this.sv_member_discount = sv_member_discount;
    }

    public double getSv_order_discount() {
        return sv_order_discount;
    }

    public void setSv_order_discount(double sv_order_discount) {
        this.sv_order_discount = sv_order_discount;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean; bean introspection reads it as
     * the property sv_table_is_together.
     */
    public boolean isSv_table_is_together() {
        return sv_table_is_together;
    }

    public void setSv_table_is_together(boolean sv_table_is_together) {
        this.sv_table_is_together = sv_table_is_together;
    }

    public String getWt_operator() {
        return wt_operator;
    }

    public void setWt_operator(String wt_operator) {
        this.wt_operator = wt_operator;
    }

    public int getSv_payment() {
        return sv_payment;
    }

    public void setSv_payment(int sv_payment) {
        this.sv_payment = sv_payment;
    }

    public String getSv_created_by() {
        return sv_created_by;
    }

    public void setSv_created_by(String sv_created_by) {
        this.sv_created_by = sv_created_by;
    }

    public String getSv_sys_ordernumber() {
        return sv_sys_ordernumber;
    }

    public void setSv_sys_ordernumber(String sv_sys_ordernumber) {
        this.sv_sys_ordernumber = sv_sys_ordernumber;
    }

    public String getSv_bizemployee_id() {
        return sv_bizemployee_id;
    }

    public void setSv_bizemployee_id(String sv_bizemployee_id) {
        this.sv_bizemployee_id = sv_bizemployee_id;
    }

    public int getSv_order_data_type() {
        return sv_order_data_type;
    }

    public void setSv_order_data_type(int sv_order_data_type) {
        this.sv_order_data_type = sv_order_data_type;
    }

    /**
     * Declared after the other accessors; member order in a class body has no effect on behaviour.
     */
    public String getSv_biz_username() {
        return sv_biz_username;
    }

    public void setSv_biz_username(String sv_biz_username) {
        this.sv_biz_username = sv_biz_username;
    }

    /**
     * Static nested class, so an instance holds no reference to an outer order and can be built
     * alone as new CateringPostFoodGuadan.PrlistDTO(). It implements Cloneable so that the clone
     * method below can call Object.clone.
     */
    public static class PrlistDTO implements Cloneable{
        private String order_datetime;
        private double product_discount;
        private double product_discount_new;
        private String product_id;
        private String product_name;
        /**
         * An explicit 0, the same as the int default.
         */
        private int sv_product_sales_type = 0;
        /**
         * A double, so fractional quantities such as 1.5 can be stored; nothing rounds them.
         */
        private double product_num;
        /**
         * None of the price fields are combined here. For example, after setProduct_num(2) and
         * setProduct_price(10), getProduct_total still returns 0.0 unless setProduct_total was
         * called.
         */
        private double product_price;
        private double product_single_untprice;
        private double product_total;
        private double product_unitprice;
        private String productcategory_id;
        private String userecord_id;
        private String sv_p_adddate;
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        private String sv_p_name;
        private String sv_p_unit;
        private double sv_p_unitprice;
        private String sv_pc_name;
        private String sv_printer_ip;
        private String sv_printer_port;
        /**
         * The taste price, single and total taste money, and productTasteTotalMoney further down
         * are four independent doubles. No sum or product links them.
         */
        private double sv_product_tasteprice;
        private double sv_taste_single_money;
        private double sv_taste_total_money;
        private int sv_unitprice_type;
        private String sv_mp_id;
        private String sv_mpd_id;
        private int sv_pricing_method;
        private String combination_new;
        private String wt_nober;
        private String product_nober;
        /**
         * An int here, unlike the String field of the same name on the outer order and on each
         * percentage entry.
         */
        private int sv_created_by;
        private String sv_remark;
        /**
         * Per-item list of percentage entries; null until set, and shared by reference with any
         * clone of this item.
         */
        private List<ProductPercentagelistDTO> product_percentagelist;

        /**
         * Packing charges are a double but sv_packing_unitprice is an int. A fractional price must
         * be converted before the setter, and a Java cast truncates, so (int) 2.5 stores 2.
         */
        private double sv_packing_charges;
        private boolean sv_is_packing;
        private int sv_packing_unitprice;
        private boolean sv_product_is_give;
        private boolean sv_product_is_change;
        private boolean sv_product_is_package; //是否是套餐
        /**
         * A String, not a number, so any numeric use needs parsing by the caller, and non-numeric
         * text is accepted.
         */
        private String sv_product_integral;
        private int sv_is_rouse;
        private int sv_return_status;
        private String sv_iemi_no;
        /**
         * An int like sv_packing_unitprice, so fractional activity prices can't be stored here.
         */
        private int product_activity_price;
        private String sv_serialnumber;
        private int gdtype;
        private boolean sv_shop_cart_is_active;
        /**
         * The three id lists are null until set and hold boxed Integer values, so a null element
         * is possible if a caller adds one.
         */
        private List<Integer> tasteIds;
        private List<Integer> chargingIds;
        private List<Integer> specIds;
        private double productTasteTotalMoney;
        /**
         * Independent of the sv_order_guid field on each percentage entry; nothing copies this
         * value down to them.
         */
        private String sv_order_guid;

        /**
         * Returns a shallow copy: primitive fields are duplicated, but the four list fields and
         * all String fields point to the same objects as the original. Adding an id to the clone's
         * tasteIds list also changes the original's list, so a caller that needs independent lists
         * must give the clone new ones through the setters.
         */
        @Override
        public Object clone() {
            // Stays null if Object.clone throws, and the method then returns that null.
            PrlistDTO stu = null;
            try{
                // Object.clone copies each field value bit for bit without calling a constructor.
                // The cast is safe because super.clone returns an object of the runtime class.
                stu = (PrlistDTO)super.clone();
            }catch(CloneNotSupportedException e) {
                // The exception is printed and swallowed rather than rethrown. Because this class
                // implements Cloneable, Object.clone does not throw this exception for it.
                e.printStackTrace();
            }
            // Declared as Object, so callers must cast, for example (PrlistDTO) item.clone().
            return stu;
        }

        public List<Integer> getTasteIds() {
            return tasteIds;
        }

        /**
         * Stores the caller's list without copying; later changes to that list show up here and in
         * any clone made afterwards.
         */
        public void setTasteIds(List<Integer> tasteIds) {
            this.tasteIds = tasteIds;
        }

        public List<Integer> getChargingIds() {
            return chargingIds;
        }

        public void setChargingIds(List<Integer> chargingIds) {
            this.chargingIds = chargingIds;
        }

        public List<Integer> getSpecIds() {
            return specIds;
        }

        public void setSpecIds(List<Integer> specIds) {
            this.specIds = specIds;
        }

        public double getProductTasteTotalMoney() {
            return productTasteTotalMoney;
        }

        public void setProductTasteTotalMoney(double productTasteTotalMoney) {
            this.productTasteTotalMoney = productTasteTotalMoney;
        }

        public String getOrder_datetime() {
            return order_datetime;
        }

        public void setOrder_datetime(String order_datetime) {
            this.order_datetime = order_datetime;
        }

        public double getProduct_discount() {
            return product_discount;
        }

        public void setProduct_discount(double product_discount) {
            this.product_discount = product_discount;
        }

        public double getProduct_discount_new() {
            return product_discount_new;
        }

        public void setProduct_discount_new(double product_discount_new) {
            this.product_discount_new = product_discount_new;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public double getProduct_num() {
            return product_num;
        }

        /**
         * Any double is accepted, including 0 or negatives; product_total is not recalculated.
         */
        public void setProduct_num(double product_num) {
            this.product_num = product_num;
        }

        public double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(double product_price) {
            this.product_price = product_price;
        }

        public double getProduct_single_untprice() {
            return product_single_untprice;
        }

        public void setProduct_single_untprice(double product_single_untprice) {
            this.product_single_untprice = product_single_untprice;
        }

        public double getProduct_total() {
            return product_total;
        }

        /**
         * Overwrites the stored total only; it does not change product_num or product_price.
         */
        public void setProduct_total(double product_total) {
            this.product_total = product_total;
        }

        public double getProduct_unitprice() {
            return product_unitprice;
        }

        public void setProduct_unitprice(double product_unitprice) {
            this.product_unitprice = product_unitprice;
        }

        public String getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(String productcategory_id) {
            this.productcategory_id = productcategory_id;
        }

        public String getSv_p_adddate() {
            return sv_p_adddate;
        }

        public void setSv_p_adddate(String sv_p_adddate) {
            this.sv_p_adddate = sv_p_adddate;
        }

        public String getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        public double getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        public String getSv_pc_name() {
            return sv_pc_name;
        }

        public void setSv_pc_name(String sv_pc_name) {
            this.sv_pc_name = sv_pc_name;
        }

        public String getSv_printer_ip() {
            return sv_printer_ip;
        }

        public void setSv_printer_ip(String sv_printer_ip) {
            this.sv_printer_ip = sv_printer_ip;
        }

        public double getSv_product_tasteprice() {
            return sv_product_tasteprice;
        }

        public void setSv_product_tasteprice(double sv_product_tasteprice) {
            this.sv_product_tasteprice = sv_product_tasteprice;
        }

        public double getSv_taste_single_money() {
            return sv_taste_single_money;
        }

        public void setSv_taste_single_money(double sv_taste_single_money) {
            this.sv_taste_single_money = sv_taste_single_money;
        }

        public double getSv_taste_total_money() {
            return sv_taste_total_money;
        }

        public void setSv_taste_total_money(double sv_taste_total_money) {
            this.sv_taste_total_money = sv_taste_total_money;
        }

        public String getWt_nober() {
            return wt_nober;
        }

        public void setWt_nober(String wt_nober) {
            this.wt_nober = wt_nober;
        }

        public int getSv_unitprice_type() {
            return sv_unitprice_type;
        }

        public void setSv_unitprice_type(int sv_unitprice_type) {
            this.sv_unitprice_type = sv_unitprice_type;
        }

        public int getSv_product_sales_type() {
            return sv_product_sales_type;
        }

        public void setSv_product_sales_type(int sv_product_sales_type) {
            this.sv_product_sales_type = sv_product_sales_type;
        }

        public String getSv_mp_id() {
            return sv_mp_id;
        }

        public void setSv_mp_id(String sv_mp_id) {
            this.sv_mp_id = sv_mp_id;
        }

        public String getSv_mpd_id() {
            return sv_mpd_id;
        }

        public void setSv_mpd_id(String sv_mpd_id) {
            this.sv_mpd_id = sv_mpd_id;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }

        public String getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(String combination_new) {
            this.combination_new = combination_new;
        }

        public String getProduct_nober() {
            return product_nober;
        }

        public void setProduct_nober(String product_nober) {
            this.product_nober = product_nober;
        }

        public int getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(int sv_created_by) {
            this.sv_created_by = sv_created_by;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public double getSv_packing_charges() {
            return sv_packing_charges;
        }

        public void setSv_packing_charges(double sv_packing_charges) {
            this.sv_packing_charges = sv_packing_charges;
        }

        public boolean isSv_is_packing() {
            return sv_is_packing;
        }

        public void setSv_is_packing(boolean sv_is_packing) {
            this.sv_is_packing = sv_is_packing;
        }

        public int getSv_packing_unitprice() {
            return sv_packing_unitprice;
        }

        /**
         * Takes an int, so callers holding a double price must convert it first, and the cast
         * truncates toward zero.
         */
        public void setSv_packing_unitprice(int sv_packing_unitprice) {
            this.sv_packing_unitprice = sv_packing_unitprice;
        }

        public boolean isSv_product_is_give() {
            return sv_product_is_give;
        }

        public void setSv_product_is_give(boolean sv_product_is_give) {
            this.sv_product_is_give = sv_product_is_give;
        }

        public boolean isSv_product_is_change() {
            return sv_product_is_change;
        }

        public void setSv_product_is_change(boolean sv_product_is_change) {
            this.sv_product_is_change = sv_product_is_change;
        }

        public boolean isSv_product_is_package() {
            return sv_product_is_package;
        }

        public void setSv_product_is_package(boolean sv_product_is_package) {
            this.sv_product_is_package = sv_product_is_package;
        }

        public String getSv_printer_port() {
            return sv_printer_port;
        }

        public void setSv_printer_port(String sv_printer_port) {
            this.sv_printer_port = sv_printer_port;
        }

        public int getSv_p_commissiontype() {
            return sv_p_commissiontype;
        }

        public void setSv_p_commissiontype(int sv_p_commissiontype) {
            this.sv_p_commissiontype = sv_p_commissiontype;
        }

        public double getSv_p_commissionratio() {
            return sv_p_commissionratio;
        }

        public void setSv_p_commissionratio(double sv_p_commissionratio) {
            this.sv_p_commissionratio = sv_p_commissionratio;
        }

        public String getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(String sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        public int getSv_is_rouse() {
            return sv_is_rouse;
        }

        public void setSv_is_rouse(int sv_is_rouse) {
            this.sv_is_rouse = sv_is_rouse;
        }

        public int getSv_return_status() {
            return sv_return_status;
        }

        public void setSv_return_status(int sv_return_status) {
            this.sv_return_status = sv_return_status;
        }

        public String getSv_iemi_no() {
            return sv_iemi_no;
        }

        public void setSv_iemi_no(String sv_iemi_no) {
            this.sv_iemi_no = sv_iemi_no;
        }

        public int getProduct_activity_price() {
            return product_activity_price;
        }

        public void setProduct_activity_price(int product_activity_price) {
            this.product_activity_price = product_activity_price;
        }

        public String getUserecord_id() {
            return userecord_id;
        }

        public void setUserecord_id(String userecord_id) {
            this.userecord_id = userecord_id;
        }

        public String getSv_serialnumber() {
            return sv_serialnumber;
        }

        public void setSv_serialnumber(String sv_serialnumber) {
            this.sv_serialnumber = sv_serialnumber;
        }

        public int getGdtype() {
            return gdtype;
        }

        public void setGdtype(int gdtype) {
            this.gdtype = gdtype;
        }

        public boolean isSv_shop_cart_is_active() {
            return sv_shop_cart_is_active;
        }

        public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
            this.sv_shop_cart_is_active = sv_shop_cart_is_active;
        }

        public List<ProductPercentagelistDTO> getProduct_percentagelist() {
            return product_percentagelist;
        }

        /**
         * Stores the caller's list by reference; a clone of this item made afterwards shares the
         * same list and the same entry objects.
         */
        public void setProduct_percentagelist(List<ProductPercentagelistDTO> product_percentagelist) {
            this.product_percentagelist = product_percentagelist;
        }

        public String getSv_order_guid() {
            return sv_order_guid;
        }

        public void setSv_order_guid(String sv_order_guid) {
            this.sv_order_guid = sv_order_guid;
        }

        /**
         * Static nested class with no clone method and no Cloneable, so PrlistDTO.clone shares
         * these entries rather than copying them. Duplicating an entry means constructing a new
         * one and copying its fields through the setters.
         */
        public static class ProductPercentagelistDTO {

            private int sv_extractpattern_type;
            /**
             * An int, so fractional manual values can't be stored here.
             */
            private int sv_mnual_value;
            private String sv_product_percentage_id;
            private String sv_config_id;
            private String sv_user_id;
            private String sv_product_id;
            /**
             * The product, achievement and extract amounts and sv_proportions are separate
             * doubles. For example, setting the money to 100 and the proportion to 0.1 leaves
             * sv_extract_money at 0.0 unless it is set as well.
             */
            private double sv_product_money;
            private String sv_grouping_id;
            private int sv_pattern_type;
            private int sv_achievement_type;
            private double sv_achievement_money;
            private int sv_extract_type;
            private double sv_proportions;
            private double sv_extract_money;
            private String sv_remarks;
            private String sv_creation_date;
            /**
             * A String here, like the outer order's field but unlike the int on PrlistDTO.
             */
            private String sv_created_by;
            private String sv_modification_date;
            private String sv_modified_by;
            /**
             * Starts as false, so a new entry reports inactive until setSv_is_active(true) is
             * called.
             */
            private boolean sv_is_active;
            private int sv_consume_type;
            private String sv_member_id;
            private String sv_order_id;
            private String sv_order_detailid;
            private boolean sv_is_monthly_performance;
            /**
             * Not linked to PrlistDTO's sv_order_guid; each entry's value must be set on its own.
             */
            private String sv_order_guid;
            //分组信息
            private String sp_grouping_name;
            public String getSv_product_percentage_id() {
                return sv_product_percentage_id;
            }

            public void setSv_product_percentage_id(String sv_product_percentage_id) {
                this.sv_product_percentage_id = sv_product_percentage_id;
            }
            /**
             * Declared between methods, which Java allows. Field position does not affect
             * visibility, and every field is set to its default before any constructor or accessor
             * runs.
             */
            private String sv_employee_id;

            public int getSv_extractpattern_type() {
                return sv_extractpattern_type;
            }

            public void setSv_extractpattern_type(int sv_extractpattern_type) {
                this.sv_extractpattern_type = sv_extractpattern_type;
            }

            public String getSv_config_id() {
                return sv_config_id;
            }

            public void setSv_config_id(String sv_config_id) {
                this.sv_config_id = sv_config_id;
            }

            public String getSv_user_id() {
                return sv_user_id;
            }

            public void setSv_user_id(String sv_user_id) {
                this.sv_user_id = sv_user_id;
            }

            public String getSv_product_id() {
                return sv_product_id;
            }

            public void setSv_product_id(String sv_product_id) {
                this.sv_product_id = sv_product_id;
            }

            public double getSv_product_money() {
                return sv_product_money;
            }

            public void setSv_product_money(double sv_product_money) {
                this.sv_product_money = sv_product_money;
            }

            public String getSv_grouping_id() {
                return sv_grouping_id;
            }

            public void setSv_grouping_id(String sv_grouping_id) {
                this.sv_grouping_id = sv_grouping_id;
            }

            public String getSv_employee_id() {
                return sv_employee_id;
            }

            public void setSv_employee_id(String sv_employee_id) {
                this.sv_employee_id = sv_employee_id;
            }

            public int getSv_pattern_type() {
                return sv_pattern_type;
            }

            public void setSv_pattern_type(int sv_pattern_type) {
                this.sv_pattern_type = sv_pattern_type;
            }

            public int getSv_achievement_type() {
                return sv_achievement_type;
            }

            public void setSv_achievement_type(int sv_achievement_type) {
                this.sv_achievement_type = sv_achievement_type;
            }

            public double getSv_achievement_money() {
                return sv_achievement_money;
            }

            public void setSv_achievement_money(double sv_achievement_money) {
                this.sv_achievement_money = sv_achievement_money;
            }

            public int getSv_extract_type() {
                return sv_extract_type;
            }

            public void setSv_extract_type(int sv_extract_type) {
                this.sv_extract_type = sv_extract_type;
            }

            public double getSv_proportions() {
                return sv_proportions;
            }

            public void setSv_proportions(double sv_proportions) {
                this.sv_proportions = sv_proportions;
            }

            public double getSv_extract_money() {
                return sv_extract_money;
            }

            public void setSv_extract_money(double sv_extract_money) {
                this.sv_extract_money = sv_extract_money;
            }

            public int getSv_mnual_value() {
                return sv_mnual_value;
            }

            public void setSv_mnual_value(int sv_mnual_value) {
                this.sv_mnual_value = sv_mnual_value;
            }

            public String getSv_remarks() {
                return sv_remarks;
            }

            public void setSv_remarks(String sv_remarks) {
                this.sv_remarks = sv_remarks;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public String getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(String sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public String getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(String sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public int getSv_consume_type() {
                return sv_consume_type;
            }

            public void setSv_consume_type(int sv_consume_type) {
                this.sv_consume_type = sv_consume_type;
            }

            public String getSv_member_id() {
                return sv_member_id;
            }

            public void setSv_member_id(String sv_member_id) {
                this.sv_member_id = sv_member_id;
            }

            public String getSv_order_id() {
                return sv_order_id;
            }

            public void setSv_order_id(String sv_order_id) {
                this.sv_order_id = sv_order_id;
            }

            public String getSv_order_detailid() {
                return sv_order_detailid;
            }

            public void setSv_order_detailid(String sv_order_detailid) {
                this.sv_order_detailid = sv_order_detailid;
            }

            public boolean isSv_is_monthly_performance() {
                return sv_is_monthly_performance;
            }

            public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                this.sv_is_monthly_performance = sv_is_monthly_performance;
            }

            public String getSv_order_guid() {
                return sv_order_guid;
            }

            public void setSv_order_guid(String sv_order_guid) {
                this.sv_order_guid = sv_order_guid;
            }

            /**
             * Reads a field declared further down; a field's scope is the whole class body, so the
             * order of declaration does not matter here.
             */
            public String getSv_employee_name() {
                return sv_employee_name;
            }

            public void setSv_employee_name(String sv_employee_name) {
                this.sv_employee_name = sv_employee_name;
            }

            public String getSv_employee_number() {
                return sv_employee_number;
            }

            public void setSv_employee_number(String sv_employee_number) {
                this.sv_employee_number = sv_employee_number;
            }

            /**
             * Like sv_employee_id, these name and number fields start as null and are returned
             * unchanged by their getters until set.
             */
            private String sv_employee_name;
            private String sv_employee_number;

            /**
             * Returns the grouping name as stored; nothing here fills it from sv_grouping_id, so
             * the two can disagree unless the caller keeps them in step.
             */
            public String getSp_grouping_name() {
                return sp_grouping_name;
            }

            public void setSp_grouping_name(String sp_grouping_name) {
                this.sp_grouping_name = sp_grouping_name;
            }
        }
    }
}
