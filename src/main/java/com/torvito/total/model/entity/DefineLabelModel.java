/*
 * Maps a list of DataBean templates, each with a name, a background image URL, a width and a
 * height, and a list of items to place on it. Each item carries its own position, font size,
 * title, group, name and several integer display settings. Every member has only a getter, so a
 * renderer reads a template and lays out its items without changing them.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/PriceTag/GetTemplateByUser.
 */
public class DefineLabelModel implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String templateName;
        private String backgroundUrl;
        /**
         * Width and height are doubles, as are each item's left and top, and no unit is stated in
         * this class.
         */
        private double width;
        private double height;
        private List<PricesTagItemsBean> pricesTagItems;

        public String getTemplateName() {
            return templateName;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public double getWidth() {
            return width;
        }

        public double getHeight() {
            return height;
        }

        public List<PricesTagItemsBean> getPricesTagItems() {
            return pricesTagItems;
        }

        public static class PricesTagItemsBean implements Serializable {
            /**
             * The item's position on the template; each value defaults to 0.0 when the reply
             * leaves it out.
             */
            private double left;
            private double top;
            private int fontSize;
            private String title;
            private String group;
            private String name;
            /**
             * The display and barcode int fields are raw codes. This class does not check or
             * interpret them, and each one reads 0 when absent.
             */
            private int displayModel;
            private int dateTimeDisplayModel;
            private int barCodeHeight;
            private int displayType;
            private int barCodeDisplayType;

            public double getLeft() {
                return left;
            }

            public double getTop() {
                return top;
            }

            public int getFontSize() {
                return fontSize;
            }

            public String getTitle() {
                return title;
            }

            public String getGroup() {
                return group;
            }

            public String getName() {
                return name;
            }

            public int getDisplayModel() {
                return displayModel;
            }

            public int getDateTimeDisplayModel() {
                return dateTimeDisplayModel;
            }

            public int getBarCodeHeight() {
                return barCodeHeight;
            }

            public int getDisplayType() {
                return displayType;
            }

            public int getBarCodeDisplayType() {
                return barCodeDisplayType;
            }
        }
    }
}
