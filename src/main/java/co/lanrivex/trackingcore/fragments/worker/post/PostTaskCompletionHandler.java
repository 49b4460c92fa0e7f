/*
 * A single task-completion callback whose a(task) runs one of four separate routines, chosen by
 * the constructor that built it. Mode 0 forwards the finished task to
 * PostCameraFragment.handleUploadComplete. Mode 1 combines an auth-token task and an AppCheck task
 * into one header set, then reports either the headers or the first fatal error to a callback.
 * Mode 2 takes a call object from the finished task, attaches client and metadata headers, and
 * passes it a k_2 listener. Mode 3 calls failedReceiveTask.i and passes its result or exception to
 * resultSource.a.
 */
package co.lanrivex.trackingcore.fragments.worker.post;

import android.net.Uri;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.c_2;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import fc.d_2;

import ha.b_2;
import ha.e_2;

import io.grpc.i0_2;
import io.grpc.z_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import wd.i_2;
import wd.j_2;
import wd.k_2;
import wd.m_2;
import wd.q_2;
import wd.r_2;

public final class PostTaskCompletionHandler implements b_2 {
  /**
   * Each constructor fixes this value at 0 to 3; the default branch in a() handles 3.
   */
  public final int mode;

  /**
   * The first, second and third fields are cast in a() according to mode, so a field holding the
   * wrong runtime type for its mode fails with ClassCastException there.
   */
  public final Object first;

  public final Object second;

  public final Object third;

  public PostTaskCompletionHandler(PostCameraFragment fragment, String key, Uri localPhotoUri) {
    this.mode = 0;
    this.first = fragment;
    this.second = key;
    this.third = localPhotoUri;
  }

  public PostTaskCompletionHandler(c_2 getTokenTask, wi.a_2.a_3 callback, c_2 getAppCheckTask) {
    this.mode = 1;
    this.first = getTokenTask;
    this.second = callback;
    this.third = getAppCheckTask;
  }

  public PostTaskCompletionHandler(m_2 streamContext, wi.c_2[] callOptionsRef, r_2 metadataLatch) {
    this.mode = 2;
    this.first = streamContext;
    this.second = callOptionsRef;
    this.third = metadataLatch;
  }

  public PostTaskCompletionHandler(com.google.firebase.storage.b_2 streamContext, com.google.android.gms.tasks.a_2 failedReceiveTask, e_2 resultSource) {
    this.mode = 3;
    this.first = streamContext;
    this.second = failedReceiveTask;
    this.third = resultSource;
  }

