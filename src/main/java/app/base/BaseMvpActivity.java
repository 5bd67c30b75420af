/*
 * The base of the MVP screens. It builds the screen in onCreate through overridable hooks, and in
 * onDestroy it tears down in reverse: the presenter is detached, the views are unbound and the
 * loading dialog is dismissed. The BaseView calls map to the shared LoadingDialogManager dialog
 * and a Toast.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.widget.LoadingDialogManager;

/**
 * MVP base of the screens: sets the layout, binds the views, attaches the presenter, then calls the hooks in this order:
 * onPreCreate, setupWindow, (layout, views, presenter), initData, initView, initListener, onRetry (the first load; subclasses
 * call it again to reload), onViewReady. Shows loading as a dialog and errors as a Toast for the BaseView calls.
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity implements BaseView {

    public P presenter;

    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate();
        // onPreCreate may finish the activity, for example to redirect. In that case the layout,
        // binding and presenter are skipped, and onDestroy copes because it null-checks both.
        if (isFinishing()) {
            return;
        }
        setupWindow();
        // The layout must be set before ButterKnife.bind, which looks up the views in the content
        // view.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            // The unchecked cast requires every subclass to implement its own V. The presenter is
            // attached before initData so that the hooks can use it.
            presenter.attachView((V) this);
        }
        initData();
        initView();
        initListener();
        // Calling onRetry here makes the first load use the same path as a later reload.
        onRetry();
        onViewReady();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Only a dialog owned by this activity is dismissed, so closing one screen does not hide a
        // loading dialog another screen is showing.
        if (LoadingDialogManager.dialog != null && LoadingDialogManager.dialog.getOwnerActivity() == this) {
            LoadingDialogManager.dismissDialog();
        }
        super.onDestroy();
    }

    // Hooks, in the order onCreate calls them
    public void onPreCreate() {
    }

    public void setupWindow() {
    }

    public void initData() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void onRetry() {
    }

    public void onViewReady() {
    }

    // Flags the screens declare
    public boolean isSwipeEnabled() {
        return false;
    }

    public boolean isTranslucent() {
        return false;
    }

    public boolean needStatusBar() {
        return false;
    }

    public boolean isNeedLogin() {
        return false;
    }

    public boolean isTitleVisible() {
        return true;
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    public boolean isLoadMoreEnabled() {
        return false;
    }

    public boolean isLoadingEnabled() {
        return false;
    }

    public boolean isPortrait() {
        // Anything other than landscape, including an undefined orientation, counts as portrait.
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    // Navigation
    public void openActivity(Class<?> cls) {
        openActivity(this, cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        openActivity(this, cls, bundle);
    }

    public static void openActivity(Activity activity, Class<?> cls) {
        openActivity(activity, cls, null);
    }

    /**
     * Being static, this can start a screen from any activity; a null bundle just adds no extras.
     */
    public static void openActivity(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, requestCode, null);
    }

    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivityAndFinish(Class<?> cls) {
        openActivity(cls);
        // The next screen is started first, so this one finishes on top of a launch already under
        // way.
        finish();
    }

    // BaseView
    @Override
    public void showLoading(String msg, boolean cancelable) {
        // mContext is this activity, set in BaseActivity.onCreate.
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
