/*
 * Holds the views of the media_host layout, which two screens share: the nested action bar, a
 * FrameLayout for the media content and the RecyclerView listing folders. The constructor finds
 * each view by id once. inflate returns the binding unattached.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.tm.qiaoyu.R;

/** Views of R.layout.media_host (ImageContainActivity, VideoAuthActivity). */
public final class MediaHostBinding implements ViewBinding {
  private final View rootView;
  public final ActionBarBinding titleBar;
  public final android.widget.FrameLayout mediaContainer;
  public final androidx.recyclerview.widget.RecyclerView folderList;

  /**
   * The fields are typed with fully qualified class names; the objects come straight from
   * findViewById.
   */
  private MediaHostBinding(View root) {
    rootView = root;
    titleBar = ActionBarBinding.bind(root.findViewById(R.id.title_bar));
    mediaContainer = root.findViewById(R.id.media_container);
    folderList = root.findViewById(R.id.folder_list);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaHostBinding inflate(@NonNull LayoutInflater inflater) {
    return new MediaHostBinding(inflater.inflate(R.layout.media_host, null, false));
  }
}
