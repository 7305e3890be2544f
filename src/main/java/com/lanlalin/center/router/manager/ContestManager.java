/*
 * Forwards a contest refresh to the held contest service's openContest, and does nothing while no
 * service is held.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.router.moduleApi.IContestService;

public class ContestManager {
  private static IContestService contestService;

  public static void refreshContest(Context context) {
    if (contestService != null) contestService.openContest(context);
  }
}
