/*
 * Drives the doctor home screen: it asks HomePresenter for user info, doctor info and the home
 * index, then fills the stats row, certification tip, shortcut buttons, header, menu grid and
 * banner as the HomeContract.View success callbacks arrive. Most taps are gated on doctor_status,
 * which only show_userInfo_success sets; until it is exactly 1 they open
 * DoctorCertificationActivity instead. The index result is kept in data and copied into mTopList,
 * mList and mBanner, which the views and click handlers read later. EventBus registration in
 * initEventAndData is paired with unregistration in onDestroy, and incoming event codes trigger
 * full or index-only reloads.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.home.HomeContract;
import com.garrovia.doctor.core.bean.BannerListBean;
import com.garrovia.doctor.core.bean.home.HomeIndexBean;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.AptitudeAuthStatusBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.custom.CommonTwoCustomBtnPopup;
import com.garrovia.doctor.presenter.home.HomePresenter;
import com.garrovia.doctor.ui.adapter.ImageAdapter;
import com.garrovia.doctor.ui.adapter.home.HomePageItemAdapter;
import com.garrovia.doctor.ui.consult.MyPatientActivity;
import com.garrovia.doctor.ui.home.CommonlyUsedPrescriptionActivity;
import com.garrovia.doctor.ui.home.ConsultationFormManageActivity;
import com.garrovia.doctor.ui.home.DoctorDataActivity;
import com.garrovia.doctor.ui.home.EditMenuActivity;
import com.garrovia.doctor.ui.home.InvitePatientActivity;
import com.garrovia.doctor.ui.home.PrescriptionAgreementActivity;
import com.garrovia.doctor.ui.home.PrescriptionDraftActivity;
import com.garrovia.doctor.ui.home.PrescriptionRecordActivity;
import com.garrovia.doctor.ui.home.PrescriptionVerificationActivity;
import com.garrovia.doctor.ui.home.SelectPatientActivity;
import com.garrovia.doctor.ui.home.ServiceSetActivity;
import com.garrovia.doctor.ui.login.LoginCertificationActy;
import com.garrovia.doctor.ui.main.DoctorCertificationActivity;
import com.garrovia.doctor.ui.main.SearchListActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.my.AnnouncementActivity;
import com.garrovia.doctor.ui.my.InviteDoctorActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticleListActivity;
import com.garrovia.doctor.ui.my.UserHomePageActivity;
import com.garrovia.doctor.ui.my.UserSettingActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ACacheUtil;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * View half of HomeContract; mPresenter, _mActivity, showToast and the startActivity helpers are
 * inherited from BaseFragment.
 */
