/*
 * Drives a device camera through the legacy android.hardware.Camera API on a SurfaceView: the
 * camera opens when the surface is created, the preview is sized and started when the surface
 * changes, and the camera is released when the surface is destroyed. Photos arrive as JPEG bytes
 * and are rotated, mirrored for the front camera, stamped with a caller-supplied bitmap, written
 * to a timestamped file and handed to a further builder chain before CameraFileCallBack hears of
 * them. Videos are recorded with MediaRecorder, then passed with the preview size and a scaled
 * bitrate through two more stages before the final file and a thumbnail reach the callback. The
 * steps share mutable fields (mCamera, mMediaRecorder, screen and preview sizes,
 * outputMediaFileUri and outputMediaFileType), so the preview must run before recording, and each
 * getOutputMediaFile call replaces the last URI and type.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import androidx.core.net.toFile

import c.c_2
import c.d_2

import e.s.b.m.e_2
import e.s.b.m.h_2
import e.s.b.m.i_2
import e.s.b.m.z
import e.s.b.i.r.b_2

import f.a.l_2
import f.a.n_2
import f.a.o

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

import l.a.a.f_2

@Suppress("DEPRECATION", "NestedLambdaShadowedImplicitParameter")
class CameraViewComponent {
    /**
     * Set only in surfaceChanged; they stay 0 until the surface has been laid out, and both size
     * selection and focus mapping divide by or compare against them.
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    var rotation: Int//屏幕旋转方向(0-3)
    var context: Context
    var photoState: Int//状态 0:默认 预览,1:拍照,2:视屏录制
    var cameraState: CameraFace//摄像头face
    var mCamera: Camera? = null
    var surfaceView: SurfaceView
    var mMediaRecorder: MediaRecorder? = null
    val externalStoragePublicDirectory: File
    var cameraCallBack: CameraFileCallBack//返回值，文件名
    /**
     * Starts at 3,000,000 and is replaced by 40% of each recorded file's bitrate in
     * getVideoFileObservable; the new value carries over to later recordings, e.g. a 5,000,000
     * source sets it to 2,000,000.
     */
    var mBitrate: Int
    var lightType: Int = 0
    /**
     * Written by getOutputMediaFile and by the photo chain's onSuccess; compressVideo reads it as
     * the path of the file the recorder just wrote.
     */
    var outputMediaFileUri: Uri? = null
    var outputMediaFileType: String? = null//输出文件类型
    /**
     * Chosen in startPreview and reused as the picture size, the recorder's video size and the
     * compression target size.
     */
    var preWidth: Int = 0
    var preHeight: Int = 0
    @SuppressLint("CheckResult")
    constructor(context: Context, rotation: Int, surfaceView: SurfaceView, cameraCallBack: CameraFileCallBack) {
        this.context = context
        this.rotation = rotation
        this.surfaceView = surfaceView
        this.cameraCallBack = cameraCallBack
        this.photoState = 1
        this.cameraState = CameraFace.BACK

        this.externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        mBitrate = 3000000

        // The camera is opened only when the surface exists and is configured once the surface has
        // a size, so no camera work happens in the constructor itself.
        this.surfaceView.holder.addCallback(object : SurfaceHolder.Callback{
            override fun surfaceCreated(p0: SurfaceHolder) {
                mCamera = getCustomCamera(cameraState)
            }

            // Runs on every size change: it stores the new size, reconfigures and restarts the
            // preview, then focuses on the centre; e.g. a 1080x2160 surface focuses at (540,
            // 1080), which dealFoucsPoint maps to driver point (0, 0).
            override fun surfaceChanged(p0: SurfaceHolder, p1: Int, width: Int, height: Int) {
                this@CameraViewComponent.screenWidth = width
                this@CameraViewComponent.screenHeight = height
                startPreview()
                dealFoucsPoint((screenWidth / 2).toFloat(), (screenHeight / 2).toFloat())
            }

            override fun surfaceDestroyed(p0: SurfaceHolder?) {
                // The camera is released when the surface is destroyed; a later surface on the
                // same holder reopens it in surfaceCreated.
                releaseCamera()
            }

        })
    }


