/*
 * Holds a response tree of plain data. The outer object carries an int code, an untyped msg and a
 * DataBean. The DataBean carries a total, an InfosBean with no fields and a list of DatasBean
 * rows. Each DatasBean is a flat record of ints, doubles, booleans, Strings and Object-typed
 * values, set and read one field at a time, plus a list of CustomField entries. Only merge does
 * more than store or return a value: it uses reflection to copy field values from another row into
 * this one. Every class implements Serializable, so the tree can go through Java serialization as
 * long as the list objects placed in it are serializable too.
 */
package com.torvito.total.model.entity.member;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Top-level envelope whose three fields are set independently, so a code can be present while data
 * is still null; readers must check getData() for null before walking into the rows.
 */
public class MemberBean2 implements Serializable {

    private int code;
    /**
     * Typed Object, so any value is stored as given; readers have to check its runtime type before
     * casting.
     */
    private Object msg;
    /**
     * Null until setData is called; nothing in this class creates a DataBean on its own.
     */
    private DataBean data;

    /**
     * Returns 0, the int default, until setCode is called; no value is checked or interpreted
     * here.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null until setMsg is called.
     */
    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Second level of the tree; nothing ties total to the size of datas, so a bean with total 120
     * and a datas list of three entries is accepted as is.
     */
    public static class DataBean implements Serializable {

        /**
         * Plain int with default 0; setTotal never compares it with datas.
         */
        private int total;
        /**
         * Holds an InfosBean, which declares no fields.
         */
        private InfosBean infos;
        /**
         * Null until setDatas is called, so getDatas can return null rather than an empty list.
         */
        private List<DatasBean> datas;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public InfosBean getInfos() {
            return infos;
        }

        public void setInfos(InfosBean infos) {
            this.infos = infos;
        }

        /**
         * Returns the stored list object itself, so changes made through the returned list change
         * this bean's rows too.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Keeps the caller's list object, not a copy, so later edits by the caller show up here;
         * passing null clears the rows.
         */
        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Has no fields, so an instance carries no data and infos can only tell a reader whether
         * it is null or not.
         */
        public static class InfosBean implements Serializable {
        }

        /**
         * One row of datas: a flat record filled field by field through setters and combinable
         * with another row through merge. Object-typed fields accept any value. The int, double
         * and boolean fields start at 0, 0.0 and false and can never hold null, which decides how
         * merge treats them.
         */
        public static class DatasBean implements Serializable {
            /**
             * The field is named isChecked, but its accessors are isChecked and setChecked, so
             * accessor-based tools see a property under a different name.
             */
            private boolean isChecked;
            /**
             * shoppingGoodCount and shoppingCount are independent ints starting at 0; nothing here
             * keeps them in step.
             */
            private int shoppingGoodCount;
            private int shoppingCount;
            private Object sv_g_member_id; //第三方存货id
            /**
             * A new bean starts at 0, the not-uploaded value in the note beside it; any other int
             * is accepted without a check.
             */
            private int sv_upload; // 是否上传轻POS 0 没有上传 1 已经上传
            private Object sv_offlineId; // 离线ID
            private String sv_mr_cardno;
            private String sv_mr_mobile;
            private String sv_mr_pwd;
            private String sv_mr_name;
            private String sv_mr_email;
            private String sv_mr_wechat;
            private String sv_mr_qq;
            private String sv_mr_favorite; //爱好
            private String sv_mr_nick;
            private String sv_mr_address;
            private String sv_mr_creator;
            /**
             * memberlevel_id, membergroup_id and memberlevegroup default to 0. Nothing links them
             * to the name fields sv_ml_name and sv_mg_name further down, so a caller changing an
             * id must set the matching name itself.
             */
            private int memberlevel_id;
            private String sv_mr_remark; //备注
            private int membergroup_id;
            private int memberlevegroup;
            private String sv_mr_birthday; //生日
            /**
             * Typed Object, like several fields below, so no format or type is enforced on what is
             * stored.
             */
            private Object sv_mr_anniversary; //生日对应的是否是阳历
            private Object sv_mr_extension; //分机号
            private String sv_mr_adddate;
            private String userName;
            /**
             * Kept as text; this class neither parses it nor derives isOverdue from it.
             */
            private String sv_mr_deadline;
            private String sv_mr_headimg;
            /**
             * Defaults to false and is copied by merge from any other row regardless of value.
             */
            private boolean sv_mr_islocklevel;
            private String sv_ml_name;
            private String sv_mg_name; //会员分组名称
            /**
             * A double with no range check; 0.0 until set.
             */
            private double sv_ml_commondiscount;
            private Object membertag; //标签（创建会员时积分项目中保存的标签）
            private int sv_mr_status;
            private Object sv_mr_openid; //微信openid
            private Object sv_mr_taobao; //淘宝ID
            private int type;
            private int state;
            private Object wx_card_id;
            private Object wx_card_code;
            private Object issupplement_id;
            private boolean sv_isdelete;
            /**
             * Typed Object, so any value fits; nothing here requires it to be a List.
             */
            private Object list;
            private String sv_mr_platenumber; //车牌号
            private int sv_shop_user_id; // 门店id
            /**
             * A new bean starts at 0, the unregistered value in the note beside it.
             */
            private int sv_registration; // 是否注册 0未注册 1已经注册

