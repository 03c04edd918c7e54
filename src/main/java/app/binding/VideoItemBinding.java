/*
 * Gives typed, final references to the 37 required child views of the video_item layout plus its
 * ConstraintLayout root. inflate builds the layout detached, attaches it when asked, and hands the
 * root to bind. bind walks the ids in a fixed order, stops at the first one it cannot find, and
 * throws a NullPointerException with that id's resource name. Only when all 37 are found does it
 * cast the root and call the constructor, which copies its positional arguments one-to-one into
 * the fields. A returned binding therefore never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.PortraitView;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, which draws nothing itself and applies its visibility to the
   * views it references in the layout. Changing it can therefore change several views at once.
   */
  @NonNull
  public final Group groupView;

  /**
   * bottomLayout, contentLayout, headerLayout, playLayout, pauseLayout, muteLayout and
   * footerLayout are all ConstraintLayouts found under the root. Each is required and bound as its
   * own field.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView actionDivider;

  /**
   * Plain View fields such as this one, overlayView, separatorView and the three line views only
   * need some view with the right id. Their exact class is not checked.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout playLayout;

  /**
   * avatarImage, found by video_item_avatar_image, is a plain ImageView separate from the two
   * PortraitView fields below.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView badgeDivider;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout pauseLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout muteLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView likeText;

  /**
   * This is one of two PortraitView fields: this one comes from id avatar_view and ownerAvatar
   * from owner_cover. Because they share a type, swapping them in bind or in the constructor call
   * would still compile.
   */
  @NonNull
  public final PortraitView avatarView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * The view with id animation_view must be a LottieAnimationView, or its assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This field is filled from the view with id price_text, so layout edits must keep that id even
   * though the field is named shareText.
   */
  @NonNull
  public final TextView shareText;

  /**
   * previewTexture and cameraTexture are both TextureView, found by preview_texture and
   * camera_texture. With equal types, a mix-up between the two is not caught by the compiler.
   */
  @NonNull
  public final TextureView previewTexture;

  /**
   * ownerAvatar is found by id owner_cover, not by a name matching the field.
   */
  @NonNull
  public final PortraitView ownerAvatar;

  @NonNull
  public final TextureView cameraTexture;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final View lineBottom;

  /**
   * The constructor takes 38 positional arguments, many sharing a type (ImageView, TextView, View,
   * ConstraintLayout). Argument order must match the call in bind exactly, because a swap compiles
   * and binds the wrong view to a field.
   */
  private VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView actionDivider,
      @NonNull View maskView, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull View overlayView,
      @NonNull TextView countText, @NonNull ConstraintLayout playLayout,
      @NonNull ImageView avatarImage, @NonNull TextView durationText,
      @NonNull ImageView badgeDivider, @NonNull View separatorView,
      @NonNull ConstraintLayout pauseLayout, @NonNull TextView titleText,
      @NonNull ImageView coverImage, @NonNull ConstraintLayout muteLayout,
      @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView subtitleText,
      @NonNull TextView likeText, @NonNull PortraitView avatarView,
      @NonNull ImageView statusImage, @NonNull ConstraintLayout footerLayout,
      @NonNull LottieAnimationView animationView, @NonNull TextView shareText,
      @NonNull TextureView previewTexture, @NonNull PortraitView ownerAvatar,
      @NonNull TextureView cameraTexture, @NonNull ImageView giftImage,
      @NonNull ImageView actionImage, @NonNull ImageView badgeImage, @NonNull TextView tagText,
      @NonNull TextView footerText, @NonNull View lineTop, @NonNull View lineMiddle,
      @NonNull View lineBottom) {
    this.rootView = rootView;
    this.groupView = groupView;
    this.bottomLayout = bottomLayout;
    this.actionDivider = actionDivider;
    this.maskView = maskView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.overlayView = overlayView;
    this.countText = countText;
    this.playLayout = playLayout;
    this.avatarImage = avatarImage;
    this.durationText = durationText;
    this.badgeDivider = badgeDivider;
    this.separatorView = separatorView;
    this.pauseLayout = pauseLayout;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.muteLayout = muteLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.likeText = likeText;
    this.avatarView = avatarView;
    this.statusImage = statusImage;
    this.footerLayout = footerLayout;
    this.animationView = animationView;
    this.shareText = shareText;
    this.previewTexture = previewTexture;
    this.ownerAvatar = ownerAvatar;
    this.cameraTexture = cameraTexture;
    this.giftImage = giftImage;
    this.actionImage = actionImage;
    this.badgeImage = badgeImage;
    this.tagText = tagText;
    this.footerText = footerText;
    this.lineTop = lineTop;
    this.lineMiddle = lineMiddle;
    this.lineBottom = lineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView after inflation so that inflate returns the ConstraintLayout
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a view is absent the break leaves id naming
    // that view. For example, if both mute_layout and line_bottom are absent, the message names
    // mute_layout, since it is checked 17th and line_bottom 37th.
    missingId: {
      id = R.id.group_view;
      // The Group is required like every other child, even though it draws nothing. Its absence
      // alone makes bind throw.
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.video_item_bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.action_divider;
      ImageView actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.video_item_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.video_item_header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.video_item_overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.play_layout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      // This lookup feeds the plain ImageView avatarImage. The two PortraitView avatars come from
      // avatar_view and owner_cover further down.
      id = R.id.video_item_avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.badge_divider;
      ImageView badgeDivider = ViewBindings.findChildViewById(rootView, id);
      if (badgeDivider == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.pause_layout;
      ConstraintLayout pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.video_item_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_item_cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.mute_layout;
      ConstraintLayout muteLayout = ViewBindings.findChildViewById(rootView, id);
      if (muteLayout == null) {
        break missingId;
      }

      id = R.id.video_item_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.video_item_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.video_item_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.like_text;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      // The view with id avatar_view must be a PortraitView, or the assignment throws
      // ClassCastException rather than the missing-view error.
      id = R.id.avatar_view;
      PortraitView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.video_item_status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.video_item_footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The price_text lookup fills the shareText local, which is passed to the constructor in
      // that position.
      id = R.id.price_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.preview_texture;
      TextureView previewTexture = ViewBindings.findChildViewById(rootView, id);
      if (previewTexture == null) {
        break missingId;
      }

      // The owner_cover lookup fills ownerAvatar and must match the PortraitView type.
      id = R.id.owner_cover;
      PortraitView ownerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatar == null) {
        break missingId;
      }

      // camera_texture is checked after preview_texture, so with both missing the error names
      // preview_texture.
      id = R.id.camera_texture;
      TextureView cameraTexture = ViewBindings.findChildViewById(rootView, id);
      if (cameraTexture == null) {
        break missingId;
      }

      id = R.id.video_item_gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.video_item_badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.video_item_tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.video_item_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // This is reached only after all 37 lookups succeed. The root cast to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new VideoItemBinding((ConstraintLayout) rootView, groupView, bottomLayout,
          actionDivider, maskView, contentLayout, headerLayout, overlayView, countText,
          playLayout, avatarImage, durationText, badgeDivider, separatorView, pauseLayout,
          titleText, coverImage, muteLayout, iconImage, nameText, subtitleText, likeText,
          avatarView, statusImage, footerLayout, animationView, shareText, previewTexture,
          ownerAvatar, cameraTexture, giftImage, actionImage, badgeImage, tagText, footerText,
          lineTop, lineMiddle, lineBottom);
    }
    // The stored id is turned into its package:type/entry resource name, so the exception shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
