package com.torvito.total.print.usbprint;

/**
 * TSPL 标签打印指令（含钱箱引脚 FOOT），与 com.gprinter.command.LabelCommand 相同。
 */
public class LabelCommand extends com.gprinter.command.LabelCommand {
}
