/*
 * Five table dialog callbacks with differing arguments: two take the view, one a
 * NewGuadanByTableIdBean, two nothing.
 */
package com.torvito.total.myinterface;

import android.view.View;

import com.torvito.total.model.entity.NewGuadanByTableIdBean;

/**
 * 餐饮桌显示的几种行为
 */
public interface NewTableChangeDialogListener {
    void onOkClick(View v);

    void onTuicaiClick(NewGuadanByTableIdBean bean);

    void onZengsongClick();
    void onJiaoqiClick();

    void onCuicaiClick(View v);

}
