package com.lanlalin.common.base.model;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;

/**
 * A data source that loads one result.
 */
public interface IDefaultModel extends IModel {
    void loadData(Context context, OnResponseListener listener);
}
