/*
 * Holds one response made of an int code, a String message and a nested tree of order totals,
 * product lines and promotion records. Every class is a mutable bean whose setters only assign, so
 * data enters through setters and leaves through getters with nothing computed, checked or kept in
 * step between fields. Class nesting goes five deep: outer bean, order data, product line, the
 * line's promotion objects, then each promotion's description and detail records. Same-named
 * nested classes in different scopes are distinct Java types, so moving an object from one to
 * another means copying it field by field.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * A fresh instance reports code 0, msg null and data null. A chain such as
 * getData().getProductResults().get(0) therefore throws NullPointerException at the first null
 * link, so each level needs its own null check before the next call.
 */
public class NewGuadanByTableIdBean {

    /**
     * Any int is accepted, negatives included. An unset int also reads 0, so a code of 0 cannot
     * tell a bean whose setCode(0) ran from one where setCode never ran.
     */
    private int code;
    /**
     * Held by reference: setData keeps the very DataDTO passed in. Changes the caller later makes
     * through its own reference show up here too, and one DataDTO set on two beans is shared by
     * both.
     */
    private DataDTO data;
    /**
     * Free text that sits beside code; null until setMsg runs. Nothing here keeps it consistent
     * with code, so whether message and status agree depends on whoever fills the bean.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * No range check: setCode(-1) and setCode(Integer.MAX_VALUE) are both stored exactly as given.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Accepts null, which replaces any earlier message with no message at all.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored object itself, not a copy, so setters called on the result edit this
     * bean's data directly.
     */
    public DataDTO getData() {
        return data;
    }

    /**
     * Passing null drops the whole order tree at once, and getData returns null until a new
     * DataDTO is set.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Order-level data: money totals as doubles, counts as ints, two identifiers of different
     * types, and three lists. Each list is null until its setter runs, and the setter keeps the
     * list it is given. An unset list and an empty list therefore differ: iterating
     * getGivePromotions() on a fresh instance throws NullPointerException, while an empty list
     * just yields no elements.
     */
    public static class DataDTO {

        /**
         * Order-level double, 0.0 until set. The setter stores negatives, NaN and infinities as
         * given, so any range rule has to be kept by the code that fills it.
         */
        private double couponMoney;
        /**
         * Stored apart from totalMoney and from each line's dealMoney, and no method here adds,
         * subtracts or compares them. Two lines of 10.0 and 5.0 do not make this 15.0 unless the
         * filler sets it that way.
         */
        private double dealMoney;
        /**
         * int count, so a fractional quantity cannot be kept here; a line number of 1.5 in
         * ProductResultsDTO has no exact counterpart in this field.
         */
        private int dealNumber;
        /**
         * Whole-number count up to 2147483647. Adding one past that wraps to -2147483648 under
         * Java int arithmetic, because the setter stores whatever int it receives.
         */
        private int buyNumber;
        /**
         * Amounts are binary doubles and carry rounding: 0.1 plus 0.2 read from two such fields
         * gives 0.30000000000000004. An exact equality test against 0.3 then fails unless the
         * caller rounds first.
         */
        private double totalMoney;
        /**
         * Another independent order-level double; no code here subtracts it from or adds it to
         * totalMoney.
         */
        private double freeZeroMoney;
        /**
         * Same name and type as ProductResultsDTO.lastOrderCouponMoney, but a separate field.
         * Setting it on the order leaves every line's value as it was.
         */
        private double lastOrderCouponMoney;
        /**
         * String identifier, null until set, while sv_without_list_id beside it is an int. The
         * underscore in getMember_id and setMember_id carries into the JavaBeans property name
         * member_id.
         */
        private String member_id;
        /**
         * double defaulting to 0.0; like the other money fields it is neither validated nor
         * derived here.
         */
        private double orderChangeMoney;
        /**
         * Shares its name and int type with ProductResultsDTO.sv_without_list_id, but the two are
         * separate fields. Setting this one leaves the lines' values untouched, so order and line
         * values can differ.
         */
        private int sv_without_list_id;
        /**
         * Elements are GivePromotionsDTO, whose promotionId is an int. The promotion records
         * elsewhere in this file hold promotionId as a String, so matching across them needs a
         * conversion.
         */
        private List<GivePromotionsDTO> givePromotions;
        /**
         * Elements resolve to DataDTO.OrderPromotionsDTO. Each line's orderPromotions list uses
         * ProductResultsDTO.OrderPromotionsDTO instead, a separate class with the same nine
         * fields, so an element cannot go from one list into the other without building a copy.
         */
        private List<OrderPromotionsDTO> orderPromotions;
        /**
         * The order's product lines; null until set. The list passed to setProductResults is kept
         * as is, so entries stay in whatever order the caller built.
         */
        private List<ProductResultsDTO> productResults;

        /**
         * Returns the live list, so add, remove or sort calls on the result change this DataDTO. A
         * null return means the list was never set, not that it is empty.
         */
        public List<ProductResultsDTO> getProductResults() {
            return productResults;
        }

        /**
         * Stores the caller's list itself, so the caller keeps write access through its own
         * reference after this call.
         */
        public void setProductResults(List<ProductResultsDTO> productResults) {
            this.productResults = productResults;
        }

        /**
         * Same live-list rule as getProductResults: no copy is made on the way out.
         */
        public List<GivePromotionsDTO> getGivePromotions() {
            return givePromotions;
        }

        public void setGivePromotions(List<GivePromotionsDTO> givePromotions) {
            this.givePromotions = givePromotions;
        }

        public int getDealNumber() {
            return dealNumber;
        }

        public void setDealNumber(int dealNumber) {
            this.dealNumber = dealNumber;
        }

        public int getBuyNumber() {
            return buyNumber;
        }

