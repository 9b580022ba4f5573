/*
 * Uploads a batch of local photos and videos to a file server in one multipart POST and reports
 * the outcome to an LxdOkHttpListener. uploadSingleFile turns each bean's file Uri into a "file"
 * form part typed video/mp4 or image/jpeg. It then wraps the body in ProgressRequestBody, whose
 * byte counts become a percentage for onProgress, and enqueues the call on this instance's
 * OkHttpClient. Results arrive on OkHttp's callback thread as successUrl with the parsed file
 * list, or as onError for build, network or parse failures.
 */
package com.pelribex.operateplatform2.page.lxdphone

import android.text.TextUtils

import androidx.core.net.toFile

import com.google.gson.reflect.TypeToken
import com.pelribex.operateplatform2.bean.wx.BaseResponse
import com.pelribex.operateplatform2.bean.wx.FileResponse
import com.pelribex.operateplatform2.util.GsonUtil
import com.pelribex.operateplatform2.util.TcslLoggerUtils

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class LxdUploadFileClient(private val listener: LxdOkHttpListener) {


    /**
     * Every timeout is ten minutes, so large video uploads are not cut off, and OkHttp retries
     * failed connections.
     */
    private val client: OkHttpClient = OkHttpClient().newBuilder()
        .connectTimeout(10, TimeUnit.MINUTES)
        .readTimeout(10, TimeUnit.MINUTES)
        .writeTimeout(10, TimeUnit.MINUTES)
        .callTimeout(10, TimeUnit.MINUTES)
        .retryOnConnectionFailure(true)
        .build()


    val MULTIPART_FORM_DATA = "image/jpeg"
    val VIDEO_FORM_DATA = "video/mp4"

    /**
     * 文件上传（所有文件放入同一个请求）；
     */
    fun uploadSingleFile(files: List<LxdPhotoBean>?) {
        // A null list sends nothing. A list with no usable file is reported through onError.
        if (files == null) return

        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        for (bean in files) {
            // Beans without a Uri are skipped; toFile only accepts a file-scheme Uri.
            val f: File? = bean.mUri?.toFile()
            if (f != null) {
                var body: RequestBody
                // Only the exact string "video/mp4" is sent as video; every other fileType,
                // including null, is labeled image/jpeg.
                if (bean.fileType == VIDEO_FORM_DATA) {
                    body = f.asRequestBody(VIDEO_FORM_DATA.toMediaTypeOrNull())
                } else {
                    body = f.asRequestBody(MULTIPART_FORM_DATA.toMediaTypeOrNull())
                }
                // All parts share the field name "file" and keep each file's own name, so the
                // server receives them as one repeated field.
                builder.addFormDataPart("file", f.name, body)
            }
        }
        val build = try {
            builder.build()
        } catch (e: IllegalStateException) {
            TcslLoggerUtils.Log("uploadError>>${e.message}____")
            listener.onError()
            return
        }
        val requestBody: RequestBody = ProgressRequestBody(build, object : ProgressListener {
            override fun onProgress(currentBytes: Long, totalBytes: Long) {
                // Converts to a whole percentage by truncation, e.g. 512 of 2048 bytes gives 25.
                val i = (currentBytes * 100 / totalBytes).toInt()
                listener.onProgress(i)
            }
        })
        val request = Request.Builder()
            .url("https://files.example/elephant/sidecar/uploadFile/multiFile")
            .post(requestBody)
            .build()


        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                TcslLoggerUtils.Log("uploadError>>${e.message}>>>")
                listener.onError()
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // string() reads the whole body into memory; a missing or empty body falls
                    // through to onError.
                    val responseStr: String? = response.body?.string()

                    TcslLoggerUtils.Log("responseStr>>${responseStr}____")
                    if (!TextUtils.isEmpty(responseStr)) {
                        // The server's JSON wraps a list of FileResponse in BaseResponse; the
                        // TypeToken keeps that generic type for Gson.
                        val type = object :TypeToken<BaseResponse<ArrayList<FileResponse>>>(){}.type
                        val baseResponse: BaseResponse<ArrayList<FileResponse>> =
                            GsonUtil.GsonToBean(responseStr, type)
                        listener.successUrl(baseResponse.data)
                    } else {
                        listener.onError()
                    }
                } catch (e: Exception) {
                    // Reading and parsing errors land here and are reported the same way as
                    // network failures.
                    TcslLoggerUtils.Log("uploadError>>${e.message}____")
                    listener.onError()
                }
            }

        })
    }


    private fun shutdown() {
        client.dispatcher.executorService.shutdown()
    }


}
