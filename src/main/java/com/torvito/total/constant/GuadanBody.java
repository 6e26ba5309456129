/*
 * Models a request body as plain mutable beans: the outer object carries ids, a username, a grade,
 * a continue-adding flag and a list of PrlistBean items, each item carries one product's
 * quantities, prices, discounts and descriptive fields plus its own list of product_percentage
 * entries, and each entry ties an employee to amounts, a proportion and type codes. No method
 * computes or checks anything; each getter returns its field and each setter overwrites it, so
 * callers may fill the beans in any order. Unset fields keep Java defaults: null for strings and
 * lists, 0 or 0.0 for numbers, false for booleans.
 */
package com.torvito.total.constant;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every value arrives through setters; equals
 * and hashCode are not overridden, so two bodies holding the same values still compare unequal.
 */
public class GuadanBody {

    private String sv_biz_username;
    /**
     * Reads false on a new body until setContinueToAddFood(true) is called.
     */
    private boolean continueToAddFood;// 连续添加美食

    private String sv_without_list_id;
    private String wt_nober;
    private String member_id;
    /**
     * The two ids stored as long read as 0 when never set, so an unset sv_product_id or
     * sv_bizemployee_id cannot be told apart from an id of 0; the String ids read as null instead.
     */
    private long sv_product_id;
    private long sv_bizemployee_id;
    /**
     * Starts null, not empty, so getPrlist returns null until setPrlist runs and callers that
     * iterate must check or set it first; setPrlist keeps the exact list passed, so later changes
     * to that list show through this body.
     */
    private List<PrlistBean> prlist;
    /**
     * Stored as text, not as a number; no format is checked.
     */
    private String sv_catering_grade;//等级

    public String getSv_biz_username() {
        return sv_biz_username;
    }

    public void setSv_biz_username(String sv_biz_username) {
        this.sv_biz_username = sv_biz_username;
    }

    public boolean isContinueToAddFood() {
        return continueToAddFood;
    }

    public void setContinueToAddFood(boolean continueToAddFood) {
        this.continueToAddFood = continueToAddFood;
    }

    public String getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    public String getWt_nober() {
        return wt_nober;
    }

    public void setWt_nober(String wt_nober) {
        this.wt_nober = wt_nober;
    }

    /**
     * Returns the stored list itself, so adding items through the result changes this body's
     * contents.
     */
    public List<PrlistBean> getPrlist() {
        return prlist;
    }

