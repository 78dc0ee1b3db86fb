package com.viterbi.common;

/**
 * Stand-in for the data-binding mapper of the library com.viterbi.common: that library brings no
 * binding layouts here, so, like the base adapters' mapper, it answers no layout.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
