/*
 * View contract for the launcher. toMain starts the ad sequence that ends in MainActivity.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {


    void toMain();
}
