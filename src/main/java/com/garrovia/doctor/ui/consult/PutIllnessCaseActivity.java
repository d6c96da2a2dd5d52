/*
 * Screen for entering or editing a patient's medical case record: diagnosis, follow-up time,
 * treatment plan, illness descriptions and up to eight pictures. initEventAndData reads patient
 * and record data from the launching Intent. In edit mode it asks the presenter for the existing
 * record, which comes back through show_getDiseaseHistory_sucess. Pictures live in pictureList,
 * which the grid adapter, the picker callback and the upload step all share; an empty string in it
 * acts as the "add" slot. On submit, local pictures are first uploaded to Aliyun OSS with
 * credentials from getAliyunSts, then the presenter saves the record, and each success callback
 * sets a result code and finishes.
 */
package com.garrovia.doctor.ui.consult;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.PutIllnessCaseContract;
import com.garrovia.doctor.core.bean.consult.IllnessCaseBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.DatePickerPopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.consult.PutIllnessCasePresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.wgw.photo.preview.PhotoPreview;
import com.wgw.photo.preview.interfaces.OnLongClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc   : 录入病历
 * </pre>
 */
public class PutIllnessCaseActivity extends BaseActivity<PutIllnessCasePresenter> implements PutIllnessCaseContract.View {

    @BindView(R.id.act_pic_avatar)
    ImageView mAvatar;
    @BindView(R.id.act_pic_name)
    TextView mName;
    @BindView(R.id.act_pic_diagnosis)
    EditText mDiagnosis;
    @BindView(R.id.act_pic_time)
    TextView mTime;
    @BindView(R.id.act_pic_programme)
    EditText mProgramme;
    @BindView(R.id.act_pic_recycler)
    RecyclerView recycler;
    private CommonImagesAdapter mAdapter;
    /**
     * The adapter is handed this very list, so changes here appear after notifyDataSetChanged.
     * While fewer than eight pictures exist, index 0 holds "" as the add slot. Other entries are
     * either local file paths or URLs containing "http".
     */
    private List<String> pictureList;

    @BindView(R.id.act_pic_main)
    EditText mMain;
    @BindView(R.id.act_pic_one)
    EditText mOne;
    @BindView(R.id.act_pic_two)
    EditText mTwo;

    /**
     * 0 means a new record is being created. Any other value means record disease_history_id is
     * being edited, which shows the delete button and loads the existing data.
     */
    private int is_edit;
    private int disease_history_id;
    private int patient_id;
    private String patient_avatar;
    private String patient_info;

    @BindView(R.id.act_pic_del)
    TextView mDel;

    //阿里云
    private OSS mOss;

