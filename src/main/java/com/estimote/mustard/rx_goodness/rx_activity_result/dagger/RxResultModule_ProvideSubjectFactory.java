/*
 * Adapts the module's provideSubject method to Factory, invoking it on every get and rejecting a
 * null with a NullPointerException. The component wraps this factory in DoubleCheck, so within one
 * component provideSubject runs only on the first request and that subject is reused.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result.dagger;

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult;

import io.reactivex.subjects.Subject;

import dagger.internal.Factory;

public final class RxResultModule_ProvideSubjectFactory implements Factory<Subject<RxActivityResult.Result>> {
  private final RxResultModule module;

  public RxResultModule_ProvideSubjectFactory(RxResultModule module) {
    this.module = module;
  }

  @Override
  public Subject<RxActivityResult.Result> get() {
    Subject<RxActivityResult.Result> result = module.provideSubject();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Subject<RxActivityResult.Result>> create(RxResultModule module) {
    return new RxResultModule_ProvideSubjectFactory(module);
  }
}
