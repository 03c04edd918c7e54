package com.tm.qiaoyu.internal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream

/**
 * Makes a picked picture ready for upload: at most [MAX_SIDE] pixels on its longer side, saved as
 * a JPEG in the cache. The file comes back on the main thread (empty when the picture can't be read).
 */
object ImageProcessor {
    private const val MAX_SIDE = 1280

    fun process(uri: Uri, onDone: (File) -> Unit) {
        val app = Utils.getApp()
        Thread {
            val file = File(app.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
            runCatching {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                app.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
                var sample = 1
                while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
                val options = BitmapFactory.Options().apply { inSampleSize = sample }
                val bitmap = app.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                FileOutputStream(file).use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 85, it) }
            }
            Handler(Looper.getMainLooper()).post { onDone(file) }
        }.start()
    }
}
