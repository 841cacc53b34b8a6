/*
 * Base adapter for the search list that draws every row with one layout type taken from viewType,
 * except for a leading run of header positions. setViewType sets that run to one row for
 * TYPE_GUESS and to none otherwise. The header row is a real element of the item list, so the item
 * count and the positions both include it.
 */
package com.zenvezo.player.xiniu.ui.theater.search;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;

public abstract class SearchBaseMultiAdapter extends BaseMultiItemAdapter<VideoDetail> {
    public static final String TAG = "SearchBaseMultiAdapter";
    /**
     * These ids are passed to addItemType. TYPE_RESULT, TYPE_SEARCH and TYPE_GUESS double as the
     * list type that the activity and presenter use.
     */
    public static final Integer TYPE_HEADER = 0;//缺省header
    public static final Integer TYPE_RESULT = 1;
    public static final Integer TYPE_SEARCH = 2;
    public static final Integer TYPE_GUESS =3;
    public int headerCount = 0;
    public int viewType = TYPE_RESULT;

    /**
     * Both factories are called from the constructor, before any subclass field initializer has
     * run.
     */
    public abstract OnMultiItemAdapterListener<VideoDetail, QuickViewHolder> createItemListener(final int viewType);
    public abstract OnMultiItemAdapterListener<VideoDetail, QuickViewHolder> createNoDataListener();
    public OnMultiItemAdapterListener<VideoDetail, QuickViewHolder> createHeaderListener(){
        return null;
    }

    public SearchBaseMultiAdapter() {
        registerItemTypes();
    }

    @Override
    public int getItemCount(@NonNull List<? extends VideoDetail> items) {
        // The header is counted because it is an element of items, not an extra position.
        return items.size();
    }

    @Override
    public int getItemViewType(int position, @NonNull List<? extends VideoDetail> list) {
        // Example with TYPE_GUESS: headerCount is 1, so position 0 is TYPE_HEADER and position 1
        // onward is TYPE_GUESS.
        if(position<getHeaderCount()){
            return TYPE_HEADER;
        }
        return viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public int getRealPosition(int position){
        return position-getHeaderCount();
    }

    /**
     * Runs inside the constructor, so a subclass field set by these factories must have no
     * initializer, or it is overwritten once this constructor returns. TYPE_HEADER is registered
     * only when a header handler is supplied.
     */
    public void registerItemTypes() {
        addItemType(TYPE_RESULT, createItemListener(TYPE_RESULT));
        addItemType(TYPE_SEARCH, createNoDataListener());
        addItemType(TYPE_GUESS, createItemListener(TYPE_GUESS));
        OnMultiItemAdapterListener<VideoDetail, QuickViewHolder> headerItem = createHeaderListener();
        if(headerItem!=null){
            addItemType(TYPE_HEADER, headerItem);
        }
    }

    public void setViewType(int viewType) {
        // This only tells the type lookup how many leading rows are header. Callers must also
        // place the header item in the list.
        this.viewType = viewType;
        //设置header的view的个数
        if(viewType==TYPE_GUESS){
            setHeaderCount(1);
        }else{
            setHeaderCount(0);
        }
    }

    public void setHeaderCount(int headerCount){
        this.headerCount = headerCount;
    }
}
