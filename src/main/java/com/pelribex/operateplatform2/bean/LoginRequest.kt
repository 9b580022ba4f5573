/*
 * Login request body holding a mobile number and a password.
 */
package com.pelribex.operateplatform2.bean

 class LoginRequest(var mobile:String,var password:String)
