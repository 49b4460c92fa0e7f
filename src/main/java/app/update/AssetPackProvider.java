/*
 * Supplies pack and update objects from one wrapped provider, with the result chosen by kind. Kind
 * 0 passes an UpdateManager through, and kinds 1 and 2 wrap the provider's c_2 in a download or
 * session tracker. Kind 3 calls PackModule with the provider's context, and any other kind wraps
 * the provided Context in a ContextHolder.
 */
package app.update;

import android.content.Context;

import java.util.Objects;

import appcontext.ContextHolder;
import core.Provider;
import packs.PackContextProvider;
import packs.PackDownloadTracker;
import packs.PackModule;
import packs.PackSessionTracker;

public final class AssetPackProvider implements Provider {
 public final int kind;
 public final Provider provider;

 public AssetPackProvider(Provider provider, int kind) {
  super();
  this.kind = kind;
  if(kind != 1) {
   if(kind != 2) {
    if(kind != 3) {
     if(kind != 4) {
      this.provider = provider;
      return;
     }
     this.provider = provider;
     return;
    }
    this.provider = provider;
    return;
   }
   this.provider = provider;
   return;
  }
  this.provider = provider;
 }

 @Override
 public final Object provideValue() {
  switch(this.kind) {
   case 0: {
    UpdateManager manager = (UpdateManager)this.provider.provideValue();
    // A null manager fails here with NullPointerException instead of reaching callers.
    Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
   }
   case 1: {
    return new PackDownloadTracker(((com.google.android.play.core.assetpacks.c_2)this.provider.provideValue()));
   }
   case 2: {
    return new PackSessionTracker(((com.google.android.play.core.assetpacks.c_2)this.provider.provideValue()));
   }
   case 3: {
    return PackModule.provide(((PackContextProvider)this.provider).getContext());
   }
  }

  return new ContextHolder(((Context)this.provider.provideValue()));
 }
}
