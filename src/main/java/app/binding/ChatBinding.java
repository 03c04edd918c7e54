/*
 * Inflates activity_chat and binds the title bar, message list, input box and send button. bind
 * finds the views in a fixed order and stops at the first one that is absent, naming it in a
 * NullPointerException. The constructor only stores views that bind has already found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tm.qiaoyu.R;

/** Binding for layout activity_chat. Every field is non-null once bind returns. */
public final class ChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludedInputBinding titleBar;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final TextView sendButton;

  private ChatBinding(@NonNull LinearLayout rootView, @NonNull IncludedInputBinding titleBar, @NonNull RecyclerView messageList, @NonNull EditText messageInput, @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.messageList = messageList;
    this.messageInput = messageInput;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view afterwards when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // Holds the ID that was looked up last, so after a break it is the ID of the view that was not
    // found, and the message names exactly that view.
    int id;
    // Each absent view breaks out of this labeled block to the throw below; the return inside is
    // reached only when all four are found.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included bar is bound before the remaining lookups, so a view missing inside the bar
      // throws from IncludedInputBinding.bind before the message list is checked.
      IncludedInputBinding binding_titleBar = IncludedInputBinding.bind(titleBar);

      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws ClassCastException.
      return new ChatBinding((LinearLayout) rootView, binding_titleBar, messageList, messageInput, sendButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, with
    // send_button missing, id is R.id.send_button and the message ends with that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