            /**
             * An int, so only whole amounts fit here; a value such as 99.5 cannot be stored,
             * unlike the double fields further down.
             */
            private int sv_mrr_money;
            /**
             * A double, although the note beside it lists three alternatives; which one applies is
             * not recorded in this field.
             */
            private double sv_mrr_present; //(赠送) 预存活动设置 (0 现金  1优惠券 2积分)
            private String sv_mrr_payment; //付款方式 （会员卡 微信 支付宝）
            private String sv_commissionemployes; // 介绍服务员姓名
            /**
             * customFieldList and customFieldConfigList are Strings. The structured list of
             * CustomField entries is the separate public field CustomFieldList near the end, whose
             * name differs only in the case of its first letter.
             */
            private String customFieldList;
            private String customFieldConfigList;
            private String sv_operator; // 操作员编号
            private String sv_operatorname; //操作员名
            /**
             * Its accessors are isIsOverdue and setIsOverdue, so accessor-based tools see a
             * property named isOverdue here, unlike checked above.
             */
            private boolean isOverdue;
            /**
             * Defaults to 0, the first value in the note beside it, so an unset bean reads as that
             * giving type.
             */
            private int sv_user_givingtype; //0 一次充次 1充值条件达标赠送 2累计自然年达标 3累计自然月达标
            private int sv_detali_proportionalue;//赠送比例
            private int sv_detail_value;//赠送积分 优惠卷编号 赠送现金金额
            private Object sv_recommended_peopleid; //记录推荐人的id
            private String sv_recommended_peoplename; //记录推荐人名字
            private Object sv_weixin_newopenid; // 微信new openid

            private int registerrebate;// 新用户注册返利

            /**
             * Each of the three levels has the same trio of number, profit and code fields. The
             * number and profit ints start at 0 and the code fields at null, and nothing here
             * relates one level to the next.
             */
            private int onelevel_number; // 一级会员返利
            private int onelevel_profit; //一级会员推荐返利
            private Object onelevel_code;
            private int twolevel_number; // 二级会员返利推广
            private int twolevel_profit; //二级会员推广返利
            private Object twolevel_code;
            private int threelevel_number; // 三级会员返利
            private int threelevel_profit; //三级会员推荐返利
            private Object threelevel_code;

            private Object sv_mrr_date; //充值日期
            /**
             * The int alone does not say which of the two numberings in the notes applies: 1 means
             * different things in each, and 0 only appears in the newer one.
             */
            private int sv_mrr_type;//充值类型 旧版（1：无赠送方案 2：储值返积分 3：充值返劵）
            //新版充值类型（0：无赠送方案 1：充值固定金额赠送  2:成长值达到赠送 3：..月内充值金额达标赠送  )
            private Object sv_mrr_type_name;//名字  旧版（无赠送 固定优惠券 储值返积分）
            //新版(无赠送 固定赠送现金 按比例赠送现金)
            private Object sv_refereelevel_name;// 被推荐人等级名字
            /**
             * The referee fields are all typed Object and are set independently of each other and
             * of the sv_recommended_ fields above.
             */
            private Object sv_referee_member_id; // 被推荐人id
            private Object sv_referee_cardno;// 被推荐人卡号
            private Object sv_referee_cardno_name;//被推荐人卡号名字
            private Object sv_referee_name;//被推荐人名字

            private String sv_cardno_name;// 卡号名字
            private String sv_discount_config; // 会员级别当前设置折扣 输入框改变就给他
            /**
             * An int starting at 0; no setter compares it with the balance fields below.
             */
            private int sv_min_blance; // 储值金额

            /**
             * sv_user_config_code, sv_grade_price and product_name are typed Object, so callers
             * must check the runtime type before use.
             */
            private Object sv_user_config_code;
            private String sv_reg_employe;// 注册导购员编号
            private String sv_reg_employe_name;// 注册导购员名字

