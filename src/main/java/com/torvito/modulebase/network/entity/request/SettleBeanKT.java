/*
 * Carries the data for settling an order: order identifiers, three money totals, a list of payment
 * entries, a calculation object, a remark, a source type and a settle flag. Every value is set and
 * read through plain accessors, with no checks and no derived values. The nested payment type is
 * filled the same way and then held in the list.
 */
package com.torvito.modulebase.network.entity.request;

import java.util.List;

public class SettleBeanKT {

    private String svWithoutListId;
    private String orderRunningId;
    private String antiSettleOrderId;
    /**
     * The money fields are boxed Doubles, so each stays null until it is set, and a caller can
     * tell that apart from 0.0.
     */
    private Double totalMoney; //商品总金额
    private Double dealMoney; //总售价
    private Double exchangeMoney;//多收的找零金额
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * getPayments.
     */
    private List<PaymentsDTOKT> payments; //支付方式
    private CalculationOrderBeanKT caleDto;
    private String remark; //备注
    /**
     * Each new instance starts at 105, and setSourceType can replace it, including with null.
     */
    private Integer sourceType = 105; //来源类型
    private Boolean isSettle; //是否结账


    public String getSvWithoutListId() {
        return svWithoutListId;
    }

    public void setSvWithoutListId(String svWithoutListId) {
        this.svWithoutListId = svWithoutListId;
    }

    public String getOrderRunningId() {
        return orderRunningId;
    }

    public void setOrderRunningId(String orderRunningId) {
        this.orderRunningId = orderRunningId;
    }

    public String getAntiSettleOrderId() {
        return antiSettleOrderId;
    }

    public void setAntiSettleOrderId(String antiSettleOrderId) {
        this.antiSettleOrderId = antiSettleOrderId;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public Double getDealMoney() {
        return dealMoney;
    }

    public void setDealMoney(Double dealMoney) {
        this.dealMoney = dealMoney;
    }

    public Double getExchangeMoney() {
        return exchangeMoney;
    }

    public void setExchangeMoney(Double exchangeMoney) {
        this.exchangeMoney = exchangeMoney;
    }

    public List<PaymentsDTOKT> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentsDTOKT> payments) {
        this.payments = payments;
    }

    public CalculationOrderBeanKT getCaleDto() {
        return caleDto;
    }

    public void setCaleDto(CalculationOrderBeanKT caleDto) {
        this.caleDto = caleDto;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public Boolean getIsSettle() {
        return isSettle;
    }

    /**
     * Because the accessors are named getIsSettle and setIsSettle, bean introspection sees a
     * property called isSettle; the parameter settle is assigned to the field directly.
     */
    public void setIsSettle(Boolean settle) {
        isSettle = settle;
    }

    /**
     * Being static, an entry holds no reference to an enclosing settle bean and can be built on
     * its own; its money is boxed and stays null until set.
     */
    public static class PaymentsDTOKT {

        private String data;
        private Double money;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getMoney() {
            return money;
        }

        public void setMoney(Double money) {
            this.money = money;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
