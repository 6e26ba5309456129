package com.torvito.total.xiaodezi_land.print;

/**
 * 小票两栏/三栏排版（58、80、110mm），与 com.torvito.peripheral.print.bluetooth.HandoverPrint 相同。
 */
public class HandoverPrint extends com.torvito.peripheral.print.bluetooth.HandoverPrint {
}
