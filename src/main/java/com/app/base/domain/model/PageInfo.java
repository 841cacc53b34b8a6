/*
 * Tracks page-based paging with a 1-based page number, a fixed page size and a hasMore flag.
 * increment is called after each page arrives: it advances the page and clears hasMore on a short
 * page. reset returns to page 1 for a fresh load. Only pageNum and pageSize are parceled.
 */
package com.app.base.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PageInfo implements Parcelable {
    public static final int DEFAULT_PAGE_SIZE = 10;

    private int pageNum = 1;
    private int pageSize;
    /**
     * transient, and not written to the Parcel; a PageInfo rebuilt from a Parcel starts with
     * hasMore true through this initializer.
     */
    private transient boolean hasMore = true;

    public PageInfo() {
        this(DEFAULT_PAGE_SIZE);
    }

    public PageInfo(int pageSize) {
        this.pageSize = pageSize;
    }

    public PageInfo(int pageNum, int pageSize) {
        this(pageSize);
        this.pageNum = pageNum;
    }

    /**
     * Reads pageNum then pageSize, the same order writeToParcel writes them.
     */
    public PageInfo(Parcel in) {
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel in) {
            return new PageInfo(in);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 根据页面大小和页码计算起始位置
     *
     * @return 起始位置在数据集中的偏移量
     */
    public int getOffset() {
        // Example: pageNum 3 with pageSize 10 gives (3-1)*10 = 20, so the page starts at item 20;
        // page 1 always gives 0.
        return (pageNum - 1) * pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * 页码自增，数据不足一页时标记没有更多数据
     *
     * @param data 本页数据
     * @return 自增前的页码
     */
    public int increment(List<?> data) {
        // Example with pageSize 10: 7 items or null clears hasMore; exactly 10 keeps it true, so a
        // further fetch is needed to see the end.
        if (data == null || data.size() < pageSize) {
            hasMore = false;
        }
        // Post-increment: returns the page just loaded and leaves pageNum on the next one.
        return pageNum++;
    }

    /**
     * 重置为第一页
     */
    public void reset() {
        pageNum = 1;
        hasMore = true;
    }

    /**
     * @return true if there are more data
     */
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }
}
