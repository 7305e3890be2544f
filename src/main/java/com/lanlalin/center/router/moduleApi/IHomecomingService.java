/*
 * Opens homecoming with a JSON string and a tag, or shows it from a Context alone.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

public interface IHomecomingService extends IBaseService {

    void openHomecoming(Context context, String json, String tag);

    void showHomecoming(Context context);
}
