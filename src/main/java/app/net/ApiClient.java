/*
 * Builds and sends the HTTP requests the app makes to its server, and reads the code and desc
 * envelope that responses carry. Most public methods start from getCommonParms, which adds the
 * device and channel fields. They then add their own body fields and, for account-bound calls, a
 * tokenId header. Some show the shared LoadingDialog first. Finally they pass the params, a URL
 * from ApiUrls and a callback to the single static HttpClient. Callbacks get a Handler or a
 * RequestCallback listener, sometimes with flags or ids from the request. getDataSuccess turns a
 * body into a boolean, reporting failures to a Handler or by toast and resetting the login state
 * on code 10005.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import app.AppContextHolder;
import entity.AuthorEntity;
import entity.CircleSubmitEntity;
import entity.CollectionEntity;
import entity.DiscussSubmitEntity;
import entity.DrawSubmitEntity;
import entity.EmojiPackageEntity;
import entity.ImageMessage;
import entity.LoginUser;
import entity.PaymentOrder;
import entity.ProductDetail;
import entity.PublishRequest;
import entity.ReceiveAddress;
import entity.SysPackage;
import entity.UserAccountEntity;
import entity.WithdrawInfo;
import http.HttpClient;
import http.RequestParams;
import http.HttpRequest;
import model.TagEntity.TagItem;
import model.UserInfoResponse;
import response.GroupInfoResponse;
import response.PrivilegeResponse.PrivilegeBean;
import result.PayParamsResult;
import util.AppManager;
import util.AppConstants;
import util.AppSettings;
import com.hh.loseface.widget.LoadingDialog;
import util.LogUtil;
import util.LoginManager;
import util.MessageSender;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;

import com.google.gson.Gson;
import com.hh.loseface.AppConfig;
import com.hh.loseface.activity.LoginActivity;
import com.hh.loseface.activity.MainHomeActivity;
import com.hh.loseface.content.AuthorListResponse.Author;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
	/**
	 * Every request method sends through this one static HttpClient. The configTimeout calls in
	 * the upload methods act on this shared object, not on a single request's params.
	 */
	private static HttpClient httpClient = new HttpClient();
	/**
	 * Package-private, so other classes in app.net can use this one Gson instance instead of
	 * creating their own.
	 */
	static Gson gson = new Gson();

	/**
	 * Singleton for the one instance method, isLogined. Every request method in this class is
	 * static and needs no instance.
	 */
	private static final ApiClient instance = new ApiClient();

	public static ApiClient getInstance() {
		return instance;
	}

	/**
	 * Whether the chat account is signed in: its name and password are kept once login succeeds.
	 */
	public boolean isLogined() {
		// A name and password that are empty but not null still count as signed in. Only a null
		// name or a null password makes this false.
		AppContextHolder holder = AppContextHolder.getInstance();
		return holder.getUserName() != null && holder.getPassword() != null;
	}

	/**
	 * Shows the LoadingDialog singleton in the given context without a task code. The overload
	 * below is the one that forwards a value from AppConstants.TaskCode.
	 */
	private static void showDialog(Context context, boolean hasText) {
		LoadingDialog.getInstance().show(context, true);
	}

	/**
	 * Forwards a TaskCode value such as login, upload, update or wait, which LoadingDialog
	 * receives along with the context.
	 */
	private static void showDialog(Context context, int code, boolean hasText) {
		LoadingDialog.getInstance().show(context, code, true);
	}

	/**
	 * Package-private, so other classes in app.net can close the dialog that the request methods
	 * here open. None of the request methods in this class closes it itself.
	 */
	static void dismissDialog() {
		LoadingDialog.getInstance().cancel();

	}

	/**
	 * 公共请求参数
	 */
	private static RequestParams getCommonParms() {
		// Creates a new RequestParams on every call, so fields a method adds afterwards never
		// reach another request. The values are read from AppConfig's device fields and
		// AppSettings' client id when the call is made. The two numeric ones, the version code and
		// the client id, are converted to text with String.valueOf.
		RequestParams parms = new RequestParams();
		parms.addBodyParameter(Const.imei, AppConfig.PHONE_IMEI);
		parms.addBodyParameter(Const.imsi, AppConfig.PHONE_IMSI);
		parms.addBodyParameter(Const.machine, AppConfig.PHONE_MODEL);
		parms.addBodyParameter(Const.os, AppConfig.OS);
		parms.addBodyParameter(Const.osVersion,
				String.valueOf(AppConfig.OSVERSION_CODE));
		parms.addBodyParameter(Const.clientId,
				String.valueOf(AppSettings.getClientId()));
		parms.addBodyParameter(Const.systemVersion, AppConfig.PHONE_SYS_RELEASE);
		parms.addBodyParameter(Const.channel, AppConfig.CHANNEL_ID);
		parms.addBodyParameter(Const.macString, AppConfig.MAC_STRING);
		parms.addBodyParameter(Const.androidId, AppConfig.ANDROID_ID);
		parms.addBodyParameter(Const.serialNumber, AppConfig.SERIAL_NUMBER);
		parms.addBodyParameter(Const.uuidString, AppConfig.UUID_STRING);
		return parms;
	}

	public static void requestStart(Handler handler) {
		RequestParams parms = getCommonParms();
		// The startup request carries only the common fields. The Handler is passed to
		// InitConfigCallback and is not used here.
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getStart(), parms,
				new InitConfigCallback(handler));
	}

	public static void requestGameurl() {
		RequestParams parms = getCommonParms();
		// Adds the stored user id. No Handler or listener is passed, so the caller gets nothing
		// back through this method.
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getGameurl(),
				parms, new GameUrlCallback());
	}

	/**
	 * 获取分类列表
	 */
	public static void requestClassifyList(final Handler handler) {
		// Uses the send overload that takes no params, so none of the common device fields go with
		// this request. requestFbType and requestAppList send the same way.
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getClassifyList(), new GetNoticeCallback(handler));
	}

	public static void requestThemeList(Handler handler, int classifyId) {
		RequestParams parms = getCommonParms();
		// classifyId goes out as decimal text, for example 7 becomes "7".
		parms.addBodyParameter(Const.classifyId, String.valueOf(classifyId));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getThemeList(),
				parms, new ThemeListCallback(handler));
	}

	public static void requestThemeLike(Handler handler, int themeId) {
		RequestParams parms = getCommonParms();
		// themeId is sent as decimal text, and ThemeLikeCallback receives only the handler.
		parms.addBodyParameter(Const.themeId, String.valueOf(themeId));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getThemeLike(),
				parms, new ThemeLikeCallback(handler));
	}

	/**
	 * 获取可下载的套包
	 */
	public static void requestPackageList(Handler handler, int type) {

		RequestParams parms = getCommonParms();
		// Types 0 to 2 are sent unchanged. A type of 3 or more becomes type 3, and the amount over
		// 3 is sent as sort. For example, type 5 sends type "3" and sort "2". Type 3 sends type
		// "3" and sort "0". Type 1 sends only type "1", with no sort field.
		if (type >= 3) {
			parms.addBodyParameter(Const.type, String.valueOf(3));
			parms.addBodyParameter(Const.sort, String.valueOf(type - 3));
		} else {
			parms.addBodyParameter(Const.type, String.valueOf(type));
		}
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getPackageList(),
				parms, new PackageListCallback(handler));
	}

	/**
	 * 获取套包下载地址
	 */
	public static void requestPackageDownloadUrl(Handler handler,
                                                 final EmojiPackageEntity epk) {
		RequestParams parms = getCommonParms();
		// epk must be non-null because its id is read here. The same entity is also passed to
		// PackageDownloadUrlCallback with the handler.
		parms.addBodyParameter(Const.materialId, String.valueOf(epk.id));
		parms.addBodyParameter(Const.imei, AppConfig.PHONE_IMEI);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getPkDownload(),
				parms, new PackageDownloadUrlCallback(handler, epk));
	}

	public static void requestPackageDownloadRes(Handler handler,
                                                 final int resouceId) {
		// Posts to the same download URL as requestPackageDownloadUrl, but from a bare resource
		// id. No package entity reaches DeviceListCallback, only the handler.
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.materialId, String.valueOf(resouceId));
		parms.addBodyParameter(Const.imei, AppConfig.PHONE_IMEI);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getPkDownload(),
				parms, new DeviceListCallback(handler));
	}

	/**
	 * 检查版本更新
	 *
	 * @param handler
	 */
	public static void requestAppUpdate(final Handler handler) {
		RequestParams parms = getCommonParms();
		// The installed version code is sent twice: once as osVersion from the common fields, and
		// again here under code.
		parms.addBodyParameter(Const.code,
				String.valueOf(AppConfig.OSVERSION_CODE));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getUpdate(),
				parms, new VersionUpgradeCallback(handler));
	}

	/**
	 * 获取开机页
	 *
	 * @param handler
	 */
	@Deprecated
	public static void requestSplash(final Handler handler) {
		// Deprecated. Besides the common fields, it repeats os and sends the version code under
		// code, the same way requestAppUpdate does, but to the start-page URL.
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.os, AppConfig.OS);
		parms.addBodyParameter(Const.code,
				String.valueOf(AppConfig.OSVERSION_CODE));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getStartPager(),
				parms, new SplashCallback(handler));
	}

	/**
	 * 获取反馈类型
	 */
	public static void requestFbType(final Handler handler,
                                     String questionType, String phone, String content) {
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getFbType(),
				new VersionInfoCallback(handler));
	}

	/**
	 * 提交反馈
	 */
	public static void requestFeedback(final Handler handler,
                                       String questionType, String phone, String content) {
		RequestParams parms = getCommonParms();
		// phone and content are sent exactly as given, null included. The user id is read from
		// UserInfoUtil when the request is built, not passed in by the caller.
		parms.addBodyParameter(Const.phone, phone);
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.content, content);
		parms.addBodyParameter(Const.machine, AppConfig.PHONE_MODEL);
		parms.addBodyParameter(Const.imei, AppConfig.PHONE_IMEI);
		parms.addBodyParameter(Const.questionType, questionType);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getFeedback(),
				parms, new ReturnCallback(handler));
	}

	/**
	 * 标签管理
	 */
	public static void requestLaber(final Handler handler, int type) {
		RequestParams parms = getCommonParms();
		// type is sent as decimal text, and ProductListCallback receives the handler.
		parms.addBodyParameter(Const.type, String.valueOf(type));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getLaberList(),
				parms, new ProductListCallback(handler));
	}

	public static void requestSearchRes(final Handler handler, int type,
			String laberName) {
		RequestParams parms = getCommonParms();
		// Adds laberName to type. ProductCallback, not ProductListCallback, handles this search.
		parms.addBodyParameter(Const.type, String.valueOf(type));
		parms.addBodyParameter(Const.laberName, laberName);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getLaberSearch(), parms, new ProductCallback(
						handler));
	}

	/**
	 * 作品分享
	 */
	public static void requestShare(ImageMessage msg) {
		// Copies the share fields from msg one by one, so msg must be non-null. No Handler or
		// listener is taken, and EmptyCallback receives the response.
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.resourceId, msg.resourceId);
		parms.addBodyParameter(Const.shareType, msg.shareType);
		parms.addBodyParameter(Const.shareStyle, msg.shareStyle);
		parms.addBodyParameter(Const.imei, AppConfig.PHONE_IMEI);
		parms.addBodyParameter(Const.type, msg.type);
		parms.addBodyParameter(Const.useType, msg.useType);
		parms.addBodyParameter(Const.expressIds, msg.expressIds);
		parms.addBodyParameter(Const.chartletIds, msg.chartletIds);
		parms.addBodyParameter(Const.yanWritings, msg.yanWritings);
		parms.addBodyParameter(Const.writings, msg.writings);
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.productId, msg.productId);
		parms.addBodyParameter(Const.themeId, msg.themeId);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getShare(),
				parms, new EmptyCallback());
	}

	/**
	 * 上传用户图片
	 *
	 * @param resourceId
	 * @param description
	 * @param file
	 */
	public static void uploadImage(String resourceId, String description,
			File file) {
		RequestParams params = getCommonParms();
		params.addBodyParameter(Const.resourceId, resourceId);
		params.addBodyParameter(Const.description, description);
		// Attaching a File under the image key makes this a file upload. resourceId is both sent
		// and passed to DeleteImageMessagesCallback.
		params.addBodyParameter(Const.image, file);
		params.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getUpload(),
				params, new DeleteImageMessagesCallback(resourceId));

	}

	public static void uploadImage(Handler handler, String resourceId,
			String laber, String description, File file) {
		// Same upload as the overload above, plus a label and a Handler. Both the handler and
		// resourceId go to DownloadProgressCallback.
		RequestParams params = getCommonParms();
		params.addBodyParameter(Const.resourceId, resourceId);
		params.addBodyParameter(Const.description, description);
		params.addBodyParameter(Const.image, file);
		params.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		params.addBodyParameter(Const.laber, laber);
		// Sets the timeout to 15 * 1000 = 15000 before sending. Because httpClient is static, this
		// setting is made on the same object every other method here sends through.
		httpClient.configTimeout(15 * 1000);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getUpload(),
				params, new DownloadProgressCallback(handler, resourceId));

	}

	/***
	 * 获取应用商店列表
	 */
	public static void requestAppList(Handler handler) {

		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getAppList(),
				new GetResponseCallback(handler));
	}

	public static void requestAppClick(Handler handler, int applicationId) {
		RequestParams parms = getCommonParms();
		// applicationId is sent as decimal text and is also passed to ApplicationUrlCallback with
		// the handler.
		parms.addBodyParameter(Const.applicationId,
				String.valueOf(applicationId));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getAppClick(),
				parms, new ApplicationUrlCallback(handler, applicationId));
	}

	/**
	 * 登录
	 */
	public static void requestLogin(Context context, final Handler handler,
									String mobile, String password, boolean isRevisePwd) {

		RequestParams parms = getCommonParms();
		// String.valueOf turns a null mobile or password into the text "null" instead of leaving
		// the field out.
		parms.addBodyParameter(Const.mobile, String.valueOf(mobile));
		parms.addBodyParameter(Const.password, String.valueOf(password));
		parms.addBodyParameter(Const.imei, AppConfig.PHONE_IMEI);
		if (isRevisePwd) {// 登录
			// The dialog with the login task code opens only when isRevisePwd is true. The same
			// flag is passed to LoginCallback with the handler.
			showDialog(context, AppConstants.TaskCode.login, false);
		}

		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getLogin(), parms,
				new LoginCallback(isRevisePwd, handler));
	}

	/**
	 * 获取用户信息
	 */
	public static void requestUserAccountInfo(Handler handler, String userId) {

		RequestParams parms = getCommonParms();
		// Looks up whichever user id the caller passes, which need not be the signed-in user.
		parms.addBodyParameter(Const.userId, userId);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getUser(), parms,
				new GetUserInfoCallback(handler));
	}

	/**
	 * 查看他人资料
	 */
	public static void requestUserOtherInfo(Handler handler, String userId) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, userId);
		// Sends two ids: the viewed user under Const.userId and the signed-in user under the
		// literal key myUserId.
		parms.addBodyParameter("myUserId", UserInfoUtil.getUserId());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getSeeOthers(),
				parms, new PersonalCenterCallback(handler));
	}

	// 注册
	public static void requestRegister(final Handler handler, String mobile,
			String msgCode, String nickName) {

		RequestParams parms = getCommonParms();
		// All three inputs go through String.valueOf, so a null input is sent as the text "null".
		// The response goes to GetRecommendCallback.
		parms.addBodyParameter(Const.mobile, String.valueOf(mobile));
		parms.addBodyParameter(Const.msgCode, String.valueOf(msgCode));
		parms.addBodyParameter(Const.nickName, String.valueOf(nickName));
		parms.addBodyParameter(Const.imei, AppConfig.PHONE_IMEI);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getRegister(),
				parms, new GetRecommendCallback(handler));
	}

	// 第三方登录
	public static void requestThirdLogin(final Handler handler, LoginUser user) {
		RequestParams parms = getCommonParms();
		// Copies the third-party profile from user field by field, so user must be non-null. Only
		// the login type and key identify the account; no mobile number or password is sent.
		parms.addBodyParameter(Const.loginType, user.type);
		parms.addBodyParameter(Const.key, user.key);
		parms.addBodyParameter(Const.sex, user.sex);
		parms.addBodyParameter(Const.headImageUrl, user.headImageUrl);
		parms.addBodyParameter(Const.nickName, user.nickName);
		parms.addBodyParameter(Const.imei, AppConfig.PHONE_IMEI);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getThirdLogin(),
				parms, new GetCommentCallback(handler));
	}

	/**
	 * 获取验证码
	 */

	public static void getCode(Handler handler, String mobile, String type) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.mobile, mobile);
		// type is already a String, so String.valueOf leaves it as it is unless it is null, which
		// is sent as "null". mobile is sent as given.
		parms.addBodyParameter(Const.type, String.valueOf(type));

		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getCode(), parms,
				new SimpleSuccessCallback(handler));
	}

	/**
	 * 修改密码
	 *
	 * @param password
	 */
	public static void requestSetPwd(final Handler handler, final String password) {
		RequestParams parms = getCommonParms();
		// The one password fills both newPwd and confirmPwd. Unlike the three-argument overload
		// below, no user id or SMS code is sent.
		parms.addBodyParameter(Const.newPwd, password);
		parms.addBodyParameter(Const.confirmPwd, password);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getUpdatePwd(), parms,
						new SimpleAckCallback(handler));
	}

	/**
	 * 设置密码
	 */
	public static void requestSetPwd(Handler handler, String code, String pwd) {
		RequestParams parms = getCommonParms();
		// Needs the SMS code. The new password again fills both newPwd and confirmPwd, and the
		// user id comes from UserInfoUtil.
		parms.addBodyParameter(Const.msgCode, code);
		parms.addBodyParameter(Const.newPwd, pwd);
		parms.addBodyParameter(Const.confirmPwd, pwd);
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getSetPwd(), parms,
				new ActionAckCallback(handler));
	}

	public static void requestChangePwd(final Handler handler, final String oldPwd, final String newPwd) {
		// Posts to the same update URL as the two-argument requestSetPwd, but also sends oldPwd
		// and the user id. It reports to ActionSuccessCallback instead of SimpleAckCallback, and
		// newPwd is repeated as confirmPwd.
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.oldPwd, oldPwd);
		parms.addBodyParameter(Const.newPwd, newPwd);
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.confirmPwd, newPwd);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getUpdatePwd(), parms,
						new ActionSuccessCallback(handler));
	}

	/**
	 * 找回密码
	 */
	public static void requestGetPwd(Handler handler, String mobile, String msgCode) {

		RequestParams parms = getCommonParms();
		// Recovery uses only the mobile number and SMS code, and both go through String.valueOf.
		parms.addBodyParameter(Const.mobile, String.valueOf(mobile));
		parms.addBodyParameter(Const.msgCode, String.valueOf(msgCode));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getPwd(), parms,
				new RetrievePasswordCallback(handler));

	}

	/**
	 * 修改用户资料
	 */
	public static void requestUpdateUser(Context ctx, final Handler handler,
										 final UserAccountEntity user, boolean hasHead, boolean execute) {

		// execute decides whether a dialog is shown, and hasHead picks its task code: upload when
		// a head image is expected, update otherwise. Both flags are also passed to
		// UpdateUserInfoCallback, so the callback receives the same choice made here.
		if (execute) {// showdilog
			showDialog(ctx, hasHead ? AppConstants.TaskCode.upload : AppConstants.TaskCode.update, false);
		}

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());

		// A head image is attached as a local File only when hasHead is true and headImageUrl is
		// non-empty. The URL field is used as a file path here.
		if (!StringUtils.isEmpty(user.headImageUrl) && hasHead) {
			File head = new File(user.headImageUrl);
			parms.addBodyParameter(Const.headImage, head);
		}
		parms.addBodyParameter(Const.sex, String.valueOf(user.sex));

		// Each optional text field is sent only when it is not null. A null field is left out of
		// the request, but an empty string is still sent.
		if (null != user.nickName) {
			parms.addBodyParameter(Const.nickName, user.nickName);
		}
		if (null != user.signature) {
			parms.addBodyParameter(Const.signature, user.signature);
		}

		if (null != user.education) {
			parms.addBodyParameter(Const.education, user.education);
		}

		if (null != user.career) {
			parms.addBodyParameter(Const.career, user.career);
		}

		if (null != user.qq) {
			parms.addBodyParameter(Const.qq, user.qq);
		}

		if (user.birth != null) {
			parms.addBodyParameter(Const.birth, user.birth);
		}
		// type depends on hasHead alone: "1" when true and "0" when false, even if no file was
		// attached. For example, hasHead true with an empty headImageUrl sends type "1" and no
		// headImage.
		if (hasHead) {
			parms.addBodyParameter(Const.type, "1");
		} else {
			parms.addBodyParameter(Const.type, "0");
		}
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getUpdateUser(), parms, new UpdateUserInfoCallback(
						execute, hasHead, handler));

	}

	/**
	 * 秀秀一列表
	 *
	 * @param handler
	 * @param type
	 */
	public static void requestXShow(Handler handler, String type, int requestType, int pageNo) {

		RequestParams parms = getCommonParms();
		// type and requestType are sent and are also passed to XiuImagesCallback with the handler.
		// pageNo is sent only as text.
		parms.addBodyParameter(Const.type, type);
		parms.addBodyParameter(Const.requestType, String.valueOf(requestType));
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getXshowList(), parms,
				new XiuImagesCallback(type, requestType, handler));
	}

	/**
	 * 获得作品详情
	 */
	public static void requestImageDetail(Handler handler, String productId) {
		RequestParams parms = getCommonParms();
		// Sends the viewer's user id along with the product id.
		parms.addBodyParameter(Const.productId, productId);
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getImageDetail(), parms, new GetWorkDetailCallback(
						handler));

	}

	/**
	 * 评论列表
	 */
	public static void requestDiscussList(Handler handler, String productId) {

		RequestParams parms = getCommonParms();
		// Sends no pageNo for the first list of comments. requestMoreDiscussList below is the
		// paged form, with its own URL and callback.
		parms.addBodyParameter(Const.productId, productId);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getDiscuss(),
				parms, new GetCategoryCallback(handler));
	}

	/**
	 * 获得更多评论（分页）
	 *
	 * @param handler
	 * @param productId
	 * @param pageNo
	 */
	public static void requestMoreDiscussList(Handler handler,
                                              String productId, int pageNo) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.productId, productId);
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getAllDiscuss(), parms, new GetRankCallback(
						handler));
	}

	/**
	 * 赞/踩作品
	 *
	 * @param handler
	 * @param productId
	 * @param type
	 */
	public static void requestPraiseProduct(Handler handler, String productId,
			int type) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.productId, productId);
		// String.valueOf wraps the user id from UserInfoUtil, so a null id is sent as "null". type
		// is sent and is also passed to TypedAckCallback.
		parms.addBodyParameter(Const.userId,
				String.valueOf(UserInfoUtil.getUserId()));

		parms.addBodyParameter(Const.type, String.valueOf(type));

		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getPraiseProduct(), parms,
				new TypedAckCallback(handler, type));
	}

	/**
	 * 评论作品
	 */
	public static void requestDiscussProduct(Handler handler,
			String productId, DiscussSubmitEntity entity) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId,
				String.valueOf(UserInfoUtil.getUserId()));
		parms.addBodyParameter(Const.productId, productId);
		// type is always sent. content, imageUrl and mrIds are added only when non-empty, so a
		// text-only comment sends no imageUrl or mrIds.
		parms.addBodyParameter(Const.type, entity.getType());
		if (!StringUtils.isEmpty(entity.content)) {
			parms.addBodyParameter(Const.content, entity.content);
		}
		if (!StringUtils.isEmpty(entity.imageUrl)) {
			parms.addBodyParameter(Const.imageUrl, entity.imageUrl);
		}
		if (!StringUtils.isEmpty(entity.mrIds)) {
			parms.addBodyParameter(Const.mrIds, entity.mrIds);
		}
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getDiscussProduct(), parms, new DiscussProductCallback(
						handler));
	}

	/**
	 * 回复某个评论
	 *
	 * @param handler
	 * @param discussId
	 *            评论id
	 * @param replyUserId
	 *            被回复的用户
	 * @param content
	 *            回复的内容
	 */
	public static void requestDiscussReply(Handler handler, String discussId,
			String replyUserId, String content) {

		RequestParams parms = getCommonParms();
		// The replying user comes from UserInfoUtil. The user being replied to goes under
		// receiveUserId.
		parms.addBodyParameter(Const.userId,
				String.valueOf(UserInfoUtil.getUserId()));
		parms.addBodyParameter(Const.discussId, discussId);
		parms.addBodyParameter(Const.receiveUserId, replyUserId);
		parms.addBodyParameter(Const.content, content);

		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getDiscussReply(), parms,
				new DiscussReplySubmitCallback(handler));
	}

	/**
	 * 获取作者作品或其它的作品
	 */
	public static void requestProductList(Handler handler, String userId,
			int pageNo) {

		RequestParams parms = getCommonParms();
		// userId is whichever user's products the caller wants listed.
		parms.addBodyParameter(Const.userId, userId);
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getProductList(), parms, new UserProductListCallback(
						handler));
	}

	/**
	 * 粉丝列表
	 */
	public static void requestFansList(Handler handler, String userId, int pageNo) {

		RequestParams parms = getCommonParms();
		// Fans of the given user, one page at a time, with pageNo as decimal text.
		parms.addBodyParameter(Const.userId, userId);
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient
				.send(HttpRequest.HttpMethod.POST, ApiUrls.getFansList(),
						parms, new FansListCallback(
								handler));
	}

	/**
	 * 点赞列表
	 */
	public static void requestPraise(Handler handler, String productId,
			int pageNo) {

		RequestParams parms = getCommonParms();
		// Users who liked the given product, paged.
		parms.addBodyParameter(Const.productId, productId);
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient
				.send(HttpRequest.HttpMethod.POST,
						ApiUrls.getPraiseMore(), parms,
						new PraiseListCallback(handler));
	}

	/**
	 * 我的所有评论
	 */
	public static void requestCommentList(Handler handler, String userId,
			int pageNo) {
		RequestParams parms = getCommonParms();
		// All comments by the given user, paged. requestUserCommentList below posts the same
		// fields to the same URL.
		parms.addBodyParameter(Const.userId, userId);
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getAllMyDiscuss(), parms, new CommentListCallback(
						handler));
	}

	// 评论
	public static void requestUserCommentList(String userId, int pageNo,
			RequestCallback<UserInfoResponse> listener) {
		// Same URL and fields as requestCommentList, but the result goes to a RequestCallback
		// through ListenerCallback instead of a Handler.
		RequestParams params = getCommonParms();
		params.addBodyParameter(Const.userId, userId);
		params.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getAllMyDiscuss(),
				params, new ListenerCallback(listener));

	}

	/**
	 * 查看某条评论的所有回复
	 */
	public static void requestAllTwoDiscussList(Handler handler,
			String discussId, int pageNo) {

		RequestParams parms = getCommonParms();
		// Replies under one comment, paged by pageNo.
		parms.addBodyParameter(Const.discussId, discussId);

		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getAllTwoDiscuss(), parms,
				new CommentReplyListCallback(handler));
	}

	/**
	 * 评论点赞
	 */
	public static void requestDiscussZ(Handler handler, String discussId) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId,
				String.valueOf(UserInfoUtil.getUserId()));
		// The liking user comes from UserInfoUtil, and only the comment id identifies the target.
		parms.addBodyParameter(Const.discussId, discussId);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getDiscussZ(),
				parms, new DiscussPraiseCallback(handler));
	}

	/**
	 * 作品发布
	 */
	public static void requestRelease(Handler handler, int type, String imageId) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId,
				String.valueOf(UserInfoUtil.getUserId()));
		// imageId is sent under resourceId, and type is sent as decimal text.
		parms.addBodyParameter(Const.resourceId, imageId);
		parms.addBodyParameter(Const.type, String.valueOf(type));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getRelease(),
				parms, new ReleaseCallback(handler));
	}

	/**
	 * 下架作品
	 */
	public static void requestDownProduct(Handler handler, String productId) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId,
				String.valueOf(UserInfoUtil.getUserId()));
		// Sends the signed-in user and the product to take down, with DownProductCallback
		// receiving the handler.
		parms.addBodyParameter(Const.productId, productId);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getDownProduct(), parms,
				new DownProductCallback(handler));
	}

	/**
	 * 举报作品
	 */
	public static void requestReportProduct(Handler handler, String productId,
			String choice) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId,
				String.valueOf(UserInfoUtil.getUserId()));
		parms.addBodyParameter(Const.productId, productId);
		// choice is sent under the type key.
		parms.addBodyParameter(Const.type, choice);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getReportImage(), parms,
				new ReportProductCallback(handler));
	}

	/***
	 * 修改封面
	 */
	public static void requestUpdateCover(Context ctx, Handler handler,
			File file) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.image, file);
		// The dialog with the upload task code opens on every call, after the file is attached and
		// before sending.
		showDialog(ctx, AppConstants.TaskCode.upload, true);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getUpdateCover(), parms, new CoverImageUploadCallback(
						handler));
	}

	// 第三方绑定
	public static void requestBindingThird(Handler handler, File file) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Sends the user id and a File under image to the binding URL.
		parms.addBodyParameter(Const.image, file);

		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getBindingThird(), parms,
				new SuccessMessage1084Callback(handler));
	}

	/**
	 * 消息列表
	 */
	public static void requestMessagelist(Handler handler, int page,
			String userId, int pageNo) {
		RequestParams parms = getCommonParms();
		// The page argument is sent under type, while pageNo carries the page number. userId is
		// passed in, not read from UserInfoUtil.
		parms.addBodyParameter(Const.type, String.valueOf(page));
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		parms.addBodyParameter(Const.userId, userId);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getMessagelist(),
				parms, new UserMessageListCallback(handler));
	}

	/**
	 * 消息设为已读 type 消息类型 messageId 消息ID
	 */
	public static void requestMessageRead(int type, String messageId) {
		// Takes no Handler, and MessageReadCallback takes no arguments, so the caller gets nothing
		// back.
		RequestParams paramsBase = getCommonParms();
		paramsBase.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		paramsBase.addBodyParameter(Const.type, String.valueOf(type));
		paramsBase.addBodyParameter(Const.messageId, messageId);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getMessageRead(),
				paramsBase, new MessageReadCallback());
	}

	// 消息删除
	public static void requestMessageDel(Handler handler, String messageId) {
		RequestParams paramsBase = getCommonParms();
		paramsBase.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Deletes by messageId for the signed-in user, and MessageDeleteCallback receives the
		// handler.
		paramsBase.addBodyParameter(Const.messageId, messageId);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getMessagedelt(),
				paramsBase, new MessageDeleteCallback(handler));
	}

	// 获取系统消息
	public static void requestSysIndustryInfo(Handler handler, String industryId) {
		RequestParams paramsBase = getCommonParms();
		paramsBase.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// industryId is sent as given with the signed-in user id.
		paramsBase.addBodyParameter(Const.industryId, industryId);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getSysIndustryInfo(), paramsBase,
				new CareerListCallback(handler));
	}

	/**
	 * 获取关注列表
	 */
	public static void requestAttention(Handler handler, String userId,
			int pageNo) {

		RequestParams parms = getCommonParms();
		// Follow list of the given user, paged.
		parms.addBodyParameter(Const.userId, userId);
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getMyFollow(),
				parms, new AttentionListCallback(handler));
	}

	/**
	 * 搜索作品
	 */
	public static void requestSearchProduct(Handler handler, String laberName,
			int pageNo) {
		RequestParams parms = getCommonParms();
		// The search text goes under the laber key, with pageNo as decimal text.
		parms.addBodyParameter(Const.laber, laberName);
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getSearchPru(),
				parms, new SearchProductCallback(handler));
	}

	/**
	 * 搜索用户
	 *
	 * @param handler
	 * @param laberName
	 */
	public static void requestSearchUser(Handler handler, String laberName,
			int pageNo) {
		RequestParams parms = getCommonParms();
		// Same fields as requestSearchProduct, but posted to the user-search URL.
		parms.addBodyParameter(Const.laber, laberName);
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getSearchUser(),
				parms, new SearchUserCallback(handler));
	}

	/**
	 * 热门标签列表
	 *
	 * @param handler
	 */
	public static void requestHotLaber(Handler handler) {
		// Sends only the common fields.
		RequestParams parms = getCommonParms();
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getHotLaber(),
				parms, new HotLabelCallback(handler));
	}

	/**
	 * 标签删除
	 *
	 * @param handler
	 * @param laber
	 */
	public static void requestDeleteLaber(Handler handler, String laber) {

		RequestParams parms = getCommonParms();
		// Add, delete and search of labels all send the signed-in user id and the label text. They
		// differ only in URL and callback.
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.laber, laber);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getDeleteLaber(), parms,
				new DeleteLabelCallback(handler));
	}

	/**
	 * 添加标签
	 *
	 * @param handler
	 * @param laber
	 */
	public static void requestAddLaber(Handler handler, String laber) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.laber, laber);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getAddLaber(),
				parms, new AddLabelCallback(handler));
	}

	/**
	 * 搜索标签
	 *
	 * @param handler
	 * @param laber
	 */
	public static void requestSearchLabers(Handler handler, String laber) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.laber, laber);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getSearchLaber(), parms,
				new SearchLabelCallback(handler));
	}

	/**
	 * 素材列表
	 */
	public static void requestCaseList(Handler handler, String id) {

		RequestParams parms = getCommonParms();
		// id is sent under the type key.
		parms.addBodyParameter(Const.type, id);

		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getCaseList(),
				parms, new CaseListCallback(handler));
	}

	/**
	 * 素材提交
	 */
	@Deprecated
	public static void requestCustom(Handler handler, PublishRequest pr) {

		// Deprecated. It sends pr.description under description, while requestColouredDSubmit
		// below sends it under depict.
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.type, pr.type);
		parms.addBodyParameter(Const.description, pr.description);
		parms.addBodyParameter(Const.contact, pr.contact);
		parms.addBodyParameter(Const.qqContact, pr.qqContact);
		parms.addBodyParameter(Const.url, pr.url);
		parms.addBodyParameter(Const.thumbnail, pr.thumbnail);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getCustom(),
				parms, new WorkSubmitCallback(handler));
	}

	/**
	 * 定制提交
	 *
	 * @param handler
	 * @param pr
	 */
	public static void requestColouredDSubmit(Context ctx, Handler handler,
			PublishRequest pr) {

		RequestParams parms = getCommonParms();
		// tokenId is added as a header, not a body field. The account-bound methods in this class
		// add the token this way.
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.type, pr.type);
		parms.addBodyParameter(Const.depict, pr.description);
		parms.addBodyParameter(Const.contact, pr.contact);
		parms.addBodyParameter(Const.qqContact, pr.qqContact);
		parms.addBodyParameter(Const.url, pr.url);
		parms.addBodyParameter(Const.thumbnail, pr.thumbnail);
		parms.addBodyParameter(Const.phoneShell, pr.phoneShell);
		parms.addBodyParameter(Const.receivePerson, pr.receivePerson);
		parms.addBodyParameter(Const.receiveAddress, pr.receiveAddress);
		// The wait dialog opens only after every field is set, just before sending.
		showDialog(ctx, AppConstants.TaskCode.wait, false);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getColouredDSubmit(), parms,
				new OrderSubmitCallback(handler));
	}

	/**
	 * 话题列表
	 *
	 * @param handler
	 */
	public static void requestXPlay(Handler handler) {

		RequestParams parms = getCommonParms();

		// Sends only the common fields.
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getTopicList(),
				parms, new TopicListCallback(handler));
	}

	/**
	 * 状态更新
	 *
	 * @param handler
	 */
	public static void requestUpdateStatus(Handler handler, String productId,
			String status) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.productId, productId);
		// status is already a String, so String.valueOf changes it only when it is null, sending
		// "null".
		parms.addBodyParameter(Const.status, String.valueOf(status));
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getUpdateStatus(), parms,
				new UpdateStatusCallback(handler));
	}

	/***
	 * 我要画列表
	 */
	public static void requestDrawIndex(Context ctx, boolean showDialog,
			Handler handler, String type, int pageNo) {

		RequestParams parms = getCommonParms();
		// type is a String here, so String.valueOf changes it only when it is null.
		parms.addBodyParameter(Const.type, String.valueOf(type));
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		// The same showDialog flag is handed to DrawIndexCallback.
		if (showDialog) {
			showDialog(ctx, true);
		}
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getDrawIndex(),
				parms, new DrawIndexCallback(showDialog, handler));
	}

	/**
	 * 获取作者的其它画作
	 *
	 * @param handler
	 * @param sellerId
	 *            【作者userId】
	 */
	public static void requestPainterOtherInfo(Handler handler, String sellerId) {

		RequestParams parms = getCommonParms();
		// sellerId is sent under userId, and the response goes to the same PersonalCenterCallback
		// type that requestUserOtherInfo uses.
		parms.addBodyParameter(Const.userId, sellerId);

		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getDrawUser(), parms, new PersonalCenterCallback(handler));
	}

	/***
	 * 获取画的类型
	 *
	 * @param handler
	 */
	public static void requestProductType(Handler handler, String productId) {

		RequestParams parms = getCommonParms();
		// productId is sent under the parentType key.
		parms.addBodyParameter(Const.parentType, productId);

		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getProductType(),
				parms, new RewardCallback(handler));
	}

	/**
	 * 画的提交
	 */
	public static void requestDrawSubmit(Handler handler, DrawSubmitEntity entity) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());

		// Each optional field is sent only when non-empty. entity.type goes under typeId, not
		// type, so a null or empty type sends no type field at all.
		if (!StringUtils.isEmpty(entity.drawId)) {
			parms.addBodyParameter(Const.drawId, entity.drawId);
		}
		if (!StringUtils.isEmpty(entity.type)) {
			parms.addBodyParameter(Const.typeId, entity.type);
		}
		if (!StringUtils.isEmpty(entity.description)) {
			parms.addBodyParameter(Const.description, entity.description);
		}
		if (!StringUtils.isEmpty(entity.contact)) {
			parms.addBodyParameter(Const.contact, entity.contact);
		}
		if (!StringUtils.isEmpty(entity.drawId)) {
			parms.addBodyParameter(Const.drawId, entity.drawId);
		}
		if (!StringUtils.isEmpty(entity.topicId)) {
			parms.addBodyParameter(Const.topicId, entity.topicId);
		}

		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getSubmitDraw(),
				parms, new DrawSubmitCallback(handler));
	}

	public static void requestSrcPsList(Handler handler,
			int pageNo) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// A pageNo of 0 is left out of the request. Any other value, including a negative one, is
		// sent. For example, pageNo 0 sends only the user id and common fields, and pageNo 2 also
		// sends pageNo "2".
		if (pageNo != 0) {
			parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		}
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getSrcProduct(),
				parms, new PointsDetailCallback(handler));
	}

	public static void requestMyPsList(Handler handler, int pageNo) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Same rule as requestSrcPsList: page 0 leaves pageNo out.
		if (pageNo != 0) {
			parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		}
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getMyPSrc(),
				parms, new PointsDetailWithErrorCallback(handler));
	}

	public static void requestPsList(Handler handler, String productId,
			int pageNo) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Unlike the two methods above, pageNo is always sent here, even 0. productId goes under
		// joinId.
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		parms.addBodyParameter(Const.joinId, String.valueOf(productId));
		// Logs the user id, page and join id at info level.
		LogUtil.i("userId:>>" + UserInfoUtil.getUserId() + ">>pageNo:>>"
				+ pageNo + ">>joinId:>>" + productId);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getPsProduct(),
				parms, new BountyDetailCallback(handler));
	}

	/**
	 * 提交
	 *
	 * @param pr
	 */
	@Deprecated
	public static void requestSeekPs(Handler handler, PublishRequest pr) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Deprecated. pr.type goes through String.valueOf, and pr.image is sent under image.
		parms.addBodyParameter(Const.type, String.valueOf(pr.type));
		parms.addBodyParameter(Const.description, pr.description);
		parms.addBodyParameter(Const.image, pr.image);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getSeekPs(),
				parms, new SeekPsCallback(handler));
	}

	/**
	 * 上传图片
	 */
	public static void uploadPsImage(Handler handler, ImageMessage msg) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// description is optional. msg.productId goes under srcProductId, and msg.joinId is
		// converted with String.valueOf.
		if (!StringUtils.isEmpty(msg.description)) {
			parms.addBodyParameter(Const.description, msg.description);
		}
		parms.addBodyParameter(Const.image, msg.image);
		parms.addBodyParameter(Const.srcProductId, msg.productId);
		parms.addBodyParameter(Const.joinId, String.valueOf(msg.joinId));

		// Sets the shared client's timeout to 15000 before the upload, the same value the other
		// upload methods use.
		httpClient.configTimeout(15 * 1000);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getSubmitP(),
				parms, new UploadProgressCallback(handler));

	}

	/**
	 * 获取定制作品列表
	 *
	 * @param handler
	 * @param type
	 */
	public static void requestCommodityList(Context ctx, Handler handler,
			String type) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.type, type);
		// Shows the dialog with no task code on every call.
		showDialog(ctx, false);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCommodityList(), parms, new SketchPhotoCallback(
						handler));
	}

	/**
	 * 上传图片
	 *
	 * @param handler
	 * @param file
	 */
	public static void uploadImageRUrl(Handler handler, File file) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.image, file);
		// Uploads a bare image file for the signed-in user, after the same 15000 timeout setting.
		httpClient.configTimeout(15 * 1000);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getUploadImage(), parms, new ImageUploadCallback(
						handler));
	}

	/**
	 * 我的订单列表
	 */
	public static void requestOrderList(Handler handler, int pageNo) {

		RequestParams parms = getCommonParms();
		// Both the token header and the user id field identify the account here.
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		// Logs the order list URL, user id and page.
		LogUtil.i("我的订单参数:>>" + ApiUrls.getOrderListNew() + "userid:"
				+ UserInfoUtil.getUserId() + "pageNo:" + pageNo);
		httpClient
				.send(HttpRequest.HttpMethod.POST, ApiUrls.getOrderListNew(),
						parms, new MyOrdersCallback(handler));
	}

	/**
	 * 获取商品详情
	 *
	 * @param handler
	 * @param commodityId
	 */
	public static void requestCommodityDetail(Context ctx, Handler handler,
			String commodityId) {

		RequestParams parms = getCommonParms();

		parms.addBodyParameter(Const.pmCommodityId, commodityId);
		parms.addBodyParameter(Const.clientId,
				String.valueOf(AppSettings.getClientId()));

		// Shows the dialog with no task code on every call, before sending.
		showDialog(ctx, true);

		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCommodityDetail(), parms, new ProductDetailCallback(
						handler));
	}

	/**
	 * 取消该订单
	 *
	 * @param handler
	 * @param accountBuyId
	 *            订单ID
	 */
	public static void requestCancelOrder(Handler handler, String accountBuyId) {
		RequestParams parms = getCommonParms();
		// Cancel and delete send the same token, user id and accountBuyId fields. They differ only
		// in URL and callback.
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.accountBuyId, accountBuyId);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCancelOrderNew(), parms,
				new CancelOrderCallback(handler));
	}

	/**
	 * 删除该订单
	 *
	 * @param handler
	 * @param accountBuyId
	 *            订单ID
	 */
	public static void requestDeleteOrder(Handler handler, String accountBuyId) {

		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.accountBuyId, accountBuyId);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getdelOrderNew(), parms,
				new DeleteOrderCallback(handler));
	}

	/**
	 * 获得用户未读消息数
	 */
	public static void requestMessageCount(Handler handler) {
		RequestParams parms = getCommonParms();
		// Sends the signed-in user id, and MyInfoCallback receives the handler.
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getMessageCount(), parms,
				new MyInfoCallback(handler));
	}

	/**
	 * 获得排行榜列表
	 */
	public static void requestRankList(Context ctx, Handler handler, int type) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// type goes out as decimal text, and the dialog opens on every call.
		parms.addBodyParameter(Const.type, String.valueOf(type));
		showDialog(ctx, true);

		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleRanking(), parms, new RankingCallback(
						handler));
	}

	/**
	 * 创建圈子
	 *
	 * @param handler
	 * @param entity
	 */
	public static void requestCircleCreate(Handler handler,
			CircleSubmitEntity entity) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Each entity field goes through String.valueOf, so a null thumbnail, logo, depict or name
		// is sent as the text "null" instead of being left out.
		parms.addBodyParameter(Const.thumbnail,
				String.valueOf(entity.thumbnail));
		parms.addBodyParameter(Const.logo, String.valueOf(entity.logo));
		parms.addBodyParameter(Const.depict, String.valueOf(entity.depict));
		parms.addBodyParameter(Const.name, String.valueOf(entity.name));

		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleCreate(), parms,
				new CircleCreateCallback(handler));
	}

	/**
	 * 圈子列表
	 *
	 * @param handler
	 */
	public static void requestCircleList(Handler handler) {

		RequestParams parms = getCommonParms();
		// Circles for the signed-in user; ConsumeRecordCallback receives the handler.
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());

		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getCircleList(),
				parms, new ConsumeRecordCallback(handler));
	}

	/**
	 * 圈子详情
	 *
	 * @param handler
	 * @param circleId
	 */
	public static void requestCircleDetail(Handler handler, String circleId) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Sends the signed-in user and the circle id.
		parms.addBodyParameter(Const.circleId, circleId);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleDetail(), parms, new RechargeInfoCallback(
						handler));
	}

	/**
	 * 获取圈子产品
	 *
	 * @param handler
	 * @param circleId
	 * @param pageNo
	 */
	public static void requestCircleProduct(Handler handler, String circleId,
			int pageNo) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.circleId, circleId);
		// Products inside one circle, paged by pageNo.
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));

		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleProductList(), parms,
				new MessageListCallback(handler));

	}

	/**
	 * 获取圈子用户列表
	 *
	 * @param handler
	 * @param circleId
	 */
	public static void requestCircleUsers(Handler handler, String circleId,
			int pageNo) {

		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.circleId, circleId);
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Members of one circle, paged. DeviceCallback receives the handler.
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));

		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleUserList(), parms,
				new DeviceCallback(handler));
	}

	/**
	 * 搜索圈子
	 *
	 * @param handler
	 */
	public static void requestCircleSearch(Handler handler, String keyword) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// keyword is sent as given, with the signed-in user id.
		parms.addBodyParameter(Const.keyword, keyword);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleSearch(), parms,
				new ConsumeRecordListCallback(handler));
	}

	/**
	 * 加入圈子
	 *
	 * @param handler
	 * @param circleId
	 */
	public static void requestCircleFollow(Handler handler, String circleId) {
		RequestParams parms = getCommonParms();
		// Join and leave send the same two fields and differ only in URL and callback.
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.circleId, circleId);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleFollow(), parms,
				new CircleFollowCallback(handler));
	}

	/**
	 * 退出圈子
	 *
	 * @param handler
	 * @param circleId
	 */
	public static void requestCircleCancelFollow(Handler handler,
			String circleId) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.circleId, circleId);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleCancelFollow(), parms,
				new CircleCancelFollowCallback(handler));
	}

	/**
	 * 编辑圈子
	 *
	 * @param handler
	 * @param entity
	 */
	public static void requestCircleEdit(Handler handler,
			CircleSubmitEntity entity) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.thumbnail,
				String.valueOf(entity.thumbnail));
		parms.addBodyParameter(Const.logo, String.valueOf(entity.logo));
		parms.addBodyParameter(Const.depict, String.valueOf(entity.depict));
		// Editing sends circleId where creating sends name. The same String.valueOf rule applies,
		// so null fields become "null".
		parms.addBodyParameter(Const.circleId, String.valueOf(entity.circleId));
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleUpdate(), parms,
				new CircleEditCallback(handler));

	}

	/**
	 * 解散圈子
	 *
	 * @param handler
	 * @param circleId
	 */
	public static void requestCircleDismiss(Handler handler, String circleId) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Sends the signed-in user and the circle to dismiss.
		parms.addBodyParameter(Const.circleId, circleId);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleDelete(), parms,
				new CircleDeleteCallback(handler));

	}

	/**
	 * 圈子删除作品
	 *
	 * @param handler
	 * @param circleId
	 * @param productIds
	 */
	public static void requestCircleCancelPro(Handler handler,
			String circleId, String productIds) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.circleId, circleId);
		// productIds goes under Const.productIdS, a different key from productId. The string is
		// sent as given and is not split here.
		parms.addBodyParameter(Const.productIdS, productIds);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleCancelProduct(), parms,
				new CircleCancelProductCallback(handler));

	}

	/**
	 * 设为管理员
	 *
	 * @param handler
	 * @param circleId
	 * @param circleUserId
	 */
	public static void requestCircleTopUser(Handler handler, String circleId,
			String circleUserId) {
		RequestParams parms = getCommonParms();
		// Granting and revoking send the same three fields: the acting user, the circle and the
		// target circleUserId.
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.circleId, circleId);
		parms.addBodyParameter(Const.circleUserId, circleUserId);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleTopUser(), parms,
				new CircleTopUserCallback(handler));

	}

	/**
	 * 取消管理
	 *
	 * @param handler
	 * @param circleId
	 * @param circleUserId
	 */
	public static void requestCircleCancelUser(Handler handler,
			String circleId, String circleUserId) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.circleId, circleId);
		parms.addBodyParameter(Const.circleUserId, circleUserId);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getCircleCancelUser(), parms,
				new CircleCancelUserCallback(handler));

	}

	/**
	 * 获取图片列表
	 *
	 * @param handler
	 * @param pageNo
	 *            页数
	 */
	public static void requestPIndexNew(Handler handler, int pageNo) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Sends the signed-in user id and pageNo as decimal text.
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getPIndexNew(),
				parms, new SettingsCallback(handler));
	}

	/**
	 * 获取期数详情
	 *
	 * @param handler
	 * @param periods
	 */
	public static void requestPsPeriodsDetail(Handler handler, String periods) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// periods is a String, so String.valueOf changes it only when it is null.
		parms.addBodyParameter(Const.periods, String.valueOf(periods));
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getPsPeriodsDetail(), parms, new PsPeriodsDetailCallback(
						handler));
	}

	/**
	 * 获取我帮过的悬赏记录
	 */
	public static void requestMyHelpPsList(Handler handler) {
		RequestParams parms = getCommonParms();
		// Sends only the signed-in user id besides the common fields.
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());

		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getPsMyHelpP(),
				parms, new MyHelpPsListCallback(handler));
	}

	/**
	 * 轮播广告
	 */
	public static void requestAdvirtList(Handler handler) {
		RequestParams parms = getCommonParms();
		// The ad list sends only the common fields.
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getAdvirtList(),
				parms, new AdvirtListCallback(handler));
	}

	/**
	 * 获得秀秀一栏目
	 */
	public static void requestXShowTabs(Handler handler) {
		RequestParams parms = getCommonParms();
		// The column list sends only the common fields.
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getXShowTabs(),
				parms, new ColumnListCallback(handler));

	}

	/**
	 * 获取所有表情列表
	 */
	public static void requestDiscussEmojiPackages(Handler handler) {

		RequestParams parms = getCommonParms();
		// Reuses PackageListCallback, the same callback type as requestPackageList, with only the
		// common fields sent.
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getDiscussEmojiPackages(), parms,
				new PackageListCallback(handler));
	}

	/**
	 * 标签列表
	 * 
	 * @param handler
	 */
	public static void requestLabelList(Handler handler, int history) {
		RequestParams parms = getCommonParms();
		// history is sent under the type key.
		parms.addBodyParameter(Const.type, String.valueOf(history));

		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getPreviewLaberList(), parms,
				new MessageForwardCallback(handler));

	}

	/**
	 * 添加个人标签
	 * 
	 * @param name
	 */
	public static void requestAddlabel(String name) {
		RequestParams parms = getCommonParms();
		// Takes no Handler, so EmptySuccessCallback is the only receiver of the result.
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		parms.addBodyParameter(Const.name, String.valueOf(name));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getLaberAdd(),
				parms, new EmptySuccessCallback());

	}

	public static void requestBusinessClick(String materialId, int userId,
			int position, String materialResId) {
		RequestParams parms = getCommonParms();
		// position is sent under the name key, and userId is an int turned to text.
		// EmptyFailureCallback receives the response.
		parms.addBodyParameter(Const.materialId, materialId);
		parms.addBodyParameter(Const.userId, String.valueOf(userId));
		parms.addBodyParameter(Const.name, String.valueOf(position));
		parms.addBodyParameter(Const.materialResId, materialResId);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getBusinessClick(), parms,
				new EmptyFailureCallback());

	}

	/**
	 * 我的余额
	 */
	public static void requestMyWallet(Handler handler) {
		RequestParams parms = getCommonParms();
		// Only the token header identifies the user; no user id field is sent.
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getMyWallet(),
				parms, new WalletInfoCallback(handler));

	}

	/**
	 * 我的余额记录
	 * 
	 * @param handler
	 * @param pageNo
	 */
	public static void requestMyWalletLog(Handler handler, int pageNo) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// Token header plus pageNo as decimal text.
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getMyWalletLog(),
				parms, new ResponseMessageCallback(handler));

	}

	/**
	 * 我的红包
	 */
	public static void requestMyRedPacket(Handler handler) {
		RequestParams parms = getCommonParms();
		// Token header only.
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getMyRedPacket(),
				parms, new AccountInfoCallback(handler));

	}

	/**
	 * 我的红包记录
	 * 
	 * @param handler
	 * @param pageNo
	 */
	public static void requestMyRedPacketLog(Handler handler, int pageNo) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// Token header plus pageNo. AccountInfoRetryCallback receives the handler.
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getMyRedPacketLog(), parms,
				new AccountInfoRetryCallback(handler));

	}

	/**
	 * 充值
	 * 
	 * @param handler
	 * @param payType
	 * @param price
	 */
	public static void requestgetRecharge(Handler handler, int payType,
			String price) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// payType goes out as decimal text, and price is sent as given.
		parms.addBodyParameter(Const.payType, String.valueOf(payType));
		parms.addBodyParameter(Const.price, price);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getRecharge(),
				parms, new ActivityResponseCallback(handler));

	}

	/**
	 * 领取红包/获取签约收益
	 */
	public static void requestGetRedorSign(Handler handler) {
		RequestParams parms = getCommonParms();
		// Token header only.
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getRedorSign(),
				parms, new ReplyHandlerCallback(handler));

	}

	/***
	 * 领取红包
	 */
	public static void requestReceiveRed() {
		RequestParams parms = getCommonParms();
		// Takes no Handler, and ReceiveRedCallback takes no arguments.
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getReceiveRed(),
				parms, new ReceiveRedCallback());

	}

	/***
	 * app广告位
	 */
	public static void requestBannerIndex(Handler handler, String type,
			String columnType) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.type, type);
		// columnType is added only when non-empty. type is always sent and is also passed to
		// AdBannerCallback.
		if (!StringUtils.isEmpty(columnType)) {
			parms.addBodyParameter(Const.columnType, columnType);
		}
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getBannerIndex(),
				parms, new AdBannerCallback(handler, type));

	}

	/**
	 * 悬赏求p首页
	 */
	public static void requestDemandPIndex(Handler handler) {
		RequestParams parms = getCommonParms();
		// Token header only.
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getDemandPIndex(), parms, new LoadListCallback(
						handler));

	}

	public static void requestAllDemandP(Context ctx, boolean showDialog,
			String orderFried, int pageNo, RequestCallback<List<CollectionEntity>> listener) {
		// Builds the params, shows the dialog when asked, then hands off to requestAllPs.
		// requestAllPs passes showDialog on to RewardListCallback.
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		parms.addBodyParameter(Const.orderFried, orderFried);
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		if (showDialog) {
			showDialog(ctx, true);
		}
		requestAllPs(parms, showDialog, ApiUrls.getAllDemandP(), listener);

		LogUtil.i("更多悬赏 url" + ApiUrls.getAllDemandkey());
	}

	/**
	 * 获取p图列表
	 */

	public static void requestAllDemandP(Context ctx, boolean showDialog,
			int pageNo, String seContent, String label, String timeCount,
			String startPrice, String endPrice, String priceOrder, String isGet,
			RequestCallback<List<CollectionEntity>> listener) {

		RequestParams parms = getCommonParms();
		// This overload adds no token header. Its filter strings go under literal keys exactly as
		// given, null ones included.
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		parms.addBodyParameter("seContent", seContent); // 搜索内容
		parms.addBodyParameter("label", label); // 标签
		parms.addBodyParameter("timeCount", timeCount);
		parms.addBodyParameter("startPrice", startPrice);
		parms.addBodyParameter("endPrice", endPrice);
		parms.addBodyParameter("isGet", isGet);
		if (showDialog) {
			showDialog(ctx, true);
		}
		requestAllPs(parms, showDialog, ApiUrls.getAllDemandkey(), listener);

		LogUtil.i("筛选Url" + ApiUrls.getAllDemandkey());
	}

	private static void requestAllPs(RequestParams parms, boolean showDialog,
			String url, RequestCallback<List<CollectionEntity>> listener) {
		// Shared end of both requestAllDemandP overloads. Both use the same callback type and
		// showDialog flag, with only the URL and params differing.
		httpClient.send(HttpRequest.HttpMethod.POST, url, parms,
				new RewardListCallback(showDialog, listener));
	}

	/**
	 * 我的悬赏求p图列表
	 */
	public static void requestMyPricePs(Context ctx, boolean showDialog,
			Handler handler, int pageNo) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		// showDialog both decides whether the dialog opens and is passed to MyRewardCallback.
		if (showDialog) {
			showDialog(ctx, true);
		}
		LogUtil.i("我的悬赏求p URL" + ApiUrls.getMyPricePs());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getMyPricePs(),
				parms, new MyRewardCallback(showDialog, handler));

	}

	/**
	 * 我p的图
	 */
	public static void requestMyPOther(Context ctx, boolean showDialog,
			Handler handler, int pageNo) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		parms.addBodyParameter(Const.pageNo, String.valueOf(pageNo));
		// showDialog both decides whether the dialog opens and is passed to MyPhotoCallback.
		if (showDialog) {
			showDialog(ctx, true);
		}
		LogUtil.i("我p的图 URL" + ApiUrls.getMyPOther());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getMyPOther(),
				parms, new MyPhotoCallback(showDialog, handler));

	}

	/**
	 * 首页
	 */
	public static void requestColouredIndex(Handler handler) {
		RequestParams parms = getCommonParms();
		// Sends the version code again, under the literal key version.
		parms.addBodyParameter("version",
				String.valueOf(AppConfig.OSVERSION_CODE));
		LogUtil.i("首页玩彩绘:", ApiUrls.getColouredIndex());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getColouredIndex(),
				parms, new HomeFeedCallback(handler));
	}

	/**
	 * 圈子首页
	 */
	public static void requestCircleIndex(Handler handler) {
		RequestParams parms = getCommonParms();
		// Only the common fields.
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getCircleIndex(),
				parms, new LoadCallback(handler));
	}

	public static void requestAllCircle(Handler handler) {
		RequestParams parms = getCommonParms();
		// Only the common fields, with SimpleResultCallback receiving the handler.
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getAllCircle(),
				parms, new SimpleResultCallback(handler));

	}

	/**
	 * 画画首页
	 */
	public static void requestDrawIndexNew(Handler handler) {
		RequestParams parms = getCommonParms();
		// Only the common fields.
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getDrawIndexNew(),
				parms, new StringResponseCallback(handler));
	}

	public static void requestPricePSubmit(Handler handler,
			PublishRequest request) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// price, description, url and thumbnail come straight from request. description is sent
		// under depict, and labelId under a literal key.
		parms.addBodyParameter(Const.price, request.price);
		parms.addBodyParameter(Const.depict, request.description);
		parms.addBodyParameter(Const.type, String.valueOf(request.type));
		parms.addBodyParameter(Const.url, request.url);
		parms.addBodyParameter(Const.thumbnail, request.thumbnail);
		parms.addBodyParameter("labelId", request.labelId);

		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getPricePSubmit(), parms,
				new PublishRewardCallback(handler));
	}

	/***
	 * 查询余额
	 */
	public static void requestQueryBalance(Handler handler) {
		RequestParams parms = getCommonParms();
		// Token header only.
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getQueryBalance(),
				parms, new ClaimRewardCallback(handler));
	}

	/***
	 * 获取支付参数
	 */
	public static void requestPayParameter(Handler handler,
			String accountGetId, int type) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// accountGetId is sent under the accountBuyId key. type is sent as payType and is also
		// passed to PaymentInfoCallback.
		parms.addBodyParameter(Const.accountBuyId, accountGetId);
		parms.addBodyParameter(Const.payType, String.valueOf(type));
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getPayParameter(), parms, new PaymentInfoCallback(
						handler, type));
	}

	/***
	 * 一次性任务列表
	 */
	public static void requestTaskDisposableList(Context ctx, Handler handler,
			boolean showDialog) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// showDialog decides whether the dialog opens and is passed on to DialogResponseCallback.
		if (showDialog) {
			showDialog(ctx, true);
		}

		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getTaskDisposableList(), parms, new DialogResponseCallback(
						showDialog, handler));
	}

	/***
	 * 日常任务
	 */
	public static void requestTaskDayList(Handler handler) {
		RequestParams parms = getCommonParms();
		// Token header only.
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getTaskDayList(),
				parms, new ReplyCallback(handler));
	}

	/***
	 * 确认采纳
	 */
	public static void requestConfirmP(Handler handler, String joinId, String ids) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		parms.addBodyParameter(Const.joinId, joinId);
		// ids is sent under the psId key.
		parms.addBodyParameter(Const.psId, ids);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getConfirmP(),
				parms, new SimpleHandlerCallback(handler));
	}

	public static void requestZXxiu() {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Sends the token and user id. No Handler is taken, and NoOpResponseCallback receives the
		// response.
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getZXxiu(), parms,
				new NoOpResponseCallback());
	}

	/***
	 * 提现
	 */
	public static void requestPickup(Handler handler, WithdrawInfo withdrawInfo) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// The account field depends on payType. For the ali method it is aliAccount. For the phone
		// method it is mobile, plus the SMS code stored in AppSettings. Any other payType sends no
		// account field. payType and price are sent in every case, so a phone withdrawal sends
		// account, msgCode, payType and price.
		if (withdrawInfo.payType == AppConstants.PayMethod.ali) {
			parms.addBodyParameter(Const.account,
					String.valueOf(withdrawInfo.aliAccount));
		} else if (withdrawInfo.payType == AppConstants.PayMethod.phone) {
			parms.addBodyParameter(Const.account,
					String.valueOf(withdrawInfo.mobile));
			parms.addBodyParameter(Const.msgCode,
					String.valueOf(AppSettings.getMsgCode()));
		}
		parms.addBodyParameter(Const.payType,
				String.valueOf(withdrawInfo.payType));
		parms.addBodyParameter(Const.price, withdrawInfo.price);
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getWithdraw(),
				parms, new StatusHandlerCallback(handler));
	}

	/***
	 * 设置信息
	 */
	public static void requestSettingIndex() {
		RequestParams parms = getCommonParms();
		// Only the common fields. SettingIndexCallback takes no handler.
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getSettingIndex(),
				parms, new SettingIndexCallback());
	}

	/**
	 * 订单信息
	 */
	public static void requestOrderMsg(Handler handler, String accountBuyId) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// Token header plus accountBuyId, with the order-detail URL logged before sending.
		parms.addBodyParameter(Const.accountBuyId, accountBuyId);
		LogUtil.i("获取支付订单信息Url:" + ApiUrls.getOrderDetail());
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getOrderDetail(), parms,
				new PayOrderInfoCallback(handler));
	}

	/**
	 * 获取最近账户信息
	 */
	public static void requestLastAccount(Handler handler) {
		RequestParams parms = getCommonParms();
		// Token header only.
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getLastAccount(), parms, new PayOrderDetailCallback(
						handler));
	}

	/**
	 * 签到
	 */
	public static void requestUserSign() {
		RequestParams parms = getCommonParms();

		// Sends only the common fields, with no token or user id.
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getUserSign(),
				parms, new NoOpRequestCallback());
	}

	/**
	 * 广告点击统计
	 */
	public static void requestBannerClick(String applicationId) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.applicationId, applicationId);
		// applicationId is sent as given. No Handler is taken.
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getBannerClick(),
				parms, new NoOpCallback());
	}

	/**
	 * 群信息
	 */
	public static void requesQqGroup(RequestCallback<GroupInfoResponse> listener) {
		RequestParams parms = getCommonParms();
		// Only the common fields. The listener is wrapped in the callback.
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getQqGroup(),
				parms, new QqGroupCallback(listener));
	}

	// 收货地址列表
	public static void requesAddressList(Context context,
			RequestCallback<List<ReceiveAddress>> listener) {

		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		params.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Shows the dialog with no task code on every call.
		showDialog(context, false);
		LogUtil.i("收货地址列表url:" + ApiUrls.getAddressList());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getAddressList(),
				params, new ReceiveAddressListCallback(listener));
	}

	// 添加或编辑收货地址
	public static void addAddress(Context context, String name,
			String reAddress, String rePhone, String rePostCode, String note,
			String userReceiveId, boolean isEidt, RequestCallback<String> listener) {
		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		params.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// The address fields use literal keys. userReceiveId is sent only when isEidt is true, and
		// isEidt also picks the URL through ApiUrls.addAddress. For example, isEidt false sends no
		// userReceiveId and asks ApiUrls.addAddress(false) for the URL.
		params.addBodyParameter("name", name);
		params.addBodyParameter("reAddress", reAddress);
		params.addBodyParameter("rePhone", rePhone);
		params.addBodyParameter("rePostCode", rePostCode);
		params.addBodyParameter("note", note);
		if (isEidt) {
			params.addBodyParameter("userReceiveId", userReceiveId);
		}
		showDialog(context, AppConstants.TaskCode.wait, true);
		LogUtil.i("添加或收货地址url:" + ApiUrls.getAddressList());

		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.addAddress(isEidt),
				params, new SaveAddressCallback(listener));
	}

	// 删除收货地址
	public static void requestDeleteAddress(Context context,
			String userReceiveId, RequestCallback<String> listener) {
		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		params.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Delete and set-default send the same token, user id and userReceiveId. They differ only
		// in URL and callback.
		params.addBodyParameter("userReceiveId", userReceiveId);
		showDialog(context, AppConstants.TaskCode.wait, false);
		LogUtil.i("删除收货地址url:" + ApiUrls.deleteAddress());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.deleteAddress(),
				params, new DeleteAddressCallback(listener));
	}

	// 设置默认收货地址
	public static void requestSetDefaultAddress(Context context,
			String userReceiveId, RequestCallback<ReceiveAddress> listener) {
		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		params.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		params.addBodyParameter("userReceiveId", userReceiveId);
		showDialog(context, AppConstants.TaskCode.wait, false);
		LogUtil.i("设置默认收货地址url:" + ApiUrls.setDefaultAddress());
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.setDefaultAddress(), params,
				new SetDefaultAddressCallback(listener));

	}

	// 开通特权
	public static void requestOpenPrivilege(String privilegeId,
			String packaegeId, RequestCallback<PayParamsResult> listener) {
		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// privilegeId and packaegeId are sent under literal keys spelled exactly as shown, with no
		// user id field.
		params.addBodyParameter("privilegeId", privilegeId);
		params.addBodyParameter("packaegeId", packaegeId);
		LogUtil.i("开通特权:" + ApiUrls.openPrivilege());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.openPrivilege(),
				params, new VipPrivilegeCallback(listener));

	}

	// 开通特权支付参数
	public static void requestOpenPrivilegePay(Context context,
			String accountBuyId, int payType,
			RequestCallback<PaymentOrder> listener) {
		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		params.addBodyParameter(Const.accountBuyId, accountBuyId);
		// payType is sent as decimal text and is also passed to PaymentParamsCallback.
		params.addBodyParameter(Const.payType, String.valueOf(payType));
		showDialog(context, AppConstants.TaskCode.wait, false);
		LogUtil.i("开通特权 支付参数:" + ApiUrls.openPrivilegePay());
		LogUtil.i("params>>" + accountBuyId + ">>>" + payType);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.openPrivilegePay(), params, new PaymentParamsCallback(
						payType, listener));
	}

	// 获取我的特权列表
	public static void requestGetMyPrivilege(Context context,
			boolean showDialog, RequestCallback<List<SysPackage>> listener) {
		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		params.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// showDialog decides whether the dialog opens and is passed to MyPrivilegeCallback.
		if (showDialog) {
			showDialog(context, true);
		}
		LogUtil.i("我的特权:" + ApiUrls.getMyPrivilege());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.getMyPrivilege(),
				params, new MyPrivilegeCallback(showDialog, listener));

	}

	/**
	 * 标签列表
	 */
	public static void requestSeekPsLable(String type,
			RequestCallback<List<TagItem>> listener) {
		RequestParams parms = getCommonParms();
		parms.addBodyParameter(Const.clientId,
				String.valueOf(AppSettings.getClientId()));
		// type is sent under a literal key, not through Const.
		parms.addBodyParameter("type", type);
		LogUtil.i("标签url" + ApiUrls.getSeekPsLableList());
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.getSeekPsLableList(), parms, new TagCallback(listener));

	}

	// 检查是否是专属求p
	public static void requestCheckPrivilegePs(Context ctx, String joinId,
			RequestCallback<PrivilegeBean> listener) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		parms.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// Sends joinId under a literal key and logs the URL, user id and joinId.
		parms.addBodyParameter("joinId", joinId);
		LogUtil.i("专属悬赏 :" + ApiUrls.checkIsPrilvilegePs() + " userid >> "
				+ UserInfoUtil.getUserId() + "  joinid>" + joinId);
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.checkIsPrilvilegePs(), parms,
				new SpecialDonateCheckCallback(listener));
	}

	// 获取达人列表
	public static void requestGetDarenList(String count,
			RequestCallback<List<Author>> listener) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// count is a String and is sent as given.
		parms.addBodyParameter("count", count);
		LogUtil.i("获取达人列表:" + ApiUrls.changeDesignAndTalen());
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.changeDesignAndTalen(), parms, new DarenCallback(
						listener));
	}

	/***
	 * 一键邀请
	 * @param context
	 * @param joinId
	 * @param inviUserIds
	 * @param listener
	 */
	public static void requestInvivation(Context context, String joinId,
			String inviUserIds, RequestCallback<String> listener) {
		RequestParams parms = getCommonParms();
		parms.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// inviUserIds is passed as one string and is not split here. The wait dialog opens on
		// every call.
		parms.addBodyParameter("inviUserIds", inviUserIds);
		parms.addBodyParameter("joinId", joinId);
		showDialog(context, AppConstants.TaskCode.wait, false);
		LogUtil.i("一键邀请:" + ApiUrls.invivation());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.invivation(),
				parms, new InviteCallback(listener));

	}

	// 删除我p的悬赏
	public static void requestDeleteMyP(Context context, String joinIds,
			RequestCallback<String> listener) {

		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		params.addBodyParameter(Const.userId, UserInfoUtil.getUserId());
		// joinIds is sent as one string, and the wait dialog opens on every call.
		params.addBodyParameter("joinIds", joinIds);
		showDialog(context, AppConstants.TaskCode.wait, false);
		LogUtil.i("删除 myps:" + ApiUrls.delMyP());
		httpClient.send(HttpRequest.HttpMethod.POST, ApiUrls.delMyP(), params,
				new DeleteMyDonateCallback(listener));

	}

	// 删除收藏
	public static void requestDeleteMyCollection(Context context,
			String collectIds, RequestCallback<String> listener) {

		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// collectIds is sent as one string, with no user id field.
		params.addBodyParameter("collectIds", collectIds);

		showDialog(context, AppConstants.TaskCode.wait, false);

		LogUtil.i("删除 收藏:" + ApiUrls.deleteCollection());
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.deleteCollection(), params,
				new DeleteFavoriteCallback(listener));
	}

	// 添加收藏
	public static void requestAddCollection(Context context, int type,
			String id, RequestCallback<String> listener) {

		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		params.addBodyParameter("type", String.valueOf(type));
		// type picks which id key is used: 1 sends productId, 2 sends authorId and 3 sends
		// topicId. Any other type sends only type, with no id. For example, type 2 with id "42"
		// sends type "2" and authorId "42".
		switch (type) {
		case 1:
			params.addBodyParameter("productId", String.valueOf(id));
			break;
		case 2:
			params.addBodyParameter("authorId", String.valueOf(id));
			break;
		case 3:
			params.addBodyParameter("topicId", String.valueOf(id));
			break;
		default:
			break;
		}
		showDialog(context, AppConstants.TaskCode.wait, false);
		LogUtil.i("添加收藏:" + ApiUrls.addCollection());
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.addCollection(), params,
				new AddFavoriteCallback(listener));
	}

	// 取消收藏
	public static void requestCancelCollection(Context context, int type,
			String id, RequestCallback<String> listener) {

		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		params.addBodyParameter("type", String.valueOf(type));
		// Same type-to-key mapping as requestAddCollection.
		switch (type) {
		case 1:
			params.addBodyParameter("productId", String.valueOf(id));
			break;
		case 2:
			params.addBodyParameter("authorId", String.valueOf(id));
			break;
		case 3:
			params.addBodyParameter("topicId", String.valueOf(id));
			break;
		default:
			break;
		}
		showDialog(context, AppConstants.TaskCode.wait, false);
		LogUtil.i("取消收藏:" + ApiUrls.cancelCollection());
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.cancelCollection(), params,
				new CancelFavoriteCallback(listener));
	}
	
	// 作者列表
		public static void requestAuthorCollectionList(Context ctx,
				boolean showDialog, String pageNo,
				RequestCallback<List<AuthorEntity>> listener) {

			RequestParams params = getCommonParms();
			params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
			// pageNo is already a String here. showDialog decides whether the dialog opens and is
			// passed to the callback.
			params.addBodyParameter("pageNo", pageNo);
			if (showDialog) {
				showDialog(ctx, true);
			}
			LogUtil.i("获取收藏作者列表:" + ApiUrls.authorCollectList());
			httpClient.send(HttpRequest.HttpMethod.POST,
					ApiUrls.authorCollectList(), params,
					new GetFavoriteAuthorsCallback(showDialog, listener));
		}

	// 作品列表
	public static void requestProductCollectionList(Context ctx,
			boolean showDialog, String pageNo,
			RequestCallback<List<ProductDetail>> listener) {

		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// Same pattern as requestAuthorCollectionList, for saved products.
		params.addBodyParameter("pageNo", pageNo);
		if (showDialog) {
			showDialog(ctx, true);
		}
		LogUtil.i("获取收藏作品列表:" + ApiUrls.productCollectList());
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.productCollectList(), params,
				new GetFavoriteWorksCallback(showDialog, listener));
	}

	// 悬赏求p列表
	public static void requestPsCollectionList(Context ctx,
			boolean showDialog, String pageNo,
			RequestCallback<List<CollectionEntity>> listener) {

		RequestParams params = getCommonParms();
		params.addHeader(Const.tokenId, UserInfoUtil.getUserToken());
		// Same pattern for saved bounties. This method logs before deciding on the dialog.
		params.addBodyParameter("pageNo", pageNo);
		LogUtil.i("获取收藏悬赏求p:" + ApiUrls.topicCollectList());
		if (showDialog) {
			showDialog(ctx, true);
		}
		httpClient.send(HttpRequest.HttpMethod.POST,
				ApiUrls.topicCollectList(), params,
				new GetFavoriteBountyCallback(showDialog, listener));
	}

	static boolean getDataSuccess(Handler handler, String result,
			int handlerCode) {
		// Returns true only for code "00000". Every other outcome returns false, after reporting
		// through the handler, a toast, both or neither.
		boolean isSuccess = false;
		try {
			// String.valueOf turns a null result into the text "null", which is not a JSON object,
			// so a null body ends in the JSONException branch. Both code and desc must be present,
			// because getString throws for a missing key.
			JSONObject json = new JSONObject(String.valueOf(result));
			String code = json.getString("code");
			String desc = json.getString("desc");
			// Codes are compared as strings, so a code written as "0" does not match "00000".
			if ("00000".equals(code)) {
				isSuccess = true;
			} else if ("10002".equals(code)) {// 没有更多数据

				// For example, a body with code "10002" sends handlerCode with codeNoData and desc
				// to the handler, and the method returns false.
				MessageSender.sendMessage(handler, handlerCode,
						HandlerCodes.codeNoData, desc);

			} else if ("10000".equals(code) || "10001".equals(code)) {// 系统出错/参数错误
				// Both 10000 and 10001 send handlerCode with desc only, without a secondary code.
				MessageSender.sendMessage(handler, handlerCode, desc);

			} else if ("10005".equals(code)) {
				// The logout steps run only when a user id is stored. They show a toast, call
				// setLogin(false) with an empty account and -1, start LoginActivity from the
				// current activity if there is one, and then call finishAllActivity with
				// MainHomeActivity and LoginActivity. The current activity is read before
				// finishAllActivity runs.
				if (!TextUtils.isEmpty(UserInfoUtil.getUserId())) {
					ToastUtils.show("您的账号已在另一台设备登录,请重新登录");
					LoginManager.getinstance().setLogin(false,
							new UserAccountEntity(), -1);
					Activity current = AppManager.getActivityManager()
							.currentActivity();
					if (current != null) {
						Intent intent = new Intent(current, LoginActivity.class);
						current.startActivity(intent);
					}

					AppManager.getActivityManager().finishAllActivity(
							MainHomeActivity.class, LoginActivity.class);
				}
				// The handler gets handlerCode with no payload whether or not the logout steps
				// ran.
				MessageSender.sendMessage(handler, handlerCode);
			} else if ("10003".equals(code)) {// 请勿重复提交
				// A repeated submission both reaches the handler with codeReSubmit and desc, and
				// is shown as a toast.
				MessageSender.sendMessage(handler, handlerCode,
						HandlerCodes.codeReSubmit, desc);
				ToastUtils.show(desc, 100);
			} else if ("10004".equals(code)) {
				// 10004 reaches the handler with codeOverdue and desc, and shows no toast.
				MessageSender.sendMessage(handler, handlerCode,
						HandlerCodes.codeOverdue, desc);
			} else if ("10007".equals(code)) {
				// 10007 only shows desc as a toast. The handler gets no message for this code.
				ToastUtils.show(desc, 100);
			} else {
				// Any other code that is not "00000" reaches the handler with desc, the same way
				// 10000 and 10001 do.
				MessageSender.sendMessage(handler, handlerCode, desc);
			}
		} catch (JSONException e) {
			// The fully qualified name refers to the top-level app.net.HandlerCodes, not the
			// nested interface below. No desc is sent because parsing failed.
			MessageSender.sendMessage(handler, app.net.HandlerCodes.JSON_FORAMT_ERROR);
		}
		return isSuccess;
	}

	/**
	 * Variant with no handler. It returns true only for "00000", shows a toast for 10002 and runs
	 * the same logout steps for 10005. It stays silent for every other code and for unparseable
	 * input, including a null result.
	 */
	static boolean getDataSuccess(String result) {
		boolean isSuccess = false;
		try {
			JSONObject json = new JSONObject(String.valueOf(result));
			String code = json.getString("code");
			String desc = json.getString("desc");
			if ("00000".equals(code)) {
				isSuccess = true;
			} else if ("10002".equals(code)) {// 没有更多数据

				ToastUtils.show(desc, 100);

			} else if ("10000".equals(code) || "10001".equals(code)) {// 系统出错/参数错误

			} else if ("10005".equals(code)) {
				// Same logout steps as the handler variant, but nothing is sent afterwards,
				// because this variant has no handler.
				if (!TextUtils.isEmpty(UserInfoUtil.getUserId())) {
					ToastUtils.show("您的账号已在另一台设备登录,请重新登录");
					LoginManager.getinstance().setLogin(false,
							new UserAccountEntity(), -1);
					Activity current = AppManager.getActivityManager()
							.currentActivity();
					if (current != null) {
						Intent intent = new Intent(current, LoginActivity.class);
						current.startActivity(intent);
					}

					AppManager.getActivityManager().finishAllActivity(
							MainHomeActivity.class, LoginActivity.class);
				}
			} else if ("10003".equals(code)) {// 请勿重复提交

			} else if ("10004".equals(code)) {// 过期

			}
		} catch (JSONException e) {
		}
		return isSuccess;
	}

	/**
	 * Numeric counterparts of the string codes handled above. codeNoData, codeReSubmit and
	 * codeOverdue are the secondary codes sent with handlerCode. codeSuccess is the number 0, not
	 * the "00000" string that getDataSuccess checks for.
	 */
	public interface HandlerCodes {

		int codeSuccess = 0;
		int codeSysErr = 10000;// 系统出错
		int codeParmsErr = 10001;
		int codeNoData = 10002;// 没有数据
		int codeReSubmit = 10003;// 请勿重复提交
		int codeOverdue = 10004;// 过期
	}

}
