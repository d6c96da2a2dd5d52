/*
 * Shows a web page in an AgentWeb view inside linWeb, taking its title and URL from the intent
 * extras "name" and "url". When the "save" extra is 1 it also shows a save bar, which renders the
 * whole page to a bitmap and writes it to the gallery on a background thread. initEventAndData
 * builds mAgentWeb and registers AndroidInterface under the script name "android". The header
 * clicks, key handling and lifecycle overrides all go through mAgentWeb, so they rely on
 * initEventAndData having run first. The bridge lets page script close the screen, share, save an
 * image, open a user page or start a service chat.
 */
package com.garrovia.doctor.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.main.WebVeiwDataContract;
import com.garrovia.doctor.presenter.main.WebVeiwDataPresenter;
import com.garrovia.doctor.ui.my.UserHomePageActivity;
import com.garrovia.doctor.ui.ryim.ServiceConversationActivity;
import com.garrovia.doctor.umeng.UmengSocialManager;
import com.garrovia.doctor.utils.AndroidBug5497Workaround;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RequestHandler;
import com.garrovia.doctor.widget.view.Topbar;
import com.just.agentweb.AgentWeb;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WebViewDataActivity extends BaseActivity<WebVeiwDataPresenter> implements WebVeiwDataContract.View{
    @BindView(R.id.activity_webviewdata_left_llayout)
    LinearLayout leftLlayout;

    @BindView(R.id.activity_webviewdata_left_img)
    ImageView leftImg;

    @BindView(R.id.activity_webviewdata_left_txt)
    TextView leftTxt;

    @BindView(R.id.activity_webviewdata_title_txt)
    TextView titleTxt;

    @BindView(R.id.activity_webviewdata_right_llayout)
    LinearLayout rightLlayout;

    @BindView(R.id.activity_webviewdata_right_img)
    ImageView rightImg;

    @BindView(R.id.activity_webviewdata_right_txt)
    TextView rightTxt;

    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    @BindView(R.id.lin_save)
    LinearLayout linSave;

    private AgentWeb mAgentWeb;

    private Topbar mTopbar;

    private Context mContext;

    /**
     * Selects which page function the right header button calls: 1 calls rulesIntroduce, 2 calls
     * allPass and 3 calls cultivationReward. Any other value makes the tap do nothing.
     */
    private int rightType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webviewdata;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {

        // A missing "save" extra reads as 0, so only an explicit 1 turns on full-page capture and
        // shows the save bar.
        int isSave = getIntent().getIntExtra("save",0);
        if (isSave == 1){
            // This static switch must be set before any WebView is created, so it comes before
            // AgentWeb is built. Without it, draw() in captureWebView renders only the visible
            // part of the page.
            WebView.enableSlowWholeDocumentDraw();
        }

        // The matching unregister is in onDestroy.
        EventBusUtils.register(this);

        if (isSave == 1){
            linSave.setVisibility(View.VISIBLE);
        }

        mContext = this;

        String barTitle = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");
        setTitle(barTitle);

        // -1 is MATCH_PARENT, so the web view fills linWeb. go(url) starts loading straight away,
        // so the settings below are applied after the load has begun.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(Color.parseColor("#FF6683"))//设置进度条颜色
                .createAgentWeb()
                .ready()
                .go(url);

        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件
        webSettings.setBuiltInZoomControls(true);
        // 隐藏滚动条
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setHorizontalScrollBarEnabled(false);

        // 加入自定义的Android对象,js直接可以调用android这个对象的方法
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());

        AndroidBug5497Workaround.assistActivity(this);

    }

    @OnClick({R.id.activity_webviewdata_left_llayout,
            R.id.activity_webviewdata_right_llayout,
            R.id.lin_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_webviewdata_left_llayout:
                // back() returns false when there is no web history left to go back through; only
                // then is the screen closed.
                if (!mAgentWeb.back()) {
                    finish();
                }
                break;
            case R.id.activity_webviewdata_right_llayout:
                // Before calling the page, the first case also rewrites the header: the left text
                // becomes "规则详情", the right image is hidden and the right text is cleared.
                if (rightType == 1) {
                    leftTxt.setText("规则详情");
                    rightImg.setVisibility(View.GONE);
                    rightTxt.setText("");
                    mAgentWeb.getJsAccessEntrace().quickCallJs("rulesIntroduce");
                }else if (rightType == 2) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("allPass");
                }else if (rightType == 3) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("cultivationReward");
                }
                break;
            case R.id.lin_save:
                performSaveWebPageImage();
                break;
        }
    }

    /**
     * A title ending in "规则详情" moves into the left text, hides the centred title and shows the
     * right button. For example, "活动规则详情" goes to leftTxt. Any other title is centred and the
     * right button is hidden.
     */
    private void setTitle(String barTitle) {
        if (barTitle.endsWith("规则详情")) {
            titleTxt.setVisibility(View.GONE);
            rightLlayout.setVisibility(View.VISIBLE);
            leftTxt.setText(barTitle);
            rightImg.setVisibility(View.GONE);
            rightTxt.setText("");
        } else {
            titleTxt.setText(barTitle);
            rightLlayout.setVisibility(View.GONE);
        }
    }

    /**
     * Capture runs on the calling UI thread because it draws the view. Only the gallery write is
     * moved to a worker thread, and the result toast is posted back with runOnUiThread.
     */
    private void performSaveWebPageImage() {
        if (mAgentWeb == null) {
            return;
        }

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        if (webView == null) {
            return;
        }

        final Bitmap bitmap = captureWebView(webView);

        if (bitmap == null) {
            showToast("保存失败，请稍后重试");
            return;
        }

        // The worker thread owns the bitmap from here on. It recycles the bitmap after the save
        // attempt whether or not the save succeeded, so nothing else may touch it afterwards.
        new Thread(() -> {
            boolean success = CommonUtils.saveBitmapToGallery(this, bitmap, "Web_" + System.currentTimeMillis());
            if (!bitmap.isRecycled()) bitmap.recycle();

            runOnUiThread(() -> {
                if (success) {
                    showToast("已成功保存到相册！");
                } else {
                    showToast("保存失败，请稍后重试");
                }
            });
        }).start();
    }

    /**
     * 捕获 WebView 全页面截图
     *
     * @param webView 待截图的 WebView
     * @return 成功返回 Bitmap，失败返回 null
     */
    public static Bitmap captureWebView(WebView webView) {
        if (webView == null) {
            return null;
        }

        try {
            int width = webView.getWidth();                 // 宽度等于可视宽度
            float scale = webView.getScale();               // 获取当前页面缩放比例
            int contentHeight = webView.getContentHeight(); // CSS 像素高度
            // getContentHeight is in CSS pixels and scale converts it to device pixels. For
            // example, content 2000 at scale 2.5 with width 1080 gives a 1080×5000 bitmap, which
            // at RGB_565's 2 bytes per pixel is about 10.8 MB.
            int height = (int) (contentHeight * scale);     // 转换为设备像素

            // 验证宽高有效性
            if (width <= 0 || height <= 0) {
                // The width is 0 before layout and the content height is 0 before the page has
                // loaded, so capturing too early ends here with null.
                Log.e("WebViewSave", "宽度或高度无效: width=" + width + ", height=" + height);
                return null;
            }

            // 创建 Bitmap 配置（RGB_565 省内存，无透明通道）
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);

            // 将 WebView 完整内容绘制到 Canvas
            webView.draw(canvas);

            return bitmap;
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. Very tall
            // pages can exceed the heap in createBitmap.
            Log.e("WebViewSave", "内存溢出 OOM", e);
            return null;
        } catch (Exception e) {
            Log.e("WebViewSave", "截图异常", e);
            return null;
        }
    }



    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        event.getCode();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb consumes the back key while it can step back in web history. Other keys, and
        // back on the first page, fall through to the default handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pausing the web view here stops page timers and media while the screen is hidden.
        // onResume undoes this.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {

        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // The EventBus registration is removed before the web view is torn down.
        EventBusUtils.unregister(this);
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    public class AndroidInterface {
        @JavascriptInterface
        public void closeWebView(String frontPageId){
            // The page id argument is ignored; any call closes the whole screen.
            finish();
        }

        @JavascriptInterface
        public void share(String data){
            // The page must send a JSON object with the keys type, title, desc, littleImg and url.
            // String.valueOf turns a missing key into the text "null" rather than failing.
            Map mars = JSON.parseObject(data);
            // Type "wechat" shares through channel 1 and "circle" through channel 2. Any other
            // type is ignored.
            if(mars.get("type").equals("wechat")){
                UmengSocialManager.doShare(1, String.valueOf(mars.get("title")),String.valueOf(mars.get("desc")), String.valueOf(mars.get("littleImg")), String.valueOf(mars.get("url")), mActivity, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast(" 分享成功啦");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        showToast(" 分享失败啦");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        showToast(" 分享取消了");
                    }
                });
            }else if(mars.get("type").equals("circle")){
                UmengSocialManager.doShare(2, String.valueOf(mars.get("title")),String.valueOf(mars.get("desc")), String.valueOf(mars.get("littleImg")), String.valueOf(mars.get("url")), mActivity, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast(" 分享成功啦");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        showToast(" 分享失败啦");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        showToast(" 分享取消了");
                    }
                });
            }

        }

        @JavascriptInterface
        public void saveImage(String url){
            // The image URL is handed to a new RequestHandler bound to this activity, which does
            // the saving.
            RequestHandler mRequestHandler = new RequestHandler(mActivity);
            mRequestHandler.savePicture(url);
        }

        @JavascriptInterface
        public void userHome(String uid){
            // Only the user id comes from the page. The avatar and signature are passed as empty
            // strings, so UserHomePageActivity gets them some other way.
            Bundle bundle = new Bundle();
            bundle.putString("user_id", uid);
            bundle.putString("headimage", "");
            bundle.putString("Signature", "");
            startActivity(UserHomePageActivity.class, bundle);
        }
        @JavascriptInterface
        public void rulesIntroduce(String type){
            // Only type "1" acts: it posts event code 5001 with payload 0. Every other type is
            // ignored.
            if(type.equals("1")){
                EventBusUtils.post(new EventMessage<Integer>(5001, 0));
            }

        }
        @JavascriptInterface
        public void onlineServiceChat(String params){
            if(TextUtils.isEmpty(params)){
                return;
            }
            Map paramsMap = JSON.parseObject(params);
            // user_id must be a JSON integer within int range. fastjson returns an Integer for
            // that, which the cast unboxes. A quoted or larger number makes the cast throw. The id
            // is passed on as a string extra.
            int user_id = (int)paramsMap.get("user_id");
            String nick_name = (String)paramsMap.get("nick_name");
            String logo = (String)paramsMap.get("logo");
            Intent intent = new Intent(mActivity,ServiceConversationActivity.class);
            //传递参数
            intent.putExtra("user_id",String.valueOf(user_id));
            intent.putExtra("nick_name",nick_name);
            intent.putExtra("logo",logo);
            //启动
            WebViewDataActivity.this.startActivity(intent);
        }
        @JavascriptInterface
        public void privateChat(String user_id){


        }


    }

}
