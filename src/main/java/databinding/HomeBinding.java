/*
 * Binds fragment_home, whose root is a CoordinatorLayout. It holds an app bar with help,
 * voice-call and video-call buttons, a scrim layout, three tab labels, three indicator views and a
 * ViewPager2. inflate() builds the tree, attaches it to parent only when asked, and passes it to
 * bind(). bind() casts the root, and the constructor looks up every view once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.tm.qiaoyu.R;

/** Binding for layout fragment_home. */
public final class HomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final ImageView voiceCallButton;

  @NonNull
  public final ImageView videoCallButton;

  @NonNull
  public final ConstraintLayout scrimLayout;

  @NonNull
  public final TextView tabRecommend;

  @NonNull
  public final TextView tabOnline;

  @NonNull
  public final TextView tabNearby;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final ViewPager2 viewPager;

  private HomeBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    appBar = rootView.findViewById(R.id.appBar);
    helpButton = rootView.findViewById(R.id.helpButton);
    voiceCallButton = rootView.findViewById(R.id.voiceCallButton);
    videoCallButton = rootView.findViewById(R.id.videoCallButton);
    scrimLayout = rootView.findViewById(R.id.scrimLayout);
    tabRecommend = rootView.findViewById(R.id.tabRecommend);
    tabOnline = rootView.findViewById(R.id.tabOnline);
    tabNearby = rootView.findViewById(R.id.tabNearby);
    indicator1 = rootView.findViewById(R.id.indicator1);
    indicator2 = rootView.findViewById(R.id.indicator2);
    indicator3 = rootView.findViewById(R.id.indicator3);
    // The field is named viewPager, but the id it is looked up by is homePager.
    viewPager = rootView.findViewById(R.id.homePager);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows ViewBinding's View return type to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root takes its layout params from parent;
    // the addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // bind needs a CoordinatorLayout root; any other root view type fails the cast with
    // ClassCastException.
    return new HomeBinding((CoordinatorLayout) rootView);
  }
}
