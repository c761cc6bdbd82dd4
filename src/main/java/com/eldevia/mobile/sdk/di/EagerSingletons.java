/*
 * Empty injectable class that the component creates through createEagerSingletons.
 */
package com.eldevia.mobile.sdk.di;

import javax.inject.Inject;

class EagerSingletons {
  @Inject
  EagerSingletons() {}
}
