// Stand-in for the engine inside LitePal (org.litepal, not served by any registry): table creation
// from the models in assets/litepal.xml and the SQL behind LitePal, FluentQuery and LitePalSupport.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.Xml;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Tables are named after the model's simple class name; columns are its declared non-static,
 * non-transient fields of a supported type, plus "id" (the row id) and one "parent_id" column
 * for each model that holds a List of this model (one-to-many).
 */
public final class LitePalDB {
    private static final String TAG = "LitePal";
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Map<Class<?>, Table> tables = new HashMap<>();
    private static Field baseObjIdField, ownerIdsField;

    private LitePalDB() {
    }

    /** Per-model metadata. */
    static final class Table {
        final Class<?> type;
        final String name;
        final Map<String, Field> columns = new LinkedHashMap<>(); // column name -> field
        Field idField;
        final Map<Field, Class<?>> children = new LinkedHashMap<>(); // List<Model> field -> model
        final List<String> foreignKeys = new ArrayList<>();
        boolean created;

        Table(Class<?> type) {
            this.type = type;
            this.name = type.getSimpleName();
        }

        String fkName() {
            return name.toLowerCase(Locale.ROOT) + "_id";
        }
    }

    static synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
        if (helper != null) helper.close();
        helper = null;
        tables.clear();
    }

    // ---- schema --------------------------------------------------------------------------------

    static synchronized SQLiteDatabase db() {
        if (helper == null) {
            if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
            String dbName = null;
            int version = 1;
            List<String> mapping = new ArrayList<>();
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser p = Xml.newPullParser();
                p.setInput(in, "UTF-8");
                for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                    if (ev != XmlPullParser.START_TAG) continue;
                    String value = p.getAttributeValue(null, "value");
                    if ("dbname".equals(p.getName())) dbName = value;
                    else if ("version".equals(p.getName()) && value != null) version = Integer.parseInt(value.trim());
                    else if ("mapping".equals(p.getName())) mapping.add(p.getAttributeValue(null, "class"));
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read assets/litepal.xml", e);
            }
            if (dbName == null || dbName.trim().isEmpty()) throw new IllegalStateException("litepal.xml has no dbname");
            dbName = dbName.trim();
            if (!dbName.endsWith(".db")) dbName += ".db";
            helper = new SQLiteOpenHelper(context, dbName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // This stub's upgrade step does nothing, and db() adds missing tables and columns
                // on every first open whatever the version in litepal.xml, never dropping any.
                // LitePal, unlike this stub, changes the schema only when that version rises, and
                // then also removes columns and tables whose fields or mappings are gone.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // Tables and new columns are added below on every open; rows are kept.
                }
            };
            SQLiteDatabase db = helper.getWritableDatabase();
            List<Table> listed = new ArrayList<>();
            for (String className : mapping) {
                if (className == null) continue;
                try {
                    listed.add(meta(Class.forName(className.trim())));
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "litepal.xml maps a missing class " + className);
                }
            }
            for (Table t : listed) create(db, t);
            return db;
        }
        return helper.getWritableDatabase();
    }

    /** Metadata of a model, registering its one-to-many foreign keys on the child models. */
    static synchronized Table meta(Class<?> type) {
        Table t = tables.get(type);
        if (t != null) return t;
        t = new Table(type);
        tables.put(type, t);
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) chain.add(0, c);
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                Column col = f.getAnnotation(Column.class);
                if (col != null && col.ignore()) continue;
                Class<?> child = listElementModel(f);
                if (child != null) {
                    f.setAccessible(true);
                    t.children.put(f, child);
                    continue;
                }
                if (sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                String name = f.getName();
                if (name.equalsIgnoreCase("id") || name.equalsIgnoreCase("_id")) {
                    if (f.getType() == long.class || f.getType() == int.class || f.getType() == Long.class || f.getType() == Integer.class) t.idField = f;
                    continue;
                }
                t.columns.put(name, f);
            }
        }
        for (Class<?> child : t.children.values()) {
            Table ct = meta(child);
            if (!ct.foreignKeys.contains(t.fkName())) {
                ct.foreignKeys.add(t.fkName());
                ct.created = false; // add the new column on next use
            }
        }
        return t;
    }

    private static Class<?> listElementModel(Field f) {
        if (!Collection.class.isAssignableFrom(f.getType())) return null;
        Type g = f.getGenericType();
        if (!(g instanceof ParameterizedType)) return null;
        Type[] args = ((ParameterizedType) g).getActualTypeArguments();
        if (args.length == 1 && args[0] instanceof Class && LitePalSupport.class.isAssignableFrom((Class<?>) args[0])) return (Class<?>) args[0];
        return null;
    }

    private static String sqlType(Class<?> c) {
        if (c == int.class || c == Integer.class || c == long.class || c == Long.class || c == short.class || c == Short.class
                || c == boolean.class || c == Boolean.class || c == Date.class) return "integer";
        if (c == double.class || c == Double.class || c == float.class || c == Float.class) return "real";
        if (c == String.class || c == char.class || c == Character.class) return "text";
        if (c == byte[].class) return "blob";
        return null;
    }

    private static void create(SQLiteDatabase db, Table t) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(t.name)).append(" (id integer primary key autoincrement");
        for (Map.Entry<String, Field> e : t.columns.entrySet()) sql.append(", ").append(columnDef(e.getKey(), e.getValue()));
        for (String fk : t.foreignKeys) if (!t.columns.containsKey(fk)) sql.append(", ").append(q(fk)).append(" integer");
        db.execSQL(sql.append(")").toString());
        List<String> have = new ArrayList<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + q(t.name) + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
        }
        for (Map.Entry<String, Field> e : t.columns.entrySet()) {
            if (have.contains(e.getKey().toLowerCase(Locale.ROOT))) continue;
            Column col = e.getValue().getAnnotation(Column.class);
            // SQLite cannot add a UNIQUE or NOT NULL column without a default to a filled table.
            String def = q(e.getKey()) + " " + sqlType(e.getValue().getType());
            if (col != null && !col.defaultValue().isEmpty()) def += " default " + literal(col.defaultValue());
            db.execSQL("ALTER TABLE " + q(t.name) + " ADD COLUMN " + def);
        }
        for (String fk : t.foreignKeys) {
            if (!have.contains(fk.toLowerCase(Locale.ROOT)) && !t.columns.containsKey(fk)) db.execSQL("ALTER TABLE " + q(t.name) + " ADD COLUMN " + q(fk) + " integer");
        }
        t.created = true;
    }

    private static String columnDef(String name, Field f) {
        StringBuilder s = new StringBuilder(q(name)).append(' ').append(sqlType(f.getType()));
        Column col = f.getAnnotation(Column.class);
        if (col != null) {
            if (!col.nullable()) s.append(" not null");
            if (col.unique()) s.append(" unique");
            if (!col.defaultValue().isEmpty()) s.append(" default ").append(literal(col.defaultValue()));
        }
        return s.toString();
    }

    private static String literal(String v) {
        return "'" + v.replace("'", "''") + "'";
    }

    static String q(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /** Opens the database and makes sure the model's table and columns exist. */
    static Table table(Class<?> type) {
        SQLiteDatabase db = db();
        synchronized (LitePalDB.class) {
            Table t = meta(type);
            if (!t.created) create(db, t);
            for (Class<?> child : t.children.values()) {
                Table ct = meta(child);
                if (!ct.created) create(db, ct);
            }
            return t;
        }
    }

    // ---- rows ----------------------------------------------------------------------------------

    private static long baseObjId(LitePalSupport o) {
        try {
            return baseField().getLong(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setBaseObjId(LitePalSupport o, long id) {
        try {
            baseField().setLong(o, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field baseField() {
        if (baseObjIdField == null) {
            try {
                Field f = LitePalSupport.class.getDeclaredField("baseObjId");
                f.setAccessible(true);
                baseObjIdField = f;
            } catch (NoSuchFieldException e) {
                throw new IllegalStateException(e);
            }
        }
        return baseObjIdField;
    }

    /** The owners' ids handed on to a model, made on first use. */
    @SuppressWarnings("unchecked")
    private static Map<String, Long> ownerIds(LitePalSupport o) {
        try {
            if (ownerIdsField == null) {
                ownerIdsField = LitePalSupport.class.getDeclaredField("ownerIds");
                ownerIdsField.setAccessible(true);
            }
            if (ownerIdsField.get(o) == null) ownerIdsField.set(o, new HashMap<String, Long>());
            return (Map<String, Long>) ownerIdsField.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ContentValues v, String column, Object value) {
        if (value == null) v.putNull(column);
        else if (value instanceof Integer) v.put(column, (Integer) value);
        else if (value instanceof Long) v.put(column, (Long) value);
        else if (value instanceof Short) v.put(column, (Short) value);
        else if (value instanceof Boolean) v.put(column, (Boolean) value ? 1 : 0);
        else if (value instanceof Double) v.put(column, (Double) value);
        else if (value instanceof Float) v.put(column, (Float) value);
        else if (value instanceof Date) v.put(column, ((Date) value).getTime());
        else if (value instanceof byte[]) v.put(column, (byte[]) value);
        else v.put(column, value.toString());
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setId(Table t, Object o, long id) {
        if (t.idField == null) return;
        try {
            Class<?> c = t.idField.getType();
            if (c == long.class || c == Long.class) t.idField.set(o, id);
            else t.idField.set(o, (int) id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ContentValues values(Table t, Object o, Object defaults) {
        ContentValues v = new ContentValues();
        for (Map.Entry<String, Field> e : t.columns.entrySet()) {
            Object value = get(e.getValue(), o);
            if (defaults != null && Objects.deepEquals(value, get(e.getValue(), defaults))) continue;
            put(v, q(e.getKey()), value);
        }
        return v;
    }

    /**
     * Insert, or full update when already saved, with the ids its owners handed on; then links the saved
     * models in its List fields and hands its id on to the unsaved ones, whose own save writes it (as LitePal).
     */
    public static boolean save(LitePalSupport o) {
        Table t = table(o.getClass());
        SQLiteDatabase db = db();
        long id = baseObjId(o);
        ContentValues v = values(t, o, null);
        for (Map.Entry<String, Long> e : ownerIds(o).entrySet()) if (t.foreignKeys.contains(e.getKey())) v.put(q(e.getKey()), e.getValue());
        if (id > 0) {
            if (v.size() > 0) db.update(q(t.name), v, "id = ?", new String[]{String.valueOf(id)});
        } else {
            id = v.size() > 0 ? db.insertOrThrow(q(t.name), null, v) : db.insertOrThrow(q(t.name), "id", null);
            setBaseObjId(o, id);
            setId(t, o, id);
        }
        for (Map.Entry<Field, Class<?>> e : t.children.entrySet()) {
            Object list = get(e.getKey(), o);
            if (!(list instanceof Collection)) continue;
            String childTable = q(meta(e.getValue()).name);
            for (Object child : (Collection<?>) list) {
                if (!(child instanceof LitePalSupport)) continue;
                if (baseObjId((LitePalSupport) child) <= 0) {
                    ownerIds((LitePalSupport) child).put(t.fkName(), id);
                    continue;
                }
                ContentValues fk = new ContentValues();
                fk.put(q(t.fkName()), id);
                db.update(childTable, fk, "id = ?", new String[]{String.valueOf(baseObjId((LitePalSupport) child))});
            }
        }
        return true;
    }

    /** Updates the row with the given id from the fields that differ from a new instance. */
    public static int update(LitePalSupport o, long id) {
        Table t = table(o.getClass());
        Object defaults;
        try {
            defaults = newInstance(o.getClass());
        } catch (RuntimeException e) {
            defaults = null;
        }
        ContentValues v = defaults != null ? values(t, o, defaults) : values(t, o, null);
        if (defaults == null) { // without a plain constructor, Java's zero values count as defaults
            for (Map.Entry<String, Field> e : t.columns.entrySet()) {
                Object value = get(e.getValue(), o);
                if (value == null || Objects.equals(value, 0) || Objects.equals(value, 0L) || Objects.equals(value, 0.0)
                        || Objects.equals(value, 0f) || Objects.equals(value, false) || Objects.equals(value, (short) 0)) v.remove(q(e.getKey()));
            }
        }
        if (v.size() == 0) return 0;
        return db().update(q(t.name), v, "id = ?", new String[]{String.valueOf(id)});
    }

    public static boolean saveAll(Collection<? extends LitePalSupport> models) {
        if (models == null || models.isEmpty()) return true;
        SQLiteDatabase db = db();
        List<LitePalSupport> inserted = new ArrayList<>();
        db.beginTransaction();
        try {
            for (LitePalSupport m : models) {
                boolean isNew = baseObjId(m) <= 0;
                save(m);
                if (isNew) inserted.add(m);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "saveAll failed", e);
            for (LitePalSupport m : inserted) setBaseObjId(m, 0);
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the matching rows and, first, the rows of models that refer to them. */
    static int deleteWhere(Class<?> type, String where, String[] args, int depth) {
        Table t = table(type);
        SQLiteDatabase db = db();
        if (depth < 8) {
            for (Class<?> child : new ArrayList<>(t.children.values())) {
                String sub = q(t.fkName()) + " IN (SELECT id FROM " + q(t.name) + (where != null ? " WHERE " + where : "") + ")";
                deleteWhere(child, sub, args, depth + 1);
            }
        }
        // Only the rows removed from this model's own table are counted; the counts from the
        // cascaded child deletions above are dropped. LitePal's delete by id, unlike this stub,
        // returns the affected rows including cascade-deleted ones.
        return db.delete(q(t.name), where, args);
    }

    public static int delete(Class<?> type, long id) {
        return deleteWhere(type, "id = ?", new String[]{String.valueOf(id)}, 0);
    }

    static int deleteAll(Class<?> type, String... conditions) {
        return deleteWhere(type, where(conditions), args(conditions), 0);
    }

    static int updateAll(Class<?> type, ContentValues values, String... conditions) {
        Table t = table(type);
        ContentValues v = new ContentValues();
        for (String key : values.keySet()) put(v, q(key), values.get(key));
        if (v.size() == 0) return 0;
        return db().update(q(t.name), v, where(conditions), args(conditions));
    }

    static String where(String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()) return null;
        return conditions[0];
    }

    static String[] args(String[] conditions) {
        if (conditions == null || conditions.length <= 1) return null;
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    // ---- queries -------------------------------------------------------------------------------

    static String select(Table t, String what, String where, String order, String limit, String offset) {
        StringBuilder sql = new StringBuilder("SELECT ").append(what).append(" FROM ").append(q(t.name));
        if (where != null) sql.append(" WHERE ").append(where);
        if (order != null && !order.trim().isEmpty()) sql.append(" ORDER BY ").append(order);
        if (limit != null) sql.append(" LIMIT ").append(limit);
        else if (offset != null) sql.append(" LIMIT -1");
        if (offset != null) sql.append(" OFFSET ").append(offset);
        return sql.toString();
    }

    static <T> List<T> find(Class<T> type, String where, String[] args, String order, String limit, String offset) {
        Table t = table(type);
        List<T> out = new ArrayList<>();
        try (Cursor c = db().rawQuery(select(t, "*", where, order, limit, offset), args)) {
            Map<String, Integer> index = new HashMap<>();
            String[] names = c.getColumnNames();
            for (int i = 0; i < names.length; i++) index.put(names[i].toLowerCase(Locale.ROOT), i);
            Integer idCol = index.get("id");
            while (c.moveToNext()) {
                T o = newInstance(type);
                for (Map.Entry<String, Field> e : t.columns.entrySet()) {
                    Integer i = index.get(e.getKey().toLowerCase(Locale.ROOT));
                    if (i != null) read(c, i, e.getValue(), o);
                }
                if (idCol != null) {
                    long id = c.getLong(idCol);
                    setBaseObjId((LitePalSupport) o, id);
                    setId(t, o, id);
                }
                out.add(o);
            }
        }
        return out;
    }

    private static void read(Cursor c, int i, Field f, Object o) {
        Class<?> type = f.getType();
        try {
            if (c.isNull(i)) {
                if (!type.isPrimitive()) f.set(o, null);
                return;
            }
            if (type == int.class || type == Integer.class) f.set(o, c.getInt(i));
            else if (type == long.class || type == Long.class) f.set(o, c.getLong(i));
            else if (type == short.class || type == Short.class) f.set(o, c.getShort(i));
            else if (type == boolean.class || type == Boolean.class) f.set(o, c.getInt(i) != 0);
            else if (type == double.class || type == Double.class) f.set(o, c.getDouble(i));
            else if (type == float.class || type == Float.class) f.set(o, c.getFloat(i));
            else if (type == Date.class) f.set(o, new Date(c.getLong(i)));
            else if (type == byte[].class) f.set(o, c.getBlob(i));
            else if (type == char.class || type == Character.class) {
                String s = c.getString(i);
                if (!s.isEmpty()) f.set(o, s.charAt(0));
            } else f.set(o, c.getString(i));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> k = type.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a constructor without arguments", e);
        }
    }

    /** A single aggregate value (COUNT, SUM ...) read as the given Java type; 0 when NULL. */
    @SuppressWarnings("unchecked")
    static <T> T aggregate(Class<?> model, String expression, Class<T> resultType, String where, String[] args) {
        Table t = table(model);
        try (Cursor c = db().rawQuery(select(t, expression, where, null, null, null), args)) {
            boolean has = c.moveToFirst() && !c.isNull(0);
            Object r;
            if (resultType == int.class || resultType == Integer.class) r = has ? c.getInt(0) : 0;
            else if (resultType == long.class || resultType == Long.class) r = has ? c.getLong(0) : 0L;
            else if (resultType == short.class || resultType == Short.class) r = has ? c.getShort(0) : (short) 0;
            else if (resultType == float.class || resultType == Float.class) r = has ? c.getFloat(0) : 0f;
            else if (resultType == double.class || resultType == Double.class) r = has ? c.getDouble(0) : 0.0;
            else r = has ? c.getString(0) : null;
            return (T) r;
        }
    }
}
