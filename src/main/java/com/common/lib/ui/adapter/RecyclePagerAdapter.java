package com.common.lib.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewpager.widget.PagerAdapter;

import com.common.lib.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Pager adapter that reuses page holders. Pages removed by destroyItem go into recycledPool by
 * view type and are rebound in instantiateItem instead of being inflated again. The holder object
 * itself is the page key given to the ViewPager.
 */
public abstract class RecyclePagerAdapter<T, VH extends RecyclePagerAdapter.PagerViewHolder> extends PagerAdapter {
    public static final int ITEM_TYPE_DEFAULT = 0;
    public static final int ITEM_TYPE_SUB = 1;

    public List<T> data;
    /**
     * Every holder ever created, recycled or not; notifyDataSetChanged and refreshHolder walk it
     * to rebind live pages.
     */
    public ArrayList<VH> itemHolders = new ArrayList<>();
    public int layoutRes = 0;
    public LayoutInflater layoutInflater;
    /**
     * Maps a view type to its idle holders; a holder sits here only between destroyItem and its
     * next reuse.
     */
    public SparseArray<ArrayList<VH>> recycledPool = new SparseArray<>();

    public RecyclePagerAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public RecyclePagerAdapter(@LayoutRes int layoutResId, List<T> data) {
        // A given list is kept as is, not copied, so later add, insert, remove and clear calls
        // also change the caller's list.
        this.data = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.layoutRes = layoutResId;
        }
    }

    public int getItemViewType(int position) {
        return ITEM_TYPE_DEFAULT;
    }

    public VH createDefaultHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, layoutRes);
    }

    public void onHolderRecycled(VH holder) {
    }

    public VH createHolderForType(ViewGroup parent, int viewType) {
        return inflateHolder(parent, getLayoutResForType(viewType));
    }

    public VH createViewHolder(ViewGroup parent, int viewType) {
        // inflateView relies on this inflater, so it can only be used after the first holder has
        // been created.
        layoutInflater = LayoutInflater.from(parent.getContext());
        VH holder;
        switch (viewType) {
            case ITEM_TYPE_DEFAULT:
                holder = createDefaultHolder(parent, viewType);
                break;
            default:
                // Any type other than ITEM_TYPE_DEFAULT goes through getLayoutResForType, which
                // returns -1 unless overridden.
                holder = createHolderForType(parent, viewType);
                break;
        }
        if (holder != null) {
            holder.setAdapter(this);
            itemHolders.add(holder);
        }
        // Item click listeners are attached only here, when a holder is built. Holders built
        // before a listener was set keep none, and reused holders keep what they were given.
        setItemListeners(holder);

        return holder;
    }

    public int getLayoutResForType(int viewType) {
        return -1;
    }

    public final View inflateView(@LayoutRes int resId, ViewGroup parent) {
        return layoutInflater.inflate(resId, parent, false);
    }

    public VH inflateHolder(ViewGroup parent, int resId) {
        return createHolder(inflateView(resId, parent));
    }

    /**
     * Get the data of list
     */
    @Nullable
    public List<T> getData() {
        return data;
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position
     *            Position of the item whose data we want within the adapter's
     *            data set.
     * @return The data at the specified position.
     */
    @Nullable
    public T getItem(int position) {
        position = toDataPosition(position);
        if (position >= 0 && getData() != null) {
            return getData().get(position);
        }

        return null;
    }

    @Override
    public final int getCount() {
        // No looping factor: the pager sees exactly as many pages as there are data items.
        return getItemCount();
    }

    /**
     * 取数据真正的size,不包括循环化后的size
     */
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    /**
     * Needs at least one item, since a zero count makes the remainder throw ArithmeticException.
     * getCount equals the data size, so in-range positions map to themselves; with 5 items,
     * position 7 would map to 2.
     */
    public int toDataPosition(int position) {
        return position % getItemCount();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        VH holder;
        int viewType = getItemViewType(position);
        // Lookup is by the type of the position being shown, so a holder of another type is never
        // reused for it.
        ArrayList<VH> recycledVHs = recycledPool.get(viewType);
        if (recycledVHs == null || recycledVHs.size() <= 0) {
            holder = createViewHolder(container, viewType);
        } else {
            //get the good one from the pool whenever a item should be displayed
            holder = recycledVHs.remove(0);
            // Reset before prepareHolder assigns the new position.
            holder.position = -1;
        }
        prepareHolder(holder, position);

        container.addView(holder.itemView, 0);

        // The holder, not its view, is the key object; isViewFromObject and destroyItem expect to
        // get it back.
        return holder;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        //mark holder has been recycled
        holder.recycled = true;
        // POSITION_NONE keeps refreshHolder from matching this holder until it is prepared again.
        holder.position = POSITION_NONE;

        //recycle them
        int viewType = holder.viewType;
        // get with a default yields a new list for a type seen for the first time; put stores it,
        // and simply re-stores an existing list.
        ArrayList<VH> recycledVHs = recycledPool.get(viewType, new ArrayList<VH>());
        recycledVHs.add(holder);
        recycledPool.put(viewType, recycledVHs);
        // Called once the holder is off the container and already in the pool.
        onHolderRecycled(holder);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        try {
            // The cast is checked only against the erased holder type; any other key object ends
            // in the catch and answers false.
            VH holder = (VH) object;
            return view == holder.itemView;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Every bind, new or reused, passes here so viewType, position and recycled match what the
     * page shows.
     */
    public final void prepareHolder(VH holder, final int position) {
        if (holder == null) {
            return;
        }
        holder.viewType = getItemViewType(position);
        holder.position = position;
        holder.recycled = false;
        bindViewHolder(holder, position);
    }

    /**
     * Both branches call convert with this position's item; per-type binding means overriding this
     * or branching inside convert.
     */
    public void bindViewHolder(VH holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_TYPE_DEFAULT:
                convert(holder, getItem(position));
                break;
            default:
                convert(holder, getItem(position));
                break;
        }
    }

    public VH createHolder(View v) {
        // Walks up from the concrete adapter class to the first superclass whose generic arguments
        // name a PagerViewHolder subtype; for example, MyAdapter extends
        // RecyclePagerAdapter<String, MyHolder> yields MyHolder.
        Class temp = getClass();
        Class holderClass = null;
        while (holderClass == null && null != temp) {
            holderClass = findHolderClass(temp);
            temp = temp.getSuperclass();
        }
        VH vh = instantiateHolder(holderClass, v);
        // Falls back to a plain PagerViewHolder when no holder type is found or it cannot be
        // built.
        return vh != null ? vh : (VH) new PagerViewHolder(v);
    }

    public final Class findHolderClass(Class type) {
        Type genType = type.getGenericSuperclass();
        if (genType instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) genType).getActualTypeArguments();
            for (Type temp : types) {
                // Only concrete Class arguments count; type variables and parameterized types are
                // passed over, so the holder type must be named directly.
                if (temp instanceof Class && PagerViewHolder.class.isAssignableFrom((Class<?>) temp)) {
                    return (Class) temp;
                }
            }
        }
        return null;
    }

    public final VH instantiateHolder(Class type, View v){
        if (type == null) {
            return null;
        }
        try {
            String modifiers = Modifier.toString(type.getModifiers());
            // A '$' in the name without the static modifier is taken as an inner class, whose
            // constructor takes the enclosing instance first. getClass() is the concrete adapter,
            // so such a holder must be declared inside that very class. The constructor must take
            // exactly a View after any outer instance and be accessible, as setAccessible is not
            // called.
            if (type.getName().contains("$") && !modifiers.contains("static")) {
                // This is a non-static inner class.
                return (VH) type.getDeclaredConstructor(getClass(), View.class).newInstance(this, v);
            } else {
                return (VH) type.getDeclaredConstructor(View.class).newInstance(v);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // Any reflection failure is printed and becomes null, which createHolder replaces with the
        // plain holder.
        return null;
    }

    /**
     * Rebinds every holder that is not recycled and still within the data range.
     * Use {@link #refreshHolder(int)} to rebind a single position.
     */
    @Override
    public final void notifyDataSetChanged() {
        // The superclass call alone keeps existing pages, because getItemPosition is not
        // overridden and PagerAdapter then reports them unchanged. Rebinding the holders here is
        // what refreshes their content.
        super.notifyDataSetChanged();
        for (VH holder : itemHolders) {
            if (holder.recycled) {
                continue;
            }
            // Holders at a position at or beyond the new size are not rebound.
            if (holder.position < getItemCount()) {
                bindViewHolder(holder, holder.position);
            }
        }
    }

    /**
     * Refresh the item views whose position equals the param position
     * @param position
     */
    public final void refreshHolder(int position) {
        // Matches the pager position a holder was last prepared with; only the first live match is
        // rebound.
        for (VH holder : itemHolders) {
            if (holder.recycled) {
                continue;
            }
            if (holder.position == position) {
                bindViewHolder(holder, position);
                break;
            }
        }
    }

    /**
     * Replaces the current items with the given ones.
     * @see #setData(List)
     * @param newData
     */
    public void update(List<T> newData) {
        // Copies first, so the adapter's own list survives the clear. Clears with a notification
        // only for a null or empty list; otherwise addItems notifies once, after adding.
        List<T> items = newData == null ? null : new ArrayList<T>(newData);
        clear(items == null || items.isEmpty());
        addItems(items);
    }

    /**
     * Clears the data, notifying the pager only if asked to.
     * @param animation
     */
    public void clear(boolean animation) {
        if (getData() != null) {
            getData().clear();
        }

        // Notifies only when asked; update relies on this to notify once, after adding.
        if (animation) {
            notifyDataSetChanged();
        }
    }

    public abstract void convert(VH holder, T item);

    public void addItems(@NonNull List<T> newData) {
        // Null or empty input changes nothing and sends no notification.
        if (newData == null || newData.isEmpty()) {
            return;
        }

        if (getData() != null) {
            getData().addAll(newData);
            notifyDataSetChanged();
        }
    }

    /**
     * position is a data index from 0 up to the size; a larger one makes the list throw
     * IndexOutOfBoundsException. insertItem follows the same rule.
     */
    public void insertItems(@IntRange(from = 0) int position, @NonNull List<T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }

        if (getData() != null) {
            getData().addAll(position, newData);
            notifyDataSetChanged();
        }
    }

    public void addItem(@NonNull T item) {
        if (getData() != null) {
            getData().add(item);
            notifyDataSetChanged();
        }
    }

    public void insertItem(@IntRange(from = 0) int position, @NonNull T item) {
        if (getData() != null) {
            getData().add(position, item);
            notifyDataSetChanged();
        }
    }

    /**
     * position is a data index below the size; otherwise the list throws
     * IndexOutOfBoundsException.
     */
    public void removeItem(@IntRange(from = 0) int position) {
        if (getData() != null) {
            getData().remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Set a new data.
     * @param newData
     */
    public void setData(@Nullable List<T> newData) {
        // The old list is cleared first, so anyone else holding the old list sees it emptied;
        // passing the list already held keeps it as is.
        if (data != null && data != newData) {
            data.clear();
        }
        // Null becomes a new empty list, so data is never null after this call.
        this.data = newData == null ? new ArrayList<T>() : newData;

        notifyDataSetChanged();
    }

    public OnChildClickListener childClickListener;
    public OnItemClickListener itemClickListener;
    public OnChildLongClickListener childLongClickListener;
    public OnItemLongClickListener itemLongClickListener;

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @Nullable
    public final OnChildClickListener getChildClickListener() {
        return childClickListener;
    }

    public void setItemClickListener(@Nullable OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Nullable
    public final OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public final void setItemListeners(PagerViewHolder holder) {
        if (holder == null)
            return;

        View itemView = holder.itemView;
        if (itemView == null)
            return;
        if (getItemClickListener() != null) {
            // The listener is fetched again at click time, so clearing it later turns clicks into
            // no-ops. The reported position is the holder's current pager position, read when
            // clicked.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getItemClickListener() != null) {
                        getItemClickListener().onItemClick(RecyclePagerAdapter.this, v,holder.position);
                    }
                }
            });
        }

        if (getItemLongClickListener() != null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns false, leaving the event unconsumed, when the listener has since
                    // been cleared.
                    return getItemLongClickListener() != null && getItemLongClickListener().onItemLongClick(RecyclePagerAdapter.this, v,holder.position);
                }
            });
        }
    }

    public void setChildLongClickListener(OnChildLongClickListener childLongClickListener) {
        this.childLongClickListener = childLongClickListener;
    }

    @Nullable
    public final OnChildLongClickListener getChildLongClickListener() {
        return childLongClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @Nullable
    public final OnItemLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    /**
     * Holds one page view, caches child lookups and tracks the pager position it was last bound
     * to; position is -1 before binding and POSITION_NONE while pooled.
     */
    public static class PagerViewHolder {
        public final View itemView;
        public final SparseArray<View> views;
        public final LinkedHashSet<Integer> childClickIds;
        public final LinkedHashSet<Integer> childLongClickIds;
        /**
         * Set by createViewHolder. Child click handlers reach the listeners through it, so a
         * holder built elsewhere needs setAdapter before those handlers fire.
         */
        public RecyclePagerAdapter adapter;
        public int position = -1;
        public Object tag;
        public int viewType = ITEM_TYPE_DEFAULT;
        public static RecyclePagerAdapter getAdapter(PagerViewHolder holder) {
            return holder.adapter;
        }
        public boolean recycled = false;

        public PagerViewHolder setAdapter(RecyclePagerAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public PagerViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            } else {
                this.itemView = itemView;
                this.views = new SparseArray<>();
                this.childClickIds = new LinkedHashSet<>();
                this.childLongClickIds = new LinkedHashSet<>();
            }
        }

        public Object getTag() {
            return tag;
        }

        /**
         * Will set the tag of a view.
         * @param viewId The view id.
         * @param tag The tag to set.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setTag(@IdRes int viewId, Object tag) {
            getView(viewId).setTag(tag);
            return this;
        }

        public PagerViewHolder setViewType(int viewType) {
            this.viewType = viewType;
            return this;
        }

        /**
         * Views indexed with their IDs
         *
         * @param viewId
         * @return view can be null if id is invalid
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T getView(@IdRes int viewId) {
            // Cached per id. A missing id caches null and is looked up again on the next call. The
            // unchecked cast means a wrong view type fails with ClassCastException at the caller's
            // assignment.
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }

            return (T) view;
        }

        public PagerViewHolder setOnChildClickListener(@IdRes int viewId, final int position) {
            // The id is recorded even when the view is missing; the set ignores repeats.
            childClickIds.add(viewId);
            final View view = getView(viewId);
            if (view != null) {
                if (!view.isClickable()) {
                    view.setClickable(true);
                }
                // The position travels in a tag rather than the closure, so calling this again on
                // a reused holder updates what the existing handler reports.
                view.setTag(R.id.tag_child_position, position);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapter(PagerViewHolder.this).getChildClickListener() != null) {
                            getAdapter(PagerViewHolder.this).getChildClickListener().onChildClick(getAdapter(PagerViewHolder.this), v,  (Integer)v.getTag(R.id.tag_child_position));
                        }
                    }
                });
            }
            return this;
        }

        public PagerViewHolder setOnChildLongClickListener(@IdRes int viewId, final int position) {
            childLongClickIds.add(viewId);
            final View view = getView(viewId);
            if (view != null) {
                if (!view.isLongClickable()) {
                    view.setLongClickable(true);
                }
                view.setTag(R.id.tag_child_position, position);
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return getAdapter(PagerViewHolder.this).getChildLongClickListener() != null &&
                                getAdapter(PagerViewHolder.this).getChildLongClickListener().onChildLongClick(getAdapter(PagerViewHolder.this), v, (Integer) v.getTag(R.id.tag_child_position));
                    }
                });
            }
            return this;
        }

        /**
         * Will set the text of a TextView.
         * @param viewId The view id.
         * @param value The text to put in the text view.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setText(@IdRes int viewId, CharSequence value) {
            // This and the setters below need the id to exist in itemView and the view to be of
            // the named type; otherwise they throw.
            TextView view = getView(viewId);
            view.setText(value);
            return this;
        }

        /**
         * Set the text of a TextView
         * @param viewId The view id.
         * @param strId The string resource to use as the text.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setTextRes(@IdRes int viewId, @StringRes int strId) {
            TextView view = getView(viewId);
            view.setText(strId);
            return this;
        }

        /**
         * Set the textColor of a TextView
         * @param viewId The view id.
         * @param color A color, not a resource id.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setTextColor(@IdRes int viewId, @ColorInt int color) {
            TextView view = getView(viewId);
            view.setTextColor(color);
            return this;
        }

        /**
         * Set the typeface and flags to a TextView.
         * @param viewId  The view id.
         * @param typeface The specified {@link Typeface}.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setTypeface(@IdRes int viewId, Typeface typeface) {
            TextView view = getView(viewId);
            view.setTypeface(typeface);
            // OR keeps the view's other paint flags and adds subpixel text positioning.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            return this;
        }

        /**
         * Set the typeface and flags to all the TextViews
         * @param typeface The specified {@link Typeface}.
         * @param viewIds The view ids.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setTypefaceForAll(Typeface typeface, int... viewIds) {
            for (int viewId: viewIds) {
                TextView view = getView(viewId);
                view.setTypeface(typeface);
                view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            }
            return this;
        }

        /**
         * Add links in the text, but the functionality of clicking on the link needs to
         * be added yourself.
         * @param viewId The id of the TextView to linkify.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder linkify(@IdRes int viewId) {
            TextView view = getView(viewId);
            Linkify.addLinks(view, Linkify.ALL);
            return this;
        }

        /**
         * Set the visibility of a view
         * @param viewId The id of the view to change its visibility.
         * @param visible True of visible otherwise gone.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setVisible(@IdRes int viewId, boolean visible) {
            View view = getView(viewId);
            // false means GONE, so the view also gives up its layout space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * Will set background color of a view.
         * @param viewId The view id.
         * @param color A color, not a resource id.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setBackgroundColor(@IdRes int viewId, @ColorInt int color) {
            View view = getView(viewId);
            view.setBackgroundColor(color);
            return this;
        }

        /**
         * Will set background of a view.
         * @param viewId The view id.
         * @param backgroundRes A resource to use as a background.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setBackgroundResource(@IdRes int viewId, @DrawableRes int backgroundRes) {
            View view = getView(viewId);
            view.setBackgroundResource(backgroundRes);
            return this;
        }

        /**
         * Will set the image of an ImageView from a resource id.
         * @param viewId The view id.
         * @param imageResId The image resource id.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
            ImageView view = getView(viewId);
            view.setImageResource(imageResId);
            return this;
        }

        /**
         * Will set the image of an ImageView from a drawable.
         * @param viewId The view id.
         * @param drawable The image drawable.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setImageDrawable(@IdRes int viewId, Drawable drawable) {
            ImageView view = getView(viewId);
            view.setImageDrawable(drawable);
            return this;
        }

        /**
         * Will set the image of an ImageView from a bitmap.
         * @param viewId The view id.
         * @param bitmap The image bitmap.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
            ImageView view = getView(viewId);
            view.setImageBitmap(bitmap);
            return this;
        }

        /**
         * Set the alpha of a view.
         * Alpha between 0-1.
         * @param viewId The view id.
         * @param alpha The alpha of the view.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setAlpha(@IdRes int viewId, float alpha) {
            getView(viewId).setAlpha(alpha);

            return this;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        /**
         * Add an action to set the checked state of a checkable view.
         * @param viewId The view id.
         * @param checked The checked state of a checkable.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setChecked(@IdRes int viewId, boolean checked) {
            View view = getView(viewId);
            // A view that is not Checkable is left unchanged, without error.
            if (view instanceof Checkable) {
                ((Checkable) view).setChecked(checked);
            }

            return this;
        }

        /**
         * Add an action to set the progress of a progress bar.
         * @param viewId The view id.
         * @param progress The progress.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setProgress(@IdRes int viewId, int progress) {
            ProgressBar view = getView(viewId);
            view.setProgress(progress);
            return this;
        }

        /**
         * Add an action to set the progress of a progress bar.
         * @param viewId The view id.
         * @param progress The progress.
         * @param max The max value o the progress.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setProgressWithMax(@IdRes int viewId, int progress, int max) {
            ProgressBar view = getView(viewId);
            // Max is set before progress so the new progress is not clamped to the old maximum.
            view.setMax(max);
            view.setProgress(progress);
            return this;
        }

        /**
         * Add an action to set the max value of a progress bar.
         * @param viewId The view id.
         * @param max The max value o the progress.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setProgressMax(@IdRes int viewId, int max) {
            ProgressBar view = getView(viewId);
            view.setMax(max);
            return this;
        }

        /**
         * Add an action to set the rating of a RatingBar.
         * @param viewId The view id
         * @param rating The rating.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setRating(@IdRes int viewId, float rating) {
            RatingBar view = getView(viewId);
            view.setRating(rating);
            return this;
        }

        /**
         * Add an action to set the rating of a RatingBar.
         * @param viewId The view id.
         * @param rating The rating.
         * @param max The max value of the rating.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setRatingWithMax(@IdRes int viewId, float rating, int max) {
            RatingBar view = getView(viewId);
            // Max first, so the rating is measured against the new maximum.
            view.setMax(max);
            view.setRating(rating);
            return this;
        }

        /**
         * Set a tag with key on a view
         * @param viewId The view id.
         * @param key The tag key.
         * @param tag The tag to set.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setTagWithKey(@IdRes int viewId, int key, Object tag) {
            getView(viewId).setTag(key, tag);
            return this;
        }

        /**
         * Set an adapter view  Adapter  these parameters such as a ListView, GridView,
         * Spinner, etc.
         * @param viewId  The view id.
         * @param adapter The adapter to set.
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setAdapterView(int viewId, Adapter adapter) {
            AdapterView view = getView(viewId);
            view.setAdapter(adapter);
            return this;
        }

        /**
         * Set the listener fro an AdapterView
         * @param viewId The view id.
         * @param listener The item longclick listener;
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setOnItemLongClickListener(@IdRes int viewId, AdapterView.OnItemLongClickListener listener) {
            AdapterView view = getView(viewId);
            view.setOnItemLongClickListener(listener);
            return this;
        }

        /**
         * Set the listener for an AdapterView
         * @param viewId The view id.
         * @param listener The item selected listener;
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setOnItemSelectedListener(@IdRes int viewId, AdapterView.OnItemSelectedListener listener){
            AdapterView view = getView(viewId);
            view.setOnItemSelectedListener(listener);
            return this;
        }

        /**
         * Set the listener for a CompoundButton
         * @param viewId The view id.
         * @param listener checked change listener
         * @return The PagerViewHolder for chaining.
         */
        public PagerViewHolder setOnCheckedChangeListener(@IdRes int viewId, CompoundButton.OnCheckedChangeListener listener) {
            CompoundButton view = getView(viewId);
            view.setOnCheckedChangeListener(listener);
            return this;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclePagerAdapter adapter, View v, int position);
    }

    public interface OnItemLongClickListener {
        /**
         * item长按事件
         *
         * @param adapter  Adapter
         * @param v        View
         * @param position 位置
         * @return true 消费事件, false 不消费
         */
        boolean onItemLongClick(RecyclePagerAdapter adapter, View v, int position);
    }

    public interface OnChildClickListener {
        /**
         * child item点击监听器
         *
         * @param adapter  Adapter
         * @param v        子item View
         * @param position 位置
         */
        void onChildClick(RecyclePagerAdapter adapter, View v, int position);
    }

    public interface OnChildLongClickListener {

        /**
         * child item长按事件
         *
         * @param adapter  Adapter
         * @param v        子item View
         * @param position 位置
         * @return true 消费事件, false 不消费
         */
        boolean onChildLongClick(RecyclePagerAdapter adapter, View v, int position);
    }
}
