/*
 * Runs one group chat screen between the signed-in account and a patient: a header of patient
 * details, a message list that pages back on pull-down, a text, voice and media input bar, and a
 * collapsible grid of action menus. initEventAndData registers launchers and listeners, reads
 * assistant permission flags from ACache and asks the presenter for dialogue info.
 * show_initDialogueInfo_success stores targetId and fills header and menus, then requests group
 * members; that callback clears unread state and loads the newest 20 messages. Messages arrive as
 * EventBus events 1010 and 1041 and are appended to mMessageList, which backs the message adapter.
 * Most IM calls read targetId, so they need that first load to have finished.
 */
package com.garrovia.doctor.ui.ryim;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.ryim.ConversationContract;
import com.garrovia.doctor.core.bean.RecallMessageBean;
import com.garrovia.doctor.core.bean.consult.ChatGroupUserBean;
import com.garrovia.doctor.core.bean.consult.CreateRoomBean;
import com.garrovia.doctor.core.bean.consult.DialogueInfoBean;
import com.garrovia.doctor.core.bean.consult.LinkPatientListBean;
import com.garrovia.doctor.core.bean.consult.QuickAnswerBean;
import com.garrovia.doctor.core.bean.consult.QuickClassifyBean;
import com.garrovia.doctor.core.bean.consult.UserPatientBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.core.bean.consult.WriteIllnessCaseListBean;
import com.garrovia.doctor.core.bean.my.ArticleBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.HidePatientPopup;
import com.garrovia.doctor.custom.IllnessRecordPopup;
import com.garrovia.doctor.custom.LinkPatientPopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.QuickResponsePopup;
import com.garrovia.doctor.custom.SelectWithCancelPopup;
import com.garrovia.doctor.custom.SetInputPopup;
import com.garrovia.doctor.custom.SinglePickerPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.custom.listener.SinglePickerListener;
import com.garrovia.doctor.presenter.ryim.ConversationPresenter;
import com.garrovia.doctor.ui.adapter.consult.ConversationBottomAdapter;
import com.garrovia.doctor.ui.consult.AgoraLiveOneToOneActivity;
import com.garrovia.doctor.ui.consult.ConsultationInfoActivity;
import com.garrovia.doctor.ui.consult.ConsultationSummaryActivity;
import com.garrovia.doctor.ui.consult.PatientProfileActivity;
import com.garrovia.doctor.ui.consult.PrescriptionSendActivity;
import com.garrovia.doctor.ui.consult.QuickResponseActivity;
import com.garrovia.doctor.ui.consult.QuickResponseEditActivity;
import com.garrovia.doctor.ui.consult.SendConsultationFormActivity;
import com.garrovia.doctor.ui.consult.TipoffActivity;
import com.garrovia.doctor.ui.home.PrescriptionActivity;
import com.garrovia.doctor.ui.home.PrescriptionOrderActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticleDetailActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticleSendListActivity;
import com.garrovia.doctor.ui.ryim.Message.ChatArticlesMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatInquirySheetMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatPrescriptionMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatPromptMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatVideoVoiceMessage;
import com.garrovia.doctor.ui.ryim.adapter.ConversationAdapter;
import com.garrovia.doctor.ui.ryim.business.IMHelper;
import com.garrovia.doctor.ui.ryim.listener.IAudioPlayListener;
import com.garrovia.doctor.ui.ryim.manager.AudioPlayManager;
import com.garrovia.doctor.ui.ryim.manager.AudioRecordManager;
import com.garrovia.doctor.ui.ryim.manager.IMManager;
import com.garrovia.doctor.ui.ryim.model.ChatInquirySheetInfoData;
import com.garrovia.doctor.ui.ryim.model.UiMessage;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.utils.RecyclerViewUtil;
import com.garrovia.doctor.utils.SoftKeyBoardListener;
import com.garrovia.doctor.widget.glide.GlideLoader;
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
import io.rong.message.RecallNotificationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view callbacks: each show_*_success method is the second half of a
 * request started with mPresenter, and several of them start the next request in a chain, for
 * example dialogue info, then group users, then message history.
 */
public class ConversationActivity extends BaseActivity<ConversationPresenter> implements ConversationContract.View {

    @BindView(R.id.acty_conversation_name)
    TextView name_txt;

    @BindView(R.id.acty_conversation_sex)
    ImageView sex_image;

    @BindView(R.id.acty_conversation_age)
    TextView age_txt;

    @BindView(R.id.acty_conversation_insure)
    ImageView insure_image;

    @BindView(R.id.acty_conversation_mark_icon)
    ImageView mark_image;

    @BindView(R.id.acty_conversation_link)
    TextView link_txt;

    @BindView(R.id.acty_conversation_type)
    TextView type_txt;

    @BindView(R.id.acty_conversation_times)
    TextView times_txt;

    @BindView(R.id.acty_conversation_consult_info)
    TextView consult_info_txt;

    /**
     * Message list, bound in initConversationAdapter to an adapter whose data is mMessageList,
     * ordered oldest at index 0 and newest at the end.
     */
    @BindView(R.id.conversation_recyler)
    RecyclerView recycler;

    /**
     * Pull-down wrapper around the message list; a refresh fetches the next older page of history
     * rather than reloading, and load-more at the bottom is switched off.
     */
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    /**
     * Press-and-hold voice button; it has no click binding and is driven by
     * mOnVoiceBtnTouchListener, set at the end of initEventAndData.
     */
    @BindView(R.id.acty_conversation_voice)
    ImageView send_voice_btn;

    @BindView(R.id.acty_conversation_image)
    ImageView send_image_btn;

    @BindView(R.id.acty_conversation_face)
    ImageView send_face_btn;

    /**
     * Text input; the TextWatcher in initEventAndData swaps the image button for the send button
     * once it holds non-blank text.
     */
    @BindView(R.id.acty_conversation_content)
    EditText content_txt;

    @BindView(R.id.acty_conversation_send)
    TextView send_txt_btn;

    /**
     * Shown in place of the menu grid, its divider and the input bar when the patient is hidden
     * (is_hide_patients not 0); the other three views are hidden in that state.
     */
    @BindView(R.id.conversation_bottom_hide)
    LinearLayout bottomHide;

    @BindView(R.id.conversation_bottom_recyler)
    RecyclerView bottomRecyler;

    @BindView(R.id.conversation_bottom_recyler_line)
    View bottomRecylerLine;

    @BindView(R.id.conversation_bottom_send)
    LinearLayout bottomSend;

    /**
     * Shared on-disk cache read for the assistant flags and avatars; several click handlers read
     * the same keys again into locals at click time instead of using the fields.
     */
    private ACache mACache;
    /**
     * Message adapter; setNewInstance(mMessageList) at the end of initConversationAdapter hands it
     * the list, so code here mutates mMessageList and then calls notify methods.
     */
    private ConversationAdapter mAdapter;
    /**
     * Menu grid adapter handed mMenuList, whose contents are replaced with either four_menu_list
     * or menu_list when the user expands or collapses the grid.
     */
    private ConversationBottomAdapter mBottomAdapter;
    private RecyclerViewUtil recyclerViewUtil;
    private QuickResponsePopup quickResponsePopup;
    private LinkPatientPopup linkPatientPopup;
    /**
     * Latest permission explanation popup; event 1018 dismisses it, and it is replaced each time a
     * new permission prompt is shown.
     */
    private PermissionTopPopup permissionTopPopup;
    /**
     * Id of the current consultation, taken from dialogue info and sent when the user confirms
     * ending the consultation (menu type 8).
     */
    private int dialogue_id;
    /**
     * Link opened by the insurance icon; empty or null hides the icon and makes its click do
     * nothing.
     */
    private String insure_url;
    //保险弹窗标题
    private String insure_title = "";
    /**
     * Mark state from dialogue info; 0 shows the unmarked icon, any other value the marked one,
     * and show_markPatient_success flips it with 1 - is_mark.
     */
    private int is_mark;
    private String illness_describe;
    /**
     * The single long-press menu allowed at a time; showPopWindows dismisses it before opening
     * another, and each menu action dismisses it through this field.
     */
    private PopupWindow oldPopWindow;
    /**
     * Position passed in the "position" extra (-1 when absent); it is posted back with event 1000
     * each time unread state is cleared.
     */
    private int pos;
    /**
     * Group id of this chat, set from dialogue info; it stays null until the first
     * show_initDialogueInfo_success, and the history, send, call and read-status calls all use it.
     */
    private String targetId;

    private int assistant_doctor_id;
    private int assistant_id;
    /**
     * 1 means the account is an assistant; only then are the power flags and assistant chat quota
     * checked before sending or opening records.
     */
    private int is_assistant;
    private int is_consult_power;
    private int is_patient_power;
    private int patient_id;
    private String patient_name;
    private int quick_response_id;
    private int uid;
    /**
     * 0 blocks sending text, images and voice for an assistant and, once dialogue info loads,
     * replaces the input text with the no-permission message.
     */
    private int assistant_allow_chat;
    /**
     * Remaining assistant send quota: 0 blocks sending, a successful text send lowers it by one
     * when it is above 0, and a negative value neither blocks nor changes. Example: 2 allows two
     * text sends, after which the next attempt shows the limit toast.
     */
    private int assistant_chat_num;

    private String hide_patient_name;
    private int is_hide_patients;
    /**
     * 1 means the consultation is closed; it changes the refund confirmation text and turns "end
     * consultation" into a toast.
     */
    private int is_close_dialogue;

    //上次消息发送时间
    private long last_sent_time;

    private int type = 1;
    /**
     * Cleared when a history page returns fewer than 20 messages; while false, pull-down only
     * stops the spinner and shows a no-more-data toast.
     */
    private boolean isHas_more = true;

