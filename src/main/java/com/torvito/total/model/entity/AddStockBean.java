/*
 * Gathers one header's values (text identifiers, a date string, amounts and state codes) together
 * with a list of StockBean rows, for callers to fill through setters and read back through
 * getters. Nothing here computes or checks the amounts, so a total stored here matches the rows
 * only if the caller sets it that way.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * 功    能：添加采购信息
 */

public class AddStockBean {

    private String sv_pc_noid;
    private int sv_pc_id;
    private int sv_targetwarehouse_id;
    /**
     * sv_suid is an int here, whereas AddSupplier keeps its sv_suid as a String, so passing a
     * value between them needs parsing or formatting.
     */
    private int sv_suid;
    private String sv_pc_date;
    private String sv_pc_note;
    private double sv_pc_combined;
    private double sv_pc_total;
    /**
     * sv_pc_costs is an int while the neighbouring amounts are doubles, so it holds whole numbers
     * only; a caller assigning 12.5 must cast, which stores 12.
     */
    private int sv_pc_costs;
    private double sv_pc_realpay;
    private String sv_pc_settlement;
    private int sv_pc_state;
    private String sv_productname;
    /**
     * The field name starts with a capital letter while the accessors are getPrlist and setPrlist.
     * The list is null until set, and the setter keeps the caller's reference, so later changes to
     * that list show through the getter.
     */
    private List<StockBean> Prlist;

    public String getSv_pc_noid() {
        return sv_pc_noid;
    }

    public void setSv_pc_noid(String sv_pc_noid) {
        this.sv_pc_noid = sv_pc_noid;
    }

    public int getSv_pc_id() {
        return sv_pc_id;
    }

    public void setSv_pc_id(int sv_pc_id) {
        this.sv_pc_id = sv_pc_id;
    }

    public int getSv_targetwarehouse_id() {
        return sv_targetwarehouse_id;
    }

    public void setSv_targetwarehouse_id(int sv_targetwarehouse_id) {
        this.sv_targetwarehouse_id = sv_targetwarehouse_id;
    }

    public int getSv_suid() {
        return sv_suid;
    }

    public void setSv_suid(int sv_suid) {
        this.sv_suid = sv_suid;
    }

    public String getSv_pc_date() {
        return sv_pc_date;
    }

    public void setSv_pc_date(String sv_pc_date) {
        this.sv_pc_date = sv_pc_date;
    }

    public String getSv_pc_note() {
        return sv_pc_note;
    }

    public void setSv_pc_note(String sv_pc_note) {
        this.sv_pc_note = sv_pc_note;
    }

    public double getSv_pc_combined() {
        return sv_pc_combined;
    }

    public void setSv_pc_combined(double sv_pc_combined) {
        this.sv_pc_combined = sv_pc_combined;
    }

    public double getSv_pc_total() {
        return sv_pc_total;
    }

    public void setSv_pc_total(double sv_pc_total) {
        this.sv_pc_total = sv_pc_total;
    }

    public int getSv_pc_costs() {
        return sv_pc_costs;
    }

    public void setSv_pc_costs(int sv_pc_costs) {
        this.sv_pc_costs = sv_pc_costs;
    }

    public String getSv_pc_settlement() {
        return sv_pc_settlement;
    }

    public void setSv_pc_settlement(String sv_pc_settlement) {
        this.sv_pc_settlement = sv_pc_settlement;
    }

    public int getSv_pc_state() {
        return sv_pc_state;
    }

    public void setSv_pc_state(int sv_pc_state) {
        this.sv_pc_state = sv_pc_state;
    }

    public double getSv_pc_realpay() {
        return sv_pc_realpay;
    }

    public void setSv_pc_realpay(double sv_pc_realpay) {
        this.sv_pc_realpay = sv_pc_realpay;
    }

    public String getSv_productname() {
        return sv_productname;
    }

    public void setSv_productname(String sv_productname) {
        this.sv_productname = sv_productname;
    }

    public List<StockBean> getPrlist() {
        return Prlist;
    }

    public void setPrlist(List<StockBean> Prlist) {
        this.Prlist = Prlist;
    }
}
