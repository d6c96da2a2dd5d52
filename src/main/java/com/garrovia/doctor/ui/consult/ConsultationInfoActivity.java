/*
 * Shows one consultation's details to the doctor and starts the follow-up actions that hang off
 * it. initEventAndData reads the consultation id and chat identifiers from the Intent, builds the
 * image lists and asks the presenter for details; show_getConsultDetails_success then fills the
 * patient, illness, image and form sections and stores the ids and audio/video data that the
 * buttons read later. Each presenter request (supplement reminder, call time, permission check,
 * room creation) comes back through a show_*_success callback, which sends a custom RongCloud chat
 * message to targetId and posts event 1010 with it. A call ends by launching the one-to-one call
 * screen through an ActivityResultLauncher whose result can show a closing message.
 */
package com.garrovia.doctor.ui.consult;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.ConsultationInfoContract;
import com.garrovia.doctor.core.bean.consult.AudioVideoDataBean;
import com.garrovia.doctor.core.bean.consult.BasicDataBean;
import com.garrovia.doctor.core.bean.consult.ConsultDetailsBean;
import com.garrovia.doctor.core.bean.consult.CreateRoomBean;
import com.garrovia.doctor.core.bean.consult.IllnessDataBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.core.bean.main.MultipleSelectBean;
import com.garrovia.doctor.custom.MultipleSelectPopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.custom.VoiceVideoTimePickerPopup;
import com.garrovia.doctor.presenter.consult.ConsultationInfoPresenter;
import com.garrovia.doctor.ui.adapter.CommonImageVideoAdapter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.ui.adapter.consult.ConsultInfoFormAdapter;
import com.garrovia.doctor.ui.home.PrescriptionActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.ui.ryim.Message.ChatInquirySheetMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatVideoVoiceMessage;
import com.garrovia.doctor.ui.ryim.manager.IMManager;
import com.garrovia.doctor.ui.ryim.model.ChatInquirySheetInfoData;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import com.wgw.photo.preview.PhotoPreview;
import com.wgw.photo.preview.interfaces.OnLongClickListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Presenter-backed screen; mPresenter is supplied by BaseActivity and answers through the
 * ConsultationInfoContract.View callbacks below.
 */
public class ConsultationInfoActivity extends BaseActivity<ConsultationInfoPresenter> implements ConsultationInfoContract.View {

    /**
     * Holds the single consultation form card; it only becomes visible, and only gets its adapter,
     * when the details contain a consult id above 0.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.act_ci_doctor_time)
    TextView doctorTime;
    @BindView(R.id.act_ci_settime)
    TextView doctorSetTime;
    @BindView(R.id.act_ci_voicevideo)
    TextView doctorVoiceVideo;
    @BindView(R.id.act_ci_voicevideo_layout)
    LinearLayout voicevideoLayout;
    @BindView(R.id.act_ci_doctor_confirm)
    TextView doctorConfirm;
    @BindView(R.id.act_ci_doctor_avatar)
    ImageView doctorAvatar;
    @BindView(R.id.act_ci_patient_avatar)
    ImageView patientAvatar;
    @BindView(R.id.act_ci_info_name)
    TextView infoName;
    @BindView(R.id.act_ci_info_sex)
    TextView infoSex;
    @BindView(R.id.act_ci_info_age)
    TextView infoAge;
    @BindView(R.id.act_ci_info_province)
    TextView infoProvince;
    @BindView(R.id.act_ci_info_height)
    TextView infoHeight;
    @BindView(R.id.act_ci_info_weight)
    TextView infoWeight;
    @BindView(R.id.act_ci_info_copy1)
    TextView infoCopy1;
    @BindView(R.id.act_ci_info_dec1)
    TextView infoDec1;
    @BindView(R.id.act_ci_info_copy2)
    TextView infoCopy2;
    @BindView(R.id.act_ci_info_dec2)
    TextView infoDec2;
    @BindView(R.id.act_ci_info_copy3)
    TextView infoCopy3;
    @BindView(R.id.act_ci_info_dec3)
    TextView infoDec3;
    @BindView(R.id.act_ci_info_none1)
    LinearLayout none1;
    @BindView(R.id.act_ci_info_none2)
    LinearLayout none2;
    @BindView(R.id.act_ci_info_none3)
    LinearLayout none3;

    /**
     * Created lazily in initAdaper, so it stays null when the details carry no consultation form.
     */
    private ConsultInfoFormAdapter mAdapter;
    private CommonImagesAdapter mAdapter1;
    private CommonImageVideoAdapter mAdapter2;
    private CommonImagesAdapter mAdapter3;

