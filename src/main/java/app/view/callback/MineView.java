package app.view.callback;

import app.base.BaseView;

/**
 * The mine page's callback; MinePresenter issues no requests, so only the BaseView calls apply.
 */
public interface MineView extends BaseView {
}
