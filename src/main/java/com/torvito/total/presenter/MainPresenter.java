/*
 * Bridges the main screens and mProtocol: every public method ends in a mProtocol call that
 * receives mBaseCallback, either directly or through the getSpec overload, so results come back
 * through the callback from BasePresenter rather than as return values. Most methods pass their
 * arguments through unchanged. A few adjust them first: getCategoryById maps "-1" to an empty id,
 * the map form of GetguandanTwo adds is_mp, and getLoginResult adds a signature and device
 * details. Methods taking a HashMap change the caller's map in place when they add keys.
 */
package com.torvito.total.presenter;

import android.text.TextUtils;

import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.FoodModel;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.RequestMinqing;
import com.torvito.total.model.entity.AddEmployeeMsg;
import com.torvito.total.model.entity.AddPrinter;
import com.torvito.total.model.entity.BindCodes;
import com.torvito.total.model.entity.CalcBean;
import com.torvito.total.model.entity.CategoryBean;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.DepositBody;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.model.entity.LogOperate;
import com.torvito.total.model.entity.PrintBeLinked;
import com.torvito.total.model.entity.RequestFeedBack;
import com.torvito.total.model.entity.RequestGuadan;
import com.torvito.total.model.entity.ShopBean;
import com.torvito.total.model.entity.WechatMsg;
import com.torvito.total.model.entity.WholeSaleBody;
import com.torvito.total.utils.Global;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MainPresenter extends BasePresenter {
    public MainPresenter(BaseView baseView) {
        super(baseView);
    }


    public void getProductCategory( String sh) {
        mProtocol.getProductCategory(mBaseCallback, sh);
    }

    public void submitFeedback( String sh, RequestFeedBack feedBack) {
        mProtocol.submitFeedback(mBaseCallback, sh, feedBack);
    }

    /**
     * The map goes to mProtocol as is; its keys are whatever the caller set, none are added here.
     */
    public void getCodeScanning_Order(HashMap<String, Object> data) {
        mProtocol.getCodeScanning_Order(mBaseCallback, data);
    }

    /**
     * sub_id must not be null, since equals is called on it.
     */
    public void getCategoryById( String sh, String sub_id) {
        // "-1" is turned into an empty string before sending, so getCategoryById(sh, "-1")
        // requests with sub_id "". Any other value, including "", goes through unchanged.
        if (sub_id.equals("-1")) sub_id = "";
        mProtocol.GetCategoryById(mBaseCallback, sh, sub_id);
    }

    /**
     * enable_sale and isPromotion are primitives in this overload, so it cannot pass null for
     * either flag.
     */
    public void getProduct( String sh, int page, int pagesize,
                            String search, int category_level_id, String fastCode,
                            boolean enable_sale, boolean isPromotion) {
        mProtocol.getProduct(mBaseCallback, sh, page, pagesize,
                search, category_level_id, fastCode,
                enable_sale, isPromotion);
    }

    public void getProduct(String sh, int page, int pagesize, String search, int category_level_id, String fastCode, String otherCode, Boolean isPromotion) {
        mProtocol.getProduct(mBaseCallback, sh, page, pagesize,
                search, category_level_id, fastCode,
                fastCode,
                isPromotion);
    }

    /**
     * is_sale_default is forwarded unchanged; the three-argument overload always passes true for
     * it.
     */
    public void getSpec( String sh, long product_id,
                         String fast_code, boolean is_sale_default) {
        mProtocol.getSpec(mBaseCallback, sh, product_id, fast_code, is_sale_default);
    }

    /**
     * 商品规格，按默认售卖规格
     */
    public void getSpec(String sh, long product_id, String fast_code) {
        getSpec(sh, product_id, fast_code, true);
    }

    public void getProductDetailCharging( String sh, String guid) {
        mProtocol.getProductDetailCharging(mBaseCallback, sh, guid);
    }

    /**
     * Hands the CalcBean to mProtocol.cale; any computed result arrives through mBaseCallback, not
     * as a return value.
     */
    public void cale( String sh, CalcBean calcBean) {
        mProtocol.cale(mBaseCallback, sh, calcBean);
    }


    /**
     * start_date and end_date are plain strings here and are passed on with no parsing or range
     * check.
     */
    public void SearchAdvert(String sh, int page, int page_size,
                             String title, String company_name,
                             String start_date, String end_date) {
        mProtocol.SearchAdvert(mBaseCallback, sh, page, page_size, title, company_name, start_date, end_date);
    }

    public void getOrderNumber( String sh) {
        mProtocol.getOrderNumber(mBaseCallback, sh);
    }

    /**
     * Parameter order is body first, then sh, matching the mProtocol call rather than the sh-first
     * order most methods use.
     */
    public void postGuadan(RequestGuadan guandan, String sh) {
        mProtocol.postGuadan(mBaseCallback, guandan, sh);
    }

    /**
     * Calls the postGuadan overload of mProtocol that takes a GuadanBody; Java picks the overload
     * at compile time from the argument's declared type.
     */
    public void postBeautyGuadan(GuadanBody requestBody, String sh) {
        mProtocol.postGuadan(mBaseCallback, requestBody, sh);
    }

    public void postFoodGuadan(FoodGuadanBody requestBody, String sh) {
        mProtocol.postFoodGuadan(mBaseCallback, requestBody, sh);
    }

    /**
     * Positional form of GetguandanTwo; the HashMap overload below sends its fields in a map
     * instead and also sets is_mp.
     */
    public void GetguandanTwo( String sh, boolean is_HangCD,
                               String fastcode, int order_id, int groupId, int tableNumber) {
        mProtocol.GetguandanTwo(mBaseCallback, sh, is_HangCD, fastcode, order_id, groupId, tableNumber);
    }

    public void GetguandanTwo(HashMap<String, Object> data) {
        // is_mp is always set to Constant.IS_PROMOTION, replacing any value the caller put under
        // that key, and the caller's map keeps the entry after the call.
        data.put("is_mp", Constant.IS_PROMOTION);
        mProtocol.GetguandanTwo(mBaseCallback, data);
    }

    /**
     * inventory_id and print_num are strings here and are forwarded without conversion.
     */
    public void GetguandanDetail( String sh, boolean is_HangCD,
                                  String fastCode, String inventory_id, String print_num) {
        mProtocol.GetguandanDetail(mBaseCallback, sh, is_HangCD, fastCode, inventory_id, print_num);
    }

    public void DeleteWithOrderList( String sh, String gid) {
        mProtocol.DeleteWithOrderList(mBaseCallback, sh, gid);
    }

    public void OperateCateringTableByOperateType(ChangeTableStatus tableStatus, String sh) {
        mProtocol.OperateCateringTableByOperateType(mBaseCallback, tableStatus, sh);
    }

    /**
     * Adding goes through mProtocol.saveCategory; the presenter keeps no copy of the category.
     */
    public void addCategory( String sh, CategoryBean categoryBean) {
        mProtocol.saveCategory(mBaseCallback, sh, categoryBean);
    }

    public void GetOrderListByOrderId( String sh, String order_id) {
        mProtocol.GetOrderListByOrderId(mBaseCallback, sh, order_id);
    }

    public void RapidSetProcut( String sh, PrintBeLinked beLinked) {
        mProtocol.RapidSetProcut(mBaseCallback, sh, beLinked);
    }

    public void OperateProductExtend( String sh,
                                      RequestMinqing requestMinqing) {
        mProtocol.OperateProductExtend(mBaseCallback, sh, requestMinqing);
    }

    public void GetSelectList( String sh) {
        mProtocol.GetSelectList(mBaseCallback, sh);
    }

    public void getPrinter( String sh) {
        mProtocol.getPrinter(mBaseCallback, sh);
    }

    public void GetPrinterAssociated( String sh) {
        mProtocol.GetPrinterAssociated(mBaseCallback, sh);
    }

    public void OperateCateringKitchenPrinter( String sh, AddPrinter addPrinter) {
        mProtocol.OperateCateringKitchenPrinter(mBaseCallback, sh, addPrinter);
    }

    public void SaveConfigdetailList( String sh, FoodModel configdetailList) {
        mProtocol.SaveConfigdetailList(mBaseCallback, sh, configdetailList);
    }

    /**
     * Requires a hashPassword entry in data; if it is absent, data.get returns null and toString
     * throws NullPointerException before any request is made.
     */
    public void getLoginResult(HashMap<String, Object> data) {
        // Whole seconds since the epoch; the one string is used both in the signature and in the
        // timestamp entry, so they match.
        long count = System.currentTimeMillis() / 1000;
        String timestamp = String.valueOf(count);
        Global global = new Global(6);
        String nonce = global.nextString();

        String hashPassword = data.get("hashPassword").toString();

        String[] words = {hashPassword, timestamp, nonce};
        // Sorting in String natural order fixes the join order regardless of which value is which.
        // With hashPassword "c1", timestamp "170" and nonce "ab", the array becomes "170", "ab",
        // "c1", because digits come before lowercase letters, and the joined text is "170abc1".
        Arrays.sort(words);
        String string = TextUtils.join("", words);
        // The string returned by Global.GetMD5 is upper-cased before use, so any letters in it are
        // sent as capitals.
        String signature = Global.GetMD5(string).toUpperCase();
        String systemVersion = Global.getSystemVersion();
        String systemModel = Global.getSystemModel();
        String deviceBrand = Global.getDeviceBrand();

        // All five puts overwrite entries of the same names already in data, and the caller's map
        // keeps them after the call.
        data.put("signature", signature);
        data.put("timestamp", timestamp);
        data.put("nonce", nonce);
        // operatingPlatform joins brand and model with spaces: brand "X" and model "Y" give
        // "Android X Y". systemName carries only the system version.
        data.put("operatingPlatform", "Android " + deviceBrand + " " + systemModel);
        data.put("systemName", systemVersion);

        mProtocol.getLoginResult(mBaseCallback, data);
    }

    public void OperateCateringMobileOrder(String sh, String is_unpaid, String designate_serial_number) {
        mProtocol.OperateCateringMobileOrder(mBaseCallback, sh, is_unpaid, designate_serial_number);
    }

    public void SendWechatTpMsgNotify(String sh, WechatMsg wechatMsg) {
        mProtocol.SendWechatTpMsgNotify(mBaseCallback, sh, wechatMsg);
    }

    public void getWorkerList(String sh) {
        mProtocol.getWorkerList(mBaseCallback, sh);
    }

    public void getEmployeeList(String sh, String name) {
        mProtocol.GetEmployeeList(mBaseCallback, sh, name);
    }

    public void PostPercentage_ConfigList(String sh, String[] data) {
        mProtocol.PostPercentage_ConfigList(mBaseCallback, sh, data);
    }

    public void getEmployeePageList(String sh) {
        mProtocol.getEmployeePageList(mBaseCallback, sh);
    }

    public void getMainHost(String sh) {
        mProtocol.getMainHost(mBaseCallback, sh);
    }

    /**
     * Only forwards the new host to mProtocol; nothing in this presenter stores it.
     */
    public void setMainHost(String sh, String host) {
        mProtocol.setMainHost(mBaseCallback, sh, host);
    }

    public void AddMsgPrintRecord(String sh, String batch_no, String printCopyName, String publicMessage) {
        mProtocol.AddMsgPrintRecord(mBaseCallback, sh, batch_no, printCopyName, publicMessage);
    }

    public void GetSalesclerkInfo(String sh) {
        mProtocol.GetSalesclerkInfo(mBaseCallback, sh);
    }

    public void GetConfigDetail(String sh, int key) {
        mProtocol.GetConfigDetail(mBaseCallback, sh, key);
    }

    public void GetGroupingModelWithEmployee(String sh) {
        mProtocol.GetGroupingModelWithEmployee(mBaseCallback, sh);
    }

    public void GetCardSetmealProductInfo(String sh, String inventory_id) {
        mProtocol.GetCardSetmealProductInfo(mBaseCallback, sh, inventory_id);
    }

    public void AddEmployeeInfo(String sh, AddEmployeeMsg addEmployeeMsg) {
        mProtocol.AddEmployeeInfo(mBaseCallback, sh, addEmployeeMsg);
    }

    /**
     * data goes through unchanged; unlike the map form of GetguandanTwo, no is_mp entry is added.
     */
    public void GetMpDetailList(HashMap<String, Object> data) {
        mProtocol.GetMpDetailList(mBaseCallback, data);
    }

    public void AddLog_operateWithUserInfo(String sh, LogOperate logOperate) {
        mProtocol.AddLog_operateWithUserInfo(mBaseCallback, sh, logOperate);
    }

    public void IsBindCode(String sh, String codeitem, String code) {
        mProtocol.IsBindCode(mBaseCallback, sh, codeitem, code);
    }

    /**
     * IsBindCode and BindCode2Order are separate requests, and this class never calls one from the
     * other, so any check-then-bind order is left to the caller.
     */
    public void BindCode2Order(String sh, BindCodes bindCodes) {
        mProtocol.BindCode2Order(mBaseCallback, sh, bindCodes);
    }

    public void getMessageBoxInfo(HashMap<String, Object> body) {
        mProtocol.getMessageBoxInfo(mBaseCallback, body);
    }

    public void getMessageBoxDetailInfo(String sh, String title, int isPermanent) {
        mProtocol.getMessageBoxDetailInfo(mBaseCallback, sh, title, isPermanent);
    }

    /**
     * The id list is passed to mProtocol as given; an empty list is still passed on rather than
     * skipped.
     */
    public void markNoticesAsRead(String sh, List<Integer> list) {
        mProtocol.markNoticesAsRead(mBaseCallback, sh, list);
    }

    //更新快捷批发单据
    public void updateWholeSaleOrderInfo(String sh, WholeSaleBody body) {
        mProtocol.updateWholeSaleOrderInfo(mBaseCallback, sh, body);
    }

    //获取快捷批发单据
    public void getguandanWhole(HashMap<String, Object> body) {
        mProtocol.getguandanWhole(mBaseCallback, body);
    }

    public void GetDepositInfo(String sh, DepositBody depositBody) {
        mProtocol.GetDepositInfo(mBaseCallback, sh, depositBody);
    }

    public void GetDepositOrderInfo(String sh, String order_id, String op_user_name) {
        mProtocol.GetDepositOrderInfo(mBaseCallback, sh, order_id, op_user_name);
    }

    public void AddOrUpdateDepositInfo(String sh, DepositModelBody body) {
        mProtocol.AddOrUpdateDepositInfo(mBaseCallback, sh, body);
    }

    /**
     * page and pagesize are passed on as given with no bounds check here; GetDepositOutPartsInfo
     * takes the same parameter shape.
     */
    public void GetDepositRecordInfo(String sh, String starttime, String endtime, String search, int page, int pagesize) {
        mProtocol.GetDepositRecordInfo(mBaseCallback, sh, starttime, endtime, search, page, pagesize);
    }

    public void GetDepositOutPartsInfo(String sh, String starttime, String endtime, String search, int page, int pagesize) {
        mProtocol.GetDepositOutPartsInfo(mBaseCallback, sh, starttime, endtime, search, page, pagesize);
    }

    public void getMemberDetail( String sh, String param) {
        mProtocol.getMemberDetail(mBaseCallback, sh, param);
    }

    public void getStoreInfo(String shopId) {
        mProtocol.getStoreInfo(mBaseCallback, shopId);
    }

    /**
     * Sends the nested ShopBean.DataBean, not a whole ShopBean.
     */
    public void updateStoreInfo(String shopId, ShopBean.DataBean dataBean) {
        mProtocol.updateStoreInfo(mBaseCallback, shopId, dataBean);
    }

    public void updateLogo(String shopId, int logoSort, String logoUrl) {
        mProtocol.updateLogo(mBaseCallback, shopId, logoSort, logoUrl);
    }

    /**
     * mobile is forwarded with no format check in this presenter.
     */
    public void getOrdinarySendVerificationCode(String shopId, String mobile) {
        mProtocol.getOrdinarySendVerificationCode(mBaseCallback, shopId, mobile);
    }

    /**
     * shopId travels separately from body, and body is passed on without any keys being added.
     */
    public void storeCancellation(String shopId, HashMap<String, Object> body) {
        mProtocol.storeCancellation(mBaseCallback, shopId, body);
    }
}
