package com.torvito.total.model.entity;

import java.util.List;

/**
 * Request bean for editing a product that carries serial numbers. It holds plain fields only and
 * performs no validation, so callers must check every value before building or sending it.
 */
public class NewEditGoodRequestBean {

    /**
     * These five top-level fields have no getters or setters. They can only be set from inside
     * this class or by tools that write fields directly through reflection.
     */
    private String user_id;
    private String sv_iemi_no;
    /**
     * A double, so fractional prices survive here. The matching prices in ImeisBeanXX are partly
     * int, and copying between the two needs a cast.
     */
    private double sv_p_originalprice;
    /**
     * A double here but an int in ImeisBeanXX. Narrowing from this field to that one drops any
     * fractional part.
     */
    private double sv_p_storage;
    private double sv_p_unitprice;
    /**
     * The list fields default to null, not to an empty list, so readers must handle a missing
     * list.
     */
    private List<SvMasterSpecBeanXX> sv_master_spec;

    /**
     * SvMasterValidspecBeanXX has the same fields as SvMasterSpecBeanXX, but the two are separate
     * types, so an element of one list cannot be added to the other without copying every field.
     */
    private List<SvMasterValidspecBeanXX> sv_master_validspec;
    private List<ImeisBeanXX> imeis;

    /**
     * Returns the stored list itself, so changes made through the result change this bean.
     */
    public List<SvMasterSpecBeanXX> getSv_master_spec() {
        return sv_master_spec;
    }

    /**
     * Keeps the caller's list by reference without copying it, so later changes to that list show
     * up here.
     */
    public void setSv_master_spec(List<SvMasterSpecBeanXX> sv_master_spec) {
        this.sv_master_spec = sv_master_spec;
    }

    public List<SvMasterValidspecBeanXX> getSv_master_validspec() {
        return sv_master_validspec;
    }

    public void setSv_master_validspec(List<SvMasterValidspecBeanXX> sv_master_validspec) {
        this.sv_master_validspec = sv_master_validspec;
    }

    public List<ImeisBeanXX> getImeis() {
        return imeis;
    }

    public void setImeis(List<ImeisBeanXX> imeis) {
        this.imeis = imeis;
    }


    /**
     * The boolean and int fields default to false and 0. An unset flag or id therefore looks the
     * same as an explicit false or 0.
     */
    public static class SvMasterSpecBeanXX {

        /**
         * Nothing here ties this id to the spec_id held by each nested attribute. Keeping them
         * consistent is up to the code that fills the bean.
         */
        private int spec_id;
        private String spec_name;
        private String user_id;
        private int industrytype_id;
        private boolean sv_is_multiplegroup;
        private boolean sv_is_publish;
        private boolean sv_is_activity;
        private boolean sv_canbe_uploadimages;
        private boolean effective;
        private String sv_remark;
        private String attri_group;
        private int sort;
        /**
         * The grouped attributes in grouplist and the flat attrilist use distinct element types
         * with identical fields, so they are not interchangeable.
         */
        private List<GrouplistBeanXXXXXXX> grouplist;
        private List<AttrilistBeanXXXXXXXXXXXXXXX> attrilist;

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
         * One group within a spec. It carries its own attribute list and effective flag, separate
         * from the spec-level ones.
         */
        public static class GrouplistBeanXXXXXXX {

            private String groupcode;
            private String groupname;
            private boolean effective;
            /**
             * An int, so a missing value reads as 0 rather than null.
             */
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
             * Identical in fields to AttrilistBeanXXXXXXXXXXXXXXX, yet a different type. Moving an
             * entry between a group and the spec-level list requires copying field by field.
             */
            public static class AttrilistBeanXXXXXXXXXXXXXX {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                /**
                 * The is_custom and is_default flags are independent. Nothing here stops several
                 * entries in one list from all being marked default.
                 */
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                /**
                 * This type has no fields, so this reference can hold no image data; it is only
                 * either null or an empty object.
                 */
                private ImagesInfoBeanXXXXXXXXXXXXXX images_info;
                /**
                 * Sort order is a plain int with no uniqueness rule, so ties between entries keep
                 * whatever order the list already has.
                 */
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
                 * Has no fields, so any image details cannot be stored in this object.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXXXXX {
                }
            }
        }

        /**
         * Spec-level attribute entry with the same fields as the grouped entry type.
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
             * Points to an empty type, so it carries no image content.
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
             * Has no fields and holds no data.
             */
            public static class ImagesInfoBeanXXXXXXXXXXXXXXX {
            }
        }
    }

    /**
     * Mirrors SvMasterSpecBeanXX field for field, but as an unrelated type. A change to the field
     * set of one does not carry over to the other.
     */
    public static class SvMasterValidspecBeanXX {

        private int spec_id;
        private String spec_name;
        private String user_id;
        private int industrytype_id;
        private boolean sv_is_multiplegroup;
        private boolean sv_is_publish;
        private boolean sv_is_activity;
        private boolean sv_canbe_uploadimages;
        private boolean effective;
        private String sv_remark;
        private String attri_group;
        private int sort;
        /**
         * Defaults to null when unset, like the other lists.
         */
        private List<GrouplistBeanXXXXXXXX> grouplist;
        private List<AttrilistBeanXXXXXXXXXXXXXXXXX> attrilist;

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

        public List<GrouplistBeanXXXXXXXX> getGrouplist() {
            return grouplist;
        }

        public void setGrouplist(List<GrouplistBeanXXXXXXXX> grouplist) {
            this.grouplist = grouplist;
        }

        public List<AttrilistBeanXXXXXXXXXXXXXXXXX> getAttrilist() {
            return attrilist;
        }

        public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXXXXXX> attrilist) {
            this.attrilist = attrilist;
        }

        /**
         * Group entry for the valid-spec list. It is a distinct type from GrouplistBeanXXXXXXX
         * even though the fields match.
         */
        public static class GrouplistBeanXXXXXXXX {

            private String groupcode;
            private String groupname;
            private boolean effective;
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
             * Same fields as the other attribute entry types, but not assignable to them.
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
                 * Refers to an empty type, so only null or an empty object can appear here.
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
                 * No fields, so no data is held.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXXXXXXX {
                }
            }
        }

        /**
         * Spec-level attribute entry for the valid-spec list.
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
             * Refers to an empty type with no fields.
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
             * No fields, so no data is held.
             */
            public static class ImagesInfoBeanXXXXXXXXXXXXXXXXX {
            }
        }
    }

    /**
     * One serial-numbered unit of the product. Zero-valued ids and prices cannot be told apart
     * from unset ones, because all of these are primitives.
     */
    public static class ImeisBeanXX {

        private int sv_iemi_id;
        private int product_id;
        private double sv_p_originalprice;
        /**
         * Declared int, while the enclosing bean keeps unit price as a double. Assigning the
         * double here needs a cast that truncates, for example 12.9 becomes 12.
         */
        private int sv_p_unitprice;
        /**
         * Also an int here against a double on the enclosing bean, with the same truncation on a
         * cast.
         */
        private int sv_p_storage;
        private String user_id;
        /**
         * Serial number kept as a String, so leading zeros and non-digit characters are preserved.
         * Nothing checks that it matches the enclosing bean's sv_iemi_no.
         */
        private String sv_iemi_no;
        /**
         * Kept as unparsed text. Any date format or time zone is whatever the sender supplied.
         */
        private String sv_creation_date;
        private int transfer_record_id;
        private String sv_remark;
        /**
         * A bare int status code. No allowed range is enforced here.
         */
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
}
