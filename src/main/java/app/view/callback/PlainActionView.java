/*
 * Adds to BaseView a pair of no-argument callbacks that show or hide an empty view.
 */
package app.view.callback;

import app.base.BaseView;

public interface PlainActionView extends BaseView {
	public void showEmptyView();
	public void hideEmptyView();
}