public class OptimizeHomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * Pull-to-refresh container; only pull-down refresh is used, because load-more is switched off
     * in initEventAndData.
     */
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner_home)
    Banner banner;
    @BindView(R.id.home_top)
    LinearLayout homeTop;

    /**
     * Four-column grid of menu icons backed by homePageAdapter and mList.
     */
    @BindView(R.id.home_recy)
    RecyclerView mRecyclerView;
    private HomePageItemAdapter homePageAdapter;
    /**
     * The same list instance is handed to the adapter by setNewInstance, so show_index_success
     * refills it in place and then notifies; the item click listener also indexes into it by
     * position.
     */
    private List<HomeIndexBean.MenuListBean> mList;


    /**
     * Shown only when the index carries a non-empty status tip; tapping it requests the aptitude
     * auth status.
     */
    @BindView(R.id.home_cer)
    LinearLayout homeCer;
    @BindView(R.id.home_cer_txt)
    TextView homeCerTxt;

    /**
     * Visible only when the user info marks an assistant account (is_assistant == 1).
     */
    @BindView(R.id.home_assist)
    LinearLayout homeAssist;
    @BindView(R.id.home_assist_txt)
    TextView homeAssistTxt;


    @BindView(R.id.home_head_img)
    ImageView homeHead;
    @BindView(R.id.home_name_txt)
    TextView homeName;

    @BindView(R.id.home_search_img)
    ImageView home_search_img;

    /**
     * Text and visibility come from the first top_menu entry of the index.
     */
    @BindView(R.id.home_search_prescript_txt)
    TextView prescriptTxt;
    /**
     * Text and visibility come from the second top_menu entry of the index.
     */
    @BindView(R.id.home_search_prescriptlist_txt)
    TextView prescriptlistTxt;


    /**
     * Latest index result; null until the first show_index_success, which is why the app_bar tap
     * checks it before reading doctor_id.
     */
    private HomeIndexBean data;


    /**
     * Kept parallel to list_path: entry i of list_path is the image of entry i here, so a banner
     * click position maps back to its skip url.
     */
    private List<BannerListBean> mBanner = new ArrayList<>();
    private List<String> list_path = new ArrayList<>();
    /**
     * Created in initEventAndData and refilled on every index load; initTopview draws one cell per
     * entry.
     */
    private List<HomeIndexBean.StatsMenuListBean> mTopList;
    /**
     * Captured once in initEventAndData and used for loading the avatar.
     */
    private Context mContext;

    /**
     * Builds the fragment with an empty argument Bundle; nothing is read from it.
     */
    public static OptimizeHomeFragment newInstance() {
        OptimizeHomeFragment fragment = new OptimizeHomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Only defers to the base class; becoming visible triggers no reload here.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Application-wide cache, written with user and doctor info and read for the assistant flag
     * when inviting doctors.
     */
    private ACache mACache;

    /**
     * Returns null so the base class gets no toolbar view from this fragment.
     */
    @Override
    protected View initToolbar() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimize_home;
    }


    /**
     * Sets up list state and the adapter before firing any request, because show_index_success
     * clears mTopList and refills mList and would fail if they were still null.
     */
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        mContext = getContext();
        mACache = ACache.get(MyApplication.getInstance());
        mTopList = new ArrayList<>();

        initAdapter();

        // A pull reloads only the index, not user or doctor info; finishRefresh is called right
        // after the request is issued, so the indicator stops without waiting for the response.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.index();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setEnableLoadMore(false);

        // With no connection nothing is requested, so doctor_status stays at its default 0 and
        // every gated tap goes to certification until a later reload succeeds.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.userInfo();
            mPresenter.doctor_info();
            mPresenter.index();
        } else {
            showToast(getString(R.string.no_network));
        }
    }

    /**
     * 刷新首页
     */
    public void refresh() {
        // Issues the same three requests as the initial load; event code 1033 routes here.
        if (CommonUtils.isNetworkConnected()) {

            mPresenter.userInfo();
            mPresenter.doctor_info();
            mPresenter.index();
        } else {
            showToast(getString(R.string.no_network));
        }
    }

    /**
     * Code 1033 reloads user info, doctor info and index; 1013 and 1043 reload only the index; any
     * other code is handled by the base class alone.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1033:
                refresh();
                break;
            case 1013:
            case 1043:
                mPresenter.index();
                break;
        }
    }

    /**
     * Each gated case opens DoctorCertificationActivity unless doctor_status is exactly 1;
     * home_cer and home_msg_img skip the gate. Example: with status 0 or -1 a tap on home_search
     * opens certification, with status 1 it opens SearchListActivity with type 0.
     */
    @OnClick({R.id.home_search, R.id.home_search_prescript, R.id.home_search_prescriptlist, R.id.app_bar, R.id.home_cer, R.id.home_msg_img, R.id.home_head_img, R.id.home_name_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_prescriptlist://处方记录
                if (doctor_status != 1) {
                    startActivity(DoctorCertificationActivity.class, new Bundle());
                } else {
                    startActivity(PrescriptionRecordActivity.class);
                }

                break;
            case R.id.home_search_prescript://开处方
                if (doctor_status != 1) {
                    startActivity(DoctorCertificationActivity.class, new Bundle());
                } else {
                    startActivity(SelectPatientActivity.class);
                }

                break;
            case R.id.home_search:
                if (doctor_status != 1) {
                    startActivity(DoctorCertificationActivity.class, new Bundle());
                } else {
                    Intent intent = new Intent(_mActivity, SearchListActivity.class);
                    intent.putExtra("type", 0);
                    _mActivity.startActivity(intent);
                }
                break;
            case R.id.home_head_img:
                if (doctor_status != 1) {
                    startActivity(DoctorCertificationActivity.class, new Bundle());
                } else {
                    Intent intent = new Intent(_mActivity, UserHomePageActivity.class);
                    _mActivity.startActivity(intent);
                }
                break;
            case R.id.home_name_txt:
                if (doctor_status != 1) {
                    startActivity(DoctorCertificationActivity.class, new Bundle());
                } else {
                    Intent intent = new Intent(_mActivity, UserHomePageActivity.class);
                    _mActivity.startActivity(intent);
                }
                break;
            case R.id.app_bar:
                if (doctor_status != 1) {
                    startActivity(DoctorCertificationActivity.class, new Bundle());
                } else if (data != null) {
                    Intent intent = new Intent(_mActivity, DoctorDataActivity.class);
                    intent.putExtra("doctor_id", data.getDoctor_id());
                    _mActivity.startActivity(intent);
                }
                break;
            case R.id.home_cer:
                // The screen opens only once the response reaches
                // show_aptitude_auth_status_success.
                mPresenter.aptitude_auth_status();
                break;

            // Opens settings with no status check.
            case R.id.home_msg_img:
                Intent intent = new Intent(_mActivity, UserSettingActivity.class);
                _mActivity.startActivity(intent);
                break;
        }
    }


    /**
     * Defaults to 0 until the first user info response; compared against 1 by every gated tap.
     */
    private int doctor_status;

    /**
     * Rebuilds the stats row from scratch; removeAllViews keeps repeated index loads from stacking
     * duplicate cells.
     */
    private void initTopview() {
        homeTop.removeAllViews();

        for (int i = 0; i < mTopList.size(); i++) {
            HomeIndexBean.StatsMenuListBean data = mTopList.get(i);

            // Inflated with no parent, so the cell's sizing comes from the params passed to
            // addView below.
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.adpter_home_top, null);

            TextView num = view1.findViewById(R.id.home_num);
            TextView name = view1.findViewById(R.id.home_name);
            View line = view1.findViewById(R.id.home_line);

            // Number and unit are joined with no separator.
            num.setText(data.getNum() + data.getUnit());
            name.setText(data.getName());

            // Only the last cell hides its divider; with three stats, dividers show after the
            // first and second only.
            if (i == mTopList.size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);

            }
            // Width is wrap_content with weight 1, so the cells share the row's leftover width
            // evenly.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                    , 1.0f);

            homeTop.addView(view1, params);
        }

    }


    /**
     * Prepares the menu grid once: four columns, a transparent divider used purely for spacing,
     * and mList itself as the adapter's data.
     */
    private void initAdapter() {
        mList = new ArrayList<>();

        homePageAdapter = new HomePageItemAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        RecycleGridDivider itemDecoration = new RecycleGridDivider.Builder(getContext()).
                setHorizontalSpan(R.dimen.dimens_25).
                setVerticalSpan(R.dimen.dimens_5).
                setColorResource(R.color.transparent).
                setShowLastLine(false).
                build();
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(homePageAdapter);
        homePageAdapter.setNewInstance(mList);

        homePageAdapter.addChildClickViewIds(R.id.adpter_home_page_item_click);
        homePageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same status gate as onViewClicked: anything but 1 opens certification with an
                // empty Bundle.
                if (doctor_status != 1) {
                    Bundle bundle = new Bundle();
                    startActivity(DoctorCertificationActivity.class, bundle);
                } else {
                    // Dispatches on the item's mark string; a mark matching none of the branches
                    // does nothing.
                    HomeIndexBean.MenuListBean node = mList.get(position);
                    if ("invite_patients".equals(node.getMark())) {//邀请患者
                        startActivity(InvitePatientActivity.class);
                    } else if ("my_patients".equals(node.getMark())) {//我的病人
                        startActivity(MyPatientActivity.class);
                    } else if ("consult_list".equals(node.getMark())) {//问诊管理
                        startActivity(ConsultationFormManageActivity.class);
                    } else if ("set".equals(node.getMark())) {//接诊服务设置
                        startActivity(ServiceSetActivity.class);
                    } else if ("notice".equals(node.getMark())) {//公告
                        startActivity(AnnouncementActivity.class);
                    } else if ("prescript".equals(node.getMark())) {//处方核验
                        startActivity(PrescriptionVerificationActivity.class);
                    } else if ("article".equals(node.getMark())) {//患者教育文章
                        Intent intent = new Intent(_mActivity, PatientEducationArticleListActivity.class);
                        _mActivity.startActivity(intent);
                    } else if ("edit".equals(node.getMark())) {//编辑图标
                        Intent intent = new Intent(_mActivity, EditMenuActivity.class);
                        // Passes the doctor id and the whole menu list from the stored index, cast
                        // to Serializable so it fits an Intent extra.
                        intent.putExtra("doctor_id", data.getDoctor_id());
                        intent.putExtra("menu_list", (Serializable) data.getMenu_list());
                        _mActivity.startActivity(intent);
                    } else if ("draft".equals(node.getMark())) {//处方草稿单
                        startActivity(PrescriptionDraftActivity.class);
                    } else if ("invite_doctor".equals(node.getMark())) {//邀请医生
                        // Reads the cached assistant flag; a missing value lets the invite
                        // proceed, while a value of 1 shows a toast and stops.
                        if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null && (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) == 1) {
                            showToast("助理账号暂无权限");
                            return;
                        }
                        Intent intent = new Intent(_mActivity, InviteDoctorActivity.class);
                        _mActivity.startActivity(intent);
                    } else if ("common_use".equals(node.getMark())) {//常用处方
                        Intent intent = new Intent(_mActivity, CommonlyUsedPrescriptionActivity.class);
                        _mActivity.startActivity(intent);
                    } else if ("prescript_use".equals(node.getMark())) {//处方协定
                        Intent intent = new Intent(_mActivity, PrescriptionAgreementActivity.class);
                        _mActivity.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the banner from the stored index; it reads data, so it is only called after
     * show_index_success has assigned it.
     */
    private void initBanner() {

        mBanner.clear();
        mBanner.addAll(data.getBanner_list());
        list_path.clear();
        for (int i = 0; i < mBanner.size(); i++) {
            list_path.add(mBanner.get(i).getImage());
        }
        // A new ImageAdapter is installed on every index load; the lifecycle observer lets the
        // banner follow this fragment's lifecycle.
        banner.setAdapter(new ImageAdapter(_mActivity, list_path))
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new RectangleIndicator(_mActivity))
                .setBannerRound(20f)
                .setIndicatorNormalColor(Color.parseColor("#7FFFFFFF"))
                .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
                .setIndicatorSpace(10)
                .setIndicatorNormalWidth(10)
                .setIndicatorSelectedWidth(30);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Banners with an empty skip url ignore clicks; otherwise a web page screen opens
                // with a fixed title and the banner's url.
                if (!TextUtils.isEmpty(mBanner.get(position).getSkipurl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "网页");
                    bundle.putString("url", mBanner.get(position).getSkipurl());
                    startActivity(WebViewDataActivity.class, bundle);
                }
            }
        });

    }

    /**
     * Stores doctor_status for the gates, caches the user bean, toggles the assistant notice, and
     * may show the certification prompt once.
     */
    @Override
    public void show_userInfo_success(UserInfoBean data) {

        doctor_status = data.getDoctor_status();
        ACacheUtil.acacheUserInfoBean(mACache, data);

        if (data.getIs_assistant() == 1) {
            homeAssist.setVisibility(View.VISIBLE);
            SDSpannableStringBuilder builder = new SDSpannableStringBuilder();
            builder.appendSpan(CommonUtils.resultColorSpan("您正在使用", Color.parseColor("#ff555555")), "您正在使用");
            builder.appendSpan(CommonUtils.resultColorSpan("助理账号", Color.parseColor("#A32125")), "助理账号");
            // The assistant's name is wrapped in quotes inside the third colored span.
            builder.appendSpan(CommonUtils.resultColorSpan("“" + data.getAssistant_info().getName() + "”登录", Color.parseColor("#ff555555")), "“" + data.getAssistant_info().getName() + "”登录");

            homeAssistTxt.setText(builder);
        } else {
            homeAssist.setVisibility(View.GONE);
        }

        // The prompt appears only while the AppManager flag is set and status is -1; clearing the
        // flag first means later user info loads, such as an event 1033 refresh, do not show it
        // again.
        if (AppManager.getAppManager().isCertificationPrompt && doctor_status == -1) {
            AppManager.getAppManager().isCertificationPrompt = false;
            CommonTwoCustomBtnPopup popup = new CommonTwoCustomBtnPopup(_mActivity, "当前账号未认证，是否去认证？", "去认证", "取消", new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                @Override
                public void onConfirmClick() {
                    Intent intent = new Intent(_mActivity, LoginCertificationActy.class);
                    intent.putExtra("is_skip", 1);
                    intent.putExtra("is_update", 0);
                    intent.putExtra("doctor_status", doctor_status);
                    String username = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_user_name);
                    String province = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_province);
                    String city = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_city);
                    intent.putExtra("username", username);
                    intent.putExtra("province", province);
                    intent.putExtra("city", city);

                    String idcard_position = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_idcard_position);
                    String show_e_sign = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_show_e_sign);

                    // The cached strings are parsed into ints because the certification screen
                    // takes these extras as numbers.
                    intent.putExtra("idcard_position", Integer.parseInt(idcard_position));
                    intent.putExtra("show_e_sign", Integer.parseInt(show_e_sign));
                    startActivity(intent);

                }

                @Override
                public void onCancelClick() {

                }
            });
            // The popup closes on a touch outside it but not on the back key.
            XPopup.Builder builder = new XPopup.Builder(_mActivity);
            builder.hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(popup)
                    .show();
        }
    }

    /**
     * Logs the bean as JSON and caches it; no view is updated from it.
     */
    @Override
    public void show_doctor_info_success(DoctorInfoBean data) {
        Log.e("show_doctor_info_success", new Gson().toJson(data));
        ACacheUtil.acacheDoctorInfoBean(mACache, data);
    }

    /**
     * Assigns data first, because initBanner and the menu, edit and app_bar handlers all read the
     * stored result.
     */
    @Override
    public void show_index_success(HomeIndexBean data) {
        this.data = data;
        mTopList.clear();
        mTopList.addAll(data.getStats_menu_list());
        initTopview();

        /***
         * 认证状态
         */
        if (TextUtils.isEmpty(data.getStatus_tips())) {
            homeCer.setVisibility(View.GONE);
        } else {
            homeCer.setVisibility(View.VISIBLE);
            homeCerTxt.setText(data.getStatus_tips());
        }

        // Entry 0 drives prescriptTxt and entry 1 drives prescriptlistTxt; a missing entry leaves
        // that view as it was. Example: with one entry only prescriptTxt is updated.
        List<HomeIndexBean.TopMenuListBean> top_menu = data.getTop_menu();
        if (top_menu != null) {
            if (top_menu.size() > 0) {
                HomeIndexBean.TopMenuListBean bean = top_menu.get(0);
                if (bean.getIs_show() == 1) {
                    prescriptTxt.setVisibility(View.VISIBLE);
                    prescriptTxt.setText(bean.getTips());
                } else {
                    prescriptTxt.setVisibility(View.GONE);
                }
            }
            if (top_menu.size() > 1) {
                HomeIndexBean.TopMenuListBean bean = top_menu.get(1);
                if (bean.getIs_show() == 1) {
                    prescriptlistTxt.setVisibility(View.VISIBLE);
                    prescriptlistTxt.setText(bean.getTips());
                } else {
                    prescriptlistTxt.setVisibility(View.GONE);
                }
            }
        }

        /***
         *  头像
         */
        GlideLoader.setCirclePicture(mContext, homeHead, data.getDoctor_avatar());
        // The doctor name is shown followed by a fixed suffix.
        homeName.setText(data.getDoctor_name() + "工作室");

        /**图标**/

        mList.clear();
        // Refills the list shared with the adapter, then notifies it so the grid redraws.
        mList.addAll(data.getMenu_list());
        homePageAdapter.notifyDataSetChanged();

        /***
         * banner
         */
        initBanner();

    }

    /**
     * Opens certification in update mode (is_update 1) filled from the server's stored info; a
     * null bean or null info leaves the screen unchanged.
     */
    @Override
    public void show_aptitude_auth_status_success(AptitudeAuthStatusBean data) {
        if (data == null || data.getInfo() == null) {
            return;
        }

        Intent intent = new Intent(_mActivity, LoginCertificationActy.class);
        intent.putExtra("is_skip", 1);
        intent.putExtra("is_update", 1);
        intent.putExtra("doctor_status", data.getInfo().getStatus());
        intent.putExtra("head_image", data.getInfo().getHead_image());
        intent.putExtra("username", data.getInfo().getUsername());
        intent.putExtra("practice", data.getInfo().getPractice());
        intent.putExtra("practice2", data.getInfo().getPractice_2());
        intent.putExtra("qualification_img", data.getInfo().getQualification_img());
        intent.putExtra("qualification_img_2", data.getInfo().getQualification_img_2());

        intent.putExtra("technical", data.getInfo().getTechnical());
        intent.putExtra("technical2", data.getInfo().getTechnical_2());

        intent.putExtra("province", data.getInfo().getProvince());
        intent.putExtra("city", data.getInfo().getCity());
        intent.putExtra("sign_img_url", data.getInfo().getSign_img_url());
        // The e-sign flag and id card position come from the bean itself, not from its info
        // object.
        intent.putExtra("show_e_sign", data.getShow_e_sign());
        intent.putExtra("idcard_position", data.getIdcard_position());
        intent.putExtra("idcard_no", data.getInfo().getIdcard_no());

        _mActivity.startActivity(intent);


    }


    /**
     * Only defers to the base class's error display.
     */
    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }


    /**
     * Only defers to the base class; resuming triggers no reload.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing the registration done in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
