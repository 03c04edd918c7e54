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
import com.tm.qiaoyu.view.SwipeRefreshLayout;

/**
 * Holds every required view of the layout whose root is a SwipeRefreshLayout. Instances come only
 * from bind, because the constructor is private, so a binding never exists with any field unset.
 */
public final class RefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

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

  @NonNull
  public final RoundedImageView coverImage;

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
   * Arguments are positional, and many share a type: nine LinearLayout and seven TextView.
   * Swapping two same-typed arguments still compiles but binds the wrong views. rootView and
   * refreshLayout always receive the same object.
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
    // This is the same instance as the public refreshLayout field.
    return rootView;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply LayoutParams for the root.
    // It also makes inflate return the layout's own root rather than parent, and bind needs that
    // root.
    View root = inflater.inflate(2131558671, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup is required. The block is left only by returning a complete binding or by
    // break, and after a break id still holds the id that was not found.
    missingId: {
      id = 2131362561;
      View attentionView = ViewBindings.findChildViewById(rootView, id);
      if (attentionView == null) {
        break missingId;
      }

      id = 2131362791;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362794;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131362833;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = 2131362873;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362885;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131362944;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362947;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362948;
      LinearLayout nameDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameDescLayout == null) {
        break missingId;
      }

      id = 2131362953;
      ImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      id = 2131362965;
      ImageView leftIconImage = ViewBindings.findChildViewById(rootView, id);
      if (leftIconImage == null) {
        break missingId;
      }

      id = 2131362966;
      ImageView rightIconImage = ViewBindings.findChildViewById(rootView, id);
      if (rightIconImage == null) {
        break missingId;
      }

      id = 2131362969;
      LinearLayout paywayLayout = ViewBindings.findChildViewById(rootView, id);
      if (paywayLayout == null) {
        break missingId;
      }

      id = 2131362970;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = 2131362979;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = 2131362982;
      LinearLayout playWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (playWayLayout == null) {
        break missingId;
      }

      id = 2131362985;
      ConstraintLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = 2131362986;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363064;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131363114;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is the refresh layout. If rootView is not
      // a SwipeRefreshLayout, this cast throws ClassCastException. It runs only after the lookups
      // above succeed, so a missing earlier view is reported first.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = 2131363169;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = 2131363170;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363206;
      LinearLayout priceTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTimeLayout == null) {
        break missingId;
      }

      id = 2131363263;
      LinearLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = 2131363264;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363291;
      ConstraintLayout tabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabContentLayout == null) {
        break missingId;
      }

      id = 2131363316;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363325;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131363327;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new RefreshLayoutBinding(refreshLayout, attentionView, bottomLayout, closeImage,
          descLayout, footerLayout, infoLayout, logoImage, nameText, nameDescLayout, markImage,
          leftIconImage, rightIconImage, paywayLayout, overlayView, cardLayout, playWayLayout,
          promptLayout, tabLayout, priceText, coverImage, refreshLayout, statusImage, statusText,
          priceTimeLayout, qrCodeLayout, titleText, tabContentLayout, subtitleText, tipText,
          valueText);
    }
    // The numeric id is turned into its resource name so the message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views surface as NullPointerException, with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
