/*
 * Data class holding only an orgId, so equality compares just that field.
 */
package com.pelribex.operateplatform2.bean.http

data class ChangeRequest(
    var orgId: String
)
