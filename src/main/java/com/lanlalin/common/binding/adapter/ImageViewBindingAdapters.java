package com.lanlalin.common.binding.adapter;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.lanlalin.common.utils.RoundedCornersTransform;

/**
 * Binding adapters of images: loading a resource or a URL through Glide, with placeholder, error
 * image, rounded corners or a circle crop, and the image animations.
 */
public class ImageViewBindingAdapters {

    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, 0, url, 0, 0, false, false, false, false, 0f, false, null);
    }

    public static void loadImage(ImageView imageView, int resId, String url, int placeholder, int error,
                                 boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom,
                                 float cornerRadius, Object listener) {
        loadImage(imageView, resId, url, placeholder, error, leftTop, rightTop, leftBottom, rightBottom, cornerRadius, false, listener);
    }

    /**
     * Shows resId when it is set, else the image at url (placeholder while loading, error when it
     * fails; with no url the placeholder stays). The chosen corners are rounded by cornerRadius
     * pixels, or the image is cut to a circle. listener, when a Glide RequestListener, hears the
     * result.
     */
    @SuppressWarnings("unchecked")
    public static void loadImage(ImageView imageView, int resId, String url, int placeholder, int error,
                                 boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom,
                                 float cornerRadius, Boolean isCircle, Object listener) {
        if (imageView == null) {
            return;
        }
        if (resId == 0 && TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            if (placeholder != 0) {
                imageView.setImageResource(placeholder);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        if (Boolean.TRUE.equals(isCircle)) {
            options = options.circleCrop();
        } else if (cornerRadius > 0 && (leftTop || rightTop || leftBottom || rightBottom)) {
            RoundedCornersTransform transform = new RoundedCornersTransform(imageView.getContext(), cornerRadius);
            transform.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom);
            options = options.transform(transform);
        }
        RequestBuilder<Drawable> builder = resId != 0
                ? Glide.with(imageView).load(resId)
                : Glide.with(imageView).load(url);
        builder = builder.apply(options);
        if (listener instanceof RequestListener) {
            builder = builder.listener((RequestListener<Drawable>) listener);
        }
        builder.into(imageView);
    }

    /**
     * Plays the view animation animRes (from res/anim); 0, or any value that is no resource id (the
     * bindings pass 1 for "not animating"), stops it.
     */
    public static void isStartAnimByXml(ImageView imageView, int animRes) {
        if ((animRes >>> 24) == 0) {
            imageView.clearAnimation();
            return;
        }
        imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), animRes));
    }

    /**
     * Turns the image round and round, one turn per duration ms, while start is true.
     */
    public static void isStartRoundAnim(ImageView imageView, boolean start, int duration) {
        if (!start) {
            imageView.clearAnimation();
            return;
        }
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotate);
    }

    /**
     * Starts or stops the image's own animation (an animation-list or animated drawable).
     */
    public static void isStartAnim(ImageView imageView, boolean start) {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            if (start) {
                ((Animatable) drawable).start();
            } else {
                ((Animatable) drawable).stop();
            }
        }
    }

    /**
     * Shows the loading animation while enabled; the name is the content description.
     */
    public static void imageAnim(ImageView imageView, boolean enabled, String name) {
        imageView.setContentDescription(name);
        isStartAnim(imageView, enabled);
    }

    public static void setDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /**
     * Plays a GIF from a resource or a URI (or URL text).
     */
    public static void setGif(ImageView imageView, int resId, Object uri, int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        if (resId != 0) {
            Glide.with(imageView).asGif().load(resId).apply(options).into(imageView);
        } else if (uri instanceof Uri) {
            Glide.with(imageView).asGif().load((Uri) uri).apply(options).into(imageView);
        } else if (uri != null) {
            Glide.with(imageView).asGif().load(uri.toString()).apply(options).into(imageView);
        }
    }
}
