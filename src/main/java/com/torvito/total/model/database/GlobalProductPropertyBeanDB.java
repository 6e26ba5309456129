/*
 * Gathers one product's cached specs, tastes, add-ons and taste groups under its productId, so the
 * four lists can be stored and loaded together. Each list is held as passed in, not copied, and
 * stays null until set. id has only a getter, so its value comes from LitePal when the row is
 * saved or loaded.
 */
package com.torvito.total.model.database;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row caching the specs, tastes, add-ons and taste groups of one product.
 */
public class GlobalProductPropertyBeanDB extends LitePalSupport implements Serializable {
    private List<SpecListBeanDB> specList;
    /**
     * productId is a String, so matching on it compares text rather than numbers.
     */
    private String productId;
    private List<TasteListBeanDB> tasteList;
    private List<ChargingListBeanDB> chargingList;
    private List<GroupingTasteListBeanDB> groupingTasteList;
    /**
     * Has no setter, so it stays 0 until LitePal fills it.
     */
    private long id;

    public List<SpecListBeanDB> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecListBeanDB> specList) {
        this.specList = specList;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<TasteListBeanDB> getTasteList() {
        return tasteList;
    }

    public void setTasteList(List<TasteListBeanDB> tasteList) {
        this.tasteList = tasteList;
    }

    public List<ChargingListBeanDB> getChargingList() {
        return chargingList;
    }

    public void setChargingList(List<ChargingListBeanDB> chargingList) {
        this.chargingList = chargingList;
    }

    public List<GroupingTasteListBeanDB> getGroupingTasteList() {
        return groupingTasteList;
    }

    public void setGroupingTasteList(List<GroupingTasteListBeanDB> groupingTasteList) {
        this.groupingTasteList = groupingTasteList;
    }

    public long getId() {
        return id;
    }
}
