/*
 * Holds a response-shaped record of status flags, login and operator fields, and a list of
 * ValuesBean entries. Each ValuesBean carries a list of GrouplistBean groups, and each group holds
 * AttrilistBean leaves. Data goes in only through the setters and comes out through the getters,
 * with no validation, copying or derived values, so every level is a plain mutable holder. Each of
 * the four classes overrides toString to print its fields as brace-delimited key/value text.
 * Because the outer toString methods concatenate their lists, printing the root walks the whole
 * tree.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Until a setter runs, fields keep Java defaults: 0 for errmsg and sp_salesclerkid, false for the
 * five booleans, and null for the three strings and for values.
 */
public class Specification {

    /**
     * errmsg is an int, not text, so toString prints it bare; the default prints as "errmsg":0.
     */
    private int errmsg;
    private boolean is_SalesclerkLogin;
    private boolean is_firstlogin;
    private String msgTime;
    private String order_operator;
    private boolean show_store_cashmoney;
    private int sp_salesclerkid;
    /**
     * succeeMsg and succeed are independent flags; no setter here touches the other, so they can
     * disagree.
     */
    private boolean succeeMsg;
    private boolean succeed;
    private String user_id;
    /**
     * Only this field links the root to the nested tree; while it is null, the root prints
     * "values":null and holds no entries.
     */
    private List<ValuesBean> values;

    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public boolean isIs_firstlogin() {
        return is_firstlogin;
    }

    public void setIs_firstlogin(boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored list itself, or null if setValues was never called, so callers should
     * check for null before iterating.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Stores the caller's list reference without copying it, so later additions or removals by the
     * caller show up here and in toString.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers and booleans are written bare,
        // so a null user_id prints as 'null' and an errmsg of 3 prints as 3. The values list is
        // appended through the list's own toString; for the standard collections this brackets
        // each ValuesBean.toString, and a null list prints as null.
        return "{" +
                "\"errmsg\":" + errmsg +
                ", \"is_SalesclerkLogin\":" + is_SalesclerkLogin +
                ", \"is_firstlogin\":" + is_firstlogin +
                ", \"msgTime\":'" + msgTime + '\'' +
                ", \"order_operator\":'" + order_operator + '\'' +
                ", \"show_store_cashmoney\":" + show_store_cashmoney +
                ", \"sp_salesclerkid\":" + sp_salesclerkid +
                ", \"succeeMsg\":" + succeeMsg +
                ", \"succeed\":" + succeed +
                ", \"user_id\":'" + user_id + '\'' +
                ", \"values\":" + values +
                '}';
    }

    /**
     * One entry of the outer values list, holding scalar settings plus two lists: an untyped
     * attrilist and a grouplist of GrouplistBean groups.
     */
    public static class ValuesBean {

        private String attri_group;
        private boolean effective;
        /**
         * industrytype_id, sort and spec_id are plain ints with no range check, so zero or
         * negative values are stored as given.
         */
        private int industrytype_id;
        private int sort;
        private int spec_id;
        private String spec_name;
        private boolean sv_canbe_uploadimages;
        private boolean sv_is_activity;
        private boolean sv_is_multiplegroup;
        private boolean sv_is_publish;
        private String sv_remark;
        private String user_id;
        /**
         * List<?> accepts a list of any element type, but elements read back through getAttrilist
         * come out as Object and must be cast by the caller.
         */
        private List<?> attrilist;
        /**
         * This is the typed path into the tree: each GrouplistBean here holds its own
         * AttrilistBean list.
         */
        private List<GrouplistBean> grouplist;

        public String getAttri_group() {
            return attri_group;
        }

        public void setAttri_group(String attri_group) {
            this.attri_group = attri_group;
        }

        public boolean isEffective() {
            return effective;
        }

        public void setEffective(boolean effective) {
            this.effective = effective;
        }

        public int getIndustrytype_id() {
            return industrytype_id;
        }

        public void setIndustrytype_id(int industrytype_id) {
            this.industrytype_id = industrytype_id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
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

        public boolean isSv_canbe_uploadimages() {
            return sv_canbe_uploadimages;
        }

        public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
            this.sv_canbe_uploadimages = sv_canbe_uploadimages;
        }

