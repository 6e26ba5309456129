/*
 * Holds a paged result as a three-level tree of mutable beans. The outer object carries an int
 * code, a msg of any type and a DataBean. The DataBean carries paging counters, totals and a list
 * of DataListBean entries. Nothing is computed or checked: each setter stores its argument as
 * given and each getter hands back that same value or reference. Callers read the tree along
 * getData, then getDataList, then the per-entry getters, and must null-check each reference
 * because unset references stay null and unset numbers stay zero or false.
 */
package com.torvito.total.model.entity.member;

import java.util.List;

//新版本充值记录
public class RechargeRecord {

    /**
     * A plain int reads 0 when never set, so a caller cannot tell 0 apart from an absent code.
     */
    private int code;
    /**
     * Declared as Object, so any value, including null, is stored and returned unchanged; callers
     * must check its runtime type before casting.
     */
    private Object msg;
    /**
     * Null until setData is called; every path to paging data and entries goes through this
     * reference.
     */
    private DataBean data;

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

    /**
     * Returns the stored reference, not a copy, so changes made through it show up in this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer RechargeRecord instance; it shares its
     * simple name with ValueRecordBean.DataBean in the same package, so code using both must
     * qualify the name.
     */
    public static class DataBean {

        /**
         * Read through isSuccess, so JavaBeans-style introspection names this property success; it
         * is also false when never set.
         */
        private boolean success;
        /**
         * Separate from the outer msg field: setting one leaves the other untouched, and both
         * accept any object.
         */
        private Object msg;
        /**
         * total, pageCount, page and pageSize are stored independently; none is derived from or
         * checked against the others or the size of dataList, so a list of 20 entries can sit
         * beside total 0.
         */
        private int total;
        /**
         * Nothing here sums the entries' sv_mcr_money into this value, so it changes only through
         * setTotalMoney.
         */
        private double totalMoney;
        /**
         * The accessors keep the underscore, so JavaBeans introspection reports the property as
         * current_amount, matching the field name.
         */
        private int current_amount;
        /**
         * Declared as Object, unlike the typed dataList below; the two are separate references and
         * setting one does not affect the other.
         */
        private Object allDataList;
        private int pageCount;
        private int page;
        private int pageSize;
        private Object values;
        private List<DataListBean> dataList;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public Object getMsg() {
            return msg;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getCurrent_amount() {
            return current_amount;
        }

        public void setCurrent_amount(int current_amount) {
            this.current_amount = current_amount;
        }

        public Object getAllDataList() {
            return allDataList;
        }

        public void setAllDataList(Object allDataList) {
            this.allDataList = allDataList;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public Object getValues() {
            return values;
        }

        public void setValues(Object values) {
            this.values = values;
        }

        /**
         * Returns the same list that was passed to setDataList, so adding or removing entries
         * through it changes this bean; it returns null if the setter was never called.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Accepts any List implementation, including an unmodifiable one, and keeps the reference
         * without copying; later changes the caller makes to that list are visible through
         * getDataList.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One element of dataList; because it is static nested, it is created on its own without a
         * DataBean instance.
         */
        public static class DataListBean {

            /**
             * Numeric fields in this class are primitives, so an entry built without setting them
             * reads 0, and a stored 0 looks the same as a never-set value.
             */
            private int cardrecharge_id;
            private int product_id;
            private String sv_mcr_productname;
            private String user_id;
            /**
             * sv_mcr_count, sv_mcr_countbefore and sv_mcr_countafter are set separately and no
             * code here relates them, so each holds exactly the number it was given.
             */
            private int sv_mcr_count;
            private String sv_mcr_desc;
            private int sv_mcr_countbefore;
            private int sv_mcr_countafter;
            private String sv_mcr_operator;
            /**
             * sv_mcr_date and validity_date are plain strings with no parsing or format check, so
             * any text is accepted.
             */
            private String sv_mcr_date;
            private String sv_mcr_payment;
            /**
             * Held as a double beside the int counts; setting it does not change any count field.
             */
            private double sv_mcr_money;
            private String member_id;
            private String validity_date;
            /**
             * Several fields here are declared Object (this one, consumeusername,
             * sv_commissionemployes, sv_recommended_peopleid and the pay_ fields), so their
             * getters return Object. ValueRecordBean.DatasBean declares memberuserName,
             * consumeusername and pay_orderid as String, so copying between the two needs a cast
             * or conversion.
             */
            private Object memberuserName;
            private Object consumeusername;
            private String consumeuserid;
            private Object sv_commissionemployes;
            private int sv_user_givingtype;
            private int sv_detali_proportionalue;
            private int sv_detail_value;
            private Object sv_recommended_peopleid;
            private Object pay_orderid;
            private Object pay_tradeno;
            private Object pay_selorderno;
            /**
             * sv_charge_type, sv_eff_range and the other int codes are raw numbers; this class
             * defines no constants or checks for which values are allowed, so any int, negative
             * included, is stored.
             */
            private int sv_charge_type;
            private String sv_p_barcode;
            private int sv_eff_range;
            /**
             * Identifier string held as given; an empty or null value is stored like any other.
             */
            private String sv_setmeal_guid;
            private int sv_purchase_number;
            private int sv_give_number;
            private String sv_serialnumber;

            /**
             * Getters here return the field directly and setters assign it directly; none
             * validates, trims or copies.
             */
            public int getCardrecharge_id() {
                return cardrecharge_id;
            }

            public void setCardrecharge_id(int cardrecharge_id) {
                this.cardrecharge_id = cardrecharge_id;
            }

            public String getSv_mcr_desc() {
                return sv_mcr_desc;
            }

            public void setSv_mcr_desc(String sv_mcr_desc) {
                this.sv_mcr_desc = sv_mcr_desc;
            }

            public int getSv_mcr_count() {
                return sv_mcr_count;
            }

            public void setSv_mcr_count(int sv_mcr_count) {
                this.sv_mcr_count = sv_mcr_count;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getSv_mcr_productname() {
                return sv_mcr_productname;
            }

            public void setSv_mcr_productname(String sv_mcr_productname) {
                this.sv_mcr_productname = sv_mcr_productname;
            }

            public int getSv_mcr_countbefore() {
                return sv_mcr_countbefore;
            }

            public void setSv_mcr_countbefore(int sv_mcr_countbefore) {
                this.sv_mcr_countbefore = sv_mcr_countbefore;
            }

            public int getSv_mcr_countafter() {
                return sv_mcr_countafter;
            }

            public void setSv_mcr_countafter(int sv_mcr_countafter) {
                this.sv_mcr_countafter = sv_mcr_countafter;
            }

            public String getSv_mcr_operator() {
                return sv_mcr_operator;
            }

            public void setSv_mcr_operator(String sv_mcr_operator) {
                this.sv_mcr_operator = sv_mcr_operator;
            }

            public String getSv_mcr_date() {
                return sv_mcr_date;
            }

            public void setSv_mcr_date(String sv_mcr_date) {
                this.sv_mcr_date = sv_mcr_date;
            }

            public String getSv_mcr_payment() {
                return sv_mcr_payment;
            }

            public void setSv_mcr_payment(String sv_mcr_payment) {
                this.sv_mcr_payment = sv_mcr_payment;
            }

            public double getSv_mcr_money() {
                return sv_mcr_money;
            }

            public void setSv_mcr_money(double sv_mcr_money) {
                this.sv_mcr_money = sv_mcr_money;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getValidity_date() {
                return validity_date;
            }

            public void setValidity_date(String validity_date) {
                this.validity_date = validity_date;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public Object getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(Object memberuserName) {
                this.memberuserName = memberuserName;
            }

            public Object getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(Object consumeusername) {
                this.consumeusername = consumeusername;
            }

            public String getConsumeuserid() {
                return consumeuserid;
            }

            public void setConsumeuserid(String consumeuserid) {
                this.consumeuserid = consumeuserid;
            }

            public Object getSv_commissionemployes() {
                return sv_commissionemployes;
            }

            public void setSv_commissionemployes(Object sv_commissionemployes) {
                this.sv_commissionemployes = sv_commissionemployes;
            }

            public int getSv_user_givingtype() {
                return sv_user_givingtype;
            }

            public void setSv_user_givingtype(int sv_user_givingtype) {
                this.sv_user_givingtype = sv_user_givingtype;
            }

            public int getSv_detali_proportionalue() {
                return sv_detali_proportionalue;
            }

            public void setSv_detali_proportionalue(int sv_detali_proportionalue) {
                this.sv_detali_proportionalue = sv_detali_proportionalue;
            }

            public int getSv_detail_value() {
                return sv_detail_value;
            }

            public void setSv_detail_value(int sv_detail_value) {
                this.sv_detail_value = sv_detail_value;
            }

            public Object getSv_recommended_peopleid() {
                return sv_recommended_peopleid;
            }

            public void setSv_recommended_peopleid(Object sv_recommended_peopleid) {
                this.sv_recommended_peopleid = sv_recommended_peopleid;
            }

            public Object getPay_orderid() {
                return pay_orderid;
            }

            public void setPay_orderid(Object pay_orderid) {
                this.pay_orderid = pay_orderid;
            }

            public Object getPay_tradeno() {
                return pay_tradeno;
            }

            public void setPay_tradeno(Object pay_tradeno) {
                this.pay_tradeno = pay_tradeno;
            }

            public Object getPay_selorderno() {
                return pay_selorderno;
            }

            public void setPay_selorderno(Object pay_selorderno) {
                this.pay_selorderno = pay_selorderno;
            }

            public int getSv_charge_type() {
                return sv_charge_type;
            }

            public void setSv_charge_type(int sv_charge_type) {
                this.sv_charge_type = sv_charge_type;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public int getSv_eff_range() {
                return sv_eff_range;
            }

            public void setSv_eff_range(int sv_eff_range) {
                this.sv_eff_range = sv_eff_range;
            }

            public String getSv_setmeal_guid() {
                return sv_setmeal_guid;
            }

            public void setSv_setmeal_guid(String sv_setmeal_guid) {
                this.sv_setmeal_guid = sv_setmeal_guid;
            }

            public int getSv_purchase_number() {
                return sv_purchase_number;
            }

            public void setSv_purchase_number(int sv_purchase_number) {
                this.sv_purchase_number = sv_purchase_number;
            }

            public int getSv_give_number() {
                return sv_give_number;
            }

            public void setSv_give_number(int sv_give_number) {
                this.sv_give_number = sv_give_number;
            }

            public String getSv_serialnumber() {
                return sv_serialnumber;
            }

            /**
             * Like every other setter in this class, it stores the String reference unchanged,
             * null included.
             */
            public void setSv_serialnumber(String sv_serialnumber) {
                this.sv_serialnumber = sv_serialnumber;
            }
        }
    }
}
