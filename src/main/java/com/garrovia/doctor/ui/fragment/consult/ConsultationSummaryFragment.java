/*
 * Shows one patient's consultation summary inside the doctor's chat screen and lets the doctor
 * book a voice or video time. initEventAndData reads the patient, conversation and dialogue ids
 * from the arguments, prepares the image lists and asks the presenter for the summary.
 * show_getConsultSummary_success then fills the views and caches the illness texts,
 * audio_video_data, patient_id and the consultation list, which the copy, click and picker
 * handlers read later. So calculateTime only works once the summary has arrived. A confirmed
 * picker slot goes to the presenter, and show_setVideoTime_success turns the stored
 * timestampSeconds into a chat message sent through IMManager.
 */
package com.garrovia.doctor.ui.fragment.consult;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.consult.ConsultationSummaryFragmentContract;
import com.garrovia.doctor.core.bean.consult.AudioVideoDataBean;
import com.garrovia.doctor.core.bean.consult.BasicDataBean;
import com.garrovia.doctor.core.bean.consult.ConsultSummaryBean;
import com.garrovia.doctor.core.bean.consult.IllnessDataBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.custom.VoiceVideoTimePickerPopup;
import com.garrovia.doctor.presenter.consult.ConsultationSummaryFragmentPresenter;
import com.garrovia.doctor.ui.adapter.CommonImageVideoAdapter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.ui.adapter.consult.ConsultSummaryFormAdapter;
import com.garrovia.doctor.ui.consult.ConsultationImageVideoActivity;
import com.garrovia.doctor.ui.consult.SeeConsultationInfoFormActivity;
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
 * Receives the presenter's result callbacks through the contract View interface. It registers with
 * EventBusUtils in initEventAndData and unregisters in onDestroy, so each registration has a
 * matching release.
 */
