/*
 * Fragment that shows one month's income log: totals at the top and a list of entries below, or an
 * empty-state panel. newInstance stores the month and type in the arguments. initEventAndData then
 * reads the doctor and assistant ids from ACache, reads the arguments, builds the list, and asks
 * the presenter for either the assistant or the plain month log. The presenter reports back
 * through show_accountMonthLog_success or showErrorMsg.
 */
package com.garrovia.doctor.ui.fragment.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.my.MyIncomeMonthDetailListContract;
import com.garrovia.doctor.core.bean.my.AccountMonthLogBean;
import com.garrovia.doctor.presenter.my.MyIncomeMonthDetailListPresenter;
import com.garrovia.doctor.ui.adapter.my.MyIncomeMonthDetailListAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeMonthDetailListFragment extends BaseFragment<MyIncomeMonthDetailListPresenter> implements MyIncomeMonthDetailListContract.View {
    /**
     * Both values come from the fragment arguments in initEventAndData and are passed unchanged to
     * whichever presenter call runs.
     */
    private String createYM;
    private int type;

    @BindView(R.id.frag_my_income_info)
    LinearLayout info;
    @BindView(R.id.frag_my_income_money)
    TextView money;
    @BindView(R.id.frag_my_income_money1)
    TextView money1;
    @BindView(R.id.frag_my_income_money2)
    TextView money2;
    @BindView(R.id.frag_my_income_none)
    RelativeLayout none;
    @BindView(R.id.frag_my_income_recycler)
    RecyclerView recycler;

    private MyIncomeMonthDetailListAdapter mAdapter;
    /**
     * Backing list for the adapter. It is created in initAdaper and refilled in place on each
     * successful load.
     */
    private List<AccountMonthLogBean.AccountMonthLogItemBean> mList = null;
    /**
     * The doctor ids keep their defaults (0, 0 and an empty string) when the cache has no entry
     * for them.
     */
    private int assistant_doctor_id; //助理医生ID
    private int doctor_id; //医生ID
    private String doctor_uid = "";

    /**
     * Arguments go into a Bundle, not into fields, so they survive fragment re-creation and are
     * read back in initEventAndData.
     */
    public static MyIncomeMonthDetailListFragment newInstance(String createYM, int type) {
        MyIncomeMonthDetailListFragment fragment = new MyIncomeMonthDetailListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("createYM", createYM);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_income_month_detail_list;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id) != null) { //助理医生ID
            assistant_doctor_id = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
        }
        if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id) != null) { //医生ID
            // The doctor id is cached as a string and parsed here, so a non-numeric cached value
            // makes Integer.parseInt throw NumberFormatException.
            doctor_id = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id));
        }
        if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_uid) != null) { //医生唯一标识
            doctor_uid = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_uid);
        }
        if (getArguments() != null) {
            // A missing "type" argument defaults to 0.
            type = getArguments().getInt("type", 0);
            createYM = getArguments().getString("createYM");
        }
        initAdaper();
        // The assistant request is used only when the cached flag is present and equals 1. A
        // missing flag or any other value falls back to the plain accountMonthLog request, without
        // the ids.
        if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) != null) { //是否助理医生，1为是
            if ((int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) == 1) {
                mPresenter.assistant_accountMonthLog(createYM, type, assistant_doctor_id, doctor_id, doctor_uid);
            } else {
                mPresenter.accountMonthLog(createYM, type);
            }
        } else {
            mPresenter.accountMonthLog(createYM, type);
        }
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // The adapter starts with a throwaway empty list and then receives mList through
        // setNewInstance. show_accountMonthLog_success refills mList in place and calls
        // notifyDataSetChanged, so mList is the list that callback updates.
        mAdapter = new MyIncomeMonthDetailListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void show_accountMonthLog_success(AccountMonthLogBean bean) {
        // A null or empty list shows the empty-state panel and hides the totals. In that case
        // neither the totals nor mList are touched.
        if (bean.getList() != null && bean.getList().size() > 0) {
            none.setVisibility(View.GONE);
            info.setVisibility(View.VISIBLE);
            money.setText(bean.getTotal_money());
            money1.setText(bean.getIncome_money());
            money2.setText(bean.getRefund_money());
            // The list is cleared before adding, so a repeated load replaces the rows instead of
            // appending to them.
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
        } else {
            none.setVisibility(View.VISIBLE);
            info.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The loading popup is dismissed before the base error handling runs, so it does not stay
        // on screen after a failed request.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the event bus, pairing the register call in initEventAndData.
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
