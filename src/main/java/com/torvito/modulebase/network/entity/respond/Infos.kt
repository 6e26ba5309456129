/*
 * Declares a regular empty class with no properties, so its instances carry no data and compare by
 * identity.
 */
package com.torvito.modulebase.network.entity.respond

class Infos {
}
