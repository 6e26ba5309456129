/*
 * Collects the values of one request: price and payment strings, a double discount, a long product
 * id, an authorization code, member and user identifiers, a remark, an SMS flag and a list of
 * MembercardRechargeList entries. Each accessor reads or writes one field with no validation or
 * parsing, so numeric text stays text until a caller converts it. Some values can only be written
 * here, not read back.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class SubCardRechargeBody {

    /**
     * originalprice and favorableprice are Strings while favorable is a double, so comparing them
     * means parsing the strings first; for example, Double.parseDouble("9.5") gives 9.5.
     */
    private String originalprice;

    private String favorableprice;
    private String sv_remark;
    private String mcr_payment;
    private double favorable;
    /**
     * The top-level product_id is a long, while the nested entries use an int product_id, so an id
     * above 2,147,483,647 fits here but not in an entry.
     */
    private long product_id;
    private String authCode;
    private String commissionemployes;//员工提成员工编号
    /**
     * An int rather than a boolean, so any int value is stored without a range check.
     */
    private int isSms;//是否发送短信

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public int getIsSms() {
        return isSms;
    }

    public void setIsSms(int isSms) {
        this.isSms = isSms;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public String getMcr_payment() {
        return mcr_payment;
    }

    public String getFavorableprice() {
        return favorableprice;
    }

    public long getProduct_id() {
        return product_id;
    }

    /**
     * The assignment target resolves to the field because, in an expression, Java prefers a
     * variable over a type with the same simple name.
     */
    public void setMembercardRechargeList(List<MembercardRechargeList> membercardRechargeList) {
        MembercardRechargeList = membercardRechargeList;
    }

    /**
     * This field has the same name as the nested class; inside List<...> the name means the class,
     * and in expressions it means this field.
     */
    private List<MembercardRechargeList> MembercardRechargeList;

    /**
     * Returns the stored list itself, or null if setMembercardRechargeList was never called.
     */
    public List<SubCardRechargeBody.MembercardRechargeList> getMembercardRechargeList() {
        return MembercardRechargeList;
    }

    public void setCommissionemployes(String commissionemployes) {
        this.commissionemployes = commissionemployes;
    }

    public void setFavorable(double favorable) {
        this.favorable = favorable;
    }

    public void setFavorableprice(String favorableprice) {
        this.favorableprice = favorableprice;
    }

    public void setMcr_date(String mcr_date) {
        this.mcr_date = mcr_date;
    }

    public void setMcr_payment(String mcr_payment) {
        this.mcr_payment = mcr_payment;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMenber_card(String menber_card) {
        this.menber_card = menber_card;
    }

    public void setMenber_name(String menber_name) {
        this.menber_name = menber_name;
    }

    public void setOriginalprice(String originalprice) {
        this.originalprice = originalprice;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    private String member_id;
    private String userid;
    private String mcr_date;

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    private String menber_card;
    private String menber_name;

    /**
     * One list entry; being static, it can be created on its own as new
     * SubCardRechargeBody.MembercardRechargeList().
     */
    public static class MembercardRechargeList {

        private int product_id;
        /**
         * sv_purchase_number and sv_give_number are separate ints, and neither is derived from the
         * other.
         */
        private int sv_purchase_number;
        private int sv_give_number;
        private String sv_mcr_productname;
        /**
         * sv_mcr_money and validity_date are kept as unparsed Strings, so any text is accepted.
         */
        private String sv_mcr_money;
        private String validity_date;
        /**
         * product_list_id is a long, wider than this entry's int product_id.
         */
        private long product_list_id;

        public void setProduct_list_id(long product_list_id) {
            this.product_list_id = product_list_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public int getSv_purchase_number() {
            return sv_purchase_number;
        }

        public int getSv_give_number() {
            return sv_give_number;
        }


        public String getSv_mcr_productname() {
            return sv_mcr_productname;
        }

        public String getSv_mcr_money() {
            return sv_mcr_money;
        }

        public String getValidity_date() {
            return validity_date;
        }



        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setSv_purchase_number(int sv_purchase_number) {
            this.sv_purchase_number = sv_purchase_number;
        }

        public void setSv_give_number(int sv_give_number) {
            this.sv_give_number = sv_give_number;
        }


        public void setSv_mcr_productname(String sv_mcr_productname) {
            this.sv_mcr_productname = sv_mcr_productname;
        }

        public void setSv_mcr_money(String sv_mcr_money) {
            this.sv_mcr_money = sv_mcr_money;
        }

        public void setValidity_date(String validity_date) {
            this.validity_date = validity_date;
        }
    }
}
