/*
 * Drives a CameraX LifecycleCameraController that is bound to the lifecycle owner and shown in the
 * preview view, and saves photos and recordings to a CameraViewComponent folder under the cache
 * directory. With isOSSUpload set, the saved file goes straight to the callback. Otherwise photos
 * get the location view drawn onto them and are compressed with Luban, and videos are re-encoded
 * with VideoProcessor and, for the front camera, mirrored with EpEditor. Capture callbacks run on
 * one single-thread executor. Each getOutputMediaFile call overwrites outputMediaFileUri and
 * outputMediaFileType, which later steps read, so the order of those calls matters.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.hardware.Camera
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.video.OnVideoSavedCallback
import androidx.camera.view.video.OutputFileOptions
import androidx.camera.view.video.OutputFileResults
import androidx.core.net.toFile
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.hw.videoprocessor.VideoProcessor
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.util.BitmapUtils
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.FileUtils
import com.pelribex.operateplatform2.util.ImageUtil
import com.pelribex.operateplatform2.util.ScreenUtils
import com.pelribex.operateplatform2.util.Tip
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import com.pelribex.operateplatform2.util.showToast

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener

import java.io.File
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import top.zibin.luban.OnRenameListener

/**
 * Top-level media kind codes. ChooseAlbumBean uses MEDIA_TYPE_IMAGE as its default, and the
 * companion object repeats the same values for use inside the class.
 */
const val MEDIA_TYPE_IMAGE = 1//图
const val MEDIA_TYPE_VIDEO = 2//视频
/**
 * Wildcard MIME types. getOutputMediaFile stores these same literal strings in
 * outputMediaFileType, and the callbacks receive them.
 */
const val FILE_IMAGE_TYPE = "image/*"//图
const val FILE_VIDEO_TYPE = "video/*"//视频

/**
 * isOSSUpload picks the path after a capture: true hands the raw saved file to the callback, and
 * false runs the watermark and compression steps first. The camera is bound to lifecycleOwner as
 * soon as the object is built.
 */
