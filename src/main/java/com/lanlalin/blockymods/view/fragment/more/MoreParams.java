package com.lanlalin.blockymods.view.fragment.more;

import com.lanlalin.common.base.app.mvvm.BaseModel;

/**
 * Data side of the "more" page; its view model reads everything from AccountCenter, so it adds no
 * state of its own.
 */
public class MoreParams extends BaseModel {
}
