/*
 * Full-screen popup that lists instant-messaging conversations so the user can delete them in
 * bulk. onCreate binds the layout, wires the close button, select-all, the selected-count label
 * and the batch-delete confirmation, then fetches the first page. getConversationList pages
 * through the conversation manager 100 at a time and filters out some users, and the shared
 * nextSeq cursor decides whether a result replaces or extends the adapter's data. The loading flag
 * stops loadNextPage from starting a second request while one is pending. The static accessors let
 * DeleteSelectedAction reach the private adapter, binding and paging.
 */
package com.tm.qiaoyu.view.dialog;

import app.binding.ConversationDeleteBinding;

import app.helper.AppHelpersKt;
import app.helper.DialogUtils;
import com.tm.qiaoyu.R;
import helper.ViewClickUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ConversationSelectAdapter;

public final class ConversationDeletePopup extends FullScreenPopupView {
    /**
     * Set in onCreate and read everywhere through a null check, so views missing from a failed
     * bind are simply skipped.
     */
    private ConversationDeleteBinding binding;
    /**
     * Built by AdapterFactory on the first getAdapter call, so the constructor only captures the
     * context.
     */
    private final Lazy<ConversationSelectAdapter> lazyAdapter;
    /**
     * True from a load-more request until its callback runs, and blocks overlapping page fetches.
     */
    private boolean loading;
    /**
     * Paging cursor. Before any result it is 0, so the first result replaces the list; after that
     * it holds the result's next sequence, and 0 there makes loadNextPage end load-more.
     */
    private long nextSeq;

    public ConversationDeletePopup(Context context) {
        super(context);
        lazyAdapter = LazyKt.lazy(new AdapterFactory(context));
    }

    /**
     * Static accessors used by DeleteSelectedAction and the anonymous listeners to reach private
     * members.
     */
    public static final ConversationSelectAdapter adapterOf(ConversationDeletePopup popup) {
        return popup.getAdapter();
    }

    public static final ConversationDeleteBinding bindingOf(ConversationDeletePopup popup) {
        return popup.binding;
    }

    public static final void loadMore(ConversationDeletePopup popup) {
        popup.loadNextPage();
    }

    private final ConversationSelectAdapter getAdapter() {
        return lazyAdapter.getValue();
    }

    /**
     * Example: once a first page reports next sequence 100 and is not finished, a load-more call
     * here sets loading and fetches from 100; a second call before that result arrives returns at
     * once.
     */
    private final void loadNextPage() {
        if (loading) return;
        if (nextSeq == 0L) {
            getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else {
            loading = true;
            getConversationList();
        }
    }

    private static final void onLoadMoreClick(ConversationDeletePopup popup) {
        popup.loadNextPage();
    }

    /**
     * DeleteSelectedAction unchecks the box after a delete, which runs this listener and clears
     * the selection again.
     */
    private static final void onSelectAllChanged(ConversationDeletePopup popup, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            popup.getAdapter().selectAll();
        } else {
            popup.getAdapter().clearSelection();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_conversation_delete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding runs inside runSafely, so each later step reads binding through a null check
        // instead of assuming it was set.
        AppHelpersKt.runSafely(null, new Function0() {
            @Override
            public final Object invoke() {
                ConversationDeletePopup deletePopup = ConversationDeletePopup.this;
                deletePopup.binding = ConversationDeleteBinding.bind(deletePopup.getPopupImplView());
                return Unit.INSTANCE;
            }
        }, 1, null);

        CompoundButton selectAllButton = null;
        // With no binding, null is handed to onClick in place of the close button.
        ViewClickUtils.onClick(binding != null ? binding.closeButton : null, new Function0() {
            @Override
            public final Object invoke() {
                ConversationDeletePopup.this.dismiss();
                return Unit.INSTANCE;
            }
        });

        ConversationDeleteBinding listBinding = this.binding;
        RecyclerView recyclerView = null;
        if (listBinding != null) {
            recyclerView = listBinding.recyclerView;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(getAdapter());
        }


        // Scroll-to-end goes through loadNextPage, so the loading and nextSeq guards apply to
        // every load-more.
        getAdapter().getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView());
        ConversationDeletePopup popup = this;
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMoreClick(popup));

