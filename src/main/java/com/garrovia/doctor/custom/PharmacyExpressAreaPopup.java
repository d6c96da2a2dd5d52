/*
 * Shows a bottom sheet for picking a province, fed by a ProvinceListBean holding a hot list and
 * letter-grouped sections. onCreate builds three parts in order: a four-column grid of hot
 * provinces, one inflated section view per group added to a LinearLayout inside a
 * NestedScrollView, and a letter index list. Picking any province dismisses the sheet and then
 * passes the item to the listener. Tapping a letter scrolls to the section with the same index,
 * which relies on allViewMap holding each section view under the index its group has in mOtherList
 * and in the letter adapter.
 */
package com.garrovia.doctor.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ProvinceListBean;
import com.garrovia.doctor.ui.adapter.home.SelectFirstOtherProvinceListAdapter;
import com.garrovia.doctor.ui.adapter.home.SelectHotProvinceListAdapter;
import com.garrovia.doctor.ui.adapter.home.SelectOtherProvinceLetterListAdapter;
import com.garrovia.doctor.ui.adapter.home.SelectSecondOtherProvinceListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PharmacyExpressAreaPopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    private ProvinceListBean mData;
    private List<ProvinceListBean.ProvinceListItemBean> mHotList;
    private List<ProvinceListBean.AllListItemBean> mOtherList;
    /**
     * Only displayed in the highlighted current-area label; it is not matched against either list.
     */
    private String default_province;
    private SelectHotProvinceListAdapter mHotAdapter;
    private SelectFirstOtherProvinceListAdapter mFirstOtherAdapter;

    private ImageView mImage;
    private TextView mNowTxt;
    private RecyclerView mHotRecycler;
    private RecyclerView mOtherRecycler;

    private LinearLayout mOtherContainer;
    private RecyclerView letterRecycler;
    private SelectOtherProvinceLetterListAdapter mLetterAdapter;
    private NestedScrollView nestedScrollView;

    /**
     * Maps a group's index in mOtherList to its inflated section view; initItem fills it and the
     * letter click handler reads it.
     */
    private Map<Integer, View> allViewMap;

    public PharmacyExpressAreaListener listener;

    public PharmacyExpressAreaPopup(@NonNull Context context, ProvinceListBean data, String area,
                                    PharmacyExpressAreaListener listener) {
        super(context);
        this.mContext = context;
        this.mData = data;
        this.default_province = area;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();

    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Has to exist before initOtherAdapter fills it and before any letter tap can read it.
        allViewMap = new HashMap<>();
        nestedScrollView = findViewById(R.id.ppea_scroll);

        mImage = findViewById(R.id.ppea_close);
        mImage.setOnClickListener(this);

        mNowTxt = findViewById(R.id.ppea_now);
        mNowTxt.setTextColor(Color.parseColor("#ffffff"));
        mNowTxt.setBackgroundResource(R.drawable.bg_shape_a32125_small);
        mNowTxt.setText(default_province);

        mHotRecycler = findViewById(R.id.ppea_hot_recycler);
        initHotAdapter();

        mOtherRecycler = findViewById(R.id.ppea_other_recycler);
        mOtherContainer = findViewById(R.id.ppea_other_container);
        initOtherAdapter();

        letterRecycler = findViewById(R.id.letter_recycler);
        initLetterAdaper();
    }

    private void initHotAdapter() {
        mHotList = new ArrayList<>();
        // A null bean or a null hot list gives an empty grid rather than an exception.
        if (mData != null && mData.getHot_list() != null) {
            mHotList.addAll(mData.getHot_list());
        }
        mHotAdapter = new SelectHotProvinceListAdapter(new ArrayList<>());
        // Four hot provinces per row, with 10dp transparent gaps from the divider and no line
        // after the last row.
        mHotRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mHotRecycler.setAdapter(mHotAdapter);
        RecycleGridDivider build = new RecycleGridDivider.Builder(mContext)
                .setHorizontalSpan(R.dimen.dimens_10)
                .setVerticalSpan(R.dimen.dimens_10).setColorResource(R.color.transparent)
                .setShowLastLine(false).build();
        mHotRecycler.addItemDecoration(build);

        mHotAdapter.addChildClickViewIds(R.id.adapter_shpl_click);
        mHotAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        // mHotList is the same list object handed to the adapter at the end of
                        // this method, so the position maps to the tapped item.
                        ProvinceListBean.ProvinceListItemBean bean = mHotList.get(position);
                        listener.onConfirmClick(bean);
                    }
                });
            }
        });

        mHotAdapter.setNewInstance(mHotList);
    }

    private void initOtherAdapter() {
        mOtherList = new ArrayList<>();
        // Same null handling as the hot list: missing data leaves no sections and an empty letter
        // index.
        if (mData != null && mData.getAll_list() != null) {
            mOtherList.addAll(mData.getAll_list());
        }

        // The loop index is both the section's order in the container and its key in allViewMap.
        for (int i = 0; i < mOtherList.size(); i++) {
            ProvinceListBean.AllListItemBean bean = mOtherList.get(i);
            initItem(bean, i);
        }
    }

    private void initItem(ProvinceListBean.AllListItemBean allItem, int pos) {
        // Inflated with no parent, so the layout params set below decide its width and top margin.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.select_first_other_province_list_adapter,
                null);
        TextView txt = view.findViewById(R.id.adapter_sfopl_txt);
        txt.setText(allItem.getTitle());
        RecyclerView view1 = view.findViewById(R.id.adapter_sfopl_recycler);
        // The bean's own list feeds both this section's adapter and its click lookup, so each
        // tapped position maps to the item shown.
        List<ProvinceListBean.ProvinceListItemBean> mItemOtherList = allItem.getList();
        SelectSecondOtherProvinceListAdapter adapter = new SelectSecondOtherProvinceListAdapter(new ArrayList<>());
        view1.setLayoutManager(new LinearLayoutManager(getContext()));
        view1.setAdapter(adapter);
        // Each freshly inflated section starts with no decorations, so it gets one 15dp
        // transparent gap between its rows.
        if (view1.getItemDecorationCount() == 0) {
            view1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());
        }

        adapter.addChildClickViewIds(R.id.adapter_ssopl_click);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        ProvinceListBean.ProvinceListItemBean bean = mItemOtherList.get(pos);
                        listener.onConfirmClick(bean);
                    }
                });
            }
        });

        adapter.setNewInstance(mItemOtherList);
        allViewMap.put(pos, view);

        // Full width and content height, with a 15dp top margin separating consecutive sections in
        // the container.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DensityUtil.dp2px(15), 0, 0);
        view.setLayoutParams(layoutParams);
        mOtherContainer.addView(view);
    }

    private void initLetterAdaper() {
        mLetterAdapter = new SelectOtherProvinceLetterListAdapter(new ArrayList<>());
        letterRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        letterRecycler.setAdapter(mLetterAdapter);
        letterRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());

        mLetterAdapter.addChildClickViewIds(R.id.letter_txt);
        mLetterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Marks the tapped letter as the selected one in the adapter.
                mLetterAdapter.setPostion(position);

                ProvinceListBean.AllListItemBean bean = mOtherList.get(position);
                // Letters and sections both come from mOtherList, so the letter's position finds
                // the section built for the same group.
                View view1 = allViewMap.get(position);
                // Both positions are screen coordinates, so their difference is the section's
                // offset from the scroll view's top. For example, a section at y=900 with the
                // scroll view at y=300 gives 600, and a section above the top gives a negative
                // value that scrolls up.
                int[] local1 = new int[2];
                view1.getLocationOnScreen(local1);

                int[] local2 = new int[2];
                nestedScrollView.getLocationOnScreen(local2);

                // scroll so the selected letter's section lines up with the top of the scroll view
                int distance = local1[1] - local2[1];
                nestedScrollView.fling(distance);
                nestedScrollView.smoothScrollBy(0, distance);
            }
        });

        mLetterAdapter.setNewInstance(mOtherList);
        // Set after the data, so the index starts with no letter selected.
        mLetterAdapter.setPostion(-1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ppea_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the sheet takes the full window width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pharmacy_express_area;
    }

    public interface PharmacyExpressAreaListener {

        void onCancelClick();

        void onConfirmClick(ProvinceListBean.ProvinceListItemBean bean);
    }
}
