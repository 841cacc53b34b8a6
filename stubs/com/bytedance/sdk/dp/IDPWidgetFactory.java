// Stand-in for the ByteDance drama SDK (DPSdk), which cannot be had: makes widgets and answers catalogue
// requests on the main looper. The catalogue is a small list built here; drama cards are not served.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IDPWidgetFactory {
    private static final List<DPDrama> DRAMAS = Arrays.asList(
            DPDrama.of(900001L, "Stand-in drama one", "Romance", 20),
            DPDrama.of(900002L, "Stand-in drama two", "City", 30),
            DPDrama.of(900003L, "Stand-in drama three", "Romance", 12));

    /**
     * sort is ignored and the list is fixed: page 1 with count Integer.MAX_VALUE gives start 0 and
     * end 3, all three dramas; page 2 gives start and end 3, an empty list.
     */
    public void requestAllDrama(int page, int count, boolean sort, DramaCallback callback) {
        // Pages are 1-based; long maths, since callers ask for Integer.MAX_VALUE items.
        int start = (int) Math.min(Math.max(page - 1, 0) * (long) count, DRAMAS.size());
        int end = (int) Math.min(start + (long) count, DRAMAS.size());
        List<DPDrama> list = new ArrayList<>(DRAMAS.subList(start, end));
        post(() -> callback.onSuccess(list, new HashMap<>()));
    }

    public void requestDramaCategoryList(DramaCategoryCallback callback) {
        List<String> categories = new ArrayList<>();
        for (DPDrama drama : DRAMAS) {
            if (!categories.contains(drama.type)) {
                categories.add(drama.type);
            }
        }
        post(() -> callback.onSuccess(categories));
    }

    /**
     * params are ignored; the widget starts at index 0.
     */
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new IDPWidget(0);
    }

    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return new IDPWidget(params.index);
    }

    public void loadDramaCard(DPWidgetDramaCardParams params, long dramaId, Callback callback) {
        post(() -> callback.onError(-1, "stand-in: drama cards are not served"));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    public interface DramaCallback {
        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extraInfo);

        void onError(int code, String msg);
    }

    public interface DramaCategoryCallback {
        void onSuccess(List<String> categories);

        void onError(int code, String msg);
    }
}
