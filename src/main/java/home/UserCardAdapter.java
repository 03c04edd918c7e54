/*
 * Binds User objects to card rows and adds the list library's load-more support for paging.
 * convert fills one row: avatar, verified badge, wealth level, nickname, online dot, an info line,
 * gender icon and signature. It then installs the click handlers. Row taps go to the
 * UserClickListener set by the owner. The action button either opens a chat for an already-greeted
 * user or posts a GreetUserEvent. mode chooses between two info-line layouts: one for 3 and one
 * for every other value.
 */
package home;

import event.GreetUserEvent;

import manager.AccountManager;

import kotlin.Unit;

import helper.ViewClickUtils;
import helper.ViewHelpersKt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.ui.message.chat.ChatActivity;

import org.jetbrains.anko.Sdk27PropertiesKt;

import kotlin.text.StringsKt;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing LoadMoreModule lets the base adapter create its load-more module, which
 * RecommendFragment uses through getLoadMoreModule for paging.
 */
public final class UserCardAdapter extends BaseQuickAdapter<User, BaseViewHolder> implements LoadMoreModule {
    
    private final Context context;
    /**
     * Chooses the info line. With 3, it shows age, income, height and profession. With any other
     * value, it shows age, location, height or income, and profession.
     */
    private final int mode;
    /**
     * Optional; when it is null, row taps do nothing.
     */
    private UserClickListener clickListener;
    
    public interface UserClickListener {
        void onUserClick(User user, View view);
    }

    public UserCardAdapter(Context context, int mode) {
        // Starts with no data; rows arrive through setNewData or addData from the fragment.
        super(R.layout.item_user_card, null);
        this.context = context;
        this.mode = mode;
    }

