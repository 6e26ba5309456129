/*
 * Models an envelope with an int code, an untyped msg and a DataBean payload. DataBean adds paging
 * counters and a list of ListBean entries. Each ListBean holds both a direct attrilist and a
 * grouplist of GroupBean groups, and each group carries its own attrilist. Every class is a
 * mutable holder whose setters store references unchanged and whose getters hand them back, with
 * no checks or derived values. Unlike Specification, none of these classes overrides toString,
 * equals or hashCode, so printing shows the default class-name-and-hash text and equality is by
 * identity.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Fields default to code 0, data null and msg null; nothing ties code to data, so readers should
 * null-check data whatever code holds.
 */
public class SpecificationBean {

    private int code;
    /**
     * The only route to the entries: if data is null, getData().getList() throws
     * NullPointerException.
     */
    private DataBean data;
    /**
     * Typed as Object, so it holds any value; readers need an instanceof check before casting.
     */
    private Object msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging numbers plus the entry list. total, page and pageSize are stored as given; nothing
     * derives one from another or checks that list holds at most pageSize entries.
     */
    public static class DataBean {

        private int total;
        private int page;
        private int pageSize;
        /**
         * Object here, unlike Specification's List<ValuesBean>, so no element structure is imposed
         * on it.
         */
        private Object values;
        /**
         * Null until setList runs; getList returns the same reference that was passed in.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public Object getValues() {
            return values;
        }

        public void setValues(Object values) {
            this.values = values;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this DataBean's
         * contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Uses the same field names and scalar types as Specification.ValuesBean. Here, though,
         * grouplist holds GroupBean and attrilist holds ListBean.AttrilistBean, so moving data
         * between the two models needs a field-by-field copy.
         */
        public static class ListBean {

            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_activity;
            private boolean sv_is_publish;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            private int sort;
            /**
             * grouplist nests attributes under GroupBean, while attrilist below holds them
             * directly. No code here keeps the two lists in step, so an attribute added to one
             * does not appear in the other.
             */
            private List<GroupBean> grouplist;
            private List<AttrilistBean> attrilist;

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

            /**
             * Returns the stored reference, or null if setGrouplist was never called.
             */
            public List<GroupBean> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GroupBean> grouplist) {
                this.grouplist = grouplist;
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
             * Returns the direct attribute list, which is separate from the attribute lists inside
             * each GroupBean of grouplist.
             */
            public List<AttrilistBean> getAttrilist() {
                return attrilist;
            }

            /**
             * Keeps the caller's list without copying; later changes by the caller are seen
             * through getAttrilist.
             */
            public void setAttrilist(List<AttrilistBean> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Scalar leaf with the same fields as GroupBean.AttrilistBean but a distinct class, so
             * a List<ListBean.AttrilistBean> cannot be passed to GroupBean.setAttrilist without
             * conversion.
             */
            public static class AttrilistBean {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                /**
                 * attri_user_id is Object while the enclosing ListBean's user_id is String, so the
                 * two cannot be compared without a cast or conversion.
                 */
                private Object attri_user_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private int sort;
                private boolean effective;
                /**
                 * images_info is Object and accepts any value; it is stored and returned
                 * unchanged.
                 */
                private Object images_info;
                /**
                 * Defaults to 0 when unset, as every int field here does.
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

                /**
                 * Returns whatever object was set, or null; callers must check its runtime type
                 * before use.
                 */
                public Object getImages_info() {
                    return images_info;
                }

                public void setImages_info(Object images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public Object getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(Object attri_user_id) {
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
             * A group with code and name strings, an effective flag, a parent_apec_id, and its own
             * list of nested AttrilistBean leaves.
             */
            public static class GroupBean {

                private String groupcode;
                private String groupname;
                private boolean effective;
                /**
                 * Both the group and each of its attributes carry parent_apec_id; nothing here
                 * copies the group's value into its attributes, so they can differ.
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

                /**
                 * Returns the stored list of GroupBean.AttrilistBean, or null if never set.
                 */
                public List<AttrilistBean> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBean> attrilist) {
                    this.attrilist = attrilist;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                /**
                 * Duplicates ListBean.AttrilistBean field for field as a separate class; editing
                 * one class's fields leaves the other unchanged.
                 */
                public static class AttrilistBean {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    /**
                     * Typed as Object like its counterpart in ListBean.AttrilistBean, so any value
                     * is accepted unchanged.
                     */
                    private Object attri_user_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private int sort;
                    private boolean effective;
                    private Object images_info;
                    /**
                     * Starts at 0 and is independent of the enclosing GroupBean's parent_apec_id.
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

                    /**
                     * Returns the stored object as is, or null; no conversion or copying happens.
                     */
                    public Object getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(Object images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public Object getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(Object attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    /**
                     * Returns the attribute's own parent_apec_id, which may differ from the
                     * group's, since the two are set separately.
                     */
                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }
                }
            }
        }
    }
}
