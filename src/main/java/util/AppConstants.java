/*
 * Gathers the app's shared constants in one interface: integer and string codes that tag share
 * targets, tasks, payments, notifications, jumps and list load modes, key strings for Intent
 * extras and user profile fields, image file names, storage directories, and three color tables
 * that turn a 24-bit RGB value into an opaque ARGB int. Most members are compile-time constants
 * that are copied into each caller. OFFSET_ONSTEP and the StoragePath directories are instead
 * computed once, when their interface is initialized, from screen width, external storage and the
 * application instance, and they keep those values afterwards.
 */
package util;

import android.os.Environment;

import com.hh.loseface.AppConfig;
import com.hh.loseface.BaseApplication;

import java.io.File;

public interface AppConstants {
    /**
     * As a compile-time constant this is inlined at each use, so reading it does not initialize
     * AppConstants.
     */
    public static final String PREFS_USER_INFO = "USER_INFO_PREFS";
    /**
     * 1000 sits just below the 1001–1006 block of UserInfoCode and equals none of the int codes
     * declared here.
     */
    public static final int BASE_HTTP_HANDLER_PARMS = 1000;
    /**
     * Not a compile-time constant, so its first read runs AppConstants' initializer and captures
     * AppConfig.mScreenWidth at that moment; later changes to the width are not reflected. Integer
     * division truncates, e.g. 1080 / 12 = 90 but 1000 / 12 = 83.
     */
    static final int OFFSET_ONSTEP = AppConfig.mScreenWidth / 12;

    public static interface AdIds {
        static final String appId = "YOUR_APP_ID";
        static final String posId = "YOUR_POS_ID";
    }

    public static interface ShareContentType {
        public static final int image = 1;
        public static final int app = 2;
    }

    public static interface SharePlatform {
        public static final int qZone = 1;
        public static final int qq = 2;
        public static final int sinaWeibo = 3;
        public static final int txWeibo = 4;
        public static final int weixin = 5;
        public static final int wxCircle = 6;
        public static final int msg = 7;
        public static final int renren = 8;
    }

    /**
     * RefreshCode (2001–2003), TaskCode (3001–3005) and UserInfoCode (1001–1006) use separate
     * thousand blocks, so a code from one group never equals a code from another.
     */
    public static interface RefreshCode {
        int refreshAddress = 2001;
        int refreshDefaultAddress = 2002;
        int refreshCheckIsPrivilege = 2003;
    }

    public static interface TaskCode {
        int loading = 3001;
        int update = 3002;
        int upload = 3003;
        int wait = 3004;
        int login = 3005;
    }

    public static interface PrivacyType {
        int publicType = 1;
        int privateType = 2;
    }

    /**
     * Fields with and without public static final are identical here, because interface fields
     * always carry those modifiers.
     */
    public static interface UserInfoCode {
        int userSignature = 1001;
        int nickname = 1002;
        int career = 1003;
        int headimageurl = 1004;

        public static final int attenlable = 1005;
        public static final int userBg = 1006;
    }

    public static interface EmojiCategory {
        int chartlet = 1;
        int emoticons = 2;
        int emoji = 3;
        int emoji_new = 4;
        int emoji_hot = 5;
        int emoji_free = 6;
        int font = 7;
    }

    /**
     * ps is 0 while the others start at 1, so an int left at its default of 0 matches ps.
     */
    public static interface CreatorType {
        public static final int custom = 1;
        public static final int painter = 2;

        public static final int ps = 0;
    }

    public static interface RankType {
        static final int allRank = 1;
        static final int charmRank = 2;
        static final int originalityRank = 3;
    }

    public static interface BannerPosition {
        public static final String start = "start";
        public static final String show = "show";
        public static final String play = "play";
        public static final String other = "other";
    }

