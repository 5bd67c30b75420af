/*
 * Creates one ReservedApi per presenter in the constructor and exposes it through the public model
 * field.
 */
package app.doctor.presenter;

import app.api.service.ReservedApi;
import app.base.BasePresenter;
import app.view.callback.MineView;

/**
 * Holds only the ReservedApi model and issues no requests of its own.
 */
public class MinePresenter extends BasePresenter<MineView> {

    public ReservedApi model;

    public MinePresenter() {
        model = new ReservedApi();
    }
}
