/*
 * Builds the ordered list of payment options that checkout shows, from one JSON settings object.
 * That object comes from the store's ConfigPay when its detail setting is enabled, and from the
 * bundled payjson string resource otherwise. Each builder creates one PayMethod per candidate
 * option, with a paytype label, a drawable and an enabled flag read from that JSON. Depending on
 * the variant, it then adds a face-pay entry, entries from a custom-payment array, and member-only
 * credit and stored-value entries. Finally it copies only the enabled candidates into the shared
 * payMethodList field and returns that field. Because the field is never cleared, each successful
 * call on the same instance appends to whatever earlier calls left there.
 */
package com.torvito.total.view.widget;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateful builder: every method writes into the one payMethodList below, so building two lists
 * from one instance makes the second result also contain the first's entries; use a new instance
 * per list.
 */
public class PaymentMethod {

    /**
     * Returned by reference from every builder, so the caller and any later builder call on this
     * instance share and mutate the same list.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();

    //正常支付方式，带储值卡
    public List<PayMethod> getConfigPay(ConfigPay configPay, MemberBean.ValuesBean.ListBean currentMember) {
        // Regular checkout list, in this order: cash, Alipay, WeChat, bank card, Meituan, Koubei
        // and 闪惠, then face pay when available, then custom entries, then credit and stored-value
        // card when a member with an id is given. Only JSONException is caught; other runtime
        // exceptions reach the caller.
        try {
            // Settings object that every flag below is read from; it is parsed fresh on each call,
            // so changes to ConfigPay take effect on the next build.
            JSONObject object;

            //启用时使用配置中的支付设置，否则使用默认设置
            if (configPay.getValues().isSv_detail_is_enable()) {
                // sv_detail_value must be JSON object text; malformed text throws JSONException
                // here and this call adds nothing, with no fallback to payjson.
                object = new JSONObject(configPay.getValues().getSv_detail_value());
            } else {
                // The bundled default is used whenever the configured detail is disabled, whatever
                // sv_detail_value holds.
                object = new JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));
            }

            // Working list of every candidate, enabled or not; insertion order here fixes the
            // display order, and only the final loop copies enabled ones out.
            List<PayMethod> payMethods = new ArrayList<>();
            PayMethod xianJinPay = new PayMethod();
            xianJinPay.setPaytype("现金");
            // getBoolean throws when the key is missing or is neither a boolean nor the string
            // "true"/"false", so every unconditional key read below must be present in the
            // settings JSON.
            xianJinPay.setAuthorize(object.getBoolean("p_cashpay"));
            xianJinPay.setIcon(R.drawable.sales_cash);
            payMethods.add(xianJinPay);

            PayMethod aliPay = new PayMethod();
            aliPay.setPaytype("支付宝");
            aliPay.setAuthorize(object.getBoolean("p_alipay"));
            aliPay.setIcon(R.drawable.sales_alipay);
            payMethods.add(aliPay);

            PayMethod weChatPay = new PayMethod();
            weChatPay.setPaytype("微信");
            weChatPay.setAuthorize(object.getBoolean("p_weChatpay"));
            weChatPay.setIcon(R.drawable.sales_wechat);
            payMethods.add(weChatPay);

            PayMethod bankPay = new PayMethod();
            bankPay.setPaytype("银行卡");
            bankPay.setAuthorize(object.getBoolean("p_bank"));
            bankPay.setIcon(R.drawable.sales_unionpay);
            payMethods.add(bankPay);

            PayMethod meituanPay = new PayMethod();
            meituanPay.setPaytype("美团");
            meituanPay.setAuthorize(object.getBoolean("p_meituan"));
            meituanPay.setIcon(R.drawable.sales_meituan);
            payMethods.add(meituanPay);


            PayMethod koubeiPay = new PayMethod();
            koubeiPay.setPaytype("口碑");
            koubeiPay.setAuthorize(object.getBoolean("p_koubei"));
            koubeiPay.setIcon(R.drawable.sales_koubei);
            payMethods.add(koubeiPay);


            PayMethod shangPay = new PayMethod();
            shangPay.setPaytype("闪惠");
            // 闪惠 is controlled by the p_meituan55 key, not a key of its own name.
            shangPay.setAuthorize(object.getBoolean("p_meituan55"));
            shangPay.setIcon(R.drawable.icon_shang);
            payMethods.add(shangPay);


            // Face pay needs the stored sunmi_pay preference, which defaults to false when unset,
            // and the com.alipay.zoloz.smile package to be installed; it ignores the settings JSON
            // and is always enabled when added.
            boolean flag = MySharedPreferences.getData("sunmi_pay", false);
            if (Global.checkAppInstalled(MyApplication.getInstance(), "com.alipay.zoloz.smile") && flag) {
                PayMethod ocrFacePay = new PayMethod();
                ocrFacePay.setPaytype("人脸支付");
                ocrFacePay.setAuthorize(true);
                ocrFacePay.setIcon(R.drawable.ic_face_pay);
                payMethods.add(ocrFacePay);
            }


            //自定义支付方式
            if (object.has("c_custorm_payment")) {
                // The custom array is optional, since has() guards it, but once it is present each
                // element must be an object with name, enable and icon, or the first bad element
                // throws and discards this call's whole result.
                JSONArray jsonArray = object.getJSONArray("c_custorm_payment");
                // An empty array adds nothing and is not an error.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    PayMethod pay = new PayMethod();
                    pay.setPaytype(json.getString("name"));
                    pay.setAuthorize(json.getBoolean("enable"));
                    // Icon strings match exactly, trailing semicolon included; any unlisted value
                    // falls back to the cash drawable, so a custom entry always gets an icon.
                    switch (json.getString("icon")) {
                        case "xe600;":
                            pay.setIcon(R.drawable.icon_shang);
                            break;
                        case "xe61a;":
                            pay.setIcon(R.drawable.sales_meituan);
                            break;
                        case "xe65f;":
                            pay.setIcon(R.drawable.sales_koubei);
                            break;
                        case "xe627;":
                            pay.setIcon(R.drawable.sales_unionpay);
                            break;
                        case "xe607;":
                            pay.setIcon(R.drawable.sales_coupons);
                            break;
                        case "xe636;":
                            pay.setIcon(R.drawable.saoma);
                            break;
                        default:
                            pay.setIcon(R.drawable.sales_cash);
                            break;
                    }
                    // Custom entries keep their array order and sit after all built-in entries but
                    // before the member-only ones.
                    payMethods.add(pay);
                }
            } else {
                // A missing array only logs; the built-in entries are still returned.
                Log.i("TAG", "getConfigPay: 没有自定义支付");
            }

            // Member entries need a non-null member with a non-empty id. p_shezhang and p_cardpay
            // are read only inside this block, so settings lacking them fail only when a member is
            // selected.
            if (currentMember != null && !TextUtils.isEmpty(currentMember.getMember_id())) {
                PayMethod shezhang = new PayMethod();
                shezhang.setPaytype("赊账");
                shezhang.setAuthorize(object.getBoolean("p_shezhang"));
                shezhang.setIcon(R.drawable.icon_shezhang);
                payMethods.add(shezhang);

                PayMethod storedPay = new PayMethod();
                storedPay.setPaytype("储值卡");
                storedPay.setAuthorize(object.getBoolean("p_cardpay"));
                storedPay.setIcon(R.drawable.sales_stored);
                payMethods.add(storedPay);
            }


            // Example: p_cashpay and p_weChatpay true, every other flag false, no custom array,
            // face pay off and no member gives seven candidates, and this loop appends just 现金
            // then 微信, in that order.
            for (PayMethod pay : payMethods) {
                if (pay.isAuthorize())
                    this.payMethodList.add(pay);
            }
        } catch (JSONException e) {
            // Only prints the trace. Because the filter loop never ran, the list returned below
            // holds only what earlier calls added, which is empty on a fresh instance.
            e.printStackTrace();
        }


        // Returns the field itself, not a copy.
        return payMethodList;
    }


    //正常支付方式，带储值卡
    public List<PayMethod> getConfigPay(ConfigPay configPay, MemberBean2.DataBean.DatasBean currentMember) {
        // Same options, order and error handling as the MemberBean overload above; only the member
        // type whose getMember_id gates the member entries differs.
        try {
            JSONObject object;

            //启用时使用配置中的支付设置，否则使用默认设置
            if (configPay.getValues().isSv_detail_is_enable()) {
                // The source choice is the same as in the other builders, so every variant reads
                // one settings object per call.
                object = new JSONObject(configPay.getValues().getSv_detail_value());
            } else {
                object = new JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));
            }

            List<PayMethod> payMethods = new ArrayList<>();
            PayMethod xianJinPay = new PayMethod();
            xianJinPay.setPaytype("现金");
            xianJinPay.setAuthorize(object.getBoolean("p_cashpay"));
            xianJinPay.setIcon(R.drawable.sales_cash);
            payMethods.add(xianJinPay);

            PayMethod aliPay = new PayMethod();
            aliPay.setPaytype("支付宝");
            aliPay.setAuthorize(object.getBoolean("p_alipay"));
            aliPay.setIcon(R.drawable.sales_alipay);
            payMethods.add(aliPay);

            PayMethod weChatPay = new PayMethod();
            weChatPay.setPaytype("微信");
            weChatPay.setAuthorize(object.getBoolean("p_weChatpay"));
            weChatPay.setIcon(R.drawable.sales_wechat);
            payMethods.add(weChatPay);

            PayMethod bankPay = new PayMethod();
            bankPay.setPaytype("银行卡");
            bankPay.setAuthorize(object.getBoolean("p_bank"));
            bankPay.setIcon(R.drawable.sales_unionpay);
            payMethods.add(bankPay);

            PayMethod meituanPay = new PayMethod();
            meituanPay.setPaytype("美团");
            meituanPay.setAuthorize(object.getBoolean("p_meituan"));
            meituanPay.setIcon(R.drawable.sales_meituan);
            payMethods.add(meituanPay);

            PayMethod koubeiPay = new PayMethod();
            koubeiPay.setPaytype("口碑");
            koubeiPay.setAuthorize(object.getBoolean("p_koubei"));
            koubeiPay.setIcon(R.drawable.sales_koubei);
            payMethods.add(koubeiPay);

            PayMethod shangPay = new PayMethod();
            shangPay.setPaytype("闪惠");
            shangPay.setAuthorize(object.getBoolean("p_meituan55"));
            shangPay.setIcon(R.drawable.icon_shang);
            payMethods.add(shangPay);


            // Face pay is gated the same way as in the first overload: the preference and the
            // installed package must both hold.
            boolean flag = MySharedPreferences.getData("sunmi_pay", false);
            if (Global.checkAppInstalled(MyApplication.getInstance(), "com.alipay.zoloz.smile") && flag) {
                PayMethod ocrFacePay = new PayMethod();
                ocrFacePay.setPaytype("人脸支付");
                ocrFacePay.setAuthorize(true);
                ocrFacePay.setIcon(R.drawable.ic_face_pay);
                payMethods.add(ocrFacePay);
            }


            //自定义支付方式
            if (object.has("c_custorm_payment")) {
                JSONArray jsonArray = object.getJSONArray("c_custorm_payment");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    PayMethod pay = new PayMethod();
                    pay.setPaytype(json.getString("name"));
                    pay.setAuthorize(json.getBoolean("enable"));
                    switch (json.getString("icon")) {
                        case "xe600;":
                            pay.setIcon(R.drawable.icon_shang);
                            break;
                        case "xe61a;":
                            pay.setIcon(R.drawable.sales_meituan);
                            break;
                        case "xe65f;":
                            pay.setIcon(R.drawable.sales_koubei);
                            break;
                        case "xe627;":
                            pay.setIcon(R.drawable.sales_unionpay);
                            break;
                        case "xe607;":
                            pay.setIcon(R.drawable.sales_coupons);
                            break;
                        case "xe636;":
                            pay.setIcon(R.drawable.saoma);
                            break;
                        default:
                            pay.setIcon(R.drawable.sales_cash);
                            break;
                    }
                    payMethods.add(pay);
                }
            } else {
                Log.i("TAG", "getConfigPay: 没有自定义支付");
            }

            // A null MemberBean2 or an empty id skips both credit and stored-value entries; they
            // are never added one without the other, apart from their own flags.
            if (currentMember != null && !TextUtils.isEmpty(currentMember.getMember_id())) {
                PayMethod shezhang = new PayMethod();
                shezhang.setPaytype("赊账");
                shezhang.setAuthorize(object.getBoolean("p_shezhang"));
                shezhang.setIcon(R.drawable.icon_shezhang);
                payMethods.add(shezhang);

                PayMethod storedPay = new PayMethod();
                storedPay.setPaytype("储值卡");
                storedPay.setAuthorize(object.getBoolean("p_cardpay"));
                storedPay.setIcon(R.drawable.sales_stored);
                payMethods.add(storedPay);
            }


            // Only enabled candidates reach the shared field, in insertion order.
            for (PayMethod pay : payMethods) {
                if (pay.isAuthorize())
                    this.payMethodList.add(pay);
            }
        } catch (JSONException e) {
            // On a JSON failure this call contributes nothing; callers cannot tell an empty result
            // from a parse error except through the log.
            e.printStackTrace();
        }


        return payMethodList;
    }


    //正常支付方式，带储值卡
    public List<PayMethod> getConfigPayPhone(ConfigPay configPay, MemberBean.ValuesBean.ListBean currentMember) {
        // Phone layout variant: the stored-value card goes right after cash instead of near the
        // end, and credit stays last, after the custom entries. With a member and p_cashpay,
        // p_cardpay and p_shezhang true, the order starts 现金, 储值卡 and ends with 赊账, with the
        // enabled payment apps, face pay and custom entries in between.
        try {
            JSONObject object;

            //启用时使用配置中的支付设置，否则使用默认设置
            if (configPay.getValues().isSv_detail_is_enable()) {
                object = new JSONObject(configPay.getValues().getSv_detail_value());
            } else {
                object = new JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));
            }

            List<PayMethod> payMethods = new ArrayList<>();
            PayMethod xianJinPay = new PayMethod();
            xianJinPay.setPaytype("现金");
            xianJinPay.setAuthorize(object.getBoolean("p_cashpay"));
            xianJinPay.setIcon(R.drawable.sales_cash);
            payMethods.add(xianJinPay);


            // The member test appears twice, here for stored-value and again below for credit.
            // Both use the same condition, so for a given member either both candidates exist or
            // neither does.
            if (currentMember != null && !TextUtils.isEmpty(currentMember.getMember_id())) {
                PayMethod storedPay = new PayMethod();
                storedPay.setPaytype("储值卡");
                storedPay.setAuthorize(object.getBoolean("p_cardpay"));
                storedPay.setIcon(R.drawable.sales_stored);
                payMethods.add(storedPay);
            }

            PayMethod aliPay = new PayMethod();
            aliPay.setPaytype("支付宝");
            aliPay.setAuthorize(object.getBoolean("p_alipay"));
            aliPay.setIcon(R.drawable.sales_alipay);
            payMethods.add(aliPay);

            PayMethod weChatPay = new PayMethod();
            weChatPay.setPaytype("微信");
            weChatPay.setAuthorize(object.getBoolean("p_weChatpay"));
            weChatPay.setIcon(R.drawable.sales_wechat);
            payMethods.add(weChatPay);

            PayMethod bankPay = new PayMethod();
            bankPay.setPaytype("银行卡");
            bankPay.setAuthorize(object.getBoolean("p_bank"));
            bankPay.setIcon(R.drawable.sales_unionpay);
            payMethods.add(bankPay);

            PayMethod meituanPay = new PayMethod();
            meituanPay.setPaytype("美团");
            meituanPay.setAuthorize(object.getBoolean("p_meituan"));
            meituanPay.setIcon(R.drawable.sales_meituan);
            payMethods.add(meituanPay);


            PayMethod koubeiPay = new PayMethod();
            koubeiPay.setPaytype("口碑");
            koubeiPay.setAuthorize(object.getBoolean("p_koubei"));
            koubeiPay.setIcon(R.drawable.sales_koubei);
            payMethods.add(koubeiPay);


            PayMethod shangPay = new PayMethod();
            shangPay.setPaytype("闪惠");
            shangPay.setAuthorize(object.getBoolean("p_meituan55"));
            shangPay.setIcon(R.drawable.icon_shang);
            payMethods.add(shangPay);

            // Face pay follows 闪惠 and precedes custom entries, as in the regular list.
            boolean flag = MySharedPreferences.getData("sunmi_pay", false);
            if (Global.checkAppInstalled(MyApplication.getInstance(), "com.alipay.zoloz.smile") && flag) {
                PayMethod ocrFacePay = new PayMethod();
                ocrFacePay.setPaytype("人脸支付");
                ocrFacePay.setAuthorize(true);
                ocrFacePay.setIcon(R.drawable.ic_face_pay);
                payMethods.add(ocrFacePay);
            }

            //自定义支付方式
            if (object.has("c_custorm_payment")) {
                // Custom entries are parsed exactly as in getConfigPay; a malformed element loses
                // the whole phone list too.
                JSONArray jsonArray = object.getJSONArray("c_custorm_payment");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    PayMethod pay = new PayMethod();
                    pay.setPaytype(json.getString("name"));
                    pay.setAuthorize(json.getBoolean("enable"));
                    switch (json.getString("icon")) {
                        case "xe600;":
                            pay.setIcon(R.drawable.icon_shang);
                            break;
                        case "xe61a;":
                            pay.setIcon(R.drawable.sales_meituan);
                            break;
                        case "xe65f;":
                            pay.setIcon(R.drawable.sales_koubei);
                            break;
                        case "xe627;":
                            pay.setIcon(R.drawable.sales_unionpay);
                            break;
                        case "xe607;":
                            pay.setIcon(R.drawable.sales_coupons);
                            break;
                        case "xe636;":
                            pay.setIcon(R.drawable.saoma);
                            break;
                        default:
                            pay.setIcon(R.drawable.sales_cash);
                            break;
                    }
                    payMethods.add(pay);
                }
            } else {
                Log.i("TAG", "getConfigPay: 没有自定义支付");
            }

            // Credit is appended last in this variant, after custom entries, unlike the
            // stored-value card above.
            if (currentMember != null && !TextUtils.isEmpty(currentMember.getMember_id())) {
                PayMethod shezhang = new PayMethod();
                shezhang.setPaytype("赊账");
                shezhang.setAuthorize(object.getBoolean("p_shezhang"));
                shezhang.setIcon(R.drawable.icon_shezhang);
                payMethods.add(shezhang);
            }


            // The filter preserves the phone ordering, so a disabled stored-value card simply
            // leaves cash followed directly by the next enabled option.
            for (PayMethod pay : payMethods) {
                if (pay.isAuthorize())
                    this.payMethodList.add(pay);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Shared field returned, subject to the same accumulation across calls as the other
        // builders.
        return payMethodList;
    }


    //convergepayment
    //正常支付方式，带储值卡
    public List<PayMethod> getConvergeConfigPay(ConfigPay configPay, MemberBean.ValuesBean.ListBean currentMember) {
        // Converged-payment variant: a single 扫码支付 entry controlled by p_scanpay replaces the
        // separate Alipay and WeChat entries. p_alipay and p_weChatpay are therefore not read
        // here, while p_scanpay becomes a required key.
        try {
            JSONObject object;

            //启用时使用配置中的支付设置，否则使用默认设置
            if (configPay.getValues().isSv_detail_is_enable()) {
                object = new JSONObject(configPay.getValues().getSv_detail_value());
            } else {
                object = new JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));
            }

            List<PayMethod> payMethods = new ArrayList<>();
            PayMethod xianJinPay = new PayMethod();
            xianJinPay.setPaytype("现金");
            xianJinPay.setAuthorize(object.getBoolean("p_cashpay"));
            xianJinPay.setIcon(R.drawable.sales_cash);
            payMethods.add(xianJinPay);

            PayMethod scanpay = new PayMethod();
            scanpay.setPaytype("扫码支付");
            // Settings lacking p_scanpay throw here, so this call adds nothing even if every other
            // key is valid.
            scanpay.setAuthorize(object.getBoolean("p_scanpay"));
            scanpay.setIcon(R.drawable.saoma);
            payMethods.add(scanpay);

            // The remaining built-in entries follow in the same order as in the regular list,
            // minus Alipay and WeChat.
            PayMethod bankPay = new PayMethod();
            bankPay.setPaytype("银行卡");
            bankPay.setAuthorize(object.getBoolean("p_bank"));
            bankPay.setIcon(R.drawable.sales_unionpay);
            payMethods.add(bankPay);

            PayMethod meituanPay = new PayMethod();
            meituanPay.setPaytype("美团");
            meituanPay.setAuthorize(object.getBoolean("p_meituan"));
            meituanPay.setIcon(R.drawable.sales_meituan);
            payMethods.add(meituanPay);


            PayMethod koubeiPay = new PayMethod();
            koubeiPay.setPaytype("口碑");
            koubeiPay.setAuthorize(object.getBoolean("p_koubei"));
            koubeiPay.setIcon(R.drawable.sales_koubei);
            payMethods.add(koubeiPay);


            PayMethod shangPay = new PayMethod();
            shangPay.setPaytype("闪惠");
            shangPay.setAuthorize(object.getBoolean("p_meituan55"));
            shangPay.setIcon(R.drawable.icon_shang);
            payMethods.add(shangPay);


            // Face pay is considered in this overload; the MemberBean2 converge overload below
            // does not consider it.
            boolean flag = MySharedPreferences.getData("sunmi_pay", false);
            if (Global.checkAppInstalled(MyApplication.getInstance(), "com.alipay.zoloz.smile") && flag) {
                PayMethod ocrFacePay = new PayMethod();
                ocrFacePay.setPaytype("人脸支付");
                ocrFacePay.setAuthorize(true);
                ocrFacePay.setIcon(R.drawable.ic_face_pay);
                payMethods.add(ocrFacePay);
            }


            //自定义支付方式
            if (object.has("c_custorm_payment")) {
                // Custom entries behave as in the regular list: optional array, required fields
                // per element, fallback icon.
                JSONArray jsonArray = object.getJSONArray("c_custorm_payment");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    PayMethod pay = new PayMethod();
                    pay.setPaytype(json.getString("name"));
                    pay.setAuthorize(json.getBoolean("enable"));
                    switch (json.getString("icon")) {
                        case "xe600;":
                            pay.setIcon(R.drawable.icon_shang);
                            break;
                        case "xe61a;":
                            pay.setIcon(R.drawable.sales_meituan);
                            break;
                        case "xe65f;":
                            pay.setIcon(R.drawable.sales_koubei);
                            break;
                        case "xe627;":
                            pay.setIcon(R.drawable.sales_unionpay);
                            break;
                        case "xe607;":
                            pay.setIcon(R.drawable.sales_coupons);
                            break;
                        case "xe636;":
                            pay.setIcon(R.drawable.saoma);
                            break;
                        default:
                            pay.setIcon(R.drawable.sales_cash);
                            break;
                    }
                    payMethods.add(pay);
                }
            } else {
                Log.i("TAG", "getConfigPay: 没有自定义支付");
            }

            // Member entries keep the regular order here: credit first, then stored-value card,
            // both after custom entries.
            if (currentMember != null && !TextUtils.isEmpty(currentMember.getMember_id())) {
                PayMethod shezhang = new PayMethod();
                shezhang.setPaytype("赊账");
                shezhang.setAuthorize(object.getBoolean("p_shezhang"));
                shezhang.setIcon(R.drawable.icon_shezhang);
                payMethods.add(shezhang);

                PayMethod storedPay = new PayMethod();
                storedPay.setPaytype("储值卡");
                storedPay.setAuthorize(object.getBoolean("p_cardpay"));
                storedPay.setIcon(R.drawable.sales_stored);
                payMethods.add(storedPay);
            }


            // Example: p_cashpay and p_scanpay true, everything else false, face pay off, no
            // custom array, no member gives 现金 then 扫码支付.
            for (PayMethod pay : payMethods) {
                if (pay.isAuthorize())
                    this.payMethodList.add(pay);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The returned field also contains any entries from earlier calls on this instance.
        return payMethodList;
    }


    /**
     * 融合支付收银页的支付方式（现金、扫码支付、银行卡，有会员时加赊账、储值卡），同 getConvergeConfigPay1
     */
    public List<PayMethod> getConfigPay1(ConfigPay configPay, MemberBean.ValuesBean.ListBean currentMember) {
        // Delegates without creating a new builder, so the result lands in this instance's
        // payMethodList like any direct call.
        return getConvergeConfigPay1(configPay, currentMember);
    }

