/*
 * Wraps the OSS Android SDK as one shared instance that fetches storage settings from the app's
 * upload service, builds a signing client, and then uploads, downloads and deletes objects.
 * getInstance creates the instance once and starts requestOssConfig without waiting for it; that
 * call stores an OSSRam and then calls initClient. The public *AfterInitialization methods poll
 * until the client exists before calling the private upload, download or delete. Uploads in flight
 * are kept in taskMap under FileUtils.getMapKey of the file path, which cancelAllTask, cancelTask
 * and isAllCompleted read. Results go back through UploadCallback, DownloadCallback and
 * DeleteCallback.
 */
package com.pelribex.operateplatform2.util.oss

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.callback.OSSRetryCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectResult
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.pelribex.operateplatform2.http.ResNuProbablyFlatFunKt
import com.pelribex.operateplatform2.http.normal.RequestClientKt
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.page.lxdphone.LxdPhotoBean
import com.pelribex.operateplatform2.util.BitmapUtils
import com.pelribex.operateplatform2.util.FileUtils
import com.pelribex.operateplatform2.util.StackTraceUtil
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import io.reactivex.Observable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * OSS存储工具类
 */
class OSSManager private constructor(context: Context) {

    /**
     * Holds the context from the first getInstance call only; the contexts passed to later calls
     * are ignored.
     */
    private val mContext by lazy { context }
    /**
     * Each upload or download overwrites this, so it only refers to the most recently started
     * request.
     */
    var task: OSSAsyncTask<*>? = null
    /**
     * Set only by initClient. Because requestOssConfig assigns ossRam first, a set client implies
     * a set ossRam.
     */
    private lateinit var client: OSS
    /**
     * Holds the server-issued key pair, security token, bucket name, upload endpoint and CDN
     * prefix that every request reads.
     */
    private lateinit var ossRam: OSSRam

    private val TAG = "=====OssUtil===>>>"


    /**
     * Counts config re-requests inside requestOssConfig. getInstance and the upload timeout branch
     * reset it before starting a fresh fetch.
     */
    var retryRequestCount = 0
    /**
     * Shared by all uploads. Each upload call resets it, so concurrent uploads also reset each
     * other's count.
     */
    var retryCount = 0

