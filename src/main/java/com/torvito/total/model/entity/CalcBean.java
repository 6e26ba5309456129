/*
 * Builds the settlement-calculation request. A caller fills one BuyStepsDTO per line through its
 * setters and passes the list to setBuySteps. Neither class has getters, so nothing in these
 * classes reads the values back.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Body of POST api/Settle/Cale.
 */
public class CalcBean implements Serializable {
    private List<BuyStepsDTO> buySteps;

    public void setBuySteps(List<BuyStepsDTO> buySteps) {
        this.buySteps = buySteps;
    }

    public static class BuyStepsDTO implements Serializable {
        private int index;
        /**
         * Quantity is a double, so a fractional amount such as 1.5 can be set.
         */
        private double number;
        private double productChangePrice;
        private int productId;
        /**
         * The three id lists stay null until they are set, and nothing here turns null into an
         * empty list.
         */
        private List<Integer> tasteIds;
        private List<Integer> chargingIds;
        private List<Integer> specIds;

        public void setIndex(int index) {
            this.index = index;
        }

        public void setNumber(double number) {
            this.number = number;
        }

        public void setProductChangePrice(double productChangePrice) {
            this.productChangePrice = productChangePrice;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setTasteIds(List<Integer> tasteIds) {
            this.tasteIds = tasteIds;
        }

        public void setChargingIds(List<Integer> chargingIds) {
            this.chargingIds = chargingIds;
        }

        public void setSpecIds(List<Integer> specIds) {
            this.specIds = specIds;
        }
    }
}
