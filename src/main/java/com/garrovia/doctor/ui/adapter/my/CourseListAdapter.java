/*
 * Shows course groups, each as a title above a nested vertical list of its courses. Each bind
 * creates a new CourseListItemAdapter for the row's inner RecyclerView and sets a linear layout
 * manager. It then adds spacing once, registers a child-click handler on adapter_cl_click, and
 * hands the group's list to the inner adapter.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.CourseBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import lombok.NonNull;

public class CourseListAdapter extends BaseQuickAdapter<CourseBean, MyHolder> {

    public CourseListAdapter(List<CourseBean> list) {
        super(R.layout.course_list_adapter,list);
    }

    @Override
    protected void convert(MyHolder helper, CourseBean item) {
        TextView tvTitle = helper.getView(R.id.adapter_cl_title);
        // Concatenating with "" gives setText a String whatever getTitle returns. A null title
        // therefore shows as the text "null".
        tvTitle.setText(""+item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.adapter_cl_recycler);
        CourseListItemAdapter courseListItemAdapter = new CourseListItemAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(courseListItemAdapter);
        // The inner RecyclerView keeps its decorations when the row is recycled, so this check
        // adds the 15 dp transparent divider only once instead of one more per bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dp2px(15))
                    .colorResId(R.color.transparent)
                    .build());
        }
        List<CourseBean.CourseListBean> mList = item.getList();
        // The click id and the listener are registered before setNewInstance, so they are in place
        // when the inner rows are first bound. The position passed to the listener is used as an
        // index into mList.
        courseListItemAdapter.addChildClickViewIds(R.id.adapter_cl_click);
        courseListItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                CourseBean.CourseListBean courseListBean = mList.get(position);
            }
        });
        courseListItemAdapter.setNewInstance(mList);
    }

}
