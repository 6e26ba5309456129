/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.torvito.settle

object SettleInitKT {
}
