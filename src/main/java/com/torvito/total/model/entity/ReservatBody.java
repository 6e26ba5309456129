/*
 * Holds one reservation's values using only private fields with paired getters and setters, and
 * has no logic of its own. Each setter overwrites its field and each getter returns it as is, with
 * no validation, formatting or cross-field checks. Unset numeric and boolean fields read as 0 or
 * false, and unset text fields read as null.
 */
package com.torvito.total.model.entity;

public class ReservatBody {
    /**
     * Primitive long, so a body that never had an id set reports 0, and nothing here treats 0
     * specially.
     */
    private long sv_reservation_id;
    private String sv_reservation_code;
    /**
     * The technician id is stored apart from the technician name and phone, and nothing here keeps
     * these three values matched.
     */
    private long sv_technician_id;
    private String sv_technician_name;
    private String sv_technician_phone;
    private String sv_reservation_person;
    private String sv_reservation_phone;




    /**
     * Both date fields are plain text with no parsing or ordering check, so a sv_reservation_date2
     * earlier than sv_reservation_date1 is stored unchanged.
     */
    private String sv_reservation_date1;
    private String sv_reservation_date2;
    /**
     * product_id and sv_p_name are separate fields; setting one neither looks up nor changes the
     * other.
     */
    private long product_id;
    private String sv_p_name;


    /**
     * An int with no range check; unset it reads as 0.
     */
    private int sv_product_time;
    // 合计
    private double sv_reservation_money;
    //服务方式
    private int sv_service_type;
    /**
     * An int code with no value check; unset it reads as 0.
     */
    private int sv_sex;
    /**
     * A String, while product_id and sv_technician_id are longs, so this id is neither
     * range-checked nor converted here.
     */
    private String  member_id;

    public int getSv_reservation_type() {
        return sv_reservation_type;
    }

    public void setSv_reservation_type(int sv_reservation_type) {
        this.sv_reservation_type = sv_reservation_type;
    }

    //0后台创建(收银台) 1微信预约码
    private int sv_reservation_type;


    /**
     * Free text with no length or format check.
     */
    private String sv_reservation_address;

    //到店人数
    private int sv_person_number;
    //服务次数
    private int sv_product_number;
    //状态
    private int sv_reservation_state;
    //备注
    private String sv_remark;
    /**
     * Defaults to false until set. It is not tied to messagelist, so the flag and the text can be
     * set independently of each other.
     */
    private boolean sv_sendmessage;//是否发送短信
    /**
     * A single String rather than a collection; whatever structure its content has is left to the
     * code that builds and reads it.
     */
    private String messagelist;


    public long getSv_reservation_id() {
        return sv_reservation_id;
    }

    public void setSv_reservation_id(long sv_reservation_id) {
        this.sv_reservation_id = sv_reservation_id;
    }

    public String getSv_reservation_code() {
        return sv_reservation_code;
    }

    public void setSv_reservation_code(String sv_reservation_code) {
        this.sv_reservation_code = sv_reservation_code;
    }

    public long getSv_technician_id() {
        return sv_technician_id;
    }

    public void setSv_technician_id(long sv_technician_id) {
        this.sv_technician_id = sv_technician_id;
    }

    public String getSv_technician_name() {
        return sv_technician_name;
    }

    public void setSv_technician_name(String sv_technician_name) {
        this.sv_technician_name = sv_technician_name;
    }

    public String getSv_technician_phone() {
        return sv_technician_phone;
    }

    public void setSv_technician_phone(String sv_technician_phone) {
        this.sv_technician_phone = sv_technician_phone;
    }

    public String getSv_reservation_person() {
        return sv_reservation_person;
    }

    public void setSv_reservation_person(String sv_reservation_person) {
        this.sv_reservation_person = sv_reservation_person;
    }

    public String getSv_reservation_phone() {
        return sv_reservation_phone;
    }

    public void setSv_reservation_phone(String sv_reservation_phone) {
        this.sv_reservation_phone = sv_reservation_phone;
    }

    public String getSv_reservation_date1() {
        return sv_reservation_date1;
    }

    public void setSv_reservation_date1(String sv_reservation_date1) {
        this.sv_reservation_date1 = sv_reservation_date1;
    }

    public String getSv_reservation_date2() {
        return sv_reservation_date2;
    }

    public void setSv_reservation_date2(String sv_reservation_date2) {
        this.sv_reservation_date2 = sv_reservation_date2;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public int getSv_product_time() {
        return sv_product_time;
    }

    public void setSv_product_time(int sv_product_time) {
        this.sv_product_time = sv_product_time;
    }

    public double getSv_reservation_money() {
        return sv_reservation_money;
    }

    public void setSv_reservation_money(double sv_reservation_money) {
        this.sv_reservation_money = sv_reservation_money;
    }

    public int getSv_service_type() {
        return sv_service_type;
    }

    public void setSv_service_type(int sv_service_type) {
        this.sv_service_type = sv_service_type;
    }

    public int getSv_sex() {
        return sv_sex;
    }

    public void setSv_sex(int sv_sex) {
        this.sv_sex = sv_sex;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getSv_reservation_address() {
        return sv_reservation_address;
    }

    public void setSv_reservation_address(String sv_reservation_address) {
        this.sv_reservation_address = sv_reservation_address;
    }

    public int getSv_person_number() {
        return sv_person_number;
    }

    public void setSv_person_number(int sv_person_number) {
        this.sv_person_number = sv_person_number;
    }

    public int getSv_product_number() {
        return sv_product_number;
    }

    public void setSv_product_number(int sv_product_number) {
        this.sv_product_number = sv_product_number;
    }

    public int getSv_reservation_state() {
        return sv_reservation_state;
    }

    public void setSv_reservation_state(int sv_reservation_state) {
        this.sv_reservation_state = sv_reservation_state;
    }



    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    /**
     * The boolean field gets an is-prefixed getter, so bean-style tools see the property as
     * sv_sendmessage, and renaming the getter would change that property name.
     */
    public boolean isSv_sendmessage() {
        return sv_sendmessage;
    }

    public void setSv_sendmessage(boolean sv_sendmessage) {
        this.sv_sendmessage = sv_sendmessage;
    }

    public String getMessagelist() {
        return messagelist;
    }

    public void setMessagelist(String messagelist) {
        this.messagelist = messagelist;
    }

}
