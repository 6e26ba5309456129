package com.torvito.total.print.bluetoothprint.util.A5;

/**
 * @Description A5打印机指令类
 */
public class Command {
    /****************************************************************************************************************
     * 字节*
     */
    public static final byte[] LINE_FEED_CRLF = new byte[]{0xD, 0xA};//换行指令
    public static final byte[] CHINESE_MODE_ON = new byte[]{0x1C, 0x26};//打开汉字模式
    public static final byte[] CHINESE_MODE_OFF = new byte[]{0x1C, 0x2E};//取消汉字模式

    //system
    public static final byte[] INIT_PRINTER = new byte[]{0x1B, 0x40};
    public static final byte[] ITALIC_ON = new byte[]{0x1B, 0x34};//斜体开
    public static final byte[] ITALIC_OFF = new byte[]{0x1B, 0x35};//斜体关
    public static final byte[] BOLD_ON = new byte[]{0x1B, 0x45};
    public static final byte[] BOLD_OFF = new byte[]{0x1B, 0x46};
    public static final byte[] DOUBLE_STRIKE_ON = new byte[]{0x1B, 0x47};//倍击
    public static final byte[] DOUBLE_STRIKE_OFF = new byte[]{0x1B, 0x48};

    /**
     * The last byte picks underline thickness: 1 here, 5 for the thick version, 0 turns it off.
     */
    public static final byte[] UNDERLINE_ONE_DOT = new byte[]{0x1b, 0x28, 0x2d, 0x03, 0x00, 0x01, 0x01, 0x01};//内容加下划线
    public static final byte[] UNDERLINE_FIVE_DOT = new byte[]{0x1b, 0x28, 0x2d, 0x03, 0x00, 0x01, 0x01, 0x05};//内容加加厚下划线
    public static final byte[] UNDERLINE_OFF = new byte[]{0x1b, 0x28, 0x2d, 0x03, 0x00, 0x01, 0x01, 0x00};

    //字符加宽
    public static final byte[] EXPANDED_WIDTH_ON = new byte[]{0x1b, 0x57, 0x01};
    public static final byte[] EXPANDED_WIDTH_OFF = new byte[]{0x1b, 0x57, 0x00};
    public static final byte[] CHINESE_EXPANDED_WIDTH_ON = new byte[]{0x1c, 0x57, 0x01};//汉字加宽
    public static final byte[] CHINESE_EXPANDED_WIDTH_OFF = new byte[]{0x1c, 0x57, 0x00};
    /**
     * FS ! sets every Chinese mode bit at once, so this clears double height, and
     * CHINESE_NORMAL_MODE or CHINESE_UNDERLINE_OFF clears it in turn.
     */
    public static final byte[] CHINESE_UNDERLINE_ON = new byte[]{0x1C, 0x21, 0x08};//打开汉字下划线模式 FS ! n
    public static final byte[] CHINESE_UNDERLINE_OFF = new byte[]{0x1C, 0x21, 0x00};//取消汉字下划线模式

    public static final byte[] FORM_FEED = new byte[]{0xC};
    public static final byte[] CHINESE_ROTATE_ON = new byte[]{(byte) 0x1c, (byte) 0x76, 0x01};//旋转90度
    public static final byte[] CHINESE_ROTATE_OFF = new byte[]{(byte) 0x1c, (byte) 0x76, 0x00};//打印正常

    //汉字放大FS  !
    public static final byte[] CHINESE_DOUBLE_HEIGHT_ON = new byte[]{0x1c, 0x21, 0x04};//汉字倍高 关：0x0 ，开：0x4
    public static final byte[] CHINESE_MODE_EIGHT = new byte[]{0x1c, 0x21, 0x08};//汉字 8点阵
    /**
     * 0xc is 0x04 (double height) plus 0x08 in the FS ! mode byte; CHINESE_UNDERLINE_ON and
     * CHINESE_MODE_EIGHT send that same 0x08.
     */
    public static final byte[] CHINESE_DOUBLE_SIZE_ON = new byte[]{0x1c, 0x21, 0xc};
    public static final byte[] CHINESE_NORMAL_MODE = new byte[]{0x1c, 0x21, 0x00};//汉字普通模式

    public static final byte[] PRINT_MODE_UNDERLINE = new byte[]{0x1b, 0x21, (byte) 128};    //打印下划线模式
    public static final byte[] PRINT_MODE_DOUBLE_HEIGHT = new byte[]{0x1b, 0x21, 16};    //两倍字高模式
    /**
     * ESC ! replaces the whole print mode: 48 is 16 (double height) plus 32 (double width),
     * and sending one value drops bits the others set.
     */
    public static final byte[] PRINT_MODE_DOUBLE_SIZE = new byte[]{0x1b, 0x21, 48};  //两倍字模式
    public static final byte[] PRINT_MODE_NORMAL = new byte[]{0x1b, 0x21, 0};        //普通打印模式

    //文件结尾打印一行空行
    public static final byte[] FEED_PAPER_DOTS = new byte[]{0x1B, 0x4A, 48};//空行， ESC J n 参数n为48，代表是48个点

    //页面宽度
    public static final byte[] PAPER_WIDTH_CONFIG = new byte[]{0x1B, 0x28, 0x43, 0x01, 0x00};

    //打印浓度
    public static final byte[] PRINT_DENSITY_33 = new byte[]{0x1B, 0x43, 0x21};
    public static final byte[] PRINT_DENSITY_66 = new byte[]{0x1B, 0x43, 0x42};
    public static final byte[] PRINT_DENSITY_20 = new byte[]{0x1B, 0x43, 0x14};
    public static final byte[] PRINT_DENSITY_51 = new byte[]{0x1B, 0x43, 0x33};
    /**
     * Unlike the other density commands, this one carries a fourth byte after a zero parameter, so
     * it is four bytes long rather than three.
     */
    public static final byte[] PRINT_DENSITY_0_5 = new byte[]{0x1B, 0x43, 0x00, 0x05};

    /**
     * Short names the A5 print makers use: a35 init, a21 Chinese mode on, a29 double size, a30
     * normal size, a27/a28 bold on/off, b13 line feed, a33 form feed (end of page), and the page
     * lengths b16 (64-line pages), b15 (32) and b17 (20).
     */
    public static final byte[] a35 = INIT_PRINTER;
    public static final byte[] a21 = CHINESE_MODE_ON;
    public static final byte[] a29 = CHINESE_DOUBLE_SIZE_ON;
    public static final byte[] a30 = CHINESE_NORMAL_MODE;
    public static final byte[] a27 = BOLD_ON;
    public static final byte[] a28 = BOLD_OFF;
    public static final byte[] b13 = LINE_FEED_CRLF;
    public static final byte[] a33 = FORM_FEED;
    public static final byte[] b16 = PRINT_DENSITY_66;
    public static final byte[] b15 = PRINT_DENSITY_33;
    public static final byte[] b17 = PRINT_DENSITY_20;

    //命令
    public static byte[] printLineFeed(int charEncoded) {
        // Only the low 8 bits of charEncoded are sent; larger values wrap, e.g. 256 becomes 0.
        return new byte[]{0x1B, 0x4E, (byte) charEncoded};
    }
}
