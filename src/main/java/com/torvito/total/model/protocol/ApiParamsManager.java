/*
 * Builds the parameter maps for two account requests: a signed verification-code request and a
 * registration request. The signature is the uppercase MD5 of a hashed fixed secret, a timestamp
 * in seconds and a six-character nonce, joined after sorting. The timestamp and nonce are sent
 * alongside it so the receiver can recompute the same value.
 */
package com.torvito.total.model.protocol;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.RandomString;

import java.util.Arrays;
import java.util.Map;

public class ApiParamsManager {

    public final static Map<String, Object> createSendVerifyCodeParams(String name){
        // Seconds, not milliseconds, because the millisecond clock is divided by 1000.
        String times = String.valueOf(System.currentTimeMillis() / 1000);
        String random = new RandomString(6).nextString();
        String[] values = new String[]{Md5Utils.convert("YOUR_SIGN_SECRET").toUpperCase(), times, random};
        // Sorting makes the joined string depend only on the three values and not on their order
        // in the array.
        Arrays.sort(values);
        String signature =  Md5Utils.convert(TextUtils.join("", values)).toUpperCase();
        Map<String, Object> params = new ArrayMap<>(4);
        params.put("Signature", signature);
        params.put("timestamp", times);
        params.put("nonce", random);
        params.put("userName", name);
        return params;
    }

    public final static Map<String, Object> createRegisterParams(String sv_name, String sv_ul_name, String sv_mobile
            , String verifyCode, String pwd, int clientId){
        // The plain password is never placed in the map; only its uppercase MD5 is.
        String pwdmd5 = Md5Utils.convert(pwd).toUpperCase();
        Map<String, Object> params = new ArrayMap<>(7);
        params.put("sv_ul_loginpwd", pwdmd5);
        params.put("sv_us_name", sv_name);
        params.put("sv_us_shortname", sv_name);
        params.put("sv_ul_name", sv_ul_name);
        params.put("sv_ul_mobile", sv_mobile);
        params.put("sv_us_industrytype", clientId);
        params.put("sv_regsource", "Android");
        return params;
    }
}
