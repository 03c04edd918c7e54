/*
 * Binds activity_topic. inflate creates the tree unattached and bind hands it to the constructor.
 * The constructor casts the root and requires two children, wrapping the included title_bar in an
 * IncludedInputBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;

import java.util.Objects;

/** Binding for layout activity_topic (TopicActivity). */
public final class TopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludedInputBinding titleBar;

  @NonNull
  public final TextView topicDescription;

  private TopicBinding(@NonNull View root) {
    // The cast comes first, so a root that is not a LinearLayout throws ClassCastException before
    // any child is checked.
    this.rootView = (LinearLayout) root;
    // Objects.requireNonNull throws a NullPointerException with the given message when the id is
    // absent. A missing title_bar therefore fails before topic_description is looked up.
    this.titleBar = IncludedInputBinding.bind(Objects.requireNonNull(root.findViewById(R.id.title_bar), "Missing required view with ID: title_bar"));
    this.topicDescription = Objects.requireNonNull(root.findViewById(R.id.topic_description), "Missing required view with ID: topic_description");
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicBinding bind(@NonNull View rootView) {
    return new TopicBinding(rootView);
  }
}
