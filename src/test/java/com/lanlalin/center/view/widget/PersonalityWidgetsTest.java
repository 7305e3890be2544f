/*
 * Exercises the center's widgets directly on an Activity host, without a full screen. Avatar and
 * nameplate layouts are fed through the static AvatarLayoutBindingAdapters methods and then read
 * back through each layout's own binding model and views. The float circle and the game card are
 * inflated with DataBindingUtil; the card's item is swapped after the first binding to show that
 * it refreshes. The segmented ring is drawn onto a Canvas that only counts lines.
 */
package com.lanlalin.center.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.adapter.SearchGameItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.databinding.BaseLayoutFloatCircleBinding;
import com.lanlalin.center.databinding.GamePicItemBinding;
import com.lanlalin.center.entity.AvatarModel;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.entity.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Avatar and nameplate widgets take the data their binding adapters hand them; the other center
 * widgets (float circle, segmented ring, game card) show what they are given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PersonalityWidgetsTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets a freshly set-up
     * host Activity.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void avatarAdapterBindsPictureAndFrameToTheLayout() {
        AvatarLayout avatar = new AvatarLayout(host);
        // The first argument becomes the model's frame and the second its picture URI; with these
        // values the scale type comes out CENTER_CROP.
        AvatarLayoutBindingAdapters.setAvatarImageView(avatar, "frame_bronze.png", "http://127.0.0.1:18080/head.png",
                R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true, 1, null, false);
        AvatarModel model = avatar.binding.getAvatarModel();
        assertEquals("http://127.0.0.1:18080/head.png", model.getUri());
        assertEquals("frame_bronze.png", model.getFrame());
        assertEquals(ImageView.ScaleType.CENTER_CROP, model.getScaleType());
        // The picture frame is not downloaded here, so its place is kept but nothing is shown.
        assertEquals(View.INVISIBLE, avatar.binding.ivFrame.getVisibility());
        // The decoration view is kept in place but not shown either.
        assertEquals(View.INVISIBLE, avatar.binding.svgaDecor.getVisibility());
    }

    @Test
    public void rewardIconGivenAsFrameIsShownAsThePicture() {
        AvatarLayout avatar = new AvatarLayout(host);
        // A URL in the frame position with a null picture is moved over to the URI; the frame
        // stays null and the frame view is removed (GONE), not just left INVISIBLE.
        AvatarLayoutBindingAdapters.setAvatarImageView(avatar, "http://127.0.0.1:18080/gold.png", null, 0, 0, 0, false, 0, null, false);
        assertEquals("http://127.0.0.1:18080/gold.png", avatar.binding.getAvatarModel().getUri());
        assertNull(avatar.binding.getAvatarModel().getFrame());
        assertEquals(View.GONE, avatar.binding.ivFrame.getVisibility());
    }

    @Test
    public void emptyNameplateHidesOrKeepsItsPlace() {
        BrandLayout brand = new BrandLayout(host);
        // With an empty nameplate, the third flag chooses between GONE (false) and INVISIBLE
        // (true); a named file with the second flag true makes the layout VISIBLE and becomes its
        // brand frame.
        AvatarLayoutBindingAdapters.setBrandImageView(brand, "", false, false);
        assertEquals(View.GONE, brand.getVisibility());
        AvatarLayoutBindingAdapters.setBrandImageView(brand, "", false, true);
        assertEquals(View.INVISIBLE, brand.getVisibility());
        AvatarLayoutBindingAdapters.setBrandImageView(brand, "plate_gold.svga", true, false);
        assertEquals(View.VISIBLE, brand.getVisibility());
        assertEquals("plate_gold.svga", brand.binding.getBrand().getBrandFrame());
    }

    @Test
    public void floatCircleInflatesFromItsLayout() {
        // Inflated with no parent and not attached; the test only checks that the layout binds its
        // floatCircle view.
        BaseLayoutFloatCircleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.base_layout_float_circle, null, false);
        assertNotNull(binding.floatCircle);
    }

    @Test
    public void segmentedRingLightsTicksInProportionToProgress() {
        // With 12 ticks and progress 50, the lit share is 50/100 of 12, that is 6 ticks.
        SegmentedCircleProgressBar ring = new SegmentedCircleProgressBar(host, null);
        ring.setLineCount(12);
        ring.setProgress(50);
        int[] lines = new int[1];
        // The anonymous Canvas replaces real drawing with a counter, so each drawLine call from
        // drawProgress adds one.
        ring.drawProgress(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines[0]++;
            }
        });
        // 12 background ticks plus 6 lit ones at half of max 100.
        assertEquals(18, lines[0]);
    }

    @Test
    public void bigGameCardShowsTheGameItsItemNowHolds() {
        GamePicItemBinding card = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.app_item_big_game_basic, null, false);
        Game first = new Game("g1");
        first.setGameTitle("Bed Wars");
        SearchGameItemViewModel item = new SearchGameItemViewModel(host, first);
        // The first game is bound before the swap, so the later check proves the card refreshes
        // and not just the first binding.
        card.setItem(item);
        card.executePendingBindings();
        Game second = new Game("g2");
        second.setGameTitle("Sky Block");
        item.setItem(second);
        // Swapping the item alone is not enough; notifying BR.game marks the card's game-bound
        // views as dirty for the next binding pass.
        item.notifyPropertyChanged(BR.game);
        card.executePendingBindings();
        assertEquals("Sky Block", card.nameText.getText().toString());
        // Both the title text and the game id of the picture view follow the second game.
        assertEquals("g2", card.gamePicItem.getGameId());
    }
}
