/*
 * Binds text_content. inflate creates the tree with no parent, and bind looks up the close button
 * and the text by id without checking either.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;

/** Binding of text_content (TextContentPopup): the close button and the text. */
public final class TextContentBinding implements ViewBinding {
    private final View rootView;
    public final View btnClose;
    public final TextView tvContent;

    private TextContentBinding(@NonNull View root) {
        rootView = root;
        btnClose = root.findViewById(R.id.text_content_close);
        tvContent = root.findViewById(R.id.text_content_text);
    }

    @NonNull
    public static TextContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no LayoutParams, so the code that
        // shows this view must supply its size.
        return bind(inflater.inflate(R.layout.text_content, null, false));
    }

    @NonNull
    public static TextContentBinding bind(@NonNull View root) {
        return new TextContentBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
