/*
 * Prepares captured photos and videos and uploads them to OSS, keeping each LxdPhotoBean's uri,
 * progress, upload state and result URLs current. An image goes through an io-scheduler chain:
 * load the bitmap, stamp a rendered view onto it, save it to a file, compress it, then pass it to
 * uploadOss. A video goes through an optional front-camera re-encode and a bitrate-reducing
 * re-encode before the same upload. While a bean is being prepared, its Disposable is held in
 * disposableMap under a key derived from the uri path, so deleteFiles and dispose can cancel it.
 * The remaining functions delete, cancel or copy beans according to their upload state and saved
 * preferences.
 */
package com.pelribex.operateplatform2.http

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.view.View
import androidx.core.net.toFile
import com.bumptech.glide.Glide
import com.hw.videoprocessor.VideoProcessor
import com.pelribex.operateplatform2.page.lxdphone.CameraFace
import com.pelribex.operateplatform2.page.lxdphone.LxdPhotoBean
import com.pelribex.operateplatform2.page.lxdphone.UPLOADSTATE
import com.pelribex.operateplatform2.util.BitmapUtils
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.FileUtils
import com.pelribex.operateplatform2.util.ImageUtil
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.ScreenUtils
import com.pelribex.operateplatform2.util.StackTraceUtil
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import com.pelribex.operateplatform2.util.oss.DeleteCallback
import com.pelribex.operateplatform2.util.oss.OSSManager
import com.pelribex.operateplatform2.util.oss.UploadCallback
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object UploadFileManager {

    /**
     * Holds the subscription of each bean's preparation chain, keyed by FileUtils.getMapKey of the
     * uri path. An entry is put in onSubscribe and removed in onNext, onError or onComplete, so it
     * exists only while that bean is still being prepared. The map is synchronized because the
     * chains remove entries on io threads while deleteFiles and dispose read it elsewhere.
     */
    val disposableMap = Collections.synchronizedMap(HashMap<String, Disposable>())

    @SuppressLint("CheckResult")
    fun uploadFile(context: Context, locationView: View, photoBean: LxdPhotoBean, callback: UploadCallback , isProcess : Boolean? = true) {
        if (isProcess == true){
            if (photoBean.isVideo()) {
                uploadVideo(context, photoBean, callback)
            } else {
                uploadImage(context, locationView, photoBean, callback)
            }
        }else {
            uploadFile2OSS(context, photoBean, callback)
        }
    }

    private fun uploadFile2OSS(context: Context, photoBean: LxdPhotoBean, callback: UploadCallback){
        uploadOss(context , photoBean , callback)
    }

    private fun uploadImage(context: Context, locationView: View, photoBean: LxdPhotoBean, callback: UploadCallback) {

        // The key is taken before the chain replaces mUri, so this same key still removes the
        // entry after the bean points to the compressed file.
        val mapKey = FileUtils.getMapKey(photoBean.mUri?.path)
        addDraw2ImageObservable(context, locationView, photoBean)
                    .subscribeOn(Schedulers.io())
                    .concatMap { getFileObservable(it) }
                    .concatMap {
                        val path = it.path
                        // Only logs the degree BitmapUtils reads from the saved file; the value
                        // does not affect the chain.
                        TcslLoggerUtils.Log("====" + BitmapUtils.readPictureDegree(path))
                        getZipImageObservable(context, it)
                    }
                    .concatMap {
                        // The original capture is deleted and mUri now names the stamped,
                        // compressed copy, so uploadOss and any later deleteFiles work on that
                        // copy.
                        val oldFile = photoBean.mUri?.toFile()
                        FileUtils.deleteDirectory(oldFile)
                        photoBean.mUri = Uri.fromFile(it)
                        Observable.just(it)
                    }
                    .subscribe(object : NormalObservable<File>(null, null) {
                        override fun onSubscribe(d: Disposable) {
                            super.onSubscribe(d)
                            disposableMap[mapKey] = (d)
                        }
                        override fun onNext(t: File) {
                            // The upload started next is not tracked in disposableMap; from here
                            // on it can be stopped only through OSSManager, by file.
                            disposableMap.remove(mapKey)
                            uploadOss(context, photoBean, callback)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            disposableMap.remove(mapKey)
                            // A failure in loading, drawing, saving or compressing resets the bean
                            // to ERROR with progress 0 before the caller is told.
                            photoBean.progress = 0
                            photoBean.uploadState = UPLOADSTATE.ERROR
                            callback.onFailure(e)
                            TcslLoggerUtils.Log(e.toString())
                        }

                        override fun onComplete() {
                            super.onComplete()
                            disposableMap.remove(mapKey)
                        }


                    })
    }


    private fun uploadVideo(context: Context, photoBean: LxdPhotoBean, callback: UploadCallback) {
        val mapKey = FileUtils.getMapKey(photoBean.mUri?.path)
        // If the bean has no file uri or no cameraState, nothing runs and the callback is never
        // called.
        photoBean.mUri?.toFile()?.let {
            photoBean.cameraState?.let { it1 ->
                addDraw2VideoFileObservable(it1, it)
                        .subscribeOn(Schedulers.io())
                        .concatMap {
                            // Receives whichever file the front-camera step emitted (the flipped
                            // copy or the original) and re-encodes it.
                            getVideoZipFileObservable(context, Uri.fromFile(it))
                        }
                        .concatMap {
                            // The previous file is not deleted here; the compression step deletes
                            // its own input once it finishes.
                            photoBean.mUri = Uri.fromFile(it)
                            Observable.just(it)
                        }
                        .subscribe(object : NormalObservable<File>(null, null) {
                            override fun onSubscribe(d: Disposable) {
                                super.onSubscribe(d)
                                disposableMap[mapKey] = (d)
                            }
                            override fun onNext(t: File) {
                                disposableMap.remove(mapKey)
                                uploadOss(context, photoBean, callback)
                                TcslLoggerUtils.Log("视频处理完成" + t.path)
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                disposableMap.remove(mapKey)
                                photoBean.progress = 0
                                photoBean.uploadState = UPLOADSTATE.ERROR
                                callback.onFailure(e)
                                TcslLoggerUtils.Log(e.toString())
                            }

                            override fun onComplete() {
                                super.onComplete()
                                disposableMap.remove(mapKey)
                            }
                        })
            }
        }
    }

    @SuppressLint("CheckResult")
    internal fun uploadOss(context: Context, lxdPhotoBean : LxdPhotoBean, callback: UploadCallback) {
        val list: MutableList<File> = mutableListOf()
        // For a video, the thumbnail bitmap is written to a new type-1 media file and put first in
        // the list, ahead of the video itself.
        if (lxdPhotoBean.isVideo()){
            if (lxdPhotoBean.videoThumbnail != null){
                val outputMediaFile = BitmapUtils.getOutputMediaFile(1)
                ImageUtil.saveBitmapToDir(lxdPhotoBean.videoThumbnail, outputMediaFile)
                lxdPhotoBean.videoThumbnailPath = outputMediaFile?.path
                outputMediaFile?.let { list.add(it) }

            }else {
                // A video without a thumbnail fails at once without contacting OSS; uploadsOss
                // generates a missing thumbnail before calling here.
                lxdPhotoBean.progress = 0
                lxdPhotoBean.uploadState = UPLOADSTATE.ERROR
                callback.onFailure(Exception("视频缩略图丢失"))
                return
            }
        }

        // With a null uri, no media file is added here.
        lxdPhotoBean.mUri?.toFile()?.let { list.add(it) }

        OSSManager.getInstance(context).uploadAfterInitialization(list, object : UploadCallback {
            override fun onSuccess(vararg objects: Any?) {
                // The bean is marked SUCCESS and the caller's onSuccess runs only when the first
                // argument is an ArrayList; any other result leaves the bean as it is and calls
                // neither callback.
                if (objects.isNotEmpty() && objects[0] is ArrayList<*>) {
                    lxdPhotoBean.progress = 0
                    lxdPhotoBean.uploadState = UPLOADSTATE.SUCCESS
                    // For a video, BitmapUtils.isVideo sorts each URL into the video or the
                    // thumbnail field, so list order does not matter; for an image, every URL is
                    // written to uploadURL and the last one stays.
                    for (s in (objects[0] as ArrayList<String>)) {
                        if (lxdPhotoBean.isVideo()){
                            if (BitmapUtils.isVideo(s)){
                                lxdPhotoBean.uploadURL = s
                            }else {
                                lxdPhotoBean.videoThumbnailURL = s
                            }
                        }else {
                            lxdPhotoBean.uploadURL = s
                        }
                    }

                    TcslLoggerUtils.Log(lxdPhotoBean.toString())
                    // The caller gets the updated bean as the single argument.
                    callback.onSuccess(lxdPhotoBean)
                }
            }

            override fun onFailure(exception: Throwable?) {
                lxdPhotoBean.progress = 0
                lxdPhotoBean.uploadState = UPLOADSTATE.ERROR
                callback.onFailure(exception)
            }

            override fun onProgress(progress: Int) {
                lxdPhotoBean.progress = progress
                lxdPhotoBean.uploadState = UPLOADSTATE.PROGRESS
                callback.onProgress(progress)
            }

        })
    }

    /**
     * Beans are uploaded independently. With no subscribeOn, this runs on the calling thread: each
     * bean's thumbnail is made and its upload started before the next bean is looked at.
     */
    fun uploadsOss(context: Context, beans: List<LxdPhotoBean>, callback: UploadCallback) {
        Observable.fromIterable(beans)
            .flatMap {
                if (it.isVideo()){
                    if (it.videoThumbnail == null){
                        val frontCamera = it.cameraState == CameraFace.FRONT
                        // The thumbnail is read from the file at mUri, with the front-camera flag
                        // passed to BitmapUtils.
                        it.videoThumbnail = BitmapUtils.getVideoThumbnail(frontCamera, it.mUri?.path)
                    }
                }
                Observable.just(it)
            }
            .subscribe(object : NormalObservable<LxdPhotoBean>(null , null) {
                override fun onNext(t: LxdPhotoBean) {
                    uploadOss(context, t, object : UploadCallback {
                        override fun onSuccess(vararg objects: Any?) {
                            // The outer callback gets an argument-less onSuccess per bean that
                            // uploads and an onFailure per bean that fails, so three beans yield
                            // up to three calls in any mix.
                            callback.onSuccess()
                        }
                        override fun onFailure(exception: Throwable?) {
                            callback.onFailure(exception)
                        }

                        override fun onProgress(progress: Int) {
                            callback.onProgress(progress)
                        }

                    })

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback.onFailure(Throwable(e))
                }

            })
    }

    /**
     * Writes the bitmap to a new type-1 media file and emits it at most once; nothing is emitted
     * if no file was created, and onComplete is never called.
     */
    internal fun getFileObservable(bitmap: Bitmap): Observable<File> {
        return Observable.create { e ->
            val outputMediaFile = BitmapUtils.getOutputMediaFile(1)
            ImageUtil.saveBitmapToDir(bitmap, outputMediaFile)
            TcslLoggerUtils.Log("图片bitmap2File")
            outputMediaFile?.let { e.onNext(it) }
        }
    }

    /**
     * Compresses with Luban into the cache CameraViewComponent directory; ignoreBy(1024) leaves
     * files under 1024 KB alone. Both the success and the error listener emit the input File
     * object rather than the listener's argument, so a compression error does not stop the upload.
     */
    internal fun getZipImageObservable(context: Context, file : File) : Observable<File> {
        return Observable.create { emitter ->
            Luban.with(context)
                .load(file)
                .ignoreBy(1024)
                .setTargetDir(FileUtils.getCacheFilePath() + "/CameraViewComponent/")    // 默认压缩后的路径
                .setCompressListener(object : OnCompressListener {
                    override fun onSuccess(f: File?) {
                        emitter.onNext(file)
                        TcslLoggerUtils.Log("图片压缩完成！！")
                    }
                    override fun onStart() {
                    }
                    override fun onError(e: Throwable?) {
                        emitter.onNext(file)
                        TcslLoggerUtils.Log("图片压缩异常！！")
                        TcslLoggerUtils.Log(StackTraceUtil.toSimpleExceptionString(e))
                    }

                })
                .setRenameListener { file.name }
                .launch()
        }
    }

    /**
     * Glide's submit().get() blocks until the image loads, so this must run off the main thread;
     * uploadImage subscribes it on io. The source bitmap is recycled once the stamped bitmap has
     * been emitted.
     */
    private fun addDraw2ImageObservable(context: Context, locationView : View, photoBean: LxdPhotoBean) : Observable<Bitmap> {
        return Observable.create { emitter ->
            val rotateBitmap = Glide.with(context).asBitmap().load(photoBean.mUri).submit().get()

            val createBitmap = viewToBitmap(locationView, rotateBitmap)

            emitter.onNext(ImageUtil.createWaterMaskLeftBottom(context, rotateBitmap, createBitmap, 20, 50))
            rotateBitmap.recycle()
        }
    }


    /**
     * Renders the view at the image's scale so the stamp keeps the proportions it has on screen.
     * Example: a 3000-pixel-wide image on a 1080-pixel screen gives a scale of about 2.78, so a
     * 200-pixel-tall view becomes a 3000×555 bitmap, with the canvas matrix enlarging every draw
     * by that factor.
     */
    internal fun viewToBitmap(view: View, rotateBitmap: Bitmap): Bitmap {
        val imageViewWidth = rotateBitmap.width
        val scale = imageViewWidth.toFloat() / ScreenUtils.getScreenWidth()

        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val newBitmap =
                Bitmap.createBitmap(imageViewWidth, (view.height * scale).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.setMatrix(matrix)
        view.draw(canvas)
        return newBitmap
    }

    /**
     * Re-encodes the input to a new type-2 media file at 3,000,000 bit/s and 60 fps, then emits
     * that file. onComplete is never called.
     */
    internal fun getVideoZipFileObservable(context: Context, out: Uri): Observable<File> {
        return  Observable.create {emitter ->
                val mNewOutFile = BitmapUtils.getOutputMediaFile(2)
                try {
                    VideoProcessor.processor(context)
                        .input(out)
                        .output(mNewOutFile?.path)
                        .bitrate(3000000)
                        .frameRate(60)
                        .progressListener {
                            // Progress is a fraction scaled to percent and truncated, so 0.999
                            // gives 99 and emits nothing; only a fraction of at least 1.0 emits
                            // the new file and then deletes the input.
                            if ((it * 100).toInt() == 100){
                                mNewOutFile?.let {
                                    file ->
                                    emitter.onNext(file)
                                    FileUtils.deleteDirectory(out?.toFile())
                                    TcslLoggerUtils.Log("视频压缩完成！！")
                                }
                            }
                        }
                        .process()
                } catch (e: Exception) {
                    // If processing throws, the uncompressed input is emitted, so the upload goes
                    // ahead with the original video.
                    out?.toFile()?.let { it1 -> emitter.onNext(it1) }

                    TcslLoggerUtils.Log("视频压缩异常！！")
                    TcslLoggerUtils.Log(StackTraceUtil.toSimpleExceptionString(e))
                }

        }
    }

    /**
     * Only front-camera videos are re-encoded: EpEditor writes the input with rotation(0, true) to
     * a new type-2 media file, and the input is deleted on success. Back-camera videos pass
     * through unchanged.
     */
    private fun addDraw2VideoFileObservable(cameraState: CameraFace, file: File): Observable<File> {
        return Observable.create { emitter ->
            if (cameraState == CameraFace.FRONT) {
                val outputMediaFile = BitmapUtils.getOutputMediaFile(2)
                val epVideo = EpVideo(file.path)
                epVideo.rotation(0, true)
                // runCatching catches only exceptions thrown synchronously by exec; a failure
                // reported to onFailure is handled by the listener. In both cases the input file
                // is emitted.
                runCatching {
                    EpEditor.exec(epVideo, EpEditor.OutputOption(outputMediaFile?.path), object : OnEditorListener {
                        override fun onSuccess() {
                            DebugLog.e( "EpEditor_onSuccess")
                            FileUtils.deleteDirectory(file)
                            outputMediaFile?.let {
                                emitter.onNext(it)
                            }
                        }

                        override fun onFailure() {
                            DebugLog.e( "EpEditor_onFailure")
                            // The original file is emitted in place of the flipped one, so the
                            // chain carries on with it.
                            emitter.onNext(file)
                            emitter.onComplete()
                        }

                        override fun onProgress(progress: Float) {
                            DebugLog.e( "EpEditor_onProgress")
                        }
                    })
                }.exceptionOrNull()?.let {
                    TcslLoggerUtils.Log("视频水印添加失败")
                    TcslLoggerUtils.Log(it.toString())
                    emitter.onNext(file)
                }

            }else {
                emitter.onNext(file)
            }
        }
    }

    /**
     * Acts on each bean according to its upload state: uploaded beans are deleted from OSS, beans
     * still uploading have their OSS task cancelled, and beans still being prepared have their
     * chain disposed. After that, the local files are deleted on the main thread.
     */
    fun deleteFiles(context: Context, data: List<LxdPhotoBean>, callback: DeleteCallback? = null) {
        Observable.create<Boolean>{
            val filter = data.filter { bean -> bean.uploadState == UPLOADSTATE.SUCCESS }
            if (filter.isNotEmpty()){
                OSSManager.getInstance(context).deleteAfterInitialization(filter, object : DeleteCallback{
                    override fun onSuccess() {
                        TcslLoggerUtils.Log("删除成功")
                        it.onNext(true)
                    }

                })
            }
            // True is emitted here whether or not a remote deletion was started, so the rest of
            // the chain does not wait for the OSS result.
            it.onNext(true)
        }
            .subscribeOn(Schedulers.io())
            .flatMap {
                val filter = data.filter { bean -> bean.uploadState == UPLOADSTATE.PROGRESS }
                if (filter.isNotEmpty()){
                    for (lxdPhotoBean in filter) {
                        lxdPhotoBean.mUri?.toFile()?.let { it1 -> OSSManager.getInstance(context).cancelTask(it1) }
                    }
                }
                // Beans in state NOT are still in preparation, so their chains are looked up in
                // disposableMap by the same key the upload functions used.
                val disposables = data.filter { bean -> bean.uploadState == UPLOADSTATE.NOT }
                if (disposables.isNotEmpty()){
                    for (lxdPhotoBean in disposables) {
                        val get = disposableMap[FileUtils.getMapKey(lxdPhotoBean.mUri?.path)]
                        if (get != null && !get.isDisposed){
                            get.dispose()
                        }
                    }
                }
                Observable.just(it)

            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (Consumer<Boolean> {
                // Local files for every bean in data are deleted, whatever its state.
                FileUtils.deleteFiles(data)
                callback?.onSuccess()
            } )

    }

    /**
     * Cancels every OSS task and disposes every tracked chain; entries are not removed from
     * disposableMap here.
     */
    fun dispose(context: Context) {
        OSSManager.getInstance(context).cancelAllTask()
        for ((_, value) in disposableMap) {
            if (!value.isDisposed){
                value.dispose()
            }
        }
    }

    fun cancelTask(context: Context, file: File) {
        OSSManager.getInstance(context).cancelTask(file)
    }

    /**
     * Copies each bean's file through FileUtils.copyFiles when the saved preference for its type
     * is on; both preferences default to true when unset.
     */
    fun copyFiles(context: Context, files: List<LxdPhotoBean>) {

        TcslLoggerUtils.Log("renameTo" + isRenameTo(files))

        val photo = MMKV.defaultMMKV().getBoolean(MMkvConstant.IS_PHOTO_SAVE, true)
        val video = MMKV.defaultMMKV().getBoolean(MMkvConstant.IS_VIDEO_SAVE, true)

        for (lxdPhotoBean in files) {
            val file = lxdPhotoBean.mUri?.toFile()
            file?.let {
                if (lxdPhotoBean.isVideo() && video){
                    FileUtils.copyFiles(context,  it)
                }else if (!lxdPhotoBean.isVideo() && photo) {
                    FileUtils.copyFiles(context, it)
                }
            }

        }
    }

    /**
     * Renames each file to its own path and returns false at the first failure. Beans without a
     * uri are skipped, and an empty list gives true.
     */
    private fun isRenameTo(files: List<LxdPhotoBean>): Boolean{
        for (lxdPhotoBean in files) {
            val file = lxdPhotoBean.mUri?.toFile()
            file?.let {
                if (!it.renameTo(it)) {
                    return false
                }
            }
        }
        return true
    }


}