            private Object sv_grade_price; //等级价格

            private Object sv_mrr_detail_type; //充值类型
            /**
             * sv_mrr_detail_money and sv_actual_money are set independently; nothing computes one
             * from the other or from sv_mrr_money.
             */
            private int sv_mrr_detail_money; //充值金额
            private int sv_actual_money; // 实际金额

            private Object product_name;

            /**
             * Credit, sumamount and availableamount are doubles, while the point counts and
             * sv_total_topup are ints. Each is stored exactly as set, with no sum or check across
             * them.
             */
            private double sv_mw_credit; //欠款金额
            private int sv_mw_sumpoint; //添加积分
            private int sv_mw_sumrechargeamount; //充值次数
            private int sv_mw_availablepoint; //可用积分
            private int sv_mw_sumExpensePoint; // 累计消费积分
            private double sv_mw_sumamount; //累计消费金额
            private double sv_mw_availableamount;//可用金额
            private int sv_total_topup; //总充值金额

            private String sv_mw_lastcostdate; // 上次消费时间
            /**
             * Stored apart from the date text above; neither value is computed from the other
             * here.
             */
            private int sv_mw_lastcostday; //上次消费至今天数

            /**
             * The point-record fields are independent. Nothing recomputes before, after or
             * difference from the other two, so a caller that sets before to 100 and the
             * difference to 20 must also set after itself.
             */
            private int pointrecord_id;
            private Object sv_mpr_reason;//原因
            private int sv_mpr_type;//类型(1：添加积分，2：积分兑换货品 3:积分抵扣)
            private int sv_mpr_pointbefore; //积分之前
            private int sv_mpr_pointafter; //积分之后
            private int sv_mpr_pointdif; //积分数量
            private String sv_mpr_date; //添加日期

            /**
             * member_id and user_id are Strings, while sv_shop_user_id above is an int, so id
             * values are not interchangeable between them without conversion.
             */
            private String member_id;
            private String user_id;
            /**
             * memberuserName, consumeusername and consumeuserid are typed Object and default to
             * null.
             */
            private Object memberuserName;
            private Object consumeusername;
            private Object consumeuserid;
            /**
             * An int starting at 0, kept apart from the sv_mrr_ amount fields.
             */
            private int order_receivable;//充值金额


            /**
             * Under JavaBeans naming this pair describes a property called checked, so tools that
             * go through accessors see that name while tools that read fields see isChecked.
             */
            public boolean isChecked() {
                return isChecked;
            }

