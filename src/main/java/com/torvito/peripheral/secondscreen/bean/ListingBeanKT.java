/*
 * Holds the data for one listing screen: a title, a header bean, the item rows, key-value pairs, a
 * flag and an alternateTime integer. Every member is a plain getter or setter with no checks, so
 * any field may be null until it is set. toString includes title, head, list and KVPList only.
 */
package com.torvito.peripheral.secondscreen.bean;

import java.util.List;

public class ListingBeanKT {

    private String title;
    private HeadBeanKT head;
    private List<ItemBeanKT> list;
    private List<KVPKT> KVPList;
    private String flag;
    private int alternateTime;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getAlternateTime() {
        return alternateTime;
    }

    public void setAlternateTime(int alternateTime) {
        this.alternateTime = alternateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public HeadBeanKT getHead() {
        return head;
    }

    public void setHead(HeadBeanKT head) {
        this.head = head;
    }

    public List<ItemBeanKT> getList() {
        return list;
    }

    public void setList(List<ItemBeanKT> list) {
        this.list = list;
    }

    public List<KVPKT> getKVPList() {
        return KVPList;
    }

    public void setKVPList(List<KVPKT> KVPList) {
        this.KVPList = KVPList;
    }

    @Override
    public String toString() {
        // flag and alternateTime are not part of this text, so logged output will not show them.
        return "ListingBean{" +
                "title='" + title + '\'' +
                ", head=" + head +
                ", list=" + list +
                ", KVPList=" + KVPList +
                '}';
    }
}
