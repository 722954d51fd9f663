/*
 * Tests private and group chat on the chat library's client, using two fresh users per test: the
 * app logs in as one, and the other gets a chat account beforehand. chatWith opens a private chat
 * from the other user's page menu. onOtherPhone logs the same shared client in as the other user,
 * so the conversation that user received can be inspected. messages, chats, groups and groupRow
 * walk from the user tab to the group list and launch the screens it starts. Because a single
 * client is shared, onOtherPhone comes after the app's sends, and Sessions.loggedIn logs the
 * client back in as the app user.
 */
package com.hh.loseface.chat;

import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.chat.Sessions.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.EMCallBack;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chatxshow.activity.ChatActivity;
import com.easemob.chatxshow.activity.GroupsActivity;
import com.easemob.chatxshow.activity.NewGroupActivity;
import com.easemob.chatxshow.activity.PublicGroupsActivity;
import com.hh.loseface.activity.MessageActivity;
import com.hh.loseface.AppHost;
import com.hh.loseface.activity.UserHomeActivity;
import com.rongc.shzp.R;

import backend.Store;
import util.Md5Utils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class ChatTest {

	/** 私信 from the other user's page, as the menu there opens it. */
	static ChatActivity chatWith(Store.User other) {
		// The user page is launched directly with the user id extra instead of being reached
		// through a feed.
		Activity page = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class)
				.putExtra("discussUserId", other.userId));
		// After the page settles, its more icon opens a dialog whose first list item is the
		// private-message entry.
		AppHost.settle(10);
		page.findViewById(R.id.iv_more).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_popwindow)).performItemClick(null, 0, 0);
		ChatActivity chat = (ChatActivity) next();
		// The chat screen is handed the other user's chat name, which is the prefix plus the id,
		// not the raw user id.
		assertEquals(chatName(other), chat.getIntent().getStringExtra("userId"));
		return chat;
	}

	/** The chat service as the other user's phone sees it: logged in as that user. */
	static void onOtherPhone(Store.User other) throws Exception {
		CountDownLatch in = new CountDownLatch(1);
		// The password is the lowercased result of Md5Utils.getMD5_32Str on the chat name, the
		// same pair that chatAccount registers.
		EMChatManager.getInstance().login(chatName(other), Md5Utils.getMD5_32Str(chatName(other)).toLowerCase(),
				new EMCallBack() {
					public void onSuccess() {
						in.countDown();
					}

					// Errors are not reported here; a failed login shows up as the latch timing
					// out.
					public void onError(int code, String message) {
					}

					public void onProgress(int progress, String status) {
					}
				});
		// Waits up to five seconds for onSuccess to count the latch down.
		assertTrue(in.await(5, TimeUnit.SECONDS));
	}

	static void send(Activity chat, String text) {
		((TextView) chat.findViewById(R.id.edit_message)).setText(text);
		chat.findViewById(R.id.btn_send).performClick();
	}

	@Test
	public void messageToAUserFromTheirPageReachesThemButAnEmptyOneIsNotSent() throws Exception {
		Store.User me = newUser(), other = newUser();
		chatAccount(other);
		loggedIn(me);
		ChatActivity chat = chatWith(other);
		assertEquals(other.nickName, chat.tv_title.getText().toString());

		// A message of only spaces must not be sent: after both sends the list holds one item and
		// the input box is empty.
		send(chat, "   ");
		send(chat, "周末一起去拍照吗");
		ListView list = (ListView) chat.findViewById(R.id.messageListView);
		assertTrue(AppHost.runUntil(() -> list.getAdapter().getCount() == 1, 10));
		assertEquals("", ((TextView) chat.findViewById(R.id.edit_message)).getText().toString());
		assertTrue(AppHost.texts(chat).contains("周末一起去拍照吗"));

		// Switches the shared client to the other user. The conversation keyed by the sender's
		// chat name must then hold exactly the one message, still unread.
		onOtherPhone(other);
		assertTrue(AppHost.runUntil(() -> EMChatManager.getInstance().getConversation(chatName(me)).getLastMessage() != null, 5));
		EMConversation received = EMChatManager.getInstance().getConversation(chatName(me));
		List<EMMessage> messages = received.getAllMessages();
		assertEquals(1, messages.size());
		assertEquals("周末一起去拍照吗", messages.get(0).getText());
		assertEquals(chatName(me), messages.get(0).getFrom());
		assertEquals(1, received.getUnreadMsgCount());

		// Only the store's nickname changes; a freshly opened chat must show the new name, so the
		// title is looked up each time the chat opens.
		other.nickName = "改了名的朋友";
		assertEquals(other.nickName, chatWith(other).tv_title.getText().toString());
	}

	/** The user tab's message button: the messages page, with the chats on its first page. */
	static Activity messages(Activity home) {
		home.findViewById(R.id.btn_user).performClick();
		// iv_right is looked up inside the user home view, so the icon belonging to that view is
		// the one tapped.
		home.findViewById(R.id.userhomeView).findViewById(R.id.iv_right).performClick();
		Activity messages = next();
		assertEquals(MessageActivity.class, messages.getClass());
		return messages;
	}

	/** The chats page's list, in the embedded screen's own view tree. */
	static ListView chats(Activity messages) {
		ViewGroup pager = (ViewGroup) messages.findViewById(R.id.message_view_pager);
		// The pager adds its pages asynchronously; its first child is the chats page.
		assertTrue(AppHost.runUntil(() -> pager.getChildCount() > 0, 5));
		return (ListView) pager.getChildAt(0).findViewById(R.id.conversationListView);
	}

	/** 群聊, the first row of the chats page. */
	static GroupsActivity groups(Activity messages) {
		// Row 0 of the chats list is the group entry.
		chats(messages).performItemClick(null, 0, 0);
		return (GroupsActivity) next();
	}

	/** Taps a row of the group list; the screen it opens for a result is launched. */
	static Activity groupRow(GroupsActivity groups, int position) {
		((ListView) groups.findViewById(R.id.groupListView)).performItemClick(null, position, position);
		// GroupsActivity starts these screens for a result, and Robolectric only records the
		// intent, so the screen is launched here by hand. peek leaves the intent queued, so
		// getNextStartedActivityForResult can return it later when a result is delivered.
		return AppHost.launch(shadowOf(groups).peekNextStartedActivityForResult().intent);
	}

	@Test
	public void newGroupNeedsANameAndCarriesMessagesToItsMembers() throws Exception {
		Store.User me = newUser(), other = newUser();
		chatAccount(other);
		Activity messages = messages(loggedIn(me));
		GroupsActivity groups = groups(messages);
		// Row 1 of the group list opens the new-group screen.
		NewGroupActivity create = (NewGroupActivity) groupRow(groups, 1);
		// Confirming without a group name is refused with a toast.
		create.tv_right.performClick();
		assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
		((TextView) create.findViewById(R.id.edit_group_name)).setText("周末外拍");
		((TextView) create.findViewById(R.id.edit_group_members)).setText(other.userId);
		create.tv_right.performClick();
		assertTrue(AppHost.runUntil(create::isFinishing, 10));
		// Hands GroupsActivity RESULT_OK for the request it started; after that the list must show
		// the new group.
		shadowOf(groups).receiveResult(shadowOf(groups).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		assertTrue(AppHost.texts(groups).toString(), AppHost.texts(groups).contains("周末外拍"));

		// Row 3 is expected to be the newly created group, whose chat is titled with its name.
		ChatActivity chat = (ChatActivity) groupRow(groups, 3);
		assertEquals("周末外拍", chat.tv_title.getText().toString());
		send(chat, "周六八点集合");
		assertTrue(AppHost.runUntil(() -> AppHost.texts(chat).contains("周六八点集合"), 10));
		String groupId = chat.getIntent().getStringExtra("groupId");
		// The group's members are the creator and then the added user, both given by chat name.
		assertEquals(java.util.Arrays.asList(chatName(me), chatName(other)),
				EMGroupManager.getInstance().getGroup(groupId).getMembers());

		// Logging in again rebuilds the messages page, whose chat list must show both the group
		// name and its last message.
		Activity again = messages(loggedIn(me));
		List<String> texts = AppHost.texts(again);
		assertTrue(texts.toString(), texts.contains("周末外拍") && texts.contains("周六八点集合"));
	}

	@Test
	public void publicGroupJoinedFromTheListOpensItsChat() throws Exception {
		Store.User me = newUser(), other = newUser();
		chatAccount(other);
		onOtherPhone(other);
		// The other user creates a public group while the client is logged in as them; the name
		// carries their id, so groups from different tests differ.
		EMGroup group = EMGroupManager.getInstance().createPublicGroup("摄影交流" + other.userId, new String[0]);
		// Sessions.loggedIn logs the shared client back in as the app user before the group list
		// is opened.
		GroupsActivity groups = groups(messages(loggedIn(me)));
		PublicGroupsActivity open = (PublicGroupsActivity) groupRow(groups, 2);
		ListView list = (ListView) open.findViewById(R.id.groupListView);
		assertTrue(AppHost.runUntil(() -> AppHost.texts(open).contains(group.getGroupName()), 10));
		int row = 0;
		// Rows are matched by identity with the group object created above.
		while (list.getAdapter().getItem(row) != group)
			row++;
		list.performItemClick(null, row, row);
		// Joining closes the public list and opens the group's chat, after which the group's
		// members include the app user.
		assertTrue(AppHost.runUntil(open::isFinishing, 10));
		ChatActivity chat = (ChatActivity) next();
		assertEquals(group.getGroupName(), chat.tv_title.getText().toString());
		assertTrue(group.getMembers().contains(chatName(me)));
		// Delivering the pending result to GroupsActivity must make the joined group appear in its
		// list.
		shadowOf(groups).receiveResult(shadowOf(groups).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		assertTrue(AppHost.texts(groups).contains(group.getGroupName()));
	}
}
