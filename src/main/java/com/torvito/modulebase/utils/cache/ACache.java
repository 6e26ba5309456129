/*
 * Stores strings, serialized objects and PNG bitmaps as files in one cache directory, with one
 * file per key, named by the key's hashCode. Every put path goes through write, which puts a
 * decimal expiry timestamp line in front of the data. Every get path goes through read, which
 * strips and checks that line and deletes expired files as they are read. The only state an
 * instance holds is the directory, so two instances built on the same directory see each other's
 * entries.
 */
package com.torvito.modulebase.utils.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 文件缓存（应用缓存目录下的 ACache 目录，每个键一个文件）：字符串、可序列化对象、图片，
 * 可带保存时长（秒），过期后读出为 null 并删除。
 * 文件内容：第一行是过期时刻（毫秒，0 为不过期），之后是数据。
 */
public class ACache {

    private static final String TAG = "ACache";
    private static final String DIR_NAME = "ACache";

    protected final File cacheDir;

    protected ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // A failed mkdirs is only logged, and every later write into the missing directory then
        // fails and is logged in write.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Log.e(TAG, "can't make dir " + cacheDir.getAbsolutePath());
        }
    }

    public static ACache get(Context ctx) {
        return new ACache(defaultDir(ctx));
    }

    /**
     * Built from the application context's cache directory, so any Context from the app resolves
     * to the same directory.
     */
    protected static File defaultDir(Context ctx) {
        return new File(ctx.getApplicationContext().getCacheDir(), DIR_NAME);
    }

    private File file(String key) {
        // Keys with equal hashCode map to the same file, so the most recent put for either key
        // overwrites the other.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    private void write(String key, byte[] data, int saveTime) {
        // saveTime is in seconds and is widened to long before multiplying. For example, 60 gives
        // now + 60000 ms, while 0 or a negative value gives 0, meaning the entry never expires.
        long deadline = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0;
        byte[] head = (deadline + "\n").getBytes(StandardCharsets.UTF_8);
        // FileOutputStream truncates any existing file, so a put fully replaces the previous entry
        // for that key.
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(head);
            out.write(data);
        } catch (IOException e) {
            Log.e(TAG, "put " + key, e);
        }
    }

    private byte[] read(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try {
            byte[] all = Files.readAllBytes(f.toPath());
            int nl = 0;
            // The header is only digits, so the first newline marks the end of the expiry line.
            while (nl < all.length && all[nl] != '\n') {
                nl++;
            }
            // A file with no newline has no valid header and is treated as missing.
            if (nl >= all.length) {
                return null;
            }
            long deadline = Long.parseLong(new String(all, 0, nl, StandardCharsets.UTF_8).trim());
            // Expiry is checked only when an entry is read, and an expired file is deleted at that
            // point.
            if (deadline > 0 && System.currentTimeMillis() > deadline) {
                f.delete();
                return null;
            }
            // The data is everything after the newline, and it can be empty, for example after
            // storing an empty string.
            byte[] data = new byte[all.length - nl - 1];
            System.arraycopy(all, nl + 1, data, 0, data.length);
            return data;
        } catch (IOException | NumberFormatException e) {
            Log.e(TAG, "read " + key, e);
            return null;
        }
    }

    // ---------- String ----------

    public void put(String key, String value) {
        // -1 means the entry has no expiry.
        put(key, value, -1);
    }

    public void put(String key, String value, int saveTime) {
        // A null value is stored as an empty string, so getAsString later returns "" rather than
        // null.
        write(key, (value == null ? "" : value).getBytes(StandardCharsets.UTF_8), saveTime);
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    // ---------- Serializable ----------

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    public void put(String key, Serializable value, int saveTime) {
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream();
             ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            oos.writeObject(value);
            oos.flush();
            write(key, bos.toByteArray(), saveTime);
        } catch (IOException e) {
            Log.e(TAG, "put object " + key, e);
        }
    }

    /** 取回用 put 保存的对象；没有、过期或不是对象时为 null */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        // Empty data cannot hold an object stream header, so it is rejected before deserializing.
        if (data == null || data.length == 0) {
            return null;
        }
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return ois.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    // ---------- Bitmap ----------

    public void put(String key, Bitmap value) {
        put(key, value, -1);
    }

    public void put(String key, Bitmap value, int saveTime) {
        if (value == null) {
            // Putting a null bitmap deletes the entry instead of storing it.
            remove(key);
            return;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect here.
        value.compress(Bitmap.CompressFormat.PNG, 100, bos);
        write(key, bos.toByteArray(), saveTime);
    }

    /** 没有、过期或不是图片时为 null */
    public Bitmap getAsBitmap(String key) {
        byte[] data = read(key);
        if (data == null || data.length == 0) {
            return null;
        }
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    // ---------- 管理 ----------

    public boolean remove(String key) {
        // Returns false when there was no file for the key.
        return file(key).delete();
    }

    public void clear() {
        // listFiles returns null when the directory does not exist, and every file in the
        // directory is deleted whatever key it came from.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