        ConversationDeleteBinding checkBinding = this.binding;
        if (checkBinding != null && (selectAllButton = checkBinding.selectAllCheckBox) != null) {
            selectAllButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    ConversationDeletePopup.onSelectAllChanged(ConversationDeletePopup.this, compoundButton, isChecked);
                }
            });
        }

        // Keeps the batch-delete label in step with the adapter's selected count; the Object
        // overload unboxes the Number and delegates to the int overload.
        getAdapter().setOnSelectCountChanged(new Function1() {
            @Override
            public Object invoke(Object count) {
                invoke(((Number) count).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int count) {
                ConversationDeleteBinding current = ConversationDeletePopup.bindingOf(ConversationDeletePopup.this);
                TextView textView = current != null ? current.batchDeleteButton : null;
                if (textView == null) return;
                // Example: three selected conversations put (3) at the end of the label text.
                textView.setText("批量删除(" + count + ")");
            }
        });


        ConversationDeleteBinding deleteBinding = binding;

        TextView textView = null;
        if (deleteBinding != null) {
            textView = deleteBinding.batchDeleteButton;
        }
        // The button only asks for confirmation; DeleteSelectedAction does the deletion when the
        // dialog invokes it.
        ViewClickUtils.onClick(textView, new Function0() {
            @Override
            public final Object invoke() {
                Context context = ConversationDeletePopup.this.getContext();
                DialogUtils.showConfirmDialog(context, new DeleteSelectedAction(ConversationDeletePopup.this));
                return Unit.INSTANCE;
            }
        });

        // The first page is requested directly, without setting loading, while nextSeq is still 0,
        // so its result replaces the adapter's data.
        getConversationList();
        ConversationDeleteBinding refreshBinding = binding;
        SmartRefreshLayout smartRefreshLayout = null;
        if (refreshBinding != null) {
            smartRefreshLayout = refreshBinding.refreshLayout;
        }
        // Pull-to-refresh is turned off, so the list changes only through load-more and deletion.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(false);
        }

    }

    /**
     * Requests up to 100 conversations starting at nextSeq; the callbacks update paging state and
     * the adapter asynchronously.
     */
    private void getConversationList() {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // A null result is ignored without touching the adapter or the paging fields.
                if (v2TIMConversationResult == null) return;

                List<V2TIMConversation> conversations = v2TIMConversationResult.getConversationList();
                List<V2TIMConversation> filtered = new ArrayList<V2TIMConversation>();

                // Drops a conversation when its parsed user ID passes isSpecialCode or isCodeFour,
                // and keeps the rest in order.
                for (V2TIMConversation conversation : conversations) {
                    String userID = conversation.getUserID();
                    boolean isSpecial = AppHelpersKt.isSpecialCode(AppHelpersKt.parsePiDanId(userID));
                    if (!isSpecial) {
                        String userID2 = conversation.getUserID();
                        boolean isCodeFour = AppHelpersKt.isCodeFour(AppHelpersKt.parsePiDanId(userID2));
                        if (!isCodeFour) {
                            filtered.add(conversation);
                        }
                    }
                }

                // The page choice reads nextSeq before it is overwritten: 0 replaces the list with
                // a mutable copy, and any other value appends.
                loading = false;
                if (nextSeq == 0L) {
                    getAdapter().setNewInstance(CollectionsKt.toMutableList(filtered));
                } else {
                    getAdapter().addData(filtered);
                }
                // The cursor moves on only after the data is placed, so the replace-or-append test
                // above sees the sequence this request used.
                nextSeq = v2TIMConversationResult.getNextSeq();
                // Loading ends with the last page, even when a page is empty after filtering.
                if (v2TIMConversationResult.isFinished()) {
                    getAdapter().getLoadMoreModule().loadMoreEnd(false);
                } else {
                    getAdapter().getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(int code, String desc) {
                // The cursor stays as it was, so a retry through loadNextPage asks for the same
                // page, unless nextSeq is 0, in which case load-more ends.
                loading = false;
                getAdapter().getLoadMoreModule().loadMoreFail();
            }
        });
    }
}
