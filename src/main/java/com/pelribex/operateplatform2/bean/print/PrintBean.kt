package com.pelribex.operateplatform2.bean.print

//打印项目
data class PrintBean(
        //打印标题
        var title: String,//订单或者流水号
        //打印二维码
        var qrCode: String,
        //打印基本信息
        var basicList: MutableList<BasicList>,//订单描述
        //打印总结信息
        var summryList: MutableList<BasicList>,//总结
        //打印项目
        var itemList: MutableList<ItemList>
)