    /**
     * Only delegates to the interface's default implementation.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseAdapter);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, User item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ViewHelpersKt.loadCdnImage$default(ivAvatar, item.getAvatar(), true, false, false, false, 28, null);

        ImageView ivVerified = helper.getView(R.id.iv_verified);
        if (item.isReal()) {
            ivVerified.setImageResource(R.drawable.is_verify);
            ViewHelpersKt.showView(ivVerified);
        } else {
            ViewHelpersKt.hideView$default(ivVerified, false, 1, null);
        }

        LinearLayout wealthLayout = helper.getView(R.id.wealthLayout);
        TextView tvWealthLevel = helper.getView(R.id.tv_wealth_level);
        // The wealth badge shows only for boys whose level is non-blank and not "0". For example,
        // level "5" shows "LV.5", while a user who is not a boy never shows the badge.
        if (!item.isBoy() || item.getWealthLevel() == null || StringsKt.isBlank(item.getWealthLevel()) || Intrinsics.areEqual(item.getWealthLevel(), "0")) {
            ViewHelpersKt.hideView$default(wealthLayout, false, 1, null);
        } else {
            ViewHelpersKt.showView(wealthLayout);
            tvWealthLevel.setText("LV." + item.getWealthLevel());
        }

        TextView tvNick = helper.getView(R.id.tv_nick);
        tvNick.setText(item.getNick());

        View onlineIndicator = helper.getView(R.id.online_indicator);
        if (item.isOnline()) {
            ViewHelpersKt.showView(onlineIndicator);
        } else {
            ViewHelpersKt.hideView$default(onlineIndicator, false, 1, null);
        }

        TextView tvUserInfo = helper.getView(R.id.tv_user_info);
        String info;
        // Mode 3 example: age 25, blank income, height 170 and no profession give "25岁 | 170cm |
        // 其他". A height of 0 produces "0cm", which is left out. Profession always adds a segment
        // and falls back to the fixed text.
        if (mode == 3) {
            StringBuilder infoBuilder = new StringBuilder(item.getAge() + "岁");
            String incomeStr = item.getIncomeStr();
            if (!StringsKt.isBlank(incomeStr)) {
                infoBuilder.append(" | " + incomeStr);
            }
            
            String height = item.getHeight() + "cm";
            if (!Intrinsics.areEqual(height, "0cm")) {
                infoBuilder.append(" | " + height);
            }
            
            String career = item.getProfession();
            infoBuilder.append(career == null || StringsKt.isBlank(career) ? " | 其他" : " | " + item.getProfession());
            
            info = infoBuilder.toString();
        } else {
            StringBuilder infoBuilder = new StringBuilder(item.getAge() + "岁");
            String location;
            // If the distance is hidden, the location is empty. In the viewer's own city, a
            // positive distance shows distanceStr, otherwise the city. In another city, the city
            // name is used, and distanceStr appears only when the city is blank and the distance
            // positive.
            if (item.distanceHide()) {
                location = "";
            } else {
                User currentUser = AccountManager.INSTANCE.getCurrentUser();
                if (Intrinsics.areEqual(currentUser != null ? currentUser.getCity() : null, item.getCity())) {
                    location = item.getDistance() != null && item.getDistance().intValue() > 0 
                        ? item.distanceStr() 
                        : item.getCity();
                } else {
                    String city = item.getCity();
                    location = StringsKt.isBlank(city)
                        ? (item.getDistance() != null && item.getDistance().intValue() > 0 ? item.distanceStr() : "")
                        : city;
                }
            }
            
            if (!StringsKt.isBlank(location)) {
                infoBuilder.append(" | " + location);
            }
            
            // Boys show height and everyone else shows income; blank text or "0cm" is skipped.
            String heightOrIncome;
            if (item.isBoy()) {
                heightOrIncome = item.getHeight() + "cm";
            } else {
                heightOrIncome = item.getIncomeStr();
            }
            
            if (!StringsKt.isBlank(heightOrIncome) && !Intrinsics.areEqual(heightOrIncome, "0cm")) {
                infoBuilder.append(" | " + heightOrIncome);
            }
            
            infoBuilder.append(item.getProfession() == null || StringsKt.isBlank(item.getProfession())
                ? " | 其他"
                : " | " + item.getProfession());
                
            info = infoBuilder.toString();
        }
        
        tvUserInfo.setText(info);

        ImageView ivGender = helper.getView(R.id.iv_gender);
        // Any user for whom isGirl is false gets icon_lan.
        int genderIcon = item.isGirl() ? R.drawable.icon_ary : R.drawable.icon_lan;
        Sdk27PropertiesKt.setImageResource(ivGender, genderIcon);

        helper.setText(R.id.tv_signature, item.getIntro());

        // Handlers are installed on every bind because row views are recycled. Each closure
        // captures the item bound now, so a tap acts on the row's current user.
        ViewClickUtils.onClick(helper.itemView, new Function0<Unit>() {
            @Override 
            public Unit invoke() {
                UserClickListener listener = getClickListener();
                if (listener != null) {
                    listener.onUserClick(item, helper.itemView);
                }
                return Unit.INSTANCE;
            }
        });

        TextView tvAction = helper.getView(R.id.tv_action);
        // The label and background follow isAccost, so a notifyItemChanged after setAccost updates
        // the button.
        tvAction.setText(item.isAccost() ? " 私聊" : "打招呼");
        tvAction.setBackgroundResource(!item.isAccost() 
            ? R.drawable.theme_pink_solid_rect_bg 
            : R.drawable.selector_solid_border_rect_btn);

        ViewClickUtils.onClick(tvAction, new Function0<Unit>() {
            @Override 
            public Unit invoke() {
                // An accosted user opens the chat. Otherwise only a GreetUserEvent carrying the
                // user id is posted, and the item is not changed here. RecommendFragment flips the
                // flag when a SayHiEvent for that id arrives.
                if (item.isAccost()) {
                    ChatActivity.Launcher.start$default(ChatActivity.companion, tvAction.getContext(), item.getId(), item.getAvatar(), false, false, 24, null);
                } else {
                    EventBus.getDefault().post(new GreetUserEvent(item.getId()));
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final UserClickListener getClickListener() {
        return clickListener;
    }

    public final void setClickListener(UserClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
