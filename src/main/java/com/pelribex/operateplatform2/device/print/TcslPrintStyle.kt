/*
 * Builds fixed-width text rows and filler items for a receipt-style printout, measuring width with
 * characters outside the 0x00–0xFF range counted as two columns. The format methods pad fields
 * with spaces into 8- or 24-column slots. The add methods append TextPrintBean items to a list the
 * caller owns. The open members let subclasses change the layout.
 */
package com.pelribex.operateplatform2.device.print

import cn.com.pelribex.devices.print.bean.BasePrintItem
import cn.com.pelribex.devices.print.bean.TextPrintBean

open class TcslPrintStyle {

    // 全角字符按两个宽度计
    fun getWordCountRegex(s: String): Int {
        // Each character outside 0x00–0xFF becomes two asterisks before measuring, so two such
        // characters plus "ab" give a width of 6.
        return s.replace("[^\\x00-\\xff]".toRegex(), "**").length
    }



    /**
     * 输出item项
     * @param spec 规格
     * @param num 数量
     * @param total 合计
     */
    open fun formatOutPutItemString(spec: String, num: String, total: String): String {

        // Each field is padded on the right to 8 columns, and a field already 8 or wider passes
        // through unchanged, so the row can grow past its slots; when spec is padded it also gets
        // an 8-space lead, e.g. spec "ab" becomes 8 spaces, "ab", then 6 spaces.
        var specOutPut = spec
        var numOutPut = num
        var totalOutPut = total
        if (getWordCountRegex(spec) < 8) {
            val num1 = 8 - getWordCountRegex(spec)
            var blank = ""
            for (i in 0 until num1) {
                blank += " "
            }
            specOutPut = "        $spec$blank"
        }
        if (getWordCountRegex(num) < 8) {
            val num1 = 8 - getWordCountRegex(num)
            var blank = ""
            for (i in 0 until num1) {
                blank += " "
            }
            numOutPut = "$numOutPut$blank"
        }
        if (getWordCountRegex(total) < 8) {
            val num1 = 8 - this.getWordCountRegex(total)
            var blank = ""
            for (i in 0 until num1) {
                blank += " "
            }
            totalOutPut = "$totalOutPut$blank"
        }
        return specOutPut + numOutPut + totalOutPut
    }

    /**
     * 靠左和靠右的格式化
     *
     * @param name  名称
     * @param num 靠右显示的内容
     */
    open fun formatToLeftAndRight(name: String, num: String): String {

        // Name is left-aligned in 24 columns and num right-aligned in 8, for 32 columns in all,
        // the width of the addLine rule; e.g. num "9.5" (3 wide) gets 5 leading spaces, and longer
        // values are not cut.
        var nameOutPut = name
        var numOutPut = num
        if (getWordCountRegex(name) < 24) {
            val num1 = 24 - getWordCountRegex(name)
            var blank = ""
            for (i in 0 until num1) {
                blank += " "
            }
            nameOutPut = "$name$blank"
        }
        if (getWordCountRegex(num) < 8) {
            val num1 = 8 - getWordCountRegex(num)
            var blank = ""
            for (i in 0 until num1) {
                blank += " "
            }
            numOutPut = "$blank$numOutPut"
        }
        return nameOutPut + numOutPut
    }



    fun addHead(
        lists: java.util.ArrayList<in BasePrintItem>
    ) {
        // A count of zero adds nothing here, while addEnd appends two blank rows.
        addBlanks(lists, 0)
    }

    fun addEnd(
        lists: java.util.ArrayList<in BasePrintItem>
    ) {
        addBlanks(lists, 2)
    }

    fun addBlanks(
        list: java.util.ArrayList<in BasePrintItem>,
        len: Int
    ) {
        for (i in 0 until len) {
            addBlank(list)
        }
    }

    fun addBlank(list: java.util.ArrayList<in BasePrintItem>) {
        list.add(
            TextPrintBean.Builder().left(" ").build()
        );
    }

    open fun addLine(list: java.util.ArrayList<in BasePrintItem>) {
        list.add(
            TextPrintBean.Builder().left("--------------------------------").build()
        );
    }

    open val preItemTitle: String
        get() = "商品　　规格　　数量　　合计　　"

}
