package com.torvito.total.model.entity;

import java.util.List;

/**
 * Acts only as a namespace for the nested types. It declares no fields or methods of its own, so
 * nothing here has to be built before a ResultBean or a PrlistBeanX.
 */
public class RespondOrder {

    /**
     * One order-level record. Being a static nested class, it can be created without a
     * RespondOrder instance. Fields without an accessor here can only be read or written from
     * inside this class or by field-level reflection.
     */
    public static class ResultBean {
        private int id;
        /**
         * Fields typed Object accept any value and are not checked, so callers must cast on read
         * and can get a ClassCastException if the stored type differs from the one expected.
         */
        private Object wt_nober;
        /**
         * This is a String here, while the field of the same name in PrlistBeanX is an Object.
         * Values moved between the two levels need a conversion.
         */
        private String order_id;
        private int product_id;
        private Object product_name;
        /**
         * Primitive numeric fields start at 0 or 0.0 and booleans at false. A value that was never
         * set therefore cannot be told apart from one set to zero or false.
         */
        private double product_num;
        private double product_num_bak;
        private double product_unitprice;
        private double product_discount;
        private double product_discount_new;
        private double product_orig_discount;
        /**
         * Money and quantity fields are double, so results carry binary rounding. For example, 0.1
         * + 0.2 yields 0.30000000000000004, so totals should be rounded before being compared or
         * shown.
         */
        private double product_total;
        private Object product_nober;
        private int order_jifen;
        private int order_stutia;
        private double product_pleased;
        private int product_type;
        private Object discounttype;
        private Object order_number;
        private String order_datetime;
        private Object sv_commissionemployes;
        private double sv_p_weight;
        private double sv_p_weight_bak;
        private Object sv_remark;
        private double sv_p_profit;
        private double sv_p_profitamount;
        private Object sv_sys_ordernumber;
        private String sv_creation_date;
        private int sv_created_by;
        private boolean sv_is_active;
        private int sv_without_product_id;
        private double sv_product_tasteprice;
        private Object productTasteList;
        private Object stringProductTasteList;
        private Object productTasteJson;
        private Object cateringChargingJson;
        private int sv_without_list_id;
        private double sv_taste_total_money;
        private String sv_taste_money_detail;
        private int sv_order_list_id;
        private double productTasteTotalMoney;
        private double productChargingTotalMoney;
        private double productPackTotalMoney;
        private double productSpecTotalMoney;
        private boolean whetherAsCatering;
        private Object kitchenPrinter;
        private boolean sv_is_packing;
        private double sv_packing_unitprice;
        private Object sv_printer_ip;
        private Object sv_printer_port;
        private int sv_is_rouse;
        private boolean sv_is_cross_food;
        private int sv_shop_user_id;
        private int sv_shop_cart_state;
        private double sv_product_unitprice;
        private double sv_product_total_money;
        private Object sv_combination_mastcode;
        private boolean sv_combo_item;
        private boolean sv_product_is_give;
        private boolean sv_product_is_package;
        private boolean sv_product_is_package_main;
        private int sv_product_package_id;
        private Object sv_product_packageInfo_json;
        private Object packageProductList;
        private double sv_initial_stock;
        private double sv_last_purchaseprice;
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        private double sv_product_cost_pricea;
        private int sv_product_type;
        private Object type;
        /**
         * Starts as null, not as an empty list, until setPrlist is called. Code that iterates it
         * must check for null first.
         */
        private List<PrlistBeanX> prlist;

        /**
         * The five trade prices are separate fields with their own accessor pairs. Adding a sixth
         * level means adding another field plus a getter and setter; there is no indexed access.
         */
        public double getSv_p_tradeprice1() {
            return sv_p_tradeprice1;
        }

        public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
            this.sv_p_tradeprice1 = sv_p_tradeprice1;
        }

        public double getSv_p_tradeprice2() {
            return sv_p_tradeprice2;
        }

