package com.torvito.total.utils.secondscreen.ds.data;

/**
 * 发给商米副屏的内容类型，作为 JSON 里的 dataModel。
 */
public enum DataModel {
    /** 标题加文字 */
    TEXT,
    /** 单张或多张图片 */
    IMAGES,
    /** 二维码图片 */
    QRCODE,
    /** 图片轮播加商品清单 */
    SHOW_IMGS_LIST,
    /** 视频加商品清单 */
    SHOW_VIDEO_LIST,
    /** 单个视频 */
    VIDEO,
    /** 多个视频轮播 */
    VIDEOS,
    /** 删除副屏上的文件夹 */
    REMOVE_FOLDERS
}
