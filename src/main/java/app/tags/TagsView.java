/*
 * View contract for the tag screen. showLoadFailed defaults to doing nothing.
 */
package app.tags;

import com.tm.qiaoyu.base.BaseView;

import java.util.List;

public interface TagsView extends BaseView {

	default void showLoadFailed() {
	}

	void showTags(List<TagItem> items);
}
