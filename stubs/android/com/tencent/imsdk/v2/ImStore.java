/*
 * Stand-in for Tencent IM (com.tencent.imsdk.v2, the state behind the managers). The IM SDK is not served in a usable form
 * (the one served is native-only and lacks deleteConversationList) and its server cannot be had,
 * so this is a small in-memory replacement; see V2TIMManager.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversations and messages of each user who has logged in on this device, kept in memory.
 * Every operation runs under the store's lock; results are delivered on the main thread.
 */
final class ImStore {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final String C2C_PREFIX = "c2c_";

    static final ImStore INSTANCE = new ImStore();

    /** One C2C conversation: the other user and its place in the list (larger = more recent). */
    private static final class Conversation {
        final String userID;
        long orderKey;

        Conversation(String userID) {
            this.userID = userID;
        }
    }

    /** What one logged-in user has: conversations by ID, and messages (oldest first) by peer. */
    private static final class Account {
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String loginUser;
    private long orderCounter;
    private long msgCounter;

    private ImStore() {
    }

    // ---- delivery on the main thread

    void post(Runnable r) {
        main.post(r);
    }

    <T> void success(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    void error(V2TIMValueCallback<?> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    // ---- login

    synchronized void login(String userID) {
        loginUser = userID;
        if (!accounts.containsKey(userID)) accounts.put(userID, new Account());
    }

    synchronized String getLoginUser() {
        return loginUser;
    }

    private Account account() {
        return loginUser == null ? null : accounts.get(loginUser);
    }

    // ---- messages

    /** Stores a text from the logged-in user to userID, or returns null when nobody is logged in. */
    synchronized V2TIMMessage sendText(String text, String userID) {
        Account account = account();
        if (account == null) return null;
        long now = System.currentTimeMillis();
        V2TIMMessage msg = new V2TIMMessage(loginUser + "-" + now + "-" + (++msgCounter), loginUser, userID,
                now / 1000, true, text);
        List<V2TIMMessage> messages = account.messages.get(userID);
        if (messages == null) {
            messages = new ArrayList<>();
            account.messages.put(userID, messages);
        }
        messages.add(msg);
        Conversation conversation = account.conversations.get(C2C_PREFIX + userID);
        if (conversation == null) {
            conversation = new Conversation(userID);
            account.conversations.put(C2C_PREFIX + userID, conversation);
        }
        conversation.orderKey = ++orderCounter;
        return msg;
    }

    /**
     * Up to count messages with userID, newest first, older than lastMsg (from the newest when
     * lastMsg is null); null when nobody is logged in.
     */
    synchronized List<V2TIMMessage> history(String userID, int count, V2TIMMessage lastMsg) {
        Account account = account();
        if (account == null) return null;
        List<V2TIMMessage> all = account.messages.get(userID);
        List<V2TIMMessage> page = new ArrayList<>();
        if (all == null) return page;
        int end = all.size();
        if (lastMsg != null) {
            end = 0;
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).getMsgID().equals(lastMsg.getMsgID())) {
                    end = i;
                    break;
                }
            }
        }
        for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(all.get(i));
        return page;
    }

    // ---- conversations

    /**
     * Up to count conversations, most recent first, that come after the nextSeq cursor (0 = from
     * the top); null when nobody is logged in.
     */
    synchronized V2TIMConversationResult conversations(long nextSeq, int count) {
        Account account = account();
        if (account == null) return null;
        List<Map.Entry<String, Conversation>> sorted = new ArrayList<>(account.conversations.entrySet());
        Collections.sort(sorted, (a, b) -> Long.compare(b.getValue().orderKey, a.getValue().orderKey));
        List<V2TIMConversation> page = new ArrayList<>();
        long lastKey = 0;
        int remaining = 0;
        for (Map.Entry<String, Conversation> e : sorted) {
            Conversation c = e.getValue();
            if (nextSeq != 0 && c.orderKey >= nextSeq) continue;
            if (page.size() < count) {
                List<V2TIMMessage> msgs = account.messages.get(c.userID);
                V2TIMMessage last = msgs == null || msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
                // Every stored message was sent from this device, so none is unread.
                page.add(new V2TIMConversation(e.getKey(), c.userID, last, 0));
                lastKey = c.orderKey;
            } else {
                remaining++;
            }
        }
        boolean finished = remaining == 0;
        return new V2TIMConversationResult(page, finished ? 0 : lastKey, finished);
    }

    /** Removes the conversations (and, with clearMessage, their messages); null when logged out. */
    synchronized List<V2TIMConversationOperationResult> delete(List<String> conversationIDs, boolean clearMessage) {
        Account account = account();
        if (account == null) return null;
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        for (String id : conversationIDs) {
            Conversation removed = id == null ? null : account.conversations.remove(id);
            if (removed == null) {
                results.add(new V2TIMConversationOperationResult(id, ERR_INVALID_PARAMETERS, "no such conversation"));
                continue;
            }
            if (clearMessage) account.messages.remove(removed.userID);
            results.add(new V2TIMConversationOperationResult(id, 0, ""));
        }
        return results;
    }
}
