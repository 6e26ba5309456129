/*
 * Holds a reply-shaped object whose payload is a List of GlobalCategoryBeanDB rows, alongside the
 * same set of status fields Product carries. A static holder keeps one shared ProductCategory:
 * getInstance lazily makes an empty one and setInstance replaces it, so every caller of
 * getInstance gets that object. A nested interface declares two String readers for a category row.
 */
package com.torvito.total.model.entity;

import com.torvito.total.model.database.GlobalCategoryBeanDB;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike Product, this class does not override toString, so printing one yields Object's default
 * class-name-and-hash text rather than the field values. It also declares no serialVersionUID, so
 * changing its fields changes the derived one.
 */
public class ProductCategory implements Serializable {
    /**
     * Static and not final, like Product.sharedPreferences, so a single value is shared and any
     * code can reassign it.
     */
    public static String sharedPreferences = "productCategory";

    private boolean succeed;
    private int errmsg;
    private String errorCode;
    private String lpayorderid;

    /**
     * Null until set, not an empty list, and typed to hold GlobalCategoryBeanDB rows directly.
     */
    private List<GlobalCategoryBeanDB> values;

    /**
     * What the screens read from one category row of values.
     */
    public interface ValuesBean {
        /**
         * Interface methods are implicitly public and abstract, and a nested interface is
         * implicitly static, so an implementer needs no ProductCategory instance.
         */
        String getProductcategory_id();

        /**
         * Returns a String. The interface holds no state, so the value comes entirely from the
         * implementing class.
         */
        String getSv_pc_name();
    }
    private String user_id;
    private boolean is_firstlogin;
    private String msgTime;
    private String result;
    private boolean succeeMsg;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String approve;
    private boolean show_store_cashmoney;
    private String software_versionid;
    private String order_operator;
    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

    public boolean isIs_firstlogin() {
        return is_firstlogin;
    }

    public void setIs_firstlogin(boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public String getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(String lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }


    /**
     * Returns the stored list itself, so changes made through it alter this object's contents. It
     * returns null when the list was never set.
     */
    public List<GlobalCategoryBeanDB> getValues() {
        return values;
    }

    public void setValues(List<GlobalCategoryBeanDB> values) {
        this.values = values;
    }


    /**
     * Static, so it is left out of the object's serialized form.
     */
    private static ProductCategory instance;

    /**
     * The first call with nothing held creates an empty ProductCategory with defaults: a null
     * values list, false flags and 0 ints. Later calls return that same object until setInstance
     * replaces it.
     */
    public static ProductCategory getInstance() {
        if (instance == null) {
            instance = new ProductCategory();
        }
        return instance;
    }

    /**
     * Passing null makes the next getInstance call build a new empty object.
     */
    public static void setInstance(ProductCategory instance) {
        ProductCategory.instance = instance;
    }
}
