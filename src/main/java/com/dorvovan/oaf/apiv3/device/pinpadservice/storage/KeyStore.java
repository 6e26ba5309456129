/*
 * Keeps one process-wide table of PIN pad key entries, sorted by app index and shared by every
 * KeyStore instance. The first construction in the process fills it from a properties file, and
 * close() writes the whole table back. Every read and write of the table, and of the loaded flag,
 * holds the lock of the table itself. Changes are only saved when close() is called on the same
 * instance that made them.
 */
package com.dorvovan.oaf.apiv3.device.pinpadservice.storage;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv3.device.pinpadservice.storage.model.KeyEntry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Keeps the key entries (index to key slot, never key material) of the PIN pad. Entries are shared
 * by all stores of the process and written to a file in the process's temporary directory (the
 * app's cache directory on Android) on close().
 */
public class KeyStore {
    private static final String FILE_NAME = "pinpad_keys.properties";
    /**
     * The TreeMap keeps keys in ascending index order, so listAll returns entries sorted by index.
     * It also serves as the lock for all static state.
     */
    private static final Map<Integer, KeyEntry> ENTRIES = new TreeMap<>();
    private static boolean loaded;

    /**
     * This flag belongs to the instance, but the write in close() stores the whole shared table.
     * That includes changes made through other instances that have not been closed.
     */
    private boolean changed;

    public KeyStore() {
        synchronized (ENTRIES) {
            // The flag is set even when the file is missing or unreadable, so the file is read at
            // most once per process.
            if (!loaded) {
                load();
                loaded = true;
            }
        }
    }

    public KeyEntry get(int index) {
        synchronized (ENTRIES) {
            return ENTRIES.get(index);
        }
    }

    public void put(KeyEntry entry) {
        synchronized (ENTRIES) {
            // An entry with the same index replaces the earlier one.
            ENTRIES.put(entry.getIndex(), entry);
            changed = true;
        }
    }

    /** @return the number of entries removed (0 or 1) */
    public int remove(int index) {
        synchronized (ENTRIES) {
            boolean removed = ENTRIES.remove(index) != null;
            // The |= keeps an earlier change pending when nothing is removed here.
            changed |= removed;
            return removed ? 1 : 0;
        }
    }

    public List<KeyEntry> listAll() {
        synchronized (ENTRIES) {
            // The list is a new snapshot, but its elements are the stored entries. Setting a work
            // key slot on one of them changes the table without setting changed.
            return new ArrayList<>(ENTRIES.values());
        }
    }

    public void clearAll() {
        synchronized (ENTRIES) {
            ENTRIES.clear();
            changed = true;
        }
    }

    /** Writes the entries out when this store changed them. */
    public void close() {
        if (!changed) {
            return;
        }
        synchronized (ENTRIES) {
            Properties p = new Properties();
            for (KeyEntry e : ENTRIES.values()) {
                // For example, index 3 with real slot 10, type 1 and no work keys is written as
                // 3=10,1,-1,-1,-1,-1. load() reads the fields back in this same order.
                p.setProperty(String.valueOf(e.getIndex()), e.getRealIndex() + "," + e.getType() + ","
                        + e.getMacIndex() + "," + e.getPinIndex() + "," + e.getTdkIndex() + "," + e.getEncIndex());
            }
            // The whole file is overwritten with the current table.
            try (OutputStream out = new FileOutputStream(file())) {
                p.store(out, "PIN pad key entries");
            } catch (IOException e) {
                LogUtils.error("key store not written: {}", e.getMessage());
            }
        }
        // The flag is cleared even when the write failed. A later close() writes again only after
        // a further change.
        changed = false;
    }

    private static File file() {
        return new File(System.getProperty("java.io.tmpdir", "."), FILE_NAME);
    }

    private static void load() {
        File f = file();
        if (!f.isFile()) {
            return;
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(f)) {
            p.load(in);
        } catch (IOException e) {
            LogUtils.error("key store not read: {}", e.getMessage());
            return;
        }
        for (String key : p.stringPropertyNames()) {
            try {
                // A value with fewer than six fields, or a field that is not a number, throws
                // inside this try. That entry is logged and skipped, and the rest still load.
                String[] v = p.getProperty(key).split(",");
                KeyEntry e = new KeyEntry(Integer.parseInt(key), Integer.parseInt(v[0]), Integer.parseInt(v[1]));
                e.setMacIndex(Integer.parseInt(v[2]));
                e.setPinIndex(Integer.parseInt(v[3]));
                e.setTdkIndex(Integer.parseInt(v[4]));
                e.setEncIndex(Integer.parseInt(v[5]));
                ENTRIES.put(e.getIndex(), e);
            } catch (RuntimeException e) {
                LogUtils.error("bad key store entry {}", key);
            }
        }
    }
}
