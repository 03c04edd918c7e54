/*
 * Avatar view built around a RoundedImageView from an inflated binding. The constructor reads the
 * portrait_oval attribute, defaulting to true, to choose between an oval and a rounded shape.
 * loadAvatar and setAvatar pass a URL or path to the shared image-loading helper, setLocalRes sets
 * a drawable resource directly, and setUser pulls the avatar from a User. Each method returns
 * quietly when the image view is absent.
 */
package com.tm.qiaoyu.view;

import org.jetbrains.anko.Sdk27PropertiesKt;

import com.tm.qiaoyu.R;

import app.binding.PortraitViewBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.entity.User;

import app.helper.AppHelpersKt;

public final class PortraitView extends FrameLayout {

    /**
     * Set once in the constructor and null-checked on every use.
     */
    private PortraitViewBinding binding;

    public PortraitView(Context context) {
        // Mask 6 defaults both the AttributeSet, to null, and defStyleAttr, to 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    public PortraitView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the AttributeSet and defaults only defStyleAttr.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    public PortraitView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Bit 2 replaces memberLevel with 0 and bit 4 replaces flag with false. The marker argument is
     * ignored.
     */
    public static void loadAvatar$default(PortraitView portraitView, String url, Integer memberLevel, boolean flag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            memberLevel = 0;
        }
        portraitView.loadAvatar(url, memberLevel, (mask & 4) != 0 ? false : flag);
    }

    /**
     * The url may be null here, unlike the path in setAvatar. It is handed on with the same fixed
     * loader options that setAvatar uses.
     */
    public final void loadAvatar(String url, Integer memberLevel, boolean flag) {
        RoundedImageView round = null;
        PortraitViewBinding portraitViewBinding = this.binding;
        round = portraitViewBinding != null ? portraitViewBinding.avatarImage : null;
        if(round == null)
            return ;
		AppHelpersKt.loadImage$default(round, url, true, false, false, false, 28, null);
    }

    /**
     * Rejects a null path before loading, whereas loadAvatar forwards whatever it gets.
     */
    public final void setAvatar(String path) {
        Intrinsics.checkNotNullParameter(path,"path");
        RoundedImageView round = null;
        PortraitViewBinding portraitViewBinding = this.binding;
        round = portraitViewBinding != null ? portraitViewBinding.avatarImage : null;
        if(round == null)
            return ;
		AppHelpersKt.loadImage$default(round, path, true, false, false, false, 28, null);
    }

    public final void setLocalRes(int resId) {
        RoundedImageView round = null;
        PortraitViewBinding portraitViewBinding = this.binding;
        round = portraitViewBinding != null ? portraitViewBinding.avatarImage : null;
        if(round == null)
            return ;
        // Bypasses the image loader and sets the resource synchronously.
        Sdk27PropertiesKt.setImageResource(round, resId);
    }

    public final void setUser(User user) {
        // A null user passes a null url and a null memberLevel. Mask 4 sets only bit 4, so
        // memberLevel stays null rather than becoming 0, and flag defaults to false.
        loadAvatar$default(this, user != null ? user.getAvatar() : null, user != null ? user.getMemberLevel() : null, false, 4, null);
    }

    public PortraitView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context,"context");
        this.binding = PortraitViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The TypedArray must be recycled after reading, which happens once the oval flag has been
        // applied.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PortraitView);
        Intrinsics.checkNotNullExpressionValue(typedArray,"obtainStyledAttributes(...)");
        // With no attribute set, the avatar is drawn as an oval.
        boolean oval = typedArray.getBoolean(R.styleable.PortraitView_portrait_oval, true);

        RoundedImageView round = null;
        PortraitViewBinding portraitViewBinding = this.binding;
        round = portraitViewBinding != null ? portraitViewBinding.avatarImage : null;
        if(round != null)
            round.setOval(oval);
        // Recycled last, because the boolean has already been copied into a local.
        typedArray.recycle();
    }
}
