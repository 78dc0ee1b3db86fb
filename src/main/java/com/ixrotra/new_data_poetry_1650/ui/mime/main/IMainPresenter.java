/*
 * Presenter contract: a view asks it to load data by URL.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface IMainPresenter extends BasePresenter {

    void requestData(String url);

}
