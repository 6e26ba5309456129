/*
 * Models a response that returns a status code, a message of unfixed type and a list of templates.
 * Each template carries layout flags, a width, audit fields and two independent lists of item
 * groups, one of TicketItemGroupsBean and one of TicketItemGroupsBean210. Each group holds its own
 * list of items, typed by an ItemsBean class nested in that group type. Every level is a static
 * nested Serializable class that is filled and read through plain accessors. The only conversion
 * is in the first item type, whose getMarginBottom truncates a stored double to an int.
 */
package com.torvito.modulebase.network.entity.respond;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type also implements Serializable and none keeps an outer-instance reference, so a
 * whole response tree can go through Java serialization, provided the runtime values held in
 * Object-typed fields are serializable themselves.
 */
public class TemplatesBean implements Serializable {

    /**
     * A primitive int, so an unset code reads as 0, and a response without a code cannot be told
     * apart from one that carries 0.
     */
    private int code;
    /**
     * Typed as Object, so it holds whatever value is stored, whether a string, null or another
     * structure, and callers must check its type before casting.
     */
    private Object msg;
    /**
     * Stays null until setData is called, and the setter keeps the given list reference.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One template. Its primitive fields, width and the three flags, read as 0 or false when
     * unset, while its String, Object and List fields read as null, so only the latter can show
     * that a value is absent.
     */
    public static class DataBean implements Serializable {

        private String templateId;
        private String templateName;
        /**
         * isCustom and userId are Object-typed like msg, so the stored value can be of any type
         * and needs a type check before use.
         */
        private Object isCustom;
        private Object userId;
        private int width;
        /**
         * The three flags are stored exactly as set, and no accessor combines them or derives one
         * from another.
         */
        private boolean enableMakeUp;
        private boolean showPreview;
        private boolean showPrinterSelector;
        /**
         * The audit fields keep their sv_ underscore names in both the fields and the accessors,
         * so their bean property names are sv_creation_date and so on.
         */
        private String sv_creation_date;
        private String sv_create_by;
        private String sv_modification_date;
        private String sv_modified_by;
        private boolean sv_is_active;

        /**
         * pageNumberType is declared below these accessors; the order of fields in a class has no
         * effect on how they work.
         */
        public String getPageNumberType() {
            return pageNumberType;
        }

        public void setPageNumberType(String pageNumberType) {
            this.pageNumberType = pageNumberType;
        }

        /**
         * pageNumberType and pageType are free Strings, and this class enforces no set of allowed
         * values for them.
         */
        private String pageNumberType;
        private String pageType;
        /**
         * Held as boxed Integers; the list is stored and returned as the same reference.
         */
        private List<Integer> industryIds;
        /**
         * The two group lists are independent: setting one leaves the other as it was, and a
         * template can carry either list, both or neither.
         */
        private List<TicketItemGroupsBean> ticketItemGroups;
        /**
         * Elements of this list are TicketItemGroupsBean210, whose items use their own ItemsBean
         * type with an int margin and extra style fields, so they cannot be swapped with elements
         * of ticketItemGroups.
         */
        private List<TicketItemGroupsBean210> ticketItemGroups210;


        public String getPageType() {
            return pageType;
        }

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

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

        public List<TicketItemGroupsBean210> getTicketItemGroups210() {
            return ticketItemGroups210;
        }

        public void setTicketItemGroups210(List<TicketItemGroupsBean210> ticketItemGroups210) {
            this.ticketItemGroups210 = ticketItemGroups210;
        }

        /**
         * A group of ticket items with a tab label and remarks; its items list uses the ItemsBean
         * class declared inside this class.
         */
        public static class TicketItemGroupsBean implements Serializable {

            private String groupId;
            private String groupTab;
            private String remarks;
            /**
             * is210 is a plain stored boolean, and nothing in this class ties it to which of the
             * two group lists holds the group.
             */
            private boolean is210;
            private String sv_creation_date;
            /**
             * At this level sv_create_by and sv_modified_by are Object-typed while the two dates
             * are Strings, unlike the template level, where all four are Strings.
             */
            private Object sv_create_by;
            private String sv_modification_date;
            private Object sv_modified_by;
            private boolean sv_is_active;
            /**
             * The list stays null until setItems is called, and its elements must be this class's
             * own ItemsBean.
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

            private String groupName;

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

            /**
             * The accessor pair isIs210 and setIs210 gives a bean property named is210.
             */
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

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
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
             * One item of this group type; it differs from the other item type by keeping showUnit
             * and by storing marginBottom as a double.
             */
            public static class ItemsBean implements Serializable {

                private String ticketItemId;
                /**
                 * The item's groupId is set separately from its owning group's groupId, and
                 * nothing in this code keeps the two equal.
                 */
                private String groupId;
                private String name;

                /**
                 * showUnit exists only on this item type; as a primitive it reads false when
                 * unset.
                 */
                private boolean showUnit;

