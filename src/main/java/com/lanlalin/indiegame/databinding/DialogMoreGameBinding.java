/*
 * Binds the more-games dialog to a MoreGameDialog through ObservingBinding. Each bind writes the
 * selected game's title and wires download and next time. The banner's adapter and page listener
 * are set up only when firstBind reports true. Page changes go to bannerSelectCommand, and an
 * explicit call with page 0 selects the first game before any swipe.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.MoreGameDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

/**
 * Binding of dialog_more_game: the games' pictures in a banner, the shown game's title, download
 * and next time.
 */
public class DialogMoreGameBinding extends ObservingBinding {

    private MoreGameDialog viewModel;

    public DialogMoreGameBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    public void setViewModel(MoreGameDialog viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other variable ids return false.
        if (variableId == 187) {
            setViewModel((MoreGameDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        ((TextView) view(R.id.tvGameTitle)).setText(get(viewModel.selectedTitle));
        // Download runs downloadCommand and next time runs nextTimeCommand; both are rewired on
        // each pass.
        ViewBindingAdapters.clickCommand(view(R.id.btnDownload), viewModel.downloadCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnNextTime), viewModel.nextTimeCommand, false);
        // Adding the adapter and the listener again on every pass would stack page listeners, so
        // they are added only when firstBind reports true.
        if (firstBind(viewModel)) {
            Banner<String, BannerImageAdapter<String>> banner = view(R.id.bannerGames);
            // The adapter takes bannerImages as it is now; each page loads its image into the
            // holder's ImageView.
            banner.setAdapter(new BannerImageAdapter<String>(viewModel.bannerImages) {
                @Override
                public void onBindView(BannerImageHolder holder, String image, int position, int size) {
                    ImageViewBindingAdapters.loadImage(holder.imageView, image);
                }
            });
            // Only page selection matters here; the two scroll callbacks stay empty but the
            // interface requires them.
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float offset, int offsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Forwards the newly selected page index to the model.
                    viewModel.bannerSelectCommand.execute(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Page 0 is reported by hand because the listener does not fire for the page shown at
            // the start, so without this the first game's title would wait for a swipe.
            viewModel.bannerSelectCommand.execute(0);
        }
    }
}
