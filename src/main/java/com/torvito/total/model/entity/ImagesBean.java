/*
 * Pairs a string code with an isdefault flag in public fields.
 */
package com.torvito.total.model.entity;

public class ImagesBean {

    public String code;
    public boolean isdefault;
}
