/*
 * Dagger members injector for presenter fragments: callers assign the fragment's presenter field
 * through the static injectPresenter helper, while the instance-level injectMembers path is not
 * supported.
 */
package com.velvivia.consumervpn.presentation.base;

import com.velvivia.consumervpn.presentation.mvp.Presenter;

import dagger.MembersInjector;

public final class BasePresenterFragment_MembersInjector<P extends Presenter<?>>
	implements MembersInjector<BasePresenterFragment<P>> {

	// Injection goes through the static injectPresenter helper only.
	@Override
	public void injectMembers(BasePresenterFragment<P> instance) {
		throw new UnsupportedOperationException();
	}

	public static  <P extends Presenter<?>> void injectPresenter(BasePresenterFragment<P> instance, P presenter) {
		instance.presenter = presenter;
	}
}
