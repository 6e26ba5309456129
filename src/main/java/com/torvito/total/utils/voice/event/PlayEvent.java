/*
 * Carries one final outcome flag, readable through the public field or isSuccess.
 */
package com.torvito.total.utils.voice.event;

/**
 * 一段语音播报结束（EventBus）：success 为 false 表示中途出错。
 */
public class PlayEvent {

    public final boolean success;

    public PlayEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