    /**
     * Each id begins with a BannerPosition string and an underscore, and the trailing number keeps
     * counting from 1 to 16 across positions instead of restarting.
     */
    public static interface BannerId {
        static final String start_banner1 = "start_banner1";
        static final String start_banner2 = "start_banner2";
        static final String start_banner3 = "start_banner3";
        static final String start_banner4 = "start_banner4";
        static final String show_banner5 = "show_banner5";
        static final String show_banner6 = "show_banner6";
        static final String show_banner7 = "show_banner7";
        static final String play_banner8 = "play_banner8";
        static final String play_banner9 = "play_banner9";
        static final String play_banner10 = "play_banner10";
        static final String play_banner11 = "play_banner11";
        static final String play_banner12 = "play_banner12";
        static final String play_banner13 = "play_banner13";
        static final String play_banner14 = "play_banner14";
        static final String other_banner15 = "other_banner15";
        static final String other_banner16 = "other_banner16";
    }

    /**
     * These codes are strings, so they match "1" to "6" as text, not the ints 1 to 6.
     */
    public static interface XShowCategory {
        String hotXShow = "1";
        String specialXShow = "2";
        String newXShow = "3";
        String recommendXShow = "4";
        String fantasyPs = "5";
        String caihui = "6";
    }

    public static interface SaveMode {
        public static final int share = 1;
        public static final int localSave = 2;
    }

    public static interface PsStyle {
        public static final int qLovelyPs = 1;
        public static final int coloreddrawing = 2;
        public static final int twoStyle = 3;
    }


    public static interface CustomFlag {
        public static final String custom = "1";
    }

    public static interface ImageSource {
        public static final int theme = 1;
        public static final int frontCamera = 2;
        public static final int backCamera = 3;
        public static final int album = 4;
        public static final int otherImage = 5;
        public static final int twiceImage = 6;
        public static final int psImage = 7;
    }

    /**
     * Mixed methods get their own codes rather than bit flags: ali | balance is 2 | 3 = 3, not
     * ali_balance's 4. Without public the interface is still public, as every interface member is.
     */
    static interface PayMethod {
        public static final int free = 0;
        public static final int wx = 1;
        public static final int ali = 2;
        public static final int balance = 3;
        public static final int ali_balance = 4;
        public static final int wx_balance = 5;
        public static final int phone = 6;
    }

    /**
     * ordinal() follows declaration order (success 0 to progress 3), so reordering the values
     * changes any ordinal taken from them.
     */
    public static enum PayResult {
        success,
        fail,
        cancel,
        progress
    }

    /**
     * Unlike PayMethod and PayResult, status codes are strings "0" to "4".
     */
    public static interface PayStatus {
        public static final String noPay = "0";
        public static final String paySuccess = "1";
        public static final String payFail = "2";
        public static final String payCancel = "3";
        public static final String payDelete = "4";
    }

    public static interface PraiseAction {
        public static final int praise = 0;
        public static final int unpraise = 1;
    }

    public static interface SortOrder {
        public static final String price = "price";
        public static final String priceAsc = "priceAsc";
        public static final String time = "time";
        public static final String hot = "hot";
    }

    static enum ListTab {
        AttentionList,
        PraiseList
    }

    /**
     * Plain sequential values 0, 1 and 2 written in hex, not combinable flags.
     */
    interface ListLoadMode {
        public static final int request = 0x0000;
        public static final int refresh = 0x0001;
        public static final int loadMore = 0x0002;
    }

    /**
     * Each value is the literal key string; renaming a constant costs nothing, but changing its
     * value changes the key itself.
     */
    public static interface UserProfileKey {
        static final String tokenId = "tokenId";
        static final String userId = "userId";
        static final String headImageUrl = "headImageUrl";
        static final String nickName = "nickName";
        static final String sex = "sex";
        static final String birth = "birth";
        static final String signature = "signature";
        static final String mobile = "mobile";
        static final String level = "level";
        static final String name = "name";
        static final String identity = "identity";
        static final String qq = "qq";

