/*
 * Holds a paged result of retail specifications as plain mutable objects. The outer object carries
 * a status code, a message and a DataBean; the DataBean carries paging numbers and a list of
 * ListBean entries; each entry nests two attribute lists, one grouped through GrouplistBean and
 * one flat. No method computes, validates or copies anything: every getter returns the stored
 * value or reference, and every setter stores its argument as given. Fields that were never set
 * read as null for references, 0 for numbers and false for flags, so readers must handle a missing
 * list or nested bean themselves.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Outer envelope. Nothing ties code to whether data is present, so a reader has to check data for
 * null separately from inspecting code.
 */
public class RetailSpecificationBean {

    /**
     * Status number stored exactly as set; no value of it is interpreted anywhere in this class.
     */
    private int code;
    private DataBean data;
    /**
     * Typed as Object, so it may hold any kind of value; cast it only after an instanceof check.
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

    /**
     * Returns null until setData is called, and every nested bean is reached only through this
     * reference.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results. Page, pageSize and total are stored independently, and nothing here
     * checks them against each other or against the size of list.
     */
    public static class DataBean {

        private int page;
        private int pageSize;
        private int total;
        /**
         * Untyped like msg; no method in this class reads it, and its content is whatever was last
         * assigned.
         */
        private Object values;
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
         * Returns the stored list itself, not a copy, so adding or removing elements through it
         * changes this bean; null if the list was never set.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One specification entry. It holds attributes in two ways: grouplist nests them under
         * GrouplistBean entries as AttrilistBean, while attrilist holds AttrilistBeanX directly.
         * The two lists are set and read separately, and nothing keeps them consistent with each
         * other.
         */
        public static class ListBean {

            /**
             * An int, so an entry whose key was never set reads as 0, which cannot be told apart
             * from an explicit 0.
             */
            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            /**
             * Each nested level has its own effective flag; this one is neither copied to nor
             * derived from the flags of its groups or attributes.
             */
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            private int sort;
            /**
             * Null until setGrouplist is called. An empty list and a null list are different
             * states, and the reader must handle both.
             */
            private List<GrouplistBean> grouplist;
            private List<AttrilistBeanX> attrilist;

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
             * Boolean accessors use the is prefix, so under JavaBeans naming the property is
             * sv_is_multiplegroup. Renaming an accessor changes the property name seen through
             * reflection.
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
             * Like getList, returns the live list or null; getAttrilist below behaves the same
             * way.
             */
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

            /**
             * Flat attribute entry. It declares the same thirteen fields as
             * GrouplistBean.AttrilistBean but is a separate type with no conversion between them,
             * so moving an entry from one list to the other means copying each field.
             */
            public static class AttrilistBeanX {

                private int attri_id;
                /**
                 * spec_id and parent_apec_id are plain stored numbers. Nothing checks that they
                 * match the owning ListBean's spec_id or a GrouplistBean's parent_apec_id.
                 */
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                /**
                 * Untyped; its shape is not fixed by this class, so check the runtime type before
                 * use.
                 */
                private Object images_info;
                private String attri_user_id;
                private int parent_apec_id;
                private int sort;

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

                /**
                 * Declared after its accessors. Field order has no effect in Java, so the
                 * accessors above still read and write this field.
                 */
                private String attri_group;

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
                 * Under JavaBeans naming this getter yields the property is_custom, matching the
                 * field name; isIs_default below works the same way.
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
             * Named group of attributes inside a specification. Its attributes live in its own
             * attrilist of AttrilistBean, independent of the outer ListBean attrilist.
             */
            public static class GrouplistBean {

                private int parent_apec_id;
                private String groupname;
                private boolean effective;
                /**
                 * Object while groupname is String, so a caller needing text must check the
                 * runtime type before casting.
                 */
                private Object groupcode;
                private List<AttrilistBean> attrilist;

                public Object getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(Object groupcode) {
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

                /**
                 * Returns the stored list reference or null; changes made through it affect this
                 * group.
                 */
                public List<AttrilistBean> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBean> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute inside a group, with the same fields as AttrilistBeanX. attri_group is
                 * declared near the top and the rest after its accessors, which does not change
                 * behaviour.
                 */
                public static class AttrilistBean {

                    private int attri_id;
                    private String attri_group;

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    private Object images_info;
                    private String attri_user_id;
                    private int parent_apec_id;
                    private int sort;

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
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

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }
                }
            }
        }
    }
}
