/*
 * Shows an answered consultation form read-only. initEventAndData takes consult_answer_id from the
 * launching intent and asks the presenter for the answer details. The presenter's success callback
 * then fills in the title and a list of the form's items. Items from every record group are joined
 * into one list for the adapter. When the answer has no record groups, the list is hidden and an
 * empty-state layout is shown instead.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.SeeConsultationInfoFormContract;
import com.garrovia.doctor.core.bean.consult.AnswerDetailsBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleItemBean;
import com.garrovia.doctor.presenter.consult.SeeConsultationInfoFormPresenter;
import com.garrovia.doctor.ui.adapter.consult.SeeConsultationInfoFormAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SeeConsultationInfoFormActivity extends BaseActivity<SeeConsultationInfoFormPresenter> implements SeeConsultationInfoFormContract.View {
    @BindView(R.id.act_scif_info_title)
    TextView title;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private int consult_answer_id;
    private SeeConsultationInfoFormAdapter mAdapter;
    @BindView(R.id.act_scif_info_empty)
    LinearLayout empty;

    @Override
    protected void initEventAndData() {
        // Falls back to 0 when the extra is missing, and the request is still sent with that id.
        consult_answer_id = getIntent().getIntExtra("consult_answer_id",0);
        mPresenter.getAnswerDetails(consult_answer_id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_see_consultation_info_form;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * Only the back area is handled, and it closes this screen.
     */
    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
        }
    }

    /**
     * The presenter calls this once the details arrive. A non-empty record list replaces the empty
     * view with the recycler.
     */
    @Override
    public void show_getAnswerDetails_success(AnswerDetailsBean item) {
        title.setText(item.getTitle());
        if (item.getRecord().size()>0) {
            SeeConsultationInfoFormAdapter adapter = new SeeConsultationInfoFormAdapter(new ArrayList<>());

            recycler.setLayoutManager(new LinearLayoutManager(this));
            recycler.setAdapter(adapter);

            // Adds an 8 dp transparent gap between rows: spacing with no visible line.
            recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(8)).colorResId(R.color.transparent).build());

            List<ConsultationFormTitleItemBean> list=new ArrayList<>();
            // Joins each record's items in record order. For example, records with 2 and 3 items
            // give a 5-row list, and a record with an empty list adds nothing.
            for (int i = 0; i < item.getRecord().size(); i++) {
                ConsultationFormTitleBean bean=item.getRecord().get(i);
                if (bean.getList().size()>0){
                    list.addAll(bean.getList());
                }
            }
            adapter.setNewInstance(list);
            recycler.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }else {
            recycler.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
