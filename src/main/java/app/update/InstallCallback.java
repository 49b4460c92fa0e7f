/*
 * Holds what a reply to an UpdateService request needs: the owning service (kept in both parent
 * and service), a logger tagged OnRequestInstallCallback, the TaskCompletion to settle and the
 * caller's request string.
 */
package app.update;

import core.Logger;
import playtasks.TaskCompletion;

public final class InstallCallback extends com.google.android.play.core.internal.h_2 {
 public final UpdateService parent;
 public final UpdateService service;
 public final Logger logger;
 public final TaskCompletion completer;
 public final String requestTag;

 public InstallCallback(UpdateService updateService, TaskCompletion completer, String requestTag) {
  super();
  this.parent = updateService;
  Logger callbackLogger = new Logger("OnRequestInstallCallback", 0);
  this.service = updateService;
  this.logger = callbackLogger;
  this.completer = completer;
  this.requestTag = requestTag;
 }
}
