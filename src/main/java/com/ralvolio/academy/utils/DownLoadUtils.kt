/*
 * Downloads a URL to a local file in the background through one shared OkHttp client and reports
 * the outcome to an OnDownloadListener. download builds a GET request and enqueues it. OkHttp's
 * callback then does one of two things. On network or HTTP failure it reports the error. Otherwise
 * it creates the target directory, recreates the file, copies the body in 1024-byte chunks while
 * reporting percent progress, and reports success. All listener calls run on OkHttp's callback
 * thread, not on the caller's thread.
 */
package com.ralvolio.academy.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.LazyThreadSafetyMode
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownLoadUtils {

    private val okHttpClient: OkHttpClient

    companion object {
        fun getInstance() = instance

        /**
         * The SYNCHRONIZED lazy builds the object once, even if several threads ask at the same
         * time, so every caller shares one OkHttpClient.
         */
        @get:JvmName("instance") val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DownLoadUtils()
        }
    }

    // 下载监听
    interface OnDownloadListener {

        // 下载成功
        fun onDownloadSuccess(file: File)

        //下载进度
        fun onDownloading(progress: Int)

        // 下载失败
        fun onDownloadFailed(e: Exception)

    }

    init {
        okHttpClient = OkHttpClient()
    }

    /**
     * @param url  下载连接
     * @param destFileDir  下载的文件储存目录
     * @param fileName  保存的文件名
     * @param listener  下载监听
     */
    fun download(url: String, destFileDir: String, fileName:String, listener: OnDownloadListener) {
        // 下载连接
        val request = Request.Builder().url(url).build()
        // enqueue returns at once. The callbacks below run later on an OkHttp background thread.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // 下载失败
                listener!!.onDownloadFailed(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // For a non-2xx status the response is closed and the code is reported, for
                // example "Unexpected HTTP status 404". No file is created in this case.
                if (!response.isSuccessful) {
                    response.close()
                    // 下载失败
                    listener.onDownloadFailed(IOException("Unexpected HTTP status " + response.code))
                    return
                }
                val path: String = destFileDir
                val BUFFER = 1024

                val buf = ByteArray(BUFFER)
                var fout: FileOutputStream? = null
                var `is`: InputStream? = null
                var sum: Long = 0 //已保存文件大小
                try {
                    val file = File(path)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    val file1 = File(path, fileName)
                    // 已存在的同名文件先删除再重新创建
                    if (!file1.exists()) {
                        file1.createNewFile()
                    } else {
                        // An existing file of the same name is deleted and recreated, so the
                        // download always writes into an empty file.
                        file1.delete()
                        file1.createNewFile()
                    }
                    `is` = response.body?.byteStream()
                    // contentLength is -1 when the server sends no length. The check below then
                    // skips progress reports but still writes the data.
                    val total = response.body?.contentLength()
                    fout = FileOutputStream(file1)

                    if (`is` != null) {
                        var posStart = 0
                        while (`is`.read(buf).also { posStart = it } != -1) {
                            fout.write(buf, 0, posStart)
                            sum += posStart
                            // 下载进度
                            if (total != null && total > 0) {
                                // Multiplying by 1f makes the division floating-point. For
                                // example, 512 of 2048 bytes gives 25, where integer division
                                // would give 0 until the end.
                                val progress: Int = (1f * sum / total * 100).toInt()
                                listener!!.onDownloading(progress)
                            }
                        }
                    }
                    fout.flush()
                    // 下载完成
                    listener.onDownloadSuccess(file1)
                } catch (e: Exception) {
                    // 下载失败
                    listener.onDownloadFailed(e)
                    e.printStackTrace()
                } finally {
                    // These closes run on success and on failure, releasing the file handle and
                    // the HTTP connection.
                    try {
                        fout?.close()
                        `is`?.close()
                        response.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }
}
