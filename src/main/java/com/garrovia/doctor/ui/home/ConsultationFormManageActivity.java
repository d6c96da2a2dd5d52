/*
 * Shows the doctor's list of consultation forms and lets them open, add, delete and share them.
 * The presenter reloads the list on every onStart and after a successful delete;
 * show_getConsultList_success refills mList, which the adapter displays and which the click
 * handlers index by position. Tapping an item opens the form, while its share button asks the
 * presenter for a QR code whose success callback opens a share popup. Long-pressing an item shows
 * a small popup above it that leads to a confirmation dialog and then delConsult. Event-bus
 * registration in initEventAndData is paired with unregistration in onDestroy.
 */
package com.garrovia.doctor.ui.home;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ConsultationFormManageContract;
import com.garrovia.doctor.core.bean.consult.ConsultQrcodeBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.ConsultationFormAddNamePopup;
import com.garrovia.doctor.custom.ConsultationFormAddPopup;
import com.garrovia.doctor.custom.ConsultationFormChangePopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.ShareConsultationFormPopup;
import com.garrovia.doctor.presenter.home.ConsultationFormManagePresenter;
import com.garrovia.doctor.ui.adapter.home.ConsultationFormManageAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.utils.RecyclerViewUtil;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

//会诊单管理列表
public class ConsultationFormManageActivity extends BaseActivity<ConsultationFormManagePresenter> implements ConsultationFormManageContract.View {

    /**
     * Click target for opening the form configuration screen, handled in onViewClicked.
     */
    @BindView(R.id.act_acf_set)
    LinearLayout acfSet;
    /**
     * Shows the number of forms, rewritten on each successful list load.
     */
    @BindView(R.id.act_acf_num)
    TextView acfNum;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Supplies the long-press callback for list rows.
     */
    private RecyclerViewUtil recyclerViewUtil;
    /**
     * The long-press popup currently shown, if any; it is dismissed before a new one is created
     * and when its label is tapped.
     */
    private PopupWindow oldPopWindow;
    private int type = 1;
    private int page = 1;
    private boolean isHas_more = true;


