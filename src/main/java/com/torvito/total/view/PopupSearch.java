/*
 * Shows the popup_search layout in a PopupWindow dropped directly below an anchor view. The
 * constructor only stores the Context used to inflate that layout, and each showPopup call
 * inflates the layout and builds a new window.
 */
package com.torvito.total.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.torvito.total.R;

public class PopupSearch {

    private Context context;
    public PopupSearch(Context context) {
        this.context = context;
    }

    public void showPopup(View view){
        View contentview = LayoutInflater.from(context).inflate(R.layout.popup_search,null,false);
        // The width copies the anchor's measured width, so the anchor must already be laid out,
        // because an unmeasured view reports 0. The height is fixed at 500 pixels, and the final
        // true makes the window focusable.
        final PopupWindow window = new PopupWindow(contentview,view.getWidth(),500,true);
        // 设置PopupWindow的背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow是否能响应外部点击事件
        window.setOutsideTouchable(true);
        // 设置PopupWindow是否能响应点击事件
        window.setTouchable(true);
        window.setAnimationStyle(R.anim.shaixuan_out);
        window.showAsDropDown(view,0,0);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });

    }
}
