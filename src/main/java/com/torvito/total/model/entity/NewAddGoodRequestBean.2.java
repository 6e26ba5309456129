package com.torvito.total.model.entity;

import java.util.List;

/**
 * Request body for adding a goods item. It carries two parallel spec trees (master spec and master
 * valid spec) and a list of per-item IMEI records. Every list field stays null until its setter is
 * called, so callers must check for null before iterating.
 */
public class NewAddGoodRequestBean {
    private double sv_p_originalprice;
    private String sv_iemi_no;
    private double sv_p_storage;
    private double sv_p_unitprice;
    private String user_id;
    /**
     * Each element is its own nested type. It shares field names with the valid-spec types but is
     * not assignable to them, so moving data between the two trees means copying field by field.
     */
    private List<SvMasterSpecBeanXX> sv_master_spec;
    private List<SvMasterValidspecBeanXX> sv_master_validspec;
    private List<ImeisBeanXX> imeis;

    /**
     * Returns the stored list itself, not a copy. Changes made through it show up in this bean.
     */
    public List<SvMasterSpecBeanXX> getSv_master_spec() {
        return sv_master_spec;
    }

    /**
     * Keeps the caller's list reference as is. Later changes to that list by the caller are seen
     * here, and null is accepted.
     */
    public void setSv_master_spec(List<SvMasterSpecBeanXX> sv_master_spec) {
        this.sv_master_spec = sv_master_spec;
    }

    /**
     * Returns the stored list itself, not a copy. It is null if the setter was never called.
     */
    public List<SvMasterValidspecBeanXX> getSv_master_validspec() {
        return sv_master_validspec;
    }

    /**
     * Keeps the given reference without copying or checking it. Null and empty lists are both
     * accepted.
     */
    public void setSv_master_validspec(List<SvMasterValidspecBeanXX> sv_master_validspec) {
        this.sv_master_validspec = sv_master_validspec;
    }

    /**
     * Returns the stored list itself, not a copy. It is null until set.
     */
    public List<ImeisBeanXX> getImeis() {
        return imeis;
    }

    /**
     * Keeps the caller's list reference. No duplicate check is done on IMEI numbers or ids.
     */
    public void setImeis(List<ImeisBeanXX> imeis) {
        this.imeis = imeis;
    }

    /**
     * One IMEI record tied to a product. Numeric fields left unset read as 0 and strings read as
     * null. Unit price and storage are ints here, while the original price is a double, so only
     * whole numbers fit in those two.
     */
    public static class ImeisBeanXX {
        private int sv_iemi_id;
        private int product_id;
        private double sv_p_originalprice;
        /**
         * Declared int, so a value such as 12.5 cannot be stored in this field. The original price
         * above keeps its fraction.
         */
        private int sv_p_unitprice;
        /**
         * Declared int, unlike the top-level storage field, which is a double.
         */
        private int sv_p_storage;
        private String user_id;
        private String sv_iemi_no;
        /**
         * Kept as a plain string. No date parsing or format check happens in this class.
         */
        private String sv_creation_date;
        private int transfer_record_id;
        private String sv_remark;
        private int sv_iemi_status;

        public int getSv_iemi_id() {
            return sv_iemi_id;
        }

