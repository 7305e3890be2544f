// Stand-in for Banner 1.x's ImageLoader (com.youth.banner.loader), which the served Banner 2.x
// lacks: the base of the app's image loaders.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
