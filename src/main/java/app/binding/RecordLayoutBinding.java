/*
 * Binds record_layout in a different way from a detached inflate: the layout's views are added
 * straight into parent, so parent itself becomes the root. The six child views are then searched
 * below parent, and none of these lookups is checked, so a field is null when its id is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.RecordWaveView;

/** Views of R.layout.record_layout, a merge layout inflated into RecordLayout. */
public final class RecordLayoutBinding implements ViewBinding {
  private final ViewGroup rootView;
  public final RecordWaveView waveView;
  public final ImageView statusIcon;
  public final TextView statusText;
  public final TextView durationText;
  public final ImageView leftAction;
  public final ImageView rightAction;

  /**
   * root is the host ViewGroup rather than a separately inflated root. findViewById therefore
   * searches everything under it, including views it held before the inflate.
   */
  private RecordLayoutBinding(ViewGroup root) {
    rootView = root;
    waveView = root.findViewById(R.id.record_wave);
    statusIcon = root.findViewById(R.id.record_status_icon);
    statusText = root.findViewById(R.id.record_status);
    durationText = root.findViewById(R.id.record_duration);
    leftAction = root.findViewById(R.id.record_left_action);
    rightAction = root.findViewById(R.id.record_right_action);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This two-argument inflate with a non-null parent attaches the layout's views to parent at
    // once. That is why bind is handed parent rather than the returned view.
    inflater.inflate(R.layout.record_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RecordLayoutBinding bind(@NonNull ViewGroup parent) {
    return new RecordLayoutBinding(parent);
  }
}