    /**
     * Messages shown on screen, oldest first; index positions from adapter click callbacks are
     * used directly as indexes into this list.
     */
    private List<UiMessage> mMessageList = null;
    /**
     * List bound to the menu grid; it holds a copy of either four_menu_list (collapsed, ending in
     * a type -1 entry) or menu_list (expanded, with a type -2 entry).
     */
    private List<DialogueInfoBean.MenuListBean> mMenuList = null;
    private List<DialogueInfoBean.MenuListBean> menu_list = null;
    private List<DialogueInfoBean.MenuListBean> four_menu_list = null;
    /**
     * Group members keyed by uid, filled by show_get_group_user_success; a message whose sender id
     * matches a key gets that member's name and avatar.
     */
    private Map<String, ChatGroupUserBean> groupUserBeanList;//群成员信息
    private String patient_avatar;
    private String my_avatar;
    private ActivityResultLauncher<PickVisualMediaRequest> pickImageOrVideoMedia;//相册选择启动器
    /**
     * Main-thread handler used to delay focusing the input and showing the keyboard by 200 ms
     * after text is put into it.
     */
    private Handler mHandler = new Handler();


    /**
     * Shared result launcher for several screens; its callback branches on the result code only,
     * not on which screen was launched.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    /**
     * No toolbar view is supplied here; leaving the screen is handled by the acty_left_llayout
     * case in onViewClicked.
     */
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Registration is paired with the unregister in onDestroy; without it the 1010 and 1041
        // message events would never reach onReceiveEvent.
        EventBusUtils.register(this);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();

