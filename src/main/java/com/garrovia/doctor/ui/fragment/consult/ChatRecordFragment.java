/*
 * Shows one patient's group chat history in a pull-to-refresh list and opens details for tapped
 * items. Startup runs a chain: the patient id and cached assistant ids go to the presenter, and
 * the dialogue result supplies the group id and avatars. The group member list then fills a
 * uid-to-member map, and only after that is the newest page of history fetched. Older pages load
 * on pull-down, and messages posted on the event bus are appended at the bottom. All these paths
 * share mMessageList, which backs the adapter, and last_sent_time, which decides which rows show a
 * time label.
 */
package com.garrovia.doctor.ui.fragment.consult;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.consult.ChatRecordContract;
import com.garrovia.doctor.core.bean.consult.ChatGroupUserBean;
import com.garrovia.doctor.core.bean.consult.DialogueInfoBean;
import com.garrovia.doctor.core.bean.consult.UserPatientBean;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.consult.ChatRecordPresenter;
import com.garrovia.doctor.ui.consult.ConsultationInfoActivity;
import com.garrovia.doctor.ui.home.PrescriptionOrderActivity;
import com.garrovia.doctor.ui.ryim.Message.ChatInquirySheetMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatPrescriptionMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatPromptMessage;
import com.garrovia.doctor.ui.ryim.adapter.ConversationAdapter;
import com.garrovia.doctor.ui.ryim.business.IMHelper;
import com.garrovia.doctor.ui.ryim.listener.IAudioPlayListener;
import com.garrovia.doctor.ui.ryim.manager.AudioPlayManager;
import com.garrovia.doctor.ui.ryim.manager.AudioRecordManager;
import com.garrovia.doctor.ui.ryim.model.ChatInquirySheetInfoData;
import com.garrovia.doctor.ui.ryim.model.UiMessage;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRecordFragment extends BaseFragment<ChatRecordPresenter> implements ChatRecordContract.View {
    private int assistant_doctor_id;
    private int assistant_id;
    private int dialogue_id;
    /**
     * Keyed by sender user id and filled by show_get_group_user_success. It is read to set each
     * row's nickname and avatar, so a sender missing from it gets neither from here.
     */
    private Map<String, ChatGroupUserBean> groupUserBeanList = new HashMap<>();
    /**
     * Sent time in milliseconds of the last row given a time label; it starts at the moment the
     * fragment initialises.
     */
    private long last_sent_time;
    private ACache mACache;
    private ConversationAdapter mAdapter;
    private String my_avatar;
    private String patient_avatar;
    private int patient_id;
    private String patient_name;
    private PermissionTopPopup permissionTopPopup;
    @BindView(R.id.conversation_recyler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    /**
     * Group conversation id, null until show_initDialogueInfo_success runs; every history fetch
     * and unread-clear uses it.
     */
    private String targetId;
    private int uid;
    private int type = 1;
    /**
     * Becomes false once a history page comes back with fewer than 20 messages. After that,
     * pull-down only reports that there is no more data.
     */
    private boolean isHas_more = true;
    /**
     * Ordered oldest first; positions from the adapter index straight into it.
     */
    private List<UiMessage> mMessageList = null;

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * The patient id travels in the arguments bundle, and initEventAndData reads it back with 0 as
     * the default.
     */
    public static ChatRecordFragment newInstance(int patient_id) {
        ChatRecordFragment chatRecordFragment = new ChatRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("patient_id", patient_id);
        chatRecordFragment.setArguments(bundle);
        return chatRecordFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_record;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        AudioRecordManager.getInstance().setConversationType(Conversation.ConversationType.GROUP);
        if (getArguments() != null) {
            this.patient_id = getArguments().getInt("patient_id", 0);
        }
        // Seeding with the current time means the newest loaded message gets a label only if it is
        // more than three minutes old.
        this.last_sent_time = System.currentTimeMillis();
        this.mMessageList = new ArrayList<>();
        ACache aCache = ACache.get(MyApplication.getInstance());
        this.mACache = aCache;
        // ACache values come back as Object and are unboxed to int, so each is checked for null
        // first; a missing key leaves the id at 0.
        if (aCache.getAsObject(Constants.KEY_ACACHE_assistant_id) != null) {
            this.assistant_id = (int) this.mACache.getAsObject(Constants.KEY_ACACHE_assistant_id);
        }
        if (this.mACache.getAsObject(Constants.KEY_ACACHE_assistant_doctor_id) != null) {
            this.assistant_doctor_id = (int) this.mACache.getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
        }
        initConversationAdapter();
        // Starts the loading chain; history is fetched only after both presenter callbacks have
        // run.
        this.mPresenter.initDialogueInfo(this.patient_id, this.assistant_id, this.assistant_doctor_id);
    }

    private void initConversationAdapter() {
        this.mAdapter = new ConversationAdapter(new ArrayList<>());
        this.recycler.setLayoutManager(new LinearLayoutManager(this._mActivity));
        this.recycler.setAdapter(this.mAdapter);
        this.mAdapter.setEmptyView(R.layout.view_common_empty_content);
        // Transparent 15 dp dividers serve only as spacing between rows.
        this.recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this._mActivity).size(DensityUtil.dp2px(15.0f)).colorResId(R.color.transparent).build());
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down loads 20 older messages while more may exist. When offline, the
                // spinner is stopped at once so it does not hang.
                if (ChatRecordFragment.this.isHas_more) {
                    if (CommonUtils.isNetworkConnected()) {
                        ChatRecordFragment.this.getMoreMessages(20, false);
                        return;
                    } else {
                        ChatRecordFragment.this.showNoNetworkToast();
                        ChatRecordFragment.this.refreshLayout.finishRefresh();
                        return;
                    }
                }
                ChatRecordFragment.this.refreshLayout.finishRefresh();
                ChatRecordFragment.this.showToast("没有更多数据了");
            }
        });
        // Only pull-down for older history is used; the bottom of the list never loads more.
        this.refreshLayout.setEnableLoadMore(false);
        // These ids receive child clicks. The listener below branches on the message type, not on
        // which id was tapped.
        this.mAdapter.addChildClickViewIds(R.id.conversation_right_consultation_form_click, R.id.conversation_left_consultation_form_click, R.id.conversation_right_prescription_click, R.id.conversation_left_illness_case, R.id.conversation_left_sight_content, R.id.rc_right_voice_bg, R.id.rc_left_voice_bg, R.id.conversation_right_image_content, R.id.conversation_left_image_content, R.id.conversation_left_video_content, R.id.conversation_right_sight_content);
        this.mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The position indexes mMessageList directly, which works because the adapter was
                // given this same list.
                Message message = ChatRecordFragment.this.mMessageList.get(position).getMessage();
                if (message.getObjectName().equals("HD:ChatInquirySheet")) {
                    ChatInquirySheetMessage chatInquirySheetMessage = (ChatInquirySheetMessage) message.getContent();
                    ChatInquirySheetInfoData chatInquirySheetInfoData = new Gson().fromJson(chatInquirySheetMessage.getConsult_info(), ChatInquirySheetInfoData.class);
                    if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                        // A received sheet of type 6 is not opened; an event with code 1050 is
                        // posted on the event bus instead.
                        if (chatInquirySheetMessage.getType() == 6) {
                            EventBusUtils.post(new EventMessage(1050, 0));
                            return;
                        }
                        Intent intent = new Intent(ChatRecordFragment.this._mActivity, ConsultationInfoActivity.class);
                        intent.putExtra("consult_answer_id", chatInquirySheetMessage.getConsult_answer_id());
                        intent.putExtra("isConversationJoin", 1);
                        intent.putExtra("target_id", ChatRecordFragment.this.targetId);
                        intent.putExtra("my_avatar", ChatRecordFragment.this.my_avatar);
                        intent.putExtra("patient_avatar", ChatRecordFragment.this.patient_avatar);
                        ChatRecordFragment.this.startActivity(intent);
                    } else if (chatInquirySheetMessage.getType() == 2 || chatInquirySheetMessage.getType() == 3) {
                        Intent intent2 = new Intent(ChatRecordFragment.this._mActivity, ConsultationInfoActivity.class);
                        intent2.putExtra("consult_answer_id", chatInquirySheetMessage.getConsult_answer_id());
                        intent2.putExtra("isConversationJoin", 1);
                        intent2.putExtra("target_id", ChatRecordFragment.this.targetId);
                        intent2.putExtra("my_avatar", ChatRecordFragment.this.my_avatar);
                        intent2.putExtra("patient_avatar", ChatRecordFragment.this.patient_avatar);
                        ChatRecordFragment.this.startActivity(intent2);
                    }
                } else if (!message.getObjectName().equals("HD:ChatPrescription")) {
                    if (message.getObjectName().equals("RC:HQVCMsg")) {
                        ChatRecordFragment.this.onAudioClick(message);
                    } else if (message.getObjectName().equals("RC:ImgMsg")) {
                        ImageView imageView = (ImageView) view.findViewById(R.id.conversation_right_image_content);
                        // The preview opens from the image view on the message's side: right for
                        // sent, left for received.
                        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                            imageView = (ImageView) view.findViewById(R.id.conversation_right_image_content);
                        } else {
                            imageView = (ImageView) view.findViewById(R.id.conversation_left_image_content);
                        }
                        Uri largeImageUri = IMHelper.getLargeImageUri((ImageMessage) message.getContent());
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(largeImageUri.toString());
                        // Only the large-image URI is previewed, as a one-item list shown from
                        // index 0. Returning false from the long-click callback leaves long
                        // presses unconsumed.
                        PhotoPreview.with(ChatRecordFragment.this._mActivity).sources(arrayList).defaultShowPosition(0).onLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(int index, FrameLayout customViewRoot, ImageView clickedImage) {
                                return false;
                            }
                        }).build().show(imageView);
                    } else if (message.getObjectName().equals("RC:SightMsg")) {
                        SightMessage sightMessage = (SightMessage) message.getContent();
                        // A sight message without a media URL cannot be played, so a toast is
                        // shown instead of launching the player.
                        if (sightMessage.getMediaUrl() == null || TextUtils.isEmpty(sightMessage.getMediaUrl().toString())) {
                            ChatRecordFragment.this.showToast("视频数据异常");
                            return;
                        }
                        // Rong's sight player activity is started by class name, with the message
                        // and its content passed as extras.
                        ComponentName componentName = new ComponentName(ChatRecordFragment.this._mActivity, "io.rong.sight.player.SightPlayerActivity");
                        Intent intent3 = new Intent();
                        intent3.setComponent(componentName);
                        intent3.putExtra("Message", message);
                        intent3.putExtra("SightMessage", sightMessage);
                        intent3.putExtra("fromSightListImageVisible", false);
                        ChatRecordFragment.this.startActivity(intent3);
                    }
                } else {
                    ChatPrescriptionMessage chatPrescriptionMessage = (ChatPrescriptionMessage) message.getContent();
                    Intent intent4 = new Intent(ChatRecordFragment.this._mActivity, PrescriptionOrderActivity.class);
                    intent4.putExtra("order_id", chatPrescriptionMessage.getOrder_id());
                    ChatRecordFragment.this.startActivity(intent4);
                }
            }
        });
        // From here the adapter holds mMessageList. The rest of the fragment edits that list and
        // calls notifyDataSetChanged instead of handing data to the adapter again.
        this.mAdapter.setNewInstance(this.mMessageList);
    }

    /**
     * Fetches up to count messages from the group conversation and puts them above the rows
     * already shown. With isClear the list is emptied first, which is how the initial load starts
     * from nothing.
     */
    private void getMoreMessages(int count, final boolean isClear) {
        if (isClear) {
            this.mMessageList.clear();
            this.mAdapter.notifyDataSetChanged();
        }
        // Anchors the request at the sent time of the oldest loaded row (index 0), or 0 when
        // nothing is loaded yet. With DESCEND order the page is taken backwards from that time.
        long sentTime = this.mMessageList.size() > 0 ? this.mMessageList.get(0).getMessage().getSentTime() : 0L;
        HistoryMessageOption option = new HistoryMessageOption();
        option.setDataTime(sentTime);
        option.setOrder(HistoryMessageOption.PullOrder.DESCEND);
        option.setCount(count);
        RongCoreClient.getInstance().getMessages(Conversation.ConversationType.GROUP, this.targetId, option, new IRongCoreCallback.IGetMessageCallback() {
            @Override
            public void onComplete(List<Message> list, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                // A short page is taken to mean the start of the history has been reached. The
                // check uses 20, which matches the count both callers pass.
                if (list.size() < 20) {
                    ChatRecordFragment.this.isHas_more = false;
                }
                for (int i = 0; i < list.size(); i++) {
                    Message message = list.get(i);
                    UiMessage uiMessage = new UiMessage(message);
                    // Show a timestamp once more than three minutes lie between messages
                    if (ChatRecordFragment.this.last_sent_time - message.getSentTime() > 180000) {
                        // Worked example: with last_sent_time at 10:00:00, a message sent at
                        // 09:56:00 differs by 240000 ms, so it is labelled and becomes the new
                        // reference. One sent at 09:55:00 then differs by only 60000 ms and gets
                        // no label.
                        ChatRecordFragment.this.last_sent_time = message.getSentTime();
                        uiMessage.setShowTime(true);
                    } else {
                        uiMessage.setShowTime(false);
                    }
                    // Nickname and avatar come from the member map only when the sender is in it.
                    // The startup chain fills the map before the first fetch.
                    if (ChatRecordFragment.this.groupUserBeanList != null && ChatRecordFragment.this.groupUserBeanList.size() > 0 && ChatRecordFragment.this.groupUserBeanList.containsKey(message.getSenderUserId())) {
                        ChatGroupUserBean chatGroupUserBean = ChatRecordFragment.this.groupUserBeanList.get(message.getSenderUserId());
                        uiMessage.setNickname(chatGroupUserBean.getName());
                        uiMessage.setHeadimage(chatGroupUserBean.getAvatar());
                    }
                    // Inserting each message at index 0 reverses a newest-first page, so
                    // mMessageList stays oldest first above the rows already loaded.
                    ChatRecordFragment.this.mMessageList.add(0, uiMessage);
                }
                ChatRecordFragment.this.mAdapter.notifyDataSetChanged();
                // Only the initial load jumps to the newest row; a pull-down does not scroll.
                if (isClear) {
                    ChatRecordFragment.this.recycler.scrollToPosition(ChatRecordFragment.this.mMessageList.size() - 1);
                }
                ChatRecordFragment.this.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        int code = eventMessage.getCode();
        if (code != 1010) {
            if (code != 1018) {
                if (code != 1041) {
                    if (code != 1096) {
                        // Code 1148 closes the loading popup with zero delay and an empty
                        // callback, while 1096 uses a plain dismiss.
                        if (code == 1148 && this.loadingPopup != null) {
                            this.loadingPopup.delayDismissWith(0L, new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                            return;
                        }
                        return;
                    } else if (this.loadingPopup != null) {
                        this.loadingPopup.dismiss();
                        return;
                    } else {
                        return;
                    }
                }
                // Code 1041 appends the message at the bottom without checking its conversation,
                // then scrolls to it.
                Message message = (Message) eventMessage.getData();
                UiMessage uiMessage = new UiMessage(message);
                // An appended message newer than last_sent_time gives a negative difference, so it
                // gets no time label.
                if (this.last_sent_time - message.getSentTime() > 180000) {
                    this.last_sent_time = message.getSentTime();
                    uiMessage.setShowTime(true);
                } else {
                    uiMessage.setShowTime(false);
                }
                Map<String, ChatGroupUserBean> map = this.groupUserBeanList;
                if (map != null && map.size() > 0 && this.groupUserBeanList.containsKey(message.getSenderUserId())) {
                    ChatGroupUserBean chatGroupUserBean = this.groupUserBeanList.get(message.getSenderUserId());
                    uiMessage.setNickname(chatGroupUserBean.getName());
                    uiMessage.setHeadimage(chatGroupUserBean.getAvatar());
                }
                this.mMessageList.add(uiMessage);
                this.mAdapter.notifyDataSetChanged();
                this.recycler.scrollToPosition(this.mMessageList.size() - 1);
                return;
            }
            PermissionTopPopup permissionTopPopup = this.permissionTopPopup;
            if (permissionTopPopup != null) {
                permissionTopPopup.dismiss();
                return;
            }
            return;
        }
        // Code 1010 shows the message only if it belongs to this group. The prompt check and the
        // unread clear below run for any message.
        Message data = (Message) eventMessage.getData();
        if (data.getTargetId().equals(this.targetId)) {
            UiMessage uiMessage = new UiMessage(data);
            if (this.last_sent_time - data.getSentTime() > 180000) {
                this.last_sent_time = data.getSentTime();
                uiMessage.setShowTime(true);
            } else {
                uiMessage.setShowTime(false);
            }
            Map<String, ChatGroupUserBean> map = this.groupUserBeanList;
            if (map != null && map.size() > 0 && this.groupUserBeanList.containsKey(data.getSenderUserId())) {
                ChatGroupUserBean chatGroupUserBean = this.groupUserBeanList.get(data.getSenderUserId());
                uiMessage.setNickname(chatGroupUserBean.getName());
                uiMessage.setHeadimage(chatGroupUserBean.getAvatar());
            }
            this.mMessageList.add(uiMessage);
            this.mAdapter.notifyDataSetChanged();
            this.recycler.scrollToPosition(this.mMessageList.size() - 1);
        }
        // A prompt message reruns the whole loading chain, which ends in a cleared reload of the
        // history.
        if (data.getObjectName().equals("HD:ChatPrompt")) {
            ChatPromptMessage chatPromptMessage = (ChatPromptMessage) data.getContent();
            this.mPresenter.initDialogueInfo(this.patient_id, this.assistant_id, this.assistant_doctor_id);
        }
        // Marks this group's messages as read; both outcomes are ignored.
        RongCoreClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, this.targetId, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
            }

            @Override
            public void onSuccess(Boolean bool) {
            }
        });
    }

    @Override
    public void show_initDialogueInfo_success(DialogueInfoBean dialogueInfoBean) {
        this.targetId = dialogueInfoBean.getDialogue_group_id();
        this.uid = dialogueInfoBean.getUid();
        this.dialogue_id = dialogueInfoBean.getDialogue().getDialogue_id();
        UserPatientBean user_patient = dialogueInfoBean.getUser_patient();
        this.patient_name = user_patient.getPatient_name();
        this.patient_avatar = user_patient.getPatient_avatar();
        this.my_avatar = ACache.get(this._mActivity).getAsString(Constants.KEY_ACACHE_doctor_avatar);
        this.mPresenter.get_group_user(this.targetId);
    }

    @Override
    public void show_get_group_user_success(List<ChatGroupUserBean> list) {
        // Members are keyed by uid, which lookups compare with the message sender id. A later
        // duplicate uid replaces the earlier entry, and a null or empty list leaves the map
        // unchanged.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ChatGroupUserBean chatGroupUserBean = list.get(i);
                this.groupUserBeanList.put(chatGroupUserBean.getUid(), chatGroupUserBean);
            }
        }
        // Once the conversation is found, its unread status is cleared. A failure is only logged,
        // and this async call does not hold back the history load below.
        RongCoreClient.getInstance().getConversation(Conversation.ConversationType.GROUP, this.targetId, new IRongCoreCallback.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                Log.e("getConversation", "获取会话成功");
                RongCoreClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, ChatRecordFragment.this.targetId, new IRongCoreCallback.ResultCallback<Boolean>() {
                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                    }

                    @Override
                    public void onSuccess(Boolean bool) {
                    }
                });
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                Log.e("getConversation", "获取会话失败");
            }
        });
        // Initial load: empties the list, fetches the newest 20 messages and scrolls to the
        // bottom.
        getMoreMessages(20, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus joined in initEventAndData, so events stop reaching the
        // destroyed fragment.
        EventBusUtils.unregister(this);
    }

    /**
     * Plays a voice message only when no other audio is playing and the audio channel is not held
     * by a VoIP call; otherwise a toast explains why.
     */
    public void onAudioClick(Message message) {
        HQVoiceMessage content = (HQVoiceMessage) message.getContent();
        if (AudioPlayManager.getInstance().isPlaying()) {
            showToast("语音播放中。。");
        } else if (AudioPlayManager.getInstance().isInVOIPMode(this._mActivity.getApplication())) {
            showToast("声音通道被占用，请稍后再试");
        } else {
            playOrDownloadHQVoiceMsg(message);
        }
    }

    private void playOrDownloadHQVoiceMsg(Message message) {
        boolean needDownload = true;
        HQVoiceMessage hqVoiceMessage = (HQVoiceMessage) message.getContent();
        // The voice file is played from disk only when the message has a non-empty local path
        // whose file exists. Otherwise it is downloaded first.
        if (hqVoiceMessage.getLocalPath() != null && !TextUtils.isEmpty(hqVoiceMessage.getLocalPath().toString()) && FileUtils.isFileExistsWithUri(this._mActivity.getApplication(), hqVoiceMessage.getLocalPath())) {
            needDownload = false;
        }
        if (needDownload) {
            downloadHQVoiceMsg(message);
        } else {
            playVoiceMessage(message);
        }
    }

    private void downloadHQVoiceMsg(Message message) {
        // On success the message returned by the download is played. Progress, cancel and error
        // are ignored, so a failed download plays nothing.
        RongIMClient.getInstance().downloadMediaMessage(message, new IRongCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onProgress(Message downloadingMessage, int progress) {
            }

            @Override
            public void onCanceled(Message canceledMessage) {
            }

            @Override
            public void onSuccess(Message downloadedMessage) {
                ChatRecordFragment.this.playVoiceMessage(downloadedMessage);
            }

            @Override
            public void onError(Message failedMessage, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void playVoiceMessage(Message message) {
        Uri localPath = ((HQVoiceMessage) message.getContent()).getLocalPath();
        // With no local path, nothing plays.
        if (localPath != null) {
            AudioPlayManager.getInstance().startPlay(this._mActivity.getApplication(), localPath, new IAudioPlayListener() {
                @Override
                public void onStart(Uri uri) {
                    // When playback starts, the message is marked listened both on the object and
                    // in Rong's stored received status. The null argument means no result
                    // callback.
                    message.getReceivedStatus().setListened();
                    RongIMClient.getInstance().setMessageReceivedStatus(message.getMessageId(), message.getReceivedStatus(), null);
                }

                @Override
                public void onComplete(Uri uri) {
                }

                @Override
                public void onStop(Uri uri) {
                }
            });
        }
    }

    /**
     * Reruns the loading chain from initDialogueInfo, which ends in a cleared reload of the
     * history.
     */
    public void refresh() {
        this.mPresenter.initDialogueInfo(this.patient_id, this.assistant_id, this.assistant_doctor_id);
    }
}
