/*
 * Empty class with a no-arg constructor and no properties or behaviour.
 */
package com.torvito.modulebase.network.entity.request

class NewTableRequestBeanKT()
