/*
 * Dagger members injector for preference fragments: callers set the fragment's presenter field
 * through the static injectPresenter helper, while the instance-level injectMembers path is not
 * supported.
 */
package com.velvivia.consumervpn.presentation.base;

import com.velvivia.consumervpn.presentation.mvp.Presenter;

import dagger.MembersInjector;

public final class BasePreferenceFragment_MembersInjector<P extends Presenter<?>>
	implements MembersInjector<BasePreferenceFragment<P>> {

	// Injection goes through the static injectPresenter helper only.
	@Override
	public void injectMembers(BasePreferenceFragment<P> instance) {
		throw new UnsupportedOperationException();
	}

	public static  <P extends Presenter<?>> void injectPresenter(BasePreferenceFragment<P> instance, P presenter) {
		instance.presenter = presenter;
	}
}
