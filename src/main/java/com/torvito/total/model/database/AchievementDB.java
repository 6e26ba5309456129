/*
 * Holds one commission record for an employee on a service as a LitePal model, so each instance
 * maps to a row in its own table and uses the save, find and delete methods inherited from
 * LitePalSupport. The class computes nothing, and every accessor reads or writes a single field.
 * The rows that belong to a cart line are not reached through a field here. BeautyCartDB finds
 * them with a query on a "beautycartdb_id" column that this class does not declare, so that column
 * has to exist in this table for the query to match.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class AchievementDB extends LitePalSupport implements Serializable {
    /**
     * Primitive long, so it is never null and reads 0 until a value is set.
     */
    private long id;
    private long sv_grouping_id;//服务id
    private long sv_employee_id;//员工id
    private String position;//员工：操作员或提成员工，区分的标志位
    private String name;
    private String number;
    /**
     * The value is a double here, but ComProductDB keeps a field with the same name as a String,
     * so copying between the two classes needs a parse or a format step.
     */
    private int project_config_type;//本次服务所属的成员等级
    private double project_config_value;//项目提成值

    private boolean type;//是否单独提成
    /**
     * The type code is stored as a plain int with no range check. Whatever codes callers use are
     * accepted as they are.
     */
    private int sv_achievement_type;//是否折算或定额
    /**
     * This field and the original value below are independent fields. No setter copies one into
     * the other, so callers that want both set must set each one.
     */
    private double sv_achievement_value;//实际提成值
    private double sv_achievement_value_old;//原始提成
    private int sv_extract_type;//按服务：提成类型，
    private double sv_specified_value;//按活动：指定商品提成
    private double sv_no_specified_value;//按活动：非指定商品提成
    /**
     * A double can hold -1 exactly as -1.0. A check such as value == -1 against this field
     * therefore gives the expected result when the marker is stored.
     */
    private double sv_mnual_value_old;//-1是手动
    private double sv_mnual_value;//手动输入的提成
    private long sv_config_id;
    /**
     * This field has no vip_ counterpart. It is the only field in the plain group that the vip
     * group below does not mirror.
     */
    private int sv_consume_type;//活动提成用来区分是服务还是产品

    /**
     * From here down, the vip_ fields repeat the plain group above one for one with the same
     * types: flag, type, value, original value, extract type, the two activity values, the manual
     * pair and the config id.
     */
    private boolean vip_type;//是否单独提成
    private int vip_sv_achievement_type;//vip是否折算或定额
    private double vip_sv_achievement_value;//vip实际提成值
    private double vip_sv_achievement_value_old;//vip原始提成
    //上面4个字段，有type才需要判断
    private int vip_sv_extract_type;//vip：按服务：提成类型，
    private double vip_sv_specified_value;//vip按活动：指定商品提成
    private double vip_sv_no_specified_value;//vip按活动：非指定商品提成

    private double vip_sv_mnual_value_old;//按服务：-1是手动，这个字段是原始数据
    private double vip_sv_mnual_value;//手动输入的vip提成
    /**
     * This is a separate long from sv_config_id, so the vip rule can point at a different
     * configuration row than the plain rule.
     */
    private long vip_sv_config_id;


    /**
     * The getters below return the stored field with no defaulting. Numeric fields read 0,
     * booleans read false and Strings read null until they are set.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getProject_config_type() {
        return project_config_type;
    }

    public void setProject_config_type(int project_config_type) {
        this.project_config_type = project_config_type;
    }

    public double getProject_config_value() {
        return project_config_value;
    }

    public void setProject_config_value(double project_config_value) {
        this.project_config_value = project_config_value;
    }

    /**
     * LitePal and JavaBeans use the "is" prefix for boolean properties, so the getter for "type"
     * is isType rather than getType.
     */
    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public int getSv_achievement_type() {
        return sv_achievement_type;
    }

    public void setSv_achievement_type(int sv_achievement_type) {
        this.sv_achievement_type = sv_achievement_type;
    }

    public double getSv_achievement_value() {
        return sv_achievement_value;
    }

    public void setSv_achievement_value(double sv_achievement_value) {
        this.sv_achievement_value = sv_achievement_value;
    }

    public double getSv_achievement_value_old() {
        return sv_achievement_value_old;
    }

    public void setSv_achievement_value_old(double sv_achievement_value_old) {
        this.sv_achievement_value_old = sv_achievement_value_old;
    }

    public int getSv_extract_type() {
        return sv_extract_type;
    }

    public void setSv_extract_type(int sv_extract_type) {
        this.sv_extract_type = sv_extract_type;
    }

    public double getSv_specified_value() {
        return sv_specified_value;
    }

    public void setSv_specified_value(double sv_specified_value) {
        this.sv_specified_value = sv_specified_value;
    }

    public double getSv_no_specified_value() {
        return sv_no_specified_value;
    }

    public void setSv_no_specified_value(double sv_no_specified_value) {
        this.sv_no_specified_value = sv_no_specified_value;
    }

    public double getSv_mnual_value_old() {
        return sv_mnual_value_old;
    }

    public void setSv_mnual_value_old(double sv_mnual_value_old) {
        this.sv_mnual_value_old = sv_mnual_value_old;
    }

    public double getSv_mnual_value() {
        return sv_mnual_value;
    }

    public void setSv_mnual_value(double sv_mnual_value) {
        this.sv_mnual_value = sv_mnual_value;
    }

    public long getSv_config_id() {
        return sv_config_id;
    }

    public void setSv_config_id(long sv_config_id) {
        this.sv_config_id = sv_config_id;
    }

    public int getSv_consume_type() {
        return sv_consume_type;
    }

    public void setSv_consume_type(int sv_consume_type) {
        this.sv_consume_type = sv_consume_type;
    }

    public boolean isVip_type() {
        return vip_type;
    }

    public void setVip_type(boolean vip_type) {
        this.vip_type = vip_type;
    }

    public int getVip_sv_achievement_type() {
        return vip_sv_achievement_type;
    }

    public void setVip_sv_achievement_type(int vip_sv_achievement_type) {
        this.vip_sv_achievement_type = vip_sv_achievement_type;
    }

    public double getVip_sv_achievement_value() {
        return vip_sv_achievement_value;
    }

    public void setVip_sv_achievement_value(double vip_sv_achievement_value) {
        this.vip_sv_achievement_value = vip_sv_achievement_value;
    }

    public double getVip_sv_achievement_value_old() {
        return vip_sv_achievement_value_old;
    }

    public void setVip_sv_achievement_value_old(double vip_sv_achievement_value_old) {
        this.vip_sv_achievement_value_old = vip_sv_achievement_value_old;
    }

    public double getVip_sv_mnual_value_old() {
        return vip_sv_mnual_value_old;
    }

    public void setVip_sv_mnual_value_old(double vip_sv_mnual_value_old) {
        this.vip_sv_mnual_value_old = vip_sv_mnual_value_old;
    }

    public int getVip_sv_extract_type() {
        return vip_sv_extract_type;
    }

    public void setVip_sv_extract_type(int vip_sv_extract_type) {
        this.vip_sv_extract_type = vip_sv_extract_type;
    }

    public double getVip_sv_specified_value() {
        return vip_sv_specified_value;
    }

    public void setVip_sv_specified_value(double vip_sv_specified_value) {
        this.vip_sv_specified_value = vip_sv_specified_value;
    }

    public double getVip_sv_no_specified_value() {
        return vip_sv_no_specified_value;
    }

    public void setVip_sv_no_specified_value(double vip_sv_no_specified_value) {
        this.vip_sv_no_specified_value = vip_sv_no_specified_value;
    }

    public double getVip_sv_mnual_value() {
        return vip_sv_mnual_value;
    }

    public void setVip_sv_mnual_value(double vip_sv_mnual_value) {
        this.vip_sv_mnual_value = vip_sv_mnual_value;
    }

    public long getVip_sv_config_id() {
        return vip_sv_config_id;
    }

    public void setVip_sv_config_id(long vip_sv_config_id) {
        this.vip_sv_config_id = vip_sv_config_id;
    }

}
