package com.torvito.total.model.entity;

import java.util.List;

/**
 * Outer request bean. Everything that carries data lives in the nested static classes, so each can
 * be created on its own without an enclosing instance.
 */
public class NewAddGoodRequestBean {

    private String user_id;

    /**
     * Holds two spec trees, SvMasterValidspecBean and SvMasterSpecBean. They have the same field
     * layout but are separate types, so a value from one tree cannot be assigned to the other
     * without copying it field by field.
     */
    public static class ProductCustomdDetailListBean {

        private String user_id;

        /**
         * A spec with its attributes, reachable two ways: directly through attrilist, and grouped
         * through grouplist, where each group carries its own attrilist. Both paths have to be
         * walked to see every attribute the spec holds.
         */
        public static class SvMasterValidspecBean {

            /**
             * Primitive fields such as this int and the booleans below default to 0 and false when
             * never set. A missing value therefore reads the same as an explicit zero or false.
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
            /**
             * Attributes also carry an attri_group string. Nothing in this class checks that the
             * two agree, so keep them consistent when building the tree by hand.
             */
            private String attri_group;
            private int sort;
            /**
             * Null until set. Callers that iterate this list must handle null as well as an empty
             * list.
             */
            private List<GrouplistBeanXX> grouplist;
            /**
             * A flat attribute list at spec level, typed separately from the per-group lists in
             * GrouplistBeanXX.
             */
            private List<AttrilistBeanXXXXX> attrilist;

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

            /**
             * Returns the stored list itself, so changes made through the result change this bean.
             */
            public List<GrouplistBeanXX> getGrouplist() {
                return grouplist;
            }

            /**
             * Stores the given reference without copying it, so later changes to the caller's list
             * show up here.
             */
            public void setGrouplist(List<GrouplistBeanXX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * One group of attributes under SvMasterValidspecBean. Its list element type,
             * AttrilistBeanXXXX, differs from the spec-level AttrilistBeanXXXXX even though their
             * fields match.
             */
            public static class GrouplistBeanXX {

                private String groupcode;
                private String groupname;
                private boolean effective;
                /**
                 * An int, so an unset value reads as 0 and cannot be told apart from a real 0.
                 */
                private int parent_apec_id;
                /**
                 * Null until set, as with the spec-level list.
                 */
                private List<AttrilistBeanXXXX> attrilist;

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

                public List<AttrilistBeanXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * An attribute inside a group. Its fields mirror the spec-level attribute class,
                 * but it is a distinct type.
                 */
                public static class AttrilistBeanXXXX {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    /**
                     * is_default and is_custom are independent booleans. Nothing here stops both
                     * from being true, or stops several attributes in a group from being marked
                     * default.
                     */
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * Typed with an empty nested class, so this holds no readable data beyond
                     * whether it is null.
                     */
                    private ImagesInfoBeanXXXX images_info;
                    /**
                     * Sort order is carried as given. No ordering of the list is applied by this
                     * class.
                     */
                    private int sort;
                    private String attri_user_id;
                    /**
                     * Mirrors the group's parent_apec_id. Nothing here keeps the two in step.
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

                    public ImagesInfoBeanXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXX images_info) {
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
                     * Has no fields, so any content inside images_info is not captured by this
                     * type.
                     */
                    public static class ImagesInfoBeanXXXX {
                    }
                }
            }

            /**
             * The spec-level attribute, fed by SvMasterValidspecBean.attrilist. Its fields match
             * AttrilistBeanXXXX, but the types are not interchangeable.
             */
            public static class AttrilistBeanXXXXX {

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
                 * An empty nested type, as with ImagesInfoBeanXXXX.
                 */
                private ImagesInfoBeanXXXXX images_info;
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

                public ImagesInfoBeanXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXX images_info) {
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
                 * Has no fields.
                 */
                public static class ImagesInfoBeanXXXXX {
                }
            }
        }

        /**
         * Second spec tree, shaped like SvMasterValidspecBean but built from its own nested types:
         * GrouplistBeanX, AttrilistBeanXX and AttrilistBeanXXX. Code that handles both trees needs
         * separate handling for each.
         */
        public static class SvMasterSpecBean {

            /**
             * Unset primitives here also default to 0 or false.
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
             * Null until set. Each group holds its own attrilist of AttrilistBeanXX.
             */
            private List<GrouplistBeanX> grouplist;
            /**
             * The flat spec-level list, typed AttrilistBeanXXX and separate from the per-group
             * element type.
             */
            private List<AttrilistBeanXXX> attrilist;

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

            /**
             * Returns the live list reference rather than a copy.
             */
            public List<GrouplistBeanX> getGrouplist() {
                return grouplist;
            }

            /**
             * Keeps the caller's reference, so the caller and this bean share one list.
             */
            public void setGrouplist(List<GrouplistBeanX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * One group of attributes under SvMasterSpecBean.
             */
            public static class GrouplistBeanX {

                private String groupcode;
                private String groupname;
                private boolean effective;
                /**
                 * Reads as 0 when unset.
                 */
                private int parent_apec_id;
                private List<AttrilistBeanXX> attrilist;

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

                public List<AttrilistBeanXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * A grouped attribute in the second tree. It has the same fields as
                 * AttrilistBeanXXXX but is its own type.
                 */
                public static class AttrilistBeanXX {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    /**
                     * is_custom and is_default are not checked against each other here.
                     */
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * An empty type, so only null versus non-null is observable.
                     */
                    private ImagesInfoBeanXX images_info;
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

                    public ImagesInfoBeanXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXX images_info) {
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
                     * Has no fields.
                     */
                    public static class ImagesInfoBeanXX {
                    }
                }
            }

            /**
             * The spec-level attribute in the second tree, fed by SvMasterSpecBean.attrilist.
             */
            public static class AttrilistBeanXXX {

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
                 * An empty type, so only null versus non-null is observable.
                 */
                private ImagesInfoBeanXXX images_info;
                private int sort;
                private String attri_user_id;
                /**
                 * Reads as 0 when unset, the same as a real 0.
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

                public ImagesInfoBeanXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXX images_info) {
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
                 * Has no fields.
                 */
                public static class ImagesInfoBeanXXX {
                }
            }
        }
    }
}
