/*
 * Switches a fragment between three views that share one container: its normal layout, a loading
 * view and an error view. initEventAndData finds the view with id normal_view, inflates the
 * loading and error layouts into that view's parent, and starts in the normal state. showLoading,
 * showError and showNormal then hide whatever currentState names and reveal the new view.
 * currentState is the only record of which view is showing, so each show method returns early when
 * asked for the state already shown. A subclass layout must hold normal_view inside a ViewGroup,
 * or setup throws.
 */
package com.garrovia.doctor.base.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.presenter.BasePresenter;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class BaseRootFragment<T extends BasePresenter> extends BaseFragment<T> {

    private ViewGroup mNormalView;
    private View mLoadingView;
    private AVLoadingIndicatorView mLoadingAnimation;
    private View mErrorView;
    public static final int ERROR_STATE = 2;
    private static final int LOADING_STATE = 1;
    private static final int NORMAL_STATE = 0;
    /**
     * Starting at NORMAL_STATE means a showNormal call before setup returns at once.
     */
    private int currentState = NORMAL_STATE;


    @Override
    protected void initEventAndData() {
        // With no view yet, setup stops here and leaves the view fields null, which is why
        // showLoading checks mLoadingView.
        if (getView() == null) {
            return;
        }
        mNormalView = (ViewGroup) getView().findViewById(R.id.normal_view);
        if (mNormalView == null) {
            throw new IllegalStateException("The subclass of RootActivity must contain a View named 'mNormalView'.");
        }
        if (!(mNormalView.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
        }
        ViewGroup parent = (ViewGroup) mNormalView.getParent();
        // Both layouts are appended to the same parent as the normal view, so all three sit in one
        // container.
        View.inflate(_mActivity, R.layout.loading_view, parent);
        View.inflate(_mActivity, R.layout.error_view, parent);
        // The lookups go through the parent because View.inflate with a root returns that root,
        // not the inflated child.
        mLoadingView = parent.findViewById(R.id.loading_group);
        mErrorView = parent.findViewById(R.id.error_group);
        TextView reload = (TextView) mErrorView.findViewById(R.id.error_reload_tv);
        reload.setOnClickListener(v -> reload());
        // 菊花
        mLoadingAnimation = mLoadingView.findViewById(R.id.loading_animation);
        //设置默认状态
        mErrorView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mNormalView.setVisibility(View.VISIBLE);
        currentState = NORMAL_STATE;
    }

    @Override
    public void onDestroyView() {
        // Stops the loading animation before the view hierarchy is torn down.
        if (mLoadingAnimation != null)
            // 避免空指针
            mLoadingAnimation.hide();
        super.onDestroyView();

    }

    @Override
    public void showLoading(String msg) {
        // A repeat call returns here, so the animation is not restarted and hideCurrentView never
        // hides the view it is about to show.
        if (currentState == LOADING_STATE) {
            return;
        }
        if (mLoadingView == null) {
            return;
        }
        hideCurrentView();
        currentState = LOADING_STATE;
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingAnimation.show();
    }

    @Override
    public void showError() {
        if (currentState == ERROR_STATE) {
            return;
        }
        // Hiding must come before the state is overwritten, since hideCurrentView chooses what to
        // hide from currentState.
        hideCurrentView();
        currentState = ERROR_STATE;
        mErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNormal() {
        if (currentState == NORMAL_STATE) {
            return;
        }
        hideCurrentView();
        currentState = NORMAL_STATE;
        mNormalView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏当前View
     */
    private void hideCurrentView() {
        // Reads the old state. For example, going from loading to error hides the animation and
        // the loading view, then showError reveals the error view.
        switch (currentState) {
            case LOADING_STATE:
                // loading view 隐藏
                mLoadingAnimation.hide();
                mLoadingView.setVisibility(View.GONE);
                break;
            case NORMAL_STATE:
                if (mNormalView == null) {
                    return;
                }
                // INVISIBLE rather than GONE keeps the normal view's space in the layout while an
                // overlay is shown.
                mNormalView.setVisibility(View.INVISIBLE);
                break;
            case ERROR_STATE:
                mErrorView.setVisibility(View.GONE);
                break;
        }
    }
}