        // Registered during initialisation because the activity result API needs launchers
        // registered before the activity starts; a null uri means nothing was picked, so nothing
        // is sent.
        pickImageOrVideoMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri == null) return;
            operatePicture(uri);
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Keeps the newest message visible when the keyboard pushes the list up by
                // scrolling to the last index.
                recycler.scrollToPosition(mMessageList.size()-1);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });

        // Voice recordings are sent as group-conversation messages, matching the GROUP type used
        // for every other IM call on this screen.
        AudioRecordManager.getInstance().setConversationType(Conversation.ConversationType.GROUP);

        mACache = ACache.get(MyApplication.getInstance());
        // Each cached flag is read only when present; an absent key leaves the field at 0, which
        // counts as not an assistant or as no power.
        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power) != null)
        {
            is_patient_power = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power);
        }
        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power) != null)
        {
            is_consult_power = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power);
        }

        if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null)
        {
            is_assistant = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
        }

        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_id) != null)
        {
            assistant_id = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_id);
        }

        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_doctor_id) != null)
        {
            assistant_doctor_id = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
        }
        // patient_id defaults to 0 when the extra is missing; it is sent with most presenter calls
        // and is replaced when a linked patient is chosen.
        patient_id = getIntent().getIntExtra("patient_id",0);
        pos = getIntent().getIntExtra("position",-1);

        // Time-label anchor: history is walked newest to oldest, and a message gets a time label
        // when it is more than three minutes older than this anchor.
        last_sent_time = System.currentTimeMillis();
        // The lists are created before the two adapters are set up because initConversationAdapter
        // and initBottomAdapter hand these instances to them.
        mMessageList = new ArrayList<>();
        mMenuList = new ArrayList<>();
        menu_list = new ArrayList<>();
        four_menu_list = new ArrayList<>();
        groupUserBeanList = new HashMap<>();
        initConversationAdapter();
        initBottomAdapter();

        content_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means text made only of spaces still counts as empty, so "  " keeps the
                // image button visible and the send button hidden.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    send_image_btn.setVisibility(View.VISIBLE);
                    send_txt_btn.setVisibility(View.GONE);
                } else {
                    send_image_btn.setVisibility(View.GONE);
                    send_txt_btn.setVisibility(View.VISIBLE);
                }
            }
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A finished call returns RESULT_FINISH_LIVE; its close_msg is shown in a prompt
                // that only its confirm button can close.
                if (result.getResultCode()== Constants.RESULT_FINISH_LIVE){
                    if (result.getData()!=null) {
                        String close_msg = result.getData().getStringExtra("close_msg");
                        TextPromptPopup textPromptPopup = new TextPromptPopup(mActivity, new TextPromptPopup.TextPromptListener() {
                            @Override
                            public void onConfirm() {
                            }
                        }, "提示", close_msg);
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(textPromptPopup)
                                .show();
                    }
                }

                // RESULT_OK (for example from the patient profile or an article detail) reloads
                // dialogue info with isRefresh true, so the header is updated but menus, members
                // and history are left as they are.
                if (result.getResultCode()==RESULT_OK){
                    mPresenter.initDialogueInfo(patient_id,assistant_id,assistant_doctor_id,true);
                }

                if (result.getResultCode() == Constants.RESULT_QUICK_REPONSE){
                    // Reloads quick replies for quick_response_id, the category last chosen in the
                    // quick reply popup, so edits made on the quick reply screens show up.
                    mPresenter.getQuickList(quick_response_id);
                }

                if (result.getResultCode() == Constants.RESULT_SEND_ARTICLE){
                    if (result.getData()!=null){
                        // The chosen article comes back as the "info" extra and is turned into an
                        // article chat message built from its fields.
                        ArticleBean.ArticleListBean mArticleBean = (ArticleBean.ArticleListBean) result.getData().getSerializableExtra("info");

                        ChatArticlesMessage chatArticlesMessage = ChatArticlesMessage.obtain(mArticleBean.getId(),mArticleBean.getTitle(),mArticleBean.getSource(),mArticleBean.getSource_id(),mArticleBean.getCreate_time_text(),mArticleBean.getStatus_text(),mArticleBean.getContent_text());

                        IMManager.getInstance().sendChatArticlesMessage(targetId,chatArticlesMessage, new IRongCoreCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                                // A successful send is posted as event 1010, so onReceiveEvent
                                // appends it like any other new message; a failed send is not
                                // shown.
                                EventBusUtils.post(new EventMessage<Message>(1010,message));
                            }

                            @Override
                            public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {

                            }
                        });
                    }
                }
            }
        });

        send_voice_btn.setOnTouchListener(mOnVoiceBtnTouchListener);

        // Starts the load chain: dialogue info, then group members, then the first history page,
        // with isRefresh false so the menus are built.
        mPresenter.initDialogueInfo(patient_id,assistant_id,assistant_doctor_id,false);
    }


    private void initConversationAdapter() {
        mAdapter = new ConversationAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_common_empty_content);
        // Adds a 15 dp transparent gap between message rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(15))
                .colorResId(R.color.transparent)
                .build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Each branch calls finishRefresh itself or through getMoreMessages, so the
                // pull-down spinner stops whether paging runs, has no network or has nothing left.
                if (isHas_more){
                    if (CommonUtils.isNetworkConnected()) {
                        getMoreMessages(20,false);
                    }else{
                        showNoNetworkToast();
                        refreshLayout.finishRefresh();
                    }
                }else {
                    refreshLayout.finishRefresh();
                    showToast("没有更多数据了");
                }
            }
        });
        refreshLayout.setEnableLoadMore(false);

        mAdapter.addChildClickViewIds(
                R.id.conversation_right_consultation_form_click,
                R.id.conversation_left_consultation_form_click,
                R.id.conversation_right_prescription_click,
                R.id.conversation_left_illness_case,
                R.id.conversation_left_sight_content,
                R.id.rc_right_voice_bg,
                R.id.rc_left_voice_bg,
                R.id.conversation_right_image_content,
                R.id.conversation_left_image_content,
                R.id.conversation_right_sight_content,
                R.id.conversation_recall_txt,
                R.id.conversation_right_article_layout
                );
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter position indexes mMessageList directly, and the branch is chosen by
                // the message object name.
                Message message = mMessageList.get(position).getMessage();
                if (message.getObjectName().equals("HD:ChatInquirySheet")){
                    ChatInquirySheetMessage content = (ChatInquirySheetMessage) message.getContent();
                    ChatInquirySheetInfoData chatInquirySheetInfoData = new Gson().fromJson(content.getConsult_info(), ChatInquirySheetInfoData.class);
                    // Received inquiry sheets of type 6 open the patient profile and need patient
                    // power; other received types open the consultation record and need consult
                    // power. Sent sheets open the record only for types 2 and 3.
                    if (message.getMessageDirection() == Message.MessageDirection.RECEIVE){
                        if (content.getType()==6) {
                            if (is_assistant == 1 && is_patient_power == 0) {
                                showToast("暂无此权限");
                                return;
                            }
                            Intent intent = new Intent(ConversationActivity.this, PatientProfileActivity.class);
                            intent.putExtra("patient_id", patient_id);
                            intent.putExtra("isConversationJoin", 1);
                            // Opened through the launcher so that a RESULT_OK from the profile
                            // reloads the header.
                            launcher.launch(intent);
                        } else {
                            if (is_assistant == 1 && is_consult_power == 0) {
                                showToast("暂无此权限");
                                return;
                            }
                            Intent intent = new Intent(ConversationActivity.this, ConsultationInfoActivity.class);
                            intent.putExtra("consult_answer_id", content.getConsult_answer_id());
                            intent.putExtra("isConversationJoin", 1);
                            intent.putExtra("target_id", targetId);
                            intent.putExtra("my_avatar", my_avatar);
                            intent.putExtra("patient_avatar", patient_avatar);
                            startActivity(intent);
                        }
                    }else {
                        if (content.getType()==2||content.getType()==3){
                            if (is_assistant == 1 && is_consult_power == 0) {
                                showToast("暂无此权限");
                                return;
                            }
                            Intent intent = new Intent(ConversationActivity.this, ConsultationInfoActivity.class);
                            intent.putExtra("consult_answer_id",content.getConsult_answer_id());
                            intent.putExtra("isConversationJoin",1);
                            intent.putExtra("target_id",targetId);
                            intent.putExtra("my_avatar", my_avatar);
                            intent.putExtra("patient_avatar", patient_avatar);
                            startActivity(intent);
                        }
                    }
                }else if (message.getObjectName().equals("HD:ChatPrescription")){
                    ChatPrescriptionMessage content =  (ChatPrescriptionMessage)message.getContent();
                    Intent intent = new Intent(ConversationActivity.this, PrescriptionOrderActivity.class);
                    intent.putExtra("order_id",content.getOrder_id());
                    startActivity(intent);
                }else if (message.getObjectName().equals("RC:HQVCMsg")){
                    onAudioClick(message);
                }else if (message.getObjectName().equals("RC:ImgMsg")){
                    ImageView imageView = view.findViewById(R.id.conversation_right_image_content);
                    if (message.getMessageDirection() == Message.MessageDirection.SEND){
                        imageView = view.findViewById(R.id.conversation_right_image_content);
                    }else{
                        imageView = view.findViewById(R.id.conversation_left_image_content);
                    }
                    showImagePopup(imageView,message);
                }else if (message.getObjectName().equals("RC:SightMsg")){
                    SightMessage sightMessage = (SightMessage) message.getContent();
                    // A sight message with no media uri, or an empty one, gets an error toast
                    // instead of opening the player.
                    if (sightMessage.getMediaUrl() == null || TextUtils.isEmpty(sightMessage.getMediaUrl().toString())) {
                        showToast("视频数据异常");
                        return;
                    }
                    // The player activity is named by a string, so it is resolved when the intent
                    // starts; it receives the full message and its sight content as extras.
                    ComponentName componentName = new ComponentName(ConversationActivity.this, "io.rong.sight.player" + ("." + "SightPlayerActivity"));
                    Intent intent = new Intent();
                    intent.setComponent(componentName);
                    intent.putExtra("Message", message);
                    intent.putExtra("SightMessage", sightMessage);
                    intent.putExtra("fromSightListImageVisible",false);
                    startActivity(intent);
                }else if (message.getObjectName().equals("RC:RcNtf")){
                    // Tapping a recall notice whose original was text puts that text back into the
                    // input with the cursor at the end; recalled non-text messages do nothing.
                    RecallNotificationMessage mRecallNotificationMessage = (RecallNotificationMessage) message.getContent();
                    if (mRecallNotificationMessage.getOriginalObjectName().equals("RC:TxtMsg")){
                        TextMessage mRecallTxtMsg = (TextMessage) mRecallNotificationMessage.getOriginalMessageContent();
                        content_txt.setText(mRecallTxtMsg.getContent());
                        content_txt.setSelection(mRecallTxtMsg.getContent().length());

                        // Focusing and opening the keyboard runs after a 200 ms delay on mHandler
                        // rather than inside the click callback.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                content_txt.requestFocus();
                                InputMethodManager imm = (InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(content_txt, 2);
                                imm.toggleSoftInput(2, 1);
                            }
                        }, 200);
                    }
                }else if (message.getObjectName().equals("HD:ChatArticles")){
                    ChatArticlesMessage content = (ChatArticlesMessage)message.getContent();
                    Intent intent = new Intent(ConversationActivity.this,PatientEducationArticleDetailActivity.class);
                    intent.putExtra("article_id",content.getId());
                    intent.putExtra("source",content.getSource());
                    intent.putExtra("source_id",content.getSource_id());
                    intent.putExtra("send_type",1);
                    // The article opens with send_type 1 through the launcher, so a RESULT_OK or
                    // RESULT_SEND_ARTICLE from it is handled by the shared callback.
                    launcher.launch(intent);
                }
            }
        });

        mAdapter.addChildLongClickViewIds(
                R.id.conversation_prompt,
                R.id.conversation_recall_txt,
                R.id.conversation_right_txt_content,
                R.id.rc_right_voice_bg,
                R.id.conversation_right_image_content,
                R.id.conversation_right_sight_content,
                R.id.conversation_right_video_layout,
                R.id.conversation_right_recipe_layout,
                R.id.conversation_right_article_layout,
                R.id.conversation_right_consultation_form_click,
                R.id.conversation_left_image_content,
                R.id.conversation_right_prescription_click,
                R.id.conversation_left_txt_content,
                R.id.rc_left_voice_bg,
                R.id.conversation_left_image_content,
                R.id.conversation_left_sight_content,
                R.id.conversation_left_video_layout,
                R.id.conversation_left_consultation_form_click,
                R.id.conversation_left_illness_case_click);
        // The menu is anchored on the bubble view that matches the type and direction, so it lines
        // up with the bubble rather than the whole row; prescription messages get no menu.
        mAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                UiMessage uiMessage = mMessageList.get(position);
                if (uiMessage.getObjectName().equals("RC:TxtMsg")){
                    if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND){
                        TextView content_txt = view.findViewById(R.id.conversation_right_txt_content);
                        showPopWindows(content_txt,uiMessage,position);
                    }else {
                        TextView content_txt = view.findViewById(R.id.conversation_left_txt_content);
                        showPopWindows(content_txt,uiMessage,position);
                    }
                }else if (uiMessage.getObjectName().equals("RC:HQVCMsg")){
                    if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND){
                        TextView content_txt = view.findViewById(R.id.rc_right_voice_bg);
                        showPopWindows(content_txt,uiMessage,position);
                    }else {
                        TextView content_txt = view.findViewById(R.id.rc_left_voice_bg);
                        showPopWindows(content_txt,uiMessage,position);
                    }
                }else if (uiMessage.getObjectName().equals("RC:ImgMsg")){
                    if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND){
                        ImageView content_txt = view.findViewById(R.id.conversation_right_image_content);
                        showPopWindows(content_txt,uiMessage,position);
                    }else {
                        ImageView content_txt = view.findViewById(R.id.conversation_left_image_content);
                        showPopWindows(content_txt,uiMessage,position);
                    }
                }else if (uiMessage.getObjectName().equals("RC:SightMsg")){
                    if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND){
                        ImageView content_txt = view.findViewById(R.id.conversation_right_sight_content);
                        showPopWindows(content_txt,uiMessage,position);
                    }else {
                        ImageView content_txt = view.findViewById(R.id.conversation_left_sight_content);
                        showPopWindows(content_txt,uiMessage,position);
                    }
                }else if (uiMessage.getObjectName().equals("HD:ChatPrescription")){
                    //处方消息不弹出菜单
                }else {
                    // Types without a specific branch anchor the menu on the long-pressed child
                    // view itself.
                    showPopWindows(view,uiMessage,position);
                }
                // Returning true marks the long press as handled.
                return true;
            }
        });

        // Binds mMessageList to the adapter; from here on, history paging and new events change
        // this list and then notify the adapter.
        mAdapter.setNewInstance(mMessageList);
    }

    /**
     * Loads num messages older than the oldest one shown, or starts from time 0 when the list is
     * empty. isFirst clears the list, resets the no-more flag and moves the time anchor back to
     * now.
     */
    private void getMoreMessages(int num,boolean isFirst){
        if (isFirst){
            mMessageList.clear();
            isHas_more = true;
            last_sent_time = System.currentTimeMillis();
        }
        long time = 0;
        if (mMessageList.size()>0){
            Message oldMessage = mMessageList.get(0).getMessage();
            // mMessageList is oldest first, so index 0 holds the earliest loaded message and its
            // sent time marks where the next older page starts.
            time = oldMessage.getSentTime();
        }
        HistoryMessageOption option = new HistoryMessageOption();
        option.setDataTime(time);
        // Results come newest first, and each one is inserted at index 0. Example: shown
        // [m31..m50] and page m30, m29, ..., m11 end as [m11..m30, m31..m50].
        option.setOrder(HistoryMessageOption.PullOrder.DESCEND);
        option.setCount(num);
        RongCoreClient.getInstance().getMessages(Conversation.ConversationType.GROUP, targetId, option, new IRongCoreCallback.IGetMessageCallback() {
            @Override
            public void onComplete(List<Message> list, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (list!=null){
                    // Both callers pass 20, so a page shorter than that means history is used up
                    // and further pull-downs stop fetching.
                    if (list.size()<20){
                        isHas_more = false;
                    }

                    for (int i=0;i<list.size();i++){
                        // Time labels: with the anchor at 12:00, a message at 11:58 gets none (2
                        // min), 11:50 gets one and becomes the new anchor, and 11:49 gets none.
                        Message message = list.get(i);
                        UiMessage uiMessage = new UiMessage(message);

                        //判断相对上次时间差是否超过3分钟，显示时间
                        if (last_sent_time - message.getSentTime() > 60 * 3 * 1000){
                            last_sent_time = message.getSentTime();
                            uiMessage.setShowTime(true);
                        }else{
                            uiMessage.setShowTime(false);
                        }

                        if (groupUserBeanList!=null&&groupUserBeanList.size()>0){
                            if (groupUserBeanList.containsKey(message.getSenderUserId())){
                                ChatGroupUserBean chatGroupUserBean = groupUserBeanList.get(message.getSenderUserId());
                                uiMessage.setNickname(chatGroupUserBean.getName());
                                uiMessage.setHeadimage(chatGroupUserBean.getAvatar());
                            }
                        }

                        mMessageList.add(0,uiMessage);
                    }
                    // Only the first load scrolls to the bottom; older pages are inserted without
                    // scrolling. A null list still reaches finishRefresh below.
                    mAdapter.notifyDataSetChanged();
                    if (recycler!=null&&isFirst){
                        recycler.scrollToPosition(mMessageList.size()-1);
                    }
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initBottomAdapter(){
        mBottomAdapter = new ConversationBottomAdapter(new ArrayList<DialogueInfoBean.MenuListBean>());
        // Menu entries are laid out five per row.
        bottomRecyler.setLayoutManager(new GridLayoutManager(this, 5));
        RecycleGridDivider itemDecoration = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_0)
                .setVerticalSpan(R.dimen.dimens_0)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        bottomRecyler.addItemDecoration(itemDecoration);
        bottomRecyler.setAdapter(mBottomAdapter);
        // Adds a 14 dp transparent gap between grid rows, on top of the zero-span grid divider
        // above.
        bottomRecyler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());
        mBottomAdapter.addChildClickViewIds(R.id.conversation_bottom);
        mBottomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Dispatches on the entry's type: -1 expands and -2 collapses the grid by copying
                // menu_list or four_menu_list into mMenuList; the other types start the matching
                // action, and unknown types only show a toast.
                DialogueInfoBean.MenuListBean menuListBean = mMenuList.get(position);
                if (menuListBean.getType()==-1){
                    mMenuList.clear();
                    mMenuList.addAll(menu_list);
                    mBottomAdapter.notifyDataSetChanged();
                }else if (menuListBean.getType()==-2){
                    mMenuList.clear();
                    mMenuList.addAll(four_menu_list);
                    mBottomAdapter.notifyDataSetChanged();
                }else if (menuListBean.getType()==1){
                    List<String> list = new ArrayList();
                    list.add("开方");
                    list.add("经方验方");
                    SelectWithCancelPopup selectWithCancelPopup = new SelectWithCancelPopup(mActivity, list, new SelectWithCancelPopup.SelectWithCancelListener() {
                        @Override
                        public void onConfirmClick(String content) {
                            if (content.contains("开方")) {
                                // Re-reads the open power and assistant flags from the cache when
                                // the choice is made, shadowing the is_assistant field with a
                                // local.
                                ACache mACache = ACache.get(MyApplication.getInstance());
                                int open_power = 0;
                                if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power) != null) {
                                    open_power = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power);
                                }
                                int is_assistant = 0;
                                if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                                    is_assistant = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                                }
                                if (is_assistant == 1 && open_power == 0) {
                                    showToast("暂无此权限");
                                    return;
                                }
                                //未缓存科室时为1，否则为0
                                int isDepartmentAndDisease = 1;

                                if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) == null) {
                                    isDepartmentAndDisease = 1;
                                } else {
                                    if (TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids))) {
                                        isDepartmentAndDisease = 1;
                                    } else {
                                        isDepartmentAndDisease = 0;
                                    }
                                }
                                // Opens the prescription screen for this patient with
                                // prescription_type 1 and source 2, plus the department flag
                                // worked out above.
                                Intent intent = new Intent(ConversationActivity.this, PrescriptionActivity.class);
                                intent.putExtra("prescription_type", 1);
                                intent.putExtra("patient_id", patient_id);
                                intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease);
                                intent.putExtra("source", 2);
                                startActivity(intent);
                            }
                            if (content.contains("经方验方")) {
                                Intent intent = new Intent(ConversationActivity.this, PrescriptionSendActivity.class);
                                intent.putExtra("targetId", targetId);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(mActivity);
                    builder.isDestroyOnDismiss(true).hasShadowBg(true).moveUpToKeyboard(false).asCustom(selectWithCancelPopup).show();
                }else if (menuListBean.getType()==2){
                    // Fetches the consultation's case list; show_getDialogueConsult_success then
                    // opens the illness record popup prefilled with illness_describe.
                    mPresenter.getDialogueConsult(patient_id);
                }else if (menuListBean.getType()==3){
                    // Fetches quick reply categories; show_classify_success opens the quick reply
                    // popup.
                    mPresenter.classify();
                }else if (menuListBean.getType()==4){
                    Intent intent = new Intent(ConversationActivity.this, SendConsultationFormActivity.class);
                    intent.putExtra("patient_id", patient_id);
                    // Uses startActivityForResult with request code 0, not the launcher; the
                    // chosen form is sent as a chat message in onActivityResult.
                    startActivityForResult(intent, 0);
                }else if (menuListBean.getType()==5){
                    Intent intent = new Intent(ConversationActivity.this, PatientEducationArticleSendListActivity.class);
                    launcher.launch(intent);
                }else if (menuListBean.getType()==6){
                    List<String> list = new ArrayList();
                    list.add("3条");
                    list.add("10条");
                    list.add("15条");
                    list.add("自定义");
                    SinglePickerPopup singlePickerPopup = new SinglePickerPopup(mActivity);
                    singlePickerPopup.setPickerData(list);
                    singlePickerPopup.setCurrentItem(0);
                    singlePickerPopup.setSinglePickerListener(new SinglePickerListener() {
                        @Override
                        public void onItemSelected(int postion, String item) {
                            // Picker rows 0 to 2 give 3, 10 or 15 free messages; row 3 opens an
                            // input and passes its text to Integer.parseInt.
                            if (postion==0){
                                mPresenter.giveImageText(patient_id,3);
                            }else if (postion==1){
                                mPresenter.giveImageText(patient_id,10);
                            }else if (postion==2){
                                mPresenter.giveImageText(patient_id,15);
                            }else if (postion==3){
                                SetInputPopup setRemarkPopup = new SetInputPopup(mActivity, "请输入赠送咨询条数", 2, 100, "", new SetInputPopup.SetInputListener() {
                                    @Override
                                    public void onConfirmClick(String content) {
                                        int nums = Integer.parseInt(content);
                                        mPresenter.giveImageText(patient_id,nums);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                                XPopup.Builder builder = new XPopup.Builder(mActivity);
                                builder.hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(setRemarkPopup).show();
                            }
                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(mActivity);
                    builder.isDestroyOnDismiss(true).asCustom(singlePickerPopup).show();
                }else if (menuListBean.getType()==7){
                    String content = "";
                    // The confirmation text also says the consultation will close when it is
                    // already marked closed; a confirmed refund reloads the header through
                    // show_refund_success.
                    if (is_close_dialogue==1){
                        content = "咨询费将原路退还，同时将关闭咨询，是否确认?";
                    }else {
                        content = "咨询费将原路退还，是否确认?";
                    }
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, content, new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            mPresenter.refund(patient_id);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(mActivity);
                    builder.hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();
                }else if (menuListBean.getType()==8){
                    // Ending is offered only while the consultation is open; confirming sends
                    // dialogue_id, and success only shows a toast.
                    if (is_close_dialogue==1){
                        showToast("咨询已结束");
                    }else {
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确认结束咨询?", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.consultEnd(dialogue_id);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        XPopup.Builder builder = new XPopup.Builder(mActivity);
                        builder.hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();
                    }
                }else if (menuListBean.getType()==9){
                    // Runs only when ClickUtils.isFastClick() returns true. With camera and mic
                    // granted it starts the RTC engine and checks call power with type 2, which
                    // comes back through show_powerCheck_success and then show_createRoom_success.
                    if (ClickUtils.isFastClick()) {
                        boolean canCamera = MyApplication.getInstance().hasPermission(mActivity, Manifest.permission.CAMERA);
                        boolean canVoice = MyApplication.getInstance().hasPermission(mActivity, Manifest.permission.RECORD_AUDIO);
                        if (canCamera && canVoice) {
                            MyApplication.getInstance().initRtcEngine();
                            mPresenter.powerCheck(2,targetId,2);
                        } else {
                            // Without both permissions the request code and explanation depend on
                            // cache markers: both missing uses 2 with a camera and mic note, only
                            // audio missing uses 5 with a mic note, only camera missing uses 6
                            // with a camera note, and neither missing uses 2 with no note.
                            if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_record_audio) == null) {
                                if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_camera) == null){
                                    MyApplication.getInstance().getRxPermissions(mActivity, 2);
                                    permissionTopPopup = new PermissionTopPopup(mActivity, "视频或语音功能需获取您手机的相机和麦克风权限用于音视频通话视频流和语音流，是否允许？");
                                    new XPopup.Builder(mActivity).hasShadowBg(false).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(permissionTopPopup).show();
                                }else {
                                    MyApplication.getInstance().getRxPermissions(mActivity, 5);
                                    permissionTopPopup = new PermissionTopPopup(mActivity, "视频或语音功能需获取您手机的麦克风权限用于音视频通话语音流，是否允许？");
                                    new XPopup.Builder(mActivity).hasShadowBg(false).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(permissionTopPopup).show();
                                }
                            } else if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_camera) == null) {
                                MyApplication.getInstance().getRxPermissions(mActivity, 6);
                                permissionTopPopup = new PermissionTopPopup(mActivity, "视频或语音功能需获取您手机的相机权限用于音视频通话视频流，是否允许？");
                                new XPopup.Builder(mActivity).hasShadowBg(false).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(permissionTopPopup).show();
                            }else {
                                MyApplication.getInstance().getRxPermissions(mActivity, 2);
                            }
                        }
                    }
                }else if (menuListBean.getType()==10){
                    if (ClickUtils.isFastClick()) {
                        boolean canCamera = MyApplication.getInstance().hasPermission(mActivity, Manifest.permission.CAMERA);
                        boolean canVoice = MyApplication.getInstance().hasPermission(mActivity, Manifest.permission.RECORD_AUDIO);
                        if (canCamera && canVoice) {
                            MyApplication.getInstance().initRtcEngine();
                            // Same flow as type 9 except the call type passed to powerCheck is 1.
                            mPresenter.powerCheck(2,targetId,1);
                        } else {
                            if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_record_audio) == null) {
                                if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_camera) == null){
                                    MyApplication.getInstance().getRxPermissions(mActivity, 2);
                                    permissionTopPopup = new PermissionTopPopup(mActivity, "视频或语音功能需获取您手机的相机和麦克风权限用于音视频通话视频流和语音流，是否允许？");
                                    new XPopup.Builder(mActivity).hasShadowBg(false).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(permissionTopPopup).show();
                                }else {
                                    MyApplication.getInstance().getRxPermissions(mActivity, 5);
                                    permissionTopPopup = new PermissionTopPopup(mActivity, "视频或语音功能需获取您手机的麦克风权限用于音视频通话语音流，是否允许？");
                                    new XPopup.Builder(mActivity).hasShadowBg(false).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(permissionTopPopup).show();
                                }
                            } else if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_camera) == null) {
                                MyApplication.getInstance().getRxPermissions(mActivity, 6);
                                permissionTopPopup = new PermissionTopPopup(mActivity, "视频或语音功能需获取您手机的相机权限用于音视频通话视频流，是否允许？");
                                new XPopup.Builder(mActivity).hasShadowBg(false).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(permissionTopPopup).show();
                            }else {
                                MyApplication.getInstance().getRxPermissions(mActivity, 2);
                            }
                        }
                    }
                }else if (menuListBean.getType()==12){
                    // Opens the report screen with the patient id and name and the uid from
                    // dialogue info.
                    Intent intent = new Intent(ConversationActivity.this,TipoffActivity.class);
                    intent.putExtra("patient_id",patient_id);
                    intent.putExtra("patient_name",patient_name);
                    intent.putExtra("uid",uid);
                    startActivity(intent);
                }else {
                    showToast("正在火速开发修复中，请耐心等待哦~");
                }
            }
        });
        // Binds mMenuList, which stays empty until show_initDialogueInfo_success fills it.
        mBottomAdapter.setNewInstance(mMenuList);
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_conversation_link, R.id.acty_conversation_mark, R.id.acty_conversation_consult_illness_case, R.id.acty_conversation_blackoff, R.id.acty_conversation_consult_info, R.id.acty_conversation_insure, R.id.acty_conversation_send, R.id.acty_conversation_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_conversation_send:
                // Assistants need consult power, chat permission and a non-zero quota before
                // sending; the same three checks guard the image button and the voice button.
                if (is_assistant==1){
                    if (is_consult_power==0){
                        showToast("暂无此权限");
                        return;
                    }
                    if (assistant_allow_chat==0){
                        showToast("暂无此权限");
                        return;
                    }
                    if (assistant_chat_num==0){
                        showToast("发送次数已达上限");
                        return;
                    }
                }
                if (TextUtils.isEmpty(content_txt.getText().toString())){
                    showToast("发送内容不能为空");
                }else{
                    // Sends the raw text, so surrounding spaces are kept; success lowers the
                    // assistant quota and posts event 1010 for display, and failure shows the
                    // error code in a toast.
                    IMManager.getInstance().sendTextMessage(Conversation.ConversationType.GROUP, targetId, content_txt.getText().toString(), new IRongCoreCallback.ISendMessageCallback() {
                        @Override
                        public void onSuccess(Message message) {
                            if (assistant_chat_num>0){
                                assistant_chat_num--;
                            }
                            EventBusUtils.post(new EventMessage<>(1010,message));
                        }

                        @Override
                        public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                            showToast("消息发送失败，请联系客服，错误码："+coreErrorCode);
                        }

                        @Override
                        public void onAttached(Message message) {

                        }
                    });
                    // The input is cleared right after the send is issued, without waiting for the
                    // callback.
                    content_txt.setText("");
                }
                break;
            case R.id.acty_conversation_link:
                mPresenter.linkPatients(patient_id);
                break;
            case R.id.acty_conversation_mark:
                // Sends is_mark + 1, e.g. 1 when unmarked (0) and 2 when marked (1); success flips
                // is_mark locally instead of reloading.
                mPresenter.markPatient(patient_id,is_mark+1);
                break;
            case R.id.acty_conversation_consult_illness_case: {
                // Reads the assistant and patient power flags from the cache at click time into
                // locals instead of using the fields set at start-up.
                ACache mACache = ACache.get(MyApplication.getInstance());
                int is_patient_power = 0;
                if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power) != null)
                {
                    is_patient_power = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power);
                }
                int is_assistant = 0;
                if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null)
                {
                    is_assistant = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }
                if (is_assistant==1&&is_patient_power==0){
                    showToast("暂无此权限");
                    return;
                }
                Intent intent = new Intent(ConversationActivity.this, PatientProfileActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("isConversationJoin",1);
                launcher.launch(intent);
                break;
            }
            case R.id.acty_conversation_blackoff:
                HidePatientPopup hidePatientPopup = new HidePatientPopup(mActivity, hide_patient_name,1, new HidePatientPopup.HidePatientListener() {
                    @Override
                    public void onConfirmClick() {
                        // Sends shieldUser with 2 after confirmation; show_shieldUser_success
                        // flips is_hide_patients and swaps the input bar for the hidden-patient
                        // view or back.
                        mPresenter.shieldUser(patient_id,2);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                XPopup.Builder builder = new XPopup.Builder(mActivity);
                builder.hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(hidePatientPopup).show();
                break;
            case R.id.acty_conversation_consult_info:
                if (is_assistant==1){
                    if (is_consult_power==0){
                        showToast("暂无此权限");
                        return;
                    }
                }
                Intent intentSummary = new Intent(ConversationActivity.this, ConsultationSummaryActivity.class);
                intentSummary.putExtra("patient_id", patient_id);
                intentSummary.putExtra("target_id",targetId);
                intentSummary.putExtra("isConversationJoin",1);
                startActivity(intentSummary);
                break;
            case R.id.acty_conversation_insure:
                // No insurance link means no page to open; the icon is also hidden in that case.
                if (TextUtils.isEmpty(insure_url)){
                    return;
                }
                String url = insure_url;
                Intent intentWebView = new Intent(this, WebViewDataActivity.class);
                intentWebView.putExtra("url", url);
                intentWebView.putExtra("name", insure_title);
                startActivity(intentWebView);
                return;
            case R.id.acty_conversation_image:
                if (is_assistant==1){
                    if (is_consult_power==0){
                        showToast("暂无此权限");
                        return;
                    }
                    if (assistant_allow_chat==0){
                        showToast("暂无此权限");
                        return;
                    }
                    if (assistant_chat_num==0){
                        showToast("发送次数已达上限");
                        return;
                    }
                }
                // Opens the system image-and-video picker; the result goes to operatePicture via
                // pickImageOrVideoMedia.
                PictureSelect();
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        super.onReceiveEvent(msg);
        switch (msg.getCode()) {
            // Event 1010 carries a sent or received message. It is marked read locally and
            // appended only when it belongs to this targetId; the prompt check and unread clearing
            // run for any 1010 message.
            case 1010:
                Message rec_message = (Message) msg.getData();
                rec_message.getReceivedStatus().setRead();
                if (rec_message.getTargetId().equals(targetId)){
                    UiMessage uiMessage = new UiMessage(rec_message);
                    //判断相对上次时间差是否超过3分钟，显示时间
                    if (last_sent_time - rec_message.getSentTime() > 60 * 3 * 1000){
                        last_sent_time = rec_message.getSentTime();
                        uiMessage.setShowTime(true);
                    }else{
                        uiMessage.setShowTime(false);
                    }

                    if (groupUserBeanList!=null&&groupUserBeanList.size()>0){
                        if (groupUserBeanList.containsKey(rec_message.getSenderUserId())){
                            ChatGroupUserBean chatGroupUserBean = groupUserBeanList.get(rec_message.getSenderUserId());
                            uiMessage.setNickname(chatGroupUserBean.getName());
                            uiMessage.setHeadimage(chatGroupUserBean.getAvatar());
                        }
                    }
                    mMessageList.add(uiMessage);
                    mAdapter.notifyDataSetChanged();
                    // Scrolls to the new last item so the appended message is visible.
                    recycler.scrollToPosition(mMessageList.size()-1);
                }

                switch (rec_message.getObjectName()){
                    case "HD:ChatPrompt":
                        ChatPromptMessage chatPromptMessage = (ChatPromptMessage) rec_message.getContent();
                        // Prompt messages of type 3001 or 7001 reload the header with isRefresh
                        // true so status texts and counters follow the change.
                        if (chatPromptMessage.getType()==3001 || chatPromptMessage.getType()==7001){
                            mPresenter.initDialogueInfo(patient_id,assistant_id,assistant_doctor_id,true);
                        }
                }
                //将该会话内未读消息重置为 0
                RongCoreClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, targetId, new IRongCoreCallback.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // After unread state for this group is cleared, event 1000 carries pos
                        // back to whoever listens for it.
                        EventBusUtils.post(new EventMessage<>(1000,pos));
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {

                    }
                });
                break;
            case 1041: {
                // Event 1041 appends its message with the same time-label and nickname rules as
                // 1010, but without checking targetId and without clearing unread state.
                Message new_message = (Message) msg.getData();
                UiMessage uiMessage = new UiMessage(new_message);
                //判断相对上次时间差是否超过3分钟，显示时间
                if (last_sent_time - new_message.getSentTime() > 60 * 3 * 1000){
                    last_sent_time = new_message.getSentTime();
                    uiMessage.setShowTime(true);
                }else{
                    uiMessage.setShowTime(false);
                }

                if (groupUserBeanList!=null&&groupUserBeanList.size()>0){
                    if (groupUserBeanList.containsKey(new_message.getSenderUserId())){
                        ChatGroupUserBean chatGroupUserBean = groupUserBeanList.get(new_message.getSenderUserId());
                        uiMessage.setNickname(chatGroupUserBean.getName());
                        uiMessage.setHeadimage(chatGroupUserBean.getAvatar());
                    }
                }
                mMessageList.add(uiMessage);
                mAdapter.notifyDataSetChanged();
                recycler.scrollToPosition(mMessageList.size()-1);
                break;
            }
            case 1096:
                if (loadingPopup!=null)
                    loadingPopup.dismiss();
                break;
            case 1051:
                // Finds the row with the recalled message's id, turns it into a recall notice in
                // place and redraws only that row; the loop stops at the first match.
                RecallMessageBean recallMessageBean = (RecallMessageBean) msg.getData();
                for (int i=0;i<mMessageList.size();i++){
                    UiMessage uiMessage = mMessageList.get(i);
                    if (uiMessage.getMessageId()==recallMessageBean.getMessage().getMessageId()){
                        uiMessage.setContent(recallMessageBean.getRecallNotificationMessage());
                        uiMessage.setObjectName("RC:RcNtf");
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                break;
            case 1148:
                if (loadingPopup!=null){
                    // Closes the loading popup through delayDismissWith with no delay and an empty
                    // follow-up task.
                    loadingPopup.delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
                break;
            case 1018:
                if (permissionTopPopup!=null){
                    permissionTopPopup.dismiss();
                }
                break;
            case 1058:
                // Tells the IM client that this group is read up to the current time.
                RongIMClient.getInstance().syncConversationReadStatus(Conversation.ConversationType.GROUP, targetId, System.currentTimeMillis(), new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
                break;
        }
    }

    @Override
    public void show_initDialogueInfo_success(DialogueInfoBean bean,boolean isRefresh) {
        // Both targetId and uid come from the server here; everything that talks to the IM group
        // waits on this assignment.
        targetId = bean.getDialogue_group_id();
        uid = bean.getUid();

        if (bean.getDialogue().getIs_close_dialogue()==0){
            // A remaining count of -1 shows "no limit on messages" instead of a number; a closed
            // consultation hides the counters' remaining part and the consult info button.
            if (bean.getDialogue().getSurplus_image_text()==-1){
                times_txt.setText("咨询" + bean.getChat_nums() + "次  " + "开方" + bean.getOrder_nums() + "次" + " | " + "不限制发送条数");
            }else {
                times_txt.setText("咨询" + bean.getChat_nums() + "次  " + "开方" + bean.getOrder_nums() + "次" + " | " + "剩余" + bean.getDialogue().getSurplus_image_text() + "条信息");
            }
            type_txt.setText(bean.getDialogue().getInquiry_type_text());
            consult_info_txt.setVisibility(View.VISIBLE);
        }else {
            times_txt.setText("咨询" + bean.getChat_nums() + "次  " + "开方" + bean.getOrder_nums() + "次");
            type_txt.setText(bean.getDialogue().getInquiry_type_text() + "已结束");
            consult_info_txt.setVisibility(View.GONE);
        }
        is_close_dialogue = bean.getDialogue().getIs_close_dialogue();
        // The linked-patients button is shown only when the server reports at least one related
        // patient.
        if (bean.getRelated_count()>0){
            link_txt.setVisibility(View.VISIBLE);
        }else {
            link_txt.setVisibility(View.GONE);
        }

        is_hide_patients = bean.getIs_hide_patients();
        hide_patient_name = bean.getHide_patient_name();
        // 0 shows the menu grid, divider and input bar; any other value shows only the
        // hidden-patient view.
        if (is_hide_patients==0){
            bottomRecyler.setVisibility(View.VISIBLE);
            bottomRecylerLine.setVisibility(View.VISIBLE);
            bottomSend.setVisibility(View.VISIBLE);
            bottomHide.setVisibility(View.GONE);
        }else {
            bottomRecyler.setVisibility(View.GONE);
            bottomRecylerLine.setVisibility(View.GONE);
            bottomSend.setVisibility(View.GONE);
            bottomHide.setVisibility(View.VISIBLE);
        }

        assistant_allow_chat = bean.getAssistant_allow_chat();
        assistant_chat_num = bean.getAssistant_chat_num();

        // Assistants without consult power or without chat permission get the no-permission text
        // in the input and cannot focus it.
        if (is_assistant==1){
            if (is_consult_power==0){
                content_txt.setText("暂无此权限");
                content_txt.setFocusable(false);
                content_txt.setFocusable(false);
            }

            if (assistant_allow_chat ==0){
                content_txt.setText("暂无此权限");
                content_txt.setFocusable(false);
                content_txt.setFocusable(false);
            }
        }

        dialogue_id = bean.getDialogue().getDialogue_id();
        UserPatientBean userPatientBean = bean.getUser_patient();
        name_txt.setText(userPatientBean.getPatient_name());
        age_txt.setText(userPatientBean.getPatient_age()+"");
        // Gender 1 gets the male icon and blue age text; any other value gets the female icon and
        // pink age text.
        if (userPatientBean.getPatient_gender()==1){
            age_txt.setTextColor(Color.parseColor("#565FFF"));
            sex_image.setImageResource(R.mipmap.icon_male2);
        }else{
            age_txt.setTextColor(Color.parseColor("#FF78A1"));
            sex_image.setImageResource(R.mipmap.icon_female2);
        }

        insure_url = bean.getInsure_url();
        insure_title = bean.getInsure_title();

        // The insurance icon is shown only when both the link and the icon url are non-empty.
        if (!TextUtils.isEmpty(insure_url)) {
            if (!TextUtils.isEmpty(bean.getInsure_icon())) {
                insure_image.setVisibility(View.VISIBLE);
                GlideLoader.setPicture(ConversationActivity.this, insure_image, bean.getInsure_icon(), 0);
            }else {
                insure_image.setVisibility(View.GONE);
            }
        } else {
            insure_image.setVisibility(View.GONE);
        }

        is_mark = bean.getIs_mark();
        if (bean.getIs_mark()==0){
            mark_image.setImageResource(R.mipmap.icon_mark_off);
        }else{
            mark_image.setImageResource(R.mipmap.icon_mark_on);
        }

        patient_name = userPatientBean.getPatient_name();
        patient_avatar = userPatientBean.getPatient_avatar();
        // The account's own avatar comes from the cache, not from dialogue info, and is passed to
        // the consultation screens.
        my_avatar = ACache.get(this).getAsString(Constants.KEY_ACACHE_doctor_avatar);

        illness_describe = bean.getIllness_describe();

        RongIMClient.getInstance().syncConversationReadStatus(Conversation.ConversationType.GROUP, targetId, System.currentTimeMillis(), new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

        // A refresh stops here, so menus, group members and message history are rebuilt only on a
        // full load.
        if (isRefresh)
            return;

        // Builds both menu states from the server list. Example with six entries e0..e5: collapsed
        // is e0..e3 plus "more" (-1), and expanded is e0..e3, "collapse" (-2), e4, e5.
        menu_list.clear();
        four_menu_list.clear();
        if (bean.getMenu_list()!=null&&bean.getMenu_list().size()>0){
            for (int j=0;j<bean.getMenu_list().size();j++){
                if (j<4){
                    four_menu_list.add(bean.getMenu_list().get(j));
                }
                menu_list.add(bean.getMenu_list().get(j));
            }
            DialogueInfoBean.MenuListBean menuListBean = new DialogueInfoBean.MenuListBean();
            menuListBean.setType(-1);
            menuListBean.setName("展开更多");
            menuListBean.setIcon("menu_more");

            four_menu_list.add(menuListBean);

            DialogueInfoBean.MenuListBean menuListBean1 = new DialogueInfoBean.MenuListBean();
            menuListBean1.setType(-2);
            menuListBean1.setName("收起");
            menuListBean1.setIcon("menu_more");

            // With fewer than four server entries the collapse entry goes at the end.
            menu_list.add(Math.min(4, menu_list.size()),menuListBean1);

            // The grid starts collapsed; when the server sends no menu entries, mMenuList keeps
            // whatever it held before.
            mMenuList.clear();
            mMenuList.addAll(four_menu_list);
        }

        mBottomAdapter.notifyDataSetChanged();

        // Next step of the load chain; show_get_group_user_success loads the message history.
        mPresenter.get_group_user(targetId);
    }

    @Override
    public void show_markPatient_success(String msg) {
        showToast(msg);
        // Flips the local mark state: 0 becomes 1 and 1 becomes 0, then the icon is updated to
        // match.
        is_mark = 1 - is_mark;
        if (is_mark==0){
            mark_image.setImageResource(R.mipmap.icon_mark_off);
        }else{
            mark_image.setImageResource(R.mipmap.icon_mark_on);
        }
    }

    @Override
    public void show_linkPatients_success(List<LinkPatientListBean> list) {
        // Lists the patients linked to this one; choosing one reloads the whole screen for that
        // patient.
        linkPatientPopup = new LinkPatientPopup(mActivity, list, new LinkPatientPopup.LinkPatientListener() {
            @Override
            public void onConfirmClick(int i) {
                // Reloads for the chosen linked patient with isRefresh false, so menus, members
                // and history are rebuilt. The patient_id field follows the chosen patient.
                patient_id = i;
                mPresenter.initDialogueInfo(patient_id,assistant_id,assistant_doctor_id,false);
                linkPatientPopup.dismiss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        XPopup.Builder builder = new XPopup.Builder(mActivity);
        builder.hasShadowBg(true).hasNavigationBar(true).enableDrag(false).dismissOnTouchOutside(true).asCustom(linkPatientPopup).show();
    }

    @Override
    public void show_writeIllness_success(String msg, String content) {
        showToast(msg);
        // Keeps the saved text so the next illness record popup opens with it prefilled.
        illness_describe = content;
    }

    @Override
    public void show_classify_success(QuickClassifyBean bean) {
        quickResponsePopup = new QuickResponsePopup(mActivity, bean.getList(), new QuickResponsePopup.QuickResponseListener() {
            @Override
            public void onConfirmClick(String content) {
                // The chosen reply is put into the input only after the popup has finished
                // dismissing, then the input is focused with the keyboard 200 ms later.
                quickResponsePopup.delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        String mcontent = content;
                        content_txt.setText(mcontent);
                        content_txt.setSelection(mcontent.length());

                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                content_txt.requestFocus();
                                InputMethodManager imm = (InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(content_txt, 2);
                                imm.toggleSoftInput(2, 1);
                            }
                        }, 200);
                    }
                });
            }

            @Override
            public void onEditClick() {
                Intent intent  = new Intent(ConversationActivity.this,QuickResponseActivity.class);
                launcher.launch(intent);
            }

            @Override
            public void onTypeClick(int id) {
                // Remembers the category so a RESULT_QUICK_REPONSE result can reload the same
                // list.
                quick_response_id = id;
                mPresenter.getQuickList(id);
            }

            @Override
            public void onCancelClick() {

            }
        });
        XPopup.Builder builder = new XPopup.Builder(mActivity);
        builder.hasShadowBg(true).hasNavigationBar(true).enableDrag(false).dismissOnTouchOutside(true).asCustom(quickResponsePopup).show();
    }

    @Override
    public void show_getQuickList_success(QuickAnswerBean bean) {
        // Ignores the list if the quick reply popup was never created.
        if (quickResponsePopup!=null){
            quickResponsePopup.setItem(bean.getList());
        }
    }

    @Override
    public void show_giveImageText_success(String msg) {
        showToast(msg);
    }

    @Override
    public void show_consultEnd_success(String msg) {
        showToast(msg);
    }

    @Override
    public void show_powerCheck_success(int type) {
        // Passes the call type through to room creation, so the later call screen and call message
        // use the type chosen in the menu.
        mPresenter.createRoom(targetId,type);
    }

    @Override
    public void show_createRoom_success(CreateRoomBean createRoomBean, int type) {
        //先发送音视频消息，再进入通话页面
        ChatVideoVoiceMessage chatVideoVoiceMessage = ChatVideoVoiceMessage.obtain(0, type, 1);

        IMManager.getInstance().sendChatVideoVoiceMessage(targetId,chatVideoVoiceMessage, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                EventBusUtils.post(new EventMessage<Message>(1010,message));
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {

            }
        });

        Intent activityIntent = new Intent(ConversationActivity.this, AgoraLiveOneToOneActivity.class);
        activityIntent.putExtra("room_id", createRoomBean.getRoom_id());
        activityIntent.putExtra("user_id_one", String.valueOf(uid));
        activityIntent.putExtra("targetId", targetId);
        activityIntent.putExtra("patient_name", patient_name);
        activityIntent.putExtra("patient_avatar", patient_avatar);
        activityIntent.putExtra("type", type);
        // Launched through the launcher so that ending the call with RESULT_FINISH_LIVE shows its
        // close message on return.
        launcher.launch(activityIntent);
    }

    @Override
    public void show_shieldUser_success(String msg) {
        showToast(msg);
        // Flips hidden state locally, e.g. 0 becomes 1 and the input bar is swapped for the
        // hidden-patient view.
        is_hide_patients = 1 - is_hide_patients;
        if (is_hide_patients==0){
            bottomRecyler.setVisibility(View.VISIBLE);
            bottomRecylerLine.setVisibility(View.VISIBLE);
            bottomSend.setVisibility(View.VISIBLE);
            bottomHide.setVisibility(View.GONE);
        }else {
            bottomRecyler.setVisibility(View.GONE);
            bottomRecylerLine.setVisibility(View.GONE);
            bottomSend.setVisibility(View.GONE);
            bottomHide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show_refund_success(String msg) {
        showToast(msg);
        // Reloads only the header, so the counters and closed status reflect the refund.
        mPresenter.initDialogueInfo(patient_id,assistant_id,assistant_doctor_id,true);
    }

    @Override
    public void show_getDialogueConsult_success(List<WriteIllnessCaseListBean> list) {
        IllnessRecordPopup illnessRecordPopup = new IllnessRecordPopup(mActivity, illness_describe, list, new IllnessRecordPopup.IllnessRecordListener() {
            @Override
            public void onConfirmClick(String content) {
                // Blank content is rejected before calling writeIllness; show_writeIllness_success
                // then stores the text.
                if (TextUtils.isEmpty(content)){
                    showToast("内容不能为空！");
                    return;
                }
                mPresenter.writeIllness(patient_id,content);
            }

            @Override
            public void onCancelClick() {
            }
        });
        XPopup.Builder builder = new XPopup.Builder(mActivity);
        builder.hasShadowBg(true).hasNavigationBar(true).enableDrag(false).dismissOnTouchOutside(true).asCustom(illnessRecordPopup).show();
    }

    @Override
    public void show_get_group_user_success(List<ChatGroupUserBean> list) {
        if (list!=null&&list.size()>0){
            for (int i=0;i<list.size();i++){
                ChatGroupUserBean chatGroupUserBean = list.get(i);
                // Keys members by uid; a repeated uid keeps the last entry in the list.
                groupUserBeanList.put(chatGroupUserBean.getUid(),chatGroupUserBean);
            }
            Log.e("show_get_group_user_success",new Gson().toJson(list));
        }

        // Clearing unread state happens only when the conversation lookup succeeds, and is
        // followed by event 1000 with pos; a failed lookup is only logged.
        RongCoreClient.getInstance().getConversation(Conversation.ConversationType.GROUP,
                targetId, new IRongCoreCallback.ResultCallback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        Log.e("getConversation","获取会话成功");
                        RongCoreClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, targetId, new IRongCoreCallback.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                EventBusUtils.post(new EventMessage<>(1000,pos));
                            }

                            @Override
                            public void onError(IRongCoreEnum.CoreErrorCode e) {

                            }
                        });
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {
                        Log.e("getConversation","获取会话失败");
                    }
                });

        // History loading is started right away, without waiting for the conversation callback,
        // and the member map filled above supplies the nicknames.
        getMoreMessages(20,true);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Closes any loading popup so an error does not leave it on screen, then shows the message
        // through the base class.
        if (loadingPopup!=null){
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the consultation form screen opened from menu type 4; its "title" and
        // "item" extras become an inquiry sheet message whose consult info is sent as JSON.
        if (requestCode==0&&data!=null){
            String user_name = data.getStringExtra("title");
            WadConsultDataBean wadConsultDataBean = (WadConsultDataBean) data.getSerializableExtra("item");
            ChatInquirySheetInfoData chatInquirySheetInfoData = wadConsultDataBean.getConsult_info();
            ChatInquirySheetMessage chatInquirySheetMessage = ChatInquirySheetMessage.obtain(user_name,wadConsultDataBean.getConsult_answer_id(),new Gson().toJson(chatInquirySheetInfoData),0);
            IMManager.getInstance().sendChatInquirySheetMessage(targetId,chatInquirySheetMessage, new IRongCoreCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    EventBusUtils.post(new EventMessage<Message>(1010,message));
                }

                @Override
                public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {

                }
            });
        }
    }

    //-----------------------------------聊天动作-------------------------------------
    public void PictureSelect() {
        // Lets the user pick one image or one video; the result goes to operatePicture.
        pickImageOrVideoMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                .build());
    }

    /**
     * Copies the picked file to a local path on a worker thread, then sends it as an image or
     * sight message on the UI thread, depending on the MIME type.
     */
    private void operatePicture(Uri uri) {
        String mimeType = getContentResolver().getType(uri);
        if(mimeType == null) return;

        // 确定文件扩展名
        String extension;
        // Any video becomes ".mp4", PNG becomes ".png", and every other type, such as image/gif,
        // becomes ".jpg".
        if (mimeType.startsWith("video/")) {
            extension = ".mp4";
        } else if (mimeType.equals("image/png")) {
            extension = ".png";
        } else {
            extension = ".jpg";
        }

        new Thread(() -> {
            String path = CommonUtils.getIMMediaFilePathFromUri(ConversationActivity.this, uri, extension);
            runOnUiThread(() -> {
                // An empty path shows a read-failure message; a MIME type that is neither image
                // nor video sends nothing.
                if(TextUtils.isEmpty(path)) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "文件读取失败");
                }
                else if(mimeType.startsWith("image/")) {
                    // 发送图片
                    IMManager.getInstance().sendImageMessage(
                            Conversation.ConversationType.GROUP, targetId, path, new IRongCoreCallback.ISendMediaMessageCallback() {
                                @Override
                                public void onAttached(Message message) {
                                }
                                @Override
                                public void onSuccess(Message message) {
                                    EventBusUtils.post(new EventMessage<Message>(1010,message));
                                }
                                @Override
                                public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
                                }
                                @Override
                                public void onCanceled(Message message) {
                                }
                                @Override
                                public void onProgress(Message message, int i) {
                                }
                            }
                    );
                }
                else if(mimeType.startsWith("video/")){
                    // 发送视频
                    int duration = getVideoDuration(path);
                    IMManager.getInstance().sendSightMessage(
                            Conversation.ConversationType.GROUP,targetId, path, duration, new IRongCoreCallback.ISendMediaMessageCallback() {
                                @Override
                                public void onAttached(Message message) {
                                    // The loading popup appears once the message is attached and
                                    // is closed on success or error; the callbacks post to the UI
                                    // thread for this.
                                    runOnUiThread(()->showLoading("发送中,请稍后..."));
                                }
                                @Override
                                public void onSuccess(Message message) {
                                    EventBusUtils.post(new EventMessage<Message>(1010,message));
                                    runOnUiThread(()-> {
                                        if(loadingPopup!=null) {
                                            loadingPopup.dismiss();
                                        }
                                    });
                                }
                                @Override
                                public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
                                    runOnUiThread(()-> {
                                        if(loadingPopup!=null) {
                                            loadingPopup.dismiss();
                                        }
                                    });
                                }
                                @Override
                                public void onCanceled(Message message) {
                                }
                                @Override
                                public void onProgress(Message message, int i) {
                                }
                            });
                }
            });
        }).start();
    }

    /**
     * Reads the duration tag in milliseconds and divides by 1000, e.g. 12999 ms gives 12 s; any
     * failure, including a missing tag, returns 0, and the retriever is released in both cases.
     */
    private int getVideoDuration(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return (int)(Long.parseLong(duration) / 1000); // duration 单位是毫秒，转换为秒
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0; // 如果 duration 提取失败，则返回 0
    }

    // 按住录音按钮的手势区域
    private View.OnTouchListener mOnVoiceBtnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Drag distance that cancels a recording: 70 dp in pixels, e.g. 210 px at density 3.
            final float maxHeight = 70 * v.getContext().getResources().getDisplayMetrics().density;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // On press, with mic permission, the assistant checks run, any playing voice is
                // stopped and recording starts, with the start Y saved for the drag tests below.
                if (MyApplication.getInstance().hasPermission(mActivity, Manifest.permission.RECORD_AUDIO)) {
                    if (is_assistant==1){
                        if (is_consult_power==0){
                            showToast("暂无此权限");
                            return true;
                        }
                        if (assistant_allow_chat==0){
                            showToast("暂无此权限");
                            return true;
                        }
                        if (assistant_chat_num==0){
                            showToast("发送次数已达上限");
                            return true;
                        }
                    }
                    if (AudioPlayManager.getInstance().isPlaying()) {
                        AudioPlayManager.getInstance().stopPlay();
                    }

                    AudioRecordManager.getInstance().startRecord(
                            v.getRootView(),
                            targetId);
                    mLastTouchY = event.getY();
                    mUpDirection = false;
                } else {
                    // Without mic permission the explanation popup is shown only while the cache
                    // has no audio marker, and the permission request with code 5 is made every
                    // time.
                    if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_record_audio) == null) {
                        permissionTopPopup = new PermissionTopPopup(mActivity, "发送语音功能需要获取您手机的麦克风权限用于录制音频进行发送，是否允许？");
                        new XPopup.Builder(mActivity).hasShadowBg(false).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(permissionTopPopup).show();
                    }
                    MyApplication.getInstance().getRxPermissions(mActivity, 5);
                    return true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Dragging up more than maxHeight marks the recording for cancel once; dragging
                // back within maxHeight of the start resumes it. Example: start 500, max 210: at
                // 280 it cancels, at 300 it resumes.
                if (mLastTouchY - event.getY() > maxHeight && !mUpDirection) {
                    // 手指上滑，取消发送
                    AudioRecordManager.getInstance().willCancelRecord();
                    mUpDirection = true;
                } else if (event.getY() - mLastTouchY > -maxHeight && mUpDirection) {
                    // 手指重新下滑，恢复录音
                    AudioRecordManager.getInstance().continueRecord();
                    mUpDirection = false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Lifting the finger or a cancelled gesture stops the recording.
                AudioRecordManager.getInstance().stopRecord();
            }

            // 发送正在输入语音的状态
            RongIMClient.getInstance().sendTypingStatus(Conversation.ConversationType.GROUP, targetId, "RC:HQVCMsg");

            // Returning true for every event, including a refused press, keeps the button
            // receiving the move and up events of the gesture.
            return true;
        }
    };

    /**
     * Y of the press that started recording; drag distances are measured from it.
     */
    private float mLastTouchY;
    /**
     * True while the recording is marked for cancel, so each cancel or resume call happens once
     * per crossing.
     */
    private boolean mUpDirection;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Plays a voice message only when nothing else is playing and the audio channel is not taken
     * by a call, showing a toast otherwise.
     */
    public void onAudioClick(final Message message) {
        HQVoiceMessage voiceMessage = (HQVoiceMessage) message.getContent();
        if (AudioPlayManager.getInstance().isPlaying()) {
            showToast("语音播放中。。");
            return;
        }
        if (AudioPlayManager.getInstance().isInVOIPMode(getApplication())) {
            showToast("声音通道被占用，请稍后再试");
            return;
        }
        playOrDownloadHQVoiceMsg(message);
    }

    /**
     * Plays from the local file when its uri points to an existing file; otherwise the message is
     * downloaded first.
     */
    private void playOrDownloadHQVoiceMsg(Message message) {
        boolean isNoLocalUri = true;
        HQVoiceMessage voiceMessage = (HQVoiceMessage) message.getContent();
        if (voiceMessage.getLocalPath() != null && !TextUtils.isEmpty(voiceMessage.getLocalPath().toString())) {
            Uri localUri = voiceMessage.getLocalPath();
            isNoLocalUri = !FileUtils.isFileExistsWithUri(getApplication(), localUri);
        }

        if (isNoLocalUri) {
            downloadHQVoiceMsg(message);
        } else {
            playVoiceMessage(message);
        }
    }

    /**
     * Plays only after a successful download; progress, cancel and error are ignored, so a failed
     * download just does nothing.
     */
    private void downloadHQVoiceMsg(Message message) {
        RongIMClient.getInstance().downloadMediaMessage(message, new IRongCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                playVoiceMessage(message);
            }

            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onCanceled(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * A null local uri plays nothing; once playback starts the message is marked listened and that
     * status is saved on the IM client.
     */
    private void playVoiceMessage(final Message message) {
        HQVoiceMessage voiceMessage = (HQVoiceMessage) message.getContent();
        Uri uri = voiceMessage.getLocalPath();
        if (uri != null) {
            AudioPlayManager.getInstance().startPlay(getApplication(), uri, new IAudioPlayListener() {
                @Override
                public void onStart(Uri playUri) {
                    message.getReceivedStatus().setListened();
                    RongIMClient.getInstance()
                            .setMessageReceivedStatus(message.getMessageId(),
                                    message.getReceivedStatus(),
                                    null);
                }

                @Override
                public void onStop(Uri playUri) {

                }

                @Override
                public void onComplete(Uri playUri) {

                }
            });
        }
    }

    /**
     * Builds the gallery from every image message in list order and opens it at the tapped one.
     * Example: rows [text, A, voice, B, C], tapping B gives [A, B, C] at position 1; no match
     * opens at 0.
     */
    private void showImagePopup(ImageView imageView,Message click_message){
        List<String> list = new ArrayList<>();
        int messageId = 0;
        for (int i=0;i<mMessageList.size();i++){
            Message message = mMessageList.get(i).getMessage();
            if (message.getObjectName().equals("RC:ImgMsg")){
                list.add(IMHelper.getLargeImageUri((ImageMessage) message.getContent()).toString());
                if (message.getMessageId()==click_message.getMessageId()){
                    messageId = list.size()-1;
                }
            }
        }

        PhotoPreview.with(mActivity)
                .sources(list)
                .defaultShowPosition(messageId)
                .onLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(int position, FrameLayout customViewRoot, ImageView imageView) {
                        return false;
                    }
                })
                .build()
                .show(imageView);
    }

    /**
     * Shows the long-press action menu above the bubble, with recall, save as quick reply, copy
     * and delete. Entries are hidden by message type, direction and age, and position is the
     * adapter index captured when the menu opens.
     */
    private void showPopWindows(View v,UiMessage uiMessage,int position) {
        if (oldPopWindow!=null){
            oldPopWindow.dismiss();
        }
        Message message = uiMessage.getMessage();
        PopupWindow popupWindow;
        View view = LayoutInflater.from(this).inflate(R.layout.popup_conversation_list_item_click, null);
        ImageView downArrowLeft = view.findViewById(R.id.down_arrow_left);
        ImageView downArrowRight = view.findViewById(R.id.down_arrow_right);

        TextView recall = view.findViewById(R.id.popup_conversation_recall);
        recall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
                RongCoreClient.getInstance().recallMessage(message, null, new IRongCoreCallback.ResultCallback<RecallNotificationMessage>() {
                    @Override
                    public void onSuccess(RecallNotificationMessage recallNotificationMessage) {
                        // The recalled row is replaced in place by a recall notice at the position
                        // captured when the menu opened.
                        UiMessage uiMessage = mMessageList.get(position);
                        uiMessage.setContent(recallNotificationMessage);
                        uiMessage.setObjectName("RC:RcNtf");
                        mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {

                    }
                });
            }
        });

        TextView quick = view.findViewById(R.id.popup_conversation_quick);
        quick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
                // Saving as a quick reply and copying act only on text messages.
                if (message.getObjectName().equals("RC:TxtMsg")){
                    TextMessage textMessage = (TextMessage) message.getContent();
                    Intent intent  = new Intent(ConversationActivity.this,QuickResponseEditActivity.class);
                    intent.putExtra("content",textMessage.getContent());
                    launcher.launch(intent);
                }
            }
        });

        TextView copy = view.findViewById(R.id.popup_conversation_copy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
                if (message.getObjectName().equals("RC:TxtMsg")){
                    TextMessage textMessage = (TextMessage) message.getContent();
                    ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, textMessage.getContent()));
                    showToast("复制成功");
                }
            }
        });

        TextView delete = view.findViewById(R.id.popup_conversation_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
                Message[] messages = {message};
                RongCoreClient.getInstance().deleteRemoteMessages(Conversation.ConversationType.GROUP, targetId, messages, new IRongCoreCallback.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        // Removes the row at the captured position once the server delete
                        // succeeds; a failed delete leaves it.
                        mAdapter.removeAt(position);
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

                    }
                });
            }
        });

        // Current time corrected by the IM client's delta time, so the recall window below is
        // measured on the same clock as the sent times.
        long currentTime = System.currentTimeMillis() - RongCoreClient.getInstance().getDeltaTime();

        if (uiMessage.getObjectName().equals("RC:TxtMsg")){
            TextMessage textMessage = (TextMessage) message.getContent();
            // Sent text shows save as quick reply, and recall only within 2 minutes, e.g. 90 s old
            // keeps recall and 150 s old hides it; received text never offers recall.
            if (message.getMessageDirection() == Message.MessageDirection.SEND){
                quick.setVisibility(View.VISIBLE);
                if (currentTime-message.getSentTime()>1000*60*2){
                    recall.setVisibility(View.GONE);
                }
            }else {
                recall.setVisibility(View.GONE);
            }
        }else if (uiMessage.getObjectName().equals("RC:HQVCMsg")){
            // Voice, image and sight messages hide copy and apply the 2-minute recall limit
            // whatever their direction.
            copy.setVisibility(View.GONE);

            if (currentTime-message.getSentTime()>1000*60*2){
                recall.setVisibility(View.GONE);
            }
        }else if (uiMessage.getObjectName().equals("RC:ImgMsg")){
            copy.setVisibility(View.GONE);

            if (currentTime-message.getSentTime()>1000*60*2){
                recall.setVisibility(View.GONE);
            }
        }else if (uiMessage.getObjectName().equals("RC:SightMsg")){
            copy.setVisibility(View.GONE);

            if (currentTime-message.getSentTime()>1000*60*2){
                recall.setVisibility(View.GONE);
            }
        }else{
            // Every other type hides both recall and copy.
            recall.setVisibility(View.GONE);
            copy.setVisibility(View.GONE);
        }

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        oldPopWindow = popupWindow;

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);

        // Replaces the earlier BitmapDrawable with a transparent ColorDrawable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0)); // 设置一个空的背景

        // Measuring with 0 specs, which is unspecified, gives the popup's natural size so it can
        // be placed before it is shown.
        view.measure(0, 0);
        int popupWidth = view.getMeasuredWidth();
        int popupHeight = view.getMeasuredHeight();

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            downArrowLeft.setVisibility(View.GONE);
            downArrowRight.setVisibility(View.VISIBLE);
            // Sent bubbles align the popup's right edge with the bubble's right edge just above
            // it, e.g. anchor x 600, width 300, popup width 200 gives x 700; received bubbles
            // align left edges.
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() - popupWidth, location[1]-popupHeight);
        } else {
            downArrowLeft.setVisibility(View.VISIBLE);
            downArrowRight.setVisibility(View.GONE);
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight);
        }

        popupWindow.update();
    }


}
