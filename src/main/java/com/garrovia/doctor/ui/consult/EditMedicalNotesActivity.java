/*
 * Lets a doctor edit the medical note for one order: a title, content text and up to eight
 * pictures. initEventAndData registers a photo-picker launcher, reads order_id from the intent,
 * builds the picture strip, and asks the presenter for OSS credentials and the existing note.
 * pictureList keeps an empty-string placeholder at index 0 that serves as the add button, and
 * picked and loaded pictures follow it. On save, local file paths are uploaded through the OSS
 * client set in showAliyunStsSuccess and joined with the already remote URLs into one comma string
 * for editNote. show_editNote_success returns RESULT_OK and closes the screen.
 */
package com.garrovia.doctor.ui.consult;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.EditMedicalNotesContract;
import com.garrovia.doctor.core.bean.home.MedicalNotesBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.consult.EditMedicalNotesPresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EditMedicalNotesActivity extends BaseActivity<EditMedicalNotesPresenter> implements EditMedicalNotesContract.View {
    @BindView(R.id.act_emn_title)
    EditText mTitle;
    @BindView(R.id.act_emn_content)
    EditText mContent;
    @BindView(R.id.act_emn_recycler)
    RecyclerView recycler;

    private PermissionTopPopup permissionTopPopup;

    /**
     * Index 0 holds the empty placeholder, and each later entry is a local file path or a remote
     * URL. Adapter positions are used as indexes into this list.
     */
    private List<String> pictureList;
    private CommonImagesAdapter mAdapter;
    private OSS mOss;
    /**
     * Defaults to 0 when the intent carries no "order_id" extra.
     */
    private int order_id;

    /**
     * Registered in initEventAndData, before the activity starts, as the Activity Result API
     * requires. PictureSelect launches it.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_editmedicalnotes;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        // 通过系统照片选择器多选图片
        pickMultipleMedia = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), uriList -> {
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uriList != null && !uriList.isEmpty()){
                // The count leaves out the placeholder. With the placeholder and 3 pictures, size
                // is 4, so 8 - 4 + 1 = 5 more may be added, and any picks beyond that are cut off
                // by subList.
                int maxSelectSize = 8 - pictureList.size() + 1;
                if (uriList.size() > maxSelectSize){
                    showToast("最多只能再选 "+maxSelectSize+" 张");
                    uriList = uriList.subList(0,maxSelectSize);
                }
                operatePicture(uriList);
            }
        });

        order_id = getIntent().getIntExtra("order_id",0);

        initImageAdaper();

        // 获取 oss 数据
        mPresenter.getAliyunSts();

        // The loaded note's pictures are appended after whatever pictureList already holds.
        mPresenter.note(order_id);
    }

    /**
     * 初始化图片
     */
    private void initImageAdaper() {
        pictureList = new ArrayList<>();
        // The placeholder row is the add button: tapping an empty entry opens the picker, and the
        // delete handler skips it.
        pictureList.add("");
        mAdapter = new CommonImagesAdapter(new ArrayList<>(),1);
        recycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());

        mAdapter.addChildClickViewIds(R.id.adapter_ci_img,R.id.adapter_ci_deimg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.adapter_ci_img:
                        // Only the placeholder opens the picker; tapping a real picture does
                        // nothing.
                        if (TextUtils.isEmpty(pictureList.get(position))){
                            PictureSelect();
                        }
                        break;
                    case R.id.adapter_ci_deimg:
                        if (!TextUtils.isEmpty(pictureList.get(position))){
                            // Removing by position shifts later entries down. The placeholder is
                            // never removed because its entry is empty.
                            pictureList.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        mAdapter.setNewInstance(pictureList);
    }

    @OnClick({R.id.acty_left_llayout,R.id.acty_right_llayout})
    public void onViewClicked(View v){
        if (v.getId() == R.id.acty_left_llayout){
            finish();
        }else if (v.getId() == R.id.acty_right_llayout){
            if (TextUtils.isEmpty(mTitle.getText().toString().trim())){
                showToast("请输入标题");
            }else if (TextUtils.isEmpty(mContent.getText().toString().trim())){
                showToast("请输入内容");
            }else {
                // A size above 1 means at least one real picture besides the placeholder.
                // Otherwise the note is saved with an empty image string and nothing is uploaded.
                if (pictureList.size() > 1){
                    showLoading("上传中");
                    setUploadPicture();
                }else {
                    mPresenter.editNote(mTitle.getText().toString().trim(), mContent.getText().toString().trim(), "", order_id);
                }
            }
        }
    }

    /**
     * 选择图片
     */
    public void PictureSelect() {
        // Same limit as in the picker callback: 8 minus the pictures already present. With 8
        // pictures, size is 9, which gives 0, so the picker is not opened.
        int maxSelectSize = 8 - pictureList.size() + 1;
        if (maxSelectSize > 0){
            pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        }else {
            showToast("数量已达上限");
        }
    }

    private void operatePicture(List<Uri> uriList){
        if (uriList != null && !uriList.isEmpty()){
            for (int i = 0 ; i < uriList.size() ; i++){
                String filePathFromUri = CommonUtils.getFilePathFromUri(this, uriList.get(i));
                if (!TextUtils.isEmpty(filePathFromUri)){
                    // Each path is inserted at index 1, right after the placeholder, so picks A
                    // then B end up as placeholder, B, A. Paths that cannot be resolved are
                    // skipped without a message.
                    pictureList.add(1,filePathFromUri);
                }
            }

            mAdapter.notifyDataSetChanged();
        }else {
            showToast("找不到图片");
        }
    }

    private void setUploadPicture() {
        // Credentials have not arrived yet. They are requested again and the loading popup is
        // closed so the user can try saving again.
        if (mOss == null){
            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
        }else {
            final List<String> mLocalListPath = new ArrayList<>();
            final List<String> mHttpListPath = new ArrayList<>();
            // 过滤
            for (String pth : pictureList) {
                if (!TextUtils.isEmpty(pth)) {
                    if (pth.startsWith("http")) {
                        mHttpListPath.add(pth);
                    }else {
                        mLocalListPath.add(pth);
                    }
                }
            }

            if (mLocalListPath.size() > 0) {
                AliyunOssManage.getInstance().upLoadPic(mOss, mLocalListPath, new AliyunOssManage.UpLoadPicListener() {
                    @Override
                    public void onAsyUploadList(List<String> mNetPathList) {
                        // Uploaded URLs come first, then the kept remote ones, joined by commas.
                        // For example, uploads u1 and u2 plus existing h1 give "u1,u2,h1".
                        String disease_images = "";
                        for (String pics : mNetPathList) {
                            if (TextUtils.isEmpty(disease_images)){
                                disease_images = pics;
                            }else {
                                disease_images += ","+pics;
                            }
                        }

                        for (String pic : mHttpListPath) {
                            if (TextUtils.isEmpty(disease_images)){
                                disease_images = pic;
                            }else {
                                disease_images += ","+pic;
                            }
                        }

                        mPresenter.editNote(mTitle.getText().toString().trim(), mContent.getText().toString().trim(), disease_images, order_id);
                    }

                    @Override
                    public void onAsyUploadListError(String error) {
                        // Only the loading popup is dismissed, through runOnUiThread so the view
                        // is touched on the main thread. The note is not saved.
                        EditMedicalNotesActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }
                            }
                        });
                    }
                });
            }else {
                // With no local files, nothing is uploaded and only the remote URLs are joined, in
                // list order.
                String disease_images = "";

                for (String pic : mHttpListPath) {
                    if (TextUtils.isEmpty(disease_images)){
                        disease_images = pic;
                    }else {
                        disease_images += ","+pic;
                    }
                }

                mPresenter.editNote(mTitle.getText().toString().trim(), mContent.getText().toString().trim(), disease_images, order_id);
            }
        }
    }

    @Override
    public void show_note_success(MedicalNotesBean returnBean) {
        // A null or empty title from the server leaves the field empty.
        if (TextUtils.isEmpty(returnBean.getTitle())){
            mTitle.setText("");
        }else {
            mTitle.setText(returnBean.getTitle());
        }
        mContent.setText(returnBean.getContent());
        // Appended after the placeholder, so index 0 stays the add button.
        pictureList.addAll(returnBean.getDisease_images());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_editNote_success(String msg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        showToast(msg);

        // RESULT_OK tells the caller that the note was saved.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        // Event code 1018 closes the permission popup if one is held.
        if (event.getCode() == 1018) { //权限管理
            if (permissionTopPopup != null){
                permissionTopPopup.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 初始化OSS
     */
    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        // Saving with local pictures needs this client. Until it is set, setUploadPicture stops
        // and requests credentials again.
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }
}
