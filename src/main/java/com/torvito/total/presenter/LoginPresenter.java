/*
 * Forwards login and shop-level requests from the view to mProtocol, passing mBaseCallback with
 * each call so replies come back through the callback held by BasePresenter rather than as return
 * values. Most methods are one-line pass-throughs. getLoginResult is the exception: it adds a
 * signature, timestamp, nonce and device description to the caller's map before sending it. The
 * map is changed in place, so the caller sees the added keys afterwards.
 */
package com.torvito.total.presenter;

import android.text.TextUtils;

import com.torvito.total.utils.Global;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class LoginPresenter extends BasePresenter {

    public LoginPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Expects data to hold a hashPassword entry; a missing key makes data.get return null and
     * toString throw NullPointerException before anything is sent.
     */
    public void getLoginResult(HashMap<String, Object> data) {
        // Whole seconds since the epoch, not milliseconds; the same string goes into the signature
        // and into the timestamp entry, so the two always match.
        long count = System.currentTimeMillis() / 1000;
        String timestamp = String.valueOf(count);
        Global global = new Global(6);
        String nonce = global.nextString();

        String hashPassword = data.get("hashPassword").toString();

        String[] words = {hashPassword, timestamp, nonce};
        // Sorting in String natural order makes the joined text independent of the order the
        // values were listed in. For hashPassword "c1", timestamp "170" and nonce "ab", the order
        // becomes "170", "ab", "c1", because digits sort before letters, and the join gives
        // "170abc1".
        Arrays.sort(words);
        String string = TextUtils.join("", words);
        String signature = Global.GetMD5(string).toUpperCase();
        String operatingPlatform = "APP渠道:" + Global.getAppName() +" "+"APP版本号:" + Global.getLocalVersionName();
        String systemInfo = "机器品牌:" + Global.getDeviceBrand()
                +" " + "机器型号:" + Global.getSystemModel() + " "
                 + "机器系统版本:" + Global.getSystemVersion();
        // These puts overwrite any entries of the same names the caller already set.
        data.put("signature", signature);
        data.put("timestamp", timestamp);
        data.put("nonce", nonce);
        data.put("operatingPlatform", operatingPlatform);
        data.put("systemName", "Android " + systemInfo);

        mProtocol.getLoginResult(mBaseCallback, data);
    }

    public void getPrinter(String sh) {
        mProtocol.getPrinter(mBaseCallback, sh);
    }

    public void AppDecOrderUpdate(String sh, int id, int status,
                                  boolean is_direct, String remark, int reject_reason) {
        mProtocol.AppDecOrderUpdate(mBaseCallback, sh, id, status,
                is_direct, remark, reject_reason);
    }

    public void GetAppDecVersionCheck(String sh) {
        mProtocol.GetAppDecVersionCheck(mBaseCallback, sh);
    }

    public void AppDecOrderUpdatePre(String sh, int id, String voucherno,
                                     String operator, int isForce, int status) {
        mProtocol.AppDecOrderUpdatePre(mBaseCallback, sh, id, voucherno,
                operator, isForce, status);
    }


    public void Getpayorderstatus(String orderno) {
        mProtocol.Getpayorderstatus(mBaseCallback, orderno);
    }

    public void getIcCardpassword(String shop) {
        mProtocol.getIcCardpassword(mBaseCallback, shop);
    }

    public void getRefundPassword(HashMap<String, Object> data) {
        mProtocol.getRefundPassword(mBaseCallback, data);
    }

    public void getCustomTemplates(String sh) {
        mProtocol.getCustomTemplates(mBaseCallback, sh);
    }

    public void getTemplate(String sh, String label_type) {
        mProtocol.getTemplate(mBaseCallback, sh, label_type);
    }

    public void getTemplateByUser( String sh) {
        mProtocol.getTemplateByUser(mBaseCallback, sh);
    }

    public void getProductCategory( String sh) {
        mProtocol.getProductCategory(mBaseCallback, sh);
    }


    public void setCashMoney(String sh, String set_money) {
        mProtocol.setCashMoney(mBaseCallback, sh, set_money);
    }

    public void getUserModuleConfigs(String sh, List<String> listParams) {
        mProtocol.getUserModuleConfigs(mBaseCallback, sh, listParams);
    }
}
