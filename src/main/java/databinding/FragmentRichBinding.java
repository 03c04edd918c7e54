/*
 * Only a typed wrapper. inflate() gets the fragment_level tree from LevelPageBinding.inflateRoot
 * and passes it to the shared constructor, so its fields are those of LevelPageBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of the wealth level page. */
public final class FragmentRichBinding extends LevelPageBinding {
    private FragmentRichBinding(@NonNull View root) {
        super(root);
    }

    @NonNull
    public static FragmentRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new FragmentRichBinding(inflateRoot(inflater, parent, attachToParent));
    }
}
