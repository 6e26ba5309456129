/*
 * Declares an empty singleton object with no members.
 */
package com.torvito.retail

object RetailInitKT
