/*
 * Runs a full-screen camera page that takes photos or records video, keeps the captures in a
 * horizontal thumbnail list and hands the uploaded results back to the caller. Launch parameters
 * arrive as a JSON ShootBean plus a btmVis flag; both must be read before the camera is built,
 * since they decide the flash, the upload mode and which controls show. In thumbnail-bar mode each
 * new capture is uploaded to OSS right away and its upload state drives the confirm flow.
 * Otherwise items only collect locally. Results leave either through setResult and finish, or
 * through LoginSession plus an RxBus event when btmVis is set.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Chronometer

import androidx.annotation.LayoutRes
import androidx.core.net.toFile
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.base.adapter.BaseBindingAdapter
import com.pelribex.operateplatform2.bean.h5.ShootBean
import com.pelribex.operateplatform2.bean.wx.FileResponse
import com.pelribex.operateplatform2.databinding.ActivityNLxdPhoneBinding
import com.pelribex.operateplatform2.http.UploadFileManager
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.webview.WebDetailActivity
import com.pelribex.operateplatform2.util.FileUtils
import com.pelribex.operateplatform2.util.GsonUtil
import com.pelribex.operateplatform2.util.NoDoubleClickUtils
import com.pelribex.operateplatform2.util.RxBus
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import com.pelribex.operateplatform2.util.Tip
import com.pelribex.operateplatform2.util.oss.UploadCallback
import com.pelribex.operateplatform2.util.setParams
import com.pelribex.operateplatform2.widget.CircleProgressDialog
import com.pelribex.operateplatform2.widget.ConfirmLxdDialog

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class NLxdPhoneActivity(@LayoutRes private val layoutId: Int = R.layout.activity_n_lxd_phone) :
    BaseBindingActivity<ActivityNLxdPhoneBinding, BaseViewModel>() {
    /**
     * Switches the page between its two modes: when true the thumbnail list is never set up,
     * nothing is auto-uploaded, and dealFinish publishes through LoginSession instead of
     * finishing.
     */
    internal var btmVis: Boolean = false

    /**
     * Epoch milliseconds shown as the watermark clock; seeded from shootBean.timeStamp and
     * advanced 1000 per tick by dealDateTime.
     */
    private var timeTamp: Long = 0

    private var timeHomeDisposable: Disposable? = null

    internal lateinit var shootBean: ShootBean
    /**
     * Request code pairing jumpPreviewActivity with onActivityResult.
     */
    private val PERVIEW_DELETE_FILE = 5
    internal var cameraViewComponent: CameraXViewComponent? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The preview page returns the index it was opened with, so the removal below targets the
        // same list position.
        if (requestCode == PERVIEW_DELETE_FILE && RESULT_OK == resultCode) {
            // A null Intent ends handling here; a missing extra falls back to index 0.
            val index = data?.getIntExtra("deleteIndex", 0) ?: return
            // Without per-item upload (btmVis set or thumbBar not 1) the item is only local, so it
            // is dropped at once; otherwise the user confirms first and
            // UploadFileManager.deleteFiles is given the item before removal.
            if (btmVis || shootBean.thumbBar != 1) {
                ninePhotoList.removeAt(index)
                nicePhotoAdapter.setList(ninePhotoList)
                nicePhotoAdapter.notifyDataSetChanged()
                dealNineCountTv()
            } else {
                showConfirmCancelDialog(
                    title = "提示",
                    string = "确定取消上传当前拍摄的照片？", confirm = View.OnClickListener {
                        UploadFileManager.deleteFiles(this@NLxdPhoneActivity, listOf(ninePhotoList[index]))
                        ninePhotoList.removeAt(index)
                        nicePhotoAdapter.setList(ninePhotoList)
                        nicePhotoAdapter.notifyDataSetChanged()
                        dealNineCountTv()
                    })
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    internal lateinit var focusCirceView: FocusCirceView
    internal lateinit var circleDialog: CircleProgressDialog
    /**
     * Call order matters: dealShootBean fills the lateinit shootBean and btmVis that initCamera
     * and dealNiceRv read, so it must run before them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        focusCirceView = FocusCirceView(this)
        circleDialog = CircleProgressDialog()
        setStatusBar()
        dealShootBean()
        initCamera()
        initClick()
        if (!btmVis) {
            dealNiceRv()
        }

        mBinding.tvVideoTime.onChronometerTickListener =
            Chronometer.OnChronometerTickListener {
                // Elapsed time is split into hours, minutes within the hour and seconds; for
                // example 3,725,000 ms gives h=1, remainder 125,000, m=2, s=5, shown as 01:02:05.
                val time = SystemClock.elapsedRealtime() - it.base
                val h = time / (3600 * 1000)
                val remainder = time - h * 3600 * 1000
                val m = remainder / (60 * 1000)
                val s = (remainder - m * 60 * 1000) / 1000
                val dateFormat = (if (h < 10) "0$h" else "$h") + ":" + (if (m < 10) "0$m" else "$m") + ":" + (if (s < 10) "0$s" else "$s")
                mBinding.tvVideoTime.text = dateFormat
                //最长支持拍摄时长
                if (m * 60 == shootBean.maxDuration.toLong()) {
                    ConfirmLxdDialog.newInstance().apply {
                        this.setText("视频已停止录制，最长支持拍摄${shootBean.maxDuration / 60}分钟")
                    }.show(supportFragmentManager, "ConfirmLxdDialog")
                    // Stopping mirrors the stop branch of dealVideo, then stops the chronometer so
                    // this check is not reached again.
                    if (cameraViewComponent != null) {
                        cameraViewComponent?.stopRecording()
                        mBinding.tvVideoTime.setBackgroundResource(R.drawable.shape_gray_bg)
                        mBinding.ivTakePhoto.setBackgroundResource(R.mipmap.photo_video_start)
                        resetVideoTime()
                        mBinding.tvVideoTime.stop()
                        //录制结束显示左右
                        dealVideoVis(true)
                    }
                }
            }
        // Starts the display at 00:00:00 with base set to now.
        resetVideoTime()
    }

    private fun dealDateTime() {
        // Disposing the earlier subscription first keeps a single one-second ticker alive.
        timeHomeDisposable?.dispose()
        Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    timeHomeDisposable = d
                }

                override fun onNext(t: Long) {
                    // The clock advances locally from the seeded timestamp, so it shows the
                    // passed-in time moved forward and never rereads the device clock.
                    timeTamp += 1000
                    mBinding.tvPhotoTime.text = SimpleDateFormat("HH:mm").format(Date(timeTamp)).toString()
                }

                override fun onError(e: Throwable) {
                }

            })
    }

    var oldDist = 1f
    private fun initCamera() {
        var openFlash = false
        // The camera opens with flash on only in thumbnail-bar mode, and never when btmVis is set.
        if (!btmVis) {
            if (shootBean.thumbBar == 1) {
                openFlash = true
            }
        }
        cameraViewComponent =
            CameraXViewComponent(this, openFlash, mBinding.photoPreviewView, CameraCallBackImpl(this), this)
        // dealShootBean already chose a mode before the component existed, so the current
        // photoState is pushed into the new component here.
        switchPhotoOrVideo(photoState)
    }

    /**
     * Captured items in capture order; the adapter, preview indices, upload callbacks and the
     * count check all index into this one list.
     */
    internal var ninePhotoList = ArrayList<LxdPhotoBean>()

    internal val nicePhotoAdapter = NicePhotoAdapter()
    internal fun uploadSingFile(files: java.util.ArrayList<LxdPhotoBean>) {
        // Reuses the progress dialog when already shown, resetting it to 0; otherwise shows it.
        if (circleDialog.isAdded && circleDialog.isVisible) {
            circleDialog.setTip("上传中...")
            circleDialog.setProgress(0)
        } else {
            circleDialog.show(supportFragmentManager, "CircleDialog")
            circleDialog.setTip("上传中...")
        }

        val timer = Timer()
        // The task first runs after 1.5 s, then every 1.5 s, and receives the same Timer instance
        // it runs on.
        timer.schedule(UploadSingFileTask(this, files, timer), 1500, 1500)
    }

    internal fun isRenameTo(files: List<LxdPhotoBean>): Boolean {
        files.forEach {
            // Items without a Uri are skipped; the result is false as soon as any renameTo onto
            // the file's own path reports failure, else true, including for an empty list.
            it.mUri?.toFile()?.let { file ->
                if (!file.renameTo(file)) {
                    return false
                }
            }
        }
        return true
    }

    internal fun circleDialogDis() {
        // Hops to the UI thread so the dismissal can be requested from timer or callback threads;
        // dismissAllowingStateLoss avoids a crash if state was already saved.
        runOnUiThread {
            if (supportFragmentManager != null && circleDialog.isAdded) {
                circleDialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The same list is delivered twice: as a JSON string and as a parcelable list.
     */
    internal fun dealFinish(lists: ArrayList<FileResponse>) {
        val fileResponseStr = GsonUtil.GsonString(lists)
        if (!btmVis) {
            setResult(RESULT_OK, Intent().apply {
                this.putExtra("fileResponseStr", fileResponseStr)
                this.putParcelableArrayListExtra("LxdJsParam", lists)
                this.putExtra("joinTempAlbum", mBinding.cbNice.isChecked)
            })
            finish()
        } else {
            // In btmVis mode the activity stays open and listeners of the lxd_shoot_image event
            // read the JSON from LoginSession.
            LoginSession.lxdShootImage = fileResponseStr
            RxBus.getInstance().send("lxd_shoot_image")
        }
    }

    private fun dealShootBean() {
        val param = intent.getStringExtra("shootBean")
        btmVis = intent.getBooleanExtra("btmVis", false)
        // With no parameter a default ShootBean is used and the watermark clock is not started.
        if (!TextUtils.isEmpty(param)) {
            shootBean = Gson().fromJson(param, ShootBean::class.java)
            TcslLoggerUtils.Log("Lxd接受相机参数$param")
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
        // Every mode control is hidden first, so each mediaType branch only turns on what it
        // needs: 1 photo only, 2 video only, 3 both with the default photo mode kept.
        hiddenPhotoView()
        when (shootBean.mediaType) {
            1 -> {
                mBinding.ivTakePhoto.visibility = View.VISIBLE
                mBinding.tvPhotoPic.visibility = View.INVISIBLE
                mBinding.linePhotoPic.visibility = View.INVISIBLE
                mBinding.clBtmBtn.visibility = View.INVISIBLE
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
        if (shootBean.thumbBar == 1) {
            mBinding.tvNiceTips.visibility = View.VISIBLE
            mBinding.rvNice.visibility = View.VISIBLE
            mBinding.tvNiceTips.text = "最多上传${shootBean.count}张"
        } else {
            mBinding.tvNiceTips.visibility = View.INVISIBLE
            mBinding.rvNice.visibility = View.INVISIBLE
        }
        if (btmVis) {
            mBinding.clNice.visibility = View.INVISIBLE
            mBinding.roundIvSingleRight.visibility= View.VISIBLE
        } else {
            mBinding.clNice.visibility = View.VISIBLE
            mBinding.roundIvSingleRight.visibility= View.INVISIBLE
            mBinding.roundIvSingleRightVideo.visibility= View.INVISIBLE
        }
        if (shootBean.thumbBar == 1) {
        }
        // This assignment runs after the btmVis branch above, so confirmBtn alone decides clNice's
        // final visibility.
        mBinding.clNice.visibility = if (shootBean.confirmBtn == 0) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        mBinding.cbNice.visibility = if (shootBean.joinTempAlbumBtn == 1) View.VISIBLE else View.INVISIBLE
        // The checkbox state is what dealFinish reports as joinTempAlbum.
        mBinding.cbNice.isChecked = shootBean.joinTempAlbumBtnDefault == 1
    }

    private fun hiddenPhotoView() {
        mBinding.tvPhotoVideo.visibility = View.GONE
        mBinding.tvPhotoPic.visibility = View.GONE
        mBinding.linePhotoPic.visibility = View.GONE
        mBinding.ivTakePhoto.visibility = View.GONE
        mBinding.roundIvSingleRight.visibility = View.GONE
        mBinding.roundIvSingleRightVideo.visibility = View.GONE

    }

    private fun initClick() {
        //闪光灯
        mBinding.phoneTorchView.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dealPhoneTorch()
        }
        //反转
        mBinding.phoneFlipView.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dealPhoneFlip()
        }
        //退出
        mBinding.phoneCloseView.setOnClickListener(BackClickListener(this))
        //快门
        mBinding.ivTakePhoto.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick(1000)) return@setOnClickListener
            // Blocks capture once the list holds exactly shootBean.count items.
            if (ninePhotoList.size == this.shootBean.count) {
                Tip.showShort("最大上限${this.shootBean.count}个文件")
                return@setOnClickListener
            }
            if (photoState == 1) {
                // clTips is handed to the camera component with the capture call; in video mode it
                // is hidden by switchPhotoOrVideo.
                cameraViewComponent?.takePicture(mBinding.clTips)
            } else if (photoState == 2) {
                dealVideo()
            }
        }
        //视频
        mBinding.tvPhotoVideo.setOnClickListener {
            switchPhotoOrVideo(2)
        }
        mBinding.llPhotoVideo.setOnClickListener {
            switchPhotoOrVideo(2)
        }
        //照片
        mBinding.tvPhotoPic.setOnClickListener {
            switchPhotoOrVideo(1)
        }
        mBinding.llPhotoPic.setOnClickListener {
            switchPhotoOrVideo(1)
        }

        //单图确定按钮 跳转到下个页面
        mBinding.roundIvSingleRight.setOnClickListener {
            val intent = Intent(this, WebDetailActivity::class.java)
            // Both single-confirm buttons open the web page at shootBean.router; the result
            // callback is NoOpOkCallback.
            setParams(arrayOf<Pair<String, Any?>>("url" to this.shootBean.router), intent)
            SmartJump.from(this).startForResult(intent, NoOpOkCallback)
        }
        mBinding.roundIvSingleRightVideo.setOnClickListener {
            val intent = Intent(this, WebDetailActivity::class.java)
            setParams(arrayOf<Pair<String, Any?>>("url" to this.shootBean.router), intent)
            SmartJump.from(this).startForResult(intent, NoOpOkCallback)
        }
        val detector =
            ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    cameraViewComponent?.handleZoom(detector)
                    return true
                }

            })
        // Touches on the focus layer go through FocusTouchListener along with the zoom detector.
        mBinding.foucsPointCl.setOnTouchListener(FocusTouchListener(this, detector))
    }

    /**
     * True when a click lands within 1000 ms of the last accepted one, per NoDoubleClickUtils.
     */
    private fun isDoubleClick(): Boolean {
        if (NoDoubleClickUtils.isDoubleClick(1000)) {
            return true
        }
        return false
    }

    private fun dealPhoneFlip() {
        val component = cameraViewComponent ?: return
        // Moving to the front camera forces the torch off through dealPhoneTorch(true).
        if (component.cameraState == CameraFace.BACK) {
            component.switchCamera(CameraFace.FRONT)
            dealPhoneTorch(true)
        } else {
            component.switchCamera(CameraFace.BACK)
        }
    }

    /**
     * torchType 0 means off and 1 means on; each call flips it, and close=true first sets it to 1
     * so the branch below always turns the torch off.
     */
    private fun dealPhoneTorch(close: Boolean? = false) {
        val component = cameraViewComponent ?: return
        //强制关闭
        if (close == true) {
            component.torchType = 1
        }
        when (component.torchType) {
            0 -> {
                // The torch is only turned on for the back camera.
                if (component.cameraState == CameraFace.FRONT) {
                    Tip.showShort("请切换到后置摄像头")
                    return
                }
                component.torchType = 1
                Glide.with(this).load(R.mipmap.photo_flashopen).into(mBinding.phoneTorch)
                component.switchTorch(true)
            }
            1 -> {
                component.torchType = 0
                Glide.with(this).load(R.mipmap.photo_flashclosed).into(mBinding.phoneTorch)
                component.switchTorch(false)
            }
        }
    }

    /**
     * Relies on leftMediaFileUri and leftMediaFileType having just been set by the item click; the
     * index comes back in onActivityResult.
     */
    private fun jumpPreviewActivity(index: Int) {
        startActivityForResult(
            Intent(
                this,
                LxdPreviewActivity::class.java
            ).apply {
                type = leftMediaFileType
                putExtra("fileStr", leftMediaFileUri?.path)
                putExtra("deleteIndex", index)
            }, PERVIEW_DELETE_FILE
        )
        overridePendingTransition(R.anim.anim_alpha_in_400, R.anim.anim_alpha_out_400)
    }

    var leftMediaFileUri: Uri? = null
    var leftMediaFileType: String? = null
    /**
     * Acts as a toggle: stops when recording, otherwise hides the single-confirm buttons and
     * starts. Each path resets the chronometer before stopping or starting it.
     */
    private fun dealVideo() {
        var isRecording = false
        if (cameraViewComponent != null) {
            isRecording = cameraViewComponent?.isRecording() ?: false
            if (isRecording) {
                cameraViewComponent?.stopRecording()
                mBinding.tvVideoTime.setBackgroundResource(R.drawable.shape_gray_bg)
                mBinding.ivTakePhoto.setBackgroundResource(R.mipmap.photo_video_start)
                resetVideoTime()
                mBinding.tvVideoTime.stop()
            } else {
                mBinding.roundIvSingleRight.visibility = View.INVISIBLE
                mBinding.roundIvSingleRightVideo.visibility = View.INVISIBLE
                cameraViewComponent?.startRecord(mBinding.clTips)
                mBinding.tvVideoTime.setBackgroundResource(R.drawable.shape_red_bg)
                mBinding.ivTakePhoto.setBackgroundResource(R.mipmap.photo_video_stop)
                resetVideoTime()
                mBinding.tvVideoTime.start()
            }
            //录制隐藏和显示左右
            dealVideoVis(isRecording)
        }
    }

    /**
     * true shows the surrounding controls and false hides them; the confirm button and checkbox
     * also need their ShootBean flags.
     */
    private fun dealVideoVis(isRecording: Boolean) {
        mBinding.phoneClose.visibility = if (isRecording) View.VISIBLE else View.INVISIBLE
        mBinding.phoneFlip.visibility = if (isRecording) View.VISIBLE else View.INVISIBLE
        mBinding.clBtmBtn.visibility = if (isRecording) View.VISIBLE else View.INVISIBLE
        mBinding.rvNice.visibility = if (isRecording) View.VISIBLE else View.INVISIBLE
        mBinding.tvNiceTips.visibility = if (isRecording) View.VISIBLE else View.INVISIBLE
        mBinding.btnNice.visibility = if (isRecording && shootBean.confirmBtn == 1) View.VISIBLE else View.INVISIBLE
        mBinding.cbNice.visibility = if (isRecording && shootBean.joinTempAlbumBtn == 1) View.VISIBLE else View.INVISIBLE

    }

    /**
     * 缩略图Rv
     */
    private fun dealNiceRv() {
        mBinding.rvNice.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvNice.adapter = nicePhotoAdapter
        nicePhotoAdapter.setList(ninePhotoList)
        nicePhotoAdapter.notifyDataSetChanged()
        dealNineCountTv()
        mBinding.btnNice.setOnClickListener {
            // With nothing captured the button just closes the page without setting a result.
            if (ninePhotoList.size < 1) {
                finish()
                return@setOnClickListener
            }
            if (!btmVis) {
                // Confirming only proceeds in thumbnail-bar mode, where items carry upload states.
                if (shootBean.thumbBar == 1) {
                    //上传过程确定是处理不成功的 等待处理 或 取消
                    dealSingleUploadOkClick()
                }
            }
        }
        nicePhotoAdapter.setOnItemClickListener(object : BaseBindingAdapter.OnItemClickListener<LxdPhotoBean> {
            override fun onClickItem(view: View, position: Int, data: LxdPhotoBean) {
                //选中和删除处理
                if (data.uploadState == UPLOADSTATE.ERROR) {
                    upload2OSS(data, false)
                } else {
                    leftMediaFileUri = data.mUri
                    leftMediaFileType = data.fileType
                    ninePhotoList.forEach {
                        it.isCheck = false
                    }
                    data.isCheck = true
                    nicePhotoAdapter.notifyDataSetChanged()
                    jumpPreviewActivity(position)
                }
            }
        })
        // Per-item delete taps are handled by NiceRvDeleteListener.
        nicePhotoAdapter.itemViewClick = NiceRvDeleteListener(this)

    }

    internal fun dealNiceRvData(uri: Uri?, fileType: String?, bitmap: Bitmap?) {
        val nicePhotoBean = LxdPhotoBean(
            false,
            fileType,
            uri,
            bitmap,
            //当前镜像
            cameraState = cameraViewComponent?.cameraState
        )
        ninePhotoList.add(nicePhotoBean)
        nicePhotoAdapter.notifyDataSetChanged()
        // Items upload on capture only in thumbnail-bar mode without btmVis; the count label is
        // refreshed in every case.
        if (!btmVis) {
            //单体上传
            if (shootBean.thumbBar == 1) {
                upload2OSS(nicePhotoBean)
            }
        }
        dealNineCountTv()
    }

    private fun dealSingleUploadOkClick() {
        // Items still in progress are in neither list; with 5 items, 3 done and 1 failed, the
        // dialog reports 2 pending, confirm retries only the failed one and cancel finishes with
        // the 3 successes.
        val errorList = ninePhotoList.filter {
            it.uploadState == UPLOADSTATE.ERROR
        }
        val successList = ninePhotoList.filter {
            it.uploadState == UPLOADSTATE.SUCCESS
        }
        if (successList.size < ninePhotoList.size) {
            showConfirmCancelDialog(
                title = "提示",
                string = "当前有${ninePhotoList.size - successList.size}个文件暂未上传成功，是否等待处理？\n注：取消则只保留上传成功的文件",
                confirm = View.OnClickListener {
                    if (errorList.isNotEmpty()) {
                        errorList.forEach {
                            upload2OSS(it, false)
                        }
                    }
                },
                cancel = View.OnClickListener {
                    dealSuccessFinish()
                }, confirmText = "等待处理", canceText = "取消上传"
            )
        } else {
            dealSuccessFinish()
        }
    }

    private fun dealSuccessFinish() {
        val successList = ninePhotoList.filter {
            it.uploadState == UPLOADSTATE.SUCCESS
        }
        val mutableListOf = mutableListOf<FileResponse>()
        // Each success becomes a FileResponse with its upload URL in the first two fields and its
        // video thumbnail URL third.
        successList.forEach {
            mutableListOf.add(FileResponse(it.uploadURL, it.uploadURL, it.videoThumbnailURL, 1))
        }
        // The whole list, not only the successes, goes to FileUtils.deleteFiles before the results
        // are delivered.
        FileUtils.deleteFiles(ninePhotoList)
        // The cast holds because Kotlin's mutableListOf builds a java.util.ArrayList on the JVM.
        dealFinish(mutableListOf as java.util.ArrayList<FileResponse>)
    }

    /**
     * 正式上传到阿里OSS
     */
    private fun upload2OSS(lxdPhotoBean: LxdPhotoBean, isProcess: Boolean? = true) {
        // Scrolls the strip to its newest thumbnail.
        mBinding.rvNice.scrollToPosition(ninePhotoList.size - 1)
        // The position is taken now, before the upload, and given to the callback; indexOf gives
        // the first equal element or -1 when the item is gone.
        val index = ninePhotoList.indexOf(lxdPhotoBean)
        //上传到阿里OSS
        UploadFileManager.uploadFile(this, mBinding.clTips, lxdPhotoBean, Upload2OssCallback(this, index, lxdPhotoBean), isProcess)
    }

    internal fun dealNineCountTv() {
        // Button label shows the item count, e.g. 3 items gives 确定 (3).
        mBinding.btnNice.text = "确定 (${ninePhotoList.size})"
    }

    private fun resetVideoTime() {
        // Resetting base to now makes the next tick count from zero.
        mBinding.tvVideoTime.base = SystemClock.elapsedRealtime()
        mBinding.tvVideoTime.text = "00:00:00"
    }

    /**
     * Current capture mode shared with the shutter handler: 1 photo, 2 video.
     */
    private var photoState = 1

    /**
     * 1 照片 2 视频
     */
    private fun switchPhotoOrVideo(state: Int) {
        // The mode is kept both here and on the camera component so both take the same capture
        // path.
        photoState = state
        cameraViewComponent?.photoState = state
        mBinding.phoneClose.visibility = View.VISIBLE
        mBinding.phoneFlip.visibility = View.VISIBLE
        when (state) {
            1 -> {
                mBinding.clTips.visibility = View.VISIBLE
                mBinding.linePhotoPic.visibility = View.VISIBLE
                mBinding.linePhotoVideo.visibility = View.GONE

                mBinding.tvVideoTime.visibility = View.GONE
                mBinding.ivTakePhoto.setBackgroundResource(R.mipmap.photo_take)
            }
            2 -> {
                mBinding.linePhotoPic.visibility = View.GONE
                mBinding.linePhotoVideo.visibility = View.VISIBLE
                mBinding.clTips.visibility = View.GONE

                mBinding.tvVideoTime.visibility = View.VISIBLE
                mBinding.ivTakePhoto.setBackgroundResource(R.mipmap.photo_video_start)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        //强制关闭闪光灯
        dealPhoneTorch(true)
        //停止录制
        cameraViewComponent?.let {
            if (it.isRecording()) {
                dealVideo()
            }
        }
    }

    override fun onDestroy() {
        // Upload work and the clock ticker are disposed before super.onDestroy; the camera is
        // unbound after it.
        UploadFileManager.dispose(this)
        timeHomeDisposable?.dispose()
        super.onDestroy()
        cameraViewComponent?.unBind()
    }

    override fun getViewModel(): BaseViewModel {
        // No custom ViewModel is used; the base type comes straight from the provider.
        return ViewModelProviders.of(this, null)[BaseViewModel::class.java]
    }

}
