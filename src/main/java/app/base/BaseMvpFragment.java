/*
 * The MVP base of the fragments. The presenter lives from onCreate to onDestroy, while the bound
 * views, EventBus registration and visible state live from onViewCreated to onDestroyView.
 * dispatchVisible merges resume/pause, the pager's visible hint and hide/show into one visibility
 * state. It reports only real changes, which is what drives lazy loading.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import app.ui.widget.LoadingDialogManager;

/**
 * MVP base of the fragments. After the view is created: initView, initListener, initData (deferred to the first
 * visible time when isLazyLoadEnabled), extraSetup (when hasExtraSetup), onReady. Each time the page becomes
 * visible to the user (resumed, selected in its pager, not hidden) or stops being so, onVisibleChanged is called,
 * with onFirstVisible before the first and onVisibleToUser / onHide beside it.
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment implements BaseView {

    public Activity mContext;

    public P presenter;

    public View rootView;

    public Unbinder unbinder;

    private boolean visible;

    private boolean firstVisible = true;

    public abstract int getLayoutResource();

    public abstract P createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity, or this cast throws.
        mContext = (Activity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once per fragment instance, so it survives view re-creation on
        // the back stack.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered guard avoids a second registration when the view is re-created, which
        // EventBus would reject.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reset for each new view, so with lazy load initData runs again the first time the new
        // view becomes visible.
        firstVisible = true;
        initView();
        initListener();
        if (!isLazyLoadEnabled()) {
            initData();
        }
        if (hasExtraSetup()) {
            extraSetup();
        }
        onReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pager page that is not the current one is resumed with a false hint, so it stays
        // invisible until it is selected.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        // Called unconditionally; dispatchVisible ignores it if the page was not visible.
        dispatchVisible(false);
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only stored, and onResume picks it up.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    private void dispatchVisible(boolean isVisible) {
        // Repeated reports of the same state are dropped. For example, a pager page resumed with a
        // false hint does nothing. When the hint becomes true, the page gets initData (if lazy),
        // onFirstVisible, onVisibleToUser and then onVisibleChanged(true).
        if (visible == isVisible) {
            return;
        }
        visible = isVisible;
        if (isVisible) {
            if (firstVisible) {
                firstVisible = false;
                if (isLazyLoadEnabled()) {
                    initData();
                }
                onFirstVisible();
            }
            onVisibleToUser();
        } else {
            onHide();
        }
        onVisibleChanged(isVisible);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Cleared so that the next view's first resume counts as a change.
        visible = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    // Set-up hooks
    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public boolean hasExtraSetup() {
        return false;
    }

    public void extraSetup() {
    }

    public void onReady() {
    }

    // Lazy load, visibility, event bus
    public boolean isLazyLoadEnabled() {
        return false;
    }

    public void onFirstVisible() {
    }

    public void onVisibleChanged(boolean isVisible) {
    }

    public void onVisibleToUser() {
    }

    public void onHide() {
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    // Flags and refresh hooks the pages declare
    public boolean isStatusBarEnabled() {
        return false;
    }

    public boolean isLoadingEnabled() {
        return false;
    }

    public void onRetry() {
    }

    public void onDataRefresh() {
    }

    public void onLoadMore() {
    }

    public void setRefreshing(boolean refreshing) {
    }

    // BaseView
    @Override
    public void showLoading(String msg, boolean cancelable) {
        // mContext is the host activity set in onAttach.
        LoadingDialogManager.showLoadingDialog(mContext, msg, cancelable);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.dismissDialog();
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
