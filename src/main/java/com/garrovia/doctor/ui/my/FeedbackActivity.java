/*
 * Lets a doctor type feedback text, attach up to eight images and submit them through
 * FeedbackPresenter. pictureList drives the horizontal image strip and starts with an empty
 * placeholder that acts as the add button; picked images are inserted after it. On submit, text
 * alone goes straight to the presenter. With images, the local files are first uploaded to Aliyun
 * OSS using the client built in showAliyunStsSuccess, and the resulting URLs are joined with
 * commas. The presenter answers through show_submitOpinion_sucess or showErrorMsg, and both
 * dismiss the loading popup.
 */
package com.garrovia.doctor.ui.my;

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
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.FeedbackContract;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.my.FeedbackPresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    /**
     * Null until the presenter delivers STS credentials; setUploadPicture will not upload without
     * it.
     */
    private OSS mOss;
    private String doctor_id;
    private PermissionTopPopup permissionTopPopup;
    private CommonImagesAdapter mAdapter;
    /**
     * Shared by reference with mAdapter through setNewInstance, so changes made here show after
     * notifyDataSetChanged; index 0 holds the empty placeholder.
     */
    private List<String> pictureList;
    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;

    @BindView(R.id.act_pd_num)
    TextView mNum;

    @BindView(R.id.act_pd_content)
    EditText mContent;

    @BindView(R.id.act_pd_recycler)
    RecyclerView recycler;


    @Override
    protected int getLayoutId() {
        return R.layout.act_feedback;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        // Registered during initEventAndData because activity result launchers must be registered
        // before the activity is started.
        pickMultipleMedia =
                registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), list -> {
                    if (list == null || list.isEmpty()) {
                    } else {
                        // Room left under the limit of eight; pictureList.size() counts the
                        // placeholder, hence the +1. With three images already, size is 4 and 5
                        // more are allowed, so picking 7 shows the toast and keeps only the first
                        // 5.
                        int picLast = 8 - pictureList.size() + 1;
                        if (list.size() > picLast) {
                            showToast("最多只能再选 " + picLast + " 张");

                            list = list.subList(0, picLast);

                        }
                        operatePicture(list);
                    }
                });


        // Read from the cache once; it is parsed as an int on submit, which throws if the entry is
        // absent or not numeric.
        doctor_id = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id);


        pictureList = new ArrayList<>();
        pictureList.add("");

        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Shows the trimmed length out of 100; the counter only reports the length and
                // does not cut the text.
                mNum.setText(editable.toString().trim().length() + "/100");

            }
        });

        initImageAdaper();
        // STS credentials are requested as soon as the screen opens, before any submit can need
        // the OSS client.
        mPresenter.getAliyunSts();

    }

    private void initImageAdaper() {
        mAdapter = new CommonImagesAdapter(new ArrayList<>(), 1);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(mAdapter);

        recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());

        mAdapter.setNewInstance(pictureList);
        mAdapter.addChildClickViewIds(R.id.adapter_ci_img, R.id.adapter_ci_deimg);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ci_deimg:

                        // The placeholder has no delete action; only a non-empty entry is removed.
                        if (!TextUtils.isEmpty(pictureList.get(position))) {
                            pictureList.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.adapter_ci_img:

                        // Only the placeholder opens the picker; taps on an image already chosen
                        // do nothing.
                        if (TextUtils.isEmpty(pictureList.get(position))) {
                            PictureSelect();
                        }
                        break;
                }
            }
        });

    }

    @Override
    protected View initToolbar() {
        return null;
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
                    // A list holding only the placeholder means no images, so the text goes out
                    // with an empty image string and nothing is uploaded.
                    if (pictureList.size() == 1 && TextUtils.isEmpty(pictureList.get(0))) {
                        mPresenter.submitOpinion(mContent.getText().toString().trim(), "", Integer.parseInt(doctor_id));
                    } else {
                        showLoading("上传中..");
                        setUploadPicture();
                    }

                }

                break;
        }
    }

    /**
     * 图片
     */
    public void PictureSelect() {
        // Same limit as the picker callback, nine minus size; for example, size 9 (placeholder
        // plus eight) gives 0 and the limit toast.
        int count = 8 - pictureList.size() + 1;
        if (count <= 0) {
            showToast("数量已达上限");
            return;
        }

        pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    private void operatePicture(List<Uri> result) {
        if (result == null || result.isEmpty()) {

            showToast("找不到图片");

        } else {
            for (int i = 0; i < result.size(); i++) {
                // An entry whose Uri resolves to no file path is skipped without a message.
                String path = CommonUtils.getFilePathFromUri(this, result.get(i));
                if (!TextUtils.isEmpty(path)) {

                    // Each path is inserted at index 1, right after the placeholder, so a batch a,
                    // b ends up as placeholder, b, a, ahead of older images.
                    pictureList.add(1, path);

                }
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    private void setUploadPicture() {

        // Without a client, credentials are requested again and the user is asked to retry; the
        // loading popup is dismissed so the screen is not left blocked.
        if (mOss == null) {

            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
            return;
        }

        List<String> mListPathChangeIndex = new ArrayList<>();


        //需要上传图片的路径
        List<String> mListFile = new ArrayList<>();
        //全部的图片路径
        List<String> mListPath = new ArrayList<>();

        // Example: pictureList ["", /a.jpg, an http URL, /b.jpg] gives mListPath [/a.jpg, the URL,
        // /b.jpg], mListFile [/a.jpg, /b.jpg] and indexes ["0", "2"]. Any path containing "http"
        // is treated as already uploaded.
        for (int i = 0; i < pictureList.size(); i++) {
            String path = pictureList.get(i);
            if (TextUtils.isEmpty(path)) {

                continue;
            }
            mListPath.add(path);
            if (!path.contains("http")) {
                mListFile.add(path);
                // position within mListPath, which skips the empty placeholder entries
                mListPathChangeIndex.add(String.valueOf(mListPath.size() - 1));
            }
        }


        AliyunOssManage.getInstance().upLoadPic(mOss, mListFile, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> mUrlList) {

                // Relies on mUrlList being in the same order as mListFile, so the i-th URL
                // replaces the path at the i-th saved index; in the example above, URLs u1 and u2
                // yield "u1,<the http URL>,u2".
                for (int i = 0; i < mUrlList.size(); i++) {
                    int index = Integer.parseInt(mListPathChangeIndex.get(i));
                    String url = mUrlList.get(i);
                    mListPath.set(index, url);
                }
                String result_url = "";
                for (String url : mListPath) {
                    if (TextUtils.isEmpty(result_url)) {
                        result_url = url;
                    } else {
                        result_url = result_url + "," + url;
                    }
                }

                mPresenter.submitOpinion(mContent.getText().toString().trim(), result_url, Integer.parseInt(doctor_id));
            }

            @Override
            public void onAsyUploadListError(String errorMsg) {
                // runOnUiThread puts the toast and the dismissal on the main thread, whichever
                // thread reports the error.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        showToast(errorMsg);
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }
                });

            }
        });
    }

    /**
     * Presenter success path: closes the loading popup opened in onViewClicked, shows the returned
     * message and finishes.
     */
    @Override
    public void show_submitOpinion_sucess(String msg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        showToast(msg);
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
        if (event.getCode() == 1018) {
            if (permissionTopPopup != null) {
                permissionTopPopup.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mData) {


        // Builds the OSS client that setUploadPicture checks for; a later call replaces the
        // earlier client.
        mOss = AliyunOssManage.getInstance().init(mData);
    }

}
