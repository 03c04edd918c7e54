/*
 * Collects a new user's avatar, nickname, birthday, gender and invite code, checks them and passes
 * them to RegisterPresenter.submit, then moves on to the container screen. setupViews wires all
 * click, text and radio listeners, preselects male, fills a default birthday and calls
 * presenter.refresh; showNickname writes a nickname into the input. updateSubmitAlpha runs
 * whenever an input changes and dims the submit button while the form is incomplete, and the
 * submit handler repeats the same checks with toasts. The avatarUri and dateChosen fields are the
 * state shared by the picker callbacks, the gender listener and the submit handler. The submit
 * button is disabled during submission and re-enabled by onFailure or by the container flow's
 * first callback.
 */
package com.tm.qiaoyu.ui.entry.register;

import app.binding.RegisterBinding;
import app.helper.AppHelpersKt;
import helper.ViewClickUtils;

import event.RegisterEvent;

import manager.AnalyticsHolder;
import manager.DatePickerHelper;
import manager.StatusBarHelper;

import kotlin.Unit;

import presenter.RegisterPresenter;
import presenter.RegisterView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tm.qiaoyu.base.BasePictureSelectorActivity;
import com.tm.qiaoyu.entity.UserInfo;
import com.tm.qiaoyu.internal.QiaoyuApplication;
import com.tm.qiaoyu.internal.ThirdPartyLogin;
import com.tm.qiaoyu.ui.container.ContainerActivity;
import com.tm.qiaoyu.ui.entry.EntryActivity;
import com.tm.qiaoyu.view.dialog.AvatarPickDialog;

import org.greenrobot.eventbus.EventBus;
import code.InviteCodeReader;
import kotlin.text.StringsKt;
import toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Implements RegisterView so the presenter created in createPresenter can call back into this
 * screen.
 */
