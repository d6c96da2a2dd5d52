/*
 * Shows a bottom sheet of deduction items, typed as user coupons, where at most one can be picked;
 * the item whose id equals user_coupon_id starts picked. Each tap rewrites the select flags (0 or
 * 1) on the beans, and confirm reads them back to pass the picked item's id, title and price to
 * SelectDeductionListener, then closes. The close icon just dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.UserCouponBean;
import com.garrovia.doctor.ui.adapter.my.SelectDeductionAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectDeductionPopup extends BottomPopupView implements View.OnClickListener{
    private Context mContext;
    public SelectDeductionListener listener;
    private TextView mConfirmBtn;
    private ImageView mCancelBtn;
    RecyclerView recycler;
    private List<UserCouponBean.UserCouponListBean> mList;
    private SelectDeductionAdapter mAdapter;
    /**
     * Preselection id, compared with each item's getId when the view is built.
     */
    private int user_coupon_id;

    public SelectDeductionPopup(@NonNull Context context, List<UserCouponBean.UserCouponListBean> list, int user_coupon_id, SelectDeductionListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        // Kept as the same list object, so flag changes made here are visible to whoever passed it
        // in.
        mList = list;
        this.user_coupon_id = user_coupon_id;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.sp_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.sp_close);
        mCancelBtn.setOnClickListener(this);
        recycler = findViewById(R.id.recycler);
        // Sets the flag on each item whose id matches and leaves the rest untouched, so flags
        // already at 1 survive.
        for (int i = 0; i < mList.size(); i++) {
            UserCouponBean.UserCouponListBean bean = mList.get(i);
            if (bean.getId() == user_coupon_id) {
                bean.setSelect(1);
            }
        }
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SelectDeductionAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(15))
                .colorResId(R.color.transparent)
                .build());

        mAdapter.addChildClickViewIds(R.id.adpter_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Inverts the tapped item's flag and zeroes every other one, keeping at most one
                // picked; tapping the picked item unpicks it. Example: [0,1,0], tapping 1 gives
                // [0,0,0]; then tapping 0 gives [1,0,0].
                for (int i = 0; i < mList.size(); i++) {
                    UserCouponBean.UserCouponListBean bean = mList.get(i);
                    if (i == position) {
                        bean.setSelect(1-bean.getSelect());
                    } else {
                        bean.setSelect(0);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setNewInstance(mList);
    }

    public void refresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sp_close:
                dismiss();
                break;
            case R.id.sp_confirm:
                // These are the values reported when nothing is picked: id 0, an empty title and
                // price 0. The local shadows the field, so the starting id counts only while its
                // row stays picked.
                int user_coupon_id = 0;
                String title = "";
                int price = 0;
                for (int i = 0; i < mList.size(); i++) {
                    UserCouponBean.UserCouponListBean bean = mList.get(i);
                    // Later matches overwrite earlier ones, so the last picked item in list order
                    // is reported.
                    if (bean.getSelect() == 1) {
                        user_coupon_id = bean.getId();
                        title = bean.getTitle();
                        price = bean.getPrice();
                    }
                }
                listener.onConfirmClick(user_coupon_id, title, price);
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // Falls back to the full window width when maxWidth is 0; the 1f factor leaves the width
        // unchanged, for example 720 stays 720.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // No height cap beyond the screen.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface SelectDeductionListener {
        void onCancelClick();

        void onConfirmClick(int user_coupon_id, String title, int price);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_deduction;
    }
}
