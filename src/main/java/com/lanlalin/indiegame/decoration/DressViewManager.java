package com.lanlalin.indiegame.decoration;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableMap;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.clothes.EchoesGLSurfaceView;
import com.lanlalin.clothes.EchoesRenderer;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.entity.DressItem;
import com.lanlalin.indiegame.helper.DressUtils;
import com.lanlalin.indiegame.web.DecorationWebApi;

import java.util.List;

/**
 * The avatar preview of a screen: it makes the preview surface (which reports
 * "token.decoration.init.finish" once it is up), puts decorations on it, and takes a part off.
 */
public class DressViewManager {

    private Activity activity;
    private EchoesGLSurfaceView glView;

    public EchoesGLSurfaceView getOrCreateGlView(Activity activity) {
        if (glView == null) {
            this.activity = activity;
            glView = new EchoesGLSurfaceView(activity);
            glView.setEchoesRenderer(new EchoesRenderer(activity));
            glView.changeSex(AccountCenter.newInstance().sex.get());
            new Handler(Looper.getMainLooper()).post(() -> Messenger.getDefault().sendNoMsg("token.decoration.init.finish"));
        }
        return glView;
    }

    /**
     * Puts each resource of the map (decoration type to resource) on the avatar.
     */
    public void loadDress(ObservableMap<Long, String> resources) {
        for (String resource : resources.values()) {
            DressUtils.applyDress(glView, resource);
        }
    }

    /**
     * Loads what the user wears and puts it on the avatar: each decoration's resource and picture
     * are kept by its type.
     */
    public void loadDressWithIcons(ObservableMap<Long, String> resources, ObservableMap<Long, String> icons) {
        if (activity == null) {
            return;
        }
        DecorationWebApi.getUsingDecorations(activity, new OnResponseListener<List<DressItem>>() {
            @Override
            public void onSuccess(List<DressItem> items) {
                for (DressItem item : items) {
                    resources.put(item.getTypeId(), item.getResourceId());
                    icons.put(item.getTypeId(), item.getIconUrl());
                    DressUtils.applyDress(glView, item.getResourceId());
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }

    /**
     * Takes the part ("tops", "hat", ...) off the avatar: it wears the part's default again.
     */
    public void sendDeleteTotalNotice(String part) {
        String defaultPart = DressUtils.getPartKey(part);
        if (defaultPart != null) {
            Messenger.getDefault().send(defaultPart, "token.change.clothes");
        }
    }
}
