/*
 * Shows the deduction list from a single request, built from the same CouponBean data as the
 * voucher screen but with its own layout and adapter. initEventAndData sets the adapter over mList
 * and then asks the presenter for coupons. show_coupon_success keeps the response in info and
 * replaces every row. The right header button opens a popup with the response's usage text once a
 * response exists. Another button opens MyExpiredCouponActy.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.MyDeductionContract;
import com.garrovia.doctor.core.bean.my.CouponBean;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.my.MyDedutionPresenter;
import com.garrovia.doctor.ui.adapter.my.MyDedutionListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyDeductionActy extends BaseActivity<MyDedutionPresenter> implements MyDeductionContract.View {
    @BindView(R.id.act_ps_recycler)
    RecyclerView recycler;
    /**
     * Latest successful response; null until one arrives. It is the source of the popup's title
     * and content.
     */
    private CouponBean info;
    private MyDedutionListAdapter mAdapter;
    private List<CouponBean.CouponListBean> mList=null;

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acty_deduction;
    }

    @Override
    protected void initEventAndData() {
        initAdapter();
        // Called after initAdapter so that mList is ready when the response is copied into it.
        mPresenter.coupon(0);
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_ps_expired})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // Without a response there is no usage text to show, so the tap does nothing.
                if (info == null) break;
                TextPromptPopup textPromptPopup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                    // Confirm has no extra action here; the popup only displays text.
                    @Override
                    public void onConfirm() {

                    }
                },info.getUse_desc().getTitle(),info.getUse_desc().getContent());
                // Shadow background on, and the popup stays in place when the keyboard opens.
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(textPromptPopup)
                        .show();
                break;
            case R.id.act_ps_expired://过期代金券
                startActivity(MyExpiredCouponActy.class);
                break;
            default:
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new MyDedutionListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // 12 dp transparent dividers space the rows apart.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
        mList=new ArrayList<>();
        // The adapter shares mList, so changes made in show_coupon_success appear after
        // notifyDataSetChanged.
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void show_coupon_success(CouponBean bean) {
        info=bean;
        // Rows are fully replaced on each response; an empty list shows none.
        mList.clear();
        mList.addAll(bean.getList());  //添加数据
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses the loading popup, if one exists, before the base class reports the error.
        if (loadingPopup != null) loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }
}
