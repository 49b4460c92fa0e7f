/*
 * Injects the activity's subject field by asking the stored provider for a value on every
 * injectMembers call, so whether activities share one subject depends entirely on the provider
 * supplied here.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result;

import dagger.MembersInjector;
import javax.inject.Provider;
import io.reactivex.subjects.Subject;

public final class RxResultActivity_MembersInjector implements MembersInjector<RxResultActivity> {
  private final Provider<Subject<RxActivityResult.Result>> subjectProvider;

  public RxResultActivity_MembersInjector(Provider<Subject<RxActivityResult.Result>> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<RxResultActivity> create(Provider<Subject<RxActivityResult.Result>> subjectProvider) {
    return new RxResultActivity_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(RxResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The component passes in a DoubleCheck-wrapped provider, so each activity it injects gets the
    // same subject instance.
    instance.subject = subjectProvider.get();
  }
}
