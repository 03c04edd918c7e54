/*
 * Inflates or wraps the container_layout view tree, whose root must be a LinearLayout, and caches
 * its children in final fields. Both inflate overloads end in bind, which looks each id up in
 * turn, binds the included subtree through BannerItemBinding.bind, and throws a
 * NullPointerException naming the first id it cannot find. The one-argument inflate passes no
 * parent, so the returned tree is detached and any attaching is left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.qiaoyu.R;

public final class ContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView header;

  /**
   * Binding for the subtree under the included id, built by BannerItemBinding.bind, not a plain
   * view.
   */
  @NonNull
  public final BannerItemBinding titleBar;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView text1;

  private ContainerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView caption,
      @NonNull LinearLayout container, @NonNull TextView footerText, @NonNull TextView header,
      @NonNull BannerItemBinding included, @NonNull LinearLayout panel,
      @NonNull LinearLayout row, @NonNull TextView text1) {
    this.rootView = rootView;
    this.caption = caption;
    this.container = container;
    this.footerText = footerText;
    this.header = header;
    this.titleBar = included;
    this.panel = panel;
    this.row = row;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater can take layout parameters from parent without adding
    // the view; parent is only dereferenced by the addView below, so attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.container_layout, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing id, the root is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The included subtree is bound right away, so any exception from BannerItemBinding.bind
      // propagates before container or any later id is checked.
      BannerItemBinding binding_included = BannerItemBinding.bind(included);

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.row;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Lookup order differs from constructor order, and only lookup order decides which missing
      // id is reported: with both panel and text1 absent, the message names panel.
      return new ContainerLayoutBinding((LinearLayout) rootView, caption, container, footerText,
          header, binding_included, panel, row, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
