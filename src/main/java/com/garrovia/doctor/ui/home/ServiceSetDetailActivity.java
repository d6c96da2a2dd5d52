/*
 * Shows one group of service settings, selected by a key in the Intent, as an editable list and
 * saves them back as JSON. Setup registers for EventBus, creates the result launcher and the list,
 * then asks the presenter for the config. show_getConfigInfo_success fills the list, and initData
 * flattens every item and sub-item into two key-to-value maps: value_map, which edits change, and
 * origin_value_map, the loaded baseline. isChange compares the two maps to decide whether leaving
 * should ask to save. A successful save returns RESULT_SERVICE_SET to the caller and finishes.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ServiceSetDetailContract;
import com.garrovia.doctor.core.bean.home.ServiceSetBean;
import com.garrovia.doctor.core.bean.home.ServiceSetItemBean;
import com.garrovia.doctor.core.bean.home.ServiceSetItemListBean;
import com.garrovia.doctor.core.bean.home.SetConfigInfoBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.ServiceSetDetailPresenter;
import com.garrovia.doctor.ui.adapter.home.ServiceSetDetailAdapter;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.my.CommonlyUsedDrugClassifyActivity;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceSetDetailActivity extends BaseActivity<ServiceSetDetailPresenter> implements ServiceSetDetailContract.View {

    @BindView(R.id.act_ssd_title)
    TextView ssdtitle;
    @BindView(R.id.act_ssd_recycler)
    RecyclerView recycler;

    private ServiceSetDetailAdapter mAdapter;
    /**
     * This is the list handed to the adapter in initAdapter. Later updates clear and refill it in
     * place and then notify the adapter, instead of assigning a new list.
     */
    private List<ServiceSetBean> mList = null;
    private Map<String, String> value_map;//记录item的value值
    /**
     * The baseline for isChange. Only the convert result changes it after loading, so a new
     * dose_input_method alone does not count as an unsaved edit.
     */
    private Map<String, String> origin_value_map;
    /**
     * The settings group key, sent with both the load and the save request.
     */
    private String key;
    /**
     * Kept as a field so repeated back presses do not stack a second prompt while one is showing.
     */
    private CommonTwoPopup commonTwoPopup;
    /**
     * Used only to start ServiceSetConvertActivity, so that its result reaches the callback
     * registered below.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_service_set_detail;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Must be paired with the unregister in onDestroy, or events would keep reaching a
        // destroyed activity.
        EventBusUtils.register(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

        // androidx requires result launchers to be registered before the activity is started, so
        // this has to stay in initial setup and not move into a click or event handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only the convert result code is handled; any other code, or missing data, leaves
                // the settings untouched.
                if (result.getResultCode() == Constants.RESULT_CONVERT_SET){//修改剂型
                    if (result.getData() == null) return;
                    // If the extra is absent the value becomes 0.
                    int dose_input_method = result.getData().getIntExtra("dose_input_method",0);
                    // Both maps are updated only if the key was loaded. Example: loaded "1",
                    // result 2; both maps then hold "2", so isChange stays false, but the next
                    // save still sends "2".
                    if (origin_value_map.containsKey("dose_input_method")){
                        origin_value_map.replace("dose_input_method",String.valueOf(dose_input_method));
                    }
                    if (value_map.containsKey("dose_input_method")){
                        value_map.replace("dose_input_method",String.valueOf(dose_input_method));
                    }
                    // Walks every group, item and sub-item, so that a dose_input_method key at
                    // either level shows the new value when the list redraws.
                    for (int i = 0; i < mList.size(); i++) {
                        List<ServiceSetItemBean> items = mList.get(i).getList();
                        for (int j = 0; j < items.size(); j++) {
                            ServiceSetItemBean itemBean = items.get(j);
                            if ("dose_input_method".equals(itemBean.getKey())){
                                itemBean.setValue(String.valueOf(dose_input_method));
                            }
                            List<ServiceSetItemListBean> list = itemBean.getList();
                            for (int k = 0; k < list.size(); k++) {
                                ServiceSetItemListBean listBean = list.get(k);
                                if ("dose_input_method".equals(listBean.getKey())){
                                    listBean.setValue(String.valueOf(dose_input_method));
                                }
                            }
                        }
                    }
                    // A full redraw, because the matching rows are not tracked by position.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        key = getIntent().getStringExtra("key");
        String title = getIntent().getStringExtra("title");
        ssdtitle.setText(title);
        // Both maps must exist before the load request, because its success path writes into them.
        value_map = new HashMap<>();
        origin_value_map = new HashMap<>();

        initAdapter();
        // The result arrives through show_getConfigInfo_success or showErrorMsg; until then the
        // list is empty.
        mPresenter.getConfigInfo(key);
    }

    /**
     * Left header: leave, with a save prompt if anything changed. Right header: save the whole
     * value_map, even when nothing changed.
     */
    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout://返回
                if (isChange()){
                    // Confirm only sends the save; the activity finishes in
                    // show_setConfigInfo_success. If the save fails, the screen stays open. Cancel
                    // finishes without saving.
                    CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否保存此设置？", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            String content = new Gson().toJson(value_map);
                            mPresenter.setConfigInfo(key,content);
                        }

                        @Override
                        public void onCancelClick() {
                            finish();
                        }

                    });

                    // Dismissing this prompt by back press or an outside tap neither saves nor
                    // finishes.
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(popup)
                            .show();
                }else {
                    finish();
                }

                break;
            case R.id.acty_right_llayout:
                // value_map is sent whole, including keys whose values are unchanged.
                String content = new Gson().toJson(value_map);
                mPresenter.setConfigInfo(key,content);

                break;
        }
    }

    /**
     * The adapter starts with a throwaway list and is then switched to mList, so every later
     * update goes through mList.
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new ServiceSetDetailAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // A transparent 11dp divider works purely as vertical spacing between groups.
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this).
                size(DensityUtil.dp2px(11f)).
                colorResId(R.color.transparent).
                build();
        recycler.addItemDecoration(divider);

        mAdapter.setNewInstance(mList);
    }

    @Override
    public void show_getConfigInfo_success(List<ServiceSetBean> beans) {
        mList.clear();
        mList.addAll(beans);
        mAdapter.notifyDataSetChanged();
        initData();
    }

    @Override
    public void show_setConfigInfo_success(SetConfigInfoBean bean, String tip) {
        showToast(tip);

        Intent intent = new Intent();
        if (null != bean) intent.putExtra("after_diagnosis_num",bean.getAfter_diagnosis_num());
        setResult(Constants.RESULT_SERVICE_SET,intent);
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }

    /**
     * The data object is cast according to the event code, so a sender that pairs a code with a
     * different type causes a ClassCastException here.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1006://单行
                ServiceSetItemBean itemBean = (ServiceSetItemBean)event.getData();
                // A jump row opens the drug classification screen only when its title matches that
                // string; other jump rows do nothing. Any other row copies its current value into
                // value_map.
                if ("jump".equals(itemBean.getType())){
                    if ("常用药库".equals(itemBean.getTitle())){
                        startActivity(CommonlyUsedDrugClassifyActivity.class);
                    }
                }else {
                    String key = itemBean.getKey();
                    String value = itemBean.getValue();
                    // Keys that were not loaded are ignored, so they are never sent on save.
                    // Example: loaded "a" = "1", event sets "2"; value_map now differs from
                    // origin_value_map, and isChange becomes true.
                    if (value_map.containsKey(key)){
                        value_map.replace(key,value);
                    }
                }
                break;
            case 1007://行内item
                ServiceSetItemListBean itemListBean = (ServiceSetItemListBean)event.getData();
                if ("jump".equals(itemListBean.getType())){
                    if ("常用药库".equals(itemListBean.getTitle())){
                        startActivity(CommonlyUsedDrugClassifyActivity.class);
                    }
                }else {
                    String key = itemListBean.getKey();
                    String value = itemListBean.getValue();
                    if (value_map.containsKey(key)){
                        value_map.replace(key,value);
                    }
                }
                break;
            // The map supplies the page address under "content" and the page name under "title".
            case 1048://介绍跳转
                Map<String,String> map = (Map<String,String>)event.getData();
                Intent intent = new Intent(this, WebViewDataActivity.class);
                intent.putExtra("url", map.get("content"));
                intent.putExtra("name", map.get("title"));
                startActivity(intent);
                break;
            case 1057://行内设置 --信息
                ServiceSetItemListBean bean = (ServiceSetItemListBean)event.getData();
                // No extras are sent; the chosen value comes back through the launcher callback.
                Intent convert_intent = new Intent(this, ServiceSetConvertActivity.class);
                launcher.launch(convert_intent);
                break;
            case 1055:
                ServiceSetItemBean item2Bean = (ServiceSetItemBean)event.getData();
                Intent convert_intent2 = new Intent(this, ServiceSetConvertActivity.class);
                // Same route as the 1057 case: the result goes back through the launcher.
                launcher.launch(convert_intent2);
                break;
        }

    }

    /**
     * Puts items and sub-items into one flat key space, and when a key repeats, the later entry
     * overwrites the earlier one. Both maps get identical entries, so isChange is false right
     * after loading.
     */
    private void initData(){
        for (int i = 0; i < mList.size(); i++) {
            List<ServiceSetItemBean> items = mList.get(i).getList();
            for (int j = 0; j < items.size(); j++) {
                ServiceSetItemBean itemBean = items.get(j);
                value_map.put(itemBean.getKey(),itemBean.getValue());
                origin_value_map.put(itemBean.getKey(),itemBean.getValue());
                List<ServiceSetItemListBean> list = itemBean.getList();
                for (int k = 0; k < list.size(); k++) {
                    ServiceSetItemListBean listBean = list.get(k);
                    value_map.put(listBean.getKey(),listBean.getValue());
                    origin_value_map.put(listBean.getKey(),listBean.getValue());
                }
            }
        }

    }

    /**
     * HashMap.equals compares every entry. Example: {a=1,b=2} against {a=1,b=3} differs, so this
     * returns true.
     */
    private boolean isChange(){
        return !value_map.equals(origin_value_map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super, matching the register call made at setup.
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the system never finishes the activity on its
        // own; every other key goes to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isChange()){
                    // While the prompt is visible, another back press creates nothing new.
                    if (null == commonTwoPopup || !commonTwoPopup.isShow()) {
                        commonTwoPopup = new CommonTwoPopup(mActivity, "是否保存此设置？", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                String content = new Gson().toJson(value_map);
                                mPresenter.setConfigInfo(key,content);
                            }

                            @Override
                            public void onCancelClick() {
                                finish();
                            }

                        });

                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(true)
                                .asCustom(commonTwoPopup)
                                .show();
                    }
                }else {
                    finish();
                }

                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