    /**
     * Only dismissed here, when event 1018 arrives.
     */
    private PermissionTopPopup permissionTopPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_put_illness_case;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        // Registered during creation, because activity result launchers must be registered before
        // the activity is started. PictureSelect launches it later.
        pickMultipleMedia =
                registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), uris -> {
                    // Callback is invoked after the user selects media items or closes the
                    // photo picker.
                    if (uris == null || uris.isEmpty()) return;
                    // pictureList counts the add slot, so 9 - size is the room left for eight
                    // pictures. For example, the slot plus 3 pictures gives size 4, so at most 5
                    // more are kept and extra picks are cut off.
                    int maxSize = 8 - pictureList.size() + 1;
                    if (uris.size() > maxSize) {
                        showToast("最多只能再选 " + maxSize + " 张");
                        uris = uris.subList(0, maxSize);
                    }
                    operatePicture(uris);
                });

        // Missing int extras default to 0, so a launch without is_edit opens in create mode.
        is_edit = getIntent().getIntExtra("is_edit", 0);
        String visit_time = getIntent().getStringExtra("visit_time");
        disease_history_id = getIntent().getIntExtra("disease_history_id", 0);
        patient_id = getIntent().getIntExtra("patient_id", 0);
        patient_avatar = getIntent().getStringExtra("patient_avatar");
        patient_info = getIntent().getStringExtra("patient_info");

        // A passed visit_time is shown as-is. Otherwise the current moment, formatted by
        // getYMDHGTimes, fills the field, so the time check on submit normally passes.
        if (!TextUtils.isEmpty(visit_time)) {
            mTime.setText(visit_time);
        } else {
            String currentTime = CommonUtils.getYMDHGTimes(new Date());
            mTime.setText(currentTime);
        }

        String illness_one = getIntent().getStringExtra("illness_one");
        String illness_two = getIntent().getStringExtra("illness_two");
        // Prefilled only when non-empty; in edit mode show_getDiseaseHistory_sucess later
        // overwrites these fields.
        if (!TextUtils.isEmpty(illness_one)) {
            mOne.setText(illness_one);
        }
        if (!TextUtils.isEmpty(illness_two)) {
            mTwo.setText(illness_two);
        }

        GlideLoader.setPicture(this, mAvatar, patient_avatar, 24);
        mName.setText(patient_info);


        // Starts with only the add slot. This must come before initImageAdaper, which hands the
        // list to the adapter.
        pictureList =  new ArrayList<>();
        pictureList.add("");
        initImageAdaper();

        // In edit mode the existing record is requested, and its pictures are appended after the
        // slot when it arrives.
        if (is_edit == 0) {
            mDel.setVisibility(View.GONE);
        } else {
            mDel.setVisibility(View.VISIBLE);
            mPresenter.getDiseaseHistory(disease_history_id);
        }
        // Credentials are fetched up front so that mOss is ready by submit time;
        // showAliyunStsSuccess builds the client.
        mPresenter.getAliyunSts();
    }

    /**
     * Sets up a four-column grid over pictureList. Tapping the empty slot opens the picker,
     * tapping a picture opens a full-screen preview, and tapping a delete icon asks for
     * confirmation before removing that entry.
     */
    private void initImageAdaper() {
        mAdapter = new CommonImagesAdapter(new ArrayList<>(), 1);
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        recycler.setAdapter(mAdapter);
        RecycleGridDivider divider = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_15)
                .setVerticalSpan(R.dimen.dimens_12)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        recycler.addItemDecoration(divider);
        mAdapter.setNewInstance(pictureList);

        mAdapter.addChildClickViewIds(R.id.adapter_ci_img, R.id.adapter_ci_deimg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ci_img:
                        if (TextUtils.isEmpty(pictureList.get(position))) {
                            PictureSelect();
                        } else {
                            List<String> datas = adapter.getData();
                            String target = datas.get(position);
                            List<String> mPhotoItems = new ArrayList<>();
                            int selectPosition = 0;
                            // The preview list leaves out the slot, so the tapped index is worked
                            // out again. For example, in ["", a, b], tapping b at position 2 gives
                            // selectPosition 1. Matching uses equals, so a path that appears twice
                            // selects its last copy.
                            for (int i = 0; i < datas.size(); i++) { //排除含有“+”号的图片，并重新获取当前图片的位置
                                if (!TextUtils.isEmpty(datas.get(i))) {
                                    mPhotoItems.add(datas.get(i));
                                    if (target.equals(datas.get(i))) {
                                        selectPosition = mPhotoItems.size() - 1;
                                    }
                                }
                            }
                            int itemPosition = position;
                            ImageView sourceView = (ImageView) adapter.getViewByPosition(itemPosition, R.id.adapter_ci_img);
                            PhotoPreview
                                    .with(mActivity)
                                    .sources(mPhotoItems)
                                    .defaultShowPosition(selectPosition)
                                    .onLongClickListener(new OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(int index, FrameLayout customViewRoot, ImageView imageView) {
                                            // Long presses are not consumed.
                                            return false;
                                        }
                                    })
                                    .build()
                                    .show(sourceView);
                        }
                        break;
                    case R.id.adapter_ci_deimg:
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确定删除？", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                // Only real pictures are removed; tapping on the slot does
                                // nothing. After a removal, if index 0 holds a picture (the slot
                                // was dropped because the grid was full), a new slot is put back
                                // at the front.
                                if (!TextUtils.isEmpty(pictureList.get(position))) {
                                    pictureList.remove(position);
                                    if (pictureList.size() > 0 && !TextUtils.isEmpty(pictureList.get(0))) {
                                        pictureList.add(0, "");
                                    }
                                    mAdapter.notifyDataSetChanged();
                                }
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
                        break;
                }
            }
        });
    }

    /**
     * Handles back, submit, delete record and follow-up time selection.
     */
    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_pic_del, R.id.act_pic_time_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_pic_del: // 删除
                CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否确定删除？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        // Deletion goes through the presenter; show_deleteDiseaseHistory_sucess
                        // then closes the screen.
                        mPresenter.deleteDiseaseHistory(disease_history_id);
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
                        .asCustom(popup)
                        .show();
                break;
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout: //提交录入病历
                // Diagnosis and time are required. Other text fields are sent as "" when blank.
                if (TextUtils.isEmpty(mDiagnosis.getText().toString().trim())) {
                    showToast("请填写诊断");
                    mDiagnosis.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(mTime.getText().toString().trim())) {
                    showToast("请选择复诊时间");
                    return;
                }
                String programme = "";
                if (!TextUtils.isEmpty(mProgramme.getText().toString().trim())) {
                    programme = mProgramme.getText().toString().trim();
                }
                String main = "";
                if (!TextUtils.isEmpty(mMain.getText().toString().trim())) {
                    main = mMain.getText().toString().trim();
                }
                String one = "";
                if (!TextUtils.isEmpty(mOne.getText().toString().trim())) {
                    one = mOne.getText().toString().trim();
                }
                String two = "";
                if (!TextUtils.isEmpty(mTwo.getText().toString().trim())) {
                    two = mTwo.getText().toString().trim();
                }
                // Only the slot present means no pictures, so the record is saved straight away
                // with an empty images string. Otherwise pictures are uploaded first and the save
                // happens in the upload callback. A full grid without a slot has size 8 with a
                // picture at index 0, so it takes the upload branch.
                if (pictureList.size() == 1 && TextUtils.isEmpty(pictureList.get(0))) {
                    if (is_edit == 0) {
                        mPresenter.putDiseaseHistory(patient_id, mDiagnosis.getText().toString().trim(),
                                programme, "", main, one, two, mTime.getText().toString().trim());
                    } else {
                        // Editing sends both the record id and the patient id.
                        mPresenter.editDiseaseHistory(disease_history_id, patient_id,
                                mDiagnosis.getText().toString().trim(), mProgramme.getText().toString().trim(),
                                "", main, one, two, mTime.getText().toString().trim());
                    }
                } else {
                    // This popup is closed by the success or error callbacks, or by the early exit
                    // in setUploadPicture.
                    showLoading("上传中..");
                    setUploadPicture();
                }
                break;
            case R.id.act_pic_time_layout:
                DatePickerPopup radioDatePicker = new DatePickerPopup(this)
                        .setTimePickerListener(new TimePickerListener() {
                            @Override
                            public void onTimeChanged(Date date) {

                            }

                            @Override
                            public void onTimeConfirm(Date date, View view) {
                                // Formatted the same way as the default time set in
                                // initEventAndData.
                                String time = CommonUtils.getYMDHGTimes(date);
                                mTime.setText(time);
                            }
                        });
                radioDatePicker.setMode(DatePickerPopup.Mode.YMD);
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, so the range starts on 1 February 1970. The
                // upper bound passed is the current moment.
                calendar.set(1970, 1, 1);
                Calendar calendar1 = Calendar.getInstance();
                radioDatePicker.setDateRang(calendar, calendar1);
                new XPopup.Builder(this)
                        .asCustom(radioDatePicker)
                        .show();
                break;
        }
    }

    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;

    public void PictureSelect() {
        // Same room calculation as the picker callback. The slot plus eight pictures gives size 9,
        // so maxSize is 0 and the picker does not open. Only images are requested.
        int maxSize = 8 - pictureList.size() + 1;
        if (maxSize <= 0) {
            showToast("数量已达上限");
            return;
        }

        pickMultipleMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * Converts each Uri to a file path and skips any that cannot be resolved. Inserting at index 1
     * keeps the slot at index 0, and each later Uri lands before the earlier ones. For example,
     * picks [u1, u2] give ["", p2, p1, ...].
     */
    private void operatePicture(List<Uri> partList) {
        if (partList == null || partList.isEmpty()) {
            showToast("找不到图片");
            return;
        }
        for (int i = 0; i < partList.size(); i++) {
            String imagePath = CommonUtils.getFilePathFromUri(this, partList.get(i));
            if (!TextUtils.isEmpty(imagePath)) {
                this.pictureList.add(1, imagePath);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 上传照片 ，并接收服务端返回的 图片路径 地址
     */
    private void setUploadPicture() {
        // Without an OSS client the upload cannot start. Credentials are requested again, the
        // loading popup is closed, and the user has to submit again.
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
            return;
        }

        List<String> mListPathChangeIndex = new ArrayList<>();
        List<String> mListPathChange = new ArrayList<>();
        List<String> mListPath = new ArrayList<>();
        for (int i = 0; i < pictureList.size(); i++) {
            String s = pictureList.get(i);
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            mListPath.add(s);
            if (!s.contains("http")) {
                mListPathChange.add(s);
                // position of this picture inside mListPath
                mListPathChangeIndex.add(String.valueOf(mListPath.size() - 1));
            }
        }

        // Results are taken to be in the same order as mListPathChange. The i-th returned URL
        // replaces the local path at the stored index, so [u1, u2] turns mListPath into [u1, b,
        // u2].
        AliyunOssManage.getInstance().upLoadPic(mOss, mListPathChange, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> list) {
                for (int i = 0; i < list.size(); i++) {
                    int len = Integer.parseInt(mListPathChangeIndex.get(i));
                    mListPath.set(len, list.get(i));
                }
                // Joins with commas in grid order, for example "u1,b,u2". A single picture
                // produces no comma.
                String iamges = "";
                for (String s : mListPath) {
                    iamges = TextUtils.isEmpty(iamges) ? s : iamges + "," + s;
                }
                // The fields are read again at callback time, so the saved values are whatever the
                // fields hold when the upload finishes.
                String main = "";
                if (!TextUtils.isEmpty(mMain.getText().toString().trim())) {
                    main = mMain.getText().toString().trim();
                }
                String programme = "";
                if (!TextUtils.isEmpty(mProgramme.getText().toString().trim())) {
                    programme = mProgramme.getText().toString().trim();
                }
                String one = "";
                if (!TextUtils.isEmpty(mOne.getText().toString().trim())) {
                    one = mOne.getText().toString().trim();
                }
                String two = "";
                if (!TextUtils.isEmpty(mTwo.getText().toString().trim())) {
                    two = mTwo.getText().toString().trim();
                }
                if (is_edit == 0) {
                    mPresenter.putDiseaseHistory(patient_id, mDiagnosis.getText().toString().trim(),
                            programme, iamges, main, one, two, mTime.getText().toString().trim());
                } else {
                    mPresenter.editDiseaseHistory(disease_history_id, patient_id,
                            mDiagnosis.getText().toString().trim(), mProgramme.getText().toString().trim(),
                            iamges, main, one, two, mTime.getText().toString().trim());
                }
            }

            @Override
            public void onAsyUploadListError(String error) {
                // On failure only the loading popup is closed, on the UI thread; the form stays as
                // it is so the user can submit again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }
                });
            }
        });
    }


    /**
     * Closes the loading popup, then returns RESULT_PUT_ILLNESS_CASE so the caller can refresh,
     * and finishes.
     */
    @Override
    public void show_putDiseaseHistory_sucess(String str) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        showToast(str);
        Intent intent = new Intent();
        setResult(Constants.RESULT_PUT_ILLNESS_CASE, intent);
        finish();
    }

    @Override
    public void show_editDiseaseHistory_sucess(String str) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        showToast(str);
        Intent intent = new Intent();
        setResult(Constants.RESULT_PUT_ILLNESS_CASE, intent);
        finish();
    }

    /**
     * Overwrites any prefilled text. Existing pictures are split on commas and appended after the
     * slot. If exactly eight arrive (size 9), the slot is dropped so no more can be added.
     */
    @Override
    public void show_getDiseaseHistory_sucess(IllnessCaseBean data) {
        mMain.setText(data.getIllness_describe());
        mOne.setText(data.getIllness_one());
        mTwo.setText(data.getIllness_two());
        mDiagnosis.setText(data.getDiagnosis());
        mProgramme.setText(data.getTreatment_plan());
        if (!TextUtils.isEmpty(data.getDisease_images())) {
            String[] split = data.getDisease_images().split(",");
            pictureList.addAll(Arrays.asList(split));
            if (pictureList.size() == 9) {
                pictureList.remove(0);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * No loading popup is shown on the delete path, so only the result is set before finishing.
     */
    @Override
    public void show_deleteDiseaseHistory_sucess(String str) {
        showToast(str);
        Intent intent = new Intent();
        setResult(Constants.RESULT_PUT_ILLNESS_CASE, intent);
        finish();
    }

    /**
     * Closes any loading popup from submit or upload before the base class reports the error.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Event code 1018 dismisses the permission popup if one exists.
        if (event.getCode() == 1018) {
            if (permissionTopPopup != null) {
                permissionTopPopup.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        // Stores the client that setUploadPicture needs; until this runs, submitting with pictures
        // only re-requests credentials.
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }
}
