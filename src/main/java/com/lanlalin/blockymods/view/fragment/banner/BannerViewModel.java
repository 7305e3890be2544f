package com.lanlalin.blockymods.view.fragment.banner;

import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * The banner web page's model (BannerFragment, BannerWebBinding's bannerViewModel). The page's
 * work runs in its web view and the fragment's JavaScript bridge, so it holds no state.
 */
public class BannerViewModel extends ViewModel {
}
