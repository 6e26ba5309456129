package com.torvito.total.uuzuche.lib_zxing;

/**
 * 二维码扫描配置类
 */

public class ZXConfig {

    /**
     * 是否横向
     */
    public static boolean isH;

}
