/*
 * Wraps the feed_detail layout as one object with 42 typed child views plus the LinearLayout root.
 * Most fields are named for what the screen shows, while the layout ids use activity_feed_detail_
 * and feed_item_layout_ names, and the private constructor is the one place that links each
 * id-named argument to its field. Callers go through one of the two inflate overloads, which end
 * in bind, or call bind on an existing tree. bind looks up every child in a fixed order and throws
 * on the first one missing, so a built instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.AlbumView;
import com.tm.qiaoyu.view.audio.FeedAudioView;

public final class FeedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id activity_feed_detail_audioView.
   */
  @NonNull
  public final FeedAudioView introAudioView;

  /**
   * Filled from activity_feed_detail_listView.
   */
  @NonNull
  public final RecyclerView interestRecycler;

  /**
   * Filled from the ImageView activity_feed_detail_master_img.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Filled from activity_feed_detail_master_layout.
   */
  @NonNull
  public final FrameLayout nickLayout;

  /**
   * Filled from the ConstraintLayout activity_feed_detail_mine_layout.
   */
  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Filled from activity_feed_detail_send_layout.
   */
  @NonNull
  public final FrameLayout birthdayLayout;

  /**
   * The five album fields take activity_feed_detail_thumb_1 to thumb_5 in order: this one is
   * thumb_1.
   */
  @NonNull
  public final AlbumView talentAlbum;

  /**
   * Filled from activity_feed_detail_thumb_2.
   */
  @NonNull
  public final AlbumView petAlbum;

  /**
   * Filled from activity_feed_detail_thumb_3.
   */
  @NonNull
  public final AlbumView hobbyAlbum;

  /**
   * Filled from activity_feed_detail_thumb_4.
   */
  @NonNull
  public final AlbumView travelAlbum;

  /**
   * Filled from activity_feed_detail_thumb_5.
   */
  @NonNull
  public final AlbumView videoCoverAlbum;

  /**
   * Filled from activity_feed_detail_user_icon.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * Filled from activity_feed_detail_user_name.
   */
  @NonNull
  public final TextView nickText;

  /**
   * Filled from the ImageView activity_feed_detail_user_sex.
   */
  @NonNull
  public final ImageView avatarButton;

  /**
   * Filled from feed_item_layout_bottom_dz. Its text is the next field, from bottom_dz_txt.
   */
  @NonNull
  public final FrameLayout heightLayout;

  @NonNull
  public final TextView heightText;

  /**
   * Filled from feed_item_layout_bottom_hf_txt, which has no matching container field.
   */
  @NonNull
  public final TextView verifiedText;

  /**
   * Filled from feed_item_layout_bottom_hl. Its text comes from bottom_hl_txt.
   */
  @NonNull
  public final FrameLayout weightLayout;

  @NonNull
  public final TextView weightText;

  /**
   * Filled from feed_item_layout_bottom_pl. Its text comes from bottom_pl_txt.
   */
  @NonNull
  public final FrameLayout roleLayout;

  @NonNull
  public final TextView roleText;

  /**
   * Keeps the same name as its id, feed_item_layout_time_dl_but.
   */
  @NonNull
  public final ImageView feedItemLayoutTimeDlBut;

  /**
   * Filled from feed_item_layout_time_dl_but_layout. Its text comes from time_dl_but_txt.
   */
  @NonNull
  public final FrameLayout hometownLayout;

  @NonNull
  public final TextView hometownText;

  /**
   * Filled from feed_item_layout_time_fs. Its text comes from time_fs_txt.
   */
  @NonNull
  public final FrameLayout professionLayout;

  @NonNull
  public final TextView professionText;

  /**
   * Filled from feed_item_layout_time_jb. Its text comes from time_jb_txt.
   */
  @NonNull
  public final FrameLayout educationLayout;

  @NonNull
  public final TextView educationText;

  /**
   * Filled from feed_item_layout_time_pl. Its text comes from time_pl_txt.
   */
  @NonNull
  public final FrameLayout incomeLayout;

  @NonNull
  public final TextView incomeText;

  /**
   * Filled from feed_item_layout_time_sc. Its text comes from time_sc_txt.
   */
  @NonNull
  public final FrameLayout natureLayout;

  @NonNull
  public final TextView natureText;

  /**
   * Filled from feed_item_layout_time_zs. Its text comes from time_zs_txt.
   */
  @NonNull
  public final FrameLayout emotionLayout;

  @NonNull
  public final TextView emotionText;

  /**
   * Filled from feed_item_layout_top. The next field takes the TextView
   * feed_item_layout_top_bottom_dz.
   */
  @NonNull
  public final FrameLayout datingLayout;

  @NonNull
  public final TextView datingText;

  /**
   * Filled from the FrameLayout feed_item_layout_top_bottom_hl.
   */
  @NonNull
  public final FrameLayout introLayout;

  /**
   * Filled from the TextView feed_item_layout_top_bottom_pl.
   */
  @NonNull
  public final TextView introHintText;

  /**
   * Filled from feed_item_layout_top_fs. The next field takes top_fs_txt.
   */
  @NonNull
  public final FrameLayout interestLayout;

  @NonNull
  public final TextView avatarStatusText;

  /**
   * Filled from feed_item_layout_time.
   */
  @NonNull
  public final TextView birthdayText;

  /**
   * Filled from feed_item_layout_text and typed as a TextView, so click handling goes through the
   * TextView.
   */
  @NonNull
  public final TextView saveButton;

  /**
   * Parameters arrive in the same order bind looks up their ids, and each is stored under a
   * differently named field. Many parameters share a type, such as FrameLayout or TextView, so a
   * call whose arguments are reordered still compiles but stores the wrong views; the call in bind
   * and this list must change together.
   */
  private FeedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FeedAudioView activityFeedDetailAudioView,
      @NonNull RecyclerView activityFeedDetailListView, @NonNull ImageView activityFeedDetailMasterImg,
      @NonNull FrameLayout activityFeedDetailMasterLayout,
      @NonNull ConstraintLayout activityFeedDetailMineLayout,
      @NonNull FrameLayout activityFeedDetailSendLayout, @NonNull AlbumView activityFeedDetailThumb1,
      @NonNull AlbumView activityFeedDetailThumb2, @NonNull AlbumView activityFeedDetailThumb3,
      @NonNull AlbumView activityFeedDetailThumb4, @NonNull AlbumView activityFeedDetailThumb5,
      @NonNull RoundedImageView activityFeedDetailUserIcon, @NonNull TextView activityFeedDetailUserName,
      @NonNull ImageView activityFeedDetailUserSex, @NonNull FrameLayout feedItemLayoutBottomDz,
      @NonNull TextView feedItemLayoutBottomDzTxt, @NonNull TextView feedItemLayoutBottomHfTxt,
      @NonNull FrameLayout feedItemLayoutBottomHl, @NonNull TextView feedItemLayoutBottomHlTxt,
      @NonNull FrameLayout feedItemLayoutBottomPl, @NonNull TextView feedItemLayoutBottomPlTxt,
      @NonNull ImageView feedItemLayoutTimeDlBut,
      @NonNull FrameLayout feedItemLayoutTimeDlButLayout, @NonNull TextView feedItemLayoutTimeDlButTxt,
      @NonNull FrameLayout feedItemLayoutTimeFs, @NonNull TextView feedItemLayoutTimeFsTxt,
      @NonNull FrameLayout feedItemLayoutTimeJb, @NonNull TextView feedItemLayoutTimeJbTxt,
      @NonNull FrameLayout feedItemLayoutTimePl, @NonNull TextView feedItemLayoutTimePlTxt,
      @NonNull FrameLayout feedItemLayoutTimeSc, @NonNull TextView feedItemLayoutTimeScTxt,
      @NonNull FrameLayout feedItemLayoutTimeZs, @NonNull TextView feedItemLayoutTimeZsTxt,
      @NonNull FrameLayout feedItemLayoutTop, @NonNull TextView feedItemLayoutTopBottomDz,
      @NonNull FrameLayout feedItemLayoutTopBottomHl, @NonNull TextView feedItemLayoutTopBottomPl,
      @NonNull FrameLayout feedItemLayoutTopFs, @NonNull TextView feedItemLayoutTopFsTxt,
      @NonNull TextView feedItemLayoutTime, @NonNull TextView feedItemLayoutText) {
    // Root and the 42 children are kept as final references, so a binding always describes the
    // single tree it was built from.
    this.rootView = rootView;
    this.introAudioView = activityFeedDetailAudioView;
    this.interestRecycler = activityFeedDetailListView;
    this.backButton = activityFeedDetailMasterImg;
    this.nickLayout = activityFeedDetailMasterLayout;
    this.topBar = activityFeedDetailMineLayout;
    this.birthdayLayout = activityFeedDetailSendLayout;
    this.talentAlbum = activityFeedDetailThumb1;
    this.petAlbum = activityFeedDetailThumb2;
    this.hobbyAlbum = activityFeedDetailThumb3;
    this.travelAlbum = activityFeedDetailThumb4;
    this.videoCoverAlbum = activityFeedDetailThumb5;
    this.avatarImage = activityFeedDetailUserIcon;
    this.nickText = activityFeedDetailUserName;
    this.avatarButton = activityFeedDetailUserSex;
    this.heightLayout = feedItemLayoutBottomDz;
    this.heightText = feedItemLayoutBottomDzTxt;
    this.verifiedText = feedItemLayoutBottomHfTxt;
    this.weightLayout = feedItemLayoutBottomHl;
    this.weightText = feedItemLayoutBottomHlTxt;
    this.roleLayout = feedItemLayoutBottomPl;
    this.roleText = feedItemLayoutBottomPlTxt;
    this.feedItemLayoutTimeDlBut = feedItemLayoutTimeDlBut;
    this.hometownLayout = feedItemLayoutTimeDlButLayout;
    this.hometownText = feedItemLayoutTimeDlButTxt;
    this.professionLayout = feedItemLayoutTimeFs;
    this.professionText = feedItemLayoutTimeFsTxt;
    this.educationLayout = feedItemLayoutTimeJb;
    this.educationText = feedItemLayoutTimeJbTxt;
    this.incomeLayout = feedItemLayoutTimePl;
    this.incomeText = feedItemLayoutTimePlTxt;
    this.natureLayout = feedItemLayoutTimeSc;
    this.natureText = feedItemLayoutTimeScTxt;
    this.emotionLayout = feedItemLayoutTimeZs;
    this.emotionText = feedItemLayoutTimeZsTxt;
    this.datingLayout = feedItemLayoutTop;
    this.datingText = feedItemLayoutTopBottomDz;
    this.introLayout = feedItemLayoutTopBottomHl;
    this.introHintText = feedItemLayoutTopBottomPl;
    this.interestLayout = feedItemLayoutTopFs;
    this.avatarStatusText = feedItemLayoutTopFsTxt;
    this.birthdayText = feedItemLayoutTime;
    this.saveButton = feedItemLayoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent. The root therefore gets no layout params
   * from a parent and is not attached anywhere.
   */
  @NonNull
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToRoot false, so the parent only supplies layout params. It is
   * attached by hand afterwards, so passing attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Runs 42 lookups in a fixed order, and each step sets id before searching. The first miss
   * breaks out of the labeled block, so later ids are never checked and the error names only that
   * first missing view.
   */
  @NonNull
  public static FeedDetailBinding bind(@NonNull View rootView) {
    // Leaving the block keeps in id the first view that could not be found.
    int id;
    missingId: {
      // The activity_feed_detail_ ids are looked up first, then the feed_item_layout_ ids from
      // bottom_dz onward.
      id = R.id.activity_feed_detail_audioView;
      // findChildViewById returns a generic type, so the assignment casts the found view to the
      // declared class. A layout view of a different class fails here with ClassCastException, not
      // with the missing-view error.
      FeedAudioView activityFeedDetailAudioView = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailAudioView == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_listView;
      RecyclerView activityFeedDetailListView = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailListView == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_master_img;
      ImageView activityFeedDetailMasterImg = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailMasterImg == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_master_layout;
      FrameLayout activityFeedDetailMasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailMasterLayout == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_mine_layout;
      ConstraintLayout activityFeedDetailMineLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailMineLayout == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_send_layout;
      FrameLayout activityFeedDetailSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailSendLayout == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_thumb_1;
      AlbumView activityFeedDetailThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailThumb1 == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_thumb_2;
      AlbumView activityFeedDetailThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailThumb2 == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_thumb_3;
      AlbumView activityFeedDetailThumb3 = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailThumb3 == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_thumb_4;
      AlbumView activityFeedDetailThumb4 = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailThumb4 == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_thumb_5;
      AlbumView activityFeedDetailThumb5 = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailThumb5 == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_user_icon;
      RoundedImageView activityFeedDetailUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailUserIcon == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_user_name;
      TextView activityFeedDetailUserName = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailUserName == null) {
        break missingId;
      }

      id = R.id.activity_feed_detail_user_sex;
      ImageView activityFeedDetailUserSex = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedDetailUserSex == null) {
        break missingId;
      }

      // From here the text views and their FrameLayouts are looked up in pairs, with the container
      // before its _txt child, except bottom_hf_txt, which stands alone.
      id = R.id.feed_item_layout_bottom_dz;
      FrameLayout feedItemLayoutBottomDz = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutBottomDz == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_bottom_dz_txt;
      TextView feedItemLayoutBottomDzTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutBottomDzTxt == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_bottom_hf_txt;
      TextView feedItemLayoutBottomHfTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutBottomHfTxt == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_bottom_hl;
      FrameLayout feedItemLayoutBottomHl = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutBottomHl == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_bottom_hl_txt;
      TextView feedItemLayoutBottomHlTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutBottomHlTxt == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_bottom_pl;
      FrameLayout feedItemLayoutBottomPl = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutBottomPl == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_bottom_pl_txt;
      TextView feedItemLayoutBottomPlTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutBottomPlTxt == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_dl_but;
      ImageView feedItemLayoutTimeDlBut = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimeDlBut == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_dl_but_layout;
      FrameLayout feedItemLayoutTimeDlButLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimeDlButLayout == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_dl_but_txt;
      TextView feedItemLayoutTimeDlButTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimeDlButTxt == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_fs;
      FrameLayout feedItemLayoutTimeFs = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimeFs == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_fs_txt;
      TextView feedItemLayoutTimeFsTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimeFsTxt == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_jb;
      FrameLayout feedItemLayoutTimeJb = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimeJb == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_jb_txt;
      TextView feedItemLayoutTimeJbTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimeJbTxt == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_pl;
      FrameLayout feedItemLayoutTimePl = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimePl == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_pl_txt;
      TextView feedItemLayoutTimePlTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimePlTxt == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_sc;
      FrameLayout feedItemLayoutTimeSc = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimeSc == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_sc_txt;
      TextView feedItemLayoutTimeScTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimeScTxt == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_zs;
      FrameLayout feedItemLayoutTimeZs = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimeZs == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time_zs_txt;
      TextView feedItemLayoutTimeZsTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTimeZsTxt == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_top;
      FrameLayout feedItemLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTop == null) {
        break missingId;
      }

      // top_bottom_dz and top_bottom_pl are declared as TextView while top_bottom_hl between them
      // is a FrameLayout, so the layout must keep those classes for the casts to hold.
      id = R.id.feed_item_layout_top_bottom_dz;
      TextView feedItemLayoutTopBottomDz = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTopBottomDz == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_top_bottom_hl;
      FrameLayout feedItemLayoutTopBottomHl = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTopBottomHl == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_top_bottom_pl;
      TextView feedItemLayoutTopBottomPl = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTopBottomPl == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_top_fs;
      FrameLayout feedItemLayoutTopFs = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTopFs == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_top_fs_txt;
      TextView feedItemLayoutTopFsTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTopFsTxt == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_time;
      TextView feedItemLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutTime == null) {
        break missingId;
      }

      id = R.id.feed_item_layout_text;
      TextView feedItemLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (feedItemLayoutText == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeed. The root is cast to LinearLayout, so bind must
      // be given the root of feed_detail or it throws ClassCastException.
      return new FeedDetailBinding((LinearLayout) rootView, activityFeedDetailAudioView,
          activityFeedDetailListView, activityFeedDetailMasterImg, activityFeedDetailMasterLayout,
          activityFeedDetailMineLayout, activityFeedDetailSendLayout, activityFeedDetailThumb1,
          activityFeedDetailThumb2, activityFeedDetailThumb3, activityFeedDetailThumb4,
          activityFeedDetailThumb5, activityFeedDetailUserIcon, activityFeedDetailUserName,
          activityFeedDetailUserSex, feedItemLayoutBottomDz, feedItemLayoutBottomDzTxt,
          feedItemLayoutBottomHfTxt, feedItemLayoutBottomHl, feedItemLayoutBottomHlTxt,
          feedItemLayoutBottomPl, feedItemLayoutBottomPlTxt,
          feedItemLayoutTimeDlBut, feedItemLayoutTimeDlButLayout, feedItemLayoutTimeDlButTxt,
          feedItemLayoutTimeFs, feedItemLayoutTimeFsTxt, feedItemLayoutTimeJb,
          feedItemLayoutTimeJbTxt, feedItemLayoutTimePl, feedItemLayoutTimePlTxt,
          feedItemLayoutTimeSc, feedItemLayoutTimeScTxt, feedItemLayoutTimeZs,
          feedItemLayoutTimeZsTxt, feedItemLayoutTop, feedItemLayoutTopBottomDz,
          feedItemLayoutTopBottomHl, feedItemLayoutTopBottomPl, feedItemLayoutTopFs,
          feedItemLayoutTopFsTxt, feedItemLayoutTime, feedItemLayoutText);
    }
    // Example: if feed_item_layout_time_jb is absent, id still holds
    // R.id.feed_item_layout_time_jb, and the message ends in a package:id/feed_item_layout_time_jb
    // style name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