    //正常支付方式，带储值卡
    public List<PayMethod> getConvergeConfigPay1(ConfigPay configPay, MemberBean.ValuesBean.ListBean currentMember) {
        // Shortest online list: cash, scan and bank card, plus credit and stored-value card for a
        // member. Meituan, Koubei, 闪惠, face pay and custom entries are never considered, so only
        // p_cashpay, p_scanpay, p_bank and, with a member, p_shezhang and p_cardpay are read.
        try {
            JSONObject object;

            //启用时使用配置中的支付设置，否则使用默认设置
            if (configPay.getValues().isSv_detail_is_enable()) {
                object = new JSONObject(configPay.getValues().getSv_detail_value());
            } else {
                object = new JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));
            }

            List<PayMethod> payMethods = new ArrayList<>();
            PayMethod xianJinPay = new PayMethod();
            xianJinPay.setPaytype("现金");
            xianJinPay.setAuthorize(object.getBoolean("p_cashpay"));
            xianJinPay.setIcon(R.drawable.sales_cash);
            payMethods.add(xianJinPay);

            PayMethod scanpay = new PayMethod();
            scanpay.setPaytype("扫码支付");
            scanpay.setAuthorize(object.getBoolean("p_scanpay"));
            scanpay.setIcon(R.drawable.saoma);
            payMethods.add(scanpay);

