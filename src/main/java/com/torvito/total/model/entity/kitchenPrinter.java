/*
 * A plain Serializable record of one printer's id, name, address text and port. The accessors only
 * store and return fields, and nothing checks that the address parses or that the port lies in
 * range.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class kitchenPrinter implements Serializable {

    private int sv_printer_id;
    private String sv_printer_name;
    private String sv_printer_ip;
    /**
     * An unset port reads as 0, which can't be connected to, so a 0 here signals that no port was
     * filled in.
     */
    private int sv_printer_port;

    public int getSv_printer_id() {
        return sv_printer_id;
    }

    public void setSv_printer_id(int sv_printer_id) {
        this.sv_printer_id = sv_printer_id;
    }

    public String getSv_printer_name() {
        return sv_printer_name;
    }

    public void setSv_printer_name(String sv_printer_name) {
        this.sv_printer_name = sv_printer_name;
    }

    public String getSv_printer_ip() {
        return sv_printer_ip;
    }

    public void setSv_printer_ip(String sv_printer_ip) {
        this.sv_printer_ip = sv_printer_ip;
    }

    public int getSv_printer_port() {
        return sv_printer_port;
    }

    public void setSv_printer_port(int sv_printer_port) {
        this.sv_printer_port = sv_printer_port;
    }
}
