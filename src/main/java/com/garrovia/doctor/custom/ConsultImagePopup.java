/*
 * Shows a bottom sheet with the given image URLs in a three-column grid, where each tap toggles an
 * image's selection. Each URL is wrapped in a ConsultImageSelectBean with select 0. The same bean
 * list backs both the adapter and the confirm handler, so the toggles made in the click listener
 * are what confirm reads. Confirm gathers the selected URLs in list order and passes them to the
 * listener, or shows a message and stays open when none are selected; cancel just dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.core.bean.home.ConsultImageSelectBean;
import com.garrovia.doctor.ui.adapter.home.ConsultImagesAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultImagePopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    public ConsultImageListener listener;

    private TextView mConfirmBtn;
    private TextView mCancelBtn;

    RecyclerView recycler;
    private ConsultImagesAdapter mAdapter;

    /**
     * Holds one bean per URL in mList, with select 1 for chosen and 0 otherwise; it is built in
     * initImageAdaper.
     */
    private List<ConsultImageSelectBean> mItemList = null;
    private List<String> mList;

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * The list is only stored here and is read when onCreate builds the grid, so it must be
     * non-null by then.
     */
    public ConsultImagePopup(@NonNull Context context, List<String> list, ConsultImageListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.mList = list;
    }

    private void initView() {

        mConfirmBtn = findViewById(R.id.pci_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pci_cancel);
        mCancelBtn.setOnClickListener(this);
        recycler = findViewById(R.id.pci_recycler);

        initImageAdaper();
    }

    private void initImageAdaper() {
        mItemList = new ArrayList<>();

        // Every image starts unselected; an empty list gives an empty grid, on which confirm
        // always reports that nothing is selected.
        for (int i = 0; i < mList.size(); i++) {
            String url = mList.get(i);
            ConsultImageSelectBean bean = new ConsultImageSelectBean();
            bean.setContent(url);
            bean.setSelect(0);

            mItemList.add(bean);
        }

        // The adapter starts empty and receives mItemList through setNewInstance below, after the
        // layout manager and divider are in place.
        mAdapter = new ConsultImagesAdapter(new ArrayList<>());
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler.setAdapter(mAdapter);

        // Uses the same dimens_20 spacing between columns and between rows, drawn transparent,
        // with no line after the last row.
        RecycleGridDivider divider = new RecycleGridDivider.Builder(getContext())
                .setHorizontalSpan(R.dimen.dimens_20)
                .setVerticalSpan(R.dimen.dimens_20)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        recycler.addItemDecoration(divider);

        mAdapter.setNewInstance(mItemList);
        mAdapter.addChildClickViewIds(R.id.adapter_ci_img);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Toggle the selection state (0 / 1) of the tapped image
                ConsultImageSelectBean bean = mItemList.get(position);
                // Flips 0 to 1 and 1 to 0, so tapping the same image twice leaves it unselected.
                // The bean is changed in place, so set() stores the same object back.
                int select = bean.getSelect();
                bean.setSelect(1 - select);
                mItemList.set(position, bean);

                // Redraws every item rather than only the tapped one, so the grid shows the new
                // state.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pci_confirm:
                // For example, with URLs a, b and c where b and c are selected, urlList becomes
                // [b, c].
                List<String> urlList = new ArrayList<>();
                for (int i = 0; i < mItemList.size(); i++) {
                    ConsultImageSelectBean bean = mItemList.get(i);
                    if (bean.getSelect() == 1) {
                        urlList.add(bean.getContent());
                    }
                }
                if (urlList.size() == 0) {
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "未选中");
                    // Returning here keeps the popup open so the user can still pick an image.
                    return;
                } else {
                    listener.onConfirmClick(urlList);
                    dismiss();
                }
                break;
            case R.id.pci_cancel:
                dismiss();
                break;
        }
    }


    @Override
    protected int getMaxWidth() {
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
        return R.layout.popup_consult_image;
    }

    public interface ConsultImageListener {
        void onConfirmClick(List<String> urlList);

        void onCancelClick();
    }

}
