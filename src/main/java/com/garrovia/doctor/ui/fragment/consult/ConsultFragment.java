package com.garrovia.doctor.ui.fragment.consult;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.consult.ConsultContract;
import com.garrovia.doctor.core.bean.consult.ConsultCategoryBean;
import com.garrovia.doctor.core.bean.consult.ConsultationBean;
import com.garrovia.doctor.core.bean.consult.ConsultationListBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.consult.ConsultPresenter;
import com.garrovia.doctor.ui.adapter.consult.ConsultAdapter;
import com.garrovia.doctor.ui.adapter.consult.ConsultCategoryAdapter;
import com.garrovia.doctor.ui.consult.ConsultSearchListActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;

/**
 * Consult tab: the consultations of one category, newest first, paged. A row opens the
 * patient's conversation (an assistant joins its group first); "提醒" asks the patient to
 * complete the consult; a long press marks or removes the patient. The unread counts come from
 * the IM conversations and are summed into the tab's badge.
 */
public class ConsultFragment extends BaseFragment<ConsultPresenter> implements ConsultContract.View {

    @BindView(R.id.fragment_consult_category)
    RecyclerView categoryRecycler;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private ConsultCategoryAdapter mCategoryAdapter;
    private List<ConsultCategoryBean> mCategoryList;
    private ConsultAdapter mAdapter;
    private List<ConsultationListBean> mList;

    /**
     * type is the selected category's type; page is 1-based and isHas_more gates every later
     * request.
     */
    private int type;
    private int page = 1;
    private boolean isHas_more = true;

    public static ConsultFragment newInstance() {
        ConsultFragment fragment = new ConsultFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consult;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        initCategoryAdapter();
        initConsultAdapter();
        mPresenter.getConsultCategory();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Coming back to the tab shows the latest state.
        if (mCategoryList != null && mCategoryList.size() > 0) {
            refresh();
        }
    }

