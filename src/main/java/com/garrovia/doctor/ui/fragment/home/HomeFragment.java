/*
 * Drives the doctor home screen: it asks the presenter for user info, doctor info and the home
 * index, and renders each answer when the matching show_* callback arrives. show_userInfo_success
 * sets doctor_status and the assistant permission flags, and every click handler reads those
 * fields to decide between the certification screen, a toast or the target screen.
 * show_index_success stores the index in data and then rebuilds the stats row, the top tips, the
 * header, the menu grid and the banner from it. The menu grid's "edit" entry and the app bar tap
 * both read data. EventBusUtils events reload parts of the screen, and the two popups can lead to
 * real-name entry, certification or logout.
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
import com.garrovia.doctor.common.AppRuntimeWorker;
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
import com.garrovia.doctor.ui.home.ClinicManageActivity;
import com.garrovia.doctor.ui.home.CommonlyUsedPrescriptionActivity;
import com.garrovia.doctor.ui.home.ConsultationFormManageActivity;
import com.garrovia.doctor.ui.home.DoctorDataActivity;
import com.garrovia.doctor.ui.home.EditMenuActivity;
import com.garrovia.doctor.ui.home.InvitePatientScrollActivity;
import com.garrovia.doctor.ui.home.PrescriptionAgreementActivity;
import com.garrovia.doctor.ui.home.PrescriptionClassicActivity;
import com.garrovia.doctor.ui.home.PrescriptionDraftActivity;
import com.garrovia.doctor.ui.home.PrescriptionReccomendActivity;
import com.garrovia.doctor.ui.home.PrescriptionRecordActivity;
import com.garrovia.doctor.ui.home.PrescriptionVerificationActivity;
import com.garrovia.doctor.ui.home.SelectPatientActivity;
import com.garrovia.doctor.ui.home.ServiceSetActivity;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.login.LoginCertificationActy;
import com.garrovia.doctor.ui.main.DoctorCertificationActivity;
import com.garrovia.doctor.ui.main.SearchListActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.my.AnnouncementActivity;
import com.garrovia.doctor.ui.my.InviteDoctorActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticleActivity;
import com.garrovia.doctor.ui.my.RealNameActivity;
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
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.rong.imlib.RongIMClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Acts as the view half of HomeContract: mPresenter (from BaseFragment) issues the requests, and
 * the presenter calls back into the show_* methods here with parsed beans.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.home_recy)
    RecyclerView mRecyclerView;

    @BindView(R.id.home_head_img)
    ImageView homeHead;

    @BindView(R.id.home_name_txt)
    TextView homeName;

    @BindView(R.id.home_qrcode_img)
    ImageView qrCodeImg;

    @BindView(R.id.home_cer)
    LinearLayout homeCer;

    @BindView(R.id.home_cer_txt)
    TextView homeCerTxt;

    @BindView(R.id.banner_home)
    Banner banner;

    @BindView(R.id.home_float)
    ImageView homeFloat;

    @BindView(R.id.home_search_prescript_txt)
    TextView prescriptTxt;

    @BindView(R.id.home_search_prescriptlist_txt)
    TextView prescriptlistTxt;

    @BindView(R.id.home_top)
    LinearLayout homeTop;

    @BindView(R.id.home_top_layout)
    LinearLayout homeTopLayout;


    @BindView(R.id.home_assist)
    LinearLayout homeAssist;

    @BindView(R.id.home_assist_txt)
    TextView homeAssistTxt;

    @BindView(R.id.home_search_img)
    ImageView home_search_img;

    /**
     * Captured in initEventAndData; used later only to load the circular avatar.
     */
    private Context mContext;

    /**
     * Menu entries behind the grid. The adapter is given this same list in initAdapter, so
     * show_index_success refills it in place, and the item click handler indexes it by adapter
     * position.
     */
    private List<HomeIndexBean.MenuListBean> mList;

    /**
     * Stats entries for the top row; initTopview turns each one into an inflated item view.
     */
    private List<HomeIndexBean.StatsMenuListBean> mTopList;

    private HomePageItemAdapter homePageAdapter;

    /**
     * Kept in step with list_path: list_path.get(i) is the image of mBanner.get(i), so the
     * banner's click position can index mBanner directly.
     */
    private List<BannerListBean> mBanner = new ArrayList<>();
    private List<String> list_path = new ArrayList<>();

    //数据
    private HomeIndexBean data;
    /**
     * 1 unlocks the gated features; any other value sends the user to DoctorCertificationActivity,
     * and -1 can also trigger the certification prompt. It stays 0 until show_userInfo_success
     * runs, so taps before that reach the certification screen.
     */
    private int doctor_status;
    /**
     * Set only when the user info says to show the floating button. When a later response hides
     * the button, the old value stays but cannot be reached.
     */
    private String index_right_bottom_url;
    /**
     * 1 marks an assistant account. The power flags below are consulted only when this is 1,
     * because every check is written as is_assistant == 1 && flag == 0.
     */
    private int is_assistant;
    /**
     * Copied from user info and forwarded to both certification launches.
     */
    private int show_bind;
    /**
     * Assistant permissions, refreshed only inside the assistant branch of show_userInfo_success;
     * 0 means the matching entry shows a toast instead of opening.
     */
    private int is_patient_power;
    private int is_open_power;
    private int is_consult_power;
    private int is_set_power;
    /**
     * Held so the assistant auth popup is built and shown once, and can be dismissed when a later
     * user info response no longer requires it.
     */
    private CommonTwoCustomBtnPopup commonTwoPopup;


    /**
     * Opened in initEventAndData from the application context; user and doctor beans are cached
     * into it, and the certification prompt reads strings back from it.
     */
    private ACache mACache;

    /**
     * Banner interval in seconds, replaced by banner_second from each index response and
     * multiplied by 1000 in initBanner.
     */
    private float bannerLoopTime = 1;


    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * No toolbar; the header views come from the layout itself.
     */
    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * Registers for events here and unregisters in onDestroy. The adapter is built before any
     * request so the grid starts empty and is filled in place later.
     */
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        mContext = getContext();
        mACache = ACache.get(MyApplication.getInstance());
        mTopList = new ArrayList<>();
        initAdapter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads only the index, not user or doctor info, and ends the
                // refresh animation right away rather than waiting for show_index_success.
                mPresenter.index();
                refreshLayout.finishRefresh();
            }
        });
        // Only pull-down refresh is used; the home list has no paging.
        refreshLayout.setEnableLoadMore(false);

        // Without a network the three requests are skipped entirely, so doctor_status stays 0 and
        // every gated tap leads to certification.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.userInfo();
            mPresenter.doctor_info();
            mPresenter.index();
        } else {
            showToast(getString(R.string.no_network));
        }

    }

    /**
     * Same three requests as the initial load; reached through event 1033 in onReceiveEvent.
     */
    public void refresh() {
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.userInfo();
            mPresenter.doctor_info();
            mPresenter.index();
        } else {
            showToast(getString(R.string.no_network));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Codes 1013 and 1043 reload only the index, 1033 reloads everything through refresh, and 1065
     * reloads only user info; other codes are ignored here beyond the superclass handling.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1013:
                mPresenter.index();
                break;
            case 1043:
                mPresenter.index();
                break;
            case 1033:
                //全局刷新 触发userinfo
                refresh();
                break;
            case 1065:
                mPresenter.userInfo();
                break;
        }
    }


    /**
     * Most cases share one gate: an uncertified doctor goes to DoctorCertificationActivity, and an
     * assistant whose matching power flag is 0 gets a toast. For example, an assistant with
     * is_set_power 0 tapping the avatar sees the toast, while an owner account (is_assistant 0)
     * goes straight to UserHomePageActivity.
     */
    @OnClick({R.id.home_qrcode_img, R.id.home_search, R.id.home_search_prescript, R.id.home_search_prescriptlist, R.id.home_msg_img, R.id.home_cer, R.id.home_float, R.id.app_bar, R.id.home_head_img, R.id.home_name_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_bar:
                // Needs both certification and a loaded index; a certified doctor tapping before
                // show_index_success has run gets no response.
                if (doctor_status != 1) {
                    Bundle bundle = new Bundle();
                    startActivity(DoctorCertificationActivity.class, bundle);
                } else if (data != null) {
                    Intent intent = new Intent(_mActivity, DoctorDataActivity.class);
                    intent.putExtra("doctor_id", data.getDoctor_id());
                    _mActivity.startActivity(intent);
                }
                break;
            case R.id.home_qrcode_img:
                if (doctor_status != 1) {
                    Bundle bundle = new Bundle();
                    startActivity(DoctorCertificationActivity.class, bundle);
                } else {
                    // Does not open a screen here; it posts event 1146 with 0 for whichever
                    // subscriber handles that code.
                    EventBusUtils.post(new EventMessage<>(1146, 0));
                }
                break;
            case R.id.home_head_img:
            case R.id.home_name_txt:


                if (doctor_status != 1) {
                    Bundle bundle = new Bundle();
                    startActivity(DoctorCertificationActivity.class, bundle);
                } else {
                    if (is_assistant == 1 && is_set_power == 0) {
                        showToast("暂无此权限");
                    } else {
                        Intent intent = new Intent(_mActivity, UserHomePageActivity.class);
                        _mActivity.startActivity(intent);
                    }

                }
                break;
            case R.id.home_search:
                if (doctor_status != 1) {
                    Bundle bundle = new Bundle();
                    startActivity(DoctorCertificationActivity.class, bundle);
                } else {
                    if (is_assistant == 1 && is_patient_power == 0) {
                        showToast("暂无此权限");
                    } else {
                        Intent intent = new Intent(_mActivity, SearchListActivity.class);
                        intent.putExtra("type", 0);
                        _mActivity.startActivity(intent);
                    }
                }
                break;
            case R.id.home_cer:
                // Not gated by doctor_status. The result comes back through
                // show_aptitude_auth_status_success, which opens the certification editor.
                mPresenter.aptitude_auth_status();
                break;


            case R.id.home_msg_img:
                // Settings open without any status or permission check.
                Intent intent = new Intent(_mActivity, UserSettingActivity.class);
                _mActivity.startActivity(intent);
                break;
            case R.id.home_float:
                // Does nothing until user info has supplied a non-empty URL for the floating
                // button.
                if (!TextUtils.isEmpty(index_right_bottom_url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "");
                    bundle.putString("url", index_right_bottom_url);
                    startActivity(WebViewDataActivity.class, bundle);
                }
                break;
            case R.id.home_search_prescript:
                if (doctor_status != 1) {
                    Bundle bundle = new Bundle();
                    startActivity(DoctorCertificationActivity.class, bundle);
                } else {
                    // Both prescription shortcuts are governed by is_open_power.
                    if (is_assistant == 1 && is_open_power == 0) {
                        showToast("暂无此权限");
                    } else {
                        startActivity(SelectPatientActivity.class);
                    }


                }
                break;
            case R.id.home_search_prescriptlist:
                if (doctor_status != 1) {
                    Bundle bundle = new Bundle();
                    startActivity(DoctorCertificationActivity.class, bundle);
                } else {
                    if (is_assistant == 1 && is_open_power == 0) {
                        showToast("暂无此权限");
                    } else {
                        startActivity(PrescriptionRecordActivity.class);
                    }


                }
                break;


        }
    }

    /**
     * Rebuilds the row from scratch on every index response, so stale stats never remain. Each
     * item gets layout weight 1, so n items share the width equally, and the divider is hidden on
     * the last item only. For example, three stats show dividers after the first and second.
     */
    private void initTopview() {
        homeTop.removeAllViews();
        for (int i = 0; i < mTopList.size(); i++) {
            HomeIndexBean.StatsMenuListBean bean = mTopList.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.adpter_home_top, null);
            TextView num = view.findViewById(R.id.home_num);
            TextView name = view.findViewById(R.id.home_name);
            View line = view.findViewById(R.id.home_line);
            // Number and unit are joined with no separator, e.g. 12 and a unit string shown
            // together as one label.
            num.setText(bean.getNum() + bean.getUnit());
            name.setText(bean.getName());
            if (i == (mTopList.size() - 1)) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            homeTop.addView(view, param);


        }

    }

    /**
     * Four-column grid with a transparent divider used purely for spacing; the click handler is
     * installed once and reads fields at click time, so later status changes apply without
     * rebuilding the adapter.
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        homePageAdapter = new HomePageItemAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        RecycleGridDivider grid = new RecycleGridDivider.Builder(getContext())
                .setHorizontalSpan(R.dimen.dimens_25)
                .setVerticalSpan(R.dimen.dimens_5)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        mRecyclerView.addItemDecoration(grid);
        mRecyclerView.setAdapter(homePageAdapter);
        // Makes mList the adapter's data, so the clear/addAll in show_index_success followed by
        // notifyDataSetChanged is enough to redraw the grid.
        homePageAdapter.setNewInstance(mList);
        homePageAdapter.addChildClickViewIds(R.id.adpter_home_page_item_click);
        homePageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every menu entry requires certification; unlike the header shortcuts, no
                // assistant power flag is checked here.
                if (doctor_status != 1) {
                    Bundle bundle = new Bundle();
                    startActivity(DoctorCertificationActivity.class, bundle);
                    return;
                }
                // Dispatches on the server-supplied mark string; a mark not listed below does
                // nothing.
                HomeIndexBean.MenuListBean bean = mList.get(position);
                if ("invite_patients".equals(bean.getMark())) {
                    startActivity(InvitePatientScrollActivity.class);
                } else if ("my_patients".equals(bean.getMark())) {
                    startActivity(MyPatientActivity.class);
                } else if ("consult_list".equals(bean.getMark())) {
                    startActivity(ConsultationFormManageActivity.class);
                } else if ("set".equals(bean.getMark())) {
                    startActivity(ServiceSetActivity.class);
                } else if ("notice".equals(bean.getMark())) {
                    startActivity(AnnouncementActivity.class);
                } else if ("prescript".equals(bean.getMark())) {
                    startActivity(PrescriptionVerificationActivity.class);
                } else if ("article".equals(bean.getMark())) {
                    Intent intent = new Intent(_mActivity, PatientEducationArticleActivity.class);
                    _mActivity.startActivity(intent);
                } else if ("edit".equals(bean.getMark())) {
                    Intent intent = new Intent(_mActivity, EditMenuActivity.class);
                    // data is non-null here because mList is filled only in show_index_success,
                    // right after data is assigned; the full menu list goes along as a
                    // Serializable extra.
                    intent.putExtra("doctor_id", data.getDoctor_id());
                    intent.putExtra("menu_list", (Serializable) data.getMenu_list());
                    _mActivity.startActivity(intent);
                } else if ("draft".equals(bean.getMark())) {
                    startActivity(PrescriptionDraftActivity.class);
                } else if ("invite_doctor".equals(bean.getMark())) {
                    Intent intent = new Intent(_mActivity, InviteDoctorActivity.class);
                    _mActivity.startActivity(intent);
                } else if ("common_use".equals(bean.getMark())) {
                    Intent intent = new Intent(_mActivity, CommonlyUsedPrescriptionActivity.class);
                    _mActivity.startActivity(intent);
                } else if ("prescript_use".equals(bean.getMark())) {
                    Intent intent = new Intent(_mActivity, PrescriptionAgreementActivity.class);
                    _mActivity.startActivity(intent);
                } else if ("prescript_recommend".equals(bean.getMark())) {
                    Intent intent = new Intent(_mActivity, PrescriptionReccomendActivity.class);
                    // The entry's display name is passed on as the target screen's name extra.
                    intent.putExtra("name", bean.getName());
                    _mActivity.startActivity(intent);
                } else if ("prescript_classic".equals(bean.getMark())) {
                    startActivity(PrescriptionClassicActivity.class);
                } else if ("clinic".equals(bean.getMark())) {
                    Intent intent = new Intent(_mActivity, ClinicManageActivity.class);
                    _mActivity.startActivity(intent);
                }


            }
        });
    }

    /**
     * Requires data, so it runs only from show_index_success. The interval is set before the
     * adapter: banner_second 3 gives 3000 ms, and 2.5 gives 2500 ms after the int cast. The image
     * path list is rebuilt in the same order as mBanner.
     */
    private void initBanner() {
        mBanner.clear();
        mBanner.addAll(data.getBanner_list());
        list_path.clear();
        for (int i = 0; i < mBanner.size(); i++) {
            list_path.add(mBanner.get(i).getImage());
        }
        banner.setLoopTime((int) (bannerLoopTime * 1000));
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
                // Type 5 entries launch a WeChat mini program using their ghid and skipurl. Every
                // other type opens the web view, and only when skipurl is non-empty.
                if (mBanner.get(position).getType() == 5) {
                    Log.e("OnBannerClick", new Gson().toJson(mBanner.get(position)));

                    openWeChatMiniProgram(mBanner.get(position).getGhid(), mBanner.get(position).getSkipurl());


                } else {

                    if (!TextUtils.isEmpty(mBanner.get(position).getSkipurl())) {
                        Bundle bundleThree = new Bundle();
                        bundleThree.putString("name", "");
                        bundleThree.putString("url", mBanner.get(position).getSkipurl());
                        startActivity(WebViewDataActivity.class, bundleThree);


                    }
                }


            }
        });
    }


    /**
     * @param ghid    小程序原始id
     * @param urlInfo 地址
     */
    public void openWeChatMiniProgram(String ghid, String urlInfo) {
        // Creates the API with the app id from resources and sends a launch request; the reply of
        // sendReq is not checked.
        String appId = _mActivity.getString(R.string.wx_app_id);
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(_mActivity, appId);
        //拉起小程序页面的可带参路径，不填默认拉起到小程序首页，对于小游戏，可以只传入 query 部分来实现传参效果，如：传入 "?foo=bar"
        String path = urlInfo;
        // 填小程序原始id
        String userName = ghid;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        //可选 0-正式版 1-测试版，2-体验版
        req.miniprogramType = 0;
        api.sendReq(req);

    }

    /**
     * Caches the bean, then stores the status and permission fields that the click handlers read.
     */
    @Override
    public void show_userInfo_success(UserInfoBean bean) {
        doctor_status = bean.getDoctor_status();
        ACacheUtil.acacheUserInfoBean(mACache, bean);
        is_assistant = bean.getIs_assistant();
        show_bind = bean.getShow_bind();
        // Assistant accounts swap the stats row for a three-span notice, with the assistant's name
        // in the last span.
        if (bean.getIs_assistant() == 1) {
            is_patient_power = bean.getAssistant_info().getIs_patient_power();
            is_open_power = bean.getAssistant_info().getIs_open_power();
            is_consult_power = bean.getAssistant_info().getIs_consult_power();
            is_set_power = bean.getAssistant_info().getIs_set_power();
            homeAssist.setVisibility(View.VISIBLE);
            homeTopLayout.setVisibility(View.GONE);
            SDSpannableStringBuilder spannableStringBuilder = new SDSpannableStringBuilder();
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("您正在使用", Color.parseColor("#ff555555")), "您正在使用");
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("助理账号", Color.parseColor("#A32125")), "助理账号");
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("“" + bean.getAssistant_info().getName() + "”登录", Color.parseColor("#ff555555")), "“" + bean.getAssistant_info().getName() + "”登录");
            homeAssistTxt.setText(spannableStringBuilder);
            int is_auth = bean.getAssistant_info().getIs_auth();
            int to_auth = bean.getAssistant_info().getTo_auth();
            String to_auth_msg = bean.getAssistant_info().getTo_auth_msg();
            if (TextUtils.isEmpty(to_auth_msg)) {
                to_auth_msg = "";
            }
            // The popup is needed when is_auth is 0 and to_auth is 1; an empty message is replaced
            // with "" before building it.
            boolean is_show = (is_auth == 0 && to_auth == 1) ? true : false;
            if (is_show) {
                // Built and shown only the first time the condition holds, so repeated user info
                // responses do not stack popups.
                if (commonTwoPopup == null) {
                    String finalTo_auth_msg = to_auth_msg;
                    commonTwoPopup = new CommonTwoCustomBtnPopup(_mActivity, finalTo_auth_msg, "",
                            "前去补充", "退出登录", new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                        @Override
                        public void onConfirmClick() {
                            Intent intent = new Intent(_mActivity, RealNameActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {
                            mPresenter.logout();
                        }

                    });
                    // Back press and outside taps cannot close it, so the assistant must choose:
                    // confirm opens RealNameActivity, and cancel calls logout, which ends in
                    // show_logout_success.
                    commonTwoPopup.setHide(true);
                    Boolean autoHide = true;
                    Boolean isDark = false;
                    Boolean isCloseButton = false;
                    new XPopup.Builder(_mActivity)
                            .hasShadowBg(autoHide)
                            .moveUpToKeyboard(isDark)
                            .dismissOnBackPressed(isCloseButton)
                            .dismissOnTouchOutside(isCloseButton)
                            .asCustom(commonTwoPopup)
                            .show();
                }
            } else {
                if (commonTwoPopup != null) {
                    commonTwoPopup.dismiss();
                }
            }


        } else {
            homeAssist.setVisibility(View.GONE);
            homeTopLayout.setVisibility(View.VISIBLE);
        }

        // The flag in AppManager makes this a one-shot prompt: it is cleared before the popup is
        // built, so later user info responses with status -1 do not show it again until the flag
        // is set once more.
        if (AppManager.getAppManager().isCertificationPrompt) {
            if (doctor_status == -1) {
                AppManager.getAppManager().isCertificationPrompt = false;
                //弹出二次确认窗口是否去认证
                CommonTwoCustomBtnPopup customPopup = new CommonTwoCustomBtnPopup(_mActivity, "当前账号未认证，是否去认证？",
                        "", "去认证", "取消", new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                    @Override
                    public void onConfirmClick() {
                        Intent intent = new Intent(_mActivity, LoginCertificationActy.class);
                        intent.putExtra("is_skip", 1);
                        intent.putExtra("is_update",0);
                        intent.putExtra("doctor_status",doctor_status);//状态
                        // Name, region, ID card position and e-sign flag come from mACache as
                        // strings; the two numeric ones are parsed to int before being put on the
                        // intent. is_update 0 here contrasts with 1 in
                        // show_aptitude_auth_status_success.
                        String username = mACache.getAsString(Constants.KEY_ACACHE_user_name);
                        String province = mACache.getAsString(Constants.KEY_ACACHE_province);
                        String city = mACache.getAsString(Constants.KEY_ACACHE_city);
                        intent.putExtra("username",username);
                        intent.putExtra("province",province);
                        intent.putExtra("city",city);
                        String idcard_position = mACache.getAsString(Constants.KEY_ACACHE_idcard_position);
                        String show_e_sign = mACache.getAsString(Constants.KEY_ACACHE_show_e_sign);
                        intent.putExtra("idcard_position", Integer.parseInt(idcard_position));
                        intent.putExtra("show_e_sign", Integer.parseInt(show_e_sign));
                        intent.putExtra("hospital_id",0);
                        intent.putExtra("hospital_name","");
                        intent.putExtra("show_bind",show_bind);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });

                Boolean autoHide = true;
                Boolean isDark = false;
                Boolean isCloseButton = false;
                // Unlike the assistant popup, this one can be closed by touching outside it;
                // cancel does nothing.
                new XPopup.Builder(_mActivity)
                        .hasShadowBg(autoHide)
                        .moveUpToKeyboard(isDark)
                        .dismissOnBackPressed(isCloseButton)
                        .dismissOnTouchOutside(autoHide)
                        .asCustom(customPopup)
                        .show();
            }

        }

        // Server flags decide whether the QR icon and the floating button appear; the floating
        // image and its target URL come from the same response.
        if (bean.getShow_scan_qrcode() == 1) {
            qrCodeImg.setVisibility(View.VISIBLE);
        } else {
            qrCodeImg.setVisibility(View.GONE);
        }
        if (bean.getShow_index_right_bottom() == 1) {
            homeFloat.setVisibility(View.VISIBLE);
            GlideLoader.loaderByCenterCrop(_mActivity, bean.getIndex_right_bottom_img(), homeFloat);
            index_right_bottom_url = bean.getIndex_right_bottom_url();
        } else {
            homeFloat.setVisibility(View.GONE);
        }

    }

    /**
     * Only caches the doctor info; nothing on screen changes from it.
     */
    @Override
    public void show_doctor_info_success(DoctorInfoBean bean) {
        Log.e("show_doctor_info_success", new Gson().toJson(bean));
        ACacheUtil.acacheDoctorInfoBean(mACache, bean);
    }

    /**
     * Assigns data first because initBanner at the end reads it. The sections are then redrawn in
     * order: stats row, status tip, top tips, header, menu grid and banner.
     */
    @Override
    public void show_index_success(HomeIndexBean bean) {
        Log.e("show_index_success", new Gson().toJson(bean));
        data = bean;
        // Must be set before initBanner converts it to milliseconds.
        bannerLoopTime = bean.getBanner_second();
        mTopList.clear();
        mTopList.addAll(bean.getStats_menu_list());
        initTopview();

        // An empty status tip hides the certification bar entirely.
        if (TextUtils.isEmpty(bean.getStatus_tips())) {
            homeCer.setVisibility(View.GONE);
        } else {
            homeCer.setVisibility(View.VISIBLE);
            homeCerTxt.setText(bean.getStatus_tips());
        }
        // Entry 0 drives the first tip and entry 1 the second. When the list is shorter, the tip
        // without an entry keeps its current visibility and text.
        List<HomeIndexBean.TopMenuListBean> top_menu = bean.getTop_menu();
        if (top_menu != null) {
            if (top_menu.size() > 0) {
                HomeIndexBean.TopMenuListBean beanOne = top_menu.get(0);
                if (beanOne.getIs_show() == 1) {
                    prescriptTxt.setVisibility(View.VISIBLE);
                    prescriptTxt.setText(beanOne.getTips());
                } else {
                    prescriptTxt.setVisibility(View.GONE);
                }
            }
            if (top_menu.size() > 1) {
                HomeIndexBean.TopMenuListBean beanTwo = top_menu.get(1);
                if (beanTwo.getIs_show() == 1) {
                    prescriptlistTxt.setVisibility(View.VISIBLE);
                    prescriptlistTxt.setText(beanTwo.getTips());
                } else {
                    prescriptlistTxt.setVisibility(View.GONE);
                }

            }
        }


        GlideLoader.setCirclePicture(mContext, homeHead, bean.getDoctor_avatar());
        homeName.setText(bean.getTop_name());

        // Refilled in place because the adapter holds this same list.
        mList.clear();
        mList.addAll(bean.getMenu_list());
        homePageAdapter.notifyDataSetChanged();
        initBanner();

    }

    /**
     * Opens the certification editor prefilled from the returned info, with is_update 1; nothing
     * happens when the bean or its info is null. An empty hospital name is sent as "".
     */
    @Override
    public void show_aptitude_auth_status_success(AptitudeAuthStatusBean bean) {
        if (bean != null) {
            if(bean.getInfo()!=null) {
                Intent intent = new Intent(_mActivity, LoginCertificationActy.class);
                intent.putExtra("is_skip", 1);
                intent.putExtra("is_update", 1);
                intent.putExtra("doctor_status", bean.getInfo().getStatus());//状态
                intent.putExtra("head_image", bean.getInfo().getHead_image());//头像
                intent.putExtra("username", bean.getInfo().getUsername());//真实姓名
                intent.putExtra("practice", bean.getInfo().getPractice());//执业证
                intent.putExtra("practice2", bean.getInfo().getPractice_2());//备用
                intent.putExtra("qualification_img", bean.getInfo().getQualification_img());//医师资格证
                intent.putExtra("qualification_img_2", bean.getInfo().getQualification_img_2());//备用
                intent.putExtra("technical", bean.getInfo().getTechnical());//专业技术任职资格证
                intent.putExtra("technical2", bean.getInfo().getTechnical_2());//备用
                intent.putExtra("province", bean.getInfo().getProvince());//省
                intent.putExtra("city", bean.getInfo().getCity());//城市
                intent.putExtra("sign_img_url", bean.getInfo().getSign_img_url());//电子签名
                intent.putExtra("show_e_sign", bean.getShow_e_sign());
                intent.putExtra("idcard_position", bean.getIdcard_position());
                intent.putExtra("idcard_no",bean.getInfo().getIdcard_no());//身份证
                intent.putExtra("hospital_id", bean.getInfo().getHospital_id());
                if (TextUtils.isEmpty(bean.getInfo().getHospital_name())) {
                    intent.putExtra("hospital_name","");
                }else {
                    intent.putExtra("hospital_name", bean.getInfo().getHospital_name());
                }
                intent.putExtra("show_bind",show_bind);//是否展示绑定微信模块
                _mActivity.startActivity(intent);
            }

        }
    }

    /**
     * Saves the version value, removes the app listener, logs out of the RongIM client, finishes
     * all activities, and deletes the stored UserInfoBean rows before starting LoginActivity.
     */
    @Override
    public void show_logout_success(String msg) {

        AppRuntimeWorker.saveLargeVersion();
        MyApplication.getInstance().removeListener();
        RongIMClient.getInstance().logout();
        AppManager.getAppManager().finishAllActivity();
        //清除数据库
        LitePal.deleteAll(UserInfoBean.class);

        //切换login 功能
        startActivity(LoginActivity.class);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pairs with the register call in initEventAndData so no more events reach this destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }


}
