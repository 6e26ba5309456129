/*
 * Describes one named group of taste options, with limits on how many options may be chosen,
 * stored through LitePal. The group keeps its options in tasteList, so a caller that builds a
 * group sets the scalar fields and the list, and a reader gets both back from the same object.
 */
package com.torvito.total.model.database;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class GroupingTasteListBeanDB extends LitePalSupport implements Serializable {
        /**
         * LitePal uses a field named id for the row's generated identifier and writes it on save,
         * so callers normally read it rather than choose it.
         */
        private long id;
        private String sv_grouping_name;
        private boolean sv_is_mandatory;
        /**
         * The min and max counts are stored as given, and nothing here ties them to each other or
         * to the size of tasteList.
         */
        private int sv_min_options;
        private int sv_max_options;
        private int sv_grouping;
        private List<GroupingItemTasteListBeanDB> tasteList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getSv_grouping_name() {
            return sv_grouping_name;
        }

        public void setSv_grouping_name(String sv_grouping_name) {
            this.sv_grouping_name = sv_grouping_name;
        }

        public boolean isSv_is_mandatory() {
            return sv_is_mandatory;
        }

        public void setSv_is_mandatory(boolean sv_is_mandatory) {
            this.sv_is_mandatory = sv_is_mandatory;
        }

        public int getSv_min_options() {
            return sv_min_options;
        }

        public void setSv_min_options(int sv_min_options) {
            this.sv_min_options = sv_min_options;
        }

        public int getSv_max_options() {
            return sv_max_options;
        }

        public void setSv_max_options(int sv_max_options) {
            this.sv_max_options = sv_max_options;
        }

        public int getSv_grouping() {
            return sv_grouping;
        }

        public void setSv_grouping(int sv_grouping) {
            this.sv_grouping = sv_grouping;
        }

        public List<GroupingItemTasteListBeanDB> getTasteList() {
            return tasteList;
        }

        public void setTasteList(List<GroupingItemTasteListBeanDB> tasteList) {
            this.tasteList = tasteList;
        }

}
