/*
 * Stores a table id, a table name and a people count in a Serializable bean; setters assign
 * directly, and the unset ints read 0.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class IntentDine implements Serializable {

    /**
     * These field names start with a capital letter, so the setters assign without this.
     */
    private int Sv_table_id;
    private String Sv_table_name;
    private int dinePeople;

    public int getSv_table_id() {
        return Sv_table_id;
    }

    public void setSv_table_id(int sv_table_id) {
        Sv_table_id = sv_table_id;
    }

    public String getSv_table_name() {
        return Sv_table_name;
    }

    public void setSv_table_name(String sv_table_name) {
        Sv_table_name = sv_table_name;
    }

    public int getDinePeople() {
        return dinePeople;
    }

    public void setDinePeople(int dinePeople) {
        this.dinePeople = dinePeople;
    }
}
