package com.lanlalin.greendao.helper;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.DaoMaster;
import com.lanlalin.greendao.entity.DaoSession;
import com.lanlalin.greendao.entity.MaterialBagPageResponse;
import com.lanlalin.greendao.entity.MaterialBagPageResponseDao;
import com.lanlalin.greendao.rx.RxSchedulers;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

import rx.Observable;

/**
 * Tables of the app database "bm-game-detail-db" that are still kept in SQLite: the material bags.
 * Loads run off the main thread and report on it through a {@link DataCallback}.
 */
public class GreenDaoHelper2 {

    private static final String DB_NAME = "bm-game-detail-db";

    private static GreenDaoHelper2 instance;

    private final DaoSession daoSession;

    private GreenDaoHelper2() {
        daoSession = DaoMaster.newDevSession(BaseApplication.getContext(), DB_NAME);
    }

    public static synchronized GreenDaoHelper2 getInstance() {
        if (instance == null) {
            instance = new GreenDaoHelper2();
        }
        return instance;
    }

    /** The session of the database, for the helpers that keep their tables in it. */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** Passes the stored bag with this id, or null when there is none. */
    public void queryMaterialBag(long packageId, DataCallback<MaterialBagPageResponse> callback) {
        deliver(Observable.fromCallable(() -> daoSession.getMaterialBagPageResponseDao().load(packageId)), callback);
    }

    public void saveMaterialBag(MaterialBagPageResponse response) {
        daoSession.getMaterialBagPageResponseDao().insertOrReplace(response);
    }

    /** Stores the bags (replacing rows with the same id) and passes every stored bag, by sort. */
    public void saveMaterialBagList(List<MaterialBagPageResponse> list, DataCallback<List<MaterialBagPageResponse>> callback) {
        deliver(Observable.fromCallable(() -> {
            MaterialBagPageResponseDao dao = daoSession.getMaterialBagPageResponseDao();
            dao.insertOrReplaceInTx(list);
            return dao.queryBuilder().orderAsc(MaterialBagPageResponseDao.Properties.Sort).list();
        }), callback);
    }

    /** Deletes the rows of every table of the database. */
    public void clearData() {
        for (AbstractDao<?, ?> dao : daoSession.getAllDaos()) {
            dao.deleteAll();
        }
        daoSession.clear();
    }

    private static <T> void deliver(Observable<T> observable, DataCallback<T> callback) {
        observable.compose(RxSchedulers.<T>applySchedulers())
                .subscribe(data -> {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }, e -> {
                    if (callback != null) {
                        callback.onError(-1, e.getMessage());
                    }
                });
    }
}
