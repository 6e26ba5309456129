/*
 * Holds memberID, userTimes and memberDate in a mutable bean whose setters store values unchecked,
 * so an unset userTimes reads 0 and unset strings read null.
 */
package com.torvito.total.model.entity.member;

public class UseMemberBean {
    private String memberID;
    private int userTimes;
    private String memberDate;

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public int getUserTimes() {
        return userTimes;
    }

    public void setUserTimes(int userTimes) {
        this.userTimes = userTimes;
    }

    public String getMemberDate() {
        return memberDate;
    }

    public void setMemberDate(String memberDate) {
        this.memberDate = memberDate;
    }
}
