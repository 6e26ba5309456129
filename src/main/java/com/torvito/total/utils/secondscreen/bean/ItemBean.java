/*
 * Holds one row of the second-screen list as five plain strings behind paired accessors. No setter
 * checks or converts its value, so any field can stay null until it is set.
 */
package com.torvito.total.utils.secondscreen.bean;

/**
 * 副屏清单的一行：param1 序号，param2 商品名，param3 单价，param4 数量，param5 小计。
 */
public class ItemBean {

    private String param1;
    private String param2;
    private String param3;
    private String param4;
    private String param5;

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getParam3() {
        return param3;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public String getParam4() {
        return param4;
    }

    public void setParam4(String param4) {
        this.param4 = param4;
    }

    public String getParam5() {
        return param5;
    }

    public void setParam5(String param5) {
        this.param5 = param5;
    }

    @Override
    public String toString() {
        // Joins the five fields in order with ", " between them. A null field appears as the text
        // "null", for example ItemBean{1, null, 2.00, 1, 2.00}.
        return "ItemBean{" + param1 + ", " + param2 + ", " + param3 + ", " + param4 + ", " + param5 + '}';
    }
}
