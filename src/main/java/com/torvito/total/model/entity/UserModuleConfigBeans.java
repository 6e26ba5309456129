/*
 * Models the same nesting as UserModuleConfigBean, from outer record through modules and
 * configuration entries down to detail rows, but the outer data slot is a List of DataDTO, so one
 * outer object holds many modules. Numeric and flag fields use Integer and Boolean wrappers
 * instead of primitives, so a value never set reads as null, and unboxing it into an int or
 * boolean throws NullPointerException. Every accessor reads or writes one field with no checks;
 * List fields are stored and returned as the same reference, so callers share them with the
 * object.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Walk it as getData, then each DataDTO's getChildInfolist, then each entry's getChildDetailList;
 * any of these may be null, and each list may be empty.
 */
public class UserModuleConfigBeans {

    /**
     * Integer, so an unset code is null; comparing two Integer values with == compares references
     * outside the small cached range, so equals or intValue is needed.
     */
    private Integer code;
    /**
     * Untyped; any object can be stored and callers must check its type before use.
     */
    private Object msg;
    /**
     * A list of modules, where UserModuleConfigBean holds a single DataBean; null until setData
     * runs.
     */
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Same list object the instance holds, so adding or removing modules through it changes this
     * object.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One module and its configuration entries; a static nested class, so instances need no outer
     * UserModuleConfigBeans.
     */
    public static class DataDTO {

        /**
         * Integer rather than int, so a module with no id set reads as null; assigning
         * getSv_user_module_id() to an int variable would then throw NullPointerException.
         */
        private Integer sv_user_module_id;
        private String sv_user_module_name;
        private String sv_user_module_code;
        private String sv_remark;
        /**
         * Named getUserLevel, so its accessors are getGetUserLevel and setGetUserLevel, and a
         * JavaBeans-style tool sees a property named getUserLevel.
         */
        private Object getUserLevel;
        /**
         * Null until setChildInfolist is called; edits through the returned reference change this
         * DTO's list.
         */
        private List<ChildInfolistDTO> childInfolist;

        /**
         * Returns the Integer or null; callers that need an int must null-check before unboxing.
         */
        public Integer getSv_user_module_id() {
            return sv_user_module_id;
        }

