/*
 * Shows a web page in a WebView and lets that page print a pickup-order receipt through a
 * JavaScript bridge registered as JsPrintBridge. When the page calls printPage with JSON, the text
 * is parsed into printBean and processPrint turns it into an ordered list of print beans: header,
 * title, optional QR code, basic info, items, summary and end. That list goes to the printer, and
 * the result is shown in a dialog. onCreate must create mPrinter, style and webView before any
 * bridge call arrives, because the bridge methods read all three.
 */
package com.pelribex.operateplatform2.page.printorder

import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProviders
import cn.com.pelribex.devices.print.TCSLPrintFactroy
import cn.com.pelribex.devices.print.TcslPrinter
import cn.com.pelribex.devices.print.base.FontAlign
import cn.com.pelribex.devices.print.base.FontSize
import cn.com.pelribex.devices.print.bean.PrintBindBean
import cn.com.pelribex.devices.print.bean.QRPrintBean
import cn.com.pelribex.devices.print.bean.TextPrintBean
import com.google.gson.reflect.TypeToken
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.base.EmptyViewModel
import com.pelribex.operateplatform2.bean.print.PrintBean
import com.pelribex.operateplatform2.bean.wx.BaseResponse
import com.pelribex.operateplatform2.databinding.ActivityPrintOrderBinding
import com.pelribex.operateplatform2.device.print.TcslPrintStyle
import com.pelribex.operateplatform2.util.GsonUtil
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.lang.reflect.Type

/**
 * The layout id defaults to activity_print_order; getLayoutId hands it to the base class.
 */
