/*
 * Runs one-to-one text chat with a single user over the Tencent IM message manager. initViews maps
 * the app user id from the intent to an IM id with imId, loads up to 100 messages and wires the
 * send button. send posts the trimmed text and appends the sent message to the list.
 * MessageAdapter draws each message as a bubble aligned by sender. The Launcher puts the user id,
 * avatar and two flags into the intent, but this screen reads only the user id back.
 */
package com.tm.qiaoyu.ui.message.chat;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.ChatBinding;
import helper.ViewClickUtils;
import kotlin.Unit;
import toast.ToastUtils;

/** The chat with one user: the messages exchanged through IM, and a field to send a text. */
public final class ChatActivity extends BaseActivity<Object, Void, ChatBinding> {
    public static final Launcher companion = new Launcher();
    private static final String EXTRA_USER = "user";
    private static final String EXTRA_AVATAR = "avatar";
    private static final String EXTRA_FROM_PROFILE = "from_profile";
    private static final String EXTRA_CALL = "call";
    private final MessageAdapter adapter = new MessageAdapter();
    /**
     * The peer's IM id, set in initViews before any load or send; both IM calls address this id.
     */
    private String peer;

    @Override
    protected ChatBinding createBinding(@NonNull LayoutInflater layoutInflater) {
        return ChatBinding.inflate(layoutInflater);
    }

    @Override
    protected void initViews() {
        ChatBinding binding = getBinding();
        // A missing user extra falls back to 0, which becomes the IM id "pd0".
        peer = imId(getIntent().getIntExtra(EXTRA_USER, 0));
        // The title shows the user id offset by 100000000, so user 42 is titled "ID 100000042".
        binding.titleBar.titleText.setText("ID " + (getIntent().getIntExtra(EXTRA_USER, 0) + 100000000));
        ViewClickUtils.setOnClick(binding.titleBar.backImage, () -> {
            finish();
            return Unit.INSTANCE;
        });
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        binding.messageList.setAdapter(adapter);
        ViewClickUtils.setOnClick(binding.sendButton, () -> {
            send();
            return Unit.INSTANCE;
        });
        loadMessages();
    }

    /** The IM account of app user {@code id}. */
    @NonNull
    public static String imId(int id) {
        // App user 7 becomes "pd7".
        return "pd" + id;
    }

    private void loadMessages() {
        // Only this single request of up to 100 messages is made, and older history is not paged
        // in.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<V2TIMMessage> oldestFirst = new ArrayList<>(messages);
                // The order is reversed so the SDK's first message ends up at the bottom, next to
                // where send appends new messages.
                Collections.reverse(oldestFirst);
                adapter.setNewInstance(oldestFirst);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.showToast(ChatActivity.this, desc, 0);
            }
        });
    }

    private void send() {
        String text = getBinding().messageInput.getText().toString().trim();
        // After trimming, whitespace-only input counts as empty and is not sent.
        if (text.isEmpty()) {
            ToastUtils.showToast(this, "请输入内容", 0);
            return;
        }
        V2TIMManager.getInstance().sendC2CTextMessage(text, peer, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // The input is cleared only in the success callback, so a failed send keeps the
                // text for another try.
                getBinding().messageInput.setText("");
                adapter.addData(message);
                // Scrolls to the message just added: with 10 messages shown, the add makes 11 and
                // the scroll goes to position 10.
                getBinding().messageList.scrollToPosition(adapter.getItemCount() - 1);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.showToast(ChatActivity.this, desc, 0);
            }
        });
    }

    private static final class MessageAdapter extends BaseQuickAdapter<V2TIMMessage, BaseViewHolder> {
        MessageAdapter() {
            super(R.layout.item_chat_message);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, V2TIMMessage message) {
            TextView text = holder.getView(R.id.message_text);
            // Messages without a text element, such as non-text messages, show an empty bubble.
            text.setText(message.getTextElem() != null ? message.getTextElem().getText() : "");
            // Own messages get the pink background and sit on the end side; the other user's get
            // the white background on the start side.
            text.setBackgroundResource(message.isSelf() ? R.drawable.theme_pink_solid_rect_bg : R.drawable.tag_bg_white);
            // The cast needs the text view's parent in item_chat_message to be a FrameLayout.
            // Gravity is set on every bind because recycled views keep the previous message's
            // alignment.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text.getLayoutParams();
            params.gravity = message.isSelf() ? Gravity.END : Gravity.START;
            text.setLayoutParams(params);
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Opens the chat with user {@code id}. {@code fromProfile}: the user's page closed itself
         * to open it; {@code call}: a call was asked for (default false for both).
         */
        public void start(@NonNull Context context, @Nullable Integer id, @Nullable String avatar, boolean fromProfile, boolean call) {
            // A null id starts nothing.
            if (id == null) {
                return;
            }
            context.startActivity(new Intent(context, ChatActivity.class)
                    .putExtra(EXTRA_USER, id.intValue())
                    .putExtra(EXTRA_AVATAR, avatar)
                    .putExtra(EXTRA_FROM_PROFILE, fromProfile)
                    .putExtra(EXTRA_CALL, call));
        }

        public static void start$default(@NonNull Launcher launcher, @NonNull Context context, @Nullable Integer id, @Nullable String avatar,
                                         boolean fromProfile, boolean call, int mask, @Nullable Object marker) {
            // Each mask bit drops one argument to its default: 0x4 makes avatar null, 0x8 makes
            // fromProfile false and 0x10 makes call false. For example, mask 0x18 keeps the avatar
            // and clears both flags.
            launcher.start(context, id, (mask & 0x4) != 0 ? null : avatar, (mask & 0x8) == 0 && fromProfile, (mask & 0x10) == 0 && call);
        }
    }
}