        static final String rePhone = "rePhone";
        static final String reAddress = "reAddress";
        static final String rePostCode = "rePostCode";
        static final String attentionsCount = "attentionsCount";
        static final String fansCount = "fansCount";
        static final String praisesCount = "praisesCount";
        static final String productCount = "productCount";
        static final String discussCount = "discussCount";
        static final String education = "education";
        static final String career = "career";
        static final String attentionLabel = "attentionLabel";
        static final String qqUserId = "qqUserId";
        static final String weiboUserId = "weiboUserId";
        static final String weixinUserId = "weixinUserId";
        static final String iMpwd = "iMpwd";
        static final String city = "city";
        static final String coverThumbnail = "coverThumbnail";
        static final String isSetPwd = "isSetPwd";
    }

    /**
     * Fixed seven-color cycle; each entry keeps its alpha byte at zero until getColorAt adds it.
     */
    public static class ColorPalette {
        private static final int color1 = 0x005E77C9;
        private static final int color2 = 0x00C9B05E;
        private static final int color3 = 0x00EB3C3C;
        private static final int color4 = 0x0030D64F;
        private static final int color5 = 0x00D0BC18;
        private static final int color6 = 0x005274F1;
        private static final int color7 = 0x00EF40B7;

        /**
         * static final fixes only the array reference; its elements can still be written, and
         * every getColorAt call sees such a write.
         */
        static final int[] colors = {color1, color2, color3, color4, color5, color6, color7};

        /**
         * The index wraps with %, e.g. index 9 gives 9 % 7 = 2, color3 0x00EB3C3C, and subtracting
         * 0x1000000 leaves the int bits 0xFFEB3C3C, the same RGB with full alpha. A negative index
         * gives a negative remainder and throws ArrayIndexOutOfBoundsException.
         */
        public static int getColorAt(int index) {
            return colors[index % colors.length] - 0x1000000;//减自alpha
        }
    }

    /**
     * Same scheme as ColorPalette with a five-entry cycle, e.g. index 7 gives 7 % 5 = 2, color3
     * 0x00CA68B3, which becomes 0xFFCA68B3.
     */
    public static class AccentColors {
        private static final int color1 = 0x0019ADAD;
        private static final int color2 = 0x008DBE27;
        private static final int color3 = 0X00CA68B3;
        private static final int color4 = 0X00F0960A;
        private static final int color5 = 0X001CA0E1;

        static final int[] colors = {color1, color2, color3, color4, color5};

        public static int getColorAt(int index) {
            return colors[index % colors.length] - 0x1000000;//减自alpha
        }
    }

    /**
     * Sixty RGB values in decimal, with no wraparound on lookup.
     */
    public static class ColorTable {
        // entry 4 is left at 0
        static final int[] colors = {
                15658734, 15066599, 12699595, 10330533, 0,
                13880775, 11775405, 8184063, 2608383, 3908863,
                10981255, 9666936, 11767150, 7227964, 15067131,
                13746647, 13477823, 1471487, 148684, 863636,
                10984383, 10713785, 13530879, 12408048, 10055411,
                15464439, 12707305, 5971685, 5711778, 12342512,
                11005927, 10607088, 10607088, 14342617, 11119017,
                5526612, 2500134, 13334783, 12452071, 13906099,
                11343896, 16728620, 16742962, 16749328, 16495412,
                16768892, 16764776, 16085466, 16731785, 16744352,
                16776960, 16777123, 14614362, 9174805, 2283276,
                1746230, 2392868, 16753093, 7956807, 6828800
        };

        /**
         * index must lie in 0..59, or ArrayIndexOutOfBoundsException is thrown. The subtraction
         * sets the alpha byte to 0xFF, so entry 4 comes out as 0xFF000000.
         */
        public static int getColorAt(int index) {
            return colors[index] - 0x1000000;//减自alpha
        }
    }

    /**
     * As with PayResult, ordinal() values run 0 to 4 in declaration order.
     */
    public static enum Visibility {
        only_own,
        all_user,
        seek_ps,
        custom_iv,
        painter_iv
    }

    public static interface ClickSource {
        public static final int fromWhere = 1;
        public static final int emojiClick = 2;
    }


    public static interface Direction {
        public static final String in = "1";
        public static final String ex = "2";
    }

