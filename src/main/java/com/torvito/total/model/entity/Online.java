/*
 * Collects filters and paging values for a list query as a mutable bean: four integer codes, begin
 * and end dates as strings, three boolean switches, and page index, page size and a day-type code.
 * All accessors only read or write their own field. Nothing validates ranges or checks that
 * beginDate comes before endDate.
 */
package com.torvito.total.model.entity;

public class Online {

    /**
     * These fields start with a capital letter while the setter parameters are lower-case; Java is
     * case-sensitive, so the unqualified assignment in each setter writes the field.
     */
    private int DistributionStatus;
    private int DistributionType;
    private int OnlinePayType;
    private int OnlinePaymentStatus;
    /**
     * Dates stay as strings, so their format is whatever the caller supplies.
     */
    private String beginDate;
    private String endDate;
    private boolean ShowMerchatCancel;
    private boolean ShowDeliverCancel;
    private boolean ShowCustomerCancel;
    /**
     * pageIndex and pageSize default to 0; nothing here rejects 0 or negative values, and this
     * class does not fix whether pages count from 0 or 1.
     */
    private int pageIndex;
    private int pageSize;
    private int queryDayType;


    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getQueryDayType() {
        return queryDayType;
    }

    public void setQueryDayType(int queryDayType) {
        this.queryDayType = queryDayType;
    }

    public int getDistributionStatus() {
        return DistributionStatus;
    }

    public void setDistributionStatus(int distributionStatus) {
        DistributionStatus = distributionStatus;
    }

    public int getDistributionType() {
        return DistributionType;
    }

    public void setDistributionType(int distributionType) {
        DistributionType = distributionType;
    }

    public int getOnlinePayType() {
        return OnlinePayType;
    }

    public void setOnlinePayType(int onlinePayType) {
        OnlinePayType = onlinePayType;
    }

    public int getOnlinePaymentStatus() {
        return OnlinePaymentStatus;
    }

    public void setOnlinePaymentStatus(int onlinePaymentStatus) {
        OnlinePaymentStatus = onlinePaymentStatus;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Boolean getters use the is prefix, so JavaBean introspection reports the property as
     * showMerchatCancel, matching the setter's name.
     */
    public boolean isShowMerchatCancel() {
        return ShowMerchatCancel;
    }

    public void setShowMerchatCancel(boolean showMerchatCancel) {
        ShowMerchatCancel = showMerchatCancel;
    }

    public boolean isShowDeliverCancel() {
        return ShowDeliverCancel;
    }

    public void setShowDeliverCancel(boolean showDeliverCancel) {
        ShowDeliverCancel = showDeliverCancel;
    }

    public boolean isShowCustomerCancel() {
        return ShowCustomerCancel;
    }

    public void setShowCustomerCancel(boolean showCustomerCancel) {
        ShowCustomerCancel = showCustomerCancel;
    }
}
