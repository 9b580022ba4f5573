/*
 * Runs a camera screen that takes photos or videos according to a JSON ShootBean passed in the
 * intent, then uploads the captured files and hands the server's responses back. onCreate reads
 * the configuration and lays out the controls, onResume builds a CameraViewComponent, and onPause
 * releases it, so the camera exists only while the screen is in the foreground. Camera callbacks
 * add captures to ninePhotoList, the backing list of the thumbnail adapter. From there
 * uploadSingFile sends them, either when the confirm button is pressed or at once after each
 * capture. dealFinish either returns a result and finishes, or caches the JSON and posts an event,
 * depending on btmVis.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.net.toFile
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.base.adapter.BaseBindingAdapter
import com.pelribex.operateplatform2.bean.h5.ShootBean
import com.pelribex.operateplatform2.bean.wx.FileResponse
import com.pelribex.operateplatform2.databinding.ActivityLxdPhoneBinding
import com.pelribex.operateplatform2.page.webview.WebDetailActivity
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.widget.CircleProgressDialog
import com.pelribex.operateplatform2.widget.ConfirmLxdDialog
import common.core.base.local.cache.AlbumCache
import common.core.base.util.ClickUtils
import common.core.base.util.DebugLog
import common.core.base.util.EventManager
import common.core.base.util.GlideUtils
import common.core.base.util.IntentUtils
import common.core.base.util.JsonUtils
import common.core.base.util.LogUtils
import common.core.base.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * The layout id is a constructor parameter with a default, so the platform's no-argument
 * instantiation always gets activity_lxd_phone.
 */
class LxdPhoneActivity(private val layoutId: Int = R.layout.activity_lxd_phone) : BaseBindingActivity<ActivityLxdPhoneBinding, BaseViewModel>() {
    private var timeHomeDisposable: Disposable? = null
    /**
     * Wall-clock milliseconds shown on the overlay; seeded from the ShootBean and advanced by one
     * second per tick in dealDateTime.
     */
    private var timeTamp: Long = 0
    /**
     * Request code used between jumpPreviewActivity and onActivityResult to recognise a delete
     * coming back from the preview screen.
     */
    private val PERVIEW_DELETE_FILE = 5
    /**
     * When true, the screen stays open after uploading and shows a single preview image instead of
     * the thumbnail list and confirm box; read once from the intent in dealShootBean.
     */
    private var btmVis = false
    private lateinit var shootBean: ShootBean
    /**
     * Distance between two fingers from the previous pinch event; each move compares against it to
     * decide zoom direction.
     */
    var oldDist = 1f
    private lateinit var focusCirceView: FocusCirceView
    private lateinit var circleDialog: CircleProgressDialog
    /**
     * Kept outside the camera component so that initCamera can reapply the current mode after
     * onPause has released and nulled the component.
     */
    private var photoState = 1//拍照状态  1：拍照  2：录像
    private var cameraViewComponent: CameraViewComponent? = null
    /**
     * Uri and MIME type of the most recently captured or tapped item; jumpPreviewActivity sends
     * these to the preview screen.
     */
    var leftMediaFileUri: Uri? = null
    var leftMediaFileType: String? = null

