/*
 * Lets the user pick one local MP4 video from a four-column grid and previews the chosen one in a
 * looping video view. After the storage permission request in lazyInit succeeds, init builds the
 * grid and starts a background IO job that scans the media store and appends videos on the main
 * thread. Selecting an item posts a MediumSelectEvent and switches playback, while incoming
 * MediumSelectEvents turn selection on or off. The current source is kept in videoPath, which
 * showVideo reuses after onStop has stopped the player.
 */
package app.album

import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.VideoDetailBinding
import app.event.MediumSelectEvent
import app.helper.hideView
import app.helper.onSingleClick
import app.helper.requestFragmentPermission
import app.helper.showView
import com.parorisim.picker.PickerManager
import com.tm.qiaoyu.R
import com.tm.qiaoyu.base.BaseFragment
import com.tm.qiaoyu.entity.VideoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

class SelectVideoFragment : BaseFragment<Any, Any, VideoDetailBinding>(true) {

    private var adapter: VideoSelectAdapter? = null
    /**
     * Empty until the first selection; the selection listener compares against it so re-tapping
     * the loaded video does not reload the player.
     */
    private var videoPath = ""
    private var job: Job? = null

    private val binding: VideoDetailBinding?
        get() = getViewBinding() as VideoDetailBinding?

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): VideoDetailBinding {
        return VideoDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun getEmptyView(): Nothing? {
        return null
    }

    fun getSelectedVideo(): VideoEntity? {
        return adapter?.selectedItem
    }

    /**
     * onStop releases the player with stopPlayback, so the path is set again before starting.
     */
    fun showVideo() {
        if (isViewCreated()) {
            binding?.videoView?.setVideoPath(videoPath)
            playVideo()
        }
    }

    /**
     * Shows backgroundImage over the paused player; tapping it calls playVideo, which hides it
     * again.
     */
    fun pausePlayback() {
        if (isViewCreated()) {
            binding?.videoView?.pause()
            binding?.backgroundImage?.let {
                showView(it)
            }
        }
    }

    private fun playVideo() {
        binding?.videoView?.start()
        binding?.backgroundImage?.let {
            it.hideView()
        }
    }

    // Reads readable, non-empty .mp4 files from the media store and adds them to the list on the main thread.
    private suspend fun getAllVideo() {
        val projection: Array<String> =
            arrayOf(MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_ADDED)

        // Sorted by DATE_ADDED descending, so the newest videos are appended first; a null context
        // gives a null cursor and nothing is added.
        val cursor = context?.contentResolver?.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Video.Media.DATE_ADDED + " DESC"
        )

        try {
            if (cursor?.moveToFirst() == true) {
                do {
                    val videoEntity = VideoEntity("", "", null, 0L, 0L)
                    videoEntity.filePath =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))

                    val file = File(videoEntity.filePath)
                    val isReadable = file.canRead()

                    val fileSize = file.length()

                    // Inside a do-while, continue jumps to the moveToNext condition, so unreadable
                    // or empty files are skipped without ending the loop.
                    if (!isReadable || fileSize == 0L) {
                        continue
                    }

                    videoEntity.size = fileSize
                    videoEntity.fileName =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))

                    videoEntity.duration =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)).coerceAtLeast(0L) /1000

                    // The extension check is case-sensitive, so a name ending in .MP4 is dropped;
                    // each accepted item is added on the main thread one at a time.
                    if (!videoEntity.fileName.isBlank() && videoEntity.fileName.endsWith(".mp4")) {
                        withContext(Dispatchers.Main) {
                            adapter?.addData(videoEntity)
                        }
                        continue
                    }
                } while (cursor.moveToNext())

            }
        } catch (e: Exception) {

        } finally {
            // Cancelling the job surfaces at the withContext call and is caught above, and this
            // close still runs, so the cursor is released on every exit.
            cursor?.close()
        }
    }

    override fun lazyInit() {
        requestFragmentPermission(
            0,
            "\u83b7\u53d6\u76f8\u518c\u56fe\u7247\u9700\u8981\u4f60\u7684\u5b58\u50a8\u6743\u9650"
        ) {
            init()
        }
    }

    fun init() {
        // Both divider decorations use album_select_divide_bg when it resolves, otherwise their
        // default divider.
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 4)
        val drawable = context?.getDrawable(R.drawable.album_select_divide_bg)
        val verticalItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val horizontalItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        if (drawable !== null) {
            verticalItemDecoration.setDrawable(drawable)
            horizontalItemDecoration.setDrawable(drawable)
        }
        binding?.recyclerView?.addItemDecoration(verticalItemDecoration)
        binding?.recyclerView?.addItemDecoration(horizontalItemDecoration)
        binding?.videoView?.setLooping( true)

        adapter = VideoSelectAdapter(context).apply {
            // Selection starts enabled only when PickerManager reports no items already selected.
            selectable =
                PickerManager.getInstance().selectedCount() <= 0
            // Posts type 1 when an item becomes selected and 3 when the selection is cleared, then
            // loads the video only if its path differs from the one already loaded, so clearing
            // the selection leaves the current video playing.
            selectListener = { video, isSelected->
                EventBus.getDefault().post(
                    MediumSelectEvent(if (isSelected) 1 else 3)
                )
                val path = video?.filePath
                if (video != null && videoPath != path && path != null) {
                    videoPath = path
                    binding?.videoView?.setVideoPath(videoPath)
                    playVideo()
                }
            }
        }
        binding?.recyclerView?.adapter = adapter

        binding?.videoView?.onSingleClick { pausePlayback() }
        binding?.backgroundImage?.onSingleClick {
            playVideo()
        }

        // GlobalScope is not tied to the fragment's lifecycle, so the job is kept and cancelled in
        // onDestroy.
        job = GlobalScope.launch(Dispatchers.IO) {
            getAllVideo()
        }
    }

    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }

    @Subscribe
    fun onSelectMediumEvent(event: MediumSelectEvent) {
        // Type 0 clears the selection and disables selecting; every other type re-enables it
        // without changing selectedPosition.
        if (event.type == 0) {
            adapter?.selectedPosition = -1
            adapter?.selectable = false
            adapter?.notifyDataSetChanged()
        } else {
            adapter?.selectable = true
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onStop() {
        if (isViewCreated()) {
            binding?.videoView?.stopPlayback();
        }
        super.onStop()
    }
}
