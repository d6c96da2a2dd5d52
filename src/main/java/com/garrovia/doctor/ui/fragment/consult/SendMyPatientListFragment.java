/*
 * Shows patients as a selectable list so that the dialogue group ids of the ticked patients can be
 * collected for sending. The "type" argument picks the view. Type 0 shows grouped patients next to
 * an A to Z letter column and loads them with allpatient_getList; any other type shows a flat list
 * loaded with classifyPatient_getList. initEventAndData builds the adapter for the type and sends
 * the first request, and the presenter answers through the show_*_success methods. Those fill the
 * shared lists that the adapters display and getSendList reads. Pull-to-refresh and refresh() both
 * restart at page 1, and load-more is switched off.
 */
package com.garrovia.doctor.ui.fragment.consult;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.consult.SendMyPatientListContract;
import com.garrovia.doctor.core.bean.consult.AllPatientBean;
import com.garrovia.doctor.core.bean.consult.AllPatientListBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.presenter.consult.SendMyPatientListPresenter;
import com.garrovia.doctor.ui.adapter.consult.SendMyPatientAllListAdapter;
import com.garrovia.doctor.ui.adapter.consult.SendMyPatientClassifyListAdapter;
import com.garrovia.doctor.ui.adapter.home.LetterAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendMyPatientListFragment extends BaseFragment<SendMyPatientListPresenter> implements SendMyPatientListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.letter_recycler)
    RecyclerView letterRecycler;

    @BindView(R.id.all_text)
    TextView allText;

    //字母索引适配器
    private LetterAdapter mLetterAdapter;

    //全部患者
    private SendMyPatientAllListAdapter mAllAdapter;
    //分类患者
    private SendMyPatientClassifyListAdapter mClassifyAdapter;

    //数据类型  0:全部,5分组标签
    private int type = 1;
    /**
     * Page sent with the next request. Only refresh paths ever set it, always back to 1, so every
     * response in this fragment replaces the rows.
     */
    private int page = 1;
    /**
     * Copied from each response's has-more flag. HttpData sends a request only while it is true,
     * and every refresh path sets it back to true first.
     */
    private boolean isHas_more = true;
    /**
     * Rows for type 0, given to the all-patients adapter. Each entry holds an inner list of
     * patient beans that carry the select flags.
     */
    private List<AllPatientListBean> mAllList = null;
    /**
     * Rows for every type other than 0, given to the flat adapter. Each bean has a 0/1 select flag
     * that row clicks toggle.
     */
    private List<ClassifyPatientListBean> mClassifyList = null;

    /**
     * Puts the type in the arguments bundle so that initEventAndData can read it back when the
     * fragment starts.
     */
    public static SendMyPatientListFragment newInstance(int type) {
        SendMyPatientListFragment fragment = new SendMyPatientListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sendmypatientlist;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        if (getArguments() != null) {
            // A bundle without a "type" key reads as 0, the all-patients view. With no bundle at
            // all, the field keeps its initial value of 1.
            type = getArguments().getInt("type", 0);
        }
        // Only the all-patients view shows and fills the letter index column.
        if (type == 0) {
            letterRecycler.setVisibility(View.VISIBLE);
            initLetterAdaper();
        } else {
            letterRecycler.setVisibility(View.GONE);
        }
        // Both lists must exist before the adapter setup below hands one of them to an adapter,
        // and before any response adds to them.
        mAllList = new ArrayList<>();
        mClassifyList = new ArrayList<>();
        if (type == 0) {
            initAllAdaper();
        } else {
            initClassifyAdaper();
        }
        // The first request is for page 1, because page starts at 1 and isHas_more starts as true.
        HttpData();
    }

    private void initLetterAdaper() {
        mLetterAdapter = new LetterAdapter(new ArrayList<>());
        letterRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        letterRecycler.setAdapter(mLetterAdapter);
        // A zero-height transparent divider, so the letters sit with no gap between them.
        letterRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(0.0F))
                .colorResId(R.color.transparent)
                .build());
        mLetterAdapter.addChildClickViewIds(R.id.letter_txt);
        mLetterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A tap only tells the letter adapter which position was chosen; nothing in this
                // fragment moves the patient list in response.
                mLetterAdapter.setPostion(position);
            }
        });
        // A fixed A to Z index that does not depend on which patients are returned.
        List<String> mlist = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
                "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
                "Y", "Z");
        mLetterAdapter.setNewInstance(mlist);
    }

    private void initAllAdaper() {
        mAllAdapter = new SendMyPatientAllListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAllAdapter);
        mAllAdapter.setEmptyView(R.layout.view_common_empty_content);
        // A 14 dp transparent divider, used only as spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(14.0F))
                .colorResId(R.color.transparent)
                .build());
        // Resets the paging state before requesting, so a pull always fetches page 1 again and
        // replaces the rows.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setEnableLoadMore(false);
        mAllAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        mAllAdapter.setNewInstance(mAllList);
    }

    private void initClassifyAdaper() {
        // The flat adapter also receives the type, so each type can render its rows differently.
        mClassifyAdapter = new SendMyPatientClassifyListAdapter(new ArrayList<>(), type);
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setEmptyView(R.layout.view_info_empty_content);
        // Only taps on a row's click_room view reach the listener below.
        mClassifyAdapter.addChildClickViewIds(R.id.click_room);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(14.0F))
                .colorResId(R.color.transparent)
                .build());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setEnableLoadMore(false);
        mClassifyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Flips the tapped row's flag between 0 and 1, since 1 - 0 = 1 and 1 - 1 = 0.
                // getSendList later keeps the rows whose flag is 1.
                ClassifyPatientListBean bean = mClassifyList.get(i);
                bean.setSelect(1 - bean.getSelect());
                mClassifyList.set(i, bean);
                mClassifyAdapter.notifyDataSetChanged();
            }
        });
        mClassifyAdapter.setNewInstance(mClassifyList);
    }

    //请求数据
    private void HttpData() {
        // When this is false, no request is sent. Both spinners are stopped instead and a
        // no-more-data toast is shown, so a pull does not hang.
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                // Type 0 goes through the all-patients request; every other type uses the
                // classify request.
                if (type == 0) {
                    //全部
                    mPresenter.allpatient_getList(type, "", page, "");
                } else if (type == 5) {
                    //分组
                    mPresenter.classifyPatient_getList(type, "", page, "");
                } else {
                    //其他
                    mPresenter.classifyPatient_getList(type, "", page,"");
                }
            } else {
                // With no network, the user gets a toast and both spinners are stopped, because no
                // response will come to stop them.
                showNoNetworkToast();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    //刷新list
    public void refresh() {
        // Lets a host reload the list. Resetting the flag and the page first means HttpData always
        // sends a page 1 request when the device is online.
        isHas_more = true;
        page = 1;
        HttpData();
    }

    //获取已选择的list
    public List<String> getSendList() {
        // Returns a new list of the selected rows' dialogue group ids in display order. It is
        // empty when nothing is ticked or nothing has loaded. For example, flat rows flagged 1, 0,
        // 1 give the ids of the first and third rows.
        List<String> list = new ArrayList<>();
        if (type == 0) {
            //全部
            for (int i = 0; i < mAllList.size(); i++) {
                // In the all-patients view the selectable beans sit inside each group, so every
                // group's inner list is scanned.
                List<ClassifyPatientListBean> list_group = mAllList.get(i).getList();
                for (int j = 0; j < list_group.size(); j++) {
                    ClassifyPatientListBean bean = list_group.get(j);
                    String dialogue_group_id = bean.getDialogue_group_id();
                    if (bean.getSelect() == 1) {
                        list.add(dialogue_group_id);
                    }
                }
            }
        } else {
            for (int i = 0; i < mClassifyList.size(); i++) {
                ClassifyPatientListBean bean = mClassifyList.get(i);
                String dialogue_group_id = bean.getDialogue_group_id();
                if (bean.getSelect() == 1) {
                    list.add(dialogue_group_id);
                }
            }
        }
        return list;
    }

    @Override
    public void show_allpatient_getList_success(AllPatientBean bean) {
        // Every response updates the has-more flag, so a response that reports no further pages
        // blocks requests until the next refresh.
        isHas_more = bean.isHas_more();
        // For page 1 the rows are replaced and the refresh spinner is stopped; any later page is
        // appended and the load-more spinner is stopped.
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
        // The header shows the total count from the response, which can be larger than the number
        // of rows loaded.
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
        // Types 1 and 4 show the patient total. Types 2 and 3 show a fixed note that the revisit
        // and medication times are estimates. Type 5 asks the user to pick a group label. Any
        // other type leaves the header as it was.
        if (type == 1 || type == 4) {
            allText.setText("共" + bean.getTotal_count() + "名患者");
        } else if (type == 2 || type == 3) {
            allText.setText("提示：开方时可开启复诊提醒，因药方制作和物流派送等因素影响，此处复诊时间和用药时间为预估值，可供参考");
        } else if (type == 5) {
            allText.setText("请选择分组标签查看患者");
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes any loading popup before the base class reports the error.
        if (null != loadingPopup) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        event.getCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initEventAndData.
        EventBusUtils.unregister(this);
    }

}