            /**
             * Writes isChecked. merge also overwrites it from another row every time, since
             * booleans are always copied.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public int getShoppingGoodCount() {
                return shoppingGoodCount;
            }

            public void setShoppingGoodCount(int shoppingGoodCount) {
                this.shoppingGoodCount = shoppingGoodCount;
            }

            public int getShoppingCount() {
                return shoppingCount;
            }

            public void setShoppingCount(int shoppingCount) {
                this.shoppingCount = shoppingCount;
            }

            public Object getSv_g_member_id() {
                return sv_g_member_id;
            }

            public void setSv_g_member_id(Object sv_g_member_id) {
                this.sv_g_member_id = sv_g_member_id;
            }

            public int getSv_upload() {
                return sv_upload;
            }

            public void setSv_upload(int sv_upload) {
                this.sv_upload = sv_upload;
            }

            public Object getSv_offlineId() {
                return sv_offlineId;
            }

            public void setSv_offlineId(Object sv_offlineId) {
                this.sv_offlineId = sv_offlineId;
            }

            public String getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public void setSv_mr_cardno(String sv_mr_cardno) {
                this.sv_mr_cardno = sv_mr_cardno;
            }

            public String getSv_mr_mobile() {
                return sv_mr_mobile;
            }

            public void setSv_mr_mobile(String sv_mr_mobile) {
                this.sv_mr_mobile = sv_mr_mobile;
            }

            public String getSv_mr_pwd() {
                return sv_mr_pwd;
            }

            public void setSv_mr_pwd(String sv_mr_pwd) {
                this.sv_mr_pwd = sv_mr_pwd;
            }

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public String getSv_mr_email() {
                return sv_mr_email;
            }

            public void setSv_mr_email(String sv_mr_email) {
                this.sv_mr_email = sv_mr_email;
            }

            public String getSv_mr_wechat() {
                return sv_mr_wechat;
            }

            public void setSv_mr_wechat(String sv_mr_wechat) {
                this.sv_mr_wechat = sv_mr_wechat;
            }

            public String getSv_mr_qq() {
                return sv_mr_qq;
            }

            public void setSv_mr_qq(String sv_mr_qq) {
                this.sv_mr_qq = sv_mr_qq;
            }

            public String getSv_mr_favorite() {
                return sv_mr_favorite;
            }

            public void setSv_mr_favorite(String sv_mr_favorite) {
                this.sv_mr_favorite = sv_mr_favorite;
            }

            public String getSv_mr_nick() {
                return sv_mr_nick;
            }

            public void setSv_mr_nick(String sv_mr_nick) {
                this.sv_mr_nick = sv_mr_nick;
            }

            public String getSv_mr_address() {
                return sv_mr_address;
            }

            public void setSv_mr_address(String sv_mr_address) {
                this.sv_mr_address = sv_mr_address;
            }

            public String getSv_mr_creator() {
                return sv_mr_creator;
            }

            public void setSv_mr_creator(String sv_mr_creator) {
                this.sv_mr_creator = sv_mr_creator;
            }

            public int getMemberlevel_id() {
                return memberlevel_id;
            }

            public void setMemberlevel_id(int memberlevel_id) {
                this.memberlevel_id = memberlevel_id;
            }

            public String getSv_mr_remark() {
                return sv_mr_remark;
            }

            public void setSv_mr_remark(String sv_mr_remark) {
                this.sv_mr_remark = sv_mr_remark;
            }

            public int getMembergroup_id() {
                return membergroup_id;
            }

            public void setMembergroup_id(int membergroup_id) {
                this.membergroup_id = membergroup_id;
            }

            public int getMemberlevegroup() {
                return memberlevegroup;
            }

            public void setMemberlevegroup(int memberlevegroup) {
                this.memberlevegroup = memberlevegroup;
            }

            public String getSv_mr_birthday() {
                return sv_mr_birthday;
            }

            public void setSv_mr_birthday(String sv_mr_birthday) {
                this.sv_mr_birthday = sv_mr_birthday;
            }

            public Object getSv_mr_anniversary() {
                return sv_mr_anniversary;
            }

            public void setSv_mr_anniversary(Object sv_mr_anniversary) {
                this.sv_mr_anniversary = sv_mr_anniversary;
            }

            public Object getSv_mr_extension() {
                return sv_mr_extension;
            }

            public void setSv_mr_extension(Object sv_mr_extension) {
                this.sv_mr_extension = sv_mr_extension;
            }

            public String getSv_mr_adddate() {
                return sv_mr_adddate;
            }

            public void setSv_mr_adddate(String sv_mr_adddate) {
                this.sv_mr_adddate = sv_mr_adddate;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getSv_mr_deadline() {
                return sv_mr_deadline;
            }

            public void setSv_mr_deadline(String sv_mr_deadline) {
                this.sv_mr_deadline = sv_mr_deadline;
            }

            public String getSv_mr_headimg() {
                return sv_mr_headimg;
            }

            public void setSv_mr_headimg(String sv_mr_headimg) {
                this.sv_mr_headimg = sv_mr_headimg;
            }

            public boolean isSv_mr_islocklevel() {
                return sv_mr_islocklevel;
            }

            public void setSv_mr_islocklevel(boolean sv_mr_islocklevel) {
                this.sv_mr_islocklevel = sv_mr_islocklevel;
            }

            public String getSv_ml_name() {
                return sv_ml_name;
            }

            public void setSv_ml_name(String sv_ml_name) {
                this.sv_ml_name = sv_ml_name;
            }

            public String getSv_mg_name() {
                return sv_mg_name;
            }

            public void setSv_mg_name(String sv_mg_name) {
                this.sv_mg_name = sv_mg_name;
            }

            public double getSv_ml_commondiscount() {
                return sv_ml_commondiscount;
            }

            public void setSv_ml_commondiscount(double sv_ml_commondiscount) {
                this.sv_ml_commondiscount = sv_ml_commondiscount;
            }

            public Object getMembertag() {
                return membertag;
            }

            public void setMembertag(Object membertag) {
                this.membertag = membertag;
            }

            public int getSv_mr_status() {
                return sv_mr_status;
            }

            public void setSv_mr_status(int sv_mr_status) {
                this.sv_mr_status = sv_mr_status;
            }

            public Object getSv_mr_openid() {
                return sv_mr_openid;
            }

            public void setSv_mr_openid(Object sv_mr_openid) {
                this.sv_mr_openid = sv_mr_openid;
            }

            public Object getSv_mr_taobao() {
                return sv_mr_taobao;
            }

            public void setSv_mr_taobao(Object sv_mr_taobao) {
                this.sv_mr_taobao = sv_mr_taobao;
            }

            public Object getIssupplement_id() {
                return issupplement_id;
            }

            public void setIssupplement_id(Object issupplement_id) {
                this.issupplement_id = issupplement_id;
            }

            public boolean isSv_isdelete() {
                return sv_isdelete;
            }

            public void setSv_isdelete(boolean sv_isdelete) {
                this.sv_isdelete = sv_isdelete;
            }

            public Object getList() {
                return list;
            }

            public void setList(Object list) {
                this.list = list;
            }

            public int getSv_shop_user_id() {
                return sv_shop_user_id;
            }

            public void setSv_shop_user_id(int sv_shop_user_id) {
                this.sv_shop_user_id = sv_shop_user_id;
            }

            public int getSv_registration() {
                return sv_registration;
            }

            public void setSv_registration(int sv_registration) {
                this.sv_registration = sv_registration;
            }

            public int getSv_mrr_money() {
                return sv_mrr_money;
            }

            public void setSv_mrr_money(int sv_mrr_money) {
                this.sv_mrr_money = sv_mrr_money;
            }

            public double getSv_mrr_present() {
                return sv_mrr_present;
            }

            public void setSv_mrr_present(double sv_mrr_present) {
                this.sv_mrr_present = sv_mrr_present;
            }

            public String getSv_mrr_payment() {
                return sv_mrr_payment;
            }

            public void setSv_mrr_payment(String sv_mrr_payment) {
                this.sv_mrr_payment = sv_mrr_payment;
            }

            public String getSv_commissionemployes() {
                return sv_commissionemployes;
            }

            public void setSv_commissionemployes(String sv_commissionemployes) {
                this.sv_commissionemployes = sv_commissionemployes;
            }

            /**
             * Returns the String field customFieldList, not the List<CustomField> held in
             * CustomFieldList. That list has only its public field and setFieldList.
             */
            public String getCustomFieldList() {
                return customFieldList;
            }

