/*
 * Pairs a transport name with its list of transfer formats.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Both the name and the list may be null.
 */
data class AvailableTransportKT(
    var transport: String?,
    var transferFormats: List<String>?
)
