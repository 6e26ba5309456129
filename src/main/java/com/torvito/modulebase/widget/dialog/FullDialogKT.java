/*
 * A dialog that fills the screen with the given layout: the constructor inflates the layout and
 * sets up the window as a full-screen application panel with a transparent background and the soft
 * keyboard hidden.
 */
package com.torvito.modulebase.widget.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torvito.modulebase.R;

public class FullDialogKT extends Dialog {
    private int layout;
    /**定义全屏Dialog
     */
    public FullDialogKT(Context context, int layout) {
        super(context, R.style.fullDialog);
        this.layout = layout;
        init(context);
    }

    /**
     * Runs from the constructor, so content exists before the first show; inflating with a null
     * parent drops the root view's own layout params, leaving the match-parent window size to
     * decide.
     */
    private void init(Context context){
        //加载dialog布局
        View view = LayoutInflater.from(context).inflate(layout, null);
        Window window = getWindow();
        window.setContentView(view);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        //设置全屏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        if(getWindow() != null){
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }
}