    /**
     * Categories start at 1 while NotifyType starts at 0, so the two sets overlap numerically and
     * must not be mixed.
     */
    public static interface NotifyCategory {
        public static final int system = 0x0001;
        public static final int discussed = 0x0002;//Discussed
        public static final int praised = 0x0003;//Praised
    }

    public static interface NotifyType {
        public static final int product_pass = 0x0000;
        public static final int product_praise = 0x0001;
        public static final int product_unpraise = 0x0002;
        public static final int product_share = 0x0003;//Shared
        public static final int product_discuss = 0x0004;//	Discussed
        public static final int product_download = 0x0005;//	Downloaded
        public static final int product_report = 0x0006;

        public static final int product_report_pass = 0x0007;

        /**
         * 0x0065 is decimal 101, well apart from the 0 to 7 run of product notifications.
         */
        public static final int system_push = 0x0065;
    }

    public static interface DiscussType {
        public static final int diy = 1;
        public static final int discuss = 2;
    }

    public static interface ItemSource {
        public static final int product = 1;
        public static final int author = 2;
        public static final int ps = 3;
    }


    /**
     * Any code that sends or matches this action must use the same string.
     */
    public static class LoginAction {
        public static final String LOGIN_RECEIVER_ACTION = "login.receiver.action";
    }


    /**
     * No request code is 4. These values overlap ResultCode's 1 to 3, so the two sets are separate
     * namespaces.
     */
    public static class ActivityRequestCode {
        public static final int ALBUM_REQUEST = 1;
        public static final int FONT_EDIT_REQUEST = 2;
        public static final int TAKE_PHOTO_REQUEST = 3;
        public static final int LABEL_CHANGED_REQUEST = 5;
    }


    public static class ResultCode {
        public static final int TAKE_PHOTO_SUCCESS = 0x0001;
        public static final int TAKE_PHOTO_FAILURE = 0x0002;
        public static final int GET_MEASURED_HW_RD = 0x0003;
        public static final int ALI_PAY_SUCCESS = 0x0004;
        public static final int ALI_PAY_FAIL = 0x0005;
        public static final int ALI_PAY_PROGRESS = 0x0006;
    }


    /**
     * The string value, not the constant's name, is the key stored in the Intent, and several
     * differ from their names, so both sender and receiver must read the key from this class.
     */
    public static class IntentExtraKey {
        public static final String login_state = "login_state";
        public static final String START_ENTITY = "start_entity";
        public static final String ALBUM_IMAGE_PATH = "album_image_path";
        public static final String THEME_ENTITY = "theme_entity";
        public static final String url = "url";
        public static final String circleEntity = "circleEntity";
        public static final String discussEntity = "discussEntity";
        /**
         * The stored key is "discussUserId", not "userId".
         */
        public static final String userId = "discussUserId";
        /**
         * The stored key is "isXuan".
         */
        public static final String isXuanPs = "isXuan";
        public static final String urlData = "urlData";

        public static final String userMsg = "userMsg";
        public static final String queryBalanceEntity = "queryBalanceEntity";
        public static final String circleId = "circleId";
        public static final String jumpType = "jumpType";
        public static final String productId = "productId";
        public static final String joinId = "joinId";
        public static final String codeMsg = "codeMsg";
        public static final String PREPARE_EDIT_PATH = "edit_prepare_path";
        public static final String THEME_BG_INSAMPLESIZE = "themeBgInSampleSize";
        public static final String TAKE_PHOTO_PATH = "take_photo_path";
        public static final String FONT_EDIT_PATH = "edit_font_path";
        public static final String FONT_EDIT_TEXT = "edit_font_text";
        public static final String SHARE_SAVE_PATH = "share_save_path";
        public static final String choosedLabels = "choosedLabels";

        public static final String title = "title";

        public static final String type = "type";

        public static final String userOtherMsg = "userOtherMsg";

        public static final String classify_id = "classify_id";
        public static final String currentState = "currentState";
        public static final String position = "position";
        public static final String totlePage = "totlePage";
        public static final String currentPage = "currentPage";
        public static final String IMAGE_MSG_ENTITY = "imageMsgEntity";
        public static final String searchKey = "searchKey";
        public static final String walletPrice = "walletPrice";
        public static final String accountBuyId = "accountBuyId";

