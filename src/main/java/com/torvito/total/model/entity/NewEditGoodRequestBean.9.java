package com.torvito.total.model.entity;

import java.util.List;

/**
 * Top-level request object for editing a product. Its five fields have no getters or setters in
 * this class, so code here can only reach them through the nested types. Any tool that fills or
 * reads this object must work on the fields directly.
 */
public class NewEditGoodRequestBean {

    private int id;
    private String user_id;
    private boolean sv_is_active;
    private int sv_unit_id;
    private String sv_unit_name;

    /**
     * Describes one product detail entry. It repeats the five top-level fields (id, user_id,
     * sv_is_active, sv_unit_id, sv_unit_name) but keeps its own copies, with no accessors.
     * Changing one copy never changes the other.
     */
    public static class ProductCustomdDetailListBean {
        private int id;
        private String user_id;
        private boolean sv_is_active;
        private int sv_unit_id;
        private String sv_unit_name;

        /**
         * One custom field attached to the product, with its chosen value. The numeric ids are
         * primitives, so a field left unset reads as 0, not null. Code cannot tell "no relation
         * chosen" from an id of 0.
         */
        public static class CustomFieldListBean {
            private int id;
            // 自定义字段
            private int sv_field_id;
            // 自定义字段名字
            private String sv_field_name;

            // 选定具体产品的字段id (自定义字段值来自于那条自定义字段值)
            private String sv_relation_int_id;
            // 选定具体产品的字段id (自定义字段值来自于那条自定义字段值)
            private int sv_relation_string_id;
            // 自定义字段值的id
            private int sv_relation_id;
            // 自定义字段的值, 需要注意的是,这个只是字用于显示,实际后台是不根据这个值查询的.
            private String sv_field_value;
            /**
             * Free-text note for this field entry. It is null when not supplied.
             */
            private String sv_remark;

            /**
             * Id of the chosen custom field value. Per the comment above, the backend looks up by
             * this id, not by sv_field_value, so a change of value must also set this id.
             */
            public int getSv_relation_id() {
                return sv_relation_id;
            }

            public void setSv_relation_id(int sv_relation_id) {
                this.sv_relation_id = sv_relation_id;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSv_field_id() {
                return sv_field_id;
            }

            public void setSv_field_id(int sv_field_id) {
                this.sv_field_id = sv_field_id;
            }

            /**
             * The declared types run against the names: sv_relation_int_id is a String and
             * sv_relation_string_id is an int. Callers must pass the types the signatures declare.
             */
            public String getSv_relation_int_id() {
                return sv_relation_int_id;
            }

            public void setSv_relation_int_id(String sv_relation_int_id) {
                this.sv_relation_int_id = sv_relation_int_id;
            }

            public int getSv_relation_string_id() {
                return sv_relation_string_id;
            }

            public void setSv_relation_string_id(int sv_relation_string_id) {
                this.sv_relation_string_id = sv_relation_string_id;
            }

            /**
             * Shown to the user only. Per the field comment, editing this text alone does not
             * change which value is stored.
             */
            public String getSv_field_value() {
                return sv_field_value;
            }

            public void setSv_field_value(String sv_field_value) {
                this.sv_field_value = sv_field_value;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getSv_field_name() {
                return sv_field_name;
            }

            public void setSv_field_name(String sv_field_name) {
                this.sv_field_name = sv_field_name;
            }
        }

        /**
         * One specification, such as a size or colour axis. It holds its attribute values in two
         * forms: grouped in grouplist, and flat in attrilist. The two lists use different element
         * types with the same fields, so data cannot be moved between them without copying each
         * field.
         */
        public static class SvCurSpecBean {
            private int spec_id;
            private String spec_name;
            private String user_id;

            private int industrytype_id;

            /**
             * Defaults to false when unset. With this flag off, grouplist would be expected to
             * hold at most one group, but nothing in this class enforces that.
             */
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;

            private boolean effective;

            private String sv_remark;

            private String attri_group;

            private int sort;

            /**
             * Both lists stay null until set. No empty list is created here, so readers must check
             * for null before iterating.
             */
            private List<GrouplistBean> grouplist;
            private List<AttrilistBeanX> attrilist;


            /**
             * One value of this spec in the flat list. It mirrors GrouplistBean.AttrilistBean
             * field for field, so a field added to one class must be added to the other or the
             * data will differ between the two lists.
             */
            public static class AttrilistBeanX {
                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;

                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                /**
                 * ImagesInfoBeanX declares no fields, so any image details sent here have nowhere
                 * to land, and only the presence of the object is kept.
                 */
                private ImagesInfoBeanX images_info;//规格图片信息
                private int sort;
                private String attri_user_id;
                /**
                 * Named parent_apec_id as declared. It holds the spec_id of the owning spec as an
                 * int, and reads as 0 when unset.
                 */
                private int parent_apec_id;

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

                /**
                 * The getter is named isIs_custom because the field is named is_custom. Tools that
                 * derive property names from getters will see "is_custom", so renaming the field
                 * or the getter alone breaks that mapping.
                 */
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

                public ImagesInfoBeanX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanX images_info) {
                    this.images_info = images_info;
                }


                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                /**
                 * Empty placeholder type, kept only so images_info has a type.
                 */
                public static class ImagesInfoBeanX {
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
            }


            /**
             * A named group of values within a spec, keyed by groupcode. Its attrilist holds the
             * grouped form of the values and may be null.
             */
            public static class GrouplistBean {

                private String groupcode;
                private String groupname;
                private boolean effective;
                /**
                 * Same name and meaning as parent_apec_id on the attribute classes. It links this
                 * group back to its spec.
                 */
                private int parent_apec_id;
                private List<AttrilistBean> attrilist;

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public List<AttrilistBean> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBean> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Grouped twin of AttrilistBeanX, with an identical field set but a separate type.
                 * It is not interchangeable with AttrilistBeanX in a List.
                 */
                public static class AttrilistBean {
                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;

                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    private ImagesInfoBean images_info;
                    private int sort;
                    private String attri_user_id;
                    private int parent_apec_id;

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
                     * Empty, like ImagesInfoBeanX, and a distinct type from it. An image object
                     * cannot be reused across the two attribute classes.
                     */
                    public static class ImagesInfoBean {

                    }
                }
            }

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<GrouplistBean> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBean> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanX> attrilist) {
                this.attrilist = attrilist;
            }
        }

