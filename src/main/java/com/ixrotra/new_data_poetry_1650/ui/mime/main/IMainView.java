/*
 * View contract that receives each fetched JSON reply together with its request URL.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface IMainView extends BaseView {
    void queryJsonSuccess(String url, String result);
}
