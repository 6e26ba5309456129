package com.torvito.total.beauty.entity;

/**
 * A staff card in the occupancy staff grid: name, nickname and gender as shown.
 */
public class StaffBean {

    public String name;
    public String nickName;
    public String gender;

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
