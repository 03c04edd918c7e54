/*
 * Shows and edits three prices (word, voice and video) on one settings screen, where the presenter
 * loads the current prices and the allowed options and saves the result. initView wires the title
 * bar and three rows, then asks the presenter for options and current prices. The view callbacks
 * onLoadOptionSuccess and onPriceInfoSuccess fill fields that the click handlers read only when a
 * click happens. Each row click opens a dialog fed by its option list, and the picker classes in
 * this package write the chosen coin back through the static setters and redraw the labels. A
 * price of -1 means not yet known: that label is not written and saving is refused.
 */
package com.tm.qiaoyu.ui.mine.setting.power;

import app.binding.BannerItemBinding;
import app.binding.ContainerLayoutBinding;

import app.helper.AppHelpersKt;
import app.helper.DialogUtils;
import helper.ViewClickUtils;

import kotlin.Pair;
import kotlin.Unit;

import presenter.GradePowerPresenter;
import presenter.GradePowerView;

import org.jetbrains.anko.internals.AnkoInternals;

import toast.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.entity.PriceInfo;
import com.tm.qiaoyu.entity.PriceOption;

import java.util.List;
import java.util.Map;

public final class GradePowerActivity extends BaseActivity<GradePowerView, GradePowerPresenter, ContainerLayoutBinding> implements GradePowerView {
    /**
     * Single companion instance through which other screens open this one with startActivity.
     */
    public static final GradePowerActivity.Companion Companion = new GradePowerActivity.Companion(null);
    /**
     * Option lists for the word, voice and video dialogs, in that order. Each stays null until
     * onLoadOptionSuccess stores it, and a null list makes its row click ask for options again
     * instead of opening a dialog.
     */
    private List<PriceOption> mCoinList;
    private List<PriceOption> mlistCoinOne;
    private List<PriceOption> mlistCoinTwo;
    /**
     * -1 marks a price not known yet, so updatePriceViews skips that label and the save click
     * sends nothing. Any value from 0 up counts as valid.
     */
    private int mWordPrice = -1;
    private int mVoicePrice = -1;
    private int mVideoPrice = -1;

    public GradePowerActivity() {
        super(false, 1, null);
    }

    /**
     * Static accessors let the click classes declared in initView and the picker classes in this
     * package reach the private fields. They do no checks, so a setter can store -1 or null again.
     */
    public static final List getMlistCoinOne(GradePowerActivity activity) {
        return activity.mlistCoinOne;
    }

    public static final int getMVoicePrice(GradePowerActivity activity) {
        return activity.mVoicePrice;
    }

    public static final List getMCoinList(GradePowerActivity activity) {
        return activity.mCoinList;
    }

    public static final int getMWordPrice(GradePowerActivity activity) {
        return activity.mWordPrice;
    }

    public static final List getMlistCoinTwo(GradePowerActivity activity) {
        return activity.mlistCoinTwo;
    }

    public static final int getMVideoPrice(GradePowerActivity activity) {
        return activity.mVideoPrice;
    }

    /**
     * Lets the picker classes redraw the labels after they change a price.
     */
    public static final void refreshPriceViews(GradePowerActivity activity) {
        activity.updatePriceViews();
    }

    public static final void setMlistCoinOne(GradePowerActivity activity, List list) {
        activity.mlistCoinOne = list;
    }

    public static final void setMVoicePrice(GradePowerActivity activity, int price) {
        activity.mVoicePrice = price;
    }

    public static final void setMCoinList(GradePowerActivity activity, List list) {
        activity.mCoinList = list;
    }

    public static final void setMWordPrice(GradePowerActivity activity, int price) {
        activity.mWordPrice = price;
    }

    public static final void setMlistCoinTwo(GradePowerActivity activity, List list) {
        activity.mlistCoinTwo = list;
    }

    public static final void setMVideoPrice(GradePowerActivity activity, int price) {
        activity.mVideoPrice = price;
    }

