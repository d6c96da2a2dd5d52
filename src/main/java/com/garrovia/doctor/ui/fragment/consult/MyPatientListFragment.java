/*
 * Shows a paged list of a doctor's patients for one category, chosen by the integer `type` in the
 * arguments. Type 0 uses the all-patient adapter and request; every other type uses the classify
 * adapter. Type 5 also shows a label chooser, and the ids of the selected labels filter the
 * request. Pull-to-refresh, load-more, label taps and `refresh` set `page` and call `HttpData`,
 * which asks the presenter. The presenter's success callbacks store `has_more`, then replace the
 * shared list on page 1 or append to it otherwise, and stop the indicators. The fragment registers
 * with the event bus in `initEventAndData` and unregisters in `onDestroy`.
 */
package com.garrovia.doctor.ui.fragment.consult;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.consult.MyPatientListContract;
import com.garrovia.doctor.core.bean.consult.AllPatientBean;
import com.garrovia.doctor.core.bean.consult.AllPatientListBean;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.ClassifyDataBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.presenter.consult.MyPatientListPresenter;
import com.garrovia.doctor.ui.adapter.consult.MyPatientAllListAdapter;
import com.garrovia.doctor.ui.adapter.consult.MyPatientClassifyListAdapter;
import com.garrovia.doctor.ui.adapter.consult.MyPatientLabelListAdapter;
import com.garrovia.doctor.ui.adapter.home.LetterAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPatientListFragment extends BaseFragment<MyPatientListPresenter> implements MyPatientListContract.View {


    /**
     * The type travels in the arguments bundle rather than a field, so it is still there when the
     * fragment is recreated.
     */
    public static MyPatientListFragment newInstance(int type) {
        MyPatientListFragment myList = new MyPatientListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        myList.setArguments(bundle);
        return myList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mypatientlist;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in `onDestroy`.
        EventBusUtils.register(this);
        if (getArguments() != null) {
            // With no arguments at all, `type` keeps its field default of 1 and the classify list
            // is used.
            type = getArguments().getInt("type", 0);
        }
        // Both lists must exist before the adapters are set up, because each adapter receives the
        // same list instance and the callbacks change it in place.
        mAllList = new ArrayList<>();
        mClassifyList = new ArrayList<>();
        // Only one list adapter is created per instance: `mAllAdapter` for type 0 and
        // `mClassifyAdapter` for all other types.
        if (type == 0) {
            initAllAdaper();
        } else {
            initClassifyAdaper();
        }
        // Type 5 first loads only the labels; patients are requested after a label is picked, so
        // the list starts empty.
        if (type == 5) {
            labelRecyclerLayout.setVisibility(View.VISIBLE);
            initLabelAdaper();
            mPresenter.classifyList();
        } else {
            labelRecyclerLayout.setVisibility(View.GONE);
            HttpData();
        }

    }


    @BindView(R.id.letter_recycler)
    RecyclerView letterRecycler;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.all_text)
    TextView allText;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.label_recycler)
    RecyclerView labelRecycler;
    @BindView(R.id.label_recycler_layout)
    LinearLayout labelRecyclerLayout;

    private LetterAdapter mLetterAdapter;
    private MyPatientAllListAdapter mAllAdapter;
    private MyPatientClassifyListAdapter mClassifyAdapter;
    private MyPatientLabelListAdapter mLabelAdapter;

    //类型 0 全部   5分组标签
    private int type = 1;

    //我的患者的分组标签参数id
    private String classify_id = "";

    /**
     * Page numbers start at 1; page 1 replaces the list, and any higher page is appended to it.
     */
    private int page = 1;
    /**
     * Holds the server's `has_more` from the last response; when it is false, `HttpData` skips the
     * request and only stops the indicators.
     */
    private boolean isHas_more = true;

    private List<AllPatientListBean> mAllList = null;
    private List<ClassifyPatientListBean> mClassifyList = null;
    /**
     * Created only in `initLabelAdaper`, so it exists only for type 5.
     */
    private List<ClassifyDataBean> mLabelList = null;

    /**
     * Maps the adapter position of each selected label to its classify id, and is used to rebuild
     * `classify_id` when a label is deselected; because keys are positions, the map must be
     * cleared whenever the labels are reloaded.
     */
    private Map<Integer, Integer> mLabelIdMap = new HashMap<>();

    public int getType() {
        return type;
    }

    /**
     * Drops every label selection and the patients shown, then reloads the labels; the new labels
     * arrive in `show_classifyList_success`, and no patient request is made until a label is
     * picked again.
     */
    public void refreshLabel(){
        classify_id = "";
        mLabelIdMap.clear();
        mClassifyList.clear();
        mClassifyAdapter.notifyDataSetChanged();
        mPresenter.classifyList();
    }

    private void initLetterAdaper() {
        mLetterAdapter = new LetterAdapter(new ArrayList<>());
        letterRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        letterRecycler.setAdapter(mLetterAdapter);
        letterRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).size(DensityUtil.dp2px(0.0f)).colorResId(R.color.transparent).build());
        mLetterAdapter.addChildClickViewIds(R.id.letter_txt);
        mLetterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mLetterAdapter.setPostion(position);
            }
        });
        List<String> list = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z");
        mLetterAdapter.setNewInstance(list);
    }

    private void initAllAdaper() {
        mAllAdapter = new MyPatientAllListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAllAdapter);
        mAllAdapter.setEmptyView(R.layout.view_common_empty_content);
        // A transparent 14dp divider acts as vertical spacing between cards.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).size(DensityUtil.dp2px(14.0f)).colorResId(R.color.transparent).build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting `isHas_more` lets a list that had reached its end be fetched again
                // from page 1.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; a missing network in `HttpData` or an
                // error in `showErrorMsg` steps it back.
                page++;
                HttpData();
            }
        });

        mAllAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // From here on, the adapter's data is `mAllList` itself, so the success callback only
        // changes that list and notifies the adapter.
        mAllAdapter.setNewInstance(mAllList);
    }

    private void initClassifyAdaper() {
        mClassifyAdapter = new MyPatientClassifyListAdapter(new ArrayList<>(), type);
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setEmptyView(R.layout.view_info_empty_content);
        // Only taps on the `click_room` child of an item reach the listener below.
        mClassifyAdapter.addChildClickViewIds(R.id.click_room);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).size(DensityUtil.dp2px(14.0f)).colorResId(R.color.transparent).build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                HttpData();
            }
        });

        mClassifyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes `mClassifyList` directly because the adapter shares that
                // list; event 1011 hands the bean to whichever event-bus subscriber handles it.
                ClassifyPatientListBean bean = mClassifyList.get(position);
                EventBusUtils.post(new EventMessage<>(1011, bean));
            }
        });

        mClassifyAdapter.setNewInstance(mClassifyList);
    }

    private void initLabelAdaper() {
        mLabelList = new ArrayList<>();
        mLabelAdapter = new MyPatientLabelListAdapter(new ArrayList<>());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(_mActivity);
        // 方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // 多行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // 左对齐
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        labelRecycler.setLayoutManager(flexboxLayoutManager);
        labelRecycler.setSelected(true);
        labelRecycler.setAdapter(mLabelAdapter);
        // The transparent divider only adds gaps between the wrapped label chips.
        RecycleGridDivider recycleGridDivider = new RecycleGridDivider.Builder(_mActivity)
                .setHorizontalSpan(R.dimen.dimens_20)
                .setVerticalSpan(R.dimen.dimens_5)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        labelRecycler.addItemDecoration(recycleGridDivider);
        mLabelAdapter.addChildClickViewIds(R.id.adapter_sddl_txt);
        mLabelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClassifyDataBean bean = mLabelList.get(position);
                // A `select` of 0 means unselected, so a tap selects the label. Example: tapping
                // labels with ids 7 and then 9 gives "7,9". Deselecting 7 afterwards rebuilds the
                // string from the map values and gives "9".
                if (bean.getSelect() == 0) {
                    mLabelIdMap.put(position, bean.getClassify_id());

                    if (TextUtils.isEmpty(classify_id)) {
                        // The first id goes in without a leading comma.
                        classify_id += bean.getClassify_id();
                    } else {
                        classify_id += "," + bean.getClassify_id();
                    }
                } else {
                    mLabelIdMap.remove(position);

                    // The string is rebuilt from all remaining ids rather than cutting one out;
                    // because the map is a `HashMap`, the ids follow its iteration order, not the
                    // order of selection.
                    classify_id = "";
                    for (int id : mLabelIdMap.values()) {
                        if (TextUtils.isEmpty(classify_id)) {
                            classify_id += id;
                        } else {
                            classify_id += "," + id;
                        }
                    }
                }

                // Flips 0 and 1; this holds only while `select` is one of those two values.
                bean.setSelect(1 - bean.getSelect());
                mLabelAdapter.notifyDataSetChanged();
                // With no label selected, the list is emptied locally and no request is sent;
                // otherwise loading restarts at page 1 with the new filter.
                if (TextUtils.isEmpty(classify_id)) {
                    mClassifyList.clear();
                    mClassifyAdapter.notifyDataSetChanged();
                } else {
                    isHas_more = true;
                    page = 1;
                    HttpData();
                }
            }
        });

        mLabelAdapter.setNewInstance(mLabelList);
    }

    /**
     * Requests the current page. When the server has reported no more data, or there is no
     * network, it stops the refresh and load-more indicators instead; without network a raised
     * page is also stepped back. Only type 5 sends classify_id; other types send an empty filter.
     */
    private void HttpData() {
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                // Type 0 alone uses the all-patient request; every request passes an empty string
                // as its last argument.
                if (type == 0) {
                    mPresenter.allpatient_getList(type, "", page, "");
                } else if (type == 5) {
                    mPresenter.classifyPatient_getList(type, classify_id, page, "");
                } else {
                    mPresenter.classifyPatient_getList(type, "", page, "");
                }
            } else {
                showNoNetworkToast();
                if (page > 1) {
                    page--;
                }
                // Both indicators are stopped, because it is not known whether a refresh or a
                // load-more started this call.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    /**
     * Restarts from page 1, the same as pull-to-refresh, for callers outside this fragment.
     */
    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }


    @Override
    public void show_allpatient_getList_success(AllPatientBean bean) {
        // Stored before the list is updated, so the next load-more checks the server's latest
        // answer.
        isHas_more = bean.isHas_more();
        // Example: with 20 patients shown, a page-2 response of 10 is appended, giving 30 and
        // stopping load-more; a page-1 response replaces the list and stops refresh.
        if (page == 1) {
            mAllList.clear();
            mAllList.addAll(bean.getList());
            mAllAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mAllList.addAll(bean.getList());
            mAllAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
        // The count comes from the server's `total_count`, not from the size of the list loaded so
        // far.
        allText.setText("共" + bean.getTotal_count() + "名患者");
    }

    @Override
    public void show_classifyPatient_getList_success(ClassifyPatientBean bean) {
        isHas_more = bean.isHas_more();
        if (page == 1) {
            mClassifyList.clear();
            mClassifyList.addAll(bean.getList());
            mClassifyAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mClassifyList.addAll(bean.getList());
            mClassifyAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
        // The header depends on the type: types 1 and 4 show the total, types 2 and 3 show a fixed
        // notice, and type 5 shows a prompt; any other type leaves the text as it was.
        if (type == 1 || type == 4) {
            allText.setText("共" + bean.getTotal_count() + "名患者");
        } else if (type == 2 || type == 3) {
            allText.setText("提示：开方时可开启复诊提醒，因药方制作和物流派送等因素影响，此处复诊时间和用药时间为预估值，可供参考");
        } else if (type == 5) {
            allText.setText("请选择分组标签查看患者");
        }
    }

    @Override
    public void show_classifyList_success(ClassifyBean bean) {
        // The label list is replaced in place because the adapter shares it; `mLabelIdMap` is not
        // touched here, which is why `refreshLabel` clears it before reloading.
        mLabelList.clear();
        mLabelList.addAll(bean.getList());
        mLabelAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The loading popup comes from the base fragment and may be absent.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // The page is stepped back only when a load-more failed, so the next load-more asks for
        // the same page again. Example: page 3 fails, `page` returns to 2, and the next load-more
        // requests 3.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The base class shows the message after the paging state and indicators have been reset.
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in `initEventAndData`, so the event bus holds no reference to
        // a destroyed fragment.
        EventBusUtils.unregister(this);
    }
}
