/*
 * Sets up the app's main process and routes SDK callbacks to the rest of the app as EventBus
 * messages with numeric codes. onCreate first sets the singleton and context, then builds the
 * Dagger component, local storage and UI defaults. SDKs that need the user's agreement start only
 * through initByPolicy. connectIM, removeListener, starLogin and starSelectDoctor share the same
 * two Rong listener fields, so adding and removing stay paired. The Agora engine is built on
 * demand, and its callbacks fan out through a proxy. The class is also the default crash handler:
 * it logs the throwable, relaunches the login or main screen, and kills the process.
 */
package com.garrovia.doctor.app;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fanwe.library.SDLibrary;
import com.garrovia.doctor.R;
import com.garrovia.doctor.common.AppRuntimeWorker;
import com.garrovia.doctor.common.RtcEngineEventHandler;
import com.garrovia.doctor.common.RtcEngineEventHandlerProxy;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.core.bean.AreaBean;
import com.garrovia.doctor.core.bean.EventBean;
import com.garrovia.doctor.core.bean.PushDataBean;
import com.garrovia.doctor.core.bean.RecallMessageBean;
import com.garrovia.doctor.core.bean.TelephonyBean;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.http.OKHttpUpdateHttpService;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.di.component.AppComponent;
import com.garrovia.doctor.di.component.DaggerAppComponent;
import com.garrovia.doctor.di.module.AppModule;
import com.garrovia.doctor.di.module.HttpModule;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.main.SelectDoctorActivity;
import com.garrovia.doctor.ui.ryim.Message.ChatArticlesMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatInquirySheetMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatPrescriptionMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatPromptMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatProvedRecipeMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatSystemMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatVideoVoiceMessage;
import com.garrovia.doctor.ui.ryim.Message.SystxtMessage;
import com.garrovia.doctor.ui.ryim.manager.IMManager;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.AppFrontBackHelper;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.utils.MRefreshHeader;
import com.garrovia.doctor.utils.ResultConnectionCallback;
import com.garrovia.doctor.utils.UmInitConfig;
import com.garrovia.doctor.utils.UploadUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.commonsdk.UMConfigure;
import com.wgw.photo.preview.PhotoPreview;
import com.wgw.photo.preview.interfaces.ImageLoader;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.agora.rtc2.RtcEngine;
import io.reactivex.functions.Consumer;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.SightMessage;
import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.RongPushPlugin;
import io.rong.push.notification.PushNotificationMessage;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;
import org.xutils.x;

/**
 * Implements HasActivityInjector so Dagger's activity injection can reach mAndroidInjector.
 * Implements Thread.UncaughtExceptionHandler so onCreate can install this object as the
 * process-wide crash handler.
 */
public class MyApplication extends Application implements HasActivityInjector, Thread.UncaughtExceptionHandler {

    // AppComponent 是全局单例，由 getAppComponent() 懒加载创建
    private static volatile AppComponent appComponent;
    // 单例持有
    private static MyApplication instance;
    /**
     * 应用上下文
     */
    private Context context;

