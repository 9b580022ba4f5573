/*
 * Holds the fixed instructions for five brands, keyed 0 to 4, and publishes one brand's list
 * through datas when load is called. loadcurrent maps the device to one of those keys through
 * PhoneUtils checks. The activity uses both to fill its list at start and again after each choice.
 */
package com.pelribex.operateplatform2.page.leading

import androidx.lifecycle.MutableLiveData
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.util.PhoneUtils

class LeadingViewModel : BaseViewModel() {
     /**
      * Observed by LeadingActivity, where each value replaces the adapter's whole list. It becomes
      * null when load gets a key that list lacks.
      */
     val datas = MutableLiveData<List<LeadingBean>>()
    /**
     * Each entry maps a brand key to an ordered list: a heading bean whose second argument is
     * true, then alternating step text and mipmap image beans, with a second heading for a further
     * section; key 1 has only one section. Keys are written out of order, but lookup is by key, so
     * only their values must match the name positions in the activity's listOf. The lists are
     * mutable and the same instance is posted on every load, so changing one alters what later
     * loads show.
     */
    val list = mapOf(
        0 to mutableListOf(
            LeadingBean("小米后台保护设置", true),
            LeadingBean("1、打开【手机管家】", false),
            LeadingBean(R.mipmap.mi1, false)
            , LeadingBean("2、点击“应用管理”", false)
            , LeadingBean(R.mipmap.mi2, false)
            , LeadingBean("3、点击“权限”", false)
            , LeadingBean(R.mipmap.mi3, false)
            , LeadingBean("4、在授权管理下点击“自启动管理”", false)
            , LeadingBean(R.mipmap.mi4, false)
            , LeadingBean("5、找到【龙管家】应用并打开开关", false)
            , LeadingBean(R.mipmap.mi5, false)
            , LeadingBean("小米防睡眠设置", true)
            , LeadingBean("1、点击“省电与电池”", false)
            , LeadingBean(R.mipmap.mi6, false)
            , LeadingBean("2、点击右上角设置图标", false)
            , LeadingBean(R.mipmap.mi7, false)
            , LeadingBean("3、点击“应用智能省电”", false)
            , LeadingBean(R.mipmap.mi8, false)
            , LeadingBean("4、在“应用智能省电”界面搜索【龙管家】应用并点击", false)
            , LeadingBean(R.mipmap.mi9, false)
            , LeadingBean("5、选择“无限制”选项", false)
            , LeadingBean(R.mipmap.mi10, false)
        ),
        1 to mutableListOf(
            LeadingBean("华为后台保护设置", true)
            , LeadingBean("1、打开【手机管家】，点击“应用启动管理”", false)
            , LeadingBean(R.mipmap.hua1, false)
            , LeadingBean("2、在“应用启动管理”界面搜索【龙管家】应用并打开开关。如下图所示，将手动管理的全部开关打开，点击【确认】完成设置", false)
            , LeadingBean(R.mipmap.hua2, false)

            ),
        4 to mutableListOf(
            LeadingBean("魅族后台保护设置", true)
            , LeadingBean("1、打开【手机管家】", false)
            , LeadingBean(R.mipmap.mei1, false)
            , LeadingBean("2、点击“后台管理”", false)
            , LeadingBean(R.mipmap.mei2, false)
            , LeadingBean("3、找到【龙管家】并点击", false)
            , LeadingBean(R.mipmap.mei3, false)
            , LeadingBean("4、在弹出界面选择“允许后台运行”选项", false)
            , LeadingBean(R.mipmap.mei4, false)
            , LeadingBean("魅族防睡眠设置", true)
            , LeadingBean("1、打开【手机管家】", false)
            , LeadingBean(R.mipmap.mei5, false)
            , LeadingBean("2、点击“电量管理”", false)
            , LeadingBean(R.mipmap.mei6, false)
            , LeadingBean("3、点击“耗电详情”", false)
            , LeadingBean(R.mipmap.mei7, false)
            , LeadingBean("4、找到【龙管家】并点击", false)
            , LeadingBean(R.mipmap.mei8, false)
            , LeadingBean("5、在弹出界面选择“允许后台进行”选项", false)
            , LeadingBean(R.mipmap.mei9, false)
        ),
        2 to mutableListOf(
            LeadingBean("OPPO后台保护设置", true)
            , LeadingBean("1、打开【手机管家】", false)
            , LeadingBean(R.mipmap.o1, false)
            , LeadingBean("2、点击“权限隐私”", false)
            , LeadingBean(R.mipmap.o2, false)
            , LeadingBean("3、点击“自启动管理”", false)
            , LeadingBean(R.mipmap.o3, false)
            , LeadingBean("4、在“自启动管理”界面找到【龙管家】应用并打开开关", false)
            , LeadingBean(R.mipmap.o31, false)
            , LeadingBean("OPPO防睡眠设置", true)
            , LeadingBean("1、打开“设置”", false)
            , LeadingBean(R.mipmap.o4, false)
            , LeadingBean("2、点击“电池”", false)
            , LeadingBean(R.mipmap.o5, false)
            , LeadingBean("3、先将“智能耗电保护（推荐）”开关关闭，再点击“自定义耗电保护”", false)
            , LeadingBean(R.mipmap.o6, false)
            , LeadingBean("4、找到【龙管家】并点击", false)
            , LeadingBean(R.mipmap.o8, false)
            , LeadingBean("5、选择“允许后台运行”选项", false)
            , LeadingBean(R.mipmap.o10, false)
            , LeadingBean("6、返回电池界面，点击“应用速冻”", false)
            , LeadingBean(R.mipmap.o7, false)
            , LeadingBean("7、找到【龙管家】并关闭开关", false)
            , LeadingBean(R.mipmap.o9, false)
        ),
        3 to mutableListOf(
            LeadingBean("VIVO后台保护设置", true)
            , LeadingBean("1、打开【i管家】", false)
            , LeadingBean(R.mipmap.v1, false)
            , LeadingBean("2、在【手机管理】界面点击“应用管理”", false)
            , LeadingBean(R.mipmap.v2, false)
            , LeadingBean("3、点击“权限管理”", false)
            , LeadingBean(R.mipmap.v3, false)
            , LeadingBean("4、点击“自启动”", false)
            , LeadingBean(R.mipmap.v4, false)
            , LeadingBean("5、找到【龙管家】并打开开关", false)
            , LeadingBean(R.mipmap.v5, false)
            , LeadingBean("VIVO防睡眠设置", true)
            , LeadingBean("1、打开【i管家】后选择“实用工具”界面，点击“电池管理”", false)
            , LeadingBean(R.mipmap.v6, false)
            , LeadingBean("2、点击“后台耗电管理”", false)
            , LeadingBean(R.mipmap.v9, false)
            , LeadingBean("3、点击【龙管家】并点击进入", false)
            , LeadingBean(R.mipmap.v7, false)
            , LeadingBean("4、选择“允许后台高耗电”选项", false)
            , LeadingBean(R.mipmap.v8, false)
        )
    )

    // Key into list for the current device brand: 0 Xiaomi, 1 Huawei (default), 2 OPPO, 3 VIVO, 4 Meizu
    fun loadcurrent(): Int {
        // The checks run in this order and the first true one wins, so a device matching several
        // checks gets the earliest key.
        return if(PhoneUtils.isMeizu()){
            4
        }else if(PhoneUtils.isXiaomi()){
            0
        }else if(PhoneUtils.isVIVO()){
            3
        }else if(PhoneUtils.isOPPO()){
            2
        }else {
            // Any device for which none of the four checks holds falls through to key 1.
            1
        }
    }
    /**
     * options1 is a key of list. For example, load(2) posts the 24-entry list under key 2, while
     * load(-1) or load(5) posts null.
     */
    fun load(options1: Int) {
       // postValue hands the value to the main thread later, so this may be called from any
       // thread. Observers see the value only after the current main-thread work finishes, and if
       // several posts happen before then, only the last one is delivered.
       datas.postValue( list[options1])
    }
}
