/*
 * Runs a one-to-one chat screen for a single target user on the Rong IM SDK. Local history is
 * loaded in pages of 20 into mMessageList, oldest at index 0, and new messages arrive as EventBus
 * events handled in onReceiveEvent. Text, image and video sends go through IMManager, and each
 * successful send is posted as event 1010, so it is appended the same way as an incoming message.
 * Voice is recorded by pressing and holding the voice button, and sliding up cancels it; a voice
 * bubble plays its local file, downloading it first if the file is missing. History loading and
 * event handling share last_sent_time to decide which bubbles show a timestamp.
 */
package com.garrovia.doctor.ui.ryim;

import android.Manifest;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.ryim.ServiceConversationContract;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.VideoPopup;
import com.garrovia.doctor.presenter.ryim.ServiceConversationPresenter;
import com.garrovia.doctor.ui.ryim.adapter.ServiceConversationAdapter;
import com.garrovia.doctor.ui.ryim.business.IMHelper;
import com.garrovia.doctor.ui.ryim.listener.IAudioPlayListener;
import com.garrovia.doctor.ui.ryim.manager.AudioPlayManager;
import com.garrovia.doctor.ui.ryim.manager.AudioRecordManager;
import com.garrovia.doctor.ui.ryim.manager.IMManager;
import com.garrovia.doctor.ui.ryim.model.UiMessage;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wgw.photo.preview.PhotoPreview;
import com.wgw.photo.preview.interfaces.OnLongClickListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.rong.common.FileUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

import java.util.ArrayList;
import java.util.List;

