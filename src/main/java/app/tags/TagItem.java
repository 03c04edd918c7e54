/*
 * Mutable row model for the tag list. A category row carries only category. An interest row
 * carries tag, its group and whether it is selected. header is a separate flag that
 * ItemTypeProvider checks first. TagAdapter's click actions change selected in place.
 */
package app.tags;

import com.tm.qiaoyu.entity.InterestItem;

public final class TagItem {
	private String category;
	private boolean selected;
	private InterestItem tag;
	private String group;
	private boolean header;

	public TagItem() {
	}

	public final String getCategory() {
		return this.category;
	}

	public final boolean isSelected() {
		return this.selected;
	}

	public final InterestItem getTag() {
		return this.tag;
	}

	public final String getGroup() {
		return this.group;
	}

	public final boolean isHeader() {
		return this.header;
	}

	public final void setCategory(String category) {
		this.category = category;
	}

	public final void setHeader(boolean header) {
		this.header = header;
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	public final void setTag(InterestItem tag) {
		this.tag = tag;
	}

	public final void setGroup(String group) {
		this.group = group;
	}
}
