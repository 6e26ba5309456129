/*
 * Holds one nested reply as plain mutable objects: an outer record with an int status code, an
 * untyped message and one DataBean, which carries a module's id, name, code and remark plus a list
 * of ChildInfolistBean entries, each with its own list of ChildDetailListBean entries. Nothing
 * here validates, links or computes anything; every accessor reads or writes exactly one field, so
 * the tree is only as consistent as whoever fills it. Primitive fields start at 0 or false and
 * List and other reference fields start at null until their setter runs, so readers cannot tell an
 * absent value from a zero or false one.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Top of the tree; a caller walks it through getData, then getChildInfolist, then
 * getChildDetailList, and each step may yield null if the matching setter was never called.
 */
public class UserModuleConfigBean {

    /**
     * An int, so a code that was never set reads as 0, the same as an explicit 0;
     * UserModuleConfigBeans uses Integer here and gives null instead.
     */
    private int code;
    /**
     * Declared as Object, so any type can be stored and callers must check or cast what getMsg
     * returns before using it as text.
     */
    private Object msg;
    /**
     * A single DataBean rather than a list; UserModuleConfigBeans holds a List in this slot, so
     * the two classes are not interchangeable for the same nesting.
     */
    private DataBean data;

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
     * One module record with its configuration entries; static, so it can be created without an
     * outer UserModuleConfigBean instance.
     */
    public static class DataBean {

        /**
         * Stored again in every ChildInfolistBean and ChildDetailListBean below; no code here
         * keeps those copies equal to this one.
         */
        private int sv_user_module_id;
        private String sv_user_module_name;
        private String sv_user_module_code;
        private String sv_remark;
        /**
         * The field is named getUserLevel, so its accessors are getGetUserLevel and
         * setGetUserLevel, and a tool that follows JavaBeans naming sees a property called
         * getUserLevel.
         */
        private Object getUserLevel;
        /**
         * Null until setChildInfolist runs; both accessors pass the same List object through, so
         * edits a caller makes to the returned list change this bean's contents.
         */
        private List<ChildInfolistBean> childInfolist;

        public int getSv_user_module_id() {
            return sv_user_module_id;
        }

        public void setSv_user_module_id(int sv_user_module_id) {
            this.sv_user_module_id = sv_user_module_id;
        }

        public String getSv_user_module_name() {
            return sv_user_module_name;
        }

        public void setSv_user_module_name(String sv_user_module_name) {
            this.sv_user_module_name = sv_user_module_name;
        }

        public String getSv_user_module_code() {
            return sv_user_module_code;
        }

