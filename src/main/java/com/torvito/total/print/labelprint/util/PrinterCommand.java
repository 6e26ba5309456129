package com.torvito.total.print.labelprint.util;

//打印机指令集：TSC，ESC 和 CPCL
public enum PrinterCommand {
    ESC, TSC, CPCL,
}
