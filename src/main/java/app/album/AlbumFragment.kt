/*
 * Fragment that, once storage permission is granted, builds a four-column grid with an
 * AlbumAdapter and a large preview above it. It takes cover taps and limit warnings from the
 * adapter and selection changes from PickerManager, turning the latter into MediumSelectEvent
 * posts. Incoming MediumSelectEvents toggle the adapter's checkboxes. Until init has run, the
 * adapter is null and updatePreview and the event handler only touch the binding.
 */
package app.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.AppBarListBinding
import app.helper.checkActivityPermission
import app.helper.loadCdnImage
import app.helper.trackPage
import com.parorisim.picker.PickerManager
import com.tm.qiaoyu.R
import com.tm.qiaoyu.base.BaseFragment
import com.tm.qiaoyu.base.BaseViewModel
import com.tm.qiaoyu.ui.feed.photo.ImageContainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.event.MediumSelectEvent
import toast.showToast

class AlbumFragment : BaseFragment<Any, BaseViewModel, AppBarListBinding>(true),
    AlbumAdapter.PickerListener, PickerManager.Listener {

    private var adapter: AlbumAdapter? = null

    override fun viewModelClass(): Nothing? {
        return null
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): AppBarListBinding {
        return AppBarListBinding.inflate(layoutInflater, container, false)
    }

    override fun onMaxReached() {
        context?.let { context ->
            context.showToast("最多选择9张图片哦...")
        }
    }

    /**
     * Posts type 0 while at least one path is selected and type 3 once the count drops to zero;
     * the index, path and flag passed in are not used.
     */
    override fun onSelectionChanged(index: Int, path: String, checked: Boolean) {
        val selected = PickerManager.getInstance().selectedCount()
        if (selected > 0) {
            EventBus.getDefault().post(MediumSelectEvent(0))
        } else {
            EventBus.getDefault().post(MediumSelectEvent(3))
        }
    }

    fun init() {
        trackPage("zhouhaihcohaochoahcoah")
        (activity as? ImageContainActivity)?.setupToolbar()
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 4)
        val divider = context?.resources?.getDrawable(R.drawable.divider_10_white)
        val verticalDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val horizontalDecoration =
            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        // Both decorations share one drawable, which spaces cells in rows and in columns; if the
        // lookup gives null, they keep their default divider.
        divider?.let {
            verticalDecoration.setDrawable(it)
            horizontalDecoration.setDrawable(it)
        }
        binding?.recyclerView?.addItemDecoration(verticalDecoration)
        binding?.recyclerView?.addItemDecoration(horizontalDecoration)
        PickerManager.getInstance().addListener(this)
        adapter = AlbumAdapter(R.layout.item_album).apply {
            listener = this@AlbumFragment
        }
        binding?.recyclerView?.adapter = adapter
    }

    fun updatePreview() {
        val images = PickerManager.getInstance().selectedPaths()
        // The grid lists only the selected paths and the preview shows the first of them; with
        // none selected, the preview keeps its previous image.
        adapter?.setList(images)
        if (isViewAttached() && images.size > 0) {
            val image = images.firstOrNull() ?: ""
            binding?.imageView?.loadCdnImage(image, false)
        }
    }

    @Subscribe
    fun onSelectMediumEvent(event: MediumSelectEvent) {
        // Type 1 empties the picker's selected list directly and hides the checkboxes; any other
        // type shows them again. Both cases rebind all cells so badges and icons follow.
        if (event.type == 1) {
            PickerManager.getInstance().selectedItems().clear()
            adapter?.isShowCheckbox = false
            adapter?.notifyDataSetChanged()
        } else {
            adapter?.isShowCheckbox = true
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onItemSelected(path: String, position: Int) {
        binding?.imageView?.loadCdnImage(path, false)
        binding?.appBarLayout?.setExpanded(true, true)
        // Expands the app bar to reveal the preview and scrolls the tapped cell to the top of the
        // grid; the cast relies on the GridLayoutManager set in init.
        binding?.recyclerView?.layoutManager?.let {
            (it as GridLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * init runs only in the granted callback, so without storage permission the grid gets no
     * layout manager or adapter.
     */
    override fun onFirstVisible() {
        checkActivityPermission(
            0,
            "获取相册图片需要你的存储权限"
        ) {
            init()
        }
    }
}