        public void setSv_user_module_id(Integer sv_user_module_id) {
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

        public List<ChildInfolistDTO> getChildInfolist() {
            return childInfolist;
        }

        public void setChildInfolist(List<ChildInfolistDTO> childInfolist) {
            this.childInfolist = childInfolist;
        }

        /**
         * Returns the stored Object unchanged; its runtime type is whatever the last
         * setGetUserLevel call supplied.
         */
        public Object getGetUserLevel() {
            return getUserLevel;
        }

        public void setGetUserLevel(Object getUserLevel) {
            this.getUserLevel = getUserLevel;
        }

        /**
         * One configuration entry within a module, owning its own list of ChildDetailListDTO rows.
         */
        public static class ChildInfolistDTO {

            /**
             * Every numeric field of this class is an Integer, so each may be null as well as any
             * int value.
             */
            private Integer sv_user_config_id;
            private String sv_user_config_name;
            private Integer sv_user_module_id;
            /**
             * Object here, while ChildDetailListDTO keeps sv_user_id as String.
             */
            private Object sv_user_id;
            /**
             * A Boolean wrapper with three states, true, false or null; a test such as if
             * (entry.getSv_config_is_enable()) throws NullPointerException when it was never set,
             * while Boolean.TRUE.equals(...) treats null as false.
             */
            private Boolean sv_config_is_enable;
            private String sv_remark;
            private Integer sv_user_givingtype;
            private String sv_user_config_code;
            /**
             * Integer here but String in UserModuleConfigBean.ChildInfolistBean, so the two
             * classes cannot share values of this field without conversion.
             */
            private Integer sv_config_value;
            private Integer sv_config_number;
            private Integer sv_config_paymethod;
            /**
             * Both this and sv_config_abbreviation are Object and accept any value without a type
             * check.
             */
            private Object sv_code_type;
            private Object sv_config_abbreviation;
            /**
             * Null until setChildDetailList runs; the setter keeps the caller's List, so both
             * sides see later additions or removals.
             */
            private List<ChildDetailListDTO> childDetailList;

            public Integer getSv_user_config_id() {
                return sv_user_config_id;
            }

            public void setSv_user_config_id(Integer sv_user_config_id) {
                this.sv_user_config_id = sv_user_config_id;
            }

            public String getSv_user_config_name() {
                return sv_user_config_name;
            }

            public void setSv_user_config_name(String sv_user_config_name) {
                this.sv_user_config_name = sv_user_config_name;
            }

            public Integer getSv_user_module_id() {
                return sv_user_module_id;
            }

            public void setSv_user_module_id(Integer sv_user_module_id) {
                this.sv_user_module_id = sv_user_module_id;
            }

            public Object getSv_user_id() {
                return sv_user_id;
            }

            public void setSv_user_id(Object sv_user_id) {
                this.sv_user_id = sv_user_id;
            }

            /**
             * Named with get, not is, since the field is a Boolean wrapper; JavaBeans naming only
             * uses the is prefix for primitive boolean.
             */
            public Boolean getSv_config_is_enable() {
                return sv_config_is_enable;
            }

            public void setSv_config_is_enable(Boolean sv_config_is_enable) {
                this.sv_config_is_enable = sv_config_is_enable;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }


            public Integer getSv_user_givingtype() {
                return sv_user_givingtype;
            }

            public void setSv_user_givingtype(Integer sv_user_givingtype) {
                this.sv_user_givingtype = sv_user_givingtype;
            }

            public String getSv_user_config_code() {
                return sv_user_config_code;
            }

            public void setSv_user_config_code(String sv_user_config_code) {
                this.sv_user_config_code = sv_user_config_code;
            }

            /**
             * Returns an Integer; copying it into UserModuleConfigBean's String field would need
             * String.valueOf, which turns null into the text null.
             */
            public Integer getSv_config_value() {
                return sv_config_value;
            }

            public void setSv_config_value(Integer sv_config_value) {
                this.sv_config_value = sv_config_value;
            }

            public Integer getSv_config_number() {
                return sv_config_number;
            }

            public void setSv_config_number(Integer sv_config_number) {
                this.sv_config_number = sv_config_number;
            }

            public Integer getSv_config_paymethod() {
                return sv_config_paymethod;
            }

            public void setSv_config_paymethod(Integer sv_config_paymethod) {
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
             * A null result means no list was set; an empty list means one was set with no rows.
             */
            public List<ChildDetailListDTO> getChildDetailList() {
                return childDetailList;
            }

            public void setChildDetailList(List<ChildDetailListDTO> childDetailList) {
                this.childDetailList = childDetailList;
            }

            /**
             * One detail row; its sv_user_config_id and sv_user_module_id are plain copies of
             * numbers, and nothing checks them against the parent entry or module.
             */
            public static class ChildDetailListDTO {

                private Integer sv_user_configdetail_id;
                private String sv_user_configdetail_name;
                private String sv_detail_value;
                private Integer sv_user_config_id;
                /**
                 * Object here although ChildInfolistDTO types sv_user_config_code as String.
                 */
                private Object sv_user_config_code;
                private String sv_user_id;
                private Integer sv_user_module_id;
                /**
                 * Boolean wrapper: null, true or false; unboxing a null value throws
                 * NullPointerException.
                 */
                private Boolean sv_detail_is_enable;
                /**
                 * Kept as text; no parsing or format check happens in this class.
                 */
                private String sv_modification_date;
                private Integer sv_upload;
                /**
                 * String here, whereas UserModuleConfigBean.ChildDetailListBean types
                 * sv_modified_by as Object.
                 */
                private String sv_modified_by;
                private String sv_remark;
                /**
                 * Integer fields, this and sv_detali_proportionalue_min, can each be null
                 * independently; no code here relates their values.
                 */
                private Integer sv_detali_proportionalue;
                private Integer sv_user_givingtype;
                private Object levelName;
                private Integer sv_p_commissiontype;
                /**
                 * Object, unlike the String sv_modification_date, so the stored value comes back
                 * unchanged and uncast.
                 */
                private Object sv_expire_date;
                private Integer sv_detali_proportionalue_min;
                /**
                 * Boolean wrapper whose getter is getSv_is_configdetail_new rather than an is
                 * form; unset reads as null, not false.
                 */
                private Boolean sv_is_configdetail_new;
                /**
                 * From here through config_code, five Object fields store whatever is assigned
                 * with no conversion.
                 */
                private Object sv_invitation_info;
                private Object sv_record_id;
                private Object sv_record_name;
                private Object strmodule_code;
                private Object config_code;
                private Integer sv_user_leveltype_id;
                /**
                 * Last detail field; null until setSv_offlineId runs, so unboxing it unset throws
                 * NullPointerException.
                 */
                private Integer sv_offlineId;

                public Integer getSv_user_configdetail_id() {
                    return sv_user_configdetail_id;
                }

                public void setSv_user_configdetail_id(Integer sv_user_configdetail_id) {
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

                public Integer getSv_user_config_id() {
                    return sv_user_config_id;
                }

                public void setSv_user_config_id(Integer sv_user_config_id) {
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

                public Integer getSv_user_module_id() {
                    return sv_user_module_id;
                }

                public void setSv_user_module_id(Integer sv_user_module_id) {
                    this.sv_user_module_id = sv_user_module_id;
                }

                public Boolean getSv_detail_is_enable() {
                    return sv_detail_is_enable;
                }

                public void setSv_detail_is_enable(Boolean sv_detail_is_enable) {
                    this.sv_detail_is_enable = sv_detail_is_enable;
                }

                public String getSv_modification_date() {
                    return sv_modification_date;
                }

                public void setSv_modification_date(String sv_modification_date) {
                    this.sv_modification_date = sv_modification_date;
                }

                /**
                 * Reads null when never set, where the primitive sv_upload in UserModuleConfigBean
                 * reads 0.
                 */
                public Integer getSv_upload() {
                    return sv_upload;
                }

                public void setSv_upload(Integer sv_upload) {
                    this.sv_upload = sv_upload;
                }

                public String getSv_modified_by() {
                    return sv_modified_by;
                }

                public void setSv_modified_by(String sv_modified_by) {
                    this.sv_modified_by = sv_modified_by;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public Integer getSv_detali_proportionalue() {
                    return sv_detali_proportionalue;
                }

                public void setSv_detali_proportionalue(Integer sv_detali_proportionalue) {
                    this.sv_detali_proportionalue = sv_detali_proportionalue;
                }

                public Integer getSv_user_givingtype() {
                    return sv_user_givingtype;
                }

                public void setSv_user_givingtype(Integer sv_user_givingtype) {
                    this.sv_user_givingtype = sv_user_givingtype;
                }

                public Object getLevelName() {
                    return levelName;
                }

                public void setLevelName(Object levelName) {
                    this.levelName = levelName;
                }

                public Integer getSv_p_commissiontype() {
                    return sv_p_commissiontype;
                }

                public void setSv_p_commissiontype(Integer sv_p_commissiontype) {
                    this.sv_p_commissiontype = sv_p_commissiontype;
                }

                public Object getSv_expire_date() {
                    return sv_expire_date;
                }

                public void setSv_expire_date(Object sv_expire_date) {
                    this.sv_expire_date = sv_expire_date;
                }

                public Integer getSv_detali_proportionalue_min() {
                    return sv_detali_proportionalue_min;
                }

                public void setSv_detali_proportionalue_min(Integer sv_detali_proportionalue_min) {
                    this.sv_detali_proportionalue_min = sv_detali_proportionalue_min;
                }

                /**
                 * Returns null when unset; Boolean.TRUE.equals on the result gives false for both
                 * null and false.
                 */
                public Boolean getSv_is_configdetail_new() {
                    return sv_is_configdetail_new;
                }

                public void setSv_is_configdetail_new(Boolean sv_is_configdetail_new) {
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

                public Integer getSv_user_leveltype_id() {
                    return sv_user_leveltype_id;
                }

                public void setSv_user_leveltype_id(Integer sv_user_leveltype_id) {
                    this.sv_user_leveltype_id = sv_user_leveltype_id;
                }

                /**
                 * Returns the wrapper as stored; compare with equals rather than == when both
                 * sides are Integer.
                 */
                public Integer getSv_offlineId() {
                    return sv_offlineId;
                }

                public void setSv_offlineId(Integer sv_offlineId) {
                    this.sv_offlineId = sv_offlineId;
                }
            }
        }
    }
}
