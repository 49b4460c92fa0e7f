/*
 * Routes many unrelated callback interfaces through one class. Each constructor stores a target
 * object and a kind code, and each interface method casts the target and either switches on that
 * code or forwards directly. Some branches only forward to a static fragment handler or a
 * listener. Others do the work inline: posting a gzip-compressed JSON request over HTTP, grouping
 * cursor rows into a map of sets, deriving a frame period from a display's refresh rate, and
 * handling a report upload task. Kind and target are final, so an instance always takes the same
 * branch. Methods that skip the switch work only on instances built with the matching constructor.
 */
package co.lanrivex.trackingcore.fragments;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;

import androidx.lifecycle.v_2;

import co.lanrivex.trackingcore.fragments.lanrivex.AddBeaconClassicFragment;
import co.lanrivex.trackingcore.fragments.lanrivex.SettingsFragment;
import co.lanrivex.trackingcore.fragments.worker.hoist_request.HoistRequestFragment;
import co.lanrivex.trackingcore.fragments.worker.hoist_request.WorkerHoistFragment;
import co.lanrivex.trackingcore.fragments.worker.post.PostApprovalFragment;
import co.lanrivex.trackingcore.fragments.worker.post.PostCameraFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationWelcomeFragment;
import co.lanrivex.trackingcore.model.ElevatorChannel;
import co.lanrivex.trackingcore.model.Post;
import co.lanrivex.trackingcore.model.PublicClientsData;

import com.estimote.coresdk.service.BeaconManager;
import com.google.android.exoplayer2.source.m_2;
import com.google.android.exoplayer2.y_2;
import com.google.android.gms.tasks.a_2;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.f_2;

import i6.s_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import m8.i_2;
import m8.l_2;

import n8.g_2;

import p6.j_2;

import q6.o_2;

import rd.i0_2;

import uc.c0_2;
import uc.p0_2;

import uh.h_2;

import xd.k_2;

import z6.n_2;
import z6.r_2;

/**
 * Implements every interface at once so one object type can be handed to each API; which methods
 * are usable depends on the target given to the constructor.
 */
