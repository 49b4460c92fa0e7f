/*
 * Adapts the module's provideRxResult method to the Factory interface. It calls that method afresh
 * on every get, caches nothing, and turns a null result into a NullPointerException, so callers
 * never receive null.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result.dagger;

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult;

import dagger.internal.Factory;

public final class RxResultModule_ProvideRxResultFactory implements Factory<RxActivityResult> {
  private final RxResultModule module;

  public RxResultModule_ProvideRxResultFactory(RxResultModule module) {
    this.module = module;
  }

  @Override
  public RxActivityResult get() {
    RxActivityResult result = module.provideRxResult();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<RxActivityResult> create(RxResultModule module) {
    return new RxResultModule_ProvideRxResultFactory(module);
  }
}
