/*
 * Runs the screen where a doctor builds or edits one titled group of consultation question items:
 * a title box with a trimmed length counter, a list of items, and buttons that open other screens
 * to create, edit or import items. Those screens report back through onActivityResult, where the
 * request code (0 to 4) decides whether the returned item is appended, replaces an entry, or is
 * one of several imported at once. mList is the list handed to the adapter, and each change to it
 * is followed by notifyDataSetChanged. Saving checks that the title and list are not empty, then
 * returns a new ConsultationFormTitleBean together with the incoming index.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ConsultationFormTitleClassifyAddContract;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleItemBean;
import com.garrovia.doctor.presenter.home.ConsultationFormTitleClassifyAddPresenter;
import com.garrovia.doctor.ui.adapter.home.ConsultationFormTitleClassifyEditAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFormTitleClassifyAddActivity extends BaseActivity<ConsultationFormTitleClassifyAddPresenter> implements ConsultationFormTitleClassifyAddContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_form_title_classify_add;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    @BindView(R.id.act_cftca_empty)
    LinearLayout emptyLayout;
    @BindView(R.id.act_cftca_empty_scroll)
    NestedScrollView scrollLayout;
    @BindView(R.id.act_cftca_bottom)
    LinearLayout bottomLayout;
    @BindView(R.id.act_cftca_title)
    EditText mContent;
    @BindView(R.id.act_cftca_title_num)
    TextView mNum;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Items shown in the list and returned on save; created empty in initEventAndData, then filled
     * from info and from activity results.
     */
    private List<ConsultationFormTitleItemBean> mList = null;
    private ConsultationFormTitleClassifyEditAdapter mAdapter;
    /**
     * Position supplied by the caller, returned unchanged under "index" in the save result.
     */
    private int index;
    /**
     * Existing group passed in for editing; when it is null the title and list start empty.
     */
    private ConsultationFormTitleBean info;

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // Falls back to 0 when the caller sends no "index" extra.
        index = getIntent().getIntExtra("index", 0);
        info = (ConsultationFormTitleBean) getIntent().getSerializableExtra("info");
        mList = new ArrayList<>();
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so surrounding spaces are ignored: "  ab " shows 2/10.
                mNum.setText(s.toString().trim().length() + "/10");
            }
        });
        initAdaper();

        // In edit mode info.getTitle() and info.getList() must be non-null, since trim and addAll
        // are called on them directly.
        if(info!=null){
            mList.addAll(info.getList());
            String title=info.getTitle();
            mContent.setText(title);
            mNum.setText(title.trim().length()+"/10");

        }
    }

    private void initAdaper() {
        mAdapter=new ConsultationFormTitleClassifyEditAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // A transparent 14dp divider acts only as a gap between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());
        mAdapter.addChildClickViewIds(R.id.cftce_click, R.id.cftce_delete, R.id.cftce_move_up, R.id.cftce_move_down, R.id.cftce_top, R.id.cftce_down);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.cftce_click:
                        // The adapter position indexes mList directly, so the rows must stay in
                        // the same order as mList.
                        ConsultationFormTitleItemBean bean=mList.get(position);
                        Intent intent=new Intent(ConsultationFormTitleClassifyAddActivity.this,ConsultationFormTitleEditActivity.class);
                        // The position comes back as "index" in the request-2 result, where
                        // mList.set replaces that entry with the edited item.
                        intent.putExtra("index",position);
                        intent.putExtra("item",bean);
                        startActivityForResult(intent,2);
                        break;
                }
            }
        });
        mAdapter.setNewInstance(mList);
    }

    /**
     * Handles the toolbar back and save buttons and the create and import buttons; the empty-state
     * buttons use different request codes so their results also switch the layout out of the empty
     * state.
     */
    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout,R.id.act_cftca_new,R.id.act_cftca_import,R.id.act_cftca_empty_new,R.id.act_cftca_empty_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // Trimming means a title made only of spaces counts as empty.
                String name=mContent.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    showToast("\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                if(mList==null||mList.size()==0){
                    showToast("\u95ee\u8bca\u95ee\u9898\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                ConsultationFormTitleBean bean=new ConsultationFormTitleBean();
                bean.setTitle(name);
                bean.setList(mList);
                // The id is whole seconds since the epoch as text: 1234567 ms becomes "1234", so
                // two saves within the same second get the same id.
                bean.setId(String.valueOf(System.currentTimeMillis()/1000));
                Intent intent=new Intent();
                intent.putExtra("index",index);
                intent.putExtra("item",bean);
                // The result code is RESULT_CANCELED, so a caller has to read the data intent
                // rather than rely on RESULT_OK.
                setResult(RESULT_CANCELED,intent);
                finish();
                break;
            case R.id.act_cftca_new:
                startActivityForResult(new Intent(this,ConsultationFormTitleAddActivity.class),0);
                break;
            case R.id.act_cftca_import:
                startActivityForResult(new Intent(this,ConsultationFormTitleLibraryActivity.class),3);
                break;
            case R.id.act_cftca_empty_new:
                startActivityForResult(new Intent(this,ConsultationFormTitleAddActivity.class),1);
                break;
            case R.id.act_cftca_empty_import:
                startActivityForResult(new Intent(this,ConsultationFormTitleLibraryActivity.class),4);
                break;
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes the loading popup from the base class before the error is shown, so it is not
        // left on screen.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is never checked; any result that carries a data intent is applied.
        if(requestCode==0&&data!=null){
            //新建单个
            ConsultationFormTitleItemBean bean=(ConsultationFormTitleItemBean) data.getSerializableExtra("item");
            mList.add(bean);
            mAdapter.notifyDataSetChanged();
        }
        if(requestCode==1&&data!=null){
            //新建单个
            emptyLayout.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            ConsultationFormTitleItemBean bean=(ConsultationFormTitleItemBean) data.getSerializableExtra("item");
            mList.add(bean);
            mAdapter.notifyDataSetChanged();
        }
        if(requestCode==2&&data!=null){
            //编辑单个
            int i=data.getIntExtra("index",0);
            ConsultationFormTitleItemBean bean=(ConsultationFormTitleItemBean) data.getSerializableExtra("item");
            mList.set(i,bean);
            mAdapter.notifyDataSetChanged();
        }
        if(requestCode==3&&data!=null){
            //从问诊库导入
            int num=data.getIntExtra("count",0);
            for (int i = 0; i < num; i++) {
                ConsultationFormTitleItemBean bean=(ConsultationFormTitleItemBean) data.getSerializableExtra("item"+i);
                mList.add(bean);
            }
            mAdapter.notifyDataSetChanged();
        }
        if(requestCode==4&&data!=null){
            //从问诊库导入
            emptyLayout.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            int num=data.getIntExtra("count",0);
            for (int i = 0; i < num; i++) {
                ConsultationFormTitleItemBean bean=(ConsultationFormTitleItemBean) data.getSerializableExtra("item"+i);
                mList.add(bean);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

}
