/*
 * Lets the user adjust per-row dose conversion rates and choose how doses are entered, then saves
 * both through the presenter. After setup, the getDoseRateInfo result fills rateList, which the
 * adapter shares, and sets dose_input_method and dose_input_auto_type along with the matching
 * panel highlights, icons and radio images. The minus and plus buttons on each row move that row's
 * value in 0.1 steps within its min and max. Clicks on the two panels and the two radio rows
 * update the two mode fields and their visuals. Saving sends rateList as JSON with both modes, and
 * on success returns dose_input_method to the caller and closes.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ServiceSetConvertContract;
import com.garrovia.doctor.core.bean.home.DoseRateInfoBean;
import com.garrovia.doctor.presenter.home.ServiceSetConvertPresenter;
import com.garrovia.doctor.ui.adapter.home.ServiceSetConvertAdapter;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ServiceSetConvertActivity extends BaseActivity<ServiceSetConvertPresenter> implements ServiceSetConvertContract.View {
    @BindView(R.id.pssc_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.pssc_bg)
    LinearLayout mBg1;
    @BindView(R.id.pssc_bg2)
    LinearLayout mBg2;
    @BindView(R.id.pssc_icon)
    ImageView mIcon1;
    @BindView(R.id.pssc_icon2)
    ImageView mIcon2;
    @BindView(R.id.pssc_select)
    ImageView mSelect1;
    @BindView(R.id.pssc_select2)
    ImageView mSelect2;
    @BindView(R.id.pssc_explain)
    TextView mExplain1;
    @BindView(R.id.pssc_explain2)
    TextView mExplain2;
    @BindView(R.id.pssc_rule_txt)
    TextView mRuleTxt;

    private ServiceSetConvertAdapter mAdapter;
    /**
     * Same list object the adapter displays via setNewInstance, so both the button edits and each
     * refill act on what is on screen.
     */
    private List<DoseRateInfoBean.RateListBean> rateList;
    /**
     * Link for the question mark entry, taken from the last fetch; when it is empty the click does
     * nothing.
     */
    private String url;
    /**
     * Link behind the rule text, also from the last fetch; its presence also changes how the rule
     * text is styled.
     */
    private String url_2;

    /**
     * 0 when the first panel is chosen and 1 for the second, as the click and fetch handlers set
     * it; it is sent on save and returned to the caller.
     */
    private int dose_input_method;
    private int dose_input_auto_type;//自动比对方式选择。0智能自动比对。1手动选择比对

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        initAdapter();
        mPresenter.getDoseRateInfo();
    }

    private void initAdapter() {
        rateList = new ArrayList<>();
        mAdapter = new ServiceSetConvertAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        // Adds the spacing only when none exists yet, so running setup again on the same
        // RecyclerView does not stack gaps.
        if (mRecycler.getItemDecorationCount() == 0) {
            mRecycler.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(this)
                            .size(DensityUtil.dp2px(20.0F))
                            .colorResId(R.color.transparent)
                            .build());
        }
        mAdapter.addChildClickViewIds(R.id.adapter_ssc_reduce, R.id.adapter_ssc_add);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes rateList directly, which works because the adapter shows
                // this same list in the same order.
                DoseRateInfoBean.RateListBean item = rateList.get(position);

                switch (view.getId()) {
                    case R.id.adapter_ssc_reduce:
                        double tempff = item.getVal();
                        tempff -= 0.1;
                        // Rounds to one decimal through float and "0.0" formatting so drift like
                        // 0.8999999 becomes 0.9; e.g. with val 1.0 the result is 0.9, while with
                        // val 0.5 and min 0.5 the result 0.4 is rejected and the value stays 0.5.
                        float mValue = Float.parseFloat(new DecimalFormat("0.0").format((float) tempff));
                        if (mValue >= item.getMin()) {
                            item.setVal(mValue);
                        }
                        break;
                    case R.id.adapter_ssc_add:
                        double tempffff = item.getVal();
                        tempffff += 0.1;
                        float mValue_ = Float.parseFloat(new DecimalFormat("0.0").format((float) tempffff));
                        // Mirrors the minus case: with max 3.0, a value of 2.9 becomes 3.0, but
                        // 3.0 would become 3.1 and is left as it is.
                        if (mValue_ <= item.getMax()) {
                            item.setVal(mValue_);
                        }
                        break;
                }
                // Redraws every row after either button, including the case where a limit blocked
                // the change.
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setNewInstance(rateList);
    }

    @OnClick({R.id.acty_left_llayout, R.id.pssc_rule_txt, R.id.acty_right_llayout, R.id.pssc_select_bg, R.id.pssc_select_bg2, R.id.pssc_bg, R.id.pssc_bg2, R.id.pssc_qa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.pssc_qa:
                // Opens the page only when the last fetch supplied a link; the title extra is
                // passed empty.
                if (!TextUtils.isEmpty(url)) {
                    Intent web = new Intent(this, WebViewDataActivity.class);
                    web.putExtra("url", url);
                    web.putExtra("name", "");
                    startActivity(web);
                }

                break;
            case R.id.pssc_rule_txt:
                if (!TextUtils.isEmpty(url_2)) {
                    Intent web = new Intent(this, WebViewDataActivity.class);
                    web.putExtra("url", url_2);
                    web.putExtra("name", "");
                    startActivity(web);
                }
                break;
            case R.id.acty_right_llayout:
                // The JSON includes local plus and minus edits that the server has not seen yet,
                // as well as the current two mode fields.
                String dose_ate_list = new Gson().toJson(rateList);
                mPresenter.setDoseRateInfo(dose_input_method, dose_ate_list, dose_input_auto_type);
                break;
            case R.id.pssc_select_bg:
                //选中自动比对
                dose_input_auto_type = 0;
                mSelect1.setImageResource(R.mipmap.single_select);
                mSelect2.setImageResource(R.mipmap.single_normal);
                dose_input_method = 0;
                mBg1.setBackgroundResource(R.drawable.bg_shape_a32125);
                mBg2.setBackgroundResource(R.drawable.bg_shape_gray_25);
                mIcon1.setVisibility(View.VISIBLE);
                mIcon2.setVisibility(View.GONE);
                break;
            case R.id.pssc_select_bg2:
                dose_input_auto_type = 1;
                mSelect1.setImageResource(R.mipmap.single_normal);
                mSelect2.setImageResource(R.mipmap.single_select);
                dose_input_method = 0;
                mBg1.setBackgroundResource(R.drawable.bg_shape_a32125);
                mBg2.setBackgroundResource(R.drawable.bg_shape_gray_25);
                mIcon1.setVisibility(View.VISIBLE);
                mIcon2.setVisibility(View.GONE);
                break;
            case R.id.pssc_bg:
                //选择以统一标药为准
                dose_input_method = 0;
                mBg1.setBackgroundResource(R.drawable.bg_shape_a32125);
                mBg2.setBackgroundResource(R.drawable.bg_shape_gray_25);
                // Restores the radio images from the remembered dose_input_auto_type, so going
                // back to the first panel shows the earlier choice.
                if (dose_input_auto_type == 0) {
                    mSelect1.setImageResource(R.mipmap.single_select);
                    mSelect2.setImageResource(R.mipmap.single_normal);
                } else {
                    mSelect1.setImageResource(R.mipmap.single_normal);
                    mSelect2.setImageResource(R.mipmap.single_select);
                }
                mIcon1.setVisibility(View.VISIBLE);
                mIcon2.setVisibility(View.GONE);
                break;
            case R.id.pssc_bg2:
                //选择以手动输入为准
                dose_input_method = 1;
                mBg1.setBackgroundResource(R.drawable.bg_shape_gray_25);
                mBg2.setBackgroundResource(R.drawable.bg_shape_a32125);
                mIcon1.setVisibility(View.GONE);
                mIcon2.setVisibility(View.VISIBLE);
                mSelect1.setImageResource(R.mipmap.single_normal);
                mSelect2.setImageResource(R.mipmap.single_normal);
                break;

            default:
                break;
        }
    }

    @Override
    public void show_getDoseRateInfo_success(DoseRateInfoBean bean) {
        // Refilled in place so the adapter's reference to rateList stays valid.
        rateList.clear();
        rateList.addAll(bean.getRate_list());
        mAdapter.notifyDataSetChanged();

        dose_input_method = bean.getDose_input_method();
        // Any value other than 0 is treated as manual input.
        if (dose_input_method == 0) {
            //以统一标药为准
            mBg1.setBackgroundResource(R.drawable.bg_shape_a32125);
            mBg2.setBackgroundResource(R.drawable.bg_shape_gray_25);
            mIcon1.setVisibility(View.VISIBLE);
            mIcon2.setVisibility(View.GONE);
        } else {
            //手动输入为准
            mBg1.setBackgroundResource(R.drawable.bg_shape_gray_25);
            mBg2.setBackgroundResource(R.drawable.bg_shape_a32125);
            mIcon1.setVisibility(View.GONE);
            mIcon2.setVisibility(View.VISIBLE);
        }


        dose_input_auto_type = bean.getDose_input_auto_type();
        // The radio images depend on both fields: only when the method is 0 does
        // dose_input_auto_type choose which one is selected.
        if (dose_input_method == 0) {
            //以统一标药为准
            if (dose_input_auto_type == 0) {
                //智能自动对标
                mSelect1.setImageResource(R.mipmap.single_select);
                mSelect2.setImageResource(R.mipmap.single_normal);
            } else {
                //手动录入
                mSelect1.setImageResource(R.mipmap.single_normal);
                mSelect2.setImageResource(R.mipmap.single_select);
            }
        } else {
            //手动输入为准
            mSelect1.setImageResource(R.mipmap.single_normal);
            mSelect2.setImageResource(R.mipmap.single_normal);
        }

        url = bean.getUrl();
        mExplain1.setText(bean.getNote_1());
        mExplain2.setText(bean.getNote_2());

        url_2 = bean.getUrl_2();
        Log.e("url_2", String.valueOf(url_2));
        // Without a link the rule is plain text; with one, the same sentence is built from three
        // colored spans, and the guide title gets the highlight color.
        if (TextUtils.isEmpty(url_2)) {
            mRuleTxt.setText("系统将根据《中药配方颗粒国标省标产品临床使用指引》对您输入的新(国省)标药材的剂量进行自动换算，药价以换算后的剂量为准。换算示例如下：");
        } else {
            SDSpannableStringBuilder ssb = new SDSpannableStringBuilder();
            ssb.appendSpan(CommonUtils.resultColorSpan("系统将根据", Color.parseColor("#B3333333")), "系统将根据");
            ssb.appendSpan(CommonUtils.resultColorSpan("《中药配方颗粒国标省标产品临床使用指引》", Color.parseColor("#A32125")), "《中药配方颗粒国标省标产品临床使用指引》");
            ssb.appendSpan(CommonUtils.resultColorSpan("对您输入的新(国省)标药材的剂量进行自动换算，药价以换算后的剂量为准。换算示例如下：", Color.parseColor("#B3333333")), "对您输入的新(国省)标药材的剂量进行自动换算，药价以换算后的剂量为准。换算示例如下：");
            mRuleTxt.setText(ssb);
        }

    }


    @Override
    public void show_setDoseRateInfo_success(String msg) {
        //设置成功
        showToast(msg);
        Intent intent = new Intent();
        // Only the input method goes back to the caller; the rates and dose_input_auto_type are
        // not included in the result.
        intent.putExtra("dose_input_method", dose_input_method);
        setResult(Constants.RESULT_CONVERT_SET, intent);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_service_set_convert;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus after the base teardown, pairing with the register call
        // in initEventAndData.
        EventBusUtils.unregister(this);
    }

}
