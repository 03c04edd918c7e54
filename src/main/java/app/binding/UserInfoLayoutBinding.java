/*
 * Binds user_info_layout. inflate creates the tree unattached, optionally adds it to parent, and
 * passes the root to bind. bind looks up thirteen required children in order, from the level
 * section through the intro and base-info flow to the interest section. Each lookup records its id
 * before searching, so when one returns null the labeled block ends and that id names the missing
 * view in a NullPointerException. The root is cast and the private constructor called only when
 * all thirteen are found, so every field of a returned binding is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.view.audio.FeedAudioView;

/**
 * Holds the views of R.layout.user_info_layout, which UserInfoLayout inflates into itself: the
 * level section, the intro (text and voice), the base-info chips and the interest chips. Every
 * view is required; the root is a LinearLayout.
 */
public final class UserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final TextView richTitle;

  @NonNull
  public final TextView richLevel;

  @NonNull
  public final TextView charmTitle;

  @NonNull
  public final TextView charmLevel;

  @NonNull
  public final View levelDivider;

  @NonNull
  public final TextView introText;

  @NonNull
  public final FeedAudioView introAudioView;

  @NonNull
  public final FlowLayout baseInfoFlow;

  @NonNull
  public final View interestDivider;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final FlowLayout interestFlow;

  /**
   * Receives views that bind has already found, and only stores them.
   */
  private UserInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView levelTitle,
      @NonNull ConstraintLayout levelLayout, @NonNull TextView richTitle,
      @NonNull TextView richLevel, @NonNull TextView charmTitle, @NonNull TextView charmLevel,
      @NonNull View levelDivider, @NonNull TextView introText, @NonNull FeedAudioView introAudioView,
      @NonNull FlowLayout baseInfoFlow, @NonNull View interestDivider,
      @NonNull TextView interestTitle, @NonNull FlowLayout interestFlow) {
    this.rootView = rootView;
    this.levelTitle = levelTitle;
    this.levelLayout = levelLayout;
    this.richTitle = richTitle;
    this.richLevel = richLevel;
    this.charmTitle = charmTitle;
    this.charmLevel = charmLevel;
    this.levelDivider = levelDivider;
    this.introText = introText;
    this.introAudioView = introAudioView;
    this.baseInfoFlow = baseInfoFlow;
    this.interestDivider = interestDivider;
    this.interestTitle = interestTitle;
    this.interestFlow = interestFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes root the layout's own root. A null parent with attachToParent true throws
    // in addView.
    View root = inflater.inflate(R.layout.user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: when rich_title and intro_text are both missing, level_title and level_layout are
    // found first. The rich_title lookup then returns null, the block breaks with id equal to
    // R.id.rich_title, and only that view is reported; intro_text is never searched.
    missingId: {
      id = R.id.level_title;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.level_layout;
      // findChildViewById searches below each child of rootView, so the rich and charm views are
      // found even if they sit inside levelLayout.
      ConstraintLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.rich_title;
      TextView richTitle = ViewBindings.findChildViewById(rootView, id);
      if (richTitle == null) {
        break missingId;
      }

      id = R.id.rich_level;
      TextView richLevel = ViewBindings.findChildViewById(rootView, id);
      if (richLevel == null) {
        break missingId;
      }

      id = R.id.charm_title;
      TextView charmTitle = ViewBindings.findChildViewById(rootView, id);
      if (charmTitle == null) {
        break missingId;
      }

      id = R.id.charm_level;
      TextView charmLevel = ViewBindings.findChildViewById(rootView, id);
      if (charmLevel == null) {
        break missingId;
      }

      // The dividers are typed as plain View, so a view of any class with these ids is accepted.
      id = R.id.level_divider;
      View levelDivider = ViewBindings.findChildViewById(rootView, id);
      if (levelDivider == null) {
        break missingId;
      }

      id = R.id.intro_text;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.intro_audio_view;
      // The return type is inferred from the target variable. A view of another class under this
      // id therefore throws ClassCastException on assignment instead of taking the missing-view
      // path.
      FeedAudioView introAudioView = ViewBindings.findChildViewById(rootView, id);
      if (introAudioView == null) {
        break missingId;
      }

      id = R.id.base_info_flow;
      FlowLayout baseInfoFlow = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoFlow == null) {
        break missingId;
      }

      id = R.id.interest_divider;
      View interestDivider = ViewBindings.findChildViewById(rootView, id);
      if (interestDivider == null) {
        break missingId;
      }

      id = R.id.interest_title;
      TextView interestTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestTitle == null) {
        break missingId;
      }

      id = R.id.interest_flow;
      FlowLayout interestFlow = ViewBindings.findChildViewById(rootView, id);
      if (interestFlow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing view.
      return new UserInfoLayoutBinding((LinearLayout) rootView, levelTitle, levelLayout, richTitle,
          richLevel, charmTitle, charmLevel, levelDivider, introText, introAudioView, baseInfoFlow,
          interestDivider, interestTitle, interestFlow);
    }
    // getResourceName turns the id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
