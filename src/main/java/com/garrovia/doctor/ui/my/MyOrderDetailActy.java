/*
 * Shows the details of one prescription order. initEventAndData reads the order id from the intent
 * and asks the presenter for that order. The presenter answers through
 * show_getOrderDetails_success, which fills the bound text views, or through showErrorMsg. Patient
 * sex, age unit and drug category arrive as integer codes and are turned into fixed Chinese labels
 * here.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.MyOrderDetailContract;
import com.garrovia.doctor.core.bean.home.PrescriptionOrderBean;
import com.garrovia.doctor.presenter.my.MyOrderDetailPresenter;

public class MyOrderDetailActy extends BaseActivity<MyOrderDetailPresenter> implements MyOrderDetailContract.View{

    @BindView(R.id.user_name)
    TextView mName;
    @BindView(R.id.user_money)
    TextView mMoney;
    @BindView(R.id.user_type)
    TextView mType;
    @BindView(R.id.user_treat_money)
    TextView mTreatMoney;  //诊疗费
    @BindView(R.id.user_consult_money)
    TextView mConsultMoney;  //会诊费
    @BindView(R.id.user_order_type)
    TextView mOrderType; //处方类型
    @BindView(R.id.user_create_time)
    TextView mCreateTime; //开方时间
    @BindView(R.id.user_pay_time)
    TextView mPayTime;  //支付时间
    @BindView(R.id.user_order_no)
    TextView mOrderNo;  //订单编号

    /**
     * Id of the order on screen; it is 0 when the launching intent carried no "order_id" extra.
     */
    private int order_id;
    @Override
    protected int getLayoutId(){
        return R.layout.acty_my_order_detail;
    }

    @Override
    protected View initToolbar(){
        return null;
    }

    @Override
    protected void initEventAndData() {
        order_id = getIntent().getIntExtra("order_id",0);
        // The request is sent with whatever id was read, including the default 0.
        mPresenter.getOrderDetails(order_id);
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.acty_left_llayout) {
            finish();
        }
    }

    @Override
    public void show_getOrderDetails_success(PrescriptionOrderBean bean) {
        // Only code 1 gives 男 or 个月; every other value falls to 女 or 岁. For example, name A, sex
        // 1, age 6 and unit 1 give "A   男   6个月".
        String sex,age;
        if(bean.getSex()==1)
            sex="男";
        else
            sex="女";
        if(bean.getAge_unit()==1)
            age="个月";
        else
            age="岁";
        mName.setText(bean.getName()+"   "+sex+"   "+bean.getAge()+age);
        // Each fee is joined to 元 exactly as the bean returns it, with no rounding or formatting
        // here.
        mMoney.setText(bean.getPay_fee()+"元");
        mType.setText("药费、诊金");
        mTreatMoney.setText(bean.getService_fee()+"元");
        mConsultMoney.setText(bean.getConsultation_fee()+"元");
        // Maps drug_classify_id to its category label. An id that matches no branch leaves
        // mOrderType with whatever text it already had.
        if(bean.getDrug_classify_id()==1)
            mOrderType.setText("颗粒剂");
        else if(bean.getDrug_classify_id()==2)
            mOrderType.setText("饮片");
        else if(bean.getDrug_classify_id()==3)
            mOrderType.setText("膏方");
        else if(bean.getDrug_classify_id()==4)
            mOrderType.setText("粉剂");
        else if(bean.getDrug_classify_id()==5)
            mOrderType.setText("浓缩丸");
        else if(bean.getDrug_classify_id()==6)
            mOrderType.setText("水丸");
        else if(bean.getDrug_classify_id()==7)
            mOrderType.setText("水蜜丸");
        else if(bean.getDrug_classify_id()==8)
            mOrderType.setText("蜜丸");
        else if(bean.getDrug_classify_id()==10)
            mOrderType.setText("颗粒剂膏方");
        else if(bean.getDrug_classify_id()==11)
            mOrderType.setText("合煎颗粒");
        else if(bean.getDrug_classify_id()==12)
            mOrderType.setText("浓缩汤剂");
        else if(bean.getDrug_classify_id()==13)
            mOrderType.setText("膏方棒棒糖");

        mCreateTime.setText(bean.getCreate_time_text());
        mPayTime.setText(bean.getPay_time_text());
        mOrderNo.setText(bean.getOrder_no());
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes the loading popup inherited from BaseActivity, if there is one, before the base
        // class shows the message.
        if(loadingPopup!=null)
            loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }
}
