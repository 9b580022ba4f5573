/*
 * A paged RecyclerView adapter that draws MessageBean rows in two layouts: a fixed greeting row
 * for the item whose id is "0", and a message card for every other row. The diff callback treats
 * rows with the same id as the same item and rebinds a row only when its read flag changes.
 * Binding fills the card from the item's careBean, puts its mainlist into a nested ItemAdapter and
 * loads the icon with Glide. Taps go to whatever mOnItemClickListener the caller has set.
 */
package com.pelribex.operateplatform2.page.main.message

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.OnItemClickListener
import com.pelribex.operateplatform2.bean.MessageBean
import com.pelribex.operateplatform2.model.db.AppDataBase
import com.pelribex.operateplatform2.widget.ItemAdapter

class OperateInfoAdapter(val context: Context) : PagedListAdapter<MessageBean, BaseViewHolder>(diffUtile) {
    var mOnItemClickListener: OnItemClickListener<MessageBean>? = null

    companion object {
        val HELLO = 1
        val NORMAL = 2
        /**
         * Treats rows as the same item when their ids match. Changes to fields other than read do
         * not count as content changes and do not trigger a rebind.
         */
        val diffUtile: DiffUtil.ItemCallback<MessageBean> = object : DiffUtil.ItemCallback<MessageBean>() {
            override fun areItemsTheSame(oldItem: MessageBean, newItem: MessageBean): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MessageBean, newItem: MessageBean): Boolean {
                return oldItem.read == newItem.read
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than NORMAL gets the greeting layout.
        val layoutId = if (viewType == NORMAL) R.layout.item_info else R.layout.item_hello
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val baseViewHolder = BaseViewHolder(view)
        // The click reads layoutPosition at click time, not the position at bind time, so it
        // follows rows that moved since binding. A tap on a placeholder, whose item is null, or on
        // a row with no position is ignored.
        view.findViewById<LinearLayout>(R.id.ll_fake).setOnClickListener {
            val position = baseViewHolder.layoutPosition
            if (position in 0 until itemCount) {
                getItem(position)?.let { mOnItemClickListener?.onItemClick(it, position) }
            }
        }
        return baseViewHolder
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A placeholder position, where the item is null, does not match "0" and so is treated as
        // NORMAL.
        return if (item?.id == "0") HELLO else NORMAL
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        val item = getItem(position)
        val itemViewType = getItemViewType(position)
        if (itemViewType == NORMAL) {
            val rv=helper.getView<View>(R.id.rv) as RecyclerView
            // runCatching swallows any exception thrown while binding, so a failure partway
            // through leaves the row only partly filled instead of crashing the list.
            kotlin.runCatching {
                val careBean = item?.careBean()
                // When careBean returns null, none of the card views are set for that row.
                if (item != null && careBean != null) {
                    helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_time, item.getShowTime())
                        .setText(R.id.tv_sub_title, careBean.subtitle?.text ?: "")
                        .setText(R.id.tv_bottom, careBean.bottom?.text ?: "查看详情信息")
                        .setGone(R.id.bottom, careBean.bottom == null)
                        .setGone(R.id.tv_sub_title, careBean.subtitle == null)
                        .setGone(R.id.iv_icon, careBean.bottom?.applets == null)
                        .setGone(R.id.tv_applet, careBean.bottom?.applets == null)
                        .setGone(R.id.iv_applet, careBean.bottom?.applets == null)
                        .setTextColor(R.id.tv_title, getTextColor("#0000000"))
                        .setTextColor(R.id.tv_sub_title, getTextColor("#999999"))
                        .setTextColor(R.id.tv_bottom, getTextColor(careBean.bottom?.color ?: "#000000"))
                        .setGone(R.id.imageView4, item.read)
                    // Each bind copies mainlist into a new ArrayList and attaches a new
                    // ItemAdapter to the nested list.
                    rv.adapter = ItemAdapter(ArrayList(careBean.mainlist))
                    // Uses the applet's icon if there is one, and otherwise the local icon_sale
                    // image.
                    Glide.with(context).load(careBean.bottom?.applets?.icon ?: R.mipmap.icon_sale)
                        .into(helper.getView<ImageView>(R.id.iv_icon))
                }
                // Binding any row whose newInfo flag is set clears the new flag for that item's
                // phone. Simply displaying the row is enough to reset the new-message count.
                if (item != null && item.newInfo) {
                    AppDataBase.getInstance().messageDao().clearNew(item.phone)
                }
            }
        } else {
            kotlin.runCatching {
                // item can be null for a placeholder; the call passes null through to setText
                // rather than skipping it.
                helper.setText(R.id.tv_time, item?.getShowTime())
                helper.setText(R.id.tv_msg, getHelloMessage())
            }
        }
    }

    private fun getHelloMessage(): SpannableString {
        return SpannableString("龙管家可为您自动推送各类业务信息!\n\n例如：支付通知、就餐异常提醒、VIP顾客到店通知、外卖单异常通知、操作授权通知、门店采购订单、巡店整改通知、店长任务提醒等。     \n      \n主动提醒待办事项和关注数据，让工作更便利，更高效。")
    }

    /**
     * Color.parseColor throws on a string it cannot read, and this falls back to black. For
     * example, "#999999" gives grey, while a malformed value from careBean.bottom.color shows as
     * black.
     */
    private fun getTextColor(color: String): Int {
        return try {
            Color.parseColor(color)
        } catch (e: java.lang.Exception) {
            Color.BLACK
        }
    }

}
