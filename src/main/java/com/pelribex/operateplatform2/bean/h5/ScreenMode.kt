package com.pelribex.operateplatform2.bean.h5

/**
 * @description 屏幕横屏竖屏切换。
 * @param mode mode:0为竖屏，1为横屏
 */
class ScreenMode {
    /**
     * Defaults to 0, portrait; only 0 and 1 carry a documented meaning.
     */
    var mode = 0
}