        public static final String pmCommodityId = "pmCommodityId";

        public static final String xShowType = "xShowType";

        /**
         * The stored keys drop the click_ prefix.
         */
        public static final String click_pivotXValue = "pivotXValue";
        public static final String click_pivotYValue = "pivotYValue";

        public static final String userAllInfoEntity = "userAllInfoEntity";
        public static final String commodityMsgEntity = "commodityMsgEntity";

        public static final String queryBalanceEntityScore = "queryBalanceEntityScore";

        public static final String openTryPs = "openTryPs";

        public static final String productList = "productList";

        public static final String productEntity = "productEntity";

        public static final String orderNo = "orderNo";

        public static final String userPhone = "userPhone";
    }

    /**
     * Key numbers do not line up with JumpType: url is "jump1" here but 2 there, and imageDetail
     * is "jump4" here but 0 there, so one cannot be derived from the other.
     */
    interface JumpKey {
        String url = "jump1";
        String imageDetail = "jump4";
        String userHome = "jump3";
        String download = "jump2";
        String psDetail = "jump5";
    }

    interface JumpType {
        int imageDetail = 0;
        int h5Data = 1;
        int url = 2;
        int download = 3;
        int userHome = 4;
        int psDetail = 5;
    }

    public static interface MessageContentType {
        public static final int text = 0x0000;
        public static final int emoji = 0x0001;
        public static final int image = 0x0002;

        /**
         * mixture is 9 rather than the OR of text, emoji and image (0 | 1 | 2 = 3), so it is a
         * code in its own right, not a combination.
         */
        public static final int mixture = 0x0009;
    }

    /**
     * Fixed names, not unique per call, so writing two images with the same constant into the same
     * directory targets the same file.
     */
    public static class ImageFileName {
        public static final String AUTODYNE_PIC_NAME = "autodyne_pic.jpg";

        public static final String TAKEPHOTO_BG_NAME = "basetakephoto.jpg";

        public static final String THEME_TAKEPHOTO_NAME = "themetakephoto.jpg";

        public static final String SAVETHEME_BG_NAME = "savethemebg.jpg";

        public static final String SAVEALBUM_BG_NAME = "savealbumbg.jpg";

        public static final String SAVEFONT_IMAGE_NAME = "savefontimage.jpg";

        public static final String SAVESHARE_IMAGE_NAME = "saveshareimage.jpg";

        public static final String SHARE_OPEN_IMAGE_NAME = "share_open_image.jpg";
    }


    /**
     * The directory fields are computed when StoragePath is first initialized and then keep those
     * values; reading only AVATAR_NAME, a compile-time constant, does not run that initialization.
     */
    static interface StoragePath {
        static final String AVATAR_NAME = "xiu.jpg";

        static final String EXTERNAL_DIR = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        /**
         * Yields <external root>/xiu/imageCache, with the separator after "xiu" written as a
         * literal "/".
         */
        static final String DIR_CAMERA = EXTERNAL_DIR + File.separator + "xiu" + "/imageCache";
        static final String UPLOAD_PATH = EXTERNAL_DIR + File.separator + "xiu" + "/imageUload";
        /**
         * BaseApplication.getInstance() must return the application by the first read; if it
         * returns null, the initializer throws NullPointerException and every later read of
         * StoragePath throws NoClassDefFoundError.
         */
        static final String DIR_APP_CACHE = EXTERNAL_DIR + File.separator + BaseApplication.getInstance().getPackageName();
        static final String DIR_FILE = DIR_APP_CACHE + File.separator + "file";
        static final String DIR_IMAGE = DIR_APP_CACHE + File.separator + "images";
        /**
         * Resolves to <external root>/<package name>/images/xiu.jpg.
         */
        static final String ABS_AVATAR_PATH = DIR_IMAGE + File.separator + AVATAR_NAME;

    }

}