public final class BeaconErrorListener implements v_2, BeaconManager.ErrorListener,
        h_2,
        a_2,
        com.google.android.exoplayer2.ui.d_2.d_3,
        r6.a_2.a_3,
        o_2.d_2, o_2.b_2, l_2.a_2, l_2.b_2, z6.a_2.d_2, m_2.a_2, x6.e_2.a_2, g_2.b_2.a_2, se.a_2.a_3, k_2 {
    // Selects which callback this instance forwards to; set by the constructor used.
    public final int kind;
    /**
     * The object the call acts on; each branch casts it to the type its constructor accepted, so
     * calling a method on an instance of the wrong kind fails with ClassCastException.
     */
    public final Object target;

    @Override
    public Object apply(Object input) {
        // The outer try passes any Throwable through rethrow, so checked exceptions such as an
        // IOException from getResponseCode leave this method unchanged rather than wrapped.
        try {
            switch (kind) {
                case 9: {
                    h6.c_2 backend = (h6.c_2) target;
                    h6.c_2.a_2 request = (h6.c_2.a_2) input;
                    String str = "CctTransportBackend";
                    v4.d_2.d(str, "Making request to: %s", request.a);
                    // request.a is the destination URL; no network traffic happens until the
                    // output stream or the response code is requested.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // Connect timeout is fixed at 30 seconds, while the read timeout comes from
                    // the target's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is handed back with its
                    // Location so the caller decides whether to retry there.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.1"));
                    // Must stay in step with the GZIPOutputStream wrapper below, which compresses
                    // the body.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when the request carries one.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Both streams close when the block exits, which writes the gzip trailer
                    // before the response code is read; asking for the code first would send an
                    // incomplete body.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                            OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        // backend.a serializes the payload request.b through this writer into the
                        // compressed stream.
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                        ((md.d_2) backend.a).a(request.b, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        v4.d_2.f(str, "Couldn't open connection, returning with 500", e);
                        return new h6.c_2.b_2(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        v4.d_2.f(str, "Couldn't encode request, returning with 400", e);
                        return new h6.c_2.b_2(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    v4.d_2.i(str, "Status Code: " + responseCode);
                    v4.d_2.i(str, "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    v4.d_2.i(str, "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = httpURLConnection.getHeaderField("Location");
                        return new h6.c_2.b_2(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 status is returned as-is; for example a 503 yields code
                    // 503, no URL and wait time 0.
                    if (responseCode != 200) {
                        return new h6.c_2.b_2(responseCode, null, 0L);
                    }
                    // The body is unzipped only when the server labels it gzip; otherwise the raw
                    // stream is parsed.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                            InputStream contentStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                    ? new GZIPInputStream(inputStream)
                                    : inputStream) {
                        // s_2.a parses the body into an i6.m_2 whose a field becomes the result's
                        // third value.
                        long waitMillis = ((i6.m_2) s_2.a(new BufferedReader(new InputStreamReader(contentStream)))).a;
                        return new h6.c_2.b_2(responseCode, null, waitMillis);
                    }
                }
                // Runs for every kind except 9. It groups rows by the long in column 0, adding an
                // entry built from columns 1 and 2 to that key's set and creating the set on first
                // sight. Rows (7,x,y), (7,u,v), (9,p,q) leave key 7 with two entries and key 9
                // with one. The constructor's map holds the result.
                default: {
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) input;
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        // get and put both receive the boxed Long, so later rows with the same id
                        // find the existing set.
                        Set set = (Set) map.get(j);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(j, set);
                        }
                        set.add(new o_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Stores the frame period in nanoseconds in helper.k and 80 percent of it in helper.l. At 60
     * Hz, 1e9/60 truncates to 16666666, and 16666666*80/100 gives 13333332.
     */
    public void b(Display display) {
        g_2 helper = (g_2) target;
        if (display != null) {
            long refreshRate = (long) (1e9d / ((double) display.getRefreshRate()));
            helper.k = refreshRate;
            // Multiplying before dividing matters: 80/100 in integer arithmetic is 0.
            helper.l = (refreshRate * 80) / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both fields get the same fixed negative value instead of a derived
        // period.
        helper.k = -9223372036854775807L;
        helper.l = -9223372036854775807L;
    }

    @Override
    public void d(se.b_2 provider) {
        switch (kind) {
            case 24: {
                rc.b_2 nativeComponent = (rc.b_2) target;
                // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // Stores the provided component in nativeComponent.b; nothing else uses it here.
                nativeComponent.b.set((rc.a_2) provider.get());
                return;
            }
            default: {
                qd.e_2 handler = (qd.e_2) target;
                // Holding the lock on handler keeps these steps together against other
                // synchronized access. b is assigned before e() runs and before handler.a is
                // passed to b.b, so both see the new value.
                synchronized (handler) {
                    handler.b = (oc.b_2) provider.get();
                    handler.e();
                    handler.b.b(handler.a);
                    return;
                }
            }
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 10:
                return ((q6.d_2) target).s();
            case 11:
                ((p6.h_2) target).i.a();
                return null;
            case 12:
                return ((q6.c_2) target).c();
            default: {
                j_2 initializer = (j_2) target;
                for (j6.s_2 context : initializer.b.I()) {
                    initializer.c.b(context, 1);
                }
                return null;
            }
        }
    }

    @Override
    public void g(Object result, i_2 flags) {
        y_2 player = (y_2) target;
        y_2.c_2 listener = (y_2.c_2) result;
        listener.onEvents(player, new y_2.d_2(flags));
    }

    @Override
    public Object get() {
        return new sd.d_2.b_2(true, 0, 0);
    }

    @Override
    public Object i(com.google.android.gms.tasks.c_2 task) {
        switch (kind) {
            case 6:
                return PostCameraFragment.continueUploadTask((rf.g_2) target, task);
            case 25: {
                boolean z;
                // On success the report's local file is deleted. A failed delete is only logged,
                // so the returned Boolean reflects whether enqueueing succeeded, not the delete.
                if (task.r()) {
                    c0_2 report = (c0_2) task.n();
                    rc.d_2 logger = rc.d_2.a;
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c());
                    File file = report.b();
                    if (file.delete()) {
                        logger.b("Deleted report file: " + file.getPath());
                    } else {
                        logger.e("Crashlytics could not delete report file: " + file.getPath());
                    }
                    z = true;
                } else {
                    // On failure the task's exception is logged and the report file is left in
                    // place.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.m());
                    z = false;
                }
                return z;
            }
            case 26:
                ((CountDownLatch) target).countDown();
                return null;
            default: {
                // Builds the result from a new f_2 carrying the query's a_5 and b, the task's i0_2
                // result, and b again.
                f_2 query = (f_2) target;
                return new com.google.firebase.firestore.h_2(new f_2(query.a_5, query.b), (i0_2) task.n(), query.b);
            }
        }
    }

    @Override
    public void invoke(Object result) {
        // Kind 17 reports the stored metadata to the listener passed in; every other kind reports
        // the stored track selection parameters.
        switch (kind) {
            case 17: {
                com.google.android.exoplayer2.s_2 metadata = (com.google.android.exoplayer2.s_2) target;
                ((y_2.c_2) result).onMediaMetadataChanged(metadata);
                return;
            }
            default: {
                j8.l_2 parameters = (j8.l_2) target;
                ((y_2.c_2) result).onTrackSelectionParametersChanged(parameters);
                return;
            }
        }
    }

    /**
     * Each constructor pairs one target type with its kind code, and that code alone picks the
     * switch branch. A new target type therefore needs both a constructor and a branch in each
     * method it serves.
     */
    public BeaconErrorListener(a8.c_2 target) {
        kind = 22;
        this.target = target;
    }

    public BeaconErrorListener(SQLiteDatabase target) {
        kind = 15;
        this.target = target;
    }

    public BeaconErrorListener(UserDetailsFragment target) {
        kind = 0;
        this.target = target;
    }

    public BeaconErrorListener(AddBeaconClassicFragment target) {
        kind = 1;
        this.target = target;
    }

    public BeaconErrorListener(SettingsFragment target) {
        kind = 2;
        this.target = target;
    }

    public BeaconErrorListener(HoistRequestFragment target) {
        kind = 3;
        this.target = target;
    }

    public BeaconErrorListener(WorkerHoistFragment target) {
        kind = 4;
        this.target = target;
    }

    public BeaconErrorListener(PostApprovalFragment target) {
        kind = 5;
        this.target = target;
    }

    public BeaconErrorListener(PostCameraFragment target) {
        kind = 7;
        this.target = target;
    }

    public BeaconErrorListener(SafetyOrientationWelcomeFragment target) {
        kind = 8;
        this.target = target;
    }

    public BeaconErrorListener(com.google.android.exoplayer2.s_2 target) {
        kind = 17;
        this.target = target;
    }

    public BeaconErrorListener(y_2 target) {
        kind = 18;
        this.target = target;
    }

    public BeaconErrorListener(f_2 target) {
        kind = 27;
        this.target = target;
    }

    public BeaconErrorListener(h6.c_2 target) {
        kind = 9;
        this.target = target;
    }

    public BeaconErrorListener(j8.l_2 target) {
        kind = 19;
        this.target = target;
    }

    public BeaconErrorListener(Map target) {
        kind = 16;
        this.target = target;
    }

    public BeaconErrorListener(CountDownLatch target) {
        kind = 26;
        this.target = target;
    }

    public BeaconErrorListener(g_2 target) {
        kind = 23;
        this.target = target;
    }

    public BeaconErrorListener(p6.h_2 target) {
        kind = 11;
        this.target = target;
    }

    public BeaconErrorListener(j_2 target) {
        kind = 13;
        this.target = target;
    }

    public BeaconErrorListener(q6.c_2 target) {
        kind = 12;
        this.target = target;
    }

    public BeaconErrorListener(q6.d_2 target) {
        kind = 10;
        this.target = target;
    }

    public BeaconErrorListener(q6.s_2 target) {
        kind = 14;
        this.target = target;
    }

    public BeaconErrorListener(qd.e_2 target) {
        kind = 28;
        this.target = target;
    }

    public BeaconErrorListener(rc.b_2 target) {
        kind = 24;
        this.target = target;
    }

    public BeaconErrorListener(rf.g_2 target) {
        kind = 6;
        this.target = target;
    }

    public BeaconErrorListener(sd.d_2 target) {
        kind = 29;
        this.target = target;
    }

    public BeaconErrorListener(p0_2 target) {
        kind = 25;
        this.target = target;
    }

    public BeaconErrorListener(n_2 target) {
        kind = 21;
        this.target = target;
    }

    public BeaconErrorListener(r_2 target) {
        kind = 20;
        this.target = target;
    }

    @Override
    public long a(long result) {
        return ((r_2) target).g(result);
    }

    @Override
    public void e(int val2, Object result) {
        SettingsFragment.onUserTypeSelected((SettingsFragment) target, val2, (uh.i_2) result);
    }

    @Override
    public void f(Object result) {
        // Kinds 0, 3 and 4 go to their own fragment handlers. Any other kind is treated as post
        // approval, so the target must be a PostApprovalFragment and the result a Post.
        switch (kind) {
            case 0: UserDetailsFragment.onPublicDataLoaded((UserDetailsFragment) target, (PublicClientsData) result); return;
            case 3: HoistRequestFragment.onCurrentChannelChanged((HoistRequestFragment) target, (ElevatorChannel) result); return;
            case 4: WorkerHoistFragment.onChannelChanged((WorkerHoistFragment) target, (ElevatorChannel) result); return;
            default: PostApprovalFragment.onPostLoaded((PostApprovalFragment) target, (Post) result); return;
        }
    }

    @Override
    public void onError(Integer errorCode) {
        // Passes the boxed code, which may be null, to the add-beacon screen; the target must be
        // an AddBeaconClassicFragment.
        AddBeaconClassicFragment.onBeaconManagerError((AddBeaconClassicFragment) target, errorCode);
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails at runtime. Callers write throw
        // rethrow(th) so the compiler sees the branch end, even though this method never returns
        // normally.
        throw (T) thrown;
    }
}
