/*
 * Adds nothing to LevelPageBinding. inflate() gets the shared fragment_level tree from inflateRoot
 * and wraps it, so this page exposes exactly the base class's fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of the charm level page. */
public final class FragmentCharmBinding extends LevelPageBinding {
    private FragmentCharmBinding(@NonNull View root) {
        super(root);
    }

    @NonNull
    public static FragmentCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new FragmentCharmBinding(inflateRoot(inflater, parent, attachToParent));
    }
}
