/*
 * Picks the back or front camera for capture and mirroring.
 */
package com.pelribex.operateplatform2.page.lxdphone

enum class CameraFace {
    /** 后置摄像头 */
    BACK,
    /** 前置摄像头 */
    FRONT
}