    /**
     * Defaults to 0 when the Intent has no extra; sent to the presenter, the form viewer and the
     * prescription screen.
     */
    private int consult_answer_id;
    /**
     * Filled only by show_getConsultDetails_success, so it is 0 until the details arrive; the
     * chat, prescription, reminder and time-setting actions all pass it on.
     */
    private int patient_id;
    private String patient_name;
    /**
     * Consultation user id from the details; passed as the text extra user_id_one when the call
     * screen is opened.
     */
    private int uid;
    private String consult_title;
    /**
     * 1 means this screen was opened from a conversation, so the chat button only returns
     * RESULT_OK and finishes instead of starting another ConversationActivity.
     */
    private int isConversationJoin;
    /**
     * Chat target for every custom message this screen sends; an empty value marks a patient who
     * was added by hand and blocks entry to chat.
     */
    private String targetId;
    private String my_avatar;
    private String patient_avatar;
    /**
     * Null until the details load; the call and set-time buttons check it and show a toast instead
     * of acting while it is null.
     */
    private AudioVideoDataBean audio_video_data;
    /**
     * Set by the time picker's confirm handler just before setVideoTime is requested, and read
     * back in show_setVideoTime_success to format the chosen time, so the two must run in that
     * order.
     */
    private long timestampSeconds;
    /**
     * One-element list wrapping the consult data, rebuilt each time the details load with a form
     * present.
     */
    private List<ConsultDetailsBean.ConsultDataBean> data;
    /**
     * Names of the sections the doctor picked in the supplement popup, kept here so
     * show_wadConsultData_success can use them as the message title.
     */
    private String wadInfo;
    /**
     * These three start as empty strings and are only overwritten with non-empty text, so a long
     * press on an empty section copies nothing.
     */
    private String illness_one = "";
    private String illness_two = "";
    private String illness_describe = "";

