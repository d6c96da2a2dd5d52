/*
 * Wraps the default EventBus instance. register and unregister check registration first, so
 * calling either one twice has no effect.
 */
package com.garrovia.doctor.utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventBusUtils {
    // 开始注册EventBus
    @Subscribe
    public static void register(Object object){
        EventBus eventBus = EventBus.getDefault();
        // 防止产生重复的观察者
        if(!eventBus.isRegistered(object)){
            eventBus.register(object);
        }
    }
    // 取消注册
    public static void unregister(Object object){
        EventBus eventBus = EventBus.getDefault();
        // 防止出现异常
        if(eventBus.isRegistered(object)){
            eventBus.unregister(object);
        }
    }
    /**
     * 发送普通事件，即非粘性事件
     *
     * @param eventMessage 事件
     */
    public static void post(EventMessage eventMessage) {
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * 发送粘性事件
     *
     * @param eventMessage 事件
     */
    public static void postSticky(EventMessage eventMessage) {
        // EventBus keeps the latest sticky event of each type and delivers it to subscribers that
        // register later.
        EventBus.getDefault().postSticky(eventMessage);
    }
}
