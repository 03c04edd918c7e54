/*
 * Maps each TagItem to a row type: 0 when it is flagged as a header, 1 when it has a non-blank
 * category, and 2 otherwise.
 */
package app.tags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import java.util.List;

public final class ItemTypeProvider extends BaseMultiTypeDelegate {
    ItemTypeProvider() {
        super();
    }

    @Override
    public int getItemType(List data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            TagItem item = (TagItem) data.get(position);
            if (item.isHeader()) {
                return 0;
            } else {
                String category = item.getCategory();
                return category != null && !StringsKt.isBlank(category) ? 1 : 2;
            }
        } catch (Exception e) {
            // Any exception, such as a bad cast or an out-of-range position, yields -1, which
            // TagAdapter binds to its invalid layout.
            return -1;
        }
    }
}
