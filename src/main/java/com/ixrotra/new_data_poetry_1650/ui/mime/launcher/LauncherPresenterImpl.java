package com.ixrotra.new_data_poetry_1650.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

/**
 * Presenter of the launch screen: nothing needs loading before the main screen, so loadMain goes
 * straight on to LauncherView.toMain.
 */
public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void loadMain() {
        view.toMain();
    }
}
