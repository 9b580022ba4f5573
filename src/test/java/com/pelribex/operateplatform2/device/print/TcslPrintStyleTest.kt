/*
 * Checks how TcslPrintStyle lays out receipt text for 32-column paper. The header adds nothing,
 * the title, item and total rows are padded to the full width, and the line, blank and end helpers
 * append text items to the caller's list.
 */
package com.pelribex.operateplatform2.device.print

import cn.com.pelribex.devices.print.bean.TextPrintBean
import org.junit.Assert.assertEquals
import org.junit.Test

class TcslPrintStyleTest {
    private val style = TcslPrintStyle()

    /** The items as the order screen builds them, in a list of Any. */
    private fun texts(list: List<Any>) = list.map { (it as TextPrintBean).left }

    @Test
    fun headerItemLinesAndBlankLinesBecomeTextItems() {
        val list = ArrayList<Any>()
        style.addHead(list)
        // For this style, addHead leaves the list untouched.
        assertEquals(0, list.size)

        list.add(TextPrintBean.Builder().left(style.preItemTitle).build())
        list.add(TextPrintBean.Builder().left(style.formatOutPutItemString("2kg", "2", "￥10")).build())
        list.add(TextPrintBean.Builder().left(style.formatToLeftAndRight("合计", "￥108.5")).build())
        style.addLine(list)
        // Between them, addBlank and addEnd add the three single-space items that close the
        // expected list.
        style.addBlank(list)
        style.addEnd(list)

        assertEquals(listOf(
            "商品　　规格　　数量　　合计　　",
            "        2kg     2       ￥10    ",
            "合计                     ￥108.5",
            "--------------------------------",
            " ", " ", " "), texts(list))
        // every laid-out row fills the 32 columns of the paper
        texts(list).take(4).forEach { assertEquals(32, style.getWordCountRegex(it)) }
    }

    @Test
    fun aFieldWiderThanItsSlotIsKeptWhole() {
        // A spec wider than its column is not cut. In the expected string the spec is followed
        // directly by the count, with no padding after it and no leading blank slot.
        assertEquals("超大杯规格1       3       ",
            style.formatOutPutItemString("超大杯规格", "1", "3"))
    }
}
