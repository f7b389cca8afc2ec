/*
 * Main-screen view contract that receives the entry list after a successful key query.
 */
package com.weather.travel02.ui.mime.main;

import com.brarefen.common.base.BaseView;
import com.weather.travel02.entitys.BaiDuKeyEntity;

import java.util.List;

public interface MainView extends BaseView{
    void queryBaiduKeySuccess(List<BaiDuKeyEntity> list);
}
