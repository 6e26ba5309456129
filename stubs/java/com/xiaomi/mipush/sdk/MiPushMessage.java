// Stand-in for com.xiaomi.mipush.sdk.MiPushMessage (Xiaomi push SDK, not served): a received push
// message as the app passes it on in an Intent extra.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private String content;
    private String keyWord;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