    public void setPrlist(List<PrlistBean> prlist) {
        this.prlist = prlist;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public long getSv_product_id() {
        return sv_product_id;
    }

    public void setSv_product_id(long sv_product_id) {
        this.sv_product_id = sv_product_id;
    }

    public long getSv_bizemployee_id() {
        return sv_bizemployee_id;
    }

    public void setSv_bizemployee_id(long sv_bizemployee_id) {
        this.sv_bizemployee_id = sv_bizemployee_id;
    }

    public String getSv_catering_grade() {
        return sv_catering_grade;
    }

    public void setSv_catering_grade(String sv_catering_grade) {
        this.sv_catering_grade = sv_catering_grade;
    }

    /**
     * Static nested, so items can be built without an outer GuadanBody and collected into the list
     * given to setPrlist, one instance per line. It also relies on identity equality, so a list
     * may hold the same item twice and contains() matches only the same object.
     */
    public static class PrlistBean {

        /**
         * An item whose gdtype is never set reads 0, the first case listed; nothing limits the
         * value to 0 or 1.
         */
        private int gdtype;//0已下单1未下单
        /**
         * cnum is an int while product_num is a double, so only product_num can hold a fractional
         * quantity such as 0.5; nothing keeps the two in step.
         */
        private int cnum;
        private String order_id;
        /**
         * product_discount and product_discount_new are independent fields; setting one leaves the
         * other unchanged.
         */
        private double product_discount;
        private double product_discount_new;
        /**
         * product_id is a long while product_nober and the sv_p_ descriptive fields are Strings;
         * none of them is validated in this class.
         */
        private long product_id;
        private String product_name;
        private String product_nober;
        private double product_num;
        private double product_pleased;
        /**
         * No amount is derived here: product_total holds whatever the caller stores, so setting
         * product_num to 2 and product_price to 5.0 leaves product_total at 0.0 until
         * setProduct_total is called.
         */
        private double product_total;
        private double product_price;

        private double product_unitprice;
        private String sv_p_specs;
        private String sv_p_name;
        private String sv_p_unit;
        /**
         * Weight defaults to 0.0 and is stored as given, with no unit conversion or range check.
         */
        private double sv_p_weight;
        /**
         * Member discount sits beside the product discounts, and no combined discount is computed
         * from them.
         */
        private double sv_member_discount;
        /**
         * product_percentage has its own sv_order_guid field; setting this one does not fill the
         * entries' copies.
         */
        private String sv_order_guid;
        private String sv_p_artno;
        /**
         * Boolean read through isType rather than a get-prefixed method; false until set.
         */
        private boolean type;
        /**
         * Null until set and holds the caller's list reference, as prlist does on the outer class.
         */
        private List<product_percentage> product_percentagelist;
        /**
         * Both the int pricing method and the String unit-price type accept any value; no codes
         * are checked in this class.
         */
        private int sv_pricing_method;
        private String sv_serialnumber;
        private String sv_unitprice_type;
        private String sv_iemi_no;
        /**
         * Kept as one String alongside the structured product_percentagelist; nothing here keeps
         * the two consistent.
         */
        private String sv_commissionemployes;

        /**
         * Five separate slots rather than an array, so selecting one by number means choosing
         * among five getters; each defaults to 0.0, which reads the same as a stored price of
         * zero.
         */
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        private String sv_remark;

        /**
         * mp_list and sv_product_integral are kept as Strings, so any list structure or numeric
         * value inside them is left unparsed by this class.
         */
        private String mp_list;
        private String sv_product_integral;
        /**
         * Reads 0 until set, like the other long ids.
         */
        private long userecord_id;

        public String getMp_list() {
            return mp_list;
        }

        public void setMp_list(String mp_list) {
            this.mp_list = mp_list;
        }

        public String getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(String sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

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

        public String getSv_commissionemployes() {
            return sv_commissionemployes;
        }

        public void setSv_commissionemployes(String sv_commissionemployes) {
            this.sv_commissionemployes = sv_commissionemployes;
        }

        public String getSv_p_artno() {
            return sv_p_artno;
        }

        public void setSv_p_artno(String sv_p_artno) {
            this.sv_p_artno = sv_p_artno;
        }

        public int getGdtype() {
            return gdtype;
        }

        public void setGdtype(int gdtype) {
            this.gdtype = gdtype;
        }

        public int getCnum() {
            return cnum;
        }

        public void setCnum(int cnum) {
            this.cnum = cnum;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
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

        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_nober() {
            return product_nober;
        }

        public void setProduct_nober(String product_nober) {
            this.product_nober = product_nober;
        }

        public double getProduct_num() {
            return product_num;
        }

        public void setProduct_num(double product_num) {
            this.product_num = product_num;
        }

        public double getProduct_pleased() {
            return product_pleased;
        }

        public void setProduct_pleased(double product_pleased) {
            this.product_pleased = product_pleased;
        }

        public double getProduct_total() {
            return product_total;
        }

        public void setProduct_total(double product_total) {
            this.product_total = product_total;
        }

        public double getProduct_unitprice() {
            return product_unitprice;
        }

        public void setProduct_unitprice(double product_unitprice) {
            this.product_unitprice = product_unitprice;
        }

        public double getSv_member_discount() {
            return sv_member_discount;
        }

        public void setSv_member_discount(double sv_member_discount) {
            this.sv_member_discount = sv_member_discount;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }

        public String getSv_p_specs() {
            return sv_p_specs;
        }

        public void setSv_p_specs(String sv_p_specs) {
            this.sv_p_specs = sv_p_specs;
        }

        public String getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(double product_price) {
            this.product_price = product_price;
        }

        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        public double getSv_p_weight() {
            return sv_p_weight;
        }

        public void setSv_p_weight(double sv_p_weight) {
            this.sv_p_weight = sv_p_weight;
        }

        public String getSv_order_guid() {
            return sv_order_guid;
        }

        public void setSv_order_guid(String sv_order_guid) {
            this.sv_order_guid = sv_order_guid;
        }

        /**
         * This pair and getProduct_percentagelist/setProduct_percentagelist read and write the
         * same field, so a list set through either is what both getters return; under JavaBeans
         * naming that gives two property names, product_percentage and product_percentagelist,
         * over one list.
         */
        public List<product_percentage> getProduct_percentage() {
            return product_percentagelist;
        }

        /**
         * Passing null clears the list as seen by both getter pairs.
         */
        public void setProduct_percentage(List<product_percentage> product_percentagelist) {
            this.product_percentagelist = product_percentagelist;
        }

        public List<product_percentage> getProduct_percentagelist() {
            return product_percentagelist;
        }

        public void setProduct_percentagelist(List<product_percentage> product_percentagelist) {
            this.product_percentagelist = product_percentagelist;
        }

        public String getSv_serialnumber() {
            return sv_serialnumber;
        }

        public void setSv_serialnumber(String sv_serialnumber) {
            this.sv_serialnumber = sv_serialnumber;
        }

        public String getSv_unitprice_type() {
            return sv_unitprice_type;
        }

        public void setSv_unitprice_type(String sv_unitprice_type) {
            this.sv_unitprice_type = sv_unitprice_type;
        }

        public String getSv_iemi_no() {
            return sv_iemi_no;
        }

        public void setSv_iemi_no(String sv_iemi_no) {
            this.sv_iemi_no = sv_iemi_no;
        }

        public long getUserecord_id() {
            return userecord_id;
        }

        public void setUserecord_id(long userecord_id) {
            this.userecord_id = userecord_id;
        }

        /**
         * Static nested class with a lowercase name, one instance per entry in an item's
         * product_percentagelist. Its sv_product_id and sv_order_guid are separate from the owning
         * item's product_id and sv_order_guid, so callers must fill both sides themselves.
         */
        public static class product_percentage {
            private long sv_employee_id;
            private String sv_employee_number;
            /**
             * This and the other int code fields here accept any int, and an unset one reads 0,
             * which is the first code each comment lists.
             */
            private int sv_pattern_type; //# 员工提成方式id 0业绩提成 1门店提成 2店员提成 3项目提成
            private int sv_achievement_type;//业绩金额类型id 0业绩提成 1提成金额
            private double sv_achievement_money;//业绩金额
            private int sv_extract_type;//提成方式id 0按比例或管理设置
            /**
             * Amounts and proportion are stored exactly as given and none is derived from another:
             * storing a proportion of 0.1 and an achievement money of 200.0 still leaves
             * sv_extract_money at 0.0 until it is set.
             */
            private double sv_proportions;//提成比例
            private double sv_extract_money;//分成提成金额
            private double sv_mnual_value;//手动计算值
            private int sv_consume_type;//消耗类型id 0卖品分享 1刷卡消费
            private String sv_member_id;//会员id
            /**
             * Its getter is named isSv_is_monthly_performance; false until set.
             */
            private boolean sv_is_monthly_performance; //是否属于月度业绩
            /**
             * sv_config_id, sv_product_id and sv_grouping_id all read 0 when unset, the same as a
             * stored id of 0.
             */
            private long sv_config_id;
            private int sv_extractpattern_type; //# 提成方式 0 按模板提成 1：按业绩金额提成 2：按百分比提成
            private long sv_product_id;
            private double sv_product_money;
            private long sv_grouping_id;
            private String sv_order_guid;

            public int getSv_extractpattern_type() {
                return sv_extractpattern_type;
            }

            public void setSv_extractpattern_type(int sv_extractpattern_type) {
                this.sv_extractpattern_type = sv_extractpattern_type;
            }

            public long getSv_product_id() {
                return sv_product_id;
            }

            public void setSv_product_id(long sv_product_id) {
                this.sv_product_id = sv_product_id;
            }

            public double getSv_product_money() {
                return sv_product_money;
            }

            public void setSv_product_money(double sv_product_money) {
                this.sv_product_money = sv_product_money;
            }

            public long getSv_grouping_id() {
                return sv_grouping_id;
            }

            public void setSv_grouping_id(long sv_grouping_id) {
                this.sv_grouping_id = sv_grouping_id;
            }

            public long getSv_employee_id() {
                return sv_employee_id;
            }

            public void setSv_employee_id(long sv_employee_id) {
                this.sv_employee_id = sv_employee_id;
            }

            public String getSv_employee_number() {
                return sv_employee_number;
            }

            public void setSv_employee_number(String sv_employee_number) {
                this.sv_employee_number = sv_employee_number;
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

            public double getSv_mnual_value() {
                return sv_mnual_value;
            }

            public void setSv_mnual_value(double sv_mnual_value) {
                this.sv_mnual_value = sv_mnual_value;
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

            public boolean isSv_is_monthly_performance() {
                return sv_is_monthly_performance;
            }

            public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                this.sv_is_monthly_performance = sv_is_monthly_performance;
            }

            public long getSv_config_id() {
                return sv_config_id;
            }

            public void setSv_config_id(long sv_config_id) {
                this.sv_config_id = sv_config_id;
            }

            public String getSv_order_guid() {
                return sv_order_guid;
            }

            public void setSv_order_guid(String sv_order_guid) {
                this.sv_order_guid = sv_order_guid;
            }

        }
    }
}
