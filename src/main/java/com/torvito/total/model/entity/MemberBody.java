/*
 * Mutable holder for one member record: card and identity fields, contact details, level, group,
 * referrer, balance-like text fields, status, registration source and a list of custom field
 * entries. It has no logic: each setter stores its argument unchanged and each getter returns the
 * stored field, so any validation, formatting or parsing is left to the code that fills or reads
 * it. Private fields are reached only through accessors, while sv_mr_creator and every field
 * declared after it are public and can also be read or written directly. No constructor is
 * declared, so a new instance starts with null references and zero ints.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class MemberBody {
    private String member_id;
    private String user_id;
    private String sv_mr_cardno;
    private String sv_mr_mobile;
    /**
     * Stored exactly as set; no hashing or masking happens in this class, so whatever string is
     * passed to setSv_mr_pwd is what getSv_mr_pwd returns.
     */
    private String sv_mr_pwd;
    private String sv_mr_name;
    private String sv_mr_nick;
    /**
     * The birthday and deadline are kept as text in whatever format the caller supplies; nothing
     * here parses them or checks their range or order.
     */
    private String sv_mr_birthday;
    private String sv_mr_deadline;
    private String sv_ml_name;
    private String sv_operator;//操作员id
    private String sv_commissionemployes;//员工选择
    private String memberlevel_id;//会员等级id
    /**
     * sv_mrr_money, sv_mrr_present and sv_mrr_payment are strings, not numbers, so any arithmetic
     * requires the reader to parse them first. An unset value is null rather than zero.
     */
    private String sv_mrr_money;
    private String sv_mrr_present;
    private String sv_modificationtime;
    /**
     * A fresh instance holds 0 here, which the field comment reads as frozen. It keeps that value
     * until setSv_mr_status is called with 1.
     */
    private int sv_mr_status;//状态 1 可用 0 冻结
    private String sv_mrr_payment;
    /**
     * 会员地址
     */
    private String sv_mr_address;
    private String sv_mr_qq;
    private String sv_mr_wechat;
    private String sv_mr_email;
    private String sv_mr_remark;

    private String sv_recommended_peoplename; //推荐人姓名
    private String sv_recommended_peopleid; //推荐人ID
    public String sv_mr_creator;
    /**
     * Filled through setFieldList, which stores the caller's list reference itself, so later
     * changes to that list show through this field. It stays null if never set.
     */
    public List<CustomField> CustomFieldList;
    public String sv_mr_headimg; //头像地址
    public String sv_mr_platenumber; //车牌号
    public String membergroup_id; //会员分组id
    public String sv_mr_favorite; //客户标签
    //会员注册来源 0电话注册(员工手机注册),1APP注册 ,2微信注册(小程序、公众号)
    public int sv_registration;


    /**
     * Returns 0 when the setter was never called, which the field comment maps to the phone
     * source. A caller that skips setSv_registration therefore reports that source.
     */
    public int getSv_registration() {
        return sv_registration;
    }

    public void setSv_registration(int sv_registration) {
        this.sv_registration = sv_registration;
    }

    public String getSv_mr_favorite() {
        return sv_mr_favorite;
    }

    public void setSv_mr_favorite(String sv_mr_favorite) {
        this.sv_mr_favorite = sv_mr_favorite;
    }

    public String getMembergroup_id() {
        return membergroup_id;
    }

    public void setMembergroup_id(String membergroup_id) {
        this.membergroup_id = membergroup_id;
    }

    public String getSv_mr_platenumber() {
        return sv_mr_platenumber;
    }

    public void setSv_mr_platenumber(String sv_mr_platenumber) {
        this.sv_mr_platenumber = sv_mr_platenumber;
    }

    /**
     * Pair of a field id and its value. It has setters but no getters, so the values can be
     * written here but not read back through accessors. The two names match sv_field_id and
     * sv_field_value in MemberCustomBean.ValuesBean.
     */
    public static class CustomField {
        private int sv_field_id;
        private String sv_field_value;

        public void setSv_field_id(int sv_field_id) {
            this.sv_field_id = sv_field_id;
        }

        public void setSv_field_value(String sv_field_value) {
            this.sv_field_value = sv_field_value;
        }
    }

    /**
     * The setter name differs from the field name CustomFieldList, and no matching getter is
     * declared, so the list is read through the public field.
     */
    public void setFieldList(List<CustomField>customFields) {
        this.CustomFieldList = customFields;
    }

    public void setSv_mr_creator(String sv_mr_creator) {
        this.sv_mr_creator = sv_mr_creator;
    }


    /**
     * The referrer name and id have setters but no getters in this class, so their values are not
     * exposed through accessors.
     */
    public void setSv_recommended_peoplename(String sv_recommended_peoplename) {
        this.sv_recommended_peoplename = sv_recommended_peoplename;
    }

    public void setSv_recommended_peopleid(String sv_recommended_peopleid) {
        this.sv_recommended_peopleid = sv_recommended_peopleid;
    }

    public String getSv_mr_headimg() {
        return sv_mr_headimg;
    }

    public void setSv_mr_headimg(String sv_mr_headimg) {
        this.sv_mr_headimg = sv_mr_headimg;
    }

    public String getSv_mr_cardno() {
        return sv_mr_cardno;
    }

    public String getSv_mr_mobile() {
        return sv_mr_mobile;
    }

    public String getSv_mr_pwd() {
        return sv_mr_pwd;
    }

    public String getSv_mr_name() {
        return sv_mr_name;
    }

    public String getSv_mr_nick() {
        return sv_mr_nick;
    }

    public String getSv_mr_birthday() {
        return sv_mr_birthday;
    }

    public String getSv_mr_deadline() {
        return sv_mr_deadline;
    }

    public String getSv_ml_name() {
        return sv_ml_name;
    }

    public String getSv_mrr_money() {
        return sv_mrr_money;
    }

    public String getSv_mrr_present() {
        return sv_mrr_present;
    }

    public String getMember_id() {
        return member_id;
    }

    /**
     * Returns the raw int. Values other than the 1 and 0 described on the field are not rejected
     * anywhere in this class.
     */
    public int getSv_mr_status() {
        return sv_mr_status;
    }
    public String getSv_mrr_payment() {
        return sv_mrr_payment;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getSv_operator() {
        return sv_operator;
    }

    public String getSv_commissionemployes() {
        return sv_commissionemployes;
    }

    public String getMemberlevel_id() {
        return memberlevel_id;
    }

    public String getSv_modificationtime() {
        return sv_modificationtime;
    }

    public void setSv_mr_cardno(String sv_mr_cardno) {
        this.sv_mr_cardno = sv_mr_cardno;
    }

    public void setSv_mr_mobile(String sv_mr_mobile) {
        this.sv_mr_mobile = sv_mr_mobile;
    }

    public void setSv_mr_pwd(String sv_mr_pwd) {
        this.sv_mr_pwd = sv_mr_pwd;
    }

    public void setSv_mr_name(String sv_mr_name) {
        this.sv_mr_name = sv_mr_name;
    }

    public void setSv_mr_nick(String sv_mr_nick) {
        this.sv_mr_nick = sv_mr_nick;
    }

    public void setSv_mr_birthday(String sv_mr_birthday) {
        this.sv_mr_birthday = sv_mr_birthday;
    }

    public void setSv_mr_deadline(String sv_mr_deadline) {
        this.sv_mr_deadline = sv_mr_deadline;
    }

    public void setSv_ml_name(String sv_ml_name) {
        this.sv_ml_name = sv_ml_name;
    }

    public void setSv_mrr_money(String sv_mrr_money) {
        this.sv_mrr_money = sv_mrr_money;
    }

    public void setSv_mrr_present(String sv_mrr_present) {
        this.sv_mrr_present = sv_mrr_present;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    /**
     * Stores any int unchecked; the field comment defines meanings only for 1 and 0.
     */
    public void setSv_mr_status(int sv_mr_status) {
        this.sv_mr_status = sv_mr_status;
    }

    public void setSv_mrr_payment(String sv_mrr_payment) {
        this.sv_mrr_payment = sv_mrr_payment;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setSv_operator(String sv_operator) {
        this.sv_operator = sv_operator;
    }

    public void setSv_commissionemployes(String sv_commissionemployes) {
        this.sv_commissionemployes = sv_commissionemployes;
    }

    public void setMemberlevel_id(String memberlevel_id) {
        this.memberlevel_id = memberlevel_id;
    }

    public void setSv_modificationtime(String sv_modificationtime) {
        this.sv_modificationtime = sv_modificationtime;
    }

    public String getSv_mr_address() {
        return sv_mr_address;
    }

    public void setSv_mr_address(String sv_mr_address) {
        this.sv_mr_address = sv_mr_address;
    }

    public void setSv_mr_qq(String sv_mr_qq) {
        this.sv_mr_qq = sv_mr_qq;
    }

    public String getSv_mr_qq() {
        return sv_mr_qq;
    }

    public void setSv_mr_wechat(String sv_mr_wechat) {
        this.sv_mr_wechat = sv_mr_wechat;
    }

    public void setSv_mr_email(String sv_mr_email) {
        this.sv_mr_email = sv_mr_email;
    }

    public void setSv_mr_remark(String sv_mr_remark) {
        this.sv_mr_remark = sv_mr_remark;
    }

    public String getSv_mr_wechat() {
        return sv_mr_wechat;
    }
}
