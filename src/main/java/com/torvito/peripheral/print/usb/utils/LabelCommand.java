package com.torvito.peripheral.print.usb.utils;

/**
 * 钱箱引脚（EscCommand.addGeneratePlus 用）。
 */
public class LabelCommand {

    /** 钱箱引脚：F2 为 2 号脚，F5 为 5 号脚 */
    public enum FOOT {
        F2(0), F5(1);

        private final int value;

        FOOT(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
