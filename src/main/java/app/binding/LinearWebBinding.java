/*
 * Binds the linear_web layout, a LinearLayout root holding an included bar and a WebView. inflate
 * creates the tree and passes it to bind. bind finds included_bar, wraps it with
 * IncludedInputBinding.bind, then finds web_view, and returns a holder only when both steps
 * succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tm.qiaoyu.R;

public final class LinearWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludedInputBinding includedBar;

  @NonNull
  public final WebView webView;

  private LinearWebBinding(@NonNull final LinearLayout rootView,
      @NonNull final IncludedInputBinding includedBar, @NonNull final WebView webView) {
    this.rootView = rootView;
    this.includedBar = includedBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearWebBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearWebBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. addView
    // attaches it only when asked, and then parent must be non-null.
    final View root = inflater.inflate(R.layout.linear_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearWebBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.included_bar;
      final View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // The included view becomes its own binding before web_view is searched, so any exception
      // from IncludedInputBinding.bind surfaces ahead of a missing web_view.
      final IncludedInputBinding binding_includedBar = IncludedInputBinding.bind(includedBar);

      id = R.id.web_view;
      final WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LinearWebBinding((LinearLayout) rootView,
          binding_includedBar, webView
      );
    }
    // id still holds the lookup that failed, for example web_view when only the WebView is absent,
    // and its resource name goes into the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
