/*
 * Carries the four values of one booking entry (an analysis id, a technician id, a date string and
 * a data string) through plain getters and setters with no checks, so unset strings stay null and
 * numeric ids stay 0.
 */
package com.torvito.total.beauty.entity;

public class BookBody {
    /**
     * sv_analysis_technician_id : 技师ID
     * sv_analysis_date : 服务日期
     * sv_analysis_data : 预约的数据
     */
    private long sv_analysis_id;
    private int sv_analysis_technician_id;
    private String sv_analysis_date;
    private String sv_analysis_data;

    /**
     * The id is a long here, while ArrangeBean.ListBean stores sv_analysis_id as an int.
     */
    public long getSv_analysis_id() {
        return sv_analysis_id;
    }

    public void setSv_analysis_id(long sv_analysis_id) {
        this.sv_analysis_id = sv_analysis_id;
    }

    public int getSv_analysis_technician_id() {
        return sv_analysis_technician_id;
    }

    public void setSv_analysis_technician_id(int sv_analysis_technician_id) {
        this.sv_analysis_technician_id = sv_analysis_technician_id;
    }

    public String getSv_analysis_date() {
        return sv_analysis_date;
    }

    public void setSv_analysis_date(String sv_analysis_date) {
        this.sv_analysis_date = sv_analysis_date;
    }

    public String getSv_analysis_data() {
        return sv_analysis_data;
    }

    public void setSv_analysis_data(String sv_analysis_data) {
        this.sv_analysis_data = sv_analysis_data;
    }
}
