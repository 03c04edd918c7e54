/*
 * Screen for composing a custom greeting from text, an optional picture and an optional voice
 * recording, then saving it to the server and returning it to the caller. Submission runs as a
 * chain of callbacks: validateAndSubmit builds a fresh Hello, uploadImage and then uploadAudio
 * each skip ahead when nothing is attached, and submitHello sends the collected URLs with
 * addGreet. The shared state is the imageUri, audioFile and audioDuration fields, filled by the
 * picker and recorder, plus the hello being built. The loading dialog shown at validation is
 * hidden when the chain ends in success or failure.
 */
package com.tm.qiaoyu.ui.mine.hello;

import app.api.ApiService;
import app.api.ServiceLocator;
import app.binding.AddHelloBinding;
import app.binding.ImageTextBinding;
import app.helper.AppHelpersKt;
import helper.ViewClickUtils;

import manager.AccountManager;
import manager.LoadingManager;
import manager.UploadManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ImageUtil;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BasePictureSelectorActivity;
import com.tm.qiaoyu.entity.AudioInfo;
import com.tm.qiaoyu.entity.GreetResult;
import com.tm.qiaoyu.entity.Hello;
import com.tm.qiaoyu.entity.ImageInfo;
import com.tm.qiaoyu.internal.ImageProcessor;
import com.tm.qiaoyu.view.RecordLayout;

import toast.ToastUtils;

import java.io.File;
import java.util.List;

public final class AddHelloActivity extends BasePictureSelectorActivity<Object, Void, AddHelloBinding> {
    
    /**
     * Length in whatever unit RecordLayout reports; it is copied into the AudioInfo once the
     * recording has been uploaded.
     */
    private int audioDuration;
    /**
     * Only used as the denominator of the counter text, as in "12/50".
     */
    private final int maxLength = 50;
    private File audioFile;
    private Uri imageUri;

    /**
     * Rebuilt on every submit attempt and filled step by step by the upload callbacks before
     * submitHello reads it.
     */
    private Hello hello;

    /**
     * Keeps the counter showing the current character count over maxLength, so typing "hello"
     * shows "5/50"; a null Editable counts as 0.
     */
    @SuppressLint("SetTextI18n")
    private final class CounterWatcher implements TextWatcher {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            AddHelloBinding binding = getViewBinding();
            TextView counter = binding != null ? binding.counter : null;
            if (counter == null) return;

            int length = s != null ? s.toString().length() : 0;
            counter.setText(length + "/" + maxLength);
        }
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected AddHelloBinding createBinding(LayoutInflater inflater) {
        return AddHelloBinding.inflate(inflater);
    }

    @Override
    public List<View> getClickableViews() {
        AddHelloBinding binding = getViewBinding();
        // The list holds one element, which is null when there is no binding.
        return CollectionsKt.listOf(binding != null ? binding.submitButton : null);
    }