    private ConsultationFormManageAdapter mAdapter;
    /**
     * Holds the rows the adapter shows; positions from the click and long-click callbacks index
     * into this list.
     */
    private List<ConsultationFormListBean> mList = null;
    private PermissionTopPopup permissionTopPopup;

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy, so the activity receives events like 1018
        // only while it exists.
        EventBusUtils.register(this);
        initAdaper();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again when returning from screens started here, such as edit or add, so the
        // list and count are reloaded each time the screen becomes visible.
        mPresenter.getConsultList();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // The adapter starts with a throwaway empty list; setNewInstance at the end of this method
        // hands it mList, so later clear/addAll plus notifyDataSetChanged update what is shown.
        mAdapter = new ConsultationFormManageAdapter(new ArrayList<>()) ;
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // A transparent 14dp divider acts only as vertical spacing between rows.
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build();
        recycler.addItemDecoration(itemDecoration);
        // Only views registered here trigger onItemChildClick; a new clickable child in the row
        // layout must be added to this call.
        mAdapter.addChildClickViewIds(R.id.adapter_cfm, R.id.adapter_cfm_share);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Relies on mList matching the adapter's data, which holds because mList is what
                // the adapter was given.
                final ConsultationFormListBean bean = mList.get(position);
                int i = view.getId();
                if (i == R.id.adapter_cfm) {
                    Intent intent = new Intent(ConsultationFormManageActivity.this, ConsultationFormActivity.class);
                    intent.putExtra("consult_id", bean.getConsult_id());
                    startActivity(intent);
                } else if (i == R.id.adapter_cfm_share) {
                    // Sharing needs the form's QR code first; the share popup opens in
                    // show_getConsultQrcode_success once the presenter returns it.
                    mPresenter.getConsultQrcode(bean.getConsult_id());
                }
            }
        });
        recyclerViewUtil = new RecyclerViewUtil(this, recycler);
        recyclerViewUtil.setOnItemLongClickListener(new RecyclerViewUtil.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, View view) {
                final ConsultationFormListBean bean = mList.get(position);
                // Shows the delete popup above the pressed row, carrying that row's consult_id
                // through to the confirmation dialog.
                showPopWindows(view, "\u522a\u9664", bean.getConsult_id());
            }
        });
        mAdapter.setNewInstance(mList);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_form_manage;
    }

    @Override
    protected View initToolbar() {
        // No toolbar is built; the layout's own left and right bars act as back and add buttons
        // through onViewClicked.
        return null;
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_acf_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:    //返回
                finish();
                break;
            case R.id.act_acf_set:  //会诊单配置
                startActivity(ConsultationFormSetActivity.class);
                break;
            case R.id.acty_right_llayout:   //添加
                // Stored in a field because its own callbacks refer to it to dismiss it before
                // opening the next popup.
                consultationFormAddPopup = new ConsultationFormAddPopup(this, new ConsultationFormAddPopup.ConsultationFormAddListener() {
                    @Override
                    public void onExampleNewClick() {
                        // delayDismissWith closes the chooser with no delay and runs the runnable
                        // afterwards, so the next popup is not stacked on top of this one.
                        consultationFormAddPopup.delayDismissWith(0L, new Runnable() {
                            @Override
                            public void run() {
                                // The change popup is given mList, the current forms, to pick a
                                // template from; the chosen item's id goes to the edit screen.
                                final ConsultationFormChangePopup consultationFormChangePopup = new ConsultationFormChangePopup(mActivity, mList, "", new ConsultationFormChangePopup.ConsultationFormChangePopupListener() {
                                    @Override
                                    public void onSetClick(ConsultationFormListBean item) {
                                        Intent intent = new Intent(ConsultationFormManageActivity.this,
                                                ConsultationFormEditActivity.class);
                                        intent.putExtra("consult_id", item.getConsult_id());
                                        // Marks the edit screen as started from a chosen existing
                                        // form, with request code 0.
                                        intent.putExtra("example", 1);
                                        startActivityForResult(intent, 0);
                                    }
                                });
                                new XPopup.Builder(mActivity)
                                        .hasShadowBg(true)
                                        .hasNavigationBar(true)
                                        .enableDrag(false)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(consultationFormChangePopup)
                                        .show();
                            }
                        });
                    }

                    @Override
                    public void onNewClick() {
                        consultationFormAddPopup.delayDismissWith(0L, new Runnable() {
                            @Override
                            public void run() {
                                ConsultationFormAddNamePopup consultationFormAddNamePopup = new ConsultationFormAddNamePopup(mActivity, new ConsultationFormAddNamePopup.ConsultationFormAddNameListener() {
                                    @Override
                                    public void onConfirmClick(String str) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", str);
                                        // The name typed in the popup becomes the "title" extra of
                                        // the add screen.
                                        startActivity(ConsultationFormAddActivity.class, bundle);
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
                                        .asCustom(consultationFormAddNamePopup)
                                        .show();
                            }
                        });
                    }
                });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(consultationFormAddPopup)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void show_getConsultList_success(final List<ConsultationFormListBean> consultList) {
        // Count label built from the list size, e.g. three forms give "共3个".
        acfNum.setText("共" + consultList.size() + "个");
        // Clears and refills the same list object instead of replacing it, because the adapter and
        // the click handlers hold this instance.
        mList.clear();
        mList.addAll(consultList);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void show_delConsult_success(String msg) {
        showToast(msg);
        // Reloads so that both the list and the count drop the deleted form.
        mPresenter.getConsultList();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // A loading popup may still be showing when a request fails, so it is dismissed before the
        // base class shows the error.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    /**
     * 接收事件通知
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // Event code 1018 closes the permission hint popup if one exists; other codes are left
            // to the base class.
            case 1018://关闭提示窗口
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
        }
    }

    private void showPopWindows(final View view, String text, final String consult_id){
        // Only one long-press popup is kept open at a time.
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }

        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_consultation_form_list_item_click, null);
        TextView tips = contentView.findViewById(R.id.prompt_tips);

        tips.setText(text);
        tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The small popup closes first, then a confirmation dialog decides whether the
                // captured consult_id is deleted.
                oldPopWindow.dismiss();
                CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "\u662f\u5426\u786e\u5b9a\u522a\u9664\uff1f", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        // On success the presenter calls show_delConsult_success, which shows its
                        // message and reloads the list.
                        mPresenter.delConsult(consult_id);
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
            }
        });
        // Passing true makes the popup focusable, so it takes back presses and touch focus while
        // open.
        oldPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        oldPopWindow.setBackgroundDrawable(new BitmapDrawable());
        oldPopWindow.setFocusable(true);
        oldPopWindow.setOutsideTouchable(true);
        oldPopWindow.setTouchable(true);
        // Replaces the BitmapDrawable set above; a non-null background together with
        // outside-touchable lets taps outside close the popup.
        oldPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //获取需要在其上方显示的控件的位置信息
        contentView.measure(0, 0);
        // measure(0, 0) measures with unspecified bounds, giving the popup's wrap-content size
        // before it is shown, which the centring below needs.
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        int[] location = new int[2];
        // Example: a row at screen x=100, width 200 and a popup 80 wide give x = 100 + 100 - 40 =
        // 160, centred; with the row top at y=500 and popup height 60, y = 440, so the popup sits
        // just above the row.
        view.getLocationOnScreen(location);
        //在控件上方显示
        oldPopWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                (location[0] + view.getWidth() / 2) - popupWidth / 2,
                (location[1]) - popupHeight);

        oldPopWindow.update();
    }

    /**
     * Assigned on each add-button click and read by that popup's own callbacks.
     */
    private ConsultationFormAddPopup consultationFormAddPopup;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

    @Override
    public void show_getConsultQrcode_success(ConsultQrcodeBean data) {
        // The popup reports a share type and the bitmap it rendered; type 0 shares to WEIXIN, 1 to
        // WEIXIN_CIRCLE, and any other value saves the image to the gallery.
        ShareConsultationFormPopup popup = new ShareConsultationFormPopup(mActivity, data, new ShareConsultationFormPopup.ShareConsultationFormListener() {
            @Override
            public void onConfirmClick(int shareType, Bitmap shareBitmap) {
                if (shareType == 0) {
                    //分享给微信好友
                    UMImage image = new UMImage(ConsultationFormManageActivity.this, shareBitmap);
                    // SCALE compresses by resizing the image before sharing.
                    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                    // The thumbnail is built from the same bitmap with the same compression.
                    UMImage thumb = new UMImage(ConsultationFormManageActivity.this, shareBitmap);
                    thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                    image.setThumb(thumb);
                    new ShareAction(ConsultationFormManageActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    // Logs the error's text, cause, message and localized message
                                    // to both LogHelper and logcat, skipping parts that are null;
                                    // failures are not shown to the user.
                                    if (throwable != null) {
                                        LogHelper.write("分享1："+throwable.toString());
                                        Log.e("分享",""+throwable.toString());
                                    }
                                    if (throwable != null && throwable.getCause() != null) {
                                        LogHelper.write("分享2："+throwable.getCause().toString());
                                        Log.e("分享",""+throwable.getCause().toString());
                                    }
                                    if (throwable != null && throwable.getMessage() != null) {
                                        LogHelper.write("分享3："+throwable.getMessage());
                                        Log.e("分享",""+throwable.getMessage());
                                    }
                                    if (throwable != null && throwable.getLocalizedMessage() != null) {
                                        LogHelper.write("分享4："+throwable.getLocalizedMessage());
                                        Log.e("分享",""+throwable.getLocalizedMessage());
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                } else if (shareType == 1) {
                    //分享到朋友圈
                    UMImage image = new UMImage(ConsultationFormManageActivity.this, shareBitmap);
                    // Same image and thumbnail setup as the friend share, but sent to
                    // WEIXIN_CIRCLE.
                    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                    UMImage thumb = new UMImage(ConsultationFormManageActivity.this, shareBitmap);
                    thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                    image.setThumb(thumb);
                    new ShareAction(ConsultationFormManageActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    // Same error logging as the friend share above.
                                    if (throwable != null) {
                                        LogHelper.write("分享1："+throwable.toString());
                                        Log.e("分享",""+throwable.toString());
                                    }
                                    if (throwable != null && throwable.getCause() != null) {
                                        LogHelper.write("分享2："+throwable.getCause().toString());
                                        Log.e("分享",""+throwable.getCause().toString());
                                    }
                                    if (throwable != null && throwable.getMessage() != null) {
                                        LogHelper.write("分享3："+throwable.getMessage());
                                        Log.e("分享",""+throwable.getMessage());
                                    }
                                    if (throwable != null && throwable.getLocalizedMessage() != null) {
                                        LogHelper.write("分享4："+throwable.getLocalizedMessage());
                                        Log.e("分享",""+throwable.getLocalizedMessage());
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                } else {
                    // Any share type other than 0 or 1 saves the bitmap after a delay instead of
                    // sharing it.
                    delayShareGroupSave(shareBitmap);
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
                .asCustom(popup)
                .show();
    }

    public void delayShareGroupSave(final Bitmap bitmap) {
        // A Handler made without a Looper binds to the calling thread's looper; called from the
        // popup callback, the save runs on the main thread 2000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //延时执行的代码
                saveShareGroupImage(bitmap);
            }
        }, 2000);
    }

    private void saveShareGroupImage(Bitmap image) {
        ContentResolver resolver = getContentResolver();
        Uri insertType = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Inserting empty ContentValues creates a new image entry in external storage, and the
        // stream below writes the bitmap into it.
        Uri insertUri = resolver.insert(insertType, new ContentValues());

        // try-with-resources closes the stream whether compression succeeds or throws.
        try (OutputStream outputStream = getContentResolver().openOutputStream(insertUri, "rw")) {
            // JPEG at quality 100; compress returns false when it cannot write, which shows the
            // failure toast.
            if (image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                showToast("保存成功");
            } else {
                showToast("保存失败");
            }
        } catch (FileNotFoundException e) {
            // Open or write errors are only printed; no toast is shown in these cases.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
