/*
 * Presenter contract for the launcher. LauncherActivity calls loadMain once consent is given.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void loadMain();
}