        /**
         * One selling unit of the product, tied to a main unit through sv_main_unit_id and
         * sv_ratio_value. All numbers are int, so ratios and prices carry no fraction. For
         * example, a box of 12 pieces is stored as 12, but 1.5 cannot be stored.
         */
        public static class SvMultiunitlistBean {

            private int sv_unit_id;
            private String sv_unit_name;
            private int sv_main_unit_id;
            /**
             * Integer count of main units per this unit. It is 0 when unset, so code that divides
             * by it must guard against zero.
             */
            private int sv_ratio_value;

            /**
             * The meaning of each state value is not defined in this class. It is 0 when unset.
             */
            private int sv_unit_state;
            private boolean sv_is_active;
            /**
             * Price held as an int, so a price with cents has no exact place here. Any scaling is
             * left to whoever fills the field.
             */
            private int sv_unitprice;
            private String sv_unit_no;

            private int id;
            /**
             * Owning product's id. It is 0 when unset, so a new unit that is not yet linked cannot
             * be told apart from product id 0.
             */
            private int product_id;
            /**
             * The meaning of each type value is not defined in this class. It is 0 when unset.
             */
            private int sv_unit_type;
            /**
             * Marks this entry as the main unit. The class does not check it against
             * sv_main_unit_id or ensure only one entry in a list is main.
             */
            private boolean sv_main_unit;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSv_unit_id() {
                return sv_unit_id;
            }

            public void setSv_unit_id(int sv_unit_id) {
                this.sv_unit_id = sv_unit_id;
            }

            public int getSv_main_unit_id() {
                return sv_main_unit_id;
            }

            public void setSv_main_unit_id(int sv_main_unit_id) {
                this.sv_main_unit_id = sv_main_unit_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getSv_ratio_value() {
                return sv_ratio_value;
            }

            public void setSv_ratio_value(int sv_ratio_value) {
                this.sv_ratio_value = sv_ratio_value;
            }

            public String getSv_unit_name() {
                return sv_unit_name;
            }

            public void setSv_unit_name(String sv_unit_name) {
                this.sv_unit_name = sv_unit_name;
            }

            public int getSv_unit_type() {
                return sv_unit_type;
            }

            public void setSv_unit_type(int sv_unit_type) {
                this.sv_unit_type = sv_unit_type;
            }

            public int getSv_unit_state() {
                return sv_unit_state;
            }

            public void setSv_unit_state(int sv_unit_state) {
                this.sv_unit_state = sv_unit_state;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public int getSv_unitprice() {
                return sv_unitprice;
            }

            public void setSv_unitprice(int sv_unitprice) {
                this.sv_unitprice = sv_unitprice;
            }

            public String getSv_unit_no() {
                return sv_unit_no;
            }

            public void setSv_unit_no(String sv_unit_no) {
                this.sv_unit_no = sv_unit_no;
            }

            public boolean isSv_main_unit() {
                return sv_main_unit;
            }

            public void setSv_main_unit(boolean sv_main_unit) {
                this.sv_main_unit = sv_main_unit;
            }
        }
    }

}
