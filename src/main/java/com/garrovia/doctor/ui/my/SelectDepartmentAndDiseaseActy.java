/*
 * Lets the user pick departments and diseases from two lists and submits both choices as
 * comma-separated id strings. On start it reads preset department_ids and disease_ids from the
 * intent, asks the presenter for all departments and, if departments are preset, for their
 * diseases. Presenter callbacks refill the lists and mark as selected the items whose ids appear
 * in the strings. Clicks toggle an item's select flag and rebuild the label text and id string
 * from maps keyed by position. A department change either reloads the disease list or, once no
 * department is left, clears it locally; submit sends both strings to the presenter's profile
 * call.
 */
package com.garrovia.doctor.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.SelectDepartmentAndDiseaseContract;
import com.garrovia.doctor.core.bean.my.DepartmentBean;
import com.garrovia.doctor.core.bean.my.DepartmentDiseaseBean;
import com.garrovia.doctor.core.bean.my.DiseaseBean;
import com.garrovia.doctor.presenter.my.SelectDepartmentAndDiseasePresenter;
import com.garrovia.doctor.ui.adapter.my.SelectDepartmentListAdapter;
import com.garrovia.doctor.ui.adapter.my.SelectDiseaseListAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.garrovia.doctor.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Requests go through the inherited mPresenter, and its results come back through the View
 * callbacks below.
 */
