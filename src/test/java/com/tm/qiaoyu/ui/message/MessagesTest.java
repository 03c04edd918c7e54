/*
 * Covers the official message screen, deleting conversations and sending a chat text, using the IM
 * client through V2TIMManager and the test server. The conversation tests log a user in to IM and
 * send one text to each peer so that conversations exist. They then open ConversationListActivity;
 * the delete popup is found as the last child of that window's decor view. row in this file
 * measures and lays out the list itself at 1080 by 1920 before reading a holder.
 */
package com.tm.qiaoyu.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tm.qiaoyu.AppTest;
import com.tm.qiaoyu.entity.AuthResult;
import com.tm.qiaoyu.ui.WebBrowserActivity;
import com.tm.qiaoyu.ui.feed.topic.TopicActivity;
import com.tm.qiaoyu.ui.message.chat.ChatActivity;
import com.tm.qiaoyu.ui.message.official.OfficialActivity;
import com.tm.qiaoyu.ui.message.official.OfficialAdapter;
import com.tm.qiaoyu.view.dialog.ConversationDeletePopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.adapter.ConversationSelectAdapter;
import app.binding.ActivityOfficialBinding;
import app.binding.ConversationDeleteBinding;
import manager.AnalyticsHolder;
import manager.KvStore;

public class MessagesTest extends AppTest {

    /** Newest first, the newest time remembered; a web message opens the page, a topic message the topic. */
    @Test
    public void officialMessagesOpenPageAndTopic() {
        // Saves a session for 100001 straight into KvStore with the test phone number, instead of
        // going through signIn.
        KvStore.instance.saveAuth(new AuthResult(0, server.state().openSession(100001), "13800138000"));
        OfficialActivity activity = Robolectric.buildActivity(OfficialActivity.class).setup().get();
        ActivityOfficialBinding binding = activity.getBinding();
        RecyclerView list = binding.recyclerView;
        waitFor(() -> !binding.refreshLayout.isRefreshing());
        // Three messages are expected, and the latest time is saved as a string under
        // last.official.
        assertEquals(3, ((OfficialAdapter) list.getAdapter()).getData().size());
        assertEquals("示例官方", binding.header.labelText.getText().toString());
        assertEquals("1735800000000", AnalyticsHolder.INSTANCE.getString("last.official"));
        // pageIndexOf reads the activity's page counter. Across one failed load and its retry, the
        // counter must move by exactly one.
        int page = OfficialActivity.pageIndexOf(activity);
        failNextPageThenRetry(((OfficialAdapter) list.getAdapter()).getLoadMoreModule());
        assertEquals("the failed page is asked for again", page + 1, OfficialActivity.pageIndexOf(activity));

        // Row 0 is a web message. Its click starts WebBrowserActivity with the link in the url
        // extra; peek waits for the start without taking it, and get then takes it.
        row(list, 0).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/static/guide.html", web.getStringExtra("url"));

        // Row 1 is a topic message whose title carries a hash prefix. The topic screen built from
        // its Intent must show the same title and the topic's description.
        assertEquals("# 周末去哪儿", ((TextView) row(list, 1).findViewById(com.tm.qiaoyu.R.id.tv_title)).getText().toString());
        row(list, 1).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        TopicActivity topicScreen = Robolectric.buildActivity(TopicActivity.class, topic).setup().get();
        assertEquals("# 周末去哪儿", topicScreen.getBinding().titleBar.titleText.getText().toString());
        assertEquals("分享你的周末去处和计划", topicScreen.getBinding().topicDescription.getText().toString());
    }

    /** The popup lists the users' conversations (not the official one); the ticked one is deleted everywhere. */
    @Test
    public void deleteSelectedConversations() {
        ConversationListActivity screen = conversations("pd100005", "pd100002", "pd100003", "pd10");
        assertEquals(3, screenData(screen).size());
        ConversationDeletePopup popup = openDeletePopup(screen);
        ConversationSelectAdapter adapter = ConversationDeletePopup.adapterOf(popup);
        assertEquals(2, adapter.getData().size());
        // The first row's id is kept so the test can check it is gone from the screen after
        // deletion.
        String first = adapter.getData().get(0).getConversationID();

        // Ticking one row must set the count in the button's label to one.
        row(ConversationDeletePopup.bindingOf(popup).recyclerView, 0).performClick();
        assertEquals("批量删除(1)", ConversationDeletePopup.bindingOf(popup).batchDeleteButton.getText().toString());
        confirmDelete(popup);

        assertEquals(1, adapter.getData().size());
        assertEquals(2, screenData(screen).size());
        for (V2TIMConversation c : screenData(screen)) {
            assertFalse(c.getConversationID().equals(first));
        }
    }

