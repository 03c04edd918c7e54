/*
 * Binds the refresh_layout layout, whose root is a custom SwipeRefreshLayout. inflate creates the
 * tree, bind looks up 29 required descendants by id, and the private constructor stores them with
 * the root in final fields. The root is exposed twice, as getRoot() and as the refreshLayout
 * field, and both are the same object. Any absent id makes bind throw a NullPointerException
 * naming the first one missed in its fixed lookup order, so a partial binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.SwipeRefreshLayout;

/**
 * Every view field is public and final. The private constructor is reached only from bind.
 */
public final class RefreshLayoutBinding implements ViewBinding {
  /**
   * The same object as refreshLayout: both are set from the single cast in bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as a plain View, like overlayView, so any view class under attention_view is accepted.
   */
  @NonNull
  public final View attentionView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Filled from the media_view id, not from an id named after the field.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout nameDescLayout;

  @NonNull
  public final ImageView markImage;

  @NonNull
  public final ImageView leftIconImage;

  @NonNull
  public final ImageView rightIconImage;

  /**
   * Kept apart from playWayLayout: it is found by payway_layout, while that field uses
   * play_way_layout.
   */
  @NonNull
  public final LinearLayout paywayLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout playWayLayout;

  @NonNull
  public final ConstraintLayout promptLayout;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView priceText;

  /**
   * Filled from the owner_cover id.
   */
  @NonNull
  public final RoundedImageView coverImage;

  /**
   * Not looked up by id: it is the root view itself, cast to SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout priceTimeLayout;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout tabContentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView valueText;

  /**
   * Takes 31 references in lookup order, with the root both first and at the refreshLayout
   * position. It checks nothing and relies on bind.
   */
  private RefreshLayoutBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View attentionView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView closeImage,
      @NonNull LinearLayout descLayout, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout infoLayout, @NonNull ImageView logoImage,
      @NonNull TextView nameText, @NonNull LinearLayout nameDescLayout,
      @NonNull ImageView markImage, @NonNull ImageView leftIconImage,
      @NonNull ImageView rightIconImage, @NonNull LinearLayout paywayLayout,
      @NonNull View overlayView, @NonNull ConstraintLayout cardLayout,
      @NonNull LinearLayout playWayLayout, @NonNull ConstraintLayout promptLayout,
      @NonNull ConstraintLayout tabLayout, @NonNull TextView priceText,
      @NonNull RoundedImageView coverImage, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView statusImage, @NonNull TextView statusText,
      @NonNull LinearLayout priceTimeLayout, @NonNull LinearLayout qrCodeLayout,
      @NonNull TextView titleText, @NonNull ConstraintLayout tabContentLayout,
      @NonNull TextView subtitleText, @NonNull TextView tipText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.attentionView = attentionView;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.descLayout = descLayout;
    this.footerLayout = footerLayout;
    this.infoLayout = infoLayout;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.nameDescLayout = nameDescLayout;
    this.markImage = markImage;
    this.leftIconImage = leftIconImage;
    this.rightIconImage = rightIconImage;
    this.paywayLayout = paywayLayout;
    this.overlayView = overlayView;
    this.cardLayout = cardLayout;
    this.playWayLayout = playWayLayout;
    this.promptLayout = promptLayout;
    this.tabLayout = tabLayout;
    this.priceText = priceText;
    this.coverImage = coverImage;
    this.refreshLayout = refreshLayout;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.priceTimeLayout = priceTimeLayout;
    this.qrCodeLayout = qrCodeLayout;
    this.titleText = titleText;
    this.tabContentLayout = tabContentLayout;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the call returns the layout's own root, which bind casts.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attention_view;
      View attentionView = ViewBindings.findChildViewById(rootView, id);
      if (attentionView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The logoImage local is read from media_view, so an error at this step names media_view,
      // not an id containing logo.
      id = R.id.media_view;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.refresh_layout_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_desc_layout;
      LinearLayout nameDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameDescLayout == null) {
        break missingId;
      }

      id = R.id.mark_image;
      ImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      id = R.id.left_icon_image;
      ImageView leftIconImage = ViewBindings.findChildViewById(rootView, id);
      if (leftIconImage == null) {
        break missingId;
      }

      id = R.id.right_icon_image;
      ImageView rightIconImage = ViewBindings.findChildViewById(rootView, id);
      if (rightIconImage == null) {
        break missingId;
      }

      id = R.id.payway_layout;
      LinearLayout paywayLayout = ViewBindings.findChildViewById(rootView, id);
      if (paywayLayout == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.play_way_layout;
      LinearLayout playWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (playWayLayout == null) {
        break missingId;
      }

      id = R.id.prompt_layout;
      ConstraintLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      // This id carries the refresh_layout_ prefix, as do the name, status, title and subtitle
      // text ids. The field names drop it.
      id = R.id.refresh_layout_tab_layout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // owner_cover feeds coverImage; here too the field and id names differ.
      id = R.id.owner_cover;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root of another class throws
      // ClassCastException only after the twenty preceding lookups succeed, while an earlier
      // missing id still yields the NullPointerException first.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast. Missing ids from here on are reported only once the cast
      // has succeeded.
      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.refresh_layout_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.price_time_layout;
      LinearLayout priceTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTimeLayout == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tab_content_layout;
      ConstraintLayout tabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabContentLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The last lookup: getting past it means all 29 children were found.
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // refreshLayout is passed twice, as the root and as its own field.
      return new RefreshLayoutBinding(refreshLayout, attentionView, bottomLayout, closeImage,
          descLayout, footerLayout, infoLayout, logoImage, nameText, nameDescLayout, markImage,
          leftIconImage, rightIconImage, paywayLayout, overlayView, cardLayout, playWayLayout,
          promptLayout, tabLayout, priceText, coverImage, refreshLayout, statusImage, statusText,
          priceTimeLayout, qrCodeLayout, titleText, tabContentLayout, subtitleText, tipText,
          valueText);
    }
    // id still holds the lookup that failed. For example, a missing tip_text gives a message
    // ending in :id/tip_text, which means every earlier view, including the status and title
    // views, was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
