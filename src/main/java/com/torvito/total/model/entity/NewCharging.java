/*
 * Describes the add-on options of one product in three lists: taste groups, each with its own
 * taste list, a flat spec list and a flat charging list. Every option is a name, a string id and a
 * double price, and tastes sit one level deeper under their group. Every class is read-only and
 * implements Serializable.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/Catering/GetProductDetail_Charging.
 */
public class NewCharging implements Serializable {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Any of the three lists is null when the reply leaves it out, so each one needs its own
         * null check.
         */
        private List<GroupingTasteListDTO> groupingTasteList;
        private List<SpecinfolistDTO> specinfolist;
        private List<CharginginfolistDTO> charginginfolist;

        public List<GroupingTasteListDTO> getGroupingTasteList() {
            return groupingTasteList;
        }

        public List<SpecinfolistDTO> getSpecinfolist() {
            return specinfolist;
        }

        public List<CharginginfolistDTO> getCharginginfolist() {
            return charginginfolist;
        }

        public static class GroupingTasteListDTO implements Serializable {
            private String sv_tastegroup_name;
            private List<TasteListDTO> tasteList;
            /**
             * The group id is a string, like the option ids.
             */
            private String sv_tastegroup_id;

            public String getSv_tastegroup_name() {
                return sv_tastegroup_name;
            }

            public List<TasteListDTO> getTasteList() {
                return tasteList;
            }

            public String getSv_tastegroup_id() {
                return sv_tastegroup_id;
            }

            public static class TasteListDTO implements Serializable {
                /**
                 * Prices are doubles, so summing options carries binary rounding: 0.1 + 0.2 gives
                 * 0.30000000000000004, and rounding for display is up to the caller.
                 */
                private double price;
                private String name;
                private String id;

                public double getPrice() {
                    return price;
                }

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }
            }
        }

        /**
         * SpecinfolistDTO and CharginginfolistDTO have identical fields but are separate types. A
         * list of one can't be passed where the other is expected.
         */
        public static class SpecinfolistDTO implements Serializable {
            private double price;
            private String name;
            private String id;

            public double getPrice() {
                return price;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class CharginginfolistDTO implements Serializable {
            private double price;
            private String name;
            private String id;

            public double getPrice() {
                return price;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
