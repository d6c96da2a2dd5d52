/*
 * Lets a user edit a patient's illness description and attach up to eight pictures, then saves
 * both through the presenter. The starting text and a JSON array of picture paths arrive in the
 * launching intent. pictureList is shared directly with the adapter and keeps an empty placeholder
 * at index 0, which acts as the add-picture tile. Picked images come in through the picker
 * callback and operatePicture. On submit, setUploadPicture uploads local paths with the OSS client
 * that getAliyunSts and showAliyunStsSuccess supply, passes a comma-joined list to
 * renewPatientDesc, and show_renewPatientDesc_sucess returns RESULT_OK and closes.
 */
package com.garrovia.doctor.ui.consult;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.PatientDescriptionContract;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.consult.PatientDescriptionPresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 疾病描述
 */
public class PatientDescriptionActivity extends BaseActivity<PatientDescriptionPresenter> implements PatientDescriptionContract.View {
    @BindView(R.id.act_pd_content)
    EditText mContent;
    @BindView(R.id.act_pd_num)
    TextView mNum;
    @BindView(R.id.act_pd_recycler)
    RecyclerView recycler;
    private CommonImagesAdapter mAdapter;
    private int patient_id;
    private String patient_desc;
    /**
     * Paths shown in the image row: index 0 is the empty placeholder, and the rest are local file
     * paths or already saved remote paths. The adapter holds this same list, so every change must
     * be followed by notifyDataSetChanged.
     */
    private List<String> pictureList;
    private String patient_desc_image_str;   //照片

