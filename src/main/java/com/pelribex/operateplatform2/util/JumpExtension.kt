/*
 * Extension functions that open an Activity of reified type T through an explicit Intent. They
 * either launch it directly with startActivity or startActivityForResult, or pass it to
 * SmartJump.from(...).startForResult with a Callback or OkCallback. Extras come from a Map or from
 * vararg Pairs, and every Pair route goes through the top-level setParams(Array, Intent), so its
 * type rules apply to all of them. The functions are inline with reified T because T::class.java
 * is only reachable that way. An unsupported value type throws IllegalArgumentException before
 * anything is launched.
 */
package com.pelribex.operateplatform2.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable

/**
 * 跳转activity,有返回值的情况
 */
inline fun <reified T : Activity> Activity.newIntent(requestCode: Int) {
    // The result arrives in this activity's onActivityResult under requestCode.
    startActivityForResult(Intent(this, T::class.java), requestCode)
}

/**
 * 无返回值的情况
 * 跳转到activity
 *
 */
inline fun <reified T : Activity> Fragment.newIntent() {
    startActivity(Intent(context, T::class.java))
}


/**
 * 有返回值的情况
 *
 * 跳转到activity
 *
 */
inline fun <reified T : Activity> Fragment.newIntent(requestCode: Int) {
    startActivityForResult(Intent(context, T::class.java), requestCode)
}

/**
 * 有返回值的情况
 *
 * @param requestCode
 */
inline fun <reified T : Activity> Fragment.newIntent(requestCode: Int, intent: Intent) {
    // setClass replaces any component already on the supplied intent with T but keeps its extras
    // and action, so callers can fill in data first.
    intent.setClass(requireContext(), T::class.java)
    startActivityForResult(intent, requestCode)
}


/**
 *无返回值的情况
 * 跳转带值/值参数
 *
 * @param hashMap
 */
inline fun <reified T : Activity> Fragment.newIntent(hashMap: Map<String, Any?>,callback: SmartJump.Callback) {
    val intent = Intent(context, T::class.java)
    // Unlike setParams, a null map value is not skipped: it matches no branch and throws.
    for (entry in hashMap) {
        val value = entry.value
        // Branch order matters because Int, Double and String are also Serializable, so they are
        // tested first to reach the typed putExtra overloads. A Long, for example, falls to the
        // Serializable branch.
        when (value) {
            is Int -> intent.putExtra(entry.key, value)
            is Double -> intent.putExtra(entry.key, value)
            is String -> intent.putExtra(entry.key, value)
            is Serializable -> intent.putExtra(entry.key, value)
            is Parcelable -> intent.putExtra(entry.key, value)
            else -> throw IllegalArgumentException( "请扩充要传输的数据类型")
        }
    }
    SmartJump.from(this).startForResult(intent, callback)
}

/**
 * 有返回值的情况
 * 跳转带值/值参数
 *
 * @param hashMap
 */
inline fun <reified T : Activity> Fragment.newIntent(hashMap: Map<String, Any?>,callback: SmartJump.OkCallback) {
    val intent = Intent(context, T::class.java)
    for (entry in hashMap) {
        val value = entry.value
        when (value) {
            is Int -> intent.putExtra(entry.key, value)
            is Double -> intent.putExtra(entry.key, value)
            is String -> intent.putExtra(entry.key, value)
            is Serializable -> intent.putExtra(entry.key, value)
            is Parcelable -> intent.putExtra(entry.key, value)
            is ArrayList<*> -> intent.putParcelableArrayListExtra(
                entry.key,
                value as ArrayList<out Parcelable>
            )
            else -> throw IllegalArgumentException( "请扩充要传输的数据类型")
        }
    }
    SmartJump.from(this).startForResult(intent, callback)
}

/**
 * 无返回值的情况下
 * 传递带参数的值
 *
 * @param param
 */
fun setParams(param: Array<out Pair<String, Any?>>, intent: Intent) {
    // An empty array leaves the intent unchanged, and pairs whose value is null are skipped, so no
    // key is written for them.
    if (null != param && param.isNotEmpty()) {
        for (pair in param) {
            if (pair.second != null) {
                val value = pair.second
                // Same type order as the Map versions: ("id" to 5) is stored as an int extra,
                // while ("ok" to true) goes through the Serializable overload.
                when (value) {
                    is Int -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is String -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                    else -> throw IllegalArgumentException( "请扩充要传输的数据类型")
                }
            }
        }
    }
}


//---------------------------SmartIntent开始--------------------------

/**
 * 创建intent
 */
inline fun <reified T : Activity> FragmentActivity.smartIntent(
    callback: SmartJump.Callback,
    vararg param: Pair<String, Any?>
) {
    val intent = Intent(this, T::class.java)
    setParams(param, intent)
    SmartJump.from(this).startForResult(intent, callback)
}

/**
 * Same as the Callback overload but takes an OkCallback. The callback comes before the vararg so
 * the pairs can follow positionally.
 */
inline fun <reified T : Activity> FragmentActivity.smartIntent(
    callback: SmartJump.OkCallback,
    vararg param: Pair<String, Any?>
) {
    val intent = Intent(this, T::class.java)
    setParams(param, intent)
    SmartJump.from(this).startForResult(intent, callback)
}

inline fun <reified T : Activity> Fragment.smartIntent(
    callback: SmartJump.Callback,
    vararg param: Pair<String, Any?>
) {
    // Uses the nullable context, whereas params below uses requireContext, which throws
    // IllegalStateException when the fragment is detached.
    val intent = Intent(context, T::class.java)
    setParams(param, intent)
    SmartJump.from(this).startForResult(intent, callback)
}

inline fun <reified T : Activity> Fragment.smartIntent(
    callback: SmartJump.OkCallback,
    vararg param: Pair<String, Any?>
) {
    val intent = Intent(context, T::class.java)
    setParams(param, intent)
    SmartJump.from(this).startForResult(intent, callback);
}
//---------------------------SmartIntent结束--------------------------

/**
 * 创建带参数的intent
 */
inline fun <reified T : Activity> Context.intentAny(vararg param: Pair<String, Any?>): Intent {
    val intent = Intent(this, T::class.java)
    setParams(param, intent)
    return intent
}

/**
 * Only builds the intent; the caller decides how to start it.
 */
inline fun <reified T : Activity> Fragment.params(vararg param: Pair<String, Any?>): Intent =
    requireContext().intentAny<T>(*param)

/**
 * 跳转activity,返回成功时回调
 */
fun JumpActivity(
    activity: FragmentActivity,
    cls: Class<out Activity>,
    callback: SmartJump.OkCallback,
    vararg param: Pair<String, Any?>
) {
    // Non-inline counterpart of smartIntent for callers holding a Class object instead of a
    // reified type.
    val intent = Intent(activity, cls)
    setParams(param, intent)
    SmartJump.from(activity).startForResult(intent, callback)
}

/**
 * Returns the same Intent so calls can be chained. The inner call resolves to the top-level
 * two-argument setParams because param is an array.
 */
fun Intent.setParams(vararg param: Pair<String, Any?>): Intent {
    setParams(param, this)
    return this
}

/**
 * JvmName stops this from clashing on the JVM with the top-level setParams(Array, Intent), which
 * would compile to the same static signature.
 */
@JvmName("setParamsTo")
fun Array<out Pair<String, Any?>>.setParams(intent: Intent) = setParams(this, intent)
