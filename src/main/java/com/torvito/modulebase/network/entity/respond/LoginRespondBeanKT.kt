/*
 * Declares an empty class that is not a data class, so its instances hold no state and use
 * identity equality.
 */
package com.torvito.modulebase.network.entity.respond

class LoginRespondBeanKT {
}