                public boolean isShowUnit() {
                    return showUnit;
                }

                public void setShowUnit(boolean showUnit) {
                    this.showUnit = showUnit;
                }

                public int getFontSize() {
                    return fontSize;
                }

                public void setFontSize(int fontSize) {
                    this.fontSize = fontSize;
                }

                public int getAlignment() {
                    return alignment;
                }

                public void setAlignment(int alignment) {
                    this.alignment = alignment;
                }

                /**
                 * fontSize and alignment are plain ints with no range check, and they default to 0
                 * when unset.
                 */
                private int fontSize;
                private int alignment;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }


                public boolean isSyncInSys() {
                    return syncInSys;
                }

                public void setSyncInSys(boolean syncInSys) {
                    this.syncInSys = syncInSys;
                }


                private boolean syncInSys;


                /**
                 * Stored as a double so the setter keeps fractional margins, but the getter
                 * returns only the whole part.
                 */
                private double marginBottom;

                //按整数返回下边距，小数部分截断
                public int getMarginBottom() {
                    // The cast truncates toward zero: 12.9 gives 12 and -3.7 gives -3, values
                    // beyond Integer.MAX_VALUE give Integer.MAX_VALUE, and NaN gives 0.
                    return (int) marginBottom;
                }

                /**
                 * The setter takes a double while the getter returns an int, so a value written
                 * and then read back can differ, for example 5.5 in and 5 out.
                 */
                public void setMarginBottom(double marginBottom) {
                    this.marginBottom = marginBottom;
                }

                /**
                 * required and checked are independent stored booleans, and nothing here stops an
                 * item from being required but unchecked.
                 */
                private boolean required;
                private boolean checked;
                /**
                 * All four audit fields are Object-typed at the item level, unlike the group
                 * level, where the two dates are Strings.
                 */
                private Object sv_creation_date;
                private Object sv_create_by;
                private Object sv_modification_date;
                private Object sv_modified_by;
                private boolean sv_is_active;
                /**
                 * data is a free-form String stored as given, and this class neither parses nor
                 * checks it.
                 */
                private String data;

                public String getData() {
                    return data;
                }

                public void setData(String data) {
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

        /**
         * Parallel to TicketItemGroupsBean, with the same group fields declared together at the
         * top; its items are the item type declared inside this class.
         */
        public static class TicketItemGroupsBean210 implements Serializable {

            /**
             * These fields have the same names and types as in TicketItemGroupsBean, so values can
             * be copied field by field between the two group types, except items, whose element
             * types differ.
             */
            private String groupId;
            private String groupName;
            private String groupTab;
            private String remarks;
            private boolean is210;
            private String sv_creation_date;
            private Object sv_create_by;
            private String sv_modification_date;
            private Object sv_modified_by;
            private boolean sv_is_active;
            /**
             * This ItemsBean resolves to TicketItemGroupsBean210.ItemsBean, the class nested just
             * below, and not to the item type of TicketItemGroupsBean.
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

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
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
             * Item type for these groups: it keeps marginBottom as an int in both accessors and
             * adds style210 and logoSize, but it has no showUnit.
             */
            public static class ItemsBean implements Serializable {

                private String ticketItemId;
                private String groupId;
                private String name;
                /**
                 * style210, like logoSize further down, is a plain String stored as given and
                 * stays null until set.
                 */
                private String style210;
                private int fontSize;
                private int alignment;
                /**
                 * Unlike the other item type, the margin is an int from setter to getter, so
                 * nothing is truncated on read.
                 */
                private int marginBottom;
                private boolean syncInSys;
                /**
                 * As in the other item type, required, checked and syncInSys are independent
                 * booleans that read false when unset.
                 */
                private boolean required;
                private boolean checked;
                private Object sv_creation_date;
                private Object sv_create_by;
                private Object sv_modification_date;
                private Object sv_modified_by;
                private boolean sv_is_active;
                private String data;


                public String getLogoSize() {
                    return logoSize;
                }

                public void setLogoSize(String logoSize) {
                    this.logoSize = logoSize;
                }

                private String logoSize;


                public String getStyle210() {
                    return style210;
                }

                public void setStyle210(String style210) {
                    this.style210 = style210;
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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getFontSize() {
                    return fontSize;
                }

                public void setFontSize(int fontSize) {
                    this.fontSize = fontSize;
                }

                public int getAlignment() {
                    return alignment;
                }

                public void setAlignment(int alignment) {
                    this.alignment = alignment;
                }

                public int getMarginBottom() {
                    return marginBottom;
                }

                /**
                 * Only an int is accepted, so a caller holding a fractional margin must round or
                 * truncate it before calling this setter.
                 */
                public void setMarginBottom(int marginBottom) {
                    this.marginBottom = marginBottom;
                }

                public boolean isSyncInSys() {
                    return syncInSys;
                }

                public void setSyncInSys(boolean syncInSys) {
                    this.syncInSys = syncInSys;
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

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }
            }
        }

    }
}
