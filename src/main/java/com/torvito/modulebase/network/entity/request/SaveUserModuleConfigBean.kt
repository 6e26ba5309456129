/*
 * A typed ArrayList of SaveUserModuleConfigBeanItem that adds no members of its own.
 */
package com.torvito.modulebase.network.entity.request

class SaveUserModuleConfigBean : ArrayList<SaveUserModuleConfigBeanItem>()
