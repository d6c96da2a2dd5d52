/*
 * Shows a list of pre-filled questions for a prescription. The JSON in the pre_filled_issue intent
 * extra is parsed with Gson; its items go into mList and its title is shown after a coloured
 * asterisk, and then the RecyclerView is set up with that list. The activity registers with
 * EventBusUtils when its data is initialised and unregisters in onDestroy, which keeps the two
 * calls paired over its lifetime. The only click it handles is on the left toolbar area, and that
 * closes the screen.
 */
package com.garrovia.doctor.ui.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddContraindicationsContract;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.presenter.home.PrescriptionAddContraindicationsPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionAddQuestionAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionAddQuestionActivity extends BaseActivity<PrescriptionAddContraindicationsPresenter> implements PrescriptionAddContraindicationsContract.View  {
    @BindView(R.id.act_paq_title)
    TextView title;
    @BindView(R.id.act_paq_recycler)
    RecyclerView recycler;

    private PrescriptionAddQuestionAdapter mAdapter;
    /**
     * Starts as null and is filled in initEventAndData before initAdapter gives it to the adapter.
     * It stays empty when the extra does not parse to an object.
     */
    private List<PrescriptionDetailBean.PrescriptionDetailPreFilledIssueList> mList =null;


    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        mList = new ArrayList<PrescriptionDetailBean.PrescriptionDetailPreFilledIssueList>();
        SDSpannableStringBuilder builder;

        // When the extra is absent, result is null. Gson returns null for null or empty input, so
        // s1 is then null and both the list and the title text stay empty.
        String result = getIntent().getStringExtra("pre_filled_issue");

        Gson gson = new Gson();
        PrescriptionDetailBean.PrescriptionDetailPreFilledIssueData s1 = gson.fromJson(result, PrescriptionDetailBean.PrescriptionDetailPreFilledIssueData.class);
        if (s1 != null) {
            mList.addAll(s1.getList());
        }
        builder = new SDSpannableStringBuilder();

        // The asterisk is always appended first, so even with no parsed data the title shows the
        // asterisk alone.
        builder.appendSpan(CommonUtils.resultColorSpan("*", Color.parseColor("#a32125")), "*");
        int info_color = Color.parseColor("#FF333333");
        if (s1 != null) {
            String titleTxt = s1.getTitle();
            builder.appendSpan(CommonUtils.resultColorSpan(titleTxt, info_color), titleTxt);
        }
        title.setText(builder);
        // Called after mList is filled, so the adapter receives the parsed items when its data is
        // set.
        initAdapter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_add_question;
    }

    @Override
    protected View initToolbar() {
        // No toolbar view is supplied to the base class; the left area is still handled through
        // onViewClicked.
        return null;
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the left area is bound to this handler, so any other id falls through with no
            // effect.
            case R.id.acty_left_llayout:
                finish();
                break;
        }
    }

    private void initAdapter(){

        // The adapter starts with a throwaway empty list and is given mList through setNewInstance
        // once the layout manager and divider are in place.
        mAdapter = new PrescriptionAddQuestionAdapter( new ArrayList<>() );
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // Rows are separated by a 1 dp divider, converted to pixels for the current screen
        // density.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1))
                .colorResId(R.color.divider_fff4f4f4)
                .build());

        mAdapter.setNewInstance(mList);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses the base class's loading popup, if there is one, before the base error
        // handling runs, so a failed request does not leave the popup on screen.
        if (loadingPopup!=null){
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

}
