/*
 * Empty subclass of the JPush JCommonService that adds no behaviour of its own.
 */
package com.pelribex.operateplatform2.jpush.service

import cn.jpush.android.service.JCommonService

class JpushService :JCommonService (){
}
