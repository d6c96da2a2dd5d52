/*
 * Shows one patient's profile page: basic details, remark name, group labels, description and
 * illness images, and a list of case records that switches between two kinds. The activity asks
 * PatientProfilePresenter for three things keyed by patient_id: the patients under the same
 * account, the profile info, and the case list. The presenter answers through the show_*_success
 * callbacks, which refill lists the RecyclerView adapters were given at setup and then notify
 * them. Buttons open other screens through one ActivityResultLauncher whose callback queries the
 * presenter again, so changes made elsewhere appear here on return. Permission flags read from
 * ACache limit what an assistant may open, and most actions need patientInfo to have arrived
 * first.
 */
package com.garrovia.doctor.ui.consult;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.garrovia.doctor.contract.consult.PatientProfileContract;
import com.garrovia.doctor.core.bean.consult.ClassifyDataBean;
import com.garrovia.doctor.core.bean.consult.DossierInfoBean;
import com.garrovia.doctor.core.bean.consult.DossierListBean;
import com.garrovia.doctor.core.bean.consult.DossierPatientInfoBean;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.HidePatientPopup;
import com.garrovia.doctor.custom.SelectWithCancelPopup;
import com.garrovia.doctor.custom.SetInputPopup;
import com.garrovia.doctor.presenter.consult.PatientProfilePresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.ui.adapter.consult.IllnessCaseAdapter;
import com.garrovia.doctor.ui.adapter.consult.PatientProfileSelectPatientAdapter;
import com.garrovia.doctor.ui.adapter.home.GroupLabelAdapter;
import com.garrovia.doctor.ui.home.ChangePatientInfoActivity;
import com.garrovia.doctor.ui.home.ClinicAppointmentDetailActivity;
import com.garrovia.doctor.ui.home.PrescriptionActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.ui.ryim.Message.ChatInquirySheetMessage;
import com.garrovia.doctor.ui.ryim.manager.IMManager;
import com.garrovia.doctor.ui.ryim.model.ChatInquirySheetInfoData;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import com.wgw.photo.preview.PhotoPreview;
import com.wgw.photo.preview.interfaces.OnLongClickListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of PatientProfileContract; mPresenter is inherited from BaseActivity, and
 * every server call goes through it.
 */
public class PatientProfileActivity extends BaseActivity<PatientProfilePresenter> implements PatientProfileContract.View {
    private ACache mACache;
    private PatientProfileSelectPatientAdapter mPatientProfileSelectPatientAdapter;
    private List<SameAccountPatientBean> sameAccountPatientList;
    private GroupLabelAdapter mGroupLabelAdapter;
    private List<ClassifyDataBean> classify_data;
    private CommonImagesAdapter mAdapter2, mAdapter3;
    private List<String> patient_desc_image, illness_image;

    private IllnessCaseAdapter mIllnessCaseAdapter;
    private List<DossierListBean> dossierList;
    private DossierPatientInfoBean patientInfo;
    /**
     * Id of the patient currently shown. It starts from the intent extra and is replaced when
     * another same-account patient is picked in the top strip, so every later request and launched
     * screen uses the new id.
     */
    private int patient_id;

    /**
     * Entry flags from the launching intent, 0 when absent. A value of 1 makes the chat,
     * prescription or clinic-order action close this page instead of opening a new screen.
     */
    private int isConversationJoin, isPrescriptionJoin, isClinicJoin;
    /**
     * is_hide_patients comes from the profile info and drives the shield button. The others are
     * assistant permissions read from ACache in initEventAndData; they stay 0, meaning no
     * permission, when the cache has no entry.
     */
    private int is_hide_patients, is_patient_power, is_open_power, is_consult_power, is_set_power, is_assistant;

    /**
     * setRemarkStr keeps the remark sent to the server so the success callback can display it.
     * targetId is the profile's dialogue group id and is the recipient of the upload reminder
     * message.
     */
    private String setRemarkStr, targetId;
    /**
     * One launcher is shared by every screen whose return should refresh this page. The Activity
     * Result API requires registerForActivityResult to be called before the activity is started,
     * which is why it runs at the top of initEventAndData.
     */
    private ActivityResultLauncher<Intent> launcher;

    @BindView(R.id.acty_right_llayout)
    TextView rightLayout;
    @BindView(R.id.top_recycler)
    RecyclerView topRecycler;

    @BindView(R.id.act_pp_avatar)
    ImageView infoAvatar;
    @BindView(R.id.act_pp_name)
    TextView infoName;
    @BindView(R.id.act_pp_province)
    TextView infoProvince;
    @BindView(R.id.act_pp_age)
    TextView infoAge;
    @BindView(R.id.act_pp_sex)
    TextView infoSex;
    @BindView(R.id.act_pp_height)
    TextView infoHeight;
    @BindView(R.id.act_pp_weight)
    TextView infoWeight;
    @BindView(R.id.act_pp_remark_txt)
    TextView infoRemark;

