/*
 * Dagger factory for AndroidEnvironment: each get() calls AndroidModule.providesEnvironment anew
 * and throws NullPointerException if it returns null. create is a static shorthand for the
 * constructor.
 */
package com.eldevia.mobile.sdk.android;

import dagger.internal.Factory;

public final class AndroidModule_ProvidesEnvironmentFactory 
implements Factory<AndroidEnvironment> {

	private final AndroidModule module;

	public AndroidModule_ProvidesEnvironmentFactory(AndroidModule module) {
		// This check runs only when Java assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public AndroidEnvironment get() {
		final AndroidEnvironment environment = module.providesEnvironment();
		if (environment == null) {
			throw new NullPointerException(
					"Cannot return null from a non-@Nullable @Provides method");
		}
		return environment;
	}

	public static Factory<AndroidEnvironment> create(final AndroidModule module) {
		return new AndroidModule_ProvidesEnvironmentFactory(module);
	}
}
