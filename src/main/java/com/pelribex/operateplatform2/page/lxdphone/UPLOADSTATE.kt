/*
 * Upload stage of an item, which selects the adapter's overlay views.
 */
package com.pelribex.operateplatform2.page.lxdphone

enum class UPLOADSTATE {
    PROGRESS,
    ERROR,
    SUCCESS,
    NOT
}
