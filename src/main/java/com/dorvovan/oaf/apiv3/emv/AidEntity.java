/*
 * Carries the settings for one card application as a mutable bean whose getters and setters pass
 * values through unchanged, with no validation or conversion. Fields never set keep Java defaults,
 * so the strings read as null and the limits, percentages and flags as 0. EmvHandler.getAidList
 * returns entities of this type, while setAidParaList accepts a list of any element type.
 */
package com.dorvovan.oaf.apiv3.emv;

/**
 * Parameters of one card application (AID) the terminal accepts.
 */
public class AidEntity {
    /**
     * aid, appVerNum, the three tac strings and DDOL are stored exactly as given; no length or
     * character check is made on them here.
     */
    String aid;
    /** application selection indicator */
    int asi;
    String appVerNum;
    String tacDefault;
    String tacOnline;
    String tacDenial;
    /**
     * The amount limits are longs, so even the largest 12-digit amount, 999999999999, fits far
     * below Long.MAX_VALUE with no overflow.
     */
    long floorLimit;
    long threshold;
    /**
     * Both percentages are plain ints with no 0 to 100 check, so a value such as 150 is kept as
     * is; nothing here checks that targetPercent stays at or below maxTargetPercent.
     */
    int maxTargetPercent;
    int targetPercent;
    /**
     * The field name is all upper case, so its accessors are getDDOL and setDDOL rather than the
     * usual bean form.
     */
    String DDOL;
    int onlinePinCap;
    long transLimit;
    /**
     * The three contactless limits are separate fields from floorLimit and transLimit; setting one
     * never changes another.
     */
    long contactlessCvmLimit;
    long contactlessTransLimit;
    long contactlessFloorLimit;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public int getAsi() {
        return asi;
    }

    public void setAsi(int asi) {
        this.asi = asi;
    }

    public String getAppVerNum() {
        return appVerNum;
    }

    public void setAppVerNum(String appVerNum) {
        this.appVerNum = appVerNum;
    }

    public String getTacDefault() {
        return tacDefault;
    }

    public void setTacDefault(String tacDefault) {
        this.tacDefault = tacDefault;
    }

    public String getTacOnline() {
        return tacOnline;
    }

    public void setTacOnline(String tacOnline) {
        this.tacOnline = tacOnline;
    }

    public String getTacDenial() {
        return tacDenial;
    }

    public void setTacDenial(String tacDenial) {
        this.tacDenial = tacDenial;
    }

    public long getFloorLimit() {
        return floorLimit;
    }

    public void setFloorLimit(long floorLimit) {
        this.floorLimit = floorLimit;
    }

    public long getThreshold() {
        return threshold;
    }

    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }

    public int getMaxTargetPercent() {
        return maxTargetPercent;
    }

    public void setMaxTargetPercent(int maxTargetPercent) {
        this.maxTargetPercent = maxTargetPercent;
    }

    public int getTargetPercent() {
        return targetPercent;
    }

    public void setTargetPercent(int targetPercent) {
        this.targetPercent = targetPercent;
    }

    public String getDDOL() {
        return DDOL;
    }

    public void setDDOL(String DDOL) {
        this.DDOL = DDOL;
    }

    public int getOnlinePinCap() {
        return onlinePinCap;
    }

    public void setOnlinePinCap(int onlinePinCap) {
        this.onlinePinCap = onlinePinCap;
    }

    public long getTransLimit() {
        return transLimit;
    }

    public void setTransLimit(long transLimit) {
        this.transLimit = transLimit;
    }

    public long getContactlessCvmLimit() {
        return contactlessCvmLimit;
    }

    public void setContactlessCvmLimit(long contactlessCvmLimit) {
        this.contactlessCvmLimit = contactlessCvmLimit;
    }

    public long getContactlessTransLimit() {
        return contactlessTransLimit;
    }

    public void setContactlessTransLimit(long contactlessTransLimit) {
        this.contactlessTransLimit = contactlessTransLimit;
    }

    public long getContactlessFloorLimit() {
        return contactlessFloorLimit;
    }

    public void setContactlessFloorLimit(long contactlessFloorLimit) {
        this.contactlessFloorLimit = contactlessFloorLimit;
    }
}
