/*
 * Message kinds that MessageBean.type picks from the card's bottom fields.
 */
package com.pelribex.operateplatform2.bean

enum class MessageType{
    NORMAL,
    URL,
    APPLET
}
