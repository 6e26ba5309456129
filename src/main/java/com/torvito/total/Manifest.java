/*
 * Exposes one custom permission name as a constant nested in a permission class.
 */
package com.torvito.total;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.torvito.total.permission.MIPUSH_RECEIVE";
    }
}