        public boolean isSv_is_activity() {
            return sv_is_activity;
        }

        public void setSv_is_activity(boolean sv_is_activity) {
            this.sv_is_activity = sv_is_activity;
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

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Because the element type is a wildcard, callers cannot add anything but null to the
         * returned list without a cast.
         */
        public List<?> getAttrilist() {
            return attrilist;
        }

        /**
         * Accepts any List, for example a List<String> or a List<GrouplistBean.AttrilistBean>, and
         * keeps the reference as passed.
         */
        public void setAttrilist(List<?> attrilist) {
            this.attrilist = attrilist;
        }

        public List<GrouplistBean> getGrouplist() {
            return grouplist;
        }

        public void setGrouplist(List<GrouplistBean> grouplist) {
            this.grouplist = grouplist;
        }

        @Override
        public String toString() {
            // Follows the same quoting rule as the outer toString. grouplist items expand through
            // GrouplistBean.toString, while attrilist items print with whatever toString their own
            // type has.
            return "{" +
                    "\"attri_group\":'" + attri_group + '\'' +
                    ", \"effective\":" + effective +
                    ", \"industrytype_id\":" + industrytype_id +
                    ", \"sort\":" + sort +
                    ", \"spec_id\":" + spec_id +
                    ", \"spec_name\":'" + spec_name + '\'' +
                    ", \"sv_canbe_uploadimages\":" + sv_canbe_uploadimages +
                    ", \"sv_is_activity\":" + sv_is_activity +
                    ", \"sv_is_multiplegroup\":" + sv_is_multiplegroup +
                    ", \"sv_is_publish\":" + sv_is_publish +
                    ", \"sv_remark\":'" + sv_remark + '\'' +
                    ", \"user_id\":'" + user_id + '\'' +
                    ", \"attrilist\":" + attrilist +
                    ", \"grouplist\":" + grouplist +
                    '}';
        }

        /**
         * A named group with an effective flag and a typed list of AttrilistBean leaves; groupname
         * stays null and effective stays false until set.
         */
        public static class GrouplistBean {

            private boolean effective;
            private String groupname;
            /**
             * Holds the caller's list reference directly, like the other list setters in this
             * file.
             */
            private List<AttrilistBean> attrilist;

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public String getGroupname() {
                return groupname;
            }

            public void setGroupname(String groupname) {
                this.groupname = groupname;
            }

            public List<AttrilistBean> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBean> attrilist) {
                this.attrilist = attrilist;
            }

            @Override
            public String toString() {
                // For example, effective true, groupname "A" and an empty ArrayList print as
                // {"effective":true, "groupname":'A', "attrilist":[]}.
                return "{" +
                        "\"effective\":" + effective +
                        ", \"groupname\":'" + groupname + '\'' +
                        ", \"attrilist\":" + attrilist +
                        '}';
            }

            /**
             * Leaf of the tree holding only scalars and no lists, so its toString ends the
             * recursion started at the root.
             */
            public static class AttrilistBean {

                private String attri_code;
                private String attri_group;
                /**
                 * attri_id and spec_id are separate ints; nothing checks that spec_id matches the
                 * enclosing ValuesBean's spec_id.
                 */
                private int attri_id;
                private String attri_name;
                private boolean effective;
                /**
                 * is_custom and is_default are independent, and no setter checks one against the
                 * other, so both may be true at once.
                 */
                private boolean is_custom;
                private boolean is_default;
                private int sort;
                private int spec_id;
                private String sv_remark;

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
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

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                @Override
                public String toString() {
                    // Prints all ten fields in declaration order; the four string fields appear in
                    // single quotes, so a null attri_code shows as 'null'.
                    return "{" +
                            "\"attri_code\":'" + attri_code + '\'' +
                            ", \"attri_group\":'" + attri_group + '\'' +
                            ", \"attri_id\":" + attri_id +
                            ", \"attri_name\":'" + attri_name + '\'' +
                            ", \"effective\":" + effective +
                            ", \"is_custom\":" + is_custom +
                            ", \"is_default\":" + is_default +
                            ", \"sort\":" + sort +
                            ", \"spec_id\":" + spec_id +
                            ", \"sv_remark\":'" + sv_remark + '\'' +
                            '}';
                }
            }
        }
    }
}