    /**
     * 阿里云OSS基本信息
     */
    private OSS mOss;
    private PermissionTopPopup permissionTopPopup;
    /**
     * Launcher for the system photo picker; its result callback is registered in initEventAndData,
     * so PictureSelect must not run before then.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;

    @Override
    protected int getLayoutId() {

        return R.layout.act_patient_description;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        pickMultipleMedia = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), uri -> {
            if (uri != null && !uri.isEmpty()) {
                //回现所选图片
                int count = 8 - pictureList.size() + 1;
                if (uri.size() > count) {
                    showToast("最多只能再选 " + count + " 张");
                    uri = uri.subList(0, count);
                }
                operatePicture(uri);
            }

        });
        // A missing patient_id becomes 0, which is then sent unchanged to renewPatientDesc.
        patient_id = getIntent().getIntExtra("patient_id", 0);
        patient_desc = getIntent().getStringExtra("patient_desc");
        patient_desc_image_str = getIntent().getStringExtra("patient_desc_image_str");
        pictureList = new ArrayList<>();
        // The placeholder tile is added before the picker callback or the adapter can touch the
        // list.
        pictureList.add("");
        if (!TextUtils.isEmpty(patient_desc)) {
            mContent.setText(patient_desc);
            // The watcher is attached only after this setText, so the counter is set by hand here;
            // it counts the trimmed length, so leading and trailing spaces are not counted.
            mNum.setText(mContent.getText().toString().trim().length() + "/500");
        }

        if (!TextUtils.isEmpty(patient_desc_image_str)) {
            // The extra is parsed as a JSON array of strings and appended after the placeholder,
            // keeping saved pictures in their stored order.
            List<String> getScheduList = new Gson().fromJson(patient_desc_image_str,
                    new TypeToken<List<String>>() {
                    }.getType());
            pictureList.addAll(getScheduList);
        }
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                mNum.setText(s.toString().trim().length() + "/500");
            }
        });
        initImageAdaper();
        // Requests the upload credentials up front, because setUploadPicture cannot upload until
        // showAliyunStsSuccess has stored a client in mOss.
        mPresenter.getAliyunSts();
    }

    private void initImageAdaper() {
        // The adapter starts with an empty list and is then switched to pictureList itself, so
        // edits to pictureList appear after notifyDataSetChanged.
        mAdapter = new CommonImagesAdapter(new ArrayList<>(), 1);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12f)).colorResId(R.color.transparent).build());
        mAdapter.setNewInstance(pictureList);
        mAdapter.addChildClickViewIds(R.id.adapter_ci_img, R.id.adapter_ci_deimg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ci_deimg:
                        // The placeholder's path is empty, so its delete control does nothing and
                        // it can never be removed.
                        if (!TextUtils.isEmpty(pictureList.get(position))) {
                            pictureList.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.adapter_ci_img:
                        // Only the empty placeholder opens the picker; tapping a real picture does
                        // nothing here.
                        if (TextUtils.isEmpty(pictureList.get(position))) {
                            PictureSelect();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        super.onReceiveEvent(msg);

        switch (msg.getCode()) {
            case 1018:
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
        }
    }


    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        // Until this runs, mOss stays null and any submit that includes pictures stops early in
        // setUploadPicture.
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }


    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                if (TextUtils.isEmpty(mContent.getText().toString().trim())) {
                    showToast("请填写内容");
                } else {

                    // A list holding only the placeholder means there are no pictures, so the
                    // description is saved with an empty picture string and no upload.
                    if (pictureList.size() == 1 && TextUtils.isEmpty(pictureList.get(0))) {
                        mPresenter.renewPatientDesc(patient_id, mContent.getText().toString().trim(), "");
                    } else {
                        // This loading popup is closed on upload error, on save success or on save
                        // error.
                        showLoading("上传中..");
                        setUploadPicture();
                    }
                }


                break;
        }
    }

    /**
     * 从相册中选出照片
     */
    public void PictureSelect() {
        // The count reaches zero once eight real pictures are present (size 9), which blocks the
        // picker from opening.
        int count = 8 - pictureList.size() + 1;
        if (count <= 0) {
            showToast("数量已达上限");
            return;
        }
        // Restricts the picker to images; the number of picks is checked later, in the launcher
        // callback.
        pickMultipleMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());

    }

    private void operatePicture(List<Uri> listtuResult) {
        if (listtuResult != null && !listtuResult.isEmpty()) {
            for (int i = 0; i < listtuResult.size(); i++) {
                // Any Uri that yields no path is skipped without a message.
                String path = CommonUtils.getFilePathFromUri(this, listtuResult.get(i));
                if (!TextUtils.isEmpty(path)) {
                    // Each path is inserted at index 1, right after the placeholder, so a batch
                    // ends up in reverse pick order ahead of the older pictures.
                    pictureList.add(1, path);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            showToast("找不到图片");
        }
    }


    private void setUploadPicture() {
        // With no client yet, the credentials are requested again and the user has to submit once
        // more; the loading popup is closed because no upload starts.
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
        // Example: ["", local a, remote b] gives mListPath [a, b], mListPathChange [a] and
        // mListPathChangeIndex ["0"]; any entry containing http is treated as already uploaded.
        for (int i = 0; i < pictureList.size(); i++) {
            String mpath = pictureList.get(i);
            if (!TextUtils.isEmpty(mpath)) {
                mListPath.add(mpath);
                if (!mpath.contains("http")) {
                    mListPathChange.add(mpath);
                    // position within mListPath, which skips the empty placeholder
                    mListPathChangeIndex.add(String.valueOf(mListPath.size() - 1));
                }
            }
        }
        // Only local paths are uploaded; results are matched back to mListPath by position, so the
        // i-th result must belong to the i-th entry of mListPathChange.
        AliyunOssManage.getInstance().upLoadPic(mOss, mListPathChange, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> listResult) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //将返回结果的索引还原
                        for (int i = 0; i < listResult.size(); i++) {
                            // Each uploaded address goes back to its original slot, so the final
                            // order matches what the user saw, minus the placeholder.
                            int mIndex = Integer.parseInt(mListPathChangeIndex.get(i));
                            mListPath.set(mIndex, listResult.get(i));
                        }
                        // Joins every path with commas and no trailing separator, e.g. [a, b]
                        // becomes "a,b".
                        String picture = "";
                        for (String s : mListPath) {
                            if (TextUtils.isEmpty(picture)) {
                                picture = s;
                            } else {
                                picture = picture + "," + s;
                            }
                        }
                        mPresenter.renewPatientDesc(patient_id, mContent.getText().toString().trim(), picture);
                    }
                });
            }

            @Override
            public void onAsyUploadListError(String errInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An upload failure only closes the loading popup; nothing is saved and
                        // the user can submit again.
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void show_renewPatientDesc_sucess(String data) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }

        // RESULT_OK with an empty intent tells the caller the description was saved; no data is
        // returned.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Closes the loading popup so that a failed save does not leave it on screen, then lets
        // the base class report the message.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
