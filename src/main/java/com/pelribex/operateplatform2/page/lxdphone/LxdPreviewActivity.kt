/*
 * Shows one local image or video full screen and lets the user close it or delete the file.
 * onCreate reads the path from the "fileStr" extra and, depending on the intent type, either loads
 * it into the photo view with Glide or builds an ExoPlayer that plays it in the player view. The
 * player is paused in onPause and released in onDestroy. Deleting returns RESULT_OK with the
 * caller's "deleteIndex", and every exit goes through finish, which adds the fade transition.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.EventLogger
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.databinding.ActivityLxdPreviewBinding

import java.io.File

class LxdPreviewActivity(private val layoutId: Int = R.layout.activity_lxd_preview) :
    BaseBindingActivity<ActivityLxdPreviewBinding, BaseViewModel>() {
    override fun getLayoutId() = layoutId


    /**
     * Stays null in image mode, so the null-safe calls in onPause and onDestroy then do nothing.
     */
    private var player: ExoPlayer? = null
    /**
     * Read once in onCreate and used both to display the file and to delete it.
     */
    var path:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar( )
        path = intent.getStringExtra("fileStr")
        if(intent.type=="image/*"){
            mBinding.lxdPreviewIv.visibility=View.VISIBLE
            Glide.with(this).load(path).into(mBinding.lxdPreviewIv)
        }else{
            player?.release();
            player = SimpleExoPlayer.Builder(this).build().apply {
                this.addAnalyticsListener(EventLogger(null))
                this.addListener(playerEventListener)
                // Playback starts by itself as soon as the source is prepared.
                this.playWhenReady = true
                this.prepare(
                    ProgressiveMediaSource.Factory(
                        object : DataSource.Factory {
                            // Each call builds a new DefaultDataSourceFactory, which chooses a
                            // file or network source from the Uri's scheme.
                            override fun createDataSource(): DataSource {
                                return DefaultDataSourceFactory(
                                    this@LxdPreviewActivity,
                                    "exoplayer-codelab"
                                ).createDataSource()
                            }
                        }
                    ).createMediaSource(Uri.parse(path))
                )
            }
            mBinding.pvKelinPhotoSelectorVideoPlayer.visibility=View.VISIBLE
            mBinding.pvKelinPhotoSelectorVideoPlayer.setControlDispatcher(object :
                DefaultControlDispatcher() {
                override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
                    return super.dispatchSetPlayWhenReady(player, playWhenReady)
                }
            })
            mBinding.pvKelinPhotoSelectorVideoPlayer.player = player
        }
        // Listeners are set in both modes; the photo tap only matters in image mode, where that
        // view is the visible one.
        dealViewClick()

    }

    private fun dealViewClick() {
        mBinding.lxdPreviewIv.setOnPhotoTapListener(object :OnPhotoTapListener{
            override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
                finish()
            }
        })

        mBinding.floatClose.setOnClickListener {
            finish()
        }

        mBinding.floatDustbin.setOnClickListener {
            // The file is removed from disk before the result is sent; the index returned is the
            // one the caller passed in, or 0 if it passed none.
            path?.let { it1 -> File(it1).delete() }
            val data = Intent()
            data.putExtra("deleteIndex", intent.getIntExtra("deleteIndex",0))
            setResult(Activity.RESULT_OK,data)
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after every exit path, so tap, close and delete all leave with the same animation
        // pair.
        overridePendingTransition(R.anim.anim_alpha_in_400, R.anim.anim_alpha_out_400)
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(this, null).get(BaseViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        // Pauses instead of releasing, so the player and its position are kept while the activity
        // is in the background.
        player?.playWhenReady=false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener first, then frees the player's decoders and other resources.
        player?.run {
            this.removeListener(playerEventListener)
            this.release()
        }
    }

    /**
     * Created on first use, which happens in onCreate when the player is built.
     */
    private val playerEventListener: PlayerEventListener by  lazy {
        PlayerEventListener()
    }
    private inner class PlayerEventListener : Player.EventListener {
        override fun onPlayerError(error: ExoPlaybackException) {
        }
    }
}
