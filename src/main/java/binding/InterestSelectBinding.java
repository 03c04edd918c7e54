/*
 * Holds the views of the interest_select layout: the content view, the header, the confirm button
 * and the RecyclerView. The constructor looks up each view by id once and stores it in a final
 * field. inflate creates the layout with no parent, so the caller must install getRoot() and give
 * the RecyclerView its layout manager and adapter.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.ImageTextBinding;
import com.tm.qiaoyu.R;

/** Views of R.layout.interest_select (InterestSelectActivity). */
public final class InterestSelectBinding implements ViewBinding {
  private final View rootView;
  public final View contentView;
  public final ImageTextBinding header;
  public final TextView confirmButton;
  public final RecyclerView recyclerView;

  /**
   * contentView is separate from rootView; the first is the R.id.content_view child, the second is
   * the inflated root.
   */
  private InterestSelectBinding(View root) {
    rootView = root;
    contentView = root.findViewById(R.id.content_view);
    header = ImageTextBinding.bind(root.findViewById(R.id.header));
    confirmButton = root.findViewById(R.id.confirm_button);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return new InterestSelectBinding(inflater.inflate(R.layout.interest_select, null, false));
  }
}
