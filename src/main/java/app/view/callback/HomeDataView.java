/*
 * Adds to BaseView five callbacks, each taking a different result bean (CountDownResult,
 * FreeClassListBean, LunBoBean, WordsPlanResult, ZuoTiTongJi), so each can reach the view through
 * its own call.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.CountDownResult;
import com.zalvetra.doctor.bean.result.FreeClassListBean;
import com.zalvetra.doctor.bean.result.LunBoBean;
import com.zalvetra.doctor.bean.result.WordsPlanResult;
import com.zalvetra.doctor.bean.result.ZuoTiTongJi;

import app.base.BaseView;

public interface HomeDataView extends BaseView {
    public void showCountDown(CountDownResult result);
    public void showFreeClasses(FreeClassListBean result);
    public void showBanners(LunBoBean result);
    public void showWordsPlan(WordsPlanResult result);
    public void showPracticeStats(ZuoTiTongJi result);
}
