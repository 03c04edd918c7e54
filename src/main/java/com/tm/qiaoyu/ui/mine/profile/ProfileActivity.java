/*
 * Shows and edits the signed-in user's profile, filling labels, albums, interests and intro audio
 * from the cached User in AccountManager when initView runs. Most rows open a picker, an editor
 * screen or an image selector. Nickname, birthday, height, weight and hometown set pickType first
 * and come back through applyText, which stores the value in a field; the other option pickers
 * write straight into their labels. Results from other screens arrive in onActivityResult. Uploads
 * and deletions arrive through the ProfileView callbacks, which update the cached User, redraw the
 * albums and call saveUser. The save button checks the required fields and passes everything to
 * ProfilePresenter.updateProfile.
 */
package com.tm.qiaoyu.ui.mine.profile;

import app.binding.FeedDetailBinding;

import com.tm.qiaoyu.R;
import org.greenrobot.eventbus.EventBus;

import event.ProfileChangedEvent;

import app.helper.AppHelpersKt;
import helper.ImageViewerHelper;
import helper.ViewClickUtils;

import org.jetbrains.anko.internals.AnkoInternals;

import manager.AccountManager;
import manager.VoicePlayer;
import manager.DatePickerHelper;
import manager.LoadingManager;

import profile.InterestAdapter;
import profile.ProfilePresenter;
import profile.ProfileView;

import task.AsyncRunner;

