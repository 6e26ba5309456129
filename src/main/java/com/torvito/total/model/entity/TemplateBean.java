/*
 * Models a three-level Serializable tree: a top object with an int code, an untyped msg and one
 * DataBean. DataBean carries template settings plus a list of TicketItemGroupsBean, and each group
 * carries a list of ItemsBean. Every class only holds data: each setter stores its argument and
 * each getter returns the stored value, with no checks, copies or derived values. No field has an
 * initializer, so ints read 0, booleans read false, and every object or list reads null until its
 * setter runs. All three nested classes are static, so any level can be built without an outer
 * instance.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance walks the whole tree, so every value held at runtime in the
 * Object fields and the List<?> field must itself be Serializable, or ObjectOutputStream throws
 * NotSerializableException.
 */
public class TemplateBean implements Serializable {

    private int code;
    /**
     * Typed Object, so any value fits; a caller must check the runtime type before casting, and a
     * wrong cast fails with ClassCastException only at that point.
     */
    private Object msg;
    /**
     * Null until setData is called, so a chained call such as getData().getTicketItemGroups() on
     * such an instance throws NullPointerException.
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
     * Holds one template's settings and its item groups; being a static nested class it keeps no
     * link to an outer object, so it can be built alone or moved between wrappers.
     */
    public static class DataBean implements Serializable {

        private String templateId;
        private String templateName;
        /**
         * isCustom and userId are typed Object, unlike the String id and name above, so they take
         * a value of any type, including null, with no conversion.
         */
        private Object isCustom;
        private Object userId;
        private int width;
        private boolean enableMakeUp;
        private boolean showPreview;
        private boolean showPrinterSelector;
        private String sv_creation_date;
        private String sv_create_by;
        private String sv_modification_date;
        private String sv_modified_by;
        /**
         * A primitive boolean, so an absent value reads false rather than null, and a caller
         * cannot tell unset from false.
         */
        private boolean sv_is_active;
        /**
         * Kept by reference: setIndustryIds stores the caller's list itself, so later changes to
         * that list show through getIndustryIds, and the reverse.
         */
        private List<Integer> industryIds;
        /**
         * Null until set, and an empty list is stored as it is, so code walking the groups must
         * handle both cases.
         */
        private List<TicketItemGroupsBean> ticketItemGroups;
        /**
         * With element type List<?>, elements can be read only as Object and nothing except null
         * can be added through this reference; to change contents a caller sets a whole new list.
         */
        private List<?> ticketItemGroups210;

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public Object getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(Object isCustom) {
            this.isCustom = isCustom;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public boolean isEnableMakeUp() {
            return enableMakeUp;
        }

        public void setEnableMakeUp(boolean enableMakeUp) {
            this.enableMakeUp = enableMakeUp;
        }

        public boolean isShowPreview() {
            return showPreview;
        }

        public void setShowPreview(boolean showPreview) {
            this.showPreview = showPreview;
        }

        public boolean isShowPrinterSelector() {
            return showPrinterSelector;
        }

        public void setShowPrinterSelector(boolean showPrinterSelector) {
            this.showPrinterSelector = showPrinterSelector;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public String getSv_create_by() {
            return sv_create_by;
        }

        public void setSv_create_by(String sv_create_by) {
            this.sv_create_by = sv_create_by;
        }

        public String getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(String sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public String getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(String sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public List<Integer> getIndustryIds() {
            return industryIds;
        }

        public void setIndustryIds(List<Integer> industryIds) {
            this.industryIds = industryIds;
        }

        public List<TicketItemGroupsBean> getTicketItemGroups() {
            return ticketItemGroups;
        }

        public void setTicketItemGroups(List<TicketItemGroupsBean> ticketItemGroups) {
            this.ticketItemGroups = ticketItemGroups;
        }

        public List<?> getTicketItemGroups210() {
            return ticketItemGroups210;
        }

        public void setTicketItemGroups210(List<?> ticketItemGroups210) {
            this.ticketItemGroups210 = ticketItemGroups210;
        }

        /**
         * One group of ticket items; its own groupId is a separate field from the groupId inside
         * each ItemsBean, and nothing here keeps the two equal.
         */
        public static class TicketItemGroupsBean implements Serializable {

            private String groupId;
            private String groupName;
            private String groupTab;
            private String remarks;
            /**
             * The field name already begins with is, so the accessors add a further prefix, giving
             * isIs210 and setIs210.
             */
            private boolean is210;
            /**
             * The creation date is a String here while the three audit fields after it are Object,
             * so only this one can be used as text without a type check.
             */
            private String sv_creation_date;
            private Object sv_create_by;
            private Object sv_modification_date;
            private Object sv_modified_by;
            private boolean sv_is_active;
            /**
             * Null until setItems runs; the list passed in is kept by reference, not copied.
             */
            private List<ItemsBean> items;

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getGroupTab() {
                return groupTab;
            }

            public void setGroupTab(String groupTab) {
                this.groupTab = groupTab;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public boolean isIs210() {
                return is210;
            }

            public void setIs210(boolean is210) {
                this.is210 = is210;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public Object getSv_create_by() {
                return sv_create_by;
            }

            public void setSv_create_by(Object sv_create_by) {
                this.sv_create_by = sv_create_by;
            }

            public Object getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(Object sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public Object getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(Object sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One item within a group, holding a name, an untyped data value, two ids and two
             * flags.
             */
            public static class ItemsBean implements Serializable {

                private String name;
                /**
                 * Like every Object field in this tree, data must hold a Serializable value when
                 * the tree is serialized.
                 */
                private Object data;
                private String ticketItemId;
                private String groupId;
                /**
                 * required and checked are independent primitive flags; both read false until set,
                 * and nothing here ties one to the other.
                 */
                private boolean required;
                private boolean checked;
                /**
                 * All four audit fields in this class are Object, while the parent levels keep the
                 * creation date as a String, so values copied between levels need a type check.
                 */
                private Object sv_creation_date;
                private Object sv_create_by;
                private Object sv_modification_date;
                private Object sv_modified_by;
                private boolean sv_is_active;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Object getData() {
                    return data;
                }

                public void setData(Object data) {
                    this.data = data;
                }

                public String getTicketItemId() {
                    return ticketItemId;
                }

                public void setTicketItemId(String ticketItemId) {
                    this.ticketItemId = ticketItemId;
                }

                public String getGroupId() {
                    return groupId;
                }

                public void setGroupId(String groupId) {
                    this.groupId = groupId;
                }

                public boolean isRequired() {
                    return required;
                }

                public void setRequired(boolean required) {
                    this.required = required;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public Object getSv_creation_date() {
                    return sv_creation_date;
                }

                public void setSv_creation_date(Object sv_creation_date) {
                    this.sv_creation_date = sv_creation_date;
                }

                public Object getSv_create_by() {
                    return sv_create_by;
                }

                public void setSv_create_by(Object sv_create_by) {
                    this.sv_create_by = sv_create_by;
                }

                public Object getSv_modification_date() {
                    return sv_modification_date;
                }

                public void setSv_modification_date(Object sv_modification_date) {
                    this.sv_modification_date = sv_modification_date;
                }

                public Object getSv_modified_by() {
                    return sv_modified_by;
                }

                public void setSv_modified_by(Object sv_modified_by) {
                    this.sv_modified_by = sv_modified_by;
                }

                public boolean isSv_is_active() {
                    return sv_is_active;
                }

                public void setSv_is_active(boolean sv_is_active) {
                    this.sv_is_active = sv_is_active;
                }
            }
        }
    }
}