//-------------------------------------------------预览-----------------------------------------------------

    fun startPreview(size: Camera.Size? = null) {
        // The 720P profile's frame size is the fallback, used only when no preview size was passed
        // in and none could be chosen from the supported list.
        val defaultProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P)
        val parameters = mCamera?.parameters
        parameters?.let {
            it.pictureFormat = ImageFormat.JPEG
            // A caller-supplied size wins; otherwise the list is searched in portrait mode, so the
            // screen's height is matched against the camera's width.
            val optimalPreSize: Camera.Size? = size ?: getOptimalPreviewSize(true, it.supportedPreviewSizes)
            if(optimalPreSize != null) {
                preWidth = optimalPreSize.width
                preHeight = optimalPreSize.height
            }else{
                preWidth = defaultProfile.videoFrameWidth
                preHeight = defaultProfile.videoFrameHeight
            }
            it.setPreviewSize(preWidth, preHeight)
            // The picture size follows the preview size, so captured photos have the same
            // dimensions as the preview.
            it.setPictureSize(preWidth,preHeight)

        }
        mCamera?.also {
            // Any focus run still in progress is cancelled before the new parameters are applied.
            it.cancelAutoFocus()
            try {
                // If the camera rejects the parameters, the exception is discarded and the preview
                // starts with the camera's previous settings.
                it.parameters = parameters
            } catch (e: Exception) {
            }
            try {
                it.setPreviewDisplay(surfaceView.holder)
            } catch (e: Throwable) {
            }
            it.startPreview()
        }

    }

    /**
     * 切换摄像头/相机
     * 切换摄像头要先停止预览切换 摄像头id
     */
    fun switchCamera(cameraFace: CameraFace) {
        // The check asks only whether a front camera exists, so on a device without one the call
        // returns with the current camera untouched, whatever face was requested.
        if (!isSupportFrontCamera()) {
            z.a("当前设备不支持前置相机")
            return
        }
        // The open camera is released first, because Camera.open fails while the camera is still
        // held.
        releaseCamera()
        mCamera = getCustomCamera(cameraFace)
        startPreview()
    }


    /**
     * Records the requested face before opening, and passes the facing constant as the camera id;
     * mCamera stays null for a face that is neither BACK nor FRONT.
     */
    private fun getCustomCamera(cameraFace: CameraFace): Camera? {
        this.cameraState = cameraFace
        mCamera = null
        if (cameraFace == CameraFace.BACK) {
            mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK)//打开后置
        } else if (cameraFace == CameraFace.FRONT) {
            mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT)//打开前置
        }
        //设置预览方向
        this.mCamera?.setDisplayOrientation(90)
        return mCamera
    }

    /**
     * 根据屏幕旋转方向和摄像头朝向计算预览显示角度
     */
    private fun getCameraDisplayOrientation(camera: Camera): Int {
        // Combines the sensor orientation with the screen rotation; e.g. a back sensor at 90 with
        // rotation 3 (270°) gives (90 - 270 + 360) % 360 = 180, and a front sensor at 270 with
        // rotation 1 gives (360 - 360 % 360) % 360 = 0.
        val cameraId = if (cameraState == CameraFace.BACK) 0 else 1
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val degrees = when (rotation) {
            1 -> 90
            2 -> 180
            3 -> 270
            else -> 0
        }
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }

    /**
     * 寻找与屏幕宽高最接近的一个尺寸
     */
    private fun getOptimalPreviewSize(isPortrait: Boolean, preSizeList: MutableList<Camera.Size>?): Camera.Size? {
        // The result is either an exact match for the swapped screen size or the size whose
        // width/height ratio is closest; it is null only when the list is null or empty.
        e_2.b("Camera.Size>>>>>${i_2.a(preSizeList)}")
        var reqTmpWidth: Int
        var reqTmpHeight: Int
        // 当屏幕为垂直的时候需要把宽高值进行调换，保证宽大于高
        if (isPortrait) {
            reqTmpWidth = screenHeight
            reqTmpHeight = screenWidth
        } else {
            reqTmpWidth = screenWidth
            reqTmpHeight = screenHeight
        }
        //先查找preview中是否存在与surfaceview相同宽高的尺寸
        preSizeList?.forEach {
            // An exact match returns at once, skipping the ratio search.
            if (it.width == reqTmpWidth && it.height == reqTmpHeight) {
                return it
            }
        }

        // 得到与传入的宽高比最接近的size
        val reqRatio: Float = reqTmpWidth.toFloat() / reqTmpHeight
        var curRatio: Float
        var deltaRatio: Float
        var deltaRatioMin = Float.MAX_VALUE
        var retSize: Camera.Size? = null
        preSizeList?.forEach {
            curRatio = it.width.toFloat() / it.height
            deltaRatio = Math.abs(reqRatio - curRatio)
            if (deltaRatio < deltaRatioMin) {
                deltaRatioMin = deltaRatio
                retSize = it
            }
        }
        return retSize
    }

