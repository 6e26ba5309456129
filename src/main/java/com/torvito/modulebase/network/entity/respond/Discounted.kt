package com.torvito.modulebase.network.entity.respond

// Property names mirror the numeric keys of the response payload.
data class Discounted(
    var `293978`: Int?,
    var `359650`: Int?,
    var `137080`: Int?
) {
    /**
     * Backticks are needed because Kotlin names cannot start with digits; the output shows bare
     * keys.
     */
    override fun toString(): String {
        return "Discounted(293978=${`293978`}, 359650=${`359650`}, 137080=${`137080`})"
    }
}
