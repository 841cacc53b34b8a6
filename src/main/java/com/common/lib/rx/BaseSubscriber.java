/*
 * Receives RxJava callbacks as either an Observer or a Reactive Streams Subscriber, leaving onNext
 * and onError empty for subclasses to override. Each subscription handle goes into the optional
 * shared SubscriptionBag given at construction, and also into a fresh one-item bag passed to
 * onStart, so a subclass can cancel just that subscription. onComplete only records completion.
 */
package com.common.lib.rx;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * rxJava基础类
 */
public class BaseSubscriber<T> implements Observer<T>, Subscriber<T> {
    protected boolean isCompleted = false;
    /**
     * Null with the no-argument constructor, in which case the handle is reachable only through
     * the bag onStart receives.
     */
    protected SubscriptionBag disposables;

    public BaseSubscriber() {
    }

    /**
     * 每个Rx订阅或者观察者关系,都由SubscriptionBag管理,应该设置进去,可以使 每个Rx观察者或者订阅关系都是安全有效的
     * @param subscriptionBag 统一管理订阅的SubscriptionBag
     */
    public BaseSubscriber(SubscriptionBag subscriptionBag) {
        this.disposables = subscriptionBag;
    }

    /**
     *
     * <p>Title: onStart</p>
     * <p>Description: 有订阅者订阅的时候会调用</p>
     * @param disposables
     * Rx的订阅或者是观察者集中管理
     * @see BaseSubscriber
     */
    public void onStart(SubscriptionBag disposables){

    }

    /**
     * Rx的订阅或者是观察者关系
     *
     * @param d
     * 修饰变量{@code Disposable}
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (disposables != null)
            disposables.addDisposable(d);
        // A new bag per call holds only this subscription, apart from the shared one.
        SubscriptionBag disposablesTem=new SubscriptionBag();
        disposablesTem.addDisposable(d);
        onStart(disposablesTem);
    }

    /**
     * 添加Rx的订阅
     *
     * @param d
     * 修饰变量{@code Subscription}
     */
    @Override
    public void onSubscribe(Subscription d) {
        if (disposables != null)
            disposables.addSubscription(d);
        SubscriptionBag disposablesTem=new SubscriptionBag();
        disposablesTem.addSubscription(d);
        onStart(disposablesTem);
        // Unbounded demand is requested after onStart, so the hook runs before any item can
        // arrive.
        d.request(Long.MAX_VALUE);
    }

    /**
     * Rx的订阅或者是观察者 获取onNext(T)传递过来的T
     *
     * @param t
     * 获取onNext(T)传递过来的T
     */
    @Override
    public void onNext(@NonNull T t) {

    }

    /**
     * Rx的订阅或者是观察者 Rx订阅或者观察者完成之后的操作
     *
     */
    @Override
    public void onComplete() {
        // Set only here, so an error leaves it false.
        isCompleted = true;
    }

    /**
     * Rx的订阅或者是观察者 处理错误信息
     *
     * @param e
     * 修饰变量{@code Throwable}_异常参数
     */
    @Override
    public void onError(@NonNull Throwable e) {

    }
}