            public void setCustomFieldList(String customFieldList) {
                this.customFieldList = customFieldList;
            }

            public String getCustomFieldConfigList() {
                return customFieldConfigList;
            }

            public void setCustomFieldConfigList(String customFieldConfigList) {
                this.customFieldConfigList = customFieldConfigList;
            }

            public String getSv_operator() {
                return sv_operator;
            }

            public void setSv_operator(String sv_operator) {
                this.sv_operator = sv_operator;
            }

            public String getSv_operatorname() {
                return sv_operatorname;
            }

            public void setSv_operatorname(String sv_operatorname) {
                this.sv_operatorname = sv_operatorname;
            }

            /**
             * The doubled "is" comes from the field name; accessor-based tools report the property
             * as isOverdue.
             */
            public boolean isIsOverdue() {
                return isOverdue;
            }

            /**
             * Writes the field directly; merge overwrites it from any other row regardless of
             * value.
             */
            public void setIsOverdue(boolean isOverdue) {
                this.isOverdue = isOverdue;
            }

            public int getSv_user_givingtype() {
                return sv_user_givingtype;
            }

            public void setSv_user_givingtype(int sv_user_givingtype) {
                this.sv_user_givingtype = sv_user_givingtype;
            }

            public int getSv_detali_proportionalue() {
                return sv_detali_proportionalue;
            }

            public void setSv_detali_proportionalue(int sv_detali_proportionalue) {
                this.sv_detali_proportionalue = sv_detali_proportionalue;
            }

            public int getSv_detail_value() {
                return sv_detail_value;
            }

            public void setSv_detail_value(int sv_detail_value) {
                this.sv_detail_value = sv_detail_value;
            }

            public Object getSv_recommended_peopleid() {
                return sv_recommended_peopleid;
            }

            public void setSv_recommended_peopleid(Object sv_recommended_peopleid) {
                this.sv_recommended_peopleid = sv_recommended_peopleid;
            }

            public String getSv_recommended_peoplename() {
                return sv_recommended_peoplename;
            }

            public void setSv_recommended_peoplename(String sv_recommended_peoplename) {
                this.sv_recommended_peoplename = sv_recommended_peoplename;
            }

            public Object getSv_weixin_newopenid() {
                return sv_weixin_newopenid;
            }

            public void setSv_weixin_newopenid(Object sv_weixin_newopenid) {
                this.sv_weixin_newopenid = sv_weixin_newopenid;
            }

            public String getSv_mr_platenumber() {
                return sv_mr_platenumber;
            }

