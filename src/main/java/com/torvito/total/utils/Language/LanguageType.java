/*
 * Each constant carries the code stored in settings; getLanguage turns a null code into an empty
 * string.
 */
package com.torvito.total.utils.Language;

/**
 * 可选的界面语言；getLanguage 是保存在设置里的值。
 */
public enum LanguageType {

    /** 中文(简体) */
    CHINESE("zh"),
    /** English */
    ENGLISH("en"),
    /** 中文(港澳繁体) */
    HONGKONG("zh-HK");

    private final String language;

    LanguageType(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language == null ? "" : language;
    }
}
