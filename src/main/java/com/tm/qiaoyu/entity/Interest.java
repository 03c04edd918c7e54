package com.tm.qiaoyu.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A user's interest tags grouped by category: sport, food, music, movie, pastime and travel. Any
 * category may be missing (null).
 */
public final class Interest {
	@SerializedName("sport")
	private ArrayList<InterestItem> sport;
	@SerializedName("food")
	private ArrayList<InterestItem> food;
	@SerializedName("music")
	private ArrayList<InterestItem> music;
	@SerializedName("movie")
	private ArrayList<InterestItem> movie;
	@SerializedName("pastime")
	private ArrayList<InterestItem> pastime;
	@SerializedName("travel")
	private ArrayList<InterestItem> travel;

	public Interest() {
	}

	@Nullable
	public final ArrayList<InterestItem> getSport() {
		return this.sport;
	}

	@Nullable
	public final ArrayList<InterestItem> getFood() {
		return this.food;
	}

	@Nullable
	public final ArrayList<InterestItem> getMusic() {
		return this.music;
	}

	@Nullable
	public final ArrayList<InterestItem> getMovie() {
		return this.movie;
	}

	@Nullable
	public final ArrayList<InterestItem> getPastime() {
		return this.pastime;
	}

	@Nullable
	public final ArrayList<InterestItem> getTravel() {
		return this.travel;
	}

	/** True when every category is null or empty, i.e. there is no tag to show. */
	public final boolean isAllEmpty() {
		return isEmpty(this.sport) && isEmpty(this.food) && isEmpty(this.music) && isEmpty(this.movie)
				&& isEmpty(this.pastime) && isEmpty(this.travel);
	}

	private static boolean isEmpty(@Nullable ArrayList<InterestItem> list) {
		return list == null || list.isEmpty();
	}
}