    /**
     * Last explanation popup shown while asking for camera or microphone access; event 1018
     * dismisses it.
     */
    private PermissionTopPopup permissionTopPopup;
    /**
     * Launches the one-to-one call screen; created in initEventAndData so it exists before any
     * call can start.
     */
    private ActivityResultLauncher launcher;


    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_info;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * Sets up this screen in order: read the extras, register the result launcher, build the three
     * image lists, request the details, then attach the copy-on-long-press listeners.
     */
    @Override
    protected void initEventAndData() {
        // Registration here is paired with unregistering in onDestroy; onReceiveEvent only
        // receives events between the two.
        EventBusUtils.register(this);

        consult_answer_id = getIntent().getIntExtra("consult_answer_id",0);
        isConversationJoin = getIntent().getIntExtra("isConversationJoin",0);
        targetId = getIntent().getStringExtra("target_id");
        patient_avatar = getIntent().getStringExtra("patient_avatar");
        my_avatar = getIntent().getStringExtra("my_avatar");

        // Activity Result API launchers must be registered before the activity is started, which
        // is why this happens during setup and not when a call begins.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                // Only the call screen's finish code with a non-null data Intent shows the popup,
                // whose text is the close_msg extra; any other result is ignored here.
                if (o.getResultCode() == Constants.RESULT_FINISH_LIVE){
                    if (o.getData() != null){
                        String close_msg = o.getData().getStringExtra("close_msg");
                        TextPromptPopup popup = new TextPromptPopup(mActivity, new TextPromptPopup.TextPromptListener() {
                            @Override
                            public void onConfirm() {

                            }
                        },"提示",close_msg);
                        // The popup cannot be closed by touching outside or pressing back, so the
                        // doctor has to tap its confirm button, which does nothing else.
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(popup)
                                .show();
                    }
                }
            }
        });


        // The image adapters must exist before the details request, because the success callback
        // fills them directly with setNewInstance.
        initImageAdaper();
        mPresenter.getConsultDetails(consult_answer_id);

        // Long press copies the stored text only when it is non-empty; returning false leaves the
        // event unconsumed for the view.
        infoDec1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(illness_one)){
                    ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(null, illness_one);
                    clipboardManager.setPrimaryClip(clipData);
                    showToast("复制成功");
                }
                return false;
            }
        });
        infoDec2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(illness_two)){
                    ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(null, illness_two);
                    clipboardManager.setPrimaryClip(clipData);
                    showToast("复制成功");
                }
                return false;
            }
        });
        infoDec3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(illness_describe)){
                    ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(null, illness_describe);
                    clipboardManager.setPrimaryClip(clipData);
                    showToast("复制成功");
                }
                return false;
            }
        });
    }

    /**
     * Builds the three horizontal image strips with 12dp transparent spacers: strips 1 and 3 open
     * a full-screen photo preview, strip 2 opens ConsultationImageVideoActivity because its items
     * may be videos.
     */
    private void initImageAdaper(){
        mAdapter1 = new CommonImagesAdapter(new ArrayList<>(),0);
        recycler1.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        recycler1.setAdapter(mAdapter1);
        recycler1.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
        mAdapter1.addChildClickViewIds(R.id.adapter_ci_img);
        mAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter's whole data list becomes the preview source, and the tapped
                // ImageView is the view the preview opens from, so preview and list order match.
                List data = adapter.getData();
                ImageView imageView = (ImageView) adapter.getViewByPosition(position,R.id.adapter_ci_img);
                PhotoPreview.with(mActivity)
                        .sources(data)
                        .defaultShowPosition(position)
                        .onLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(int position, FrameLayout itemView, ImageView photoView) {
                                // Returning false means the preview adds no long-press action of
                                // its own.
                                return false;
                            }
                        })
                        .build()
                        .show(imageView);
            }
        });

        mAdapter2 = new CommonImageVideoAdapter(new ArrayList<>(),0);
        recycler2.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        recycler2.setAdapter(mAdapter2);
        recycler2.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
        mAdapter2.addChildClickViewIds(R.id.adapter_civ);
        mAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The whole list is serialised to JSON with Gson and handed over together with the
                // tapped index, so the viewer can start at the item that was touched.
                List data = adapter.getData();
                Intent intent = new Intent(ConsultationInfoActivity.this,ConsultationImageVideoActivity.class);
                intent.putExtra("affected_area_image",new Gson().toJson(data));
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });

        mAdapter3 = new CommonImagesAdapter(new ArrayList<>(),0);
        recycler3.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        recycler3.setAdapter(mAdapter3);
        recycler3.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
        mAdapter3.addChildClickViewIds(R.id.adapter_ci_img);
        mAdapter3.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List data = adapter.getData();
                ImageView imageView = (ImageView) adapter.getViewByPosition(position,R.id.adapter_ci_img);
                PhotoPreview.with(mActivity)
                        .sources(data)
                        .defaultShowPosition(position)
                        .onLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(int position, FrameLayout itemView, ImageView photoView) {
                                return false;
                            }
                        })
                        .build()
                        .show(imageView);
            }
        });
    }

    /**
     * Sets up the vertical form list with 15dp transparent gaps; the see-details child view opens
     * SeeConsultationInfoFormActivity for the same consult_answer_id.
     */
    private void initAdaper(){
        mAdapter = new ConsultInfoFormAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());
        mAdapter.addChildClickViewIds(R.id.cif_adpter_see);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tapped row is read from data by position, but only consult_answer_id is
                // passed on.
                ConsultDetailsBean.ConsultDataBean consultDataBean = data.get(position);
                Intent intent = new Intent(ConsultationInfoActivity.this, SeeConsultationInfoFormActivity.class);
                intent.putExtra("consult_answer_id",consult_answer_id );
                startActivity(intent);
            }
        });
    }

    /**
     * Single click dispatcher for the toolbar, copy, call, set-time, chat and prescription
     * buttons, chosen by view id.
     */
    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_ci_voicevideo, R.id.act_ci_settime,R.id.act_pp_prescription,R.id.act_pp_chat,
            R.id.act_ci_info_copy1,R.id.act_ci_info_copy2,R.id.act_ci_info_copy3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout: finish(); break;
            // These copy buttons copy their text directly; they are hidden whenever the matching
            // section is empty, so in practice they copy loaded text.
            case R.id.act_ci_info_copy1:
                ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, illness_one);
                clipboardManager.setPrimaryClip(clipData);
                showToast("复制成功");
                break;

            case R.id.act_ci_info_copy2:
                ClipboardManager clipboardManager2 = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData2 = ClipData.newPlainText(null, illness_two);
                clipboardManager2.setPrimaryClip(clipData2);
                showToast("复制成功");
                break;

            case R.id.act_ci_info_copy3:
                ClipboardManager clipboardManager3 = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData3 = ClipData.newPlainText(null, illness_describe);
                clipboardManager3.setPrimaryClip(clipData3);
                showToast("复制成功");
                break;

            // Offers four fixed sections, all unselected, that the patient can be reminded to fill
            // in again.
            case R.id.acty_right_llayout:
                List<MultipleSelectBean> info = new ArrayList<>();
                MultipleSelectBean bean = new MultipleSelectBean();
                bean.setContent("基本信息");
                bean.setSelect(0);
                info.add(bean);
                MultipleSelectBean bean2 = new MultipleSelectBean();
                bean2.setContent("舌苔和舌底照片");
                bean2.setSelect(0);
                info.add(bean2);
                MultipleSelectBean bean3 = new MultipleSelectBean();
                bean3.setContent("问诊单");
                bean3.setSelect(0);
                info.add(bean3);
                MultipleSelectBean bean4 = new MultipleSelectBean();
                bean4.setContent("实体医疗病历");
                bean4.setSelect(0);
                info.add(bean4);


                // values holds the selected entries and names their labels; an empty values means
                // nothing was picked, so no request is made.
                MultipleSelectPopup popup = new MultipleSelectPopup(this, 1, "请选择补填内容", info, new MultipleSelectPopup.MultipleSelectListener() {
                    @Override
                    public void onConfirmClick(String values, String names) {
                        if (TextUtils.isEmpty(values)){
                            showToast("未选择补填内容");
                        }else {
                            // Stored before the request because show_wadConsultData_success, which
                            // runs later, needs these names for the chat message title.
                            wadInfo = names;
                            mPresenter.wadConsultData(patient_id,values);
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show();
                break;
            // Starting a call needs loaded call data, a true result from ClickUtils.isFastClick(),
            // and both camera and microphone permission.
            case R.id.act_ci_voicevideo:
                if (audio_video_data == null) {
                    showToast("未获取到当前信息");
                    break;
                }
                if (ClickUtils.isFastClick()) {
                    // With both permissions granted, the RTC engine is set up first and then the
                    // power check runs; the last argument is 2 for phone-type data (type 2) and 1
                    // otherwise, and it comes back as the type in show_powerCheck_success.
                    if (MyApplication.getInstance().hasPermission(mActivity,Manifest.permission.CAMERA)
                            &&  MyApplication.getInstance().hasPermission(mActivity,Manifest.permission.RECORD_AUDIO)){ //都有权限
                        MyApplication.getInstance().initRtcEngine();
                        if (audio_video_data.getType() == 2){
                            mPresenter.powerCheck(2,targetId,2);
                        }else{
                            mPresenter.powerCheck(2,targetId,1);
                        }
                    }else{
                        // Without permission, the ACache entries for microphone and camera decide
                        // which request is made: code 2 when both are missing, 5 when only the
                        // microphone is missing, 6 when only the camera is missing, each with a
                        // matching explanation popup.
                        if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_record_audio) == null){ //麦克风没权限
                            if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_camera) == null){ //相机也没权限
                                MyApplication.getInstance().getRxPermissions(mActivity,2);
                                permissionTopPopup = new PermissionTopPopup(mActivity, "视频或语音功能需获取您手机的相机和麦克风权限用于音视频通话视频流和语音流，是否允许？");
                                new XPopup.Builder(mActivity).hasShadowBg(false)
                                        .moveUpToKeyboard(false)
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(permissionTopPopup)
                                        .show();
                            }else{ //相机有权限
                                MyApplication.getInstance().getRxPermissions(mActivity,5);
                                permissionTopPopup = new PermissionTopPopup(mActivity, "视频或语音功能需获取您手机的麦克风权限用于音视频通话语音流，是否允许？");
                                new XPopup.Builder(mActivity).hasShadowBg(false)
                                        .moveUpToKeyboard(false)
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(permissionTopPopup)
                                        .show();
                            }
                        }else{ //麦克风有权限
                            if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_camera) == null){ //相机没权限
                                MyApplication.getInstance().getRxPermissions(mActivity,6);
                                permissionTopPopup = new PermissionTopPopup(mActivity, "视频或语音功能需获取您手机的相机权限用于音视频通话视频流，是否允许？");
                                new XPopup.Builder(mActivity).hasShadowBg(false)
                                        .moveUpToKeyboard(false)
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(permissionTopPopup)
                                        .show();
                            }else{//都有权限
                                // Both cache entries exist but hasPermission still failed, so
                                // request code 2 is made again without a popup.
                                MyApplication.getInstance().getRxPermissions(mActivity,2);
                            }
                        }
                    }
                }
                break;
            // The picker needs audio_video_data for its type and for the consult_answer_id sent
            // with the chosen time.
            case R.id.act_ci_settime:
                if (audio_video_data == null) {
                    showToast("未获取到当前信息");
                    break;
                }
                calculateTime();
                break;
            case R.id.act_pp_chat:
                // Opened from the conversation: returning RESULT_OK and finishing goes back to the
                // chat already open instead of stacking a new one.
                if (isConversationJoin == 1){
                    Intent intent1 = new Intent();
                    setResult(Activity.RESULT_OK, intent1);
                    finish();
                }else{
                    // Permission flags come from ACache and default to 0 when absent; only
                    // is_assistant == 1 counts as an assistant, so a missing flag is treated as a
                    // doctor.
                    ACache aCache = ACache.get(MyApplication.getInstance());
                    int is_assistant_power = 0;
                    int is_assistant_info_power = 0;
                    if (aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power) != null){
                        is_assistant_power = (int) aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power);
                    }
                    if (aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power) != null){
                        is_assistant_info_power = (int) aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power);
                    }
                    int is_assistant = 0;
                    if (aCache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null){ //0医生  1助理
                        is_assistant = (int) aCache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                    }
                    // An assistant is blocked only when both the patient-management and the
                    // consultation flag are 0; either one set to 1 lets them in.
                    if(is_assistant == 1 && is_assistant_power == 0 && is_assistant_info_power == 0){ //助理且没有管理患者权限
                        showToast("暂无此权限");
                    }else{
                        // No chat target means the patient was added by hand, so there is no
                        // conversation to open.
                        if (TextUtils.isEmpty(targetId)){//手动添加的
                            showToast("手动添加患者未扫码报道，无法进入咨询");
                        }else{
                            Intent intent = new Intent(ConsultationInfoActivity.this, ConversationActivity.class);
                            intent.putExtra("patient_id", patient_id);
                            startActivity(intent);
                        }
                    }
                }
                break;
            // Opens the prescription screen for this patient and consultation, after the same
            // assistant check using the prescribing flag.
            case R.id.act_pp_prescription:
                ACache aCache = ACache.get(MyApplication.getInstance());
                int is_assistant_power = 0;
                if (aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power) != null){
                    is_assistant_power = (int) aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power);
                }
                int is_assistant = 0;
                if (aCache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null){ //0医生  1助理
                    is_assistant = (int) aCache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }
                if(is_assistant == 1 && is_assistant_power == 0){ //助理且没有在线开方权限
                    showToast("暂无此权限");
                }else{
                    int isDepartmentAndDisease;
                    // isDepartmentAndDisease becomes 1 when the cached department ids are absent
                    // or empty, otherwise 0, and is passed on to the prescription screen.
                    if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) == null){
                        isDepartmentAndDisease = 1;
                    }else{
                        if (TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids))){
                            isDepartmentAndDisease = 1;
                        }else{
                            isDepartmentAndDisease = 0;
                        }
                    }
                    // prescription_type 1, from 3 and source 2 are fixed codes for this entry
                    // point; consult_answer_id links the prescription to this consultation.
                    Intent intent = new Intent(this,PrescriptionActivity.class);
                    intent.putExtra("prescription_type",1);
                    intent.putExtra("patient_id",patient_id);
                    intent.putExtra("isDepartmentAndDisease",isDepartmentAndDisease);
                    intent.putExtra("from",3);
                    intent.putExtra("consult_answer_id",consult_answer_id);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Fills every section from the details and stores the ids the buttons use; it reads
     * audio_video_data, basic_data, illness_data and consult_data without null checks, so all four
     * must be present.
     */
    @Override
    public void show_getConsultDetails_success(ConsultDetailsBean data) {
        audio_video_data = data.getAudio_video_data();
        // is_show_video 0 hides the whole call block; any other value shows it with the avatars,
        // the confirm text (or a waiting placeholder when empty) and labels for phone or video.
        if (audio_video_data.getIs_show_video() == 0){ //0否1是
            voicevideoLayout.setVisibility(View.GONE);
        }else{
            voicevideoLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(audio_video_data.getConfirm_text())){
                doctorConfirm.setText("待医生确认");
            }else{
                doctorConfirm.setText(audio_video_data.getConfirm_text());
            }
            GlideLoader.setCirclePicture(this,doctorAvatar,my_avatar);
            GlideLoader.setCirclePicture(this,patientAvatar,patient_avatar);
            // Type 2 labels the block for a phone call; any other type uses video labels, matching
            // the choice made in the call and time-set handlers.
            if (audio_video_data.getType() == 2){ //2电话
                doctorTime.setText("电话时间");
                doctorSetTime.setText("设置电话时间");
                doctorVoiceVideo.setText("拨打电话");
            }else{
                doctorTime.setText("视频时间");
                doctorSetTime.setText("设置视频时间");
                doctorVoiceVideo.setText("拨打视频");
            }

        }

        // The patient id and name come from the basic data and are stored for chat, prescription,
        // reminder and call actions.
        BasicDataBean basic_data = data.getBasic_data();
        patient_id = basic_data.getPatient_id();
        patient_name = basic_data.getPatient_name();
        infoName.setText(basic_data.getPatient_name()); //姓名
        infoProvince.setText(basic_data.getPatient_province()); //省
        infoSex.setText(basic_data.getPatient_gender_text()); //性别
        // Age unit 1 appends a month suffix, any other value a year suffix; for example age 8 with
        // unit 1 shows "8月".
        infoAge.setText(basic_data.getPatient_age() + (basic_data.getPatient_age_unit() == 1 ? "月":"岁")); //年龄
        // A height or weight of 0 is shown as "-" instead of "0cm" or "0kg".
        if (basic_data.getPatient_height() == 0){
            infoHeight.setText("-");
        }else{
            infoHeight.setText(basic_data.getPatient_height() + "cm"); //身高
        }
        if (basic_data.getPatient_weight() == 0){
            infoWeight.setText("-");
        }else{
            infoWeight.setText(basic_data.getPatient_weight() + "kg"); //体重
        }
        // An empty illness text hides its copy button and shows the placeholder; only non-empty
        // text is stored for copying.
        if (TextUtils.isEmpty(basic_data.getIllness_one())){
            infoCopy1.setVisibility(View.GONE);
            infoDec1.setText("暂无");

        }else{
            infoCopy1.setVisibility(View.VISIBLE);
            infoDec1.setText(basic_data.getIllness_one());
            illness_one = basic_data.getIllness_one();
        }
        if (TextUtils.isEmpty(basic_data.getIllness_two())){
            infoCopy2.setVisibility(View.GONE);
            infoDec2.setText("暂无");

        }else{
            infoCopy2.setVisibility(View.VISIBLE);
            infoDec2.setText(basic_data.getIllness_two());
            illness_two = basic_data.getIllness_two();
        }


        // The tongue list gets at most two images, the coated-tongue and tongue-base photos, and
        // empty URLs are skipped, so it can hold 0, 1 or 2 items.
        IllnessDataBean illness_data = data.getIllness_data();
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(illness_data.getCoated_tongue_image())){
            list.add(illness_data.getCoated_tongue_image());
        }
        if (!TextUtils.isEmpty(illness_data.getTongue_base_image())){
            list.add(illness_data.getTongue_base_image());
        }
        // Each strip switches between the list and its empty-state layout; with nothing to show,
        // the adapter keeps its previous contents but stays hidden.
        if (list.size() > 0){
            none1.setVisibility(View.GONE);
            recycler1.setVisibility(View.VISIBLE);
            mAdapter1.setNewInstance(list);
        }else{
            none1.setVisibility(View.VISIBLE);
            recycler1.setVisibility(View.GONE);
        }
        // getAffected_area_image() and getIllness_image() are used directly for size(), so both
        // lists must be non-null.
        if (illness_data.getAffected_area_image().size() > 0){
            none2.setVisibility(View.GONE);
            recycler2.setVisibility(View.VISIBLE);
            mAdapter2.setNewInstance(illness_data.getAffected_area_image());
        }else{
            none2.setVisibility(View.VISIBLE);
            recycler2.setVisibility(View.GONE);
        }
        if (basic_data.getIllness_image().size() > 0){
            none3.setVisibility(View.GONE);
            recycler3.setVisibility(View.VISIBLE);
            mAdapter3.setNewInstance(basic_data.getIllness_image());
        }else{
            none3.setVisibility(View.VISIBLE);
            recycler3.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(illness_data.getIllness_describe())){
            infoCopy3.setVisibility(View.GONE);
            infoDec3.setText("暂无");

        }else{
            infoCopy3.setVisibility(View.VISIBLE);
            infoDec3.setText(illness_data.getIllness_describe());
            illness_describe = illness_data.getIllness_describe();
        }

        // uid and consult_title are stored whether or not a form exists; uid is later sent to the
        // call screen.
        ConsultDetailsBean.ConsultDataBean consultDataBean = data.getConsult_data();
        uid = consultDataBean.getUid();
        consult_title = consultDataBean .getTitle();
        // A consult id of 0 or less means there is no form, so the form list stays hidden and
        // mAdapter stays unset.
        if(consultDataBean.getConsult_id() > 0){
            initAdaper();
            this.data = new ArrayList<>();
            this.data.add(consultDataBean);
            mAdapter.setNewInstance(this.data);
            recycler.setVisibility(View.VISIBLE);
        }else{
            recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Confirms the reminder request, then sends an inquiry-sheet message of kind 1 titled with the
     * picked section names to the patient's chat.
     */
    @Override
    public void show_wadConsultData_success(WadConsultDataBean data) {
        showToast("提醒成功");

        ChatInquirySheetInfoData consult_info = data.getConsult_info();
        // The consult info is embedded as JSON; data.getConsult_answer_id() comes from the server
        // response, not from this screen's field.
        ChatInquirySheetMessage wadConsult = ChatInquirySheetMessage.obtain(wadInfo, data.getConsult_answer_id(), new Gson().toJson(consult_info),1 );
        IMManager.getInstance().sendChatInquirySheetMessage(targetId, wadConsult, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // Only a successful send is announced, through event 1010 carrying the sent
                // message; attach and error callbacks do nothing.
                EventBusUtils.post(new EventMessage(1010,message));
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });
    }

    /**
     * After the server accepts the time, shows its reply, shows the chosen time in the confirm
     * text and sends the time to the patient as an inquiry-sheet message of kind 2.
     */
    @Override
    public void show_setVideoTime_success(String data) {
        showToast(data);
        ChatInquirySheetInfoData chatInquirySheetInfoData = new ChatInquirySheetInfoData();
        chatInquirySheetInfoData.setTitle("时间");
        Calendar calendar = Calendar.getInstance();
        // timestampSeconds is in seconds, so it is multiplied by 1000 for Calendar; if nothing was
        // picked it is 0 and formats as the epoch in the local zone.
        calendar.setTimeInMillis(timestampSeconds * 1000);
        // The pattern has month, day and 24-hour time, with two spaces before the time; the year
        // is left out.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  HH:mm");
        String formattedTime = sdf.format(calendar.getTime());
        chatInquirySheetInfoData.setExplain(formattedTime);
        doctorConfirm.setText(formattedTime);



        String type;
        // The message title is the call type word followed by the consult title in parentheses,
        // using type 2 for phone and everything else for video, as elsewhere.
        if (audio_video_data.getType() == 2){ //2电话
            type = "电话";
        }else {
            type = "视频";
        }
        ChatInquirySheetMessage wadConsult = ChatInquirySheetMessage.obtain(type+"("+audio_video_data.getConsult_title()+")", audio_video_data.getConsult_answer_id()
                , new Gson().toJson(chatInquirySheetInfoData),2 );
        IMManager.getInstance().sendChatInquirySheetMessage(targetId, wadConsult, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                EventBusUtils.post(new EventMessage(1010,message));
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });
    }

    /**
     * The power check passed, so a room is requested for the same target and call type.
     */
    @Override
    public void show_powerCheck_success(int type) {
        mPresenter.createRoom(targetId,type);
    }

    /**
     * Tells the patient a call is starting, then opens the call screen with the room id, this
     * consultation's uid, the chat target, patient name, avatar and call type.
     */
    @Override
    public void show_createRoom_success(CreateRoomBean data, int type) {
        // Built with the call type returned from createRoom, so the chat message matches the room
        // type.
        ChatVideoVoiceMessage messageContent = ChatVideoVoiceMessage.obtain(0, type, 1);
        IMManager.getInstance().sendChatVideoVoiceMessage(targetId, messageContent, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                EventBusUtils.post(new EventMessage(1010,message));
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });


        Intent intent = new Intent(this, AgoraLiveOneToOneActivity.class);
        intent.putExtra("room_id",data.getRoom_id());
        intent.putExtra("user_id_one", String.valueOf(uid));
        intent.putExtra("targetId",targetId);
        intent.putExtra("patient_name",patient_name);
        intent.putExtra("patient_avatar",patient_avatar);
        intent.putExtra("type",type);
        // Started through the launcher so the call's finish result reaches the callback set up in
        // initEventAndData.
        launcher.launch(intent);
    }

    /**
     * Closes the loading popup, when one exists, before the base class reports the error, so a
     * failed request does not leave the spinner showing.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (loadingPopup != null)
            loadingPopup.dismiss();

        super.showErrorMsg(msg);
    }

    /**
     * Handles results from requests started with startActivityForResult; result code 1 closes this
     * screen too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1){
            finish();
        }
    }

    /**
     * Event 1018 dismisses the permission explanation popup; other codes are handled only by the
     * base class.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1018:
                if (permissionTopPopup != null)
                    permissionTopPopup.dismiss();
                break;
        }
    }

    /**
     * Unregisters after the base teardown, matching the register call in initEventAndData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Builds the picker's lists, where years, months and dates are labels that start today,
     * months1 and dates1 hold labels after a year or month change, times holds today's remaining
     * half-hour slots and times1 a full day's slots, then opens the picker and turns the choice
     * into a timestamp.
     */
    public void calculateTime(){
        List<String> years = new ArrayList<>();
        List<String> months = new ArrayList<>();
        List<String> months1 = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        List<String> dates1 = new ArrayList<>();
        List<String> times = new ArrayList<>();
        List<String> times1 = new ArrayList<>();

        // The range runs from the next whole hour today up to the day of the month 15 days ahead.
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_MONTH, 15);

        //今天
        int totalYear = startCalendar.get(Calendar.YEAR); //年
        int totalMonth = startCalendar.get(Calendar.MONTH) + 1; //月
        int totalDate = startCalendar.get(Calendar.DAY_OF_MONTH); //日
        // The first offered slot is the next whole hour; at 14:25 this gives 15.
        int totalHour = startCalendar.get(Calendar.HOUR_OF_DAY) + 1; //时 比当前小时多1
        int toDate = endCalendar.get(Calendar.DAY_OF_MONTH);
        // Setting the hour to 24 during hour 23 makes a lenient Calendar roll to 00:00 the next
        // day.
        startCalendar.set(Calendar.HOUR_OF_DAY,totalHour);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        // The year, month and day lists start with today's values, and the loop below only adds
        // values that change.
        years.add(totalYear + "年");
        months.add(totalMonth + "月");
        dates.add(totalDate + "日");

        // pdy marks a year change and pdm a month change; after either, new months or days go into
        // months1 or dates1 instead of the first lists.
        boolean pdy = false;
        boolean pdm = false;
        // Steps 30 minutes at a time until the day of the month equals the target day. Example: at
        // 20 March 14:25 the target is 4, so dates gets 20 to 31, months gets 3 then 4, pdm
        // becomes true, and dates1 gets 1 to 4.
        do {
            startCalendar.add(Calendar.MINUTE, 30);
            // A year change is checked before the month so that a month in the new year goes to
            // months1.
            if (startCalendar.get(Calendar.YEAR) != totalYear){
                totalYear = startCalendar.get(Calendar.YEAR);
                years.add(totalYear + "年");
                pdy = true;
            }
            if (startCalendar.get(Calendar.MONTH) + 1 != totalMonth){
                totalMonth = startCalendar.get(Calendar.MONTH) + 1;
                if (pdy){
                    months1.add(totalMonth + "月");
                }else{
                    months.add(totalMonth + "月");
                }
                pdm = true;
            }
            // Each new day is put in the list for the current or the later month, depending on
            // whether a month change has been seen.
            if (startCalendar.get(Calendar.DAY_OF_MONTH) != totalDate){
                totalDate = startCalendar.get(Calendar.DAY_OF_MONTH);
                if (pdm){
                    dates1.add(totalDate + "日");
                }else{
                    dates.add(totalDate + "日");
                }
            }
        } while (totalDate != toDate);

        // Builds today's slots, starting at the next whole hour and ending when the date becomes
        // tomorrow.
        int hours = 0;
        int minutes = 0;
        Calendar startCalendar1 = Calendar.getInstance();
        startCalendar1.set(Calendar.HOUR_OF_DAY,totalHour);
        startCalendar1.set(Calendar.MINUTE, 0);
        startCalendar1.set(Calendar.SECOND, 0);
        startCalendar1.set(Calendar.MILLISECOND, 0);
        int currentDateValue = startCalendar1.get(Calendar.DAY_OF_MONTH);
        // The target is built from year, month and date + 1; GregorianCalendar normalises
        // overflow, so the 31st of a month gives the 1st of the next.
        GregorianCalendar endCalendarx = new GregorianCalendar(startCalendar1.get(Calendar.YEAR),
                startCalendar1.get(Calendar.MONTH),
                startCalendar1.get(Calendar.DATE) + 1);
        int xiaDateValue = endCalendarx.get(Calendar.DAY_OF_MONTH);
        hours = startCalendar1.get(Calendar.HOUR_OF_DAY);
        minutes = startCalendar1.get(Calendar.MINUTE);
        // The first slot is added unconditionally and times are written as H:mm without padding
        // the hour, for example "9:00" or "15:30".
        times.add(hours + ":" + (minutes == 0 ? "00" : String.valueOf(minutes)));
        // Adds a slot after each 30-minute step only when the hour is above 4, so 0:00 to 4:30 are
        // skipped. At 14:25 this yields "15:00" to "23:30"; the midnight step ends the loop and is
        // not added.
        do {
            startCalendar1.add(Calendar.MINUTE, 30);
            hours = startCalendar1.get(Calendar.HOUR_OF_DAY);
            if (hours > 4){
                minutes = startCalendar1.get(Calendar.MINUTE);
                times.add(hours + ":" + (minutes == 0 ? "00" : String.valueOf(minutes)));
            }
            if(startCalendar1.get(Calendar.DAY_OF_MONTH) != currentDateValue){
                currentDateValue = startCalendar1.get(Calendar.DAY_OF_MONTH);
            }

        } while (currentDateValue != xiaDateValue);

        // 整天的时间段
        int hours1 = 0;
        int minutes1 = 0;
        // Builds a full day's slots from 00:00; because the first step happens before anything is
        // added and hours up to 4 are skipped, it yields "5:00" to "23:30", 38 entries.
        Calendar startCalendar2 = Calendar.getInstance();
        startCalendar2.set(Calendar.HOUR_OF_DAY,0);
        startCalendar2.set(Calendar.MINUTE, 0);
        startCalendar2.set(Calendar.SECOND, 0);
        startCalendar2.set(Calendar.MILLISECOND, 0);
        int currentDateValue1 = startCalendar2.get(Calendar.DAY_OF_MONTH);
        GregorianCalendar endCalendarx1 = new GregorianCalendar(startCalendar2.get(Calendar.YEAR),
                startCalendar2.get(Calendar.MONTH),
                startCalendar2.get(Calendar.DATE) + 1);
        int xiaDateValue1 = endCalendarx1.get(Calendar.DAY_OF_MONTH);
        // Ends when the 30-minute steps reach midnight of the next day, whose hour is 0 and is not
        // added.
        do {
            startCalendar2.add(Calendar.MINUTE, 30);

            hours1 = startCalendar2.get(Calendar.HOUR_OF_DAY);
            if (hours1 > 4){
                minutes1 = startCalendar2.get(Calendar.MINUTE);
                times1.add(hours1 + ":" + (minutes1 == 0 ? "00" : String.valueOf(minutes1)));
            }

            if(startCalendar2.get(Calendar.DAY_OF_MONTH) != currentDateValue1){
                currentDateValue1 = startCalendar2.get(Calendar.DAY_OF_MONTH);
            }

        } while (currentDateValue1 != xiaDateValue1);


        // The picker gets the call type and all seven lists; confirming turns the chosen labels
        // back into a time and sends it with setVideoTime.
        VoiceVideoTimePickerPopup popup = new VoiceVideoTimePickerPopup(mActivity,audio_video_data.getType(), new VoiceVideoTimePickerPopup.VoiceVideoTimePickerListener() {
            @Override
            public void onConfirmClick(String year, String mon, String day, String time) {
                // Starts from the current date and time, so an empty year or month keeps the
                // current one.
                Calendar calendar = Calendar.getInstance(); // 创建一个日历实例
                // Labels end in a one-character unit suffix, which is stripped before parsing;
                // "12月" gives 12, and 1 is subtracted because Calendar months start at 0.
                if (!TextUtils.isEmpty(year)){
                    calendar.set(Calendar.YEAR, Integer.parseInt(year.substring(0,year.length() -1)));
                }
                if (!TextUtils.isEmpty(mon)){
                    calendar.set(Calendar.MONTH, Integer.parseInt(mon.substring(0,mon.length() -1))-1);
                }
                // day and time are parsed without empty checks, so the picker must always return
                // both.
                calendar.set(Calendar.DATE, Integer.parseInt(day.substring(0,day.length() -1)));
                // Time is split on the colon into hour and minute, for example "9:30" gives 9 and
                // 30; seconds and milliseconds are cleared so the timestamp falls exactly on the
                // slot.
                String[] times = time.split(":");
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[0]));
                calendar.set(Calendar.MINUTE, Integer.parseInt(times[1]));
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long timestamp = calendar.getTimeInMillis();
                // Stored in seconds because the server gets seconds and show_setVideoTime_success
                // reads this field back.
                timestampSeconds = timestamp / 1000;
                // Uses the consult_answer_id from the audio/video data, not the one from the
                // Intent.
                mPresenter.setVideoTime(audio_video_data.getConsult_answer_id(), patient_id, String.valueOf(timestampSeconds));
            }

            @Override
            public void onCancelClick() {

            }
        },years,months,months1,dates,dates1,times,times1);
        // The popup is destroyed when dismissed, so a new one with freshly built lists is made on
        // every tap.
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

}
