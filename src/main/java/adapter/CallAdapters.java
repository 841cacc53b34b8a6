package adapter;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class CallAdapters {

    /**
     * Lets service methods return RxJava 2 Observables.
     */
    public static CallAdapter.Factory create() {
        return RxJava2CallAdapterFactory.create();
    }
}
