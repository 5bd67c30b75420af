package app.base;

/**
 * The calls every view callback of the MVP layer answers: a loading indicator and an error message.
 */
public interface BaseView {

    void showLoading(String msg, boolean cancelable);

    void hideLoading();

    void onError(String msg);
}
