/*
 * Uploads a local file as a multipart request to the user API, signed with the current account's
 * id and token, and reports the outcome to the given listener.
 */
package com.lanlalin.gameblocky.web;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.retrofit.RetrofitFactory;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FileUploader {

    /**
     * Built once when the class loads, from the base URL in the app metadata.
     */
    private static final IBlockyUserApi userApi = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), IBlockyUserApi.class);

    public static void uploadFile(File file, String directory, String fileName, OnResponseListener<String> listener) {

        // The file goes into a form part named "file" with fileName as its filename; the same name
        // is also sent as a query parameter.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(MediaType.parse("multipart/form-data"), file));

        // Account id and token are read at call time; the request runs on the io scheduler and
        // results are observed on the Android main thread.
        userApi.uploadFile(fileName, directory, part, AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().token.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber(listener));
    }
}
