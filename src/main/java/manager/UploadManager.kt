package manager

import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.api.ServiceLocator
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Uploads the user's media (avatar, photos, greeting images and voice) to the backend's file
 * store and hands back the URLs it answers. Callbacks run on the main thread.
 */
object UploadManager {
    /** What the file is for; it names the store's folder. */
    enum class UploadType { AVATAR, PHOTO, VIDEO, HELLO, INTRO }

    enum class FileType(val mediaType: String) { TYPE_IMAGE("image/*"), TYPE_AUDIO("audio/amr"), TYPE_VIDEO("video/mp4") }

    /** Result of an upload: the URLs in the order of the files, or the failure. */
    abstract class UploadCallback {
        abstract fun onImagesUploaded(paths: List<String>)
        abstract fun onFailure(error: Throwable)
    }

    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    /** Uploads one file given by its path (an audio clip when no type says otherwise). */
    fun upload(path: String, type: UploadType, callback: UploadCallback) =
        uploadFiles(type, listOf(path), FileType.TYPE_AUDIO, callback)

    /** Uploads the files (paths, Files or content Uris) one after the other. */
    fun uploadFiles(type: UploadType, files: List<*>, fileType: FileType, callback: UploadCallback) {
        executor.execute {
            try {
                val urls = files.map { uploadOne(type, it, fileType) }
                main.post { callback.onImagesUploaded(urls) }
            } catch (e: Exception) {
                main.post { callback.onFailure(e) }
            }
        }
    }

    private fun uploadOne(type: UploadType, file: Any?, fileType: FileType): String {
        val bytes = when (file) {
            is File -> file.readBytes()
            is Uri -> Utils.getApp().contentResolver.openInputStream(file)?.use { it.readBytes() }
            is String -> if (file.startsWith("content:")) Utils.getApp().contentResolver.openInputStream(Uri.parse(file))?.use { it.readBytes() } else File(file).readBytes()
            else -> null
        } ?: throw IOException("nothing to upload: $file")
        if (bytes.isEmpty()) throw IOException("empty file: $file")
        val request = Request.Builder()
            .url(ServiceLocator.baseUrl + "upload/" + type.name.lowercase())
            .post(RequestBody.create(MediaType.parse(fileType.mediaType), bytes))
            .build()
        ServiceLocator.client.newCall(request).execute().use { response ->
            val body = response.body()?.string() ?: throw IOException("no answer")
            val envelope = JsonParser.parseString(body).asJsonObject
            if (!response.isSuccessful || envelope.get("code").asInt != 0) throw IOException(envelope.get("msg")?.asString ?: "upload failed")
            return envelope.getAsJsonObject("data").get("url").asString
        }
    }
}
