/*
 * Drives the screen where a doctor writes an announcement with text and up to eight images, then
 * publishes it through the presenter. Picture state lives in pictureList: an empty placeholder
 * tile at index 0 followed by image entries, which are local file paths from the photo picker or
 * http addresses from an announcement passed in for editing. The same list backs the RecyclerView
 * adapter, so every change is followed by notifyDataSetChanged. On publish, local images are
 * uploaded through the OSS client built from the presenter's STS result, the returned addresses
 * are merged back in their original positions, and the comma-joined list is sent with the text.
 * The presenter's success callback closes the screen with a result code, and its error callback
 * dismisses the loading popup.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.AnnouncementPublishContract;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.NoticeListBean;
import com.garrovia.doctor.core.bean.my.NoticeReleaseBeforeBean;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.my.AnnouncementPublishPresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementPublishActivity extends BaseActivity<AnnouncementPublishPresenter> implements AnnouncementPublishContract.View {


    @BindView(R.id.acty_ap_tips)
    LinearLayout actyApTips;
    @BindView(R.id.acty_ap_tips_txt)
    TextView actyApTipsTxt;
    @BindView(R.id.acty_ap_example)
    LinearLayout actyApExample;
    @BindView(R.id.acty_ap_example_content)
    EditText actyApContent;
    @BindView(R.id.acty_ap_num)
    TextView mNum;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.acty_ap_example_btn)
    LinearLayout exampleBtn;

    /**
     * Announcement passed in the "item" extra; when present, its images and text prefill the form.
     */
    private NoticeListBean item;
    private CommonImagesAdapter mAdapter;
    /**
     * Index 0 is always the "" placeholder that opens the picker; real images follow, so eight
     * images give a size of 9.
     */
    private List<String> pictureList;  //本地资源列表
    /**
     * Stays null until showAliyunStsSuccess runs; setUploadPicture will not upload while it is
     * null.
     */
    private OSS mOss;
    private PermissionTopPopup permissionTopPopup;
    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;


    @Override
    protected int getLayoutId() {
        return R.layout.act_announcement_publish;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The launcher is registered here because registerForActivityResult must be called before
        // the activity reaches the STARTED state.
        pickMultipleMedia =registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), uri -> {
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            if (!(uri==null)&&!uri.isEmpty()){
                //当前已选图片张数：pictureList.size();即最大能选张数为：8-pictureList.size()+1(默认减一张，加上本地占位资源)。
                int i = 8-pictureList.size()+1;  //获取剩余可选图片张数
                if (uri.size()>i){
                    showToast("最多只能再选 "+i+" 张");
                    int to=i;
                    // Keeps only the first i picks; choosing 5 with 3 slots left keeps the first
                    // 3.
                    List<Uri> newList = uri.subList(0,to);
                    operatePicture(newList);
                }else {
                    operatePicture(uri);
                }
            }
        });
        item = (NoticeListBean) getIntent().getSerializableExtra("item");
        pictureList = new ArrayList<>();
        // Added before any images so the placeholder stays first and the picker inserts can go at
        // index 1.
        pictureList.add("");  // 本地占位资源
        if (item!=null){
            // Existing addresses contain "http", so setUploadPicture keeps them as they are and
            // does not upload them again.
            pictureList.addAll(item.getImg_url_list());
            actyApContent.setText(item.getContent());
        }

        // 输入栏
        actyApContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts trimmed characters, so "  ab " shows 2.
                mNum.setText(""+s.toString().trim().length());
            }
        });

        // Runs after pictureList is filled so that prefilled images appear at once.
        initImageAdaper();
        mPresenter.notice_release_before();
        // Fetched up front so mOss is usually ready by the time the user taps publish.
        mPresenter.getAliyunSts();
    }

    @OnClick({ R.id.acty_ap_eclear_btn,
            R.id.acty_ap_example_set,
            R.id.acty_left_llayout, R.id.acty_right_llayout,R.id.acty_ap_example_btn,R.id.acty_ap_tips_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_ap_eclear_btn:  // 清除
                actyApContent.setText("");
                break;
            case R.id.acty_ap_example_btn:  // 模板
                actyApExample.setVisibility(View.VISIBLE);
                break;
            case R.id.acty_ap_example_set:  // 模板-》设置
                actyApExample.setVisibility(View.GONE);
                actyApContent.setText("各位朋友：如有健康问题或复诊需要，可记下我的门诊安排，以免跑空：1. 周四、周五下午3点至5点，浙江省中医院出诊；2. 周六上午8点至下午5点，汉方中医出诊。");
                break;
            case R.id.acty_ap_tips_close:
                actyApTips.setVisibility(View.GONE);
                break;
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // Only zero-length text is rejected here; text made only of spaces passes this
                // check.
                if (TextUtils.isEmpty(actyApContent.getText().toString())) {
                    showToast("请输入内容");
                    return;
                }
                // A size above 1 means at least one real image besides the placeholder.
                if(pictureList.size()>1){
                    showLoading("发布中");
                    //有图片，才走图片上传流程
                    setUploadPicture();
                }else{
                    //没有图片或者只有本地占位图时，直接提交
                    mPresenter.notice_release("",actyApContent.getText().toString(),"");
                }
                break;
        }
    }

    /**
     * 初始化完善图片资料
     */
    private void initImageAdaper() {
        // Starts empty; setNewInstance below hands it pictureList itself, so later list edits show
        // after a notify.
        mAdapter = new CommonImagesAdapter(new ArrayList<>(), 1);
        recycler.setLayoutManager(new LinearLayoutManager(AnnouncementPublishActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());

        mAdapter.addChildClickViewIds(R.id.adapter_ci_img, R.id.adapter_ci_deimg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ci_deimg:
                        //删除其中的项
                        if (!TextUtils.isEmpty(pictureList.get(position))) {
                            pictureList.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.adapter_ci_img:
                        // Only the placeholder tile opens the picker; tapping a real image does
                        // nothing.
                        if (TextUtils.isEmpty(pictureList.get(position))) {
                            PictureSelect();
                        }
                        break;
                }
            }
        });

        //加载数据
        mAdapter.setNewInstance(pictureList);
    }


    public void PictureSelect() {
        //判断是否超过最大上传图片张数
        int i = 8-pictureList.size()+1;  // 获取剩余可选图片张数
        // With a full list of size 9, i is 8 - 9 + 1 = 0, so the picker is not launched.
        if (i <= 0){
            showToast("数量已达上限");
            return;
        }
        // Launch the photo picker and let the user choose images.
        pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * 图片资源集合中，更新最新选择的图片
     */
    private void operatePicture(List<Uri> realPath) {
        if ((realPath==null)||realPath.isEmpty()){
            showToast("找不到图片");
            return;
        }
        for (int i = 0; i < realPath.size(); i++) {
            // A Uri that yields no file path is skipped without any message.
            String filePathFromUri = CommonUtils.getFilePathFromUri(this, realPath.get(i));
            if (!TextUtils.isEmpty(filePathFromUri)){
                // Inserting at 1 keeps the placeholder first but reverses each batch: picks A then
                // B give ["", B, A, ...].
                pictureList.add(1, filePathFromUri);
            }
        }
        mAdapter.notifyDataSetChanged();
    }




    private void setUploadPicture() {
        // Without a client, the code asks for STS again, closes the loading popup opened by the
        // caller and stops, so the user must tap publish again.
        if (mOss == null){
            mPresenter.getAliyunSts();
            if (loadingPopup!=null){
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
            return;
        }

        List<String> mListPath = new ArrayList<>();  //最终图片列表（包含原来的网络图片）
        List<String> mListPathChangeIndex = new ArrayList<>();  //需要上传的图片角标，（当有网络图片时，不需要上传。）
        List<String> mListPathChange = new ArrayList<>();         //需要上传的图片路径
        // Starts at 1 to skip the placeholder, so position i in pictureList becomes i-1 in
        // mListPath.
        for (int i = 1; i < pictureList.size(); i++) {
            String s = pictureList.get(i);
            if (!TextUtils.isEmpty(s)) {
                mListPath.add(s);
                if (!s.contains("http")){
                    mListPathChange.add(s);
                    mListPathChangeIndex.add(String.valueOf(i-1));
                }
            }
        }
        /**
         * 上传图片成功，并将图片地址回传
         */
        AliyunOssManage.getInstance().upLoadPic(mOss, mListPathChange, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> mList) {
                //将上传后的图片地址，替换到原地址中。
                for (int i = 0; i < mList.size(); i++) {
                    // The i-th returned address is written at the i-th recorded index, so the
                    // results must be in the same order as mListPathChange.
                    int index1 = Integer.parseInt(mListPathChangeIndex.get(i));
                    mListPath.set(index1,mList.get(i));
                }

                // 拼接图片地址
                String netPathList = "";
                String httpSplit = "";
                // Joins with commas and no trailing separator: [u1, u2, u3] gives "u1,u2,u3".
                for(String s:mListPath){
                    if (TextUtils.isEmpty(netPathList)){
                        netPathList+=s;
                    }else {
                        httpSplit = ",";
                        netPathList+=httpSplit+s;
                    }
                }
                //提交公告
                mPresenter.notice_release("",actyApContent.getText().toString(),netPathList);
            }

            @Override
            public void onAsyUploadListError(String error) {
                // The toast and the popup dismissal are posted to the main thread because both
                // touch views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(error);
                        if (loadingPopup!=null){
                            loadingPopup.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * 未发公告之前数据展示
     * @param bean
     */
    @Override
    public void show_notice_release_before_success(NoticeReleaseBeforeBean bean) {
        SDSpannableStringBuilder ssb = new SDSpannableStringBuilder();
        // The first and third tips share one color and the middle tip gets another, so it stands
        // out.
        ssb.appendSpan(CommonUtils.resultColorSpan(bean.getTips_1(),Color.parseColor("#a32125")),bean.getTips_1());
        ssb.appendSpan(CommonUtils.resultColorSpan(bean.getTips_2(),Color.parseColor("#FFF25555")),bean.getTips_2());
        ssb.appendSpan(CommonUtils.resultColorSpan(bean.getTips_3(),Color.parseColor("#a32125")),bean.getTips_3());
        actyApTipsTxt.setText(ssb);
        // The template button is shown only when the server returns a non-empty template.
        if (TextUtils.isEmpty(bean.getTemplate())){
            exampleBtn.setVisibility(View.GONE);
        }else {
            exampleBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 发公告成功
     * @param msg
     */
    @Override
    public void show_notice_release_success(String msg) {
        if (loadingPopup!=null){
            loadingPopup.dismiss();
        }
        showToast(msg);
        Intent intent = new Intent();
        // RESULT_ANNOUNCE tells the calling screen that an announcement was published.
        setResult(Constants.RESULT_ANNOUNCE,intent);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismissing first keeps a failed publish from leaving the loading popup on screen.
        if (loadingPopup!=null){
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // An event with code 1018 closes the permission popup if one is held.
        if (event.getCode() == 1018) {
            if (permissionTopPopup != null) {
                permissionTopPopup.dismiss();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData so the bus does not keep a finished
        // activity.
        EventBusUtils.unregister(this);
    }



    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        //获取阿里云上传参数
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }
}
