/*
 * Shows the picker that PhotoSelector opens. newInstance puts the album type, limit and duration
 * into the arguments and keeps the result callback in a field. onViewCreated starts a loader whose
 * callback fills pictures from the first album and refreshes the grid. Each tap runs toggle, which
 * edits picked and the button label, then rebinds the whole grid so every badge shows its current
 * order. The callback fires at most once, either from the button with the picked list or from
 * onCancel with null, and is cleared afterwards.
 */
package com.kelin.photoselector.ui

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.kelin.photoselector.loader.AlbumPictureLoadCallback
import com.kelin.photoselector.model.AlbumType
import com.kelin.photoselector.model.Photo
import com.kelin.photoselector.model.Picture

/**
 * Full-screen grid of every picture of the album type, newest first; a tap picks or drops one
 * (numbered in picking order, at most maxLength), the button hands the picked ones on.
 */
internal class PhotoSelectorDialog : DialogFragment() {

    /**
     * Cleared after its one call, so a later dismiss or cancel cannot report again.
     */
    private var result: ((List<Photo>?) -> Unit)? = null
    private val pictures = mutableListOf<Picture>()
    /**
     * Picking order is list order, and a badge number is index + 1. Pictures are matched by
     * reference, as Picture has no equals.
     */
    private val picked = mutableListOf<Picture>()
    private lateinit var grid: RecyclerView
    private lateinit var done: Button

    /**
     * Read back on each use from the arguments newInstance wrote; typeOf throws if the stored id
     * matches no AlbumType.
     */
    private val albumType: AlbumType
        get() = AlbumType.typeOf(requireArguments().getInt(KEY_ALBUM_TYPE))
    private val maxLength: Int
        get() = requireArguments().getInt(KEY_MAX_LENGTH)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        grid = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, SPAN)
            adapter = PictureAdapter()
        }
        done = Button(context).apply {
            setOnClickListener {
                result?.invoke(picked.toList())
                result = null
                dismissAllowingStateLoss()
            }
        }
        // Sets the label now, so before any tap the button shows 0 out of maxLength and is
        // disabled.
        updateDone()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Weight 1 with zero height lets the grid take all the space left after the button.
            addView(grid, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(done, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val maxDuration = requireArguments().getLong(KEY_MAX_DURATION)
        // The loader id is the album type's number, so a second init with the same id reattaches
        // to the existing loader instead of starting another.
        LoaderManager.getInstance(this).initLoader(
            albumType.type, null,
            AlbumPictureLoadCallback(requireContext(), maxDuration) { albums ->
                // The first album holds every picture.
                pictures.clear()
                albums.firstOrNull()?.let { pictures.addAll(it.pictures) }
                grid.adapter?.notifyDataSetChanged()
            })
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back or an outside touch reports null, unlike the button, which always passes a list.
        result?.invoke(null)
        result = null
    }

    /**
     * remove succeeds only if the picture was already picked, dropping it; otherwise the picture
     * is added unless the limit is reached. E.g. with maxLength 3 and a, b, c picked, tapping d
     * shows the toast and changes nothing, while tapping b drops it and c becomes number 2.
     */
    private fun toggle(picture: Picture) {
        if (!picked.remove(picture)) {
            if (picked.size >= maxLength) {
                Toast.makeText(requireContext(), "最多选择${maxLength}个", Toast.LENGTH_SHORT).show()
                return
            }
            picked.add(picture)
        }
        updateDone()
    }

    private fun updateDone() {
        done.text = "完成(${picked.size}/$maxLength)"
        // Disabled at zero, so the button never hands on an empty list.
        done.isEnabled = picked.isNotEmpty()
    }

    private inner class PictureAdapter : RecyclerView.Adapter<PictureHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureHolder {
            // Square cells: on a 1080 px wide screen, 1080 / 4 = 270 px of row height, matching
            // each column's width.
            val size = parent.resources.displayMetrics.widthPixels / SPAN
            val cell = FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
                setPadding(2, 2, 2, 2)
            }
            val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            val badge = TextView(parent.context).apply {
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            }
            cell.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            cell.addView(badge, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return PictureHolder(cell, image, badge)
        }

        override fun onBindViewHolder(holder: PictureHolder, position: Int) {
            val picture = pictures[position]
            Glide.with(holder.image).load(picture.uri).into(holder.image)
            val order = picked.indexOf(picture)
            // An unpicked cell shows the duration instead, which is empty for a photo.
            holder.badge.text = if (order >= 0) (order + 1).toString() else picture.duration
            holder.badge.setBackgroundColor(if (order >= 0) PICKED_SHADE else Color.TRANSPARENT)
            holder.itemView.setOnClickListener {
                toggle(picture)
                // Rebinds every cell, not just this one, because dropping a pick renumbers all
                // picks after it.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = pictures.size
    }

    private class PictureHolder(view: View, val image: ImageView, val badge: TextView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val KEY_ALBUM_TYPE = "kelin_photo_selector_album_type"
        private const val KEY_MAX_LENGTH = "kelin_photo_selector_max_length"
        private const val KEY_MAX_DURATION = "kelin_photo_selector_max_duration"
        private const val SPAN = 4
        /**
         * ARGB black with alpha 0x80. The literal is a Long because it exceeds Int range, and
         * toInt keeps its 32-bit pattern.
         */
        private const val PICKED_SHADE = 0x80000000.toInt()

        /**
         * Only the three plain values go into the arguments; result lives only in the new
         * instance's field.
         */
        fun newInstance(albumType: AlbumType, maxLength: Int, maxDuration: Long, result: (List<Photo>?) -> Unit) =
            PhotoSelectorDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ALBUM_TYPE, albumType.type)
                    putInt(KEY_MAX_LENGTH, maxLength)
                    putLong(KEY_MAX_DURATION, maxDuration)
                }
                this.result = result
            }
    }
}
