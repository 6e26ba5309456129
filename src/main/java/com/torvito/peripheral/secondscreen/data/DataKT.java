/*
 * Pairs a data string with its DataModelKT in public fields, with no logic.
 */
package com.torvito.peripheral.secondscreen.data;

public class DataKT {
    public String data;
    public DataModelKT dataModel;
}
