/*
 * Builds pack and update services on demand, with the product chosen by kind and assembled from
 * the two held providers. Kind 0 makes an UpdateService from a ContextProvider's context and a
 * DirectorySizeHelper, and kind 1 makes a c_2 from a PackContextProvider's context and a
 * PackConfig. Kind 2 makes a PackExtractor, and any other kind returns a PackSetup after changing
 * two components' state.
 */
package app.update;

import android.content.ComponentName;
import android.content.Context;

import java.util.Objects;

import core.ComponentStates;
import core.LazyValue;
import core.LazyValues;
import core.Provider;
import packs.PackConfig;
import packs.PackContextProvider;
import packs.PackExtractor;
import packs.PackSetup;

public final class ModuleProvider implements Provider {
 public final int kind;
 public final Provider contextProvider;
 public final Provider moduleProvider;

 public ModuleProvider(Provider contextProvider, Provider moduleProvider, int kind) {
  super();
  this.kind = kind;
  if(kind != 1) {
   if(kind != 2) {
    if(kind != 3) {
     this.contextProvider = contextProvider;
     this.moduleProvider = moduleProvider;
     return;
    }
    this.contextProvider = contextProvider;
    this.moduleProvider = moduleProvider;
    return;
   }
   this.contextProvider = contextProvider;
   this.moduleProvider = moduleProvider;
   return;
  }
  this.contextProvider = contextProvider;
  this.moduleProvider = moduleProvider;
 }

 @Override
 public final Object provideValue() {
  switch(this.kind) {
   case 0: {
    return new UpdateService(((ContextProvider)this.contextProvider).getContext(), ((DirectorySizeHelper)this.moduleProvider.provideValue()));
   }
   case 1: {
    return new com.google.android.play.core.assetpacks.c_2(((PackContextProvider)this.contextProvider).getContext(), ((PackConfig)this.moduleProvider.provideValue()));
   }
   case 2: {
    Object packs = this.contextProvider.provideValue();
    // moduleProvider is not called here; it is handed to the extractor wrapped by LazyValues.of.
    LazyValue lazyModule = LazyValues.of(this.moduleProvider);
    return new PackExtractor(((com.google.android.play.core.assetpacks.c_2)packs), lazyModule);
   }
   default: {
     Object value = this.contextProvider.provideValue();
     Context context = ((PackContextProvider)this.moduleProvider).getContext();
     PackSetup setup = (PackSetup)value;
     // Both extraction service components in the app's own package get state 4 on every call,
     // before the null check, so the change happens even when the setup turns out null.
     ComponentStates.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
     ComponentStates.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
     Objects.requireNonNull(setup, "Cannot return null from a non-@Nullable @Provides method");
     return setup;
   }
  }
 }
}
