package com.torvito.modulebase.network.entity.respond;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the product category list (new form, data.list). The goods screens read the name and
 * id; the category management screens also read code, image, type name, sort and the two switches.
 */
public class NewProductCategoryBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String sv_pc_name;
            private String sv_pc_code;
            private String sv_pc_img;
            /**
             * 0 or 1, the product type the category belongs to; sv_pt_name is its name.
             */
            private int producttype_id;
            private String sv_pt_name;
            private int sv_sort;
            /**
             * Whether the category is enabled for ordering.
             */
            private boolean sv_enabled;
            /**
             * Whether the category is hidden in the mini program.
             */
            private boolean sv_onlinesales_hide;

            public int getId() {
                return id;
            }

            public String getSv_pc_name() {
                return sv_pc_name;
            }

            public String getSv_pc_code() {
                return sv_pc_code;
            }

            public String getSv_pc_img() {
                return sv_pc_img;
            }

            public int getProducttype_id() {
                return producttype_id;
            }

            public String getSv_pt_name() {
                return sv_pt_name;
            }

            public int getSv_sort() {
                return sv_sort;
            }

            public boolean isSv_enabled() {
                return sv_enabled;
            }

            public boolean isSv_onlinesales_hide() {
                return sv_onlinesales_hide;
            }
        }
    }
}
