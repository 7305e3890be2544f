package com.lanlalin.halloween.utils;

import com.lanlalin.halloween.view.template.BaseEventTemplateFragment;

import java.io.File;

/**
 * Applies the event's own look to a page's template: a page is customized when its event's
 * decorate background is on this device (decoded into backgroundPicSrc, or a backgroundPic file
 * that is there); BaseEventTemplateFragment then runs the page's markCustomized hook.
 */
public class ConfigUtils {

    public static void applyConfig(BaseEventTemplateFragment.TemplateConfig config) {
        if (config == null) {
            return;
        }
        String picPath = config.backgroundPic.get();
        config.isCustomized.set(config.backgroundPicSrc.get() != null || (picPath != null && new File(picPath).isFile()));
    }
}