class PrintOrderActivity(private val  layoutId: Int = R.layout.activity_print_order):BaseBindingActivity<ActivityPrintOrderBinding,EmptyViewModel>(){
    lateinit var mPrinter :TcslPrinter
    /**
     * Written by the bridge's printPage on every call and read right after by processPrint, so
     * each print uses the latest JSON sent.
     */
    var printBean :PrintBean? = null
    /**
     * Only proData assigns this; until then it stays null, and getJsonData then builds the script
     * text setJsonData(null).
     */
    var dataBean :BaseResponse<PrintBean>? = null
    lateinit var style :TcslPrintStyle
    lateinit var webView:WebView
    override fun getLayoutId(): Int {
        return layoutId
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to a fixed default page when the intent has no "url" extra.
        val title = intent.getStringExtra("url")?:"http://www.baidu.com"
        mPrinter =TCSLPrintFactroy.create(this, 13);
        style = TcslPrintStyle()
        mBinding.actionbar.tvTitle.text = "打印自提订单"
        mBinding.actionbar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.executePendingBindings()

        webView = mBinding.wv
        val localWebSettings = webView.settings
        localWebSettings.javaScriptEnabled = true
        localWebSettings.savePassword = false
        // The client is set before loadUrl, so the loading dialog shown just below is dismissed
        // when the page finishes.
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissDialog()
            }
        })
        showDialog()
        webView.loadUrl(title)
        webView.addJavascriptInterface(AndroidJavaScript(), "JsPrintBridge")
    }

    /**
     * 打印处理
     */
    private fun processPrint(){
        TcslLoggerUtils.Log("[JS]打印内容   ："+printBean.toString())
        val bean = printBean
        // Typed as Any so that text and QR beans can share one list; it is cast to
        // List<PrintBindBean> when handed to the printer.
        val printList = ArrayList<Any>()
        // A null bean leaves the list empty, which leads to the "no content" dialog below.
        if(bean != null){
            style.addHead(printList)
            printList.add(TextPrintBean.newBuilder().center(true).bold(true).size(FontSize.big).left(bean.title).build())
            // The QR block is added only for a non-empty qrCode, centred and 200 high.
            if(!TextUtils.isEmpty(bean.qrCode)){
                printList.add( QRPrintBean.Builder(bean.qrCode).height(200).gravity(FontAlign.center).build())
            }
            // Pairs of addLine calls separate the sections.
            style.addLine(printList)
            style.addLine(printList)
            //基本信息
            if (bean.basicList.size > 1) {
                bean.basicList.sortBy {
                    it.order
                }
            }
            for (s in bean.basicList) {
                val builder = TextPrintBean.Builder()
                builder.size(FontSize.small)
                // Key and value are joined with no separator, so any label punctuation must come
                // from the JSON.
                builder.left(s.key+s.value)
                printList.add(builder.build())
            }
            style.addLine(printList)
            style.addLine(printList)
            val str = TextPrintBean.Builder().size(FontSize.small)
            // Item column heading taken from the style, printed before the item rows.
            printList.add(str.left(style.preItemTitle).build())
            //排序
            if (bean.itemList.size > 1) {
                bean.itemList.sortBy {
                    it.order
                }
            }
            for (s in bean.itemList) {

                printList.add(TextPrintBean.Builder().size(FontSize.small).left(s.name).build())
                // Items with an empty or null size print "无" in the spec column.
                val stand = if(!TextUtils.isEmpty(s.size)) s.size else "无"
                // The style lays out spec, count and total on one line under the item's name line.
                val itemStr = style.formatOutPutItemString(stand,s.count,s.total)
                printList.add(TextPrintBean.Builder().size(FontSize.small).left(itemStr).build())
            }
            style.addLine(printList)
            style.addLine(printList)
            //叠加信息或其他信息
            if(bean.summryList.size> 1 ){
                bean.summryList.sortBy {
                    it.order
                }
            }
            for (s in bean.summryList) {
                // Key and value are trimmed so the style's left/right padding is measured on the
                // visible text.
                val otherStr = style.formatToLeftAndRight(s.key.trim(),s.value.trim())
                printList.add(TextPrintBean.Builder().size(FontSize.small).left(otherStr).build())
            }
            style.addEnd(printList)
        }
        // With a null bean this check shows a dialog and nothing is sent to the printer.
        if(printList.isEmpty()){
            showConfirmDialog("无打印内容！", null)
            return
        }

        mPrinter.print( printList as List<PrintBindBean>,null).subscribe(object :Observer<String>{
            // The loading dialog opens once the print starts and closes in onNext or onError;
            // onComplete does nothing.
            override fun onSubscribe(d: Disposable) {
                showDialog()
            }
            override fun onComplete() {

            }
            override fun onNext(t: String) {
                dismissDialog()
                showConfirmDialog("打印成功", null)
            }
            override fun onError(e: Throwable) {
                dismissDialog()
                // Every print error shows this one fixed message, whatever the Throwable says.
                showConfirmDialog("打印功能只支持商米手持设备。", null)
            }

        })
    }
    /**
     * Back first walks the WebView's own history and leaves the activity only when there is none.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()){
            webView.goBack()
            return
        }
        super.onBackPressed()
    }
    inner class AndroidJavaScript{
        @JavascriptInterface
        fun printPage(callStr :String){
            // TextUtils.isEmpty is true for both null and "", so empty calls are ignored.
            if(TextUtils.isEmpty(callStr)){
                return
            }
            // Bridge methods run on a background thread rather than the UI thread. Parsing and
            // processPrint therefore run there too.
            printBean = GsonUtil.GsonToBean(callStr,PrintBean::class.java)
            processPrint()
        }
        @JavascriptInterface
        fun getJsonData(){
            // dataBean goes into the script through string concatenation, so the text is its
            // toString output.
            val jsFunName="javascript:setJsonData(" + dataBean + ");"
            TcslLoggerUtils.Log(jsFunName)
            // The load is posted to the WebView's thread because this bridge call arrives on
            // another thread.
            webView.post { webView.loadUrl(jsFunName) }
        }
        fun proData(){
            // The TypeToken keeps the generic argument, so Gson builds BaseResponse<PrintBean>
            // with a typed data field.
            val jsonBean:Type=object :TypeToken<BaseResponse<PrintBean>>(){}.type
            dataBean = GsonUtil.GsonToBean("{\n" +
                    "    \"errorCode\":200,\n" +
                    "    \"errorMessage\":\"success\",\n" +
                    "    \"data\":{\n" +
                    "        \"title\":\"xxxxx商城\",\n" +
                    "        \"basicList\":[\n" +
                    "            {\n" +
                    "                \"key\":\"订单号\",\n" +
                    "                \"value\":\"sc12345xxxxxxx\",\n" +
                    "                \"order\":1\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"key\":\"收件人\",\n" +
                    "                \"value\":\"张先生\",\n" +
                    "                \"order\":4\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"itemList\":[\n" +
                    "            {\n" +
                    "                \"name\":\"君乐宝酸奶\",\n" +
                    "                \"size\":\"2kg\",\n" +
                    "                \"count\":\"2\",\n" +
                    "                \"total\":\"￥10\",\n" +
                    "                \"order\":4\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"summryList\":[\n" +
                    "            {\n" +
                    "                \"key\":\"实付款\",\n" +
                    "                \"value\":\"￥108.5\",\n" +
                    "                \"order\":7\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"key\":\"商品总价\",\n" +
                    "                \"value\":\"￥167\",\n" +
                    "                \"order\":2\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"qrCode\":\"http://www.baidu.com\"\n" +
                    "    }\n" +
                    "}",jsonBean) as BaseResponse<PrintBean>
        }
    }
    override fun getViewModel(): EmptyViewModel {
        // A null factory makes ViewModelProviders use its default factory for EmptyViewModel.
        return ViewModelProviders.of(this, null).get(EmptyViewModel::class.java)
    }
}
