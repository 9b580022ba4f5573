package com.pelribex.operateplatform2.page.login

/**
 * AuthDialog calls this after a passed puzzle, once it is dismissed.
 */
interface OnAuthSuccessListener {

    fun onSuccess()
}
