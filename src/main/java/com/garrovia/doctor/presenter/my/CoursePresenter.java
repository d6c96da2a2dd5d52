/*
 * Presenter that loads the instruction list of CourseBean items for the bound view.
 * instruction_getList requests the list from DataManager and passes the stream through
 * RxUtils.rxSchedulerHelper. A BaseObserver built with mView then sends either the list to
 * show_instruction_getList_success or the exception message to showErrorMsg. addSubscribe receives
 * the subscription.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.CourseContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.CourseBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class CoursePresenter extends BasePresenter<CourseContract.View>
        implements CourseContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CoursePresenter(DataManager dataManager) {
        super( dataManager );
        this.mDataManager = dataManager;
    }

    @Override
    public void instruction_getList(){
        // The request takes no parameters, so every call repeats the same request.
        addSubscribe( mDataManager.instruction_getList()
                .compose(RxUtils.<BaseResponse<List<CourseBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<CourseBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<CourseBean>> t) throws Exception {
                        // The list is handed over exactly as getData() returns it.
                        mView.show_instruction_getList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }


}
