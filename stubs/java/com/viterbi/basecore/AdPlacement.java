package com.viterbi.basecore;

/** Stand-in for the maker's ad placements (com.viterbi.basecore.AdPlacement): where an ad would go. */
public enum AdPlacement {
    MAIN_PAGE
}
