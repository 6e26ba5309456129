// Stand-in for com.zxy.tiny.callback.FileWithBitmapCallback (Tiny image compression by
// Sunzxyong, not served by any registry).
package com.zxy.tiny.callback;

import android.graphics.Bitmap;

public interface FileWithBitmapCallback {
    /** outfile is the compressed JPEG; t is the failure when isSuccess is false. */
    void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t);
}
