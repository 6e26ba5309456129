/*
 * Maps the daily bill as one values object split into sections: RefundDataBean,
 * SubcardsalescarddataBean, MembeRechargeDataBean, MembeChargeSubDataBean, LivemodelBeanX, the
 * member and individual consume sections, and a flat totalData list. Most sections pair an overall
 * amount with a list of rows, and each row is a payment label and an amount. The sub-card section
 * lists name, number and amount instead, and the livemodel section lists named counts under a
 * liveCount. Only the rows of the two Membe sections have setters, and any section missing from
 * the reply stays null, so each getter's result needs a null check before use.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET Intelligent/GetDailyBill.
 */
public class DailyBean implements Serializable {
    /**
     * Null when the reply has no values object, and then every chained section getter throws
     * NullPointerException.
     */
    private ValuesBean values;

    public ValuesBean getValues() {
        return values;
    }

    /**
     * Each section field is an object reference that stays null if its key is absent, while the
     * amounts inside a section default to 0.0.
     */
    public static class ValuesBean implements Serializable {
        private RefundDataBean refundData;
        private SubcardsalescarddataBean subcardsalescarddata;
        private MembeRechargeDataBean membeRechargeData;
        private MembeChargeSubDataBean membeChargeSubData;
        private LivemodelBeanX livemodel;
        private MemberConsumeDataBean memberConsumeData;
        private IndividualConsumeDataBean individualConsumeData;
        /**
         * Unlike the other sections, totalData is a bare list of payment rows with no overall
         * amount beside it.
         */
        private List<TotalDataBean> totalData;

        public RefundDataBean getRefundData() {
            return refundData;
        }

        public SubcardsalescarddataBean getSubcardsalescarddata() {
            return subcardsalescarddata;
        }

        public MembeRechargeDataBean getMembeRechargeData() {
            return membeRechargeData;
        }

        public MembeChargeSubDataBean getMembeChargeSubData() {
            return membeChargeSubData;
        }

        public LivemodelBeanX getLivemodel() {
            return livemodel;
        }

        public MemberConsumeDataBean getMemberConsumeData() {
            return memberConsumeData;
        }

        public IndividualConsumeDataBean getIndividualConsumeData() {
            return individualConsumeData;
        }

        public List<TotalDataBean> getTotalData() {
            return totalData;
        }

        /**
         * head is a text field kept beside the amount. Nothing here derives amount from the rows,
         * so the two can differ if the reply's figures do.
         */
        public static class MemberConsumeDataBean implements Serializable {
            private List<ConsumeDataBeanX> consumeData;
            private double amount;
            private String head;

            public List<ConsumeDataBeanX> getConsumeData() {
                return consumeData;
            }

            public double getAmount() {
                return amount;
            }

            public String getHead() {
                return head;
            }

            /**
             * Has the same shape as IndividualConsumeDataBean.ConsumeDataBean and the other
             * ConsumeData rows, yet it is a separate type, so a List of one cannot be assigned to
             * a field of another.
             */
            public static class ConsumeDataBeanX implements Serializable {
                private String payment;
                private double amount;

                public String getPayment() {
                    return payment;
                }

                public double getAmount() {
                    return amount;
                }
            }
        }

        /**
         * Built like MemberConsumeDataBean, with its own row type ConsumeDataBean.
         */
        public static class IndividualConsumeDataBean implements Serializable {
            private List<ConsumeDataBean> consumeData;
            private double amount;
            private String head;

            public List<ConsumeDataBean> getConsumeData() {
                return consumeData;
            }

            public double getAmount() {
                return amount;
            }

            public String getHead() {
                return head;
            }

            public static class ConsumeDataBean implements Serializable {
                private String payment;
                private double amount;

                public String getPayment() {
                    return payment;
                }

                public double getAmount() {
                    return amount;
                }
            }
        }

        /**
         * Has no head field, unlike the two consume sections.
         */
        public static class RefundDataBean implements Serializable {
            private List<ConsumeDataBeanXXXX> consumeData;
            private double amount;

            public List<ConsumeDataBeanXXXX> getConsumeData() {
                return consumeData;
            }

            public double getAmount() {
                return amount;
            }

            public static class ConsumeDataBeanXXXX implements Serializable {
                private String payment;
                private double amount;

                public String getPayment() {
                    return payment;
                }

                public double getAmount() {
                    return amount;
                }
            }
        }

        /**
         * Rows here are keyed by name rather than payment and carry an integer number beside each
         * amount.
         */
        public static class SubcardsalescarddataBean implements Serializable {
            private List<SubcardsalescardBean> subcardsalescard;
            private double amount;

            public List<SubcardsalescardBean> getSubcardsalescard() {
                return subcardsalescard;
            }

            public double getAmount() {
                return amount;
            }

            /**
             * An absent number or amount reads as 0.
             */
            public static class SubcardsalescardBean implements Serializable {
                private int number;
                private String name;
                private double amount;

                public int getNumber() {
                    return number;
                }

                public String getName() {
                    return name;
                }

                public double getAmount() {
                    return amount;
                }
            }
        }

        /**
         * Its rows and those of ConsumeDataBeanXXX are the only rows with setters, so a screen can
         * rewrite a payment label or amount after parsing.
         */
        public static class MembeRechargeDataBean implements Serializable {
            private double amount;
            private List<ConsumeDataBeanXX> consumeData;

            public double getAmount() {
                return amount;
            }

            public List<ConsumeDataBeanXX> getConsumeData() {
                return consumeData;
            }

            public static class ConsumeDataBeanXX implements Serializable {
                private double amount;
                private String payment;

                public double getAmount() {
                    return amount;
                }

                /**
                 * Overwrites the parsed value in place, and the section's own amount is not
                 * updated to match.
                 */
                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public String getPayment() {
                    return payment;
                }

                public void setPayment(String payment) {
                    this.payment = payment;
                }
            }
        }

        /**
         * Same layout as MembeRechargeDataBean, with its own row type ConsumeDataBeanXXX.
         */
        public static class MembeChargeSubDataBean implements Serializable {
            private double amount;
            private List<ConsumeDataBeanXXX> consumeData;

            public double getAmount() {
                return amount;
            }

            public List<ConsumeDataBeanXXX> getConsumeData() {
                return consumeData;
            }

            public static class ConsumeDataBeanXXX implements Serializable {
                private double amount;
                private String payment;

                public double getAmount() {
                    return amount;
                }

                /**
                 * As with ConsumeDataBeanXX, changing a row leaves the section amount as it was.
                 */
                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public String getPayment() {
                    return payment;
                }

                public void setPayment(String payment) {
                    this.payment = payment;
                }
            }
        }

        /**
         * This is the outer wrapper: ValuesBean.getLivemodel() returns it, and its own
         * getLivemodel() returns the row list, so two calls are needed to reach the rows.
         */
        public static class LivemodelBeanX implements Serializable {
            private int liveCount;
            private List<LivemodelBean> livemodel;

            /**
             * liveCount is read as its own value and is not computed from the rows' counts.
             */
            public int getLiveCount() {
                return liveCount;
            }

            public List<LivemodelBean> getLivemodel() {
                return livemodel;
            }

            /**
             * One named count, where count is an int that defaults to 0.
             */
            public static class LivemodelBean implements Serializable {
                private int count;
                private String name;

                public int getCount() {
                    return count;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * One payment row of the totals, read straight from ValuesBean.getTotalData().
         */
        public static class TotalDataBean implements Serializable {
            private String payment;
            private double amount;

            public String getPayment() {
                return payment;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
