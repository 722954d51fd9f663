/*
 * Plain event classes posted through EventBus, mostly by EventPoster, that subscribers match by
 * type. Each class stores the values given to its constructor and exposes them through getters.
 * None of them offers a setter. OrderStateEvent is the one class that converts its stored value
 * when read rather than returning it as given.
 */
package app.event;

import util.AppConstants;

import java.util.List;

public class Events {

    //刷新主页
    public static class HomeRefreshEvent {
        /**
         * The two constructors fill different flags: the two-argument one sets refreshUser and
         * refreshList, the one-argument one sets only refreshXPlayPs, and any flag a constructor
         * skips keeps Java's default of false.
         */
        private boolean refreshUser;
        private boolean refreshList;
        private boolean refreshXPlayPs;
        public HomeRefreshEvent(boolean refreshUser, boolean refreshList) {
            this.refreshUser = refreshUser;
            this.refreshList = refreshList;
        }
        public boolean isRefreshUser() {
            return refreshUser;
        }
        public boolean isRefreshList() {
            return refreshList;
        }

        public HomeRefreshEvent(boolean refreshXPlayPs) {
            this.refreshXPlayPs = refreshXPlayPs;
        }

        public boolean isRefreshXPlayPs() {
            return refreshXPlayPs;
        }

    }

    //订单支付状态
    public static class OrderStateEvent {
        private boolean success;
        /**
         * The -1 initializer is always overwritten by the only constructor, so it never reaches
         * getState.
         */
        private int state = -1;

        public OrderStateEvent(boolean success, int state) {
            this.success = success;
            this.state = state;
        }

        public boolean isSuccess() {
            return success;
        }
        /**
         * Maps 0 to success, -1 to fail, -2 to cancel and -3 to progress; every other value, for
         * example 1 or 7, also falls through to fail, so a fail result alone doesn't tell which
         * code arrived.
         */
        public AppConstants.PayResult getState() {
            return state == 0 ? AppConstants.PayResult.success : (state == -1 ? AppConstants.PayResult.fail : state == -2 ? AppConstants.PayResult.cancel : (state ==-3 ? AppConstants.PayResult.progress:AppConstants.PayResult.fail));
        }

    }

    //刷新圈子列表
    public static class CircleRefreshEvent {
        private boolean refreshList;

        public CircleRefreshEvent(boolean refreshList) {
            this.refreshList = refreshList;
        }

        public boolean isRefreshList() {
            return refreshList;
        }
    }



    //首页小红点
    public static class HomeRedPointEvent {
        private boolean showHomePoint;

        public HomeRedPointEvent(boolean showHomePoint) {
            this.showHomePoint = showHomePoint;
        }

        public boolean showHomeRedPoint() {
            return showHomePoint;
        }
    }

    //消息小红点
    public static class NotifyRedPointEvent {
        private boolean showNotifyPoint;

        public NotifyRedPointEvent(boolean showNotifyPoint) {
            this.showNotifyPoint = showNotifyPoint;
        }

        public boolean showNotifyRedPoint() {
            return showNotifyPoint;
        }
    }




    //用户信息更新
    public static class UserInfoRefreshEvent {
        /**
         * The false initializer is replaced by the constructor argument, and getStatus returns
         * that argument unchanged.
         */
        private boolean needload = false;

        public UserInfoRefreshEvent(boolean needload) {
            this.needload = needload;
        }

        public boolean getStatus() {
            return needload;
        }
    }

    //复选框选中数量
    public static class CheckBoxEvent {
        private int num;

        public CheckBoxEvent(int num) {
            this.num = num;
        }

        /**
         * Only returns the count stored at construction; nothing is sent from here.
         */
        public int sendCheckBoxCheckedNum() {
            return num;
        }
    }

    //选择标签后的event
    public static class LabelChoosedEvent {
        /**
         * Package-visible and holding the caller's list reference rather than a copy; a null list
         * passes through unchanged to getChoosedLabels.
         */
        List<String> choosedLabels;

        public LabelChoosedEvent(List<String> labels) {
            this.choosedLabels = labels;
        }

        public List<String> getChoosedLabels() {
            return choosedLabels;
        }
    }

    /**
     * Carries a single string, which getMsg returns exactly as given, null included.
     */
    public static class MessageEvent {
        private String mMsg;

        public MessageEvent(String msg) {
            this.mMsg = msg;
        }

        public String getMsg() {
            return mMsg;
        }
    }

    /**
     * type and result are stored as given; this class gives type no meaning, so each subscriber
     * must interpret it.
     */
    public static class UserUpdateEvent {
        private int type;
        private String result;

        public UserUpdateEvent(int type, String result) {
            this.type = type;
            this.result = result;
        }

        public int getType() {
            return type;
        }

        public String getResult() {
            return result;
        }
    }

    /**
     * type is opaque here; subscribers decide what each value refreshes.
     */
    public static class CommonRefreshEvent {
        private int type;

        public CommonRefreshEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public static class AddressEvent {
        private String name;
        private String address;
        private String phone;
        /**
         * Stored as the raw int from the constructor; getDefault returns it without any range
         * check.
         */
        private int isDefalut;

        /**
         * Parameter order is name, phone, address, isDefalut, which differs from the field order;
         * EventPoster.postChooseAddressRefresh passes its arguments in this same parameter order.
         */
        public AddressEvent(String name, String phone, String address, int isDefalut) {
            this.name = name;
            this.address = address;
            this.phone = phone;
            this.isDefalut = isDefalut;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }
        public int getDefault() {
            return isDefalut;
        }

    }

    //点击结果及选择位置
    public static class ClickChangeEvent {
        private boolean isOk;
        private boolean isChange;
        private int position;

        public ClickChangeEvent(boolean isOk, boolean isChange, int position) {
            this.isOk = isOk;
            this.position = position;
            this.isChange = isChange;
        }

        /**
         * Returns the isOk argument; getChangeEvent and getChoosePosition return the other two
         * constructor arguments.
         */
        public boolean getClickEvent() {
            return isOk;
        }

        public boolean getChangeEvent() {
            return isChange;
        }

        public int getChoosePosition() {
            return position;
        }

    }



}
