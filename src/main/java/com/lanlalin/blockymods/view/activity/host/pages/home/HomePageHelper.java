/*
 * Keeps per-type pools of game item views inflated ahead of time, so home lists can take them
 * instead of inflating during layout. prepareAsync fills the pools on the application thread pool,
 * and HomePageViewProvider later drains them through getView, keyed by the numbers
 * getAdapterViewType gives each adapter class. Each pooled view carries a ready ViewHolder, linked
 * into its layout params by reflection, and views whose Activity is finishing or destroyed are
 * thrown away on the way out. A single lazily created instance owns all pools.
 */
package com.lanlalin.blockymods.view.activity.host.pages.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.adapter.AutoRefreshGameAdapter;
import com.lanlalin.center.adapter.BigGameAdapter;
import com.lanlalin.center.adapter.SmallGameAdapter;
import com.lanlalin.common.base.app.BaseApplication;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentLinkedQueue;

public class HomePageHelper {

    private final SparseArray<ViewPool> viewPools;

    public static HomePageHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Maps an adapter to its pool key; any other adapter gives 0, which has no pool, so getView
     * returns null for it.
     */
    public static int getAdapterViewType(RecyclerView.Adapter adapter) {
        if (adapter instanceof AutoRefreshGameAdapter) {
            return 1;
        } else if (adapter instanceof SmallGameAdapter) {
            return 3;
        } else if (adapter instanceof BigGameAdapter) {
            return 4;
        }
        return 0;
    }

    private HomePageHelper() {
        viewPools = new SparseArray<>();
        // Keys 1, 3 and 4 match getAdapterViewType; width mode 1 means full-width items, and 0
        // means wrap-content width.
        viewPools.put(1, new ViewPool(1, R.layout.app_item_game_basic, 1, HomePageHelper::createGameViewHolder));
        viewPools.put(3, new ViewPool(3, R.layout.app_item_small_game_basic, 0, HomePageHelper::createSmallGameViewHolder));
        viewPools.put(4, new ViewPool(4, R.layout.app_item_big_game_basic, 1, HomePageHelper::createBigGameViewHolder));
    }

    /**
     * Returns null for an unregistered type or an empty pool, which makes RecyclerView create the
     * view itself.
     */
    public View getView(int viewType, int position) {
        ViewPool viewPool = viewPools.get(viewType);
        if (viewPool != null) {
            return viewPool.obtain(position);
        }
        return null;
    }

    public void prepareAsync(Activity activity) {
        BaseApplication.getThreadPool().execute(() -> prepareAllViewTypes(activity));
    }

    private void prepareAllViewTypes(Activity activity) {
        // Prepares 20 big-game views (type 4) and 5 small-game views (type 3) for the given
        // Activity.
        prepareViewType(activity, 20, 4);
        prepareViewType(activity, 5, 3);
    }

    private void prepareViewType(Activity activity, int count, int viewType) {
        ViewPool viewPool = viewPools.get(viewType);
        if (viewPool != null) {
            viewPool.prepare(activity, count);
        }
    }

    private static final class InstanceHolder {

        /**
         * Built on the first getInstance call; class initialisation makes this thread-safe without
         * locking.
         */
        private static final HomePageHelper INSTANCE = new HomePageHelper();

        static HomePageHelper getInstance() {
            return INSTANCE;
        }

    }

    public static class ViewPool {

        /**
         * A concurrent queue, because it is filled on a pool thread and drained during
         * RecyclerView layout.
         */
        private ConcurrentLinkedQueue<View> pool;
        private int viewType;
        private int layoutRes;
        private int widthMode;
        private ViewHolderFactory factory;

        public ViewPool(int viewType, int layoutRes, int widthMode, ViewHolderFactory factory) {
            this.viewType = viewType;
            this.layoutRes = layoutRes;
            this.factory = factory;
            this.widthMode = widthMode;
            this.pool = new ConcurrentLinkedQueue<>();
        }

        /**
         * position is not used: any pooled view of this type fits any position.
         */
        public View obtain(int position) {
            View view;
            // Polls until it finds a live view or the pool is empty; stale views are discarded, so
            // one call can drop several.
            while ((view = pool.poll()) != null && isStale(view)) {
                // Views built for a finished Activity are dropped instead of handed out.
            }
            return view;
        }

        private static boolean isStale(View view) {
            Context context = view.getContext();
            // Unwraps ContextWrapper layers until an Activity is reached; a view built on a
            // non-Activity context is never stale.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context instanceof Activity
                    && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
        }

        public void prepare(Activity activity, int count) {
            // Clearing first makes a repeated prepare replace the pool rather than grow it.
            pool.clear();
            for (int i = 0; i < count; i++) {
                View pageStub = createView(activity);
                // Views whose holder couldn't be attached come back null and are skipped, so the
                // pool may hold fewer than count.
                if (pageStub != null) {
                    pool.add(pageStub);
                }
            }
        }

        private View createView(Activity activity) {
            View view = LayoutInflater.from(activity).inflate(layoutRes, null);
            // Height is always wrap-content; only the width follows widthMode.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    widthMode == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);

            RecyclerView.ViewHolder holder = factory.createViewHolder(view);
            try {
                // RecyclerView reads the holder from the view's layout params and rejects a
                // cache-extension view that has none.
                attachHolder(holder, lp);
                return view;
            } catch (Exception e) {
                return null;
            }
        }
    }

    public interface ViewHolderFactory {
        RecyclerView.ViewHolder createViewHolder(View view);
    }

    private static RecyclerView.ViewHolder createBigGameViewHolder(View view) {
        return new BigGameAdapter.BigGameViewHolder(view);
    }

    private static RecyclerView.ViewHolder createSmallGameViewHolder(View view) {
        return new SmallGameAdapter.SmallGameViewHolder(view);
    }

    private static RecyclerView.ViewHolder createGameViewHolder(View view) {
        return new AutoRefreshGameAdapter.GameViewHolder(view);
    }

    /**
     * Wraps the reflective checked exceptions so callers see them unchecked; createView catches
     * them as Exception.
     */
    static void attachHolder(RecyclerView.ViewHolder holder, RecyclerView.LayoutParams layoutParams) {
        try {
            setHolderFields(holder, layoutParams);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Links the prebuilt view's layout params to its holder so RecyclerView can reuse it directly
    private static void setHolderFields(RecyclerView.ViewHolder holder, RecyclerView.LayoutParams layoutParams) throws NoSuchFieldException, IllegalAccessException {
        // Type 0 matches the only type HomePageViewProvider serves; mViewHolder is the field
        // through which RecyclerView finds a view's holder.
        setField(RecyclerView.ViewHolder.class, holder, "mItemViewType", 0);
        setField(RecyclerView.LayoutParams.class, layoutParams, "mViewHolder", holder);
    }

    private static void setField(Class<?> clazz, Object target, String fieldName, Object obj) throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField searches only the given class, so the field must be declared on
        // ViewHolder or LayoutParams themselves, not on a superclass.
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(target, obj);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }

}
