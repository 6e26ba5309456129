/*
 * Holds one set of Barcod connection and naming settings plus a list of DatalistBean entries, and
 * renders them as JSON-shaped text through toString. Every String field starts as an empty string,
 * checkBarcod starts true and datalist starts as an empty ArrayList, so a fresh instance returns
 * no null from its getters until a setter passes null. The accessors only store and return values.
 */
package com.torvito.total.model.entity;

import java.util.ArrayList;
import java.util.List;

public class TiaomachengInfo {

    /**
     * Fields whose names start with a capital letter differ from their setter parameters only by
     * case, so setters such as setNewGuid assign without this and still reach the field.
     */
    private String NewGuid = "";
    private boolean checkBarcod = true;
    private String Barcodip = "";

    private String Barcodport = "";

    private String Barcodbusiness = "";

    private String Barcodsecy = "";

    private String remake = "";

    private String BarcodName = "";

    private String BarcodCode = "";
    private String barcodeType = "";
    /**
     * Starts as an empty list so callers can add to getDatalist() at once; setDatalist replaces it
     * by reference, and passing null brings back the null case.
     */
    private List<DatalistBean> datalist = new ArrayList<>();

    public String getBarcodName() {
        return BarcodName;
    }

    public void setBarcodName(String barcodName) {
        BarcodName = barcodName;
    }

    public String getBarcodeType() {
        return barcodeType;
    }

    public void setBarcodeType(String barcodeType) {
        this.barcodeType = barcodeType;
    }

    public String getBarcodCode() {
        return BarcodCode;
    }

    public void setBarcodCode(String barcodCode) {
        BarcodCode = barcodCode;
    }

    public String getNewGuid() {
        return NewGuid;
    }

    public void setNewGuid(String newGuid) {
        NewGuid = newGuid;
    }

    public boolean isCheckBarcod() {
        return checkBarcod;
    }

    public void setCheckBarcod(boolean checkBarcod) {
        this.checkBarcod = checkBarcod;
    }

    public String getBarcodip() {
        return Barcodip;
    }

    public void setBarcodip(String barcodip) {
        Barcodip = barcodip;
    }

    public String getBarcodport() {
        return Barcodport;
    }

    public void setBarcodport(String barcodport) {
        Barcodport = barcodport;
    }

    public String getBarcodbusiness() {
        return Barcodbusiness;
    }

    public void setBarcodbusiness(String barcodbusiness) {
        Barcodbusiness = barcodbusiness;
    }

    public String getBarcodsecy() {
        return Barcodsecy;
    }

    public void setBarcodsecy(String barcodsecy) {
        Barcodsecy = barcodsecy;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    public static class DatalistBean {

        private int productcategory_id;
        private String sv_pc_name;

        public int getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(int productcategory_id) {
            this.productcategory_id = productcategory_id;
        }

        public String getSv_pc_name() {
            return sv_pc_name;
        }

        public void setSv_pc_name(String sv_pc_name) {
            this.sv_pc_name = sv_pc_name;
        }

        @Override
        public String toString() {
            // Example: productcategory_id 3 and sv_pc_name A give {"productcategory_id":3,
            // "sv_pc_name":"A"}; a null name prints as the quoted text null.
            return "{" +
                    "\"productcategory_id\":" + productcategory_id +
                    ", \"sv_pc_name\":\"" + sv_pc_name + "\"" +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Values are concatenated with no escaping, so the output parses as JSON only while no
        // value holds a quote or backslash. datalist goes through List.toString, which wraps each
        // element's own toString in brackets joined by comma and space, so an empty list prints []
        // and a null list prints null. Keys come out in a different order from the field
        // declarations.
        return "{" +
                "\"NewGuid\":\"" + NewGuid + "\"" +
                ", \"checkBarcod\":" + checkBarcod +
                ", \"Barcodip\":\"" + Barcodip + "\"" +
                ", \"Barcodport\":\"" + Barcodport + "\"" +
                ", \"Barcodbusiness\":\"" + Barcodbusiness + "\"" +
                ", \"BarcodName\":\"" + BarcodName + "\"" +
                ", \"BarcodCode\":\"" + BarcodCode + "\"" +
                ", \"Barcodsecy\":\"" + Barcodsecy + "\"" +
                ", \"barcodeType\":\"" + barcodeType + "\"" +
                ", \"remake\":\"" + remake + "\"" +
                ", \"datalist\":" + datalist +
                '}';
    }
}
