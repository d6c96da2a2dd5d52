/*
 * Shows a patient's consultation summary. The activity reads patient, dialogue and target ids from
 * its launching intent, asks the presenter for the summary, and fills in basic info, three image
 * strips, illness texts and an optional questionnaire list in show_getConsultSummary_success.
 * Header buttons lead to chat, prescription, back, or a multi-select reminder popup; the
 * reminder's success callback then sends a chat card to targetId. The schedule button builds day
 * and half-hour slot lists in calculateTime, sends the picked time as epoch seconds, and
 * show_setVideoTime_success reuses the stored timestampSeconds to label and send a second card.
 * Fields filled by the summary callback are read later by the click handlers, so those handlers
 * depend on the summary having loaded.
 */
package com.garrovia.doctor.ui.consult;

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
import com.garrovia.doctor.contract.consult.ConsultationSummaryContract;
import com.garrovia.doctor.core.bean.consult.AudioVideoDataBean;
import com.garrovia.doctor.core.bean.consult.BasicDataBean;
import com.garrovia.doctor.core.bean.consult.ConsultSummaryBean;
import com.garrovia.doctor.core.bean.consult.IllnessDataBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.core.bean.main.MultipleSelectBean;
import com.garrovia.doctor.custom.MultipleSelectPopup;
import com.garrovia.doctor.custom.VoiceVideoTimePickerPopup;
import com.garrovia.doctor.presenter.consult.ConsultationSummaryPresenter;
import com.garrovia.doctor.ui.adapter.CommonImageVideoAdapter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.ui.adapter.consult.ConsultSummaryFormAdapter;
import com.garrovia.doctor.ui.home.PrescriptionActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.ui.ryim.Message.ChatInquirySheetMessage;
import com.garrovia.doctor.ui.ryim.manager.IMManager;
import com.garrovia.doctor.ui.ryim.model.ChatInquirySheetInfoData;
import com.garrovia.doctor.utils.ACache;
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
 * Presenter-backed view. BaseActivity supplies mPresenter, mActivity, loadingPopup and showToast,
 * and the presenter answers through the three show_* callbacks below.
 */
