/*
 * Shows one purchased consultation that the caller passes as the serializable "item" extra:
 * patient name, whether it has been rated, the amount with a 元 suffix, the creation time text and
 * the order number. No request is made. The extra is read once in initEventAndData, and the back
 * area closes the screen.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.MyConsultDetailContract;
import com.garrovia.doctor.core.bean.my.ConsultBuyBean;
import com.garrovia.doctor.presenter.my.MyConsultDetailPresenter;

public class MyConsultDetailActy extends BaseActivity<MyConsultDetailPresenter> implements MyConsultDetailContract.View {

    @BindView(R.id.user_name)
    TextView mName;          // 用户名
    @BindView(R.id.user_type)
    TextView mType;          // 类型 已评价 未评价
    @BindView(R.id.user_money)
    TextView mMoney;          // 咨询费用
    @BindView(R.id.user_time)
    TextView mTime;          // 付款时间
    @BindView(R.id.user_order_no)
    TextView mOrderNo;          // 订单号

    private ConsultBuyBean.ConsultListBuyBean info;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_my_consult_detail;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // The caller must supply this extra, because the lines below read it without a check.
        info = (ConsultBuyBean.ConsultListBuyBean) getIntent().getSerializableExtra("item");
        mName.setText(info.getPatient_name());

        // Only is_evaluate equal to 1 reads as rated (已评价); 0 or any other value shows as not
        // rated.
        if (info.getIs_evaluate() == 1) {
            mType.setText("已评价");
        } else {
            mType.setText("未评价");
        }
        // The amount is shown as given, followed by 元; for example, an amount of 50 shows as 50元.
        mMoney.setText(info.getOrder_amount() + "元");
        mTime.setText(info.getCreate_time_text());
        mOrderNo.setText(info.getOrder_no());
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes the loading popup immediately, before the base handling runs.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }
}