            PayMethod bankPay = new PayMethod();
            bankPay.setPaytype("银行卡");
            bankPay.setAuthorize(object.getBoolean("p_bank"));
            bankPay.setIcon(R.drawable.sales_unionpay);
            payMethods.add(bankPay);


            // Without a member this block is skipped, and the list has at most three entries.
            if (currentMember != null && !TextUtils.isEmpty(currentMember.getMember_id())) {
                PayMethod shezhang = new PayMethod();
                shezhang.setPaytype("赊账");
                shezhang.setAuthorize(object.getBoolean("p_shezhang"));
                shezhang.setIcon(R.drawable.icon_shezhang);
                payMethods.add(shezhang);

                PayMethod storedPay = new PayMethod();
                storedPay.setPaytype("储值卡");
                storedPay.setAuthorize(object.getBoolean("p_cardpay"));
                storedPay.setIcon(R.drawable.sales_stored);
                payMethods.add(storedPay);
            }


            // Example: p_cashpay and p_scanpay true, p_bank false, a member with an id, p_shezhang
            // false and p_cardpay true gives 现金, 扫码支付, 储值卡.
            for (PayMethod pay : payMethods) {
                if (pay.isAuthorize())
                    this.payMethodList.add(pay);
            }
        } catch (JSONException e) {
            // A missing key among the few read here is the only JSON failure possible, since no
            // custom array is parsed.
            e.printStackTrace();
        }


        return payMethodList;
    }


    //正常支付方式，带储值卡
    public List<PayMethod> getConvergeConfigPay(ConfigPay configPay, MemberBean2.DataBean.DatasBean currentMember) {
        // Same list as the MemberBean converge builder, except that no face-pay entry is
        // considered, so neither the sunmi_pay preference nor the installed-app check affects the
        // result.
        try {
            JSONObject object;

            //启用时使用配置中的支付设置，否则使用默认设置
            if (configPay.getValues().isSv_detail_is_enable()) {
                // Configured settings win only when the detail flag is enabled; otherwise the
                // bundled payjson is parsed.
                object = new JSONObject(configPay.getValues().getSv_detail_value());
            } else {
                object = new JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));
            }

            List<PayMethod> payMethods = new ArrayList<>();
            PayMethod xianJinPay = new PayMethod();
            xianJinPay.setPaytype("现金");
            xianJinPay.setAuthorize(object.getBoolean("p_cashpay"));
            xianJinPay.setIcon(R.drawable.sales_cash);
            payMethods.add(xianJinPay);


            PayMethod scanpay = new PayMethod();
            scanpay.setPaytype("扫码支付");
            // Required key in this variant too; without it nothing from this call is added.
            scanpay.setAuthorize(object.getBoolean("p_scanpay"));
            scanpay.setIcon(R.drawable.saoma);
            payMethods.add(scanpay);


            PayMethod bankPay = new PayMethod();
            bankPay.setPaytype("银行卡");
            bankPay.setAuthorize(object.getBoolean("p_bank"));
            bankPay.setIcon(R.drawable.sales_unionpay);
            payMethods.add(bankPay);

            PayMethod meituanPay = new PayMethod();
            meituanPay.setPaytype("美团");
            meituanPay.setAuthorize(object.getBoolean("p_meituan"));
            meituanPay.setIcon(R.drawable.sales_meituan);
            payMethods.add(meituanPay);

            PayMethod koubeiPay = new PayMethod();
            koubeiPay.setPaytype("口碑");
            koubeiPay.setAuthorize(object.getBoolean("p_koubei"));
            koubeiPay.setIcon(R.drawable.sales_koubei);
            payMethods.add(koubeiPay);

            PayMethod shangPay = new PayMethod();
            shangPay.setPaytype("闪惠");
            shangPay.setAuthorize(object.getBoolean("p_meituan55"));
            shangPay.setIcon(R.drawable.icon_shang);
            payMethods.add(shangPay);


            //自定义支付方式
            if (object.has("c_custorm_payment")) {
                // Custom entries are still included here, unlike in getConvergeConfigPay1.
                JSONArray jsonArray = object.getJSONArray("c_custorm_payment");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    PayMethod pay = new PayMethod();
                    pay.setPaytype(json.getString("name"));
                    pay.setAuthorize(json.getBoolean("enable"));
                    switch (json.getString("icon")) {
                        case "xe600;":
                            pay.setIcon(R.drawable.icon_shang);
                            break;
                        case "xe61a;":
                            pay.setIcon(R.drawable.sales_meituan);
                            break;
                        case "xe65f;":
                            pay.setIcon(R.drawable.sales_koubei);
                            break;
                        case "xe627;":
                            pay.setIcon(R.drawable.sales_unionpay);
                            break;
                        case "xe607;":
                            pay.setIcon(R.drawable.sales_coupons);
                            break;
                        case "xe636;":
                            pay.setIcon(R.drawable.saoma);
                            break;
                        default:
                            pay.setIcon(R.drawable.sales_cash);
                            break;
                    }
                    payMethods.add(pay);
                }
            } else {
                Log.i("TAG", "getConfigPay: 没有自定义支付");
            }

            // The MemberBean2 id check mirrors the other overloads: both member entries need a
            // non-null member and a non-empty id.
            if (currentMember != null && !TextUtils.isEmpty(currentMember.getMember_id())) {
                PayMethod shezhang = new PayMethod();
                shezhang.setPaytype("赊账");
                shezhang.setAuthorize(object.getBoolean("p_shezhang"));
                shezhang.setIcon(R.drawable.icon_shezhang);
                payMethods.add(shezhang);

                PayMethod storedPay = new PayMethod();
                storedPay.setPaytype("储值卡");
                storedPay.setAuthorize(object.getBoolean("p_cardpay"));
                storedPay.setIcon(R.drawable.sales_stored);
                payMethods.add(storedPay);
            }


            // Filtering here is identical to the other builders, so disabled custom entries are
            // dropped as well.
            for (PayMethod pay : payMethods) {
                if (pay.isAuthorize())
                    this.payMethodList.add(pay);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Returned list is the shared field, not a fresh copy.
        return payMethodList;
    }


    //离线支付方式
    public List<PayMethod> getConfigOfflinePay(ConfigPay configPay) {
        // Offline list: it offers no member entries, face pay or scan option, so the result never
        // depends on a selected member and p_shezhang, p_cardpay and p_scanpay are never read.
        try {
            JSONObject object;
            // Same source choice as the online builders, so online and offline lists are driven by
            // one settings object.
            if (configPay.getValues().isSv_detail_is_enable()) {
                object = new JSONObject(configPay.getValues().getSv_detail_value());
            } else {
                object = new JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));
            }
            List<PayMethod> payMethods = new ArrayList<>();
            PayMethod xianJinPay = new PayMethod();
            xianJinPay.setPaytype("现金");
            xianJinPay.setAuthorize(object.getBoolean("p_cashpay"));
            xianJinPay.setIcon(R.drawable.sales_cash);
            payMethods.add(xianJinPay);

            PayMethod aliPay = new PayMethod();
            // Uses the same flag and icon as the online Alipay entry; only the paytype label
            // differs.
            aliPay.setPaytype("离线支付宝记账");
            aliPay.setAuthorize(object.getBoolean("p_alipay"));
            aliPay.setIcon(R.drawable.sales_alipay);
            payMethods.add(aliPay);

            PayMethod weChatPay = new PayMethod();
            // Same pairing for WeChat: p_weChatpay flag and WeChat icon, with an offline label.
            weChatPay.setPaytype("离线微信记账");
            weChatPay.setAuthorize(object.getBoolean("p_weChatpay"));
            weChatPay.setIcon(R.drawable.sales_wechat);
            payMethods.add(weChatPay);

            PayMethod bankPay = new PayMethod();
            bankPay.setPaytype("银行卡");
            bankPay.setAuthorize(object.getBoolean("p_bank"));
            bankPay.setIcon(R.drawable.sales_unionpay);
            payMethods.add(bankPay);

            PayMethod meituanPay = new PayMethod();
            meituanPay.setPaytype("美团");
            meituanPay.setAuthorize(object.getBoolean("p_meituan"));
            meituanPay.setIcon(R.drawable.sales_meituan);
            payMethods.add(meituanPay);

            PayMethod koubeiPay = new PayMethod();
            koubeiPay.setPaytype("口碑");
            koubeiPay.setAuthorize(object.getBoolean("p_koubei"));
            koubeiPay.setIcon(R.drawable.sales_koubei);
            payMethods.add(koubeiPay);

            PayMethod shangPay = new PayMethod();
            shangPay.setPaytype("闪惠");
            shangPay.setAuthorize(object.getBoolean("p_meituan55"));
            shangPay.setIcon(R.drawable.icon_shang);
            payMethods.add(shangPay);


            //自定义支付方式
            if (object.has("c_custorm_payment")) {
                // Custom entries are read the same way offline, so a malformed element empties the
                // offline list as well.
                JSONArray jsonArray = object.getJSONArray("c_custorm_payment");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    PayMethod pay = new PayMethod();
                    pay.setPaytype(json.getString("name"));
                    pay.setAuthorize(json.getBoolean("enable"));
                    switch (json.getString("icon")) {
                        case "xe600;":
                            pay.setIcon(R.drawable.icon_shang);
                            break;
                        case "xe61a;":
                            pay.setIcon(R.drawable.sales_meituan);
                            break;
                        case "xe65f;":
                            pay.setIcon(R.drawable.sales_koubei);
                            break;
                        case "xe627;":
                            pay.setIcon(R.drawable.sales_unionpay);
                            break;
                        case "xe607;":
                            pay.setIcon(R.drawable.sales_coupons);
                            break;
                        case "xe636;":
                            pay.setIcon(R.drawable.saoma);
                            break;
                        default:
                            pay.setIcon(R.drawable.sales_cash);
                            break;
                    }
                    payMethods.add(pay);
                }
            } else {
                Log.i("TAG", "getConfigPay: 没有自定义支付");
            }


            // Example: p_cashpay true, p_alipay true, p_weChatpay false and the rest false, with
            // no custom array, gives 现金 then 离线支付宝记账.
            for (PayMethod pay : payMethods) {
                if (pay.isAuthorize())
                    this.payMethodList.add(pay);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returns the shared field; mixing offline and online builds on one instance would combine
        // both sets of entries.
        return payMethodList;
    }
}
