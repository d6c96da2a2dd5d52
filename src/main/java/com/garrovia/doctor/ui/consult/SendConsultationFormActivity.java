/*
 * Lets the user pick a consultation form to send for a patient. The presenter supplies the list of
 * forms, and tapping a row opens ConsultationFormActivity for that form. Whatever that screen
 * returns is passed straight back to the caller, and this screen closes. The adapter is given
 * mList, which is refilled in place, so click positions index into it.
 */
package com.garrovia.doctor.ui.consult;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.SendConsultationFormContract;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;
import com.garrovia.doctor.presenter.consult.SendConsultationFormPresenter;
import com.garrovia.doctor.ui.adapter.home.SendConsultationFormAdapter;
import com.garrovia.doctor.ui.home.ConsultationFormActivity;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SendConsultationFormActivity extends BaseActivity<SendConsultationFormPresenter> implements SendConsultationFormContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private SendConsultationFormAdapter mAdapter;
    /**
     * Null until initAdaper runs, so both the click listener and the success callback rely on
     * initAdaper being called first in initEventAndData.
     */
    private List<ConsultationFormListBean> mList = null;
    private int patient_id;
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // Falls back to 0 if not supplied, and is passed unchanged to the form screen.
        patient_id = getIntent().getIntExtra("patient_id",0);
        // The adapter is built before the request so that mList exists when
        // show_getConsultList_success arrives.
        initAdaper();
        mPresenter.getConsultList();
    }

    private void initAdaper() {
        mAdapter = new SendConsultationFormAdapter(new ArrayList<>());

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);

        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(0)).colorResId(R.color.transparent).build());

        // Only taps on the adapter_scf child of a row reach the listener below.
        mAdapter.addChildClickViewIds(R.id.adapter_scf);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ConsultationFormListBean bean=mList.get(position);
                Intent intent=new Intent(SendConsultationFormActivity.this,ConsultationFormActivity.class);
                intent.putExtra("consult_id",bean.getConsult_id());
                // Opens the form with is_edit 0 and request code 0. onActivityResult matches on
                // that request code.
                intent.putExtra("is_edit",0);
                intent.putExtra("patient_id",patient_id);
                startActivityForResult(intent,0);
            }
        });
        mList = new ArrayList<>();
        mAdapter.setNewInstance(mList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_send_consultation_form;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
        }
    }

    @Override
    public void show_getConsultList_success(List<ConsultationFormListBean> list) {
        // Changes the list in place rather than assigning a new one, so the adapter, which was
        // given this same list, shows the new rows after notifyDataSetChanged.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if(loadingPopup!=null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data for request 0 is passed on, whatever its resultCode.
        // Returning without data leaves this screen open.
        if (requestCode == 0 && data != null) {
            String title = data.getStringExtra("title");
            WadConsultDataBean dataBean = (WadConsultDataBean) data.getSerializableExtra("item");
            Intent intent = new Intent();
            intent.putExtra("title",title);
            intent.putExtra("item",dataBean);
            // Passes title and item back under the same keys with result code 0, then closes so
            // the caller receives them.
            setResult(0,intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
