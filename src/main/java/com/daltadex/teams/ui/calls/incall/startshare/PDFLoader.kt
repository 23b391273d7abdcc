/*
 * Renders pages of a PDF into bitmaps on the thread of the looper it is built with, and reports
 * each result to a listener on the main thread. Public methods only post messages, and
 * handleMessage runs them in queue order while owning one PdfRenderer and its file descriptor.
 * startLoadFile must be handled before page requests. Without an open renderer, the bitmap methods
 * return null and no callback is made. Previews scale the page to screen density within 1920 by
 * 1080, while thumbnails use a fixed width that depends on orientation.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ParcelFileDescriptor

import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getDp

import java.io.File

class PDFLoader(looper: Looper): Handler(looper) {
    companion object{
        const val  START_RENDER = 1
        const val  STOP_RENDER = 2
        const val  PREVIEW_BITMAP = 3
        const val  THUMBNAIL_BITMAP = 4
        const val  QUIT = 5

        //预览图片 最大 宽,高 限制
        const val  LIMIT_LENGTH_LONG = 1920
        const val  LIMIT_LENGTH_SHORT = 1080
    }
    //创建  Renderer 和 file Descriptor 保证在同一个线程进行  可用一个 lock 保护.
    //在子线程完成关闭和打开.
    //在主线程处理加载成功 , 加载结束的操作 .
    // 写一个messgage消息处理的逻辑 , 处理好线程需要处理的任务.
    private val mainHandler = Handler(Looper.getMainLooper())

    private var pdfRenderer: PdfRenderer? = null
    private var fileDescriptor: ParcelFileDescriptor? = null
    @Volatile
    private var pageCount = 0
    @Volatile
    private var lastRequestPageIndex = 0

    /**
     * Every callback is posted through mainHandler, so the listener always runs on the main
     * thread.
     */
    var pagerLoadedListener: PDFLoaderListener? = null

    /**
     * onPageLoadStarted follows an open attempt, and onPageLoaded follows each rendered bitmap,
     * with isThumbnail telling previews from thumbnails. onPageLoadedStop follows closing, and
     * onQuitReady follows the QUIT message.
     */
    interface PDFLoaderListener {
        fun onPageLoadStarted( pageCount: Int )
        fun onPageLoaded(index:Int,  bitmap:Bitmap, isThumbnail:Boolean)
        fun onPageLoadedStop()
        fun onQuitReady()
    }

    /**
     * The File travels as msg.obj and is opened on the handler thread, not the caller's.
     */
    fun startLoadFile(pdfFile: File) {
        val msg: Message = obtainMessage(START_RENDER, pdfFile)
        sendMessage(msg)
    }

    fun closeFile() {
        // Clearing every pending message first means queued previews, thumbnails and opens are
        // dropped rather than handled after the file closes.
        removeCallbacksAndMessages(null)
        sendEmptyMessage(STOP_RENDER)
    }

    fun sendCreatePageBitmap(index:Int) {
        lastRequestPageIndex = index
        val msg: Message = obtainMessage(PREVIEW_BITMAP, index, 0)
        // Each request waits 100 ms. Earlier preview requests are not removed, so every requested
        // index is rendered in turn.
        sendMessageDelayed(msg, 100 )
    }

    fun sendCreateThumbnailBitmap(index:Int) {
        // Only the newest pending thumbnail request survives; an older one not yet handled is
        // dropped.
        removeMessages(THUMBNAIL_BITMAP)
        val msg: Message = obtainMessage(THUMBNAIL_BITMAP,index, 0)
        sendMessage(msg)
    }

    fun prepareToQuit() {
        // QUIT is queued behind messages already due, so onQuitReady comes after them. A preview
        // posted less than 100 ms earlier is still pending and runs after it.
        sendEmptyMessage(QUIT)
    }



    override fun handleMessage(msg: Message) {
        when (msg.what) {
             START_RENDER -> {
                val pdfFile = msg.obj as File
                openRenderer(pdfFile)
                mainHandler.post { pagerLoadedListener?.onPageLoadStarted(pageCount) }
            }

            STOP_RENDER -> {
                closeRenderer()
                mainHandler.post { pagerLoadedListener?.onPageLoadedStop() }
            }

            PREVIEW_BITMAP -> {

                var index = msg.arg1
                // A null bitmap, meaning no renderer or a render error, ends handling silently
                // with no callback.
                val bmp = createPreviewBitmap(index) ?: return
                mainHandler.post { pagerLoadedListener?.onPageLoaded(index, bmp, false) }
            }

            THUMBNAIL_BITMAP -> {

                var index = msg.arg1
                val bmp = createThumbnailBitmap(index)?: return
                mainHandler.post { pagerLoadedListener?.onPageLoaded(index, bmp, true) }
            }

            QUIT -> {
                mainHandler.post { pagerLoadedListener?.onQuitReady() }
            }

            else -> {
            }
        }
    }

    /**
     * Open errors are logged and swallowed, so START_RENDER still posts onPageLoadStarted with the
     * current pageCount.
     */
    private fun openRenderer(pdfFile: File) {
        try {
            fileDescriptor =
                ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            // This is the PdfRenderer we use to render the PDF.
            pdfRenderer = PdfRenderer(fileDescriptor!!).also {
                pageCount = it.pageCount
            }
        } catch (e: Throwable) {
            TeamsLogger.error("Sharing", message = "try to open pdf file fail", t = e)
        }

    }

    /**
     * These methods share the handler's monitor, so closing never overlaps rendering a page.
     */
    @Synchronized
    private fun closeRenderer() {
        try {
            pdfRenderer?.close()
            fileDescriptor?.close()
        } catch (e: Throwable) {
            TeamsLogger.error("Sharing", message = "try to close pdf file fail", t = e)
        }
    }

    @Synchronized
    private fun createPreviewBitmap(index: Int):Bitmap? {
        return try {
            val page = pdfRenderer?.openPage(index) ?: return null
            val metrics = TeamsApplication.get().resources.displayMetrics

            //PdfRender openPage(n) 产生一个大小 72 像素密度
            // 首先计算实际的的像素比例
            // 如果宽或高超过限制  需要重新调整宽高
            var w = page.width * metrics.densityDpi / 72
            var h = page.height * metrics.densityDpi / 72
            // The long side is held to 1920 and the short side to 1080. Each inner step rescales
            // the other side to keep the aspect ratio.
            if (w.coerceAtLeast(h) > LIMIT_LENGTH_LONG || w.coerceAtMost(h) > LIMIT_LENGTH_SHORT) {

                if ( w > h) {
                    if (w >LIMIT_LENGTH_LONG) {
                        h = (h * LIMIT_LENGTH_LONG.toFloat() / w).toInt()
                        w = LIMIT_LENGTH_LONG
                    }
                    if (h > LIMIT_LENGTH_SHORT){
                        w = (w * LIMIT_LENGTH_SHORT.toFloat() / h).toInt()
                        h = LIMIT_LENGTH_SHORT
                    }
                } else if (h> w){
                    if (w > LIMIT_LENGTH_SHORT) {
                        h = (h * LIMIT_LENGTH_SHORT.toFloat() / w).toInt()
                        w = LIMIT_LENGTH_SHORT
                    }

                    if (h > LIMIT_LENGTH_LONG) {
                        w = (w * LIMIT_LENGTH_LONG.toFloat() / h).toInt()
                        h = LIMIT_LENGTH_LONG
                    }
                } else {
                    // A square page over the limit becomes 1080 by 1080.
                    h = LIMIT_LENGTH_SHORT
                    w = LIMIT_LENGTH_SHORT
                }
            }

            var bitmap: Bitmap
            try {
                // Filling white first makes areas the page does not paint show white. With null
                // clip and transform, render scales the page to fill the whole bitmap.
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                Canvas(bitmap).apply{ drawColor(Color.WHITE) }

                // Pass clip, transform, render destination, and render mode.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            } finally {
                // Close the current page.
                page.close()
            }
            bitmap
        } catch (e: Throwable) {
            TeamsLogger.error("Sharing", message = "try to close pdf file fail", t = e)
            null
        }
    }

    @Synchronized
    private fun createThumbnailBitmap(index: Int):Bitmap? {
        return try {
            val page = pdfRenderer?.openPage(index)?:return null
            val w = page.width
            val h = page.height
            // 横向页面宽 128dp, 纵向页面宽 72dp, 高度按比例缩放
            val maxSize = if (w > h) { 128.getDp()} else {72.getDp()}
            val newHeight = maxSize * h / w

            var bitmap: Bitmap
            try {
                bitmap = Bitmap.createBitmap(maxSize, newHeight, Bitmap.Config.ARGB_8888)
                Canvas(bitmap).apply{ drawColor(Color.WHITE) }

                // Pass clip, transform, render destination, and render mode.
                val matrix = Matrix().apply{ setScale(maxSize.toFloat() / w, newHeight.toFloat() / h)}
                page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            } finally {
                // Close the current page.
                page.close()
            }
            bitmap
        } catch (e: Throwable) {
            TeamsLogger.error("Sharing", message = "try to close pdf file fail", t = e)
            null
        }
    }
}
