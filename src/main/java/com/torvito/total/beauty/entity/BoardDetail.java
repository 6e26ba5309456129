package com.torvito.total.beauty.entity;

/**
 * One slot of a technician on the reservation board, kept as JSON in sv_analysis_data. state 1 is
 * occupied, 2 booked, 0 released; s_time and e_time use the board's "H:mm" labels.
 */
public class BoardDetail {

    private long id;
    private String gid;
    private String name;
    private int r_id;
    private int state;
    private String s_time;
    private String e_time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getR_id() {
        return r_id;
    }

    public void setR_id(int r_id) {
        this.r_id = r_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getS_time() {
        return s_time;
    }

    public void setS_time(String s_time) {
        this.s_time = s_time;
    }

    public String getE_time() {
        return e_time;
    }

    public void setE_time(String e_time) {
        this.e_time = e_time;
    }
}
