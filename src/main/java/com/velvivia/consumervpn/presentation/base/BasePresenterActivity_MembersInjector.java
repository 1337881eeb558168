/*
 * Dagger members injector for presenter activities: callers assign the activity's presenter field
 * through the static injectPresenter helper, while the instance-level injectMembers path is not
 * supported.
 */
package com.velvivia.consumervpn.presentation.base;

import com.velvivia.consumervpn.presentation.mvp.Presenter;

import dagger.MembersInjector;

public final class BasePresenterActivity_MembersInjector<P extends Presenter<?>>
	implements MembersInjector<BasePresenterActivity<P>> {

	// Injection goes through the static injectPresenter helper only.
	@Override
	public void injectMembers(BasePresenterActivity<P> instance) {
		throw new UnsupportedOperationException();
	}

	public static  <P extends Presenter<?>> void injectPresenter(BasePresenterActivity<P> instance, P presenter) {
		instance.presenter = presenter;
	}
}
