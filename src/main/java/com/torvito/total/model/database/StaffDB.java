/*
 * LitePal entity for one staff or technician record: identity, contact, schedule, rating and
 * online/active fields plus a selection flag, each behind a plain getter and setter. LitePal maps
 * the non-static fields to columns of one table, and toString prints every field as one line of
 * text.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class StaffDB extends LitePalSupport implements Serializable {
    /**
     * LitePal fills this in when the object is saved; until then it stays at the long default 0.
     */
    private long id;
    /**
     * A non-transient field, so LitePal stores it as a column too, and a saved record keeps the
     * checked state it had when saved.
     */
    private boolean isChecked;


    /**
     * sv_technician_id and sv_employee_id are separate ints while user_id is text, so code that
     * matches a staff member has to pick which of the three it compares.
     */
    private int sv_technician_id;//techid int 技师ID（员工ID），
    private String user_id;//techusercode ｜string 技师ID（员工ID），
    private String sv_technician_name;//techname ｜string 技师名称（员工姓名），
    private int sv_employee_id;//employeeID ｜int 员工ID，
    private String sv_technician_phone;//techtel ｜string 技师电话（员工电话），
    private int sv_work_calendarid;//workCalendarID ｜int 排班当前可预约日历的ID，
    private int sv_initial_integral;//initialIntegral ｜int 初始积分，
    private boolean sv_is_online;//isonline ｜string 是否在线，
    private String sv_employee_name;//employeename ｜string 用户名称（登录系统的用户名，有可能和员工名称不一样），
    /**
     * An instance whose sex was never set keeps the int default 0, which falls into the first case
     * of the mapping in the comment alongside.
     */
    private int sv_sex;    //sex ｜int 性别，sex=0:表示女，sex=1:表示男，其他表示未知，

    private String sp_grouping_name;
    /**
     * All three score fields are ints, so only whole numbers can be held; a rating such as 4.5
     * must be converted before it is set.
     */
    private int technique_score;
    private int attitude_score;
    private int communication_score;  //communicationScore 沟通评分，
    private String sv_wx_number;  //WeChat ｜string autographName

    private String sv_technician_works;
    /**
     * Starts at 0 on a new object until setSv_reservation_number is called.
     */
    private int sv_reservation_number;

    private int sv_analysis_id;
    /**
     * Kept as text rather than a date type, so sorting or comparing these values follows string
     * order, not calendar order.
     */
    private String sv_analysis_date;

    private int sv_scheduling_id;
    private int sv_scheduling_technician_id;

    /**
     * Defaults to false, so a record built without calling setSv_is_active counts as not active.
     */
    private boolean sv_is_active;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSv_technician_id() {
        return sv_technician_id;
    }

    public void setSv_technician_id(int sv_technician_id) {
        this.sv_technician_id = sv_technician_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSv_technician_name() {
        return sv_technician_name;
    }

    public void setSv_technician_name(String sv_technician_name) {
        this.sv_technician_name = sv_technician_name;
    }

    public int getSv_employee_id() {
        return sv_employee_id;
    }

    public void setSv_employee_id(int sv_employee_id) {
        this.sv_employee_id = sv_employee_id;
    }

    public String getSv_technician_phone() {
        return sv_technician_phone;
    }

    public void setSv_technician_phone(String sv_technician_phone) {
        this.sv_technician_phone = sv_technician_phone;
    }

    public int getSv_work_calendarid() {
        return sv_work_calendarid;
    }

    public void setSv_work_calendarid(int sv_work_calendarid) {
        this.sv_work_calendarid = sv_work_calendarid;
    }

    public int getSv_initial_integral() {
        return sv_initial_integral;
    }

    public void setSv_initial_integral(int sv_initial_integral) {
        this.sv_initial_integral = sv_initial_integral;
    }

    public boolean isSv_is_online() {
        return sv_is_online;
    }

    public void setSv_is_online(boolean sv_is_online) {
        this.sv_is_online = sv_is_online;
    }

    public String getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(String sv_employee_name) {
        this.sv_employee_name = sv_employee_name;
    }

    public int getSv_sex() {
        return sv_sex;
    }

    public void setSv_sex(int sv_sex) {
        this.sv_sex = sv_sex;
    }

    public String getSp_grouping_name() {
        return sp_grouping_name;
    }

    public void setSp_grouping_name(String sp_grouping_name) {
        this.sp_grouping_name = sp_grouping_name;
    }

    public int getTechnique_score() {
        return technique_score;
    }

    public void setTechnique_score(int technique_score) {
        this.technique_score = technique_score;
    }

    public int getAttitude_score() {
        return attitude_score;
    }

    public void setAttitude_score(int attitude_score) {
        this.attitude_score = attitude_score;
    }

    public int getCommunication_score() {
        return communication_score;
    }

    public void setCommunication_score(int communication_score) {
        this.communication_score = communication_score;
    }

    public String getSv_wx_number() {
        return sv_wx_number;
    }

    public void setSv_wx_number(String sv_wx_number) {
        this.sv_wx_number = sv_wx_number;
    }

    public String getSv_technician_works() {
        return sv_technician_works;
    }

    public void setSv_technician_works(String sv_technician_works) {
        this.sv_technician_works = sv_technician_works;
    }

    public int getSv_reservation_number() {
        return sv_reservation_number;
    }

    public void setSv_reservation_number(int sv_reservation_number) {
        this.sv_reservation_number = sv_reservation_number;
    }

    public int getSv_analysis_id() {
        return sv_analysis_id;
    }

    public void setSv_analysis_id(int sv_analysis_id) {
        this.sv_analysis_id = sv_analysis_id;
    }

    public String getSv_analysis_date() {
        return sv_analysis_date;
    }

    public void setSv_analysis_date(String sv_analysis_date) {
        this.sv_analysis_date = sv_analysis_date;
    }

    public int getSv_scheduling_id() {
        return sv_scheduling_id;
    }

    public void setSv_scheduling_id(int sv_scheduling_id) {
        this.sv_scheduling_id = sv_scheduling_id;
    }

    public int getSv_scheduling_technician_id() {
        return sv_scheduling_technician_id;
    }

    public void setSv_scheduling_technician_id(int sv_scheduling_technician_id) {
        this.sv_scheduling_technician_id = sv_scheduling_technician_id;
    }

    public boolean isSv_is_active() {
        return sv_is_active;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    /**
     * The accessor names drop the "is" of the field name, so JavaBean-based tools see a boolean
     * property called checked rather than isChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String toString() {
        // Prints all 24 fields, with isChecked moved from second to last. String values are
        // wrapped in single quotes, so a null name shows as sv_technician_name='null' and an
        // unsaved id as id=0.
        return "StaffDB{" +
                "id=" + id +
                ", sv_technician_id=" + sv_technician_id +
                ", user_id='" + user_id + '\'' +
                ", sv_technician_name='" + sv_technician_name + '\'' +
                ", sv_employee_id=" + sv_employee_id +
                ", sv_technician_phone='" + sv_technician_phone + '\'' +
                ", sv_work_calendarid=" + sv_work_calendarid +
                ", sv_initial_integral=" + sv_initial_integral +
                ", sv_is_online=" + sv_is_online +
                ", sv_employee_name='" + sv_employee_name + '\'' +
                ", sv_sex=" + sv_sex +
                ", sp_grouping_name='" + sp_grouping_name + '\'' +
                ", technique_score=" + technique_score +
                ", attitude_score=" + attitude_score +
                ", communication_score=" + communication_score +
                ", sv_wx_number='" + sv_wx_number + '\'' +
                ", sv_technician_works='" + sv_technician_works + '\'' +
                ", sv_reservation_number=" + sv_reservation_number +
                ", sv_analysis_id=" + sv_analysis_id +
                ", sv_analysis_date='" + sv_analysis_date + '\'' +
                ", sv_scheduling_id=" + sv_scheduling_id +
                ", sv_scheduling_technician_id=" + sv_scheduling_technician_id +
                ", sv_is_active=" + sv_is_active +
                ", isChecked=" + isChecked +
                '}';
    }
}
