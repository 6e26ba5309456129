/*
 * Holds the fields of one attribute entry (group, code, name, flags, sort order and owner) as
 * plain mutable state, each with a direct getter and setter. The nested ImagesInfoBean is
 * referenced through images_info. The class neither validates nor derives values, and it does not
 * implement Serializable.
 */
package com.torvito.total.model.entity;

public class RequestAddAttr {

    private String attri_group;
    private int spec_id;
    private String attri_code;
    private String attri_name;
    private String sv_remark;
    /**
     * The is_ prefix on is_custom and is_default carries into the getters as isIs_custom and
     * isIs_default. effective has no prefix, so its getter is plain isEffective. All three read
     * false until set.
     */
    private boolean is_custom;
    private boolean is_default;
    private boolean effective;
    private ImagesInfoBean images_info;
    private int sort;
    private String attri_user_id;
    private int parent_apec_id;
    /**
     * attri_id, spec_id and parent_apec_id are ints that read 0 until set, so 0 cannot be told
     * apart from an id that was never assigned.
     */
    private int attri_id;

    public int getAttri_id() {
        return attri_id;
    }

    public void setAttri_id(int attri_id) {
        this.attri_id = attri_id;
    }

    public String getAttri_group() {
        return attri_group;
    }

    public void setAttri_group(String attri_group) {
        this.attri_group = attri_group;
    }

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public String getAttri_code() {
        return attri_code;
    }

    public void setAttri_code(String attri_code) {
        this.attri_code = attri_code;
    }

    public String getAttri_name() {
        return attri_name;
    }

    public void setAttri_name(String attri_name) {
        this.attri_name = attri_name;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public boolean isIs_custom() {
        return is_custom;
    }

    public void setIs_custom(boolean is_custom) {
        this.is_custom = is_custom;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public boolean isEffective() {
        return effective;
    }

    public void setEffective(boolean effective) {
        this.effective = effective;
    }

    public ImagesInfoBean getImages_info() {
        return images_info;
    }

    public void setImages_info(ImagesInfoBean images_info) {
        this.images_info = images_info;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getAttri_user_id() {
        return attri_user_id;
    }

    public void setAttri_user_id(String attri_user_id) {
        this.attri_user_id = attri_user_id;
    }

    public int getParent_apec_id() {
        return parent_apec_id;
    }

    public void setParent_apec_id(int parent_apec_id) {
        this.parent_apec_id = parent_apec_id;
    }

    /**
     * ImagesInfoBean declares no fields or methods, so an instance holds no data, and images_info
     * conveys only whether it is null.
     */
    public static class ImagesInfoBean {
    }
}
