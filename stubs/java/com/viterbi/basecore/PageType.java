package com.viterbi.basecore;

/** Stand-in for the maker's page types (com.viterbi.basecore.PageType): the page reported to the ad service. */
public enum PageType {
    HOME_PAGE,
    MINE_PAGE
}
