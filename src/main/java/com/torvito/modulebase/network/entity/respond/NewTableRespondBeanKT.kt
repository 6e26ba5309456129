/*
 * Declares an empty class with no properties, constructor parameters or members.
 */
package com.torvito.modulebase.network.entity.respond

class NewTableRespondBeanKT
