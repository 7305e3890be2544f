/*
 * Exercises the dress service through DressManager and the service router inside a signed-in host.
 * Most tests attach an avatar surface to a fresh container, wait for its engine, drive one
 * feature, then poll until the renderer, ClothesManager, the messenger or a listener shows the
 * result. avatar() and listener() are the shared helpers. Pages.waitFor is needed throughout
 * because results arrive on other threads.
 */
package com.lanlalin.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.WeekFreeDressUpResponse;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.clothes.ClothesManager;
import com.lanlalin.clothes.EchoesGLSurfaceView;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.TeamMember;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.start.StartApp;

/**
 * The dress service as the host reaches it through /dress/service: the avatar it hosts for other
 * screens, the snapshots it saves, the dresses it puts on,
 * other players' outfits, and the server lists it hands on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DressServiceTest {

    /** The avatar attached to a new container of the host, once its engine has started. */
    private static EchoesGLSurfaceView avatar(HostActivity host) throws Exception {
        // The container is added under the content view so the surface placed in it is attached to
        // a window and can start.
        FrameLayout container = new FrameLayout(host);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(container);
        // A one-element array lets the lambda set the flag, since locals captured by lambdas must
        // be effectively final.
        boolean[] ready = {false};
        // The last callback marks the engine ready. The surface is taken as the container's first
        // child, so it must be the only view attachDressView adds.
        DressManager.attachDressView(container, DressServiceTest.class, false, "store_dress_bg.png", () -> { }, () -> ready[0] = true);
        Pages.waitFor(() -> ready[0]);
        return (EchoesGLSurfaceView) container.getChildAt(0);
    }

    @Test
    public void theAvatarAttachedForAScreenStartsWithItsBackgroundAndTurnsByDegrees() throws Exception {
        HostActivity host = Pages.signedInHost();
        // Service calls that depend on the account wait until login has completed.
        Pages.waitFor(() -> AccountCenter.newInstance().login.get());
        assertTrue(ServiceRouter.getService("/dress/service") instanceof DressService);
        // the start's dress package update ends by putting the home background back, on its own
        // thread right after it saves the version: let it end first
        Pages.waitFor(() -> com.lanlalin.common.utils.SharedUtils.getLong(host, "clothes.res.version.code") != 0);
        // The service keeps the current background in a private field, read here through
        // reflection to know when the start-up update has finished.
        Field background = DressService.class.getDeclaredField("backgroundName");
        background.setAccessible(true);
        Object dress = ServiceRouter.getService("/dress/service");
        // Until the home background is back, a background set later could be overwritten by that
        // update, so the test polls for it first.
        Pages.waitFor(() -> {
            try {
                return "decorate_home_bg.png".equals(background.get(dress));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        EchoesGLSurfaceView avatar = avatar(host);
        // the background goes to the engine on its own thread
        Pages.waitFor(() -> "store_dress_bg.png".equals(avatar.getRenderer().get("background")));
        // The renderer takes the sex from the signed-in account, so the two must match.
        assertEquals(AccountCenter.newInstance().sex.get(), avatar.getRenderer().get("sex"));

        // 90 degrees should reach the renderer as π/2 ≈ 1.5708 radians. The tolerance allows for
        // float rounding.
        DressManager.setDressScale(90f);
        Pages.waitFor(() -> avatar.getRenderer().get("yaw") != null);
        assertEquals(Math.PI / 2, (Float) avatar.getRenderer().get("yaw"), 1e-5);
    }

    @Test
    public void aSavedAvatarPictureIsHandedOnForUpload() throws Exception {
        HostActivity host = Pages.signedInHost();
        avatar(host);
        String[] uploaded = {null};
        // The path of the saved picture arrives as a String under this message token. The
        // one-element array records it from the callback.
        Messenger.getDefault().register(this, "token.upload.avatar.info.after.changed.cloth", String.class, path -> uploaded[0] = path);
        DressManager.finishDress();
        Pages.waitFor(() -> uploaded[0] != null);
        // Comparing File objects checks that the picture is decorateAvatar.png in the app's files
        // directory. The length check proves something was written.
        assertEquals(new File(host.getFilesDir(), "decorateAvatar.png"), new File(uploaded[0]));
        assertTrue(new File(uploaded[0]).length() > 0);
    }

    @Test
    public void aPreviewedDressGoesOnTheDefaultLookAndHidesWhatItCovers() throws Exception {
        HostActivity host = Pages.signedInHost();
        avatar(host);
        SingleDressInfo knightTop = new SingleDressInfo();
        knightTop.setTypeId(8);
        knightTop.setResourceId("clothes_tops.9");
        // The dress occupies positions 8 and 9. The assertion below expects the default hair and
        // pants to remain after it goes on.
        knightTop.setOccupyPosition(new ArrayList<>(Arrays.asList(8L, 9L)));
        DressManager.applySingleDress(knightTop);
        Pages.waitFor(() -> ClothesManager.getInstance().getResources().contains("clothes_tops.9"));
        List<String> worn = ClothesManager.getInstance().getResources();
        assertTrue(worn.toString(), worn.contains("custom_hair.1") && worn.contains("clothes_pants.0"));
    }

    @Test
    public void aTeamMateIsShownInTheOutfitTheServerHolds() throws Exception {
        HostActivity host = Pages.signedInHost();
        EchoesGLSurfaceView avatar = avatar(host);
        TeamMember mate = new TeamMember();
        mate.setUserId(1004);
        mate.setNickName("Player1004");
        mate.setSex(1);
        // The outfit comes from the server by user id, and the renderer keys the mate's parts by
        // nickname.
        DressManager.setTeamMemberDress(mate);
        Pages.waitFor(() -> avatar.getRenderer().getOtherParts("Player1004").contains("custom_hair.3"));
        assertTrue(avatar.getRenderer().getOtherParts("Player1004").contains("clothes_tops.3"));
    }

    @Test
    public void dressesPutOnThroughTheServiceAreInTheListsItHandsOn() throws Exception {
        HostActivity host = Pages.signedInHost();
        List<Object> answers = new ArrayList<>();
        // Answers pile up across calls in one list, so each wait on its size keeps the calls in
        // order and fixes the index of each reply.
        DressManager.useDresses(host, Arrays.asList(106L), listener(answers));
        Pages.waitFor(() -> answers.size() == 1);
        DressManager.loadDressList(host, listener(answers));
        Pages.waitFor(() -> answers.size() == 2);
        List<?> using = (List<?>) answers.get(1);
        // The second answer is the worn list, which now starts with dress 106.
        assertEquals(106L, ((SingleDressInfo) using.get(0)).getId());

        DressManager.loadWeekFreeDress(host, listener(answers));
        Pages.waitFor(() -> answers.size() == 3);
        WeekFreeDressUpResponse free = (WeekFreeDressUpResponse) answers.get(2);
        // The weekly free list carries decorations, each with its own decoration info. The first
        // one here is dress 108.
        assertEquals(108L, free.getDecorations().get(0).getDecorationInfo().get(0).getId());
    }

    @SuppressWarnings("unchecked")
    private static <T> OnResponseListener<T> listener(List<Object> answers) {
        return new OnResponseListener<T>() {
            @Override
            public void onSuccess(T data) {
                answers.add(data);
            }

            @Override
            public void onError(int code, String message) {
                answers.add("error " + code);
            }

            @Override
            public void onServerError(int code) {
                answers.add("server error " + code);
            }
        };
    }
}
