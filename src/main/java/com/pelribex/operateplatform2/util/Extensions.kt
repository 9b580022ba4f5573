/*
 * Collects small Kotlin extension helpers used across the app: data-binding and LiveData glue,
 * fragment and ViewModel lookup, text layout and span styling, quote and number formatting,
 * date-string parsing, RxJava thread switching and view layout tweaks. The functions are
 * independent and share no state; each one works only on its receiver and arguments. Several date
 * helpers depend on one fixed input shape, a "yyyy-MM-dd HH:mm:ss.SSS" timestamp whose date and
 * time may be split by a "T". The LiveData combiners merge sources through a MediatorLiveData and
 * post results asynchronously.
 */
package com.pelribex.operateplatform2.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.pelribex.operateplatform2.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * 判断ObservableBoolean的值是否相同
 */
fun ObservableBoolean.hasSameValue(other: ObservableBoolean) = get() == other.get()


/**
 * 是否是偶数
 */
val Int.isEven: Boolean get() = this % 2 == 0


/**
 * Runs the binding updates in block, then forces them onto the views at once instead of waiting
 * for the next frame.
 */
inline fun <T : ViewDataBinding> T.executeAfter(block: T.() -> Unit) {
    block()
    executePendingBindings()
}

/**
 * Runs f and returns true, which suits callbacks that must report the event as handled.
 */
inline fun consume(f: () -> Unit) = true.also { f() }

/**
 * [ViewGroup.inflate] 扩展
 */
internal fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

/**
 * [FragmentManager.inTransaction] 扩展
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // func must return the transaction it was given; commit() schedules the work asynchronously
    // and throws if the host state is already saved.
    beginTransaction().func().commit()
}

/**
 * Activity 中获取 ViewModel 实例扩展函数
 */
inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(provider: ViewModelProvider.Factory? = null) =
    ViewModelProviders.of(this, provider).get(VM::class.java)

/**
 * Fragment 中获取 ViewModel 实例扩展函数
 */
inline fun <reified VM : ViewModel> Fragment.viewModelProvider(provider: ViewModelProvider.Factory? = null) =
    ViewModelProviders.of(this, provider).get(VM::class.java)

/**
 * Fragment 中获取 Activity ViewModel 实例扩展函数
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(provider: ViewModelProvider.Factory? = null) =
    ViewModelProviders.of(requireActivity(), provider).get(VM::class.java)

/**
 * ChildFragment 中获取父级的 ViewModel 实例扩展函数
 */
inline fun <reified VM : ViewModel> Fragment.parentViewModelProvider(provider: ViewModelProvider.Factory? = null) =
    ViewModelProviders.of(parentFragment!!, provider).get(VM::class.java)


/**
 * Wraps Transformations.map, so body runs on the main thread each time the source value changes.
 */
inline fun <X, Y> LiveData<X>.map(crossinline body: (X) -> Y): LiveData<Y> {
    return Transformations.map(this) { body(it) }
}


/**
 * Compares with equals, so observers are not notified for an equal value; as it uses setValue,
 * call it on the main thread.
 */
fun <T> MutableLiveData<T>.setValueIfNew(newValue: T) {
    if (value != newValue) value = newValue
}

/**
 * Returns the widest line's width, truncated toward zero; a layout with no lines gives 0.
 */
fun StaticLayout.textWidth(): Int {
    var max = 0f
    for (i in 0 until lineCount) {
        max = max.coerceAtLeast(getLineWidth(i))
    }

    return max.toInt()
}


fun newStaticLayout(
    source: CharSequence, paint: TextPaint, width: Int,
    alignment: Layout.Alignment, spacingmult: Float, spacingadd: Float,
    includepad: Boolean
): StaticLayout {
    // From API 23 on, the Builder is used over the whole source; note that setLineSpacing takes
    // (add, mult), the reverse of the constructor's order.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val builder = StaticLayout.Builder.obtain(source, 0, source.length, paint, width)
        builder.apply {
            setAlignment(alignment)
            setLineSpacing(spacingadd, spacingmult)
            setIncludePad(includepad)
        }
        builder.build()
    } else {
        StaticLayout(source, paint, width, alignment, spacingmult, spacingadd, includepad)
    }
}

/**
 * Adds a quote only on the side that lacks one, so "abc" becomes "\"abc\"" and an already quoted
 * string is returned unchanged.
 */
fun String.wrapInQuotes(): String {
    var result = this

    if (!result.startsWith("\"")) {
        result = "\"" + result
    }

    if (!this.endsWith("\"")) {
        result += "\""
    }

    return result
}

/**
 * Removes at most one quote from each end: "\"abc\"" becomes "abc", and a lone "\"" becomes "".
 */
