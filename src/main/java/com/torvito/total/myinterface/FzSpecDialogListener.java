/*
 * Confirm hands back a FzSpecDB list plus an integer set; close passes nothing.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.database.FzSpecDB;

import java.util.List;
import java.util.Set;

public interface FzSpecDialogListener {
    void onOkClick(List<FzSpecDB> list, Set<Integer> set);//确定

    void onCloseClick();//取消
}
