/*
 * Fills a profile panel from a User and a UserResources object by showing, hiding and filling
 * views held in an inflated binding, and by rebuilding two flow layouts of small label views. The
 * three-argument constructor inflates the binding once and attaches it to this frame. Every later
 * step reads views through the binding and skips any view that is null. setUser stores the id and
 * nick, then fills the intro text, the intro audio and its play click, the interest chips and the
 * basic-info chips, in that order. updateUserResources is called separately and shows or hides the
 * level block and writes the rich and charm titles and levels.
 */
package com.tm.qiaoyu.view;

import app.binding.UserInfoLayoutBinding;

import app.helper.AppHelpersKt;

import com.tm.qiaoyu.R;
import helper.ViewClickUtils;

import kotlin.Unit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.nex3z.flowlayout.FlowLayout;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.entity.Feed;
import com.tm.qiaoyu.entity.UserResources;
import com.tm.qiaoyu.entity.Interest;
import com.tm.qiaoyu.entity.InterestItem;
import com.tm.qiaoyu.view.audio.FeedAudioView;

import kotlin.text.StringsKt;

import manager.VoicePlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UserInfoLayout extends FrameLayout {
    /**
     * Assigned in the three-argument constructor. Each access still null-checks both the binding
     * and the field it reads, so a view absent from the layout is skipped instead of throwing.
     */
    private UserInfoLayoutBinding binding;
    /**
     * Recorded from the user at the start of setUser, together with nick, before any view is
     * touched.
     */
    private Integer userId;
    private String nick;

    public UserInfoLayout(Context context) {
        // Mask 6 has both bits set, so the chain passes a null attribute set and a style of 0.
        this(context, null, 0, 6, null);
    }

    public UserInfoLayout(Context context, AttributeSet attr) {
        // Mask 4 keeps the given attribute set and defaults only the style to 0.
        this(context, attr, 0, 4, null);
    }

    public UserInfoLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        // attachToParent is true, so the inflated views become children of this frame and the
        // binding's fields point at those children.
        this.binding = UserInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    // Bits in the mask select the default value for the matching argument.
    public UserInfoLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * isMy selects whether the hide flag in userResources applies; the text views are filled only
     * on the path that shows the level block.
     */
    public final void updateUserResources(UserResources userResources, boolean isMy) {
        // The level block is hidden only when level hiding is on and the profile is not the
        // caller's own; with isMy true it is always shown. In the hidden case the method returns
        // before writing any text, so the rich and charm views keep whatever text an earlier call
        // gave them.
        if (userResources.isLevelHide() && !isMy) {
            UserInfoLayoutBinding userInfoLayoutBinding = this.binding;
            TextView levelTitle;
            if (!(userInfoLayoutBinding == null || (levelTitle = userInfoLayoutBinding.levelTitle) == null)) {
                AppHelpersKt.hideView$default(levelTitle, false, 1, null);
            }
            UserInfoLayoutBinding userInfoLayoutBinding2 = this.binding;
            ConstraintLayout levelLayout;
            if (!(userInfoLayoutBinding2 == null || (levelLayout = userInfoLayoutBinding2.levelLayout) == null)) {
                AppHelpersKt.hideView$default(levelLayout, false, 1, null);
            }
            UserInfoLayoutBinding userInfoLayoutBinding3 = this.binding;
            View levelDivider;
            if (!(userInfoLayoutBinding3 == null || (levelDivider = userInfoLayoutBinding3.levelDivider) == null)) {
                AppHelpersKt.hideView$default(levelDivider, false, 1, null);
                // This return and the one after it both end the hidden case, whether or not the
                // divider exists, so the show path below is never reached.
                return;
            }
            return;
        }
        // The three level views are made visible first, so a block hidden by an earlier call for
        // another profile reappears before its texts are refreshed.
        UserInfoLayoutBinding userInfoLayoutBinding4 = this.binding;
        TextView levelTitle;
        if (!(userInfoLayoutBinding4 == null || (levelTitle = userInfoLayoutBinding4.levelTitle) == null)) {
            AppHelpersKt.showView(levelTitle);
        }
        UserInfoLayoutBinding userInfoLayoutBinding5 = this.binding;
        ConstraintLayout levelLayout;
        if (!(userInfoLayoutBinding5 == null || (levelLayout = userInfoLayoutBinding5.levelLayout) == null)) {
            AppHelpersKt.showView(levelLayout);
        }
        UserInfoLayoutBinding userInfoLayoutBinding6 = this.binding;
        View levelDivider;
        if (!(userInfoLayoutBinding6 == null || (levelDivider = userInfoLayoutBinding6.levelDivider) == null)) {
            AppHelpersKt.showView(levelDivider);
        }
        UserInfoLayoutBinding userInfoLayoutBinding7 = this.binding;
        TextView richTitle;
        if (!(userInfoLayoutBinding7 == null || (richTitle = userInfoLayoutBinding7.richTitle) == null)) {
            richTitle.setText(userResources.getRichTitle());
        }
        UserInfoLayoutBinding userInfoLayoutBinding8 = this.binding;
        TextView richLevel;
        if (!(userInfoLayoutBinding8 == null || (richLevel = userInfoLayoutBinding8.richLevel) == null)) {
            // The level number is appended after a fixed label, so a rich level of 5 ends the text
            // with Lv.5; the charm text below is built the same way.
            richLevel.setText("财富等级 Lv." + userResources.getRichLevel());
        }
        UserInfoLayoutBinding userInfoLayoutBinding9 = this.binding;
        TextView charmTitle;
        if (!(userInfoLayoutBinding9 == null || (charmTitle = userInfoLayoutBinding9.charmTitle) == null)) {
            charmTitle.setText(userResources.getCharmTitle());
        }
        UserInfoLayoutBinding userInfoLayoutBinding10 = this.binding;
        TextView charmLevel;
        if (userInfoLayoutBinding10 != null && (charmLevel = userInfoLayoutBinding10.charmLevel) != null) {
            charmLevel.setText("魅力等级 Lv." + userResources.getCharmLevel());
        }
    }

    public final void setFeed(List<Feed> feed) {
    }

    /**
     * Each section is rebuilt from this user alone, so calling it again with another user replaces
     * the previous content instead of adding to it.
     */
    public final void setUser(User user) {
        this.userId = user.getId();
        this.nick = user.getNick();
        String intro = user.getIntro();
        // A null or whitespace-only intro hides the text view; otherwise the view is shown first
        // and then given the text. The audio section below follows the same hide-or-show rule.
        if (intro == null || StringsKt.isBlank(intro)) {
            UserInfoLayoutBinding binding2 = this.binding;
            TextView introText;
            if (!(binding2 == null || (introText = binding2.introText) == null)) {
                AppHelpersKt.hideView$default(introText, false, 1, null);
            }
        } else {
            UserInfoLayoutBinding binding3 = this.binding;
            TextView introText;
            if (!(binding3 == null || (introText = binding3.introText) == null)) {
                AppHelpersKt.showView(introText);
            }
            UserInfoLayoutBinding binding4 = this.binding;
            if (!(binding4 == null || (introText = binding4.introText) == null)) {
                introText.setText(user.getIntro());
            }
        }
        String introAudio = user.getIntroAudio();
        if (introAudio == null || StringsKt.isBlank(introAudio)) {
            UserInfoLayoutBinding binding5 = this.binding;
            FeedAudioView audioView;
            if (!(binding5 == null || (audioView = binding5.introAudioView) == null)) {
                AppHelpersKt.hideView$default(audioView, false, 1, null);
            }
        } else {
            UserInfoLayoutBinding binding6 = this.binding;
            FeedAudioView audioView;
            if (!(binding6 == null || (audioView = binding6.introAudioView) == null)) {
                AppHelpersKt.showView(audioView);
            }
            UserInfoLayoutBinding binding7 = this.binding;
            if (!(binding7 == null || (audioView = binding7.introAudioView) == null)) {
                String introAudio2 = user.getIntroAudio();
                Integer introAudioDuration = user.getIntroAudioDuration();
                // A missing duration is passed to the audio view as 0.
                audioView.setAudio(introAudio2, introAudioDuration != null ? introAudioDuration.intValue() : 0);
            }
            UserInfoLayoutBinding binding8 = this.binding;
            if (!(binding8 == null || (audioView = binding8.introAudioView) == null)) {
                // Click action for the audio view. It re-reads the binding when clicked instead of
                // holding the view, and asks the shared VoicePlayer to play that view with false
                // as the second argument.
                final class AudioClick extends Lambda<Unit> implements Function0<Unit> {
                    final UserInfoLayout owner;

                    AudioClick(UserInfoLayout userInfoLayout) {
                        super(0);
                        this.owner = userInfoLayout;
                    }

                    public final void onClick() {
                        FeedAudioView feedAudioView;
                        UserInfoLayoutBinding binding = this.owner.binding;
                        if (binding != null && (feedAudioView = binding.introAudioView) != null) {
                            VoicePlayer.INSTANCE.play(feedAudioView, false);
                        }
                    }

                    @Override
                    public Unit invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                // The handler is set only when there is intro audio; with no audio the view is
                // just hidden.
                ViewClickUtils.setOnClick(audioView, new AudioClick(this));
            }
        }
        Interest interest = user.getInterest();
        Collection travelItems = null;
        // Only a non-null interest whose isAllEmpty() returns true hides the section. A null
        // interest takes the other branch: divider, title and flow stay visible, and the flow is
        // only cleared.
        if (interest != null && interest.isAllEmpty()) {
            UserInfoLayoutBinding binding9 = this.binding;
            View interestDivider;
            if (!(binding9 == null || (interestDivider = binding9.interestDivider) == null)) {
                AppHelpersKt.hideView$default(interestDivider, false, 1, null);
            }
            UserInfoLayoutBinding binding10 = this.binding;
            FlowLayout interestFlow;
            if (!(binding10 == null || (interestFlow = binding10.interestFlow) == null)) {
                AppHelpersKt.hideView$default(interestFlow, false, 1, null);
            }
            UserInfoLayoutBinding binding11 = this.binding;
            TextView interestTitle;
            if (!(binding11 == null || (interestTitle = binding11.interestTitle) == null)) {
                AppHelpersKt.hideView$default(interestTitle, false, 1, null);
            }
        } else {
            UserInfoLayoutBinding binding12 = this.binding;
            View interestDivider;
            if (!(binding12 == null || (interestDivider = binding12.interestDivider) == null)) {
                AppHelpersKt.showView(interestDivider);
            }
            UserInfoLayoutBinding binding13 = this.binding;
            FlowLayout interestFlow;
            if (!(binding13 == null || (interestFlow = binding13.interestFlow) == null)) {
                AppHelpersKt.showView(interestFlow);
            }
            UserInfoLayoutBinding binding14 = this.binding;
            TextView interestTitle;
            if (!(binding14 == null || (interestTitle = binding14.interestTitle) == null)) {
                AppHelpersKt.showView(interestTitle);
            }
            UserInfoLayoutBinding binding15 = this.binding;
            if (!(binding15 == null || (interestFlow = binding15.interestFlow) == null)) {
                // The flow is emptied before refilling, so chips from an earlier setUser call do
                // not pile up.
                interestFlow.removeAllViews();
            }
            // Chips are added in a fixed order: sport, music, movie, food, pastime, then travel,
            // with one UserInterestView per item showing the item's name. For example, sport with
            // one item a, empty music and travel with b and c give three chips: a, b, c. A
            // category that is null or empty adds nothing.
            Interest interest2 = user.getInterest();
            Collection sport = interest2 != null ? interest2.getSport() : null;
            if (!(sport == null || sport.isEmpty())) {
                Interest interest3 = user.getInterest();
                if (interest3 != null) {
                    ArrayList<InterestItem> sport2 = interest3.getSport();
                    if (sport2 != null) {
                        Iterator<InterestItem> it = sport2.iterator();
                        while (it.hasNext()) {
                            InterestItem next = it.next();
                            UserInfoLayoutBinding binding16 = this.binding;
                            if (!(binding16 == null || (interestFlow = binding16.interestFlow) == null)) {
                                Context context = getContext();
                                // getContext() is read for each chip; the text is the item's name
                                // as returned.
                                interestFlow.addView(new UserInterestView(context, next.getName()));
                            }
                        }
                    }
                }
            }
            Interest interest4 = user.getInterest();
            Collection music = interest4 != null ? interest4.getMusic() : null;
            if (!(music == null || music.isEmpty())) {
                Interest interest5 = user.getInterest();
                if (interest5 != null) {
                    ArrayList<InterestItem> music2 = interest5.getMusic();
                    if (music2 != null) {
                        Iterator<InterestItem> it2 = music2.iterator();
                        while (it2.hasNext()) {
                            InterestItem next2 = it2.next();
                            UserInfoLayoutBinding binding17 = this.binding;
                            if (!(binding17 == null || (interestFlow = binding17.interestFlow) == null)) {
                                Context context2 = getContext();
                                interestFlow.addView(new UserInterestView(context2, next2.getName()));
                            }
                        }
                    }
                }
            }
            Interest interest6 = user.getInterest();
            Collection movie = interest6 != null ? interest6.getMovie() : null;
            if (!(movie == null || movie.isEmpty())) {
                Interest interest7 = user.getInterest();
                if (interest7 != null) {
                    ArrayList<InterestItem> movie2 = interest7.getMovie();
                    if (movie2 != null) {
                        Iterator<InterestItem> it3 = movie2.iterator();
                        while (it3.hasNext()) {
                            InterestItem next3 = it3.next();
                            UserInfoLayoutBinding binding18 = this.binding;
                            if (!(binding18 == null || (interestFlow = binding18.interestFlow) == null)) {
                                Context context3 = getContext();
                                interestFlow.addView(new UserInterestView(context3, next3.getName()));
                            }
                        }
                    }
                }
            }
            Interest interest8 = user.getInterest();
            Collection food = interest8 != null ? interest8.getFood() : null;
            if (!(food == null || food.isEmpty())) {
                Interest interest9 = user.getInterest();
                if (interest9 != null) {
                    ArrayList<InterestItem> food2 = interest9.getFood();
                    if (food2 != null) {
                        Iterator<InterestItem> it4 = food2.iterator();
                        while (it4.hasNext()) {
                            InterestItem next4 = it4.next();
                            UserInfoLayoutBinding binding19 = this.binding;
                            if (!(binding19 == null || (interestFlow = binding19.interestFlow) == null)) {
                                Context context4 = getContext();
                                interestFlow.addView(new UserInterestView(context4, next4.getName()));
                            }
                        }
                    }
                }
            }
            Interest interest10 = user.getInterest();
            Collection pastime = interest10 != null ? interest10.getPastime() : null;
            if (!(pastime == null || pastime.isEmpty())) {
                Interest interest11 = user.getInterest();
                if (interest11 != null) {
                    ArrayList<InterestItem> pastime2 = interest11.getPastime();
                    if (pastime2 != null) {
                        Iterator<InterestItem> it5 = pastime2.iterator();
                        while (it5.hasNext()) {
                            InterestItem next5 = it5.next();
                            UserInfoLayoutBinding binding20 = this.binding;
                            if (!(binding20 == null || (interestFlow = binding20.interestFlow) == null)) {
                                Context context5 = getContext();
                                interestFlow.addView(new UserInterestView(context5, next5.getName()));
                            }
                        }
                    }
                }
            }
            // travelItems, declared null at the top, is set only here.
            Interest interest12 = user.getInterest();
            if (interest12 != null) {
                travelItems = interest12.getTravel();
            }
            if (!(travelItems == null || travelItems.isEmpty())) {
                Interest interest13 = user.getInterest();
                if (interest13 != null) {
                    ArrayList<InterestItem> travel = interest13.getTravel();
                    if (travel != null) {
                        Iterator<InterestItem> it6 = travel.iterator();
                        while (it6.hasNext()) {
                            InterestItem next6 = it6.next();
                            UserInfoLayoutBinding binding21 = this.binding;
                            if (!(binding21 == null || (interestFlow = binding21.interestFlow) == null)) {
                                Context context6 = getContext();
                                interestFlow.addView(new UserInterestView(context6, next6.getName()));
                            }
                        }
                    }
                }
            }
        }
        // The basic-info flow is emptied on every call, before the context check, so if no context
        // is available it ends up empty.
        UserInfoLayoutBinding binding22 = this.binding;
        ViewGroup baseInfoFlow;
        if (!(binding22 == null || (baseInfoFlow = binding22.baseInfoFlow) == null)) {
            baseInfoFlow.removeAllViews();
        }
        Context context7 = getContext();
        if (context7 != null) {
            UserInfoLayoutBinding infoBinding;
            // Height is added only when positive and gets a cm suffix, so a height of 170 shows
            // 170cm.
            if (user.getHeight() > 0 && (infoBinding = this.binding) != null && (baseInfoFlow = infoBinding.baseInfoFlow) != null) {
                baseInfoFlow.addView(new UserBaseInfoView(context7, R.drawable.ic_info_height, user.getHeight() + "cm"));
            }
            String bMIStr = user.getBMIStr();
            // BMI is added whenever the string is non-null; unlike the fields after it, a blank
            // value is not filtered out.
            if (!(bMIStr == null || (infoBinding = this.binding) == null || (baseInfoFlow = infoBinding.baseInfoFlow) == null)) {
                baseInfoFlow.addView(new UserBaseInfoView(context7, R.drawable.ic_info_bmi, bMIStr));
            }
            String profession = user.getProfession();
            // Profession, home city and education are each added only when non-null and not blank,
            // and the getter is called a second time for the chip text.
            if (!(profession == null || StringsKt.isBlank(profession))) {
                UserInfoLayoutBinding binding23 = this.binding;
                if (!(binding23 == null || (baseInfoFlow = binding23.baseInfoFlow) == null)) {
                    baseInfoFlow.addView(new UserBaseInfoView(context7, R.drawable.ic_info_profession, user.getProfession()));
                }
            }
            String homeCity = user.getHomeCity();
            if (!(homeCity == null || StringsKt.isBlank(homeCity))) {
                UserInfoLayoutBinding binding24 = this.binding;
                if (!(binding24 == null || (baseInfoFlow = binding24.baseInfoFlow) == null)) {
                    baseInfoFlow.addView(new UserBaseInfoView(context7, R.drawable.ic_info_hometown, user.getHomeCity()));
                }
            }
            String education = user.getEducation();
            if (!(education == null || StringsKt.isBlank(education))) {
                UserInfoLayoutBinding binding25 = this.binding;
                if (!(binding25 == null || (baseInfoFlow = binding25.baseInfoFlow) == null)) {
                    baseInfoFlow.addView(new UserBaseInfoView(context7, R.drawable.ic_info_education, user.getEducation()));
                }
            }
            // These four derived strings are checked only for blankness. Each one is computed
            // twice, once for the check and once for the chip text. Together with the chips above,
            // the order is height, BMI, profession, home city, education, nature, emotion, income
            // and dating.
            if (!StringsKt.isBlank(user.natureStr()) && (infoBinding = this.binding) != null && (baseInfoFlow = infoBinding.baseInfoFlow) != null) {
                baseInfoFlow.addView(new UserBaseInfoView(context7, R.drawable.ic_info_nature, user.natureStr()));
            }
            if (!StringsKt.isBlank(user.emotionalStr()) && (infoBinding = this.binding) != null && (baseInfoFlow = infoBinding.baseInfoFlow) != null) {
                baseInfoFlow.addView(new UserBaseInfoView(context7, R.drawable.ic_info_emotion, user.emotionalStr()));
            }
            if (!StringsKt.isBlank(user.getIncomeStr()) && (infoBinding = this.binding) != null && (baseInfoFlow = infoBinding.baseInfoFlow) != null) {
                baseInfoFlow.addView(new UserBaseInfoView(context7, R.drawable.ic_info_income, user.getIncomeStr()));
            }
            if (!StringsKt.isBlank(user.dateStr()) && (infoBinding = this.binding) != null && (baseInfoFlow = infoBinding.baseInfoFlow) != null) {
                baseInfoFlow.addView(new UserBaseInfoView(context7, R.drawable.ic_info_dating, user.dateStr()));
            }
        }
    }
}
