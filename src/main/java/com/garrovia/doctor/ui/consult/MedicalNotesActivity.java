/*
 * Shows the note for one order: a title, the text and a horizontal strip of images, all loaded by
 * the order_id from the intent. initEventAndData registers the result launcher, reads order_id,
 * builds the image adapter and then requests the note, and show_note_success fills the views. The
 * edit button opens EditMedicalNotesActivity with the same order_id. When that screen returns
 * RESULT_OK, the note is requested again so the edits show up. Any error closes this screen after
 * the base error handling.
 */
package com.garrovia.doctor.ui.consult;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.MedicalNotesContract;
import com.garrovia.doctor.core.bean.home.MedicalNotesBean;
import com.garrovia.doctor.presenter.consult.MedicalNotesPresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @TODO 诊疗笔记
 */
public class MedicalNotesActivity extends BaseActivity<MedicalNotesPresenter> implements MedicalNotesContract.View {


    @BindView(R.id.act_mn_title)
    TextView mTitle;
    @BindView(R.id.act_mn_content)
    TextView mContent;
    @BindView(R.id.act_mn_recycler)
    RecyclerView recycler;


    private CommonImagesAdapter mAdapter;
    /**
     * Data list the image adapter holds after setNewInstance. It is refilled in place on each
     * load.
     */
    private List<String> pictureList;
    /**
     * Used for the first load, the reload after editing and the extra passed to the editor.
     */
    private int order_id;
    /**
     * Holds the registration made in initEventAndData and is used by the edit click.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_medicalnotes;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        //注册
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK triggers a reload. A cancelled edit leaves the shown note as it
                // is.
                if(result.getResultCode()== Activity.RESULT_OK){
                    //获取最新的诊疗笔记
                    mPresenter.note(order_id);
                }
            }
        });
        // Becomes 0 when the extra is missing.
        order_id = getIntent().getIntExtra("order_id", 0);
        initImageAdaper();
        mPresenter.note(order_id);

    }

    /**
     * @TODO 初始化图片Adapter
     */
    private void initImageAdaper() {
        pictureList = new ArrayList<>();
        // This throwaway list is replaced by pictureList a few lines below.
        mAdapter = new CommonImagesAdapter(new ArrayList<>(), 0);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recycler.setAdapter(mAdapter);
        // A 12dp transparent divider adds space between images in the horizontal row.
        recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
        mAdapter.setNewInstance(pictureList);

    }

    @OnClick({R.id.acty_left_llayout, R.id.act_mn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_mn_edit:
                // The editor gets the same order_id, and its result comes back through the
                // launcher callback.
                Intent intent = new Intent(this, EditMedicalNotesActivity.class);
                intent.putExtra("order_id", order_id);
                launcher.launch(intent);
                break;
        }
    }


    @Override
    public void show_note_success(MedicalNotesBean bean) {
        // TextUtils.isEmpty is true for both null and "", so either case gets the default title.
        if (TextUtils.isEmpty(bean.getTitle())) {
            mTitle.setText("诊疗笔记");
        } else {
            mTitle.setText(bean.getTitle());
        }


        mContent.setText(bean.getContent());
        // Clearing and refilling keeps the same list instance the adapter holds, rather than
        // replacing it.
        pictureList.clear();
        pictureList.addAll(bean.getDisease_images());
        // The strip is hidden when there are no images, and the adapter is notified only when
        // there is something to show.
        if (pictureList.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        } else {
            recycler.setVisibility(View.GONE);
        }

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
        // Runs after the base handling, so any failed load closes the screen.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);

    }
}
