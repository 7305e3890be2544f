package com.lanlalin.halloween.view.template.config;

import com.lanlalin.halloween.view.template.BaseEventTemplateFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each event page's template (what it shows apart from its own data) under the page's
 * configKey, which BaseEventTemplateFragment registers when the page's view is made.
 */
public class ConfigHelper {

    private static final Map<String, BaseEventTemplateFragment.TemplateConfig> configs = new HashMap<>();

    public static void putConfig(String configKey, BaseEventTemplateFragment.TemplateConfig config) {
        configs.put(configKey, config);
    }

    public static BaseEventTemplateFragment.TemplateConfig getConfig(String configKey) {
        return configs.get(configKey);
    }
}
