/*
 * Holds the data of one return as plain serializable objects: a ReturnProduct carries header
 * fields as strings and a list of PrlistBean line items, and each line item may carry a list of
 * ProductTasteListBean entries. No method computes or checks anything; each getter returns the
 * stored value and each setter overwrites it, so every total, discount and flag holds exactly what
 * callers put in. Lists are stored and returned by reference, so the holder and the caller share
 * one list object. Nothing enforces a call order; unset strings and lists read as null, unset
 * numbers as zero and unset flags as false.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no explicit serialVersionUID, so Java serialization derives the id
 * from the class shape; adding, removing or retyping a field changes that id, and previously
 * serialized instances can then no longer be read back.
 */
public class ReturnProduct implements Serializable {

    /**
     * All header fields are strings, including order_payment, so any numeric use needs parsing by
     * the caller; each stays null until its setter runs.
     */
    private String sv_mr_name;
    private String order_payment;
    private String return_cause;
    private String sv_remarks;
    private String sv_operation_source;
    /**
     * Names such as user_nober are used as they stand; renaming one changes the accessor names
     * callers use and the serialized form of the class.
     */
    private String user_nober;
    /**
     * The element type is PrlistBean, which is itself Serializable, so the whole tree serializes
     * only if the List implementation stored here is serializable too, as ArrayList is.
     */
    private List<PrlistBean> prlist;

    public String getSv_mr_name() {
        return sv_mr_name;
    }

    public void setSv_mr_name(String sv_mr_name) {
        this.sv_mr_name = sv_mr_name;
    }

    public String getOrder_payment() {
        return order_payment;
    }

    public void setOrder_payment(String order_payment) {
        this.order_payment = order_payment;
    }

    public String getReturn_cause() {
        return return_cause;
    }

    public void setReturn_cause(String return_cause) {
        this.return_cause = return_cause;
    }

    public String getSv_remarks() {
        return sv_remarks;
    }

    public void setSv_remarks(String sv_remarks) {
        this.sv_remarks = sv_remarks;
    }

    public String getSv_operation_source() {
        return sv_operation_source;
    }

    public void setSv_operation_source(String sv_operation_source) {
        this.sv_operation_source = sv_operation_source;
    }

    public String getUser_nober() {
        return user_nober;
    }

    public void setUser_nober(String user_nober) {
        this.user_nober = user_nober;
    }

    /**
     * Returns the stored reference, not a copy, and null if setPrlist was never called; callers
     * should check for null before iterating, and adding or removing items through the returned
     * list changes this object's contents.
     */
    public List<PrlistBean> getPrlist() {
        return prlist;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show up here;
     * passing null removes the items.
     */
    public void setPrlist(List<PrlistBean> prlist) {
        this.prlist = prlist;
    }

    /**
     * Static nested, so an instance holds no hidden reference to a ReturnProduct and can be built,
     * serialized or moved between lists on its own.
     */
    public static class PrlistBean implements Serializable {

        /**
         * product_id is a long while sv_mp_id, sv_mpd_id and producttype_id below are ints, so a
         * value above 2147483647 fits here but not in those fields.
         */
        private long product_id;
        private String product_name;
        /**
         * Quantity is a double, so fractional amounts such as 1.5 can be stored; nothing here
         * rounds it or rejects zero or negative values.
         */
        private double product_num;
        /**
         * Money is held in binary doubles, so sums can pick up rounding error: adding 0.1 and 0.2
         * gives 0.30000000000000004, not 0.3.
         */
        private double product_unitprice;
        private double product_discount;
        /**
         * product_total is not derived in this class from product_num and product_unitprice; with
         * a quantity of 2 and a unit price of 9.9 it keeps whatever value the caller last set.
         */
        private double product_total;
        private double product_pleased;
        /**
         * Unlike product_discount this is an int, so a fractional discount can only be stored
         * after a cast, and casting 8.5 to int yields 8.
         */
        private int product_orig_discount;
        private double product_single_untprice;
        private double product_price;

        /**
         * Kept as one opaque string; this class neither parses nor validates it.
         */
        private String sv_commissionemployes;
        /**
         * Defaults to 0 when unset, and any int passes through unchecked.
         */
        private int sv_pricing_method;
        private double sv_product_tasteprice;
        private double sv_taste_total_money;
        /**
         * The accessors for these four capitalized fields lower-case the first letter, so the bean
         * property seen through getProductSpecTotalMoney is productSpecTotalMoney while the field
         * is ProductSpecTotalMoney; a tool that maps by field name and one that maps by accessor
         * would use different keys.
         */
        private double ProductSpecTotalMoney;
        private double ProductPackTotalMoney;
        private double ProductChargingTotalMoney;
        /**
         * ProductTasteTotalMoney and sv_taste_total_money are separate doubles; setting one leaves
         * the other unchanged, so each has to be written on its own.
         */
        private double ProductTasteTotalMoney;
        public String getIndustry_type() {
            return industry_type;
        }

        public void setIndustry_type(String industry_type) {
            this.industry_type = industry_type;
        }

        /**
         * In Java a field may be declared after the methods that use it, so this placement has no
         * effect on behaviour.
         */
        private String industry_type;

        /**
         * The port is a string, not a number, so any caller that needs a numeric port has to parse
         * it; Integer.parseInt throws NumberFormatException for text that is not a whole number.
         */
        private String sv_printer_ip;
        private String sv_printer_port;
        private String sv_p_commissiontype;
        private String sv_p_commissionratio;
        private String sv_product_integral;
        /**
         * cnum and type are primitives, so an item built without their setters reads 0 and false
         * rather than null.
         */
        private int cnum;
        private boolean type;

        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
        }

        /**
         * Like the other int codes here it defaults to 0, so a stored 0 cannot be told apart from
         * a value that was never set.
         */
        private int sv_product_type;

        public String getP_validity_date() {
            return p_validity_date;
        }

        public void setP_validity_date(String p_validity_date) {
            this.p_validity_date = p_validity_date;
        }

        private String p_validity_date;


        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        private String sv_p_unit;//单位

        public String getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
        }

