/*
 * Shows a bottom sheet that lists clinics the user can tick, plus four actions that work on the
 * ticked ones: send a WeChat mini-program card to a chat, send it to Moments, build a mini-program
 * code image, or copy a link. Each action first rebuilds select_list from the select flags in
 * mList. Each then joins the chosen ids with commas and appends them to values taken from mData.
 * The image action calls listener.loading(), dismisses the sheet and fetches the code bitmap on a
 * worker thread. It then returns to the main thread to call hideLoading() and open
 * ClinicShareImagePopup with select_list and the bitmap.
 */
package com.garrovia.doctor.custom;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.core.bean.home.ClinicShareBean;
import com.garrovia.doctor.ui.adapter.home.ClinicShareAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.LogHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The caller supplies the clinic list, the share settings in mData, and a listener whose
 * loading/hideLoading bracket the code-image request.
 */
public class ClinicSharePopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    private Activity mActivity;
    private ImageView mClose;
    private RecyclerView recycler;
    private ClinicShareAdapter mAdapter;
    private List<ClinicBean.ClinicListBean> mList;

    private LinearLayout mWechat;
    private LinearLayout mCircle;
    private LinearLayout mSave;
    private LinearLayout mLink;

    private ClinicShareBean mData;
    private Bitmap bitmap;

    /**
     * list may be null, because initView swaps a null list for an empty one. data and listener are
     * used without null checks by the action buttons.
     */
    public ClinicSharePopup(Context context, Activity activity, List<ClinicBean.ClinicListBean> list, ClinicShareBean data, ClinicShareListener listener) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
        this.listener = listener;
        this.mList = list;
        this.mData = data;
    }

    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Finds the views in popup_clinic_share, wires the close button and the four share actions,
     * and binds the clinic list to the adapter.
     */
    private void initView() {
        mClose = findViewById(R.id.pcs_close);
        mClose.setOnClickListener(this);

        recycler = findViewById(R.id.pcs_recycler);
        mAdapter = new ClinicShareAdapter(new ArrayList<>());

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());
        mAdapter.addChildClickViewIds(R.id.adapter_cs);
        // Tapping a row's R.id.adapter_cs child toggles that clinic's selection. The adapter
        // position is used directly as an index into mList, because mList is the list handed to
        // the adapter.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClinicBean.ClinicListBean bean = mList.get(position);
                // Flips the flag between 0 and 1, e.g. 0 becomes 1 and 1 becomes 0. The actions
                // treat only 1 as selected.
                bean.setSelect(1 - bean.getSelect());
                // Redraws every row so the toggled row shows its new state.
                mAdapter.notifyDataSetChanged();
            }
        });

        // The null guard must run before setNewInstance and before any action loops over
        // mList.size().
        if (mList == null)
            mList = new ArrayList<>();

        mAdapter.setNewInstance(mList);

        mWechat = findViewById(R.id.p_share_wechat);
        mWechat.setOnClickListener(this);
        mCircle = findViewById(R.id.p_share_circle);
        mCircle.setOnClickListener(this);
        mSave = findViewById(R.id.p_share_save);
        mSave.setOnClickListener(this);
        mLink = findViewById(R.id.p_share_face);
        mLink.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_share_wechat:
                // select_list is a field reused across clicks, so it is cleared here; otherwise
                // clinics from an earlier click would pile up in it.
                if (select_list == null) {
                    select_list = new ArrayList<>();
                } else {
                    select_list.clear();
                }
                for (int i = 0; i < mList.size(); i++) {
                    ClinicBean.ClinicListBean bean = mList.get(i);
                    if (bean.getSelect() == 1) {
                        select_list.add(bean);
                    }
                }
                // If nothing is ticked, a toast asks the user to pick a clinic and nothing is
                // shared.
                if (select_list.size() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "请选择您要分享的门诊");
                } else {
                    // Builds a comma list of the selected ids in list order, e.g. ids 12 and 7
                    // give "12,7"; a single clinic gives just "12".
                    String id = "";
                    for (int i = 0; i < select_list.size(); i++) {
                        ClinicBean.ClinicListBean bean = select_list.get(i);
                        if (TextUtils.isEmpty(id)) {
                            id += bean.getId();
                        } else {
                            id += "," + bean.getId();
                        }
                    }
                    // The card's web URL is mData's url with the id list appended directly, with
                    // no separator added.
                    UMMin umMin = new UMMin(mData.getUrl() + id);
                    // 设置默认图片
                    UMImage image = new UMImage(mActivity, mData.getThumbnail());
                    image.compressStyle = (UMImage.CompressStyle.SCALE);
                    umMin.setThumb(image);
                    String title = "";

                    // The title starts with the cached doctor name, or with nothing if none is
                    // cached. It always ends with the fixed suffix and the name of the first
                    // selected clinic only.
                    if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name) != null) {
                        title = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name);
                    }
                    title += "医生的出诊信息-" + select_list.get(0).getName();

                    umMin.setTitle(title);
                    umMin.setDescription(mData.getDesc());
                    // The mini-program path is page, then "?", then scene with the ids appended,
                    // e.g. page P, scene S and ids 12,7 give "P?S12,7".
                    umMin.setPath(mData.getPage() + "?" + mData.getScene() + id);
                    umMin.setUserName(mData.getWechat_mini_ghid());
                    // Sends the card to a WeChat chat. Only failures are acted on; start, success
                    // and cancel do nothing.
                    new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin).setCallback(new UMShareListener() {


                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        // Writes the throwable and, where present, its cause, message and
                        // localized message to both LogHelper and logcat. A null throwable is
                        // ignored.
                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            if (throwable == null) return;
                            if (throwable != null) {
                                LogHelper.write("分享1：" + throwable.toString());
                                Log.e("分享", "" + throwable.toString());
                            }
                            if (throwable.getCause() != null) {
                                LogHelper.write("分享2：" + throwable.getCause().toString());
                                Log.e("分享", "" + throwable.getCause().toString());
                            }
                            if (throwable.getMessage() != null) {
                                LogHelper.write("分享3：" + throwable.getMessage());
                                Log.e("分享", "" + throwable.getMessage());
                            }
                            if (throwable.getLocalizedMessage() != null) {
                                LogHelper.write("分享4：" + throwable.getLocalizedMessage());
                                Log.e("分享", "" + throwable.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    }).share();
                }
                break;
            // Works like the chat action, except the card goes to WeChat Moments (WEIXIN_CIRCLE).
            case R.id.p_share_circle:
                if (select_list == null) {
                    select_list = new ArrayList<>();
                } else {
                    select_list.clear();
                }
                for (int i = 0; i < mList.size(); i++) {
                    ClinicBean.ClinicListBean bean = mList.get(i);
                    if (bean.getSelect() == 1) {
                        select_list.add(bean);
                    }
                }
                if (select_list.size() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "请选择您要分享的门诊");
                } else {
                    String id = "";
                    for (int i = 0; i < select_list.size(); i++) {
                        ClinicBean.ClinicListBean bean = select_list.get(i);
                        if (TextUtils.isEmpty(id)) {
                            id += bean.getId();
                        } else {
                            id += "," + bean.getId();
                        }
                    }
                    UMMin umMin = new UMMin(mData.getUrl() + id);
                    // 设置默认图片
                    UMImage image = new UMImage(mActivity, mData.getThumbnail());
                    image.compressStyle = (UMImage.CompressStyle.SCALE);
                    umMin.setThumb(image);
                    String title = "";

                    if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name) != null) {
                        title = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name);
                    }
                    title += "医生的出诊信息-" + select_list.get(0).getName();

                    umMin.setTitle(title);
                    umMin.setDescription(mData.getDesc());
                    umMin.setPath(mData.getPage() + "?" + mData.getScene() + id);
                    umMin.setUserName(mData.getWechat_mini_ghid());
                    new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umMin).setCallback(new UMShareListener() {


                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            if (throwable == null) return;
                            if (throwable != null) {
                                LogHelper.write("分享1：" + throwable.toString());
                                Log.e("分享", "" + throwable.toString());
                            }
                            if (throwable.getCause() != null) {
                                LogHelper.write("分享2：" + throwable.getCause().toString());
                                Log.e("分享", "" + throwable.getCause().toString());
                            }
                            if (throwable.getMessage() != null) {
                                LogHelper.write("分享3：" + throwable.getMessage());
                                Log.e("分享", "" + throwable.getMessage());
                            }
                            if (throwable.getLocalizedMessage() != null) {
                                LogHelper.write("分享4：" + throwable.getLocalizedMessage());
                                Log.e("分享", "" + throwable.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    }).share();
                }
                break;
            case R.id.p_share_save:
                // 保存图片
                if (select_list == null) {
                    select_list = new ArrayList<>();
                } else {
                    select_list.clear();
                }
                for (int i = 0; i < mList.size(); i++) {
                    ClinicBean.ClinicListBean bean = mList.get(i);
                    if (bean.getSelect() == 1) {
                        select_list.add(bean);
                    }
                }
                if (select_list.size() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "请选择您要分享的门诊");
                } else {
                    // The loading state starts before the sheet closes. It is only cleared by
                    // hideLoading() in the main-thread post below.
                    listener.loading();
                    // With a zero delay, the runnable runs once the sheet has finished dismissing,
                    // so the image popup opens after the sheet is gone.
                    delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                            // generateMiniProgramCode makes a blocking OkHttp call, which Android
                            // does not allow on the main thread, so it runs on a new thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    bitmap = generateMiniProgramCode();
                                    // 回到主线程显示图片弹窗
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.hideLoading();
                                            // The bitmap is passed as is, so it is null if the
                                            // request failed or the body could not be decoded.
                                            ClinicShareImagePopup popup = new ClinicShareImagePopup(mActivity, mActivity, select_list, mData, bitmap, new ClinicShareImagePopup.ClinicShareImageListener() {
                                                @Override
                                                public void onConfirmClick() {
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
                                        }
                                    });
                                }
                            }).start();
                        }
                    });
                }
                break;
            case R.id.p_share_face:
                // 复制到面对面链接
                if (select_list == null) {
                    select_list = new ArrayList<>();
                } else {
                    select_list.clear();
                }
                for (int i = 0; i < mList.size(); i++) {
                    ClinicBean.ClinicListBean bean = mList.get(i);
                    if (bean.getSelect() == 1) {
                        select_list.add(bean);
                    }
                }
                if (select_list.size() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "请选择您要分享的门诊");
                } else {
                    // The link is copied only when mData has a url; with an empty url the click
                    // does nothing and shows no message.
                    if (!TextUtils.isEmpty(mData.getUrl())) {
                        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。

                        String id = "";
                        for (int i = 0; i < select_list.size(); i++) {
                            ClinicBean.ClinicListBean bean = select_list.get(i);
                            if (TextUtils.isEmpty(id)) {
                                id += bean.getId();
                            } else {
                                id += "," + bean.getId();
                            }
                        }
                        // The clipboard gets the url followed by the comma list of ids, e.g. url U
                        // and ids 12,7 give "U12,7".
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, mData.getUrl() + id));
                        CommonUtils.showMessage(MyApplication.getInstance(), "复制成功");
                    }
                }
                break;
            case R.id.pcs_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * If no max width was set on the popup info, the sheet may span the whole window width.
     */
    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at the full screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_clinic_share;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Holds the clinics ticked at the last action click; the image action hands this list to
     * ClinicShareImagePopup.
     */
    private List<ClinicBean.ClinicListBean> select_list;

    /**
     * Reads the selection from the flags in mList rather than from select_list; both hold the same
     * set when called from the image action. It posts a JSON body (scene plus ids, page, release
     * env_version, is_hyaline) to WeChat's unlimited mini-program code endpoint, passing mData's
     * access token as a query parameter. It returns the decoded bitmap. It returns null on a
     * non-2xx response, on any exception, or when the body is not an image, since decodeByteArray
     * returns null then.
     */
    private Bitmap generateMiniProgramCode() {
        try {
            OkHttpClient client = new OkHttpClient();
            JSONObject json = new JSONObject();
            String scene = mData.getScene();
            String id = "";
            for (int i = 0; i < mList.size(); i++) {
                ClinicBean.ClinicListBean bean = mList.get(i);
                if (bean.getSelect() == 1) {
                    if (TextUtils.isEmpty(id)) {
                        id += bean.getId();
                    } else {
                        id += "," + bean.getId();
                    }
                }
            }
            json.put("scene", scene + id);
            json.put("page", mData.getPage());
            json.put("env_version", "release");
            json.put("is_hyaline", true);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
            Request request = new Request.Builder()
                    .url("https://api.weixin.qq.com/wxa/getwxacodeunlimit?access_token=" + mData.getAccess_token())
                    .post(body)
                    .build();
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                byte[] bytes = response.body().bytes();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a mutable ARGB_8888 copy of source in which every fully opaque pure-white pixel
     * (255,255,255,255) becomes transparent. Near-white or translucent pixels are kept, and source
     * itself is not modified. It checks every pixel with getPixel/setPixel, so the cost grows with
     * width times height.
     */
    public Bitmap removeBackground(Bitmap source) {
        Bitmap newBitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int width = newBitmap.getWidth();
        int height = newBitmap.getHeight();

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = newBitmap.getPixel(x, y);

                int alpha = Color.alpha(pixel);
                int red = Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);

                // 判断背景像素（不透明纯白）
                if (red == 255 && green == 255 && blue == 255 && alpha == 255) {
                    // 将背景像素设置为透明
                    newBitmap.setPixel(x, y, Color.TRANSPARENT);
                }
            }
        }

        return newBitmap;
    }


    /**
     * loading() and hideLoading() bracket the code-image request. Both are called on the main
     * thread.
     */
    public interface ClinicShareListener {
        void onConfirmClick();

        void onCancelClick();

        void loading();

        void hideLoading();
    }

    /**
     * Must be non-null before the save action is tapped, because loading() and hideLoading() are
     * called on it without a check.
     */
    public ClinicShareListener listener;
}
