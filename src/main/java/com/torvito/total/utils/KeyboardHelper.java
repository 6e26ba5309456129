package com.torvito.total.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.torvito.total.application.MyApplication;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Lazily created singleton with no locking, so it is meant to be called from the main thread.
 * mEditText holds the most recently opened field until its pending open messages have been handled.
 */
public class KeyboardHelper {
    static KeyboardHelper instance;
    public static KeyboardHelper getInstance(){
        if(null ==instance){
            instance = new KeyboardHelper();
        }
        return instance;
    }
    EditText mEditText;
    private int mPendingOpens;
    private KeyboardHelper() {
    }
    /**
     * 隐藏键盘
     */
    public void hideKeyBoard(EditText editText) {
        // Uses the application context, so this works without an Activity, but editText must
        // already be attached to a window for its token to be useful.
        InputMethodManager im = (InputMethodManager) MyApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        /**
         * hideSoftInputFromWindow 隐藏输入法
         * 参数1：view所在窗口的token
         * 参数2：状态标志。总是为0
         */
        im.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 键盘唤醒
     * @param editText
     */
    public void openKeyBoard(EditText editText) {
        // Stored so the handler can reach the field after the delay. A second call within 200 ms
        // means both messages act on the later field.
        this.mEditText = editText;
        mPendingOpens++;
        //键盘唤醒就是输入法的是唤醒
        //唤醒输入法 给点焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // A fresh Timer thread is created on every call and never cancelled. The 200 ms wait gives
        // requestFocus time to take effect before the keyboard is asked for.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //后台线程 handler 告诉主线程 mEditText获取焦点
                handler.sendEmptyMessage(SUCCESS);
            }
        }, 200);
    }

    /**
     * 键盘唤醒
     * @param editText
     */
    public void openKeyBoard2(EditText editText) {
        // Same as openKeyBoard, but the message leads to select-all only, without moving the
        // cursor to the end.
        this.mEditText = editText;
        mPendingOpens++;
        //键盘唤醒就是输入法的是唤醒
        //唤醒输入法 给点焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //后台线程 handler 告诉主线程 mEditText获取焦点
                handler.sendEmptyMessage(SUCCESS2);
            }
        }, 200);
    }

    static final int SUCCESS = 0x1;
    static final int SUCCESS2 = 0x2;

    /**
     * Created with no explicit Looper, so it binds to the thread that first builds the singleton.
     * That must be the main thread for the view calls in handleMessage.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //输入法管理类
            InputMethodManager im = (InputMethodManager) MyApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            switch (msg.what) {
                case SUCCESS:
                    /*
                     * showSoftInput
                     * 参数一：获取焦点的view
                     * 参数二：可选的隐藏选项，总是为0
                     * 开启输入法 用到mEditText
                     */
                    im.showSoftInput(mEditText, 0);

                    // 光标移到末尾
                    mEditText.setSelection(mEditText.getText().length());
                    // 获取焦点时全选
                    mEditText.setSelectAllOnFocus(true);
                    break;
                case SUCCESS2:
                    /*
                     * showSoftInput
                     * 参数一：获取焦点的view
                     * 参数二：可选的隐藏选项，总是为0
                     * 开启输入法 用到mEditText
                     */
                    im.showSoftInput(mEditText, 0);

                    //将光标变为全选
                    mEditText.setSelectAllOnFocus(true);
                    break;
                default:
                    break;
            }
            if (--mPendingOpens == 0) mEditText = null;
        }
    };
}