public class ConsultationSummaryActivity extends BaseActivity<ConsultationSummaryPresenter> implements ConsultationSummaryContract.View {
    @BindView(R.id.act_ci_voicevideo_layout)
    LinearLayout voicevideoLayout;
    @BindView(R.id.act_ci_doctor_avatar)
    ImageView doctorAvatar;
    @BindView(R.id.act_ci_doctor_confirm)
    TextView doctorConfirm;
    @BindView(R.id.act_ci_doctor_time)
    TextView doctorTime;
    @BindView(R.id.act_ci_patient_avatar)
    ImageView patientAvatar;
    @BindView(R.id.act_ci_info_name)
    TextView infoName;
    @BindView(R.id.act_ci_info_province)
    TextView infoProvince;
    @BindView(R.id.act_ci_info_sex)
    TextView infoSex;
    @BindView(R.id.act_ci_info_age)
    TextView infoAge;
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
    @BindView(R.id.act_ci_info_none1)
    LinearLayout none1;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.act_ci_info_none2)
    LinearLayout none2;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.act_ci_info_none3)
    LinearLayout none3;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.act_ci_info_copy3)
    TextView infoCopy3;
    @BindView(R.id.act_ci_info_dec3)
    TextView infoDec3;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Starts from the intent extra, then is overwritten by the patient id in the summary's basic
     * data, so later requests and intents use the server's value.
     */
    private int patient_id;
    private int dialogue_id;
    /**
     * When 1, the chat button returns RESULT_OK and closes this screen instead of opening a new
     * conversation. It defaults to 0 when the extra is absent.
     */
    private int isConversationJoin;
    /**
     * When 1, the prescription button just closes this screen instead of starting
     * PrescriptionActivity.
     */
    private int isPrescriptionJoin;
    private ConsultSummaryFormAdapter mAdapter;
    private CommonImagesAdapter mAdapter1;
    private CommonImageVideoAdapter mAdapter2;
    private CommonImagesAdapter mAdapter3;
    /**
     * Copy of the questionnaire list given to mAdapter. The row click handler indexes it by
     * adapter position, so it must keep the same order as the adapter's items.
     */
    private List<ConsultSummaryBean.ConsultListBean> data;
    /**
     * Taken from the intent, or from the summary's dialogue group id when the intent gave none.
     * Both chat cards are sent to it, and the chat button refuses to open when it is empty.
     */
    private String targetId;//融云会话目标id
    /**
     * Set by the summary callback and null until then. This is why the schedule button checks it
     * before calculateTime reads its type and consult answer id.
     */
    private AudioVideoDataBean audio_video_data;
    /**
     * Labels of the fill-in items chosen in the popup. They are kept until the presenter confirms,
     * so show_wadConsultData_success can use them as the card text.
     */
    private String wadInfo;
    /**
     * Chosen appointment time in epoch seconds. It is written in the time picker's confirm
     * callback before setVideoTime is requested and read back in show_setVideoTime_success to
     * format the card.
     */
    private long timestampSeconds;

    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_summary;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    /**
     * The three illness texts start empty and are replaced only by non-empty server values. The
     * copy actions read these fields, not the TextViews, so placeholder text is never copied.
     */
    private String illness_one = "";//现病史
    private String illness_two = "";//既往史
    private String illness_describe = "";//病情描述阐述

    /**
     * Registers with EventBus (paired with the unregister in onDestroy), reads the intent extras
     * with 0 or null defaults, builds the image adapters, then requests the summary. The adapters
     * must exist before the request because the success callback writes into them.
     */
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        patient_id = getIntent().getIntExtra("patient_id", 0);
        isConversationJoin = getIntent().getIntExtra("isConversationJoin", 0);
        isPrescriptionJoin = getIntent().getIntExtra("isPrescriptionJoin", 0);
        dialogue_id = getIntent().getIntExtra("dialogue_id", 0);
        targetId = getIntent().getStringExtra("target_id");
        initImageAdaper();
        mPresenter.getConsultSummary(patient_id, dialogue_id);
        // Long-pressing a description copies its stored text only when it is non-empty. Returning
        // false leaves the long-press event unconsumed.
        infoDec1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(illness_one)) {
                    ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(null, illness_one);
                    cmb.setPrimaryClip(clip);
                    showToast("复制成功");
                }
                return false;
            }
        });
        infoDec2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(illness_two)) {
                    ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(null, illness_two);
                    cmb.setPrimaryClip(clip);
                    showToast("复制成功");
                }
                return false;
            }
        });
        infoDec3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(illness_describe)) {
                    ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(null, illness_describe);
                    cmb.setPrimaryClip(clip);
                    showToast("复制成功");
                }
                return false;
            }
        });

    }

    /**
     * Sets up three horizontal image strips with 12dp transparent spacers between items. Strips 1
     * and 3 open a full-screen PhotoPreview over the tapped thumbnail, starting at the tapped
     * index; strip 2 hands its whole list to ConsultationImageVideoActivity instead.
     */
    private void initImageAdaper() {
        List<String> data1 = new ArrayList<>();
        mAdapter1 = new CommonImagesAdapter(data1, 0);
        recycler1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                false));
        recycler1.setAdapter(mAdapter1);
        recycler1.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());
        mAdapter1.addChildClickViewIds(R.id.adapter_ci_img);
        mAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List adapterData = adapter.getData();
                // The tapped thumbnail view is looked up so that show() can open the preview from
                // it.
                ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.adapter_ci_img);

                PhotoPreview.with(mActivity)
                        .sources(adapterData)
                        // 设置初始展示图片的index，默认为0。
                        .defaultShowPosition(position)
                        //设置图片长按事件
                        .onLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(int position, FrameLayout customViewRoot, ImageView thumbnailImageView) {
                                return false;
                            }
                        }).build()
                        .show(imageView);

            }
        });

        // Affected-area items go through CommonImageVideoAdapter rather than CommonImagesAdapter,
        // and a tap opens a separate activity instead of PhotoPreview.
        mAdapter2 = new CommonImageVideoAdapter(new ArrayList<>(), 0);
        recycler2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                false));
        recycler2.setAdapter(mAdapter2);
        recycler2.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());
        mAdapter2.addChildClickViewIds(R.id.adapter_civ);
        mAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List adapterData = adapter.getData();
                //大图
                Intent intent = new Intent(ConsultationSummaryActivity.this, ConsultationImageVideoActivity.class);
                // The list travels as a Gson JSON string in the "affected_area_image" extra
                // together with the tapped index, so the receiving activity must parse the same
                // item type.
                intent.putExtra("affected_area_image", new Gson().toJson(adapterData));
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });

        // Same setup as strip 1; this strip is filled from the basic data's illness images.
        List<String> data3 = new ArrayList<>();
        mAdapter3 = new CommonImagesAdapter(data3, 0);
        recycler3.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                false));
        recycler3.setAdapter(mAdapter3);
        recycler3.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());
        mAdapter3.addChildClickViewIds(R.id.adapter_ci_img);
        mAdapter3.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List adapterData = adapter.getData();
                ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.adapter_ci_img);

                PhotoPreview.with(mActivity)
                        .sources(adapterData)
                        // 设置初始展示图片的index，默认为0。
                        .defaultShowPosition(position)
                        //设置图片长按事件
                        .onLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(int position, FrameLayout customViewRoot, ImageView thumbnailImageView) {
                                return false;
                            }
                        }).build()
                        .show(imageView);

            }
        });

    }


    /**
     * Builds the vertical questionnaire list with 15dp transparent dividers. It is called only
     * from the summary callback, and only when the list is non-empty. Tapping a row's view button
     * opens SeeConsultationInfoFormActivity with that row's consult_answer_id.
     */
    private void initAdaper() {
        //初始化问诊单列表适配器
        mAdapter = new ConsultSummaryFormAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(15))
                .colorResId(R.color.transparent)
                .build());
        mAdapter.addChildClickViewIds(R.id.cif_adpter_see);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps to the same index in data because data is the list passed to
                // setNewInstance.
                ConsultSummaryBean.ConsultListBean consultListBean = data.get(position);
                Intent intent = new Intent(ConsultationSummaryActivity.this, SeeConsultationInfoFormActivity.class);
                intent.putExtra("consult_answer_id", consultListBean.getId());
                startActivity(intent);
            }
        });
    }


    /**
     * One handler for all header and section buttons, dispatched on the view id.
     */
    @OnClick({R.id.act_pp_chat, R.id.act_pp_prescription, R.id.acty_left_llayout, R.id.acty_right_llayout,
            R.id.act_ci_info_copy1, R.id.act_ci_info_copy2, R.id.act_ci_info_copy3, R.id.act_ci_settime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unlike the long-press handlers, the copy buttons copy without an emptiness check.
            // The summary callback hides each button whenever its text is empty.
            case R.id.act_ci_info_copy1: {
                ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, illness_one);
                cmb.setPrimaryClip(clip);
                showToast("复制成功");
            }
            break;
            case R.id.act_ci_info_copy2: {
                ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, illness_two);
                cmb.setPrimaryClip(clip);
                showToast("复制成功");
            }
            break;
            case R.id.act_ci_info_copy3: {
                ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, illness_describe);
                cmb.setPrimaryClip(clip);
                showToast("复制成功");
            }
            break;
            case R.id.act_ci_settime://设置时间
                // audio_video_data stays null until the summary loads, and calculateTime
                // dereferences it, so the picker is not opened before then.
                if (audio_video_data == null) {
                    showToast("未获取到当前信息");
                    break;
                }
                calculateTime();
                break;
            case R.id.acty_left_llayout: //返回
                finish();
                break;
            case R.id.acty_right_llayout://提醒患者补填
                // Offers four fill-in items, all starting unselected (select 0). On confirm the
                // popup returns the selected values and their display labels. The labels are
                // stored in wadInfo before the presenter request so the success callback can label
                // the chat card.
                List<MultipleSelectBean> wadList = new ArrayList<>();
                MultipleSelectBean wad1 = new MultipleSelectBean();
                wad1.setContent("基本信息");
                wad1.setSelect(0);
                wadList.add(wad1);
                MultipleSelectBean wad2 = new MultipleSelectBean();
                wad2.setContent("舌苔和舌底照片");
                wad2.setSelect(0);
                wadList.add(wad2);
                MultipleSelectBean wad3 = new MultipleSelectBean();
                wad3.setContent("问诊单");
                wad3.setSelect(0);
                wadList.add(wad3);
                MultipleSelectBean wad4 = new MultipleSelectBean();
                wad4.setContent("实体医疗病历");
                wad4.setSelect(0);
                wadList.add(wad4);
                MultipleSelectPopup multipleSelectPopup = new MultipleSelectPopup(this, 1, "请选择补填内容", wadList,
                        new MultipleSelectPopup.MultipleSelectListener() {
                            @Override
                            public void onConfirmClick(String values, String contents) {
                                wadInfo = contents;
                                mPresenter.wadConsultData(patient_id, values);

                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                new XPopup.Builder(ConsultationSummaryActivity.this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(multipleSelectPopup).show();
                break;
            case R.id.act_pp_chat:
                // With isConversationJoin 1, the caller receives RESULT_OK and this screen closes.
                // Otherwise a conversation screen is started after the permission and target
                // checks.
                if (isConversationJoin == 1) {
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    // Permissions are read from ACache as boxed ints, and each one defaults to 0
                    // when absent. An assistant (is_assistant 1) is blocked only when it has
                    // neither patient power nor consult power; a non-assistant is never blocked
                    // here. For example, assistant 1 with patient 0 and consult 1 passes.
                    ACache aCacheChat = ACache.get(MyApplication.getInstance());
                    int is_assistant_patient_power = 0;
                    if (aCacheChat.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power) != null) {
                        is_assistant_patient_power = (int) aCacheChat.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power);
                    }
                    int is_assistant_consult_power = 0;
                    if (aCacheChat.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power) != null) {
                        is_assistant_consult_power = (int) aCacheChat.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power);
                    }
                    int is_assistant_value = 0;
                    if (aCacheChat.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                        is_assistant_value = (int) aCacheChat.getAsObject(Constants.KEY_ACACHE_is_assistant);
                    }
                    if ((is_assistant_value == 1 && is_assistant_patient_power == 0 && is_assistant_consult_power == 0)) {
                        showToast("暂无此权限");
                        return;
                    }
                    // Without a target id there is no conversation to enter, so a toast is shown
                    // and ConversationActivity is not started.
                    if (TextUtils.isEmpty(targetId)) {
                        showToast("手动添加患者未扫码报道，无法进入咨询");
                        return;
                    }
                    Intent intent3 = new Intent(this, ConversationActivity.class);
                    intent3.putExtra("patient_id", patient_id);
                    startActivity(intent3);
                }
                break;
            case R.id.act_pp_prescription:
                // Blocks an assistant whose open power is 0. is_department_disease becomes 1 when
                // the cached department id string is missing or empty, and it is passed to
                // PrescriptionActivity as isDepartmentAndDisease.
                ACache aCacheOpen = ACache.get(MyApplication.getInstance());
                int is_open_power = 0;
                if (aCacheOpen.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power) != null) {
                    is_open_power = (int) aCacheOpen.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power);
                }
                int is_assistant = 0;
                if (aCacheOpen.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                    is_assistant = (int) aCacheOpen.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }
                if ((is_assistant == 1 && is_open_power == 0)) {
                    showToast("暂无此权限");
                    return;
                }
                int is_department_disease = 0;
                if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) == null) {
                    is_department_disease = 1;
                } else {
                    if (TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids))) {
                        is_department_disease = 1;
                    }
                }
                // This check comes after the permission check, so a blocked assistant stays on
                // this screen even when isPrescriptionJoin is 1.
                if (isPrescriptionJoin == 1) {
                    finish();
                } else {
                    Intent intent = new Intent(this, PrescriptionActivity.class);
                    intent.putExtra("prescription_type", 1);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("isDepartmentAndDisease", is_department_disease);
                    intent.putExtra("from", 1);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示成功
     */
    @Override
    public void show_getConsultSummary_success(ConsultSummaryBean consultSummaryBean) {
        // Fills the whole screen from one ConsultSummaryBean. The intent's target id wins; the
        // dialogue group id is used only when the intent gave none.
        if (TextUtils.isEmpty(targetId)) {
            targetId = consultSummaryBean.getDialogue_group_id();
        }
        // Stored for the schedule button and the time-set callback. With is_show_video 0 the
        // voice/video block is hidden. Otherwise the block shows the confirm text (or a
        // placeholder when it is empty) and circular avatars for the doctor (from the cached
        // avatar) and the patient.
        audio_video_data = consultSummaryBean.getAudio_video_data();
        BasicDataBean basicDataBean = consultSummaryBean.getBasic_data();
        if (audio_video_data.getIs_show_video() == 0) {
            voicevideoLayout.setVisibility(View.GONE);
        } else {
            voicevideoLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(audio_video_data.getConfirm_text())) {
                doctorConfirm.setText("待医生确认");
            } else {
                doctorConfirm.setText(audio_video_data.getConfirm_text());
            }
            String tel = ACache.get(this).getAsString(Constants.KEY_ACACHE_doctor_avatar);
            GlideLoader.setCirclePicture(this, doctorAvatar, tel);
            GlideLoader.setCirclePicture(this, patientAvatar, basicDataBean.getPatient_avatar());
        }
        // From here on, patient_id holds the server's id, which the reminder, chat, prescription
        // and time requests use.
        patient_id = basicDataBean.getPatient_id();
        infoName.setText(basicDataBean.getPatient_name());
        infoProvince.setText(basicDataBean.getPatient_province());
        infoSex.setText(basicDataBean.getPatient_gender_text());
        // Age unit 1 appends the month character and any other unit appends the year character, so
        // age 8 with unit 1 reads as 8 months.
        infoAge.setText(basicDataBean.getPatient_age() + (basicDataBean.getPatient_age_unit() == 1 ? "月" : "岁"));
        // A height or weight of zero is treated as unknown and shown as "-". Otherwise the unit is
        // appended, so 170 becomes "170cm".
        if (basicDataBean.getPatient_height() == 0) {
            infoHeight.setText("-");
        } else {
            infoHeight.setText(basicDataBean.getPatient_height() + "cm");
        }
        if (basicDataBean.getPatient_weight() == 0) {
            infoWeight.setText("-");
        } else {
            infoWeight.setText(basicDataBean.getPatient_weight() + "kg");
        }
        // Empty history hides the copy button and shows a placeholder. Only non-empty text is
        // stored in illness_one or illness_two for copying.
        if (TextUtils.isEmpty(basicDataBean.getIllness_one())) {
            infoCopy1.setVisibility(View.GONE);
            infoDec1.setText("暂无");
        } else {
            infoCopy1.setVisibility(View.VISIBLE);
            infoDec1.setText(basicDataBean.getIllness_one());
            illness_one = basicDataBean.getIllness_one();
        }
        if (TextUtils.isEmpty(basicDataBean.getIllness_two())) {
            infoCopy2.setVisibility(View.GONE);
            infoDec2.setText("暂无");
        } else {
            infoCopy2.setVisibility(View.VISIBLE);
            infoDec2.setText(basicDataBean.getIllness_two());
            illness_two = basicDataBean.getIllness_two();
        }

        IllnessDataBean illnessDataBean = consultSummaryBean.getIllness_data();
        // The tongue strip holds at most two images, coated tongue first and tongue base second,
        // and skips empty URLs. When neither remains, the empty-state layout replaces the
        // recycler.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(illnessDataBean.getCoated_tongue_image())) {
            list.add(illnessDataBean.getCoated_tongue_image());
        }
        if (!TextUtils.isEmpty(illnessDataBean.getTongue_base_image())) {
            list.add(illnessDataBean.getTongue_base_image());
        }
        if (list.size() > 0) {
            none1.setVisibility(View.GONE);
            recycler1.setVisibility(View.VISIBLE);
            mAdapter1.setNewInstance(list);
        } else {
            none1.setVisibility(View.VISIBLE);
            recycler1.setVisibility(View.GONE);
        }
        // The affected-area and illness image lists are read with size() directly, so the bean
        // must supply non-null lists here.
        if (illnessDataBean.getAffected_area_image().size() > 0) {
            none2.setVisibility(View.GONE);
            recycler2.setVisibility(View.VISIBLE);
            mAdapter2.setNewInstance(illnessDataBean.getAffected_area_image());
        } else {
            none2.setVisibility(View.VISIBLE);
            recycler2.setVisibility(View.GONE);
        }

        if (basicDataBean.getIllness_image().size() > 0) {
            none3.setVisibility(View.GONE);
            recycler3.setVisibility(View.VISIBLE);
            mAdapter3.setNewInstance(basicDataBean.getIllness_image());
        } else {
            none3.setVisibility(View.VISIBLE);
            recycler3.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(illnessDataBean.getIllness_describe())) {
            infoCopy3.setVisibility(View.GONE);
            infoDec3.setText("暂无");
        } else {
            infoCopy3.setVisibility(View.VISIBLE);
            infoDec3.setText(illnessDataBean.getIllness_describe());
            illness_describe = illnessDataBean.getIllness_describe();
        }
        // The questionnaire adapter is created only when there are entries. data keeps its own
        // copy so that row clicks can look up ids by position.
        List<ConsultSummaryBean.ConsultListBean> consultList = consultSummaryBean.getConsult_list();
        if (consultList.size() > 0) {
            initAdaper();
            data = new ArrayList<>();
            data.addAll(consultList);
            mAdapter.setNewInstance(data);
            recycler.setVisibility(View.VISIBLE);
        } else {
            recycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void show_wadConsultData_success(WadConsultDataBean wadConsultDataBean) {
        // Runs after the fill-in reminder succeeds. It builds a chat inquiry card from wadInfo,
        // the returned consult answer id and the consult info serialized to JSON, with kind flag
        // 1, and sends the card to targetId.
        showToast("提醒成功");
        //发送聊天卡片提示补填
        ChatInquirySheetInfoData chatInquirySheetInfoData = wadConsultDataBean.getConsult_info();
        ChatInquirySheetMessage tip = ChatInquirySheetMessage.obtain(wadInfo, wadConsultDataBean.getConsult_answer_id(), new Gson().toJson(chatInquirySheetInfoData), 1);
        IMManager.getInstance().sendChatInquirySheetMessage(targetId, tip, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // A successful send is posted on EventBus with code 1010 carrying the sent
                // message. Attach and error callbacks take no action.
                EventBusUtils.post(new EventMessage<>(1010, message));
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
            }
        });
    }

    @Override
    public void show_setVideoTime_success(String msg) {
        // Runs after setVideoTime succeeds, so timestampSeconds still holds the time that was just
        // submitted.
        showToast(msg);
        //发送聊天卡片提示到时间
        ChatInquirySheetInfoData infoData = new ChatInquirySheetInfoData();
        infoData.setTitle("时间");
        Calendar instance = Calendar.getInstance();
        // timestampSeconds is in epoch seconds, so it is multiplied by 1000 for Calendar. The
        // pattern yields month, day, two spaces and a 24-hour time, and the same string replaces
        // the confirm text on screen.
        long language = timestampSeconds * 1000;
        instance.setTimeInMillis(language);
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日  HH:mm");
        String dateTime = sdf1.format(instance.getTime());
        infoData.setExplain(dateTime);
        doctorConfirm.setText(dateTime);
        // Type 2 selects one label and any other type selects the other, followed by the consult
        // title in parentheses. The kind flag is 2 here, versus 1 for the fill-in card.
        ChatInquirySheetMessage tip = ChatInquirySheetMessage.obtain((audio_video_data.getType() == 2 ? "电话" : "视频") + "(" + audio_video_data.getConsult_title() + ")", audio_video_data.getConsult_answer_id(), new Gson().toJson(infoData), 2);
        IMManager.getInstance().sendChatInquirySheetMessage(targetId, tip, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                EventBusUtils.post(new EventMessage<>(1010, message));
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
            }

            @Override
            public void onAttached(Message message) {
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        // Dismisses the loading popup, when one exists, before the base class handles the message.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child activity that finishes with result code 1 also closes this screen.
        if (resultCode == 1) {
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

    /**
     * Builds the picker data for the schedule popup. It produces year, month and day labels from
     * the next whole hour up to the day fifteen days ahead, plus two half-hour time lists: one for
     * the first day and one for the other days. The confirmed choice is turned into epoch seconds
     * and sent through the presenter.
     */
    public void calculateTime() {
        //判断当前时间再往后推移15天内可以选择
        List<String> year = new ArrayList<>();
        List<String> month = new ArrayList<>();
        List<String> month2 = new ArrayList<>();
        List<String> day = new ArrayList<>();
        List<String> day2 = new ArrayList<>();
        List<String> time1 = new ArrayList<>();//第一天可以选择的时间
        List<String> time2 = new ArrayList<>();//第二天可以选择的时间

        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.DATE, 15);
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowday = calendar.get(Calendar.DATE);
        // The first selectable slot is the start of the next hour. For example, at 14:20 nowhour
        // is 15, so slots start at 15:00.
        int nowhour = calendar.get(Calendar.HOUR_OF_DAY) + 1;
        // Day of month fifteen days from now. The label loop below stops as soon as it reaches
        // this day.
        int weekday = calendar2.get(Calendar.DAY_OF_MONTH);

        calendar.set(Calendar.HOUR_OF_DAY, nowhour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        year.add(nowYear + "年");
        month.add(nowMonth + "月");
        day.add(nowday + "日");

        // Steps forward 30 minutes at a time and appends a label whenever the year, month or day
        // changes. Months after a year change go to month2, and days after any month change go to
        // day2. Example: on the 25th of a 31-day month the stop day is the 9th, so day holds 25 to
        // 31, day2 holds 1 to 9, and the next month joins month (or month2, with the new year
        // added to year, across a year end).
        boolean isYearChange = false;
        boolean isMonthChange = false;
        do {
            calendar.add(Calendar.MINUTE, 30);
            if (calendar.get(Calendar.YEAR) != nowYear) {
                nowYear = calendar.get(Calendar.YEAR);
                year.add(nowYear + "年");
                isYearChange = true;
            }
            if (calendar.get(Calendar.MONTH) + 1 != nowMonth) {
                nowMonth = calendar.get(Calendar.MONTH) + 1;
                if (isYearChange) {
                    month2.add(nowMonth + "月");
                } else {
                    month.add(nowMonth + "月");
                }
                isMonthChange = true;
            }
            if (calendar.get(Calendar.DATE) != nowday) {
                nowday = calendar.get(Calendar.DATE);
                if (isMonthChange) {
                    day2.add(nowday + "日");
                } else {
                    day.add(nowday + "日");
                }
            }
        } while (nowday != weekday);

        //获取当前时间往后推算一天时间
        Calendar c1 = Calendar.getInstance();
        // time1 lists the first day's slots. It starts at nowhour:00 and continues every 30
        // minutes until midnight, skipping hours 0 to 4. At 14:20 this gives 15:00, 15:30, and so
        // on up to 23:30.
        c1.set(Calendar.HOUR_OF_DAY, nowhour);//设置时
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.SECOND, 0);
        c1.set(Calendar.MILLISECOND, 0);
        int calculateDay = c1.get(Calendar.DATE);
        // GregorianCalendar normalizes an overflowing day, so on a month's last day the next day
        // becomes the 1st and the loop's end test still matches.
        Calendar instance1 = new GregorianCalendar(c1.get(Calendar.YEAR),//年
                c1.get(Calendar.MONTH),//月，是从0开始的
                c1.get(Calendar.DATE) + 1);//日
        int calculateNextDay = instance1.get(Calendar.DATE);
        // Minutes are only ever 0 or 30 here, formatted as "00" or "30". Hours are not
        // zero-padded, so nine o'clock reads "9:00".
        time1.add(c1.get(Calendar.HOUR_OF_DAY) + ":" + (c1.get(Calendar.MINUTE) == 0 ? "00" : String.valueOf(c1.get(Calendar.MINUTE))));
        do {
            c1.add(Calendar.MINUTE, 30);
            // Hours 0 to 4 are left out, so the midnight step that ends the loop is never added.
            if (c1.get(Calendar.HOUR_OF_DAY) > 4) {
                time1.add(c1.get(Calendar.HOUR_OF_DAY) + ":" + (c1.get(Calendar.MINUTE) == 0 ? "00" : String.valueOf(c1.get(Calendar.MINUTE))));
            }
            if (c1.get(Calendar.DATE) != calculateDay) {
                calculateDay = c1.get(Calendar.DATE);
            }
        } while (calculateDay != calculateNextDay);

        // time2 is the full-day list for later days. Because it starts at midnight and steps
        // before adding, it yields 5:00 through 23:30, which is 38 slots.
        Calendar c2 = Calendar.getInstance();
        c2.set(Calendar.HOUR_OF_DAY, 0);//设置时
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);
        c2.set(Calendar.MILLISECOND, 0);
        int calculateCurrentDay = c2.get(Calendar.DATE);
        Calendar instance2 = new GregorianCalendar(c2.get(Calendar.YEAR),//年
                c2.get(Calendar.MONTH),//月，是从0开始的
                c2.get(Calendar.DATE) + 1);//日
        int calculateCurrentNextDay = instance2.get(Calendar.DATE);
        do {
            c2.add(Calendar.MINUTE, 30);
            if (c2.get(Calendar.HOUR_OF_DAY) > 4) {
                time2.add(c2.get(Calendar.HOUR_OF_DAY) + ":" + (c2.get(Calendar.MINUTE) == 0 ? "00" : String.valueOf(c2.get(Calendar.MINUTE))));
            }
            if (c2.get(Calendar.DATE) != calculateCurrentDay) {
                calculateCurrentDay = c2.get(Calendar.DATE);
            }
        } while (calculateCurrentDay != calculateCurrentNextDay);
        // The popup receives the consult type and the seven lists in a fixed order, and
        // onConfirmClick returns the chosen labels with their unit suffixes.
        VoiceVideoTimePickerPopup voiceVideoTimePickerPopup = new VoiceVideoTimePickerPopup(mActivity, audio_video_data.getType(), new VoiceVideoTimePickerPopup.VoiceVideoTimePickerListener() {
            @Override
            public void onConfirmClick(String year, String month, String day, String time) {
                Calendar calendar = Calendar.getInstance();
                if (!TextUtils.isEmpty(year)) {
                    // Each label drops its last character, the unit suffix, before parsing. An
                    // empty year or month keeps the current value, but the day and an "H:mm" time
                    // must be present. Month labels are 1-based, hence the minus 1: month label 3
                    // sets MONTH to 2.
                    calendar.set(Calendar.YEAR, Integer.parseInt(year.substring(0, year.length() - 1)));
                }
                if (!TextUtils.isEmpty(month)) {
                    calendar.set(Calendar.MONTH, Integer.parseInt(month.substring(0, month.length() - 1)) - 1);
                }
                calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day.substring(0, day.length() - 1)));
                String[] split = time.split(":");
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(split[0]));
                calendar.set(Calendar.MINUTE, Integer.parseInt(split[1]));
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long timeInMillis = calendar.getTimeInMillis();
                // Stored before the request so show_setVideoTime_success formats the same instant.
                // The server receives it as a string of seconds.
                timestampSeconds = timeInMillis / 1000;
                mPresenter.setVideoTime(audio_video_data.getConsult_answer_id(), patient_id, String.valueOf(timestampSeconds));
            }

            @Override
            public void onCancelClick() {

            }
        }, year, month, month2, day, day2, time1, time2);
        new XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .asCustom(voiceVideoTimePickerPopup)
                .show();
    }
}
