/*
 * Collects a clinic's province and city, name, address and public or non-public type, either fresh
 * or prefilled from the launching intent in edit mode, and after a confirm dialog passes them with
 * coordinates to the presenter's addClinic or editClinic. When the stored InitActModel enables it,
 * typing an address runs a 500 ms debounced AMap place search within the chosen city and lists
 * matches in a popup anchored to the field. The network callback refills addressList and
 * addressLocations together on the main thread, so a tapped suggestion reads both at one index.
 * Presenter success sets the refresh result code and finishes.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ClinicAddContract;
import com.garrovia.doctor.core.bean.home.AddressRelateBean;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.custom.CityPickerOffinePopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.SelectWithCancelPopup;
import com.garrovia.doctor.custom.listener.CustomCityPickerListener;
import com.garrovia.doctor.presenter.home.ClinicAddPresenter;
import com.garrovia.doctor.ui.adapter.home.AddressRelateAdapter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.litepal.LitePal;

public class ClinicAddActivity extends BaseActivity<ClinicAddPresenter> implements ClinicAddContract.View {

    @BindView(R.id.acty_right_llayout)
    TextView right;
    @BindView(R.id.acty_ca_area)
    TextView mArea;
    @BindView(R.id.acty_ca_name)
    EditText mName;
    @BindView(R.id.acty_ca_address)
    EditText mAddress;
    @BindView(R.id.acty_ca_type)
    TextView mType;

    /**
     * Set from the intent's is_edit extra. 1 selects edit mode, which prefills the form and routes
     * saving to editClinic; any other value means add.
     */
    private int is_edit;
    /**
     * Clinic id passed to editClinic. It is only read from the intent in edit mode, so it stays 0
     * when adding.
     */
    private int id;
    /**
     * 0 means not yet chosen and blocks saving.
     */
    private int type;//医院性质  1：公立医院，2：非公立医院
    /**
     * Both must be non-empty to save. mCity also gates touches on the address field and is the
     * region of the place search.
     */
    private String mProvince, mCity;
    private boolean addressSet = false;
    private CityPickerOffinePopup offlinePopup;
    // 经纬度
    private String lng = "", lat = "";

    private AddressRelateAdapter addressAdapter;
    private ListPopupWindow addressListPopupWindow;
    /**
     * Suggestions shown by addressAdapter. Entry i pairs with addressLocations entry i, and both
     * are replaced together on the main thread after each search.
     */
    private List<AddressRelateBean> addressList = new ArrayList<>();
    private List<String> addressLocations = new ArrayList<>();
    private Handler searchHandler = new Handler(Looper.getMainLooper());
    /**
     * The pending delayed search. Each edit removes it before posting a new one, so only the last
     * edit within 500 ms reaches the network.
     */
    private Runnable searchRunnable;
    private static final long DELAY_MS = 500; // 500ms防抖
    private OkHttpClient client = new OkHttpClient();
    /**
     * 地图所属省市
     */
    private String map_province = "";
    /**
     * Like map_province, this is set from each search result as it is parsed, so after a search it
     * holds the value of the last result that carries one. Both stay empty if no search has run.
     */
    private String map_city = "";

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_clinic_add;
    }

    /**
     * The edit extras are read before the listeners are wired, so the prefilled address text is
     * set before any TextWatcher is attached and triggers no search.
     */
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        is_edit = getIntent().getIntExtra("is_edit", 0);
        // Edit mode fills every field from intent extras, including coordinates, so saving without
        // a new search resends the stored lng and lat.
        if (is_edit == 1) {
            right.setText("保存");
            id = getIntent().getIntExtra("id", 0);
            lng = getIntent().getStringExtra("lng");
            lat = getIntent().getStringExtra("lat");
            mProvince = getIntent().getStringExtra("province");
            mCity = getIntent().getStringExtra("city");
            mArea.setText(mProvince + "/" + mCity);
            mArea.setTextColor(Color.parseColor("#333333"));
            mName.setText(getIntent().getStringExtra("name"));
            mAddress.setText(getIntent().getStringExtra("address"));
            // Made focusable so the address can be edited at once; getAddrCityData does the same
            // once a city is picked.
            mAddress.setFocusable(true);
            mAddress.setFocusableInTouchMode(true);
            type = getIntent().getIntExtra("type", 0);
            if (type == 1) {
                mType.setText("公立医院");
                mType.setTextColor(Color.parseColor("#333333"));
            } else if (type == 2) {
                mType.setText("非公立医院");
                mType.setTextColor(Color.parseColor("#333333"));
            }
        }
        // While no city is chosen, the first touch is consumed and a toast is shown, so the
        // address cannot be typed without a search region. Otherwise the listener returns false so
        // the field handles the touch normally.
        mAddress.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(mCity)) {
                    showToast("请先选择省份或城市！");
                    return true;
                }
            }
            return false;
        });
        // 高德地图：详细地址联想功能
        InitActModel initData = LitePal.findFirst(InitActModel.class, true);
        // Suggestion support is set up only when map_gaode_use is 1. Otherwise
        // addressListPopupWindow stays null and the address field is plain text.
        if (initData.getMap_gaode_use() == 1) {
            addressAdapter = new AddressRelateAdapter(this, addressList);
            addressListPopupWindow = new ListPopupWindow(this);
            addressListPopupWindow.setAdapter(addressAdapter);
            addressListPopupWindow.setAnchorView(mAddress);
            addressListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AddressRelateBean bean = addressList.get(position);
                    // The bounds check covers a location list shorter than addressList; in that
                    // case lng and lat keep their previous values.
                    String lngLat = position < addressLocations.size() ? addressLocations.get(position) : null;
                    if (lngLat != null && lngLat.contains(",")) {
                        String[] data = lngLat.split(",");
                        lng = data[0];
                        lat = data[1];
                    }
                    // Setting the text fires afterTextChanged. The popup is still showing then and
                    // the text equals this bean's value, so addresscontains stops a new search for
                    // the picked item.
                    mAddress.setText(bean.getValue());
                    mAddress.setSelection(bean.getValue().length());
                    addressListPopupWindow.dismiss();
                }
            });
            mAddress.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only trimmed text longer than 2 characters is searched. Shorter text clears
                    // and hides the list at once, so for example "ab" sends no request.
                    if (editable.toString().trim().length() > 2) {
                        if (addressListPopupWindow.isShowing()) {
                            if (addresscontains(editable.toString())) {
                                return;
                            }
                        }
                        // 取消之前的搜索任务
                        if (searchRunnable != null) {
                            // Removing the pending runnable restarts the 500 ms wait on every
                            // keystroke.
                            searchHandler.removeCallbacks(searchRunnable);
                        }
                        // 搜索
                        String keyword = editable.toString().trim();
                        searchRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // mCity is read when the delay ends, so the search uses the city
                                // chosen at that moment.
                                if (!keyword.isEmpty() && !mCity.isEmpty()) {
                                    searchPlace(keyword);
                                } else if (keyword.isEmpty()) {
                                    addressList.clear();
                                    if (addressAdapter != null) {
                                        addressAdapter.notifyDataSetChanged();
                                    }
                                    addressListPopupWindow.dismiss();
                                }
                            }
                        };
                        searchHandler.postDelayed(searchRunnable, DELAY_MS);
                    } else {
                        addressList.clear();
                        if (addressAdapter != null) {
                            addressAdapter.notifyDataSetChanged();
                        }
                        addressListPopupWindow.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Dispatches the bound clicks. Back closes the screen, the area view opens the city picker,
     * the type view opens a two-item chooser, and the right view validates and asks for
     * confirmation before saving.
     */
    @OnClick({R.id.acty_right_llayout, R.id.acty_ca_area, R.id.acty_left_llayout, R.id.acty_ca_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_ca_area:
                getAddrCityData();
                break;
            case R.id.acty_ca_type:
                List<String> mList = new ArrayList<>();
                mList.add("公立医院");
                mList.add("非公立医院");
                SelectWithCancelPopup selectWithCancelPopup = new SelectWithCancelPopup(mActivity, mList,
                        new SelectWithCancelPopup.SelectWithCancelListener() {
                            @Override
                            public void onConfirmClick(String s) {
                                // Both checks run in order because "非公立医院" also contains "公立医院".
                                // Picking it first sets type to 1, then the second check sets 2;
                                // picking "公立医院" sets only 1.
                                if (s.contains("公立医院")) {
                                    type = 1;
                                }
                                if (s.contains("非公立医院")) {
                                    type = 2;
                                }
                                mType.setText(s);
                                mType.setTextColor(Color.parseColor("#333333"));
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(selectWithCancelPopup)
                        .show();
                break;
            case R.id.acty_right_llayout:
                //保存按钮
                if (!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity)) {
                    if (TextUtils.isEmpty(mName.getText().toString().trim())) {
                        showToast("请填写名称");
                        return;
                    }
                    if (TextUtils.isEmpty(mAddress.getText().toString().trim())) {
                        showToast("请填写地址");
                        return;
                    }
                    if (type == 0) {
                        showToast("请选择医院性质");
                        return;
                    }
                    // Nothing reaches the presenter until the dialog is confirmed, and the field
                    // values are read at confirm time, not when the dialog opens.
                    if (is_edit == 1) {
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确定保存？",
                                new CommonTwoPopup.CommonTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        mPresenter.editClinic(id, mProvince, mCity, mAddress.getText().toString().trim(),
                                                mName.getText().toString().trim(), type, lng, lat, map_province, map_city);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(commonTwoPopup)
                                .show();
                    } else {
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确定添加？",
                                new CommonTwoPopup.CommonTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        mPresenter.addClinic(mProvince, mCity,
                                                mAddress.getText().toString().trim(), mName.getText().toString().trim(),
                                                type, lng, lat, map_province, map_city);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(commonTwoPopup)
                                .show();
                    }
                } else {
                    showToast("请选择城市");
                }
                break;
            default:
                break;
        }
    }

    //添加医院成功
    @Override
    public void show_addClinic_Success(String success) {
        // Add success returns only the refresh result code with an empty intent, while edit
        // success also returns the edited values.
        showToast(success);
        Intent intent = new Intent();
        setResult(Constants.RESULT_CLINIC_INFO_REFRESH, intent);
        finish();
    }

    //编辑医院信息成功
    @Override
    public void show_editClinic_Success(String success) {
        showToast(success);
        Intent intent = new Intent();
        // Returns the saved values so the caller can update its display. Coordinates and the map
        // province and city are not included.
        intent.putExtra("name", mName.getText().toString().trim());
        intent.putExtra("province", mProvince);
        intent.putExtra("city", mCity);
        intent.putExtra("address", mAddress.getText().toString().trim());
        intent.putExtra("type", type);
        setResult(Constants.RESULT_CLINIC_INFO_REFRESH, intent);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Hides loadingPopup, if there is one, before the base class handles the message.
        if (null != loadingPopup) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    /**
     * 处理EventBus接收到的事件
     *
     * @param event 事件消息
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        event.getCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // 清理searchHandler中的所有回调和消息
        if (searchHandler != null) {
            // A null token removes every pending search runnable, so none runs after the activity
            // is gone.
            searchHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 离线选择区域
     */
    private void getAddrCityData() {
        // The picker is created once and reused, but its listener is set again on every open.
        if (offlinePopup == null)
            offlinePopup = new CityPickerOffinePopup(this, 2);
        offlinePopup.setCityPickerListener(new CustomCityPickerListener() {
            @Override
            public void onCityConfirm(String province, String city, String area, int citycode, View v) {
                mProvince = province;
                mCity = city;
                mArea.setText(province + "/" + city);
                mArea.setTextColor(Color.parseColor("#333333"));
                mAddress.setFocusable(true);
                mAddress.setFocusableInTouchMode(true);
                // 重置表单信息
                mName.setText("");
                // When suggestions are enabled, clearing the address fires afterTextChanged, which
                // with empty text clears and hides the suggestion list.
                mAddress.setText("");
                mType.setText("");
                mType.setTextColor(Color.parseColor("#bababa"));
            }

            @Override
            public void onCityChange(String province, String city, String area) {

            }
        });
        new XPopup.Builder(this).asCustom(offlinePopup).show();
    }

    /**
     * Makes an exact, untrimmed match against each suggestion's value. It returns true when the
     * current text is one of the listed suggestions.
     */
    private boolean addresscontains(String name) {
        boolean success = false;
        for (int i = 0; i < addressList.size(); i++) {
            if (addressList.get(i).getValue().equals(name)) {
                success = true;
                break;
            }
        }
        return success;
    }

    /**
     * Called on the main thread from the debounce runnable, but the HTTP call is made
     * asynchronously through OkHttp's enqueue. Results arrive on an OkHttp worker thread and must
     * be posted to the UI.
     */
    private void searchPlace(String keyword) {
        // 若地址中无城市，则搜索全国
        String city = TextUtils.isEmpty(mCity) ? "全国" : mCity;
        // HttpUrl encodes the query parameters, so Chinese keywords and city names go out as
        // given. citylimit=true keeps results inside the region.
        HttpUrl url = HttpUrl.parse("https://restapi.amap.com/v5/place/text").newBuilder()
                .addQueryParameter("key", getString(R.string.gaode_app_key))
                .addQueryParameter("keywords", keyword)
                .addQueryParameter("region", city)
                .addQueryParameter("citylimit", "true")
                .build();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged, and the list keeps whatever it showed before.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    JSONObject jsonObject0 = JSON.parseObject(response.body().string());
                    // The field is checked again because the text may have been shortened while
                    // the request was in flight. If it is now 2 characters or fewer, the list is
                    // cleared instead.
                    if (mAddress.getText().length() > 2) {
                        // Only status "1" fills the list; any other status leaves the current
                        // suggestions as they are.
                        if ("1".equals(jsonObject0.getString("status"))) {
                            JSONArray jsonArray = jsonObject0.getJSONArray("pois");
                            List<AddressRelateBean> addressList1 = new ArrayList<>();
                            List<String> locations1 = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                AddressRelateBean bean = new AddressRelateBean();
                                bean.setText1(jsonObject1.getString("name"));
                                // 省+市+区+地址
                                String text2 = "";
                                // text2 is the subtitle. text3 becomes the value put into the
                                // field: it drops province and city and ends with the place name.
                                // For example, pname A, cityname B, adname C, address D and name E
                                // give text2 "ABCD" and value "CDE".
                                String text3 = "";
                                if (!TextUtils.isEmpty(jsonObject1.getString("pname"))) {
                                    text2 += jsonObject1.getString("pname");
                                    map_province = jsonObject1.getString("pname");
                                }
                                if (!TextUtils.isEmpty(jsonObject1.getString("cityname"))) {
                                    text2 += jsonObject1.getString("cityname");
                                    map_city = jsonObject1.getString("cityname");
                                }
                                if (!TextUtils.isEmpty(jsonObject1.getString("adname"))) {
                                    text2 += jsonObject1.getString("adname");
                                    text3 += jsonObject1.getString("adname");
                                }
                                if (!TextUtils.isEmpty(jsonObject1.getString("address"))) {
                                    text2 += jsonObject1.getString("address");
                                    text3 += jsonObject1.getString("address");
                                }
                                text3 += jsonObject1.getString("name");
                                bean.setText2(text2);
                                bean.setValue(text3);
                                addressList1.add(bean);
                                // location is "lng,lat". E.g. "116.40,39.90" gives lng "116.40"
                                // and lat "39.90" once this suggestion is picked. A value without
                                // a comma leaves both fields as they were.
                                String lngLat = jsonObject1.getString("location");
                                locations1.add(lngLat);
                            }
                            // Both lists are swapped in one main-thread step, so the adapter and
                            // the click handler never see them out of step.
                            runOnUiThread(() -> {
                                addressList.clear();
                                addressList.addAll(addressList1);
                                addressLocations.clear();
                                addressLocations.addAll(locations1);
                                addressAdapter.notifyDataSetChanged();
                                // An empty result hides the popup rather than showing an empty
                                // list.
                                if (addressList.size() > 0) {
                                    addressListPopupWindow.show();
                                } else {
                                    addressListPopupWindow.dismiss();
                                }
                            });
                        }
                    } else {
                        runOnUiThread(() -> {
                            addressList.clear();
                            if (addressAdapter != null) {
                                addressAdapter.notifyDataSetChanged();
                            }
                            addressListPopupWindow.dismiss();
                        });
                    }
                }
            }
        });
    }
}
