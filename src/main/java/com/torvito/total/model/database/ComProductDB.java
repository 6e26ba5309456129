/*
 * Stores one employee assignment for a service as a LitePal model, with plain one-field accessors
 * and no logic. BeautyCartDB reads these rows by querying their "beautycartdb_id" column and saves
 * them through its setComProductList.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ComProductDB extends LitePalSupport implements Serializable {
    /**
     * Primitive long, so it reads 0 until a value is set.
     */
    private long id ;
    private String number;
    private String name;
    private String position;
    private long sv_employee_id;
    private long sv_grouping_id;//服务id
    private int project_config_type;
    /**
     * Kept as a String here, while AchievementDB stores the same-named value as a double. Moving a
     * value between the two needs a parse or a format step, and a non-numeric String will fail
     * that parse.
     */
    private String project_config_value;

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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getSv_employee_id() {
        return sv_employee_id;
    }

    public void setSv_employee_id(long sv_employee_id) {
        this.sv_employee_id = sv_employee_id;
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

    public String getProject_config_value() {
        return project_config_value;
    }

    public void setProject_config_value(String project_config_value) {
        this.project_config_value = project_config_value;
    }
}
