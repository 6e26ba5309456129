/*
 * A mutable carrier: a screen calls the setters it needs, the printing code reads values back
 * through the getters, and anything left unset stays null, 0, 0.0 or false. Only setMemberBean
 * does more than store its argument: it takes either kind of member object and turns it into the
 * detail bean. Apart from that conversion, values are stored by reference with no copying, so the
 * caller's objects are shared. There is no validation, and nothing ties related values together,
 * such as the two payment slots and totalPrice, or the coupon fields.
 */
package com.torvito.total.model.entity;

import android.content.Context;
import com.google.gson.Gson;
import com.torvito.total.model.entity.member.MemberBean2;

import java.io.Serializable;

/**
 * Everything a receipt printer needs besides the goods lines: shop, order, payments, member,
 * return, delivery and goods-flow parties. Screens fill it and hand it to Print and the device print
 * utilities.
 */
public class PrintInfoBean implements Serializable {
    /**
     * After setMemberBean this is always the detail-bean type, whatever was passed, or null if
     * null was passed.
     */
    private MemberBean2.DataBean.DatasBean memberBean;
    private String everyday_serialnumber;
    private String operatorName;
    private String orderNumber;
    private String order_payment;
    /**
     * order_payment and order_money form the first payment slot, and order_payment2 and
     * order_money2 the second. Nothing here checks that they add up to totalPrice.
     */
    private double order_money;
    private String order_payment2;
    private double order_money2;
    /**
     * Stored as set. It is not worked out here from the paid amounts and totalPrice.
     */
    private double sv_give_change;
    private String printType;
    private String orderTime;
    private String remark;
    /**
     * Reads 0 when unset, like every int here, so a real code of 0 and a missing one look the
     * same.
     */
    private int returnType;
    private String return_cause;
    private String return_remark;
    /**
     * A double, so fractional return quantities such as 1.5 fit.
     */
    private double return_num;
    /**
     * A long, unlike the int ids elsewhere in this bean, so it can hold ids above 2,147,483,647.
     */
    private long order_product_id;
    private double actualPrice;
    private String zhifupinzheng;
    /**
     * currentJifen is a double but integral is an int. Converting between them truncates, so (int)
     * 12.7 gives 12.
     */
    private double currentJifen;
    private String operatorID;
    private String integral_msg;
    private int integral;
    private String strPaihao;
    private String handle;
    private String shopName;
    private String shopAddress;
    private String shopTelephone;
    private String QRCodeContent;
    /**
     * A boxed Boolean, so unset it is null rather than false. Unboxing it in a condition while it
     * is null throws NullPointerException.
     */
    private Boolean QRCodeSwitch;
    private double totalPrice;
    /**
     * couponID and couponType read 0 and couponInfo reads 0.0 when unset, so no coupon and a
     * coupon with id 0 look the same here.
     */
    private int couponID;
    private int couponType;
    private double couponInfo;
    private String receive_name;
    /**
     * An int code that reads 0 when unset. The receive_ and contact_ strings that follow have no
     * link to it in this class.
     */
    private int shopMethod;
    private String receive_phone;
    private String receive_address;
    private String contact_phone;
    private String contact_name;
    /**
     * Stored as set and not added into totalPrice here.
     */
    private double yunfei;
    private String payMethod;
    /**
     * SPCODE through XSJE, and SKFS2 after context, are plain strings stored as given, with no
     * format check.
     */
    private String SPCODE;
    private String SKTNO;
    private String JLBH;
    private String JYSJ;
    private String SKFS1;
    private String XSJE;
    /**
     * Context is not Serializable, so Java serialization of this bean fails with
     * NotSerializableException unless this field is null at that moment.
     */
    private Context context;
    private String SKFS2;
    private String shouhuoshang;
    private String geihuoshang;
    private String supplierName;
    /**
     * Each of the five trade prices is a plain double that reads 0.0 until its own setter is
     * called. None of them changes totalPrice or actualPrice.
     */
    private double sv_p_tradeprice1;
    private double sv_p_tradeprice2;
    private double sv_p_tradeprice3;
    private double sv_p_tradeprice4;
    private double sv_p_tradeprice5;
    private String depositName;
    private String depositPhone;
    private String yaohuoShopName;

    /**
     * The settle screens hold the member either as the member detail bean or as the list bean of the
     * member search. Both are read from the same member JSON, so a JSON round trip carries every field
     * they share into the detail bean the printers read.
     */
    public void setMemberBean(Object memberBean) {
        // null and the detail bean itself are stored without a copy, so later edits the caller
        // makes to that same object also appear on the receipt.
        if (memberBean == null || memberBean instanceof MemberBean2.DataBean.DatasBean) {
            this.memberBean = (MemberBean2.DataBean.DatasBean) memberBean;
        } else {
            // A new Gson with default settings for each call. Fields are matched by Java field
            // name, and null fields are left out of the JSON, so they keep the detail bean's
            // defaults.
            Gson gson = new Gson();
            // Fields the passed object lacks stay null or 0, and fields only it has are dropped.
            // The result is a fresh object, so later changes to the caller's bean don't reach it.
            // An argument that serializes to a JSON string or number instead of an object, such as
            // a String, makes fromJson throw JsonSyntaxException.
            this.memberBean = gson.fromJson(gson.toJson(memberBean), MemberBean2.DataBean.DatasBean.class);
        }
    }

    /**
     * Returns the stored reference, so changes made through it alter this bean's member.
     */
    public MemberBean2.DataBean.DatasBean getMemberBean() {
        return memberBean;
    }

    public String getEveryday_serialnumber() {
        return everyday_serialnumber;
    }

