/*
 * Models a response holding a success flag, a message and a list of category entries, each also
 * carrying expenditure ids, a date string, an amount and several Object fields. Only the nested
 * DataListBean implements Serializable, so single entries can go through Java object streams,
 * while writing the outer object throws NotSerializableException. All methods are plain accessors;
 * nothing here filters deleted entries, sorts them or parses dates.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class PaymentGategoryBean {

    /**
     * success : true
     * msg : 操作成功
     * dataList : [{"ecategoryid":5743,"ecategoryname":"银行","ecategorypaixu":1,"publicclass":false,"superiorecategoryid":0,"isdelete":false,"ecategorylive":0,"e_expenditureid":195684,"e_expenditurename":null,"e_expendituredate":"2020-09-29 14:40:58","e_expenditure_node":null,"e_expenditureclass":5743,"e_expenditureclassname":null,"user_id":"","e_expenditure_money":0,"e_expenditure_operation":null,"parentid":null,"parentname":null},{"ecategoryid":5744,"ecategoryname":"商家","ecategorypaixu":1,"publicclass":false,"superiorecategoryid":0,"isdelete":false,"ecategorylive":0,"e_expenditureid":195685,"e_expenditurename":null,"e_expendituredate":"2020-09-19 16:30:02","e_expenditure_node":null,"e_expenditureclass":5744,"e_expenditureclassname":null,"user_id":"","e_expenditure_money":0,"e_expenditure_operation":null,"parentid":null,"parentname":null},{"ecategoryid":5745,"ecategoryname":"网络","ecategorypaixu":3,"publicclass":false,"superiorecategoryid":0,"isdelete":false,"ecategorylive":0,"e_expenditureid":195686,"e_expenditurename":null,"e_expendituredate":"2020-09-29 14:41:07","e_expenditure_node":null,"e_expenditureclass":5745,"e_expenditureclassname":null,"user_id":"","e_expenditure_money":0,"e_expenditure_operation":null,"parentid":null,"parentname":null},{"ecategoryid":5746,"ecategoryname":"工资","ecategorypaixu":4,"publicclass":false,"superiorecategoryid":0,"isdelete":false,"ecategorylive":0,"e_expenditureid":195687,"e_expenditurename":null,"e_expendituredate":"2020-09-29 14:41:13","e_expenditure_node":null,"e_expenditureclass":5746,"e_expenditureclassname":null,"user_id":"","e_expenditure_money":0,"e_expenditure_operation":null,"parentid":null,"parentname":null}]
     */

    private boolean success;
    /**
     * A String message kept as given; nothing here checks it against success.
     */
    private String msg;
    /**
     * Null until set; getDataList returns this same list, so edits a caller makes change the
     * response.
     */
    private List<DataListBean> dataList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * No serialVersionUID is declared, so changing the fields changes the JVM-derived id and
     * breaks reading bytes written earlier.
     */
    public static class DataListBean implements Serializable {
        /**
         * ecategoryid : 5743
         * ecategoryname : 银行
         * ecategorypaixu : 1
         * publicclass : false
         * superiorecategoryid : 0
         * isdelete : false
         * ecategorylive : 0
         * e_expenditureid : 195684
         * e_expenditurename : null
         * e_expendituredate : 2020-09-29 14:40:58
         * e_expenditure_node : null
         * e_expenditureclass : 5743
         * e_expenditureclassname : null
         * user_id :
         * e_expenditure_money : 0
         * e_expenditure_operation : null
         * parentid : null
         * parentname : null
         */


        private int ecategoryid;
        /**
         * Category label as text; the sample labels differ per entry, but nothing here enforces
         * uniqueness.
         */
        private String ecategoryname;
        /**
         * Sample values are 1, 1, 3 and 4, so entries can share a value; sorting on it alone
         * leaves ties, which ecategoryid can break.
         */
        private int ecategorypaixu;
        /**
         * false in every sample entry; a primitive boolean also reads false when unset.
         */
        private boolean publicclass;
        /**
         * 0 in every sample entry; as an int, an unset value also reads 0.
         */
        private int superiorecategoryid;
        /**
         * Kept as a flag only; entries with isdelete true stay in dataList unless a caller filters
         * them.
         */
        private boolean isdelete;
        /**
         * An int, 0 in each sample entry; like the other ints it reads 0 if unset.
         */
        private int ecategorylive;
        /**
         * The sample ids 195684 to 195687 fit in an int, whose limit is 2147483647.
         */
        private int e_expenditureid;
        /**
         * Object-typed, like e_expenditure_node, e_expenditureclassname, e_expenditure_operation,
         * parentid and parentname, all null in the sample; check the runtime type before casting.
         */
        private Object e_expenditurename;
        /**
         * Text in the sample pattern yyyy-MM-dd HH:mm:ss, never parsed here; parsing with that
         * pattern, for example via DateTimeFormatter, throws on any other layout.
         */
        private String e_expendituredate;
        private Object e_expenditure_node;
        /**
         * In each sample entry this equals ecategoryid (5743 with 5743, and so on), but the two
         * are stored separately and nothing keeps them equal.
         */
        private int e_expenditureclass;
        private Object e_expenditureclassname;
        private String user_id;
        /**
         * A double amount, 0 in the sample; sums across entries can pick up binary rounding error.
         */
        private double e_expenditure_money;
        private Object e_expenditure_operation;
        private Object parentid;
        private Object parentname;

        public int getEcategoryid() {
            return ecategoryid;
        }

        public void setEcategoryid(int ecategoryid) {
            this.ecategoryid = ecategoryid;
        }

        public String getEcategoryname() {
            return ecategoryname;
        }

        public void setEcategoryname(String ecategoryname) {
            this.ecategoryname = ecategoryname;
        }

        public int getEcategorypaixu() {
            return ecategorypaixu;
        }

        public void setEcategorypaixu(int ecategorypaixu) {
            this.ecategorypaixu = ecategorypaixu;
        }

        public boolean isPublicclass() {
            return publicclass;
        }

        public void setPublicclass(boolean publicclass) {
            this.publicclass = publicclass;
        }

        public int getSuperiorecategoryid() {
            return superiorecategoryid;
        }

        public void setSuperiorecategoryid(int superiorecategoryid) {
            this.superiorecategoryid = superiorecategoryid;
        }

        /**
         * Named isIsdelete because the boolean getter prefix is is placed before the field name
         * isdelete.
         */
        public boolean isIsdelete() {
            return isdelete;
        }

        public void setIsdelete(boolean isdelete) {
            this.isdelete = isdelete;
        }

        public int getEcategorylive() {
            return ecategorylive;
        }

        public void setEcategorylive(int ecategorylive) {
            this.ecategorylive = ecategorylive;
        }

        public int getE_expenditureid() {
            return e_expenditureid;
        }

        public void setE_expenditureid(int e_expenditureid) {
            this.e_expenditureid = e_expenditureid;
        }

        public Object getE_expenditurename() {
            return e_expenditurename;
        }

        public void setE_expenditurename(Object e_expenditurename) {
            this.e_expenditurename = e_expenditurename;
        }

        public String getE_expendituredate() {
            return e_expendituredate;
        }

        /**
         * Stores the text as given with no format check, so a malformed date surfaces only when a
         * reader parses it.
         */
        public void setE_expendituredate(String e_expendituredate) {
            this.e_expendituredate = e_expendituredate;
        }

        public Object getE_expenditure_node() {
            return e_expenditure_node;
        }

        public void setE_expenditure_node(Object e_expenditure_node) {
            this.e_expenditure_node = e_expenditure_node;
        }

        public int getE_expenditureclass() {
            return e_expenditureclass;
        }

        public void setE_expenditureclass(int e_expenditureclass) {
            this.e_expenditureclass = e_expenditureclass;
        }

        public Object getE_expenditureclassname() {
            return e_expenditureclassname;
        }

        public void setE_expenditureclassname(Object e_expenditureclassname) {
            this.e_expenditureclassname = e_expenditureclassname;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public double getE_expenditure_money() {
            return e_expenditure_money;
        }

        public void setE_expenditure_money(double e_expenditure_money) {
            this.e_expenditure_money = e_expenditure_money;
        }

        public Object getE_expenditure_operation() {
            return e_expenditure_operation;
        }

        public void setE_expenditure_operation(Object e_expenditure_operation) {
            this.e_expenditure_operation = e_expenditure_operation;
        }

        public Object getParentid() {
            return parentid;
        }

        public void setParentid(Object parentid) {
            this.parentid = parentid;
        }

        public Object getParentname() {
            return parentname;
        }

        public void setParentname(Object parentname) {
            this.parentname = parentname;
        }
    }
}
