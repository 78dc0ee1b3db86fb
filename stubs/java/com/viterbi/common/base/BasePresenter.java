package com.viterbi.common.base;

/**
 * Stand-in for the maker's framework interface BasePresenter: the marker type of a screen's
 * presenter.
 */
public interface BasePresenter {
}
