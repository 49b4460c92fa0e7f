/*
 * Hands out the Context stored as a RequestHolder's target, through getContext for direct callers
 * and provideValue for the Provider interface; both throw NullPointerException when that target is
 * null.
 */
package app.update;

import android.content.Context;

import java.util.Objects;

import core.Provider;

public final class ContextProvider implements Provider {
 public final RequestHolder owner;

 public final Context getContext() {
  Context context = (Context)this.owner.target;
  Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
  return context;
 }

 @Override
 public final Object provideValue() {
  Context context = (Context)this.owner.target;
  Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
  return context;
 }

 public ContextProvider(RequestHolder owner) {
  super();
  this.owner = owner;
 }
}