    public void setEveryday_serialnumber(String everyday_serialnumber) {
        this.everyday_serialnumber = everyday_serialnumber;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrder_payment() {
        return order_payment;
    }

    public void setOrder_payment(String order_payment) {
        this.order_payment = order_payment;
    }

    public double getOrder_money() {
        return order_money;
    }

    public void setOrder_money(double order_money) {
        this.order_money = order_money;
    }

    public String getOrder_payment2() {
        return order_payment2;
    }

    public void setOrder_payment2(String order_payment2) {
        this.order_payment2 = order_payment2;
    }

    public double getOrder_money2() {
        return order_money2;
    }

    public void setOrder_money2(double order_money2) {
        this.order_money2 = order_money2;
    }

    public double getSv_give_change() {
        return sv_give_change;
    }

    public void setSv_give_change(double sv_give_change) {
        this.sv_give_change = sv_give_change;
    }

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public String getReturn_cause() {
        return return_cause;
    }

    public void setReturn_cause(String return_cause) {
        this.return_cause = return_cause;
    }

    public String getReturn_remark() {
        return return_remark;
    }

    public void setReturn_remark(String return_remark) {
        this.return_remark = return_remark;
    }

    public double getReturn_num() {
        return return_num;
    }

    public void setReturn_num(double return_num) {
        this.return_num = return_num;
    }

    public long getOrder_product_id() {
        return order_product_id;
    }

    public void setOrder_product_id(long order_product_id) {
        this.order_product_id = order_product_id;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getZhifupinzheng() {
        return zhifupinzheng;
    }

    public void setZhifupinzheng(String zhifupinzheng) {
        this.zhifupinzheng = zhifupinzheng;
    }

    public double getCurrentJifen() {
        return currentJifen;
    }

    public void setCurrentJifen(double currentJifen) {
        this.currentJifen = currentJifen;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public String getIntegral_msg() {
        return integral_msg;
    }

    public void setIntegral_msg(String integral_msg) {
        this.integral_msg = integral_msg;
    }

    public int getIntegral() {
        return integral;
    }

    /**
     * Takes an int, so a double score must be converted by the caller first, for example (int)
     * 12.7 is 12.
     */
    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getStrPaihao() {
        return strPaihao;
    }

    public void setStrPaihao(String strPaihao) {
        this.strPaihao = strPaihao;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopTelephone() {
        return shopTelephone;
    }

    public void setShopTelephone(String shopTelephone) {
        this.shopTelephone = shopTelephone;
    }

    public void setQRCodeContent(String QRCodeContent) {
        this.QRCodeContent = QRCodeContent;
    }

    /**
     * null is stored as is and stays distinct from false.
     */
    public void setQRCodeSwitch(Boolean QRCodeSwitch) {
        this.QRCodeSwitch = QRCodeSwitch;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getCouponID() {
        return couponID;
    }

    public void setCouponID(int couponID) {
        this.couponID = couponID;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public double getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(double couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public void setReceive_name(String receive_name) {
        this.receive_name = receive_name;
    }

    public int getShopMethod() {
        return shopMethod;
    }

    public void setShopMethod(int shopMethod) {
        this.shopMethod = shopMethod;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public void setReceive_phone(String receive_phone) {
        this.receive_phone = receive_phone;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public double getYunfei() {
        return yunfei;
    }

    public void setYunfei(double yunfei) {
        this.yunfei = yunfei;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getSPCODE() {
        return SPCODE;
    }

    public void setSPCODE(String SPCODE) {
        this.SPCODE = SPCODE;
    }

    public String getSKTNO() {
        return SKTNO;
    }

    public void setSKTNO(String SKTNO) {
        this.SKTNO = SKTNO;
    }

    public String getJLBH() {
        return JLBH;
    }

    public void setJLBH(String JLBH) {
        this.JLBH = JLBH;
    }

    public String getJYSJ() {
        return JYSJ;
    }

    public void setJYSJ(String JYSJ) {
        this.JYSJ = JYSJ;
    }

    public String getSKFS1() {
        return SKFS1;
    }

    public void setSKFS1(String SKFS1) {
        this.SKFS1 = SKFS1;
    }

    public String getXSJE() {
        return XSJE;
    }

    public void setXSJE(String XSJE) {
        this.XSJE = XSJE;
    }

    /**
     * Returns the same Context that was set. As long as this bean is referenced, that Context
     * stays reachable too.
     */
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getSKFS2() {
        return SKFS2;
    }

    public void setSKFS2(String SKFS2) {
        this.SKFS2 = SKFS2;
    }

    public String getShouhuoshang() {
        return shouhuoshang;
    }

    public void setShouhuoshang(String shouhuoshang) {
        this.shouhuoshang = shouhuoshang;
    }

    public String getGeihuoshang() {
        return geihuoshang;
    }

    public void setGeihuoshang(String geihuoshang) {
        this.geihuoshang = geihuoshang;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
        this.sv_p_tradeprice1 = sv_p_tradeprice1;
    }

    public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
        this.sv_p_tradeprice2 = sv_p_tradeprice2;
    }

    public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
        this.sv_p_tradeprice3 = sv_p_tradeprice3;
    }

    public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
        this.sv_p_tradeprice4 = sv_p_tradeprice4;
    }

    public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
        this.sv_p_tradeprice5 = sv_p_tradeprice5;
    }

    public String getDepositName() {
        return depositName;
    }

    public void setDepositName(String depositName) {
        this.depositName = depositName;
    }

    public String getDepositPhone() {
        return depositPhone;
    }

    public void setDepositPhone(String depositPhone) {
        this.depositPhone = depositPhone;
    }

    public void setYaohuoShopName(String yaohuoShopName) {
        this.yaohuoShopName = yaohuoShopName;
    }
}
