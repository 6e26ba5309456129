// Stand-in for com.zxy.tiny.Tiny (Tiny image compression by Sunzxyong, not served by any
// registry): compresses an image file to a JPEG of at most options.size KB, off the main thread.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    /**
     * This stub works without a prior init call, whereas the library's Tiny must be given the
     * Application through init before it compresses anything.
     */
    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(String path) {
        return new Source(path);
    }

    public static class FileCompressOptions {
        /** Largest result size in KB (0: no limit). */
        public float size;
    }

    public static class Source {
        private final String path;

        Source(String path) {
            this.path = path;
        }

        public FileTask asFile() {
            return new FileTask(path);
        }
    }

    public static class FileTask {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileTask(String path) {
            this.path = path;
        }

        public FileTask withOptions(FileCompressOptions options) {
            if (options != null) this.options = options;
            return this;
        }

        /** The callback runs on the main thread. */
        public void compress(FileWithBitmapCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap == null) throw new IOException("not an image: " + path);
                    long limit = (long) (options.size * 1024);
                    int quality = 90;
                    byte[] jpeg;
                    while (true) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                        jpeg = out.toByteArray();
                        if (limit <= 0 || jpeg.length <= limit) break;
                        if (quality > 30) {
                            quality -= 10;
                        } else if (bitmap.getWidth() > 64 && bitmap.getHeight() > 64) {
                            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 3 / 4, bitmap.getHeight() * 3 / 4, true);
                        } else {
                            break;
                        }
                    }
                    File outFile = File.createTempFile("tiny_", ".jpg");
                    try (FileOutputStream fos = new FileOutputStream(outFile)) {
                        fos.write(jpeg);
                    }
                    final Bitmap result = bitmap;
                    main.post(() -> callback.callback(true, result, outFile.getAbsolutePath(), null));
                } catch (Throwable t) {
                    main.post(() -> callback.callback(false, null, null, t));
                }
            }, "Tiny").start();
        }
    }
}
