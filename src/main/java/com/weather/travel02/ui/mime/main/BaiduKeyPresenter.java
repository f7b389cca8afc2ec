/*
 * Fetches entries by type from a remote list endpoint and passes them to the main view. The
 * untyped result is round-tripped through gson into VtbBaseRespone, and its data is converted into
 * a BaiDuKeyEntity list. Only code 10000 with a non-null list reaches queryBaiduKeySuccess; every
 * other success response shows a failure toast.
 */
package com.weather.travel02.ui.mime.main;

import com.google.gson.reflect.TypeToken;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.error.HttpError;
import com.brarefen.common.http.HttpCallback;
import com.brarefen.common.util.ToastHelper;
import com.weather.travel02.entitys.BaiDuKeyEntity;
import com.weather.travel02.entitys.VtbBaseRespone;

import java.util.List;

public class BaiduKeyPresenter extends BasePresenter<MainView> implements MainPresenter {
    public BaiduKeyPresenter(MainView view) {
        super(view);
    }

    @Override
    public void queryBaiduKey(String key) {
        mView.showLoadingDialog();
        // The key becomes the types query parameter of the request URL.
        String url = "https://resource.example/app/list?types=" + key;
        executeRequest(RequestHelper.buildRequest(url), new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                VtbBaseRespone vtbBaseRespone = gson.fromJson(gson.toJson(o), VtbBaseRespone.class);
                if (vtbBaseRespone.getCode() == 10000) {
                    List<BaiDuKeyEntity> list = gson.fromJson(gson.toJson(vtbBaseRespone.getData()), new TypeToken<List<BaiDuKeyEntity>>() {
                    }.getType());
                    if (list != null) {
                        mView.queryBaiduKeySuccess(list);
                        return;
                    }
                }
                ToastHelper.show("百度账号信息查询失败");
            }

            @Override
            public void onFailure(HttpError error) {
                // Network failures get only the base callback's handling, with no toast from this
                // method.
                super.onFailure(error);
            }
        });
    }
}
