package com.viterbi.common.base;

/**
 * Stand-in for the maker's framework interface BaseView: the view side a presenter talks to; it
 * shows a loading dialog while a request runs and hides it when the request ends.
 */
public interface BaseView {

    void showLoadingDialog();

    void hideLoading();
}