        public void setSv_user_module_code(String sv_user_module_code) {
            this.sv_user_module_code = sv_user_module_code;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public Object getGetUserLevel() {
            return getUserLevel;
        }

        public void setGetUserLevel(Object getUserLevel) {
            this.getUserLevel = getUserLevel;
        }

        /**
         * Returns the field itself, not a copy, and returns null when nothing was set, so
         * iteration needs a null check first.
         */
        public List<ChildInfolistBean> getChildInfolist() {
            return childInfolist;
        }

        public void setChildInfolist(List<ChildInfolistBean> childInfolist) {
            this.childInfolist = childInfolist;
        }

        /**
         * One configuration entry within a module; each entry owns its own list of
         * ChildDetailListBean records.
         */
        public static class ChildInfolistBean {

            /**
             * Primitive int like the other numeric fields of this class, so 0 stands for both
             * unset and zero.
             */
            private int sv_user_config_id;
            private String sv_user_config_name;
            private int sv_user_module_id;
            /**
             * Typed Object here while ChildDetailListBean types its sv_user_id as String, so the
             * same name carries different Java types at two levels of the tree.
             */
            private Object sv_user_id;
            /**
             * A primitive boolean, so an entry is false until setSv_config_is_enable(true) is
             * called; its getter uses the is prefix, isSv_config_is_enable, as JavaBeans naming
             * allows for primitive booleans.
             */
            private boolean sv_config_is_enable;
            private String sv_remark;
            private int sv_user_givingtype;
            private String sv_user_config_code;
            /**
             * Kept as a String here, while UserModuleConfigBeans.ChildInfolistDTO stores
             * sv_config_value as Integer; any numeric use of this one needs an explicit parse by
             * the caller.
             */
            private String sv_config_value;
            private int sv_config_number;
            private int sv_config_paymethod;
            /**
             * Two Object fields, this and sv_config_abbreviation, accept any value; nothing checks
             * their type on set.
             */
            private Object sv_code_type;
            private Object sv_config_abbreviation;
            /**
             * Null until setChildDetailList runs; the setter keeps the caller's List reference, so
             * later changes to that list show up here.
             */
            private List<ChildDetailListBean> childDetailList;

            public int getSv_user_config_id() {
                return sv_user_config_id;
            }

            public void setSv_user_config_id(int sv_user_config_id) {
                this.sv_user_config_id = sv_user_config_id;
            }

            public String getSv_user_config_name() {
                return sv_user_config_name;
            }

            public void setSv_user_config_name(String sv_user_config_name) {
                this.sv_user_config_name = sv_user_config_name;
            }

            public int getSv_user_module_id() {
                return sv_user_module_id;
            }

            public void setSv_user_module_id(int sv_user_module_id) {
                this.sv_user_module_id = sv_user_module_id;
            }

            public Object getSv_user_id() {
                return sv_user_id;
            }

            public void setSv_user_id(Object sv_user_id) {
                this.sv_user_id = sv_user_id;
            }

            public boolean isSv_config_is_enable() {
                return sv_config_is_enable;
            }

            public void setSv_config_is_enable(boolean sv_config_is_enable) {
                this.sv_config_is_enable = sv_config_is_enable;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public int getSv_user_givingtype() {
                return sv_user_givingtype;
            }

            public void setSv_user_givingtype(int sv_user_givingtype) {
                this.sv_user_givingtype = sv_user_givingtype;
            }

            public String getSv_user_config_code() {
                return sv_user_config_code;
            }

            public void setSv_user_config_code(String sv_user_config_code) {
                this.sv_user_config_code = sv_user_config_code;
            }

            public String getSv_config_value() {
                return sv_config_value;
            }

            public void setSv_config_value(String sv_config_value) {
                this.sv_config_value = sv_config_value;
            }

            public int getSv_config_number() {
                return sv_config_number;
            }

            public void setSv_config_number(int sv_config_number) {
                this.sv_config_number = sv_config_number;
            }

            public int getSv_config_paymethod() {
                return sv_config_paymethod;
            }

            public void setSv_config_paymethod(int sv_config_paymethod) {
                this.sv_config_paymethod = sv_config_paymethod;
            }

            public Object getSv_code_type() {
                return sv_code_type;
            }

            public void setSv_code_type(Object sv_code_type) {
                this.sv_code_type = sv_code_type;
            }

            public Object getSv_config_abbreviation() {
                return sv_config_abbreviation;
            }

            public void setSv_config_abbreviation(Object sv_config_abbreviation) {
                this.sv_config_abbreviation = sv_config_abbreviation;
            }

            /**
             * Hands back the stored reference; a null result means no detail list was ever
             * assigned, while an empty list means one was assigned with no entries.
             */
            public List<ChildDetailListBean> getChildDetailList() {
                return childDetailList;
            }

            public void setChildDetailList(List<ChildDetailListBean> childDetailList) {
                this.childDetailList = childDetailList;
            }

            /**
             * One detail row under a configuration entry; it repeats sv_user_config_id and
             * sv_user_module_id from its parents as plain values, with no reference back to the
             * owning objects.
             */
            public static class ChildDetailListBean {

                private int sv_user_configdetail_id;
                private String sv_user_configdetail_name;
                private String sv_detail_value;
                private int sv_user_config_id;
                /**
                 * Object here although the parent ChildInfolistBean types sv_user_config_code as
                 * String, so values cannot be compared without a cast or toString call.
                 */
                private Object sv_user_config_code;
                private String sv_user_id;
                private int sv_user_module_id;
                private boolean sv_detail_is_enable;
                /**
                 * A String, not a date type; nothing here parses or checks its format.
                 */
                private String sv_modification_date;
                private int sv_upload;
                private Object sv_modified_by;
                private String sv_remark;
                /**
                 * Primitive ints, this and sv_detali_proportionalue_min, default to 0; no code
                 * here checks any relation between the two values.
                 */
                private int sv_detali_proportionalue;
                private int sv_user_givingtype;
                private Object levelName;
                private int sv_p_commissiontype;
                /**
                 * Typed Object, unlike sv_modification_date, so whatever value was assigned is
                 * returned unchanged and must be cast by the caller.
                 */
                private Object sv_expire_date;
                private int sv_detali_proportionalue_min;
                /**
                 * Primitive boolean with an is-prefixed getter, isSv_is_configdetail_new; false
                 * until set.
                 */
                private boolean sv_is_configdetail_new;
                /**
                 * The five fields from here through config_code are all Object-typed and hold any
                 * assigned value without conversion.
                 */
                private Object sv_invitation_info;
                private Object sv_record_id;
                private Object sv_record_name;
                private Object strmodule_code;
                private Object config_code;
                private int sv_user_leveltype_id;
                /**
                 * Last of the detail fields; as an int it reads 0 until setSv_offlineId is called.
                 */
                private int sv_offlineId;

                public int getSv_user_configdetail_id() {
                    return sv_user_configdetail_id;
                }

                public void setSv_user_configdetail_id(int sv_user_configdetail_id) {
                    this.sv_user_configdetail_id = sv_user_configdetail_id;
                }

                public String getSv_user_configdetail_name() {
                    return sv_user_configdetail_name;
                }

                public void setSv_user_configdetail_name(String sv_user_configdetail_name) {
                    this.sv_user_configdetail_name = sv_user_configdetail_name;
                }

                public String getSv_detail_value() {
                    return sv_detail_value;
                }

                public void setSv_detail_value(String sv_detail_value) {
                    this.sv_detail_value = sv_detail_value;
                }

                public int getSv_user_config_id() {
                    return sv_user_config_id;
                }

                public void setSv_user_config_id(int sv_user_config_id) {
                    this.sv_user_config_id = sv_user_config_id;
                }

                public Object getSv_user_config_code() {
                    return sv_user_config_code;
                }

                public void setSv_user_config_code(Object sv_user_config_code) {
                    this.sv_user_config_code = sv_user_config_code;
                }

                public String getSv_user_id() {
                    return sv_user_id;
                }

                public void setSv_user_id(String sv_user_id) {
                    this.sv_user_id = sv_user_id;
                }

                public int getSv_user_module_id() {
                    return sv_user_module_id;
                }

                public void setSv_user_module_id(int sv_user_module_id) {
                    this.sv_user_module_id = sv_user_module_id;
                }

                /**
                 * Getter for a primitive boolean uses is rather than get; the wrapper-typed
                 * counterpart in UserModuleConfigBeans is named getSv_detail_is_enable instead.
                 */
                public boolean isSv_detail_is_enable() {
                    return sv_detail_is_enable;
                }

                public void setSv_detail_is_enable(boolean sv_detail_is_enable) {
                    this.sv_detail_is_enable = sv_detail_is_enable;
                }

                public String getSv_modification_date() {
                    return sv_modification_date;
                }

                public void setSv_modification_date(String sv_modification_date) {
                    this.sv_modification_date = sv_modification_date;
                }

                public int getSv_upload() {
                    return sv_upload;
                }

                public void setSv_upload(int sv_upload) {
                    this.sv_upload = sv_upload;
                }

                public Object getSv_modified_by() {
                    return sv_modified_by;
                }

                public void setSv_modified_by(Object sv_modified_by) {
                    this.sv_modified_by = sv_modified_by;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public int getSv_detali_proportionalue() {
                    return sv_detali_proportionalue;
                }

                public void setSv_detali_proportionalue(int sv_detali_proportionalue) {
                    this.sv_detali_proportionalue = sv_detali_proportionalue;
                }

                public int getSv_user_givingtype() {
                    return sv_user_givingtype;
                }

                public void setSv_user_givingtype(int sv_user_givingtype) {
                    this.sv_user_givingtype = sv_user_givingtype;
                }

                public Object getLevelName() {
                    return levelName;
                }

                public void setLevelName(Object levelName) {
                    this.levelName = levelName;
                }

                public int getSv_p_commissiontype() {
                    return sv_p_commissiontype;
                }

                public void setSv_p_commissiontype(int sv_p_commissiontype) {
                    this.sv_p_commissiontype = sv_p_commissiontype;
                }

                public Object getSv_expire_date() {
                    return sv_expire_date;
                }

                public void setSv_expire_date(Object sv_expire_date) {
                    this.sv_expire_date = sv_expire_date;
                }

                public int getSv_detali_proportionalue_min() {
                    return sv_detali_proportionalue_min;
                }

                public void setSv_detali_proportionalue_min(int sv_detali_proportionalue_min) {
                    this.sv_detali_proportionalue_min = sv_detali_proportionalue_min;
                }

                public boolean isSv_is_configdetail_new() {
                    return sv_is_configdetail_new;
                }

                public void setSv_is_configdetail_new(boolean sv_is_configdetail_new) {
                    this.sv_is_configdetail_new = sv_is_configdetail_new;
                }

                public Object getSv_invitation_info() {
                    return sv_invitation_info;
                }

                public void setSv_invitation_info(Object sv_invitation_info) {
                    this.sv_invitation_info = sv_invitation_info;
                }

                public Object getSv_record_id() {
                    return sv_record_id;
                }

                public void setSv_record_id(Object sv_record_id) {
                    this.sv_record_id = sv_record_id;
                }

                public Object getSv_record_name() {
                    return sv_record_name;
                }

                public void setSv_record_name(Object sv_record_name) {
                    this.sv_record_name = sv_record_name;
                }

                public Object getStrmodule_code() {
                    return strmodule_code;
                }

                public void setStrmodule_code(Object strmodule_code) {
                    this.strmodule_code = strmodule_code;
                }

                public Object getConfig_code() {
                    return config_code;
                }

                public void setConfig_code(Object config_code) {
                    this.config_code = config_code;
                }

                public int getSv_user_leveltype_id() {
                    return sv_user_leveltype_id;
                }

                public void setSv_user_leveltype_id(int sv_user_leveltype_id) {
                    this.sv_user_leveltype_id = sv_user_leveltype_id;
                }

                /**
                 * Returns 0 for an unset id, which callers cannot distinguish from a real 0.
                 */
                public int getSv_offlineId() {
                    return sv_offlineId;
                }

                public void setSv_offlineId(int sv_offlineId) {
                    this.sv_offlineId = sv_offlineId;
                }
            }
        }
    }
}
