/*
 * A mutable name and value pair for one summary line under the list; GoodsDataModelKT adds a
 * single total pair.
 */
package com.torvito.peripheral.secondscreen.bean;

/**
 * 副屏清单下方的一项汇总，如“合计：12.00”。
 */
public class KVPKT {

    private String name;
    private String value;

    public KVPKT() {
    }

    public KVPKT(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints as name=value, for example 合计=12.00.
        return name + "=" + value;
    }
}
