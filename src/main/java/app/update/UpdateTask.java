/*
 * Performs one of three remote calls when execute runs, with the call chosen by the constructor.
 * Kind 0 calls r0 with the UpdateService's package name, extras built for the stored string and an
 * InstallCallback. Kind 1 sends a list of module names via Z with a CancelCallback, and kind 2
 * sends version extras from a map via F with a SyncCallback. In each kind a RemoteException is
 * logged and fails the callback wrapped in RuntimeException.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import core.Logger;
import core.RemoteTask;
import packs.CancelCallback;
import packs.PackServiceClient;
import packs.SyncCallback;
import playtasks.TaskCompletion;

public final class UpdateTask extends RemoteTask {
 public final int kind;
 public final Object owner;
 public final Object argument;
 public final TaskCompletion callback;

 /**
  * completion is passed to RemoteTask, while callback is the completion this task fails itself or
  * hands to the reply callback.
  */
 public UpdateTask(UpdateService service, TaskCompletion completion, String packageName, TaskCompletion callback) {
  super(completion);
  this.kind = 0;
  this.owner = service;
  this.argument = packageName;
  this.callback = callback;
 }

 @Override
 public final void execute() {
  switch(this.kind) {
   case 0: {
    try {
     ((UpdateService)this.owner).connection.service.r0(((UpdateService)this.owner).packageName, UpdateService.extrasFor(((UpdateService)this.owner), ((String)this.argument)), new InstallCallback(((UpdateService)this.owner), this.callback, ((String)this.argument)));
    }
    catch(RemoteException e) {
     UpdateService.LOGGER.logError(e, "requestUpdateInfo(%s)", (String)this.argument);
     this.callback.fail(new RuntimeException(e));
    }

    return;
   }
   case 1: {
    Collection modules = (List)this.argument;
    Logger logger = PackServiceClient.LOGGER;
    // Each name gets its own Bundle under module_name in list order, so ["a","b"] yields two
    // bundles.
    ArrayList<Bundle> bundles = new ArrayList<>(modules.size());
    for(String moduleName : (Collection<String>)modules) {
     Bundle bundle = new Bundle();
     bundle.putString("module_name", moduleName);
     bundles.add(bundle);
    }

    try {
     ((PackServiceClient)this.owner).connection.service.Z(((PackServiceClient)this.owner).packageName, bundles, PackServiceClient.defaultExtras(), new CancelCallback(((PackServiceClient)this.owner), this.callback, 0));
    }
    catch(RemoteException e) {
     PackServiceClient.LOGGER.logError(e, "cancelDownloads(%s)", (List)this.argument);
     this.callback.fail(new RuntimeException(e));
    }

    return;
   }
   default: {
    try {
     ((PackServiceClient)this.owner).connection.service.F(((PackServiceClient)this.owner).packageName, PackServiceClient.versionExtras(((Map)this.argument)), new SyncCallback(((PackServiceClient)this.owner), this.callback, 0));
    }
    catch(RemoteException e) {
     PackServiceClient.LOGGER.logError(e, "syncPacks");
     this.callback.fail(new RuntimeException(e));
    }

    return;
   }
  }
 }

 public UpdateTask(PackServiceClient client, TaskCompletion completion, List modules, TaskCompletion callback) {
  super(completion);
  this.kind = 1;
  this.owner = client;
  this.argument = modules;
  this.callback = callback;
 }

 public UpdateTask(PackServiceClient client, TaskCompletion completion, Map versions, TaskCompletion callback) {
  super(completion);
  this.kind = 2;
  this.owner = client;
  this.argument = versions;
  this.callback = callback;
 }
}
