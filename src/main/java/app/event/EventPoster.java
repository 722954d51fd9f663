/*
 * Static helpers that each build one event from Events and post it on the default greenrobot
 * EventBus, so senders never construct events or reach the bus themselves. Each method passes its
 * arguments straight to the event's constructor, and subscribers read them back through that
 * event's getters.
 */
package app.event;

import de.greenrobot.event.EventBus;

import java.util.List;

public class EventPoster {
    /**
     * Uses the two-argument constructor: isViewPager becomes the event's refreshUser flag and
     * orderly its refreshList flag, while refreshXPlayPs stays false.
     */
    public static void postRefreshHome(boolean isViewPager,boolean orderly ){
        EventBus.getDefault().post(new Events.HomeRefreshEvent( isViewPager ,  orderly ));
    }

    /**
     * Uses the one-argument constructor, so isViewPager lands in refreshXPlayPs and both
     * isRefreshUser and isRefreshList read false.
     */
    public static void postRefreshHome(boolean isViewPager){
        EventBus.getDefault().post(new Events.HomeRefreshEvent( isViewPager ));
    }

    /**
     * The raw state int is posted as given; OrderStateEvent.getState turns it into a PayResult
     * only when a subscriber reads it.
     */
    public static void postOrderState(boolean orderly ,int state ){

        EventBus.getDefault().post(new Events.OrderStateEvent( orderly ,state));
    }
    public static void postRefreshCircle(boolean orderly ){
        EventBus.getDefault().post(new Events.CircleRefreshEvent( orderly ));
    }

    public static void postShowRedPoint(boolean orderly ){
        EventBus.getDefault().post(new Events.HomeRedPointEvent( orderly ));
    }
    public static void postNotifyRedPoint(boolean orderly ){
        EventBus.getDefault().post(new Events.NotifyRedPointEvent( orderly ));
    }
    /**
     * The list reference itself is posted, so the caller and every subscriber share the same list.
     */
    public static void postLabelChoosedList(List<String> orderly ){

        EventBus.getDefault().post(new Events.LabelChoosedEvent( orderly ));
    }

    public static void postCheckBoxChoose(int num){
        EventBus.getDefault().post(new Events.CheckBoxEvent( num ));
    }
    public static void postRefreshUserInfo(boolean isLoad){
        EventBus.getDefault().post(new Events.UserInfoRefreshEvent( isLoad ));
    }
    public static void postUpdateUserInfo(int type,String result){
        EventBus.getDefault().post(new Events.UserUpdateEvent( type ,result));
    }
    public static void postCommonRefresh(int type){
        EventBus.getDefault().post(new Events.CommonRefreshEvent ( type ));
    }
    public static void postChooseAddressRefresh(String name, String phone, String address, int isDefault){
        EventBus.getDefault().post(new Events.AddressEvent ( name,phone,address,isDefault ));
    }
    public static void postClickEvent(boolean isOk,boolean isChange, int position){
        EventBus.getDefault().post(new Events.ClickChangeEvent ( isOk,isChange,position ));
    }


}