    private void initCategoryAdapter() {
        mCategoryList = new ArrayList<>();
        mCategoryAdapter = new ConsultCategoryAdapter(new ArrayList<>());
        categoryRecycler.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false));
        categoryRecycler.setAdapter(mCategoryAdapter);
        categoryRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());
        mCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mCategoryAdapter.setPosition(position);
                type = mCategoryList.get(position).getType();
                refresh();
            }
        });
        mCategoryAdapter.setNewInstance(mCategoryList);
    }

    private void initConsultAdapter() {
        mList = new ArrayList<>();
        mAdapter = new ConsultAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                openConsult(position);
            }
        });
        mAdapter.addChildClickViewIds(R.id.user_prompt);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ConsultationListBean bean = mList.get(position);
                // Reminding again after "已提醒" sends nothing.
                if (bean.getIs_need_perfect() == 1 && bean.getIs_remind_perfect() == 0) {
                    mPresenter.perfectConsult(bean.getPatient_id(), position);
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                showOperate(position);
                return true;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (mCategoryList.size() == 0) {
                    mPresenter.getConsultCategory();
                }
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page += 1;
                HttpData();
            }
        });
        mAdapter.setNewInstance(mList);
    }

    @OnClick({R.id.fragment_consult_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_consult_search:
                startActivity(ConsultSearchListActivity.class);
                break;
        }
    }

    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }

    private void HttpData() {
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                mPresenter.getConsultList(type, page);
            } else {
                showNoNetworkToast();
                if (page > 1) {
                    page -= 1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    private int getCacheInt(String key) {
        Object value = ACache.get(MyApplication.getInstance()).getAsObject(key);
        return value == null ? 0 : (int) value;
    }

    /**
     * Opens the conversation of a row. An assistant needs the consult permission and joins the
     * group before the conversation opens (show_join_group_success).
     */
    private void openConsult(int position) {
        ConsultationListBean bean = mList.get(position);
        if (TextUtils.isEmpty(bean.getDialogue_group_id())) {
            showToast("手动添加患者未扫码报道，无法进入咨询");
            return;
        }
        int is_assistant = getCacheInt(Constants.KEY_ACACHE_is_assistant);
        if (is_assistant == 1) {
            if (getCacheInt(Constants.KEY_ACACHE_assistant_is_consult_power) == 0) {
                showToast("暂无此权限");
                return;
            }
            mPresenter.join_group(getCacheInt(Constants.KEY_ACACHE_assistant_id),
                    getCacheInt(Constants.KEY_ACACHE_assistant_doctor_id),
                    bean.getDialogue_group_id(), bean.getPatient_id(), position);
        } else {
            startConversation(bean.getPatient_id(), position);
        }
    }

    private void startConversation(int patient_id, int position) {
        Intent intent = new Intent(_mActivity, ConversationActivity.class);
        intent.putExtra("patient_id", patient_id);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Long-press menu: mark or unmark the patient, or remove it from the list.
     */
    private void showOperate(int position) {
        ConsultationListBean bean = mList.get(position);
        String markName = bean.getIs_mark() == 1 ? "取消重点" : "标为重点";
        new XPopup.Builder(_mActivity)
                .hasShadowBg(true)
                .asBottomList("请选择", new String[]{markName, "删除"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int index, String text) {
                        if (index == 0) {
                            // type 1 marks, 2 unmarks.
                            mPresenter.markPatient(bean.getPatient_id(), bean.getIs_mark() + 1, position);
                        } else {
                            CommonTwoPopup popup = new CommonTwoPopup(_mActivity, "是否确定删除该患者？",
                                    new CommonTwoPopup.CommonTwoListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            mPresenter.delDoctorPatient(bean.getId());
                                        }

                                        @Override
                                        public void onCancelClick() {

                                        }
                                    });
                            new XPopup.Builder(_mActivity).hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(popup)
                                    .show();
                        }
                    }
                })
                .show();
    }

    /**
     * Reads each row's unread count from its IM group and puts the sum on the main screen's
     * consult badge once every row has answered.
     */
    public void refreshUnreadCount() {
        if (mList == null) {
            return;
        }
        final List<ConsultationListBean> rows = new ArrayList<>();
        for (ConsultationListBean bean : mList) {
            if (!TextUtils.isEmpty(bean.getDialogue_group_id())) {
                rows.add(bean);
            }
        }
        final int[] pending = {rows.size()};
        if (pending[0] == 0) {
            showUnreadTotal();
            return;
        }
        for (ConsultationListBean bean : rows) {
            RongCoreClient.getInstance().getConversation(Conversation.ConversationType.GROUP, bean.getDialogue_group_id(),
                    new IRongCoreCallback.ResultCallback<Conversation>() {
                        @Override
                        public void onSuccess(Conversation conversation) {
                            bean.setUnreadCount(conversation == null ? 0 : conversation.getUnreadMessageCount());
                            done();
                        }

                        @Override
                        public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                            done();
                        }

                        private void done() {
                            pending[0]--;
                            if (pending[0] == 0 && mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                                showUnreadTotal();
                            }
                        }
                    });
        }
    }

    private void showUnreadTotal() {
        int total = 0;
        for (ConsultationListBean bean : mList) {
            total += bean.getUnreadCount();
        }
        if (_mActivity instanceof MainActivity) {
            ((MainActivity) _mActivity).setConsultUnreadCount(total);
        }
    }

    @Override
    public void show_getConsultCategory_success(List<ConsultCategoryBean> results) {
        mCategoryList.clear();
        if (results != null) {
            mCategoryList.addAll(results);
        }
        mCategoryAdapter.notifyDataSetChanged();
        if (mCategoryList.size() > 0) {
            int pos = 0;
            // Keeps the chosen category when the categories are reloaded.
            for (int i = 0; i < mCategoryList.size(); i++) {
                if (mCategoryList.get(i).getType() == type) {
                    pos = i;
                    break;
                }
            }
            mCategoryAdapter.setPosition(pos);
            type = mCategoryList.get(pos).getType();
        }
        refresh();
    }

    @Override
    public void show_getConsultList_success(ConsultationBean response) {
        isHas_more = response.isHas_more();
        if (page == 1) {
            mList.clear();
        }
        if (response.getList() != null) {
            mList.addAll(response.getList());
        }
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshUnreadCount();
    }

    @Override
    public void show_join_group_success(String resultStr, int patient_id, int position) {
        startConversation(patient_id, position);
    }

    @Override
    public void show_delDoctorPatient_success(String resultStr) {
        showToast(resultStr);
        refresh();
    }

    @Override
    public void show_perfectConsult_success(String resultStr, int index) {
        showToast(resultStr);
        if (index >= 0 && index < mList.size()) {
            mList.get(index).setIs_remind_perfect(1);
            mAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void show_markPatient_success(String resultStr, int index) {
        showToast(resultStr);
        if (index >= 0 && index < mList.size()) {
            ConsultationListBean bean = mList.get(index);
            bean.setIs_mark(1 - bean.getIs_mark());
            mAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1000://read or new group message: unread counts
                // A conversation that was read returns its row; only that row drops to 0.
                Object data = event.getData();
                if (data instanceof Integer && (Integer) data >= 0 && (Integer) data < mList.size()) {
                    mList.get((Integer) data).setUnreadCount(0);
                    mAdapter.notifyItemChanged((Integer) data);
                }
                // The main screen recounts the badge for this code.
                break;
            case 1058://a group message arrived: the order may have changed
                refresh();
                break;
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        if (refreshLayout.isLoading() && page > 1) {
            page -= 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
