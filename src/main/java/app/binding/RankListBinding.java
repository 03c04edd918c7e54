/*
 * Binds the rank_list layout, a ConstraintLayout root with sixteen required child views. inflate
 * creates the tree, and bind looks up each child by id and keeps them in final fields. Lookups run
 * in a fixed order, so the NullPointerException for absent views names only the first missing id.
 * A later missing view stays unreported until that one is present. There is no inflate overload
 * without a parent, so callers always pass a parent or null explicitly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.dialog.top.TopPersonView;
import com.tm.qiaoyu.view.user.SexAgeView;

/**
 * An immutable holder: every field is final and set once by the private constructor, which only
 * bind calls.
 */
public final class RankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * A custom SexAgeView found under uf_text_view. Its type is checked only by the assignment in
   * bind.
   */
  @NonNull
  public final SexAgeView ufTextView;

  @NonNull
  public final TopPersonView onePersonLayout;

  @NonNull
  public final TopPersonView threePersonLayout;

  @NonNull
  public final TopPersonView twoPersonLayout;

  /**
   * Typed as a plain View, so any view class under view_status_line is accepted.
   */
  @NonNull
  public final View viewStatusLine;

  @NonNull
  public final RoundedImageView bgImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView userNicknameText;

  @NonNull
  public final TextView userRankText;

  @NonNull
  public final TextView userScoreText;

  @NonNull
  public final TextView userTimeText;

  /**
   * Stores references only. It makes no checks and relies on bind having already rejected each
   * missing view.
   */
  private RankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flLayout,
      @NonNull RoundedImageView avatarImage, @NonNull SexAgeView ufTextView,
      @NonNull TopPersonView onePersonLayout, @NonNull TopPersonView threePersonLayout,
      @NonNull TopPersonView twoPersonLayout, @NonNull View viewStatusLine,
      @NonNull RoundedImageView bgImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView userNicknameText, @NonNull TextView userRankText,
      @NonNull TextView userScoreText, @NonNull TextView userTimeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flLayout = flLayout;
    this.avatarImage = avatarImage;
    this.ufTextView = ufTextView;
    this.onePersonLayout = onePersonLayout;
    this.threePersonLayout = threePersonLayout;
    this.twoPersonLayout = twoPersonLayout;
    this.viewStatusLine = viewStatusLine;
    this.bgImage = bgImage;
    this.recyclerView = recyclerView;
    this.userNicknameText = userNicknameText;
    this.userRankText = userRankText;
    this.userScoreText = userScoreText;
    this.userTimeText = userTimeText;
  }

  /**
   * Returns the same object that bind received, so it is the root that inflate produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the call returns the inflated root, not parent. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rank_list_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      // rank_list_avatar_image feeds avatarImage and bg_image feeds bgImage. Both must be
      // RoundedImageView instances.
      id = R.id.rank_list_avatar_image;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.uf_text_view;
      // findChildViewById returns a generic type. If the view under an id has another class, this
      // assignment throws ClassCastException instead of taking the missing-id path.
      SexAgeView ufTextView = ViewBindings.findChildViewById(rootView, id);
      if (ufTextView == null) {
        break missingId;
      }

      id = R.id.one_person_layout;
      TopPersonView onePersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onePersonLayout == null) {
        break missingId;
      }

      // Looked up in the order one, three, two. So if both three_person_layout and
      // two_person_layout are missing, the message names three_person_layout.
      id = R.id.three_person_layout;
      TopPersonView threePersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (threePersonLayout == null) {
        break missingId;
      }

      id = R.id.two_person_layout;
      TopPersonView twoPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoPersonLayout == null) {
        break missingId;
      }

      id = R.id.view_status_line;
      View viewStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLine == null) {
        break missingId;
      }

      id = R.id.bg_image;
      RoundedImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // Found under rank_list_recycler_view. This binding only hands out the RecyclerView and sets
      // no adapter or layout manager on it.
      id = R.id.rank_list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.user_nickname_text;
      TextView userNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (userNicknameText == null) {
        break missingId;
      }

      id = R.id.user_rank_text;
      TextView userRankText = ViewBindings.findChildViewById(rootView, id);
      if (userRankText == null) {
        break missingId;
      }

      id = R.id.user_score_text;
      TextView userScoreText = ViewBindings.findChildViewById(rootView, id);
      if (userScoreText == null) {
        break missingId;
      }

      // The last lookup. Only when it passes is the binding built.
      id = R.id.user_time_text;
      TextView userTimeText = ViewBindings.findChildViewById(rootView, id);
      if (userTimeText == null) {
        break missingId;
      }

      // Arguments follow lookup order. The root is cast without a check and must be a
      // ConstraintLayout.
      return new RankListBinding((ConstraintLayout) rootView, contentLayout, headerLayout,
          coordinatorLayout, flLayout, avatarImage, ufTextView, onePersonLayout,
          threePersonLayout, twoPersonLayout, viewStatusLine, bgImage, recyclerView,
          userNicknameText, userRankText, userScoreText, userTimeText);
    }
    // id holds the last lookup attempted. For example, a missing user_score_text ends with id at
    // that value and a message ending in :id/user_score_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
