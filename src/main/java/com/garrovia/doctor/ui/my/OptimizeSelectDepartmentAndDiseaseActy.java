/*
 * Lets a doctor pick up to three departments and up to twenty of their diseases, then saves the
 * choice through the presenter. Start-up reads earlier ids from the intent and asks for all
 * departments, then for the diseases of every listed department. Each answer comes back through a
 * View callback that re-marks the earlier choices. Selections are kept both as select flags on
 * shared bean objects and as position-keyed name and id maps, from which the comma-separated id
 * strings and the labels are built. Generate sends both strings once each is non-empty, and
 * success returns a result and closes.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.SelectDepartmentAndDiseaseContract;
import com.garrovia.doctor.core.bean.my.DepartmentBean;
import com.garrovia.doctor.core.bean.my.DepartmentDiseaseBean;
import com.garrovia.doctor.core.bean.my.DiseaseBean;
import com.garrovia.doctor.presenter.my.SelectDepartmentAndDiseasePresenter;
import com.garrovia.doctor.ui.adapter.my.SelectDepartmentListAdapter;
import com.garrovia.doctor.ui.adapter.my.SelectDiseaseListAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptimizeSelectDepartmentAndDiseaseActy extends BaseActivity<SelectDepartmentAndDiseasePresenter> implements SelectDepartmentAndDiseaseContract.View {
    @BindView(R.id.act_department_label)
    TextView department_label;
    @BindView(R.id.act_department_recycler)
    RecyclerView department_recycler;
    @BindView(R.id.act_disease_label)
    TextView disease_label;
    @BindView(R.id.act_disease_recycler)
    RecyclerView disease_recycler;
    @BindView(R.id.act_scroll)
    NestedScrollView mScrollLayout;

    /**
     * Backing list for the department grid. It is handed to the adapter at the end of
     * initDepartmentAdapter, so the callbacks fill it in place and then notify the adapter.
     */
    private List<DepartmentBean> mDepartmentList = null;
    private SelectDepartmentListAdapter mDepartmentAdapter;
    private List<DiseaseBean> mDiseaseList = null;
    private SelectDiseaseListAdapter mDiseaseAdapter;

    /**
     * Disease lists keyed by department id, null until the disease callback arrives, which makes
     * setDiseaseData do nothing before then. The beans in these lists are the same objects placed
     * in mDiseaseList, so their select flags carry over when a department is deselected and picked
     * again.
     */
    private Map<Integer, List<DiseaseBean>> mDiseaseMap = null;

    /**
     * Keyed by the adapter position of each selected department. The size of this map is the count
     * checked against the limit of three, and it changes together with mDepartmentIdMap on every
     * pick or removal.
     */
    private Map<Integer, String> mDepartmentNameMap = new HashMap<Integer, String>();
    private Map<Integer, Integer> mDepartmentIdMap = new HashMap<Integer, Integer>();
    /**
     * Same scheme for diseases, using positions in mDiseaseList. Both disease maps are cleared
     * whenever setDiseaseData rebuilds that list, because the positions shift.
     */
    private Map<Integer, String> mDiseaseNameMap = new HashMap<Integer, String>();
    private Map<Integer, Integer> mDiseaseIdMap = new HashMap<Integer, Integer>();

    /**
     * Comma-separated ids such as "3,7", seeded from the intent and sent as they are on generate.
     * TextUtils.isEmpty treats both null and "" as nothing selected.
     */
    private String department_ids, disease_ids;
    private boolean isDefaultDisease;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_optimize_select_department_and_disease;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        department_ids = getIntent().getStringExtra("department_ids");
        disease_ids = getIntent().getStringExtra("disease_ids");

        // Both adapters must exist before the request below, because the callbacks write into
        // their lists.
        initDepartmentAdapter();
        initDiseaseAdapter();

        // Starts the chain department_list, then show_department_list_success, then
        // department_disease_list, then show_department_disease_list_success.
        mPresenter.department_list();
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_sdad_generate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_sdad_generate:
                Map<String,String> param = new HashMap<String,String>();
                // Departments are checked first, so with both strings empty only the department
                // message is shown. No request is made unless both strings hold something.
                if(TextUtils.isEmpty(department_ids)){
                    showToast("您未选择科室");
                }else if (TextUtils.isEmpty(disease_ids)){
                    showToast("您未选择疾病");
                }else{
                    param.put("department_ids",department_ids);
                    param.put("disease_ids",disease_ids);

                    // The department ids are cached before the request, so they are stored even
                    // when the save then fails.
                    ACache.get(this).put(Constants.KEY_ACACHE_doctor_department_ids,department_ids);
                    mPresenter.profile(param);
                }
                break;
        }
    }

    private void initDepartmentAdapter() {
        mDepartmentList = new ArrayList<>();
        // This throwaway list is replaced by mDepartmentList through setNewInstance at the end of
        // the method.
        mDepartmentAdapter = new SelectDepartmentListAdapter(new ArrayList<DepartmentBean>());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        department_recycler.setLayoutManager(layoutManager);
        department_recycler.setAdapter(mDepartmentAdapter);

        RecycleGridDivider gridDivider = new RecycleGridDivider.Builder(this).setHorizontalSpan(R.dimen.dimens_10).setVerticalSpan(R.dimen.dimens_10).setColorResource(R.color.transparent).setShowLastLine(false).build();
        department_recycler.addItemDecoration(gridDivider);

        // Only taps on the adapter_sdl_click child view reach the listener below.
        mDepartmentAdapter.addChildClickViewIds(R.id.adapter_sdl_click);
        mDepartmentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DepartmentBean bean = mDepartmentList.get(position);
                // A flag of 0 means unselected. The cap is checked before any state changes, so a
                // fourth pick leaves everything untouched.
                if (bean.getSelect() == 0) {//选择
                    if(mDepartmentNameMap.size() >= 3){
                        showToast("科室最多只能选3个哦~");
                        return;
                    }
                    // Adding appends to the shown label and to the id string instead of rebuilding
                    // them. For example, label "A" with ids "3", then picking B with id 7, gives
                    // "A,B" and "3,7".
                    String strLabel = department_label.getText().toString().trim();
                    mDepartmentNameMap.put(position, bean.getDepartment_name());

                    if (TextUtils.isEmpty(strLabel)) {
                        strLabel = strLabel + bean.getDepartment_name();
                    } else {
                        strLabel = strLabel + "," + bean.getDepartment_name();
                    }

                    department_label.setText(strLabel);

                    mDepartmentIdMap.put(position, bean.getDepartment_id());
                    if (TextUtils.isEmpty(department_ids)) {
                        department_ids = String.valueOf(bean.getDepartment_id());
                    } else {
                        department_ids = department_ids + "," + bean.getDepartment_id();
                    }
                } else {
                    // Removing rebuilds the label and the ids from the remaining map entries, in
                    // HashMap order. For example, with id 3 at position 0 and id 7 at position 2,
                    // removing position 0 leaves "7".
                    mDepartmentNameMap.remove(position);
                    String nameLabel = "";
                    for (String name : mDepartmentNameMap.values()) {
                        if (TextUtils.isEmpty(nameLabel)) {
                            nameLabel = nameLabel + name;
                        } else {
                            nameLabel = nameLabel + "," + name;
                        }
                    }
                    department_label.setText(nameLabel);

                    mDepartmentIdMap.remove(position);
                    department_ids = "";
                    for (int departmentId : mDepartmentIdMap.values()) {
                        if (TextUtils.isEmpty(department_ids)) {
                            department_ids = department_ids + departmentId;
                        } else {
                            department_ids = department_ids + "," + departmentId;
                        }
                    }

                    // Clears the flags on this department's diseases so they are not selected
                    // again if it is picked later. Nothing is cleared when mDiseaseMap is not
                    // loaded or has no entry for the department.
                    List<DiseaseBean> diseaseBeanList = mDiseaseMap == null ? null : mDiseaseMap.get(bean.getDepartment_id());
                    if (diseaseBeanList != null) {
                        for(DiseaseBean disease:diseaseBeanList){
                            disease.setSelect(0);
                        }
                    }
                }

                // The flag is toggled between 0 and 1 only after both branches, so those branches
                // read the old state.
                bean.setSelect(1-bean.getSelect());
                mDepartmentList.set(position, bean);
                mDepartmentAdapter.notifyItemChanged(position);

                // With no department left, every disease choice is dropped. Otherwise the disease
                // list is rebuilt from the departments still selected, and only chosen diseases
                // that still appear are kept.
                if(TextUtils.isEmpty(department_ids)){
                    mDiseaseList.clear();
                    disease_ids = "";
                    disease_label.setText("");
                    mDiseaseNameMap.clear();
                    mDiseaseIdMap.clear();
                    mDiseaseAdapter.notifyDataSetChanged();
                }else{
                    setDiseaseData();
                }
            }
        });

        mDepartmentAdapter.setNewInstance(mDepartmentList);
    }

    private void initDiseaseAdapter() {
        mDiseaseList = new ArrayList<>();
        mDiseaseAdapter = new SelectDiseaseListAdapter(new ArrayList<DiseaseBean>());
        disease_recycler.setAdapter(mDiseaseAdapter);

        // Diseases flow in wrapping rows, so items of different widths pack from the left.
        final FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        disease_recycler.setLayoutManager(manager);
        disease_recycler.setSelected(true);

        RecycleGridDivider gridDivider = new RecycleGridDivider.Builder(this).setHorizontalSpan(R.dimen.dimens_20).setVerticalSpan(R.dimen.dimens_5).setColorResource(R.color.transparent).setShowLastLine(false).build();
        disease_recycler.addItemDecoration(gridDivider);

        mDiseaseAdapter.addChildClickViewIds(R.id.adapter_sddl_click);
        mDiseaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DiseaseBean bean = mDiseaseList.get(position);
                if (bean.getSelect() == 0) {//选择
                    // The limit of twenty is counted by mDiseaseNameMap and checked before any
                    // change.
                    if(mDiseaseNameMap.size() >= 20){
                        showToast("疾病最多只能选20个哦~");
                        return;
                    }

                    String strLabel = disease_label.getText().toString().trim();
                    mDiseaseNameMap.put(position, bean.getDisease_name());

                    if (TextUtils.isEmpty(strLabel)) {
                        strLabel = strLabel + bean.getDisease_name();
                    } else {
                        strLabel = strLabel + "," + bean.getDisease_name();
                    }

                    disease_label.setText(strLabel);

                    mDiseaseIdMap.put(position, bean.getDisease_id());
                    // Appends the id the same way as for departments, so "4" becomes "4,8".
                    if (TextUtils.isEmpty(disease_ids)) {
                        disease_ids = disease_ids + bean.getDisease_id();
                    } else {
                        disease_ids = disease_ids + "," + bean.getDisease_id();
                    }
                } else {
                    // Deselecting rebuilds the label and the id string from the remaining map
                    // entries.
                    mDiseaseNameMap.remove(position);
                    String nameLabel = "";
                    for (String name : mDiseaseNameMap.values()) {
                        if (TextUtils.isEmpty(nameLabel)) {
                            nameLabel = nameLabel + name;
                        } else {
                            nameLabel = nameLabel + "," + name;
                        }
                    }
                    disease_label.setText(nameLabel);

                    mDiseaseIdMap.remove(position);
                    disease_ids = "";
                    for (int diseaseId : mDiseaseIdMap.values()) {
                        if (TextUtils.isEmpty(disease_ids)) {
                            disease_ids = disease_ids + diseaseId;
                        } else {
                            disease_ids = disease_ids + "," + diseaseId;
                        }
                    }
                }

                // The flag is toggled last, and the whole list is refreshed rather than a single
                // item.
                bean.setSelect(1-bean.getSelect());
                mDiseaseList.set(position, bean);
                mDiseaseAdapter.notifyDataSetChanged();
            }
        });
        mDiseaseAdapter.setNewInstance(mDiseaseList);
    }

    /**
     * Marks every department whose id appears in department_ids, fills the two department maps and
     * rebuilds the label. For example, "3,x,7" selects ids 3 and 7 and skips the non-integer
     * token. department_ids itself is not rewritten, so ids with no matching department stay in
     * it.
     */
    private void setDepartmentData(){
        String departmentLabel = "";

        if(!TextUtils.isEmpty(department_ids)){
            String[] ids = department_ids.split(",");

            for (int i=0;i<ids.length;i++){
                if(CommonUtils.isInteger(ids[i])){
                    for(int index = 0;index < mDepartmentList.size(); index ++){
                        DepartmentBean bean = mDepartmentList.get(index);

                        if(bean.getDepartment_id() == Integer.parseInt(ids[i])){
                            mDepartmentNameMap.put(index,bean.getDepartment_name());
                            mDepartmentIdMap.put(index,bean.getDepartment_id());

                            bean.setSelect(1);
                            mDepartmentList.set(index,bean);

                            if (TextUtils.isEmpty(departmentLabel)) {
                                departmentLabel = departmentLabel + bean.getDepartment_name();
                            } else {
                                departmentLabel = departmentLabel + "," + bean.getDepartment_name();
                            }
                        }
                    }
                }
            }
        }

        department_label.setText(departmentLabel);
        mDepartmentAdapter.notifyDataSetChanged();
    }
    
    /**
     * Rebuilds mDiseaseList from the selected departments in list order, re-marks the ids found in
     * disease_ids, then rewrites disease_ids to only the matched ones.
     */
    private void setDiseaseData(){
        if (mDiseaseMap == null) {
            return;
        }
        // Positions change with the rebuild, so the position-keyed maps are cleared along with the
        // list.
        mDiseaseList.clear();
        mDiseaseNameMap.clear();
        mDiseaseIdMap.clear();

        for(int i=0;i<mDepartmentList.size();i++){
            DepartmentBean bean = mDepartmentList.get(i);

            if(bean.getSelect() == 1){
                // A selected department with no entry here adds no diseases.
                List<DiseaseBean> diseaseBeans = mDiseaseMap.get(bean.getDepartment_id());
                if (diseaseBeans != null) {
                    mDiseaseList.addAll(diseaseBeans);
                }
            }
        }

        String diseaseLabel = "";
        String idLabel = "";

        // Each id is compared against every disease in the list, so the cost is the number of ids
        // times the number of diseases.
        if(!TextUtils.isEmpty(disease_ids)){
            String[] ids = disease_ids.split(",");

            for(int i=0;i<ids.length;i++){
                if(CommonUtils.isInteger(ids[i])){
                    for(int index = 0;index < mDiseaseList.size(); index ++){
                        DiseaseBean bean = mDiseaseList.get(index);
                        if(bean.getDisease_id() == Integer.parseInt(ids[i])){
                            mDiseaseNameMap.put(index,bean.getDisease_name());
                            mDiseaseIdMap.put(index,bean.getDisease_id());

                            bean.setSelect(1);
                            mDiseaseList.set(index,bean);

                            if (TextUtils.isEmpty(diseaseLabel)) {
                                diseaseLabel = diseaseLabel + bean.getDisease_name();
                            } else {
                                diseaseLabel = diseaseLabel + "," + bean.getDisease_name();
                            }

                            if (TextUtils.isEmpty(idLabel)) {
                                idLabel = idLabel + bean.getDisease_id();
                            } else {
                                idLabel = idLabel + "," + bean.getDisease_id();
                            }
                        }
                    }
                }
            }
        }

        // Ids whose disease is not under a selected department drop out here. For example,
        // disease_ids "4,8" with only disease 4 listed becomes "4".
        disease_ids = idLabel;

        disease_label.setText(diseaseLabel);
        mDiseaseAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the intent's departments first, then requests diseases for every department rather
     * than only the selected ones, so later toggles need no further request.
     */
    @Override
    public void show_department_list_success(List<DepartmentBean> mList) {
        mDepartmentList.clear();
        mDepartmentList.addAll(mList);
        setDepartmentData();

        String strDepartmentIds = "";

        for(int i= 0; i< mDepartmentList.size(); i++) {
            DepartmentBean bean = mDepartmentList.get(i);
            if (TextUtils.isEmpty(strDepartmentIds)) {
                strDepartmentIds = strDepartmentIds + bean.getDepartment_id();
            } else {
                strDepartmentIds = strDepartmentIds + "," + bean.getDepartment_id();
            }
        }

        mPresenter.department_disease_list(strDepartmentIds);
    }

    @Override
    public void show_department_disease_list_success(List<DepartmentDiseaseBean> mList) {
        // A fresh map replaces any earlier one. A department id that appears twice keeps its last
        // disease list.
        mDiseaseMap = new HashMap<>();
        for(int i = 0;i<mList.size();i++){
            DepartmentDiseaseBean bean = mList.get(i);
            mDiseaseMap.put(bean.getDepartment_id(),bean.getDisease());
        }

        // Must run after the departments are marked, since it reads their select flags.
        setDiseaseData();
    }

    /**
     * Success is reported through the result code alone, because the Intent carries no extras.
     */
    @Override
    public void show_profile_success(String msg) {
        showToast(msg);

        Intent data = new Intent();
        setResult(Constants.RESULT_DEPARTMENT_DISEASE,data);

        finish();
    }

    /**
     * Dismisses the base class's loading popup, if one is shown, before the usual error handling.
     */
    @Override
    public void showErrorMsg(String msg) {
        if(loadingPopup != null){
            loadingPopup.dismiss();
        }

        super.showErrorMsg(msg);
    }
}
