/*
 * Carries the values for one recharge request in fields such as sv_mrr_money, sv_mrr_amountbefore,
 * sv_mrr_amountafter, sv_mrr_payment and the record and member ids. Every field except authcode is
 * public, so values can be written either directly or through the setters, while just three
 * getters exist and most values are read straight from the fields. The class does no checks or
 * calculations; each setter only stores its argument.
 */
package com.torvito.total.model.entity;

public class RechargeBody {

  public String sv_record_id;
  /**
   * Boolean flags default to false, so issendmes and sv_mrr_state stay false unless set.
   */
  public boolean issendmes;
  public String member_id;

  public String getSv_record_id() {
    return sv_record_id;
  }

  public void setSv_record_id(String sv_record_id) {
    this.sv_record_id = sv_record_id;
  }

  public String sv_commissionemployes;
  /**
   * sv_detail_value and sv_detali_proportionalue are ints and hold only whole numbers, whereas the
   * sv_mrr_ amounts below are doubles.
   */
  public int sv_detail_value;
  public int sv_detali_proportionalue;
  /**
   * These doubles are independent of each other: setting sv_mrr_money leaves sv_mrr_amountbefore
   * and sv_mrr_amountafter unchanged, so each must be set on its own.
   */
  public double sv_mrr_amountafter;
  public double sv_mrr_amountbefore;
  /**
   * The date is held as a String exactly as given; no format is parsed or checked here.
   */
  public String sv_mrr_date;
  public String sv_mrr_desc;
  public double sv_mrr_money;
  public String sv_mrr_operator;
  public String sv_mrr_payment;
  public double sv_mrr_present;
  public int sv_mrr_type;
  public boolean sv_mrr_state;
  public String sv_recommended_peopleid;
  public int sv_user_givingtype;
  public String user_id;

  public String memberuserName;
  public String consumeusername;
  public String consumeuserid;

  /**
   * recharge_id is an int that reads 0 when never set, while sv_record_id and member_id are
   * Strings that stay null.
   */
  public int recharge_id;

  /**
   * The one private field: other code can set it through setAuthcode, but this class offers no
   * getter, unlike the public fields that can be read directly.
   */
  private String authcode;

  public void setAuthcode(String authcode) {
    this.authcode = authcode;
  }

  public void setRecharge_id(int recharge_id) {
    this.recharge_id = recharge_id;
  }

  public void setSv_mrr_date(String sv_mrr_date) {
    this.sv_mrr_date = sv_mrr_date;
  }

  public void setSv_mrr_payment(String sv_mrr_payment) {
    this.sv_mrr_payment = sv_mrr_payment;
  }

  public void setSv_mrr_amountbefore(double sv_mrr_amountbefore) {
    this.sv_mrr_amountbefore = sv_mrr_amountbefore;
  }

  public double getSv_mrr_amountbefore() {
    return sv_mrr_amountbefore;
  }

  public void setSv_mrr_amountafter(double sv_mrr_amountafter) {
    this.sv_mrr_amountafter = sv_mrr_amountafter;
  }

  public void setSv_mrr_operator(String sv_mrr_operator) {
    this.sv_mrr_operator = sv_mrr_operator;
  }

  public void setMember_id(String member_id) {
    this.member_id = member_id;
  }

  public void setSv_mrr_desc(String sv_mrr_desc) {
    this.sv_mrr_desc = sv_mrr_desc;
  }

  public void setSv_mrr_present(double sv_mrr_present) {
    this.sv_mrr_present = sv_mrr_present;
  }

  public double getSv_mrr_present() {
    return sv_mrr_present;
  }

  public void setSv_mrr_type(int sv_mrr_type) {
    this.sv_mrr_type = sv_mrr_type;
  }

  public void setSv_mrr_money(double sv_mrr_money) {
    this.sv_mrr_money = sv_mrr_money;
  }

  public void setSv_mrr_state(boolean sv_mrr_state) {
    this.sv_mrr_state = sv_mrr_state;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  public void setMemberuserName(String memberuserName) {
    this.memberuserName = memberuserName;
  }

  public void setConsumeusername(String consumeusername) {
    this.consumeusername = consumeusername;
  }

  public void setConsumeuserid(String consumeuserid) {
    this.consumeuserid = consumeuserid;
  }

  public void setSv_commissionemployes(String sv_commissionemployes) {
    this.sv_commissionemployes = sv_commissionemployes;
  }

  public void setSv_user_givingtype(int sv_user_givingtype) {
    this.sv_user_givingtype = sv_user_givingtype;
  }

  public void setSv_detali_proportionalue(int sv_detali_proportionalue) {
    this.sv_detali_proportionalue = sv_detali_proportionalue;
  }

  public void setSv_detail_value(int sv_detail_value) {
    this.sv_detail_value = sv_detail_value;
  }

  public void setSv_recommended_peopleid(String sv_recommended_peopleid) {
    this.sv_recommended_peopleid = sv_recommended_peopleid;
  }

  public void setIssendmes(boolean issendmes) {
    this.issendmes = issendmes;
  }
}