public class ServiceConversationActivity extends BaseActivity<ServiceConversationPresenter> implements ServiceConversationContract.View {
    /**
     * Registered in initEventAndData with a callback that ignores the result.
     */
    private ActivityResultLauncher launcher;
    private int type = 1;
    /**
     * Set to false when a history page returns fewer than 20 messages. After that, pull-to-refresh
     * only shows a "no more data" toast and does not query the SDK.
     */
    private boolean isHas_more = true;
    private ServiceConversationAdapter mAdapter;
    /**
     * Ordered oldest first. The adapter's click position i is used directly as an index here, so
     * this list must stay aligned with the adapter rows.
     */
    private List<UiMessage> mMessageList = null;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.conversation_recyler)
    RecyclerView recycler;
    @BindView(R.id.acty_conversation_name)
    TextView name_txt;
    @BindView(R.id.acty_conversation_voice)
    ImageView send_voice_btn;
    @BindView(R.id.acty_conversation_content)
    EditText content_txt;
    @BindView(R.id.acty_conversation_image)
    ImageView send_image_btn;
    @BindView(R.id.acty_conversation_face)
    ImageView send_face_btn;
    @BindView(R.id.acty_conversation_send)
    TextView send_txt_btn;

    /**
     * True while the finger is slid far enough up that the recorder has been told it will cancel.
     * It keeps willCancelRecord and continueRecord from being called again on every MOVE event.
     */
    private boolean mUpDirection;
    /**
     * Y of the ACTION_DOWN that started the recording. Slide distances are measured from this
     * point.
     */
    private float mLastTouchY;
    /**
     * Sent time of the last message that was given a time label. It starts at the current time, so
     * the newest history message gets a label only if it is more than 3 minutes old.
     */
    private long last_sent_time;
    // 语音按钮按住录音、上滑取消的触摸事件
    private View.OnTouchListener mOnVoiceBtnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The slide threshold is 70dp in pixels. For example, with density 3.0 it is 210px.
            float Y = v.getContext().getResources().getDisplayMetrics().density * 70;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //没有录音权限
                if (!MyApplication.getInstance().hasPermission(mActivity, Manifest.permission.RECORD_AUDIO)) {
                    //录音权限的提示是否弹过 没有弹过 生成弹窗
                    Object obj = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_record_audio);
                    // The rationale popup is shown only when nothing is cached under the
                    // record-audio key. The permission request below is issued on every press
                    // while the permission is missing.
                    if (obj == null) {
                        permissionTopPopup = new PermissionTopPopup(mActivity, "发送语音功能需要获取您手机的麦克风权限用于录制音频进行发送，是否允许？");
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(false)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(permissionTopPopup)
                                .show();
                    }
                    //调用获取权限的方法
                    MyApplication.getInstance().getRxPermissions(mActivity, 5);
                    // Consumes the press without starting a recording and skips the typing status
                    // below. The user has to press again after granting the permission.
                    return true;
                }
                // Stops any voice playback so it does not overlap the new recording.
                if (AudioPlayManager.getInstance().isPlaying()) {
                    AudioPlayManager.getInstance().stopPlay();
                }
                AudioRecordManager.getInstance().startRecord(v.getRootView(), user_id);
                mLastTouchY = event.getY();
                mUpDirection = false;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {//滑动事件
                // Slide-up test. With Y=210, a press at 900 and a move to 650 gives 900-650=250 >
                // 210, so the recorder switches to its cancel state once.
                if (mLastTouchY - event.getY() > Y && !mUpDirection) {
                    //触发上滑动事件
                    AudioRecordManager.getInstance().willCancelRecord();
                    mUpDirection = true;
                } else if (event.getY() - mLastTouchY > -Y && mUpDirection) {
                    //从上滑-回复到正常的状态
                    AudioRecordManager.getInstance().continueRecord();
                    mUpDirection = false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//松手或取消事件
                // Called on release or cancel whether or not the finger is in the cancel zone;
                // mUpDirection is not consulted here.
                AudioRecordManager.getInstance().stopRecord();
            }
            // Reached on every DOWN, MOVE and UP that passes the permission check, so a typing
            // status carrying the voice message object name is sent for each of these events.
            RongIMClient.getInstance().sendTypingStatus(Conversation.ConversationType.PRIVATE, user_id, "RC:HQVCMsg");
            return true;
        }
    };
    /**
     * Target id of the private conversation, read from the intent. It is used in every SDK call
     * and as the filter for event 1010.
     */
    private String user_id;
    private String user_name;
    private String left_avatar;
    private String my_avatar;
    private ActivityResultLauncher<PickVisualMediaRequest> pickImageOrVideoMedia;//选择图片和视频
    private PermissionTopPopup permissionTopPopup;//权限弹窗
    private VideoPopup videoPopup;//视频弹窗

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_conversation;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy. Events 1010, 1018, 1041, 1096 and 1148 reach
        // onReceiveEvent only while the screen is registered.
        EventBusUtils.register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        // PickVisualMedia 请求iamge和video
        pickImageOrVideoMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // 当用户选择图片或视频时的回调
            if (uri != null) {
                operatePicture(uri);
            }
        });
        // Recordings made on this screen are tagged as private-conversation messages.
        AudioRecordManager.getInstance().setConversationType(Conversation.ConversationType.PRIVATE);

        mMessageList = new ArrayList<>();
        // Sets the starting reference for the 3-minute time-label rule that getMoreMessages
        // applies.
        last_sent_time = System.currentTimeMillis();
        //接收上级参数 会话id
        user_id = getIntent().getStringExtra("user_id");
        user_name = getIntent().getStringExtra("nick_name");
        left_avatar = getIntent().getStringExtra("logo");
        // The doctor's own avatar comes from the cache, not from the intent. It must be read
        // before initConversationAdapter passes both avatars to the adapter.
        my_avatar = ACache.get(this).getAsString(Constants.KEY_ACACHE_doctor_avatar);
        name_txt.setText(user_name);

        //设置输入框监听
        content_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so whitespace alone still shows the image button. The send
                // button is visible only when there is non-blank input.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    //没有内容默认 图片+
                    send_image_btn.setVisibility(View.VISIBLE);
                    send_txt_btn.setVisibility(View.GONE);
                } else {
                    //有有内容显示发送按钮
                    send_image_btn.setVisibility(View.GONE);
                    send_txt_btn.setVisibility(View.VISIBLE);
                }
            }
        });

        //registerForActivityResult必须在onCreate方法中调用，如果在一个点击事件中调用，会报错。
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

            }
        });
        //设置语音监听
        send_voice_btn.setOnTouchListener(mOnVoiceBtnTouchListener);

        //初始化recyclerview适配器
        initConversationAdapter();

        // Unread status is cleared only after the conversation lookup succeeds. A failure is only
        // logged.
        RongCoreClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, user_id, new IRongCoreCallback.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                Log.e("getConversation", "获取会话成功");
                //将未读消息清空
                RongCoreClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, user_id, new IRongCoreCallback.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

                    }
                });
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                Log.e("getConversation", "获取会话失败");
            }
        });
        // First load: the list is cleared, the anchor time is 0, and the view scrolls to the
        // bottom when the page arrives.
        getMoreMessages(20, true);
    }

    /**
     * Relies on left_avatar and my_avatar already being set by initEventAndData.
     */
    private void initConversationAdapter() {
        mAdapter = new ServiceConversationAdapter(new ArrayList<>());
        mAdapter.setAvatar(left_avatar, my_avatar);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_common_empty_content);
        // A transparent 15dp divider serves only as vertical spacing between bubbles.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(15f)).colorResId(R.color.transparent).build());
        /**
         * 下拉加载更早的消息
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Older pages are fetched only when more may exist and the network is up. Each
                // branch calls finishRefresh so the spinner stops.
                if (isHas_more) {
                    if (CommonUtils.isNetworkConnected()) {
                        getMoreMessages(20, false);
                    } else {
                        showNoNetworkToast();
                        ServiceConversationActivity.this.refreshLayout.finishRefresh();
                    }
                } else {
                    ServiceConversationActivity.this.refreshLayout.finishRefresh();
                    showToast("没有更多数据了");
                }
            }
        });
        // Only pull-down loading is enabled, because older messages sit above the current ones.
        refreshLayout.setEnableLoadMore(false);
        mAdapter.addChildClickViewIds(R.id.rc_right_voice_bg, R.id.rc_left_voice_bg, R.id.conversation_right_image_content, R.id.conversation_left_image_content, R.id.conversation_left_video_content, R.id.conversation_right_sight_content);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes mMessageList directly. This depends on the adapter showing
                // that list in the same order.
                Message click_message = mMessageList.get(i).getMessage();
                if (click_message.getObjectName().equals("RC:HQVCMsg")) {
                    //仅限语音消息处理
                    onAudioClick(click_message);
                } else if (click_message.getObjectName().equals("RC:ImgMsg")) {
                    //图片消息 大图预览
                    ImageView imageView = click_message.getMessageDirection() == Message.MessageDirection.SEND ? view.findViewById(R.id.conversation_right_image_content) : view.findViewById(R.id.conversation_left_image_content);
                    showImagePopup(imageView, click_message);
                } else if (click_message.getObjectName().equals("RC:SightMsg")) {
                    //视频
                    SightMessage msg = (SightMessage) click_message.getContent();
                    // A video bubble with a null or empty media URL cannot be played, so the user
                    // gets a toast instead of a popup.
                    if (msg.getMediaUrl() == null || TextUtils.isEmpty(msg.getMediaUrl().toString())) {
                        showToast("视频数据异常");
                        return;
                    }
                    // Stored in a field so that onClose, event 1096 and onDestroy can reach the
                    // same popup. onClose calls dismissRelease and then dismiss.
                    videoPopup = new VideoPopup(mActivity, msg.getThumbUri(), msg.getMediaUrl().toString(), new VideoPopup.VideoPopupListener() {
                        @Override
                        public void onClose() {
                            videoPopup.dismissRelease();
                            videoPopup.dismiss();
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(videoPopup)
                            .show();
                    // This loading popup is closed by event 1096 or 1148, or by showErrorMsg.
                    showLoading("正在加载中...");
                }
            }
        });
        mAdapter.setNewInstance(mMessageList);
    }

    @OnClick({R.id.acty_conversation_send, R.id.acty_conversation_image, R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_conversation_send:
                //消息发送成功后 要发CODE,更新ui
                IMManager.getInstance().sendTextMessage(Conversation.ConversationType.PRIVATE, user_id, content_txt.getText().toString(), new IRongCoreCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing the input fires afterTextChanged, which swaps the send
                                // button back to the image button.
                                content_txt.setText("");
                            }
                        });
                        EventBusUtils.post(new EventMessage<>(1010, message));
                    }

                    @Override
                    public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("消息发送失败，请联系客服");
                            }
                        });
                        Log.e("coreErrorCode", coreErrorCode + "");
                    }
                });
                break;
            case R.id.acty_conversation_image:
                PictureSelect();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the system media picker limited to images and videos. The chosen uri goes to the
     * callback registered in initEventAndData, which calls operatePicture.
     */
    public void PictureSelect() {
        pickImageOrVideoMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                .build());
    }

    /**
     * 文件处理
     * @param contentUri
     */
    private void operatePicture(Uri contentUri) {
        // The MIME type reported by the content resolver decides the branch. With no type, nothing
        // is sent.
        String fileType = getContentResolver().getType(contentUri);
        if (fileType == null) {
            showToast("无法识别文件类型");
            return;
        }
        // The send methods take a file path, so the content uri has to resolve to a non-empty path
        // first.
        String filePath = CommonUtils.getFilePathFromUri(getApplicationContext(), contentUri);
        if (TextUtils.isEmpty(filePath)) {
            showToast("文件处理失败");
            return;
        }

        // Images go as image messages and videos as sight messages. Any other MIME type falls
        // through and nothing is sent or shown.
        if (fileType.startsWith("image/")) {
            IMManager.getInstance().sendImageMessage(Conversation.ConversationType.PRIVATE, user_id, filePath, new IRongCoreCallback.ISendMediaMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    // A successful image send is appended through event 1010. Errors, cancels and
                    // progress are not reported to the user.
                    EventBusUtils.post(new EventMessage<>(1010, message));
                }

                @Override
                public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {

                }

                @Override
                public void onCanceled(Message message) {

                }

                @Override
                public void onProgress(Message message, int i) {

                }
            });
        } else if (fileType.startsWith("video/")) {
            // The duration in whole seconds is passed as the sight message's duration. It is 0
            // when the metadata cannot be read.
            int videoSize = getVideoDuration(filePath);
            IMManager.getInstance().sendSightMessage(Conversation.ConversationType.PRIVATE, user_id, filePath, videoSize, new IRongCoreCallback.ISendMediaMessageCallback() {
                @Override
                public void onAttached(Message message) {
                    // The loading popup appears once the message is attached. Both onSuccess and
                    // onError dismiss it, but onCanceled does not.
                    runOnUiThread(() -> {
                        showLoading("发送中,请稍后...");
                    });
                }

                @Override
                public void onSuccess(Message message) {
                    EventBusUtils.post(new EventMessage<>(1010, message));
                    runOnUiThread(() -> {
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    });
                }

                @Override
                public void onProgress(Message message, int i) {

                }

                @Override
                public void onCanceled(Message message) {

                }

                @Override
                public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                    runOnUiThread(() -> {
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    });
                }
            });
        }
    }

    /**
     * Reads the duration in milliseconds and truncates it to seconds; for example, 12,999 ms gives
     * 12. A missing duration makes Long.parseLong throw, which is caught, leaving 0. The retriever
     * is released in finally in either case.
     */
    private int getVideoDuration(String filePath) {
        int videoSize = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(filePath);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationInMillis = Long.parseLong(duration);
            videoSize = (int) (durationInMillis / 1000); // 转换为秒
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return videoSize;
    }


    /**
     * Pages backwards through local history. The anchor is the sent time of the oldest loaded
     * message, at index 0, or 0 on first load. With DESCEND order and the count set to size, each
     * page holds up to size messages older than the anchor.
     */
    private void getMoreMessages(int size, boolean isFirst) {
        if (isFirst) {
            mMessageList.clear();
        }
        long sentTime = 0;
        if (mMessageList.size() > 0) {
            sentTime = mMessageList.get(0).getMessage().getSentTime();
        }
        HistoryMessageOption option = new HistoryMessageOption();
        option.setDataTime(sentTime);
        option.setOrder(HistoryMessageOption.PullOrder.DESCEND);
        option.setCount(size);
        RongCoreClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, user_id, option, new IRongCoreCallback.IGetMessageCallback() {
            @Override
            public void onComplete(List<Message> selectMessagesList, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                //数据处理
                if (selectMessagesList.size() < 20) {
                    isHas_more = false;
                }
                // A page comes back newest first, and each message is inserted at index 0. For
                // example, a page [m30..m11] ends up as m11..m30, placed ahead of the newer
                // messages already loaded.
                for (int i = 0; i < selectMessagesList.size(); i++) {
                    Message message = selectMessagesList.get(i);
                    UiMessage uiMessage = new UiMessage(message);
                    //处理当前时间显示
                    if (last_sent_time - message.getSentTime() > 60 * 3 * 1000) {
                        last_sent_time = message.getSentTime();
                        uiMessage.setShowTime(true);
                    } else {
                        uiMessage.setShowTime(false);
                    }
                    mMessageList.add(0, uiMessage);
                }
                mAdapter.notifyDataSetChanged();
                if (isFirst) {
                    // Only the first load jumps to the newest message. Later pages keep the list's
                    // scroll handling as it is.
                    recycler.scrollToPosition(mMessageList.size() - 1);
                }
                // Ends the pull-to-refresh spinner. This is also called on the first load, when no
                // refresh is running.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        switch (message.getCode()) {
            case 1018:
                // Event 1018 closes the microphone rationale popup, if one was created.
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
            case 1010:
                /**
                 * 消息监听处理 这里可能是自己发送后的消息或者是接收到消息
                 * 这里与约定的会话id.比较,符合的处理 不符合的去消息列表处理
                 */
                Message new_message = (Message) message.getData();
                // Only messages for this conversation's target are appended. The same time-label
                // rule applies; for a message newer than last_sent_time the difference is
                // negative, so it gets no label.
                if (new_message.getTargetId().equals(user_id)) {//符合的就是 当前窗口的
                    UiMessage uiMessage = new UiMessage(new_message);
                    //处理当前时间显示
                    if (last_sent_time - new_message.getSentTime() > 60 * 3 * 1000) {
                        last_sent_time = new_message.getSentTime();
                        uiMessage.setShowTime(true);
                    } else {
                        uiMessage.setShowTime(false);
                    }
                    mMessageList.add(uiMessage);
                    mAdapter.notifyDataSetChanged();
                    recycler.scrollToPosition(mMessageList.size() - 1);
                }
                //并清理会话消息
                RongCoreClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, user_id, new IRongCoreCallback.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

                    }
                });
                break;
            case 1041:
                //直接追加到当前会话列表
                Message added_message = (Message) message.getData();
                UiMessage addedUiMessage = new UiMessage(added_message);
                //处理当前时间显示
                if (last_sent_time - added_message.getSentTime() > 60 * 3 * 1000) {
                    last_sent_time = added_message.getSentTime();
                    addedUiMessage.setShowTime(true);
                } else {
                    addedUiMessage.setShowTime(false);
                }
                mMessageList.add(addedUiMessage);
                mAdapter.notifyDataSetChanged();
                recycler.scrollToPosition(mMessageList.size() - 1);
                break;
            case 1096:
                //关闭加载框并隐藏视频封面
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                if (videoPopup != null) {
                    videoPopup.hideImage();
                }
                break;
            case 1148:
                if (loadingPopup != null) {
                    // Event 1148 dismisses the loading popup immediately, with an empty follow-up
                    // action.
                    loadingPopup.delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Any loading popup is dismissed before the base class shows the error.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open video popup before the EventBus registration is removed.
        if (videoPopup != null) {
            videoPopup.dismiss();
        }
        EventBusUtils.unregister(this);
    }

    /**
     * 点击语音消息
     *
     * @param message
     */
    public void onAudioClick(Message message) {
        // Any voice that is already playing blocks a new one, including the same message, so
        // tapping a playing bubble shows a toast instead of stopping it.
        HQVoiceMessage content = (HQVoiceMessage) message.getContent();
        if (AudioPlayManager.getInstance().isPlaying()) {
            showToast("语音播放中。。");
            return;
        }
        // Voice playback is refused while the audio channel is in VoIP mode.
        if (AudioPlayManager.getInstance().isInVOIPMode(getApplication())) {//当前是否处于VoIP模式
            showToast("声音通道被占用，请稍后再试");
            return;
        }
        // 未下载下来的话，先下载
        playOrDownloadHQVoiceMsg(message);
    }

    private void playOrDownloadHQVoiceMsg(Message message) {
        boolean needDownload = true;
        HQVoiceMessage hqVoiceMsg = (HQVoiceMessage) message.getContent();
        // The file counts as present only if the local path is non-null, its string is non-empty,
        // and the file exists. Otherwise the voice is downloaded before it is played.
        if (hqVoiceMsg.getLocalPath() != null && !TextUtils.isEmpty(hqVoiceMsg.getLocalPath().toString()) && FileUtils.isFileExistsWithUri(getApplication(), hqVoiceMsg.getLocalPath())) {
            needDownload = false;
        }
        if (needDownload) {
            // 手机上没有音频文件,需要下载
            downloadHQVoiceMsg(message);
        } else {
            playVoiceMessage(message);
        }
    }

    private void downloadHQVoiceMsg(Message message) {
        // On success, the callback plays the message it receives, which shadows the parameter;
        // playVoiceMessage reads the local path from that message. Download errors and cancels are
        // not shown to the user.
        RongIMClient.getInstance().downloadMediaMessage(message, new IRongCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                playVoiceMessage(message);
            }

            @Override
            public void onProgress(Message message, int i) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onCanceled(Message message) {

            }
        });
    }

    private void playVoiceMessage(Message message) {
        // Without a local path, nothing is played and there is no feedback.
        Uri uri = ((HQVoiceMessage) message.getContent()).getLocalPath();
        if (uri != null) {
            AudioPlayManager.getInstance().startPlay(getApplication(), uri, new IAudioPlayListener() {
                @Override
                public void onStart(Uri playUri) {
                    //开始播放，设置已收听
                    message.getReceivedStatus().setListened();
                    // Playback start marks the voice as listened and saves that status through the
                    // SDK, with no result callback.
                    RongIMClient.getInstance().setMessageReceivedStatus(message.getMessageId(), message.getReceivedStatus(), null);
                }

                @Override
                public void onComplete(Uri playUri) {

                }

                @Override
                public void onStop(Uri playUri) {
                }
            });
        }
    }

    /**
     * 显示大图
     * @param click_message 点击的消息
     */
    private void showImagePopup(ImageView clickImageView,Message click_message) {
        List<String> images = new ArrayList<>();
        int current_message_picture_key = 0;
        for (int i = 0; i < mMessageList.size(); i++) {
            Message message = mMessageList.get(i).getMessage();
            if (message.getObjectName().equals("RC:ImgMsg")) {
                images.add(IMHelper.getLargeImageUri((ImageMessage) message.getContent()).toString());
                if (message.getMessageId() == click_message.getMessageId()) {
                    current_message_picture_key = images.size() - 1;
                }
            }
        }

        PhotoPreview.with(mActivity)
                .sources(images)
                .defaultShowPosition(current_message_picture_key)
                .onLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(int position, FrameLayout viewGroup, ImageView imageView) {
                        return false;
                    }
                }).build().show(clickImageView);
    }
}