    @SuppressLint("SetTextI18n")
    private final void updatePriceViews() {
        // Writes a label only when its price is 0 or more, so a label whose price is unknown keeps
        // whatever text it had. The binding is fetched again for each label, and a null binding or
        // view skips only that label.
        int wordPrice = mWordPrice;
        // Starts as null so that a null binding leaves nothing to write for the video label.
        TextView videoPriceView = null;
        if (wordPrice >= 0) {
            ContainerLayoutBinding binding = getBinding();
            TextView wordPriceView;
            if (binding != null) {
                wordPriceView = binding.footerText;
            } else {
                wordPriceView = null;
            }
            if (wordPriceView != null) {
                // A word price of 0 shows a separate fixed text. Any other price is joined to a
                // unit suffix, so 5 gives "5" followed by that suffix.
                wordPriceView.setText(mWordPrice == 0 ? "\u514d\u8d39" : mWordPrice + "\u91d1\u5e01/\u6761");
            }
        }
        if (mVoicePrice >= 0) {
            ContainerLayoutBinding binding = getBinding();
            TextView voicePriceView;
            if (binding != null) {
                voicePriceView = binding.header;
            } else {
                voicePriceView = null;
            }
            if (voicePriceView != null) {
                // Voice and video share one suffix and have no special text for 0, so a voice
                // price of 0 shows as "0" plus the suffix.
                voicePriceView.setText(mVoicePrice + "\u91d1\u5e01/\u5206\u949f");
            }
        }
        if (mVideoPrice >= 0) {
            ContainerLayoutBinding binding = getBinding();
            if (binding != null) {
                videoPriceView = binding.text1;
            }
            if (videoPriceView != null) {
                videoPriceView.setText(mVideoPrice + "\u91d1\u5e01/\u5206\u949f");
            }
        }
    }

    @Override
    public void onPriceInfoSuccess(PriceInfo data) {
        // Replaces all three prices with the server values and then redraws. data is dereferenced
        // directly, so it must not be null. A negative value leaves that label as it was and keeps
        // saving blocked.
        mWordPrice = data.getWord_price();
        mVoicePrice = data.getVoice_price();
        mVideoPrice = data.getVideo_price();
        updatePriceViews();
    }

