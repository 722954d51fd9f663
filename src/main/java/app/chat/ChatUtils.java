/*
 * Logs the current app user into the chat SDK under an account name made of CHAT_IDPR plus the
 * user id. The password is the lowercase 32-character MD5 of that name, and both are recorded in
 * AppContextHolder. login hands the credentials to a LoginCallback, which on success calls back
 * into processContactsAndGroups. That method builds the contact map, stores it in memory and
 * through UserDao, then syncs the blacklist and joined groups. sendMsgTo opens ChatActivity only
 * when both LoginManager and ApiClient report a login, and progressShow is the state shared with
 * LoginCallback.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.net.ApiClient;
import app.AppContextHolder;

import com.easemob.chatuidemo.db.UserDao;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContactManager;
import com.easemob.chatuidemo.domain.User;
import com.easemob.chatuidemo.utils.UserInfoCache;
import com.easemob.chatxshow.activity.ChatActivity;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.easemob.util.HanziToPinyin;
import com.rongc.shzp.R;

import entity.UserAccountEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.ActivityNavigator;
import util.LoginManager;
import util.Md5Utils;
import util.NetworkUtils;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;

public class ChatUtils {

	/**
	 * Prefix put before every app user id to form the chat account name here, in sendMsgTo and in
	 * updateUserInfo; e.g. user id "42" becomes CHAT_IDPR + "42".
	 */
	public static final  String CHAT_IDPR = "heh";

	/**
	 * Single shared instance, created lazily by getinstance.
	 */
	private static ChatUtils  hxChatUtils;
	//为true时登录成功后保存账号并加载会话和联系人
	boolean progressShow;


	private ChatUtils(){

	}
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static final ChatUtils getinstance(){
		if(hxChatUtils==null){
			hxChatUtils=new ChatUtils();
		}
		return hxChatUtils;
	}

	/**
	 * 登录环信服务器
	 * @param context
	 */
	public void login(final Context context,final String userId){

		// The password is derived only from the prefixed name, so it can be recomputed from the
		// user id alone; CreateAccountTask relies on this when it calls login again after
		// registering.
		final String currentUsername = CHAT_IDPR+userId;
		final String currentPassword= Md5Utils.getMD5_32Str(currentUsername).toLowerCase();

		// When ApiClient already reports a login, only the credentials are recorded and no SDK
		// login call is made.
		if(ApiClient.getInstance().isLogined()){
			//如果已经登录
		    AppContextHolder.getInstance().setUserName(currentUsername);
            AppContextHolder.getInstance().setPassword(currentPassword);
		}else{

				// Without a network a toast is shown and no login is attempted.
				if (!NetworkUtils.isNetworkAvailable(context)) {
					ToastUtils.showShort(R.string.network_isnot_available);
					return;
				}
				if (TextUtils.isEmpty(currentUsername)) {
					return;
				}
				if (TextUtils.isEmpty(currentPassword)) {
					return;
				}
				// Set before the SDK call so that LoginCallback.onSuccess goes on to save the
				// credentials and load conversations, contacts and groups.
				progressShow = true;

				// 调用sdk登陆方法登陆聊天服务器
				EMChatManager.getInstance().login(currentUsername, currentPassword, new LoginCallback(this,currentUsername, currentPassword,context,userId));

		}

	}

	/**
	 * Clears the stored name and password after the SDK logout, so AppContextHolder no longer
	 * holds the last account.
	 */
	public void logout(){

		EMChatManager.getInstance().logout();
		AppContextHolder.getInstance().setUserName(null);
		AppContextHolder.getInstance().setPassword(null);
	}

	/**
	 * 获取联系人、黑名单和群聊列表并保存
	 * 
	 * @throws EaseMobException
	 */
	final void processContactsAndGroups(Context context ) throws EaseMobException {
		
		
		// Any EaseMobException from these SDK calls propagates; LoginCallback catches it and logs
		// out. Each real contact gets a User with its header letter, and the three fixed entries
		// added below share the same map keyed by username.
		List<String> usernames = EMContactManager.getInstance().getContactUserNames();
		EMLog.d("roster", "contacts size: " + usernames.size());
		Map<String, User> userlist = new HashMap<String, User>();

		for (String username : usernames) {
			User user = new User();
			user.setUsername(username);
			setUserHearder(username, user);
			userlist.put(username, user);
		}
		// 添加user"申请与通知"
		User newFriends = new User();
		newFriends.setUsername("item_new_friends");
		String strChat = context.getResources().getString(
		        R.string.Application_and_notify);
		newFriends.setNick(strChat);

		userlist.put("item_new_friends", newFriends);
		// 添加"群聊"
		User groupUser = new User();
		String strGroup = context.getResources().getString(R.string.group_chat);
		groupUser.setUsername("item_groups");
		groupUser.setNick(strGroup);
		// The fixed entries never pass through setUserHearder, so their header is set directly.
		groupUser.setHeader("");
		userlist.put("item_groups", groupUser);
		
		// 添加"聊天室"
		User chatRoomUser = new User();
		String strChatRoom = context.getResources().getString(R.string.chat_room);
		chatRoomUser.setUsername("item_chatroom");
		chatRoomUser.setNick(strChatRoom);
		chatRoomUser.setHeader("");
		userlist.put("item_chatroom", chatRoomUser);

		// 存入内存
		AppContextHolder.getInstance().setContactList(userlist);
		// 存入db
		System.out.println("----------------"+userlist.values().toString());
		// The database gets the same set of Users that was just put in memory, including the three
		// fixed entries.
		UserDao dao = new UserDao(context);
		List<User> users = new ArrayList<User>(userlist.values());
		dao.saveContactList(users);

		// 获取黑名单列表
		List<String> blackList = EMContactManager.getInstance().getBlackListUsernamesFromServer();
		// The blacklist is fetched from the server and saved locally before the joined groups are
		// fetched.
		EMContactManager.getInstance().saveBlackList(blackList);
		
		//获取群聊列表
		EMChatManager.getInstance().fetchJoinedGroupsFromServer();
	}
	
	/**
	 * Derives a single index letter from the nick, or from the username when the nick is empty.
	 * For example, "alice" gives "A" and "7up" gives "#". A first character that is not Latin goes
	 * through HanziToPinyin, and the first letter of the first token's target is used. An empty
	 * name makes charAt(0) throw StringIndexOutOfBoundsException.
	 */
	private void setUserHearder(String username, User user) {
		String headerName = null;
		if (!StringUtils.isEmpty(user.getNick())) {
			headerName = user.getNick();
		} else {
			headerName = user.getUsername();
		}

		// This fixed entry gets an empty header whatever its name.
		if (username.equals("item_new_friends")) {
			user.setHeader("");
		} else if (Character.isDigit(headerName.charAt(0))) {
			user.setHeader("#");
		} else {
			user.setHeader(HanziToPinyin.getInstance()
			        .get(headerName.substring(0, 1)).get(0).target.substring(0, 1)
			        .toUpperCase());
			// After conversion, any first letter outside a–z once lowercased (a symbol, for
			// example) falls back to "#".
			char header = user.getHeader().toLowerCase().charAt(0);
			if (header < 'a' || header > 'z') {
				user.setHeader("#");
			}
		}
	}


    /**
     * Requires a LoginManager login, or else only a toast is shown. If ApiClient also reports a
     * login, the target's nick and avatar are cached and ChatActivity opens with the prefixed id
     * under the extra "userId". Otherwise only a chat login for the current user starts, and no
     * chat is opened on this call.
     */
    public void sendMsgTo(Context context, UserAccountEntity user){
	    if(LoginManager.getinstance().hasLogin()){
	    	if(ApiClient.getInstance().isLogined()){
                updateUserInfo(user);
	    		String userId = ChatUtils.CHAT_IDPR + user.userId;
				Intent intent = new Intent(context, ChatActivity.class);
				intent.putExtra("userId", userId);
				ActivityNavigator.start(context, intent);
	    	}else{
	    		ChatUtils.getinstance().login(context, UserInfoUtil.getUserId());
	    	}
	    }
	    else{
	    	ToastUtils.showShort("您还未登陆，不能发起私信哦");
	    }
    }
	
	/**
	 * Builds a User keyed by the prefixed chat name from the account's nick and head image URL.
	 * Any exception is caught and only logged, so callers never see a failure.
	 */
	public void updateUserInfo(UserAccountEntity userAccount) {
          
			 try {
				 User user = new User();
				 user.setUsername(ChatUtils.CHAT_IDPR+userAccount.userId);
				 user.setNick(userAccount.nickName);
				 user.setAvatar(userAccount.headImageUrl);
				   
				 updateUserInfo(user);
			} catch (Exception e) {
				Log.e("mlgb","恕我直言，vivo跟oppo的手机，都是辣鸡");
			}
	}
	
	/**
	 * The header is recomputed before saving because it depends on the nick, which may have just
	 * changed.
	 */
	private void updateUserInfo(User user){
		// reset user's header
		setUserHearder(user.getUsername(), user);
		// 保存用户信息
		UserInfoCache.saveUserInfo(user);
	}

}