    companion object {

        /**
         * Volatile so that the double-checked lock below sees a fully published instance written
         * by another thread.
         */
        @Volatile
        private var instance: OSSManager? = null

        /**
         * The outer check skips locking once the instance exists; the inner check stops two racing
         * threads from both constructing it. The instance returned here may not have a client yet.
         */
        fun getInstance(context: Context): OSSManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = OSSManager(context).apply {
                            retryRequestCount = 0
                            requestOssConfig()
                        }
                    }
                }
            }
            return instance!!
        }
    }

    //OSS请求上传所有任务
    val taskMap = HashMap<String, OSSAsyncTask<*>>()

    /**
     * OSS初始化完成后上传图片
     */
    fun uploadAfterInitialization(uploadFiles: List<File>, callBack: UploadCallback) {
        // Polls every 100 ms for at most 200 ticks, about 20 seconds, until requestOssConfig has
        // set ossRam and made the client. If the stream ends without a match, first() emits the default 0 and the else
        // branch runs.
        Observable.interval(100, TimeUnit.MILLISECONDS)
            .take(200)
            .skipWhile {
                !this::client.isInitialized
            }
            .first((0))
            .subscribe {
                // Reached with either the first tick on which the client exists or the timeout
                // default. On a timeout the config fetch restarts with a fresh retry budget and
                // this batch fails at once, so the caller has to resubmit it.
                if (this::ossRam.isInitialized) {
                    uploadFiles(uploadFiles, callBack)
                } else {
                    retryRequestCount = 0
                    requestOssConfig()
                    callBack.onFailure(Exception("OSS初始化失败"))
                }
            }
    }


    /**
     * OSS初始化完成后删除oss图片
     */
    fun deleteAfterInitialization(uploadFiles: List<LxdPhotoBean>, callBack: DeleteCallback) {
        // Uses the same 20-second poll. Unlike the upload and download variants, a timeout calls
        // nothing, so the DeleteCallback gets no reply.
        Observable.interval(100, TimeUnit.MILLISECONDS)
                .take(200)
                .skipWhile {
                        !this::client.isInitialized
                }
                .first((0))
                .subscribe {
                    if (this::ossRam.isInitialized) {
                        delete(uploadFiles, callBack)
                    }
                }
    }

    /**
     * OSS初始化完成后下载图片
     */
    fun downloadAfterInitialization(path:String,callBack: DownloadCallback) {
        // Uses the same 20-second poll. On a timeout it reports failure but, unlike the upload
        // variant, does not start a new config fetch.
        Observable.interval(100, TimeUnit.MILLISECONDS)
                .take(200)
                .skipWhile {
                    !this::client.isInitialized
                }
                .first((0))
                .subscribe {
                    if (this::ossRam.isInitialized) {
                        download(path,callBack)
                    }else{
                        callBack.onFailure(Exception("OSS初始化失败"))
                    }
                }
    }
    @Throws(Exception::class)
    fun function1() {
    }
    /**
     * 初始化OSS上传Client
     */
    private fun initClient() {
        // Must run after ossRam is assigned, because both the signer and the endpoint read it.
        TcslLoggerUtils.Log("------------开始执行")
        val oSSCustomSignerCredentialProvider =
                object : OSSCustomSignerCredentialProvider() {
                    // Each request is signed on the device with the key pair. ossRam is read at
                    // signing time, so a later reassignment applies to new requests.
                    override fun signContent(content: String): String {
                        val sign = OSSUtils.sign(
                                ossRam.accessKeyId, ossRam.accessKeySecret, content
                        )
                        return sign
                    }
                }

        // With at most two concurrent requests, a batch of ten uploads has only two running at a
        // time.
        val conf = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000 // 连接超时
            socketTimeout = 15 * 1000  // Socket超时
            maxConcurrentRequest = 2 // 最大并发请求数
            maxErrorRetry = 2 // 失败后最大重试次数
        }
        client = OSSClient(mContext, ossRam.uploadAddress, oSSCustomSignerCredentialProvider, conf)
    }
    //刷新上传Config
    fun updateCredentialProvider() {
        // Replaces the custom signer with an STS token provider built from the current ossRam.
        // Calling this before config has loaded throws, because the lateinit properties are still
        // unset.
        val stsTokenCredentialProvider = OSSStsTokenCredentialProvider(ossRam.accessKeyId, ossRam.accessKeySecret, ossRam.securityToken)
        client.updateCredentialProvider(stsTokenCredentialProvider)
    }


    //循环上传
    private fun uploadFiles(list: List<File>, callBack: UploadCallback) {

        // An empty list returns without calling any callback.
        if (list.isEmpty()) return

        TcslLoggerUtils.Log("准备上传")

        // URLs are added in the order uploads finish, not in the order of the input list.
        val uploadResultList = ArrayList<String>()//最终上传成功后的结果列表

        val uploadFileCount = list.size
        // One counter counts both successes and failures, so the batch finishes once every file
        // has reported either way. For example, with 3 files, 2 successes and 1 failure, the third
        // report reaches 3.
        val uploadResultCount = AtomicInteger(0)  //上传次数记录

        var count:Int = 0

        list.forEach {
            upload(it, object :
                    UploadCallback {
                override fun onSuccess(vararg objects: Any?) {

                    if (objects.isNotEmpty() && objects[0] is String) {
                        //上传成功一次累加上传成功次数
                        count = uploadResultCount.addAndGet(1)  //从0自增1
                        uploadResultList.add(objects[0].toString())
                        // The batch result depends on which report arrives last. With 3 files, a
                        // failure followed by two successes ends in onSuccess with 2 URLs. Two
                        // successes followed by a failure ends in onFailure with that exception.
                        if (count == uploadFileCount) {
                            //上传成功次数恰好等于队列的大小，所有图片都上传完成
                            callBack.onSuccess(uploadResultList)
                        }
                    }
                }

                override fun onFailure(exception: Throwable?) {
                    //异常时上传次数自增
                    count = uploadResultCount.addAndGet(1)
                    if (count == uploadFileCount) {
                        //有上传失败也算上传完成
                        callBack.onFailure(exception)
                    }
                }

                // Progress is forwarded per file, so values from concurrent files interleave
                // rather than forming an overall percentage.
                override fun onProgress(progress: Int) {
                    //上传进度
                    callBack.onProgress(progress)
                }
            })
        }
    }

    //请求OSS配置
    internal fun requestOssConfig(): Deferred<OSSRam> = GlobalScope.async<OSSRam>{

        // blockingFirst blocks this coroutine's thread until the service emits. On error,
        // doOnError starts another requestOssConfig and the error still ends this one, so a new
        // call is what finishes setup. The count goes 0→1→2→3, and a fourth failure throws, so
        // there are up to four requests per reset. No caller here awaits the Deferred.
        val ramBean = RequestClientKt.instance!!.uploadService.getOssStsToken()
                .compose(ApplySchedulersKt().applySchedulers())
                .concatMap(ResNuProbablyFlatFunKt<OSSRam>())
                .doOnError {
                    if (retryRequestCount >= 3) {
                        throw Exception("请求失败")
                    } else {
                        retryRequestCount++
                        requestOssConfig()
                    }
                }.blockingFirst()

        // Rejecting the response here leaves ossRam and client unset, so the polling methods run
        // until they time out.
        if (ramBean == null || TextUtils.isEmpty(ramBean.accessKeyId) || TextUtils.isEmpty(ramBean.bucketName)) {
            throw Exception("请求失败")
        }
        // Assigned before initClient because initClient and the signer read it.
        ossRam = ramBean

        //初始化
        initClient()

        return@async ossRam
    }

    /**
     * 上传文件
     *
     * @param file 上传文件
     * @param callback 上传回调
     */
    private fun upload(file: File, callback: UploadCallback) {

        // If the client is unset, no callback fires. In that case the uploadFiles counter never
        // reaches its total for this batch.
        if (this::client.isInitialized) {
            retryCount = 0 //重置重试次数
            // Exceptions thrown while building or starting the request are only logged; the
            // callback is not told.
            kotlin.runCatching {

                // The object key comes from BitmapUtils. It falls back to the file's own name when
                // that result is null or empty.
                var fileName: String? = BitmapUtils.renameUploadOSSFileName(file)
                if (TextUtils.isEmpty(fileName)) {
                    fileName = file.name
                }
                val put = PutObjectRequest(ossRam.bucketName, fileName, file.path)
                val metadata = ObjectMetadata()

                // Sets the object's access control to public-read as part of the put request.
                metadata.setHeader("x-oss-object-acl", "public-read");
                put.metadata = metadata
                put.progressCallback = object : OSSProgressCallback<PutObjectRequest> {
                    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                        Log.d(TAG, "PutObjectcurrentSize: $currentSize totalSize: $totalSize")
                        // Multiplying before dividing keeps precision in Long arithmetic. For
                        // example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                        val progress = (100 * currentSize / totalSize).toInt()
                        callback.onProgress(progress)
                        Log.d(TAG, "上传进度=$progress")
                    }
                }

                put.retryCallback = object : OSSRetryCallback {
                    override fun onRetryCallback() {
                        // On the second retry of any upload, this is only logged; the final
                        // outcome reaches the caller through the completion callback.
                        retryCount++
                        if (retryCount >= 2) {
                            Log.d(TAG, "重连失败")
                        }
                    }
                }

                task = client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
                        // The URL is cdnAddress followed directly by the object key, so cdnAddress
                        // must include any separator.
                        val s = ossRam.cdnAddress + fileName
                        TcslLoggerUtils.Log(request.uploadFilePath + "===上传成功11== ：$s")
                        callback.onSuccess(s)
                        taskMap.remove(FileUtils.getMapKey(file.path))
                    }

                    // A single failure calls onFailure once, with whichever exception is present,
                    // and either exception may be null.
                    override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                        taskMap.remove(FileUtils.getMapKey(file.path))
                        //发生异常则回调失败
                        callback?.onFailure(clientExcepion ?: serviceException)
                        TcslLoggerUtils.Log("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" + "  *例如，当网络不可用时，这个异常将被抛出")
                        TcslLoggerUtils.Log("ErrorCode ：" + clientExcepion?.message)
                        TcslLoggerUtils.Log("==========================================")

                        TcslLoggerUtils.Log("===UploadFailure：表示在OSS服务端发生错误====")
                        TcslLoggerUtils.Log("ErrorCode ：" + serviceException?.errorCode)
                        TcslLoggerUtils.Log("RequestId ：" + serviceException?.requestId)
                        TcslLoggerUtils.Log("HostId ：" + serviceException?.hostId)
                        TcslLoggerUtils.Log("RawMessage ：" + serviceException?.rawMessage)
                        TcslLoggerUtils.Log("==========================================")

                    }
                })
                // Uses the same key that cancelTask looks up. Two uploads whose paths give the
                // same key share one entry, and the later one replaces the earlier.
                taskMap[FileUtils.getMapKey(file.path)] = task!!
            }.onFailure {
                TcslLoggerUtils.Log("${it}")
            }
        }
    }

    //下载OSS单张文件的方法
    private fun download(strPath: String, callback: DownloadCallback) {

        // The object key is whatever FileUtils.getName derives from strPath.
        val get = GetObjectRequest(ossRam.bucketName, FileUtils.getName(strPath))

        get.setProgressListener(OSSProgressCallback<GetObjectRequest> { request, currentSize, totalSize ->
            val progress = (100 * currentSize / totalSize).toInt()
            callback.onProgress(progress)
        })

        // Downloads are not put in taskMap, so cancelAllTask, cancelTask and isAllCompleted do not
        // cover them.
        task = client.asyncGetObject(get, object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
            override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult) {
                TcslLoggerUtils.Log("下载成功" + result.contentLength)
                // The content is copied fully into the output file on the SDK callback thread
                // before onSuccess receives that file.
                val inputStream = result.getObjectContent()

                val outPutFile = BitmapUtils.getOutputMediaFile(1,false)
                FileUtils.inputStreamToFile(inputStream, outPutFile)

                callback.onSuccess(outPutFile)

            }

            // Each non-null exception triggers its own onFailure, so the callback may run twice,
            // or not at all if both are null.
            override fun onFailure(request: GetObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                //本地异常如网络异常等

                clientExcepion?.let { callback.onFailure(it) }
                TcslLoggerUtils.Log("本地异常")
                TcslLoggerUtils.Log(StackTraceUtil.toSimpleExceptionString(clientExcepion))

                //服务异常
                serviceException?.let { callback.onFailure(it) }
                TcslLoggerUtils.Log("ErrorCode" + serviceException?.errorCode)
                TcslLoggerUtils.Log("RequestId" + serviceException?.requestId)
                TcslLoggerUtils.Log("HostId" + serviceException?.hostId)
                TcslLoggerUtils.Log("RawMessage" + serviceException?.rawMessage)
            }
        })
    }

    /**
     * 删除OSS文件
     *
     * @param files 要删除的文件
     */
    private fun delete(files:List<LxdPhotoBean>, callback: DeleteCallback) {

        // A video adds two keys, its thumbnail name and its upload name; any other item adds only
        // its upload name.
        val itemDel = ArrayList<String>()
        for (item in files) {
            if (item.isVideo()) {
                //删除视频文件和视频缩略图文件
                val fileName: String = FileUtils.getName(item.videoThumbnailURL)
                itemDel.add(fileName)
            }
            // A null name from uploadURL is skipped. The thumbnail name above is typed as a
            // non-null String.
            FileUtils.getName(item.uploadURL)?.let { itemDel.add(it) }
        }

        for (string in itemDel) {
            TcslLoggerUtils.Log(string)
        }
        val delete = DeleteMultipleObjectRequest(ossRam.bucketName, itemDel, true)

        client.asyncDeleteMultipleObject(delete, object : OSSCompletedCallback<DeleteMultipleObjectRequest, DeleteMultipleObjectResult> {
            override fun onSuccess(request: DeleteMultipleObjectRequest?, result: DeleteMultipleObjectResult?) {
                // Local copies are removed only after the remote delete request completes.
                FileUtils.deleteFiles(files)
                callback?.onSuccess()
            }

            override fun onFailure(request: DeleteMultipleObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                // 请求异常
                FileUtils.deleteFiles(files)
                callback?.onSuccess()

                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.message?.let { Log.e("ErrorCode", it) }
                }

                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.errorCode)
                    Log.e("RequestId", serviceException.requestId)
                    Log.e("HostId", serviceException.hostId)
                    Log.e("RawMessage", serviceException.rawMessage)
                }
            }
        })
    }

    //取消所有OSS上传任务

    fun cancelAllTask() {
        // Every entry is removed, finished or not, so the map is empty afterwards. Removing
        // through the iterator avoids a ConcurrentModificationException while looping.
        var iterator = taskMap.iterator()

        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!next.value.isCompleted) {
                //如果上传任务没有完成
                next.value.cancel()
            }
            iterator.remove()
        }
    }

    fun cancelTask(file: File) {
        val task = taskMap[FileUtils.getMapKey(file.path)]
        // Finished tasks are left alone here; upload completion callbacks remove their own
        // entries.
        if (task == null || task.isCompleted == true) return

        task.cancel()
        taskMap.remove(FileUtils.getMapKey(file.path))
    }

    /**
     * 当前上传任务是否都已经完成
     */
    fun isAllCompleted(): Boolean {
        // Returns true for an empty map and only looks at uploads, because downloads are never
        // added.
        val iterator = taskMap.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.value.isCompleted == false) {
                return false
            }
        }
        return true
    }

}
