package com.tm.qiaoyu.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A user's profile as the server returns it (api/UserInfo, api/user/v1/card, the match, greet,
 * like, black-list and family lists, and the cached signed-in user). Field names on the wire are
 * the ones editUser and register send for the same data.
 */
public final class User {
	/**
	 * Labels of the option lists the profile editor offers, in the order of their indexes. They
	 * must equal, entry for entry, the string-arrays the profile screen looks the indexes up in
	 * (R.array.nature_options, emotion_options, dating_options and income_options).
	 */
	private static final String[] NATURE_LABELS = {"开朗", "内向", "温柔", "幽默", "稳重", "随和"};
	private static final String[] EMOTIONAL_LABELS = {"单身", "恋爱中", "已婚", "离异", "保密"};
	private static final String[] APPOINTMENT_LABELS = {"接受", "不接受", "看情况"};
	private static final String[] INCOME_LABELS = {"5万以下", "5-10万", "10-20万", "20-30万", "30-50万", "50万以上"};

	@SerializedName("user_id")
	private int id;
	@SerializedName("nick_name")
	private String nick;
	@SerializedName("avatar")
	private String avatar;
	/** Avatar review: 1 = under review (审核中), 2 = rejected (未通过), anything else = no label. */
	@SerializedName("avatar_status")
	private Integer avatarStatus;
	/** Whether the avatar is shown as a page of the profile's media pager. */
	@SerializedName("avatar_show")
	private boolean avatarShow;
	/** "男" or "女", the values registration sends. */
	@SerializedName("sexual")
	private String sexual;
	/** Birthday as "yyyy-MM-dd". */
	@SerializedName("birthday")
	private String birthday;
	@SerializedName("age")
	private int age;
	@SerializedName("constellation")
	private String constellation;
	/** Height in cm; 0 = not set. */
	@SerializedName("height")
	private int height;
	/** Weight in kg; null or 0 = not set. */
	@SerializedName("weight")
	private Integer weight;
	/** Current city. */
	@SerializedName("city")
	private String city;
	/** Distance from the viewer in metres. */
	@SerializedName("distance")
	private Integer distance;
	/** 1 = distance and city hidden from others, 0 = shown (the value setDistanceHide sends). */
	@SerializedName("distance_hide")
	private int distanceHide;
	@SerializedName("hometown_province")
	private String homeProvince;
	@SerializedName("hometown_city")
	private String homeCity;
	@SerializedName("profession")
	private String profession;
	@SerializedName("education")
	private String education;
	/** Index into the nature labels; null = not set. */
	@SerializedName("nature")
	private Integer nature;
	/** Index into the emotional-state labels; null = not set. */
	@SerializedName("emotional")
	private Integer emotional;
	/** Index into the dating-preference labels; null = not set. */
	@SerializedName("appointment")
	private Integer appointment;
	/** Index into the yearly-income labels; null = not set. */
	@SerializedName("income")
	private Integer income;
	@SerializedName("introduction")
	private String intro;
	/** URL of the spoken self-introduction (the voice_url updateManifesto sends). */
	@SerializedName("voice_url")
	private String introAudio;
	/** Length of the spoken self-introduction in seconds. */
	@SerializedName("voice_duration")
	private Integer introAudioDuration;
	@SerializedName("interest")
	private Interest interest;
	@SerializedName("gallery")
	private ArrayList<GalleryItem> gallery;
	@SerializedName("role")
	private String role;
	@SerializedName("phone")
	private String phone;
	@SerializedName("tencent_id")
	private String tencentId;
	/** Membership level shown on the avatar frame. */
	@SerializedName("member_level")
	private Integer memberLevel;
	/** Wealth level, the same value as UserResources' rich_level; "0" or blank = no badge. */
	@SerializedName("rich_level")
	private String wealthLevel;
	/** Account status: 98 = deregistered (the profile shows a placeholder), 99 = banned. */
	@SerializedName("status")
	private Integer status;
	/** Real-name verified. */
	@SerializedName("real")
	private boolean real;
	@SerializedName("goddess")
	private boolean goddess;
	@SerializedName("health")
	private boolean health;
	@SerializedName("online")
	private boolean online;
	/** Whether the viewer already greeted this user (then the card offers chat). */
	@SerializedName("accost")
	private boolean accost;
	/** Whether the viewer likes (watches) this user. */
	@SerializedName("watched")
	private boolean watched;

	public User() {
	}

	public final int getId() {
		return this.id;
	}

	@Nullable
	public final String getNick() {
		return this.nick;
	}

	@Nullable
	public final String getAvatar() {
		return this.avatar;
	}

	public final void setAvatar(@Nullable String avatar) {
		this.avatar = avatar;
	}