        public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
            this.sv_p_tradeprice2 = sv_p_tradeprice2;
        }

        public double getSv_p_tradeprice3() {
            return sv_p_tradeprice3;
        }

        public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
            this.sv_p_tradeprice3 = sv_p_tradeprice3;
        }

        public double getSv_p_tradeprice4() {
            return sv_p_tradeprice4;
        }

        public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
            this.sv_p_tradeprice4 = sv_p_tradeprice4;
        }

        public double getSv_p_tradeprice5() {
            return sv_p_tradeprice5;
        }

        public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
            this.sv_p_tradeprice5 = sv_p_tradeprice5;
        }

        public double getSv_last_purchaseprice() {
            return sv_last_purchaseprice;
        }

        public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
            this.sv_last_purchaseprice = sv_last_purchaseprice;
        }

        public double getSv_product_cost_pricea() {
            return sv_product_cost_pricea;
        }

        public void setSv_product_cost_pricea(double sv_product_cost_pricea) {
            this.sv_product_cost_pricea = sv_product_cost_pricea;
        }

        public double getSv_initial_stock() {
            return sv_initial_stock;
        }

        public void setSv_initial_stock(double sv_initial_stock) {
            this.sv_initial_stock = sv_initial_stock;
        }

        /**
         * Returns the stored reference itself, so changes a caller makes to the list are visible
         * through this object.
         */
        public List<PrlistBeanX> getPrlist() {
            return prlist;
        }

        /**
         * Stores the given reference without copying it. A later change to the caller's list shows
         * up here, and passing null clears it.
         */
        public void setPrlist(List<PrlistBeanX> prlist) {
            this.prlist = prlist;
        }

        /**
         * One line record inside a ResultBean's prlist. Its static nesting means it holds no
         * reference to an enclosing ResultBean, so the owning order cannot be reached from a line.
         */
        public static class PrlistBeanX {
            private int product_type;
            private boolean sv_combo_item;
            private int id;
            private Object wt_nober;
            /**
             * This is an Object here but a String on ResultBean, so a line's value may not match
             * its parent's without a cast or conversion.
             */
            private Object order_id;
            private int product_id;
            private int productcategory_id;
            private int producttype_id;
            private int productsubcategory_id;
            /**
             * This is a String here, while ResultBean stores product_name as an Object.
             */
            private String product_name;
            private Object product_nober;
            /**
             * Quantities are double, so fractional amounts are allowed. Both this field and
             * product_num_bak default to 0.0 when absent.
             */
            private double product_num;
            private double product_num_bak;
            private String sv_p_barcode;
            private String sv_p_images2;
            /**
             * As on ResultBean, the prices on this line are doubles. Sums of many lines build up
             * rounding error, so round once at the end rather than at each step.
             */
            private double sv_p_originalprice;
            private boolean sv_is_select;
            private double sv_select_count;
            private double sv_select_remaining;
            private Object sv_select_date;
            private int cateringtotal;
            private double product_unitprice;
            private double product_discount;
            private double product_discount_new;
            private double product_orig_discount;
            private double product_total;
            private double product_total_bak;
            private int order_jifen;
            private int order_stutia;
            private double product_pleased;
            private double sv_p_storage;
            private double sv_p_mindiscount;
            private double sv_p_minunitprice;
            private double sv_p_discount;
            private double sv_p_unitprice;
            private double sv_p_memberprice;
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;
            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;
            private double sv_product_cost_pricea;
            private int sv_is_rouse;
            private Object user_id;
            private Object memberuserid;
            private boolean combination_type;
            private Object stringProductTasteList;
            private double sv_product_tasteprice;
            private Object sv_p_name;
            private Object sv_product_attr_data;
            private int sv_order_list_id;
            private String sv_created_date;
            private String sv_modification_date;
            private Object sv_modified_by;

            private Object sv_master_spec;
            private Object sv_master_validspec;
            private Object sv_qr_code_image_path;
            private Object sv_p_images;
            private Object sv_mnemonic_code;
            private String sv_p_unit;
            private Object sv_p_isn;
            private String sv_p_remark;
            private Object sv_p_artno;
            private String sv_p_adddate;
            private String sv_modify_date;
            private Object sv_modify_by;
            private boolean sv_p_isonlypoint;
            private int sv_p_commissiontype;
            private int sv_p_status;
            private Object sv_p_imagesList;
            private double sv_p_commissionratio;
            private Object sv_cheprod_operator;
            private Object sv_cheprod_datetime;
            private int sv_cheprod_datenum;
            private Object sv_us_name;
            private Object sv_psc_name;
            private Object sv_pc_name;
            private Object sv_pt_name;
            private boolean sv_is_imeigood;
            private boolean sv_has_iemino;
            private int tastetotal;
            private int spestotal;
            private Object attributedetail_id;
            private int sv_spec_masterid;
            private boolean sv_spec_ischild;
            private Object sv_cur_spec;
            private boolean is_Share;
            private boolean sv_is_morespecs;
            private Object sv_product_integral;
            private boolean sv_is_packing;
            private double sv_packing_unitprice;
            private boolean sv_product_is_give;
            private boolean sv_product_is_package;
            private boolean sv_product_is_package_main;
            private int sv_product_package_id;
            private Object sv_product_packageInfo_json;
            private Object packageProductList;
            private Object combination_new;
            private Object type;
            private Object cateringChargingJson;
            private Object combination;
            private Object consumeusername;
            private Object customFieldList;
            private Object deleteRelation_id;
            private Object discounttype;
            private Object kitchenPrinter;
            private Object materialProductList;
            private Object memberuserName;
            private Object more_barcode;
            private int operateType;
            private String order_datetime;
            private Object order_number;
            private Object percentagelist;
            private double productChargingTotalMoney;
            private Object productCustomdDetailList;
            private Object productMoreSpecs;
            private double productPackTotalMoney;
            private double productSpecTotalMoney;
            private Object productTasteJson;
            private Object productTasteList;
            private double productTasteTotalMoney;
            private double product_price;
            /**
             * This field has no accessor in this class. It stays null unless it is assigned from
             * inside the class or by reflection.
             */
            private SetupBeanXXX setup;
            private Object storeStockProductDetailList;
            private Object sv_catering_grade;
            private Object sv_combination_mastcode;
            private Object sv_commissionemployes;
            private int sv_created_by;
            private String sv_creation_date;
            private double sv_distributionprice;
            private Object sv_groupjson;
            private int sv_guaranteeperiod;
            private Object sv_iemi_no;
            private Object sv_iemi_no_used;
            private double sv_initial_stock;
            private boolean sv_is_active;
            private int sv_is_combination;
            private boolean sv_is_cross_food;
            private boolean sv_is_newspec;
            private boolean sv_is_recommend;
            private double sv_last_purchaseprice;
            private double sv_move_freight;
            private Object sv_move_p_details;
            private Object sv_move_p_name;
            private double sv_move_p_unitprice;
            private int sv_move_sort;
            private Object sv_order_guid;
            private int sv_order_product_data_type;
            private double sv_original_product_price;
            private Object sv_p_expirationdate;
            private double sv_p_profit;
            private double sv_p_profitamount;
            private Object sv_p_specs;
            private double sv_p_total_weight;
            private double sv_p_weight;
            private double sv_p_weight_bak;
            private double sv_packing_charges;
            private int sv_parent_id;
            private int sv_pricing_method;
            private int sv_printer_id;
            /**
             * This is a String on the line, but the field of the same name on ResultBean is an
             * Object.
             */
            private String sv_printer_ip;
            private Object sv_printer_port;
            private Object sv_product_brand;
            private int sv_product_business_extend_id;
            private int sv_product_extend_id;
            private boolean sv_product_main;
            private double sv_product_old_num;
            private int sv_product_print_status;
            private double sv_product_total_money;
            private int sv_product_type;
            private double sv_product_unitprice;
            private Object sv_productionplace;
            private double sv_purchaseprice;
            private Object sv_remark;
            private int sv_return_status;
            private boolean sv_shop_cart_is_active;
            private int sv_shop_cart_state;
            private int sv_shop_user_id;
            private Object sv_sys_ordernumber;
            private String sv_taste_money_detail;
            private double sv_taste_single_money;
            private double sv_taste_total_money;
            private boolean sv_whether_show;
            private int sv_without_list_id;
            private int sv_without_product_id;
            private boolean whetherAsCatering;

            /**
             * Returns whatever object was stored, or null if none was. Callers must check its
             * runtime type before casting.
             */
            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            /**
             * Boolean accessors use the "is" prefix, following the JavaBeans convention. Tools
             * that discover properties by accessor name depend on this exact form, so renaming a
             * method changes the property it exposes.
             */
            public boolean isSv_combo_item() {
                return sv_combo_item;
            }

            public void setSv_combo_item(boolean sv_combo_item) {
                this.sv_combo_item = sv_combo_item;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getWt_nober() {
                return wt_nober;
            }

            public void setWt_nober(Object wt_nober) {
                this.wt_nober = wt_nober;
            }

            public Object getOrder_id() {
                return order_id;
            }

            public void setOrder_id(Object order_id) {
                this.order_id = order_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public Object getSv_combination_mastcode() {
                return sv_combination_mastcode;
            }

            public void setSv_combination_mastcode(Object sv_combination_mastcode) {
                this.sv_combination_mastcode = sv_combination_mastcode;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            /**
             * A value of 0.0 may mean either that the quantity was set to zero or that it was
             * never set. This class keeps no flag to tell the two apart.
             */
            public double getProduct_num() {
                return product_num;
            }

            public void setProduct_num(double product_num) {
                this.product_num = product_num;
            }

            public double getProduct_num_bak() {
                return product_num_bak;
            }

            public void setProduct_num_bak(double product_num_bak) {
                this.product_num_bak = product_num_bak;
            }

            public double getProduct_unitprice() {
                return product_unitprice;
            }

            public void setProduct_unitprice(double product_unitprice) {
                this.product_unitprice = product_unitprice;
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

            public double getProduct_orig_discount() {
                return product_orig_discount;
            }

            public void setProduct_orig_discount(double product_orig_discount) {
                this.product_orig_discount = product_orig_discount;
            }

            public double getProduct_total() {
                return product_total;
            }

            public void setProduct_total(double product_total) {
                this.product_total = product_total;
            }

            public Object getProduct_nober() {
                return product_nober;
            }

            public void setProduct_nober(Object product_nober) {
                this.product_nober = product_nober;
            }

            public int getOrder_jifen() {
                return order_jifen;
            }

            public void setOrder_jifen(int order_jifen) {
                this.order_jifen = order_jifen;
            }

            public int getOrder_stutia() {
                return order_stutia;
            }

            public void setOrder_stutia(int order_stutia) {
                this.order_stutia = order_stutia;
            }

            public double getProduct_pleased() {
                return product_pleased;
            }

            public void setProduct_pleased(double product_pleased) {
                this.product_pleased = product_pleased;
            }

            public int getProduct_type() {
                return product_type;
            }

            public void setProduct_type(int product_type) {
                this.product_type = product_type;
            }

            public Object getDiscounttype() {
                return discounttype;
            }

            public void setDiscounttype(Object discounttype) {
                this.discounttype = discounttype;
            }

            public Object getOrder_number() {
                return order_number;
            }

            public void setOrder_number(Object order_number) {
                this.order_number = order_number;
            }

            public Object getSv_commissionemployes() {
                return sv_commissionemployes;
            }

            public void setSv_commissionemployes(Object sv_commissionemployes) {
                this.sv_commissionemployes = sv_commissionemployes;
            }

            public String getOrder_datetime() {
                return order_datetime;
            }

            public void setOrder_datetime(String order_datetime) {
                this.order_datetime = order_datetime;
            }

            public double getSv_p_weight() {
                return sv_p_weight;
            }

            public void setSv_p_weight(double sv_p_weight) {
                this.sv_p_weight = sv_p_weight;
            }

            public double getSv_p_weight_bak() {
                return sv_p_weight_bak;
            }

            public void setSv_p_weight_bak(double sv_p_weight_bak) {
                this.sv_p_weight_bak = sv_p_weight_bak;
            }

            public Object getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(Object sv_remark) {
                this.sv_remark = sv_remark;
            }

            public double getSv_p_profit() {
                return sv_p_profit;
            }

            public void setSv_p_profit(double sv_p_profit) {
                this.sv_p_profit = sv_p_profit;
            }

            public double getSv_p_profitamount() {
                return sv_p_profitamount;
            }

            public void setSv_p_profitamount(double sv_p_profitamount) {
                this.sv_p_profitamount = sv_p_profitamount;
            }

            public Object getSv_sys_ordernumber() {
                return sv_sys_ordernumber;
            }

            public void setSv_sys_ordernumber(Object sv_sys_ordernumber) {
                this.sv_sys_ordernumber = sv_sys_ordernumber;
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

            /**
             * Returns false both when the flag was set to false and when it was never set.
             */
            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public int getSv_without_product_id() {
                return sv_without_product_id;
            }

            public void setSv_without_product_id(int sv_without_product_id) {
                this.sv_without_product_id = sv_without_product_id;
            }

            public double getSv_product_tasteprice() {
                return sv_product_tasteprice;
            }

            public void setSv_product_tasteprice(double sv_product_tasteprice) {
                this.sv_product_tasteprice = sv_product_tasteprice;
            }

            /**
             * Returns the stored reference without copying it, so a mutable object returned here
             * can be changed by the caller.
             */
            public Object getProductTasteList() {
                return productTasteList;
            }

            public void setProductTasteList(Object productTasteList) {
                this.productTasteList = productTasteList;
            }

            public Object getStringProductTasteList() {
                return stringProductTasteList;
            }

            public void setStringProductTasteList(Object stringProductTasteList) {
                this.stringProductTasteList = stringProductTasteList;
            }

            public Object getProductTasteJson() {
                return productTasteJson;
            }

            public void setProductTasteJson(Object productTasteJson) {
                this.productTasteJson = productTasteJson;
            }

            public Object getCateringChargingJson() {
                return cateringChargingJson;
            }

            public void setCateringChargingJson(Object cateringChargingJson) {
                this.cateringChargingJson = cateringChargingJson;
            }

            public int getSv_without_list_id() {
                return sv_without_list_id;
            }

            public void setSv_without_list_id(int sv_without_list_id) {
                this.sv_without_list_id = sv_without_list_id;
            }

            public double getSv_taste_total_money() {
                return sv_taste_total_money;
            }

            public void setSv_taste_total_money(double sv_taste_total_money) {
                this.sv_taste_total_money = sv_taste_total_money;
            }

            public String getSv_taste_money_detail() {
                return sv_taste_money_detail;
            }

            public void setSv_taste_money_detail(String sv_taste_money_detail) {
                this.sv_taste_money_detail = sv_taste_money_detail;
            }

            public int getSv_order_list_id() {
                return sv_order_list_id;
            }

            public void setSv_order_list_id(int sv_order_list_id) {
                this.sv_order_list_id = sv_order_list_id;
            }

            public double getProductTasteTotalMoney() {
                return productTasteTotalMoney;
            }

            public void setProductTasteTotalMoney(double productTasteTotalMoney) {
                this.productTasteTotalMoney = productTasteTotalMoney;
            }

            public double getProductChargingTotalMoney() {
                return productChargingTotalMoney;
            }

            public void setProductChargingTotalMoney(double productChargingTotalMoney) {
                this.productChargingTotalMoney = productChargingTotalMoney;
            }

            public double getProductPackTotalMoney() {
                return productPackTotalMoney;
            }

            public void setProductPackTotalMoney(double productPackTotalMoney) {
                this.productPackTotalMoney = productPackTotalMoney;
            }

            public double getProductSpecTotalMoney() {
                return productSpecTotalMoney;
            }

            public void setProductSpecTotalMoney(double productSpecTotalMoney) {
                this.productSpecTotalMoney = productSpecTotalMoney;
            }

            public boolean isWhetherAsCatering() {
                return whetherAsCatering;
            }

            public void setWhetherAsCatering(boolean whetherAsCatering) {
                this.whetherAsCatering = whetherAsCatering;
            }

            public Object getKitchenPrinter() {
                return kitchenPrinter;
            }

            public void setKitchenPrinter(Object kitchenPrinter) {
                this.kitchenPrinter = kitchenPrinter;
            }

            public boolean isSv_is_packing() {
                return sv_is_packing;
            }

            public void setSv_is_packing(boolean sv_is_packing) {
                this.sv_is_packing = sv_is_packing;
            }

            public double getSv_packing_unitprice() {
                return sv_packing_unitprice;
            }

            public void setSv_packing_unitprice(double sv_packing_unitprice) {
                this.sv_packing_unitprice = sv_packing_unitprice;
            }

            public boolean isSv_product_is_give() {
                return sv_product_is_give;
            }

            public void setSv_product_is_give(boolean sv_product_is_give) {
                this.sv_product_is_give = sv_product_is_give;
            }

            public boolean isSv_product_is_package() {
                return sv_product_is_package;
            }

            public void setSv_product_is_package(boolean sv_product_is_package) {
                this.sv_product_is_package = sv_product_is_package;
            }

            public boolean isSv_product_is_package_main() {
                return sv_product_is_package_main;
            }

            public void setSv_product_is_package_main(boolean sv_product_is_package_main) {
                this.sv_product_is_package_main = sv_product_is_package_main;
            }

            public int getSv_product_package_id() {
                return sv_product_package_id;
            }

            public void setSv_product_package_id(int sv_product_package_id) {
                this.sv_product_package_id = sv_product_package_id;
            }

            public Object getSv_product_packageInfo_json() {
                return sv_product_packageInfo_json;
            }

            public void setSv_product_packageInfo_json(Object sv_product_packageInfo_json) {
                this.sv_product_packageInfo_json = sv_product_packageInfo_json;
            }

            public Object getPackageProductList() {
                return packageProductList;
            }

            public void setPackageProductList(Object packageProductList) {
                this.packageProductList = packageProductList;
            }

            /**
             * Returns null when no address was stored. The value is a plain String that nothing
             * here parses or validates.
             */
            public String getSv_printer_ip() {
                return sv_printer_ip;
            }

            public void setSv_printer_ip(String sv_printer_ip) {
                this.sv_printer_ip = sv_printer_ip;
            }

            /**
             * Typed Object, unlike sv_printer_ip, so the port may arrive as a number, a string or
             * null. Callers must handle each case before using it.
             */
            public Object getSv_printer_port() {
                return sv_printer_port;
            }

            public void setSv_printer_port(Object sv_printer_port) {
                this.sv_printer_port = sv_printer_port;
            }

            /**
             * This is an int, while sv_is_cross_food beside it is a boolean. Values are stored as
             * given with no range check.
             */
            public int getSv_is_rouse() {
                return sv_is_rouse;
            }

            public void setSv_is_rouse(int sv_is_rouse) {
                this.sv_is_rouse = sv_is_rouse;
            }

            public boolean isSv_is_cross_food() {
                return sv_is_cross_food;
            }

            public void setSv_is_cross_food(boolean sv_is_cross_food) {
                this.sv_is_cross_food = sv_is_cross_food;
            }

            public int getSv_shop_user_id() {
                return sv_shop_user_id;
            }

            public void setSv_shop_user_id(int sv_shop_user_id) {
                this.sv_shop_user_id = sv_shop_user_id;
            }

            public int getSv_shop_cart_state() {
                return sv_shop_cart_state;
            }

            public void setSv_shop_cart_state(int sv_shop_cart_state) {
                this.sv_shop_cart_state = sv_shop_cart_state;
            }

            public double getSv_product_unitprice() {
                return sv_product_unitprice;
            }

            public void setSv_product_unitprice(double sv_product_unitprice) {
                this.sv_product_unitprice = sv_product_unitprice;
            }

            /**
             * Stored independently of product_total and of unit price times quantity. Nothing in
             * this class keeps these fields consistent with each other.
             */
            public double getSv_product_total_money() {
                return sv_product_total_money;
            }

            public void setSv_product_total_money(double sv_product_total_money) {
                this.sv_product_total_money = sv_product_total_money;
            }
        }

    }
}
