/*
 * Wraps an already inflated select_price view: bind only looks up the title text, the picker
 * container and the confirm button inside the given root, and keeps the root for getRoot.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tm.qiaoyu.R;

/** Binding of select_price (SelectPricePopup): title, the picker's container and the confirm button. */
public final class SelectPriceBinding implements ViewBinding {
    private final View rootView;
    public final TextView titleText;
    public final FrameLayout pickerContainer;
    public final TextView confirm;

    private SelectPriceBinding(@NonNull View root) {
        rootView = root;
        titleText = root.findViewById(R.id.select_price_title);
        // The field is typed FrameLayout, so a view with this id of another type fails the
        // assignment with a ClassCastException.
        pickerContainer = root.findViewById(R.id.select_price_picker);
        confirm = root.findViewById(R.id.select_price_confirm);
    }

    @NonNull
    public static SelectPriceBinding bind(@NonNull View root) {
        return new SelectPriceBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
