// Stand-in for LitePal's org.litepal.LitePal (LitePal ORM, not served by any registry).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.LitePalSupport;

import java.util.Collection;
import java.util.List;

/**
 * Static entry point. Conditions are {"where clause with ?", arg1, arg2 ...}; the args are passed
 * to SQLite as parameters.
 */
public class LitePal {

    /** Reads assets/litepal.xml (dbname, version, mapping classes) through this context on first use. */
    public static void initialize(Context context) {
        LitePalDB.init(context);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    /** The clause with its ? arguments given as one array (as some callers pass them). */
    public static FluentQuery where(String condition, String[] args) {
        String[] conditions = new String[1 + (args == null ? 0 : args.length)];
        conditions[0] = condition;
        if (args != null) System.arraycopy(args, 0, conditions, 1, args.length);
        return where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return LitePalDB.find(modelClass, null, null, null, null, null);
        StringBuilder in = new StringBuilder("id IN (");
        for (int i = 0; i < ids.length; i++) in.append(i == 0 ? "" : ",").append(ids[i]);
        return LitePalDB.find(modelClass, in.append(')').toString(), null, null, null, null);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = LitePalDB.find(modelClass, null, null, "id", "1", null);
        return list.isEmpty() ? null : list.get(0);
    }

    public static int count(Class<?> modelClass) {
        return LitePalDB.aggregate(modelClass, "COUNT(1)", int.class, null, null);
    }

    public static <T> T sum(Class<?> modelClass, String columnName, Class<T> columnType) {
        return LitePalDB.aggregate(modelClass, "SUM(" + columnName + ")", columnType, null, null);
    }

    public static int delete(Class<?> modelClass, long id) {
        return LitePalDB.delete(modelClass, id);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalDB.deleteAll(modelClass, conditions);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalDB.updateAll(modelClass, values, conditions);
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        return LitePalDB.saveAll(collection);
    }
}
