/*
 * Applies the shop's rounding-off rule to a sale amount: it parses the saletozeroset JSON from the
 * logged-in user's config with Gson and, when the rule is on, changes the amount by the mode in
 * its auto field.
 */
package com.torvito.total.utils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.entity.ZerosetBean;
import com.google.gson.Gson;

public class ZerosetUtil {
    //抹零的抹法
    public static Double setMoling(double sum) {
        int money_moling = 0;
        double zeroShort;
        // Any failure while reading or parsing the config, including a missing config that Gson
        // turns into a null bean, goes to the catch and returns sum unchanged.
        try {
            String sv_uc_saletozeroset = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_saletozeroset();

            ZerosetBean bean = new Gson().fromJson(sv_uc_saletozeroset, ZerosetBean.class);
            if (!bean.isWhether()) {
                //不抹零
                return sum;
            }
            money_moling = bean.getAuto();
            zeroShort = sum;
            // An auto value not listed here leaves the amount as it is.
            switch (money_moling) {
                case -1:
                    //保留两位小数
                    zeroShort = CalculateUtil.retainDecimal(sum, 2);
                    break;
                case 0:
                    //舍弃小数部分 9.88 = 9 ，9.11=9
                    zeroShort = (int) sum;
                    break;
                case 1:
                    //抹分
                    if (String.valueOf(sum).contains(".")) {
                        // Floors to one decimal: 9.87 becomes floor(98.7)/10 = 9.8.
                        zeroShort = Math.floor((sum * 10)) / 10;
                    } else {
                        zeroShort = sum;
                    }
                    break;
                case 5:
                    //保留一位小数
                    zeroShort = CalculateUtil.retainDecimal(sum, 1);
                    break;
                case 6:
                    //四舍五入取整
                    zeroShort = Math.round(sum);
                    break;
            }
            return zeroShort;
        } catch (Exception e) {
            return sum;
        }
    }
}