    @BindView(R.id.act_pp_group_label_recycler)
    RecyclerView groupLabelRecycler;
    @BindView(R.id.act_pp_group_label_none)
    TextView groupLabelNone;

    @BindView(R.id.act_pp_group_dec)
    TextView groupDec;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;

    @BindView(R.id.act_pp_dec1)
    TextView infoDec1;
    @BindView(R.id.act_pp_dec2)
    TextView infoDec2;

    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.act_pp_none3)
    LinearLayout none3;

    @BindView(R.id.act_pp_manage)
    TextView ppManage;


    @BindView(R.id.act_pp_patient)
    TextView patientBtn;
    @BindView(R.id.act_pp_doctor)
    TextView doctorBtn;
    @BindView(R.id.act_pp_recycler)
    RecyclerView recycler;

    /**
     * 0 when the patient-side case list is selected, which is queried with type 0, and 1 for the
     * doctor-side list, queried with type 6. Result handlers and patient switching read it to
     * request again the list that is on screen.
     */
    private int illnessCaseType;


    @Override
    protected void initEventAndData() {
        // EventBus registration; onDestroy unregisters it.
        EventBusUtils.register(this);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A plain RESULT_OK refreshes only the profile info, not the case list.
                        if (result.getResultCode() == RESULT_OK) {
                            mPresenter.getDossierInfo(patient_id);
                        }
                        // After a case is added or edited, both the profile and the case list for
                        // the selected tab are reloaded. For example, with illnessCaseType 1 the
                        // list is requested with type 6.
                        if (result.getResultCode() == Constants.RESULT_PUT_ILLNESS_CASE) {
                            mPresenter.getDossierInfo(patient_id);
                            if (illnessCaseType == 0) {
                                mPresenter.getDossierList(patient_id, 0);
                            } else {
                                mPresenter.getDossierList(patient_id, 6);
                            }
                        }
                        // Changed patient details also reload the same-account patient list,
                        // followed by the profile and the current tab's cases.
                        if (result.getResultCode() == Constants.RESULT_CHANGE_PATIENT_INFO) {
                            mPresenter.getDossierPatient(patient_id);
                            mPresenter.getDossierInfo(patient_id);
                            if (illnessCaseType == 0) {
                                mPresenter.getDossierList(patient_id, 0);
                            } else {
                                mPresenter.getDossierList(patient_id, 6);
                            }
                        }
                    }
                });

        mACache = ACache.get(MyApplication.getInstance());
        // Missing extras default to 0, so a caller that passes no patient_id makes every request
        // use id 0.
        patient_id = getIntent().getIntExtra("patient_id", 0);
        isConversationJoin = getIntent().getIntExtra("isConversationJoin", 0);
        isPrescriptionJoin = getIntent().getIntExtra("isPrescriptionJoin", 0);
        isClinicJoin = getIntent().getIntExtra("is_clinic_join", 0);


        // Callers entering from a prescription never get the manage button. The assistant check
        // below can still hide it for everyone else.
        if (isPrescriptionJoin == 1) {
            ppManage.setVisibility(View.GONE);
        } else {
            ppManage.setVisibility(View.VISIBLE);
        }

        // Each permission is read only when cached. The (int) cast unboxes the stored object, and
        // an absent key leaves the field at 0.
        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power) != null) {
            is_patient_power = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power);
        }
        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power) != null) {
            is_open_power = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power);
        }
        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power) != null) {
            is_consult_power = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power);
        }
        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_set_power) != null) {
            is_set_power = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_set_power);
        }
        if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
            is_assistant = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
        }
        // Assistants can neither shield the patient nor open the manage menu (edit or delete), so
        // both buttons are hidden.
        if (is_assistant == 1) {
            rightLayout.setVisibility(View.GONE);
            ppManage.setVisibility(View.GONE);
        }


        // Adapters are built before the first requests so that the success callbacks find their
        // backing lists and adapters in place.
        initTopAdaper();
        initGroupLabelAdaper();
        initImageAdaper();
        initIllnessCaseAdaper();


        // Initial load: same-account patients, profile info, and the patient-side case list (type
        // 0), which matches illnessCaseType's starting value of 0.
        mPresenter.getDossierPatient(patient_id);
        mPresenter.getDossierInfo(patient_id);
        mPresenter.getDossierList(patient_id, 0);
    }

    /**
     * Sets up the horizontal strip of patients under the same account. The adapter is given
     * sameAccountPatientList, which show_getDossierPatient_success refills. Tapping an entry marks
     * it selected and reloads the profile and the current tab's cases for that patient, but not
     * the strip itself.
     */
    private void initTopAdaper() {
        sameAccountPatientList = new ArrayList<>();

        mPatientProfileSelectPatientAdapter = new PatientProfileSelectPatientAdapter(new ArrayList<>());
        topRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        topRecycler.setAdapter(mPatientProfileSelectPatientAdapter);
        // A transparent 12dp vertical divider works purely as spacing between strip items.
        topRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent).build());

        mPatientProfileSelectPatientAdapter.addChildClickViewIds(R.id.adapter_pps_bg);
        mPatientProfileSelectPatientAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                mPatientProfileSelectPatientAdapter.setPostion(position);

                // Positions map directly onto sameAccountPatientList because that is the list
                // handed to the adapter.
                SameAccountPatientBean sameAccountPatientBean = sameAccountPatientList.get(position);
                patient_id = sameAccountPatientBean.getPatient_id();
                mPresenter.getDossierInfo(patient_id);
                if (illnessCaseType == 0) {
                    mPresenter.getDossierList(patient_id, 0);
                } else {
                    mPresenter.getDossierList(patient_id, 6);
                }
            }
        });
        mPatientProfileSelectPatientAdapter.setNewInstance(sameAccountPatientList);
    }

    /**
     * Group labels are laid out by FlowLayoutManager with 12 and 8 spans between them.
     * classify_data is the adapter's list and is refilled from the profile info.
     */
    private void initGroupLabelAdaper() {
        classify_data = new ArrayList<>();

        mGroupLabelAdapter = new GroupLabelAdapter(new ArrayList<>());
        groupLabelRecycler.setLayoutManager(new FlowLayoutManager(this, true));
        groupLabelRecycler.setAdapter(mGroupLabelAdapter);
        RecycleGridDivider divider = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_12)// 设置水平间距
                .setVerticalSpan(R.dimen.dimens_8)
                .setShowLastLine(false)
                .build();
        groupLabelRecycler.addItemDecoration(divider);

        mGroupLabelAdapter.setNewInstance(classify_data);

    }

    /**
     * Two image lists share the same tap-to-preview behaviour. recycler2 scrolls the description
     * images horizontally, and recycler3 lays the illness images out four to a row. Each list
     * object is handed to its adapter here and refilled in show_getDossierInfo_success.
     */
    private void initImageAdaper() {
        patient_desc_image = new ArrayList<>();
        mAdapter2 = new CommonImagesAdapter(new ArrayList<>(), 0);
        recycler2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler2.setAdapter(mAdapter2);
        recycler2.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent).build());

        mAdapter2.setNewInstance(patient_desc_image);
        mAdapter2.addChildClickViewIds(R.id.adapter_ci_img);
        mAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The preview receives the whole image list and opens at the tapped position. The
                // tapped ImageView is passed to show() as the view the preview starts from.
                List<String> data = adapter.getData();
                final ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.adapter_ci_img);
                PhotoPreview.with(mActivity)
                        .sources(data)
                        .defaultShowPosition(position)
                        .onLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(final int position,
                                                       @NonNull FrameLayout customViewRoot,
                                                       @Nullable ImageView imageView) {

                                // Returning false leaves long presses unconsumed, so the preview
                                // adds no long-press action.
                                return false;
                            }
                        })
                        .build()
                        .show(imageView);
            }
        });


        illness_image = new ArrayList<>();
        mAdapter3 = new CommonImagesAdapter(new ArrayList<>(), 0);
        // Four columns; for example, six illness images fill one row and put two on the next.
        recycler3.setLayoutManager(new GridLayoutManager(this, 4));
        recycler3.setAdapter(mAdapter3);
        RecycleGridDivider divider = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_15)// 设置水平间距
                .setVerticalSpan(R.dimen.dimens_12)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        recycler3.addItemDecoration(divider);


        mAdapter3.setNewInstance(illness_image);
        mAdapter3.addChildClickViewIds(R.id.adapter_ci_img);
        mAdapter3.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<String> data = adapter.getData();
                final ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.adapter_ci_img);
                PhotoPreview.with(mActivity)
                        .sources(data)
                        .defaultShowPosition(position)
                        .onLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(final int position,
                                                       @NonNull FrameLayout customViewRoot,
                                                       @Nullable ImageView imageView) {

                                return false;
                            }
                        })
                        .build()
                        .show(imageView);
            }
        });

    }

    /**
     * Case record list. Tapping an item's edit view dispatches on the record type: 1 opens the
     * consultation summary, 2 to 5 do nothing, 6 opens the doctor case editor, and 7 opens the
     * clinic order or closes this page.
     */
    private void initIllnessCaseAdaper() {
        dossierList = new ArrayList<>();

        mIllnessCaseAdapter = new IllnessCaseAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mIllnessCaseAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(10))
                .colorResId(R.color.transparent).build());

        mIllnessCaseAdapter.addChildClickViewIds(R.id.ic_adpter_edit);
        mIllnessCaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes dossierList directly, the same list the adapter is handed
                // at the end of this method.
                DossierListBean dossierListBean = dossierList.get(position);

                if (dossierListBean.getType() == 1) {
                    //问诊小结跳转
                    ACache mACache = ACache.get(MyApplication.getInstance());
                    // Permissions are read from the cache again at tap time into locals that
                    // shadow the fields, defaulting to 0 when absent.
                    int consult_is_power = 0;
                    if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power) != null) {
                        consult_is_power = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power);
                    }
                    int is_assistant = 0;
                    if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                        is_assistant = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                    }

                    // An assistant needs consult permission; anyone who is not an assistant always
                    // passes.
                    if (is_assistant == 1 && consult_is_power == 0) {
                        showToast("暂无此权限");
                    } else {
                        // The record's source_id goes out as dialogue_id, while target_id carries
                        // the dialogue group id saved from the last profile load.
                        Intent intent = new Intent(PatientProfileActivity.this, ConsultationSummaryWithChatRecordActivity.class);
                        intent.putExtra("patient_id", patient_id);
                        intent.putExtra("target_id", targetId);
                        intent.putExtra("dialogue_id", dossierListBean.getSource_id());
                        startActivity(intent);
                    }
                } else if (dossierListBean.getType() == 2 || dossierListBean.getType() == 3 ||
                        dossierListBean.getType() == 4 || dossierListBean.getType() == 5) {
                    //这些类型不跳转

                } else if (dossierListBean.getType() == 6) {
                    //医生病案跳转
                    if (patientInfo == null) {
                        showToast("未获取到当前信息");
                        return;
                    }
                    // Opened through the launcher, so a RESULT_PUT_ILLNESS_CASE from the editor
                    // reloads the profile and the current tab's cases.
                    Intent intent = new Intent(PatientProfileActivity.this, PutIllnessCaseActivity.class);
                    intent.putExtra("is_edit", 1);
                    intent.putExtra("visit_time", dossierListBean.getContent().getVisit_time());
                    intent.putExtra("disease_history_id", dossierListBean.getSource_id());
                    intent.putExtra("disease_history_id", dossierListBean.getSource_id());

                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("patient_avatar", patientInfo.getPatient_avatar());
                    // The summary line is name, gender, then age with its unit, joined by two
                    // spaces. For example, gender 1, age 3 and unit 1 give "<name>  男  3个月"; any
                    // other gender gives 女 and any other unit gives 岁.
                    intent.putExtra("patient_info", patientInfo.getPatient_name() + "  " +
                            (patientInfo.getPatient_gender() == 1 ? "男" : "女") + "  " + patientInfo.getPatient_age() + (patientInfo.getPatient_age_unit() == 1 ? "个月" : "岁"));

                    launcher.launch(intent);
                } else if (dossierListBean.getType() == 7) {
                    //门诊单跳转
                    if (isClinicJoin == 1) {
                        // When the caller set is_clinic_join to 1, tapping a clinic order closes
                        // this page instead of stacking another detail screen on top.
                        finish();
                    } else {
                        Intent intent = new Intent(PatientProfileActivity.this, ClinicAppointmentDetailActivity.class);
                        intent.putExtra("order_id", dossierListBean.getSource_id());
                        launcher.launch(intent);
                    }
                }
            }
        });
        // Handing dossierList to the adapter keeps the click handler and the adapter reading the
        // same list.
        mIllnessCaseAdapter.setNewInstance(dossierList);
    }

    /**
     * 方法描述： 控件的点击事件
     */
    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_pp_manage, R.id.act_pp_remark_icon, R.id.act_pp_prompt
            , R.id.act_pp_prescription, R.id.act_pp_chat, R.id.act_pp_group_label, R.id.act_pp_dec_edit, R.id.act_pp_enter
            , R.id.act_pp_patient, R.id.act_pp_doctor})
    public void onViewClicked(View view) {
        // One handler serves every bound toolbar and page button. Most branches check patientInfo
        // first because the data they pass on comes from the profile load.
        switch (view.getId()) {
            case R.id.act_pp_enter:
                if (patientInfo == null) {
                    showToast("未获取到当前信息");
                    break;
                }
                // A new case is marked with is_edit 0 and disease_history_id 0, and the two
                // illness texts from the profile are sent along.
                Intent intent2 = new Intent(this, PutIllnessCaseActivity.class);
                intent2.putExtra("is_edit", 0);
                intent2.putExtra("disease_history_id", 0);

                intent2.putExtra("patient_id", patient_id);
                intent2.putExtra("patient_avatar", patientInfo.getPatient_avatar());
                intent2.putExtra("patient_info", patientInfo.getPatient_name() + "  " +
                        (patientInfo.getPatient_gender() == 1 ? "男" : "女") + "  " + patientInfo.getPatient_age() + (patientInfo.getPatient_age_unit() == 1 ? "个月" : "岁"));

                intent2.putExtra("illness_one", patientInfo.getIllness_one());
                intent2.putExtra("illness_two", patientInfo.getIllness_two());
                launcher.launch(intent2);
                break;
            //场景：添加标签
            case R.id.act_pp_group_label:
                if (patientInfo == null) {
                    showToast("未获取到当前信息");
                    break;
                }
                Intent intent = new Intent(this, SetGroupLabelActivity.class);
                intent.putExtra("patient_id", patient_id);
                List<ClassifyDataBean> classifyDataBeans = patientInfo.getClassify_data();
                // Labels are sent as JSON text. A null or empty label list sends an empty string
                // rather than "[]".
                intent.putExtra("classify_data_str", classifyDataBeans != null && classifyDataBeans.size() > 0 ? new Gson().toJson(classifyDataBeans) : "");
                launcher.launch(intent);
                break;
            //场景：编辑描述
            case R.id.act_pp_dec_edit:
                if (patientInfo == null) {
                    showToast("未获取到当前信息");
                    break;
                }
                Intent intent3 = new Intent(this, PatientDescriptionActivity.class);
                intent3.putExtra("patient_id", patient_id);
                intent3.putExtra("patient_desc", patientInfo.getPatient_desc());

                List<String> stringList = patientInfo.getPatient_desc_image();
                // Uses the same encoding as the labels: a JSON array of the description image
                // strings, or an empty string when there are none.
                intent3.putExtra("patient_desc_image_str", stringList != null && stringList.size() > 0 ? new Gson().toJson(stringList) : "");
                launcher.launch(intent3);
                break;
            //场景：进入处方页面
            case R.id.act_pp_prescription:
                // 1 when no department ids are cached (null or empty string), otherwise 0.
                int isDepartmentAndDisease = mACache.getAsString(Constants.KEY_ACACHE_doctor_department_ids) == null || TextUtils.isEmpty(mACache.getAsString(Constants.KEY_ACACHE_doctor_department_ids)) ? 1 : 0;
                // For a caller that set isPrescriptionJoin to 1, this page closes instead and
                // uncovers the screen beneath.
                if (isPrescriptionJoin == 1) {
                    finish();
                } else {
                    // Assistants need open permission; anyone who is not an assistant passes.
                    if (is_assistant == 1 && is_open_power == 0) {
                        showToast("暂无此权限");
                    } else {
                        if (patientInfo == null) {
                            showToast("未获取到当前信息");
                        } else if (patientInfo.getSource() == 2) {
                            Intent intent4 = new Intent(this, PrescriptionActivity.class);
                            intent4.putExtra("prescription_type", 3);
                            intent4.putExtra("patient_id", patient_id);
                            intent4.putExtra("source", patientInfo.getSource());
                            intent4.putExtra("isDepartmentAndDisease", isDepartmentAndDisease);
                            intent4.putExtra("from", 2);
                            intent4.putExtra("source", 2);
                            startActivity(intent4);
                        } else {
                            Intent intent4 = new Intent(this, PrescriptionActivity.class);
                            intent4.putExtra("prescription_type", 1);
                            intent4.putExtra("patient_id", patient_id);
                            intent4.putExtra("isDepartmentAndDisease", isDepartmentAndDisease);
                            intent4.putExtra("from", 2);
                            intent4.putExtra("source", 2);
                            startActivity(intent4);
                        }
                    }
                }
                break;
            //场景：进入会话
            case R.id.act_pp_chat:
                // With isConversationJoin 1, the page returns RESULT_OK and closes rather than
                // opening a second conversation screen.
                if (isConversationJoin == 1) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    // An assistant is blocked only when it lacks both patient and consult
                    // permission; either one is enough.
                    if (is_assistant == 1 && is_patient_power == 0 && is_consult_power == 0) {
                        showToast("暂无此权限");
                    } else {
                        if (patientInfo == null) {
                            showToast("未获取到当前信息");
                        } else if (TextUtils.isEmpty(patientInfo.getDialogue_group_id())) {
                            showToast("手动添加患者未扫码报道，无法进入咨询");
                        } else {
                            Intent intent4 = new Intent(this, ConversationActivity.class);
                            intent4.putExtra("patient_id", patient_id);
                            startActivity(intent4);
                        }
                    }
                }
                break;
            //场景：提醒上传实体医院病历或检查单
            case R.id.act_pp_prompt:
                // The card's title and explanation are serialized with Gson and passed to
                // ChatInquirySheetMessage.obtain together with a summary text.
                ChatInquirySheetInfoData chatInquirySheetInfoData = new ChatInquirySheetInfoData();
                chatInquirySheetInfoData.setTitle("请上传实体医疗机构病历或检查单");
                chatInquirySheetInfoData.setExplain("方便我更准确为您线上复诊，点击填写");
                ChatInquirySheetMessage chatInquirySheetMessage = ChatInquirySheetMessage.obtain("已提醒患者上传实体医疗照片(更新病历)",
                        0, new Gson().toJson(chatInquirySheetInfoData), 6);
                // targetId is set only by a profile load, so the reminder cannot be sent before
                // one has arrived.
                if (TextUtils.isEmpty(targetId)) {
                    showToast("未获取到当前信息");
                } else {
                    IMManager.getInstance().sendChatInquirySheetMessage(targetId, chatInquirySheetMessage, new IRongCoreCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {
                            // The success callback's thread is not assumed, so the toast is posted
                            // to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("提醒成功");
                                }
                            });
                        }

                        @Override
                        public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {

                        }
                    });
                }
                break;
            //场景：点击设置患者信息管理
            case R.id.act_pp_manage:
                // Menu items are matched in onConfirmClick by text with contains, so the labels
                // here and there must stay in step.
                List<String> beans = new ArrayList<>();
                beans.add("修改患者信息");
                beans.add("删除患者");

                SelectWithCancelPopup selectWithCancelPopup = new SelectWithCancelPopup(this, beans, new SelectWithCancelPopup.SelectWithCancelListener() {
                    @Override
                    public void onConfirmClick(String item) {
                        if (item.contains("修改患者信息")) {
                            if (patientInfo == null) {
                                showToast("未获取到当前信息");
                                return;
                            }
                            // Sends change_type 0 with the current details. A
                            // RESULT_CHANGE_PATIENT_INFO result reloads the same-account list, the
                            // profile and the cases.
                            Intent intent = new Intent(PatientProfileActivity.this, ChangePatientInfoActivity.class);
                            intent.putExtra("patient_id", patient_id);
                            intent.putExtra("name", patientInfo.getPatient_name());
                            intent.putExtra("sex", patientInfo.getPatient_gender());
                            intent.putExtra("age", patientInfo.getPatient_age());
                            intent.putExtra("unit", patientInfo.getPatient_age_unit());
                            intent.putExtra("phone", patientInfo.getPatient_mobile());
                            intent.putExtra("province", patientInfo.getPatient_province());

                            intent.putExtra("change_type", 0);
                            launcher.launch(intent);
                        }
                        if (item.contains("删除患者")) {
                            // Deletion passes through a second confirmation popup before any
                            // request is made.
                            showDelPrompt();
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                // A new popup is built on every tap, and isDestroyOnDismiss discards it once it
                // closes.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(selectWithCancelPopup)
                        .show();
                break;
            //场景：设置备注
            case R.id.act_pp_remark_icon:
                // The remark is displayed only after the server confirms it, in
                // show_addRemarks_success, using setRemarkStr saved here.
                SetInputPopup setInputPopup = new SetInputPopup(this, "请输入患者备注名", 0, 0, "", new SetInputPopup.SetInputListener() {
                    @Override
                    public void onConfirmClick(String content) {
                        setRemarkStr = content;
                        mPresenter.addRemarks(patient_id, setRemarkStr);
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
                        .asCustom(setInputPopup)
                        .show();
                break;
            case R.id.acty_left_llayout:
                // Mirrors the back key in onKeyDown: callers that set isConversationJoin get
                // RESULT_OK, and everyone else just sees the page finish.
                if (isConversationJoin == 1) {
                    setResult(RESULT_OK, new Intent());
                }
                finish();
                break;
            case R.id.acty_right_llayout:
                if (patientInfo == null) {
                    showToast("未获取到当前信息");
                    break;
                }
                String names = "";
                // Builds the names shown in the shield popup. All same-account patients are joined
                // by 、, so three patients give "A、B、C"; when the list is empty, only the current
                // patient's name is used. The list is filled only when the server returned more
                // than one patient.
                if (sameAccountPatientList.size() == 0) {
                    names = patientInfo.getPatient_name();
                } else {
                    for (int i = 0; i < sameAccountPatientList.size(); i++) {
                        SameAccountPatientBean sameAccountPatientBean = sameAccountPatientList.get(i);
                        names = TextUtils.isEmpty(names) ? sameAccountPatientBean.getPatient_name() : names + "、" + sameAccountPatientBean.getPatient_name();
                    }
                }

                // 0 means not shielded, so the popup opens in shield mode (flag 0) and confirms
                // with action 1. Otherwise the unshield popup (flag 1) confirms with action 2.
                if (is_hide_patients == 0) {
                    //点击 弹出弹窗
                    HidePatientPopup hidePatientPopup = new HidePatientPopup(mActivity, names, 0, new HidePatientPopup.HidePatientListener() {
                        @Override
                        public void onConfirmClick() {
                            // The id is taken from patientInfo, so it targets the patient whose
                            // profile was loaded last.
                            mPresenter.shieldUser(patientInfo.getPatient_id(), 1);
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(hidePatientPopup)
                            .show();
                } else {
                    //取消屏蔽
                    HidePatientPopup hidePatientPopup = new HidePatientPopup(mActivity, names, 1, new HidePatientPopup.HidePatientListener() {
                        @Override
                        public void onConfirmClick() {
                            mPresenter.shieldUser(patientInfo.getPatient_id(), 2);
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(hidePatientPopup)
                            .show();
                }
                break;

            // Each tab button recolors both tabs, requests the list for its kind, and records the
            // choice in illnessCaseType for later refreshes.
            case R.id.act_pp_patient:
                // The selected tab gets the highlight color and the other the dimmed one; the
                // doctor branch below swaps them.
                patientBtn.setTextColor(Color.parseColor("#a32125"));
                doctorBtn.setTextColor(Color.parseColor("#66222222"));
                mPresenter.getDossierList(patient_id, 0);
                illnessCaseType = 0;
                break;
            case R.id.act_pp_doctor:
                patientBtn.setTextColor(Color.parseColor("#66222222"));
                doctorBtn.setTextColor(Color.parseColor("#a32125"));
                mPresenter.getDossierList(patient_id, 6);
                illnessCaseType = 1;
                break;
            default:
                break;
        }
    }

    /**
     * 方法描述：获取同一账号下的 患者信息
     */
    @Override
    public void show_getDossierPatient_success(List<SameAccountPatientBean> data) {
        // The strip is shown only for two or more patients; with one or none it is hidden.
        if (data.size() > 1) {
            sameAccountPatientList.clear();
            sameAccountPatientList.addAll(data);

            // Selects the entry whose id equals patient_id. For example, ids 10, 11 and 12 with
            // patient_id 11 select position 1; if none matches, setPostion is not called here.
            for (int i = 0; i < sameAccountPatientList.size(); i++) {
                if (patient_id == sameAccountPatientList.get(i).getPatient_id()) {
                    mPatientProfileSelectPatientAdapter.setPostion(i);
                }
            }
            mPatientProfileSelectPatientAdapter.notifyDataSetChanged();
            topRecycler.setVisibility(View.VISIBLE);
        } else {
            topRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * 方法描述：获取档案信息成功
     */
    @Override
    public void show_getDossierInfo_success(DossierInfoBean data) {
        // Every profile load also refreshes targetId and the shield state, which later buttons and
        // the toolbar text read.
        patientInfo = data.getPatient_info();
        targetId = patientInfo.getDialogue_group_id();

        is_hide_patients = patientInfo.getIs_hide_patients();
        //根据屏蔽状态设置toolbar右边按钮的文字
        if (is_hide_patients == 0) {
            rightLayout.setText("屏蔽用户");
        } else {
            rightLayout.setText("取消屏蔽用户");
        }
        //显示基本信息
        GlideLoader.setPicture(this, infoAvatar, patientInfo.getPatient_avatar(), 24);
        infoName.setText(patientInfo.getPatient_name());

        if (TextUtils.isEmpty(patientInfo.getPatient_province())) {
            infoProvince.setVisibility(View.GONE);
        } else {
            infoProvince.setText(patientInfo.getPatient_province());
            infoProvince.setVisibility(View.VISIBLE);
        }
        infoSex.setText(patientInfo.getPatient_gender() == 1 ? "男" : "女");
        // Age is the number followed by 个月 when the unit is 1 and 岁 otherwise; for example, 18
        // with unit 2 shows "18岁".
        infoAge.setText(patientInfo.getPatient_age() + (patientInfo.getPatient_age_unit() == 1 ? "个月" : "岁"));
        // A height or weight of 0 is treated as unset and shown as "-"; any other value gets a cm
        // or kg suffix.
        if (patientInfo.getPatient_height() == 0) {
            infoHeight.setText("-");
        } else {
            infoHeight.setText(patientInfo.getPatient_height() + "cm");
        }
        if (patientInfo.getPatient_weight() == 0) {
            infoWeight.setText("-");
        } else {
            infoWeight.setText(patientInfo.getPatient_weight() + "kg");
        }
        if (TextUtils.isEmpty(patientInfo.getPatient_notes())) {
            infoRemark.setText("未设置备注名");
        } else {
            infoRemark.setText(patientInfo.getPatient_notes());
        }

        //显示分组标签
        if (patientInfo.getClassify_data().size() > 0) {
            groupLabelNone.setVisibility(View.GONE);
            groupLabelRecycler.setVisibility(View.VISIBLE);
            // Refills the list the label adapter was given and then notifies it. The same pattern
            // follows for both image lists.
            classify_data.clear();
            classify_data.addAll(patientInfo.getClassify_data());
            mGroupLabelAdapter.notifyDataSetChanged();
        } else {
            groupLabelNone.setVisibility(View.VISIBLE);
            groupLabelRecycler.setVisibility(View.GONE);
        }

        //显示描述
        if (TextUtils.isEmpty(patientInfo.getPatient_desc())) {
            groupDec.setText("暂无描述内容");
        } else {
            groupDec.setText(patientInfo.getPatient_desc());
        }

        // Description images hide their row when there are none, while the illness images below
        // show the none3 placeholder instead.
        if (patientInfo.getPatient_desc_image().size() > 0) {
            recycler2.setVisibility(View.VISIBLE);
            patient_desc_image.clear();
            patient_desc_image.addAll(patientInfo.getPatient_desc_image());
            mAdapter2.notifyDataSetChanged();
        } else {
            recycler2.setVisibility(View.GONE);
        }

        //显示健康状况
        infoDec1.setText(patientInfo.getIllness_one());
        infoDec2.setText(patientInfo.getIllness_two());

        if (patientInfo.getIllness_image().size() > 0) {
            none3.setVisibility(View.GONE);
            recycler3.setVisibility(View.VISIBLE);
            illness_image.clear();
            illness_image.addAll(patientInfo.getIllness_image());
            mAdapter3.notifyDataSetChanged();
        } else {
            none3.setVisibility(View.VISIBLE);
            recycler3.setVisibility(View.GONE);
        }
    }

    /**
     * 方法描述：获取患者病案列表成功
     */
    @Override
    public void show_getDossierList_success(List<DossierListBean> data) {
        // Only a non-empty result replaces the list and shows the recycler; an empty one hides the
        // recycler.
        if (data.size() > 0) {
            dossierList.clear();
            dossierList.addAll(data);
            recycler.setVisibility(View.VISIBLE);
            mIllnessCaseAdapter.notifyDataSetChanged();
        } else {
            recycler.setVisibility(View.GONE);
        }
    }

    /**
     * 方法描述：设置患者备注成功
     */
    @Override
    public void show_addRemarks_success(String msg) {
        showToast(msg);
        // Shows the text saved when the remark was entered, since the callback carries only a
        // message.
        infoRemark.setText(setRemarkStr);
    }

    /**
     * 方法描述：屏蔽用户成功
     */
    @Override
    public void show_shieldUser_success(String msg) {
        showToast(msg);
        // Flips between 0 and 1; for example, 0 becomes 1 after shielding. The button then offers
        // the reverse action without reloading the profile.
        is_hide_patients = 1 - is_hide_patients;
        //根据屏蔽状态设置toolbar右边按钮的文字
        if (is_hide_patients == 0) {
            rightLayout.setText("屏蔽用户");
        } else {
            rightLayout.setText("取消屏蔽用户");
        }
    }

    /**
     * 方法描述：删除患者成功
     */
    @Override
    public void show_delPatient_success(String msg) {
        // After a successful deletion the page closes.
        showToast(msg);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses the base class's loading popup, if one exists, before the base error handling
        // runs.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    /**
     * Asks for confirmation and only then calls delPatient; show_delPatient_success closes the
     * page afterwards.
     */
    private void showDelPrompt() {
        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确认删除该患者?", new CommonTwoPopup.CommonTwoListener() {
            @Override
            public void onConfirmClick() {
                mPresenter.delPatient(patient_id);
            }

            @Override
            public void onCancelClick() {

            }
        });
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(commonTwoPopup)
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_patient_profile;
    }

    @Override
    protected View initToolbar() {
        // No toolbar view is supplied here; the layout's left and right toolbar buttons are
        // handled in onViewClicked.
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the left toolbar button and returns true, so the default back handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isConversationJoin == 1) {
                setResult(RESULT_OK, new Intent());
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

}
