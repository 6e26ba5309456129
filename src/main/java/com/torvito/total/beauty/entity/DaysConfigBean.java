/*
 * Stores one selectable day as a day string, a weekday string and enabled and checked flags;
 * isEnable/setEnable and isCheked/setCheked expose the bean properties enable and cheked.
 */
package com.torvito.total.beauty.entity;

public class DaysConfigBean {

    private boolean isEnable;
    private String day;
    private boolean isCheked;
    private String weekday;

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isCheked() {
        return isCheked;
    }

    public void setCheked(boolean cheked) {
        isCheked = cheked;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