//---------------------------------------------拍照-----------------------------------------------------

    fun takePhoto(locationBitmap: Bitmap?) {
        // The photo is processed inside the JPEG callback, so this call returns before any file
        // exists; mCamera must be open and locationBitmap must be non-null by the time the picture
        // arrives.
        e_2.b("locationBitmap_width${locationBitmap?.width}_height${locationBitmap?.height}")
        val shut = object : Camera.ShutterCallback{
            override fun onShutter() {

            }

        }
        // No raw callback is given; only the JPEG bytes reach onPictureTaken.
        mCamera!!.takePicture(shut, null, object : Camera.PictureCallback{
            override fun onPictureTaken(bs: ByteArray?, camera: Camera?) {
                //根据byte数据生成bitmap，处理带根据后置或者前置旋转bitmap
                val bitmap = BitmapFactory.decodeByteArray(bs, 0, bs!!.size)
                val rotatedBitmap: Bitmap
                // Back shots are turned 90° and front shots 270°, the same angles
                // prepareVideoRecorder uses as orientation hints for video.
                if (cameraState == CameraFace.BACK) {
                    rotatedBitmap = getRotateBitmap(bitmap, 90)
                } else {
                    rotatedBitmap = getRotateBitmap(bitmap, 270)
                }
                val mirrorBitmap: Bitmap
                if(cameraState == CameraFace.FRONT) {
                    val matrix = Matrix()
                    // preScale(-1, 1) flips the image horizontally; createBitmap shifts the result
                    // back into positive coordinates.
                    matrix.preScale(-1f, 1f)
                    mirrorBitmap =
                        Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.width, rotatedBitmap.height, matrix, true)
                }else{
                    mirrorBitmap = rotatedBitmap
                }
                //合成bitmap,合成水印图片
                val dstBitmap = Bitmap.createBitmap(mirrorBitmap.width, mirrorBitmap.height, mirrorBitmap.config)
                val canvas = Canvas(dstBitmap)
                canvas.drawBitmap(mirrorBitmap, 0f, 0f, null)
                val paint = Paint()
                paint.isDither = true
                paint.isFilterBitmap = true
                canvas.drawBitmap(locationBitmap!!, 20f, (mirrorBitmap.height - locationBitmap!!.height - 50).toFloat(), paint)
                //点击拍照片
                //拍摄完成，保存图片，拍摄完不停止预览关闭拍摄
                try {
                    // The stamped bitmap is written as a JPEG at quality 100, and the resulting
                    // file is then passed to the l.a.a.e_2 chain with 1024 and a directory under
                    // the public pictures folder.
                    getFileObservable(dstBitmap)
                            .compose<File>(b_2().e())
                            .subscribe(object : e.s.b.i.e_2<File>(null, null) {
                                override fun onNext(t: File) {
                                    l.a.a.e_2.j(context)
                                            .j(t)
                                            .h(1024)
                                            .m(externalStoragePublicDirectory.path + "/CameraViewComponent/")
                                            .k(object : f_2 {
                                                override fun onStart() {
                                                    cameraCallBack.showLoading()
                                                }

                                                override fun onSuccess(file: File) {
                                                    outputMediaFileUri = Uri.fromFile(file)
                                                    e_2.b("图片压缩完成！！")
                                                    cameraCallBack.onSuccessFile(outputMediaFileUri, outputMediaFileType)
                                                    // The bitmaps are recycled only after the chain
                                                    // reports success or failure, because it works on
                                                    // them after takePhoto's callback has returned.
                                                    bitmap.recycle()
                                                    mirrorBitmap.recycle()
                                                    dstBitmap.recycle()
                                                }

                                                override fun onError(e: Throwable) {
                                                    cameraCallBack.hideLoading()
                                                    bitmap.recycle()
                                                    mirrorBitmap.recycle()
                                                    dstBitmap.recycle()
                                                }
                                            })
                                            .l { t.name }
                                            .i()
                                }
                            })
                } catch (e: Exception) {
                    cameraCallBack.hideLoading()
                }
                // 处理完成后不需要关闭摄像头更不需要释放了,可以继续调用拍照
                camera!!.startPreview()//调用takePicture后会自动停止预览,故需要重新startPreview
                // A null callback starts a focus run with no result reported.
                camera.autoFocus(null)
            }

        })

    }

    /**
     * 保存图片
     */
    fun getFileObservable(bitmap: Bitmap) : l_2<File> {
        // The body runs inside the o<File> subscribe callback; it writes the file and emits it
        // once through the emitter, without signalling completion.
        return l_2.create<File>(object :o<File>{
            @Throws(Exception::class)
            override fun subscribe(emitter: n_2<File>) {
                var outputMediaFile: File? = getOutputMediaFile(1)
                val fileOutputStream = BufferedOutputStream(FileOutputStream(outputMediaFile))
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                outputMediaFile?.let {
                    emitter.onNext(it)
                }
            }
        })
    }

    /**
     * 切换灯开
     */
    fun turnLightOn() {
        // Returns early when flash modes are not reported or the mode is already ON; the mode is
        // switched only when the supported list contains FLASH_MODE_TORCH.
        mCamera?.let {
            val parameters: Camera.Parameters? = it.parameters
            parameters?.let {
                val parameters1 = it
                val flashModes = parameters1.supportedFlashModes // 获取闪光灯支持模式
                if (flashModes == null) return
                val flashMode = parameters1.flashMode // 获取当前闪光灯模式
                if (Camera.Parameters.FLASH_MODE_ON == flashMode) { // 闪光灯已是开启模式
                    return
                }
                // 判断设备是否支持
                if (flashModes!!.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                    parameters1.flashMode = Camera.Parameters.FLASH_MODE_ON // 设置成开
                    mCamera?.parameters = parameters1
                }
            }
        }
    }

    /**
     * 切换灯关
     */
    fun turnLightOff() {
        // Mirrors turnLightOn: no change when flash modes are not reported or the mode is already
        // OFF, and OFF is set only when FLASH_MODE_TORCH is listed.
        mCamera?.let {
            val parameters: Camera.Parameters? = it.parameters
            parameters?.let {
                val parameters1 = it
                val flashModes = parameters1.supportedFlashModes // 获取闪光灯支持模式
                if (flashModes == null) return
                val flashMode = parameters1.flashMode // 获取当前闪光灯模式
                if (Camera.Parameters.FLASH_MODE_OFF == flashMode) {
                    return
                }
                // 判断设备是否支持
                if (flashModes!!.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                    parameters1.flashMode = Camera.Parameters.FLASH_MODE_OFF // 设置成关
                    mCamera?.parameters = parameters1
                }
            }
        }
    }




    // -----------------------------借鉴使用mediaRecorder时的辅助功能----------------------------------
    /** Create a File for saving an image or video, type 1:图片 2:视频  */
    fun getOutputMediaFile(type: Int): File? { // To be safe, you should check that the SDCard is mounted  using Environment.getExternalStorageState() before doing this.
        // Returns null if the folder cannot be created or the type is neither 1 nor 2; a
        // successful call also changes outputMediaFileType and outputMediaFileUri.
        val mediaStorageDir = File(externalStoragePublicDirectory, "CameraViewComponent")
        // This location works best if you want the created images to be shared between applications and persist after your app has been uninstalled.
        if (!mediaStorageDir.exists()) {// Create the storage directory if it does not exist
            if (!mediaStorageDir.mkdirs()) {
                e_2.b("创建目录失败")
                return null
            }
        }
        // Names have one-second resolution, so two calls of the same type in the same second yield
        // the same path.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        var mediaFile: File
        if (type == 1) {
            mediaFile = File(mediaStorageDir.path + File.separator + "IMG_" + timeStamp + ".jpeg")
            outputMediaFileType = "image/*"
            outputMediaFileUri = Uri.fromFile(mediaFile)
            return mediaFile
        } else if (type == 2) {
            mediaFile = File(mediaStorageDir.path + File.separator + "VID_" + timeStamp + ".mp4")
            outputMediaFileType = "video/*"
            outputMediaFileUri = Uri.fromFile(mediaFile)
            return mediaFile
        } else {
            return null
        }
    }

    /**
     * Moves zoom one step and keeps it within 0..maxZoom; e.g. at zoom 30 with maxZoom 30, zooming
     * in leaves it at 30. mCamera must be non-null.
     */
    fun handleZoom(isZoomIn: Boolean){
        val params = mCamera!!.parameters
        if (params.isZoomSupported) {
            val maxZoom = params.maxZoom
            var zoom = params.zoom
            if (isZoomIn) {
                if (zoom < maxZoom)
                    zoom++
            } else if (zoom > 0)
                zoom--
            params.zoom = zoom
            mCamera?.parameters = params
        } else
            z.a("当前设备不支持相机缩放")
    }

    /**
     * Needs an event with at least two pointers; returns their straight-line distance, e.g. dx =
     * 30 and dy = 40 give 50.
     */
    fun getFingerSpacing(event : MotionEvent) : Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /**
     * @param reacX,reacY  焦点为点击处屏幕位置
     */
    fun dealFoucsPoint(reacX: Float, reacY: Float) {
        val NEW_PICTURE_WIDTH = 2000
        // Maps a screen x to the camera's -1000..1000 area space; e.g. x = 270 on a 1080-wide
        // screen gives 270/1080*2000 - 1000 = -500.
        val focus_X = (reacX / screenWidth * NEW_PICTURE_WIDTH).toInt() - 1000
        // The Y value divides by screenHeight, so it maps into the same -1000..1000 range.
        val focus_Y = (reacY / screenHeight * NEW_PICTURE_WIDTH).toInt() - 1000
        //这里构造出一个以(focus_x,focus_y)为中点，长宽为200的Rect
        //并限制在(-1000,1000)范围内
        val foucusRect = Rect(Math.max(focus_X - 100, -1000),
            Math.max(focus_Y - 100, -1000),
            Math.min(focus_X + 100, 1000),
            Math.min(focus_Y + 100, 1000)
        )
        // Weight 1000 is the top of the weight range Camera.Area accepts.
        val area = Camera.Area(foucusRect, 1000)
        val list = ArrayList<Camera.Area>()
        val testlist = ArrayList<Camera.Area>()
        if (mCamera != null) {
            val parameters = mCamera!!.parameters//获取界面相机支持的参数
            // On cameras reporting no focus areas, both lists stay empty, so empty focus and
            // metering lists are applied and the camera picks its own regions.
            if (parameters.maxNumFocusAreas > 0) {
                list.add(area)
                testlist.add(area)
            }
            try {
                // Any running focus is cancelled before the new areas and AUTO mode are applied,
                // and a fresh autoFocus then runs on them.
                mCamera!!.cancelAutoFocus()
                val par = mCamera!!.parameters
                par.focusAreas = testlist
                par.focusMode =  Camera.Parameters.FOCUS_MODE_AUTO
                par.meteringAreas = list
                mCamera!!.parameters = par
                mCamera!!.autoFocus(object : Camera.AutoFocusCallback {
                    override fun onAutoFocus(success: Boolean, camera: Camera?) {
                        if (success) {
                            e_2.b("聚焦成功")
                        } else {
                            e_2.b("聚焦失败")
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


// ---------------------------------------------------------录像-----------------------------------------------------------------

    fun startRecording(): Boolean {
        // The recorder is released on both failure paths, which also relocks the camera; true is
        // returned only after start succeeds.
        if (prepareVideoRecorder() == false) {
            releaseMediaRecorder()
            return false
        }
        try {
            mMediaRecorder?.start()
        } catch (t: Throwable) {
            releaseMediaRecorder()
            return false
        }

        return true
    }

    fun stopRecording(markView: View) {
        // Listeners and the preview display are cleared before stop; if stop or any later step
        // throws, onFailure releases the recorder and the callback's video-placeholder call is
        // skipped.
        val result = runCatching {
            // 1.停止前先清除监听和预览
            mMediaRecorder?.setOnErrorListener(null)
            mMediaRecorder?.setOnInfoListener(null)
            mMediaRecorder?.setPreviewDisplay(null)
            // 2.调用stop停止方法
            mMediaRecorder?.stop()
            // The recorder is released before compression starts, which relocks the camera for the
            // preview.
            releaseMediaRecorder()//释放MediaRecorder并重新锁定Camera
            compressVideo(markView)
            cameraCallBack.showVideoOccupyBitmap()
        }
        result.onFailure {
            releaseMediaRecorder()
        }
    }

    private fun compressVideo(markView: View){
        //压缩视频
        val videoThumbnail: Bitmap = getVideoThumbnail(outputMediaFileUri?.path)
        getVideoFileObservable(outputMediaFileUri)
            .subscribeOn(f.a.f0.a_2.c())
            .observeOn(f.a.x.b.a_2.a())
            .subscribe(object : e.s.b.i.e_2<File>(null, null){
                override fun onNext(t: File) {
                    e_2.b("视频压缩完成" + t.path)
                    // A fresh VID_ path is requested for the editor's output; this call replaces
                    // outputMediaFileUri again.
                    val outputMediaFile: File? = getOutputMediaFile(2)
                    val editor = d_2(t.path)
                    // For the front camera, h(0, true) is applied to the editor before it runs.
                    if (cameraState == CameraFace.FRONT){
                        editor.h(0, true)
                    }
                    c_2.a(editor, c_2.b_2(outputMediaFile?.path),object : c.e_2{
                        override fun onFailure() {
                            e_2.b("EpEditor_onFailure")
                            // On failure the compressed file is reported with the raw recording's
                            // thumbnail, and the compressed file is kept.
                            cameraCallBack.onSuccessVideo(t, outputMediaFileType, videoThumbnail)
                        }

                        override fun onProgress(progress: Float) {
                            cameraCallBack.showEpEditorLoading((progress * 100).toInt())
                            e_2.b("EpEditor_onProgress")
                        }

                        override fun onSuccess() {
                            e_2.b("EpEditor_onSuccess")
                            val videoThumbnail1: Bitmap = getVideoThumbnail(t.path)
                            // On success the new file is reported with a thumbnail taken from the
                            // compressed input, which is deleted only after that frame has been
                            // read.
                            cameraCallBack.onSuccessVideo(outputMediaFile, outputMediaFileType, videoThumbnail1)
                            t.delete()
                        }
                    })
                }
            })

    }

    private fun getVideoFileObservable(out: Uri?) : l_2<File> {
        return l_2.create(object :o<File>{
            override fun subscribe(emitter: n_2<File>) {
                // Reads the source bitrate and, when it is present, sets mBitrate to 40% of it
                // before the builder chain is started.
                val outputMediaFile: File? = getOutputMediaFile(2)
                val srcPath = out?.path
                val mMMR = MediaMetadataRetriever()
                mMMR.setDataSource(srcPath)
                //视频的码率
                val bitrate = mMMR.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                //码率缩放
                if (bitrate != null && bitrate!!.length > 0) {
                    // Example: a metadata bitrate of "6000000" gives 6000000 * 0.4 = 2,400,000.
                    mBitrate = (bitrate.toInt() * 0.4).toInt()
                }
                //按预览尺寸和缩放后的码率压缩视频，完成后删除原文件
                e.i.a.e_2.b(context)
                    .r(out)
                    .t(preWidth)
                    .s(preHeight)
                    .u(outputMediaFile?.path)
                    .p(mBitrate)
                    .q(60)
                    .w(object : e.i.a.g.i_2 {
                        override fun onProgress(progress: Float) {
                            val percent = (progress * 100).toInt()
                            cameraCallBack.showLoading(percent)
                            // Emission happens only when the reported percent equals exactly 100,
                            // and then only after the source recording has been deleted.
                            if (percent == 100 && outputMediaFile != null) {
                                out?.toFile()?.delete()
                                emitter.onNext(outputMediaFile)
                            }
                        }
                    })
                    .v()
            }
        })
    }


    /**
     * Reads the frame returned by frameAtTime with no time argument; the !! throws if the
     * retriever returns none, so the file at url must still exist.
     */
    private fun getVideoThumbnail(url: String?): Bitmap {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(url)
        return mediaMetadataRetriever.frameAtTime!!
    }

    /**
     * 初始化MediaRecorder并准备录像
     * @return 准备成功返回true，失败返回false
     */
    private fun prepareVideoRecorder(): Boolean {
        // 1.初始化camera实例
        mCamera?.unlock()
        // 2.初始化MediaRecorder实例
        mMediaRecorder = MediaRecorder()
        // The calls follow MediaRecorder's required order: camera and sources first, then the
        // profile (which sets format and encoders), then size, output file and preview surface,
        // with prepare last.
        mMediaRecorder?.let {
            // 3.设置参数(如果是前置摄像头,则视频旋转270度)
            if (cameraState == CameraFace.BACK) {
                it.setOrientationHint(90)
            } else {
                it.setOrientationHint(270)
            }
            // The camera was unlocked above so the recorder can use it; releaseMediaRecorder locks
            // it again afterwards.
            it.setCamera(mCamera)
            // 4.设置音视频源
            it.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            it.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            val profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P)
            // 5.设置压缩文件输出格式
            it.setProfile(profile)
            // 6.设置输出视频的尺寸
            it.setVideoSize(preWidth, preHeight)
            // 7.设置输出文件的名称
            it.setOutputFile(getOutputMediaFile(2).toString())
            // 8.设置录制时的预览表面
            it.setPreviewDisplay(surfaceView.holder.getSurface())
        }

        // A failed prepare returns false, and startRecording then releases the half-configured
        // recorder.
        return try {
            mMediaRecorder?.also {
                it.prepare()
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    /**
     * [Util method] ReleaseCamera
     */
    private fun releaseCamera() {
        // The preview is stopped and the preview callback cleared before release; the field is
        // nulled even when no camera was open.
        mCamera?.also {
            it.stopPreview()
            it.setPreviewCallback(null)
            it.release() // 8.一定要在释放资源前调用camera的stopPreview函数并释放camera
        }
        mCamera = null
    }

    private fun releaseMediaRecorder() {
        mMediaRecorder?.also {
            // reset clears the configuration before release, and the camera is relocked so later
            // Camera calls from this class work again.
            it.reset() // 5.清除之前的配置信息
            it.release() // 6.释放资源
            mMediaRecorder = null
            mCamera?.lock()
        }

    }
    //-----------------------换算-----------------------------------------------------------
    fun getRotateBitmap(bitmap : Bitmap , rotation : Int) : Bitmap {
        val matrix : Matrix = Matrix();
        // postRotate turns around the origin, and createBitmap computes the new bounds, so a 90°
        // turn of 1920x1080 yields 1080x1920.
        matrix.postRotate(rotation.toFloat());
        return Bitmap.createBitmap(bitmap,0,0,bitmap.width, bitmap.height, matrix, false);
    }


//--------------------------------------------控制：辅助功能---------------------------
    /**
     * 是否支持前置相机。
     */
    fun isSupportFrontCamera(): Boolean {
        val numberOfCameras = Camera.getNumberOfCameras() // 获取摄像头个数
        val cameraInfo = Camera.CameraInfo()
        // Stops at the first camera whose facing is FRONT; returns false when no camera is
        // front-facing or none exist.
        for (i in 0 until numberOfCameras) {
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {  // 是前置摄像头
                return true
            }
        }
        return false
    }

    /**
     * 设备是否支持拍照
     */
    fun isSupportCamera() : Boolean {
        return Camera.getNumberOfCameras() > 0
    }

    /**
     * True from prepareVideoRecorder until releaseMediaRecorder, including the time before start
     * is called.
     */
    fun isRecording() : Boolean{
        return mMediaRecorder != null
    }

    fun release(){
        // Unlike releaseCamera, this releases the camera without stopping the preview first.
        mCamera?.release()
        mCamera = null
    }

    fun viewToBitmap(view: View): Bitmap {
        e_2.b("screenWidth"  + screenWidth + "viewwidth" + view.width)
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Views on screens narrower than 1080 keep their full size; wider screens are scaled by
        // calculateBitmap.
        if (screenWidth < 1080 ) return bitmap else return calculateBitmap(bitmap)
    }

    private fun calculateBitmap(bitmap: Bitmap): Bitmap {
        e_2.b("screenWidth_" + screenWidth)
        var matrix: Matrix = Matrix()
        // Scale steps by screen width: above 1600 gives 0.4, 1440–1600 gives 0.5, 1229–1439 gives
        // 0.6, anything lower 0.7; e.g. a 1000x300 view at width 1440 becomes 500x150.
        if (screenWidth > 1600) matrix.postScale(0.4f, 0.4f)
        else if(screenWidth >= 1440) matrix.postScale(0.5f, 0.5f)
        else if(screenWidth > 1228) matrix.postScale(0.6f, 0.6f)
        else matrix.postScale(0.7f, 0.7f)
        var resizedBitmap: Bitmap = Bitmap.createBitmap(bitmap, 0, 0,bitmap.width,bitmap.height, matrix, true)
        return resizedBitmap
    }

    fun viewToBitmapAndFilePath(view: View): String?{
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        //缩小图片 ，图片质量，存储空间
        var resizeBitmap = calculateBitmap(bitmap)
        val outputMediaFile: File? = h_2.d(context, "watermark.png")
        val fileOutputStream = FileOutputStream(outputMediaFile)
        resizeBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        // Both bitmaps are recycled once the file is written, so the caller receives only the
        // path.
        bitmap.recycle()
        resizeBitmap.recycle()
        return outputMediaFile?.path
    }


    /**
     * Keeps sizes whose width/height ratio lies within 0.1 of h/w and picks the one whose height
     * is closest to h; e.g. w = 1080 and h = 1920 give a target of 1.778, so 1920x1080 qualifies
     * with a height difference of 840.
     */
    private fun getOptimalPreviewSize(sizes: MutableList<Camera.Size>?, w: Int, h: Int): Camera.Size? {
        val ASPECT_TOLERANCE = 0.1
        val targetRatio = h.toDouble() / w
        if (sizes == null) return null
        var optimalSize: Camera.Size? = null
        var minDiff = java.lang.Double.MAX_VALUE
        for (size in sizes!!) {
            val ratio = size.width.toDouble() / size.height
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue
            if (Math.abs(size.height - h) < minDiff) {
                optimalSize = size
                minDiff = Math.abs(size.height - h).toDouble()
            }
        }
        // If no size lies within the ratio tolerance, the search repeats over all sizes by height
        // alone.
        if (optimalSize == null) {
            minDiff = java.lang.Double.MAX_VALUE
            for (size in sizes) {
                if (Math.abs(size!!.height - h) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size!!.height - h).toDouble()
                }
            }
        }
        return optimalSize
    }





}
