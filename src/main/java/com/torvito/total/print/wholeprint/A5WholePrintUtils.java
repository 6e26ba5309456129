/*
 * Splits each cart item whose name measures over 24 by ByteUtils.getWordCount into two consecutive
 * list entries. The first is the original item, changed in place to keep the leading part of its
 * name; the second is a new item carrying only the rest. Other items pass through in their
 * original order.
 */
package com.torvito.total.print.wholeprint;

import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.utils.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class A5WholePrintUtils {
    public static List<FzWholesaleDB> getTempFzCartDBList(List<FzWholesaleDB> productBeanList){
        List<FzWholesaleDB> fzCartDBS = new ArrayList<>();
        for (FzWholesaleDB fzCartDB : productBeanList) {
            //如果商品名称长度超过24
            if (ByteUtils.getWordCount(fzCartDB.getSv_p_name()) > 24) {
                StringBuffer stringBuffer = new StringBuffer();
                int i;
                for (i = 0; i < fzCartDB.getSv_p_name().length(); i++) {
                    // Characters are appended while the gathered text measures under 23, so i
                    // stops at the first character left out and becomes the split index.
                    if (ByteUtils.getWordCount(stringBuffer.toString()) < 23) {
                        stringBuffer.append(fzCartDB.getSv_p_name().substring(i, i + 1));
                    } else {
                        break;
                    }
                }
                // no split point found before the end: split at the start
                if (i >= fzCartDB.getSv_p_name().length()) {
                    i = 0;
                }

                // The continuation item gets only the name; every other field stays as a fresh
                // FzWholesaleDB leaves it.
                FzWholesaleDB fzCartDBTemp = new FzWholesaleDB();
                fzCartDBTemp.setSv_p_name(fzCartDB.getSv_p_name().substring(i));
                fzCartDB.setSv_p_name(fzCartDB.getSv_p_name().substring(0, i));
                fzCartDBS.add(fzCartDB);
                fzCartDBS.add(fzCartDBTemp);
            } else {
                fzCartDBS.add(fzCartDB);
            }
        }
        return fzCartDBS;
    }
}