            public void setSv_mr_platenumber(String sv_mr_platenumber) {
                this.sv_mr_platenumber = sv_mr_platenumber;
            }

            public Object getWx_card_id() {
                return wx_card_id;
            }

            public void setWx_card_id(Object wx_card_id) {
                this.wx_card_id = wx_card_id;
            }

            public Object getWx_card_code() {
                return wx_card_code;
            }

            public void setWx_card_code(Object wx_card_code) {
                this.wx_card_code = wx_card_code;
            }

            public int getRegisterrebate() {
                return registerrebate;
            }

            public void setRegisterrebate(int registerrebate) {
                this.registerrebate = registerrebate;
            }

            public int getOnelevel_number() {
                return onelevel_number;
            }

            public void setOnelevel_number(int onelevel_number) {
                this.onelevel_number = onelevel_number;
            }

            public int getOnelevel_profit() {
                return onelevel_profit;
            }

            public void setOnelevel_profit(int onelevel_profit) {
                this.onelevel_profit = onelevel_profit;
            }

            public Object getOnelevel_code() {
                return onelevel_code;
            }

            public void setOnelevel_code(Object onelevel_code) {
                this.onelevel_code = onelevel_code;
            }

            public int getTwolevel_number() {
                return twolevel_number;
            }

            public void setTwolevel_number(int twolevel_number) {
                this.twolevel_number = twolevel_number;
            }

            public int getTwolevel_profit() {
                return twolevel_profit;
            }

            public void setTwolevel_profit(int twolevel_profit) {
                this.twolevel_profit = twolevel_profit;
            }

            public Object getTwolevel_code() {
                return twolevel_code;
            }

            public void setTwolevel_code(Object twolevel_code) {
                this.twolevel_code = twolevel_code;
            }

            public int getThreelevel_number() {
                return threelevel_number;
            }

            public void setThreelevel_number(int threelevel_number) {
                this.threelevel_number = threelevel_number;
            }

            public int getThreelevel_profit() {
                return threelevel_profit;
            }

            public void setThreelevel_profit(int threelevel_profit) {
                this.threelevel_profit = threelevel_profit;
            }

            public Object getThreelevel_code() {
                return threelevel_code;
            }

            public void setThreelevel_code(Object threelevel_code) {
                this.threelevel_code = threelevel_code;
            }

            public Object getSv_mrr_date() {
                return sv_mrr_date;
            }

            public void setSv_mrr_date(Object sv_mrr_date) {
                this.sv_mrr_date = sv_mrr_date;
            }

            public int getSv_mrr_type() {
                return sv_mrr_type;
            }

            public void setSv_mrr_type(int sv_mrr_type) {
                this.sv_mrr_type = sv_mrr_type;
            }

            public Object getSv_mrr_type_name() {
                return sv_mrr_type_name;
            }

            public void setSv_mrr_type_name(Object sv_mrr_type_name) {
                this.sv_mrr_type_name = sv_mrr_type_name;
            }

            public Object getSv_refereelevel_name() {
                return sv_refereelevel_name;
            }

            public void setSv_refereelevel_name(Object sv_refereelevel_name) {
                this.sv_refereelevel_name = sv_refereelevel_name;
            }

            public Object getSv_referee_member_id() {
                return sv_referee_member_id;
            }

            public void setSv_referee_member_id(Object sv_referee_member_id) {
                this.sv_referee_member_id = sv_referee_member_id;
            }

            public Object getSv_referee_cardno() {
                return sv_referee_cardno;
            }

            public void setSv_referee_cardno(Object sv_referee_cardno) {
                this.sv_referee_cardno = sv_referee_cardno;
            }

            public Object getSv_referee_cardno_name() {
                return sv_referee_cardno_name;
            }

            public void setSv_referee_cardno_name(Object sv_referee_cardno_name) {
                this.sv_referee_cardno_name = sv_referee_cardno_name;
            }

            /**
             * Returns Object because the field is Object, even though its setter below only takes
             * a String.
             */
            public Object getSv_referee_name() {
                return sv_referee_name;
            }

            /**
             * Takes a String while the field and getter use Object, so only text is stored through
             * this setter. merge can still copy a value of any type into the field.
             */
            public void setSv_referee_name(String sv_referee_name) {
                this.sv_referee_name = sv_referee_name;
            }

            public String getSv_cardno_name() {
                return sv_cardno_name;
            }

            public void setSv_cardno_name(String sv_cardno_name) {
                this.sv_cardno_name = sv_cardno_name;
            }

            public String getSv_discount_config() {
                return sv_discount_config;
            }

