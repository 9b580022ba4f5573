/*
 * Checks which printer class the print factory picks for each numeric device type, and that
 * isSupportPrint agrees with it. It also covers the fallback printer for every other type, line
 * wrapping in the UMS bitmap renderer and column counting for centring. Before each test the Rx io
 * and main-thread schedulers become trampoline, so observables run on the calling thread, and
 * afterwards they are reset.
 */
package cn.com.pelribex.devices.print

import android.app.Activity
import cn.com.pelribex.devices.NotSupportException
import cn.com.pelribex.devices.print.bean.BasePrintItem
import cn.com.pelribex.devices.print.bean.TextPrintBean
import cn.com.pelribex.devices.print.utils.UmsBitmapUtils
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class TCSLPrintFactroyTest {
    /**
     * Built through setup, so the activity has passed create, start and resume; it serves as the
     * context for the factory and the bitmap renderer.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun synchronousRx() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        // Without the reset, the trampoline handlers would stay installed for later test classes
        // in the same process.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** 7 (PrinterUMS) is left out: its bitmap renderer loads assets/simsun.ttc, not in the build yet. */
    @Test
    fun eachDeviceTypeGetsItsPrinter() {
        // Several types share one class, as 5, 13 and 16 all map to PrinterShangMi; the numbers
        // left out here are tried in the next test.
        val expected = mapOf(
            1 to PrinterLaKaLa::class.java, 2 to PrinterJalraRix::class.java,
            4 to PrinterHeZi::class.java, 5 to PrinterShangMi::class.java,
            13 to PrinterShangMi::class.java, 16 to PrinterShangMi::class.java,
            6 to PrinterMeituan::class.java, 8 to PrinterCPos::class.java,
            9 to PrinterFeiFan::class.java,
            11 to PrinterShanDe::class.java, 12 to PrinterShanDe::class.java,
            15 to PrinterShanDe::class.java, 14 to PrinterJianShe::class.java,
            18 to PrinterWangPlus::class.java)
        for ((type, printer) in expected) {
            // javaClass is compared for equality, so a subclass of the expected printer would
            // fail.
            assertEquals("type $type", printer, TCSLPrintFactroy.create(activity, type).javaClass)
            assertTrue("type $type", TcslPrinter.isSupportPrint(type))
        }
    }

    @Test
    fun otherTypesFallBackToAPrinterThatReportsNotSupported() {
        for (type in listOf(0, 3, 10, 17, 99)) {
            assertEquals("type $type", PrinterNormal::class.java, TCSLPrintFactroy.create(activity, type).javaClass)
        }
        val items = listOf<BasePrintItem>(TextPrintBean.newBuilder().left("x").build())
        // test() subscribes at once on this thread thanks to the trampoline schedulers; the
        // failure arrives as an onError signal, not as a thrown exception.
        TCSLPrintFactroy.create(activity, 0).print(items, null).test()
            .assertError(NotSupportException::class.java)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theUmsBitmapHasRoomForEveryWrappedLine() {
        val utils = UmsBitmapUtils(activity)
        // The height becomes a Float so the comparison can take a 3-pixel tolerance; a render of
        // only two lines would miss by a whole line height.
        fun height(text: String) = (utils.item2Bitmap(arrayListOf<BasePrintItem>(
            TextPrintBean.newBuilder().left(text).build())).height - 1).toFloat()
        // 64 bytes in three lines: the first ends at 31 bytes, before a wide character
        assertEquals(3 * height("x"), height("a" + "中".repeat(31) + "b"), 3f)
    }

    @Test
    fun centringCountsAWideCharacterAsTwoColumns() {
        // Two wide characters at two columns each, plus one ASCII letter, give 5, where the
        // string's length is 3.
        assertEquals(5, TcslPrinter.getWordCountRegex("可乐x"))
    }
}