  @Override
  public final void a(c_2 task) {
    switch (this.mode) {
      case 0:
      // The key and local photo Uri captured at construction are passed along with the completed
      // task.
      PostCameraFragment.handleUploadComplete((PostCameraFragment) this.first, (String) this.second, (Uri) this.third, task);
      return;
      case 1: {
        // Modes 1 and 3 read their tasks from the fields and do not use the task argument.
        c_2 getTokenTask = (c_2) first;
        wi.a_2.a_3 callback = (wi.a_2.a_3) second;
        c_2 getAppCheckTask = (c_2) third;
        String token;
        z_2.f_2<String> authorizationKey = j_2.c;
        // Headers start empty. An auth header is added only for a non-null token, and an AppCheck
        // header only for a non-empty one.
        z_2 headers = new z_2();
        // When r() is true, n() is taken as the token; for a token "abc", the j_2.c header becomes
        // "Bearer abc".
        if (getTokenTask.r()) {
            token = (String) getTokenTask.n();
            xd.j_2.a(1, "FirestoreCallCredentials", "Successfully fetched auth token.");
            if (token != null) {
                headers.h(j_2.c, "Bearer " + token);
            }
        } else {
            // Unavailable auth or no signed-in user leaves the request without an auth header but
            // continues. Any other exception ends the branch through callback.b and skips
            // AppCheck.
            Exception exception = getTokenTask.m();
            if (exception instanceof FirebaseApiNotAvailableException) {
                xd.j_2.a(1, "FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
            } else if (exception instanceof FirebaseNoSignedInUserException) {
                xd.j_2.a(1, "FirestoreCallCredentials", "No user signed in, not using authentication.");
            } else {
                xd.j_2.a(2, "FirestoreCallCredentials", "Failed to get auth token: %s.", exception);
                callback.b(i0_2.j.g(exception));
                return;
            }
        }

            // This step is reached only if the auth step did not report failure; the token
            // variable is reused for the AppCheck value.
            if (getAppCheckTask.r()) {
                token = (String) getAppCheckTask.n();
                if (token != null && !token.isEmpty()) {
                    xd.j_2.a(1, "FirestoreCallCredentials", "Successfully fetched AppCheck token.");
                    headers.h(j_2.d, token);
                }
            } else {
                // Only FirebaseApiNotAvailableException is tolerated here; any other exception,
                // including no signed-in user, goes to callback.b.
                Exception exception = getAppCheckTask.m();
                if (exception instanceof FirebaseApiNotAvailableException) {
                    xd.j_2.a(1, "FirestoreCallCredentials", "Firebase AppCheck API not available.");
                } else {
                    xd.j_2.a(2, "FirestoreCallCredentials", "Failed to get AppCheck token: %s.", exception);
                    callback.b(i0_2.j.g(exception));
                    return;
                }
            }

            // callback.a receives the headers only when neither step called callback.b.
            callback.a(headers);
            return;
    }
      case 2: {
        m_2 streamContext = (m_2) first;
        wi.c_2[] callOptionsRef = (wi.c_2[]) second;
        r_2 metadataLatch = (r_2) third;
        z_2.f_2<String> apiClientKey = m_2.g;
        // A null stream context throws NullPointerException before any headers are built.
        Objects.requireNonNull(streamContext);
            // The task's n() result is stored in the shared one-element array, so the k_2 listener
            // built with the same array sees the call.
            callOptionsRef[0] = (wi.c_2) task.n();
        wi.c_2 call = callOptionsRef[0];
        k_2 listener = new k_2(streamContext, metadataLatch, callOptionsRef);
        z_2 headers = new z_2();
        headers.h(m_2.g, String.format("%s fire/%s grpc/", m_2.i, "24.0.0"));
        headers.h(m_2.h, streamContext.e);
        q_2 metadataProvider = streamContext.f;
        // The metadata is skipped entirely when f is null or either of the provider's a and b
        // references holds null.
        if (metadataProvider != null) {
            i_2 providerImpl = (i_2) metadataProvider;
            if (providerImpl.a.get() != null && providerImpl.b.get() != null) {
                int code = providerImpl.a.get().a("fire-fst").getCode();
                // A zero code adds no i_2.d header, and an empty app id below adds no i_2.f
                // header.
                if (code != 0) {
                    headers.h(i_2.d, Integer.toString(code));
                }
                headers.h(i_2.e, providerImpl.b.get().a());
                d_2 appInfo = providerImpl.c;
                if (appInfo != null) {
                    String appId = appInfo.b;
                    if (appId.length() != 0) {
                        headers.h(i_2.f, appId);
                    }
                }
            }
        }
        call.e(listener, headers);
        // metadataLatch must be a wd.b_2.c_2 at runtime. Any other r_2 throws ClassCastException
        // here, after call.e has already run.
        wd.b_2.c_2 streamCallback = (wd.b_2.c_2) metadataLatch;
        streamCallback.a.a(new androidx.activity.d_2(streamCallback));
        callOptionsRef[0].c(1);
            return;
    }
      default: {
        com.google.firebase.storage.b_2 streamContext = (com.google.firebase.storage.b_2) first;
        com.google.android.gms.tasks.a_2 failedReceiveTask = (com.google.android.gms.tasks.a_2) second;
        e_2 resultSource = (e_2) third;
        HashMap<Integer, HashSet<Integer>> stateTransitions = com.google.firebase.storage.b_2.j;
        Object result;
        Objects.requireNonNull(streamContext);
            try {
            result = failedReceiveTask.i(streamContext);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped so that its Exception cause is reported. A
            // null or non-Exception cause leaves the wrapper itself reported.
            if (e.getCause() instanceof Exception) {
                Exception innerException = (Exception) e.getCause();
                resultSource.a.u(innerException);
                return;
            } else {
                resultSource.a.u(e);
                return;
            }
        } catch (Exception e) {
            resultSource.a.u(e);
            return;
        }
            // The result is passed to v only while q() is false; otherwise it is dropped.
            if (!resultSource.a.q()) {
            resultSource.a.v(result);
        }

            return;
    }
    }
  }
}