public class ConsultationSummaryFragment extends BaseFragment<ConsultationSummaryFragmentPresenter> implements ConsultationSummaryFragmentContract.View {
    //申明控件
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
    @BindView(R.id.act_ci_info_dec1)
    TextView infoDec1;
    @BindView(R.id.act_ci_info_copy1)
    TextView infoCopy1;
    @BindView(R.id.act_ci_info_dec2)
    TextView infoDec2;
    @BindView(R.id.act_ci_info_copy2)
    TextView infoCopy2;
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
    @BindView(R.id.act_ci_info_dec3)
    TextView infoDec3;
    @BindView(R.id.act_ci_info_copy3)
    TextView infoCopy3;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.act_ci_voicevideo_layout)
    LinearLayout voicevideoLayout;

    /**
     * Created only inside initAdaper, which runs only when the summary carries at least one
     * consultation entry.
     */
    private ConsultSummaryFormAdapter mAdapter;

    //图片adapter
    private CommonImagesAdapter mAdapter1;
    /**
     * Holds the affected-area images or videos; a tap opens ConsultationImageVideoActivity instead
     * of the in-place preview used by the other two lists.
     */
    private CommonImageVideoAdapter mAdapter2;
    private CommonImagesAdapter mAdapter3;

    //定义变量
    private int patient_id;//患者id
    /**
     * Conversation id that both send methods address. When the caller passes none, it is filled
     * from the summary's dialogue_group_id.
     */
    private String targetId;
    private int dialogue_id;

    /**
     * Copy of the summary's consultation list given to mAdapter. The item click indexes it by
     * adapter position, so it must stay the same list the adapter shows.
     */
    private List<ConsultSummaryBean.ConsultListBean> data;
    private String wadInfo;
    /**
     * Null until the summary loads. calculateTime, the picker's confirm handler and
     * show_setVideoTime_success all dereference it.
     */
    private AudioVideoDataBean audio_video_data;//在线语音咨询数据
    /**
     * The three texts start empty and are set only when the summary has a non-empty value, so the
     * long-press handlers copy nothing before then.
     */
    private String illness_one = "";
    private String illness_two = "";
    private String illness_describe = "";

    /**
     * Seconds since the epoch of the last confirmed picker slot. It is written in onConfirmClick
     * and read back in show_setVideoTime_success to show the booked time.
     */
    private long timestampSeconds;

    /**
     * Packs the three ids under the keys that initEventAndData reads back with defaults.
     */
    public static ConsultationSummaryFragment newInstance(int patient_id, String targetId, int dialogue_id) {
        ConsultationSummaryFragment fragment = new ConsultationSummaryFragment();
        Bundle args = new Bundle();
        args.putInt("patient_id", patient_id);
        args.putString("targetId", targetId);
        args.putInt("dialogue_id", dialogue_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consultation_summary;
    }

    @Override
    protected View initToolbar() {
        // No toolbar of its own; the fragment sits inside a host screen.
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Registered before the request so no event is missed; it must stay paired with the
        // unregister in onDestroy.
        EventBusUtils.register(this);
        // Without arguments, patient_id and dialogue_id stay 0 and targetId stays null, which
        // show_getConsultSummary_success then fills from the summary.
        if (getArguments() != null) {
            patient_id = getArguments().getInt("patient_id", 0);
            targetId = getArguments().getString("targetId");
            dialogue_id = getArguments().getInt("dialogue_id", 0);
        }

        // Must run before the summary request is sent, because the success callback calls
        // setNewInstance on mAdapter1 to mAdapter3.
        initImageAdaper();

        //获取会诊详情
        mPresenter.getConsultSummary(patient_id, dialogue_id);

        //给疾病1说明添加长按事件
        infoDec1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the full cached first illness text as plain text. Returning false leaves
                // the long press unconsumed.
                if (!TextUtils.isEmpty(illness_one)) {
                    ClipboardManager cm = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, illness_one);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                }
                return false;
            }
        });
        //给疾病2说明添加长按事件
        infoDec2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Same as the first text, but for the second illness field.
                if (!TextUtils.isEmpty(illness_two)) {
                    ClipboardManager cm = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, illness_two);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                }
                return false;
            }
        });
        //给症状描述说明添加长按事件
        infoDec3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Same copy behaviour for the symptom description, which comes from illness_data
                // rather than basic_data.
                if (!TextUtils.isEmpty(illness_describe)) {
                    ClipboardManager cm = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, illness_describe);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                }
                return false;
            }
        });

    }

    /**
     * Sets up three horizontal lists, each with a 12dp transparent gap between items. Lists one
     * and three preview images in place with PhotoPreview; list two hands the whole list to a
     * separate activity.
     */
    private void initImageAdaper() {
        //横向图片列表
        mAdapter1 = new CommonImagesAdapter(new ArrayList(), 0);
        recycler1.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        recycler1.setAdapter(mAdapter1);
        recycler1.addItemDecoration(new VerticalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(12f))
                .colorResId(R.color.transparent)
                .build());

        // Only the image view inside an item fires the child-click listener, not the whole row.
        mAdapter1.addChildClickViewIds(R.id.adapter_ci_img);
        mAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter's URL strings become the preview sources, the tapped position is the
                // first page, and the tapped view anchors the opening animation.
                List data = adapter.getData();

                ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.adapter_ci_img);
                PhotoPreview.with(ConsultationSummaryFragment.this._mActivity)
                        .sources(data)
                        .defaultShowPosition(position)
                        .onLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(int position, FrameLayout customViewRoot, ImageView imageView) {
                                // Returning false means a long press inside the preview does
                                // nothing special.
                                return false;
                            }
                        })
                        .build()
                        .show(imageView);
            }
        });

        //横向图片/视频列表
        mAdapter2 = new CommonImageVideoAdapter(new ArrayList(), 0);
        recycler2.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        recycler2.setAdapter(mAdapter2);
        recycler2.addItemDecoration(new VerticalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(12f))
                .colorResId(R.color.transparent)
                .build());

        // Child clicks come only from the adapter_civ view of each item.
        mAdapter2.addChildClickViewIds(R.id.adapter_civ);
        mAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List data = adapter.getData();
                //打开图片查看
                Intent intent = new Intent(_mActivity, ConsultationImageVideoActivity.class);
                // The whole list goes as JSON plus the tapped index, so the viewer can page
                // through every image and video from that point.
                intent.putExtra("affected_area_image", new Gson().toJson(data));
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        //横向图片列表
        mAdapter3 = new CommonImagesAdapter(new ArrayList(), 0);
        recycler3.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        recycler3.setAdapter(mAdapter3);
        recycler3.addItemDecoration(new VerticalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(12f))
                .colorResId(R.color.transparent)
                .build());

        // Personal basic-info images, handled exactly like the tongue images in the first list.
        mAdapter3.addChildClickViewIds(R.id.adapter_ci_img);
        mAdapter3.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List data = adapter.getData();

                ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.adapter_ci_img);
                PhotoPreview.with(ConsultationSummaryFragment.this._mActivity)
                        .sources(data)
                        .defaultShowPosition(position)
                        .onLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(int position, FrameLayout customViewRoot, ImageView imageView) {
                                return false;
                            }
                        })
                        .build()
                        .show(imageView);
            }
        });
    }

    /**
     * Builds the vertical consultation form list with a 15dp transparent gap. It is called from
     * the summary callback only when entries exist.
     */
    private void initAdaper() {
        mAdapter = new ConsultSummaryFormAdapter(new ArrayList());
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(15f))
                .colorResId(R.color.transparent)
                .build());

        // Only the "see" button of a row opens the form, not the whole row.
        mAdapter.addChildClickViewIds(R.id.cif_adpter_see);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //获取会诊对象
                ConsultSummaryBean.ConsultListBean consultListBean = data.get(position);
                // The position picks the row from this.data, the list handed to the adapter, and
                // only that entry's id goes to the form activity.
                Intent intent = new Intent(_mActivity, SeeConsultationInfoFormActivity.class);
                intent.putExtra("consult_answer_id", consultListBean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * The time button opens the picker. The copy buttons copy the cached text without an emptiness
     * check, relying on the summary callback hiding them when their text is empty.
     */
    @OnClick({R.id.act_ci_settime, R.id.act_ci_info_copy1, R.id.act_ci_info_copy2, R.id.act_ci_info_copy3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_ci_settime:
                // Needs audio_video_data, so the summary must have loaded first.
                calculateTime();
                break;
            case R.id.act_ci_info_copy1:
                ClipboardManager cm = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, illness_one);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showToast("复制成功");
                break;
            case R.id.act_ci_info_copy2:
                ClipboardManager cm2 = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData2 = ClipData.newPlainText(null, illness_two);
                // 将ClipData内容放到系统剪贴板里。
                cm2.setPrimaryClip(mClipData2);
                showToast("复制成功");
                break;
            case R.id.act_ci_info_copy3:
                ClipboardManager cm3 = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData3 = ClipData.newPlainText(null, illness_describe);
                // 将ClipData内容放到系统剪贴板里。
                cm3.setPrimaryClip(mClipData3);
                showToast("复制成功");
                break;
        }
    }

    @Override
    public void show_getConsultSummary_success(ConsultSummaryBean data) {
        // A targetId supplied in the arguments wins; the summary's group id is used only when none
        // was given.
        if (TextUtils.isEmpty(targetId)) {
            targetId = data.getDialogue_group_id();
        }
        // Kept for later use by the picker and the time-set callback. When its is_show_video is 0,
        // the whole voice/video block is hidden.
        audio_video_data = data.getAudio_video_data();
        BasicDataBean basic_data = data.getBasic_data();

        //显示语音视频
        if (audio_video_data.getIs_show_video() == 0)
            voicevideoLayout.setVisibility(View.GONE);
        else {
            voicevideoLayout.setVisibility(View.VISIBLE);
            // An empty confirm text falls back to the fixed pending-confirmation label.
            if (TextUtils.isEmpty(audio_video_data.getConfirm_text())) {
                doctorConfirm.setText("待医生确认");
            } else {
                doctorConfirm.setText(audio_video_data.getConfirm_text());
            }
            // The doctor's avatar comes from the local ACache entry; the patient's comes from the
            // summary.
            String doctor_avatar = ACache.get(_mActivity).getAsString(Constants.KEY_ACACHE_doctor_avatar);
            GlideLoader.setCirclePicture(_mActivity, doctorAvatar, doctor_avatar);
            GlideLoader.setCirclePicture(_mActivity, patientAvatar, basic_data.getPatient_avatar());
        }

        //存储patient_id
        this.patient_id = basic_data.getPatient_id();
        // patient_id has just been replaced by the summary's value, and that is the value the
        // picker later sends to setVideoTime.
        infoName.setText(basic_data.getPatient_name());
        infoProvince.setText(basic_data.getPatient_province());
        infoSex.setText(basic_data.getPatient_gender_text());
        //判断单位
        infoAge.setText(basic_data.getPatient_age() + (basic_data.getPatient_age_unit() == 1 ? "月" : "岁"));
        // An age unit of 1 appends the month suffix, any other unit the year suffix; for example,
        // age 8 with unit 1 reads "8月". A height or weight of 0 shows "-" instead of a number.
        if (basic_data.getPatient_height() == 0)
            infoHeight.setText("-");
        else
            infoHeight.setText(basic_data.getPatient_height() + "cm");
        if (basic_data.getPatient_weight() == 0)
            infoWeight.setText("-");
        else
            infoWeight.setText(basic_data.getPatient_weight() + "kg");
        // When empty, the copy button is hidden and a placeholder shown. illness_one is only
        // assigned in the non-empty branch.
        if (TextUtils.isEmpty(basic_data.getIllness_one())) {
            infoCopy1.setVisibility(View.GONE);
            infoDec1.setText("暂无");
        } else {
            infoCopy1.setVisibility(View.VISIBLE);
            infoDec1.setText(basic_data.getIllness_one());
            illness_one = basic_data.getIllness_one();
        }
        if (TextUtils.isEmpty(basic_data.getIllness_two())) {
            infoCopy2.setVisibility(View.GONE);
            infoDec2.setText("暂无");
        } else {
            infoCopy2.setVisibility(View.VISIBLE);
            infoDec2.setText(basic_data.getIllness_two());
            illness_two = basic_data.getIllness_two();
        }

        //显示舌像图片
        IllnessDataBean illness_data = data.getIllness_data();
        // Collects the coated-tongue image first and then the tongue-base image, skipping empty
        // ones, so the list holds 0, 1 or 2 URLs.
        List<String> illness_images = new ArrayList<>();
        if (!TextUtils.isEmpty(illness_data.getCoated_tongue_image()))
            illness_images.add(illness_data.getCoated_tongue_image());
        if (!TextUtils.isEmpty(illness_data.getTongue_base_image()))
            illness_images.add(illness_data.getTongue_base_image());
        // The placeholder view and the list swap visibility, so exactly one of them shows.
        if (illness_images.size() > 0) {
            none1.setVisibility(View.GONE);
            recycler1.setVisibility(View.VISIBLE);
            mAdapter1.setNewInstance(illness_images);
        } else {
            none1.setVisibility(View.VISIBLE);
            recycler1.setVisibility(View.GONE);
        }

        //显示患处图片/视频
        if (illness_data.getAffected_area_image().size() > 0) {
            // The affected-area list from the summary is passed to the adapter directly.
            none2.setVisibility(View.GONE);
            recycler2.setVisibility(View.VISIBLE);
            mAdapter2.setNewInstance(illness_data.getAffected_area_image());
        } else {
            none2.setVisibility(View.VISIBLE);
            recycler2.setVisibility(View.GONE);
        }

        //显示个人基本情况的图片
        List<String> illness_image = basic_data.getIllness_image();
        // Basic-info images get the same placeholder/list swap as the tongue images.
        if (illness_image.size() > 0) {
            none3.setVisibility(View.GONE);
            recycler3.setVisibility(View.VISIBLE);
            mAdapter3.setNewInstance(illness_image);
        } else {
            none3.setVisibility(View.VISIBLE);
            recycler3.setVisibility(View.GONE);
        }

        //相关症状
        if (TextUtils.isEmpty(illness_data.getIllness_describe())) {
            // The symptom text follows the same empty-or-copyable rule as the two illness texts.
            infoCopy3.setVisibility(View.GONE);
            infoDec3.setText("暂无");
        } else {
            infoCopy3.setVisibility(View.VISIBLE);
            infoDec3.setText(illness_data.getIllness_describe());
            illness_describe = illness_data.getIllness_describe();
        }

        //会诊列表
        List<ConsultSummaryBean.ConsultListBean> consult_list = data.getConsult_list();
        // The form adapter is built only here, so with an empty list mAdapter stays null and the
        // recycler is just hidden.
        if (consult_list.size() > 0) {
            initAdaper();
            //创建一个可编辑的集合对象
            this.data = new ArrayList<>();
            this.data.addAll(consult_list);
            mAdapter.setNewInstance(this.data);
            recycler.setVisibility(View.VISIBLE);
        } else
            recycler.setVisibility(View.GONE);

    }

    /**
     * Builds a kind-1 inquiry-sheet message from wadInfo, the answer id and the JSON of
     * consult_info, and sends it to targetId. On a successful send it posts an EventMessage with
     * code 1010 carrying the sent Message; the attach and error callbacks do nothing.
     */
    @Override
    public void show_wadConsultData_success(WadConsultDataBean data) {
        showToast("提醒成功");
        ChatInquirySheetInfoData info = data.getConsult_info();
        ChatInquirySheetMessage chatInquirySheetMessage = ChatInquirySheetMessage.obtain(wadInfo, data.getConsult_answer_id(), new Gson().toJson(info), 1);
        IMManager.getInstance().sendChatInquirySheetMessage(targetId, chatInquirySheetMessage, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // Event code 1010 carries the sent message to other EventBus subscribers.
                EventBusUtils.post(new EventMessage<>(1010, message));
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });
    }

    /**
     * Runs after the presenter accepts the time chosen in calculateTime, and rebuilds that time
     * from timestampSeconds.
     */
    @Override
    public void show_setVideoTime_success(String msg) {
        showToast(msg);

        ChatInquirySheetInfoData data = new ChatInquirySheetInfoData();
        data.setTitle("时间");
        Calendar calendar = Calendar.getInstance();
        // Multiplying by 1000 turns stored seconds back into the milliseconds that Calendar
        // expects.
        calendar.setTimeInMillis(timestampSeconds * 1000);
        // Formatted in the device's default locale and time zone, then used both as the message
        // text and as the confirm label.
        String time = new SimpleDateFormat("MM月dd日  HH:mm").format(calendar.getTime());
        data.setExplain(time);
        doctorConfirm.setText(time);
        // A type of 2 prefixes the phone label, any other type the video label, followed by the
        // consult title in parentheses. The message is sent as kind 2, unlike the kind 1 in
        // show_wadConsultData_success.
        ChatInquirySheetMessage chatInquirySheetMessage = ChatInquirySheetMessage.obtain((audio_video_data.getType() == 2 ? "电话" : "视频") + "(" + audio_video_data.getConsult_title() + ")", audio_video_data.getConsult_answer_id(), new Gson().toJson(data), 2);
        IMManager.getInstance().sendChatInquirySheetMessage(targetId, chatInquirySheetMessage, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                EventBusUtils.post(new EventMessage<>(1010, message));
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });
    }

    /**
     * Closes the inherited loading popup if one is open before the base class reports the error.
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        //关闭加载提示窗口
        if (loadingPopup != null) loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }

    /**
     * Unregisters from EventBus to match the register done in initEventAndData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    ///*************************************计算时间功能********************************************
    public void calculateTime() {
        //存储年月日时的集合
        List<String> year = new ArrayList<>();
        // Builds the picker's columns. year, month and day hold the labels starting from the first
        // bookable slot, while month1 and day1 take the labels reached after a year or month
        // boundary. hour holds today's remaining half-hour slots and hour1 a full day's slots from
        // 5:00.
        List<String> month = new ArrayList<>();
        List<String> month1 = new ArrayList<>();
        List<String> day = new ArrayList<>();
        List<String> day1 = new ArrayList<>();
        List<String> hour = new ArrayList<>();
        List<String> hour1 = new ArrayList<>();

        //用于计算半个小时的日历实例
        Calendar calendar = Calendar.getInstance();
        //用于计算15天之后的日期的日历实例
        Calendar calendar2 = Calendar.getInstance();
        // The end of the booking range is the day-of-month 15 days ahead; only that day number,
        // kept in nowDay1, stops the first loop.
        calendar2.add(Calendar.DAY_OF_MONTH, 15);

        //当前年
        int nowYear = calendar.get(Calendar.YEAR);
        // The first bookable slot is the next full hour. Setting hour nowHour + 1 rolls over
        // leniently, so at 23:40 it becomes 00:00 of the next day, and the year, month and day are
        // re-read below.
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        //15天之后的日
        int nowDay1 = calendar2.get(Calendar.DAY_OF_MONTH);

        //将日期存起来
        calendar.set(Calendar.HOUR_OF_DAY, nowHour + 1);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Re-read after the rollover so the first labels match the real first slot.
        nowYear = calendar.get(Calendar.YEAR);
        nowMonth = calendar.get(Calendar.MONTH) + 1;
        nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        year.add(nowYear + "年");
        month.add(nowMonth + "月");
        day.add(nowDay + "日");
        // Once a year or month boundary is crossed, these flags send later month and day labels to
        // month1 and day1 instead of the first lists.
        boolean addYear = false;
        boolean addMonth = false;
        // Walks forward in 30-minute steps and adds a label whenever the year, month or day
        // changes. Example: at 10:20 on the 20th of a 30-day month, days 20 to 30 go to day, the
        // next month's label goes to month, and days 1 to 5 go to day1. The loop stops at 00:00 on
        // the 5th, just after adding it.
        while (true) {
            calendar.add(Calendar.MINUTE, 30);
            if (calendar.get(Calendar.YEAR) != nowYear) {
                nowYear = calendar.get(Calendar.YEAR);
                year.add(nowYear + "年");
                addYear = true;
            }
            // A month change after a year change goes to month1, otherwise to month.
            if (calendar.get(Calendar.MONTH) + 1 != nowMonth) {
                nowMonth = calendar.get(Calendar.MONTH) + 1;
                if (addYear) {
                    month1.add(nowMonth + "月");
                } else {
                    month.add(nowMonth + "月");
                }
                addMonth = true;
            }
            // Day labels after any month change go to day1.
            if (calendar.get(Calendar.DAY_OF_MONTH) != nowDay) {
                nowDay = calendar.get(Calendar.DAY_OF_MONTH);
                if (addMonth) {
                    day1.add(nowDay + "日");
                } else {
                    day.add(nowDay + "日");
                }
            }
            // Checked after the add, so the end day's label is always included.
            if (nowDay == nowDay1) {
                break;
            }
        }

        //当天的日历
        Calendar calendar3 = Calendar.getInstance();
        // Rebuilds the same next-full-hour start, this time to list today's remaining time slots.
        calendar3.set(Calendar.HOUR_OF_DAY, nowHour + 1);
        calendar3.set(Calendar.MINUTE, 0);
        calendar3.set(Calendar.SECOND, 0);
        calendar3.set(Calendar.MILLISECOND, 0);
        int nowDay2 = calendar3.get(Calendar.DAY_OF_MONTH);
        int nowDay3 = 0;
        // GregorianCalendar normalises day + 1, so the end day number is correct even at the end
        // of a month.
        GregorianCalendar gc = new GregorianCalendar(calendar3.get(Calendar.YEAR), calendar3.get(Calendar.MONTH), calendar3.get(Calendar.DAY_OF_MONTH) + 1);
        nowDay3 = gc.get(Calendar.DAY_OF_MONTH);

        // The start slot is always added, whatever the hour. Minute 0 is written as "00" and
        // minute 30 as "30".
        hour.add(calendar3.get(Calendar.HOUR_OF_DAY) + ":" + (calendar3.get(Calendar.MINUTE) == 0 ? "00" : String.valueOf(calendar3.get(Calendar.MINUTE))));
        while (true) {
            calendar3.add(Calendar.MINUTE, 30);
            // Slots whose hour is 4 or less are skipped, so the small-hours slots never appear.
            // Example: starting at 11:00, the list runs 11:00, 11:30, ..., 23:30, and the next-day
            // 00:00 that ends the loop is not added.
            if (calendar3.get(Calendar.HOUR_OF_DAY) > 4) {
                hour.add(calendar3.get(Calendar.HOUR_OF_DAY) + ":" + (calendar3.get(Calendar.MINUTE) == 0 ? "00" : String.valueOf(calendar3.get(Calendar.MINUTE))));
            }
            if (calendar3.get(Calendar.DAY_OF_MONTH) != nowDay2) {
                nowDay2 = calendar3.get(Calendar.DAY_OF_MONTH);
            }
            // Stops on the first slot of the following day.
            if (nowDay2 == nowDay3) {
                break;
            }
        }

        //整天时间段的日历（从零点开始）
        Calendar calendar5 = Calendar.getInstance();
        // Starts from today's midnight to build the slot list for any later full day.
        calendar5.set(Calendar.HOUR_OF_DAY, 0);
        calendar5.set(Calendar.MINUTE, 0);
        calendar5.set(Calendar.SECOND, 0);
        calendar5.set(Calendar.MILLISECOND, 0);
        int nowDay4 = calendar5.get(Calendar.DAY_OF_MONTH);
        int nowDay5 = 0;
        // As above, the day after is normalised so the loop can detect the rollover.
        GregorianCalendar gc2 = new GregorianCalendar(calendar5.get(Calendar.YEAR), calendar5.get(Calendar.MONTH), calendar5.get(Calendar.DAY_OF_MONTH) + 1);
        nowDay5 = gc2.get(Calendar.DAY_OF_MONTH);
        while (true) {
            calendar5.add(Calendar.MINUTE, 30);
            // There is no initial add and hours 0 to 4 are skipped, so hour1 holds 5:00 to 23:30:
            // 19 hours times 2 gives 38 labels.
            if (calendar5.get(Calendar.HOUR_OF_DAY) > 4) {
                hour1.add(calendar5.get(Calendar.HOUR_OF_DAY) + ":" + (calendar5.get(Calendar.MINUTE) == 0 ? "00" : String.valueOf(calendar5.get(Calendar.MINUTE))));
            }
            if (calendar5.get(Calendar.DAY_OF_MONTH) != nowDay4) {
                nowDay4 = calendar5.get(Calendar.DAY_OF_MONTH);
            }
            // Ends at the next midnight after the 23:30 slot has been added.
            if (nowDay4 == nowDay5) {
                break;
            }
        }
        // The popup receives the consultation type and all seven lists, and reports the selected
        // labels as strings.
        VoiceVideoTimePickerPopup voiceVideoTimePickerPopup = new VoiceVideoTimePickerPopup(_mActivity, audio_video_data.getType(), new VoiceVideoTimePickerPopup.VoiceVideoTimePickerListener() {
            @Override
            public void onConfirmClick(String mYear, String mMonth, String mDay, String mHour) {
                Calendar selected = Calendar.getInstance();
                // Each label carries a one-character unit suffix that is cut off before parsing;
                // for example, "12月" parses to 12 and becomes Calendar month 11. An empty year or
                // month keeps the current value.
                if (!TextUtils.isEmpty(mYear)) {
                    selected.set(Calendar.YEAR, Integer.parseInt(mYear.substring(0, mYear.length() - 1)));
                }
                if (!TextUtils.isEmpty(mMonth)) {
                    selected.set(Calendar.MONTH, Integer.parseInt(mMonth.substring(0, mMonth.length() - 1)) - 1);
                }
                // The day label is always parsed. "7日" sets day 7 on the calendar, which otherwise
                // still has today's year and month unless these were set above.
                selected.set(Calendar.DAY_OF_MONTH, Integer.parseInt(mDay.substring(0, mDay.length() - 1)));
                // Time labels look like "14:30" and split into hour 14 and minute 30. Seconds and
                // milliseconds are zeroed so the stored time is exact.
                String[] split = mHour.split(":");
                selected.set(Calendar.HOUR_OF_DAY, Integer.parseInt(split[0]));
                selected.set(Calendar.MINUTE, Integer.parseInt(split[1]));
                selected.set(Calendar.SECOND, 0);
                selected.set(Calendar.MILLISECOND, 0);
                long selectedTimestamp = selected.getTimeInMillis();

                // Stored before the request because show_setVideoTime_success reads it once the
                // server accepts the time.
                timestampSeconds = selectedTimestamp / 1000;

                // Sends the answer id, the patient_id taken from the summary, and the seconds
                // value as a string.
                mPresenter.setVideoTime(audio_video_data.getConsult_answer_id(), patient_id, String.valueOf(timestampSeconds));
            }

            @Override
            public void onCancelClick() {
            }
        }, year, month, month1, day, day1, hour, hour1);
        //显示弹窗
        new XPopup.Builder(_mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(voiceVideoTimePickerPopup).show();
    }
}
