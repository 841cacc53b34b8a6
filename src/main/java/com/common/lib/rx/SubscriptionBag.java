package com.common.lib.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.reactivestreams.Subscription;

/**
 * 管理rxJava RxJava订阅
 */
public class SubscriptionBag {
    /**
     * Once disposed, this composite at once disposes any Disposable added later, so an add after
     * cancelAll does not stay live.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public ArrayList<Subscription> subscriptions = new ArrayList<>();

    /**
     *添加Rx的订阅或者是观察者关系
     *
     * @param d
     * Rx的订阅或者是观察者
     */
    public void addDisposable(Disposable d) {
        disposables.add(d);
    }

    /**
     * 添加Rx的订阅
     *
     * @param d
     * Rx的订阅
     */
    public void addSubscription(Subscription d) {
        subscriptions.add(d);
    }

    /**
     * 取消所有Rx的关联
     */
    public void cancelAll() {
        if (!disposables.isDisposed())
            disposables.dispose();
        // The list is emptied after cancelling, so a later call cancels only subscriptions
        // added since.
        for (Subscription subscription : subscriptions)
            subscription.cancel();
        subscriptions.clear();
    }
}
