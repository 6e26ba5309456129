/*
 * Models a per-user module configuration as a three-level tree: a module with an id, name, code
 * and remark holds a list of ChildInfolistBean configs, and each config holds a list of
 * ChildDetailListBean details. All members are get/set pairs that store and return values with no
 * checks, copies or conversion. No field has an initializer, so ints read 0, booleans false, and
 * every object and list null until set. Several values repeat at more than one level, such as the
 * module id, config id, user id, remark and givingtype, and no code here keeps the copies in
 * agreement.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Neither this class nor its nested classes implement Serializable, unlike TemplateBean, so Java
 * object serialization of an instance throws NotSerializableException.
 */
public class UserModuleConfig {
    private int sv_user_module_id;

    private String sv_user_module_name;
    private String sv_user_module_code;
    private String sv_remark;
    /**
     * The field itself is named getUserLevel, so its accessors become getGetUserLevel and
     * setGetUserLevel; it is typed Object and needs a runtime type check before use.
     */
    private Object getUserLevel;
    /**
     * Null until setChildInfolist runs, so iterating getChildInfolist() on a fresh instance throws
     * NullPointerException; the setter keeps the given list by reference.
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

    public List<ChildInfolistBean> getChildInfolist() {
        return childInfolist;
    }

    public void setChildInfolist(List<ChildInfolistBean> childInfolist) {
        this.childInfolist = childInfolist;
    }

    /**
     * One configuration entry under a module; it holds its own copy of the module id in
     * sv_user_module_id, and being static it has no link to the enclosing module's value.
     */
    public static class ChildInfolistBean {
        private int sv_user_config_id;
        private String sv_user_config_name;

        private int sv_user_module_id;
        /**
         * sv_user_id is Object here but String in ChildDetailListBean, so copying it down to a
         * detail needs a cast or conversion.
         */
        private Object sv_user_id;
        /**
         * A primitive flag: an entry built without calling the setter reads false, and unset
         * cannot be told apart from false.
         */
        private boolean sv_config_is_enable;
        private String sv_remark;
        private int sv_user_givingtype;
        /**
         * sv_user_config_code is a String here and an Object in ChildDetailListBean, so the two
         * are not interchangeable without conversion.
         */
        private String sv_user_config_code;
        /**
         * The three int values from here default to 0 and take any int, including negatives, with
         * no range check.
         */
        private int sv_config_value;
        private int sv_config_number;
        private int sv_config_paymethod;
        /**
         * Typed Object, so these two take any value; callers must check the runtime type before
         * casting.
         */
        private Object sv_code_type;
        private Object sv_config_abbreviation;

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

        /**
         * Declared between accessors rather than with the other fields, which has no effect; like
         * the other lists it stays null until setChildDetailList runs.
         */
        private List<ChildDetailListBean> childDetailList;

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

        public int getSv_config_value() {
            return sv_config_value;
        }

        public void setSv_config_value(int sv_config_value) {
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

        public List<ChildDetailListBean> getChildDetailList() {
            return childDetailList;
        }

        public void setChildDetailList(List<ChildDetailListBean> childDetailList) {
            this.childDetailList = childDetailList;
        }

        /**
         * One detail row under a config; its fields are declared in three blocks spread among the
         * accessors, and that order has no effect on behaviour.
         */
        public static class ChildDetailListBean {
            /**
             * Plain int ids that read 0 until set; 0 is also a value a caller can set, so nothing
             * here marks an id as missing.
             */
            private int sv_offlineId;
            private int sv_user_configdetail_id;
            private String sv_user_configdetail_name;
            private int sv_user_leveltype_id;
            /**
             * sv_detail_value is typed Object while sv_detali_proportionalue is an int, so only
             * the latter can be used in arithmetic without a cast.
             */
            private Object sv_detail_value;
            private int sv_detali_proportionalue;
            private Object strmodule_code;
            private Object config_code;
            /**
             * sv_user_givingtype here is a separate copy from the one on ChildInfolistBean;
             * setting one does not change the other.
             */
            private int sv_user_givingtype;
            private int sv_p_commissiontype;
            private Object levelName;
            private Object sv_user_config_code;

            public int getSv_offlineId() {
                return sv_offlineId;
            }

            public void setSv_offlineId(int sv_offlineId) {
                this.sv_offlineId = sv_offlineId;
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

            /**
             * Second block of fields: the expiry, invitation and record values are Object and need
             * a type check, while sv_detali_proportionalue_min is an int that reads 0 until set.
             */
            private Object sv_expire_date;
            private int sv_detali_proportionalue_min;
            private boolean sv_is_configdetail_new;
            private Object sv_invitation_info;
            private Object sv_record_id;
            private Object sv_record_name;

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

            public int getSv_user_leveltype_id() {
                return sv_user_leveltype_id;
            }

            public void setSv_user_leveltype_id(int sv_user_leveltype_id) {
                this.sv_user_leveltype_id = sv_user_leveltype_id;
            }

            public Object getSv_detail_value() {
                return sv_detail_value;
            }

            public void setSv_detail_value(Object sv_detail_value) {
                this.sv_detail_value = sv_detail_value;
            }

            /**
             * Third block: these repeat ids also held by the enclosing config and module, but as
             * separate copies set one by one, so changing one level leaves the others as they
             * were.
             */
            private int sv_user_config_id;
            private String sv_user_id;
            private int sv_user_module_id;
            private boolean sv_detail_is_enable;
            /**
             * Kept as plain text; nothing here parses or checks the date format.
             */
            private String sv_modification_date;
            /**
             * sv_upload is an int defaulting to 0, and any int value is stored as given.
             */
            private int sv_upload;
            private Object sv_modified_by;
            private String sv_remark;

            public int getSv_user_config_id() {
                return sv_user_config_id;
            }

            public void setSv_user_config_id(int sv_user_config_id) {
                this.sv_user_config_id = sv_user_config_id;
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

            /**
             * The accessor names keep the field's spelling, proportionalue, so a rename must
             * change field, getter and setter together.
             */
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

            public Object getSv_user_config_code() {
                return sv_user_config_code;
            }

            public void setSv_user_config_code(Object sv_user_config_code) {
                this.sv_user_config_code = sv_user_config_code;
            }

            public int getSv_p_commissiontype() {
                return sv_p_commissiontype;
            }

            public void setSv_p_commissiontype(int sv_p_commissiontype) {
                this.sv_p_commissiontype = sv_p_commissiontype;
            }

            /**
             * Returns the stored Object as is; a null result can mean either never set or set to
             * null, and this class does not tell them apart.
             */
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

            /**
             * Last of the untyped record values; like sv_record_id, it can hold null or any
             * object.
             */
            public void setSv_record_name(Object sv_record_name) {
                this.sv_record_name = sv_record_name;
            }
        }
    }
}
