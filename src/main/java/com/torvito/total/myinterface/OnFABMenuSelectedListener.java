package com.torvito.total.myinterface;

import android.view.View;

/**
 * 悬浮菜单的回调接口
 */
public interface OnFABMenuSelectedListener {
    /**
     * 悬浮菜单中 按钮的 单击的回调方式
     */
    void onMenuItemSelected(View view, int position);
}
