/*
 * Binds each LxdPhotoBean to one cell, showing its selection border, an image or video thumbnail,
 * an upload-state overlay and a delete button. The row's look comes entirely from the bean's
 * fields, so callers change a bean and then ask the adapter to redraw that row. Taps on the delete
 * button go to the itemViewClick listener, and nothing happens if that listener is null.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.adapter.BaseBindingAdapter
import com.pelribex.operateplatform2.databinding.AdapterNicePohtoBinding
import com.pelribex.operateplatform2.util.ScreenUtils

class NicePhotoAdapter :
    BaseBindingAdapter<AdapterNicePohtoBinding, LxdPhotoBean>() {
    private lateinit var context: Context

    /**
     * Lets the host handle deletes; it receives the bound position and the bean's mUri.
     */
    interface NicePhotoAdapterItemViewClick {
        fun delete(position: Int, uri: Uri?)

    }

    /**
     * Optional; while this is null, delete taps are ignored.
     */
    var itemViewClick: NicePhotoAdapterItemViewClick? = null

    override fun onCreateBind(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): AdapterNicePohtoBinding {
        context = parent.context

        return AdapterNicePohtoBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: AdapterNicePohtoBinding,
        position: Int,
        bean: LxdPhotoBean,
    ) {
        // isCheck is nullable, so both null and false give no border.
        if (bean.isCheck==true) {
            binding.clItemNice.setBackgroundResource(R.drawable.shape_btn_blue_border_4)
        } else {
            binding.clItemNice.background = null
        }

        if (bean.fileType == "image/*") {
            binding.niceItemViewBg.visibility = View.GONE
            binding.niceItemVideo.visibility = View.GONE
            Glide.with(binding.ivItemNicePhoto.context).load(bean.uri)
                .transform(CenterCrop(), RoundedCorners(ScreenUtils.dip2px(3.9f))).into(binding.ivItemNicePhoto);
        } else if (bean.fileType == "video/*") {
            binding.niceItemViewBg.visibility = View.VISIBLE
            binding.niceItemVideo.visibility = View.VISIBLE

            // Videos show their videoThumbnail instead of uri, with the same crop and rounded
            // corners as images.
            Glide.with(binding.ivItemNicePhoto.context).load(bean.videoThumbnail)
                .transform(CenterCrop(), RoundedCorners(ScreenUtils.dip2px(3.9f))).into(binding.ivItemNicePhoto)
        }


        // progress must not be null when a row is bound, because the !! throws otherwise.
        binding. niceItemProgress.progress = bean.progress!!
        // NOT and PROGRESS look the same (overlay plus progress bar), ERROR swaps the bar for the
        // error mark, SUCCESS hides all three, and a null state changes nothing.
        if (bean.uploadState == UPLOADSTATE.SUCCESS) {
            binding.niceItemStateBg.visibility = View.GONE
            binding.niceItemProgress.visibility = View.GONE
            binding.niceItemStateError.visibility = View.GONE
        } else if (bean.uploadState == UPLOADSTATE.NOT) {
            binding.niceItemStateBg.visibility = View.VISIBLE
            binding.niceItemProgress.visibility = View.VISIBLE
            binding.niceItemStateError.visibility = View.GONE
        } else if (bean.uploadState == UPLOADSTATE.PROGRESS) {
            binding.niceItemStateBg.visibility = View.VISIBLE
            binding.niceItemProgress.visibility = View.VISIBLE
            binding.niceItemStateError.visibility = View.GONE
        } else if (bean.uploadState == UPLOADSTATE.ERROR) {
            binding.niceItemStateBg.visibility = View.VISIBLE
            binding.niceItemProgress.visibility = View.GONE
            binding.niceItemStateError.visibility = View.VISIBLE
        }

        // The listener captures this bind's position and bean.
        binding. ivItemNiceDelte.setOnClickListener {
            itemViewClick?.delete(position, bean.mUri)

        }

    }



}