    @Override
    protected void initView() {
        // Every lookup through the binding is null-checked, and a missing binding or title bar
        // only leaves a view unset or unwired.
        ContainerLayoutBinding binding = getBinding();
        LinearLayout layout = null;
        BannerItemBinding titleBar;
        ImageView backView;
        if (binding != null && (titleBar = binding.titleBar) != null) {
            backView = titleBar.iconImage;
        } else {
            backView = null;
        }
        final class BackClick extends Lambda implements Function0 {
            public final void onClick() {
                GradePowerActivity.this.finish();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            BackClick() {
                super(0);
            }
        }
        // The back icon closes the screen. The handler is a Kotlin no-argument function that
        // returns Unit, which is the form ViewClickUtils.setOnClick is given throughout this
        // method.
        ViewClickUtils.setOnClick(backView, new BackClick());
        ContainerLayoutBinding titleBinding = getBinding();
        BannerItemBinding titleBarForTitle;
        TextView titleView;
        if (titleBinding != null && (titleBarForTitle = titleBinding.titleBar) != null) {
            titleView = titleBarForTitle.titleText;
        } else {
            titleView = null;
        }
        if (titleView != null) {
            titleView.setText("\u6536\u8d39\u8bbe\u7f6e");
        }
        ContainerLayoutBinding saveBinding = getBinding();
        if (saveBinding != null) {
            BannerItemBinding titleBarForSave = saveBinding.titleBar;
            if (titleBarForSave != null) {
                TextView saveView = titleBarForSave.subtitleText;
                if (saveView != null) {
                    saveView.setText("\u4fdd\u5b58");
                    final class SaveClick extends Lambda implements Function0 {
                        public final void onClick() {
                            // Saving needs all three prices at 0 or more. The presenter gets the
                            // current field values, which the pickers may have changed since
                            // loading.
                            if (GradePowerActivity.getMWordPrice(GradePowerActivity.this) >= 0
                                    && GradePowerActivity.getMVoicePrice(GradePowerActivity.this) >= 0
                                    && GradePowerActivity.getMVideoPrice(GradePowerActivity.this) >= 0) {
                                GradePowerPresenter presenter = GradePowerActivity.this.getPresenter();
                                if (presenter != null) {
                                    presenter.savePrices(GradePowerActivity.getMWordPrice(GradePowerActivity.this),
                                            GradePowerActivity.getMVoicePrice(GradePowerActivity.this),
                                            GradePowerActivity.getMVideoPrice(GradePowerActivity.this));
                                }
                                return;
                            }
                            // If any price is still -1, no request is made and a toast is shown on
                            // the save view instead.
                            TextView view = saveView;
                            ToastUtils.showViewToast(view, "\u4ef7\u683c\u5f02\u5e38\uff0c\u8bf7\u9000\u51fa\u91cd\u8bd5", 1);
                        }

                        @Override
                        public Object invoke() {
                            onClick();
                            return Unit.INSTANCE;
                        }

                        SaveClick() {
                            super(0);
                        }
                    }
                    ViewClickUtils.setOnClick(saveView, new SaveClick());
                }
            }
        }
        // Options are requested before the current prices. Each call is skipped when there is no
        // presenter.
        GradePowerPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.loadPriceOptions();
        }
        GradePowerPresenter pricePresenter = getPresenter();
        if (pricePresenter != null) {
            pricePresenter.loadCurrentPrices();
        }
        ContainerLayoutBinding wordBinding = getBinding();
        // Options not loaded yet: request them again instead of opening the picker
        final class WordPriceClick extends Lambda implements Function0 {
            public final void onClick() {
                if (GradePowerActivity.getMCoinList(GradePowerActivity.this) == null) {
                    GradePowerPresenter presenter = GradePowerActivity.this.getPresenter();
                    if (presenter != null) {
                        presenter.loadPriceOptions();
                    }
                    return;
                }
                GradePowerActivity activity = GradePowerActivity.this;
                // The dialog gets the current word price, which is still -1 if prices have not
                // loaded, along with the word options. The chosen option comes back through
                // WordPriceOptionPicker.
                DialogUtils.showWordPriceDialog(activity, GradePowerActivity.getMWordPrice(activity), GradePowerActivity.getMCoinList(GradePowerActivity.this),
                        new WordPriceOptionPicker(GradePowerActivity.this));
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            WordPriceClick() {
                super(0);
            }
        }
        // The rows map to views as follows: container for word, panel for voice and row for video.
        ViewClickUtils.setOnClick(wordBinding != null ? wordBinding.container : null, new WordPriceClick());
        ContainerLayoutBinding voiceBinding = getBinding();
        final class VoicePriceClick extends Lambda implements Function0 {
            public final void onClick() {
                // Same pattern as the word row, using the voice list and the voice price.
                if (GradePowerActivity.getMlistCoinOne(GradePowerActivity.this) == null) {
                    GradePowerPresenter presenter = GradePowerActivity.this.getPresenter();
                    if (presenter != null) {
                        presenter.loadPriceOptions();
                    }
                    return;
                }
                GradePowerActivity activity = GradePowerActivity.this;
                DialogUtils.showVoicePriceDialog(activity, GradePowerActivity.getMVoicePrice(activity), GradePowerActivity.getMlistCoinOne(GradePowerActivity.this),
                        new VoicePriceOptionPicker(GradePowerActivity.this));
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            VoicePriceClick() {
                super(0);
            }
        }
        ViewClickUtils.setOnClick(voiceBinding != null ? voiceBinding.panel : null, new VoicePriceClick());
        ContainerLayoutBinding videoBinding = getBinding();
        final class VideoPriceClick extends Lambda implements Function0 {
            public final void onClick() {
                // Same pattern again, using the video list and the video price.
                if (GradePowerActivity.getMlistCoinTwo(GradePowerActivity.this) == null) {
                    GradePowerPresenter presenter = GradePowerActivity.this.getPresenter();
                    if (presenter != null) {
                        presenter.loadPriceOptions();
                    }
                    return;
                }
                GradePowerActivity activity = GradePowerActivity.this;
                DialogUtils.showVideoPriceDialog(activity, GradePowerActivity.getMVideoPrice(activity), GradePowerActivity.getMlistCoinTwo(GradePowerActivity.this),
                        new VideoPriceOptionPicker(GradePowerActivity.this));
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            VideoPriceClick() {
                super(0);
            }
        }
        // layout is always null here, so a missing binding passes null, the same as for the other
        // two rows.
        ViewClickUtils.setOnClick(videoBinding != null ? videoBinding.row : layout, new VideoPriceClick());
    }

    @Override
    public boolean enableImmersionBar() {
        return true;
    }

    @Override
    protected ContainerLayoutBinding inflateBinding(LayoutInflater layoutInflater) {
        ContainerLayoutBinding binding = ContainerLayoutBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    protected GradePowerPresenter createPresenter() {
        return new GradePowerPresenter();
    }

    @Override
    public void onLoadOptionSuccess(Map<String, ? extends List<PriceOption>> data) {
        final class OptionsUpdate extends Lambda implements Function0 {
            public final void apply() {
                GradePowerActivity.setMCoinList(GradePowerActivity.this, data.get("words"));
                GradePowerActivity.setMlistCoinOne(GradePowerActivity.this, data.get("voice"));
                GradePowerActivity.setMlistCoinTwo(GradePowerActivity.this, data.get("video"));
            }

            @Override
            public Object invoke() {
                apply();
                return Unit.INSTANCE;
            }

            OptionsUpdate() {
                super(0);
            }
        }
        AppHelpersKt.runSafely(null, new OptionsUpdate(), 1, null);
    }

    @Override
    public void onSaveSuccess() {
        // Redraws from the local fields, without reading the prices again from the server, then
        // shows a short confirmation toast.
        updatePriceViews();
        ToastUtils.showToast(this, "\u4fee\u6539\u6210\u529f", 0, 2, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null context is ignored. Otherwise this screen is started with no extras.
         */
        public final void startActivity(Context context) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, GradePowerActivity.class, new Pair[0]);
            }
        }

        private Companion() {}
    }
}