        //商品条码
        private String sv_p_barcode;

        public String getPf_newspec() {
            return pf_newspec;
        }

        public void setPf_newspec(String pf_newspec) {
            this.pf_newspec = pf_newspec;
        }

        //规格
        private String pf_newspec;

        public String getSv_p_artno() {
            return sv_p_artno;
        }

        public void setSv_p_artno(String sv_p_artno) {
            this.sv_p_artno = sv_p_artno;
        }

        //货号
        private String sv_p_artno;

        public boolean isSv_is_monthly_performance() {
            return sv_is_monthly_performance;
        }

        public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
            this.sv_is_monthly_performance = sv_is_monthly_performance;
        }

        //是否月业绩
        private boolean sv_is_monthly_performance;


        public double getProduct_discount_new() {
            return product_discount_new;
        }

        public void setProduct_discount_new(double product_discount_new) {
            this.product_discount_new = product_discount_new;
        }

        /**
         * A second discount beside product_discount; the two are independent and neither setter
         * touches the other.
         */
        private double product_discount_new;

        /**
         * These three limits are kept as strings while the prices they relate to are doubles, so
         * comparing them needs a parse by the caller, and Double.parseDouble throws
         * NullPointerException if one of them is still null.
         */
        public String getSv_p_mindiscount() {
            return sv_p_mindiscount;
        }

        public void setSv_p_mindiscount(String sv_p_mindiscount) {
            this.sv_p_mindiscount = sv_p_mindiscount;
        }

        //最低折扣
        private String sv_p_mindiscount;


        public String getSv_p_minunitprice() {
            return sv_p_minunitprice;
        }

        public void setSv_p_minunitprice(String sv_p_minunitprice) {
            this.sv_p_minunitprice = sv_p_minunitprice;
        }

        //最低售价
        private String sv_p_minunitprice;


        public String getSv_p_memberprice() {
            return sv_p_memberprice;
        }

        public void setSv_p_memberprice(String sv_p_memberprice) {
            this.sv_p_memberprice = sv_p_memberprice;
        }

        //会员价
        private String sv_p_memberprice;

        public String getSv_order_guid() {
            return sv_order_guid;
        }

        public void setSv_order_guid(String sv_order_guid) {
            this.sv_order_guid = sv_order_guid;
        }

        /**
         * Plain string key with no format check; it is null until set.
         */
        private String sv_order_guid;

        /**
         * sv_mp_id and sv_mpd_id are ints, so an id that was never set reads as 0.
         */
        public int getSv_mp_id() {
            return sv_mp_id;
        }

        public void setSv_mp_id(int sv_mp_id) {
            this.sv_mp_id = sv_mp_id;
        }

        public int getSv_mpd_id() {
            return sv_mpd_id;
        }

        public void setSv_mpd_id(int sv_mpd_id) {
            this.sv_mpd_id = sv_mpd_id;
        }

        //会员第id
        private int sv_mp_id;
        //会员价格id
        private int sv_mpd_id;


        public int getSv_product_sales_type() {
            return sv_product_sales_type;
        }

        public void setSv_product_sales_type(int sv_product_sales_type) {
            this.sv_product_sales_type = sv_product_sales_type;
        }

        //商品销售类型
        private int sv_product_sales_type;

        //优惠取得来源
        public String getSv_activity_depict() {
            return sv_activity_depict;
        }

        public void setSv_activity_depict(String sv_activity_depict) {
            this.sv_activity_depict = sv_activity_depict;
        }

        //优惠取得来源
        private String sv_activity_depict;

        public int getSv_p_source() {
            return sv_p_source;
        }

        public void setSv_p_source(int sv_p_source) {
            this.sv_p_source = sv_p_source;
        }

        //商品来源
        private int sv_p_source;

        public int getProducttype_id() {
            return producttype_id;
        }

        public void setProducttype_id(int producttype_id) {
            this.producttype_id = producttype_id;
        }

        private int producttype_id;


        /**
         * Stored as an int, so values other than the documented 0 and 1 are accepted; an item
         * whose setter never runs reads 0.
         */
        public int getSv_new_Cateringtastetype() {
            return sv_new_Cateringtastetype;
        }

        public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
            this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
        }

        /**
         * 是否走新的多规格多做法
         * 0 否
         * 1 是
         */
        private int sv_new_Cateringtastetype;

        /**
         * Returns the stored list reference, or null when none was set; its contents are not tied
         * to sv_product_tasteprice or to any of the total fields, which are set separately.
         */
        public List<ProductTasteListBean> getProductTasteList() {
            return ProductTasteList;
        }

        /**
         * Assigns the capitalized field ProductTasteList directly; the parameter name differs from
         * it by case, so no this prefix is needed.
         */
        public void setProductTasteList(List<ProductTasteListBean> productTasteList) {
            ProductTasteList = productTasteList;
        }

        //商品做法新集合
        private List<ProductTasteListBean> ProductTasteList;


        //---------------------start 做法
        public double getSv_product_tasteprice() {
            // Like the other taste fields this price is only stored; nothing here combines it with
            // product_num or with sv_taste_total_money.
            return sv_product_tasteprice;
        }

        public void setSv_product_tasteprice(double sv_product_tasteprice) {
            this.sv_product_tasteprice = sv_product_tasteprice;
        }

        public double getSv_taste_total_money() {
            return sv_taste_total_money;
        }

        public void setSv_taste_total_money(double sv_taste_total_money) {
            this.sv_taste_total_money = sv_taste_total_money;
        }

        //----------------做法结束

        public double getProductSpecTotalMoney() {
            return ProductSpecTotalMoney;
        }

        public void setProductSpecTotalMoney(double productSpecTotalMoney) {
            ProductSpecTotalMoney = productSpecTotalMoney;
        }

        public double getProductPackTotalMoney() {
            return ProductPackTotalMoney;
        }

        public void setProductPackTotalMoney(double productPackTotalMoney) {
            ProductPackTotalMoney = productPackTotalMoney;
        }

        public double getProductChargingTotalMoney() {
            return ProductChargingTotalMoney;
        }

        public void setProductChargingTotalMoney(double productChargingTotalMoney) {
            ProductChargingTotalMoney = productChargingTotalMoney;
        }

        public double getProductTasteTotalMoney() {
            return ProductTasteTotalMoney;
        }

        public void setProductTasteTotalMoney(double productTasteTotalMoney) {
            ProductTasteTotalMoney = productTasteTotalMoney;
        }


        public String getSv_printer_ip() {
            return sv_printer_ip;
        }

        public void setSv_printer_ip(String sv_printer_ip) {
            this.sv_printer_ip = sv_printer_ip;
        }

        public String getSv_printer_port() {
            return sv_printer_port;
        }

        public void setSv_printer_port(String sv_printer_port) {
            this.sv_printer_port = sv_printer_port;
        }


        /**
         * sv_p_commissiontype, sv_p_commissionratio and sv_product_integral are strings passed
         * through unchanged; the ratio is neither parsed nor range-checked here.
         */
        public String getSv_p_commissiontype() {
            return sv_p_commissiontype;
        }

        public void setSv_p_commissiontype(String sv_p_commissiontype) {
            this.sv_p_commissiontype = sv_p_commissiontype;
        }

        public String getSv_p_commissionratio() {
            return sv_p_commissionratio;
        }

        public void setSv_p_commissionratio(String sv_p_commissionratio) {
            this.sv_p_commissionratio = sv_p_commissionratio;
        }

        public String getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(String sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        public int getCnum() {
            return cnum;
        }

        public void setCnum(int cnum) {
            this.cnum = cnum;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }

        public String getSv_commissionemployes() {
            return sv_commissionemployes;
        }

        public void setSv_commissionemployes(String sv_commissionemployes) {
            this.sv_commissionemployes = sv_commissionemployes;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }



        /**
         * Static nested inside PrlistBean, so it is named
         * ReturnProduct.PrlistBean.ProductTasteListBean and, holding no reference to an enclosing
         * item, serializes without pulling a PrlistBean along.
         */
        public static class ProductTasteListBean implements Serializable {
            private int new_cateringtaste;
            /**
             * This product_id is independent of the enclosing PrlistBean's product_id; nothing
             * keeps the two equal.
             */
            private long product_id;
            private String sv_charging_name;
            private int sv_created_by;
            /**
             * The creation date is a plain string that is never parsed, so its format is whatever
             * the sender supplied.
             */
            private String sv_creation_date;
            /**
             * Both flags default to false, so an entry built without their setters reads false for
             * sv_enabled and sv_is_active.
             */
            private boolean sv_enabled;
            private boolean sv_is_active;
            private int sv_modified_by;

            public int getNew_cateringtaste() {
                return new_cateringtaste;
            }

            public void setNew_cateringtaste(int new_cateringtaste) {
                this.new_cateringtaste = new_cateringtaste;
            }

            public long getProduct_id() {
                return product_id;
            }

            public void setProduct_id(long product_id) {
                this.product_id = product_id;
            }

            public String getSv_charging_name() {
                return sv_charging_name;
            }

            public void setSv_charging_name(String sv_charging_name) {
                this.sv_charging_name = sv_charging_name;
            }

            public int getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(int sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public boolean isSv_enabled() {
                return sv_enabled;
            }

            public void setSv_enabled(boolean sv_enabled) {
                this.sv_enabled = sv_enabled;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public int getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(int sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public int getSv_order_data_type() {
                return sv_order_data_type;
            }

            public void setSv_order_data_type(int sv_order_data_type) {
                this.sv_order_data_type = sv_order_data_type;
            }

            public String getSv_order_product_id() {
                return sv_order_product_id;
            }

            public void setSv_order_product_id(String sv_order_product_id) {
                this.sv_order_product_id = sv_order_product_id;
            }

            public String getSv_product_taste_id() {
                return sv_product_taste_id;
            }

            public void setSv_product_taste_id(String sv_product_taste_id) {
                this.sv_product_taste_id = sv_product_taste_id;
            }

            public String getSv_taste_data_name() {
                return sv_taste_data_name;
            }

            public void setSv_taste_data_name(String sv_taste_data_name) {
                this.sv_taste_data_name = sv_taste_data_name;
            }

            public int getSv_taste_data_type() {
                return sv_taste_data_type;
            }

            public void setSv_taste_data_type(int sv_taste_data_type) {
                this.sv_taste_data_type = sv_taste_data_type;
            }

            public long getSv_taste_id() {
                return sv_taste_id;
            }

            public void setSv_taste_id(long sv_taste_id) {
                this.sv_taste_id = sv_taste_id;
            }

            public String getSv_taste_name() {
                return sv_taste_name;
            }

            public void setSv_taste_name(String sv_taste_name) {
                this.sv_taste_name = sv_taste_name;
            }

            /**
             * Each entry holds its own price as a double; summing entries is left to callers and
             * carries the usual double rounding.
             */
            public double getSv_taste_price() {
                return sv_taste_price;
            }

            public void setSv_taste_price(double sv_taste_price) {
                this.sv_taste_price = sv_taste_price;
            }

            public String getSv_without_product_id() {
                return sv_without_product_id;
            }

            public void setSv_without_product_id(String sv_without_product_id) {
                this.sv_without_product_id = sv_without_product_id;
            }

            /**
             * sv_order_product_id and sv_product_taste_id are strings while sv_taste_id is a long,
             * so these identifiers do not share one type and cannot be compared without
             * conversion.
             */
            private int sv_order_data_type;
            private String sv_order_product_id;
            private String sv_product_taste_id;
            private int sv_taste_data_type;
            private long sv_taste_id;
            private String sv_taste_name;
            private double sv_taste_price;
            private String sv_without_product_id;
            //数据名字
            private String sv_taste_data_name;
        }

        public double getProduct_num() {
            return product_num;
        }

        public void setProduct_num(double product_num) {
            this.product_num = product_num;
        }

        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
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

        public double getProduct_total() {
            return product_total;
        }

        public void setProduct_total(double product_total) {
            this.product_total = product_total;
        }

        public double getProduct_pleased() {
            return product_pleased;
        }

        public void setProduct_pleased(double product_pleased) {
            this.product_pleased = product_pleased;
        }

        public int getProduct_orig_discount() {
            return product_orig_discount;
        }

        public void setProduct_orig_discount(int product_orig_discount) {
            this.product_orig_discount = product_orig_discount;
        }

        /**
         * product_single_untprice, product_unitprice and product_price are three separate doubles;
         * setting one does not update the others.
         */
        public double getProduct_single_untprice() {
            return product_single_untprice;
        }

        public void setProduct_single_untprice(double product_single_untprice) {
            this.product_single_untprice = product_single_untprice;
        }

        public double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(double product_price) {
            this.product_price = product_price;
        }
    }

}
