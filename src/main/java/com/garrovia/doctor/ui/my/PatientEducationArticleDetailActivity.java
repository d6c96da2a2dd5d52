/*
 * Displays one patient-education article loaded through the presenter and lets the doctor quote,
 * edit, share or send it. initEventAndData reads the intent extras, picks which toolbar actions
 * show, and asks the presenter for the article, which answers through show_articleInfo_success or
 * show_articleInfo_fail. Success stores the bean in info and the quote flag in is_quote; the click
 * handlers read both later, so editing and sharing rely on the article having loaded. The body is
 * either opened from its URL in an AgentWeb view or parsed with Jsoup on a worker thread and
 * rebuilt in order as text and image spans in an EditText. The back key, the left toolbar button
 * and an editor returning RESULT_ARTICLE each finish the screen with Constants.RESULT_ARTICLE.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.PatientEducationArticleDetailContract;
import com.garrovia.doctor.core.bean.my.ArticleInfoBean;
import com.garrovia.doctor.core.bean.my.ArticleSortBean;
import com.garrovia.doctor.custom.PatientEducationArticleSharePopup;
import com.garrovia.doctor.custom.listener.ShareListener;
import com.garrovia.doctor.presenter.my.PatientEducationArticleDetailPresenter;
import com.garrovia.doctor.ui.consult.SendMyPatientActivity;
import com.garrovia.doctor.utils.AndroidBug5497Workaround;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.ImageUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.utils.ScreenUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 文章详情页
 */
public class PatientEducationArticleDetailActivity extends BaseActivity<PatientEducationArticleDetailPresenter> implements PatientEducationArticleDetailContract.View {
    /**
     * Toolbar actions: edit opens the publish screen, collect toggles quoting and send opens the
     * share popup; initEventAndData decides which of them show.
     */
    @BindView(R.id.acty_right_llayout2) TextView edit;
    @BindView(R.id.acty_right_llayout) LinearLayout collect;
    @BindView(R.id.acty_right_image) ImageView collectImage;
    @BindView(R.id.act_pdea_confirm) TextView send;

    /**
     * Native article layout, shown instead of other when the article is rebuilt from its HTML
     * content rather than loaded from its URL.
     */
    @BindView(R.id.act_pea_my) LinearLayout my;
    @BindView(R.id.act_pea_auther) TextView auther;
    @BindView(R.id.act_pea_read) TextView read;
    @BindView(R.id.act_pea_title) TextView t_title;
    @BindView(R.id.act_pea_content) EditText t_content;

    /**
     * Card that renderViewToBitmap draws into the thumbnail of both mini-program shares;
     * show_articleInfo_success fills its captions and picks the image or text-only layout.
     */
    @BindView(R.id.mini_share_view) LinearLayout miniShareView;
    @BindView(R.id.mini_share_image) ImageView miniShareImage;
    @BindView(R.id.mini_share_name1) TextView miniShareName1;
    @BindView(R.id.mini_share_name2) TextView miniShareName2;
    /**
     * Container that AgentWeb fills with its web view when a source-3 article has a URL.
     */
    @BindView(R.id.act_pea_other) LinearLayout other;
    private AgentWeb mAgentWeb;

    /**
     * Quote state from the server, 1 when quoted and 0 otherwise; 1 - is_quote flips it, so it
     * must stay within 0 and 1.
     */
    private int is_quote;
    /**
     * Plain text of the converted HTML, written by the worker thread in getAndSetStrToTextView.
     */
    private String tempSplitedStr;
    /**
     * Raw HTML body of the article; the parsing thread searches it for word and image positions.
     */
    private String content;

    private ArticleInfoBean info;

    /**
     * Values from the launching intent, each 0 when the extra is missing; article_id, source and
     * source_id are passed to the presenter calls for loading and share counting.
     */
    private int article_id, send_type,source, source_id;

