package com.viterbi.basecore;

/** Stand-in for the maker's ad scenes (com.viterbi.basecore.AdScene): when an ad would be shown. */
public enum AdScene {
    PAGE_RESUME
}
