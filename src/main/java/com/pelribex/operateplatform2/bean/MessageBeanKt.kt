/*
 * getYesterday loads a Date into a Calendar and subtracts one calendar day, so month and year
 * rollover are handled.
 */
@file:JvmName("MessageBeanKt")

package com.pelribex.operateplatform2.bean

import java.util.Calendar
import java.util.Date

fun Long.isToday(){

}
fun getYesterday(data:Date): Date {
    val calendar: Calendar = Calendar.getInstance()
    calendar.setTime(data)
    calendar.add(Calendar.DATE, -1)
    return calendar.getTime()
}