import toast.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tm.qiaoyu.base.BasePictureSelectorActivity;
import com.tm.qiaoyu.entity.GalleryItem;
import com.tm.qiaoyu.entity.Interest;
import com.tm.qiaoyu.entity.InterestItem;
import com.tm.qiaoyu.entity.OptionPickerDialog;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.ui.TextEditorActivity;
import com.tm.qiaoyu.ui.mine.intro.EditIntroActivity;
import com.tm.qiaoyu.ui.mine.profile.interest.InterestSelectActivity;
import com.tm.qiaoyu.ui.mine.videoauth.VideoAuthActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class ProfileActivity extends BasePictureSelectorActivity<ProfileView, ProfilePresenter, FeedDetailBinding> implements ProfileView {

    /**
     * Shared instance exposing start(context), the way other code opens this activity.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Code that tells applyText which field an incoming value belongs to: 1002 nickname, 1003
     * birthday, 1004 height, 1006 hometown, 1008 weight. Click handlers set it before opening a
     * picker or editor. It starts at 1002 and is never reset after use.
     */
    private int pickType = 1002;
    /**
     * Last list handed to setInterests; saveProfile turns it into the tag id string, and a null
     * list there sends an empty string.
     */
    private List<InterestItem> interestList;
    private InterestAdapter interestAdapter;
    /**
     * Nickname, birthday, height, weight, province and city live in these fields; applyText
     * overwrites them and saveProfile checks and submits them. An empty string means unset, so the
     * blank checks in saveProfile reject it.
     */
    private String nick = "";
    private String birthday = "";
    private String height = "";
    private String weight = "";
    private String role = "";
    private String province = "";
    private String city = "";
    private String intro = "";
    /**
     * Emotion, nature, dating and income are only copied into their labels by initView; their
     * pickers and saveProfile work on the text views instead.
     */
    private String emotion = "";
    private String nature = "";
    private String dating = "";
    private String income = "";
    
    public ProfileActivity() {
        super(false, 1, null);
    }

    // Entry point used by SaveAction.
    public static final void saveProfileFrom(ProfileActivity activity) {
        // SaveAction is a separate class and cannot call the private saveProfile, so this static
        // method forwards to it.
        activity.saveProfile();
    }
    
    @Override
    protected ProfilePresenter createPresenter() {
        return new ProfilePresenter();
    }
    
    @Override
    public boolean isDarkStatusBarFont() {
        return true;
    }
    
    @Override
    protected FeedDetailBinding createBinding(LayoutInflater inflater) {
        FeedDetailBinding binding = FeedDetailBinding.inflate(inflater);
        return binding;
    }
    
    @Override
    public List<View> getStatusBarViews() {
        FeedDetailBinding binding = getBinding();
        // The list has one entry: the top bar, or null when no binding exists.
        return CollectionsKt.listOf(binding != null ? binding.topBar : null);
    }
    
    @SuppressLint({"SetTextI18n"})
    @Override
    protected void initView() {
        // Copies the cached User into fields and labels, binds the albums and intro audio, then
        // wires each row's click handler.
        FeedDetailBinding binding = getBinding();
        ViewClickUtils.setOnClick(binding != null ? binding.backButton : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onBackPressed();
                return Unit.INSTANCE;
            }
        });
        AccountManager accountManager = AccountManager.INSTANCE;
        User user = accountManager.getUser();
        String birth;
        String homeProvince;
        String homeCity;
        String introText;
        // With no cached user every field keeps its empty default, so the labels stay blank and
        // saveProfile stops at the nickname check.
        if (user != null) {
            nick = user.getNick();
            birth = user.getBirth();
            birthday = (birth != null) ? birth : "";
            // A height of 0 or less counts as unset. 172 becomes "172cm", the same form pickHeight
            // lists, and saveProfile submits that suffixed string.
            height = user.getHeight() > 0 ? user.getHeight() + "cm" : "";
            // A null or zero weight leaves the field empty; 60 becomes "60kg". Weight is not one
            // of the fields saveProfile requires.
            weight = (user.getWeight() != null && user.getWeight() != 0) ? user.getWeight() + "kg" : "";
            role = user.getRole();
            homeProvince = user.getHomeProvince();
            province = (homeProvince != null) ? homeProvince : "";
            homeCity = user.getHomeCity();
            city = (homeCity != null) ? homeCity : "";

            introText = user.getIntro();
            intro = (introText != null) ? introText : "";
            emotion = user.emotionalStr();
            nature = user.natureStr();
            dating = user.dateStr();
            income = user.getIncomeStr();
            if (binding != null && binding.educationText != null) {
                binding.educationText.setText(user.getEducation());
            }
            if (binding != null && binding.professionText != null) {
                binding.professionText.setText(user.getProfession());
            }
            
            // The six categories are merged in the order sport, food, music, movie, pastime,
            // travel. Without an Interest object setInterests does not run here, so the interest
            // row has no click handler yet.
            if (user.getInterest() != null) {
                Interest interest = user.getInterest();
                ArrayList<InterestItem> all = new ArrayList<InterestItem>();
                all.addAll(interest.getSport());
                all.addAll(interest.getFood());
                all.addAll(interest.getMusic());
                all.addAll(interest.getMovie());
                all.addAll(interest.getPastime());
                all.addAll(interest.getTravel());
                setInterests(all);
            }
        }
        
        // Chooses one of two string resources from AccountManager.isVerified; this label has no
        // click handler.
        if (binding != null && binding.verifiedText != null) {
            binding.verifiedText.setText(getString(accountManager.isVerified() ? R.string.real_name_verified : R.string.real_name_unverified));
        }
        
        if (binding != null && binding.nickText != null) {
            binding.nickText.setText(nick);
        }
        if (binding != null && binding.birthdayText != null) {
            binding.birthdayText.setText(birthday);
        }
        if (binding != null && binding.heightText != null) {
            binding.heightText.setText(height);
        }
        if (binding != null && binding.weightText != null) {
            binding.weightText.setText(weight);
        }
        if (binding != null && binding.roleText != null) {
            binding.roleText.setText(role);
        }
        if (binding != null && binding.hometownText != null) {
            // Province and city are joined with no separator: province A and city B show as AB.
            // applyText builds the same form.
            binding.hometownText.setText(province + city);
        }
        if (binding != null && binding.emotionText != null) {
            binding.emotionText.setText(emotion);
        }
        if (binding != null && binding.natureText != null) {
            binding.natureText.setText(nature);
        }
        if (binding != null && binding.datingText != null) {
            binding.datingText.setText(dating);
        }
        if (binding != null && binding.incomeText != null) {
            binding.incomeText.setText(income);
        }
        
        // Fills the video cover and the four photo albums from the cached gallery; refreshAlbums
        // sets the slot order.
        refreshAlbums();
        
        // Avatar.
        if (binding != null && binding.avatarImage != null) {
            // The user is read again here, so a null user passes a null avatar URL to loadImage.
            User avatarUser = accountManager.getUser();
            AppHelpersKt.loadImage(binding.avatarImage,
                (avatarUser != null) ? avatarUser.getAvatar() : null,
                true, false, false, false, 12, null);
        }
        
        // Avatar status label.
        if (binding != null && binding.avatarStatusText != null) {
            TextView statusView = binding.avatarStatusText;
            User u = accountManager.getUser();
            Integer status = (u != null) ? u.getAvatarStatus() : null;
            // Status 1 and status 2 each show their own label, and null or any other value hides
            // it. onAvatarUploaded repeats this mapping after an upload.
            if (status == null || status != 1) {
                if (status == null || status != 2) {
                    AppHelpersKt.hide(statusView, false, 1, null);
                } else {
                    statusView.setText("未通过");
                    AppHelpersKt.show(statusView);
                }
            } else {
                statusView.setText("审核中");
                AppHelpersKt.show(statusView);
            }
        }
        
        // Intro audio.
        setupIntroAudio();
        
        // Album config.
        if (binding != null && binding.talentAlbum != null) {
            // These set only the placeholders; the photos themselves were already bound by
            // refreshAlbums above.
            binding.talentAlbum.setPlaceholder(R.drawable.album_placeholder_talent, "我的才艺");
        }
        if (binding != null && binding.petAlbum != null) {
            binding.petAlbum.setPlaceholder(R.drawable.album_placeholder_pet, "我的宠物");
        }
        if (binding != null && binding.hobbyAlbum != null) {
            binding.hobbyAlbum.setPlaceholder(R.drawable.album_placeholder_hobby, "我的兴趣");
        }
        if (binding != null && binding.travelAlbum != null) {
            binding.travelAlbum.setPlaceholder(R.drawable.album_placeholder_travel, "我的旅行");
        }
        if (binding != null && binding.videoCoverAlbum != null) {
            binding.videoCoverAlbum.setPlaceholder(R.drawable.album_placeholder_video, "视频封面");
        }
        
        if (binding != null && binding.talentAlbum != null) {
            // The four photo albums pass isVideo false, so their actions open the image selector
            // or the viewer; only the video cover album passes true.
            binding.talentAlbum.setItemAction(new Function3<ImageView, Integer, GalleryItem, Unit>() {
                @Override
                public Unit invoke(ImageView anchor, Integer action, GalleryItem item) {
                    handleCoverAction(anchor, action, item, false);
                    return Unit.INSTANCE;
                }
            });
        }
        if (binding != null && binding.petAlbum != null) {
            binding.petAlbum.setItemAction(new Function3<ImageView, Integer, GalleryItem, Unit>() {
                @Override
                public Unit invoke(ImageView anchor, Integer action, GalleryItem item) {
                    handleCoverAction(anchor, action, item, false);
                    return Unit.INSTANCE;
                }
            });
        }
        if (binding != null && binding.hobbyAlbum != null) {
            binding.hobbyAlbum.setItemAction(new Function3<ImageView, Integer, GalleryItem, Unit>() {
                @Override
                public Unit invoke(ImageView anchor, Integer action, GalleryItem item) {
                    handleCoverAction(anchor, action, item, false);
                    return Unit.INSTANCE;
                }
            });
        }
        if (binding != null && binding.travelAlbum != null) {
            binding.travelAlbum.setItemAction(new Function3<ImageView, Integer, GalleryItem, Unit>() {
                @Override
                public Unit invoke(ImageView anchor, Integer action, GalleryItem item) {
                    handleCoverAction(anchor, action, item, false);
                    return Unit.INSTANCE;
                }
            });
        }
        if (binding != null && binding.videoCoverAlbum != null) {
            binding.videoCoverAlbum.setItemAction(new Function3<ImageView, Integer, GalleryItem, Unit>() {
                @Override
                public Unit invoke(ImageView anchor, Integer action, GalleryItem item) {
                    // With true, actions 11 and 12 both open VideoAuthActivity instead of the
                    // image selector or the viewer.
                    handleCoverAction(anchor, action, item, true);
                    return Unit.INSTANCE;
                }
            });
        }
        
        // The avatar button leaves pickType alone; the selector type alone decides the upload in
        // onPicturesSelected.
        if (binding != null && binding.avatarButton != null) {
            ViewClickUtils.setOnClick(binding.avatarButton, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Request type 1001 makes onPicturesSelected upload the pick as the avatar.
                    openPictureSelector(1001, true);
                    return Unit.INSTANCE;
                }
            });
        }
        ViewClickUtils.setOnClick(binding != null ? binding.nickLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // pickType doubles as the request code. When the editor returns, onActivityResult
                // falls to its default branch, and applyText stores the text as the nickname.
                pickType = 1002;
                TextEditorActivity.Companion editorCompanion = TextEditorActivity.Companion;
                int requestCode = pickType;
                FeedDetailBinding current = getBinding();
                String currentNick;
                // A missing binding or label opens the editor with empty text instead of failing.
                if (current == null || current.nickText == null || current.nickText.getText() == null) {
                    currentNick = "";
                } else {
                    currentNick = current.nickText.getText().toString();
                }
                TextEditorActivity.Companion.startForResult(editorCompanion,
                    ProfileActivity.this,
                    requestCode,
                    "昵称",
                    currentNick,
                    2, 8, null, 64, null);
                return Unit.INSTANCE;
            }
        });
        ViewClickUtils.setOnClick(binding != null ? binding.birthdayLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Each of these rows sets pickType before opening its picker, because applyText in
                // the picker callback routes the value by it.
                pickType = 1003;
                pickBirthday();
                return Unit.INSTANCE;
            }
        });
        ViewClickUtils.setOnClick(binding != null ? binding.heightLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                pickType = 1004;
                pickHeight();
                return Unit.INSTANCE;
            }
        });
        ViewClickUtils.setOnClick(binding != null ? binding.weightLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                pickType = 1008;
                pickWeight();
                return Unit.INSTANCE;
            }
        });
        ViewClickUtils.setOnClick(binding != null ? binding.roleLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Role cannot be changed here: a tap only shows a toast and leaves pickType as it
                // was.
                ToastUtils.showRes(ProfileActivity.this, R.string.role_not_editable, 0, 2, null);
                return Unit.INSTANCE;
            }
        });
        ViewClickUtils.setOnClick(binding != null ? binding.hometownLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                pickType = 1006;
                pickRegion();
                return Unit.INSTANCE;
            }
        });
        // Profession, education, income, nature, emotion and dating do not set pickType. Their
        // pickers write the chosen text into the label, and saveProfile reads it back from there.
        ViewClickUtils.setOnClick(binding != null ? binding.professionLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                pickProfession();
                return Unit.INSTANCE;
            }
        });
        ViewClickUtils.setOnClick(binding != null ? binding.educationLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                pickEducation();
                return Unit.INSTANCE;
            }
        });
        ViewClickUtils.setOnClick(binding != null ? binding.incomeLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                pickIncome();
                return Unit.INSTANCE;
            }
        });
        ViewClickUtils.setOnClick(binding != null ? binding.natureLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                pickNature();
                return Unit.INSTANCE;
            }
        });
        ViewClickUtils.setOnClick(binding != null ? binding.emotionLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                pickEmotion();
                return Unit.INSTANCE;
            }
        });
        ViewClickUtils.setOnClick(binding != null ? binding.datingLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                pickDatingPreference();
                return Unit.INSTANCE;
            }
        });
        // Save button.
        ViewClickUtils.setOnClick(binding != null ? binding.saveButton : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // SaveAction goes to AsyncRunner; invoking it calls saveProfileFrom, which runs
                // saveProfile.
                AsyncRunner.INSTANCE.run(new SaveAction(ProfileActivity.this));
                return Unit.INSTANCE;
            }
        });
    }

    // Validates the required fields, then submits the profile.
    private void saveProfile() {
        // The checks stop at the first blank field, in the order nickname, birthday, height,
        // hometown. Each shows the required-field message with that field's label, and nothing is
        // sent until all four pass.
        if (StringsKt.isBlank(nick)) {
            ToastUtils.showText(this, getString(R.string.field_required_format, "昵称"), 0, 2, null);
            return;
        }
        if (StringsKt.isBlank(birthday)) {
            ToastUtils.showText(this, getString(R.string.field_required_format, "生日"), 0, 2, null);
            return;
        }
        if (StringsKt.isBlank(height)) {
            ToastUtils.showText(this, getString(R.string.field_required_format, "身高"), 0, 2, null);
            return;
        }
        // Hometown fails if either part is blank, so a province without a city is rejected.
        if (StringsKt.isBlank(province) || StringsKt.isBlank(city)) {
            ToastUtils.showText(this, getString(R.string.field_required_format, "家乡"), 0, 2, null);
            return;
        }

        // Nature, emotion and dating are sent as indexes into their string arrays, found by
        // matching the trimmed label text. If the label shows the third entry, index 2 is sent;
        // text not in the array gives -1, which becomes null below.
        String[] natureArr = getResources().getStringArray(R.array.nature_options);
        FeedDetailBinding binding = getBinding();
        String natureValue = "";
        if (binding != null && binding.natureText != null && binding.natureText.getText() != null) {
            natureValue = StringsKt.trim(binding.natureText.getText().toString()).toString();
        }
        int natureIndex = ArraysKt.indexOf(natureArr, natureValue);

        String[] emoArr = getResources().getStringArray(R.array.emotion_options);
        // The binding is fetched again before each read, and a missing binding or label falls back
        // to an empty string.
        binding = getBinding();
        String emotionValue = "";
        if (binding != null && binding.emotionText != null && binding.emotionText.getText() != null) {
            emotionValue = StringsKt.trim(binding.emotionText.getText().toString()).toString();
        }
        int emotionIndex = ArraysKt.indexOf(emoArr, emotionValue);

        String[] datingArr = getResources().getStringArray(R.array.dating_options);
        binding = getBinding();
        String datingValue = "";
        if (binding != null && binding.datingText != null && binding.datingText.getText() != null) {
            datingValue = StringsKt.trim(binding.datingText.getText().toString()).toString();
        }
        int datingIndex = ArraysKt.indexOf(datingArr, datingValue);

        // Without a presenter nothing is submitted and no message is shown, even though the checks
        // above passed.
        ProfilePresenter presenter = getPresenter();
        if (presenter != null) {
            binding = getBinding();
            // Profession, education and income are sent as trimmed label text, not as indexes.
            String professionValue = "";
            if (binding != null && binding.professionText != null && binding.professionText.getText() != null) {
                professionValue = StringsKt.trim(binding.professionText.getText().toString()).toString();
            }
            binding = getBinding();
            String educationValue = "";
            if (binding != null && binding.educationText != null && binding.educationText.getText() != null) {
                educationValue = StringsKt.trim(binding.educationText.getText().toString()).toString();
            }
            Integer natureParam = natureIndex < 0 ? null : Integer.valueOf(natureIndex);
            Integer emotionParam = emotionIndex < 0 ? null : Integer.valueOf(emotionIndex);
            Integer datingParam = datingIndex < 0 ? null : Integer.valueOf(datingIndex);

            // Each interest adds its tag id as a string, in list order. AppHelpersKt.join combines
            // them, and a null result becomes an empty string.
            List<InterestItem> interests = interestList;
            String tagIds;
            if (interests != null) {
                Collection<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interests, 10));
                for (InterestItem interestItem : interests) {
                    ids.add(String.valueOf(interestItem.getTagId()));
                }
                tagIds = AppHelpersKt.join(ids, null, 1, null);
                if (tagIds == null) {
                    tagIds = "";
                }
            } else {
                tagIds = "";
            }

            binding = getBinding();
            String incomeValue = "";
            if (binding != null && binding.incomeText != null && binding.incomeText.getText() != null) {
                incomeValue = StringsKt.trim(binding.incomeText.getText().toString()).toString();
            }
            // The first argument is always null here; the rest come from the fields and labels
            // gathered above.
            presenter.updateProfile(null, nick, birthday, height, weight, province, city,
                professionValue, educationValue, natureParam, emotionParam, datingParam, tagIds, incomeValue);
        }
    }
    
    /**
     * Shows either the hint or the audio player, depending on whether the cached user has an intro
     * audio URL. It runs again when EditIntroActivity returns, so a changed recording is read
     * afresh.
     */
    private void setupIntroAudio() {
        AccountManager accountManager = AccountManager.INSTANCE;
        User user = accountManager.getUser();
        String url = (user != null) ? user.getIntroAudio() : null;
        User user2 = accountManager.getUser();
        Integer storedDur = (user2 != null) ? user2.getIntroAudioDuration() : null;
        FeedDetailBinding binding = getBinding();
        
        // A null or blank URL counts as no audio, so the hint is shown and the player is hidden.
        if (url == null || StringsKt.isBlank(url)) {
            if (binding != null && binding.introHintText != null) {
                AppHelpersKt.show(binding.introHintText);
            }
            if (binding != null && binding.introAudioView != null) {
                AppHelpersKt.hide(binding.introAudioView, false, 1, null);
            }
        } else {
            if (binding != null && binding.introHintText != null) {
                AppHelpersKt.hide(binding.introHintText, false, 1, null);
            }
            if (binding != null && binding.introAudioView != null) {
                AppHelpersKt.show(binding.introAudioView);
            }
            if (binding != null && binding.introAudioView != null) {
                // A missing stored duration is passed as 0.
                binding.introAudioView.setAudio(url, (storedDur != null) ? storedDur : 0);
            }
            if (binding != null && binding.introAudioView != null) {
                // At tap time the click looks the view up again through getBinding and hands it to
                // VoicePlayer.play. onPause stops playback through PauseAction.
                ViewClickUtils.setOnClick(binding.introAudioView, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        FeedDetailBinding current = getBinding();
                        if (current != null && current.introAudioView != null) {
                            VoicePlayer.play(VoicePlayer.INSTANCE, current.introAudioView, false, 2, null);
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        
        // The intro row is wired in both branches. Request 19874 comes back to onActivityResult,
        // which calls this method again.
        ViewClickUtils.setOnClick(binding != null ? binding.introLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                EditIntroActivity.Companion.startForResult(ProfileActivity.this, 19874);
                return Unit.INSTANCE;
            }
        });
    }
    
    @SuppressLint({"SetTextI18n"})
    private void applyText(String... content) {
        FeedDetailBinding binding = getBinding();
        // Routes the value by pickType. Every branch reads content[0], and only hometown (1006)
        // also reads content[1], the city. A pickType with no branch, such as the interest code
        // 19873, changes nothing.
        switch (pickType) {
            case 1002:
                nick = content[0];
                if (binding != null && binding.nickText != null) {
                    binding.nickText.setText(nick);
                }
                return;
            case 1003:
                birthday = content[0];
                if (binding != null && binding.birthdayText != null) {
                    binding.birthdayText.setText(birthday);
                }
                return;
            case 1004:
                height = content[0];
                if (binding != null && binding.heightText != null) {
                    binding.heightText.setText(height);
                }
                return;
            case 1005:
                role = content[0];
                if (binding != null && binding.roleText != null) {
                    binding.roleText.setText(role);
                }
                return;
            case 1006:
                province = content[0];
                // pickRegion passes two values, province and city. They are stored separately and
                // shown joined.
                city = content[1];
                if (binding != null && binding.hometownText != null) {
                    binding.hometownText.setText(province + city);
                }
                return;
            case 1008:
                weight = content[0];
                if (binding != null && binding.weightText != null) {
                    binding.weightText.setText(weight);
                }
                return;
        }
    }
    
    /**
     * The first video in the gallery fills the video cover album, or null when there is none.
     * Non-video items fill the talent, pet, hobby and travel albums in gallery order, one each.
     */
    private void refreshAlbums() {
        AccountManager accountManager = AccountManager.INSTANCE;
        User user = accountManager.getUser();
        GalleryItem video = null;
        if (user != null) {
            List<GalleryItem> all = user.getGallery();
            if (all != null) {
                for (int i = 0, len = all.size(); i < len; i++) {
                    GalleryItem item = all.get(i);
                    if (item.isVideo()) {
                        video = item;
                        break;
                    }
                }
            }
        }
        FeedDetailBinding binding = getBinding();
        if (binding != null && binding.videoCoverAlbum != null) {
            binding.videoCoverAlbum.setPhoto(video, true, false);
        }
        
        User user2 = accountManager.getUser();
        List<GalleryItem> gallery = user2 != null ? user2.getGallery() : null;
        ArrayList<GalleryItem> photos = new ArrayList<>();
        if (gallery != null) {
            for (int i = 0, len = gallery.size(); i < len; i++) {
                GalleryItem item2 = gallery.get(i);
                if (!item2.isVideo()) {
                    photos.add(item2);
                }
            }
        }
        
        // Slots beyond the photo count get null. For a gallery of photo A, a video and photo B:
        // talent gets A, pet gets B, hobby and travel get null, and the video fills the cover.
        // Photos after the fourth are not shown.
        for (int q = 0; q < 4; q++) {
            GalleryItem item3 = (photos.size() > q) ? photos.get(q) : null;
            switch (q) {
                case 0:
                    if (binding != null && binding.talentAlbum != null) {
                        AlbumViewHelper.bind(binding.talentAlbum, item3);
                    }
                    break;
                case 1:
                    if (binding != null && binding.petAlbum != null) {
                        AlbumViewHelper.bind(binding.petAlbum, item3);
                    }
                    break;
                case 2:
                    if (binding != null && binding.hobbyAlbum != null) {
                        AlbumViewHelper.bind(binding.hobbyAlbum, item3);
                    }
                    break;
                case 3:
                    if (binding != null && binding.travelAlbum != null) {
                        AlbumViewHelper.bind(binding.travelAlbum, item3);
                    }
                    break;
            }
        }
    }
    
    private void pickBirthday() {
        Calendar calendar = Calendar.getInstance();
        // An empty birthday opens the picker 25 years before today; otherwise the stored date is
        // parsed at fixed offsets.
        if (StringsKt.isBlank(birthday)) {
            // With no birthday, the picker opens 25 years before today.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 25);
        } else {
            // Expects yyyy-MM-dd, the form written below. For 1998-07-15 the year is 1998, MONTH
            // is set to 6 because Calendar months start at 0, and the day is 15. A shorter or
            // differently shaped string throws from substring or parseInt.
            String year = birthday.substring(0, 4);
            calendar.set(Calendar.YEAR, Integer.parseInt(year));
            String month = birthday.substring(5, 7);
            calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
            String day = birthday.substring(8, 10);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
        }
        
        // The chosen date is formatted back to yyyy-MM-dd and passed to applyText, which stores it
        // as the birthday because the row set pickType to 1003 first.
        DatePickerHelper.INSTANCE.show(this, calendar, (date, view) -> {
            String[] content = new String[1];
            content[0] = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
            applyText(content);
        });
    }
    
    /**
     * Lists the dating options from the resource array and writes the chosen text to the dating
     * label. saveProfile later turns that text back into its index in the same array.
     */
    private void pickDatingPreference() {
        DatePickerHelper picker = DatePickerHelper.INSTANCE;
        String[] datingArr = getResources().getStringArray(R.array.dating_options);
        final List<String> datingNames = ArraysKt.asList(datingArr);
        
        OptionPickerDialog dialog = new OptionPickerDialog(datingNames);
        dialog.setTitle("接收约会");
        
        picker.showOptionPicker(this, dialog,
            new Function1<String, Unit>() {
                @Override
                public Unit invoke(String selected) {
                    FeedDetailBinding bd = getBinding();
                    if (bd != null && bd.datingText != null) {
                        bd.datingText.setText(selected);
                    }
                    return Unit.INSTANCE;
                }
        });
    }
    
    /**
     * Follows the same pattern as the dating picker. The label text must match an array entry
     * exactly for saveProfile to find its index.
     */
    private void pickNature() {
        DatePickerHelper picker = DatePickerHelper.INSTANCE;
        String[] naturalArr = getResources().getStringArray(R.array.nature_options);
        final List<String> natureOptions = ArraysKt.asList(naturalArr);
        
        OptionPickerDialog dialog = new OptionPickerDialog(natureOptions);
        dialog.setTitle("性格");
        
        picker.showOptionPicker(this, dialog,
            new Function1<String, Unit>() {
                @Override
                public Unit invoke(String selected) {
                    FeedDetailBinding bd = getBinding();
                    if (bd != null && bd.natureText != null) {
                        bd.natureText.setText(selected);
                    }
                    return Unit.INSTANCE;
                }
        });
    }
    
    /**
     * Education is written to its label and sent as text, so no index lookup follows.
     */
    private void pickEducation() {
        DatePickerHelper picker = DatePickerHelper.INSTANCE;
        String[] eduArr = getResources().getStringArray(R.array.education_options);
        final List<String> eduOptions = ArraysKt.asList(eduArr);
        
        OptionPickerDialog dialog = new OptionPickerDialog(eduOptions);
        dialog.setTitle("学历");
        
        picker.showOptionPicker(this, dialog,
            new Function1<String, Unit>() {
                @Override
                public Unit invoke(String selected) {
                    FeedDetailBinding bd = getBinding();
                    if (bd != null && bd.educationText != null) {
                        bd.educationText.setText(selected);
                    }
                    return Unit.INSTANCE;
                }
        });
    }
    
    /**
     * The chosen emotion text is matched back to its index in emotion_options when saveProfile
     * runs.
     */
    private void pickEmotion() {
        DatePickerHelper picker = DatePickerHelper.INSTANCE;
        String[] emoArr = getResources().getStringArray(R.array.emotion_options);
        final List<String> emoOptions = ArraysKt.asList(emoArr);
        
        OptionPickerDialog dialog = new OptionPickerDialog(emoOptions);
        dialog.setTitle("情感状态");
        
        picker.showOptionPicker(this, dialog,
            new Function1<String, Unit>() {
                @Override
                public Unit invoke(String selected) {
                    FeedDetailBinding bd = getBinding();
                    if (bd != null && bd.emotionText != null) {
                        bd.emotionText.setText(selected);
                    }
                    return Unit.INSTANCE;
                }
        });
    }
    
    /**
     * Builds 71 entries, 150cm through 220cm, in the same suffixed form initView uses, so the
     * current height string can be passed to setCurrentStr. Index 25 of this list is 175cm.
     */
    private void pickHeight() {
        ArrayList<String> heightList = new ArrayList<>();
        for (int cm = 150; cm < 221; cm++) {
            heightList.add(cm + "cm");
        }
        
        DatePickerHelper picker = DatePickerHelper.INSTANCE;
        OptionPickerDialog dialog = new OptionPickerDialog(heightList);
        dialog.setTitle("选择身高");
        dialog.setDefaultP(25);
        dialog.setCurrentStr(height);
        
        picker.showOptionPicker(this, dialog,
            new Function1<String, Unit>() {
                @Override
                public Unit invoke(String selected) {
                    // applyText stores the choice as the height because the height row set
                    // pickType to 1004.
                    applyText(selected);
                    return Unit.INSTANCE;
                }
        });
    }
    
    /**
     * The current income label text is passed as the current selection, or null when no label is
     * available.
     */
    private void pickIncome() {
        DatePickerHelper picker = DatePickerHelper.INSTANCE;
        String[] incArr = getResources().getStringArray(R.array.income_options);
        final List<String> incOptions = ArraysKt.asList(incArr);
        
        OptionPickerDialog dialog = new OptionPickerDialog(incOptions);
        dialog.setTitle("年收入");
        FeedDetailBinding bd = getBinding();
        String cur = (bd != null && bd.incomeText != null && bd.incomeText.getText() != null)
            ? bd.incomeText.getText().toString() : null;
        dialog.setCurrentStr(cur);
        
        picker.showOptionPicker(this, dialog,
            new Function1<String, Unit>() {
                @Override
                public Unit invoke(String selected) {
                    FeedDetailBinding bd = getBinding();
                    if (bd != null && bd.incomeText != null) {
                        bd.incomeText.setText(selected);
                    }
                    return Unit.INSTANCE;
                }
        });
    }
    
    /**
     * The city picker returns province and city, and both go to applyText. That relies on pickType
     * 1006, which the hometown row sets.
     */
    private void pickRegion() {
        DatePickerHelper picker = DatePickerHelper.INSTANCE;
        picker.showCityPicker(this, new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String prov, String cityName) {
                applyText(prov, cityName);
                return Unit.INSTANCE;
            }
        });
    }
    
    /**
     * Profession goes only to its label and is later sent as trimmed text.
     */
    private void pickProfession() {
        DatePickerHelper picker = DatePickerHelper.INSTANCE;
        String[] proArr = getResources().getStringArray(R.array.profession_options);
        final List<String> proOptions = ArraysKt.asList(proArr);
        
        OptionPickerDialog dialog = new OptionPickerDialog(proOptions);
        dialog.setTitle("职业");
        
        picker.showOptionPicker(this, dialog,
            new Function1<String, Unit>() {
                @Override
                public Unit invoke(String selected) {
                    FeedDetailBinding bd = getBinding();
                    if (bd != null && bd.professionText != null) {
                        bd.professionText.setText(selected);
                    }
                    return Unit.INSTANCE;
                }
        });
    }
    
    private void pickWeight() {
        // Builds 181 entries, 40kg through 220kg; index 20 is 60kg. The stored weight string is
        // passed as the current selection.
        ArrayList<String> weightList = new ArrayList<>();
        for (int kg = 40; kg < 221; kg++) {
            weightList.add(kg + "kg");
        }
        
        DatePickerHelper picker = DatePickerHelper.INSTANCE;
        OptionPickerDialog dialog = new OptionPickerDialog(weightList);
        dialog.setTitle("选择体重");
        dialog.setDefaultP(20);
        dialog.setCurrentStr(weight);
        
        picker.showOptionPicker(this, dialog,
            new Function1<String, Unit>() {
                @Override
                public Unit invoke(String selected) {
                    // Stored as the weight because the weight row set pickType to 1008.
                    applyText(selected);
                    return Unit.INSTANCE;
                }
        });
    }
    
    /**
     * Handles album item actions by code. Code 0 deletes through the presenter. Code 11 opens
     * VideoAuthActivity for the video slot, and the image selector with type 1011 otherwise. Code
     * 12 also opens VideoAuthActivity for video, and otherwise previews the item's cover when an
     * anchor view exists. Other codes are ignored.
     */
    private void handleCoverAction(final ImageView anchor, int action, GalleryItem item, boolean isVideo) {
        if (action == 0) {
            ProfilePresenter presenter = getPresenter();
            if (presenter != null) {
                Long coverId = item != null ? item.getCover_id() : null;
                // A missing item or cover id is sent as cover id 0.
                presenter.deleteGallery(coverId != null ? coverId : 0L);
            }
        } else if (action == 11) {
            if (isVideo) {
                // Request 100001 comes back to onActivityResult, which finds the first video in
                // the cached gallery again.
                VideoAuthActivity.Companion.startForResult(this, 100001);
            } else {
                openPictureSelector(1011, true);
            }
        } else if (action == 12) {
            if (isVideo) {
                VideoAuthActivity.Companion.startForResult(this, 100001);
            } else if (anchor != null) {
                // The preview shows a single image at position 0; a missing item or cover becomes
                // an empty URL.
                String url = item != null && item.getCover() != null ? item.getCover() : "";
                List<String> urls = CollectionsKt.listOf(url);
                ImageViewerHelper.preview(this, anchor, 0, urls, (popupView, position) -> {
                    // Nothing to sync back to the source view.
                });
            }
        }
    }
    
    /**
     * Keeps the list for saveProfile and shows it in a four-column grid. The adapter is created
     * once, on the first call where the recycler exists; later calls only replace its list.
     */
    private void setInterests(ArrayList<InterestItem> items) {
        interestList = items;
        if (interestAdapter == null) {
            FeedDetailBinding binding = getBinding();
            RecyclerView recycler = binding != null ? binding.interestRecycler : null;
            if (recycler != null) {
                recycler.setLayoutManager(new GridLayoutManager(this, 4));
            }
            FeedDetailBinding binding2 = getBinding();
            RecyclerView recycler2 = binding2 != null ? binding2.interestRecycler : null;
            if (recycler2 != null) {
                interestAdapter = new InterestAdapter();
                recycler2.setAdapter(interestAdapter);
            }
        }
        if (interestAdapter != null) {
            interestAdapter.setList(items);
        }
        
        FeedDetailBinding binding = getBinding();
        // Rebound on each call so the selection screen gets the latest list. Its result comes back
        // under 19873 to onActivityResult, which calls this method again with the chosen items.
        ViewClickUtils.setOnClick(binding != null ? binding.interestLayout : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                pickType = 19873;
                InterestSelectActivity.launcher.launch(ProfileActivity.this, 19873, items);
                return Unit.INSTANCE;
            }
        });
    }
    
    @Override
    public void onPicturesSelected(List<? extends Uri> uris, int type) {
        // Only the first uri is used, so the list must not be empty. Type 1001 uploads it with
        // true and type 1011 with false; any other type is ignored.
        if (type == 1001) {
            LoadingManager.INSTANCE.show(this, false);
            ProfilePresenter presenter = getPresenter();
            if (presenter != null) {
                presenter.uploadImage(uris.get(0), true);
            }
        } else if (type == 1011) {
            LoadingManager.INSTANCE.show(this, false);
            ProfilePresenter presenter = getPresenter();
            if (presenter != null) {
                presenter.uploadImage(uris.get(0), false);
            }
        }
    }
    
    @Override
    public void onProfileSaved() {
        // Profile updated successfully — broadcast change + close.
        EventBus.getDefault().post(new ProfileChangedEvent());
        finish();
    }
    
    @Override
    public void onAvatarUploaded(String newAvatar, int status, String msg) {
        // Writes the new avatar and status into the cached User, redraws the image and the status
        // label with the same mapping initView uses, then persists the user with saveUser.
        ToastUtils.show(this, msg, status == 2 ? 1 : 0);
        AccountManager accountManager = AccountManager.INSTANCE;
        User user = accountManager.getUser();
        if (user != null) {
            user.setAvatar(newAvatar);
            user.setAvatarStatus(status);
        }
        FeedDetailBinding binding = getBinding();
        if (binding != null && binding.avatarImage != null) {
            User avatarUser = accountManager.getUser();
            AppHelpersKt.loadImage(binding.avatarImage,
                (avatarUser != null) ? avatarUser.getAvatar() : null,
                true, false, false, false, 28, null);
        }
        if (binding != null && binding.avatarStatusText != null) {
            TextView statusView = binding.avatarStatusText;
            User user2 = accountManager.getUser();
            Integer status2 = (user2 != null) ? user2.getAvatarStatus() : null;
            if (status2 == null || status2 != 1) {
                if (status2 == null || status2 != 2) {
                    AppHelpersKt.hide(statusView, false, 1, null);
                } else {
                    statusView.setText("未通过");
                    AppHelpersKt.show(statusView);
                }
            } else {
                statusView.setText("审核中");
                AppHelpersKt.show(statusView);
            }
        }
        accountManager.saveUser();
    }
    
    @Override
    public void onGalleryDeleted(long coverId) {
        AccountManager accountManager = AccountManager.INSTANCE;
        User user = accountManager.getUser();
        if (user != null) {
            List<GalleryItem> all = user.getGallery();
            if (all != null) {
                int index = -1;
                for (int i = 0, len = all.size(); i < len; i++) {
                    GalleryItem item = all.get(i);
                    Long cid = item.getCover_id();
                    if (cid != null && cid == coverId) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    all.remove(index);
                }
                refreshAlbums();
                accountManager.saveUser();
            }
        }
    }
    
    @Override
    public void onGalleryAdded(GalleryItem item, boolean isFront) {
        AccountManager accountManager = AccountManager.INSTANCE;
        User user = accountManager.getUser();
        // With isFront the item goes to the head of the gallery with status 1; otherwise it is
        // appended unchanged. At the head, a photo becomes the talent slot and a video becomes the
        // cover. saveUser runs even when the user or gallery is null.
        if (isFront) {
            if (user != null) {
                List<GalleryItem> all = user.getGallery();
                if (all != null) {
                    item.setStatus(1);
                    all.add(0, item);
                }
            }
            refreshAlbums();
        } else {
            if (user != null) {
                List<GalleryItem> all = user.getGallery();
                if (all != null) {
                    all.add(item);
                }
            }
            refreshAlbums();
        }
        accountManager.saveUser();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode == RESULT_OK) {
            // Known request codes are handled first. Any other code, including the nickname
            // editor's 1002, falls to default and is applied by pickType.
            switch (requestCode) {
                case 19873:
                    {
                        ArrayList<InterestItem> selected = null;
                        if (data != null) {
                            // Reads the chosen items from the content extra. A missing intent or
                            // extra gives an empty list, which clears the interests.
                            selected = data.getParcelableArrayListExtra("content");
                        }
                        ArrayList<InterestItem> safe = selected != null ? selected : new ArrayList<InterestItem>();
                        setInterests(safe);
                        return;
                    }
                case 19874:
                    // Reads the intro audio URL and duration from the cached user again.
                    setupIntroAudio();
                    return;
                case 100001:
                    {
                        // Repeats the video lookup from refreshAlbums but redraws only the cover
                        // slot.
                        User user = AccountManager.INSTANCE.getUser();
                        GalleryItem video = null;
                        if (user != null) {
                            List<GalleryItem> all = user.getGallery();
                            if (all != null) {
                                for (int i = 0, len = all.size(); i < len; i++) {
                                    GalleryItem item = all.get(i);
                                    if (item.isVideo()) {
                                        video = item;
                                        break;
                                    }
                                }
                            }
                        }
                        FeedDetailBinding binding = getBinding();
                        if (binding != null && binding.videoCoverAlbum != null) {
                            binding.videoCoverAlbum.setPhoto(video, true, false);
                        }
                        return;
                    }
                default:
                    {
                        // A missing content extra is applied as an empty string.
                        String text = (data != null && data.getStringExtra("content") != null) ? data.getStringExtra("content") : "";
                        applyText(text);
                        return;
                    }
            }
        }
    }
    
    @Override
    protected void onPause() {
        // Stops intro playback through PauseAction, run via AppHelpersKt.tryRun, before the base
        // class pauses.
        AppHelpersKt.tryRun(null, PauseAction.INSTANCE, 1, null);
        super.onPause();
    }

    // Companion
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null context is ignored; otherwise the activity starts with no extras.
         */
        public final void start(Context context) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, ProfileActivity.class, new Pair[0]);
            }
        }
    }
}
