/*
 * Wraps the item_container layout: a LinearLayout root holding an included image-text view, nine
 * numbered image slots, two further image containers and a pair of left-side and info text views.
 * The included view is not stored as a raw View. bind wraps it in its own ImageTextBinding so
 * callers reach its children through that nested object. Callers go through either inflate
 * overload, which ends in bind, or call bind on an existing tree, and any missing child stops
 * construction with an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;

public final class ItemContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ImageTextBinding built over the view with id article_call_view, not the view itself.
   */
  @NonNull
  public final ImageTextBinding articleCallView;

  /**
   * articleImg1Layout to articleImg9Layout are nine separate fields, so code that fills them by
   * index has to map each number to its field by hand.
   */
  @NonNull
  public final FrameLayout articleImg1Layout;

  @NonNull
  public final FrameLayout articleImg2Layout;

  @NonNull
  public final FrameLayout articleImg3Layout;

  @NonNull
  public final FrameLayout articleImg4Layout;

  @NonNull
  public final FrameLayout articleImg5Layout;

  @NonNull
  public final FrameLayout articleImg6Layout;

  @NonNull
  public final FrameLayout articleImg7Layout;

  @NonNull
  public final FrameLayout articleImg8Layout;

  @NonNull
  public final FrameLayout articleImg9Layout;

  /**
   * Looked up after the nine numbered slots, as a separate container from them.
   */
  @NonNull
  public final FrameLayout articleImgLayout;

  @NonNull
  public final FrameLayout articleImgRegulateLayout;

  @NonNull
  public final TextView articleInfoText;

  @NonNull
  public final FrameLayout articleLeftLayout;

  @NonNull
  public final TextView articleLeftTxt;

  /**
   * Many parameters are FrameLayouts in a row, so the order here must match the call in bind
   * exactly. Swapped arguments compile and would store the wrong slots.
   */
  private ItemContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextBinding articleCallView, @NonNull FrameLayout articleImg1Layout,
      @NonNull FrameLayout articleImg2Layout, @NonNull FrameLayout articleImg3Layout,
      @NonNull FrameLayout articleImg4Layout, @NonNull FrameLayout articleImg5Layout,
      @NonNull FrameLayout articleImg6Layout, @NonNull FrameLayout articleImg7Layout,
      @NonNull FrameLayout articleImg8Layout, @NonNull FrameLayout articleImg9Layout,
      @NonNull FrameLayout articleImgLayout, @NonNull FrameLayout articleImgRegulateLayout,
      @NonNull TextView articleInfoText, @NonNull FrameLayout articleLeftLayout,
      @NonNull TextView articleLeftTxt) {
    this.rootView = rootView;
    this.articleCallView = articleCallView;
    this.articleImg1Layout = articleImg1Layout;
    this.articleImg2Layout = articleImg2Layout;
    this.articleImg3Layout = articleImg3Layout;
    this.articleImg4Layout = articleImg4Layout;
    this.articleImg5Layout = articleImg5Layout;
    this.articleImg6Layout = articleImg6Layout;
    this.articleImg7Layout = articleImg7Layout;
    this.articleImg8Layout = articleImg8Layout;
    this.articleImg9Layout = articleImg9Layout;
    this.articleImgLayout = articleImgLayout;
    this.articleImgRegulateLayout = articleImgRegulateLayout;
    this.articleInfoText = articleInfoText;
    this.articleLeftLayout = articleLeftLayout;
    this.articleLeftTxt = articleLeftTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated without attaching and then attached by hand, so passing attachToParent as
   * true requires a non-null parent.
   */
  @NonNull
  public static ItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 15 children in a fixed order and stops at the first one missing. For the included
   * view, the raw View is found first and then handed to ImageTextBinding.bind.
   */
  @NonNull
  public static ItemContainerBinding bind(@NonNull View rootView) {
    // Leaving the block keeps in id the first view that could not be found.
    int id;
    missingId: {
      // The included view is looked up as a plain View because only its id is needed here. Its own
      // children are resolved by the nested bind.
      id = R.id.article_call_view;
      View articleCallView = ViewBindings.findChildViewById(rootView, id);
      if (articleCallView == null) {
        break missingId;
      }
      // The nested binding is built before articleImg1Layout is searched, so the included view's
      // own checks run before any of the image slots.
      ImageTextBinding binding_articleCallView = ImageTextBinding.bind(articleCallView);

      // Each of the nine numbered slots is checked in turn. If articleImg4Layout is absent, id
      // stays R.id.articleImg4Layout, and slots 5 to 9 are never searched.
      id = R.id.articleImg1Layout;
      FrameLayout articleImg1Layout = ViewBindings.findChildViewById(rootView, id);
      if (articleImg1Layout == null) {
        break missingId;
      }

      id = R.id.articleImg2Layout;
      FrameLayout articleImg2Layout = ViewBindings.findChildViewById(rootView, id);
      if (articleImg2Layout == null) {
        break missingId;
      }

      id = R.id.articleImg3Layout;
      FrameLayout articleImg3Layout = ViewBindings.findChildViewById(rootView, id);
      if (articleImg3Layout == null) {
        break missingId;
      }

      id = R.id.articleImg4Layout;
      FrameLayout articleImg4Layout = ViewBindings.findChildViewById(rootView, id);
      if (articleImg4Layout == null) {
        break missingId;
      }

      id = R.id.articleImg5Layout;
      FrameLayout articleImg5Layout = ViewBindings.findChildViewById(rootView, id);
      if (articleImg5Layout == null) {
        break missingId;
      }

      id = R.id.articleImg6Layout;
      FrameLayout articleImg6Layout = ViewBindings.findChildViewById(rootView, id);
      if (articleImg6Layout == null) {
        break missingId;
      }

      id = R.id.articleImg7Layout;
      FrameLayout articleImg7Layout = ViewBindings.findChildViewById(rootView, id);
      if (articleImg7Layout == null) {
        break missingId;
      }

      id = R.id.articleImg8Layout;
      FrameLayout articleImg8Layout = ViewBindings.findChildViewById(rootView, id);
      if (articleImg8Layout == null) {
        break missingId;
      }

      id = R.id.articleImg9Layout;
      FrameLayout articleImg9Layout = ViewBindings.findChildViewById(rootView, id);
      if (articleImg9Layout == null) {
        break missingId;
      }

      id = R.id.articleImgLayout;
      FrameLayout articleImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleImgLayout == null) {
        break missingId;
      }

      id = R.id.articleImgRegulateLayout;
      FrameLayout articleImgRegulateLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleImgRegulateLayout == null) {
        break missingId;
      }

      id = R.id.articleInfoText;
      TextView articleInfoText = ViewBindings.findChildViewById(rootView, id);
      if (articleInfoText == null) {
        break missingId;
      }

      id = R.id.articleLeftLayout;
      FrameLayout articleLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLeftLayout == null) {
        break missingId;
      }

      id = R.id.articleLeftTxt;
      TextView articleLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (articleLeftTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the root of item_container.
      return new ItemContainerBinding((LinearLayout) rootView, binding_articleCallView,
          articleImg1Layout, articleImg2Layout, articleImg3Layout, articleImg4Layout,
          articleImg5Layout, articleImg6Layout, articleImg7Layout, articleImg8Layout,
          articleImg9Layout, articleImgLayout, articleImgRegulateLayout, articleInfoText,
          articleLeftLayout, articleLeftTxt);
    }
    // The message uses the full resource name of the first missing id, in a package:id/name style
    // form produced by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