        public void setBuyNumber(int buyNumber) {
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
         * The return type is a list of DataDTO.OrderPromotionsDTO, not of the line-level class,
         * even though both are spelled OrderPromotionsDTO in source.
         */
        public List<OrderPromotionsDTO> getOrderPromotions() {
            return orderPromotions;
        }

        public void setOrderPromotions(List<OrderPromotionsDTO> orderPromotions) {
            this.orderPromotions = orderPromotions;
        }

        /**
         * Underscore accessor pair; JavaBeans naming derives the property sv_without_list_id from
         * it, with the underscore kept.
         */
        public int getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(int sv_without_list_id) {
            this.sv_without_list_id = sv_without_list_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        /**
         * Order-level promotion record with nine fields, two of which point to the description and
         * detail classes nested below. ProductResultsDTO.OrderPromotionsDTO,
         * LowerPricePromotionDTO, GiveStepPromotionDTO and BuyStepPromotionDTO have the same field
         * set, yet each is its own class and none can be assigned to another.
         */
        public static class OrderPromotionsDTO {

            /**
             * double, 0.0 until set. The line-level promotion types carry a couponMoney of their
             * own, and nothing here sums those into this one.
             */
            private double couponMoney;
            /**
             * A String named data. The outer bean's data is a DataDTO, so getData() returns a
             * different type depending on the class it is called on, which matters when chaining
             * calls.
             */
            private String data;
            /**
             * int with no range or enum check, so any value, zero included, is stored and read
             * back unchanged.
             */
            private int marketingPromotionDetailType;
            /**
             * Independent double; no code here links it to couponMoney or number.
             */
            private double money;
            /**
             * double rather than int, so it can hold a fraction such as 0.5, unlike
             * DataDTO.dealNumber.
             */
            private double number;
            /**
             * Points to this class's own PromotionDescriptionDTO and is null until set. The
             * same-named classes nested in the other promotion types are different types and
             * cannot be assigned here.
             */
            private PromotionDescriptionDTO promotionDescription;
            /**
             * String, while GivePromotionsDTO.promotionId is an int. String.valueOf(12) gives
             * "12", which equals a promotionId of "12" but not "012", so the direction of
             * conversion decides which values count as equal.
             */
            private String promotionId;
            /**
             * Null until set; when present it holds the 36-field detail record declared below.
             */
            private SvMpdDetailDTO svMpdDetail;
            /**
             * int and unconstrained. The class holds both type and marketingPromotionDetailType,
             * and nothing here keeps them in step.
             */
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Returns the String as stored, possibly null, so calling equals on the result without
             * a null check throws.
             */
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

            /**
             * Null on a record whose detail was never set, so callers reading its flags need a
             * null check first.
             */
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
             * Four-field holder with single-letter names. m, t and v are doubles defaulting to
             * 0.0, s is a String defaulting to null, and nothing here computes one from another.
             */
            public static class PromotionDescriptionDTO {

                private double m;
                /**
                 * The only reference field of the four, and so the only one that can read back as
                 * null.
                 */
                private String s;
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

                /**
                 * JavaBeans naming maps getM and setM to the property m, and likewise for s, t and
                 * v.
                 */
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

            /**
             * Flat detail record of 36 fields: eight booleans, five Strings and 23 ints, with only
             * plain accessors. No field constrains another, so the six isSvMpd flags can be true
             * in any combination, including all or none.
             */
            public static class SvMpdDetailDTO {

                /**
                 * The field name already begins with is, so the getter is isIsSvMpdDiscount and
                 * the setter setIsSvMpdDiscount. JavaBeans naming turns that pair back into a
                 * property called isSvMpdDiscount, the same as the field.
                 */
                private boolean isSvMpdDiscount;
                private boolean isSvMpdExtr;
                private boolean isSvMpdFullgive;
                private boolean isSvMpdFullprom;
                private boolean isSvMpdIncrease;
                private boolean isSvMpdSpecial;
                /**
                 * Ids such as this one, svCategoryId and svProductId default to 0 when never set,
                 * so a 0 read back cannot be told apart from an explicit 0.
                 */
                private int svBrandId;
                private int svCategoryId;
                /**
                 * int, while svMpdUserid further down is a String. They are separate fields, and
                 * nothing here converts between them.
                 */
                private int svCreatedBy;
                /**
                 * Held as raw text; nothing here parses it or checks its format, so any string, or
                 * null, is accepted.
                 */
                private String svCreationDate;
                /**
                 * The getter is isSvEnabled with a single is, because this field name does not
                 * start with is; compare isIsSvMpdSpecial for the isSvMpd flags.
                 */
                private boolean svEnabled;
                /**
                 * Independent of svEnabled, so the pair can be stored in any of its four
                 * true/false combinations.
                 */
                private boolean svIsActive;
                /**
                 * Raw text like svCreationDate. The two values are never compared here, so nothing
                 * checks their order.
                 */
                private String svModificationDate;
                private int svModifiedBy;
                /**
                 * The prefix here is svMp, not svMpd, and the same holds for svMpFullpromValue.
                 * Accessors follow the field names exactly, for example getSvMpFullpromType.
                 */
                private int svMpFullpromType;
                /**
                 * int, so whole numbers only; a value like 99.5 cannot be held here, while the
                 * money fields of the enclosing class are doubles.
                 */
                private int svMpFullpromValue;
                /**
                 * svMpId and svMpdId differ by one letter and are separate int fields, so
                 * getSvMpId and getSvMpdId read different values.
                 */
                private int svMpId;
                private int svMpdExtrMemberLc;
                private int svMpdExtrOrderLc;
                private int svMpdFullgiveGnumber;
                private int svMpdFullgiveGproductid;
                private int svMpdFullgivePtype;
                private int svMpdId;
                private int svMpdIncreaseBuyproductid;
                private int svMpdIncreaseBuyproductnumber;
                private int svMpdIncreasePtype;
                /**
                 * A String, unlike the int svMpdId, so a leading zero as in "007" survives here
                 * but would be lost if the value went through an int.
                 */
                private String svMpdNo;
                /**
                 * Stored only; nothing in this class orders records by it.
                 */
                private int svMpdSort;
                private int svMpdSpecialMemberLc;
                private int svMpdSpecialOrderLc;
                /**
                 * int, so whole units only. Putting a double into it needs a cast that truncates:
                 * (int) 9.99 gives 9.
                 */
                private int svMpdSpecialPrice;
                private int svMpdType;
                private String svMpdUserid;
                private int svProductId;
                /**
                 * int, while ProductResultsDTO.number is a double, so a line quantity of 2.5 has
                 * no exact value here.
                 */
                private int svProductNumber;
                /**
                 * Free text, null until set.
                 */
                private String svRemark;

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

                public int getSvProductNumber() {
                    return svProductNumber;
                }

                public void setSvProductNumber(int svProductNumber) {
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
                 * The doubled Is keeps the bean property name equal to the field name
                 * isSvMpdSpecial. Renaming the field to drop the is would change both accessor
                 * names and the property name together.
                 */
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

                public int getSvMpdSpecialPrice() {
                    return svMpdSpecialPrice;
                }

                public void setSvMpdSpecialPrice(int svMpdSpecialPrice) {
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
                 * Reads svIsActive; the JavaBeans property derived from this pair is also
                 * svIsActive.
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

                public int getSvMpdExtrMemberLc() {
                    return svMpdExtrMemberLc;
                }

                public void setSvMpdExtrMemberLc(int svMpdExtrMemberLc) {
                    this.svMpdExtrMemberLc = svMpdExtrMemberLc;
                }

                public int getSvMpdExtrOrderLc() {
                    return svMpdExtrOrderLc;
                }

                public void setSvMpdExtrOrderLc(int svMpdExtrOrderLc) {
                    this.svMpdExtrOrderLc = svMpdExtrOrderLc;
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
        }

        /**
         * Order-level record of seven fields: an int promotionId, a String name, one boolean and
         * four more ints. Unlike the promotion types above and below, it has no nested description
         * or detail objects.
         */
        public static class GivePromotionsDTO {

            /**
             * int, unlike the String promotionId of the promotion records. Matching this against
             * one of those means converting, for example Integer.toString(12) to "12".
             */
            private int promotionId;
            /**
             * The only reference field in this class, so the only one that can be null.
             */
            private String name;
            /**
             * int, so whole counts only; nothing here checks it against buyCount.
             */
            private int giveCount;
            /**
             * false until set; its accessors are isIsLadder and setIsLadder because the field name
             * starts with is.
             */
            private boolean isLadder;
            /**
             * int with no defined or checked set of values here.
             */
            private int giveType;
            private int buyCount;
            /**
             * int, whereas ProductResultsDTO.totalAddMoney is a double. Copying an addMoney of 3
             * across gives 3.0 exactly, but going back needs a cast that drops any fraction.
             */
            private int addMoney;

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

            public int getGiveCount() {
                return giveCount;
            }

            public void setGiveCount(int giveCount) {
                this.giveCount = giveCount;
            }

            /**
             * JavaBeans maps this boolean getter to the property isLadder, the same name as the
             * field.
             */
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

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public int getAddMoney() {
                return addMoney;
            }

            public void setAddMoney(int addMoney) {
                this.addMoney = addMoney;
            }
        }

        /**
         * One product line: identifying and display Strings, a double quantity, many double money
         * and price fields, six canXxxCoupon flags, three lists of option records, a list of
         * line-level promotions and three single promotion objects. Reference fields start null
         * and numbers start at 0. The setters copy nothing, so a list or promotion object assigned
         * to two lines is shared by both.
         */
        public static class ProductResultsDTO {

            /**
             * String kept exactly as given; nothing here checks its length or characters.
             */
            private String barCode;
            private int sv_without_list_id;
            /**
             * Plain int with no link to this object's position in DataDTO.productResults; nothing
             * updates it when that list is reordered.
             */
            private int index;
            private int productId;
            /**
             * A String field apart from the specs list below; setting one does not touch the
             * other, so the two can disagree.
             */
            private String sepcs;
            private String productName;
            private String unitName;
            /**
             * Quantity held as a double, so 0.5 is storable; DataDTO.dealNumber and buyNumber are
             * ints and cannot hold it.
             */
            private double number;
            private String message;
            /**
             * Independent double; no code here multiplies it with price or number.
             */
            private double sv_p_weight;
            /**
             * int with no checked range; any value is stored.
             */
            private int sv_pricing_method;
            /**
             * An int rather than a boolean, so any value, not only 0 and 1, can be stored and read
             * back.
             */
            private int sv_is_rouse;
            /**
             * int, 0 until set; nothing here restricts which values appear.
             */
            private int sv_return_status;
            /**
             * String, null until set; stored without any lookup or check.
             */
            private String kitchenPrinter;
            /**
             * Accessor pair isIsGive and setIsGive; the doubled Is comes from the field name
             * starting with is, as with isChange, isPackage, isMemberPoint and isNewSpec.
             */
            private boolean isGive;
            private boolean isChange;
            private boolean isPackage;
            private boolean isMemberPoint;
            /**
             * Line-level double, separate from DataDTO.couponMoney; no code here rolls line
             * amounts up into the order.
             */
            private double productCouponMoney;
            /**
             * A single object, not a list, so a line holds one BuyStepPromotionDTO reference at a
             * time and setting a new one replaces the old reference.
             */
            private BuyStepPromotionDTO buyStepPromotion;
            /**
             * Single GiveStepPromotionDTO reference, null until set; its class has the same nine
             * fields as BuyStepPromotionDTO but is not interchangeable with it.
             */
            private GiveStepPromotionDTO giveStepPromotion;
            /**
             * Single LowerPricePromotionDTO reference, null until set; nothing here copies values
             * from it into lowerPrice.
             */
            private LowerPricePromotionDTO lowerPricePromotion;
            /**
             * Boolean with accessors isIsNewSpec and setIsNewSpec, false until set; it is not tied
             * to whether the specs list is filled.
             */
            private boolean isNewSpec;
            /**
             * Stored apart from dealPrice, lowerPrice and productChangePrice, and no code here
             * picks one of them or derives one from another.
             */
            private double price;//单个单品的价格
            /**
             * List of TastesDTO, null until set; the setter keeps the caller's list, so later
             * edits through that list are seen here.
             */
            private List<TastesDTO> tastes;
            /**
             * List of ChargingsDTO; a List<TastesDTO> or List<SpecsDTO> cannot be assigned here
             * despite the matching field shapes.
             */
            private List<ChargingsDTO> chargings;
            /**
             * List of SpecsDTO, separate from the String sepcs field above.
             */
            private List<SpecsDTO> specs;
            /**
             * The six canXxxCoupon flags are independent booleans, false until set. Nothing here
             * checks them before coupon amounts are stored, so couponNumber or productCouponMoney
             * can be nonzero while every flag is false.
             */
            private boolean canBuyCoupon;
            private boolean canGiveCoupon;
            private boolean canOrderCoupon;
            private boolean canMemberPointCoupon;
            private boolean canMemberDiscountCoupon;
            private boolean canOrderChangeMoneyCoupon;
            /**
             * int count, so whole numbers only; not tied to the size of any list in this class.
             */
            private int couponNumber;
            /**
             * Here OrderPromotionsDTO resolves to the class nested in ProductResultsDTO, because a
             * member type of the current class shadows DataDTO.OrderPromotionsDTO from the
             * enclosing scope.
             */
            private List<OrderPromotionsDTO> orderPromotions;
            /**
             * Line-level double separate from DataDTO.freeZeroMoney; the order value is not the
             * sum of these unless the filler makes it so.
             */
            private double freeZeroMoney;
            /**
             * Independent double, 0.0 until set; nothing here reads it.
             */
            private double exchangeMoney;
            /**
             * Line total held as given; setting price or number does not update it. For example,
             * price 4.0 and number 3.0 leave this at whatever was last set, not 12.0.
             */
            private double totalMoney;
            /**
             * Independent of totalMoney; nothing here enforces that one is at most the other.
             */
            private double dealMoney;
            /**
             * One of three coupon doubles together with orderCouponMoney and lastOrderCouponMoney.
             * None is computed from the others, so any sum relation among them holds only if the
             * filler keeps it.
             */
            private double totalOrderCouponMoney;
            /**
             * Independent double; not added into totalOrderCouponMoney by any code here.
             */
            private double orderCouponMoney;
            /**
             * Same name as DataDTO.lastOrderCouponMoney but a separate field on each line.
             */
            private double lastOrderCouponMoney;
            /**
             * double, while GivePromotionsDTO.addMoney is an int. Storing this back into an int
             * needs an explicit cast that drops the fraction, turning 2.75 into 2.
             */
            private double totalAddMoney;
            /**
             * Separate from price and dealMoney; nothing here divides dealMoney by number to get
             * it.
             */
            private double dealPrice;
            /**
             * Independent double; filling lowerPricePromotion does not change it.
             */
            private double lowerPrice;
            /**
             * double, 0.0 until set; no code here applies it to price.
             */
            private double productChangePrice;
            /**
             * Separate from dealMoney on the same line and from DataDTO.dealMoney; nothing here
             * reconciles them.
             */
            private double orderDealMoney;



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

            public int getSv_without_list_id() {
                return sv_without_list_id;
            }

            public void setSv_without_list_id(int sv_without_list_id) {
                this.sv_without_list_id = sv_without_list_id;
            }

            /**
             * Returns the live list or null; adding a TastesDTO through the result changes this
             * line.
             */
            public List<TastesDTO> getTastes() {
                return tastes;
            }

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

            /**
             * JavaBeans derives the property isGive from this getter, the same as the field name.
             */
            public boolean isIsGive() {
                return isGive;
            }

            public void setIsGive(boolean isGive) {
                this.isGive = isGive;
            }

            public boolean isIsChange() {
                return isChange;
            }

            public void setIsChange(boolean isChange) {
                this.isChange = isChange;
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

            /**
             * Returns a double; casting it to int for the int counts elsewhere truncates, so (int)
             * 2.9 gives 2.
             */
            public double getNumber() {
                return number;
            }

            public void setNumber(double number) {
                this.number = number;
            }

            public double getSv_p_weight() {
                return sv_p_weight;
            }

            public void setSv_p_weight(double sv_p_weight) {
                this.sv_p_weight = sv_p_weight;
            }

            public int getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(int sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            /**
             * Not checked against the canXxxCoupon flags; a nonzero value comes back even when
             * every flag is false.
             */
            public int getCouponNumber() {
                return couponNumber;
            }

            public void setCouponNumber(int couponNumber) {
                this.couponNumber = couponNumber;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public double getFreeZeroMoney() {
                return freeZeroMoney;
            }

            public void setFreeZeroMoney(double freeZeroMoney) {
                this.freeZeroMoney = freeZeroMoney;
            }

            public double getExchangeMoney() {
                return exchangeMoney;
            }

            public void setExchangeMoney(double exchangeMoney) {
                this.exchangeMoney = exchangeMoney;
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

            /**
             * Plain read of the flag; no other field changes it.
             */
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

            public double getOrderDealMoney() {
                return orderDealMoney;
            }

            public void setOrderDealMoney(double orderDealMoney) {
                this.orderDealMoney = orderDealMoney;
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

            /**
             * Returns the stored value unchanged; tastes, chargings and specs prices are not added
             * in.
             */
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

            /**
             * The doubled Is keeps the property name equal to the field name isNewSpec.
             */
            public boolean isIsNewSpec() {
                return isNewSpec;
            }

            public void setIsNewSpec(boolean isNewSpec) {
                this.isNewSpec = isNewSpec;
            }

            /**
             * Reads the String field sepcs; it does not read or join the specs list.
             */
            public String getSepcs() {
                return sepcs;
            }

            public void setSepcs(String sepcs) {
                this.sepcs = sepcs;
            }

            /**
             * Null until setBuyStepPromotion runs, so reading getMoney() on the result needs a
             * null check.
             */
            public BuyStepPromotionDTO getBuyStepPromotion() {
                return buyStepPromotion;
            }

            public void setBuyStepPromotion(BuyStepPromotionDTO buyStepPromotion) {
                this.buyStepPromotion = buyStepPromotion;
            }

            /**
             * Returns the stored reference; changes made through it alter this line's promotion.
             */
            public GiveStepPromotionDTO getGiveStepPromotion() {
                return giveStepPromotion;
            }

            public void setGiveStepPromotion(GiveStepPromotionDTO giveStepPromotion) {
                this.giveStepPromotion = giveStepPromotion;
            }

            /**
             * Returns a list of ProductResultsDTO.OrderPromotionsDTO; its elements are not
             * DataDTO.OrderPromotionsDTO and cannot be cast to it.
             */
            public List<OrderPromotionsDTO> getOrderPromotions() {
                return orderPromotions;
            }

            public void setOrderPromotions(List<OrderPromotionsDTO> orderPromotions) {
                this.orderPromotions = orderPromotions;
            }

            /**
             * Null until set; its value is not reflected in lowerPrice.
             */
            public LowerPricePromotionDTO getLowerPricePromotion() {
                return lowerPricePromotion;
            }

            public void setLowerPricePromotion(LowerPricePromotionDTO lowerPricePromotion) {
                this.lowerPricePromotion = lowerPricePromotion;
            }

            /**
             * String, null until set; separate from the outer bean's msg.
             */
            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            /**
             * Returns an int, so a caller treating it as a flag must choose which values count as
             * set.
             */
            public int getSv_is_rouse() {
                return sv_is_rouse;
            }

            public void setSv_is_rouse(int sv_is_rouse) {
                this.sv_is_rouse = sv_is_rouse;
            }

            public int getSv_return_status() {
                return sv_return_status;
            }

            public void setSv_return_status(int sv_return_status) {
                this.sv_return_status = sv_return_status;
            }

            /**
             * Returns the stored String, possibly null.
             */
            public String getKitchenPrinter() {
                return kitchenPrinter;
            }

            public void setKitchenPrinter(String kitchenPrinter) {
                this.kitchenPrinter = kitchenPrinter;
            }

            /**
             * Five fields shared by name and type with SpecsDTO and TastesDTO: id, name, price,
             * dataType and newCateringtaste. The three stay separate types, so a list of one
             * cannot be assigned to a field typed for another.
             */
            public static class ChargingsDTO {

                /**
                 * int, 0 until set; nothing here checks it for uniqueness within a line's
                 * chargings list, so duplicates are kept.
                 */
                private int id;
                private String name;
                /**
                 * double, stored as given; no code here adds these prices into the line's price or
                 * totals.
                 */
                private double price;
                /**
                 * int with no checked range.
                 */
                private int dataType;
                /**
                 * int, 0 until set; any value is stored and read back unchanged.
                 */
                private int newCateringtaste;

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
             * Same five fields as ChargingsDTO, declared with newCateringtaste before dataType;
             * the accessor names are the same either way.
             */
            public static class SpecsDTO {

                private int id;
                private String name;
                /**
                 * double, stored as given; not added into the line's price by any code here.
                 */
                private double price;
                /**
                 * int, 0 until set; nothing here restricts its values.
                 */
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
             * Third class with the ChargingsDTO field shape, kept as a separate type for the
             * line's tastes list.
             */
            public static class TastesDTO {

                private int id;
                private String name;
                /**
                 * double, stored as given; not combined with the line's price by any code here.
                 */
                private double price;
                private int dataType;
                /**
                 * int, 0 until set; any value is kept.
                 */
                private int newCateringtaste;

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
             * Line-level copy of the nine promotion fields, with its own nested
             * PromotionDescriptionDTO and SvMpdDetailDTO. Inside this class those two names
             * resolve to the classes declared here, not to the ones under
             * DataDTO.OrderPromotionsDTO.
             */
            public static class OrderPromotionsDTO {

                /**
                 * double, 0.0 until set; nothing here adds it to the line's dealMoney or totals.
                 */
                private double money;
                /**
                 * String, null until set; same name as the outer bean's DataDTO field but a
                 * different type.
                 */
                private String data;
                private int type;
                /**
                 * String, so "12" and "012" are different ids here; nothing here trims or
                 * normalizes it.
                 */
                private String promotionId;
                private int marketingPromotionDetailType;
                /**
                 * Resolves to ProductResultsDTO.OrderPromotionsDTO.PromotionDescriptionDTO; a
                 * description from another promotion type cannot be assigned here.
                 */
                private PromotionDescriptionDTO promotionDescription;
                /**
                 * double, so fractional values such as 1.5 are kept exactly as given.
                 */
                private double number;
                private double couponMoney;
                /**
                 * Resolves to the SvMpdDetailDTO nested in this class, whose fields are declared
                 * in a different order from the others but have the same accessors.
                 */
                private SvMpdDetailDTO svMpdDetail;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * Returns the stored String, possibly null.
                 */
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

                /**
                 * Null until set; callers check it before reading the detail flags.
                 */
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
                 * Four-field holder like the other PromotionDescriptionDTO classes, but a separate
                 * type: m, t and v are doubles and s is a String.
                 */
                public static class PromotionDescriptionDTO {

                    private double m;
                    /**
                     * The only field of the four that can be null.
                     */
                    private String s;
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

                /**
                 * Same 36 fields as DataDTO.OrderPromotionsDTO.SvMpdDetailDTO, declared in a
                 * different order. Getter and setter names match one for one, so a copy between
                 * the two can pair them by name.
                 */
                public static class SvMpdDetailDTO {

                    /**
                     * int id, 0 until set; svMpId further down is a different field.
                     */
                    private int svMpdId;
                    private int svBrandId;
                    private int svCategoryId;
                    private int svProductId;
                    private int svProductNumber;
                    private int svMpdType;
                    private String svMpdNo;
                    private int svMpId;
                    private int svMpdSort;
                    /**
                     * The first of six isSvMpd booleans; none is cleared when another is set, so
                     * several can be true at once.
                     */
                    private boolean isSvMpdSpecial;
                    private boolean isSvMpdDiscount;
                    private boolean isSvMpdFullprom;
                    private boolean isSvMpdFullgive;
                    private boolean isSvMpdIncrease;
                    private boolean isSvMpdExtr;
                    /**
                     * int, so a value like 9.99 cannot be held; a cast from double truncates it to
                     * 9.
                     */
                    private int svMpdSpecialPrice;
                    private int svMpdSpecialOrderLc;
                    private int svMpdSpecialMemberLc;
                    private int svMpdFullgivePtype;
                    private int svMpdFullgiveGproductid;
                    private int svMpdFullgiveGnumber;
                    private int svMpdIncreaseBuyproductid;
                    private int svMpdIncreaseBuyproductnumber;
                    private int svMpdIncreasePtype;
                    /**
                     * Prefix svMp, not svMpd; the accessors are getSvMpFullpromType and
                     * setSvMpFullpromType.
                     */
                    private int svMpFullpromType;
                    private int svMpFullpromValue;
                    private int svMpdExtrMemberLc;
                    private int svMpdExtrOrderLc;
                    /**
                     * Raw text with no parsing or format check.
                     */
                    private String svCreationDate;
                    private int svCreatedBy;
                    private String svModificationDate;
                    private int svModifiedBy;
                    /**
                     * Independent of svEnabled below; all four combinations can be stored.
                     */
                    private boolean svIsActive;
                    private boolean svEnabled;
                    private String svRemark;
                    /**
                     * String, while svCreatedBy and svModifiedBy are ints; nothing converts
                     * between them.
                     */
                    private String svMpdUserid;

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

                    public int getSvProductNumber() {
                        return svProductNumber;
                    }

                    public void setSvProductNumber(int svProductNumber) {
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
                     * The accessor carries a doubled Is because the field name starts with is.
                     */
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

                    public int getSvMpdSpecialPrice() {
                        return svMpdSpecialPrice;
                    }

                    /**
                     * Stores any int, negatives included, without a check.
                     */
                    public void setSvMpdSpecialPrice(int svMpdSpecialPrice) {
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
                     * Single is in the getter name, since the field name svIsActive starts with
                     * sv.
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

                    public int getSvMpdExtrMemberLc() {
                        return svMpdExtrMemberLc;
                    }

                    public void setSvMpdExtrMemberLc(int svMpdExtrMemberLc) {
                        this.svMpdExtrMemberLc = svMpdExtrMemberLc;
                    }

                    public int getSvMpdExtrOrderLc() {
                        return svMpdExtrOrderLc;
                    }

                    public void setSvMpdExtrOrderLc(int svMpdExtrOrderLc) {
                        this.svMpdExtrOrderLc = svMpdExtrOrderLc;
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
            }

            /**
             * Promotion record held singly by each product line, with the same nine fields as the
             * other promotion types and its own nested description and detail classes. Setting it
             * has no effect on lowerPrice or any other line field.
             */
            public static class LowerPricePromotionDTO {

                /**
                 * double, 0.0 until set; nothing here compares it with the line's lowerPrice.
                 */
                private double money;
                private String data;
                private int type;
                /**
                 * String id; matching it against GivePromotionsDTO's int promotionId needs a
                 * conversion.
                 */
                private String promotionId;
                private int marketingPromotionDetailType;
                /**
                 * Resolves to LowerPricePromotionDTO.PromotionDescriptionDTO, not to the
                 * same-named classes in the other promotion types.
                 */
                private PromotionDescriptionDTO promotionDescription;
                private double number;
                private double couponMoney;
                /**
                 * Resolves to LowerPricePromotionDTO.SvMpdDetailDTO; null until set.
                 */
                private SvMpdDetailDTO svMpdDetail;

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

                /**
                 * Returns null on a record whose detail was never set.
                 */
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
                 * Four-field holder, a separate type from the other PromotionDescriptionDTO
                 * classes despite the identical fields.
                 */
                public static class PromotionDescriptionDTO {

                    private double m;
                    /**
                     * The only reference field of the four, null until setS runs.
                     */
                    private String s;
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

                /**
                 * 36-field detail record in alphabetical field order, as under
                 * DataDTO.OrderPromotionsDTO, but a distinct class.
                 */
                public static class SvMpdDetailDTO {

                    private boolean isSvMpdDiscount;
                    private boolean isSvMpdExtr;
                    private boolean isSvMpdFullgive;
                    private boolean isSvMpdFullprom;
                    private boolean isSvMpdIncrease;
                    private boolean isSvMpdSpecial;
                    /**
                     * int ids here default to 0, so an unset id reads the same as an explicit 0.
                     */
                    private int svBrandId;
                    private int svCategoryId;
                    private int svCreatedBy;
                    private String svCreationDate;
                    private boolean svEnabled;
                    private boolean svIsActive;
                    private String svModificationDate;
                    private int svModifiedBy;
                    private int svMpFullpromType;
                    private int svMpFullpromValue;
                    /**
                     * svMpId is a separate int from svMpdId below; the two getters read different
                     * values.
                     */
                    private int svMpId;
                    private int svMpdExtrMemberLc;
                    private int svMpdExtrOrderLc;
                    private int svMpdFullgiveGnumber;
                    private int svMpdFullgiveGproductid;
                    private int svMpdFullgivePtype;
                    /**
                     * int id, 0 until set.
                     */
                    private int svMpdId;
                    private int svMpdIncreaseBuyproductid;
                    private int svMpdIncreaseBuyproductnumber;
                    private int svMpdIncreasePtype;
                    private String svMpdNo;
                    private int svMpdSort;
                    private int svMpdSpecialMemberLc;
                    private int svMpdSpecialOrderLc;
                    /**
                     * int, whole units only; a double such as 9.99 must be cast, which gives 9.
                     */
                    private int svMpdSpecialPrice;
                    private int svMpdType;
                    private String svMpdUserid;
                    private int svProductId;
                    private int svProductNumber;
                    private String svRemark;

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

                    public int getSvProductNumber() {
                        return svProductNumber;
                    }

                    public void setSvProductNumber(int svProductNumber) {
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
                     * Doubled Is in the accessor, matching the field name isSvMpdSpecial as the
                     * property name.
                     */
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

                    public int getSvMpdSpecialPrice() {
                        return svMpdSpecialPrice;
                    }

                    public void setSvMpdSpecialPrice(int svMpdSpecialPrice) {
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

                    /**
                     * int, so whole numbers only; ProductResultsDTO.number is a double and may
                     * hold fractions this cannot.
                     */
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

                    /**
                     * Single is in the getter name, because the field name does not start with is.
                     */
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

                    public int getSvMpdExtrMemberLc() {
                        return svMpdExtrMemberLc;
                    }

                    public void setSvMpdExtrMemberLc(int svMpdExtrMemberLc) {
                        this.svMpdExtrMemberLc = svMpdExtrMemberLc;
                    }

                    public int getSvMpdExtrOrderLc() {
                        return svMpdExtrOrderLc;
                    }

                    public void setSvMpdExtrOrderLc(int svMpdExtrOrderLc) {
                        this.svMpdExtrOrderLc = svMpdExtrOrderLc;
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
            }

            /**
             * Promotion record held singly by each product line, with the same nine fields as
             * BuyStepPromotionDTO and its own nested classes. Nothing here ties it to the
             * order-level givePromotions list or its GivePromotionsDTO entries.
             */
            public static class GiveStepPromotionDTO {

                /**
                 * double, 0.0 until set; not linked to GivePromotionsDTO.addMoney by any code
                 * here.
                 */
                private double money;
                private String data;
                private int type;
                /**
                 * String, while GivePromotionsDTO.promotionId is an int; Integer.toString(12)
                 * gives "12", which matches only an exact "12" here.
                 */
                private String promotionId;
                private int marketingPromotionDetailType;
                private PromotionDescriptionDTO promotionDescription;
                /**
                 * double, so it may hold 1.5, while GivePromotionsDTO.giveCount is an int and
                 * cannot.
                 */
                private double number;
                private double couponMoney;
                /**
                 * Resolves to GiveStepPromotionDTO.SvMpdDetailDTO; null until set.
                 */
                private SvMpdDetailDTO svMpdDetail;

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

                /**
                 * Returns null until set, so callers check before reading the detail flags.
                 */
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
                 * Separate PromotionDescriptionDTO type for this promotion class; three doubles
                 * and one String.
                 */
                public static class PromotionDescriptionDTO {

                    private double m;
                    /**
                     * The only reference field of the four.
                     */
                    private String s;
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

                /**
                 * 36-field detail record, a distinct class from the other SvMpdDetailDTO types
                 * even though fields and accessors match by name.
                 */
                public static class SvMpdDetailDTO {

                    private boolean isSvMpdDiscount;
                    private boolean isSvMpdExtr;
                    private boolean isSvMpdFullgive;
                    private boolean isSvMpdFullprom;
                    private boolean isSvMpdIncrease;
                    private boolean isSvMpdSpecial;
                    private int svBrandId;
                    private int svCategoryId;
                    private int svCreatedBy;
                    private String svCreationDate;
                    private boolean svEnabled;
                    private boolean svIsActive;
                    private String svModificationDate;
                    private int svModifiedBy;
                    private int svMpFullpromType;
                    private int svMpFullpromValue;
                    /**
                     * Differs from svMpdId by one letter; the two are separate int fields.
                     */
                    private int svMpId;
                    private int svMpdExtrMemberLc;
                    private int svMpdExtrOrderLc;
                    private int svMpdFullgiveGnumber;
                    private int svMpdFullgiveGproductid;
                    private int svMpdFullgivePtype;
                    /**
                     * int, 0 until set; any value is stored.
                     */
                    private int svMpdId;
                    private int svMpdIncreaseBuyproductid;
                    private int svMpdIncreaseBuyproductnumber;
                    private int svMpdIncreasePtype;
                    private String svMpdNo;
                    private int svMpdSort;
                    private int svMpdSpecialMemberLc;
                    private int svMpdSpecialOrderLc;
                    private int svMpdSpecialPrice;
                    private int svMpdType;
                    /**
                     * String, while svCreatedBy and svModifiedBy are ints.
                     */
                    private String svMpdUserid;
                    private int svProductId;
                    private int svProductNumber;
                    private String svRemark;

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

                    public int getSvProductNumber() {
                        return svProductNumber;
                    }

                    public void setSvProductNumber(int svProductNumber) {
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
                     * Accessor with a doubled Is, because the field name starts with is.
                     */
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

                    public int getSvMpdSpecialPrice() {
                        return svMpdSpecialPrice;
                    }

                    public void setSvMpdSpecialPrice(int svMpdSpecialPrice) {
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

                    /**
                     * int count; nothing here checks it against svProductNumber.
                     */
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
                     * Single is in the getter name, because the field name starts with sv.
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

                    public int getSvMpdExtrMemberLc() {
                        return svMpdExtrMemberLc;
                    }

                    public void setSvMpdExtrMemberLc(int svMpdExtrMemberLc) {
                        this.svMpdExtrMemberLc = svMpdExtrMemberLc;
                    }

                    public int getSvMpdExtrOrderLc() {
                        return svMpdExtrOrderLc;
                    }

                    public void setSvMpdExtrOrderLc(int svMpdExtrOrderLc) {
                        this.svMpdExtrOrderLc = svMpdExtrOrderLc;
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
            }

            /**
             * Promotion record held singly by each product line, the last of the five nine-field
             * promotion classes. Its nested classes are separate types from those of
             * GiveStepPromotionDTO and LowerPricePromotionDTO.
             */
            public static class BuyStepPromotionDTO {

                /**
                 * double, 0.0 until set; not carried into the line's dealMoney by any code here.
                 */
                private double money;
                private String data;
                private int type;
                /**
                 * String id, so "12" and "012" differ; nothing here normalizes it.
                 */
                private String promotionId;
                private int marketingPromotionDetailType;
                private PromotionDescriptionDTO promotionDescription;
                /**
                 * double, so fractions are kept; GivePromotionsDTO.buyCount is an int and cannot
                 * hold them.
                 */
                private double number;
                private double couponMoney;
                /**
                 * Resolves to BuyStepPromotionDTO.SvMpdDetailDTO; null until set.
                 */
                private SvMpdDetailDTO svMpdDetail;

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

                /**
                 * Returns the stored detail object or null, without making a copy.
                 */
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
                 * Separate four-field description type for this promotion class.
                 */
                public static class PromotionDescriptionDTO {

                    private double m;
                    /**
                     * The only field here that can be null.
                     */
                    private String s;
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

                /**
                 * Distinct 36-field detail class; copying from another SvMpdDetailDTO means
                 * pairing accessors by name.
                 */
                public static class SvMpdDetailDTO {

                    private boolean isSvMpdDiscount;
                    private boolean isSvMpdExtr;
                    private boolean isSvMpdFullgive;
                    private boolean isSvMpdFullprom;
                    private boolean isSvMpdIncrease;
                    private boolean isSvMpdSpecial;
                    private int svBrandId;
                    private int svCategoryId;
                    private int svCreatedBy;
                    private String svCreationDate;
                    private boolean svEnabled;
                    private boolean svIsActive;
                    private String svModificationDate;
                    private int svModifiedBy;
                    /**
                     * Prefix svMp, not svMpd; the accessors follow the field name exactly.
                     */
                    private int svMpFullpromType;
                    private int svMpFullpromValue;
                    private int svMpId;
                    private int svMpdExtrMemberLc;
                    private int svMpdExtrOrderLc;
                    private int svMpdFullgiveGnumber;
                    private int svMpdFullgiveGproductid;
                    private int svMpdFullgivePtype;
                    private int svMpdId;
                    private int svMpdIncreaseBuyproductid;
                    private int svMpdIncreaseBuyproductnumber;
                    private int svMpdIncreasePtype;
                    /**
                     * String, so a leading zero as in "007" is kept, unlike an int id.
                     */
                    private String svMpdNo;
                    private int svMpdSort;
                    private int svMpdSpecialMemberLc;
                    private int svMpdSpecialOrderLc;
                    /**
                     * int, so a double must be cast in, and (int) 9.99 stores 9.
                     */
                    private int svMpdSpecialPrice;
                    private int svMpdType;
                    private String svMpdUserid;
                    private int svProductId;
                    private int svProductNumber;
                    private String svRemark;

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

                    public int getSvProductNumber() {
                        return svProductNumber;
                    }

                    public void setSvProductNumber(int svProductNumber) {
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
                     * Doubled Is in the accessor, matching the field name isSvMpdSpecial.
                     */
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

                    public int getSvMpdSpecialPrice() {
                        return svMpdSpecialPrice;
                    }

                    public void setSvMpdSpecialPrice(int svMpdSpecialPrice) {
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

                    /**
                     * int, so whole numbers only; values up to 2147483647.
                     */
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

                    /**
                     * Single is in the getter name; independent of svIsActive.
                     */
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

                    public int getSvMpdExtrMemberLc() {
                        return svMpdExtrMemberLc;
                    }

                    public void setSvMpdExtrMemberLc(int svMpdExtrMemberLc) {
                        this.svMpdExtrMemberLc = svMpdExtrMemberLc;
                    }

                    public int getSvMpdExtrOrderLc() {
                        return svMpdExtrOrderLc;
                    }

                    public void setSvMpdExtrOrderLc(int svMpdExtrOrderLc) {
                        this.svMpdExtrOrderLc = svMpdExtrOrderLc;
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

                    /**
                     * int, whole numbers only; the double money fields of the enclosing types are
                     * not checked against it.
                     */
                    public int getSvMpFullpromValue() {
                        return svMpFullpromValue;
                    }

                    /**
                     * No range check; negative values are stored as given.
                     */
                    public void setSvMpFullpromValue(int svMpFullpromValue) {
                        this.svMpFullpromValue = svMpFullpromValue;
                    }
                }
            }

        }
    }
}
