/*
 * A bottom sheet that shows an amount to pay, formatted to two decimals, above a list of payment
 * options. Tapping an option's clickable area stores its index both in the adapter, which shows
 * the selection, and in pos, which starts at -1 for no choice. Confirm hands the chosen option's
 * pay type, or an empty string, to the listener and leaves the popup open. Close only dismisses.
 * The caller's list is both shown by the adapter and read on confirm, so row indices match list
 * indices.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DoctorPayBean;
import com.garrovia.doctor.ui.adapter.home.SelectPayAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SelectPayPopup extends BottomPopupView implements View.OnClickListener {
    /**
     * Only onConfirmClick is called from this class; the close button dismisses without notifying
     * the listener.
     */
    public SelectPayListener listener;
    private Context mContext;

    private TextView mConfirmBtn;
    private ImageView mCancelBtn;
    private TextView mMoney;
    private float money;
    RecyclerView recycler;
    /**
     * Index into mList of the chosen option, or -1 when nothing is chosen; written by initAdapter
     * and the row click listener, read by onClick.
     */
    private int pos;

    private SelectPayAdapter mAdapter;

    /**
     * The same list is given to the adapter and indexed on confirm, so it must not be reordered
     * while the popup is shown.
     */
    private List<DoctorPayBean.PaymentListBean> mList;

    public SelectPayPopup(Context context, float money, List<DoctorPayBean.PaymentListBean> list, SelectPayListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.mList = list;
        this.money = money;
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
        mMoney = findViewById(R.id.act_dp_moneytotal);
        // Amounts below 0.001, negatives included, skip formatting and show "0.00"; otherwise
        // 12.5f is padded to "12.50".
        if (money < 0.001f) {
            mMoney.setText("0.00");
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            mMoney.setText(decimalFormat.format(money) + "");
        }

        recycler = findViewById(R.id.recycler);

        // Must run after recycler is looked up, since initAdapter configures it directly.
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SelectPayAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        // A 15dp transparent divider acts only as spacing between option rows.
        int pad = DensityUtil.dp2px(15);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(pad).colorResId(R.color.transparent).build());
        // Only taps on the sp_adpter_click child reach the listener below; taps elsewhere in a row
        // change nothing.
        mAdapter.addChildClickViewIds(R.id.sp_adpter_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setPosition(position);
                pos = position;
            }
        });
        // The data is set before the position is reset, so no option starts highlighted.
        mAdapter.setNewInstance(mList);
        mAdapter.setPosition(-1);
        pos = -1;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sp_close:
                SelectPayPopup.this.dismiss();
                break;
            case R.id.sp_confirm:
                // With no option chosen, the listener gets "" and must handle the empty pay type
                // itself.
                if(pos == -1) {
                    listener.onConfirmClick("");
                } else {
                    listener.onConfirmClick(mList.get(pos).getPay_type());
                }
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the sheet takes the full window width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_pay;
    }

    //弹窗状态转变监听器
    public interface SelectPayListener {
        /**
         * Receives the selected option's pay type, or "" when none was picked.
         */
        void onConfirmClick(String str);

        void onCancelClick();
    }
}
