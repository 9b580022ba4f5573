/*
 * Request body pairing a mobile number with a code.
 */
package com.pelribex.operateplatform2.bean

 class IsRegisteredMobileRequest(var mobile:String,var  code:String)
