/*
 * Pairs display text with an optional colour; color may be null.
 */
package com.pelribex.operateplatform2.bean

data class StyleBean(
    val color: String?,
    val text: String
)
