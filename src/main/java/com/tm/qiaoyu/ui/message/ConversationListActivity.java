/*
 * Lists the user's IM conversations in pages of up to 100 through the Tencent IM conversation
 * manager. onResume resets the cursor and loads the first page, and the adapter's load-more module
 * calls load for each later page. The nextSeq field carries the cursor between those calls. A tap
 * opens ChatActivity with the app user id parsed from the conversation's IM user id, and batch
 * delete opens the delete popup. DELETE events from the event bus drop the listed conversations
 * from the list.
 */
package com.tm.qiaoyu.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.ui.message.chat.ChatActivity;
import com.tm.qiaoyu.view.dialog.ConversationDeletePopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.adapter.ConversationSelectAdapter;
import app.binding.ConversationListBinding;
import app.event.ConversationEvent;
import app.helper.AppHelpersKt;
import helper.ViewClickUtils;
import kotlin.Unit;
import toast.ToastUtils;

/**
 * The messages tab: the official messages entry and the IM conversations, newest first; a tap opens
 * the chat with that user, "批量删除" opens the delete popup.
 */
public final class ConversationListActivity extends BaseActivity<Object, Void, ConversationListBinding> {
    /**
     * Assigned in initViews; load and onConversationEvent expect it to be set by then.
     */
    private ConversationSelectAdapter adapter;
    /** Paging cursor of the next page; 0 = the first page. */
    private long nextSeq;

    public ConversationListActivity() {
        super(true);
    }

    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, ConversationListActivity.class));
    }

    @Override
    protected ConversationListBinding createBinding(@NonNull LayoutInflater layoutInflater) {
        return ConversationListBinding.inflate(layoutInflater);
    }

    @Override
    protected void initViews() {
        ConversationListBinding binding = getBinding();
        binding.titleBar.titleText.setText("消息");
        ViewClickUtils.setOnClick(binding.titleBar.backImage, () -> {
            finish();
            return Unit.INSTANCE;
        });
        ViewClickUtils.setOnClick(binding.batchDeleteButton, () -> {
            new ConversationDeletePopup(this).show();
            return Unit.INSTANCE;
        });
        adapter = new ConversationSelectAdapter(this, false);
        // Mask 0x1c sets bits 0x4, 0x8 and 0x10, so the chat opens with a null avatar and both the
        // from-profile and call flags false.
        adapter.setOnItemClickListener((a, view, position) -> ChatActivity.Launcher.start$default(ChatActivity.companion, this,
                AppHelpersKt.parsePiDanId(adapter.getItem(position).getUserID()), null, false, false, 0x1c, null));
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::load);
        binding.recyclerView.setAdapter(adapter);
    }

    /** Reloads from the first page each time the screen shows (a chat may have changed the order). */
    @Override
    protected void onResume() {
        super.onResume();
        nextSeq = 0;
        load();
    }

    private void load() {
        // The cursor is captured before the call so the callback can tell a first page (seq 0)
        // from a later one. A first page replaces the list and a later one is appended, even if
        // nextSeq changes meanwhile.
        long seq = nextSeq;
        V2TIMManager.getConversationManager().getConversationList(seq, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                if (seq == 0) {
                    // The adapter gets its own copy of the page rather than the SDK's list.
                    adapter.setNewInstance(new ArrayList<>(result.getConversationList()));
                } else {
                    adapter.addData(result.getConversationList());
                }
                nextSeq = result.getNextSeq();
                // A finished result ends load-more. Otherwise the page is marked complete, and
                // reaching the end asks for the next page from the updated nextSeq.
                if (result.isFinished()) {
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On failure nextSeq stays unchanged, so the next load asks for the same page
                // again.
                adapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.showToast(ConversationListActivity.this, desc, 0);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationEvent(ConversationEvent event) {
        if (event.getType() != ConversationEvent.Type.DELETE) {
            return;
        }
        // Iterates over a copy because adapter.remove changes the adapter's data during the loop;
        // the event's ids are matched against conversation ids.
        for (V2TIMConversation conversation : new ArrayList<>(adapter.getData())) {
            if (event.getIds().contains(conversation.getConversationID())) {
                adapter.remove(conversation);
            }
        }
    }
}
