package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

/**
 * Stand-in for the maker's framework class SimpleMyCallBack: receives a request's answer; an error
 * is shown as a short toast unless overridden.
 */
public abstract class SimpleMyCallBack {

    public abstract void onNext(Object result);

    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
