package model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** A gift card a lucky gift hands out: which gift (by id), how many, and its name. */
public final class CardItem {
    @SerializedName("gift_id")
    private int giftId;
    @SerializedName("num")
    private int num;
    @SerializedName("name")
    private String name;

    public int getGift_id() {
        return giftId;
    }

    public int getNum() {
        return num;
    }

    @Nullable
    public String getName() {
        return name;
    }
}
