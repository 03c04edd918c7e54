/*
 * Binds the multi_text_recycler layout: a ConstraintLayout root with back, share and banner
 * images, title, subtitle, hint and count TextViews, a TextSwitcher, a RecyclerView, and an
 * included sub-layout wrapped in BannerItemBinding. inflate builds the tree and defers to bind.
 * bind performs ten ordered lookups, and the private constructor stores the results in final
 * fields. Any lookup that fails stops the sequence and turns into a NullPointerException that
 * names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;

public final class MultiTextRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextSwitcher noticeSwitcher;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final BannerItemBinding includedLayout;

  private MultiTextRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView titleText, @NonNull ImageView shareImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleText,
      @NonNull TextView hintText, @NonNull TextView countText,
      @NonNull TextSwitcher noticeSwitcher, @NonNull ImageView bannerImage,
      @NonNull BannerItemBinding includedLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.titleText = titleText;
    this.shareImage = shareImage;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.countText = countText;
    this.noticeSwitcher = noticeSwitcher;
    this.bannerImage = bannerImage;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTextRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTextRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater size the root for that container. The
    // addView below attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_text_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTextRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order matters for error reporting. If both share_image and tag_text are absent, the
    // break happens at share_image with id equal to R.id.share_image, and the later lookups never
    // run.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // hintText is read from R.id.content_text, and countText, two lookups below, is read from
      // R.id.tag_text. The layout must keep these ids on those two TextViews.
      id = R.id.content_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The view found here must be a TextSwitcher. A different type under this id throws
      // ClassCastException on assignment rather than taking the missing-view path.
      id = R.id.notice_switcher;
      TextSwitcher noticeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (noticeSwitcher == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The included banner is located by R.id.container and wrapped by BannerItemBinding.bind,
      // which throws by itself if any view inside the include is absent.
      id = R.id.container;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      BannerItemBinding binding_includedLayout = BannerItemBinding.bind(includedLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MultiTextRecyclerBinding((ConstraintLayout) rootView, backImage, titleText,
          shareImage, recyclerView, subtitleText, hintText, countText, noticeSwitcher, bannerImage,
          binding_includedLayout);
    }
    // getResourceName converts the held id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