public class SelectDepartmentAndDiseaseActy extends BaseActivity<SelectDepartmentAndDiseasePresenter> implements
        SelectDepartmentAndDiseaseContract.View {

    @BindView(R.id.act_department_label)
    TextView department_label;
    @BindView(R.id.act_disease_label)
    TextView disease_label;

    @BindView(R.id.act_department_recycler)
    RecyclerView department_recycler;
    @BindView(R.id.act_disease_recycler)
    RecyclerView disease_recycler;

    private SelectDepartmentListAdapter mDepartmentAdapter;
    private SelectDiseaseListAdapter mDiseaseAdapter;

    /**
     * Both lists start null and are created in the init methods, each then handed to its adapter
     * by setNewInstance, so changing these lists and calling notify updates the screen.
     */
    private List<DepartmentBean> mDepartmentList = null;
    private List<DiseaseBean> mDiseaseList = null;

    /**
     * Each map is keyed by the adapter position of a selected item, and the name and id maps are
     * kept in step so one position removes both. Rebuilt labels and id strings follow HashMap
     * iteration order, which need not match click order.
     */
    private Map<Integer, String> mDepartmentNameMap = new HashMap<>();
    private Map<Integer, Integer> mDepartmentIdMap = new HashMap<>();
    private Map<Integer, String> mDiseaseNameMap = new HashMap<>();
    private Map<Integer, Integer> mDiseaseIdMap = new HashMap<>();

    /**
     * Comma-separated ids, for example "3,7,12"; these strings, not the maps, are what submit
     * sends.
     */
    private String department_ids, disease_ids;
    /**
     * Set only when the screen opens with preset departments, so that the first disease response
     * keeps the preset disease_ids whole, even ids it does not list.
     */
    private boolean isDefaultDisease;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_select_department_and_disease;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Either extra may be null, and TextUtils.isEmpty treats null and "" the same, so every
        // later emptiness check covers both.
        department_ids = getIntent().getStringExtra("department_ids");
        disease_ids = getIntent().getStringExtra("disease_ids");

        initDepartmentAdapter();
        initDiseaseAdapter();

        // The two requests are separate; each reply fills only its own list and maps.
        mPresenter.department_list();
        if (!TextUtils.isEmpty(department_ids)) {
            isDefaultDisease = true;
            mPresenter.department_disease_list(department_ids);
        }
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_sdad_generate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_sdad_generate:
                Map<String, String> map = new HashMap<>();
                // Missing departments are reported first, then missing diseases; either one stops
                // the request.
                if (TextUtils.isEmpty(department_ids)) {
                    showToast("您未选择科室");
                    return;
                } else if (TextUtils.isEmpty(disease_ids)) {
                    showToast("您未选择疾病");
                    return;
                }
                map.put("department_ids", department_ids);
                map.put("disease_ids", disease_ids);
                mPresenter.profile(map);
                break;
        }
    }

    /**
     * Builds the three-column department grid; the click handler reads mDepartmentList, which is
     * created at the end of this method.
     */
    private void initDepartmentAdapter() {
        mDepartmentAdapter = new SelectDepartmentListAdapter(new ArrayList<>());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        department_recycler.setLayoutManager(gridLayoutManager);
        department_recycler.setAdapter(mDepartmentAdapter);
        RecycleGridDivider divider = new RecycleGridDivider.Builder(this).setHorizontalSpan(R.dimen.dimens_10)
                .setVerticalSpan(R.dimen.dimens_10).setColorResource(R.color.transparent).setShowLastLine(false)
                .build();
        department_recycler.addItemDecoration(divider);
        mDepartmentAdapter.addChildClickViewIds(R.id.adapter_sdl_click);
        mDepartmentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mDepartmentList directly because that list is the adapter's own
                // data.
                DepartmentBean bean = mDepartmentList.get(position);
                // select is 0 or 1, and 0 means not chosen, so this branch adds the item. Example:
                // with label "Surgery" and ids "3", picking id 7 named "ENT" gives "Surgery,ENT"
                // and "3,7".
                if (bean.getSelect() == 0) { // 选中
                    String string = department_label.getText().toString().trim();
                    mDepartmentNameMap.put(position, bean.getDepartment_name());
                    if (TextUtils.isEmpty(string))
                        string += bean.getDepartment_name();
                    else
                        string += "," + bean.getDepartment_name();
                    department_label.setText(string);
                    mDepartmentIdMap.put(position, bean.getDepartment_id());
                    if (TextUtils.isEmpty(department_ids))
                        department_ids = String.valueOf(bean.getDepartment_id());
                    else
                        department_ids += "," + bean.getDepartment_id();
                    // Every added department reloads diseases for the full id string, not just the
                    // new id.
                    mPresenter.department_disease_list(department_ids);
                } else { // 取消
                    // Deselection rebuilds the label and id string from the entries left in the
                    // maps rather than cutting text out of the old strings.
                    mDepartmentNameMap.remove(position);
                    String string = "";
                    Iterator<String> iterator = mDepartmentNameMap.values().iterator();
                    while (iterator.hasNext()) {
                        String name = iterator.next();
                        if (TextUtils.isEmpty(string))
                            string += name;
                        else
                            string += "," + name;
                    }
                    department_label.setText(string);
                    mDepartmentIdMap.remove(position);
                    department_ids = "";
                    Iterator<Integer> iterator1 = mDepartmentIdMap.values().iterator();
                    while (iterator1.hasNext()) {
                        int id = iterator1.next();
                        if (TextUtils.isEmpty(department_ids))
                            department_ids += id;
                        else
                            department_ids += "," + id;
                    }

                    // With no department left there is nothing to request, so the disease list,
                    // both disease maps, disease_ids and the label are cleared here.
                    if (TextUtils.isEmpty(department_ids)) {
                        mDiseaseList.clear();
                        mDiseaseNameMap.clear();
                        mDiseaseIdMap.clear();
                        disease_ids = "";
                        disease_label.setText("");
                        mDiseaseAdapter.notifyDataSetChanged();
                    } else {
                        mPresenter.department_disease_list(department_ids);
                    }
                }
                // The flip from 0 to 1 or 1 to 0 happens after the branch has read the old value.
                bean.setSelect(1 - bean.getSelect());
                mDepartmentList.set(position, bean);
                mDepartmentAdapter.notifyItemChanged(position);
            }
        });

        // The cast holds because the list is created as an ArrayList just above.
        mDepartmentList = new ArrayList<>();
        mDepartmentAdapter.setNewInstance((ArrayList<DepartmentBean>) mDepartmentList);
    }

    /**
     * Diseases sit in a flow layout; unlike department clicks, disease clicks send no request and
     * only change local state.
     */
    private void initDiseaseAdapter() {
        mDiseaseList = new ArrayList<>();
        mDiseaseAdapter = new SelectDiseaseListAdapter(new ArrayList<>());
        disease_recycler.setAdapter(mDiseaseAdapter);
        disease_recycler.setLayoutManager(new FlowLayoutManager(this, true));
        RecycleGridDivider diseaseDivider = new RecycleGridDivider.Builder(this).setHorizontalSpan(R.dimen.dimens_20)
                .setVerticalSpan(R.dimen.dimens_5).setColorResource(R.color.transparent).setShowLastLine(false)
                .build();
        disease_recycler.addItemDecoration(diseaseDivider);
        mDiseaseAdapter.addChildClickViewIds(R.id.adapter_sddl_click);
        mDiseaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DiseaseBean bean = mDiseaseList.get(position);
                if (bean.getSelect() == 0) { // 选中
                    String string = disease_label.getText().toString().trim();
                    mDiseaseNameMap.put(position, bean.getDisease_name());
                    if (TextUtils.isEmpty(string))
                        string += bean.getDisease_name();
                    else
                        string += "," + bean.getDisease_name();
                    disease_label.setText(string);
                    mDiseaseIdMap.put(position, bean.getDisease_id());
                    if (TextUtils.isEmpty(disease_ids))
                        disease_ids = String.valueOf(bean.getDisease_id());
                    else
                        disease_ids += "," + bean.getDisease_id();
                } else { // 取消
                    mDiseaseNameMap.remove(position);
                    String string = "";
                    Iterator<String> iterator = mDiseaseNameMap.values().iterator();
                    while (iterator.hasNext()) {
                        String name = iterator.next();
                        if (TextUtils.isEmpty(string))
                            string += name;
                        else
                            string += "," + name;
                    }
                    disease_label.setText(string);
                    mDiseaseIdMap.remove(position);
                    disease_ids = "";
                    Iterator<Integer> iterator1 = mDiseaseIdMap.values().iterator();
                    while (iterator1.hasNext()) {
                        int id = iterator1.next();
                        if (TextUtils.isEmpty(disease_ids))
                            disease_ids += id;
                        else
                            disease_ids += "," + id;
                    }
                }
                bean.setSelect(1 - bean.getSelect());
                mDiseaseList.set(position, bean);
                // This refreshes the whole list, while a department click refreshes only its own
                // item.
                mDiseaseAdapter.notifyDataSetChanged();
            }
        });
        mDiseaseAdapter.setNewInstance(mDiseaseList);
    }

    /**
     * Replaces the departments and marks those whose ids appear in department_ids, skipping pieces
     * that are not integers. Example: ids "2,x,5" with id 2 at position 0 and id 5 at position 4
     * selects both, ignores "x", and builds the label in id-string order.
     */
    @Override
    public void show_department_list_success(List<DepartmentBean> list) {
        mDepartmentList.clear();
        mDepartmentList.addAll(list);
        String labelText = "";
        if (!TextUtils.isEmpty(department_ids)) {
            String[] idArr = department_ids.split(",");
            for (int i = 0; i < idArr.length; i++) {
                if (CommonUtils.isInteger(idArr[i])) {
                    for (int j = 0; j < mDepartmentList.size(); j++) {
                        DepartmentBean departmentBean = mDepartmentList.get(j);
                        if (departmentBean.getDepartment_id() == Integer.parseInt(idArr[i])) {
                            mDepartmentNameMap.put(j, departmentBean.getDepartment_name());
                            mDepartmentIdMap.put(j, departmentBean.getDepartment_id());
                            departmentBean.setSelect(1);
                            mDepartmentList.set(j, departmentBean);
                            if (TextUtils.isEmpty(labelText))
                                labelText += departmentBean.getDepartment_name();
                            else
                                labelText += "," + departmentBean.getDepartment_name();
                        }
                    }
                }
            }
        }
        department_label.setText(labelText);
        mDepartmentAdapter.notifyDataSetChanged();
    }

    /**
     * The response groups diseases by department; they are flattened in response order into one
     * list, so one position range keys the maps. The maps are cleared because positions change on
     * every reload.
     */
    @Override
    public void show_department_disease_list_success(List<DepartmentDiseaseBean> list) {
        mDiseaseList.clear();
        mDiseaseNameMap.clear();
        mDiseaseIdMap.clear();
        for (int i = 0; i < list.size(); i++) {
            DepartmentDiseaseBean diseaseBean = list.get(i);
            mDiseaseList.addAll(diseaseBean.getDisease());
        }
        // The chosen disease ids, preset or clicked, are applied to every load. After the first
        // load, ids no longer in the list are dropped.
        String labelText = "";
        String idText = "";
        if (!TextUtils.isEmpty(disease_ids)) {
            String[] idArr = disease_ids.split(",");
            for (int i = 0; i < idArr.length; i++) {
                if (CommonUtils.isInteger(idArr[i])) {
                    for (int j = 0; j < mDiseaseList.size(); j++) {
                        DiseaseBean diseaseBean = mDiseaseList.get(j);
                        if (diseaseBean.getDisease_id() == Integer.parseInt(idArr[i])) {
                            mDiseaseNameMap.put(j, diseaseBean.getDisease_name());
                            mDiseaseIdMap.put(j, diseaseBean.getDisease_id());
                            diseaseBean.setSelect(1);
                            mDiseaseList.set(j, diseaseBean);
                            if (TextUtils.isEmpty(labelText))
                                labelText += diseaseBean.getDisease_name();
                            else
                                labelText += "," + diseaseBean.getDisease_name();
                            if (TextUtils.isEmpty(idText))
                                idText += diseaseBean.getDisease_id();
                            else
                                idText += "," + diseaseBean.getDisease_id();
                        }
                    }
                }
            }
        }
        // Example: disease_ids "4,9" and a reply listing only 9: on the preset first load the
        // string stays "4,9"; on a later load it becomes "9".
        if (isDefaultDisease) {
            isDefaultDisease = false;
        } else {
            // idText lists matched ids in the order of the old disease_ids string.
            disease_ids = idText;
        }
        disease_label.setText(labelText);
        mDiseaseAdapter.notifyDataSetChanged();
    }

    /**
     * Called once the profile request succeeds: shows the returned message, then closes the
     * screen.
     */
    @Override
    public void show_profile_success(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The inherited popup may not exist, hence the null check before the base error handling
        // runs.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }
}