    static {
        // 适配深色模式(日间模式)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Registered in a static block, so the factory is in place before any SmartRefreshLayout
        // is built. The lambda runs once per layout, setting its primary colors and returning a
        // fresh MRefreshHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.white, android.R.color.black);
            //返回一个下拉头部
            return new MRefreshHeader(context);
        });
        // Same pattern for the load-more footer. Each layout gets its own ClassicsFooter with the
        // same white/black primary colors as the header.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.white, android.R.color.black);
            //返回一个上拉底部
            return new ClassicsFooter(context);
        });
    }

    /**
     * Public holders that other classes read and write through getInstance(). Nothing in this
     * class assigns areaList, chat_filter_rule or chat_filter_replace.
     */
    public ArrayList<AreaBean> areaList;//区域列表数据
    //chat过滤规则（从服务器获取的规则）
    public String chat_filter_rule;
    //chat过滤替换词（从服务器获取的规则）
    public String chat_filter_replace;
    /**
     * Returns null until onCreate assigns it. Because that assignment sits inside the main-process
     * check, the value stays null in any other process of the app.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }
    /** 声网事件回调代理 */
    private RtcEngineEventHandlerProxy mRtcEventHandler;
    /**
     * Stays null until initRtcEngine succeeds, so rtcEngine() returns null before that call.
     */
    private RtcEngine mRtcEngine;

    // Activity生命周期计数统计
    private int mActiveCount = 0;
    /**
     * mActiveCount goes up on each started activity and down on each stopped one. mAliveCount
     * tracks created minus destroyed. Only the lifecycle callbacks on the main thread change them.
     */
    private int mAliveCount = 0;

    /**
     * Filled by appComponent.inject(this) in onCreate. activityInjector() hands back null if it is
     * asked before injection or outside the main process.
     */
    @Inject
    DispatchingAndroidInjector<Activity> mAndroidInjector;

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs here, not in onCreate, because classes from secondary dex files
        // must be loadable before onCreate and anything it touches.
        super.attachBaseContext(base);

        //MultiDex的安装
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        // Android creates an Application object in every process the app runs. Everything below is
        // therefore gated on the process name, so SDK setup, EventBus registration and the crash
        // handler happen only in the main process.
        super.onCreate();
        // A null result means the running-process list was unavailable or did not contain this
        // pid. In that case the whole setup is skipped and getInstance() stays null.
        String processName = getProcessName(this, android.os.Process.myPid());
        if (processName != null) {//全部工作在我们自己的进程中
            //是否是我们自己的进程 返回值true false
            boolean pkgNameDiff = processName.equals("com.garrovia.doctor");
            // True only when the process name equals the package's main process name. Secondary
            // processes fall through with no setup.
            if (pkgNameDiff) {
                // 注册EventBus
                EventBusUtils.register(this);
                //注册Activity生命周期监听
                registerLifecycleCallbacks();
                //单例对象
                instance = this;
                //上下文
                context = this;
                //AppComponent初始化
                getAppComponent();
                // The order matters. instance is assigned before getAppComponent because that call
                // passes instance into AppModule. aCacheInit runs before initByPolicy and
                // RongPushInit because later calls such as connectIM read mACache directly. The
                // crash handler is installed near the end, so a throw during earlier setup reaches
                // the platform default instead.
                appComponent.inject(this);
                //初始化AutoSize配置
                configUnits();
                //DB init
                dbInit();
                //acache init
                aCacheInit();
                //设置全局的弹框样式
                XPopup.setPrimaryColor(getResources().getColor(R.color.promptColor));
                //初始化xUtils
                x.Ext.init(this);
                //前后台监听
                initBackgroundAndForground();
                //预初始化(友盟)
                UMConfigure.preInit(this, context.getString(R.string.umeng_appkey), "garrovia");
                //融云推送初始化
                this.RongPushInit();
                //根据协议同意情况初始化
                initByPolicy();

                //捕获未处理的异常（捕获后重启页面并退出进程）
                Thread.setDefaultUncaughtExceptionHandler(this);

                // 图片加载器
                PhotoPreview.setGlobalImageLoader(new ImageLoader() {
                    @Override
                    public void onLoadImage(int position, Object data, ImageView imageView) {
                        // The preview item is cast to String, so every image handed to
                        // PhotoPreview must be a string path or URL. Glide then loads it into the
                        // supplied view using that view's context.
                        Glide.with(imageView.getContext()).load((String) data).into(imageView);
                    }
                });
            }
        }
    }
    /**
     * 捕获未处理的异常
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LogHelper.write("手机系统问题，需重新登录");
        // The crash is written to the LogHelper file in several forms: summary, cause, message,
        // localized message and full trace. This gives a record even if the relaunch below fails.
        if (e != null) {
            LogHelper.write("崩溃1：" + e.toString());
            Log.e("崩溃", e.toString() + "");
        }
        if (e.getCause() != null) {
            LogHelper.write("崩溃2：" + e.getCause().toString());
            Log.e("崩溃", e.getCause().toString() + "");
        }
        if (e.getMessage() != null) {
            LogHelper.write("崩溃3：" + e.getMessage());
        }
        if (e.getLocalizedMessage() != null) {
            LogHelper.write("崩溃4：" + e.getLocalizedMessage());
        }
        // printStackTrace into a StringWriter turns the full trace, including nested causes, into
        // one string for a single log entry.
        if (e != null) {
            Writer info = new StringWriter();
            PrintWriter printWriter = new PrintWriter(info);
            e.printStackTrace(printWriter);
            String result = info.toString();
            LogHelper.write("崩溃5：" + result);
        }
        // Reads the first stored UserInfoBean and copies its token into Constants.token. If no row
        // exists, Constants.token keeps whatever value it already had.
        UserInfoBean listsBean = LitePal
                .findFirst(UserInfoBean.class);
        if (null != listsBean){
            Constants.token = listsBean.getUser_token();
        }
        // An empty or null token sends the user to LoginActivity. Otherwise MainActivity opens
        // directly.
        if (TextUtils.isEmpty(Constants.token)) {
            Intent intent = new Intent(this, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the Application
            // context, not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            //跳转首页
            Intent intent=new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The launch is requested before killProcess ends the crashed VM, so the app reappears
            // on the chosen screen in a new process rather than staying in a broken state.
            startActivity(intent);
        }
        // Kill off the VM so it can be restarted.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 权限情况
     */
    public void initByPolicy() {
        // Only the value 1 counts as agreement. Any other value skips every call below, so IM,
        // update checks, call-state listening and Umeng stay uninitialized until this method runs
        // again with the flag set to 1.
        if (CommonUtils.getAgreement() == 1){//同意协议
            // The fanwe library needs the Application before its helpers are used. That is why it
            // is initialized first within the agreed-policy branch.
            libCoreInit();
            //视图注入框修bug
            ButterKnife.setDebug(true);
            //日志框架初始化
            LogHelper.init();
            // 初始化版本更新
            this.initUpdate();
            //初始化通话状态监听
            this.initTelephonyListener();
            //融云实例化
            this.RongImInit();
            //友盟初始化
            this.setUMConfigure();
        }
    }
    // fanwe 库初始化（SDToast、SDViewUtil 等需要 Application）
    private void libCoreInit() {
        // Hands the Application to SDLibrary so its toast and view utilities have a context.
        SDLibrary.getInstance().init(this);
    }
    // 初始化融云
    private void RongImInit() {
        // 设置push插件的context.
        RongPushPlugin.init(context);

        // These classes are registered so incoming messages with their object names are decoded
        // into these types. The receive listener relies on this when it casts the content of a
        // "systxtmsg" message to SystxtMessage.
        List<Class<? extends MessageContent>> messageList=new ArrayList<>();
        //自定义的消息
        messageList.add(ChatArticlesMessage.class);
        messageList.add(ChatInquirySheetMessage.class);
        messageList.add(ChatPromptMessage.class);
        messageList.add(ChatSystemMessage.class);
        messageList.add(ChatVideoVoiceMessage.class);
        messageList.add(ChatPrescriptionMessage.class);
        messageList.add(ChatProvedRecipeMessage.class);
        messageList.add(SystxtMessage.class);
        messageList.add(SightMessage.class);
        //注册
        RongIMClient.registerMessageType(messageList);

        // Push is enabled in the init options, tying the RongPushInit listener installed earlier
        // in onCreate to this IM client.
        InitOption iniOption = new InitOption.Builder().enablePush(true).build();
        // The app key comes from a string resource. This must finish before connectIM, which is
        // only reachable after agreement.
        RongCoreClient.init(context, context.getString(R.string.rongyun_app_key), iniOption);

    }

    //融云连接
    public void connectIM(ResultConnectionCallback resultConnectionCallback) {
        // Token lookup order: the ACache value if it is non-null, used as is; otherwise the Rong
        // token from the stored UserInfoBean. When both are missing, starLogin logs the user out
        // and the method returns without ever calling resultConnectionCallback, so callers cannot
        // rely on a callback in that case.
        String tokenId = "";
        // mACache is read directly here, without getACache. The method therefore depends on
        // aCacheInit having run in onCreate.
        if (mACache.getAsString(Constants.KEY_ACACHE_rongyun_token) == null){
            UserInfoBean listsBean = LitePal
                    .findFirst(UserInfoBean.class);
            if (null != listsBean){
                tokenId = listsBean.getRongyun_token();
            }
            if (TextUtils.isEmpty(tokenId)){
                Log.e("connectIM", "融云token为空");
                LogHelper.write("融云token为空");
                starLogin();
                return;
            }
        }else{
            tokenId = mACache.getAsString(Constants.KEY_ACACHE_rongyun_token);
        }
        //设置监听融云需要的监听
        RongImListener();
        // user_id is used only in the log line. The key KEY_ACACHE_user_id is preferred,
        // KEY_ACACHE_id is the fallback, and an empty string is used if both are missing.
        String user_id = "";
        if (mACache.getAsString(Constants.KEY_ACACHE_user_id) != null){
            user_id = mACache.getAsString(Constants.KEY_ACACHE_user_id);
        }else if (mACache.getAsString(Constants.KEY_ACACHE_id) != null){
            user_id = mACache.getAsString(Constants.KEY_ACACHE_id);
        }
        // token 不写入日志，只记录是否获取到
        LogHelper.write("&操作用户:"+user_id+"&获取token:"+(TextUtils.isEmpty(tokenId) ? "" : "***"));
        //连接融云
        IMManager.getInstance().connectIM(tokenId, resultConnectionCallback);
    }

    //设置融云接口监听
    private void RongImListener() {
        //添加消息接收监听
        RongCoreClient.addOnReceiveMessageListener(onReceiveMessageWrapperListener);
        //添加融云连接状态监听
        RongCoreClient.addConnectionStatusListener(onConnectionStatusListener);
        //撤回消息监听
        RongCoreClient.setOnRecallMessageListener(new IRongCoreListener.OnRecallMessageListener() {
            // Runs when a message is recalled. It bundles the original message and the recall
            // notice into one RecallMessageBean for subscribers.
            @Override
            public boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage) {
                //接收到消息后的处理逻辑。
                RecallMessageBean recallMessageBean = new RecallMessageBean();
                recallMessageBean.setMessage(message);
                recallMessageBean.setRecallNotificationMessage(recallNotificationMessage);

                // Subscribers listening for code 1051 receive both the recalled Message and its
                // RecallNotificationMessage.
                EventBusUtils.post(new EventMessage<>(1051, recallMessageBean));
                return false;
            }
        });
    }
    /**
     * Kept as a field, not an inline lambda, so removeListener can detach the exact instance that
     * RongImListener attached.
     */
    private OnReceiveMessageWrapperListener onReceiveMessageWrapperListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(Message message, ReceivedProfile profile) {
            // Read per message through getACache, which creates the cache lazily if needed. The
            // value tags log lines and fills the EventBean for log-upload requests.
            String user_id = getACache().getAsString(Constants.KEY_ACACHE_user_id);
            // System-conversation messages get no handling; only private and group conversations
            // act.
            if (Conversation.ConversationType.SYSTEM == message.getConversationType()) {//系统会话类型

            }
            if(Conversation.ConversationType.PRIVATE == message.getConversationType()) {//私聊会话类型
                LogHelper.write("&操作用户:"+user_id+"&消息接收:PRIVATE");
                // Only the "systxtmsg" object name is handled in private chats. Any other object
                // name in a private conversation produces just the log line above.
                switch (message.getObjectName()) {
                    case "systxtmsg"://系统命令消息
                        SystxtMessage systxtMessage = (SystxtMessage) message.getContent();
                        // Type 101 posts code 1081 with state 1. In onReceiveEvent, a nonzero
                        // state skips the interval check, so the local log upload starts at once.
                        if (systxtMessage.getType() == 101){//后台通知上传本地日志
                            EventBean eventBean = new EventBean();
                            eventBean.setUser_id(user_id);
                            eventBean.setState(1);
                            EventBusUtils.post(new EventMessage<>(1081, eventBean));
                        }else if (systxtMessage.getType() == 127){
                            // Type 127 forwards the whole SystxtMessage under code 1055, leaving
                            // its interpretation to subscribers.
                            EventBusUtils.post(new EventMessage<>(1055, systxtMessage));
                        }
                        break;
                }
            }
            // Each group message posts three events in this order: 1000 with -1, 1010 with the
            // Message itself, and 1058 with 0. Subscribers that depend on the order see them in
            // that sequence on the posting thread.
            if(Conversation.ConversationType.GROUP == message.getConversationType()) {//群组会话类型
                //群聊消息
                EventBusUtils.post(new EventMessage<>(1000, -1));
                EventBusUtils.post(new EventMessage<>(1010, message));
                EventBusUtils.post(new EventMessage<>(1058, 0));
                LogHelper.write("&操作用户:"+user_id+"&消息接收:GROUP=="+"类型:"+message.getObjectName());
            }


            return;
        }
    };
    // 接收连接状态的变化。
    private IRongCoreListener.ConnectionStatusListener onConnectionStatusListener = new IRongCoreListener.ConnectionStatusListener() {
        // Only two statuses lead to user action: kicked by another client and blocked. Both show a
        // non-dismissable prompt whose confirm button runs starLogin. Every other status is logged
        // only, and nothing here starts a reconnect.
        @Override
        public void onChanged(ConnectionStatus status) {
            LogHelper.write("IM状态监听：&status："+status);
            switch (status) {
                case KICKED_OFFLINE_BY_OTHER_CLIENT: //用户账户在其他设备登录，本机会被踢掉线
                    // 踢下线，弹框提示后重新登录
                    Log.e("融云状态","融云状态：用户账户在其他设备登录，本机会被踢掉线");
                    // Uses the outer instance's showDialog, which anchors the popup to
                    // AppManager's current activity.
                    MyApplication.this.showDialog("你的帐号在另一台手机上登录");
                    break;
                case CONN_USER_BLOCKED://用户被开发者后台封禁
                    Log.e("融云状态","融云状态：用户被开发者后台封禁");
                    showDialog("你的帐号已被封禁,详情请联系客服");
                    break;
                // An incorrect token is logged but not refreshed. Recovery is left to whatever
                // calls connectIM next.
                case TOKEN_INCORRECT://Token 不正确
                    Log.e("融云状态","融云状态：Token 不正确");
                    break;
                case CONNECTED://连接成功
                    Log.e("融云状态","融云状态：连接成功");
                    break;
                case NETWORK_UNAVAILABLE://网络不可用
                    Log.e("融云状态","融云状态：网络不可用");
                    break;
                case SIGN_OUT://用户主动调用 disconnect 或 logout 接口断开连接
                    Log.e("融云状态","融云状态：用户主动调用 disconnect 或 logout 接口断开连接");
                    break;
                case CONNECTING://连接中
                    Log.e("融云状态","融云状态：连接中");
                    break;
                case SUSPEND:
                    Log.e("融云状态","融云状态：连接暂时挂起（多是由于网络问题导致），SDK 会在合适时机进行自动重连");
                    break;
                case UNCONNECTED://未连接
                    Log.e("融云状态","融云状态：未连接");
                    break;
                // Logged only. Per the log text the SDK stops retrying after this, and no new
                // connect is issued from this listener.
                case TIMEOUT://自动连接超时，SDK 将不会继续连接，用户需要做超时处理，再自行调用 connectWithToken 接口进行连接
                    Log.e("融云状态","融云状态：自动连接超时，SDK 将不会继续连接，用户需要做超时处理，再自行调用 connectWithToken 接口进行连接");
                    break;
            }
        }
    };


    //融云清除接口监听
    public void removeListener(){
        //消息接收监听
        RongCoreClient.removeOnReceiveMessageListener(onReceiveMessageWrapperListener);
        //融云连接状态监听
        RongCoreClient.removeConnectionStatusListener(onConnectionStatusListener);
    }

    // 初始化推送
    private void RongPushInit() {
        // Installed in onCreate, before the agreement check, so notification clicks are handled
        // even before IM itself is initialized.
        RongPushClient.setPushEventListener(new PushEventListener() {
            @Override
            public boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
                return false;
            }

            @Override
            public void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
            }

            @Override
            public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
                // Logs every field of the clicked notification before routing, to aid tracing of
                // push payloads.
                Log.e("onNotificationMessageClicked","onNotificationMessageClicked");
                if (pushNotificationMessage.getPushData() != null){
                    Log.e("getPushData",pushNotificationMessage.getPushData());
                }
                if (pushNotificationMessage.getPushContent() != null){
                    Log.e("getPushContent",pushNotificationMessage.getPushContent());
                }
                if (pushNotificationMessage.getExtra() != null){
                    Log.e("getExtra",pushNotificationMessage.getExtra());
                }
                Log.e("getConversationType", pushNotificationMessage.getConversationType() + "");
                // No activity stack means the tap cold-started the app. The IM session is torn
                // down and a fresh screen is launched. If a stack exists, the payload goes to the
                // running UI over EventBus instead.
                if (AppManager.getAppManager().getActivityStack() == null){//不存在任何Activity
                    //读取登录用户的token
                    UserInfoBean listsBean = LitePal
                            .findFirst(UserInfoBean.class);
                    if (null != listsBean){
                        Constants.token = listsBean.getUser_token();
                    }
                    //断开融云
                    removeListener();
                    RongIMClient.getInstance().logout();
                    if (TextUtils.isEmpty(Constants.token)) {
                        //跳转到登录界面
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        //跳转首页
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            // Payload rules: for GROUP, only patient_id is copied; for
                            // PUSH_SERVICE, type, order_id and patient_id are each copied when
                            // present. For example, {"type":3,"order_id":12} adds extras type=3
                            // and order_id=12. A bad JSON value is caught, keeping extras already
                            // added, and the activity still starts.
                            if(!TextUtils.isEmpty(pushNotificationMessage.getPushData())) {//推送消息通知
                                if(pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.GROUP) {//群聊
                                    JSONObject toActObje = new JSONObject(pushNotificationMessage.getPushData());
                                    if(toActObje.has("patient_id")) {
                                        intent.putExtra("patient_id",toActObje.getInt("patient_id"));
                                    }
                                }else if(pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.PUSH_SERVICE) {//推送服务
                                    JSONObject toActObje = new JSONObject(pushNotificationMessage.getPushData());
                                    if(toActObje.has("type")) {
                                        intent.putExtra("type",toActObje.getInt("type"));
                                    }
                                    if(toActObje.has("order_id")) {
                                        intent.putExtra("order_id",toActObje.getInt("order_id"));
                                    }
                                    if(toActObje.has("patient_id")) {
                                        intent.putExtra("patient_id",toActObje.getInt("patient_id"));
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        startActivity(intent);
                    }
                }else{//存在Activity栈数据
                    // Same parsing as the cold-start branch, but into a PushDataBean posted as
                    // code 1052. Fields the payload lacks keep the bean's defaults.
                    PushDataBean pushDataBean = new PushDataBean();
                    try {
                        if(!TextUtils.isEmpty(pushNotificationMessage.getPushData())) {//推送消息通知
                            if(pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.GROUP) {//群聊
                                JSONObject toActObje = new JSONObject(pushNotificationMessage.getPushData());
                                if(toActObje.has("patient_id")) {
                                    pushDataBean.setPatient_id(toActObje.getInt("patient_id"));
                                }
                            }else if(pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.PUSH_SERVICE) {//推送服务
                                JSONObject toActObje = new JSONObject(pushNotificationMessage.getPushData());
                                if(toActObje.has("type")) {
                                    pushDataBean.setType(toActObje.getInt("type"));
                                }
                                if(toActObje.has("order_id")) {
                                    pushDataBean.setOrder_id(toActObje.getInt("order_id"));
                                }
                                if(toActObje.has("patient_id")) {
                                    pushDataBean.setPatient_id(toActObje.getInt("patient_id"));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //Eventbus
                    EventBusUtils.post(new EventMessage<>(1052, pushDataBean));
                }
                // Returning true reports the click as handled by this listener.
                return true;
            }

            /**
             * 获取推送的 token
             * @param pushType 厂商的类型
             * @param token 厂商的 token
             */
            @Override
            public void onTokenReceived(PushType pushType, String token) {
                // The vendor channel type and token go to logcat and to the LogHelper file. This
                // is the only place the vendor push token is recorded.
                Log.e("厂商类型",pushType+"");
                Log.e("厂商token",token+"");

                LogHelper.write("厂商类型："+pushType);
                LogHelper.write("厂商token："+token);
            }

            /**
             * 厂商 token 上报结果的回调
             */
            @Override
            public void onTokenReportResult(PushType reportType, int code, PushType finalType, String finalToken) {

            }

            /**
             * 各个厂商通道状态回调
             * @param pushType 厂商的类型
             * @param action 连接状态
             * @param resultCode 结果码
             */
            @Override
            public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {

            }

        });
    }


    //视频通话/语音通话初始化
    public void initRtcEngine() {
        // An empty agora_app_id resource throws immediately, so this must not be called before the
        // resource is set. Any exception from RtcEngine.create is rethrown as a RuntimeException
        // carrying its stack trace.
        String appId = getString(R.string.agora_app_id);
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
        }
        // 事件分发
        this.mRtcEventHandler = new RtcEngineEventHandlerProxy();
        try {
            this.mRtcEngine = RtcEngine.create(context, appId, mRtcEventHandler);
        } catch (Exception e) {
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }
    /**
     * Returns null until initRtcEngine has succeeded.
     */
    public RtcEngine rtcEngine() {
        return mRtcEngine;
    }
    /**
     * Dereferences mRtcEventHandler, so initRtcEngine must have run first. The same applies to
     * removeRtcHandler.
     */
    public void addRtcHandler(RtcEngineEventHandler handler) {
        mRtcEventHandler.addEventHandler(handler);
    }
    public void removeRtcHandler(RtcEngineEventHandler handler) {
        mRtcEventHandler.removeEventHandler(handler);
    }
    public RtcEngineEventHandlerProxy getRtcEventHandler() {
        return mRtcEventHandler;
    }

    /**
     * 判断当前应用处于前台还是后台,调用需要再onCreate中进行方法注册！
     */
    private void initBackgroundAndForground() {
        // The helper is registered on this Application and reports transitions between foreground
        // and background for the whole app.
        AppFrontBackHelper helper = new AppFrontBackHelper();
        //注册监听
        helper.register(MyApplication.this,
                new AppFrontBackHelper.OnAppStatusListener() {

                    @Override
                    public void onFront() {
                        // Code 1075 carries 0 when the app comes to the foreground.
                        EventBusUtils.post(new EventMessage<>(1075, 0));
                    }

                    @Override
                    public void onBack() {
                        // Code 1075 carries 1 when the app goes to the background.
                        EventBusUtils.post(new EventMessage<>(1075, 1));
                    }
                });
    }

    /**
     * 初始化通话状态的监听（Android 12 及以上使用 TelephonyCallback）
     */
    private void initTelephonyListener() {
        // Depends on READ_PHONE_STATE. Without it the method returns quietly and is not retried by
        // this class; initByPolicy is its only caller here.
        TelephonyManager telephonyManager =(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null){
            boolean phoneStateGranted =
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            if (!phoneStateGranted){
                return;
            }
            // From API 31 the callback-based API is used on the main executor. Older versions use
            // the deprecated PhoneStateListener. Both paths end in sendCallStateEvent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                telephonyManager.registerTelephonyCallback(getMainExecutor(), new CallStateCallback());
            } else {
                telephonyManager.listen(new PhoneStateListener() {
                    // The number the old API passes through is forwarded unchanged, so it may be
                    // empty or null depending on what the platform supplies.
                    @Override
                    public void onCallStateChanged(int state, String phoneNumber) {
                        // Android 11及以下回调
                        // state: 0=空闲, 1=响铃, 2=接听
                        sendCallStateEvent(state, phoneNumber);
                    }
                }, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    /** 发送通话状态事件 */
    private void sendCallStateEvent(int stateInt, String phoneNumber) {
        // Both listener paths share this method, so subscribers to code 1056 get one TelephonyBean
        // shape whichever API is in use.
        TelephonyBean telephonyBean = new TelephonyBean();
        telephonyBean.setState(stateInt);
        telephonyBean.setIncomingNumber(phoneNumber);
        EventBusUtils.post(new EventMessage<>(1056, telephonyBean));
    }

    /**
     * 高版本（API 31+）专用：TelephonyCallback 实现
     */
    @TargetApi(Build.VERSION_CODES.S)
    private class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
        @Override
        public void onCallStateChanged(int state) {
            // TelephonyCallback.CallStateListener supplies no phone number, so an empty string is
            // sent in its place.
            sendCallStateEvent(state, "");
        }
    }

    /**
     * DB数据库初始化
     */
    private void dbInit() {
        //litePal
        LitePal.initialize(this);
        //创建数据库，注意：在初始化方法之后操作！
        Connector.getDatabase();
    }
    /**
     * A-Cache设置
     */
    private void aCacheInit(){
        // ACache.get is given getInstance(), which onCreate assigns before calling this method.
        // The null check keeps a cache already created through getACache.
        if (mACache == null){
            mACache = ACache.get(getInstance());
        }
    }

    /**
     * AutoSize 配置
     */
    private void configUnits() {
        // Enables AutoSize for fragments and sizes against the full device screen. With dp and sp
        // support turned off, layouts in those units are not rescaled by AutoSize. Both adapt
        // hooks are left empty.
        AutoSizeConfig.getInstance().setCustomFragment(true).setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {

            }
            @Override
            public void onAdaptAfter(Object target, Activity activity) {

            }
        }).setUseDeviceSize(true).getUnitsManager().setSupportDP(false).setSupportSP(false);
    }

    /**
     * 版本更新
     */
    public void initUpdate(){
        // Every update check uses GET on any network, in non-auto mode. It sends the installed
        // versionCode and the package name as common parameters. OKHttpUpdateHttpService carries
        // out the HTTP requests.
        XUpdate.get().debug(true)
                .isWifiOnly(false)               //不限于wifi下检查版本更新
                .isGet(true)                     //默认设置使用get请求检查版本
                .isAutoMode(false)               //默认设置非自动模式，可根据具体使用配置
                .param("versionCode", UpdateUtils.getVersionCode(this))//设置默认公共请求参数
                .param("appKey", getPackageName())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        error.printStackTrace();
                        // Only error code 2004 surfaces to the user, and only while
                        // AppManager.isUpdatePrompt is false. All other failures just print their
                        // stack trace.
                        if(error.getCode() == 2004){
                            if (!AppManager.getAppManager().isUpdatePrompt){
                                CommonUtils.showMessage(MyApplication.this,error.toString());
                            }
                        }
                    }
                })
                .supportSilentInstall(false)     //设置不支持静默安装
                .setIUpdateHttpService(new OKHttpUpdateHttpService()) //这个必须设置！实现网络请求功能。
                .init(this);
        // Flags in AppManager that XUpdate has been initialized, for code that checks before
        // starting an update.
        AppManager.getAppManager().isUpdateInit = true;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden the whole Glide memory cache is cleared. trimMemory(level) still
        // runs afterwards for every level, letting Glide trim in proportion.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Under low memory the Glide memory cache is dropped entirely.
        Glide.get(this).clearMemory();
    }
    /**
     * Builds the component once and returns the same one afterwards. AppModule receives instance
     * at build time, so the first call must follow the assignment of instance, as onCreate
     * arranges.
     */
    public static synchronized AppComponent getAppComponent() {
        // 双重检查加锁，appComponent 用 volatile 修饰
        if (appComponent == null) {
            synchronized (MyApplication.class) {
                if (appComponent == null) {
                    appComponent = DaggerAppComponent
                            .builder()
                            .appModule(new AppModule(instance))
                            .httpModule(new HttpModule())
                            .build();
                }
            }
        }
        return appComponent;
    }
    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Gives Dagger's activity injection the injector filled in onCreate.
        return mAndroidInjector;
    }

    private void showDialog(String promptString){
        // The prompt is anchored to AppManager's current activity, and its confirm action runs
        // starLogin.
        TextPromptPopup promptPopup = new TextPromptPopup(AppManager.getAppManager().currentActivity(), new TextPromptPopup.TextPromptListener() {
            @Override
            public void onConfirm() {
                MyApplication.this.starLogin();
            }
        }, "提示", promptString);
        // Outside taps and the back key cannot dismiss the popup. The confirm button is the only
        // way out, and it forces re-login.
        new XPopup.Builder(AppManager.getAppManager().currentActivity())
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(promptPopup).show();
    }
    /**
     * Teardown order: save the version, detach IM listeners before logout, finish every activity,
     * then delete the stored UserInfoBean rows. After that, connectIM, the crash handler and the
     * notification handler find no stored user. Finally LoginActivity is launched.
     */
    public void starLogin(){
        /**
         * 清理之前的数据
         */
        //保存最新的版本号
        AppRuntimeWorker.saveLargeVersion();
        //清除融云监听
        removeListener();
        //退出融云登录
        RongIMClient.getInstance().logout();
        /**
         * 结束所有的Activity
         */
        AppManager.getAppManager().finishAllActivity();
        /**
         * 删除登录数据
         */
        LitePal.deleteAll(UserInfoBean.class);
        /**
         * 跳转到登录界面
         */
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is required because all activities were just finished and the start comes from
        // the Application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Same IM teardown and activity clearing as starLogin, but the stored user data is kept. It
     * opens SelectDoctorActivity with isloginJoin set to 1.
     */
    public void starSelectDoctor() {
        //断开融云
        removeListener();
        //退出融云登录
        RongIMClient.getInstance().logout();
        /**
         * 结束所有的Activity
         */
        AppManager.getAppManager().finishAllActivity();
        //选择加入科室
        Intent intent = new Intent(this, SelectDoctorActivity.class);
        intent.putExtra("isloginJoin",1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 友盟初始化
     */
    public void setUMConfigure(){
        /**
         * 友盟初始化信息
         */
        UmInitConfig umInitConfig = new UmInitConfig();
        // Runs only from initByPolicy, after agreement, completing the preInit that onCreate
        // performed.
        umInitConfig.UMinit(getApplicationContext());
        UMConfigure.setLogEnabled(true); // 开启日志
    }

    /**
     * 授权权限添加
     * @param mActivity
     * @param jurisdictionNum 2 => 音频和视频   5 => 音频   6 => 摄像头
     */
    public void getRxPermissions(FragmentActivity mActivity, int jurisdictionNum){
        /**
         * 随着Android版本的更新，对用户的隐私数据也愈加重视，最明显的改变是在Android 6.0以后，对有风险的权限
         * （也叫危险权限）我们在使用的时候都会提醒用户，点击“允许”后方可正常使用相应的功能。
         * 那么问题来了，当用户点击“拒绝”后就再也不提醒了，此时用户只能在设置项中再去选择权限授权，
         * 如此体验实在太糟糕了，那么在这种情况下，我们如何引导用户主动重新开启权限呢？
         */
        String jurisdictionType[] = null;
        // A cached flag of 1 means the permission was earlier denied with "don't ask again". A
        // flagged request is not shown again; a toast explains instead. For code 2 the block
        // applies only when both flags are 1. With audio flagged and camera unset, both
        // permissions are still requested.
        switch (jurisdictionNum){
            case 2://音频和视频
                jurisdictionType = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
                if (mACache.getAsObject(Constants.KEY_ACACHE_record_audio) != null
                        && mACache.getAsObject(Constants.KEY_ACACHE_camera) != null){
                    // The cached values were stored as the int 1 through mACache.put, so the cast
                    // unboxes them back to int.
                    int record_audio = (int) mACache.getAsObject(Constants.KEY_ACACHE_record_audio);
                    int camera = (int) mACache.getAsObject(Constants.KEY_ACACHE_camera);
                    if (record_audio == 1 && camera == 1){//已被永久拒绝，提示用户
                        CommonUtils.showMessage(getInstance(),"抱歉，系统检测到您未同意手机的摄像头和麦克风权限，无法进行此操作,建议您开启以获得更好的体验");
                        return;
                    }
                }
                break;
            case 5://音频
                jurisdictionType = new String[]{Manifest.permission.RECORD_AUDIO};
                if (mACache.getAsObject(Constants.KEY_ACACHE_record_audio) != null
                        && ((int) mACache.getAsObject(Constants.KEY_ACACHE_record_audio)) == 1){//已被永久拒绝，提示用户
                    CommonUtils.showMessage(getInstance(),"抱歉，系统检测到您未同意手机的麦克风权限，无法进行此操作,建议您开启以获得更好的体验");
                    return;
                }
                break;
            case 6://摄像头
                jurisdictionType= new String[]{Manifest.permission.CAMERA};
                if (mACache.getAsObject(Constants.KEY_ACACHE_camera) != null && ((int) mACache.getAsObject(Constants.KEY_ACACHE_camera)) == 1){//已被永久拒绝，提示用户
                    CommonUtils.showMessage(getInstance(),"抱歉，系统检测到您未同意手机的摄像头权限，无法进行此操作,建议您开启以获得更好的体验");
                    return;
                }
                break;
        }
        // requestEachCombined emits a single Permission that summarizes all requested names.
        new RxPermissions(mActivity).requestEachCombined(jurisdictionType)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Code 1018 is posted on every result, granted or not, before the denial
                        // check.
                        EventBusUtils.post(new EventMessage<>(1018, 0));
                        // 用户拒绝了该权限，并且选中『不再询问』
                        if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
                            // The combined Permission joins the names with commas, so each part is
                            // trimmed before matching. For example,
                            // "android.permission.RECORD_AUDIO, android.permission.CAMERA" sets
                            // both cached flags to 1.
                            String[] permissionFgly = permission.name.split(",");
                            for (int i = 0; i < permissionFgly.length; i++){
                                String key = permissionFgly[i].trim();
                                if (key.equals("android.permission.CAMERA")){
                                    mACache.put(Constants.KEY_ACACHE_camera,1);
                                }else if (key.equals("android.permission.RECORD_AUDIO")){
                                    mACache.put(Constants.KEY_ACACHE_record_audio,1);
                                }
                            }
                            CommonUtils.showMessage(MyApplication.getInstance(),"此权限被拒绝，建议您开启以获得更好的体验");
                        }
                    }
                });
    }

    /**
     * 判断是否有某个权限
     */
    public boolean hasPermission(Context context, String permission) {
        // Checks the given context's grant state directly, without asking the user.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // Runs on the main thread, which is why the uploads are pushed onto new threads. Any
        // exception from a malformed payload, such as a wrong data type, is caught and dropped.
        switch (message.getCode()) {
            case 1142:
                //上传声网日志：state为0时，距上次上传超过指定间隔才上传
                EventBean eventBean = (EventBean) message.getData();
                try{
                    // State 0 means throttled. The upload runs only when the current time in
                    // seconds exceeds upload_file_time plus the stored "oldtimemillis". For
                    // example, stored 1000 and interval 3600 allow an upload after second 4600.
                    // With nothing stored the default 0 applies, and this class only reads the
                    // value.
                    if(eventBean.getState() == 0) {
                        SharedPreferences pref = getSharedPreferences("oldTime", Context.MODE_PRIVATE);
                        pref.getString("oldtime","");
                        int oldtimemillis = pref.getInt("oldtimemillis", 0);
                        int currentTimeInt = (int) (System.currentTimeMillis() / 1000);
                        int upTimeInt = eventBean.getUpload_file_time() + oldtimemillis;
                        if (currentTimeInt > upTimeInt){
                            uploadAgoraLogThread(eventBean.getUser_id());
                        }
                    }else{
                        uploadAgoraLogThread(eventBean.getUser_id());
                    }
                }catch(Exception e){
                    e.getMessage();
                }
                break;
            case 1081:
                //上传本地日志：state为0时，距上次上传超过指定间隔才上传
                EventBean eventBean1 = (EventBean) message.getData();
                try{
                    // Same throttle rule as code 1142, applied to the local log upload. A nonzero
                    // state, such as the 1 posted for system message type 101, uploads
                    // immediately.
                    if(eventBean1.getState() == 0) {
                        SharedPreferences pref = getSharedPreferences("oldTime", Context.MODE_PRIVATE);
                        pref.getString("oldtime","");
                        int oldtimemillis = pref.getInt("oldtimemillis", 0);
                        int currentTimeInt = (int) (System.currentTimeMillis() / 1000);
                        int upTimeInt = eventBean1.getUpload_file_time() + oldtimemillis;
                        if (currentTimeInt > upTimeInt){
                            uploadLocalLogThread(eventBean1.getUser_id());
                        }
                    }else{
                        uploadLocalLogThread(eventBean1.getUser_id());
                    }
                }catch(Exception e){
                    e.getMessage();
                }
                break;
        }
    }
    /**
     * A new thread runs the upload off the main thread. It reads the cached user token at run time
     * and passes it to UploadUtil.fileUpload.
     */
    private void uploadLocalLogThread(String user_id){
        new Thread(new Runnable() {
            @Override
            public void run() {
                String current_url = getACache().getAsString(Constants.KEY_ACACHE_user_token);
                UploadUtil.fileUpload(current_url);
            }
        }).start();
    }
    /**
     * Starts five independent threads, one per Agora log name: agorasdk and agorasdk_1 to
     * agorasdk_4. Each reads the cached user token, and they upload concurrently with no ordering
     * between them.
     */
    private void uploadAgoraLogThread(String user_id){
        new Thread(new Runnable() {
            @Override
            public void run() {
                String current_url = getACache().getAsString(Constants.KEY_ACACHE_user_token);
                UploadUtil.agoraFileUpload(current_url,"agorasdk");
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String current_url = getACache().getAsString(Constants.KEY_ACACHE_user_token);
                UploadUtil.agoraFileUpload(current_url,"agorasdk_1");
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String current_url = getACache().getAsString(Constants.KEY_ACACHE_user_token);
                UploadUtil.agoraFileUpload(current_url,"agorasdk_2");
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String current_url = getACache().getAsString(Constants.KEY_ACACHE_user_token);
                UploadUtil.agoraFileUpload(current_url,"agorasdk_3");
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String current_url = getACache().getAsString(Constants.KEY_ACACHE_user_token);
                UploadUtil.agoraFileUpload(current_url,"agorasdk_4");
            }
        }).start();
    }
    /**
     * Shared cache for tokens, user ids and permission flags. aCacheInit fills it in onCreate, and
     * getACache creates it lazily for code that may run earlier.
     */
    private ACache mACache;
    /**
     * Lazy accessor used by listeners and upload threads, so they work even if reached before
     * aCacheInit.
     */
    private ACache getACache() {
        if (mACache == null){
            mACache = ACache.get(getInstance());
        }
        return mACache;
    }

    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.e("onActivityCreated", "onActivityCreated==" + activity.getLocalClassName());
                // Counts each created activity; the matching decrement is in onActivityDestroyed.
                mAliveCount++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counts each started activity; the matching decrement is in onActivityStopped.
                mActiveCount++;
                Log.e("onActivityStarted", "onActivityStarted==" + activity.getLocalClassName());
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.e("onActivityStopped", "onActivityStopped==" + activity.getLocalClassName());
                // Balances the increment in onActivityStarted.
                mActiveCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.e("onActivityDestroyed", "onActivityDestroyed==" + activity.getLocalClassName());
                // Balances the increment in onActivityCreated.
                mAliveCount--;
            }
        });
    }
    /**
     * Scans the running processes for the given pid and returns its name. It returns null if the
     * list is unavailable or has no match, and onCreate treats that as not the main process.
     */
    public String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

}
