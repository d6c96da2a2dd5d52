/*
 * Lets the user pick a medical organization in a city from a paged server list, or add one by
 * name, and returns the choice to the caller as an activity result. City id, province and city
 * come from intent extras. They are sent with the search text and page number on every presenter
 * request through HttpData. The page counter and has-more flag are shared by pull-to-refresh,
 * load-more and the search button, and each response either replaces or extends one list that the
 * adapter displays. When that list comes back empty, or a request fails, a prompt offers to add
 * the typed text as a new organization.
 */
package com.garrovia.doctor.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.login.LoginOrganizationContract;
import com.garrovia.doctor.core.bean.login.HospitalBean;
import com.garrovia.doctor.presenter.login.LoginOrganizationPresenter;
import com.garrovia.doctor.ui.adapter.login.LoginOrganizationAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LoginOrganizationActy extends BaseActivity<LoginOrganizationPresenter> implements LoginOrganizationContract.View {

    @BindView(R.id.acty_search_txt)
    EditText searchTxt;
    @BindView(R.id.input_organization_layout)
    LinearLayout inputLayout;
    @BindView(R.id.input_organization_name)
    TextView inputTxt;
    @BindView(R.id.input_organization_prompt)
    TextView inputPrompt;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Once initAdaper ends, mList is the adapter's backing list. Changes to it plus
     * notifyDataSetChanged update the screen, and click positions index straight into it.
     */
    private LoginOrganizationAdapter mAdapter;
    private List<HospitalBean.HospitalListBean> mList;
    /**
     * page starts at 1. Refresh and search reset it to 1, and load-more adds one. isHas_more is
     * taken from each response; once it is false, HttpData skips requests until a reset sets it
     * true again.
     */
    private int page = 1;
    private boolean isHas_more = true;
    /**
     * Trimmed search text from the last empty or failed result. Tapping the add prompt returns it
     * as a new organization with id 0.
     */
    private String input_name;
    private int city_id;
    private String mProvince,mCity;

    @Override
    protected void initEventAndData() {

        initAdaper();
        // Missing extras give city id 0 and null province and city, which are passed to the
        // presenter unchanged.
        city_id = getIntent().getIntExtra("city_id", 0);
        mProvince = getIntent().getStringExtra("mProvince");
        mCity = getIntent().getStringExtra("mCity");
        // The first load uses an empty search term with page 1.
        HttpData("");

    }

    private void initAdaper() {
        mList = new ArrayList<>();

        // The adapter starts with its own empty list, and setNewInstance at the end of this method
        // switches it to mList.
        mAdapter = new LoginOrganizationAdapter(new ArrayList<HospitalBean.HospitalListBean>());
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());

        mAdapter.addChildClickViewIds(R.id.adapter_organization_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is read from mList, the same list the adapter shows. The result
                // carries the server id and name under the same keys as the add-by-name path.
                HospitalBean.HospitalListBean bean = mList.get(position);
                Intent intent = new Intent();
                intent.putExtra("hospital_id", bean.getId());
                intent.putExtra("hospital_name", bean.getName());
                setResult(Constants.RESULT_SELECT_ORGANIZATION, intent);
                finish();

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isHas_more = true;
                page = 1;
                // An empty field sends an empty term. Otherwise the text is trimmed, so " Ward "
                // is sent as "Ward".
                if (searchTxt.getText().length() == 0) {
                    HttpData("");
                } else {
                    HttpData(searchTxt.getText().toString().trim());
                }


            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. With page at 2, a pull-up requests page
                // 3 for the current search text.
                page = page + 1;
                if (searchTxt.getText().length() == 0) {
                    HttpData("");
                } else {
                    HttpData(searchTxt.getText().toString().trim());
                }

            }
        });
        mAdapter.setNewInstance(mList);
    }

    private void HttpData(String str) {
        // Both branches that send no request end the refresh and load-more indicators, so this
        // call leaves neither one spinning.
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                mPresenter.getHospitalList(city_id, str,mProvince,mCity,page);
            } else {
                showNoNetworkToast();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.input_organization_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // The search action resets paging the same way as pull-to-refresh, then requests
                // page 1 for the current text.
                isHas_more = true;
                page = 1;
                if (searchTxt.getText().length() == 0) {
                    HttpData("");
                } else {
                    HttpData(searchTxt.getText().toString().trim());
                }
                break;
            case R.id.input_organization_name:
                // Nothing happens until an empty or failed search has stored input_name.
                if (!TextUtils.isEmpty(input_name)) {
                    Intent intent = new Intent();
                    intent.putExtra("hospital_id", 0);
                    intent.putExtra("hospital_name", input_name);
                    setResult(Constants.RESULT_SELECT_ORGANIZATION, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void show_getHospitalList_success(HospitalBean bean) {
        // Page 1 replaces the list and ends refresh, while later pages append and end load-more.
        // For example, 10 items on page 1 plus 10 on page 2 leave 20 rows.
        isHas_more = bean.isHas_more();
        if (page == 1) {
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {

            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }

        // An empty result shows the input area. With no search text, only the prompt is shown.
        // With text, a two-colour "添加 <text>" line appears and input_name is set to that trimmed
        // text.
        if (mList == null || mList.size() == 0) {
            inputLayout.setVisibility(View.VISIBLE);
            if (searchTxt.getText().length() == 0) {
                inputTxt.setVisibility(View.GONE);
                inputPrompt.setVisibility(View.VISIBLE);
            } else {
                inputTxt.setVisibility(View.VISIBLE);
                inputPrompt.setVisibility(View.GONE);
                SDSpannableStringBuilder ssb = new SDSpannableStringBuilder();
                String string = "添加  ";
                // The first span is the fixed label in #555555; the second is the typed term in
                // #A32125.
                ssb.appendSpan(CommonUtils.resultColorSpan("添加  ", Color.parseColor("#555555")), string);
                String string2 = searchTxt.getText().toString().trim();
                ssb.appendSpan(CommonUtils.resultColorSpan(string2, Color.parseColor("#A32125")), string2);
                input_name = searchTxt.getText().toString().trim();
                inputTxt.setText(ssb);
            }

        } else {
            inputLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public void showErrorMsg(String errorMsg) {

        // Any error shows the input area even if earlier pages already filled the list. Page and
        // list are left as they were.
        showToast(errorMsg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        inputLayout.setVisibility(View.VISIBLE);
        if (searchTxt.getText().length() == 0) {
            inputTxt.setVisibility(View.GONE);
            inputPrompt.setVisibility(View.VISIBLE);
        } else {
            inputTxt.setVisibility(View.VISIBLE);
            inputPrompt.setVisibility(View.GONE);
            SDSpannableStringBuilder ssb = new SDSpannableStringBuilder();
            String string = "添加  ";
            ssb.appendSpan(CommonUtils.resultColorSpan("添加  ", Color.parseColor("#555555")), string);
            String string2 = searchTxt.getText().toString().trim();
            ssb.appendSpan(CommonUtils.resultColorSpan(string2, Color.parseColor("#A32125")), string2);
            input_name = searchTxt.getText().toString().trim();
            inputTxt.setText(ssb);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acty_login_organization;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        event.getCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
