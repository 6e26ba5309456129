// Stand-in for LitePal's org.litepal.FluentQuery (LitePal ORM, not served by any registry).
package org.litepal;

import java.util.List;

/** Chained query: where / order / limit / offset, then find, findFirst, count or sum. */
public class FluentQuery {
    private String[] conditions;
    private String order;
    private String limit;
    private String offset;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePalDB.find(modelClass, LitePalDB.where(conditions), LitePalDB.args(conditions), order, limit, offset);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = LitePalDB.find(modelClass, LitePalDB.where(conditions), LitePalDB.args(conditions),
                order != null ? order : "id", "1", offset);
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        return LitePalDB.aggregate(modelClass, "COUNT(1)", int.class, LitePalDB.where(conditions), LitePalDB.args(conditions));
    }

    public <T> T sum(Class<?> modelClass, String columnName, Class<T> columnType) {
        return LitePalDB.aggregate(modelClass, "SUM(" + columnName + ")", columnType, LitePalDB.where(conditions), LitePalDB.args(conditions));
    }
}
