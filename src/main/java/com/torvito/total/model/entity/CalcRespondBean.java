/*
 * Holds one calculation result as a plain mutable object graph: a top-level code and msg beside a
 * DataDTO that carries order-level amounts and counts, lists of per-product results, gift
 * promotions, order promotions and messages. Every class only stores what its setters receive and
 * returns it from its getters; nothing here computes, validates, copies, sorts or cross-checks
 * values, so consistency between order totals and per-product lines rests entirely on whoever
 * fills the graph. No class declares a constructor, so each has the implicit public no-argument
 * one, and a fresh instance reads 0, 0.0, false or null until a setter runs. Several promotion
 * records and their detail and description parts share one field set yet are distinct Java types
 * that can't be assigned to one another.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Top-level holder of code, msg and data. None of the three is checked against the others, so a
 * caller must decide from code alone whether data is meaningful. No class here overrides equals,
 * hashCode or toString, so two beans holding identical values compare unequal, hash by identity
 * and print as class name plus hash code.
 */
public class CalcRespondBean {

    /**
     * Primitive int, so an instance whose code was never set reads 0, and an unset code can't be
     * told apart from an explicit 0.
     */
    private int code;
    /**
     * Null until setMsg runs; no default text is supplied.
     */
    private String msg;
    /**
     * Null until setData runs, so a chained call such as getData().getTotalMoney() throws
     * NullPointerException on a bean whose payload was never set.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Stores the reference passed in, not a copy, so later changes made through that same DataDTO
     * object show up through getData, and passing null clears the payload.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Order-level part of the result. The scalar fields are independent slots, not derived from
     * one another: with totalMoney 100.0 and couponMoney 20.0 set, dealMoney still reads whatever
     * was last set, or 0.0 if never set. As a static nested class it is created on its own with
     * new CalcRespondBean.DataDTO(), with no CalcRespondBean instance needed.
     */
    public static class DataDTO {

        /**
         * Counts are doubles, so fractional quantities such as 0.5 fit; an unset count reads 0.0,
         * the same as a real zero.
         */
        private double buyNumber;
        private double dealNumber;
        /**
         * Amounts are binary doubles, so arithmetic a caller does on them carries rounding: 0.1 +
         * 0.2 yields 0.30000000000000004, which means a sum of per-product amounts compared to one
         * of these fields with == can differ even when the decimal figures agree.
         */
        private double totalMoney;
        private double couponMoney;
        private double dealMoney;
        /**
         * Kept separately from couponMoney; setting one never touches the other.
         */
        private double lastOrderCouponMoney;
        private double orderChangeMoney;
        private double freeZeroMoney;
        /**
         * Null until set, which is distinct from an empty list, so iterating it needs a null check
         * first. List position and each element's own index field are unrelated here: element
         * two's getIndex need not return 2.
         */
        private List<ProductResultsDTO> productResults;
        /**
         * Elements are GivePromotionsDTO, whose promotionId is an int, unlike the String ids of
         * the other promotion records.
         */
        private List<GivePromotionsDTO> givePromotions;
        /**
         * The element type resolves to the OrderPromotionsDTO declared directly in DataDTO, not
         * the same-named class inside ProductResultsDTO; the two are different types, so records
         * can't be moved between this list and a product's list without copying field by field.
         */
        private List<OrderPromotionsDTO> orderPromotions;
        /**
         * Free list of Strings, separate from the single message string each ProductResultsDTO
         * carries; neither is filled from the other.
         */
        private List<String> messages;

        /**
         * Returns the stored list itself, so adding or removing through the returned reference
         * changes this bean's content directly.
         */
        public List<ProductResultsDTO> getProductResults() {
            return productResults;
        }

        /**
         * Keeps the caller's list reference, so changes the caller later makes to that list are
         * visible through getProductResults, and vice versa.
         */
        public void setProductResults(List<ProductResultsDTO> productResults) {
            this.productResults = productResults;
        }

        public List<GivePromotionsDTO> getGivePromotions() {
            return givePromotions;
        }

        public void setGivePromotions(List<GivePromotionsDTO> givePromotions) {
            this.givePromotions = givePromotions;
        }

        public double getDealNumber() {
            return dealNumber;
        }

        public void setDealNumber(double dealNumber) {
            this.dealNumber = dealNumber;
        }

        public double getBuyNumber() {
            return buyNumber;
        }

