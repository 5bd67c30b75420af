/*
 * Adds to BaseView a WordsBean callback and one passing a BaseResult together with an int
 * position.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.WordsBean;

import app.base.BaseView;

public interface WordsView extends BaseView {
	public void showWords(WordsBean result);
	public void showResultAt(BaseResult result, int position);
}
