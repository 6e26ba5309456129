/*
 * Carries one exchange record as plain fields: ids, a member and user id, a count, an amount, a
 * creation date string and three boolean switches. Setters store values unchecked and getters
 * return them, so no relation between fields, such as count against amount, is enforced here.
 */
package com.torvito.total.model.entity.member;

public class IntegralExchangeBody {
    /**
     * The only long field, while the other numeric ids are int, so only this one can hold values
     * above 2147483647.
     */
    private long sv_giftexchange_id;
    private String member_id;
    /**
     * A raw string; nothing here parses or checks its date format.
     */
    private String sv_creationdate;
    private int sv_giftchangenumber;
    private int sv_gift_id;
    private int sv_creditsexchange;
    private int sp_salesclerkid;
    private String user_id;
    /**
     * The three booleans default to false, so a body built without calling their setters reports
     * every switch as off.
     */
    private boolean membershipGradeGroupingIsON;
    private boolean rankDemotion;//是否等级降级
    private boolean rankPromotionIsON;//是否等级升级



    public long getSv_giftexchange_id() {
        return sv_giftexchange_id;
    }

    public void setSv_giftexchange_id(long sv_giftexchange_id) {
        this.sv_giftexchange_id = sv_giftexchange_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getSv_creationdate() {
        return sv_creationdate;
    }

    public void setSv_creationdate(String sv_creationdate) {
        this.sv_creationdate = sv_creationdate;
    }

    public int getSv_giftchangenumber() {
        return sv_giftchangenumber;
    }

    public void setSv_giftchangenumber(int sv_giftchangenumber) {
        this.sv_giftchangenumber = sv_giftchangenumber;
    }

    public int getSv_gift_id() {
        return sv_gift_id;
    }

    public void setSv_gift_id(int sv_gift_id) {
        this.sv_gift_id = sv_gift_id;
    }

    public int getSv_creditsexchange() {
        return sv_creditsexchange;
    }

    public void setSv_creditsexchange(int sv_creditsexchange) {
        this.sv_creditsexchange = sv_creditsexchange;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * The getter keeps the field's IsON suffix after the is prefix, so the bean property name
     * stays membershipGradeGroupingIsON.
     */
    public boolean isMembershipGradeGroupingIsON() {
        return membershipGradeGroupingIsON;
    }

    public void setMembershipGradeGroupingIsON(boolean membershipGradeGroupingIsON) {
        this.membershipGradeGroupingIsON = membershipGradeGroupingIsON;
    }

    public boolean isRankDemotion() {
        return rankDemotion;
    }

    public void setRankDemotion(boolean rankDemotion) {
        this.rankDemotion = rankDemotion;
    }

    public boolean isRankPromotionIsON() {
        return rankPromotionIsON;
    }

    public void setRankPromotionIsON(boolean rankPromotionIsON) {
        this.rankPromotionIsON = rankPromotionIsON;
    }
}
