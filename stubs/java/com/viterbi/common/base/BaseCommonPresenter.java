package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for the maker's framework class BaseCommonPresenter: a presenter holding its view, a
 * Gson and the request wrapper; newMyConsumer runs a request off the main thread and hands the
 * answer or the error back on it, hiding the view's loading dialog when the request ends.
 */
public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    protected void newMyConsumer(Observable<Object> observable, SimpleMyCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.hideLoading();
                    callBack.onNext(result);
                }, error -> {
                    view.hideLoading();
                    callBack.onError(error instanceof APIException
                            ? (APIException) error
                            : new APIException("请求失败：" + error.getMessage()));
                });
    }
}
