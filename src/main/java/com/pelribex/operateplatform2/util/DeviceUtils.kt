package com.pelribex.operateplatform2.util

import java.util.UUID

/**
 * Every call gives a new 32-character id; a caller that needs a stable id must keep it.
 */
object DeviceUtils {

    /**
     * A new random id for this device, without dashes.
     */
    fun createDeviceId(): String = UUID.randomUUID().toString().replace("-", "")
}
