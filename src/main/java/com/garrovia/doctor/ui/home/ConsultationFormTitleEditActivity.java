/*
 * Edits one consultation form question passed in as the "item" extra, and returns the edited copy
 * to the caller together with the "index" extra. The question type (1 single choice, 2 multiple
 * choice, 3 short answer, 4 picture) sets select_pos and decides which of the options list,
 * short-answer hint or picture block is visible. Option text reaches mList only through event
 * 1001, which copies one row's EditText into the list. On save, each type is validated and a new
 * bean carrying the original id goes back through setResult. A picture question first uploads the
 * picked file through OSS, and the OSS client is only built once the presenter's STS request
 * answers in showAliyunStsSuccess.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ConsultationFormTitleEditContract;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleItemBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.custom.ConsultationFormTitleAddExamplePopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.home.ConsultationFormTitleEditPresenter;
import com.garrovia.doctor.ui.adapter.home.ConsultationFormTitleEditAdapter;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：ConsultationFormTitleEditActivity.java
 * 说明：表单标题编辑
 **/
public class ConsultationFormTitleEditActivity extends BaseActivity<ConsultationFormTitleEditPresenter> implements ConsultationFormTitleEditContract.View {
    @BindView(R.id.act_cfte_add)
    LinearLayout addLayout;
    @BindView(R.id.act_cfte_image)
    LinearLayout imageLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.act_cfte_title)
    EditText ed_title;
    @BindView(R.id.act_cfte_title_num)
    TextView ed_title_num;
    @BindView(R.id.act_cfte_image_pic)
    ImageView imagePic;
    @BindView(R.id.act_cfte_select_image_1)
    ImageView image1;
    @BindView(R.id.act_cfte_select_image_2)
    ImageView image2;
    @BindView(R.id.act_cfte_select_image_3)
    ImageView image3;
    @BindView(R.id.act_cfte_select_image_4)
    ImageView image4;
    @BindView(R.id.act_cfte_image_txt)
    EditText ed_image_txt;
    @BindView(R.id.act_cfte_content)
    TextView inputLayout;

    /**
     * Starts with an empty list and is replaced in initAdaper by mList; row deletions and the add
     * button change mList and then refresh the adapter, so the code relies on the adapter showing
     * this same list.
     */
    private ConsultationFormTitleEditAdapter mAdapter;
    /**
     * Holds the working option texts; it is null until initAdaper runs, so nothing may touch it
     * earlier in initEventAndData.
     */
    private List<String> mList = null;
    /**
     * The question as received; its id is copied into every saved result, and for type 4 its
     * stored images are reused when no new picture is picked.
     */
    private ConsultationFormTitleItemBean info;

    private PermissionTopPopup permissionTopPopup;
    private OSS mOss;
    /**
     * Currently chosen type, 1 to 4, read by the save switch; if the incoming type is outside 1–4
     * it stays 0 and save does nothing after the title check until a type is tapped.
     */
    private int select_pos;
    /**
     * Position of the question in the caller's list, echoed back unchanged so the caller knows
     * which entry to replace.
     */
    private int index;
    /**
     * Local file path of a newly picked image; while it is empty, saving a picture question falls
     * back to the stored images or is refused.
     */
    private String imageUrl;

    // 选择图片
    private ActivityResultLauncher<PickVisualMediaRequest> pickSingleMedia;

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
        // The launcher is registered here during setup, before any click can call PictureSelect to
        // launch it.
        pickSingleMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                // imageUrl is overwritten before the check, so a failed path conversion also
                // discards an earlier successful pick, and save then behaves as if nothing was
                // picked.
                imageUrl = CommonUtils.getFilePathFromUri(getApplicationContext(), uri);
                if (TextUtils.isEmpty(imageUrl)) {
                    showToast("图片处理失败");
                    return;
                }
                GlideLoader.setPicture(this, imagePic, imageUrl, 5);
            }
        });

        // Defaults to 0 when the caller passes no index.
        index = getIntent().getIntExtra("index",0);
        // The caller must supply "item"; it is dereferenced below without a null check.
        info = (ConsultationFormTitleItemBean) getIntent().getSerializableExtra("item");
        //标题编辑框监听
        ed_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so "  ab " shows "2/100"; the counter only displays the
                // length and does not cap it here.
                ed_title_num.setText(s.toString().trim().length() + "/100");
            }
        });
        // The watcher is attached before this setText, so the counter is filled in for the initial
        // title as well.
        ed_title.setText(info.getTitle());
        // These four branches set the same icons and visibility as the matching select_1 to
        // select_4 click cases, so the two places must change together.
        if(info.getType() == 1){
            select_pos = 1;
            image1.setImageResource(R.mipmap.single_select);
            image2.setImageResource(R.mipmap.single_normal);
            image3.setImageResource(R.mipmap.single_normal);
            image4.setImageResource(R.mipmap.single_normal);
            recycler.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
        }else if(info.getType() == 2){
            select_pos = 2;
            image1.setImageResource(R.mipmap.single_normal);
            image2.setImageResource(R.mipmap.single_select);
            image3.setImageResource(R.mipmap.single_normal);
            image4.setImageResource(R.mipmap.single_normal);
            recycler.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
        }else if(info.getType() == 3){
            select_pos = 3;
            image1.setImageResource(R.mipmap.single_normal);
            image2.setImageResource(R.mipmap.single_normal);
            image3.setImageResource(R.mipmap.single_select);
            image4.setImageResource(R.mipmap.single_normal);
            recycler.setVisibility(View.GONE);
            addLayout.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);
            imageLayout.setVisibility(View.GONE);
        }else if(info.getType() == 4){
            select_pos = 4;
            image1.setImageResource(R.mipmap.single_normal);
            image2.setImageResource(R.mipmap.single_normal);
            image3.setImageResource(R.mipmap.single_normal);
            image4.setImageResource(R.mipmap.single_select);
            recycler.setVisibility(View.GONE);
            addLayout.setVisibility(View.GONE);
            inputLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            // The hint text is only loaded for picture questions; other types never read
            // ed_image_txt on save.
            ed_image_txt.setText(info.getPlaceholder());
            // This only displays the first stored image. imageUrl stays unset, so saving without a
            // newly picked image keeps the stored images.
            List<String> inList = info.getSelect();
            if(inList != null && inList.size() > 0){
                GlideLoader.setPicture(this, imagePic, inList.get(0), 5);
            }
        }
        // Must run after info is read, because the option list is seeded from info.getSelect().
        initAdaper();
        // Requests STS credentials up front so mOss is usually ready by the time a picture is
        // saved.
        mPresenter.getAliyunSts();
    }

    private void initAdaper() {
        mAdapter = new ConsultationFormTitleEditAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // A transparent divider of 0 dp, so rows touch with no visible gap.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(0)).colorResId(R.color.transparent).build());
        mAdapter.addChildClickViewIds(R.id.cfte_del);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes by adapter position and redraws every row; text typed into other rows
                // survives only if event 1001 already copied it into mList.
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        mList = new ArrayList<>();
        // Seeds options from the stored select list, so a saved short answer (stored as [""])
        // shows one empty option after switching to a choice type, and a saved picture question
        // shows its image URLs as options.
        mList.addAll(info.getSelect());
        mAdapter.setNewInstance(mList);
    }

    /**
     * 设置页面布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_form_title_edit;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_cfte_example, R.id.act_cfte_select_1,
            R.id.act_cfte_select_2, R.id.act_cfte_select_3, R.id.act_cfte_select_4, R.id.act_cfte_image_pic,
            R.id.act_cfte_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_cfte_add:// 选项添加
                // Adds a blank option row; save rejects the question until it is filled in.
                mList.add("");
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.act_cfte_image_pic:// 图片
                PictureSelect();
                break;
            // Changing type does not clear mList or imageUrl, so switching away and back keeps
            // earlier options and a picked picture.
            case R.id.act_cfte_select_1://单选题
                select_pos = 1;
                image1.setImageResource(R.mipmap.single_select);
                image2.setImageResource(R.mipmap.single_normal);
                image3.setImageResource(R.mipmap.single_normal);
                image4.setImageResource(R.mipmap.single_normal);
                recycler.setVisibility(View.VISIBLE);
                addLayout.setVisibility(View.VISIBLE);
                inputLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                break;
            case R.id.act_cfte_select_2://多选题
                select_pos = 2;
                image1.setImageResource(R.mipmap.single_normal);
                image2.setImageResource(R.mipmap.single_select);
                image3.setImageResource(R.mipmap.single_normal);
                image4.setImageResource(R.mipmap.single_normal);
                recycler.setVisibility(View.VISIBLE);
                addLayout.setVisibility(View.VISIBLE);
                inputLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                break;
            case R.id.act_cfte_select_3://简答题
                select_pos = 3;
                image1.setImageResource(R.mipmap.single_normal);
                image2.setImageResource(R.mipmap.single_normal);
                image3.setImageResource(R.mipmap.single_select);
                image4.setImageResource(R.mipmap.single_normal);
                recycler.setVisibility(View.GONE);
                addLayout.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.GONE);
                break;
            case R.id.act_cfte_select_4://图片题
                select_pos = 4;
                image1.setImageResource(R.mipmap.single_normal);
                image2.setImageResource(R.mipmap.single_normal);
                image3.setImageResource(R.mipmap.single_normal);
                image4.setImageResource(R.mipmap.single_select);
                recycler.setVisibility(View.GONE);
                addLayout.setVisibility(View.GONE);
                inputLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_cfte_example:// 添加范例
                // Only opens the example popup; nothing on this page reads a result from it.
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .hasNavigationBar(true)
                        .enableDrag(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ConsultationFormTitleAddExamplePopup(this))
                        .show();
                break;
            case R.id.acty_right_llayout:// 保存
                // A title of only spaces trims to empty and is rejected for every type.
                String title = ed_title.getText().toString().trim();
                if(TextUtils.isEmpty(title)){
                    showToast("标题不能为空");
                    return;
                }
                ConsultationFormTitleItemBean item;
                switch (select_pos){
                    case 1: {// 单选题
                        // Choice questions need at least one option.
                        if(mList.size() == 0){
                            showToast("选项不能为空");
                            return;
                        }
                        List<String> dataList = new ArrayList <> ();
                        boolean valueEmpty = false;
                        // Any blank entry fails the whole save, and only text already synced into
                        // mList through event 1001 counts.
                        for (int i = 0; i < mList.size(); i++) {
                            if(TextUtils.isEmpty(mList.get(i))){
                                valueEmpty = true;
                            }
                        }
                        if(valueEmpty){
                            showToast("内容不能为空");
                            return;
                        }
                        // Copies the options so the returned bean does not share the adapter's
                        // list.
                        dataList.addAll(mList);
                        item = new ConsultationFormTitleItemBean();
                        item.setType(select_pos);
                        item.setSelect(dataList);
                        item.setTitle(title);
                        // Any previous answer value is cleared when the question is edited.
                        item.setValue("");
                        // Keeps the original id so the caller can match the edited question to the
                        // stored one.
                        item.setId(info.getId());
                        Intent intent = new Intent();
                        intent.putExtra("index",index);
                        intent.putExtra("item",item);
                        setResult(Constants.RESULT_CONSULTATION_FORM_TITLE_EDIT,intent);
                        finish();
                        break;
                    }
                    case 2: {// 多选
                        if(mList.size() == 0){
                            showToast("选项不能为空");
                            return;
                        }
                        List<String> dataList = new ArrayList <> ();
                        boolean valueEmpty = false;
                        for (int i = 0; i < mList.size(); i++) {
                            if(TextUtils.isEmpty(mList.get(i))){
                                valueEmpty = true;
                            }
                        }
                        if(valueEmpty){
                            showToast("内容不能为空");
                            return;
                        }
                        dataList.addAll(mList);
                        item = new ConsultationFormTitleItemBean();
                        item.setType(select_pos);
                        item.setSelect(dataList);
                        item.setTitle(title);
                        item.setValue("");
                        item.setId(info.getId());
                        Intent intent = new Intent();
                        intent.putExtra("index",index);
                        intent.putExtra("item",item);
                        setResult(Constants.RESULT_CONSULTATION_FORM_TITLE_EDIT,intent);
                        finish();
                        break;
                    }
                    case 3: {// 简答
                        // A short-answer question stores a single empty string as its select list
                        // rather than an empty list.
                        List<String> dataList = new ArrayList <> ();
                        dataList.add("");
                        item = new ConsultationFormTitleItemBean();
                        item.setType(select_pos);
                        item.setSelect(dataList);
                        item.setTitle(title);
                        item.setValue("");
                        item.setId(info.getId());
                        Intent intent = new Intent();
                        intent.putExtra("index",index);
                        intent.putExtra("item",item);
                        setResult(Constants.RESULT_CONSULTATION_FORM_TITLE_EDIT,intent);
                        finish();
                        break;
                    }
                    case 4: {// 图片
                        // No new picture picked: the stored images are reused only if the question
                        // was already a picture question with at least one image, otherwise saving
                        // is refused.
                        if(TextUtils.isEmpty(imageUrl)){
                            if(info.getType() == 4 && info.getSelect() != null && info.getSelect().size() > 0){
                                item = new ConsultationFormTitleItemBean();
                                item.setType(select_pos);
                                // Copies the stored image list so the result does not share the
                                // incoming bean's list.
                                item.setSelect(new ArrayList<>(info.getSelect()));
                                item.setPlaceholder(ed_image_txt.getText().toString().trim());
                                item.setTitle(title);
                                item.setValue("");
                                item.setId(info.getId());
                                Intent intent = new Intent();
                                intent.putExtra("index",index);
                                intent.putExtra("item",item);
                                setResult(Constants.RESULT_CONSULTATION_FORM_TITLE_EDIT,intent);
                                finish();
                                break;
                            }
                            showToast("圖片不能为空");
                            return;
                        }
                        // The result is set and the page closed from the upload callback, not
                        // here, so save returns before the upload finishes.
                        setUploadPicture();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * 显示错误信息
     * errorMsg:错误信息内容
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes the loading popup so a failed request does not leave it on screen.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1001:
                // Event 1001 carries the adapter position of the row whose text changed.
                int position = (int) event.getData();
                // When ed is null, mList keeps its previous value for that row.
                EditText ed = (EditText)mAdapter.getViewByPosition(position, R.id.cfte_content);
                if(ed != null && ed.getText() != null){
                    mList.set(position, ed.getText().toString().trim());
                }
                break;
            case 1018://关闭权限提示弹窗
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initEventAndData so this activity stops
        // receiving events once destroyed.
        EventBusUtils.unregister(this);
    }

    private void PictureSelect(){
        // Include only one media type to filter on.
        pickSingleMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    private void setUploadPicture() {
        // No OSS client yet means the STS request has not succeeded; it is requested again and the
        // user must tap save a second time.
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
            return;
        }

        List<String> pathList = new ArrayList <> ();
        // Only the one newly picked file is uploaded, so the saved select list holds the returned
        // entries for that one image.
        pathList.add(imageUrl);
        AliyunOssManage.getInstance().upLoadPic(mOss, pathList, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> list) {
                // Title and hint are read again here, when the upload finishes, so edits made
                // during the upload are included.
                String title = ed_title.getText().toString().trim();
                ConsultationFormTitleItemBean item;
                String image_text;
                // A hint made only of spaces becomes an empty string.
                if(!TextUtils.isEmpty(ed_image_txt.getText().toString().trim())){
                    image_text = ed_image_txt.getText().toString().trim();
                }else{
                    image_text = "";
                }
                // Copies the returned entries into a fresh list for the bean.
                List<String> tmp = new ArrayList<>();
                for(String str : list){
                    tmp.add(str);
                }
                item = new ConsultationFormTitleItemBean();
                item.setType(select_pos);
                item.setSelect(tmp);
                item.setPlaceholder(image_text);
                item.setTitle(title);
                item.setValue("");
                item.setId(info.getId());
                Intent intent = new Intent();
                intent.putExtra("index",index);
                intent.putExtra("item",item);
                setResult(Constants.RESULT_CONSULTATION_FORM_TITLE_EDIT,intent);
                finish();
            }

            @Override
            public void onAsyUploadListError(String s) {
                // A failed upload only closes the loading popup on the UI thread; the page stays
                // open with no result set, so the user can save again.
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

    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel aliyunStsInfo) {
        // Builds the OSS client from the STS answer; setUploadPicture refuses to upload until this
        // has run.
        mOss = AliyunOssManage.getInstance().init(aliyunStsInfo);
    }
}