    /**
     * Used to delay finish after a load failure.
     */
    private Handler mHandler = new Handler();
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The edit button starts the publish screen through this launcher; when that screen
        // reports RESULT_ARTICLE this screen passes the same code on and closes, so the caller
        // sees the change without a further tap. AndroidX requires this registration before the
        // activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Constants.RESULT_ARTICLE) {
                            Intent intentBack = new Intent();
                            setResult(Constants.RESULT_ARTICLE, intentBack);
                            finish();
                        }
                    }
                });

        article_id = getIntent().getIntExtra("article_id", 0);
        send_type = getIntent().getIntExtra("send_type", 0);
        source = getIntent().getIntExtra("source", 0);
        source_id = getIntent().getIntExtra("source_id", 0);
        // send_type 1 hides all three actions, leaving a read-only view; otherwise send stays
        // visible and source 3 offers collecting while other sources offer editing.
        if (send_type == 1) {
            edit.setVisibility(View.GONE);
            collect.setVisibility(View.GONE);
            send.setVisibility(View.GONE);
        }else {
            if (source == 3) {
                edit.setVisibility(View.GONE);
                collect.setVisibility(View.VISIBLE);
            }else  {
                edit.setVisibility(View.VISIBLE);
                collect.setVisibility(View.GONE);
            }
        }
        // The loading popup stays up until one of the result callbacks dismisses it.
        showLoading("正在加载文章，请稍后");
        mPresenter.articleInfo(article_id,source,source_id);
    }


    @OnClick({R.id.act_pdea_confirm, R.id.acty_right_llayout2,R.id.acty_right_llayout,R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                Intent intentBack = new Intent();
                setResult(Constants.RESULT_ARTICLE, intentBack);
                finish();
                break;
            case R.id.acty_right_llayout:
                // Sends the flipped value as the wanted state, e.g. is_quote 0 asks for 1; the
                // local flag and icon change only in show_quoteArticle_success.
                mPresenter.quoteArticle(source_id,1 - is_quote);
                break;
            case R.id.act_pdea_confirm:
                PatientEducationArticleSharePopup popup = new PatientEducationArticleSharePopup(mActivity, new ShareListener() {
                    @Override
                    public void onConfirmClick(int type) {
                        // Choice 0 forwards the whole article bean to the patient picker; choices
                        // 1 and 2 both share a WeChat mini-program card built from
                        // info.getShare().
                        if (type == 0) {
                            Intent intent = new Intent(PatientEducationArticleDetailActivity.this, SendMyPatientActivity.class);
                            intent.putExtra("info", info);
                            startActivity(intent);

                        }else if (type == 1) {
                            ArticleInfoBean.ShareBean shareInfo = info.getShare();
                            String webUrl = shareInfo.getUrl();
                            // Umeng path: the card carries the share URL, title, description, page
                            // path and the mini-program's original id, with the rendered
                            // miniShareView scaled down as its thumbnail.
                            UMMin umMin = new UMMin(webUrl);
                            Bitmap pageBitmap = renderViewToBitmap(miniShareView);
                            UMImage umImage = new UMImage(PatientEducationArticleDetailActivity.this, pageBitmap);
                            umImage.compressStyle=UMImage.CompressStyle.SCALE;//大小压缩
                            umMin.setThumb(umImage);  //小程序页面封面图片
                            umMin.setTitle(shareInfo.getTitle());
                            umMin.setDescription(shareInfo.getDesc());
                            umMin.setPath(shareInfo.getPage());
                            umMin.setUserName(shareInfo.getWechat_mini_ghid());   //微信小程序原始id
                            new ShareAction(PatientEducationArticleDetailActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(umMin)
                                    .setCallback(new UMShareListener(){
                                        //分享开始的回调
                                        @Override
                                        public void onStart(SHARE_MEDIA platform) {

                                            Log.e("分享", "onStart");

                                        }
                                        //分享成功的回调
                                        @Override
                                        public void onResult(SHARE_MEDIA platform) {

                                            Log.e("分享", "onResult");
                                            // The share count is raised only when Umeng reports
                                            // success; cancel and error leave it unchanged.
                                            mPresenter.addArticleShareNum(article_id,source,source_id);
                                        }
                                        //分享失败的回调
                                        @Override
                                        public void onError(SHARE_MEDIA platform, Throwable t) {
                                            // Each detail is logged under its own null check, so a
                                            // throwable with no cause or message still logs what
                                            // it has.
                                            if (t != null) {
                                                LogHelper.write("分享1：" + t.toString());
                                                Log.e("分享", "" + t.toString());
                                            }
                                            if (t != null && t.getCause() != null) {
                                                LogHelper.write("分享2：" + t.getCause().toString());
                                                Log.e("分享", "" + t.getCause().toString());
                                            }
                                            if (t != null && t.getMessage() != null) {
                                                LogHelper.write("分享3：" + t.getMessage());
                                                Log.e("分享", "" + t.getMessage());
                                            }
                                            if (t != null && t.getLocalizedMessage() != null) {
                                                LogHelper.write("分享4：" + t.getLocalizedMessage());
                                                Log.e("分享", "" + t.getLocalizedMessage());
                                            }
                                        }
                                        //分享取消的回调
                                        @Override
                                        public void onCancel(SHARE_MEDIA platform) {

                                        }

                                    }).share();


                        }else if (type == 2) {
                            ArticleInfoBean.ShareBean shareInfo = info.getShare();
                            String APP_ID = mActivity.getString(R.string.wx_app_id);
                            // Direct WeChat SDK path, posting the card to the Timeline scene
                            // instead of going through Umeng.
                            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, APP_ID);
                            api.registerApp(APP_ID);

                            // 初始化一个 WXMiniProgramObject
                            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
//                            webpageUrl 低版本微信兼容
                            miniProgram.webpageUrl = shareInfo.getUrl();
                            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
//                            usrName 微信原始ID
                            miniProgram.userName = shareInfo.getWechat_mini_ghid();
//                            path 路径带参数小程序自动跳转
                            miniProgram.path = shareInfo.getPage();
                            // 用 WXMiniProgramObject 对象初始化一个 WXMediaMessage 对象
                            // 小程序消息title
                            WXMediaMessage msg = new WXMediaMessage(miniProgram);
//                            title 最低兼容标题
                            msg.title = shareInfo.getTitle();
                            // 小程序消息desc
//                            description 最低兼容摘要
                            msg.description = shareInfo.getDesc();
                            // 小程序消息封面图片
                            Bitmap bmp = renderViewToBitmap(miniShareView);
                            // The rendered card is turned into bytes because WXMediaMessage takes
                            // its thumbnail as thumbData.
                            byte[] compressByte = CommonUtils.bmpToByteArray(bmp);
                            msg.thumbData = compressByte;

                            // 构造一个Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = CommonUtils.buildTransaction("miniProgram");
                            // transaction字段用于唯一标识一个请求
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            api.sendReq(req);

                            // Unlike the Umeng path, the count is raised as soon as the request is
                            // handed to WeChat, with no success callback.
                            mPresenter.addArticleShareNum(article_id,source,source_id);

                        }

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .hasNavigationBar(true)
                        .enableDrag(false)  //禁止手动拖拽
                        .dismissOnTouchOutside(true)    //外部可点击
                        .asCustom(popup)
                        .show();
                break;
            case R.id.acty_right_llayout2:
                // Reads title and content from info, so it needs the article to have loaded; the
                // outcome returns through the launcher registered in initEventAndData.
                Intent intent = new Intent(PatientEducationArticleDetailActivity.this, PatientEducationArticlePublishActivity.class);
                intent.putExtra("article_id", article_id);
                intent.putExtra("title", info.getTitle());
                intent.putExtra("content", info.getContent());
                launcher.launch(intent);
                break;
        }
    }

    @Override
    public void show_articleInfo_success(ArticleInfoBean bean) {
        info = bean;
        // The icon reflects the server's quote flag: 1 shows the liked image, any other value the
        // unliked one.
        is_quote = bean.getIs_quote();
        if (is_quote == 1) {
            collectImage.setImageResource(R.mipmap.article_liked);
        } else {
            collectImage.setImageResource(R.mipmap.article_like);
        }

        t_title.setText(bean.getTitle());
        // Author text is replaced only when present, so an empty author keeps the layout's own
        // text.
        if (!TextUtils.isEmpty(bean.getAuthor())) {
            auther.setText(bean.getAuthor());
        }
        read.setText(bean.getRead_num() + "阅读");

        // Both captions carry the same text; the image check later decides which one is visible.
        miniShareName1.setText("分享" + bean.getShare().getDoctor_name() + "医生的一篇好文章，推荐阅读");
        miniShareName2.setText("分享" + bean.getShare().getDoctor_name() + "医生的一篇好文章，推荐阅读");
        content = bean.getContent();
        // Only source 3 with a non-empty article_url uses the web view; any other article,
        // including a source-3 one with no URL, is rebuilt from its HTML content.
        if (source == 3 && !TextUtils.isEmpty(bean.getArticle_url())) {
            my.setVisibility(View.GONE);
            other.setVisibility(View.VISIBLE);
            // Dismissed at once here because page progress is shown by AgentWeb's own indicator
            // bar.
            if (loadingPopup != null) loadingPopup.dismiss();
            //        立即打开
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(other, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                    .useDefaultIndicator(Color.parseColor("#FF6683"))// 设置进度条颜色
                    .createAgentWeb()//
                    .ready()
                    .go(bean.getArticle_url());
            WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
            webSettings.setUseWideViewPort(true);//调整到适合webview的大小
            webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
            //解决输入法盖住输入框问题
            AndroidBug5497Workaround.assistActivity(PatientEducationArticleDetailActivity.this);
        }else {
            my.setVisibility(View.VISIBLE);
            other.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(content)) {
                // Parsing and image downloads run on a worker thread; every view change is posted
                // back with runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Keys are positions in the raw HTML, so walking the TreeMap yields words
                        // and images in ascending position; a key used again replaces the earlier
                        // entry.
                        TreeMap<Integer, ArticleSortBean> treeMap = new TreeMap<>();
                        Document document = Jsoup.parse(content);
                        String str = document.text();
                        if (!TextUtils.isEmpty(str)) {
                            // Jsoup's text() collapses whitespace, so splitting on single spaces
                            // yields words. Each word but the last keeps a trailing space.
                            String[] strArray = str.split(" ");
                            int from = 0;
                            for (int i = 0; i < strArray.length; i++) {
                                // Each word's key is its index in the raw HTML, searched from the
                                // end of the previous word, so the TreeMap can merge words and
                                // images in source order. Text not found literally in the HTML,
                                // such as text written as entities, takes the current search
                                // position as its own key.
                                int first = content.indexOf(strArray[i], from);
                                // Example: after a word Hello is found at 10, from is 15; a
                                // following word missing from the HTML gets key 15 and from
                                // becomes 16 for the next search.
                                if (first < 0) {
                                    first = from++;
                                } else {
                                    from = first + strArray[i].length();
                                }
                                ArticleSortBean articleSortBean = new ArticleSortBean();
                                articleSortBean.setType(0);
                                articleSortBean.setContent(i < strArray.length - 1 ? strArray[i] + " " : strArray[i]);
                                treeMap.put(first, articleSortBean);
                            }
                        }

                        Elements imgs = document.select("img");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The first image's src becomes the round picture on the share
                                // card, which then uses the second caption; without images only
                                // the first caption shows.
                                if (imgs.size() > 0) {
                                    GlideLoader.setCirclePicture(mActivity, miniShareImage, imgs.get(0).attr("src"));
                                    miniShareName1.setVisibility(View.GONE);
                                    miniShareName2.setVisibility(View.VISIBLE);
                                    miniShareImage.setVisibility(View.VISIBLE);
                                } else {
                                    miniShareName1.setVisibility(View.VISIBLE);
                                    miniShareName2.setVisibility(View.GONE);
                                    miniShareImage.setVisibility(View.GONE);
                                }
                            }

                        });
                        for (Element img : imgs) {
                            String src = img.attr("src");
                            // Each image is keyed by where its src first appears in the HTML; an
                            // src not found literally gives -1 and sorts before every word, and
                            // repeated srcs share one key, so the map keeps a single entry for
                            // them.
                            int first = content.indexOf(src);
                            ArticleSortBean articleSortBean = new ArticleSortBean();
                            articleSortBean.setType(1);
                            articleSortBean.setContent(src);
                            treeMap.put(first, articleSortBean);
                        }
                        // Each runOnUiThread call from this worker posts to the main queue in
                        // turn, so text and images are appended in map order.
                        for (Map.Entry<Integer, ArticleSortBean> entry : treeMap.entrySet()) {
                            ArticleSortBean asb = entry.getValue();
                            if (asb.getType() == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initContentAddText(asb.getContent());
                                    }
                                });
                            } else {
                                // The image is downloaded here on the worker before its append is
                                // posted, so a slow download delays later pieces instead of
                                // reordering them.
                                Bitmap bitmap = getBitmap(asb.getContent());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initContentAddImage(bitmap, asb.getContent());
                                    }
                                });

                            }
                        }
                        // Posted after every append, so the popup closes only once the whole body
                        // is queued ahead of it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingPopup != null) loadingPopup.dismiss();
                            }

                        });
                    }
                }).start();
            } else {
                // With empty content there is nothing to place, so the share card falls back to
                // the text caption and loading ends.
                miniShareName1.setVisibility(View.VISIBLE);
                miniShareName2.setVisibility(View.GONE);
                miniShareImage.setVisibility(View.GONE);
                if (loadingPopup != null) loadingPopup.dismiss();
            }
        }


    }


    @Override
    public void show_articleInfo_fail(String msg) {
        if (loadingPopup != null) loadingPopup.dismiss();
        showToast(msg);
        // Finishes 2000 ms later so the toast can be read; no result code is set on this path.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void show_quoteArticle_success(String msg) {
        showToast(msg);
        // Flips the local flag only after the server confirms, e.g. 0 becomes 1 and the liked icon
        // shows.
        is_quote = 1 - is_quote;
        if (is_quote == 1) {
            collectImage.setImageResource(R.mipmap.article_liked);
        } else {
            collectImage.setImageResource(R.mipmap.article_like);
        }
    }

    @Override
    public void show_addArticleShareNum_success(String msg) {

    }


    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // Also dismisses loading, so a request error does not leave the popup up.
        if (loadingPopup != null) loadingPopup.dismiss();
    }

    @Override
    public void onPause() {
        // mAgentWeb exists only after the web branch ran, so native articles skip the web
        // lifecycle calls here and in onResume and onDestroy.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before the base activity, and the EventBus registration made
        // in initEventAndData is released last.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        EventBusUtils.unregister(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下键盘上返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Ends the screen the same way as the left toolbar button, returning true so the
            // default back handling does not also run.
            Intent intentBack = new Intent();
            setResult(Constants.RESULT_ARTICLE, intentBack);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Assigned in initEventAndData and used by the edit button.
     */
    private ActivityResultLauncher launcher;


    /**
     * 初始化标题栏
     *
     */
    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * 绑定布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.act_patient_education_article_detail;
    }


    /**
     * Receiver for getAndSetStrToTextView: message 1 carries a SpannableString for t_content, and
     * LinkMovementMethod makes link spans in it respond to taps; the loading popup is dismissed
     * for any message.
     */
    Handler handler = new Handler() {//创建于主线程
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                int what = msg.what;
                if (what == 1) { //从消息池子中取出代号是1的消息并处理
                    if (null != t_content) {
                        t_content.setText((SpannableString) msg.obj);
                        t_content.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                }
            }
            if (loadingPopup != null) loadingPopup.dismiss();
        }
    };

    /**
     * Converts the HTML on a worker thread because the image getter downloads over the network,
     * then hands the spans to handler with what set to 1, the code handleMessage checks.
     */
    private void getAndSetStrToTextView() {

        new Thread(new Runnable() {
            Message message;

            @Override
            public void run() {
                Spanned htmlSpannable = convertH5TextToSpanned();
                SpannableString spannableString = new SpannableString(htmlSpannable);
                tempSplitedStr = spannableString.toString();
                message = handler.obtainMessage();//拿一个现成的消息结构体
                message.what = 1;//将代号标记为1，以便主线程区分获取的是不是自己要的消息
                message.obj = spannableString;
                handler.sendMessage(message); //发送这个消息体给主线程

            }
        }).start();//开启这个子线程
    }

    /**
     * 将h5文档中的文本转换成Spanned
     */
    private Spanned convertH5TextToSpanned() {
        // Html.fromHtml calls this once per img tag with its src; any exception while opening or
        // decoding the image makes it return null.
        Html.ImageGetter imgGetter = new Html.ImageGetter() {

            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                URL url;
                try {
                    url = new URL(source); //source为图片地址
                    InputStream is = (InputStream) url.getContent();
                    drawable = Drawable.createFromStream(is, "src");
                    setDrawableBounds(drawable);
                    is.close();
                } catch (Exception e) {
                    return null;
                }
                return drawable;
            }
        };

        Spanned spanned = Html.fromHtml(content, imgGetter, null);
        return spanned;
    }

    /*
     * 按屏幕宽度设置图片的宽高
     */
    private void setDrawableBounds(Drawable drawable) {
        // Scales to the full screen width while keeping the aspect ratio, e.g. a 540x300 image on
        // a 1080-wide screen gets ratio 2.0 and bounds 1080x600.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        double imageWidth = drawable.getIntrinsicWidth();
        double wScaleRatio = screenWidth / imageWidth;
        double imageHeight = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, screenWidth, (int) (imageHeight * wScaleRatio));
    }

    /**
     * Downloads and decodes on the calling thread, so callers must be off the main thread; any
     * exception, or data BitmapFactory cannot decode, yields null.
     */
    public Bitmap getBitmap(String path) {
        try {
            URL url = new URL(path);
            InputStream is = url.openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Appends one word piece; the order comes from the TreeMap walk in show_articleInfo_success.
     */
    private void initContentAddText(String childStr) {
        t_content.append(childStr);
    }

    private void initContentAddImage(Bitmap bm, String imageUrl) {
        // A null bitmap from a failed download is skipped, adding no blank lines.
        if (bm == null) {
            return;
        }
        t_content.append("\n");
        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // 图片宽度为可用宽度的60%，高度按比例缩放
        double zooms = (width - 16 * 2) * 0.6;
        double scales = bm.getWidth() / zooms;
        double heights = bm.getHeight() / scales;
        bm = ImageUtils.zoomImage(bm, zooms, heights);

        // The span covers an img tag string, so the editable text keeps the image's markup and URL
        // while the bitmap is drawn in its place; the newlines before and after put it on its own
        // line.
        ImageSpan imageSpan = new ImageSpan(this, bm);

        String imgHtml = "<img style=\"max-width:100%\" src=\"" + imageUrl + "\" />";
        SpannableString spannableString = new SpannableString(imgHtml);
        spannableString.setSpan(imageSpan, 0, imgHtml.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        t_content.getEditableText().append(spannableString);
        t_content.append("\n");
    }

    /**
     * @param view 需要截取的View
     * @return 返回一个Bitmap
     */
    public  Bitmap renderViewToBitmap(LinearLayout view) {
        // Measures at the current width and lays out to the measured size so the card has a height
        // even off screen; the height hint is width / 5 * 4 in integer math, e.g. 1000 gives 800,
        // though UNSPECIFIED lets the content decide.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getWidth() / 5 * 4, View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // createBitmap rejects a zero width or height, so the card must already have been laid out
        // with a nonzero width.
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);

        return bmp;
    }

}
