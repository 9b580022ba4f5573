/*
 * Holds a message whose text is CardBean JSON, and derives its title, its link type and a time
 * label relative to today from it.
 */
package com.pelribex.operateplatform2.bean

import android.text.SpannableString
import com.pelribex.operateplatform2.util.GsonUtil
import java.text.SimpleDateFormat
import java.util.Date


class MessageBean (
    var id:String,
    var phone:String,
    private val time:Long=0,
    var text:String,
    var  delete:Boolean=false,
    var read:Boolean=false,
    var newInfo:Boolean=false
) {
    /**
     * Parses text with GsonUtil on every call; the result is not cached.
     */
    fun careBean() = GsonUtil.GsonToBean(this.text, CardBean::class.java)
    fun getTitle() = SpannableString(careBean()?.title?.text?:"")
    /**
     * When both an applet and a url are set, the applet takes priority.
     */
    fun  type()  =
         if (careBean()?.bottom?.applets!=null) MessageType.APPLET
        else if(careBean()?.bottom?.url!=null) MessageType.URL
        else MessageType.NORMAL
    fun getShowTime(): String {
        val format = SimpleDateFormat("yyyy年MM月dd日 a hh:mm")
        val time = format.format(Date(time))

        return try {
            val today = Date()
            val formatToday = format.format(today)
            // The first ten characters cover year, month and day, so this checks for the same
            // calendar day.
            if (time.subSequence(0, 10) == formatToday.subSequence(0, 10)) {
                // Dropping twelve characters leaves only the am/pm marker and the clock time.
                time.drop(12)
            } else if (format.format(getYesterday(today))
                    .subSequence(0, 10) == time.subSequence(0, 10)
            ) {
                "昨天" + time.drop(11)
            } else {
                // Within the same year, the year prefix is dropped but month, day and time are
                // kept.
                if (formatToday.subSequence(0, 4) == time.subSequence(0, 4)) {
                    time.drop(5)
                } else {
                    time
                }
            }
        }catch (e:Exception){
            "未知"
        }

    }
}
