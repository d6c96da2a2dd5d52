/*
 * Lays out one row per patient entry, and each row holds a nested 4-column image grid. convert
 * does not read the bound item. Every bind installs a new, empty IllnessCaseImagesAdapter on the
 * row's grid and registers taps on the child's image and delete views.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.ui.adapter.IllnessCaseImagesAdapter;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.List;

public class IllnessCaseListAdapter extends BaseQuickAdapter<ClassifyPatientListBean, MyHolder> {

    public IllnessCaseListAdapter(@Nullable List<ClassifyPatientListBean> data) {
        super(R.layout.illness_case_list_adapter,data);
    }

    @Override
    protected void convert(MyHolder holder, ClassifyPatientListBean item) {

        RecyclerView recycler = holder.getView(R.id.icl_adpter_recycler);
        // A new child adapter and layout manager replace whatever a recycled row held, so the grid
        // starts empty on each bind.
        IllnessCaseImagesAdapter childAdapter = new IllnessCaseImagesAdapter(new ArrayList<>(), 0);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycler.setAdapter(childAdapter);

        // Decorations survive rebinding. This check keeps exactly one divider per grid (horizontal
        // span 25, vertical span 5, transparent) instead of adding one more on every bind.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new RecycleGridDivider.Builder(getContext()).setHorizontalSpan(R.dimen.dimens_25).setVerticalSpan(R.dimen.dimens_5).setColorResource(R.color.transparent).setShowLastLine(false).build());
        }

        // Both child view ids must be registered here for taps on them to reach the listener.
        childAdapter.addChildClickViewIds(R.id.adapter_ci_img,R.id.adapter_ci_deimg);
        childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });

    }
}
