/*
 * Plain holder pairing a String content with an int image value.
 */
package com.torvito.total.utils.keyboard;

public class ItemBean {
    public ItemBean(String content, int image) {
        this.content = content;
        this.image = image;
    }

    public String content;
    public int image;
}
