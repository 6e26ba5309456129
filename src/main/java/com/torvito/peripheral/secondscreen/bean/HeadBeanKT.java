/*
 * Holds the five column titles of the goods list header, set once through the constructor and then
 * only read through getters.
 */
package com.torvito.peripheral.secondscreen.bean;

/**
 * 副屏清单的表头，各列与 ItemBeanKT 的 param1~param5 对应。
 */
public class HeadBeanKT {

    /**
     * Gson writes these field names as the JSON keys, so renaming a field changes the data sent
     * for the header.
     */
    private String param1;
    private String param2;
    private String param3;
    private String param4;
    private String param5;

    /**
     * The no-argument constructor leaves all five titles null.
     */
    public HeadBeanKT() {
    }

    public HeadBeanKT(String param1, String param2, String param3, String param4, String param5) {
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getParam3() {
        return param3;
    }

    public String getParam4() {
        return param4;
    }

    public String getParam5() {
        return param5;
    }

    @Override
    public String toString() {
        return "HeadBean{" + param1 + ", " + param2 + ", " + param3 + ", " + param4 + ", " + param5 + '}';
    }
}
