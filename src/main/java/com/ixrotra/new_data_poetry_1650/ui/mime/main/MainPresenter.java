/*
 * Loads data in two steps. requestData fetches a record whose data field is a second URL.
 * requestDetail fetches that URL and hands the JSON to the view together with the first URL. A
 * view that sends several requests can then tell the replies apart by URL.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.new_data_poetry_1650.entitys.VtbBaseResult;

public class MainPresenter extends BaseCommonPresenter<IMainView> implements IMainPresenter {

    public MainPresenter(IMainView mIMainView) {
        super(mIMainView);
    }

    @Override
    public void requestData(String url) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object result) {
                // Serializing the untyped result and parsing it again turns it into a
                // VtbBaseResult. A code of 10000 means the data field holds the follow-up URL. Any
                // other code shows the server message, or a fixed fallback toast when that message
                // is empty.
                String res = mGson.toJson(result);
                VtbBaseResult baseResult = mGson.fromJson(res, VtbBaseResult.class);
                if (baseResult.getCode() == 10000) {
                    requestDetail(url, baseResult.getData().toString());
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }
        });
    }

    public void requestDetail(String url, String url2) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url2), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object result) {
                view.queryJsonSuccess(url, mGson.toJson(result));
            }
        });
    }
}
