/*
 * Holds one public String field, pic, accessed directly and null until assigned.
 */
package com.torvito.total.model.entity;

public class ServiceRecordImgsBean {
    public String pic;
}