class CameraXViewComponent(
    var context: Context,
    var isOSSUpload: Boolean,
    private var previewView: PreviewView,
    var cameraCallBack: CameraFileCallBack,
    var lifecycleOwner: LifecycleOwner,
) {
    /**
     * Single-thread executor on which CameraX delivers the photo-saved and video-saved callbacks,
     * so those callbacks run one at a time and off the main thread. initController creates it and
     * unBind shuts it down.
     */
    private lateinit var executor: ExecutorService

    private lateinit var lifecycleCameraController: LifecycleCameraController

    var photoState = 1
    /**
     * Set by switchCamera. It is read to mirror front-camera photos, to build video thumbnails and
     * to decide whether a compressed video is flipped.
     */
    var cameraState = CameraFace.BACK

    /**
     * Type and URI of the most recent file made by getOutputMediaFile. Every call replaces both,
     * and dealPhoto and compressVideo read them later.
     */
    var outputMediaFileType: String? = null
    var outputMediaFileUri: Uri? = null

    /**
     * Root directory for all outputs; files go into its CameraViewComponent subfolder.
     */
    @SuppressLint("SdCardPath")
    private val externalStoragePublicDirectory: File = FileUtils.getCacheFile()

    /**
     * 视频压缩码率
     */
    var mBitrate = 3000000

    var lightType = 0
    var torchType = 0

    /**
     * Filled in init from ScreenUtils and used as the divisor when viewToBitmap scales the
     * location view to the photo width.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    init {
        initController()
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
    }

    private fun initController() {
        // A new executor is made here on each controller setup; unBind shuts it down.
        executor = Executors.newSingleThreadExecutor()
        lifecycleCameraController = LifecycleCameraController(context)
        // Binding ties the camera's open and close to lifecycleOwner's state, so no explicit start
        // or stop call is needed.
        lifecycleCameraController.bindToLifecycle(lifecycleOwner)
        //关闭闪光灯
        lifecycleCameraController.imageCaptureFlashMode = ImageCapture.FLASH_MODE_OFF

        // Attaching the controller makes the PreviewView display the camera feed.
        previewView.controller = lifecycleCameraController as CameraController?
        previewView.setOnTouchListener(View.OnTouchListener { v, motionEvent ->
            when (motionEvent.action) {
                else -> false
            }
            // The listener never consumes a touch, so events still reach any other handlers.
            false
        })
    }


    /**
     * Uses the older android.hardware.Camera API to scan every camera and returns true at the
     * first front-facing one. A device with no cameras gives false.
     */
    fun isSupportFrontCamera(): Boolean {
        val cameraCount = Camera.getNumberOfCameras()
        val cameraInfo = Camera.CameraInfo()
        for (i in 0 until cameraCount) {
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return true
        }
        return false
    }

    /**
     * 开启闪光灯
     */
    @SuppressLint("RestrictedApi")
    fun turnLightOn() {
        // Sets the flash for still captures only. The continuous light is controlled separately by
        // switchTorch.
        lifecycleCameraController.imageCaptureFlashMode = ImageCapture.FLASH_MODE_ON
    }

    /**
     * 关闭闪光灯
     */
    @SuppressLint("RestrictedApi")
    fun turnLightOff() {
        lifecycleCameraController.imageCaptureFlashMode = ImageCapture.FLASH_MODE_OFF
    }

    /**
     * 开关手电筒
     */
    fun switchTorch(torch:Boolean) {
        // true keeps the light on continuously, and false turns it off.
        lifecycleCameraController.enableTorch(torch)
    }
    /**
     * 切换前后置摄像头
     */
    @SuppressLint("RestrictedApi")
    fun switchCamera(cameraFace: CameraFace) {
        // The check runs for both directions, so on a device without a front camera even a switch
        // to BACK shows the tip and leaves the selector unchanged.
        if (!isSupportFrontCamera()) {
            Tip.showShort("当前设备不支持前置相机")
            return
        }
        cameraState = cameraFace
        if (cameraFace == CameraFace.BACK) {
            lifecycleCameraController.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            lifecycleCameraController.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        }
    }

    /**
     * 拍照
     */
    fun takePicture(locationView: View) {
        // Creating the file also sets outputMediaFileType to image and outputMediaFileUri to this
        // file. If the folder cannot be created, the result is null and no picture is taken.
        val photoFile = getOutputMediaFile(MEDIA_TYPE_IMAGE)
        val metadata = ImageCapture.Metadata().apply {
            // Mirror image when using the front camera
            isReversedHorizontal = cameraState == CameraFace.FRONT
        }
        // Setup image capture metadata
        val outputOptions = photoFile?.let {
            ImageCapture.OutputFileOptions.Builder(it)
                .setMetadata(metadata)
                .build()
        }
        // Enabling image capture and analysis turns video capture off. startRecord switches the
        // use cases back, so photo mode and video mode replace each other.
        lifecycleCameraController.setEnabledUseCases(CameraController.IMAGE_CAPTURE or CameraController.IMAGE_ANALYSIS)
        if (outputOptions != null) {
            lifecycleCameraController.takePicture(
                outputOptions,
                executor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        Log.d("OnImageSavedCallback", "Photo capture failed: ${exc.message}", exc)
                    }

                    // Runs on the executor thread. The saved URI falls back to the photo file when
                    // CameraX reports none.
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        var picUri = output.getSavedUri() ?: Uri.fromFile(photoFile)
                        // With OSS upload the raw photo goes to the callback. Otherwise dealPhoto
                        // watermarks and compresses it on this background thread first.
                        if (isOSSUpload) {
                            cameraCallBack.onSuccessFile(picUri, "image/*")
                        } else {
                            dealPhoto(locationView, picUri)
                        }
                        val msg = "Photo capture succeeded: $picUri"
                        Log.d("OnImageSavedCallback", msg)
                    }
                })
        }
    }

    /**
     * 为照片添加位置水印并压缩
     */
    fun dealPhoto(
        locationView: View,
        uri: Uri,
    ) {
        // submit().get() blocks until Glide has decoded the photo, so this must run off the main
        // thread, as it does when called from onImageSaved.
        val element = Glide.with(context).asBitmap().load(uri).submit().get()
        // The location view is drawn into a bitmap scaled to the photo's width and then combined
        // with the photo by ImageUtil.createWaterMaskLeftBottom.
        val bitmap = viewToBitmap(locationView, element)
        val bitmap1 = ImageUtil.createWaterMaskLeftBottom(context, element, bitmap, 20, 50)
        try {
            cameraCallBack.showLoading()
            // The combined bitmap is written to a new image file on the io scheduler. That file
            // then reaches onNext, where Luban compression starts.
            getFileObservable(bitmap1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose<File>(ApplySchedulersKt().applySchedulers())
                .subscribe(object : NormalObservable<File>(null, null) {
                    override fun onNext(file: File) {
                        // Luban skips files under 1024 KB and writes into CameraViewComponent
                        // under the cache path. The rename listener keeps the written file's name.
                        Luban.with(context)
                            .load(file)
                            .ignoreBy(1024)
                            .setTargetDir(FileUtils.getCacheFilePath() + "/CameraViewComponent/")
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                    cameraCallBack.showLoading()
                                }

                                override fun onSuccess(file: File) {
                                    // The compressed file becomes the new outputMediaFileUri,
                                    // while outputMediaFileType still holds the image type from
                                    // getOutputMediaFile. The original capture is then removed and
                                    // both bitmaps are recycled, so neither may be used again.
                                    outputMediaFileUri = Uri.fromFile(file)
                                    DebugLog.e("图片压缩完成！！")
                                    cameraCallBack.onSuccessFile(outputMediaFileUri!!,outputMediaFileType)
                                    FileUtils.deleteDirectory(uri.toFile())
                                    element.recycle()
                                    bitmap1.recycle()
                                }

                                // On failure only the loading indicator is hidden and the bitmaps
                                // are released; the callback gets no file.
                                override fun onError(e: Throwable) {
                                    cameraCallBack.hideLoading()
                                    element.recycle()
                                    bitmap1.recycle()
                                }
                            }).setRenameListener(object : OnRenameListener {
                                override fun rename(filePath: String): String {
                                    return file.name
                                }
                            }).launch()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        cameraCallBack.hideLoading()
                    }
                })

        } catch (e: Exception) {
            // Catches exceptions thrown while the chain is built and subscribed; errors inside the
            // stream go to the observer instead.
            cameraCallBack.hideLoading()
        }
    }

    /**
     * Emits one file holding the given bitmap, and only when a new image file could be created.
     */
    private fun getFileObservable(bitmap: Bitmap): Observable<File> {
        return Observable.create(object : ObservableOnSubscribe<File> {
            override fun subscribe(e: ObservableEmitter<File>) {
                val file = getOutputMediaFile(MEDIA_TYPE_IMAGE)
                ImageUtil.saveBitmapToDir(bitmap, file)
                if (file != null) {
                    e.onNext(file)
                }
            }
        })
    }

    /**
     * 录制
     */
    @SuppressLint("MissingPermission")
    fun startRecord(markView: View) {
        // A second start while already recording only shows a toast.
        if (isRecording()) {
            Toast.makeText(context, "正在录像", Toast.LENGTH_SHORT).show()
            return
        }
        // Creating the file also points outputMediaFileUri at it; onVideoSaved and compressVideo
        // read that field to find the recording.
        val videoFile = getOutputMediaFile(MEDIA_TYPE_VIDEO)
        val outputOptions = videoFile?.let {
            OutputFileOptions.builder(it).build()
        }
        // Enabling only video capture turns off image capture and analysis until takePicture
        // switches back.
        lifecycleCameraController.setEnabledUseCases(CameraController.VIDEO_CAPTURE)
        if (outputOptions != null) {
            lifecycleCameraController.startRecording(
                outputOptions,
                executor,
                object : OnVideoSavedCallback {
                    // Runs on the executor thread after stopRecording ends the recording.
                    override fun onVideoSaved(output: OutputFileResults) {
                        var videoUri = output.savedUri ?: Uri.fromFile(videoFile)
                        Log.e("ztzt", "onVideoSaved：" + videoUri.path)
                        if (isOSSUpload) {
                            // The thumbnail is built from outputMediaFileUri, which at this point
                            // still refers to the recording file set in startRecord.
                            val bitmap: Bitmap? = BitmapUtils.getVideoThumbnail(cameraState==CameraFace.FRONT,outputMediaFileUri?.path)
                            bitmap?.apply {
                                cameraCallBack.showVideoOccupyBitmap()
                                cameraCallBack.onSuccessVideo(videoUri, "video/*", this)
                            } ?: kotlin.run {
                                // runCatching swallows any exception from showing the toast on
                                // this background thread.
                                runCatching { context.showToast("文件错误请重新拍摄！") }
                            }
                        } else {
                            cameraCallBack.showVideoOccupyBitmap()
                            // Without OSS upload the recording is re-encoded and, for the front
                            // camera, mirrored before the callback receives it.
                            compressVideo(markView)
                        }
                    }

                    override fun onError(
                        videoCaptureError: Int,
                        message: String,
                        cause: Throwable?
                    ) {
                        // Recording errors are only logged; the callback is not told.
                        Log.e("ztzt", "onError：$message")
                    }
                }
            )
        }
    }

    /**
     * Ends the current recording; the result arrives later through onVideoSaved.
     */
    fun stopRecording() {
        lifecycleCameraController.stopRecording()
    }

    fun isRecording(): Boolean = lifecycleCameraController.isRecording

    private fun compressVideo(markView: View) {
        // A missing thumbnail stops the whole step with a toast. The non-null thumbnail is what
        // every later onSuccessVideo call passes.
        val bitmap: Bitmap? = BitmapUtils.getVideoThumbnail(cameraState==CameraFace.FRONT,outputMediaFileUri?.path)
        if(bitmap==null){context.showToast("文件错误请重新拍摄！");return}
        // outputMediaFileUri is read here, before subscribing. getVideoFileObservable creates
        // another file and so overwrites the field with the compressed output's path.
        getVideoFileObservable(outputMediaFileUri)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NormalObservable<File>(null, null) {
                override fun onNext(file: File) {
                    DebugLog.e("视频压缩完成" + file.path)
                    // Front-camera videos are flipped horizontally into one more new file;
                    // back-camera videos are delivered as compressed.
                    if (cameraState == CameraFace.FRONT) {
                        var videoFile = getOutputMediaFile(MEDIA_TYPE_VIDEO)
                        val epVideo = EpVideo(file.path)
                        // 不旋转，水平翻转
                        epVideo.rotation(0, true);
                        runCatching {
                            EpEditor.exec(
                                epVideo,
                                EpEditor.OutputOption(videoFile?.path),object : OnEditorListener{
                                    override fun onSuccess() {
                                        DebugLog.e("EpEditor_onSuccess")
                                        file.delete()
                                        val videoUri =videoFile?.let{Uri.fromFile(it)}
                                        cameraCallBack.onSuccessVideo(videoUri,outputMediaFileType,bitmap!!)
                                    }

                                    override fun onFailure() {
                                        DebugLog.e("EpEditor_onFailure")
                                        val videoUri = Uri.fromFile(file)
                                        cameraCallBack.onSuccessVideo(videoUri,outputMediaFileType,bitmap!!)
                                    }

                                    override fun onProgress(v: Float) {
                                        // EpEditor progress is scaled by 100, so 0.35 becomes 35.
                                        cameraCallBack.showEpEditorLoading((v * 100).toInt())
                                        DebugLog.e("EpEditor_onProgress")
                                    }
                                }
                            )
                        }.onFailure { e ->
                            // 处理失败时回传压缩后的原视频
                            TcslLoggerUtils.Log("视频水印添加失败")
                            // If exec throws before any listener call, the compressed file is
                            // delivered unflipped, the same as in onFailure.
                            val videoUri = Uri.fromFile(file)
                            cameraCallBack.onSuccessVideo(videoUri,outputMediaFileType,bitmap!!)
                            TcslLoggerUtils.Log(e.toString())
                        }

                    } else {
                        val videoUri = Uri.fromFile(file)
                        cameraCallBack.onSuccessVideo(videoUri,outputMediaFileType,bitmap)
                    }
                }

                // A failed compression hides the loading indicator and is logged; no video is
                // delivered.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    cameraCallBack.hideLoading()
                    TcslLoggerUtils.Log(e.toString())
                }
            })
    }

    private fun getVideoFileObservable(out: Uri?): Observable<File> {
        return Observable.create { e ->
            val file = getOutputMediaFile(MEDIA_TYPE_VIDEO)
            try {
                // Re-encodes the input at mBitrate bits per second (3,000,000 by default) and 60
                // frames per second into a new VID file. process() runs on this io thread until it
                // finishes.
                VideoProcessor.processor(context)
                    .input(out)
                    .output(file?.path)
                    .bitrate(mBitrate)
                    .frameRate(60)
                    .progressListener { progress ->
                        val po = (progress * 100).toInt()
                        // Progress becomes a whole percent, so 0.427 becomes 42.
                        cameraCallBack.showLoading(po)
                    }
                    .process()
                // The emitter fires once, after process() has returned. It then deletes the
                // uncompressed input. If processing throws, the error is passed on, and the
                // uncompressed file stays.
                if (file != null) {
                    out?.toFile()?.delete()
                    e.onNext(file)
                }
            } catch (exception: Exception) {
                e.onError(exception)
            }
        }
    }

    /**
     * 点按对焦
     */
    @SuppressLint("RestrictedApi")
    fun startFocusAndMetering(event: MotionEvent) {
        // Converts the touch position, in PreviewView coordinates, into a camera metering point.
        val point =
            previewView.meteringPointFactory.createPoint(event.getX(), event.getY())
        val fao = FocusMeteringAction.Builder(point).build()
        // If the camera is not ready, cameraControl is null and the tap is ignored.
        lifecycleCameraController.cameraControl?.startFocusAndMetering(fao)

    }

    /**
     * 页面布局调整后即View大小进行缩放后
     */
    fun viewToBitmap(view: View,rotateBitmap: Bitmap): Bitmap {
        // 获取View的高度和宽度
        var viewwidth = view.width;
        DebugLog.e("screenWidth"+screenWidth+"viewwidth"+viewwidth)
        var matrix = Matrix().apply {
            // The scale maps screen pixels to photo pixels: a 3000-pixel-wide photo on a
            // 1080-pixel-wide screen gives about 2.78.
            val scale = (rotateBitmap.width).toFloat()/screenWidth
            setScale(scale,scale)
        }
        // The bitmap is as wide as the photo and as tall as the view scaled by the same factor. In
        // that example, a 200-pixel view becomes about 555 pixels high.
        val newbitmap = Bitmap.createBitmap(
            rotateBitmap.width,
            (view.height*(rotateBitmap.width).toFloat()/screenWidth).toInt(),
            Bitmap.Config.ARGB_8888
        );
        //创建画布
        val canvas = Canvas(newbitmap).apply {
            setMatrix(matrix)
        };
        // Drawing through the scaled canvas renders the view at photo resolution. The view must
        // already be laid out, because a zero height makes createBitmap throw.
        view.draw(canvas);
        return newbitmap;
    }

    /**
     * 实现缩放效果
     */
    @SuppressLint("RestrictedApi")
    fun handleZoom(detector: ScaleGestureDetector) {
        // retrieve current zoom ratio
        //确定当前的缩放
        //获取缩放信息
        val currentZoom = lifecycleCameraController.zoomState?.value ?: return
        // calculate new zoom ratio
        var newRatio: Float = currentZoom.getZoomRatio() * detector.getScaleFactor()
        // limiting min and max
        newRatio = newRatio.coerceIn(0.5f, 2.0f)
        // Example: a ratio of 1.5 with a scale factor of 1.6 gives 2.4, which the first clamp
        // lowers to 2.0. This second clamp then keeps the value between the linear zoom value and
        // the camera's maximum ratio.
        newRatio = newRatio.coerceIn(currentZoom.getLinearZoom(), currentZoom.getMaxZoomRatio())
        lifecycleCameraController.setZoomRatio(newRatio)
    }
    private fun calculateBitmap(bitmap: Bitmap): Bitmap {
        DebugLog.e("screenWidth_"+screenWidth)
        val matrix = Matrix()
        if (screenWidth > 1600) {
            matrix.postScale(0.4f, 0.4f)
        } else if (screenWidth > 1440) {
            matrix.postScale(0.5f, 0.5f)
        } else if (screenWidth > 1228) {
            matrix.postScale(0.6f, 0.6f)
        } else {
            matrix.postScale(0.7f, 0.7f)
        }
        val bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        return bitmap1
    }

    /** 在缓存目录下生成图片或视频的输出文件，并记录其类型和Uri */
    private fun getOutputMediaFile(mediaType: Int): File? {
        // Returns null when the folder is missing and cannot be created; the callers then skip the
        // capture.
        return File(externalStoragePublicDirectory, "CameraViewComponent").let {
            if (!it.exists() && !it.mkdirs()) {
                DebugLog.e("创建目录失败")
                return null
            }
            return when (mediaType) {
                CameraXViewComponent.MEDIA_TYPE_IMAGE -> {
                    // Names follow IMG_<millis>_<n>.jpeg, where n = (random × 9 + 1) × 100000
                    // truncated, a number from 100000 to 999999. A random value of 0.5 gives
                    // 550000.
                    File(
                        it.path + File.separator + "IMG_"
                                + Date().time + "_" + ((Math.random() * 9 + 1) * 100000).toInt() + ".jpeg"
                    )

                        .apply {
                            outputMediaFileType = "image/*"
                        }
                }
                // Videos use the same pattern with VID_ and .mp4.
                CameraXViewComponent.MEDIA_TYPE_VIDEO -> {
                    File(
                        it.path + File.separator + "VID_"
                                + Date().time + "_" + ((Math.random() * 9 + 1) * 100000).toInt() + ".mp4"
                    )
                        .apply {
                            outputMediaFileType = "video/*"
                        }
                }
                else -> return null
            }.apply {
                // Every successful call points outputMediaFileUri at the new file. The file itself
                // is not created on disk here.
                outputMediaFileUri = Uri.fromFile(this)
            }

        }

    }

    fun unBind() {
        // After this the executor takes no new tasks, so no capture should be started afterwards.
        executor.shutdown()
    }

    /**
     * Same values as the top-level constants; inside the class these names resolve here.
     */
    companion object {
        private const val MEDIA_TYPE_IMAGE = 1
        private const val MEDIA_TYPE_VIDEO = 2
    }
}