    override fun getLayoutId() = layoutId

    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(this, null).get(BaseViewModel::class.java)
    }

    /**
     * Handles the preview screen asking to delete an item: the returned deleteIndex (0 if the
     * extra is missing) is removed from the list. If data is null, the safe call yields null and
     * nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERVIEW_DELETE_FILE && resultCode == Activity.RESULT_OK) {
            val integer = data?.getIntExtra("deleteIndex", 0)
            integer?.let {
                ninePhotoList.removeAt(it)
                nicePhotoAdapter.setList(ninePhotoList)
                nicePhotoAdapter.notifyDataSetChanged()
                dealNineCountTv()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The focus ring and progress dialog are created once here and reused; the touch listener
        // and every upload refer to these same instances.
        focusCirceView = FocusCirceView(this)
        circleDialog = CircleProgressDialog()
        setStatusBar()
        initClick()
        mBinding.photoSurfaceView.isFocusable = true;
        mBinding.photoSurfaceView.isFocusableInTouchMode = true;
        // Must run before dealNiceRv and the tick listener, because it sets btmVis and the
        // lateinit shootBean they read.
        dealShootBean()
        if (!btmVis) {
            dealNiceRv()
        }
        // Chronometer base is reset to elapsedRealtime, so the difference is the recording length.
        // For example, 3725000 ms gives h=1, m=2, s=5 and shows "01:02:05".
        mBinding.tvVideoTime.setOnChronometerTickListener { cArg ->
            val time = SystemClock.elapsedRealtime() - cArg.getBase();
            val h = time / 3600000L
            val m = (time - h * 3600000L) / 60000L
            val s = (time - h * 3600000L - m * 60000L) / 1000L
            val strHour = if (h < 10L) "0$h" else h.toString()
            val strMin = if (m < 10L) "0$m" else m.toString()
            val strSec = if (s < 10L) "0$s" else s.toString()
            val text = "$strHour:$strMin:$strSec"
            mBinding.tvVideoTime.setText(text)
            // Only whole minutes are compared against maxDuration (seconds). With maxDuration 180
            // this fires once m reaches 3, stopping recording and restoring the controls as a
            // manual stop would. A value that is not a multiple of 60 can never be equal to m*60.
            if (m * 60 == shootBean.maxDuration.toLong()) {
                val confrimDialog = ConfirmLxdDialog.newInstance()
                confrimDialog.setMessage("视频已停止录制，最长支持拍摄${shootBean.maxDuration / 60}分钟")
                confrimDialog.show(supportFragmentManager, "ConfirmLxdDialog")
                cameraViewComponent?.run {
                    stopRecording(mBinding.clTips)
                    mBinding.tvVideoTime.setBackgroundResource(R.drawable.shape_gray_bg)
                    mBinding.ivTakePhoto.setBackgroundResource(R.mipmap.photo_video_start)
                    resetVideoTime()
                    mBinding.tvVideoTime.stop()
                    dealVideoVis(true)
                }
            }
        };
        // Starts the timer display at 00:00:00 before any recording begins.
        resetVideoTime()
    }

    override fun onPause() {
        super.onPause()
        // The component is released and dropped on every pause; other handlers use safe calls so
        // they do nothing while it is null.
        cameraViewComponent?.release()
        cameraViewComponent = null
    }

    override fun onResume() {
        super.onResume()
        // Builds a fresh camera component each time the screen returns, since onPause discarded
        // the previous one.
        initCamera()
    }

    override fun onDestroy() {
        // Stops the once-per-second clock updates started by dealDateTime so they do not outlive
        // the activity.
        timeHomeDisposable?.dispose()
        timeHomeDisposable = null
        super.onDestroy()
    }

    /**
     * Parses the ShootBean and turns its flags into view visibility. With an empty extra, a
     * default ShootBean is used and the overlay text and clock are not set.
     */
    private fun dealShootBean() {
        val jsonStr = intent.getStringExtra("shootBean")
        btmVis = intent.getBooleanExtra("btmVis", false)
        if (!TextUtils.isEmpty(jsonStr)) {
            shootBean = Gson().fromJson(jsonStr, ShootBean::class.java)
            LogUtils.log("Lxd接受相机参数$jsonStr")
            mBinding.tvPhotoStore.text = shootBean.store
            mBinding.tvPhotoName.text = shootBean.user
            mBinding.tvPhotoAddress.text = shootBean.address
            mBinding.tvPhotoDate.text = shootBean.date
            mBinding.tvPhotoTime.text = shootBean.time
            timeTamp = shootBean.timeStamp
            dealDateTime()
        } else {
            shootBean = ShootBean()
        }
        //拍照的种类 1：拍照  2：录像  3：两者都有
        hiddenPhotoView()
        // Type 1 also hides the whole bottom area and selects photo mode. Type 2 selects video
        // mode. Type 3 shows both tabs and leaves photoState at its current value, which is 1 on
        // first start.
        when (shootBean.mediaType) {
            1 -> {
                mBinding.ivTakePhoto.visibility = View.VISIBLE
                mBinding.tvPhotoPic.visibility = View.GONE
                mBinding.linePhotoPic.visibility = View.GONE
                mBinding.clBtmBtn.visibility = View.GONE
                switchPhotoOrVideo(1)
            }
            2 -> {
                mBinding.tvPhotoVideo.visibility = View.VISIBLE
                mBinding.linePhotoVideo.visibility = View.VISIBLE
                mBinding.ivTakePhoto.visibility = View.VISIBLE
                switchPhotoOrVideo(2)
            }
            3 -> {
                mBinding.tvPhotoVideo.visibility = View.VISIBLE
                mBinding.tvPhotoPic.visibility = View.VISIBLE
                mBinding.linePhotoPic.visibility = View.VISIBLE
                mBinding.ivTakePhoto.visibility = View.VISIBLE
            }
        }
        //是否显示缩略图 1是
        if (shootBean.thumbBar == 1) {
            mBinding.tvNiceTips.visibility = View.VISIBLE
            mBinding.rvNice.visibility = View.VISIBLE
            mBinding.tvNiceTips.text = "最多上传${shootBean.count}张"
        } else {
            mBinding.tvNiceTips.visibility = View.GONE
            mBinding.rvNice.visibility = View.GONE
        }
        // In btmVis mode the single rounded preview replaces the confirm box; otherwise both
        // preview views stay hidden.
        if (btmVis) {
            mBinding.clNice.visibility = View.GONE//确认框
            mBinding.roundIvSingleRight.visibility = View.VISIBLE//播放预览的的图
        } else {
            mBinding.clNice.visibility = View.VISIBLE
            mBinding.roundIvSingleRight.visibility = View.GONE
            mBinding.roundIvSingleRightVideo.visibility = View.GONE
        }
        //显示确认按钮 0 不显示
        val visGone = if (shootBean.thumbBar == 1) View.INVISIBLE else View.GONE
        // Runs after the btmVis branch above, so clNice visibility is decided in the end by
        // confirmBtn alone.
        mBinding.clNice.visibility = if (shootBean.confirmBtn != 0) View.VISIBLE else View.GONE
        //显示加入临时相簿按钮 1显示
        mBinding.cbNice.visibility = if (shootBean.joinTempAlbumBtn == 1) View.VISIBLE else visGone
        // The checkbox starts checked exactly when it is offered; dealFinish returns its state as
        // joinTempAlbum.
        mBinding.cbNice.isChecked = shootBean.joinTempAlbumBtn == 1
    }

    /**
     * Advances the displayed time locally instead of reading the device clock: each tick adds 1000
     * ms to timeTamp and formats it as HH:mm. Any earlier subscription is disposed first so
     * repeated calls do not stack timers.
     */
    private fun dealDateTime() {
        timeHomeDisposable?.dispose()
        Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    // The Disposable is kept so onDestroy and the next dealDateTime call can
                    // cancel this interval.
                    timeHomeDisposable = d
                }

                override fun onNext(t: Long) {
                    timeTamp += 1000
                    val timeStr = SimpleDateFormat("HH:mm").format(Date(timeTamp)).toString()
                    mBinding.tvPhotoTime.text = timeStr
                }

                override fun onError(e: Throwable) {
                }

            })
    }

    /**
     * Called from the upload client's success callback. Without btmVis it returns the responses
     * both as JSON text and as a parcelable list, together with the checkbox state, and closes.
     * With btmVis it saves the JSON to AlbumCache, posts "lxd_shoot_image", and stays open for
     * further shots.
     */
    fun dealFinish(fileList: ArrayList<FileResponse>) {
        val str = JsonUtils.toJson(fileList)
        if (!btmVis) {
            val intent = Intent()
            intent.putExtra("fileResponseStr", str)
            intent.putParcelableArrayListExtra("LxdJsParam", fileList)
            intent.putExtra("joinTempAlbum", mBinding.cbNice.isChecked)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            AlbumCache.saveJson(str)
            EventManager.getInstance().post("lxd_shoot_image")
        }
    }

    /**
     * Wires the thumbnail strip to ninePhotoList. The list field is declared at the bottom of the
     * class but is initialised during construction, before onCreate calls this.
     */
    private fun dealNiceRv() {
        mBinding.rvNice.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvNice.adapter = nicePhotoAdapter
        nicePhotoAdapter.setList(ninePhotoList)
        nicePhotoAdapter.notifyDataSetChanged()
        dealNineCountTv()

        mBinding.btnNice.setOnClickListener {
            // Pressing confirm with nothing captured just closes the screen, with no result set.
            if (ninePhotoList.size < 1) {
                finish()
                return@setOnClickListener
            }
            uploadSingFile(ninePhotoList)
        }

        nicePhotoAdapter.setOnItemClickListener(object :
            BaseBindingAdapter.OnItemClickListener<LxdPhotoBean> {
            // Marks only the tapped item as checked, records its uri and type as the current
            // media, and opens the preview with its position so a delete can come back by index.
            override fun onClickItem(view: View, position: Int, item: LxdPhotoBean) {
                leftMediaFileUri = item.mUri
                leftMediaFileType = item.fileType
                ninePhotoList.forEach {
                    it.check = false
                }
                item.check = true
                nicePhotoAdapter.notifyDataSetChanged()
                jumpPreviewActivity(position)
            }
        })
        nicePhotoAdapter.setItemViewClick(object :
            NicePhotoAdapter.NicePhotoAdapterItemViewClick {
            // Removes the entry and then deletes its file; toFile only accepts file-scheme uris,
            // and a null uri skips the delete.
            override fun delete(index: Int, mUri: Uri?) {
                ninePhotoList.removeAt(index)
                nicePhotoAdapter.notifyDataSetChanged()
                dealNineCountTv()
                mUri?.toFile()?.delete()
            }

        });
    }

    /**
     * Appends a captured item to the end of the list and refreshes the adapter and the count shown
     * on the confirm button.
     */
    fun dealNiceRvData(uri: Uri?, type: String?, bitmap: Bitmap?) {
        ninePhotoList.add(LxdPhotoBean(false, type, uri, bitmap))
        nicePhotoAdapter.notifyDataSetChanged()
        dealNineCountTv()
    }

    private fun dealNineCountTv() {
        // Keeps the confirm button label in step with the list size, e.g. three items give "确定
        // (3)".
        mBinding.btnNice.text = "确定 (${ninePhotoList.size})"
    }

    /**
     * Toggles the flash between type 1 (on) and type 0 (off), updating the icon to match. On the
     * front camera a toast is shown, but the toggle still runs.
     */
    private fun dealPhoneFlash() {
        cameraViewComponent?.apply {
            if (this.getCameraState() == CameraFace.FRONT) {
                ToastUtils.show("请切换到后置摄像头")
            }
            when (this.getLightType()) {
                1 -> {
                    this.setLightType(0)
                    Glide.with(this@LxdPhoneActivity).load(R.mipmap.photo_flashclosed)
                        .into(mBinding.phoneFlash)
                    this.turnLightOff()
                }
                0 -> {
                    this.setLightType(1)
                    Glide.with(this@LxdPhoneActivity).load(R.mipmap.photo_flashopen)
                        .into(mBinding.phoneFlash)
                    this.turnLightOn()
                }
            }
        }
    }

    /**
     * Switches to whichever camera face is not active.
     */
    private fun dealPhoneFlip() {
        cameraViewComponent?.apply {
            if (this.getCameraState() == CameraFace.BACK) {
                this.switchCamera(CameraFace.FRONT)
            } else {
                this.switchCamera(CameraFace.BACK)
            }
        }
    }

    /**
     * One button both starts and stops recording. The chronometer is reset in both cases, and
     * dealVideoVis gets the state from before the toggle, so controls are hidden when recording
     * starts and shown again when it stops.
     */
    private fun dealVideo() {
        cameraViewComponent?.apply {
            val isRecord = isRecording()
            if (isRecord) {
                this.stopRecording(mBinding.clTips)
                mBinding.tvVideoTime.setBackgroundResource(R.drawable.shape_gray_bg)
                mBinding.ivTakePhoto.setBackgroundResource(R.mipmap.photo_video_start)
                resetVideoTime()
                mBinding.tvVideoTime.stop()
            } else {
                // Hides the previous single preview while a new recording is in progress.
                mBinding.roundIvSingleRight.visibility = View.INVISIBLE
                mBinding.roundIvSingleRightVideo.visibility = View.INVISIBLE
                this.startRecording()
                mBinding.tvVideoTime.setBackgroundResource(R.drawable.shape_red_bg)
                mBinding.ivTakePhoto.setBackgroundResource(R.mipmap.photo_video_stop)
                resetVideoTime()
                mBinding.tvVideoTime.start()
            }
            dealVideoVis(isRecord)
        }
    }

    /**
     * isRecord is true when a recording has just ended. In that case the side controls, thumbnails
     * and, per the ShootBean flags, the confirm button and checkbox reappear. While recording, all
     * of them are INVISIBLE, keeping their layout space.
     */
    private fun dealVideoVis(isRecord: Boolean) {
        mBinding.phoneClose.visibility = if (isRecord) View.VISIBLE else View.INVISIBLE
        mBinding.phoneFlip.visibility = if (isRecord) View.VISIBLE else View.INVISIBLE
        mBinding.phoneFlash.visibility = if (isRecord) View.VISIBLE else View.INVISIBLE
        mBinding.clBtmBtn.visibility = if (isRecord) View.VISIBLE else View.INVISIBLE
        mBinding.rvNice.visibility = if (isRecord) View.VISIBLE else View.INVISIBLE
        mBinding.tvNiceTips.visibility = if (isRecord) View.VISIBLE else View.INVISIBLE
        mBinding.btnNice.visibility = if (isRecord) {
            if (shootBean.confirmBtn == 1) {//确定按钮 1 显示
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        } else {
            View.INVISIBLE
        }//确定
        mBinding.cbNice.visibility = if (isRecord) {
            if (shootBean.joinTempAlbumBtn == 1) {//是否显示加入临时相簿按钮 1 显示
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        } else {
            View.INVISIBLE
        }//加入相簿
    }

    /**
     * Baseline state for dealShootBean: all mode tabs, the shutter and both preview views are
     * GONE.
     */
    private fun hiddenPhotoView() {
        mBinding.tvPhotoVideo.visibility = View.GONE
        mBinding.tvPhotoPic.visibility = View.GONE
        mBinding.linePhotoPic.visibility = View.GONE
        mBinding.ivTakePhoto.visibility = View.GONE
        mBinding.roundIvSingleRight.visibility = View.GONE//播放预览的的图
        mBinding.roundIvSingleRightVideo.visibility = View.GONE//拍摄完后，播放视频按钮
    }

    /**
     * Creates the camera component bound to the surface view with the current display rotation.
     * Its callback object is the route by which every capture, progress and loading event reaches
     * this screen.
     */
    private fun initCamera() {
        val wm: WindowManager = this!!.getWindowManager()
        val display = wm.getDefaultDisplay();
        val rotation = display.rotation
        cameraViewComponent = CameraViewComponent(
            this,
            rotation,
            mBinding.photoSurfaceView,
            object : CameraFileCallBack {
                // Fired before a recorded video is ready. Without btmVis a placeholder entry with
                // null uri is appended, which onSuccessVideo later replaces.
                override fun showVideoOccupyBitmap() {
                    if (btmVis) {
                        mBinding.roundIvSingleRightVideo.visibility = View.VISIBLE//播放按钮
                    } else {
                        ninePhotoList.add(LxdPhotoBean(false, "video/*", null, null))
                        nicePhotoAdapter.notifyDataSetChanged()
                    }
                }

                // Posted to the UI thread because it touches views and the list. It stores the
                // output uri as the current media, then shows the video in the preview or swaps it
                // into the thumbnail list.
                override fun onSuccessVideo(
                    file: File?,
                    mediaType: String?,
                    bitmap: Bitmap
                ) {
                    runOnUiThread {
                        DebugLog.log("当前文件类型：$mediaType")
                        leftMediaFileUri = cameraViewComponent?.getOutputMediaFileUri()
                        leftMediaFileType = mediaType
                        if (btmVis) {
                            mBinding.roundIvSingleRight.visibility = View.VISIBLE
                            mBinding.roundIvSingleRightVideo.visibility = View.VISIBLE
                            Glide.with(this@LxdPhoneActivity).load(bitmap)
                                .apply(GlideUtils.roundCorners(4)).into(mBinding.roundIvSingleRight)
                        } else {
                            circleDialogDis()
                            // Removes the placeholder added by showVideoOccupyBitmap, assumed to
                            // still be last, before appending the real entry.
                            ninePhotoList.removeAt(ninePhotoList.size - 1)//删掉占位图，重新添加到最后
                            val uri = file?.run {
                                Uri.fromFile(this)
                            }
                            dealNiceRvData(uri, mediaType, bitmap)
                        }
                        // When there is no confirm button, or in btmVis mode, each video is
                        // uploaded alone as video/mp4 right after capture.
                        if (shootBean.confirmBtn == 0 || btmVis) {//无确定按钮时直接上传
                            val list = ArrayList<LxdPhotoBean>()
                            list.add(
                                LxdPhotoBean(
                                    fileType = "video/mp4",
                                    mUri = file?.run {
                                        Uri.fromFile(this)
                                    }
                                )
                            )
                            uploadSingFile(list)
                        }
                    }
                }

                // Photo counterpart of onSuccessVideo: closes the loading dialog, records the
                // current media, and either shows it in the preview (hiding the play button) or
                // appends it to the list.
                override fun onSuccessFile(uri: Uri?, mediaType: String?) {
                    dismissDialog()
                    leftMediaFileUri = uri
                    leftMediaFileType = mediaType
                    DebugLog.log("当前文件类型：$mediaType")
                    if (btmVis) {
                        mBinding.roundIvSingleRight.visibility = View.VISIBLE
                        mBinding.roundIvSingleRightVideo.visibility = View.GONE//播放按钮
                        Glide.with(this@LxdPhoneActivity).load(uri)
                            .apply(GlideUtils.roundCorners(4)).into(mBinding.roundIvSingleRight)
                    } else {
                        dealNiceRvData(uri, mediaType, null)
                    }
                    // Same immediate single-file upload rule as for video, with type image/jpeg.
                    if (shootBean.confirmBtn == 0 || btmVis) {//无确定按钮时直接上传
                        val list = ArrayList<LxdPhotoBean>()
                        list.add(
                            LxdPhotoBean(
                                fileType = "image/jpeg",
                                mUri = uri
                            )
                        )
                        uploadSingFile(list)
                    }
                }

                override fun hideLoading() {
                    dismissDialog()
                }

                override fun showLoading() {
                    showDialog()
                }

                // Updates progress only if the dialog is already showing; unlike showLoading(Int),
                // it never opens the dialog itself.
                override fun showEpEditorLoading(intProgress: Int) {
                    runOnUiThread {
                        if (circleDialog.isAdded && circleDialog.isVisible) {
                            circleDialog.setProgress(intProgress)
                            circleDialog.setMessage("正在处理...")
                        }
                    }
                }

                // The first progress report opens the dialog with the compression message; later
                // reports only update the percentage.
                override fun showLoading(intProgress: Int) {
                    runOnUiThread {
                        if (circleDialog.isAdded && circleDialog.isVisible) {
                            circleDialog.setProgress(intProgress)
                        } else {
                            circleDialog.show(supportFragmentManager, "CircleDialog")
                            circleDialog.setMessage("视频压缩中...")
                        }
                    }
                }
            })
        // Reapplies the stored mode to the new component and resets the mode-related views.
        switchPhotoOrVideo(photoState)
    }

    private fun initClick() {
        // Flash and flip share a 1000 ms fast-click guard so rapid taps do not toggle the camera
        // twice.
        mBinding.phoneFlashArea.setOnClickListener {
            if (isDoubleClick()) {
                return@setOnClickListener
            }
            dealPhoneFlash()
        }
        mBinding.phoneFlipArea.setOnClickListener {
            if (isDoubleClick()) {
                return@setOnClickListener
            }
            dealPhoneFlip()
        }
        mBinding.phoneCloseArea.setOnClickListener {
            finish()
        }
        // Shutter handler. It ignores taps within 1000 ms and refuses once the list size equals
        // shootBean.count. It then captures the clTips overlay as a bitmap and, in photo mode,
        // passes it to takePhoto; in video mode it toggles recording.
        mBinding.ivTakePhoto.setOnClickListener {
            if (ClickUtils.isFastClick(1000L)) {
                return@setOnClickListener
            }
            if (ninePhotoList.size == shootBean.count) {
                ToastUtils.show("最大上限${shootBean.count}个文件")
                return@setOnClickListener
            }
            val bitmap = cameraViewComponent?.viewToBitmap(mBinding.clTips)
            if (photoState == 1) {
                cameraViewComponent?.takePhoto(bitmap)
            } else if (photoState == 2) {
                dealVideo()
            }
        }
        mBinding.tvPhotoVideo.setOnClickListener {
            switchPhotoOrVideo(2)
        }
        mBinding.photoVideoArea.setOnClickListener {
            switchPhotoOrVideo(2)
        }
        mBinding.tvPhotoPic.setOnClickListener {
            switchPhotoOrVideo(1)
        }
        mBinding.photoPicArea.setOnClickListener {
            switchPhotoOrVideo(1)
        }

        //跳转网址
        mBinding.roundIvSingleRight.setOnClickListener {
            val pairs = arrayOf(Pair("url", shootBean.router))
            val intent = Intent(
                this@LxdPhoneActivity,
                WebDetailActivity::class.java
            )
            IntentUtils.putExtras(pairs, intent)
            SmartJump.from(this@LxdPhoneActivity).startForResult(intent, object : SmartJump.ActivityResultCallback {
                override fun onActivityResult(data: Intent?) {
                }

            })
        }
        // Same navigation as the still preview, for the video play button.
        mBinding.roundIvSingleRightVideo.setOnClickListener {
            val pairs = arrayOf(Pair("url", shootBean.router))
            val intent = Intent(
                this@LxdPhoneActivity,
                WebDetailActivity::class.java
            )
            IntentUtils.putExtras(pairs, intent)
            SmartJump.from(this@LxdPhoneActivity).startForResult(intent, object : SmartJump.ActivityResultCallback {
                override fun onActivityResult(data: Intent?) {
                }

            })
        }
        //单指点击聚焦，双指缩放
        mBinding.focusContainer.setOnTouchListener(View.OnTouchListener { v, e ->
            val tapX = e.x
            val tapY = e.y
            if (e.pointerCount == 1) {
                if (e.action === MotionEvent.ACTION_DOWN) {
                    // While the ring is still shown from an earlier tap, new taps are ignored
                    // until the delayed removal below runs.
                    if (!focusCirceView.isShown && !focusCirceView.isActivated) {
                        //每次点击屏幕都聚焦一次
                        cameraViewComponent?.dealFoucsPoint(tapX, tapY)
                        //设置聚焦圈位置
                        focusCirceView.setPoint(tapX, tapY)
                        //绘制圆圈动画
                        focusCirceView.myViewScaleAnimation(focusCirceView)
                        //先移除再添加，刷新聚焦圈
                        mBinding.focusContainer.removeView(focusCirceView)
                        mBinding.focusContainer.addView(
                            focusCirceView,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                        //1秒后清除聚焦圈
                        Handler().postDelayed({
                            focusCirceView.deleteCanvas()
                            mBinding.focusContainer.removeView(focusCirceView)
                        }, 1000)
                    }
                }
            } else {
                // The action is masked so that ACTION_POINTER_DOWN is recognised for any pointer
                // index. On each move, zoom goes in if the fingers spread and out if they close;
                // oldDist then takes the new value so the next event compares step by step.
                when (e.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_POINTER_DOWN -> oldDist =
                        cameraViewComponent!!.getFingerSpacing(e)
                    MotionEvent.ACTION_MOVE -> {
                        val newDist =
                            cameraViewComponent!!.getFingerSpacing(e)
                        if (newDist > oldDist) {
                            cameraViewComponent?.handleZoom(true)
                        } else if (newDist < oldDist) {
                            cameraViewComponent?.handleZoom(false)
                        }
                        oldDist = newDist
                    }
                }
            }
            true
        })
    }

    /**
     *防止快速点击
     */
    private fun isDoubleClick(): Boolean {
        if (ClickUtils.isFastClick(1000L)) {
            return true
        }
        return false
    }

    /**
     * 切换拍照和录像模式
     */
    private fun switchPhotoOrVideo(num: Int) {
        //拍摄状态 1：拍照  2：视频
        photoState = num
        cameraViewComponent?.setPhotoState(photoState)
        mBinding.phoneClose.visibility = View.VISIBLE
        mBinding.phoneFlip.visibility = View.VISIBLE
        mBinding.phoneFlash.visibility = View.VISIBLE
        if (photoState == 1) {
            mBinding.clTips.visibility = View.VISIBLE
            mBinding.linePhotoPic.visibility = View.VISIBLE
            mBinding.linePhotoVideo.visibility = View.GONE
            mBinding.tvVideoTime.visibility = View.GONE
            mBinding.ivTakePhoto.setBackgroundResource(R.mipmap.photo_take)
        } else if (photoState == 2) {
            mBinding.linePhotoVideo.visibility = View.VISIBLE
            mBinding.tvVideoTime.visibility = View.VISIBLE
            mBinding.linePhotoPic.visibility = View.GONE
            mBinding.clTips.visibility = View.GONE
            mBinding.ivTakePhoto.setBackgroundResource(R.mipmap.photo_video_start)
        }
    }

    /**
     * 上传文件，文件就绪后开始上传
     */
    fun uploadSingFile(list: ArrayList<LxdPhotoBean>) {
        if (circleDialog.isAdded && circleDialog.isVisible) {
            circleDialog.setMessage("上传中...")
            circleDialog.setProgress(0)
        } else {
            circleDialog.show(supportFragmentManager, "CircleDialog")
            circleDialog.setMessage("上传中...")
        }
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                val b = list.isRenameTo()
                if (b) {
                    timer.cancel()
                    val uploadFileClient = LxdUploadFileClient(object : LxdOkHttpListener {
                        override fun onError() {
                            circleDialogDis()
                            // In the auto-upload modes, failure offers a dialog whose confirm
                            // action calls uploadSingFile again with the same list; otherwise only
                            // a toast is shown and the user can press confirm again.
                            if (shootBean.confirmBtn == 0 || btmVis) {
                                showConfirmCancelDialog(
                                    "提示",
                                    "上传服务异常，请点击确定继续上传文件",
                                    View.OnClickListener {
                                        uploadSingFile(list)
                                    })
                            } else {
                                runOnUiThread {
                                    showToast("上传服务异常，请点击确定重新上传文件。")
                                }
                            }
                        }

                        override fun onProgress(progress: Int) {
                            runOnUiThread {
                                if (circleDialog.isAdded && circleDialog.isVisible) {
                                    circleDialog.setProgress(progress)
                                }
                            }
                        }

                        // dealFinish runs before the dialog is dismissed. Without btmVis it
                        // finishes the activity.
                        override fun successUrl(urlList: ArrayList<FileResponse>) {
                            dealFinish(urlList)
                            circleDialogDis()
                        }

                    })
                    uploadFileClient.uploadSingleFile(list)
                }
            }
        }, 1500, 1500)
    }

    /**
     * 关闭进度条
     */
    fun circleDialogDis()  {
        // Dismissal is posted to the UI thread and allows state loss, so it works from upload
        // callbacks on background threads and after state has been saved.
        runOnUiThread {
            circleDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * 检查文件是否都可访问（重命名为自身）
     */
    fun ArrayList<LxdPhotoBean>.isRenameTo(): Boolean {
        // Entries with a null uri are skipped. The first file whose self-rename fails makes the
        // result false, and an empty list gives true.
        this.forEach {
            val file = it.mUri?.run {
                this.toFile()
            }
            if (file?.run {
                    !this.renameTo(file)
                } == true) {
                return false
            }
        }
        return true
    }

    /**
     * 新预览界面
     */
    private fun jumpPreviewActivity(deleteIndex: Int) {
        // The preview gets the MIME type as the intent type and the file path rather than the uri.
        // The delete index comes back through onActivityResult.
        val intent = Intent(this, LxdPreviewActivity::class.java)
        intent.type = leftMediaFileType
        intent.putExtra("fileStr", leftMediaFileUri?.path)
        intent.putExtra("deleteIndex", deleteIndex)
        startActivityForResult(intent, PERVIEW_DELETE_FILE)
        // Resets the flash icon to the closed image whenever the preview opens.
        Glide.with(this@LxdPhoneActivity).load(R.mipmap.photo_flashclosed)
            .into(mBinding.phoneFlash)
        overridePendingTransition(R.anim.anim_alpha_in_400, R.anim.anim_alpha_out_400)
    }

    // 重置时间
    private fun resetVideoTime() {
        // Rebasing the chronometer to now zeroes the elapsed time that the tick listener computes.
        mBinding.tvVideoTime.base = SystemClock.elapsedRealtime(); //计时器清零
        mBinding.tvVideoTime.text = "00:00:00"
    }

    /**
     * Backing list shared by the adapter, camera callbacks, count label and upload; its size is
     * compared with shootBean.count to cap captures.
     */
    private var ninePhotoList = ArrayList<LxdPhotoBean>()
    private val nicePhotoAdapter = NicePhotoAdapter()
}
