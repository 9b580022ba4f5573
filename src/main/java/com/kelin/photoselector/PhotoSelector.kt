package com.kelin.photoselector

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.kelin.photoselector.model.AlbumType
import com.kelin.photoselector.model.Photo
import com.kelin.photoselector.ui.PhotoSelectorDialog

/**
 * Entry of the photo selector.
 */
object PhotoSelector {

    /**
     * Opens the device's album to pick up to [maxLength] items of [albumType]; videos longer than
     * [maxDuration] ms are left out (0 for no limit). [result] gets the picked items, or null when
     * the user backs out.
     */
    fun openPictureSelector(
        activity: FragmentActivity,
        albumType: AlbumType,
        maxLength: Int,
        maxDuration: Long = 0,
        result: (List<Photo>?) -> Unit
    ) {
        // The dialog is tagged with its class name. The callback is kept on the instance only, not
        // in its arguments.
        PhotoSelectorDialog.newInstance(albumType, maxLength, maxDuration, result)
            .show(activity.supportFragmentManager, PhotoSelectorDialog::class.java.name)
    }

    /**
     * The name an album is shown under, from the name of its folder.
     */
    fun transformAlbumName(context: Context, name: String): String = name
}
