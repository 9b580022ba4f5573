/*
 * Checks, under Robolectric, that a LiveDataBus channel looked up by key gives its value only to
 * observers registered before the value was set; instance and getInstance() reach the same bus.
 */
package com.example.eventbusdemo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDataBusTest {
    /**
     * A lifecycle owner whose state the test sets by hand through its registry.
     */
    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /** A WeChat code reaches the screen observing then, and is not handed again to one opened later. */
    @Test
    fun observersGetOnlyValuesSetAfterTheyCame() {
        // Resumed first, so its observer is active when code-1 is set.
        val login = Screen().apply { registry.currentState = Lifecycle.State.RESUMED }
        val loginCodes = mutableListOf<String?>()
        LiveDataBus.instance.with("wx_code", String::class.java).observe(login) { loginCodes.add(it) }

        LiveDataBus.getInstance().with("wx_code", String::class.java).value = "code-1"

        val security = Screen()
        val securityCodes = mutableListOf<String?>()
        LiveDataBus.getInstance().with("wx_code", String::class.java).observe(security) { securityCodes.add(it) }
        // Becoming active does not replay code-1, which the channel still holds.
        security.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf<String?>(), securityCodes)

        LiveDataBus.instance.with("wx_code", String::class.java).value = "code-2"
        assertEquals(listOf("code-1", "code-2"), loginCodes)
        assertEquals(listOf("code-2"), securityCodes)
    }
}
