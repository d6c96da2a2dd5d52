/*
 * Shows expired coupons as one list without paging. initEventAndData points the adapter at the
 * shared mList and asks the presenter for coupons once. show_coupon_success keeps the whole
 * response in info and replaces the contents of mList. The right toolbar button opens a popup with
 * the usage title and content from that stored response, and the left button closes the screen.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.MyCouponContract;
import com.garrovia.doctor.core.bean.my.CouponBean;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.my.MyCouponPresenter;
import com.garrovia.doctor.ui.adapter.my.MyExpiredCouponListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyExpiredCouponActy extends BaseActivity<MyCouponPresenter> implements MyCouponContract.View {

    private MyExpiredCouponListAdapter mAdapter;
    @BindView(R.id.act_ps_recycler)
    RecyclerView recycler;
    /**
     * Last successful response; it is null until one arrives and supplies the text for the usage
     * popup.
     */
    private CouponBean info;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_expired_coupon;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    private List<CouponBean.CouponListBean> mList = null;

    @Override
    protected void initEventAndData() {
        initAdapter();
        mPresenter.coupon(1);
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // The response and its usage description may each be null, and either case ends
                // the click without a popup.
                if (null == info || null == info.getUse_desc())
                    return;
                TextPromptPopup popup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {

                    // Confirming the popup needs no further action on this screen.
                    @Override
                    public void onConfirm() {
                    }
                }, info.getUse_desc().getTitle(), info.getUse_desc().getContent());
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(popup).show();
                break;
        }

    }

    private void initAdapter() {

        mAdapter = new MyExpiredCouponListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());
        mList = new ArrayList<>();
        // Replaces the adapter's initial empty list with mList, so later changes to mList appear
        // after notifyDataSetChanged.
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void show_coupon_success(CouponBean bean) {

        info = bean;
        // Each response replaces the list instead of appending, because this screen sends its
        // request only once, with no paging.
        mList.clear();
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses the inherited loading popup, if one exists, before the base class reports the
        // error; there is no refresh state to reset here.
        if (loadingPopup != null)
            loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }
}
