/*
 * Finds every binding class by listing the directory that holds IncludedHeaderBinding's compiled
 * class, then builds each one with create. Failures are collected, so one run reports every broken
 * layout at once. create prefers a static three-parameter inflate, then a two-parameter one.
 * Otherwise it inflates the layout resource derived from the class name and calls bind.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every compiled binding class of app.binding inflates its layout through its own static inflate
 * (or, for a bind-only class, binds the layout named after it, ImageTextBinding → image_text), so
 * a missing view or a view of the wrong type fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(com.tm.qiaoyu.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // This works only while the classes sit as files on disk, and the directory listing alone
        // decides which bindings get checked.
        File dir = new File(IncludedHeaderBinding.class.getResource("IncludedHeaderBinding.class")
                .toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int tested = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("app.binding." + file.replace(".class", ""));
            try {
                assertNotNull(((ViewBinding) create(type, context, inflater)).getRoot());
                tested++;
            } catch (Throwable e) {
                // Reflection wraps the binding's own exception in InvocationTargetException, so
                // the cause holds the actual inflate error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against the listing quietly finding too few classes: at least 53 must build.
        assertTrue("bindings tested: " + tested, tested >= 53);
    }

    private static Object create(Class<?> type, Context context, LayoutInflater inflater)
            throws Exception {
        for (Method m : type.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.getName().equals("inflate") && p.length == 3) {
                // The FrameLayout only supplies layout parameters; false keeps the inflated root
                // detached from it.
                return m.invoke(null, inflater, new FrameLayout(context), false);
            }
        }
        for (Method m : type.getMethods()) {
            if (m.getName().equals("inflate") && m.getParameterTypes().length == 2) {
                // ViewBinding generates this two-parameter form for merge-rooted layouts, which
                // need a real parent to attach to.
                return m.invoke(null, inflater, new LinearLayout(context));
            }
        }
        // For example, ImageTextBinding becomes ImageText, then Image_Text, then image_text. A
        // digit before a capital also takes an underscore, so Item2CardBinding gives item2_card.
        String name = type.getSimpleName().replace("Binding", "")
                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        // getIdentifier returns 0 for an unknown name, and inflating 0 throws, which lands in the
        // failure list.
        int layout = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        View root = inflater.inflate(layout, new FrameLayout(context), false);
        return type.getMethod("bind", View.class).invoke(null, root);
    }
}
