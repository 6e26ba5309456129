/*
 * Carries one scheduling entry as six plain fields, each read or overwritten directly by its own
 * getter and setter with no checks or derived values.
 */
package com.torvito.total.beauty.entity;

public class ScheduleBody {

    private String sv_scheduling_user_id;
    /**
     * Start and end dates are kept as the strings supplied. Nothing parses them or checks that the
     * start comes before the end.
     */
    private String sv_scheduling_startdate;
    private String sv_scheduling_entdate;
    /**
     * Primitive ints, so both ids read as 0 until their setters run.
     */
    private int sv_scheduling_technician_id;
    private int sv_scheduling_id;
    /**
     * Stored verbatim as text; the class gives its contents no structure.
     */
    private String sv_scheduling_data;

    public String getSv_scheduling_user_id() {
        return sv_scheduling_user_id;
    }

    public void setSv_scheduling_user_id(String sv_scheduling_user_id) {
        this.sv_scheduling_user_id = sv_scheduling_user_id;
    }

    public String getSv_scheduling_startdate() {
        return sv_scheduling_startdate;
    }

    public void setSv_scheduling_startdate(String sv_scheduling_startdate) {
        this.sv_scheduling_startdate = sv_scheduling_startdate;
    }

    public String getSv_scheduling_entdate() {
        return sv_scheduling_entdate;
    }

    public void setSv_scheduling_entdate(String sv_scheduling_entdate) {
        this.sv_scheduling_entdate = sv_scheduling_entdate;
    }

    public int getSv_scheduling_technician_id() {
        return sv_scheduling_technician_id;
    }

    public void setSv_scheduling_technician_id(int sv_scheduling_technician_id) {
        this.sv_scheduling_technician_id = sv_scheduling_technician_id;
    }

    public int getSv_scheduling_id() {
        return sv_scheduling_id;
    }

    public void setSv_scheduling_id(int sv_scheduling_id) {
        this.sv_scheduling_id = sv_scheduling_id;
    }

    public String getSv_scheduling_data() {
        return sv_scheduling_data;
    }

    public void setSv_scheduling_data(String sv_scheduling_data) {
        this.sv_scheduling_data = sv_scheduling_data;
    }
}
