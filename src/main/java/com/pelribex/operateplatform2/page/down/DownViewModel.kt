/*
 * Downloads an APK through DownloadClient, writes the response stream to a fixed file under
 * ConfParams.DIR_APK, and reports the outcome through LiveData. The view model passes itself to
 * the client as the DownProgressListener, so the client calls update with byte counts and progress
 * becomes a percentage string for data binding. A successful save posts the File to filePath, and
 * any failure is turned into a message by ExceptionEngine and posted to downError.
 */
package com.pelribex.operateplatform2.page.down

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.pelribex.operateplatform2.ConfParams
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.http.ExceptionEngine
import com.pelribex.operateplatform2.http.download.DownProgressListener
import com.pelribex.operateplatform2.http.download.DownloadClient
import com.pelribex.operateplatform2.util.applySchedulers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class DownViewModel : BaseViewModel(), DownProgressListener {

    var progress = ObservableField<String>()
    var filePath = MutableLiveData<File>()
    var downError = MutableLiveData<String>()

    fun down(url: String) {
        DownloadClient(this).getmDownloadService().downLoad(url)
            .map { responseBody -> saveApp("operateplatform", responseBody.byteStream()) }
            .applySchedulers()
            .subscribe(object :Observer<File>{
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    mComposite.add(d)
                }

                override fun onNext(t: File) {
                    filePath.postValue(t)
                }

                override fun onError(e: Throwable) {
                    downError.postValue(ExceptionEngine.handleException(e))
                }

            })

    }

    private fun saveApp(fileName: String, input: InputStream): File {

        val file = File(ConfParams.DIR_APK)
        if (!file.exists()) {
            file.mkdirs()
        }

        val downFile = File(file, "$fileName.apk")
        // FileOutputStream truncates an existing file of the same name, so each download replaces
        // operateplatform.apk instead of adding a new file.
        val outPut = FileOutputStream(downFile)
        val readBuff = ByteArray(1024)
        var len = 0

        len = input.read(readBuff)
        while (len != -1) {
            outPut.write(readBuff, 0, len)
            len = input.read(readBuff)
        }
        outPut.flush()
        outPut.close()
        input.close()
        return downFile
    }

    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
        // Example: 512 of 2048 bytes gives 25.0, shown as "25%"; a contentLength of 0 makes the
        // float division give Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        val process = (bytesRead * 100f / contentLength).toInt()
        progress.set("$process%")
    }

}
