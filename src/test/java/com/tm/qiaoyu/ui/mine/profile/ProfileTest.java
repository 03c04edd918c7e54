/*
 * Drives the profile editor and the screens it starts: the text editor, intro editor, interest
 * picker, video authentication and photo album. profile and request are shared between helpers.
 * open builds the profile, started takes the next for-result intent the profile fired and builds
 * that screen, and returnTo hands the finished screen's result back with the same request. Each
 * returnTo must therefore follow the started call for that screen. Server state is edited through
 * me() before open and read back after a save to check what was sent.
 */
package com.tm.qiaoyu.ui.mine.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tm.qiaoyu.DeviceMedia.album;
import static com.tm.qiaoyu.DeviceMedia.grantStorage;
import static com.tm.qiaoyu.DeviceMedia.media;
import static com.tm.qiaoyu.DeviceMedia.pickPhoto;
import static com.tm.qiaoyu.DeviceMedia.row;
import static com.tm.qiaoyu.DeviceMedia.tap;

import android.app.Activity;
import android.provider.MediaStore;
import android.widget.TextView;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tm.qiaoyu.AppTest;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.internal.UserRepository;
import com.tm.qiaoyu.ui.TextEditorActivity;
import com.tm.qiaoyu.ui.mine.intro.EditIntroActivity;
import com.tm.qiaoyu.ui.mine.profile.interest.InterestSelectActivity;
import com.tm.qiaoyu.ui.mine.videoauth.VideoAuthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.album.VideoSelectAdapter;
import app.api.ServiceLocator;
import app.binding.FeedDetailBinding;
import app.event.MediumSelectEvent;
import app.binding.RecordLayoutBinding;
import app.tags.TagAdapter;
import app.tags.TagItem;
import binding.EditIntroBinding;
import binding.InterestSelectBinding;
import binding.MediaHostBinding;
import binding.TextEditorBinding;
import kotlin.Unit;
import manager.AccountManager;
import org.greenrobot.eventbus.EventBus;
import com.tm.qiaoyu.ui.feed.photo.ImageContainActivity;

/** Profile editing, the interest picker and the photo and video pickers. */
public class ProfileTest extends AppTest {
    /**
     * The profile screen of the running test, set by open.
     */
    private ProfileActivity profile;
    /**
     * The intent of the screen most recently built by started, reused by returnTo to route its
     * result.
     */
    private Intent request;

    private FeedDetailBinding open() {
        // The cached user is cleared and fetched again, so the screen reads the server state as
        // this test left it, including edits made through me() before open.
        signIn(100001);
        AccountManager.INSTANCE.setUser(null);
        UserRepository.instance.fetchUser(RuntimeEnvironment.getApplication(), info -> Unit.INSTANCE);
        waitFor(() -> AccountManager.INSTANCE.getUser() != null);
        profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        return profile.getBinding();
    }

    private JsonObject me() {
        return server.state().user(100001);
    }

