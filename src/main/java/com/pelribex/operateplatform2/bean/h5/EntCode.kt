/*
 * Wraps one mutable, non-null string in a data class.
 */
package com.pelribex.operateplatform2.bean.h5

data class EntCode(
    var ent:String
)