    /** The popup's rules: nothing ticked asks to pick; select all ticks every row; the count follows. */
    @Test
    public void deletePopupRules() {
        ConversationListActivity screen = conversations("pd100006", "pd100002", "pd100003");
        ConversationDeletePopup popup = openDeletePopup(screen);
        ConversationDeleteBinding binding = ConversationDeletePopup.bindingOf(popup);

        // Confirming with nothing ticked shows a toast and leaves both rows in place.
        confirmDelete(popup);
        assertEquals("请选择会话", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ConversationDeletePopup.adapterOf(popup).getData().size());

        // Select all ticks both rows, and unticking it brings the count back to zero.
        binding.selectAllCheckBox.setChecked(true);
        assertEquals("批量删除(2)", binding.batchDeleteButton.getText().toString());
        assertEquals(2, ConversationDeletePopup.adapterOf(popup).getSelectedIds().size());
        binding.selectAllCheckBox.setChecked(false);
        assertEquals("批量删除(0)", binding.batchDeleteButton.getText().toString());
    }

    /** A text sent in the chat shows there and heads the conversation list, whose row opens the chat. */
    @Test
    public void chatSendShowsInChatAndList() {
        // Logs in with an empty signature and no callback, so the login is not awaited.
        V2TIMManager.getInstance().login("pd100007", "", null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Calls the launcher with the mask 0x1c, which sets bits 2 to 4. Under Kotlin's
        // one-bit-per-parameter default-argument convention, this marks the three values after the
        // user id as defaulted, so only the host and user 100002 are really passed.
        ChatActivity.Launcher.start$default(ChatActivity.companion, host, 100002, null, false, false, 0x1c, null);
        // The chat is built from the Intent the launcher started on the plain host activity.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        chat.getBinding().messageInput.setText("你好呀");
        chat.getBinding().sendButton.performClick();
        RecyclerView messages = chat.getBinding().messageList;
        // The sent text must appear as the only message.
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        assertEquals("你好呀", ((TextView) row(messages, 0).findViewById(com.tm.qiaoyu.R.id.message_text)).getText().toString());

        // The conversation list then has a single row, whose last message is the sent text; its
        // click opens the chat for 100002.
        ConversationListActivity screen = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        RecyclerView list = screen.getBinding().recyclerView;
        waitFor(() -> screenData(screen).size() == 1);
        assertEquals("你好呀", ((TextView) row(list, 0).findViewById(com.tm.qiaoyu.R.id.conversation_message)).getText().toString());
        row(list, 0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(100002, open.getIntExtra("user", 0));
    }

    /** Logs {@code me} in to IM, sends one text to each peer, and opens the conversation list. */
    private static ConversationListActivity conversations(String me, String... peers) {
        // Each peer gets one text so that a one-to-one conversation exists. The callbacks are
        // null, so the sends are not awaited; the screen's row count is waited on instead.
        V2TIMManager.getInstance().login(me, "", null);
        for (String peer : peers) {
            V2TIMManager.getInstance().sendC2CTextMessage("hi", peer, null);
        }
        ConversationListActivity screen = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        waitFor(() -> screenData(screen).size() == peers.length);
        return screen;
    }

    private static ConversationDeletePopup openDeletePopup(ConversationListActivity screen) {
        screen.getBinding().batchDeleteButton.performClick();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The popup is taken as the decor view's last child, so it must be read right after the
        // button click.
        ConversationDeletePopup popup = (ConversationDeletePopup) decor.getChildAt(decor.getChildCount() - 1);
        waitFor(() -> !ConversationDeletePopup.adapterOf(popup).getData().isEmpty());
        return popup;
    }

    private static void confirmDelete(ConversationDeletePopup popup) {
        ConversationDeletePopup.bindingOf(popup).batchDeleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    private static List<V2TIMConversation> screenData(ConversationListActivity screen) {
        return ((ConversationSelectAdapter) screen.getBinding().recyclerView.getAdapter()).getData();
    }

    /** The laid-out row at {@code position}. */
    private static android.view.View row(RecyclerView list, int position) {
        // Measures with unspecified specs and lays the list out at 1080 by 1920 so holders exist
        // for the visible rows. A position outside that area has no holder, and reading it throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