    /** Starts the screen the profile asked for, as Android would. */
    private <T extends Activity> T started(Class<T> type) {
        // Fails unless the profile's next recorded for-result start is for the given class. The
        // screen is then built with that same intent, so it sees the extras the profile passed.
        request = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), request.getComponent().getClassName());
        return Robolectric.buildActivity(type, request).setup().get();
    }

    /** Hands a finished screen's result back to the profile. */
    private void returnTo(Activity finished) {
        // Only a finished screen is handed back; its result code and intent reach the profile as
        // if Android had returned them.
        assertTrue(finished.isFinishing());
        shadowOf(profile).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static void pickItem(int index) {
        // Clicks the item on the newest AlertDialog, then idles so the pick's posted work has run.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save() {
        // Idles after the click so validation toasts are shown before the caller checks them.
        profile.getBinding().saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fields (and the nickname editor) are seeded from the user, edited and saved. */
    @Test
    public void editsAndSavesProfile() {
        FeedDetailBinding binding = open();
        assertEquals("清风徐来", binding.nickText.getText().toString());
        assertEquals("178cm", binding.heightText.getText().toString());
        assertEquals("浙江杭州", binding.hometownText.getText().toString());
        assertEquals("内向", binding.natureText.getText().toString());
        assertEquals("20-30万", binding.incomeText.getText().toString());
        assertEquals("已认证", binding.verifiedText.getText().toString());

        // The nickname editor opens with the current nick. One character is refused with a toast,
        // while four are accepted and returned to the profile.
        binding.nickLayout.performClick();
        TextEditorActivity editor = started(TextEditorActivity.class);
        TextEditorBinding editorBinding = editor.getBinding();
        assertEquals("清风徐来", editorBinding.textInput.getText().toString());
        editorBinding.textInput.setText("晴");
        editorBinding.titleBar.actionText.performClick();
        assertEquals("昵称至少2个字", ShadowToast.getTextOfLatestToast());
        editorBinding.textInput.setText("晴天小猪");
        editorBinding.titleBar.actionText.performClick();
        returnTo(editor);
        assertEquals("晴天小猪", binding.nickText.getText().toString());

        binding.heightLayout.performClick();
        // Height list positions match 150 + index cm: 28 is the checked 178cm, picking 30 saves
        // 180, and 25 is 175cm in the required-fields test.
        assertEquals("the current height is checked", 28, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
        pickItem(30);
        binding.incomeLayout.performClick();
        pickItem(1);
        // Hometown takes two picks, province then city; index 4 then 1 gives the city later saved
        // as hometown_city.
        binding.hometownLayout.performClick();
        pickItem(4);
        pickItem(1);
        assertEquals("广东深圳", binding.hometownText.getText().toString());
        // Tapping the role row only shows a toast.
        binding.roleLayout.performClick();
        assertEquals("角色暂不支持修改", ShadowToast.getTextOfLatestToast());

        // Saving finishes the screen; the server fields and the reloaded cached nick are compared
        // afterwards.
        save();
        waitFor(profile::isFinishing);
        assertEquals("晴天小猪", me().get("nick_name").getAsString());
        assertEquals(180, me().get("height").getAsInt());
        assertEquals(1, me().get("income").getAsInt());
        assertEquals(1, me().get("nature").getAsInt());
        assertEquals("深圳", me().get("hometown_city").getAsString());
        assertEquals("the cached user is reloaded", "晴天小猪", AccountManager.INSTANCE.getUser().getNick());
    }

    /** Birthday, height and hometown are required, checked in that order; nothing is sent before. */
    @Test
    public void requiredFieldsAreCheckedInOrder() {
        // Before open, the user loses birthday and hometown and gets height 0, so the fetched user
        // lacks all three; height 0 shows as empty text.
        me().remove("birthday");
        me().addProperty("height", 0);
        me().remove("hometown_city");
        FeedDetailBinding binding = open();
        assertEquals("", binding.heightText.getText().toString());
        save();
        assertEquals("生日不能为空", ShadowToast.getTextOfLatestToast());

        binding.birthdayLayout.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 0 is January and the text reads 1995-01-02.
        date.updateDate(1995, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1995-01-02", binding.birthdayText.getText().toString());
        save();
        assertEquals("身高不能为空", ShadowToast.getTextOfLatestToast());

        binding.heightLayout.performClick();
        // With no height set, the list starts checked at index 25, which is 175cm.
        assertEquals("175cm is offered first", 25, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
        pickItem(25);
        save();
        assertEquals("家乡不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(profile.isFinishing());
        // The server height is still 0, so the failed checks sent nothing.
        assertEquals("nothing was sent", 0, me().get("height").getAsInt());
    }

    /** An avatar picked in the album is uploaded and labelled as under review (a rejected one says so); the profile still saves. */
    @Test
    public void uploadsAvatarUnderReview() throws Exception {
        // avatar_status 2 shows as 未通过. After the upload the server holds status 1 and a new
        // avatar path, and the cached user takes the same path.
        me().addProperty("avatar_status", 2);
        FeedDetailBinding binding = open();
        assertEquals("未通过", binding.avatarStatusText.getText().toString());
        binding.avatarButton.performClick();
        pickPhoto(profile, "avatar.png");
        waitFor(() -> "审核中".contentEquals(binding.avatarStatusText.getText()));
        assertEquals("头像已上传，审核中", ShadowToast.getTextOfLatestToast());
        assertEquals(1, me().get("avatar_status").getAsInt());
        assertTrue(me().get("avatar").getAsString().startsWith("media/avatar-"));
        assertEquals(me().get("avatar").getAsString(), AccountManager.INSTANCE.getUser().getAvatar());
        assertEquals("the pick leaves the other fields alone", "清风徐来", binding.nickText.getText().toString());
        save();
        waitFor(profile::isFinishing);
        assertEquals("清风徐来", me().get("nick_name").getAsString());
    }

    /** An empty slot adds a photo, a photo opens the viewer, its mark deletes it. */
    @Test
    public void addsPreviewsAndDeletesAlbumPhotos() throws Exception {
        FeedDetailBinding binding = open();
        // A tap on the pet album adds a photo, and the gallery grows to one entry both in the
        // cache and on the server.
        binding.petAlbum.performClick();
        pickPhoto(profile, "pet.png");
        waitFor(() -> AccountManager.INSTANCE.getUser().getGallery().size() == 1);
        assertEquals(1, me().getAsJsonArray("gallery").size());
        // The first child of the talent album view, checked again after the delete.
        View talentPhoto = ((ViewGroup) binding.talentAlbum).getChildAt(0);
        assertEquals("the first photo fills the first slot", View.VISIBLE, talentPhoto.getVisibility());

        binding.talentAlbum.performClick();
        // A tap on the filled album shows the viewer dialog; child 2 of the album view then
        // deletes the photo.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((ViewGroup) binding.talentAlbum).getChildAt(2).performClick();
        waitFor(() -> AccountManager.INSTANCE.getUser().getGallery().isEmpty());
        assertEquals(0, me().getAsJsonArray("gallery").size());
        assertEquals(View.GONE, talentPhoto.getVisibility());
    }

    /** The video cover opens video authentication; one local video is picked and uploaded. */
    @Test
    public void uploadsOnePickedVideoAsVideoCover() throws Exception {
        // Storage access is granted and two camera videos, 125 s and 5 s long, are placed in the
        // media store before open.
        grantStorage();
        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "trip.mp4", "Camera", 125_000);
        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "cat.mp4", "Camera", 5_000);
        FeedDetailBinding binding = open();
        binding.videoCoverAlbum.performClick();
        VideoAuthActivity auth = started(VideoAuthActivity.class);
        RecyclerView list = auth.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        VideoSelectAdapter adapter = (VideoSelectAdapter) list.getAdapter();
        // Durations read as minutes and seconds: 5000 ms gives 00:05 on row 0, and 125000 ms gives
        // 02:05 on row 1.
        assertEquals("00:05", ((TextView) row(list, 0).findViewById(R.id.select_duration)).getText().toString());
        assertEquals("02:05", ((TextView) row(list, 1).findViewById(R.id.select_duration)).getText().toString());
        // Confirming with no video chosen shows a toast.
        auth.getBinding().titleBar.actionText.performClick();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());

        // Selection is single: tapping row 1 then row 0 leaves only row 0, and tapping row 0 again
        // clears it.
        tap(list, 1, R.id.select_target);
        tap(list, 0, R.id.select_target);
        assertEquals("one video at a time", "cat.mp4", adapter.getSelectedItem().getFileName());
        tap(list, 0, R.id.select_target);
        assertEquals(null, adapter.getSelectedItem());
        // After a MediumSelectEvent(0) a tap selects nothing; a later MediumSelectEvent(3) lets
        // row 0 be picked again.
        EventBus.getDefault().post(new MediumSelectEvent(0));
        tap(list, 0, R.id.select_target);
        assertEquals("photos picked: videos can't be", null, adapter.getSelectedItem());
        EventBus.getDefault().post(new MediumSelectEvent(3));
        tap(list, 0, R.id.select_target);

        // Confirming uploads the video, so the gallery's first entry has type 2 and a video cover
        // path. After returnTo, the profile's video slot shows.
        auth.getBinding().titleBar.actionText.performClick();
        waitFor(auth::isFinishing);
        JsonObject video = me().getAsJsonArray("gallery").get(0).getAsJsonObject();
        assertEquals(2, video.get("type").getAsInt());
        assertTrue(video.get("cover").getAsString().startsWith("media/video-"));
        returnTo(auth);
        assertEquals(View.VISIBLE, ((ViewGroup) binding.videoCoverAlbum).getChildAt(0).getVisibility());
    }

    /** The intro text and a recorded voice clip are saved; the profile then offers the clip. */
    @Test
    public void savesIntroTextAndVoice() throws Exception {
        FeedDetailBinding binding = open();
        // The intro audio view stays hidden until a clip is saved.
        assertEquals(View.GONE, binding.introAudioView.getVisibility());
        binding.introLayout.performClick();
        EditIntroActivity intro = started(EditIntroActivity.class);
        EditIntroBinding introBinding = intro.getBinding();
        assertEquals("喜欢跑步和摄影", introBinding.textInput.getText().toString());
        // Every clip reports 4500 ms, which is saved as 4 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4500, 0));
        RecordLayoutBinding record = RecordLayoutBinding.bind(introBinding.recordLayout);
        synchronized (ShadowPausedSystemClock.class) { // as in HelloTest: the clock holds in the first second
            record.waveView.performClick();
            // Taken right after the start press, so the file loop below spans each <millis>.amr
            // name from the start to now.
            long startedAt = System.currentTimeMillis();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (long t = startedAt; t <= System.currentTimeMillis(); t++) {
                Files.write(new File(intro.getFilesDir(), t + ".amr").toPath(), "#!AMR\n".getBytes());
            }
            record.waveView.performClick();
        }
        waitFor(() -> true);
        introBinding.textInput.setText("周末爱爬山");
        // Saving the intro sends its text, the voice length and the voice URL. After returnTo, the
        // profile shows the audio view and hides the hint.
        introBinding.titleBar.actionText.performClick();
        waitFor(intro::isFinishing);

        assertEquals("周末爱爬山", me().get("introduction").getAsString());
        assertEquals(4, me().get("voice_duration").getAsInt());
        assertTrue(me().get("voice_url").getAsString().startsWith("media/intro-"));
        returnTo(intro);
        assertEquals(View.VISIBLE, binding.introAudioView.getVisibility());
        assertEquals(View.GONE, binding.introHintText.getVisibility());
    }

    /** Six categories load in order; at most 3 chips per category; the choice is saved. */
    @Test
    public void choosesInterestsThreePerCategory() {
        FeedDetailBinding binding = open();
        binding.interestLayout.performClick();
        InterestSelectActivity select = started(InterestSelectActivity.class);
        InterestSelectBinding selectBinding = select.getBinding();
        RecyclerView chips = selectBinding.recyclerView;
        TagAdapter adapter = (TagAdapter) chips.getAdapter();
        // 43 items are one leading item plus six categories of seven. Position 1 starts the first
        // category, and 36 = 1 + 5 × 7 starts the sixth.
        waitFor(() -> adapter.getData().size() == 1 + 6 * 7);
        assertEquals("运动", adapter.getData().get(1).getCategory());
        assertEquals("旅行足迹", adapter.getData().get(36).getCategory());

        // Positions 2 to 5 all lie in the first category: three are taken and the fourth tap is
        // refused with the per-category toast.
        for (int position = 2; position <= 5; position++) {
            tap(chips, position, R.id.tv_tag);
        }
        assertEquals("每个分类最多可选3个", ShadowToast.getTextOfLatestToast());
        // Dropping position 2 makes room for 5, and 9 lies in the second category, giving four
        // picked chips.
        tap(chips, 2, R.id.tv_tag);
        tap(chips, 5, R.id.tv_tag);
        tap(chips, 9, R.id.tv_tag);
        assertEquals(4, selected(adapter));
        selectBinding.confirmButton.performClick();
        returnTo(select);
        assertEquals(4, binding.interestRecycler.getAdapter().getItemCount());

        binding.interestLayout.performClick();
        // Reopening shows the saved four preselected. Saving then stores three under sport and the
        // one second-category pick as the first food entry.
        TagAdapter again = (TagAdapter) started(InterestSelectActivity.class).getBinding().recyclerView.getAdapter();
        waitFor(() -> again.getData().size() == 43);
        assertEquals("chips come preselected", 4, selected(again));
        save();
        waitFor(profile::isFinishing);
        assertEquals(3, me().getAsJsonObject("interest").getAsJsonArray("sport").size());
        assertEquals("火锅", me().getAsJsonObject("interest").getAsJsonArray("food").get(0).getAsJsonObject().get("name").getAsString());
    }

    /**
     * Counts the chips whose selected flag is set.
     */
    private static int selected(TagAdapter adapter) {
        int count = 0;
        for (TagItem item : adapter.getData()) {
            count += item.isSelected() ? 1 : 0;
        }
        return count;
    }

    /** An album slot opens the album: photos are picked in order, at most 9, folder by folder; the first is uploaded. */
    @Test
    public void picksUpToNinePhotosByFolder() throws Exception {
        FeedDetailBinding binding = open();
        // Storage is granted after open; ten camera images and one screenshot then go into the
        // store.
        grantStorage();
        List<String> camera = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Each path is inserted at index 0, so camera holds the paths in reverse of insertion
            // order.
            camera.add(0, media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "cam" + i + ".png", "Camera", 0));
        }
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "shot.png", "Screenshots", 0);
        binding.petAlbum.performClick();
        ActivityController<ImageContainActivity> album = album(profile);
        ImageContainActivity activity = album.get();
        MediaHostBinding host = activity.getBinding();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The all-images folder shows eleven images before any folder is chosen.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 11);
        assertEquals("所有图片", host.titleBar.titleText.getText().toString());
        assertEquals("the checkbox shows", View.VISIBLE, row(grid, 0).findViewById(R.id.iv_select).getVisibility());
        // Picks positions 1 to 9, which fills the nine-image limit.
        for (int position = 1; position <= 9; position++) {
            tap(grid, position, R.id.ll_select);
        }
        assertEquals("完成(9/9)", host.titleBar.actionText.getText().toString());
        // Untapping the first pick renumbers the others, so the second pick, on row 2, becomes 1.
        tap(grid, 1, R.id.ll_select);
        assertEquals("badges follow the picking order", "1", ((TextView) row(grid, 2).findViewById(R.id.index)).getText().toString());

        host.titleBar.titleText.performClick();
        // Folder row 1 is Screenshots, and its only image brings the count back to nine. Folder
        // row 2 then shows the ten camera images, where one more pick is refused with the limit
        // toast.
        tap(host.folderList, 1, 0);
        assertEquals("Screenshots", host.titleBar.titleText.getText().toString());
        tap(grid, 0, R.id.ll_select);
        host.titleBar.titleText.performClick();
        tap(host.folderList, 2, 0);
        assertEquals(10, grid.getAdapter().getItemCount());
        tap(grid, 0, R.id.ll_select);
        assertEquals("最多选择9张图片哦...", ShadowToast.getTextOfLatestToast());

        host.titleBar.actionText.performClick();
        assertTrue(activity.isFinishing());
        // The album is taken through pause, stop and destroy before waiting for the upload.
        album.pause().stop().destroy();
        // Only the first remaining pick is uploaded. Its bytes, fetched from the base URL plus the
        // stored cover path, must equal the file at camera.get(1).
        waitFor(() -> AccountManager.INSTANCE.getUser().getGallery().size() == 1);
        String uploaded = me().getAsJsonArray("gallery").get(0).getAsJsonObject().get("cover").getAsString();
        try (InputStream in = new URL(ServiceLocator.INSTANCE.getBaseUrl() + uploaded).openStream()) {
            assertArrayEquals("the first pick left (cam1)", Files.readAllBytes(new File(camera.get(1)).toPath()), in.readAllBytes());
        }
    }
}
