// Stand-in for com.dorvovan.common.FileUtils (vendor device SDK helper, not served): file checks
// and moving a directory.
package com.dorvovan.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Moves the directory src to dest (merging into dest if it exists); true when all moved. */
    public static boolean moveDir(String src, String dest) {
        if (src == null || dest == null) {
            return false;
        }
        File from = new File(src);
        File to = new File(dest);
        if (!from.isDirectory()) {
            return false;
        }
        if (!to.exists() && from.renameTo(to)) {
            return true;
        }
        return move(from, to);
    }

    private static boolean move(File from, File to) {
        if (from.isDirectory()) {
            if (!to.isDirectory() && !to.mkdirs()) {
                return false;
            }
            boolean ok = true;
            File[] children = from.listFiles();
            if (children != null) {
                for (File child : children) {
                    ok &= move(child, new File(to, child.getName()));
                }
            }
            return ok && from.delete();
        }
        if (from.renameTo(to)) {
            return true;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            return false;
        }
        return from.delete();
    }
}