        public void setBuyNumber(double buyNumber) {
            this.buyNumber = buyNumber;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public double getDealMoney() {
            return dealMoney;
        }

        public void setDealMoney(double dealMoney) {
            this.dealMoney = dealMoney;
        }

        public double getLastOrderCouponMoney() {
            return lastOrderCouponMoney;
        }

        public void setLastOrderCouponMoney(double lastOrderCouponMoney) {
            this.lastOrderCouponMoney = lastOrderCouponMoney;
        }

        public double getOrderChangeMoney() {
            return orderChangeMoney;
        }

        public void setOrderChangeMoney(double orderChangeMoney) {
            this.orderChangeMoney = orderChangeMoney;
        }

        public double getFreeZeroMoney() {
            return freeZeroMoney;
        }

        public void setFreeZeroMoney(double freeZeroMoney) {
            this.freeZeroMoney = freeZeroMoney;
        }

        /**
         * Returns the stored list; elements are DataDTO.OrderPromotionsDTO objects, or the call
         * returns null if nothing was set.
         */
        public List<OrderPromotionsDTO> getOrderPromotions() {
            return orderPromotions;
        }

        public void setOrderPromotions(List<OrderPromotionsDTO> orderPromotions) {
            this.orderPromotions = orderPromotions;
        }

        public List<String> getMessages() {
            return messages;
        }

        /**
         * Stores the given list as is; duplicate or null entries are kept, since nothing here
         * inspects elements.
         */
        public void setMessages(List<String> messages) {
            this.messages = messages;
        }


        /**
         * Order-level promotion record: a String id, two int type codes, a quantity, a free-form
         * data string, two amounts and two nested parts. ProductResultsDTO.OrderPromotionsDTO,
         * LowerPricePromotionDTO, GiveStepPromotionDTO and BuyStepPromotionDTO declare the same
         * fields but are separate types, each with its own nested SvMpdDetailDTO and
         * PromotionDescriptionDTO, so converting between them means copying every field and
         * building the target's own nested objects.
         */
        public static class OrderPromotionsDTO {

            /**
             * A String here, while GivePromotionsDTO.promotionId is an int; matching the two needs
             * a conversion such as Integer.parseInt, which throws NumberFormatException on any
             * non-numeric id, including an empty one.
             */
            private String promotionId;
            /**
             * The class attaches no meaning or range to this int; any value is stored, and an
             * unset record reads 0.
             */
            private int type;
            /**
             * A double quantity, so a fractional amount such as 1.5 is representable; unset reads
             * 0.0.
             */
            private double number;
            /**
             * Stored verbatim; nothing in this class parses or checks its format, and null is
             * accepted.
             */
            private String data;
            /**
             * Two amounts kept side by side; neither is computed from the other or from number.
             */
            private double money;
            private double couponMoney;
            /**
             * Plain int with no range check; unset reads 0.
             */
            private int marketingPromotionDetailType;
            /**
             * The type resolves to the SvMpdDetailDTO nested inside this class, so a detail object
             * from another promotion record type can't be assigned here. Null until set.
             */
            private SvMpdDetailDTO svMpdDetail;
            /**
             * Resolves to this class's own PromotionDescriptionDTO; null until set.
             */
            private PromotionDescriptionDTO promotionDescription;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(String promotionId) {
                this.promotionId = promotionId;
            }

            public double getNumber() {
                return number;
            }

            public void setNumber(double number) {
                this.number = number;
            }

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public double getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(double couponMoney) {
                this.couponMoney = couponMoney;
            }

            public int getMarketingPromotionDetailType() {
                return marketingPromotionDetailType;
            }

            public void setMarketingPromotionDetailType(int marketingPromotionDetailType) {
                this.marketingPromotionDetailType = marketingPromotionDetailType;
            }

            public SvMpdDetailDTO getSvMpdDetail() {
                return svMpdDetail;
            }

            /**
             * Keeps the reference given, so edits made later through that detail object appear in
             * this record.
             */
            public void setSvMpdDetail(SvMpdDetailDTO svMpdDetail) {
                this.svMpdDetail = svMpdDetail;
            }

            public PromotionDescriptionDTO getPromotionDescription() {
                return promotionDescription;
            }

            public void setPromotionDescription(PromotionDescriptionDTO promotionDescription) {
                this.promotionDescription = promotionDescription;
            }

            /**
             * Flat detail record whose fields all carry an sv prefix: ids, codes and counts as
             * int, one quantity and one price as double, six isSvMpd flags, audit-style strings
             * and ints, and two more flags. The flags gate nothing here, so svMpdSpecialPrice
             * keeps its value even while isSvMpdSpecial is false, and every field is read back
             * exactly as last set.
             */
            public static class SvMpdDetailDTO {

                /**
                 * Plain int id; unset reads 0, which nothing here rejects.
                 */
                private int svMpdId;
                /**
                 * The only id kept as a String in this record; the surrounding ids are ints.
                 */
                private String svMpdUserid;
                private int svBrandId;
                private int svCategoryId;
                private int svProductId;
                /**
                 * A double, unlike svMpdFullgiveGnumber and svMpdIncreaseBuyproductnumber, which
                 * are int; putting a fractional value into those needs a cast that truncates
                 * toward zero, so (int) 2.7 stores 2 and (int) -2.7 stores -2.
                 */
                private double svProductNumber;
                private int svMpdType;
                private String svMpdNo;
                private int svMpId;
                /**
                 * Stored only; lists holding these records are not reordered by this value
                 * anywhere in this file.
                 */
                private int svMpdSort;
                /**
                 * These six booleans keep an is prefix in the field name, so their accessors are
                 * isIsSvMpdSpecial and setIsSvMpdSpecial and so on. Under the JavaBeans naming
                 * rule isIsSvMpdSpecial yields the property isSvMpdSpecial, matching the field; a
                 * getter named isSvMpdSpecial would yield svMpdSpecial instead, changing the
                 * property name any bean-based mapping sees.
                 */
                private boolean isSvMpdSpecial;
                private boolean isSvMpdDiscount;
                private boolean isSvMpdFullprom;
                private boolean isSvMpdFullgive;
                private boolean isSvMpdIncrease;
                private boolean isSvMpdExtr;
                /**
                 * The only monetary field in this record, a double; it carries binary rounding
                 * like the other amounts.
                 */
                private double svMpdSpecialPrice;
                /**
                 * Int limits stored without bounds checks; negative values are kept as given.
                 */
                private int svMpdSpecialOrderLc;
                private int svMpdSpecialMemberLc;
                /**
                 * Int codes with no defined range here; unset reads 0.
                 */
                private int svMpdFullgivePtype;
                private int svMpdFullgiveGproductid;
                private int svMpdFullgiveGnumber;
                private int svMpdIncreaseBuyproductid;
                private int svMpdIncreaseBuyproductnumber;
                private int svMpdIncreasePtype;
                /**
                 * Kept as a String, not a date type, so no parsing, time zone or format check
                 * happens here and any text, including null, is stored.
                 */
                private String svCreationDate;
                /**
                 * Int user ids for the audit fields; unset reads 0.
                 */
                private int svCreatedBy;
                /**
                 * Same handling as svCreationDate: raw text, never parsed or compared here.
                 */
                private String svModificationDate;
                private int svModifiedBy;
                /**
                 * These two booleans have no is prefix in the field, so the standard accessors
                 * isSvIsActive and isSvEnabled give the properties svIsActive and svEnabled,
                 * unlike the isSvMpd flags above. Both read false until set.
                 */
                private boolean svIsActive;
                private boolean svEnabled;
                /**
                 * Free text, stored as given.
                 */
                private String svRemark;
                private int svMpdExtrOrderLc;
                private int svMpdExtrMemberLc;
                private int svMpFullpromType;
                /**
                 * An int, so only whole numbers fit; a value like 9.5 would need a cast that drops
                 * the fraction.
                 */
                private int svMpFullpromValue;

                public int getSvMpdId() {
                    return svMpdId;
                }

                public void setSvMpdId(int svMpdId) {
                    this.svMpdId = svMpdId;
                }

                public String getSvMpdUserid() {
                    return svMpdUserid;
                }

                public void setSvMpdUserid(String svMpdUserid) {
                    this.svMpdUserid = svMpdUserid;
                }

                public int getSvBrandId() {
                    return svBrandId;
                }

                public void setSvBrandId(int svBrandId) {
                    this.svBrandId = svBrandId;
                }

                public int getSvCategoryId() {
                    return svCategoryId;
                }

                public void setSvCategoryId(int svCategoryId) {
                    this.svCategoryId = svCategoryId;
                }

                public int getSvProductId() {
                    return svProductId;
                }

                public void setSvProductId(int svProductId) {
                    this.svProductId = svProductId;
                }

                public double getSvProductNumber() {
                    return svProductNumber;
                }

                public void setSvProductNumber(double svProductNumber) {
                    this.svProductNumber = svProductNumber;
                }

                public int getSvMpdType() {
                    return svMpdType;
                }

                public void setSvMpdType(int svMpdType) {
                    this.svMpdType = svMpdType;
                }

                public String getSvMpdNo() {
                    return svMpdNo;
                }

                public void setSvMpdNo(String svMpdNo) {
                    this.svMpdNo = svMpdNo;
                }

                public int getSvMpId() {
                    return svMpId;
                }

                public void setSvMpId(int svMpId) {
                    this.svMpId = svMpId;
                }

                public int getSvMpdSort() {
                    return svMpdSort;
                }

                public void setSvMpdSort(int svMpdSort) {
                    this.svMpdSort = svMpdSort;
                }

                /**
                 * Getter for the isSvMpdSpecial field; the doubled is in the name follows from the
                 * field already starting with is.
                 */
                public boolean isIsSvMpdSpecial() {
                    return isSvMpdSpecial;
                }

                /**
                 * Pairs with isIsSvMpdSpecial; JavaBeans matches the two by the shared suffix
                 * IsSvMpdSpecial.
                 */
                public void setIsSvMpdSpecial(boolean isSvMpdSpecial) {
                    this.isSvMpdSpecial = isSvMpdSpecial;
                }

                public boolean isIsSvMpdDiscount() {
                    return isSvMpdDiscount;
                }

                public void setIsSvMpdDiscount(boolean isSvMpdDiscount) {
                    this.isSvMpdDiscount = isSvMpdDiscount;
                }

                public boolean isIsSvMpdFullprom() {
                    return isSvMpdFullprom;
                }

                public void setIsSvMpdFullprom(boolean isSvMpdFullprom) {
                    this.isSvMpdFullprom = isSvMpdFullprom;
                }

                public boolean isIsSvMpdFullgive() {
                    return isSvMpdFullgive;
                }

                public void setIsSvMpdFullgive(boolean isSvMpdFullgive) {
                    this.isSvMpdFullgive = isSvMpdFullgive;
                }

                public boolean isIsSvMpdIncrease() {
                    return isSvMpdIncrease;
                }

                public void setIsSvMpdIncrease(boolean isSvMpdIncrease) {
                    this.isSvMpdIncrease = isSvMpdIncrease;
                }

                public boolean isIsSvMpdExtr() {
                    return isSvMpdExtr;
                }

                public void setIsSvMpdExtr(boolean isSvMpdExtr) {
                    this.isSvMpdExtr = isSvMpdExtr;
                }

                public double getSvMpdSpecialPrice() {
                    return svMpdSpecialPrice;
                }

                public void setSvMpdSpecialPrice(double svMpdSpecialPrice) {
                    this.svMpdSpecialPrice = svMpdSpecialPrice;
                }

                public int getSvMpdSpecialOrderLc() {
                    return svMpdSpecialOrderLc;
                }

                public void setSvMpdSpecialOrderLc(int svMpdSpecialOrderLc) {
                    this.svMpdSpecialOrderLc = svMpdSpecialOrderLc;
                }

                public int getSvMpdSpecialMemberLc() {
                    return svMpdSpecialMemberLc;
                }

                public void setSvMpdSpecialMemberLc(int svMpdSpecialMemberLc) {
                    this.svMpdSpecialMemberLc = svMpdSpecialMemberLc;
                }

                public int getSvMpdFullgivePtype() {
                    return svMpdFullgivePtype;
                }

                public void setSvMpdFullgivePtype(int svMpdFullgivePtype) {
                    this.svMpdFullgivePtype = svMpdFullgivePtype;
                }

                public int getSvMpdFullgiveGproductid() {
                    return svMpdFullgiveGproductid;
                }

                public void setSvMpdFullgiveGproductid(int svMpdFullgiveGproductid) {
                    this.svMpdFullgiveGproductid = svMpdFullgiveGproductid;
                }

                public int getSvMpdFullgiveGnumber() {
                    return svMpdFullgiveGnumber;
                }

                public void setSvMpdFullgiveGnumber(int svMpdFullgiveGnumber) {
                    this.svMpdFullgiveGnumber = svMpdFullgiveGnumber;
                }

                public int getSvMpdIncreaseBuyproductid() {
                    return svMpdIncreaseBuyproductid;
                }

                public void setSvMpdIncreaseBuyproductid(int svMpdIncreaseBuyproductid) {
                    this.svMpdIncreaseBuyproductid = svMpdIncreaseBuyproductid;
                }

                public int getSvMpdIncreaseBuyproductnumber() {
                    return svMpdIncreaseBuyproductnumber;
                }

                public void setSvMpdIncreaseBuyproductnumber(int svMpdIncreaseBuyproductnumber) {
                    this.svMpdIncreaseBuyproductnumber = svMpdIncreaseBuyproductnumber;
                }

                public String getSvCreationDate() {
                    return svCreationDate;
                }

                public void setSvCreationDate(String svCreationDate) {
                    this.svCreationDate = svCreationDate;
                }

                public int getSvCreatedBy() {
                    return svCreatedBy;
                }

                public void setSvCreatedBy(int svCreatedBy) {
                    this.svCreatedBy = svCreatedBy;
                }

                public String getSvModificationDate() {
                    return svModificationDate;
                }

                public void setSvModificationDate(String svModificationDate) {
                    this.svModificationDate = svModificationDate;
                }

                public int getSvModifiedBy() {
                    return svModifiedBy;
                }

                public void setSvModifiedBy(int svModifiedBy) {
                    this.svModifiedBy = svModifiedBy;
                }

                /**
                 * Standard boolean getter; contrast with isIsSvMpdSpecial, whose field name
                 * already begins with is.
                 */
                public boolean isSvIsActive() {
                    return svIsActive;
                }

                public void setSvIsActive(boolean svIsActive) {
                    this.svIsActive = svIsActive;
                }

                public boolean isSvEnabled() {
                    return svEnabled;
                }

                public void setSvEnabled(boolean svEnabled) {
                    this.svEnabled = svEnabled;
                }

                public String getSvRemark() {
                    return svRemark;
                }

                public void setSvRemark(String svRemark) {
                    this.svRemark = svRemark;
                }

                public int getSvMpdExtrOrderLc() {
                    return svMpdExtrOrderLc;
                }

                public void setSvMpdExtrOrderLc(int svMpdExtrOrderLc) {
                    this.svMpdExtrOrderLc = svMpdExtrOrderLc;
                }

                public int getSvMpdExtrMemberLc() {
                    return svMpdExtrMemberLc;
                }

                public void setSvMpdExtrMemberLc(int svMpdExtrMemberLc) {
                    this.svMpdExtrMemberLc = svMpdExtrMemberLc;
                }

                public int getSvMpdIncreasePtype() {
                    return svMpdIncreasePtype;
                }

                public void setSvMpdIncreasePtype(int svMpdIncreasePtype) {
                    this.svMpdIncreasePtype = svMpdIncreasePtype;
                }

                public int getSvMpFullpromType() {
                    return svMpFullpromType;
                }

                public void setSvMpFullpromType(int svMpFullpromType) {
                    this.svMpFullpromType = svMpFullpromType;
                }

                public int getSvMpFullpromValue() {
                    return svMpFullpromValue;
                }

                public void setSvMpFullpromValue(int svMpFullpromValue) {
                    this.svMpFullpromValue = svMpFullpromValue;
                }

            }

            /**
             * Holds one String s and three doubles m, t and v, each a plain slot with no
             * derivation among them; unset they read null and 0.0.
             */
            public static class PromotionDescriptionDTO {

                /**
                 * Null until setS runs.
                 */
                private String s;
                /**
                 * Unset reads 0.0, the same as an explicit zero.
                 */
                private double m;
                private double t;
                private double v;

                public double getT() {
                    return t;
                }

                public void setT(double t) {
                    this.t = t;
                }

                public double getV() {
                    return v;
                }

                public void setV(double v) {
                    this.v = v;
                }

                public double getM() {
                    return m;
                }

                public void setM(double m) {
                    this.m = m;
                }

                public String getS() {
                    return s;
                }

                public void setS(String s) {
                    this.s = s;
                }
            }
        }

        /**
         * Gift promotion entry at order level: an int id, a name, counts, a flag, an int type and
         * an amount. It has no nested types and shares no type with the other promotion records
         * here.
         */
        public static class GivePromotionsDTO {

            /**
             * An int here, whereas every other promotionId in this file is a String, so comparing
             * across them needs a conversion.
             */
            private int promotionId;
            private String name;
            /**
             * Quantities as doubles; giveCount is not derived from buyCount here, so setting
             * buyCount to 10.0 leaves giveCount at its last set value or 0.0.
             */
            private double giveCount;
            /**
             * Field name starts with is, so its accessors are isIsLadder and setIsLadder, giving
             * the JavaBeans property isLadder; it reads false until set.
             */
            private boolean isLadder;
            /**
             * Int code with no range check; unset reads 0.
             */
            private int giveType;
            private double buyCount;
            /**
             * A double amount, independent of the counts above.
             */
            private double addMoney;

            public int getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(int promotionId) {
                this.promotionId = promotionId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getGiveCount() {
                return giveCount;
            }

            public void setGiveCount(double giveCount) {
                this.giveCount = giveCount;
            }

            public boolean isIsLadder() {
                return isLadder;
            }

            public void setIsLadder(boolean isLadder) {
                this.isLadder = isLadder;
            }

            public int getGiveType() {
                return giveType;
            }

            public void setGiveType(int giveType) {
                this.giveType = giveType;
            }

            public double getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(double buyCount) {
                this.buyCount = buyCount;
            }

            public double getAddMoney() {
                return addMoney;
            }

            public void setAddMoney(double addMoney) {
                this.addMoney = addMoney;
            }
        }

        /**
         * One per-product line: identity and display strings, flags, quantities, amounts and
         * prices as doubles, six coupon flags, three lists of option records, a list of promotion
         * records, three single promotion records and a message. Its member classes shadow
         * DataDTO's: inside this class the simple name OrderPromotionsDTO means the member
         * declared here, and each promotion record type nests its own SvMpdDetailDTO and
         * PromotionDescriptionDTO.
         */
        public static class ProductResultsDTO {

            /**
             * Plain int; unset reads 0, indistinguishable from a real first position 0, and it
             * need not match the element's place in DataDTO.productResults.
             */
            private int index;
            /**
             * Int id; unset reads 0.
             */
            private int productId;
            /**
             * Two separate names; showProductName is not filled from productName here, so either
             * can be null while the other is set.
             */
            private String productName;
            private String showProductName;
            /**
             * Kept as text, so leading zeros survive: "0123" stays "0123", where an int would have
             * become 123.
             */
            private String barCode;
            private String unitName;
            /**
             * Both fields start with is, so their accessors are isIsGive / setIsGive and
             * isIsPackage / setIsPackage, giving JavaBeans properties isGive and isPackage; both
             * read false until set.
             */
            private boolean isGive;
            private boolean isPackage;
            /**
             * Quantity as a double so fractional amounts fit; couponNumber is a separate slot and
             * is not bounded by number here.
             */
            private double number;
            private double couponNumber;
            /**
             * All seven amounts from here on are independent slots: setting orderCouponMoney
             * leaves totalOrderCouponMoney unchanged, and dealMoney is not totalMoney minus any
             * coupon field unless the caller set it so.
             */
            private double totalMoney;
            private double totalAddMoney;
            private double dealMoney;
            private double productCouponMoney;
            private double totalOrderCouponMoney;
            private double orderCouponMoney;
            private double lastOrderCouponMoney;
            /**
             * Prices are not tied to the quantity: with price 2.5 and number 4.0 set, totalMoney
             * still reads its own last set value or 0.0, not 10.0.
             */
            private double dealPrice;
            private double lowerPrice;
            private double price;
            private double productChangePrice;
            /**
             * Field starts with is, so the accessors are isIsNewSpec and setIsNewSpec; defaults to
             * false.
             */
            private boolean isNewSpec;
            /**
             * A single String kept apart from the specs list; setting one never changes the other,
             * and the spelling of the field fixes its accessor names getSepcs and setSepcs.
             */
            private String sepcs;
            /**
             * Single promotion record of this class's own GiveStepPromotionDTO type; null when no
             * such promotion was set.
             */
            private GiveStepPromotionDTO giveStepPromotion;
            /**
             * Accessors are isIsMemberPoint and setIsMemberPoint, because the field already starts
             * with is.
             */
            private boolean isMemberPoint;
            /**
             * Single BuyStepPromotionDTO record; its nested types are separate from those of
             * giveStepPromotion even though the fields match.
             */
            private BuyStepPromotionDTO buyStepPromotion;
            /**
             * The six can flags are independent booleans that all read false until set; nothing
             * here keeps them consistent with the coupon amounts above.
             */
            private boolean canBuyCoupon;
            private boolean canGiveCoupon;
            private boolean canOrderCoupon;
            private boolean canMemberDiscountCoupon;
            private boolean canMemberPointCoupon;
            private boolean canOrderChangeMoneyCoupon;
            /**
             * The three option lists hold TastesDTO, ChargingsDTO and SpecsDTO elements, which
             * have identical fields but are distinct types, so one list's elements can't be added
             * to another list without copying. Each list is null until set.
             */
            private List<TastesDTO> tastes;
            private List<ChargingsDTO> chargings;
            private List<SpecsDTO> specs;
            /**
             * Elements are ProductResultsDTO.OrderPromotionsDTO, a different type from the
             * elements of DataDTO.orderPromotions even with the same fields.
             */
            private List<OrderPromotionsDTO> orderPromotions;
            /**
             * Single record; null when no such promotion was set.
             */
            private LowerPricePromotionDTO lowerPricePromotion;
            /**
             * One String per line, separate from DataDTO's messages list.
             */
            private String message;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getShowProductName() {
                return showProductName;
            }

            public void setShowProductName(String showProductName) {
                this.showProductName = showProductName;
            }

            /**
             * Returns the stored list itself; edits through it change this line.
             */
            public List<TastesDTO> getTastes() {
                return tastes;
            }

            /**
             * Keeps the caller's list reference rather than a copy.
             */
            public void setTastes(List<TastesDTO> tastes) {
                this.tastes = tastes;
            }

            public List<ChargingsDTO> getChargings() {
                return chargings;
            }

            public void setChargings(List<ChargingsDTO> chargings) {
                this.chargings = chargings;
            }

            public List<SpecsDTO> getSpecs() {
                return specs;
            }

            public void setSpecs(List<SpecsDTO> specs) {
                this.specs = specs;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public boolean isIsGive() {
                return isGive;
            }

            public void setIsGive(boolean isGive) {
                this.isGive = isGive;
            }

            public boolean isIsPackage() {
                return isPackage;
            }

            public void setIsPackage(boolean isPackage) {
                this.isPackage = isPackage;
            }

            public boolean isIsMemberPoint() {
                return isMemberPoint;
            }

            public void setIsMemberPoint(boolean isMemberPoint) {
                this.isMemberPoint = isMemberPoint;
            }

            public double getNumber() {
                return number;
            }

            public void setNumber(double number) {
                this.number = number;
            }

            public double getCouponNumber() {
                return couponNumber;
            }

            public void setCouponNumber(double couponNumber) {
                this.couponNumber = couponNumber;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public double getTotalAddMoney() {
                return totalAddMoney;
            }

            public void setTotalAddMoney(double totalAddMoney) {
                this.totalAddMoney = totalAddMoney;
            }

            public double getDealMoney() {
                return dealMoney;
            }

            public void setDealMoney(double dealMoney) {
                this.dealMoney = dealMoney;
            }

            public double getProductCouponMoney() {
                return productCouponMoney;
            }

            public void setProductCouponMoney(double productCouponMoney) {
                this.productCouponMoney = productCouponMoney;
            }

            public boolean isCanBuyCoupon() {
                return canBuyCoupon;
            }

            public void setCanBuyCoupon(boolean canBuyCoupon) {
                this.canBuyCoupon = canBuyCoupon;
            }

            public boolean isCanGiveCoupon() {
                return canGiveCoupon;
            }

            public void setCanGiveCoupon(boolean canGiveCoupon) {
                this.canGiveCoupon = canGiveCoupon;
            }

            public boolean isCanOrderCoupon() {
                return canOrderCoupon;
            }

            public void setCanOrderCoupon(boolean canOrderCoupon) {
                this.canOrderCoupon = canOrderCoupon;
            }

            public boolean isCanMemberDiscountCoupon() {
                return canMemberDiscountCoupon;
            }

            public void setCanMemberDiscountCoupon(boolean canMemberDiscountCoupon) {
                this.canMemberDiscountCoupon = canMemberDiscountCoupon;
            }

            public boolean isCanMemberPointCoupon() {
                return canMemberPointCoupon;
            }

            public void setCanMemberPointCoupon(boolean canMemberPointCoupon) {
                this.canMemberPointCoupon = canMemberPointCoupon;
            }

            public boolean isCanOrderChangeMoneyCoupon() {
                return canOrderChangeMoneyCoupon;
            }

            public void setCanOrderChangeMoneyCoupon(boolean canOrderChangeMoneyCoupon) {
                this.canOrderChangeMoneyCoupon = canOrderChangeMoneyCoupon;
            }

            public double getTotalOrderCouponMoney() {
                return totalOrderCouponMoney;
            }

            public void setTotalOrderCouponMoney(double totalOrderCouponMoney) {
                this.totalOrderCouponMoney = totalOrderCouponMoney;
            }

            public double getOrderCouponMoney() {
                return orderCouponMoney;
            }

            public void setOrderCouponMoney(double orderCouponMoney) {
                this.orderCouponMoney = orderCouponMoney;
            }

            public double getLastOrderCouponMoney() {
                return lastOrderCouponMoney;
            }

            public void setLastOrderCouponMoney(double lastOrderCouponMoney) {
                this.lastOrderCouponMoney = lastOrderCouponMoney;
            }

            public double getDealPrice() {
                return dealPrice;
            }

            public void setDealPrice(double dealPrice) {
                this.dealPrice = dealPrice;
            }

            public double getLowerPrice() {
                return lowerPrice;
            }

            public void setLowerPrice(double lowerPrice) {
                this.lowerPrice = lowerPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getProductChangePrice() {
                return productChangePrice;
            }

            public void setProductChangePrice(double productChangePrice) {
                this.productChangePrice = productChangePrice;
            }

            public boolean isIsNewSpec() {
                return isNewSpec;
            }

            public void setIsNewSpec(boolean isNewSpec) {
                this.isNewSpec = isNewSpec;
            }

            /**
             * Getter named after the field as spelled, so any mapping by property name sees sepcs,
             * not specs.
             */
            public String getSepcs() {
                return sepcs;
            }

            public void setSepcs(String sepcs) {
                this.sepcs = sepcs;
            }

            public BuyStepPromotionDTO getBuyStepPromotion() {
                return buyStepPromotion;
            }

            public void setBuyStepPromotion(BuyStepPromotionDTO buyStepPromotion) {
                this.buyStepPromotion = buyStepPromotion;
            }

            public GiveStepPromotionDTO getGiveStepPromotion() {
                return giveStepPromotion;
            }

            public void setGiveStepPromotion(GiveStepPromotionDTO giveStepPromotion) {
                this.giveStepPromotion = giveStepPromotion;
            }

            /**
             * Returns this line's own list of promotion records, or null if none was set.
             */
            public List<OrderPromotionsDTO> getOrderPromotions() {
                return orderPromotions;
            }

            public void setOrderPromotions(List<OrderPromotionsDTO> orderPromotions) {
                this.orderPromotions = orderPromotions;
            }

            public LowerPricePromotionDTO getLowerPricePromotion() {
                return lowerPricePromotion;
            }

            public void setLowerPricePromotion(LowerPricePromotionDTO lowerPricePromotion) {
                this.lowerPricePromotion = lowerPricePromotion;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            /**
             * Per-product promotion record with the same fields as DataDTO.OrderPromotionsDTO, but
             * a separate type whose nested SvMpdDetailDTO and PromotionDescriptionDTO are also its
             * own, so an instance of one can't be assigned where the other is expected.
             */
            public static class OrderPromotionsDTO {

                /**
                 * String id, so comparing it with GivePromotionsDTO's int id needs a conversion.
                 */
                private String promotionId;
                /**
                 * Any int is stored; unset reads 0.
                 */
                private int type;
                private double number;
                /**
                 * Raw text, never parsed here.
                 */
                private String data;
                /**
                 * Amounts stored independently; couponMoney is not derived from money.
                 */
                private double money;
                private double couponMoney;
                private int marketingPromotionDetailType;
                /**
                 * Resolves to the SvMpdDetailDTO nested in this record type, not the one under
                 * DataDTO.OrderPromotionsDTO.
                 */
                private SvMpdDetailDTO svMpdDetail;
                /**
                 * Resolves to this record's own PromotionDescriptionDTO; null until set.
                 */
                private PromotionDescriptionDTO promotionDescription;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getPromotionId() {
                    return promotionId;
                }

                public void setPromotionId(String promotionId) {
                    this.promotionId = promotionId;
                }

                public double getNumber() {
                    return number;
                }

                public void setNumber(double number) {
                    this.number = number;
                }

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public double getMoney() {
                    return money;
                }

                public void setMoney(double money) {
                    this.money = money;
                }

                public double getCouponMoney() {
                    return couponMoney;
                }

                public void setCouponMoney(double couponMoney) {
                    this.couponMoney = couponMoney;
                }

                public int getMarketingPromotionDetailType() {
                    return marketingPromotionDetailType;
                }

                public void setMarketingPromotionDetailType(int marketingPromotionDetailType) {
                    this.marketingPromotionDetailType = marketingPromotionDetailType;
                }

                public SvMpdDetailDTO getSvMpdDetail() {
                    return svMpdDetail;
                }

                public void setSvMpdDetail(SvMpdDetailDTO svMpdDetail) {
                    this.svMpdDetail = svMpdDetail;
                }

                public PromotionDescriptionDTO getPromotionDescription() {
                    return promotionDescription;
                }

                public void setPromotionDescription(PromotionDescriptionDTO promotionDescription) {
                    this.promotionDescription = promotionDescription;
                }

                /**
                 * Detail record with the same fields as every other SvMpdDetailDTO in this file,
                 * kept as its own type; all values are plain slots read back exactly as set, with
                 * no flag gating another field.
                 */
                public static class SvMpdDetailDTO {

                    private int svMpdId;
                    /**
                     * String-typed user id, unlike the int ids in the same record.
                     */
                    private String svMpdUserid;
                    private int svBrandId;
                    private int svCategoryId;
                    private int svProductId;
                    /**
                     * The one quantity held as a double; the give and buy counts further down are
                     * ints.
                     */
                    private double svProductNumber;
                    private int svMpdType;
                    private String svMpdNo;
                    private int svMpId;
                    private int svMpdSort;
                    /**
                     * Because these fields start with is, the accessors carry a doubled prefix
                     * such as isIsSvMpdDiscount, which JavaBeans maps back to the property
                     * isSvMpdDiscount.
                     */
                    private boolean isSvMpdSpecial;
                    private boolean isSvMpdDiscount;
                    private boolean isSvMpdFullprom;
                    private boolean isSvMpdFullgive;
                    private boolean isSvMpdIncrease;
                    private boolean isSvMpdExtr;
                    /**
                     * Double price; it is kept even when isSvMpdSpecial is false.
                     */
                    private double svMpdSpecialPrice;
                    private int svMpdSpecialOrderLc;
                    private int svMpdSpecialMemberLc;
                    private int svMpdFullgivePtype;
                    private int svMpdFullgiveGproductid;
                    private int svMpdFullgiveGnumber;
                    private int svMpdIncreaseBuyproductid;
                    private int svMpdIncreaseBuyproductnumber;
                    private int svMpdIncreasePtype;
                    /**
                     * Text timestamps; nothing here parses, orders or validates them.
                     */
                    private String svCreationDate;
                    private int svCreatedBy;
                    private String svModificationDate;
                    private int svModifiedBy;
                    /**
                     * No is prefix in the field, so the getters are the plain isSvIsActive and
                     * isSvEnabled.
                     */
                    private boolean svIsActive;
                    private boolean svEnabled;
                    private String svRemark;
                    private int svMpdExtrOrderLc;
                    private int svMpdExtrMemberLc;
                    private int svMpFullpromType;
                    /**
                     * Int only, so fractional values can't be stored.
                     */
                    private int svMpFullpromValue;

                    public int getSvMpdId() {
                        return svMpdId;
                    }

                    public void setSvMpdId(int svMpdId) {
                        this.svMpdId = svMpdId;
                    }

                    public String getSvMpdUserid() {
                        return svMpdUserid;
                    }

                    public void setSvMpdUserid(String svMpdUserid) {
                        this.svMpdUserid = svMpdUserid;
                    }

                    public int getSvBrandId() {
                        return svBrandId;
                    }

                    public void setSvBrandId(int svBrandId) {
                        this.svBrandId = svBrandId;
                    }

                    public int getSvCategoryId() {
                        return svCategoryId;
                    }

                    public void setSvCategoryId(int svCategoryId) {
                        this.svCategoryId = svCategoryId;
                    }

                    public int getSvProductId() {
                        return svProductId;
                    }

                    public void setSvProductId(int svProductId) {
                        this.svProductId = svProductId;
                    }

                    public double getSvProductNumber() {
                        return svProductNumber;
                    }

                    public void setSvProductNumber(double svProductNumber) {
                        this.svProductNumber = svProductNumber;
                    }

                    public int getSvMpdType() {
                        return svMpdType;
                    }

                    public void setSvMpdType(int svMpdType) {
                        this.svMpdType = svMpdType;
                    }

                    public String getSvMpdNo() {
                        return svMpdNo;
                    }

                    public void setSvMpdNo(String svMpdNo) {
                        this.svMpdNo = svMpdNo;
                    }

                    public int getSvMpId() {
                        return svMpId;
                    }

                    public void setSvMpId(int svMpId) {
                        this.svMpId = svMpId;
                    }

                    public int getSvMpdSort() {
                        return svMpdSort;
                    }

                    public void setSvMpdSort(int svMpdSort) {
                        this.svMpdSort = svMpdSort;
                    }

                    public boolean isIsSvMpdSpecial() {
                        return isSvMpdSpecial;
                    }

                    public void setIsSvMpdSpecial(boolean isSvMpdSpecial) {
                        this.isSvMpdSpecial = isSvMpdSpecial;
                    }

                    public boolean isIsSvMpdDiscount() {
                        return isSvMpdDiscount;
                    }

                    public void setIsSvMpdDiscount(boolean isSvMpdDiscount) {
                        this.isSvMpdDiscount = isSvMpdDiscount;
                    }

                    public boolean isIsSvMpdFullprom() {
                        return isSvMpdFullprom;
                    }

                    public void setIsSvMpdFullprom(boolean isSvMpdFullprom) {
                        this.isSvMpdFullprom = isSvMpdFullprom;
                    }

                    public boolean isIsSvMpdFullgive() {
                        return isSvMpdFullgive;
                    }

                    public void setIsSvMpdFullgive(boolean isSvMpdFullgive) {
                        this.isSvMpdFullgive = isSvMpdFullgive;
                    }

                    public boolean isIsSvMpdIncrease() {
                        return isSvMpdIncrease;
                    }

                    public void setIsSvMpdIncrease(boolean isSvMpdIncrease) {
                        this.isSvMpdIncrease = isSvMpdIncrease;
                    }

                    public boolean isIsSvMpdExtr() {
                        return isSvMpdExtr;
                    }

                    public void setIsSvMpdExtr(boolean isSvMpdExtr) {
                        this.isSvMpdExtr = isSvMpdExtr;
                    }

                    public double getSvMpdSpecialPrice() {
                        return svMpdSpecialPrice;
                    }

                    public void setSvMpdSpecialPrice(double svMpdSpecialPrice) {
                        this.svMpdSpecialPrice = svMpdSpecialPrice;
                    }

                    public int getSvMpdSpecialOrderLc() {
                        return svMpdSpecialOrderLc;
                    }

                    public void setSvMpdSpecialOrderLc(int svMpdSpecialOrderLc) {
                        this.svMpdSpecialOrderLc = svMpdSpecialOrderLc;
                    }

                    public int getSvMpdSpecialMemberLc() {
                        return svMpdSpecialMemberLc;
                    }

                    public void setSvMpdSpecialMemberLc(int svMpdSpecialMemberLc) {
                        this.svMpdSpecialMemberLc = svMpdSpecialMemberLc;
                    }

                    public int getSvMpdFullgivePtype() {
                        return svMpdFullgivePtype;
                    }

                    public void setSvMpdFullgivePtype(int svMpdFullgivePtype) {
                        this.svMpdFullgivePtype = svMpdFullgivePtype;
                    }

                    public int getSvMpdFullgiveGproductid() {
                        return svMpdFullgiveGproductid;
                    }

                    public void setSvMpdFullgiveGproductid(int svMpdFullgiveGproductid) {
                        this.svMpdFullgiveGproductid = svMpdFullgiveGproductid;
                    }

                    public int getSvMpdFullgiveGnumber() {
                        return svMpdFullgiveGnumber;
                    }

                    public void setSvMpdFullgiveGnumber(int svMpdFullgiveGnumber) {
                        this.svMpdFullgiveGnumber = svMpdFullgiveGnumber;
                    }

                    public int getSvMpdIncreaseBuyproductid() {
                        return svMpdIncreaseBuyproductid;
                    }

                    public void setSvMpdIncreaseBuyproductid(int svMpdIncreaseBuyproductid) {
                        this.svMpdIncreaseBuyproductid = svMpdIncreaseBuyproductid;
                    }

                    public int getSvMpdIncreaseBuyproductnumber() {
                        return svMpdIncreaseBuyproductnumber;
                    }

                    public void setSvMpdIncreaseBuyproductnumber(int svMpdIncreaseBuyproductnumber) {
                        this.svMpdIncreaseBuyproductnumber = svMpdIncreaseBuyproductnumber;
                    }

                    public String getSvCreationDate() {
                        return svCreationDate;
                    }

                    public void setSvCreationDate(String svCreationDate) {
                        this.svCreationDate = svCreationDate;
                    }

                    public int getSvCreatedBy() {
                        return svCreatedBy;
                    }

                    public void setSvCreatedBy(int svCreatedBy) {
                        this.svCreatedBy = svCreatedBy;
                    }

                    public String getSvModificationDate() {
                        return svModificationDate;
                    }

                    public void setSvModificationDate(String svModificationDate) {
                        this.svModificationDate = svModificationDate;
                    }

                    public int getSvModifiedBy() {
                        return svModifiedBy;
                    }

                    public void setSvModifiedBy(int svModifiedBy) {
                        this.svModifiedBy = svModifiedBy;
                    }

                    public boolean isSvIsActive() {
                        return svIsActive;
                    }

                    public void setSvIsActive(boolean svIsActive) {
                        this.svIsActive = svIsActive;
                    }

                    public boolean isSvEnabled() {
                        return svEnabled;
                    }

                    public void setSvEnabled(boolean svEnabled) {
                        this.svEnabled = svEnabled;
                    }

                    public String getSvRemark() {
                        return svRemark;
                    }

                    public void setSvRemark(String svRemark) {
                        this.svRemark = svRemark;
                    }

                    public int getSvMpdExtrOrderLc() {
                        return svMpdExtrOrderLc;
                    }

                    public void setSvMpdExtrOrderLc(int svMpdExtrOrderLc) {
                        this.svMpdExtrOrderLc = svMpdExtrOrderLc;
                    }

                    public int getSvMpdExtrMemberLc() {
                        return svMpdExtrMemberLc;
                    }

                    public void setSvMpdExtrMemberLc(int svMpdExtrMemberLc) {
                        this.svMpdExtrMemberLc = svMpdExtrMemberLc;
                    }

                    public int getSvMpdIncreasePtype() {
                        return svMpdIncreasePtype;
                    }

                    public void setSvMpdIncreasePtype(int svMpdIncreasePtype) {
                        this.svMpdIncreasePtype = svMpdIncreasePtype;
                    }

                    public int getSvMpFullpromType() {
                        return svMpFullpromType;
                    }

                    public void setSvMpFullpromType(int svMpFullpromType) {
                        this.svMpFullpromType = svMpFullpromType;
                    }

                    public int getSvMpFullpromValue() {
                        return svMpFullpromValue;
                    }

                    public void setSvMpFullpromValue(int svMpFullpromValue) {
                        this.svMpFullpromValue = svMpFullpromValue;
                    }
                }

                /**
                 * Same shape as the other PromotionDescriptionDTO classes here, one String s and
                 * three doubles m, t and v, but its own type; defaults are null and 0.0.
                 */
                public static class PromotionDescriptionDTO {

                    private String s;
                    private double m;
                    private double t;
                    private double v;

                    public double getT() {
                        return t;
                    }

                    public void setT(double t) {
                        this.t = t;
                    }

                    public double getV() {
                        return v;
                    }

                    public void setV(double v) {
                        this.v = v;
                    }

                    public double getM() {
                        return m;
                    }

                    public void setM(double m) {
                        this.m = m;
                    }

                    public String getS() {
                        return s;
                    }

                    public void setS(String s) {
                        this.s = s;
                    }
                }
            }

            /**
             * Option entry with an int id, a name, a double price and two int codes. ChargingsDTO
             * and TastesDTO have exactly these fields but are separate types, so no instance of
             * one can stand in for another.
             */
            public static class SpecsDTO {

                private int id;
                private String name;
                /**
                 * Double price, stored independently of ProductResultsDTO.price; adding option
                 * prices into a line total is not done here.
                 */
                private double price;
                /**
                 * Plain int with no range check; unset reads 0.
                 */
                private int newCateringtaste;
                /**
                 * Int code with no meaning attached here; unset reads 0.
                 */
                private int dataType;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public int getNewCateringtaste() {
                    return newCateringtaste;
                }

                public void setNewCateringtaste(int newCateringtaste) {
                    this.newCateringtaste = newCateringtaste;
                }

                public int getDataType() {
                    return dataType;
                }

                public void setDataType(int dataType) {
                    this.dataType = dataType;
                }
            }

            /**
             * Same fields as SpecsDTO and TastesDTO, held as a distinct type for the chargings
             * list.
             */
            public static class ChargingsDTO {

                private int id;
                private String name;
                /**
                 * Double price; unset reads 0.0.
                 */
                private double price;
                private int newCateringtaste;
                private int dataType;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public int getNewCateringtaste() {
                    return newCateringtaste;
                }

                public void setNewCateringtaste(int newCateringtaste) {
                    this.newCateringtaste = newCateringtaste;
                }

                public int getDataType() {
                    return dataType;
                }

                public void setDataType(int dataType) {
                    this.dataType = dataType;
                }
            }

            /**
             * Same fields as SpecsDTO and ChargingsDTO, held as a distinct type for the tastes
             * list.
             */
            public static class TastesDTO {

                private int id;
                private String name;
                /**
                 * Double price with binary rounding, like every amount here.
                 */
                private double price;
                private int newCateringtaste;
                private int dataType;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public int getNewCateringtaste() {
                    return newCateringtaste;
                }

                public void setNewCateringtaste(int newCateringtaste) {
                    this.newCateringtaste = newCateringtaste;
                }

                public int getDataType() {
                    return dataType;
                }

                public void setDataType(int dataType) {
                    this.dataType = dataType;
                }
            }

            /**
             * Single promotion record for ProductResultsDTO.lowerPricePromotion, with the same
             * fields as the other promotion records but its own type and its own nested detail and
             * description types.
             */
            public static class LowerPricePromotionDTO {

                /**
                 * String id, null until set.
                 */
                private String promotionId;
                private int type;
                /**
                 * Quantity as a double; not checked against the line's number.
                 */
                private double number;
                private String data;
                private double money;
                /**
                 * Stored independently of money and of the line's lowerPrice; nothing here syncs
                 * them.
                 */
                private double couponMoney;
                private int marketingPromotionDetailType;
                /**
                 * Resolves to the SvMpdDetailDTO nested in this class.
                 */
                private SvMpdDetailDTO svMpdDetail;
                /**
                 * Resolves to this class's own PromotionDescriptionDTO.
                 */
                private PromotionDescriptionDTO promotionDescription;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getPromotionId() {
                    return promotionId;
                }

                public void setPromotionId(String promotionId) {
                    this.promotionId = promotionId;
                }

                public double getNumber() {
                    return number;
                }

                public void setNumber(double number) {
                    this.number = number;
                }

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public double getMoney() {
                    return money;
                }

                public void setMoney(double money) {
                    this.money = money;
                }

                public double getCouponMoney() {
                    return couponMoney;
                }

                public void setCouponMoney(double couponMoney) {
                    this.couponMoney = couponMoney;
                }

                public int getMarketingPromotionDetailType() {
                    return marketingPromotionDetailType;
                }

                public void setMarketingPromotionDetailType(int marketingPromotionDetailType) {
                    this.marketingPromotionDetailType = marketingPromotionDetailType;
                }

                public SvMpdDetailDTO getSvMpdDetail() {
                    return svMpdDetail;
                }

                public void setSvMpdDetail(SvMpdDetailDTO svMpdDetail) {
                    this.svMpdDetail = svMpdDetail;
                }

                public PromotionDescriptionDTO getPromotionDescription() {
                    return promotionDescription;
                }

                public void setPromotionDescription(PromotionDescriptionDTO promotionDescription) {
                    this.promotionDescription = promotionDescription;
                }

                /**
                 * Detail record for the lower-price promotion, a distinct type from the other
                 * SvMpdDetailDTO classes despite the shared fields.
                 */
                public static class SvMpdDetailDTO {

                    private int svMpdId;
                    private String svMpdUserid;
                    private int svBrandId;
                    private int svCategoryId;
                    /**
                     * Int product id; not compared with the line's productId here.
                     */
                    private int svProductId;
                    private double svProductNumber;
                    /**
                     * Int code; any value is stored and unset reads 0.
                     */
                    private int svMpdType;
                    private String svMpdNo;
                    private int svMpId;
                    private int svMpdSort;
                    /**
                     * Doubled is in the accessor names here too: isIsSvMpdSpecial maps to property
                     * isSvMpdSpecial.
                     */
                    private boolean isSvMpdSpecial;
                    private boolean isSvMpdDiscount;
                    private boolean isSvMpdFullprom;
                    private boolean isSvMpdFullgive;
                    private boolean isSvMpdIncrease;
                    private boolean isSvMpdExtr;
                    private double svMpdSpecialPrice;
                    private int svMpdSpecialOrderLc;
                    private int svMpdSpecialMemberLc;
                    /**
                     * Give-related ints; the give count is an int here, whereas
                     * GivePromotionsDTO.giveCount is a double.
                     */
                    private int svMpdFullgivePtype;
                    private int svMpdFullgiveGproductid;
                    private int svMpdFullgiveGnumber;
                    private int svMpdIncreaseBuyproductid;
                    private int svMpdIncreaseBuyproductnumber;
                    private int svMpdIncreasePtype;
                    /**
                     * Raw date strings, stored as given.
                     */
                    private String svCreationDate;
                    private int svCreatedBy;
                    private String svModificationDate;
                    private int svModifiedBy;
                    private boolean svIsActive;
                    private boolean svEnabled;
                    private String svRemark;
                    private int svMpdExtrOrderLc;
                    private int svMpdExtrMemberLc;
                    /**
                     * Two ints stored without range checks.
                     */
                    private int svMpFullpromType;
                    private int svMpFullpromValue;

                    public int getSvMpdId() {
                        return svMpdId;
                    }

                    public void setSvMpdId(int svMpdId) {
                        this.svMpdId = svMpdId;
                    }

                    public String getSvMpdUserid() {
                        return svMpdUserid;
                    }

                    public void setSvMpdUserid(String svMpdUserid) {
                        this.svMpdUserid = svMpdUserid;
                    }

                    public int getSvBrandId() {
                        return svBrandId;
                    }

                    public void setSvBrandId(int svBrandId) {
                        this.svBrandId = svBrandId;
                    }

                    public int getSvCategoryId() {
                        return svCategoryId;
                    }

                    public void setSvCategoryId(int svCategoryId) {
                        this.svCategoryId = svCategoryId;
                    }

                    public int getSvProductId() {
                        return svProductId;
                    }

                    public void setSvProductId(int svProductId) {
                        this.svProductId = svProductId;
                    }

                    public double getSvProductNumber() {
                        return svProductNumber;
                    }

                    public void setSvProductNumber(double svProductNumber) {
                        this.svProductNumber = svProductNumber;
                    }

                    public int getSvMpdType() {
                        return svMpdType;
                    }

                    public void setSvMpdType(int svMpdType) {
                        this.svMpdType = svMpdType;
                    }

                    public String getSvMpdNo() {
                        return svMpdNo;
                    }

                    public void setSvMpdNo(String svMpdNo) {
                        this.svMpdNo = svMpdNo;
                    }

                    public int getSvMpId() {
                        return svMpId;
                    }

                    public void setSvMpId(int svMpId) {
                        this.svMpId = svMpId;
                    }

                    public int getSvMpdSort() {
                        return svMpdSort;
                    }

                    public void setSvMpdSort(int svMpdSort) {
                        this.svMpdSort = svMpdSort;
                    }

                    public boolean isIsSvMpdSpecial() {
                        return isSvMpdSpecial;
                    }

                    public void setIsSvMpdSpecial(boolean isSvMpdSpecial) {
                        this.isSvMpdSpecial = isSvMpdSpecial;
                    }

                    public boolean isIsSvMpdDiscount() {
                        return isSvMpdDiscount;
                    }

                    public void setIsSvMpdDiscount(boolean isSvMpdDiscount) {
                        this.isSvMpdDiscount = isSvMpdDiscount;
                    }

                    public boolean isIsSvMpdFullprom() {
                        return isSvMpdFullprom;
                    }

                    public void setIsSvMpdFullprom(boolean isSvMpdFullprom) {
                        this.isSvMpdFullprom = isSvMpdFullprom;
                    }

                    public boolean isIsSvMpdFullgive() {
                        return isSvMpdFullgive;
                    }

                    public void setIsSvMpdFullgive(boolean isSvMpdFullgive) {
                        this.isSvMpdFullgive = isSvMpdFullgive;
                    }

                    public boolean isIsSvMpdIncrease() {
                        return isSvMpdIncrease;
                    }

                    public void setIsSvMpdIncrease(boolean isSvMpdIncrease) {
                        this.isSvMpdIncrease = isSvMpdIncrease;
                    }

                    public boolean isIsSvMpdExtr() {
                        return isSvMpdExtr;
                    }

                    public void setIsSvMpdExtr(boolean isSvMpdExtr) {
                        this.isSvMpdExtr = isSvMpdExtr;
                    }

                    public double getSvMpdSpecialPrice() {
                        return svMpdSpecialPrice;
                    }

                    public void setSvMpdSpecialPrice(double svMpdSpecialPrice) {
                        this.svMpdSpecialPrice = svMpdSpecialPrice;
                    }

                    public int getSvMpdSpecialOrderLc() {
                        return svMpdSpecialOrderLc;
                    }

                    public void setSvMpdSpecialOrderLc(int svMpdSpecialOrderLc) {
                        this.svMpdSpecialOrderLc = svMpdSpecialOrderLc;
                    }

                    public int getSvMpdSpecialMemberLc() {
                        return svMpdSpecialMemberLc;
                    }

                    public void setSvMpdSpecialMemberLc(int svMpdSpecialMemberLc) {
                        this.svMpdSpecialMemberLc = svMpdSpecialMemberLc;
                    }

                    public int getSvMpdFullgivePtype() {
                        return svMpdFullgivePtype;
                    }

                    public void setSvMpdFullgivePtype(int svMpdFullgivePtype) {
                        this.svMpdFullgivePtype = svMpdFullgivePtype;
                    }

                    public int getSvMpdFullgiveGproductid() {
                        return svMpdFullgiveGproductid;
                    }

                    public void setSvMpdFullgiveGproductid(int svMpdFullgiveGproductid) {
                        this.svMpdFullgiveGproductid = svMpdFullgiveGproductid;
                    }

                    public int getSvMpdFullgiveGnumber() {
                        return svMpdFullgiveGnumber;
                    }

                    public void setSvMpdFullgiveGnumber(int svMpdFullgiveGnumber) {
                        this.svMpdFullgiveGnumber = svMpdFullgiveGnumber;
                    }

                    public int getSvMpdIncreaseBuyproductid() {
                        return svMpdIncreaseBuyproductid;
                    }

                    public void setSvMpdIncreaseBuyproductid(int svMpdIncreaseBuyproductid) {
                        this.svMpdIncreaseBuyproductid = svMpdIncreaseBuyproductid;
                    }

                    public int getSvMpdIncreaseBuyproductnumber() {
                        return svMpdIncreaseBuyproductnumber;
                    }

                    public void setSvMpdIncreaseBuyproductnumber(int svMpdIncreaseBuyproductnumber) {
                        this.svMpdIncreaseBuyproductnumber = svMpdIncreaseBuyproductnumber;
                    }

                    public String getSvCreationDate() {
                        return svCreationDate;
                    }

                    public void setSvCreationDate(String svCreationDate) {
                        this.svCreationDate = svCreationDate;
                    }

                    public int getSvCreatedBy() {
                        return svCreatedBy;
                    }

                    public void setSvCreatedBy(int svCreatedBy) {
                        this.svCreatedBy = svCreatedBy;
                    }

                    public String getSvModificationDate() {
                        return svModificationDate;
                    }

                    public void setSvModificationDate(String svModificationDate) {
                        this.svModificationDate = svModificationDate;
                    }

                    public int getSvModifiedBy() {
                        return svModifiedBy;
                    }

                    public void setSvModifiedBy(int svModifiedBy) {
                        this.svModifiedBy = svModifiedBy;
                    }

                    public boolean isSvIsActive() {
                        return svIsActive;
                    }

                    public void setSvIsActive(boolean svIsActive) {
                        this.svIsActive = svIsActive;
                    }

                    public boolean isSvEnabled() {
                        return svEnabled;
                    }

                    public void setSvEnabled(boolean svEnabled) {
                        this.svEnabled = svEnabled;
                    }

                    public String getSvRemark() {
                        return svRemark;
                    }

                    public void setSvRemark(String svRemark) {
                        this.svRemark = svRemark;
                    }

                    public int getSvMpdExtrOrderLc() {
                        return svMpdExtrOrderLc;
                    }

                    public void setSvMpdExtrOrderLc(int svMpdExtrOrderLc) {
                        this.svMpdExtrOrderLc = svMpdExtrOrderLc;
                    }

                    public int getSvMpdExtrMemberLc() {
                        return svMpdExtrMemberLc;
                    }

                    public void setSvMpdExtrMemberLc(int svMpdExtrMemberLc) {
                        this.svMpdExtrMemberLc = svMpdExtrMemberLc;
                    }

                    public int getSvMpdIncreasePtype() {
                        return svMpdIncreasePtype;
                    }

                    public void setSvMpdIncreasePtype(int svMpdIncreasePtype) {
                        this.svMpdIncreasePtype = svMpdIncreasePtype;
                    }

                    public int getSvMpFullpromType() {
                        return svMpFullpromType;
                    }

                    public void setSvMpFullpromType(int svMpFullpromType) {
                        this.svMpFullpromType = svMpFullpromType;
                    }

                    public int getSvMpFullpromValue() {
                        return svMpFullpromValue;
                    }

                    public void setSvMpFullpromValue(int svMpFullpromValue) {
                        this.svMpFullpromValue = svMpFullpromValue;
                    }

                }

                /**
                 * Description part of the lower-price record: String s and doubles m, t and v with
                 * no relation enforced among them.
                 */
                public static class PromotionDescriptionDTO {

                    private String s;
                    private double m;
                    private double t;
                    private double v;

                    public double getT() {
                        return t;
                    }

                    public void setT(double t) {
                        this.t = t;
                    }

                    public double getV() {
                        return v;
                    }

                    public void setV(double v) {
                        this.v = v;
                    }

                    public double getM() {
                        return m;
                    }

                    public void setM(double m) {
                        this.m = m;
                    }

                    public String getS() {
                        return s;
                    }

                    public void setS(String s) {
                        this.s = s;
                    }
                }
            }

            /**
             * Single promotion record behind ProductResultsDTO.giveStepPromotion; same fields as
             * the other promotion records yet its own type with its own nested types.
             */
            public static class GiveStepPromotionDTO {

                /**
                 * String id, null until set.
                 */
                private String promotionId;
                /**
                 * Int code; unset reads 0.
                 */
                private int type;
                private double number;
                /**
                 * Free-form text kept verbatim.
                 */
                private String data;
                /**
                 * Amounts as doubles, independent of each other.
                 */
                private double money;
                private double couponMoney;
                private int marketingPromotionDetailType;
                /**
                 * Resolves to the SvMpdDetailDTO nested in GiveStepPromotionDTO.
                 */
                private SvMpdDetailDTO svMpdDetail;
                /**
                 * Resolves to GiveStepPromotionDTO's own description type.
                 */
                private PromotionDescriptionDTO promotionDescription;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getPromotionId() {
                    return promotionId;
                }

                public void setPromotionId(String promotionId) {
                    this.promotionId = promotionId;
                }

                public double getNumber() {
                    return number;
                }

                public void setNumber(double number) {
                    this.number = number;
                }

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public double getMoney() {
                    return money;
                }

                public void setMoney(double money) {
                    this.money = money;
                }

                public double getCouponMoney() {
                    return couponMoney;
                }

                public void setCouponMoney(double couponMoney) {
                    this.couponMoney = couponMoney;
                }

                public int getMarketingPromotionDetailType() {
                    return marketingPromotionDetailType;
                }

                public void setMarketingPromotionDetailType(int marketingPromotionDetailType) {
                    this.marketingPromotionDetailType = marketingPromotionDetailType;
                }

                public SvMpdDetailDTO getSvMpdDetail() {
                    return svMpdDetail;
                }

                public void setSvMpdDetail(SvMpdDetailDTO svMpdDetail) {
                    this.svMpdDetail = svMpdDetail;
                }

                public PromotionDescriptionDTO getPromotionDescription() {
                    return promotionDescription;
                }

                public void setPromotionDescription(PromotionDescriptionDTO promotionDescription) {
                    this.promotionDescription = promotionDescription;
                }

                /**
                 * Detail record for the give-step promotion; a separate type from its look-alikes
                 * elsewhere in this file.
                 */
                public static class SvMpdDetailDTO {

                    private int svMpdId;
                    private String svMpdUserid;
                    private int svBrandId;
                    private int svCategoryId;
                    private int svProductId;
                    /**
                     * Double quantity, unlike the int counts in this record.
                     */
                    private double svProductNumber;
                    private int svMpdType;
                    private String svMpdNo;
                    private int svMpId;
                    private int svMpdSort;
                    /**
                     * Is-prefixed boolean fields, so the getters read isIsSvMpd followed by the
                     * rest of the name.
                     */
                    private boolean isSvMpdSpecial;
                    private boolean isSvMpdDiscount;
                    private boolean isSvMpdFullprom;
                    private boolean isSvMpdFullgive;
                    private boolean isSvMpdIncrease;
                    private boolean isSvMpdExtr;
                    private double svMpdSpecialPrice;
                    private int svMpdSpecialOrderLc;
                    private int svMpdSpecialMemberLc;
                    /**
                     * The give product id and count are ints; unset both read 0.
                     */
                    private int svMpdFullgivePtype;
                    private int svMpdFullgiveGproductid;
                    private int svMpdFullgiveGnumber;
                    private int svMpdIncreaseBuyproductid;
                    private int svMpdIncreaseBuyproductnumber;
                    private int svMpdIncreasePtype;
                    /**
                     * Text, never parsed here.
                     */
                    private String svCreationDate;
                    private int svCreatedBy;
                    private String svModificationDate;
                    private int svModifiedBy;
                    /**
                     * Plain boolean accessors isSvIsActive and isSvEnabled, since these fields
                     * lack the is prefix.
                     */
                    private boolean svIsActive;
                    private boolean svEnabled;
                    private String svRemark;
                    private int svMpdExtrOrderLc;
                    private int svMpdExtrMemberLc;
                    private int svMpFullpromType;
                    private int svMpFullpromValue;

                    public int getSvMpdId() {
                        return svMpdId;
                    }

                    public void setSvMpdId(int svMpdId) {
                        this.svMpdId = svMpdId;
                    }

                    public String getSvMpdUserid() {
                        return svMpdUserid;
                    }

                    public void setSvMpdUserid(String svMpdUserid) {
                        this.svMpdUserid = svMpdUserid;
                    }

                    public int getSvBrandId() {
                        return svBrandId;
                    }

                    public void setSvBrandId(int svBrandId) {
                        this.svBrandId = svBrandId;
                    }

                    public int getSvCategoryId() {
                        return svCategoryId;
                    }

                    public void setSvCategoryId(int svCategoryId) {
                        this.svCategoryId = svCategoryId;
                    }

                    public int getSvProductId() {
                        return svProductId;
                    }

                    public void setSvProductId(int svProductId) {
                        this.svProductId = svProductId;
                    }

                    public double getSvProductNumber() {
                        return svProductNumber;
                    }

                    public void setSvProductNumber(double svProductNumber) {
                        this.svProductNumber = svProductNumber;
                    }

                    public int getSvMpdType() {
                        return svMpdType;
                    }

                    public void setSvMpdType(int svMpdType) {
                        this.svMpdType = svMpdType;
                    }

                    public String getSvMpdNo() {
                        return svMpdNo;
                    }

                    public void setSvMpdNo(String svMpdNo) {
                        this.svMpdNo = svMpdNo;
                    }

                    public int getSvMpId() {
                        return svMpId;
                    }

                    public void setSvMpId(int svMpId) {
                        this.svMpId = svMpId;
                    }

                    public int getSvMpdSort() {
                        return svMpdSort;
                    }

                    public void setSvMpdSort(int svMpdSort) {
                        this.svMpdSort = svMpdSort;
                    }

                    public boolean isIsSvMpdSpecial() {
                        return isSvMpdSpecial;
                    }

                    public void setIsSvMpdSpecial(boolean isSvMpdSpecial) {
                        this.isSvMpdSpecial = isSvMpdSpecial;
                    }

                    public boolean isIsSvMpdDiscount() {
                        return isSvMpdDiscount;
                    }

                    public void setIsSvMpdDiscount(boolean isSvMpdDiscount) {
                        this.isSvMpdDiscount = isSvMpdDiscount;
                    }

                    public boolean isIsSvMpdFullprom() {
                        return isSvMpdFullprom;
                    }

                    public void setIsSvMpdFullprom(boolean isSvMpdFullprom) {
                        this.isSvMpdFullprom = isSvMpdFullprom;
                    }

                    public boolean isIsSvMpdFullgive() {
                        return isSvMpdFullgive;
                    }

                    public void setIsSvMpdFullgive(boolean isSvMpdFullgive) {
                        this.isSvMpdFullgive = isSvMpdFullgive;
                    }

                    public boolean isIsSvMpdIncrease() {
                        return isSvMpdIncrease;
                    }

                    public void setIsSvMpdIncrease(boolean isSvMpdIncrease) {
                        this.isSvMpdIncrease = isSvMpdIncrease;
                    }

                    public boolean isIsSvMpdExtr() {
                        return isSvMpdExtr;
                    }

                    public void setIsSvMpdExtr(boolean isSvMpdExtr) {
                        this.isSvMpdExtr = isSvMpdExtr;
                    }

                    public double getSvMpdSpecialPrice() {
                        return svMpdSpecialPrice;
                    }

                    public void setSvMpdSpecialPrice(double svMpdSpecialPrice) {
                        this.svMpdSpecialPrice = svMpdSpecialPrice;
                    }

                    public int getSvMpdSpecialOrderLc() {
                        return svMpdSpecialOrderLc;
                    }

                    public void setSvMpdSpecialOrderLc(int svMpdSpecialOrderLc) {
                        this.svMpdSpecialOrderLc = svMpdSpecialOrderLc;
                    }

                    public int getSvMpdSpecialMemberLc() {
                        return svMpdSpecialMemberLc;
                    }

                    public void setSvMpdSpecialMemberLc(int svMpdSpecialMemberLc) {
                        this.svMpdSpecialMemberLc = svMpdSpecialMemberLc;
                    }

                    public int getSvMpdFullgivePtype() {
                        return svMpdFullgivePtype;
                    }

                    public void setSvMpdFullgivePtype(int svMpdFullgivePtype) {
                        this.svMpdFullgivePtype = svMpdFullgivePtype;
                    }

                    public int getSvMpdFullgiveGproductid() {
                        return svMpdFullgiveGproductid;
                    }

                    public void setSvMpdFullgiveGproductid(int svMpdFullgiveGproductid) {
                        this.svMpdFullgiveGproductid = svMpdFullgiveGproductid;
                    }

                    public int getSvMpdFullgiveGnumber() {
                        return svMpdFullgiveGnumber;
                    }

                    public void setSvMpdFullgiveGnumber(int svMpdFullgiveGnumber) {
                        this.svMpdFullgiveGnumber = svMpdFullgiveGnumber;
                    }

                    public int getSvMpdIncreaseBuyproductid() {
                        return svMpdIncreaseBuyproductid;
                    }

                    public void setSvMpdIncreaseBuyproductid(int svMpdIncreaseBuyproductid) {
                        this.svMpdIncreaseBuyproductid = svMpdIncreaseBuyproductid;
                    }

                    public int getSvMpdIncreaseBuyproductnumber() {
                        return svMpdIncreaseBuyproductnumber;
                    }

                    public void setSvMpdIncreaseBuyproductnumber(int svMpdIncreaseBuyproductnumber) {
                        this.svMpdIncreaseBuyproductnumber = svMpdIncreaseBuyproductnumber;
                    }

                    public String getSvCreationDate() {
                        return svCreationDate;
                    }

                    public void setSvCreationDate(String svCreationDate) {
                        this.svCreationDate = svCreationDate;
                    }

                    public int getSvCreatedBy() {
                        return svCreatedBy;
                    }

                    public void setSvCreatedBy(int svCreatedBy) {
                        this.svCreatedBy = svCreatedBy;
                    }

                    public String getSvModificationDate() {
                        return svModificationDate;
                    }

                    public void setSvModificationDate(String svModificationDate) {
                        this.svModificationDate = svModificationDate;
                    }

                    public int getSvModifiedBy() {
                        return svModifiedBy;
                    }

                    public void setSvModifiedBy(int svModifiedBy) {
                        this.svModifiedBy = svModifiedBy;
                    }

                    public boolean isSvIsActive() {
                        return svIsActive;
                    }

                    public void setSvIsActive(boolean svIsActive) {
                        this.svIsActive = svIsActive;
                    }

                    public boolean isSvEnabled() {
                        return svEnabled;
                    }

                    public void setSvEnabled(boolean svEnabled) {
                        this.svEnabled = svEnabled;
                    }

                    public String getSvRemark() {
                        return svRemark;
                    }

                    public void setSvRemark(String svRemark) {
                        this.svRemark = svRemark;
                    }

                    public int getSvMpdExtrOrderLc() {
                        return svMpdExtrOrderLc;
                    }

                    public void setSvMpdExtrOrderLc(int svMpdExtrOrderLc) {
                        this.svMpdExtrOrderLc = svMpdExtrOrderLc;
                    }

                    public int getSvMpdExtrMemberLc() {
                        return svMpdExtrMemberLc;
                    }

                    public void setSvMpdExtrMemberLc(int svMpdExtrMemberLc) {
                        this.svMpdExtrMemberLc = svMpdExtrMemberLc;
                    }

                    public int getSvMpdIncreasePtype() {
                        return svMpdIncreasePtype;
                    }

                    public void setSvMpdIncreasePtype(int svMpdIncreasePtype) {
                        this.svMpdIncreasePtype = svMpdIncreasePtype;
                    }

                    public int getSvMpFullpromType() {
                        return svMpFullpromType;
                    }

                    public void setSvMpFullpromType(int svMpFullpromType) {
                        this.svMpFullpromType = svMpFullpromType;
                    }

                    public int getSvMpFullpromValue() {
                        return svMpFullpromValue;
                    }

                    public void setSvMpFullpromValue(int svMpFullpromValue) {
                        this.svMpFullpromValue = svMpFullpromValue;
                    }

                }

                /**
                 * Description part of the give-step record, the same four fields as its
                 * look-alikes but a separate type.
                 */
                public static class PromotionDescriptionDTO {

                    private String s;
                    private double m;
                    private double t;
                    private double v;

                    public double getT() {
                        return t;
                    }

                    public void setT(double t) {
                        this.t = t;
                    }

                    public double getV() {
                        return v;
                    }

                    public void setV(double v) {
                        this.v = v;
                    }

                    public double getM() {
                        return m;
                    }

                    public void setM(double m) {
                        this.m = m;
                    }

                    public String getS() {
                        return s;
                    }

                    public void setS(String s) {
                        this.s = s;
                    }
                }
            }

            /**
             * Single promotion record behind ProductResultsDTO.buyStepPromotion, with the shared
             * promotion field set and its own nested types.
             */
            public static class BuyStepPromotionDTO {

                /**
                 * String id, stored as given.
                 */
                private String promotionId;
                private int type;
                /**
                 * Double quantity; not linked to the line's number here.
                 */
                private double number;
                private String data;
                /**
                 * Amounts as doubles, neither derived from the other.
                 */
                private double money;
                private double couponMoney;
                private int marketingPromotionDetailType;
                /**
                 * Resolves to the SvMpdDetailDTO nested in BuyStepPromotionDTO.
                 */
                private SvMpdDetailDTO svMpdDetail;
                /**
                 * Resolves to BuyStepPromotionDTO's own PromotionDescriptionDTO.
                 */
                private PromotionDescriptionDTO promotionDescription;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getPromotionId() {
                    return promotionId;
                }

                public void setPromotionId(String promotionId) {
                    this.promotionId = promotionId;
                }

                public double getNumber() {
                    return number;
                }

                public void setNumber(double number) {
                    this.number = number;
                }

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public double getMoney() {
                    return money;
                }

                public void setMoney(double money) {
                    this.money = money;
                }

                public double getCouponMoney() {
                    return couponMoney;
                }

                public void setCouponMoney(double couponMoney) {
                    this.couponMoney = couponMoney;
                }

                public int getMarketingPromotionDetailType() {
                    return marketingPromotionDetailType;
                }

                public void setMarketingPromotionDetailType(int marketingPromotionDetailType) {
                    this.marketingPromotionDetailType = marketingPromotionDetailType;
                }

                public SvMpdDetailDTO getSvMpdDetail() {
                    return svMpdDetail;
                }

                public void setSvMpdDetail(SvMpdDetailDTO svMpdDetail) {
                    this.svMpdDetail = svMpdDetail;
                }

                public PromotionDescriptionDTO getPromotionDescription() {
                    return promotionDescription;
                }

                public void setPromotionDescription(PromotionDescriptionDTO promotionDescription) {
                    this.promotionDescription = promotionDescription;
                }

                /**
                 * Detail record for the buy-step promotion; a separate type with the same fields
                 * as the other detail records.
                 */
                public static class SvMpdDetailDTO {

                    private int svMpdId;
                    private String svMpdUserid;
                    private int svBrandId;
                    private int svCategoryId;
                    private int svProductId;
                    /**
                     * Double quantity; the buy product number further down is an int.
                     */
                    private double svProductNumber;
                    private int svMpdType;
                    private String svMpdNo;
                    private int svMpId;
                    private int svMpdSort;
                    /**
                     * Is-prefixed flags, accessed as isIsSvMpdSpecial and the like, mapping to the
                     * property names that match the fields.
                     */
                    private boolean isSvMpdSpecial;
                    private boolean isSvMpdDiscount;
                    private boolean isSvMpdFullprom;
                    private boolean isSvMpdFullgive;
                    private boolean isSvMpdIncrease;
                    private boolean isSvMpdExtr;
                    private double svMpdSpecialPrice;
                    private int svMpdSpecialOrderLc;
                    private int svMpdSpecialMemberLc;
                    private int svMpdFullgivePtype;
                    private int svMpdFullgiveGproductid;
                    private int svMpdFullgiveGnumber;
                    /**
                     * Buy product id and number as ints; a fractional count would need a
                     * truncating cast.
                     */
                    private int svMpdIncreaseBuyproductid;
                    private int svMpdIncreaseBuyproductnumber;
                    private int svMpdIncreasePtype;
                    /**
                     * Raw text timestamps, stored without parsing.
                     */
                    private String svCreationDate;
                    private int svCreatedBy;
                    private String svModificationDate;
                    private int svModifiedBy;
                    private boolean svIsActive;
                    private boolean svEnabled;
                    private String svRemark;
                    private int svMpdExtrOrderLc;
                    private int svMpdExtrMemberLc;
                    /**
                     * Ints with no range checks; unset read 0.
                     */
                    private int svMpFullpromType;
                    private int svMpFullpromValue;

                    public int getSvMpdId() {
                        return svMpdId;
                    }

                    public void setSvMpdId(int svMpdId) {
                        this.svMpdId = svMpdId;
                    }

                    public String getSvMpdUserid() {
                        return svMpdUserid;
                    }

                    public void setSvMpdUserid(String svMpdUserid) {
                        this.svMpdUserid = svMpdUserid;
                    }

                    public int getSvBrandId() {
                        return svBrandId;
                    }

                    public void setSvBrandId(int svBrandId) {
                        this.svBrandId = svBrandId;
                    }

                    public int getSvCategoryId() {
                        return svCategoryId;
                    }

                    public void setSvCategoryId(int svCategoryId) {
                        this.svCategoryId = svCategoryId;
                    }

                    public int getSvProductId() {
                        return svProductId;
                    }

                    public void setSvProductId(int svProductId) {
                        this.svProductId = svProductId;
                    }

                    public double getSvProductNumber() {
                        return svProductNumber;
                    }

                    public void setSvProductNumber(double svProductNumber) {
                        this.svProductNumber = svProductNumber;
                    }

                    public int getSvMpdType() {
                        return svMpdType;
                    }

                    public void setSvMpdType(int svMpdType) {
                        this.svMpdType = svMpdType;
                    }

                    public String getSvMpdNo() {
                        return svMpdNo;
                    }

                    public void setSvMpdNo(String svMpdNo) {
                        this.svMpdNo = svMpdNo;
                    }

                    public int getSvMpId() {
                        return svMpId;
                    }

                    public void setSvMpId(int svMpId) {
                        this.svMpId = svMpId;
                    }

                    public int getSvMpdSort() {
                        return svMpdSort;
                    }

                    public void setSvMpdSort(int svMpdSort) {
                        this.svMpdSort = svMpdSort;
                    }

                    public boolean isIsSvMpdSpecial() {
                        return isSvMpdSpecial;
                    }

                    public void setIsSvMpdSpecial(boolean isSvMpdSpecial) {
                        this.isSvMpdSpecial = isSvMpdSpecial;
                    }

                    public boolean isIsSvMpdDiscount() {
                        return isSvMpdDiscount;
                    }

                    public void setIsSvMpdDiscount(boolean isSvMpdDiscount) {
                        this.isSvMpdDiscount = isSvMpdDiscount;
                    }

                    public boolean isIsSvMpdFullprom() {
                        return isSvMpdFullprom;
                    }

                    public void setIsSvMpdFullprom(boolean isSvMpdFullprom) {
                        this.isSvMpdFullprom = isSvMpdFullprom;
                    }

                    public boolean isIsSvMpdFullgive() {
                        return isSvMpdFullgive;
                    }

                    public void setIsSvMpdFullgive(boolean isSvMpdFullgive) {
                        this.isSvMpdFullgive = isSvMpdFullgive;
                    }

                    public boolean isIsSvMpdIncrease() {
                        return isSvMpdIncrease;
                    }

                    public void setIsSvMpdIncrease(boolean isSvMpdIncrease) {
                        this.isSvMpdIncrease = isSvMpdIncrease;
                    }

                    public boolean isIsSvMpdExtr() {
                        return isSvMpdExtr;
                    }

                    public void setIsSvMpdExtr(boolean isSvMpdExtr) {
                        this.isSvMpdExtr = isSvMpdExtr;
                    }

                    public double getSvMpdSpecialPrice() {
                        return svMpdSpecialPrice;
                    }

                    public void setSvMpdSpecialPrice(double svMpdSpecialPrice) {
                        this.svMpdSpecialPrice = svMpdSpecialPrice;
                    }

                    public int getSvMpdSpecialOrderLc() {
                        return svMpdSpecialOrderLc;
                    }

                    public void setSvMpdSpecialOrderLc(int svMpdSpecialOrderLc) {
                        this.svMpdSpecialOrderLc = svMpdSpecialOrderLc;
                    }

                    public int getSvMpdSpecialMemberLc() {
                        return svMpdSpecialMemberLc;
                    }

                    public void setSvMpdSpecialMemberLc(int svMpdSpecialMemberLc) {
                        this.svMpdSpecialMemberLc = svMpdSpecialMemberLc;
                    }

                    public int getSvMpdFullgivePtype() {
                        return svMpdFullgivePtype;
                    }

                    public void setSvMpdFullgivePtype(int svMpdFullgivePtype) {
                        this.svMpdFullgivePtype = svMpdFullgivePtype;
                    }

                    public int getSvMpdFullgiveGproductid() {
                        return svMpdFullgiveGproductid;
                    }

                    public void setSvMpdFullgiveGproductid(int svMpdFullgiveGproductid) {
                        this.svMpdFullgiveGproductid = svMpdFullgiveGproductid;
                    }

                    public int getSvMpdFullgiveGnumber() {
                        return svMpdFullgiveGnumber;
                    }

                    public void setSvMpdFullgiveGnumber(int svMpdFullgiveGnumber) {
                        this.svMpdFullgiveGnumber = svMpdFullgiveGnumber;
                    }

                    public int getSvMpdIncreaseBuyproductid() {
                        return svMpdIncreaseBuyproductid;
                    }

                    public void setSvMpdIncreaseBuyproductid(int svMpdIncreaseBuyproductid) {
                        this.svMpdIncreaseBuyproductid = svMpdIncreaseBuyproductid;
                    }

                    public int getSvMpdIncreaseBuyproductnumber() {
                        return svMpdIncreaseBuyproductnumber;
                    }

                    public void setSvMpdIncreaseBuyproductnumber(int svMpdIncreaseBuyproductnumber) {
                        this.svMpdIncreaseBuyproductnumber = svMpdIncreaseBuyproductnumber;
                    }

                    public String getSvCreationDate() {
                        return svCreationDate;
                    }

                    public void setSvCreationDate(String svCreationDate) {
                        this.svCreationDate = svCreationDate;
                    }

                    public int getSvCreatedBy() {
                        return svCreatedBy;
                    }

                    public void setSvCreatedBy(int svCreatedBy) {
                        this.svCreatedBy = svCreatedBy;
                    }

                    public String getSvModificationDate() {
                        return svModificationDate;
                    }

                    public void setSvModificationDate(String svModificationDate) {
                        this.svModificationDate = svModificationDate;
                    }

                    public int getSvModifiedBy() {
                        return svModifiedBy;
                    }

                    public void setSvModifiedBy(int svModifiedBy) {
                        this.svModifiedBy = svModifiedBy;
                    }

                    public boolean isSvIsActive() {
                        return svIsActive;
                    }

                    public void setSvIsActive(boolean svIsActive) {
                        this.svIsActive = svIsActive;
                    }

                    public boolean isSvEnabled() {
                        return svEnabled;
                    }

                    public void setSvEnabled(boolean svEnabled) {
                        this.svEnabled = svEnabled;
                    }

                    public String getSvRemark() {
                        return svRemark;
                    }

                    public void setSvRemark(String svRemark) {
                        this.svRemark = svRemark;
                    }

                    public int getSvMpdExtrOrderLc() {
                        return svMpdExtrOrderLc;
                    }

                    public void setSvMpdExtrOrderLc(int svMpdExtrOrderLc) {
                        this.svMpdExtrOrderLc = svMpdExtrOrderLc;
                    }

                    public int getSvMpdExtrMemberLc() {
                        return svMpdExtrMemberLc;
                    }

                    public void setSvMpdExtrMemberLc(int svMpdExtrMemberLc) {
                        this.svMpdExtrMemberLc = svMpdExtrMemberLc;
                    }

                    public int getSvMpdIncreasePtype() {
                        return svMpdIncreasePtype;
                    }

                    public void setSvMpdIncreasePtype(int svMpdIncreasePtype) {
                        this.svMpdIncreasePtype = svMpdIncreasePtype;
                    }

                    public int getSvMpFullpromType() {
                        return svMpFullpromType;
                    }

                    public void setSvMpFullpromType(int svMpFullpromType) {
                        this.svMpFullpromType = svMpFullpromType;
                    }

                    public int getSvMpFullpromValue() {
                        return svMpFullpromValue;
                    }

                    public void setSvMpFullpromValue(int svMpFullpromValue) {
                        this.svMpFullpromValue = svMpFullpromValue;
                    }
                }

                /**
                 * Description part of the buy-step record: String s and doubles m, t and v, plain
                 * slots defaulting to null and 0.0.
                 */
                public static class PromotionDescriptionDTO {

                    private String s;
                    private double m;
                    private double t;
                    private double v;

                    public double getT() {
                        return t;
                    }

                    public void setT(double t) {
                        this.t = t;
                    }

                    public double getV() {
                        return v;
                    }

                    public void setV(double v) {
                        this.v = v;
                    }

                    public double getM() {
                        return m;
                    }

                    public void setM(double m) {
                        this.m = m;
                    }

                    public String getS() {
                        return s;
                    }

                    public void setS(String s) {
                        this.s = s;
                    }
                }
            }
        }

    }
}
