package com.torvito.modulebase.network.entity.respond

/**
 * Product images are the same bean wherever they are read, so the image viewer takes lists parsed
 * under either name.
 */
typealias ImagesBeanKT = com.torvito.modulebase.bean.ImagesBeanKT
