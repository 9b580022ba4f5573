/*
 * Holds the logged-in user's identity, carried as ManagerCarBean's principal.
 */
package com.pelribex.operateplatform2.bean.h5

/**
 * All three fields are required, and only userName cannot be reassigned.
 */
data class ManagerCarPrincipal(var mobile: String, var userId: String, val userName: String)