            public void setSv_discount_config(String sv_discount_config) {
                this.sv_discount_config = sv_discount_config;
            }

            public int getSv_min_blance() {
                return sv_min_blance;
            }

            public void setSv_min_blance(int sv_min_blance) {
                this.sv_min_blance = sv_min_blance;
            }

            public Object getSv_user_config_code() {
                return sv_user_config_code;
            }

            public void setSv_user_config_code(Object sv_user_config_code) {
                this.sv_user_config_code = sv_user_config_code;
            }

            public String getSv_reg_employe() {
                return sv_reg_employe;
            }

            public void setSv_reg_employe(String sv_reg_employe) {
                this.sv_reg_employe = sv_reg_employe;
            }

            public String getSv_reg_employe_name() {
                return sv_reg_employe_name;
            }

            public void setSv_reg_employe_name(String sv_reg_employe_name) {
                this.sv_reg_employe_name = sv_reg_employe_name;
            }

            public Object getSv_grade_price() {
                return sv_grade_price;
            }

            public void setSv_grade_price(Object sv_grade_price) {
                this.sv_grade_price = sv_grade_price;
            }

            public Object getSv_mrr_detail_type() {
                return sv_mrr_detail_type;
            }

            public void setSv_mrr_detail_type(Object sv_mrr_detail_type) {
                this.sv_mrr_detail_type = sv_mrr_detail_type;
            }

            public int getSv_mrr_detail_money() {
                return sv_mrr_detail_money;
            }

            public void setSv_mrr_detail_money(int sv_mrr_detail_money) {
                this.sv_mrr_detail_money = sv_mrr_detail_money;
            }

            public int getSv_actual_money() {
                return sv_actual_money;
            }

            public void setSv_actual_money(int sv_actual_money) {
                this.sv_actual_money = sv_actual_money;
            }

            public Object getProduct_name() {
                return product_name;
            }

            public void setProduct_name(Object product_name) {
                this.product_name = product_name;
            }

            public double getSv_mw_credit() {
                return sv_mw_credit;
            }

            public void setSv_mw_credit(double sv_mw_credit) {
                this.sv_mw_credit = sv_mw_credit;
            }

            public int getSv_mw_sumpoint() {
                return sv_mw_sumpoint;
            }

            public void setSv_mw_sumpoint(int sv_mw_sumpoint) {
                this.sv_mw_sumpoint = sv_mw_sumpoint;
            }

            public int getSv_mw_sumrechargeamount() {
                return sv_mw_sumrechargeamount;
            }

            public void setSv_mw_sumrechargeamount(int sv_mw_sumrechargeamount) {
                this.sv_mw_sumrechargeamount = sv_mw_sumrechargeamount;
            }

            public int getSv_mw_availablepoint() {
                return sv_mw_availablepoint;
            }

            public void setSv_mw_availablepoint(int sv_mw_availablepoint) {
                this.sv_mw_availablepoint = sv_mw_availablepoint;
            }

            public int getSv_mw_sumExpensePoint() {
                return sv_mw_sumExpensePoint;
            }

            public void setSv_mw_sumExpensePoint(int sv_mw_sumExpensePoint) {
                this.sv_mw_sumExpensePoint = sv_mw_sumExpensePoint;
            }

            public double getSv_mw_sumamount() {
                return sv_mw_sumamount;
            }

            public void setSv_mw_sumamount(double sv_mw_sumamount) {
                this.sv_mw_sumamount = sv_mw_sumamount;
            }

            public double getSv_mw_availableamount() {
                return sv_mw_availableamount;
            }

            public void setSv_mw_availableamount(double sv_mw_availableamount) {
                this.sv_mw_availableamount = sv_mw_availableamount;
            }

            public int getSv_total_topup() {
                return sv_total_topup;
            }

            public void setSv_total_topup(int sv_total_topup) {
                this.sv_total_topup = sv_total_topup;
            }

            public String getSv_mw_lastcostdate() {
                return sv_mw_lastcostdate;
            }

            public void setSv_mw_lastcostdate(String sv_mw_lastcostdate) {
                this.sv_mw_lastcostdate = sv_mw_lastcostdate;
            }

            public int getSv_mw_lastcostday() {
                return sv_mw_lastcostday;
            }

            public void setSv_mw_lastcostday(int sv_mw_lastcostday) {
                this.sv_mw_lastcostday = sv_mw_lastcostday;
            }

            public int getPointrecord_id() {
                return pointrecord_id;
            }

            public void setPointrecord_id(int pointrecord_id) {
                this.pointrecord_id = pointrecord_id;
            }

