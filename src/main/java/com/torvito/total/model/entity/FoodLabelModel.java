/*
 * Holds the values for one label as a plain mutable object: store details, order and item numbers,
 * product name and spec, a date, a price, a quantity, and the page layout given by rotation and
 * page size. Callers fill it through setters and read it back through getters, and no setter
 * checks or converts its input.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Fields printed on a food label.
 */
public class FoodLabelModel implements Serializable {
    private String store_name;
    private String address;
    private String phone;
    private String order_number;
    private String number;
    private String product_name;
    private String spec;
    /**
     * The date and the number fields are kept as text and are never parsed here.
     */
    private String date;
    /**
     * price is a double, and formatting it for print is left to whoever calls getPrice.
     */
    private double price;
    private int quantity;
    /**
     * rotation is a double and page_size is text. Neither is range-checked, so any angle or size
     * string is stored.
     */
    private double rotation;
    private String page_size;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getRotation() {
        return rotation;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }
}
