// Stand-in for LitePal's org.litepal.crud.LitePalSupport (LitePal ORM, not served by any registry).
package org.litepal.crud;

import org.litepal.LitePalDB;

/**
 * Base class of the stored models. A row's id lives in baseObjId (and in a field named "id" when
 * the model declares one); 0 means not saved yet.
 */
public class LitePalSupport {

    /** Row id; read and written by org.litepal.LitePalDB. */
    long baseObjId;

    /** Ids handed on by owners saved before this model (foreign key column -> owner id); its own save writes them. */
    transient java.util.Map<String, Long> ownerIds;

    /** Inserts the row, or rewrites every column when it is already saved; false on a failed insert. */
    public boolean save() {
        try {
            return LitePalDB.save(this);
        } catch (RuntimeException e) {
            android.util.Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    /** Writes the fields that differ from a new instance's values to the row with this id. */
    public int update(long id) {
        return LitePalDB.update(this, id);
    }

    /** Makes a saved model unsaved again, so that its next save() inserts a new row (as LitePal). */
    public void clearSavedState() {
        baseObjId = 0;
    }

    /** Deletes this row (and rows that refer to it); returns the number of rows deleted. */
    public int delete() {
        if (baseObjId <= 0) return 0;
        int n = LitePalDB.delete(getClass(), baseObjId);
        baseObjId = 0;
        return n;
    }
}