fun String.unwrapQuotes(): String {
    var result = this

    if (result.startsWith("\"")) {
        result = if (result.length > 1) {
            result.substring(1)
        } else {
            ""
        }
    }

    if (result.endsWith("\"")) {
        result = if (result.length > 1) {
            result.substring(0, result.length - 1)
        } else {
            ""
        }
    }

    return result
}

/**
 * Bolds only the first occurrence; if the text is absent, the receiver is returned untouched.
 */
fun CharSequence.makeBold(boldText: String): CharSequence {
    val startIndexOfLink = this.indexOf(boldText)
    if (startIndexOfLink < 0) return this
    val endIndexOfLink = startIndexOfLink + boldText.length
    val span = StyleSpan(Typeface.BOLD)
    // 已是 Spannable 时直接在原对象上设置样式
    return if (this is Spannable) {
        this.setSpan(span, startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        this
    } else {
        SpannableString(this).apply {
            this.setSpan(span, startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * Searches for the lower-cased term first, then the upper-cased one, and colours the first match;
 * when neither is found it returns "", not the original text.
 */
fun CharSequence.makeHighLight(lightText: String, context: Context): CharSequence {
    var index = this.indexOf(lightText.toLowerCase())
    if (index > -1) {
        val span = ForegroundColorSpan(context.resources.getColor(R.color.yellowFDB917))
        return if (this is Spannable) {
            this.setSpan(
                span,
                index,
                index + lightText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE    //决定了在首位增加文字的时候，highlight部分是否也会跟着变色
            )
            this
        } else {
            SpannableString(this).apply {
                this.setSpan(
                    span,
                    index,
                    index + lightText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    } else {
        //判断大写的
        index = this.indexOf(lightText.toUpperCase())
        if (index > -1) {
            val span = ForegroundColorSpan(context.resources.getColor(R.color.yellowFDB917))
            return if (this is Spannable) {
                this.setSpan(
                    span,
                    index,
                    index + lightText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                this
            } else {
                SpannableString(this).apply {
                    this.setSpan(
                        span,
                        index,
                        index + lightText.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        return ""
    }

}

/**
 * Removes matches through the iterator, so the collection's iterator must support remove();
 * returns true if at least one element was removed.
 */
inline fun <T> MutableCollection<T>.compatRemoveIf(crossinline predicate: (T) -> Boolean): Boolean {
    var changed = false
    val each = iterator()
    while (each.hasNext()) {
        if (predicate(each.next())) {
            each.remove()
            changed = true
        }
    }
    return changed
}

/**
 * Emits only once both sources hold a non-null value, and then on every change to either one;
 * results arrive later through postValue, and a null from combiner is posted too.
 */
inline fun <reified A, reified B, Result> LiveData<A>.combine(
    other: LiveData<B>,
    crossinline combiner: (A, B) -> Result?
): LiveData<Result> {
    val result = MediatorLiveData<Result>()
    result.addSource(this, object : Observer<A> {
        override fun onChanged(a: A) {
            // Inside the observer, value refers to the receiver LiveData, so each side reads the
            // other's latest value.
            other.value?.let { b ->
                val output = combiner(a, b)
                result.postValue(output)
            }
        }
    })
    result.addSource(other, object : Observer<B> {
        override fun onChanged(b: B) {
            value?.let { a ->
                val output = combiner(a, b)
                result.postValue(output)
            }
        }
    })
    return result
}

/**
 * Same rule as the two-source version: nothing is posted until all three sources are non-null.
 */
inline fun <reified A, reified B, reified C, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    crossinline combiner: (A, B, C) -> Result?
): LiveData<Result> {
    val result = MediatorLiveData<Result>()
    result.addSource(this, object : Observer<A> {
        override fun onChanged(a: A) {
            if (other1.value != null && other2.value != null) {
                val output = combiner(a, other1.value!!, other2.value!!)
                result.postValue(output)
            }
        }
    })

    result.addSource(other1, object : Observer<B> {
        override fun onChanged(b: B) {
            if (value != null && other2.value != null) {
                val output = combiner(value!!, b, other2.value!!)
                result.postValue(output)
            }
        }
    })

    result.addSource(other2, object : Observer<C> {
        override fun onChanged(c: C) {
            if (value != null && other1.value != null) {
                val output = combiner(value!!, other1.value!!, c)
                result.postValue(output)
            }
        }
    })
    return result
}

fun String.withoutZero(): String {
    // Parses the trimmed text as BigDecimal, so non-numeric input throws NumberFormatException.
    return DecimalFormat("###.##").format(BigDecimal(this.trim()))
}

/**
 * 显示模式#代表任意数字，0代表如果有则显示，如果没有则补0
 */
fun Number.withoutZero(): String {
    // Keeps at most two decimals and drops trailing zeros: 12.50 gives "12.5" and 3.0 gives "3".
    return DecimalFormat("###.##").format(this)
}

/**
 * 显示模式**.00**，精确小数点后两位，不足补0
 */
fun Number.pointMoney():String{
    // Always shows two decimals and at least one integer digit: 5 gives "￥5.00" and 0.5 gives
    // "￥0.50".
    return "￥" + DecimalFormat("####0.00").format(this)
}

/**
 * 显示模式**.00**，精确小数点后两位，不足补0
 */
fun String.pointMoney():String{
    // Trims the string and parses it as BigDecimal before formatting, so non-numeric text throws
    // NumberFormatException.
    return "￥" + DecimalFormat("####0.00").format(BigDecimal(this.trim()))
}

inline fun <T> Iterable<T>.sumByBigDecimal(selector: (T) -> BigDecimal): BigDecimal {
    // Starts from zero, so an empty iterable sums to 0.
    var sum: BigDecimal = BigDecimal.valueOf(0)
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

/**
 * 提示框，将提示框放置在正中间
 */
fun Context.showToast(message: String): Toast {
    // Uses the long duration and centres the toast; it is returned so the caller can cancel it.
    var toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
    return toast
}

/**
 * 封装的切换跳转activity的方法
 */
inline fun <reified T : Activity> Activity.newIntent() {
    // Starts T with a plain explicit intent that carries no extras or flags.
    startActivity(Intent(this, T::class.java))
}

/**
 * Subscription work and disposal run on the io scheduler, and items are delivered on the Android
 * main thread.
 */
fun <T : Any> Observable<T>.applySchedulers(): Observable<T> {
    return this
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * 通过 Gson 序列化再反序列化得到对象副本
 */
inline fun <reified T> T.copyProperties(): T {
    // Copies through a JSON round trip, so nested objects are rebuilt as well; T must be a class
    // Gson can write and construct.
    val gson: Gson = Gson()
    return gson.fromJson(gson.toJson(this), T::class.java)
}

fun String.parseShowTimeFromJson(): String {
    // Every "T" is replaced by a space before parsing; a string without the ".SSS" milliseconds
    // part fails to parse and yields "".
    return try {
        val date =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(this.replace("T", " "))
        SimpleDateFormat("HH:mm:ss").format(date)
    } catch (e: Exception) {
        ""
    }
}

fun String.parseShowDateTimeFromJson(): String {
    return try {
        val date =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(this.replace("T", " "))
        // Same parsing as parseShowTimeFromJson, but the output keeps the date and drops the
        // milliseconds.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    } catch (e: Exception) {
        ""
    }
}

@Throws(ParseException::class)
fun String.parseDateTime(): Long? {
    // Unlike the formatting helpers, a parse failure is not caught and reaches the caller as
    // ParseException.
    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(this.replace("T", " "))
    return date.time
}

@Throws(ParseException::class)
fun String.toTime(str: String): Long {
    // Replaces "T" with a space before parsing, so str must use a space wherever the input has
    // that "T".
    val date = SimpleDateFormat(str).parse(this.replace("T", " "))
    return date.time
}

fun String.parseDateTime(pattern: String): String {
    return try {
        val date =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(this.replace("T", " "))
        // Formats the epoch milliseconds with the caller's pattern; any parse or pattern error
        // yields "".
        SimpleDateFormat(pattern).format(date.time)
    } catch (e: Exception) {
        ""
    }
}

fun Long.parseTime(pattern: String): String {
    // Treats the receiver as epoch milliseconds and formats it in the default time zone.
    return SimpleDateFormat(pattern).format(this)
}

inline fun <T> LifecycleOwner.addObserver(data: LiveData<T>, crossinline function: (T) -> Unit) {
    // The observation follows this owner's lifecycle, so function runs only while the owner is
    // active and stops when it is destroyed.
    data.observe(this, object : androidx.lifecycle.Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }
    })
}

@Suppress("UNCHECKED_CAST")
inline fun <T> View.updateLayoutParams(func: T.() -> Unit) {
    // The cast is unchecked, so T must match the view's actual params class, or use of the params
    // fails with ClassCastException; requestLayout then applies the change.
    val params = layoutParams as T
    params.func()
    requestLayout()
}

fun lerp(a: Float, b: Float, t: Float): Float {
    // Linear interpolation: t=0 gives a and t=1 gives b, so lerp(2, 10, 0.25) = 2 + 8 * 0.25 = 4;
    // t outside 0..1 extrapolates.
    return a + (b - a) * t
}
