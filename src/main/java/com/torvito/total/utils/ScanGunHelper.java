/*
 * Assembles barcodes from a scanner that types like a keyboard. One shared instance keeps a
 * character buffer and a Shift state across calls. analysisKeyEvent appends the character of each
 * key-down, and Enter flushes the trimmed buffer to the listener. The two sub-interfaces only
 * forward BarCodeNumber to other method names. Callers must pass every key event, including Shift
 * presses, so the case of letters comes out right.
 */
package com.torvito.total.utils;

import android.text.TextUtils;
import android.view.KeyEvent;

/**
 * 扫码枪（键盘模式）：把 dispatchKeyEvent 收到的按键拼成字符串，遇到回车时把整串交给监听器。
 */
public class ScanGunHelper {

    /** 扫到一个码 */
    public interface HandleBarCodeEvent {
        void BarCodeNumber(String barCodeNumber);
    }

    /** 同 HandleBarCodeEvent，回调名为 onSuccess */
    public interface OnResultListener extends HandleBarCodeEvent {
        void onSuccess(String code);

        @Override
        default void BarCodeNumber(String barCodeNumber) {
            onSuccess(barCodeNumber);
        }
    }

    /** 同 HandleBarCodeEvent，回调名为 getText */
    public interface OnListener extends HandleBarCodeEvent {
        void getText(String text);

        @Override
        default void BarCodeNumber(String barCodeNumber) {
            getText(barCodeNumber);
        }
    }

    private static volatile ScanGunHelper instance;
    /**
     * Shared by every caller of the single instance; only Enter clears it.
     */
    private final StringBuilder buffer = new StringBuilder();
    /**
     * Set by Shift key-down and cleared by key-up, so letters come out uppercase even when their
     * own event lacks the Shift meta state.
     */
    private boolean shift;

    public static ScanGunHelper getInstance() {
        if (instance == null) {
            synchronized (ScanGunHelper.class) {
                if (instance == null) {
                    instance = new ScanGunHelper();
                }
            }
        }
        return instance;
    }

    /** 处理一个按键事件；回车时回调并清空 */
    public void analysisKeyEvent(KeyEvent event, HandleBarCodeEvent listener) {
        if (event == null) {
            return;
        }
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
            shift = event.getAction() == KeyEvent.ACTION_DOWN;
            return;
        }
        // Only key-downs add characters, so each key counts once.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            String code = buffer.toString().trim();
            // Cleared on every Enter, even when the code is empty and no callback follows.
            buffer.setLength(0);
            if (!TextUtils.isEmpty(code) && listener != null) {
                listener.BarCodeNumber(code);
            }
            return;
        }
        // Example: key A with Shift gives 'A', without it 'a'; keys without a character, such as
        // arrows, give 0 and are skipped.
        int meta = shift || event.isShiftPressed() ? KeyEvent.META_SHIFT_ON : 0;
        int unicode = event.getUnicodeChar(meta);
        if (unicode > 0) {
            buffer.append((char) unicode);
        }
    }
}
