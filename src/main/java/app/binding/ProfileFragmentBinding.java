/*
 * Inflates or wraps the profile_fragment tree, whose root must be a ConstraintLayout, and caches
 * forty-one child views, including RoundedImageView, UserInfoLayout, ViewPager and RecyclerView
 * instances. inflate hands the new tree to bind, which checks each id in a fixed order and stops
 * at the first null, throwing a NullPointerException that names it. Constructor parameters keep
 * id-based names while many public fields use different names, so the field comments record which
 * id each field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.UserInfoLayout;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final Barrier barrier;

  /**
   * Holds the CardView found under the card_tab id.
   */
  @NonNull
  public final CardView card;

  /**
   * Holds the ImageView found under the check id.
   */
  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Holds the ImageView under the cover id; the field named cover holds a different view, the one
   * under iv_avatar.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * Holds the text view under the desc_name id.
   */
  @NonNull
  public final TextView captionText;

  /**
   * Holds the FrameLayout under the frame_content id.
   */
  @NonNull
  public final FrameLayout emptyState;

  /**
   * Holds the FrameLayout under the frame_preload id.
   */
  @NonNull
  public final FrameLayout overlay;

  /**
   * Holds the ConstraintLayout under the head_info id.
   */
  @NonNull
  public final ConstraintLayout infoSection;

  /**
   * Holds the ViewPager under the img_page id; the view under the pager id is a RecyclerView
   * stored in list.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * icon1 through icon4 hold the ImageViews under ids iv1 through iv4, in the same order.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  /**
   * Holds the ImageView under the iv5 id, next in sequence after icon4.
   */
  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  /**
   * Holds the RoundedImageView under the iv_a id, which is the first id bind checks.
   */
  @NonNull
  public final RoundedImageView avatar;

  /**
   * Holds the RoundedImageView under the iv_avatar id, not the view under the cover id.
   */
  @NonNull
  public final RoundedImageView cover;

  /**
   * Holds the ImageView under the iv_vip id.
   */
  @NonNull
  public final ImageView moreIcon;

  /**
   * Holds the UserInfoLayout under the layout_bottom id, the last id bind checks.
   */
  @NonNull
  public final UserInfoLayout userInfo;

  /**
   * Holds the ConstraintLayout under the layout_user_info id.
   */
  @NonNull
  public final ConstraintLayout profileSection;

  /**
   * Holds the ConstraintLayout under the media_toolbar id.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * Holds the ConstraintLayout under the mini_player id.
   */
  @NonNull
  public final ConstraintLayout footerSection;

  /**
   * Holds the text view under the nickname id.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Holds the RecyclerView under the pager id.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView pages;

  /**
   * Holds the ImageView under the play id.
   */
  @NonNull
  public final ImageView menuIcon;

  /**
   * Holds the ImageView under the play_exit id.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView playMin;

  /**
   * Holds the ImageView under the play_more id.
   */
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Space spaceH;

  @NonNull
  public final Space spaceHhead;

  /**
   * Typed as a plain View, so callers need a cast before using any subclass method.
   */
  @NonNull
  public final View spaceUm;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView videoExit;

  @NonNull
  public final TextView videoTitle;

  /**
   * Holds the ImageView under the yiliao id.
   */
  @NonNull
  public final ImageView commentIcon;

  /**
   * Holds the FrameLayout under the yiliao_frame id.
   */
  @NonNull
  public final FrameLayout frame;

  /**
   * Parameters are sorted by their id-based names and then stored in fields with different names.
   * When adding a view, keep the argument list in bind aligned with this order: many parameters
   * share a type, so a swapped pair still compiles and silently binds the wrong view.
   */
  private ProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull Barrier barrier, @NonNull CardView cardTab,
      @NonNull ImageView check, @NonNull CoordinatorLayout coordinator, @NonNull ImageView cover,
      @NonNull TextView descName, @NonNull FrameLayout frameContent,
      @NonNull FrameLayout framePreload, @NonNull ConstraintLayout headInfo,
      @NonNull ViewPager imgPage, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView iv7, @NonNull RoundedImageView ivA,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivVip,
      @NonNull UserInfoLayout layoutBottom, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull ConstraintLayout mediaToolbar, @NonNull ConstraintLayout miniPlayer,
      @NonNull TextView nickname, @NonNull RecyclerView pager, @NonNull TextView pages,
      @NonNull ImageView play, @NonNull ImageView playExit, @NonNull TextView playMin,
      @NonNull ImageView playMore, @NonNull NestedScrollView scroll, @NonNull Space spaceH,
      @NonNull Space spaceHhead, @NonNull View spaceUm, @NonNull ImageView videoCover,
      @NonNull ImageView videoExit, @NonNull TextView videoTitle, @NonNull ImageView yiliao,
      @NonNull FrameLayout yiliaoFrame) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.barrier = barrier;
    this.card = cardTab;
    this.likeIcon = check;
    this.coordinator = coordinator;
    this.coverImage = cover;
    this.captionText = descName;
    this.emptyState = frameContent;
    this.overlay = framePreload;
    this.infoSection = headInfo;
    this.pager = imgPage;
    this.icon1 = iv1;
    this.icon2 = iv2;
    this.icon3 = iv3;
    this.icon4 = iv4;
    this.star = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.avatar = ivA;
    this.cover = ivAvatar;
    this.moreIcon = ivVip;
    this.userInfo = layoutBottom;
    this.profileSection = layoutUserInfo;
    this.bottomBar = mediaToolbar;
    this.footerSection = miniPlayer;
    this.timeText = nickname;
    this.list = pager;
    this.pages = pages;
    this.menuIcon = play;
    this.arrow = playExit;
    this.playMin = playMin;
    this.playIcon = playMore;
    this.scroll = scroll;
    this.spaceH = spaceH;
    this.spaceHhead = spaceHhead;
    this.spaceUm = spaceUm;
    this.videoCover = videoCover;
    this.videoExit = videoExit;
    this.videoTitle = videoTitle;
    this.commentIcon = yiliao;
    this.frame = yiliaoFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is added below when attachToParent is
    // true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is unrelated to constructor order and decides the error: with both iv_a and
      // layout_bottom missing, the break happens at iv_a and the message names iv_a.
      id = R.id.iv_a;
      // findChildViewById is generic, so each assignment also checks the found view's class at
      // runtime; a view of the wrong type under an id throws a ClassCastException, not the
      // missing-view exception.
      RoundedImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.space_h;
      Space spaceH = ViewBindings.findChildViewById(rootView, id);
      if (spaceH == null) {
        break missingId;
      }

      id = R.id.frame_preload;
      FrameLayout framePreload = ViewBindings.findChildViewById(rootView, id);
      if (framePreload == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      // space_um is looked up as a plain View, so any view type under that id passes.
      id = R.id.space_um;
      View spaceUm = ViewBindings.findChildViewById(rootView, id);
      if (spaceUm == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.desc_name;
      TextView descName = ViewBindings.findChildViewById(rootView, id);
      if (descName == null) {
        break missingId;
      }

      id = R.id.action_bar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // A Barrier is a View subclass, so it is found by id like any other child.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.head_info;
      ConstraintLayout headInfo = ViewBindings.findChildViewById(rootView, id);
      if (headInfo == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.pages;
      TextView pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.img_page;
      ViewPager imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      id = R.id.card_tab;
      CardView cardTab = ViewBindings.findChildViewById(rootView, id);
      if (cardTab == null) {
        break missingId;
      }

      // The pager id is read as a RecyclerView here; the ViewPager field comes from img_page,
      // checked earlier.
      id = R.id.pager;
      RecyclerView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.play_exit;
      ImageView playExit = ViewBindings.findChildViewById(rootView, id);
      if (playExit == null) {
        break missingId;
      }

      id = R.id.play_min;
      TextView playMin = ViewBindings.findChildViewById(rootView, id);
      if (playMin == null) {
        break missingId;
      }

      id = R.id.media_toolbar;
      ConstraintLayout mediaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaToolbar == null) {
        break missingId;
      }

      id = R.id.play_more;
      ImageView playMore = ViewBindings.findChildViewById(rootView, id);
      if (playMore == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.mini_player;
      ConstraintLayout miniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayer == null) {
        break missingId;
      }

      id = R.id.video_exit;
      ImageView videoExit = ViewBindings.findChildViewById(rootView, id);
      if (videoExit == null) {
        break missingId;
      }

      id = R.id.yiliao;
      ImageView yiliao = ViewBindings.findChildViewById(rootView, id);
      if (yiliao == null) {
        break missingId;
      }

      id = R.id.yiliao_frame;
      FrameLayout yiliaoFrame = ViewBindings.findChildViewById(rootView, id);
      if (yiliaoFrame == null) {
        break missingId;
      }

      id = R.id.space_hhead;
      Space spaceHhead = ViewBindings.findChildViewById(rootView, id);
      if (spaceHhead == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // The custom UserInfoLayout must be the runtime class of the view under layout_bottom, or
      // the generic assignment throws.
      UserInfoLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // All forty-one lookups have succeeded at this point; the root cast to ConstraintLayout is
      // the last step that can fail.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, actionBar, barrier, cardTab,
          check, coordinator, cover, descName, frameContent, framePreload, headInfo, imgPage, iv1,
          iv2, iv3, iv4, iv5, iv6, iv7, ivA, ivAvatar, ivVip, layoutBottom, layoutUserInfo,
          mediaToolbar, miniPlayer, nickname, pager, pages, play, playExit, playMin, playMore,
          scroll, spaceH, spaceHhead, spaceUm, videoCover, videoExit, videoTitle, yiliao,
          yiliaoFrame);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
