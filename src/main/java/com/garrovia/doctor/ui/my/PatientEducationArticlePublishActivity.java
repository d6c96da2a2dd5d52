/*
 * Screen for writing or editing a patient education article made of a title and a body that mixes
 * text and inline images. When it is opened with existing HTML, a background thread orders the
 * text tokens and img sources by where they appear in that HTML, downloads each image and posts
 * every piece to the UI thread to rebuild the body. Photos from the picker or the camera are
 * compressed, uploaded to Alibaba Cloud OSS with credentials the presenter fetches, and inserted
 * at the cursor as ImageSpans laid over their img tag markup. On save, the body text still holds
 * those img tags; it is wrapped in a paragraph and sent to the presenter as a new article or an
 * edit, and each success callback sets a result and closes the screen.
 */
package com.garrovia.doctor.ui.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.my.PatientEducationArticlePublishContract;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.ArticleSortBean;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.my.PatientEducationArticlePublishPresenter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.ImageUtils;
import com.garrovia.doctor.utils.ScreenUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PatientEducationArticlePublishActivity extends BaseActivity<PatientEducationArticlePublishPresenter> implements PatientEducationArticlePublishContract.View {
    @BindView(R.id.act_peap_title)
    EditText e_title;
    @BindView(R.id.act_peap_content)
    EditText e_content;
    @BindView(R.id.act_peap_pic)
    LinearLayout pic_layout;
    @BindView(R.id.act_peap_camera)
    TextView t_camera;
    @BindView(R.id.act_peap_gallery)
    TextView t_gallery;
    @BindView(R.id.act_peap_content_scroll)
    NestedScrollView nestedScrollView;

    /**
     * Set by the focus listeners below to mirror whether the title or the body field currently has
     * focus.
     */
    private boolean title_focus = false;
    private boolean content_focus = false;

    /**
     * Zero means a new article; any other value is the id passed to editArticle on save.
     */
    private int article_id;
    /**
     * image_path is the compressed local file waiting for upload, and both pickers write it.
     * arrStr is the URL returned by the last upload. content is the raw HTML from the intent that
     * is used to rebuild the body.
     */
    private String image_path = "", arrStr, content;
    private PermissionTopPopup permissionTopPopup;
    /**
     * Stays null until showAliyunStsSuccess runs, and setUploadImageOss refuses to upload while it
     * is null.
     */
    private OSS mOss;
    private ActivityResultLauncher<PickVisualMediaRequest> pickSingleMedia;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_education_article_publish;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        //单选
        pickSingleMedia = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> {
                    // A null uri means the user closed the picker, so nothing is shown or
                    // uploaded.
                    if (uri != null) {
                        String filePathFromUri = CommonUtils.getFilePathFromUri(getApplicationContext(), uri);
                        if (TextUtils.isEmpty(filePathFromUri)) {
                            showToast("图片处理失败");
                        } else {
                            showLoading("上传中...");

                            // The compressed copy, not the picked file, is what setUploadImageOss
                            // uploads.
                            image_path = CommonUtils.BitmapCompress(filePathFromUri, true);
                            setUploadImageOss();
                        }
                    }
                });

        e_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                title_focus = hasFocus;
                if (hasFocus) {
                    Log.e("e_title", "true");
                } else {
                    Log.e("e_title", "false");
                }
            }
        });
        e_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                content_focus = hasFocus;
                if (hasFocus) {
                    Log.e("e_content", "true");
                    // The camera and gallery buttons are visible only while the body has focus, so
                    // images can only be added while the user edits the body.
                    pic_layout.setVisibility(View.VISIBLE);
                } else {
                    Log.e("e_content", "false");
                    pic_layout.setVisibility(View.GONE);
                }
            }
        });

        // The title and content extras fill the form for an edit; without them the form starts
        // empty.
        article_id = getIntent().getIntExtra("article_id", 0);
        String title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(title)) {
            e_title.setText(title);
        }

        // Shown before the branch so that both paths, the empty one and the threaded one, end by
        // dismissing it.
        showLoading("正在加载文章，请稍后");

        if (!TextUtils.isEmpty(content)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The TreeMap is keyed by character offset in the raw HTML, so iterating it
                    // gives text and images in document order.
                    TreeMap<Integer, ArticleSortBean> mapList = new TreeMap<Integer, ArticleSortBean>();
                    Document doc = Jsoup.parse(content);
                    String familyIncomeString0 = doc.text();
                    //去除空字符串
                    if (!TextUtils.isEmpty(familyIncomeString0)) {
                        // Text is split on single spaces. Each token is searched after the previous
                        // one, so repeated tokens get their own offsets. A token not found in the
                        // raw HTML is keyed just after the previous token.
                        String[] html_text = familyIncomeString0.split(" ");
                        // from is the search start for the next token. It moves past each match so
                        // that a repeated word maps to its next occurrence and not to the first
                        // one.
                        int from = 0;
                        for (int i = 0; i < html_text.length; i++) {
                            // Example: content "<p>hi hi</p>" gives tokens "hi","hi". The first is
                            // found at 3 and from becomes 5. The second is found at 6 and from
                            // becomes 8. The keys are 3 and 6.
                            int index = content.indexOf(html_text[i], from);
                            if (index < 0) {
                                index = from;
                                from = from + 1;
                            } else {
                                // Math.max(1, …) makes an empty token, produced by two adjacent
                                // spaces, still advance from by one, so the next key cannot land
                                // on the same offset.
                                from = index + Math.max(1, html_text[i].length());
                            }
                            ArticleSortBean articleSortBean = new ArticleSortBean();
                            articleSortBean.setType(0);
                            // The space lost to split is put back in front of every token except
                            // the first, so the rebuilt text keeps its word breaks.
                            articleSortBean.setContent((i > 0 ? " " : "") + html_text[i]);
                            mapList.put(index, articleSortBean);
                        }
                    }
                    //获取图片标签
                    Elements img_elements = doc.select("img");
                    for (Element image : img_elements) {
                        String image_str = image.attr("src");
                        // The key is where the src value first occurs in the HTML, so the image
                        // sorts among the text at its tag's position. Two images with the same src
                        // share a key, and the later one replaces the earlier one. A src that is
                        // not found gets key -1 and sorts first.
                        int index = content.indexOf(image_str);
                        ArticleSortBean articleSortBean = new ArticleSortBean();
                        articleSortBean.setType(1);
                        articleSortBean.setContent(image_str);
                        mapList.put(index, articleSortBean);
                    }

                    // Posts run on the UI thread in the order they were queued, so the body is
                    // appended piece by piece in the TreeMap order.
                    for (Map.Entry<Integer, ArticleSortBean> infoEntry2 : mapList.entrySet()) {
                        ArticleSortBean asb = infoEntry2.getValue();
                        if (asb.getType() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initContentAddText(asb.getContent());
                                }
                            });
                        }else{
                            // The download runs here on the worker thread, before the post, so
                            // network access stays off the UI thread.
                            Bitmap bitmap = getBitmap(asb.getContent());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initContentAddImage(bitmap, asb.getContent());
                                }
                            });
                        }
                    }

                    // Queued after every content post, so the loading popup closes only once all
                    // pieces have been appended.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingPopup != null) {
                                loadingPopup.dismiss();
                            }
                        }
                    });
                }
            }).start();

        } else {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
        }
        // Requests the OSS credentials at startup, and showAliyunStsSuccess later stores the
        // client that uploads need.
        mPresenter.getAliyunSts();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_peap_camera, R.id.act_peap_gallery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // Both fields must be non-empty. The body text includes the tag markup behind
                // every inserted image, so a body that holds only an image passes this check.
                if (TextUtils.isEmpty(e_title.getText().toString())) {
                    showToast("标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(e_content.getText().toString())) {
                    showToast("内容不能为空");
                    return;
                }
                // The body's plain text, tags included, is wrapped in one p element and sent as
                // the article HTML.
                if (article_id == 0) {
                    mPresenter.addArticle(e_title.getText().toString(), "<p>" + e_content.getText().toString() + "</p>", 1);
                } else {
                    mPresenter.editArticle(article_id, e_title.getText().toString(), "<p>" + e_content.getText().toString() + "</p>");
                }
                break;
            case R.id.act_peap_camera:
                selectImageCamera();
                break;
            case R.id.act_peap_gallery:
                selectImageGallery();
                break;
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only an event with code 1018 closes the camera-permission popup, if one was shown.
        if (event.getCode() == 1018) {
            if (permissionTopPopup != null) {
                permissionTopPopup.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    private void selectImageGallery() {
        // Launch the photo picker and let the user choose only images.
        pickSingleMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());

    }

    private void selectImageCamera() {
        // Without camera permission the camera is not opened; the code shows the explanation popup
        // and requests permission, and the user must tap again after granting it.
        Boolean is_camera_permission = MyApplication.getInstance().hasPermission(mActivity, Manifest.permission.CAMERA);
        if (is_camera_permission) {
            // Photos are written to the app's own external Pictures directory.
            String downLoadPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            PictureSelector.create(AppManager.getAppManager().currentActivity())
                    .openCamera(SelectMimeType.ofImage())
                    .isCameraAroundState(false) // 是否开启前后摄像头切换功能
                    .setOutputCameraDir(downLoadPath) // Specify Camera output path 指定拍照输出文件路径
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            showLoading("上传中...");

                            // Each result overwrites image_path, so only the last photo's
                            // compressed path is uploaded.
                            for (LocalMedia media : result) {
                                String image_path_ = CommonUtils.BitmapCompress(media.getRealPath(), true);

                                image_path = image_path_;

                            }
                            setUploadImageOss();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        } else {
            // The explanation popup appears only while the cache has no entry under the camera
            // key, but the permission request below is made either way.
            if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_camera) == null) {
                permissionTopPopup = new PermissionTopPopup(mActivity, "上传图片功能需要获取您手机的相机权限用于拍摄上传的视频或图片，是否允许？");
                new XPopup.Builder(mActivity)
                        .hasShadowBg(false)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(permissionTopPopup)
                        .show();
            }
            MyApplication.getInstance().getRxPermissions(mActivity, 6);
        }
    }

    @Override
    public void show_addArticle_success(String msg) {
        showToast(msg);

        Intent intent = new Intent();
        setResult(Constants.RESULT_ARTICLE, intent);
        finish();
    }

    @Override
    public void show_editArticle_success(String msg) {
        showToast(msg);

        Intent intent = new Intent();
        setResult(Constants.RESULT_ARTICLE, intent);
        finish();
    }

    /**
     * Builds the OSS client from the credentials the presenter returns, which unblocks
     * setUploadImageOss.
     */
    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }

    /*
     * 将解析好的内容显示到编辑框
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null && msg.what == 1) {
                if (e_content != null) {
                    e_content.setText((SpannableString) msg.obj);
                    e_content.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
        }
    };

    private String tempSplitedStr;
    private Bitmap bitmap;

    /**
     * Uploads image_path to OSS, then downloads the resulting URL and inserts it into the body at
     * the cursor. Every exit path dismisses the loading popup that the callers showed.
     */
    private void setUploadImageOss() {
        if (TextUtils.isEmpty(image_path)) {
            showToast("未找到图片");
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            return;
        }
        // Credentials have not arrived yet. The request is repeated so that a later attempt can
        // find mOss set, but this attempt ends.
        if (mOss == null) {
            showToast("请检查您的网络连接");
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            mPresenter.getAliyunSts();
            return;
        }
        List<String> pics = new ArrayList<>();
        pics.add(image_path);
        AliyunOssManage.getInstance().upLoadPic(mOss, pics, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> urlList) {
                // Only one path is uploaded, so the first URL in the list is the image's URL.
                arrStr = urlList.get(0);

                bitmap = getBitmap(arrStr);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap == null) {
                            showToast("图片上传失败，请重试！");
                            if (loadingPopup != null) {
                                loadingPopup.dismiss();
                            }
                            return;
                        }
                        e_content.append("\n");

                        int width = ScreenUtils.getScreenWidth(PatientEducationArticlePublishActivity.this);
                        int height = ScreenUtils.getScreenHeight(PatientEducationArticlePublishActivity.this);
                        Log.e("YYPT_IMG_SCREEN", "高度:" + height + ",宽度:" + width);
                        BitmapFactory.Options ops = new BitmapFactory.Options();
                        Log.e("YYPT_IMG_IMG", "高度:" + bitmap.getHeight() + ",宽度:" + bitmap.getWidth());

                        // Scales the image to 60% of the screen width minus 32 px and keeps the
                        // aspect ratio. Example: a 1080 px screen gives 1048 × 0.6 = 628.8, and a
                        // 1200×800 bitmap becomes 628.8 × (800 / (1200 / 628.8)) ≈ 628.8 × 419.2.
                        bitmap = ImageUtils.zoomImage(bitmap, ((width - 32) * 0.6), bitmap.getHeight() / (bitmap.getWidth() / ((width - 32) * 0.6)));

                        // 用图片替换 img 标签文本的显示
                        ImageSpan span = new ImageSpan(PatientEducationArticlePublishActivity.this,
                                bitmap);

                        // The span covers this img tag text, so the field shows the picture while
                        // its text, which is later saved, still holds the tag.
                        String html = "<img style=\"max-width:100%\" src=\"" + arrStr + "\" />";
                        SpannableString spanTemp = new SpannableString(html);
                        spanTemp.setSpan(span, 0, html.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        int index = e_content.getSelectionStart();//获取光标所在位置
                        Editable edit_text = e_content.getEditableText();
                        // An offset outside the text appends instead of inserting, so
                        // Editable.insert never receives an out-of-range position.
                        if (index < 0 || index >= edit_text.length()) {
                            edit_text.append(spanTemp);
                        } else {
                            edit_text.insert(index, spanTemp);//光标所在位置插入文字
                        }
                        e_content.append("\n");
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }
                });

            }

            @Override
            public void onAsyUploadListError(String error) {
                showToast("图片上传失败，请重试！");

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
     * Opens the URL and decodes the stream into a Bitmap. Any exception, such as a bad URL, a
     * network failure or undecodable data, returns null, and each caller handles null as its
     * failure case.
     */
    public Bitmap getBitmap(String path) {
        try {
            URL url = new URL(path);
            Bitmap bitmap = BitmapFactory.decodeStream(url.openStream());
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void getAndSetStrToTextView() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Spanned sp = convertH5TextToSpanned();
                SpannableString ss = new SpannableString(sp);
                tempSplitedStr = ss.toString();
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.obj = ss;
                handler.sendMessage(msg);//这里传过去的是一个Spannable
            }
        }).start();
    }

    private Spanned convertH5TextToSpanned() {

        // 自定义 ImageGetter 加载图片
        return Html.fromHtml(content, new Html.ImageGetter() {

            @Override
            public Drawable getDrawable(String source) {
                try {
                    InputStream is = (InputStream) new URL(source).getContent();
                    //Drawable的createFromStream方法需要根据输入流生成Drawable对象
                    Drawable drawable = Drawable.createFromStream(is, "src");
                    setDrawableBounds(drawable);
                    is.close();
                    return drawable;
                } catch (Exception e) {
                    return null;
                }
            }
        }, null);

    }

    //设置图片的大小,避免太大穿透TextView
    private void setDrawableBounds(Drawable drawable) {
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        // 按屏幕宽度计算缩放比例
        int drawable_Hwith = drawable.getIntrinsicWidth();
        double mi = screenWidth / drawable_Hwith * 1.0;
        drawable.setBounds(0, 0, screenWidth, (int) (drawable.getIntrinsicHeight() * mi));
    }

    /**
     * Called only on the UI thread through runOnUiThread from the loading thread.
     */
    private void initContentAddText(String text) {
        e_content.append(text);
    }

    /**
     * Appends an image to the end of the body during loading. It uses the same sizing and
     * tag-under-span layout as an uploaded image, but it does not use the cursor position.
     */
    private void initContentAddImage(Bitmap bitmap, String path) {
        if (bitmap == null) {
            // When the download failed, the tag is appended as plain text so that it is still
            // saved with the article.
            e_content.append("\n<img style=\"max-width:100%\" src=\"" + path + "\" />\n");
            return;
        }
        e_content.append("\n");

        int width = ScreenUtils.getScreenWidth(PatientEducationArticlePublishActivity.this);
        int height = ScreenUtils.getScreenHeight(PatientEducationArticlePublishActivity.this);
        BitmapFactory.Options ops = new BitmapFactory.Options();

        // Same scaling as for an uploaded image: 60% of the screen width minus 32, with the aspect
        // ratio kept.
        bitmap = ImageUtils.zoomImage(bitmap, ((width - 32) * 0.6), bitmap.getHeight() / (bitmap.getWidth() / ((width - 32) * 0.6)));

        // 用图片替换 img 标签文本的显示
        ImageSpan span = new ImageSpan(PatientEducationArticlePublishActivity.this,
                bitmap);

        String html = "<img style=\"max-width:100%\" src=\"" + path + "\" />";
        SpannableString spanTemp = new SpannableString(html);
        spanTemp.setSpan(span, 0, html.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Editable edit_text = e_content.getEditableText();
        edit_text.append(spanTemp);
        e_content.append("\n");
    }

}
