/*
 * Holds two mutable reward style codes: the normal style defaults to a router constant and the
 * dress style to 0.
 */
package com.lanlalin.center.entity.preview

import com.lanlalin.center.router.manager.GameRefreshRouter

data class PreviewStyleConfig(var normalRewardStyle: Int = GameRefreshRouter.DEFAULT_NORMAL_REWARD_STYLE,
                              var dressRewardStyle: Int = 0)
