/*
 * Wires the activity-result dependency graph. The builder must receive a module before build will
 * create the component. initialize wraps the module's subject factory in DoubleCheck, so the
 * subject is created once per component and shared, then hands that provider to the activity's
 * members injector. Injecting an activity sets its subject field, while injecting an
 * RxActivityResult target does nothing.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result.dagger;

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult;
import com.estimote.mustard.rx_goodness.rx_activity_result.RxResultActivity;
import com.estimote.mustard.rx_goodness.rx_activity_result.RxResultActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.Objects;

import dagger.internal.DoubleCheck;

import io.reactivex.subjects.Subject;

public final class DaggerRxActivityResultComponent implements RxActivityResultComponent {
  private Provider<Subject<RxActivityResult.Result>> provideSubjectProvider;

  private MembersInjector<RxResultActivity> rxResultActivityMembersInjector;

  private DaggerRxActivityResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the first subject returned; without it, every activity injection would
    // call provideSubject again and get its own subject.
    this.provideSubjectProvider = DoubleCheck.provider(RxResultModule_ProvideSubjectFactory
        .create(builder.rxResultModule));

    this.rxResultActivityMembersInjector =
        RxResultActivity_MembersInjector.create(provideSubjectProvider);
  }

  @Override
  public void inject(RxActivityResult target) {
  }

  @Override
  public void inject(RxResultActivity target) {
    rxResultActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private RxResultModule rxResultModule;

    private Builder() {
    }

    public RxActivityResultComponent build() {
      // build fails at once if the module was never set, rather than later with a
      // NullPointerException when the factory first dereferences the missing module.
      if (rxResultModule == null) {
        throw new IllegalStateException(RxResultModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerRxActivityResultComponent(this);
    }

    public Builder rxResultModule(RxResultModule rxResultModule) {
      Objects.requireNonNull(rxResultModule);
      this.rxResultModule = rxResultModule;
      return this;
    }
  }
}
