/*
 * Holds a view reference and a SubscriptionBag. onDestroy clears the view, so isViewAttached
 * becomes false, and cancels the subscriptions; a repeat call only clears the view again.
 */
package com.common.lib.ui.mvp;

import com.common.lib.rx.SubscriptionBag;

public class BasePresenter<V extends MvpContract.MvpView> implements MvpContract.MvpPresenter<V> {

	public V view;
	public SubscriptionBag disposables;

	public BasePresenter(V view) {
		this.view = view;
		this.disposables = new SubscriptionBag();
	}

	public V getView() {
		return this.view;
	}

	public boolean isViewAttached() {
		return this.view != null;
	}

	@Override
	public void onDestroy() {
		this.view = null;
		if(disposables != null) {
			disposables.cancelAll();
			disposables = null;
		}
	}

}