public final class RegisterActivity extends BasePictureSelectorActivity<RegisterView, RegisterPresenter, RegisterBinding>
        implements RegisterView {

    /**
     * Shared Launcher instance, built through the marker-taking constructor, used to open this
     * screen from elsewhere.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * Uri of the chosen avatar. It stays null until onPicturesSelected accepts a picture, and
     * while it is null a checked female radio blocks submission for a non-VIP session.
     */
    private Uri avatarUri;
    /**
     * Set to true only when the user picks a date in the picker and never reset. Once true, gender
     * changes no longer clear or restore the birthday text.
     */
    private boolean dateChosen;

    public RegisterActivity() {
        super(false, 1, null);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected RegisterBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        RegisterBinding binding = RegisterBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void onFailure(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The inherited error handling runs first; the submit button is then re-enabled because
        // the submit handler disabled it before calling the presenter.
        super.onError(error);
        RegisterBinding binding = getBinding();
        TextView button = binding != null ? binding.submitButton : null;
        if (button == null) {
            return;
        }
        button.setEnabled(true);
    }

    @Override
    public void showNickname(String nick) {
        Intrinsics.checkNotNullParameter(nick, "nick");
        RegisterBinding binding = getBinding();
        if (binding != null) {
            TextView nicknameInput = binding.nicknameInput;
            if (nicknameInput != null) {
                nicknameInput.setText(nick);
            }
        }
        RegisterBinding binding1 = getBinding();
        if (binding1 != null) {
            EditText nicknameInput = binding1.nicknameInput;
            if (nicknameInput != null) {
                // Moves the cursor to the end of the new text, so for "abc" the selection index is
                // 3 and further typing appends.
                nicknameInput.setSelection(nick.length());
            }
        }
    }

    @Override
    protected void setupViews() {
        StatusBarHelper statusBar = StatusBarHelper.INSTANCE;
        // The light status bar flag is set before apply so that apply uses it.
        statusBar.setLightStatusBar(true);
        statusBar.apply();

        RegisterBinding binding = getBinding();
        ViewClickUtils.setOnClick(binding != null && binding.titleBar != null ? binding.titleBar.iconImage : null, new Function0() {
            public final void execute() {
                onBackPressed();
            }

            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        });

        RegisterBinding binding1 = getBinding();
        TextView titleText = binding1 != null && binding1.titleBar != null ? binding1.titleBar.labelText : null;
        if (titleText != null) {
            titleText.setText("\u5b8c\u5584\u4e2a\u4eba\u4fe1\u606f");
        }

        RegisterBinding binding3 = getBinding();
        ViewClickUtils.setOnClick(binding3 != null ? binding3.avatarImage : null, new Function0() {
            public final void execute() {
                AvatarPickDialog dialog = new AvatarPickDialog(RegisterActivity.this, new Function0() {
                    public final void execute() {
                        // Request code 123456 must match the value checked in onPicturesSelected,
                        // or the picked image is ignored.
                        openPictureSelector(123456, true);
                    }

                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }
                });
                dialog.show();
            }

            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        });

        RegisterBinding binding4 = getBinding();
        if (binding4 != null) {
            EditText nicknameInput = binding4.nicknameInput;
            if (nicknameInput != null) {
                // Every edit to the nickname re-evaluates the submit button's alpha.
                ViewClickUtils.addTextWatcher(nicknameInput, null, null, new Function1() {
                    public final void execute(Editable editable) {
                        updateSubmitAlpha();
                    }

                    public Object invoke(Object value) {
                        execute((Editable) value);
                        return Unit.INSTANCE;
                    }
                }, 3, null);
            }
        }

        RegisterBinding binding5 = getBinding();
        ViewClickUtils.setOnClick(binding5 != null ? (View) binding5.randomButton : null, new Function0() {
            public final void execute() {
                RegisterPresenter presenter = getPresenter();
                if (presenter != null) {
                    // The random button makes the same refresh call that ends setupViews.
                    presenter.refresh();
                }
            }

            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        });

        RegisterBinding binding6 = getBinding();
        ViewClickUtils.setOnClick(binding6 != null ? (View) binding6.birthdayText : null, new Function0() {
            private void onDatePicked(RegisterActivity activity, Date date, View view) {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.dateChosen = true;
                RegisterBinding binding = activity.getBinding();
                TextView birthdayText = binding != null ? binding.birthdayText : null;
                if (birthdayText != null) {
                    // The picked date is shown as year-month-day with zero padding, for example a
                    // 4-digit year, then "-05-09" for the ninth of May.
                    birthdayText.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
                }
                activity.updateSubmitAlpha();
            }

            public final void showDatePicker() {
                DatePickerHelper picker = DatePickerHelper.INSTANCE;
                RegisterActivity activity = RegisterActivity.this;
                picker.show(activity, null, (date, view) -> onDatePicked(activity, date, view));
            }

            public Object invoke() {
                showDatePicker();
                return Unit.INSTANCE;
            }
        });

        RegisterBinding binding7 = getBinding();
        if (binding7 != null) {
            View codeInput = binding7.randomCodeInput;
            if (codeInput != null) {
                // post queues the clipboard read on the view's message queue, so it runs after
                // setupViews has returned rather than during setup.
                codeInput.post(() -> fillRandomCode(this));
            }
        }

        RegisterBinding binding8 = getBinding();
        if (binding8 != null) {
            RadioGroup genderGroup = binding8.genderGroup;
            if (genderGroup != null) {
                // RadioGroup holds one checked-change listener, so this alpha-only listener is
                // replaced by the later registration below. It is still the active listener when
                // male is preselected.
                genderGroup.setOnCheckedChangeListener((group, checkedId) -> onGenderGroupChanged(this, group, checkedId));
            }
        }

        RegisterBinding binding9 = getBinding();
        ViewClickUtils.setOnClick(binding9 != null ? binding9.submitButton : null, new Function0() {
            public final void execute() {
                Uri uri = avatarUri;
                RegisterBinding binding = getBinding();
                String nickname = null;
                EditText nicknameInput = binding != null ? binding.nicknameInput : null;
                if (nicknameInput != null) {
                    Editable text = nicknameInput.getText();
                    if (text != null) {
                        String rawNickname = text.toString();
                        if (rawNickname != null) {
                            // Trimming means "  Tom  " is submitted as "Tom", and a nickname made
                            // only of spaces becomes "" and fails the blank check below.
                            nickname = StringsKt.trim(rawNickname).toString();
                        } else {
                            nickname = null;
                        }
                    }
                }

                RegisterBinding binding1 = getBinding();
                String birthday = null;
                TextView birthdayText = binding1 != null ? binding1.birthdayText : null;
                if (birthdayText != null) {
                    CharSequence birthdayValue = birthdayText.getText();
                    if (birthdayValue != null) {
                        birthday = birthdayValue.toString();
                    }
                }

                RegisterBinding binding3 = getBinding();
                CompoundButton femaleRadio = binding3 != null ? binding3.femaleRadio : null;
                // The checks run in a fixed order: avatar for female non-VIP users, then nickname,
                // then birthday. The first one that fails shows a toast and returns before the
                // button is disabled.
                if (femaleRadio != null && femaleRadio.isChecked() && uri == null && !QiaoyuApplication.Companion.getInstance().getSession().isVip()) {
                    ToastUtils.showToast(RegisterActivity.this, "\u8bf7\u9009\u62e9\u5934\u50cf", 1);
                    return;
                }

                if (nickname == null || StringsKt.isBlank(nickname)) {
                    ToastUtils.showToast(RegisterActivity.this, "\u8bf7\u8f93\u5165\u6635\u79f0", 1);
                    return;
                }

                if (birthday == null || StringsKt.isBlank(birthday)) {
                    ToastUtils.showToast(RegisterActivity.this, "\u8bf7\u9009\u62e9\u751f\u65e5", 1);
                    return;
                }

                RegisterBinding binding4 = getBinding();
                TextView submitButton = binding4 != null ? binding4.submitButton : null;
                if (submitButton != null) {
                    // Disabling the button blocks repeated taps while the presenter works;
                    // onFailure or the container flow's first callback enables it again.
                    submitButton.setEnabled(false);
                }

                RegisterPresenter presenter = getPresenter();
                if (presenter != null) {
                    RegisterBinding binding5 = getBinding();
                    // The first literal is used only when the male radio is checked; female, or
                    // neither radio, gives the second.
                    String gender = (binding5 != null && binding5.maleRadio != null && binding5.maleRadio.isChecked()) ? "\u7537" : "\u5973";
                    RegisterBinding binding6 = getBinding();
                    String code = null;
                    EditText randomCodeInput = binding6 != null ? binding6.randomCodeInput : null;
                    if (randomCodeInput != null) {
                        Editable codeText = randomCodeInput.getText();
                        if (codeText != null) {
                            // The invite code is passed as typed, without trimming, and may be
                            // empty or null.
                            code = codeText.toString();
                        }
                    }
                    presenter.submit(uri, nickname, birthday, gender, code);
                }
            }

            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        });

        RegisterBinding binding10 = getBinding();
        CompoundButton maleRadio = binding10 != null ? binding10.maleRadio : null;
        if (maleRadio != null) {
            // Male is preselected while the alpha-only listener is active, so a resulting change
            // also runs updateSubmitAlpha.
            maleRadio.setChecked(true);
        }

        // Fills the default birthday to match the preselected male gender.
        applyDefaultBirthday();

        RegisterBinding binding11 = getBinding();
        if (binding11 != null) {
            RadioGroup genderGroup = binding11.genderGroup;
            if (genderGroup != null) {
                // This listener replaces the earlier one. It first adjusts the birthday for the
                // new gender, then recomputes alpha, so when female clears the birthday the alpha
                // check already sees the empty text and dims the button.
                genderGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    onGenderOrBirthdayChecked(this, group, checkedId);
                    onGenderGroupChanged(this, group, checkedId);
                });
            }
        }

        RegisterPresenter presenter = getPresenter();
        if (presenter != null) {
            // Initial presenter refresh after all views are wired.
            presenter.refresh();
        }
    }

    @Override
    public boolean usesStatusBarPadding() {
        return true;
    }

    @Override
    public void handleSocialLogin() {
        QiaoyuApplication session = QiaoyuApplication.Companion.getInstance();
        // WeChat is checked before QQ. In both branches the pending login is consumed before the
        // third-party login call is made.
        if (session.getSession().isWeChatLogin() && AnalyticsHolder.INSTANCE.hasPendingLogin()) {
            AnalyticsHolder.INSTANCE.consumePendingLogin();
            ThirdPartyLogin.INSTANCE.loginWeChat(this, new Function1() {
                public final void execute(UserInfo it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    RegisterPresenter presenter = getPresenter();
                    if (presenter != null) {
                        // The WeChat path hands the user to loadUser, while the QQ path below uses
                        // loadThirdPartyUser.
                        presenter.loadUser(it);
                    }
                    // The container flow opens only after the presenter has received the returned
                    // user.
                    openContainerFlow();
                }

                public Object invoke(Object value) {
                    execute((UserInfo) value);
                    return Unit.INSTANCE;
                }
            });
            return;
        }

        if (session.getSession().isQqLogin() && AnalyticsHolder.INSTANCE.hasPendingLogin()) {
            AnalyticsHolder.INSTANCE.consumePendingLogin();
            ThirdPartyLogin.INSTANCE.loginQq(this, new Function1() {
                public final void execute(UserInfo it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    RegisterPresenter presenter = getPresenter();
                    if (presenter != null) {
                        presenter.loadThirdPartyUser(it);
                    }
                    openContainerFlow();
                }

                public Object invoke(Object value) {
                    execute((UserInfo) value);
                    return Unit.INSTANCE;
                }
            });
            return;
        }

        // With no social session and pending login, the container flow opens directly.
        openContainerFlow();
    }

    @Override
    public void onBackPressed() {
        // The entry screen is started before the inherited back handling runs.
        EntryActivity.Companion.startDefault(EntryActivity.Companion, this, false, 2, null);
        RegisterActivity.super.onBackPressed();
    }

    @Override
    public void onPicturesSelected(List<? extends Uri> list, int requestCode) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Only results for the avatar request code are handled, and an empty list is ignored. When
        // several Uris arrive, only the first is used.
        if (requestCode == 123456 && !((Collection) list).isEmpty()) {
            avatarUri = (Uri) list.get(0);
            RegisterBinding binding = getBinding();
            RoundedImageView avatarImage = binding != null ? binding.avatarImage : null;
            if (avatarImage != null) {
                AppHelpersKt.loadUriImage(avatarImage, avatarUri);
            }
            // Picking an avatar can lift the female non-VIP block, so alpha is recomputed.
            updateSubmitAlpha();
        }
    }

    /**
     * Sets alpha as a visual hint only: it never enables or disables the button. It follows the
     * submit handler's order. For example, female, no avatar and non-VIP gives 0.5; a blank
     * nickname gives 0.5; a nickname plus non-blank birthday gives 1.0.
     */
    private final void updateSubmitAlpha() {
        RegisterBinding binding = getBinding();
        CompoundButton femaleRadio = binding != null ? binding.femaleRadio : null;

        if (femaleRadio != null && femaleRadio.isChecked() && avatarUri == null
                && !QiaoyuApplication.Companion.getInstance().getSession().isVip()) {
            RegisterBinding binding1 = getBinding();
            TextView submitButton1 = binding1 != null ? binding1.submitButton : null;
            if (submitButton1 == null) {
                return;
            }
            submitButton1.setAlpha(0.5F);
            return;
        }

        RegisterBinding binding1 = getBinding();
        EditText nicknameInput = binding1 != null ? binding1.nicknameInput : null;
        String birthday = null;
        String trimmedNickname = null;
        if (nicknameInput != null) {
            Editable text = nicknameInput.getText();
            if (text != null) {
                trimmedNickname = StringsKt.trim(text.toString()).toString();
            }
        }
        // A nickname that is missing, empty or only spaces dims the button regardless of the
        // birthday.
        if (trimmedNickname == null || StringsKt.isBlank(trimmedNickname)) {
            RegisterBinding binding3 = getBinding();
            TextView submitButton = binding3 != null ? binding3.submitButton : null;
            if (submitButton == null) {
                return;
            }
            submitButton.setAlpha(0.5F);
            return;
        }

        RegisterBinding binding3 = getBinding();
        TextView birthdayText = binding3 != null ? binding3.birthdayText : null;
        if (birthdayText != null) {
            CharSequence birthdayValue = birthdayText.getText();
            if (birthdayValue != null) {
                birthday = birthdayValue.toString();
            }
        }
        // The birthday is the last condition, so reaching full opacity needs the nickname and
        // birthday both non-blank.
        if (birthday != null && !StringsKt.isBlank(birthday)) {
            RegisterBinding binding5 = getBinding();
            TextView submitButton = binding5 != null ? binding5.submitButton : null;
            if (submitButton == null) {
                return;
            }
            submitButton.setAlpha(1.0F);
        } else {
            RegisterBinding binding4 = getBinding();
            TextView submitButton = binding4 != null ? binding4.submitButton : null;
            if (submitButton == null) {
                return;
            }
            submitButton.setAlpha(0.5F);
        }
    }

    private final void openContainerFlow() {
        // Two callbacks are handed over: the first re-enables the submit button, and the second
        // posts RegisterEvent and closes this screen. ContainerActivity.start decides when each
        // one runs.
        ContainerActivity.Companion.start(this, new Function0() {
            public final void execute() {
                RegisterBinding binding = getBinding();
                TextView submitButton = binding != null ? binding.submitButton : null;
                if (submitButton == null) {
                    return;
                }
                submitButton.setEnabled(true);
            }

            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }, new Function0() {
            public final void execute() {
                // The event is posted before finish, so subscribers receive it while this activity
                // still exists.
                EventBus.getDefault().post(new RegisterEvent());
                finish();
            }

            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        });
    }

    // Puts the value into the code field only when it is six upper-case letters.
    private static final void fillRandomCode(RegisterActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CharSequence code = InviteCodeReader.fromClipboard();
        // matches() requires the whole clipboard text to fit, so "ABCDEF" is filled in while
        // "ABCDE1", "abcdef" or seven letters are not.
        if (Pattern.compile("[A-Z]{6}").matcher(code).matches()) {
            RegisterBinding activityBinding = activity.getBinding();
            if (activityBinding != null) {
                EditText randomCodeInput = activityBinding.randomCodeInput;
                if (randomCodeInput != null) {
                    randomCodeInput.setText(code);
                }
            }
        }
    }

    /**
     * The group and checked id are unused; any gender change only recomputes the submit alpha.
     */
    private static final void onGenderGroupChanged(RegisterActivity activity, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.updateSubmitAlpha();
    }

    // Unless a date was picked, female clears the birthday and male restores the default one.
    private static final void onGenderOrBirthdayChecked(RegisterActivity activity, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        RegisterBinding binding = activity.getBinding();
        CompoundButton femaleRadio = binding != null ? binding.femaleRadio : null;
        // For female with no picked date, the birthday becomes empty, so the submit checks require
        // the user to pick a date.
        if (femaleRadio != null && femaleRadio.isChecked() && !activity.dateChosen) {
            RegisterBinding binding1 = activity.getBinding();
            TextView birthdayText = binding1 != null ? binding1.birthdayText : null;
            if (birthdayText == null) {
                return;
            }
            birthdayText.setText("");
            return;
        }

        RegisterBinding binding1 = activity.getBinding();
        CompoundButton maleRadio = binding1 != null ? binding1.maleRadio : null;
        // For male with no picked date, the default birthday is restored. Once a date has been
        // picked, neither branch changes the text.
        if (maleRadio != null && maleRadio.isChecked() && !activity.dateChosen) {
            activity.applyDefaultBirthday();
        }
    }

    // Sets the birthday to the date 35 years before today.
    private final void applyDefaultBirthday() {
        AppHelpersKt.runAction(null, new Function0() {
            public final void execute() {
                // Only the year drops by 35, so month and day stay as
                // today's. A Feb 29 moved into a non-leap year rolls forward to Mar 1 under the
                // default lenient calendar.
                Calendar calendar = Calendar.getInstance();
                // With the year field Y, the year becomes Y minus 35, and the time of day is kept
                // but not shown by the formatter.
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 35);
                Date date = new Date(calendar.getTimeInMillis());

                RegisterBinding binding = getBinding();
                TextView birthdayText = binding != null ? binding.birthdayText : null;
                if (birthdayText == null) {
                    return;
                }
                // Uses the same pattern and locale as the picker callback, so default and picked
                // dates look alike.
                birthdayText.setText(new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(date));
            }

            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    /**
     * Holds the start entry point for this screen.
     */
    public static final class Launcher {

        /**
         * The public constructor takes an unused marker and delegates to the private no-argument
         * one.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // RegisterEvent is posted before the activity starts. The same event type is posted
            // again when the container flow finishes this screen.
            EventBus.getDefault().post(new RegisterEvent());
            context.startActivity(new Intent(context, RegisterActivity.class));
        }
    }

}
