/*
 * Reply whose data wraps dataList, a list of regions, each an int id and a name. Region entries
 * also have setters, so code can build or change an entry after it is received.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/CateringRegion/GetCateringRegionPageList.
 */
public class RegionBean implements Serializable {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * This list is called dataList, not list as in most replies here, so code that expects
         * list will not find it.
         */
        private List<DataListDTO> dataList;

        public List<DataListDTO> getDataList() {
            return dataList;
        }

        public static class DataListDTO implements Serializable {
            /**
             * Reads 0 when absent, which is also what a freshly built entry holds until
             * setSv_region_id runs.
             */
            private int sv_region_id;
            private String sv_region_name;

            public int getSv_region_id() {
                return sv_region_id;
            }

            public void setSv_region_id(int sv_region_id) {
                this.sv_region_id = sv_region_id;
            }

            public String getSv_region_name() {
                return sv_region_name;
            }

            public void setSv_region_name(String sv_region_name) {
                this.sv_region_name = sv_region_name;
            }
        }
    }
}
