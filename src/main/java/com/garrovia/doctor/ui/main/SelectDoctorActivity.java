/*
 * Lets a user pick one doctor from a paged, searchable list and submit that choice. Search edits,
 * pull-to-refresh and load-more each reset or advance the page state and then call HttpData, which
 * asks the presenter for that page. show_assistant_doctor_success replaces the list for page 1 and
 * appends for later pages. Tapping a row's click view records its doctor id, and submit sends that
 * id. On success the returned login data is cached and MainActivity opens. isloginJoin decides
 * whether back returns to LoginActivity or simply closes the screen.
 */
package com.garrovia.doctor.ui.main;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.common.AppRuntimeWorker;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.main.SelectDoctorContract;
import com.garrovia.doctor.core.bean.consult.DoctorBean;
import com.garrovia.doctor.core.bean.consult.DoctorListBean;
import com.garrovia.doctor.core.bean.login.LoginUserInfoBean;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.presenter.main.SelectDoctorPresenter;
import com.garrovia.doctor.ui.adapter.home.SelectDoctorAdapter;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ACacheUtil;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class SelectDoctorActivity extends BaseActivity<SelectDoctorPresenter> implements SelectDoctorContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.act_sd_ed)
    EditText searchEd;
    private SelectDoctorAdapter mAdapter;
    /**
     * 1-based number of the page being requested; it is stepped back when a load-more cannot be
     * made or fails.
     */
    private int page = 1;
    /**
     * Taken from each response. When false, HttpData sends nothing and only closes the refresh
     * indicators.
     */
    private boolean isHas_more = true;
    /**
     * Backing list handed to the adapter by setNewInstance; item clicks index into it by adapter
     * position.
     */
    private List<DoctorListBean> mList = null;
    /**
     * Trimmed search text sent with every page request, empty for the unfiltered list.
     */
    private String search_name = "";
    /**
     * Doctor id of the highlighted row, or 0 when nothing is chosen; submit refuses to send unless
     * it is above 0.
     */
    private int select_doctor_id = 0;
    private int isloginJoin = 0; //1 表示从登录流程进入，返回时回到登录页
    private long mExitTime;


    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_select_doctor;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister call in onDestroy.
        EventBusUtils.register(this);
        mList = new ArrayList<>();
        mACache = ACache.get(MyApplication.getInstance());
        // Defaults to 0 when the extra is absent, which leads back presses to a plain finish().
        isloginJoin = getIntent().getIntExtra("isloginJoin", 0);
        initAdaper();
        // Loads page 1 with an empty search as soon as the adapter exists.
        HttpData();
        searchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the field, restarts at page 1 with has-more
                // re-enabled, so an earlier last page cannot block the new search. Whitespace-only
                // text trims to empty and fetches the unfiltered list.
                if (editable.toString().trim().length() > 0) {
                    isHas_more = true;
                    page = 1;
                    search_name = editable.toString().trim();
                    HttpData();
                } else {
                    isHas_more = true;
                    page = 1;
                    search_name = "";
                    HttpData();
                }
            }
        });
    }

    private void initAdaper() {
        // Starts with a placeholder list; the real backing list is attached at the end of this
        // method.
        mAdapter = new SelectDoctorAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        // The transparent divider only adds 14dp of spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting has-more lets a list that already reached its end be reloaded.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; HttpData and showErrorMsg step it back
                // if the request is not sent or fails.
                page++;
                HttpData();
            }
        });
        mAdapter.addChildClickViewIds(R.id.adapter_sd_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorListBean bean = mList.get(position);
                select_doctor_id = bean.getDoctor_id();
                // The full notify redraws every row, so the previously chosen row loses its
                // highlight.
                mAdapter.setPostion(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setNewInstance(mList);
    }


    private void HttpData() {
        // Once the last page is reached no request goes out, but both indicators are still
        // finished so no spinner stays open.
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                mPresenter.assistant_doctor(page, search_name);
            } else {
                showNoNetworkToast();
                // Undoes the load-more increment. For example, load-more moves page from 2 to 3;
                // if offline, page returns to 2, so the next load-more asks for 3 again. Page 1
                // never drops to 0.
                if (page > 1) {
                    page--;
                }
                // Both indicators are finished because the code does not track which gesture
                // started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_sd_produce, R.id.act_sd_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_sd_search:
                break;
            case R.id.act_sd_produce:
                // 0 means no row is picked, so the presenter only ever receives a real id.
                if (select_doctor_id > 0) {
                    mPresenter.assistant_help_doctor(select_doctor_id);
                } else {
                    showToast("请选择医生");
                }
                break;
            case R.id.acty_left_llayout:
                // When entered from login, this runs AppRuntimeWorker.saveLargeVersion, deletes
                // stored UserInfoBean rows, closes every activity and starts LoginActivity as a
                // new task. Otherwise it only finishes this screen.
                if (isloginJoin == 1) {
                    //已退出登录
                    AppRuntimeWorker.saveLargeVersion();
                    LitePal.deleteAll(UserInfoBean.class);
                    //清楚当前所有退出登录的
                    AppManager.getAppManager().finishAllActivity();
                    LitePal.deleteAll(UserInfoBean.class);
                    Intent intent = new Intent(SelectDoctorActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void show_assistant_doctor_success(DoctorBean bean) {
        // has-more is stored before branching so the next HttpData call respects it.
        isHas_more = bean.isHas_more();
        if (page == 1) {
            // A fresh page 1 invalidates old row positions, so the selection is cleared along with
            // the list. After a new search, an old highlight index would otherwise point at a
            // different doctor.
            mAdapter.setPostion(-1);
            select_doctor_id = 0;
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            // Later pages only append, so existing indices and the current selection stay valid.
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void show_assistant_help_doctor_success(LoginUserInfoBean data) {
        // From the login flow, this caches the returned login data and opens MainActivity.
        // Otherwise it also removes the application listener, logs out of RongIMClient, closes all
        // activities and restarts MainActivity with CLEAR_TOP and SINGLE_TOP.
        if (isloginJoin == 1) {
            ACacheUtil.acacheAssistLoginUserBean(mACache, data);
            finish();
            startActivity(MainActivity.class);
        } else {
            //已退出登录
            AppRuntimeWorker.saveLargeVersion();
            MyApplication.getInstance().removeListener();
            RongIMClient.getInstance().logout();
            ACacheUtil.acacheAssistLoginUserBean(mACache, data);
            //清楚当前所有退出登录的
            AppManager.getAppManager().finishAllActivity();
            finish();
            Intent intent = new Intent(SelectDoctorActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // Only a failed load-more has advanced the page, so the page steps back only while loading
        // and past page 1. For example, a failed request for page 3 leaves page at 2.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Takes the same two exit paths as the header back button.
                if (isloginJoin == 1) {
                    //已退出登录
                    AppRuntimeWorker.saveLargeVersion();
                    LitePal.deleteAll(UserInfoBean.class);
                    //清楚当前所有退出登录的
                    AppManager.getAppManager().finishAllActivity();
                    LitePal.deleteAll(UserInfoBean.class);
                    Intent intent = new Intent(SelectDoctorActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    finish();
                }
                // Returning true consumes the back key, so the default handling does not also
                // finish the activity.
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