	@Nullable
	public final Integer getAvatarStatus() {
		return this.avatarStatus;
	}

	public final void setAvatarStatus(int avatarStatus) {
		this.avatarStatus = avatarStatus;
	}

	public final boolean isAvatarShow() {
		return this.avatarShow;
	}

	/** True when sexual is "男". */
	public final boolean isBoy() {
		return "男".equals(this.sexual);
	}

	/** True when sexual is "女". */
	public final boolean isGirl() {
		return "女".equals(this.sexual);
	}

	@Nullable
	public final String getBirth() {
		return this.birthday;
	}

	public final int getAge() {
		return this.age;
	}

	@Nullable
	public final String getConstellation() {
		return this.constellation;
	}

	public final int getHeight() {
		return this.height;
	}

	@Nullable
	public final Integer getWeight() {
		return this.weight;
	}

	/** BMI from height and weight, e.g. "BMI 21.5"; null when either is not set. */
	@Nullable
	public final String getBMIStr() {
		if (this.height <= 0 || this.weight == null || this.weight <= 0) {
			return null;
		}
		float metres = this.height / 100f;
		return String.format(Locale.US, "BMI %.1f", this.weight / (metres * metres));
	}

	/** Never null: a missing city reads as "". */
	@NonNull
	public final String getCity() {
		return this.city != null ? this.city : "";
	}

	@Nullable
	public final Integer getDistance() {
		return this.distance;
	}

	/** Distance as text: "850m" below 1 km, else "1.5km"; "" when unknown. */
	@NonNull
	public final String distanceStr() {
		if (this.distance == null) {
			return "";
		}
		int metres = this.distance;
		if (metres < 1000) {
			return metres + "m";
		}
		return String.format(Locale.US, "%.1fkm", metres / 1000f);
	}

	/** True when distance_hide is 1. */
	public final boolean distanceHide() {
		return this.distanceHide == 1;
	}

	@Nullable
	public final String getHomeProvince() {
		return this.homeProvince;
	}

	@Nullable
	public final String getHomeCity() {
		return this.homeCity;
	}

	@Nullable
	public final String getProfession() {
		return this.profession;
	}

	@Nullable
	public final String getEducation() {
		return this.education;
	}

	/** The nature label, or "" when not set. */
	@NonNull
	public final String natureStr() {
		return label(NATURE_LABELS, this.nature);
	}

	/** The emotional-state label, or "" when not set. */
	@NonNull
	public final String emotionalStr() {
		return label(EMOTIONAL_LABELS, this.emotional);
	}

	/** The dating-preference label, or "" when not set. */
	@NonNull
	public final String dateStr() {
		return label(APPOINTMENT_LABELS, this.appointment);
	}

	/** The yearly-income label, or "" when not set. */
	@NonNull
	public final String getIncomeStr() {
		return label(INCOME_LABELS, this.income);
	}

	@Nullable
	public final String getIntro() {
		return this.intro;
	}

	@Nullable
	public final String getIntroAudio() {
		return this.introAudio;
	}

	@Nullable
	public final Integer getIntroAudioDuration() {
		return this.introAudioDuration;
	}

	@Nullable
	public final Interest getInterest() {
		return this.interest;
	}

	/** The live list: callers add and remove items in place before saving the cached user. */
	@Nullable
	public final ArrayList<GalleryItem> getGallery() {
		return this.gallery;
	}

	public final void setGallery(@Nullable ArrayList<GalleryItem> gallery) {
		this.gallery = gallery;
	}

	@Nullable
	public final String getRole() {
		return this.role;
	}

	@Nullable
	public final String getPhone() {
		return this.phone;
	}

	@Nullable
	public final String getTencentId() {
		return this.tencentId;
	}

	@Nullable
	public final Integer getMemberLevel() {
		return this.memberLevel;
	}

	@Nullable
	public final String getWealthLevel() {
		return this.wealthLevel;
	}

	@Nullable
	public final Integer getStatus() {
		return this.status;
	}

	public final boolean isReal() {
		return this.real;
	}

	public final boolean isGoddess() {
		return this.goddess;
	}

	public final boolean isHealth() {
		return this.health;
	}

	public final boolean isOnline() {
		return this.online;
	}

	public final boolean isAccost() {
		return this.accost;
	}

	public final void setAccost(boolean accost) {
		this.accost = accost;
	}

	public final boolean getWatched() {
		return this.watched;
	}

	public final void setWatched(boolean watched) {
		this.watched = watched;
	}

	@NonNull
	private static String label(@NonNull String[] labels, @Nullable Integer index) {
		if (index == null || index < 0 || index >= labels.length) {
			return "";
		}
		return labels[index];
	}
}