            public Object getSv_mpr_reason() {
                return sv_mpr_reason;
            }

            public void setSv_mpr_reason(Object sv_mpr_reason) {
                this.sv_mpr_reason = sv_mpr_reason;
            }

            public int getSv_mpr_type() {
                return sv_mpr_type;
            }

            public void setSv_mpr_type(int sv_mpr_type) {
                this.sv_mpr_type = sv_mpr_type;
            }

            public int getSv_mpr_pointbefore() {
                return sv_mpr_pointbefore;
            }

            public void setSv_mpr_pointbefore(int sv_mpr_pointbefore) {
                this.sv_mpr_pointbefore = sv_mpr_pointbefore;
            }

            public int getSv_mpr_pointafter() {
                return sv_mpr_pointafter;
            }

            public void setSv_mpr_pointafter(int sv_mpr_pointafter) {
                this.sv_mpr_pointafter = sv_mpr_pointafter;
            }

            public int getSv_mpr_pointdif() {
                return sv_mpr_pointdif;
            }

            public void setSv_mpr_pointdif(int sv_mpr_pointdif) {
                this.sv_mpr_pointdif = sv_mpr_pointdif;
            }

            public String getSv_mpr_date() {
                return sv_mpr_date;
            }

            public void setSv_mpr_date(String sv_mpr_date) {
                this.sv_mpr_date = sv_mpr_date;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public Object getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(Object memberuserName) {
                this.memberuserName = memberuserName;
            }

            public Object getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(Object consumeusername) {
                this.consumeusername = consumeusername;
            }

            public Object getConsumeuserid() {
                return consumeuserid;
            }

            public void setConsumeuserid(Object consumeuserid) {
                this.consumeuserid = consumeuserid;
            }

            public int getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(int order_receivable) {
                this.order_receivable = order_receivable;
            }

            /**
             * type and state are plain ints with no fixed set of values in this class; any int is
             * stored.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            /**
             * Public and mutable with no getter, so code reads and replaces it directly. merge
             * assigns the list reference, so after a merge two rows can share one list object.
             */
            public List<CustomField> CustomFieldList;

            /**
             * Stores the caller's list itself, so later changes to that list show up here; null is
             * accepted and clears it.
             */
            public void setFieldList(List<CustomField> fieldList) {
                CustomFieldList = fieldList;
            }

            // 用other中非null的字段覆盖本对象的字段
            public void merge(DatasBean other) {
                // getDeclaredFields returns every field declared in DatasBean, private and public
                // alike, but none of the enclosing classes. Because merge itself runs inside
                // DatasBean, reflection may read and write those private fields without
                // setAccessible. The field order is unspecified, but that does not matter because
                // each field is copied independently.
                for (Field field : DatasBean.class.getDeclaredFields()) {
                    // other must not be null. Field.get on an instance field with a null target
                    // throws NullPointerException, which the catch below does not handle, so
                    // merge(null) fails on the first field.
                    try {
                        // Primitive fields come back boxed and are never null, so every int,
                        // double and boolean is copied from other whatever its value. Merging a
                        // row whose sv_mw_sumpoint is 0 into one holding 50 leaves 0. A null
                        // String or Object in other leaves this row's value unchanged.
                        if (field.get(other) != null) {
                            // Reads the field a second time instead of reusing the first read. For
                            // a reference field the object itself is assigned, not copied, so both
                            // rows then point at the same String, Object or list.
                            field.set(this, field.get(other));
                        }
                    } catch (IllegalAccessException e) {
                        // A field that cannot be accessed is skipped and the remaining fields are
                        // still processed; the caller is not told.
                        continue;
                    }

                }
            }

            /**
             * Holds one custom value as a field id, a relation id and a value text. It has setters
             * but no getters, so its values can only be read back by means that work on fields
             * directly, such as reflection or serialization.
             */
            public static class CustomField implements Serializable {
                /**
                 * Both ids default to 0 and the value to null until the setters are called.
                 */
                private int sv_field_id;
                private int sv_relation_id;
                private String sv_field_value;

                /**
                 * Stores any int without a check.
                 */
                public void setSv_field_id(int sv_field_id) {
                    this.sv_field_id = sv_field_id;
                }

                public void setSv_relation_id(int sv_relation_id) {
                    this.sv_relation_id = sv_relation_id;
                }

                /**
                 * Stores the String as given; null is accepted.
                 */
                public void setSv_field_value(String sv_field_value) {
                    this.sv_field_value = sv_field_value;
                }
            }
        }
    }
}
