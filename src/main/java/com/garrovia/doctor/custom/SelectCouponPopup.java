/*
 * Shows a bottom sheet of user coupons in which at most one can be chosen, starting with the
 * coupon whose id equals the constructor's user_coupon_id. Taps toggle a select flag (0 or 1)
 * stored on the coupon beans themselves, and confirm scans those flags to report the chosen
 * coupon's id, title and price to SelectCouponListener before closing. The close icon dismisses
 * without any callback.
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
import com.garrovia.doctor.ui.adapter.my.SelectCouponAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponPopup extends BottomPopupView implements View.OnClickListener{
    private Context mContext;
    public SelectCouponListener listener;
    private TextView mConfirmBtn;
    private ImageView mCancelBtn;
    RecyclerView recycler;
    private List<UserCouponBean.UserCouponListBean> mList;
    private SelectCouponAdapter mAdapter;
    /**
     * Id of the coupon to preselect, matched against each getId in initView.
     */
    private int user_coupon_id;

    public SelectCouponPopup(@NonNull Context context, List<UserCouponBean.UserCouponListBean> list, int user_coupon_id, SelectCouponListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        // The popup writes select flags into these beans, so the caller's list keeps them after
        // the sheet closes.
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
        // Marks every coupon whose id equals user_coupon_id; it clears no flags, so a bean that
        // already holds 1 stays selected.
        for (int i = 0; i < mList.size(); i++) {
            UserCouponBean.UserCouponListBean bean = mList.get(i);
            if (bean.getId() == user_coupon_id) {
                bean.setSelect(1);
            }
        }
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SelectCouponAdapter(new ArrayList<>());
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
                // Flips the tapped coupon (1 - 0 = 1, 1 - 1 = 0) and zeroes all others, so after
                // any tap at most one is chosen. Example: flags [1,0,0], tapping 0 gives [0,0,0];
                // then tapping 2 gives [0,0,1].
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
                // This local hides the field, so the preselected id is reported only if its row is
                // still chosen; with nothing chosen the listener gets id 0, an empty title and
                // price 0.
                int user_coupon_id = 0;
                String title = "";
                int price = 0;
                // If more than one flag is 1, the last one in the list wins.
                for (int i = 0; i < mList.size(); i++) {
                    UserCouponBean.UserCouponListBean bean = mList.get(i);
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
        // A maxWidth of 0 means unset, so the whole window width is used; any other value is taken
        // as is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Only the screen height limits the sheet.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface SelectCouponListener {
        void onCancelClick();

        void onConfirmClick(int user_coupon_id, String title, int price);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_coupon;
    }
}
