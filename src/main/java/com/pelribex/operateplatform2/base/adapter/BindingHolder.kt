package com.pelribex.operateplatform2.base.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 适合databinding的viewHolder
 */
class BindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