    @Override
    protected Void createPresenter() {
        // The Void presenter type means this screen has no presenter, so null is the only value.
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setupViews() {
        AddHelloBinding binding = getViewBinding();

        if (binding != null) {
            ImageTextBinding titleBar = binding.titleBar;
            if(titleBar != null){
                // The title bar's icon acts as a back button and closes the screen without setting
                // a result.
                ViewClickUtils.bindClick(titleBar.iconImage, () -> {
                    finish();
                    return Unit.INSTANCE;
                });
            }
        }
        binding = getViewBinding();
        ImageTextBinding titleBar = binding != null ? binding.titleBar : null;
        TextView label = titleBar != null ? titleBar.labelText : null;
        if (label != null) label.setText("搭讪设置");

        binding = getViewBinding();
        TextView counterView = binding != null ? binding.counter : null;
        if (counterView != null) {
            // Seeds the counter before any text is typed; CounterWatcher takes over once
            // setupTextCounter attaches it.
            counterView.setText(0 + "/" + maxLength);
        }

        initMediaViews();
        setupTextCounter();
    }

    @Override
    protected void onDestroy() {
        AddHelloBinding binding = getViewBinding();
        if (binding != null) {
          // Lets the recorder free its media resources before the activity is torn down.
          binding.recordLayout.releaseMedia();
        }
        super.onDestroy();
    }

    @Override
    public void onPicturesSelected(List<? extends Uri> list, int requestCode) {
        // Results for other request codes and empty selections are ignored; from a multi-item list
        // only the first picture is kept. Showing the clear button lets the user drop it again.
        if(requestCode == REQUEST_CODE_PICK_PIC && !list.isEmpty()){
            imageUri = list.get(0);
            AddHelloBinding binding = getViewBinding();
            if (binding != null) {
                AppHelpersKt.loadUriImage(binding.imageView,imageUri);
                AppHelpersKt.showView(binding.clearImage);
            }
        }
    }

    // 提交搭讪语
    private void submitHello() {

        // Last step of the chain; by now hello holds the trimmed text and, if their uploads
        // succeeded, the audio and image info.
        AppHelpersKt.ignoreSender(this, "添加自定义搭讪");

        ApiService apiService = ServiceLocator.INSTANCE.getApiService();
        String content = null,voice = null,imageUrl = null;
        int duration = 0;
        int imageWidth = 0,imageHeight = 0;

        if(hello!=null) content = hello.getContent();
        // A hello without audio yields an empty voice string, and a missing duration stays 0.
        if(hello!=null) voice = hello.getAudio()!=null? hello.getAudio().getVoiceUrl():"";
        if(hello!=null && hello.getAudio()!=null && hello.getAudio().getDuration()!=null) duration = hello.getAudio().getDuration();
        if(hello!=null && hello.getImage()!=null){
            imageUrl = hello.getImage().getImageUrl();
            if(hello.getImage().getWidth()!=null) imageWidth = hello.getImage().getWidth();
            if(hello.getImage().getHeight()!=null) imageHeight = hello.getImage().getHeight();
        }
        // Any field still null is sent as an empty string, so addGreet never receives null text or
        // URLs.
        if(content == null) content = "";
        if(voice == null) voice = "";
        if(imageUrl == null) imageUrl="";

        io.reactivex.Observable<GreetResult> observable = AppHelpersKt.unwrapData(apiService.addGreet(content,voice,duration,imageUrl,imageWidth,imageHeight));
        observable.subscribe(it -> {
            LoadingManager.INSTANCE.hide();
                    // The server-assigned id and status 0 are written onto the same Hello that is
                    // returned, so the caller gets the saved record.
                    if (hello != null) {
                        hello.setId(it.getGreetId());
                        hello.setStatus(0);
                    }
                    Intent intent = new Intent();
                    // The caller reads the result under the "custom_hello" extra together with
                    // RESULT_OK.
                    intent.putExtra("custom_hello", hello);
                    setResult(RESULT_OK, intent);
                    finish();
                },
                it -> {
                    // On failure the screen stays open so the user can try again.
                    onError(it);
                    LoadingManager.INSTANCE.hide();
                }
        );
    }
    // 监听文本输入
    private void setupTextCounter() {
        AddHelloBinding binding = getViewBinding();
        // Submission is wired here to submitView, next to the text watcher.
        ViewClickUtils.bindClick(binding != null ? binding.submitView : null, () -> {
            validateAndSubmit();
            return Unit.INSTANCE;
        });

        binding = getViewBinding();
        if (binding != null && binding.contentInput != null) {
            binding.contentInput.addTextChangedListener(new CounterWatcher());
        }
    }

    private void validateAndSubmit() {
        AddHelloBinding binding = getViewBinding();

        // A recording still in progress has not reached onRecordingFinished, so submitting now
        // would leave it out.
        if (binding != null && binding.recordLayout.isRecording()) {
            ToastUtils.show(this,"当前正在录音中，请先完成录音",1);
            return;
        }
        binding = getViewBinding();
        // Surrounding whitespace is trimmed, so input of only spaces counts as blank and is
        // rejected.
        String content = binding != null ? StringsKt.trim((CharSequence) binding.contentInput.getText().toString()).toString() : null;
        if (content == null || StringsKt.isBlank(content)) {
            ToastUtils.show(this, "请输入你的搭讪语",1);
            return;
        }
        // Shown here and hidden only in submitHello's callbacks or an upload's onFailure, so every
        // branch of the chain must end in one of them.
        LoadingManager.INSTANCE.show(this,false);
        hello = new Hello();
        hello.setContent(content);
        uploadImage();
    }

    /**
     * Request code passed to the picture selector and checked in onPicturesSelected to recognise
     * this screen's own pick.
     */
    private final int REQUEST_CODE_PICK_PIC = 123743;
    private void pickImage() {
        openPictureSelector(REQUEST_CODE_PICK_PIC, false);
    }

    private void uploadAudio() {
        // With no recording, the chain goes straight to submitHello.
        if (audioFile == null) {
            submitHello();
            return;
        }

        AppHelpersKt.ignoreSender(this,"上传录音");

        UploadManager.INSTANCE.upload(audioFile != null ? audioFile.getAbsolutePath() : "",
                UploadManager.UploadType.HELLO, new UploadManager.UploadCallback() {
                    @Override
                    public void onImagesUploaded(List<String> paths) {
                        // If the upload reports no paths, the greeting is still submitted without
                        // audio.
                        if (!paths.isEmpty()) {
                            if (hello != null)
                                hello.setAudio(new AudioInfo(paths.get(0), audioDuration));
                        }
                        submitHello();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        ToastUtils.show(AddHelloActivity.this, "语音上传失败，请稍后再试",1);
                        LoadingManager.INSTANCE.hide();
                    }
                });
    }

    private void uploadImage() {
        Uri uri = imageUri;
        // With no picture, the image step is skipped and the chain moves on to the audio upload.
        if (uri == null) {
            uploadAudio();
            return;
        }

        AppHelpersKt.ignoreSender(this,"上传图片");

        // The picked picture first goes through ImageProcessor, and its output is what gets
        // uploaded.
        ImageProcessor.INSTANCE.process(uri, it -> {
            UploadManager.INSTANCE.uploadFiles(UploadManager.UploadType.HELLO,
                    CollectionsKt.listOf(it), UploadManager.FileType.TYPE_IMAGE,
                    new UploadManager.UploadCallback() {
                        @Override
                        public void onImagesUploaded(List<String> paths) {
                            if (!paths.isEmpty()) {
                                // runOrElse picks one of two ways to size the image: the first
                                // records the fixed 200 by 200 size, the second measures the
                                // picked uri with ImageUtil and uses its width and height.
                                AppHelpersKt.runOrElse(() -> {
                                            if (hello != null)
                                                hello.setImage(new ImageInfo(paths.get(0),
                                                        FIXED_IMAGE_WIDTH, FIXED_IMAGE_HEIGHT));
                                            return Unit.INSTANCE;
                                        },
                                        () -> {
                                            int[] imageSize = ImageUtil.getImageSize(uri);
                                            AppHelpersKt.ignoreSender(this,"imageSize:"+imageSize[0] + "*" +imageSize[1]);
                                            if (hello != null)
                                                hello.setImage(new ImageInfo(paths.get(0),
                                                        imageSize[0], imageSize[1]));
                                            return Unit.INSTANCE;
                                        });
                            }
                            // Runs whether or not a path came back, so an empty result still goes
                            // on without an image.
                            uploadAudio();
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            ToastUtils.show(AddHelloActivity.this, "图片上传失败，请稍后再试",1);
                            LoadingManager.INSTANCE.hide();
                        }
                    });
            return Unit.INSTANCE;
        });
    }
    /**
     * Dimensions recorded by the first branch of runOrElse in uploadImage, in place of the
     * picture's measured size.
     */
    private static final int FIXED_IMAGE_WIDTH = 200;
    private static final int FIXED_IMAGE_HEIGHT = 200;

    private void initMediaViews() {
        // Image and voice controls are wired outside teenage mode. In it they stay hidden,
        // imageUri and audioFile stay null, and only text is submitted.
        if (!AccountManager.INSTANCE.isTeenageMode()) {
            AddHelloBinding binding = getViewBinding();
            if(binding != null){
                AppHelpersKt.showView(binding.imageView);
                AppHelpersKt.hideView(binding.clearImage,false,1,null);
            }

            // The recorder offers re-record on the left and delete on the right.
            binding = getViewBinding();
            if (binding != null) {
                AppHelpersKt.showView(binding.recordLayout);
                binding.recordLayout.setLeftAction(RecordLayout.Action.RERECORD);
                binding.recordLayout.setRightAction(RecordLayout.Action.DELETE);
            }

            binding = getViewBinding();
            if (binding != null) {
                ViewClickUtils.bindClick(binding.imageView, () -> {
                    pickImage();
                    return Unit.INSTANCE;
                });
            }

            binding = getViewBinding();
            ViewClickUtils.bindClick(binding != null ? binding.clearImage : null, () -> {
                // Clearing imageUri makes uploadImage skip the image step at the next submit.
                imageUri = null;
                AddHelloBinding currentBinding = getViewBinding();
                if(currentBinding != null){
                    currentBinding.imageView.setImageResource(R.drawable.base_ic_placeholder);
                    AppHelpersKt.hideView(currentBinding.clearImage, false, 1, null);
                }
                return Unit.INSTANCE;
            });

            binding = getViewBinding();
            if (binding != null) {
                binding.recordLayout.setListener(new RecordLayout.Listener() {
                    @Override
                    public void onRecordingFinished(File file, int duration) {
                        audioFile = file;
                        audioDuration = duration;
                    }
                    @Override
                    public void onReset() {
                        audioFile = null;
                        audioDuration = 0;
                    }
                    @Override
                    public void onSave(File file, int duration) {
                    }
                });
            }
        } else {
            AddHelloBinding binding = getViewBinding();
            if (binding != null) {
                AppHelpersKt.hideView(binding.imageView,false,1,null);
                AppHelpersKt.hideView(binding.clearImage,false,1,null);
                AppHelpersKt.hideView(binding.recordLayout,false,1,null);
            }
        }
    }

    /**
     * Single shared entry point other screens use to open this screen for a result.
     */
    public static final Launcher launcher = new Launcher();
    public static final class Launcher {
        private Launcher() {}

        public void startForResult(Activity activity, int requestCode) {
            // A null activity is ignored and nothing is started.
            if (activity == null)return;

            // No extras are passed, as the empty Pair array shows; the result comes back through
            // the given requestCode.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(activity, AddHelloActivity.class, requestCode, new Pair[0]);
        }
    }
}
