/*
 * Holds a negotiation reply: version number, connection id and available transports.
 */
package com.torvito.modulebase.network.entity.respond

data class SignalrBeanKT(
    var negotiateVersion: Int?,
    var connectionId: String?,
    var availableTransports: List<AvailableTransportKT>?
)
