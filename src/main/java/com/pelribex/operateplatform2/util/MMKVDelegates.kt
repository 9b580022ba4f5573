/*
 * Builds Kotlin property delegates for use with `by`, each backed by one MMKV key. Nothing is
 * cached, so every access reaches the store, and a missing key yields the given default.
 */
package com.pelribex.operateplatform2.util

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in MMKV under [key]: each read decodes it, each write encodes it.
 */
fun string(mmkv: MMKV, key: String, default: String) = object : ReadWriteProperty<Any, String> {
    // The elvis operator also maps a null from decodeString to the default.
    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        mmkv.decodeString(key, default) ?: default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        mmkv.encode(key, value)
    }
}

fun boolean_(mmkv: MMKV, key: String, default: Boolean) = object : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = mmkv.decodeBool(key, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        mmkv.encode(key, value)
    }
}