        public void setSv_iemi_id(int sv_iemi_id) {
            this.sv_iemi_id = sv_iemi_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public double getSv_p_originalprice() {
            return sv_p_originalprice;
        }

        public void setSv_p_originalprice(double sv_p_originalprice) {
            this.sv_p_originalprice = sv_p_originalprice;
        }

        public int getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(int sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        public int getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(int sv_p_storage) {
            this.sv_p_storage = sv_p_storage;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSv_iemi_no() {
            return sv_iemi_no;
        }

        public void setSv_iemi_no(String sv_iemi_no) {
            this.sv_iemi_no = sv_iemi_no;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public int getTransfer_record_id() {
            return transfer_record_id;
        }

        public void setTransfer_record_id(int transfer_record_id) {
            this.transfer_record_id = transfer_record_id;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public int getSv_iemi_status() {
            return sv_iemi_status;
        }

        public void setSv_iemi_status(int sv_iemi_status) {
            this.sv_iemi_status = sv_iemi_status;
        }
    }

    /**
     * Valid-spec node. Its fields match the master spec node one for one, but it uses its own
     * distinct nested group and attribute types. Booleans default to false and lists to null.
     */
    public static class SvMasterValidspecBeanXX {
        private int spec_id;
        private String spec_name;
        private String user_id;
        private int industrytype_id;
        private String attri_group;
        private int sort;
        private boolean sv_is_publish;
        private boolean sv_is_activity;
        private boolean sv_canbe_uploadimages;
        /**
         * Groups each hold their own attribute list, separate from the spec-level attribute list
         * below.
         */
        private List<GrouplistBeanXXXXXXXX> grouplist;
        /**
         * Attribute list held directly on the spec, apart from the lists inside each group. Its
         * element type differs from the group-level attribute type even though the fields match.
         */
        private List<AttrilistBeanXXXXXXXXXXXXXXXXX> attrilist;
        private String sv_remark;
        private boolean sv_is_multiplegroup;
        private boolean effective;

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

        /**
         * Boolean getter written in the is-prefixed form. Bean tools that derive property names
         * from accessors see it under that name.
         */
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

        /**
         * Reads false unless explicitly set.
         */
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

        /**
         * Returns the stored list reference. It is null until set.
         */
        public List<GrouplistBeanXXXXXXXX> getGrouplist() {
            return grouplist;
        }

        public void setGrouplist(List<GrouplistBeanXXXXXXXX> grouplist) {
            this.grouplist = grouplist;
        }

        /**
         * Returns the stored list reference. It is null until set.
         */
        public List<AttrilistBeanXXXXXXXXXXXXXXXXX> getAttrilist() {
            return attrilist;
        }

        public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXXXXXX> attrilist) {
            this.attrilist = attrilist;
        }

        /**
         * Attribute group within a valid spec. The parent id here is an int, so an unset value
         * reads as 0.
         */
        public static class GrouplistBeanXXXXXXXX {
            private String groupcode;
            private String groupname;
            private boolean effective;
            /**
             * Field name is kept as spelled. Renaming it would change the accessor names and any
             * name-based mapping built on them.
             */
            private int parent_apec_id;
            private List<AttrilistBeanXXXXXXXXXXXXXXXX> attrilist;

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

            public List<AttrilistBeanXXXXXXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Attribute inside a valid-spec group. Its fields mirror the spec-level attribute
             * type, but the two types are separate.
             */
            public static class AttrilistBeanXXXXXXXXXXXXXXXX {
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
                 * Its type declares no fields, so any content under this key is not kept in the
                 * object.
                 */
                private ImagesInfoBeanXXXXXXXXXXXXXXXX images_info;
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

                /**
                 * The field name already starts with is_, so the getter name repeats it. Renaming
                 * either one changes the derived property name.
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

                public ImagesInfoBeanXXXXXXXXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXXXXXXXXX images_info) {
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
                 * Has no fields. An instance carries no data of its own.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXXXXXXX {
                }
            }
        }

        /**
         * Spec-level attribute of a valid spec. It has the same fields as the group-level
         * attribute type but is a separate class.
         */
        public static class AttrilistBeanXXXXXXXXXXXXXXXXX {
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
             * Its type declares no fields, so nothing under this key is kept.
             */
            private ImagesInfoBeanXXXXXXXXXXXXXXXXX images_info;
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

            public ImagesInfoBeanXXXXXXXXXXXXXXXXX getImages_info() {
                return images_info;
            }

            public void setImages_info(ImagesInfoBeanXXXXXXXXXXXXXXXXX images_info) {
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
             * Has no fields. An instance carries no data of its own.
             */
            public static class ImagesInfoBeanXXXXXXXXXXXXXXXXX {
            }
        }
    }

    /**
     * Master spec node. It is structurally the same as the valid-spec node but uses its own nested
     * types, so instances of the two are not interchangeable.
     */
    public static class SvMasterSpecBeanXX {
        private int spec_id;
        private String spec_name;
        private String user_id;
        private int industrytype_id;
        private String attri_group;
        private int sort;
        private boolean sv_is_publish;
        private boolean sv_is_activity;
        private boolean sv_canbe_uploadimages;
        /**
         * Group list whose elements hold their own attribute lists.
         */
        private List<GrouplistBeanXXXXXXX> grouplist;
        /**
         * Spec-level attributes, typed separately from the attributes inside groups.
         */
        private List<AttrilistBeanXXXXXXXXXXXXXXX> attrilist;
        private String sv_remark;
        private boolean sv_is_multiplegroup;
        private boolean effective;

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

        public List<GrouplistBeanXXXXXXX> getGrouplist() {
            return grouplist;
        }

        public void setGrouplist(List<GrouplistBeanXXXXXXX> grouplist) {
            this.grouplist = grouplist;
        }

        public List<AttrilistBeanXXXXXXXXXXXXXXX> getAttrilist() {
            return attrilist;
        }

        public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXXXX> attrilist) {
            this.attrilist = attrilist;
        }

        /**
         * Attribute group within a master spec. The parent id is an int and reads 0 when unset.
         */
        public static class GrouplistBeanXXXXXXX {
            private String groupcode;
            private String groupname;
            private boolean effective;
            private int parent_apec_id;
            private List<AttrilistBeanXXXXXXXXXXXXXX> attrilist;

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

            public List<AttrilistBeanXXXXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Attribute inside a master-spec group. Its fields match every other attribute type in
             * this file.
             */
            public static class AttrilistBeanXXXXXXXXXXXXXX {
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
                 * Its type declares no fields, so nothing under this key is kept.
                 */
                private ImagesInfoBeanXXXXXXXXXXXXXX images_info;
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

                public ImagesInfoBeanXXXXXXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXXXXXXX images_info) {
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
                 * Has no fields. An instance carries no data of its own.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXXXXX {
                }
            }
        }

        /**
         * Spec-level attribute of a master spec, separate from the group-level attribute type.
         */
        public static class AttrilistBeanXXXXXXXXXXXXXXX {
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
             * Its type declares no fields, so nothing under this key is kept.
             */
            private ImagesInfoBeanXXXXXXXXXXXXXXX images_info;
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

            public ImagesInfoBeanXXXXXXXXXXXXXXX getImages_info() {
                return images_info;
            }

            public void setImages_info(ImagesInfoBeanXXXXXXXXXXXXXXX images_info) {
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
             * Has no fields. An instance carries no data of its own.
             */
            public static class ImagesInfoBeanXXXXXXXXXXXXXXX {
            }
        }
    }
}
