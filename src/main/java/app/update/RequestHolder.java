/*
 * Combines many unrelated roles in one class: a constructor picks a kind and stores one target
 * object, and each method assumes the role whose target type it casts to. The roles include
 * sending RequestParams over a binder, copying a stream to a file with a pooled buffer, a constant
 * segment index, and turning registration reply bundles into tokens or IOExceptions. Others count
 * bytes, build a query string, read key-value rows from a content provider, launch an activity for
 * a result and assemble deserialization components. Only i reads kind, so callers must use just
 * the methods of the role they built.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import activityresult.AttachFragmentTask;
import activityresult.ResultFragment;
import activityresult.ResultLauncher;
import attributes.AttributeTranslators;
import binder.BaseProxy;
import binder.ParcelCodec;
import buffers.BufferPool;
import builtins.BuiltInsCustomizer;
import builtins.PlatformBuiltIns;
import checks.ParameterChecks;
import collection.CompactMap;
import collections.EmptyItems;
import config.ConfigLoader;
import config.ContentConfigCache;
import connections.ConnectionPoolState;
import descriptors.MissingClasses;
import descriptors.ModuleInfo;
import deserialization.ClassDataSource;
import deserialization.Components;
import deserialization.ContractSource;
import deserialization.ErrorReporting;
import deserialization.LocalClassResolver;
import encoding.EncodeOptions;
import encoding.FileEncoder;
import functions.ResultFunction;
import functions.UnaryFunction;
import instanceid.RegistrationRpc;
import lookup.LookupDefaults;
import lookup.LookupReader;
import lookup.LookupSource;
import packages.PackageFragments;
import platform.DeclarationFilter;
import platform.ExtraClassParts;
import progress.ByteCounter;
import protocol.SerializerProtocol;
import requests.RequestOptions;
import requests.RequestParams;
import resultlisteners.FunctionListener;
import scheduling.TaskScheduler;
import segmentdata.SegmentRange;
import segments.SegmentIndex;
import service.ServiceApis;
import service.ServiceClient;
import service.ServiceProxy;
import statusapi.StatusCallback;
import statusapi.TaskResults;
import storage.Storage;
import style.Behavior;
import style.DefaultBehavior;
import taskapi.TaskSource;
import text.Strings;
import tracking.LookupTracker;
import typecheck.TypeChecker;

public class RequestHolder implements FileEncoder, SegmentIndex, com.google.android.gms.common.api.internal.e_2, ConfigLoader, StatusCallback, com.google.android.gms.tasks.a_2, ByteCounter
{
    // Selects which of the roles below this instance plays.
    public int kind;
    /**
     * Its type depends on the constructor used; a method meant for another role fails with
     * ClassCastException. For example, the Context constructor stores the Context that
     * ContextProvider reads back.
     */
    public Object target;

    /**
     * A null timeUnit is rejected before the pool state is built.
     */
    public RequestHolder(int maxIdle, long keepAlive, TimeUnit timeUnit) {
        this.kind = 19;
        ParameterChecks.checkNotNull(timeUnit, "timeUnit");
        this.target = new ConnectionPoolState(TaskScheduler.INSTANCE, maxIdle, keepAlive, timeUnit);
    }

    @Override
    public void b(Object client, Object source) throws RemoteException {
        RequestParams params = (RequestParams) this.target;
        com.google.android.gms.common.internal.b_2 serviceClient = (ServiceClient) client;
        TaskSource taskSource = (TaskSource) source;
        com.google.android.gms.common.api.a_2<RequestOptions> api = ServiceApis.API;
        BaseProxy proxy = (ServiceProxy) serviceClient.w();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        int marker = ParcelCodec.MARKER;
        if(params == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            params.writeToParcel(parcel, 0);
        }
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed.
            proxy.remote.transact(1, parcel, null, 1);
        }
        finally {
            parcel.recycle();
        }
        taskSource.task.setResult(null);
    }

    @Override
    public SegmentRange getCachedValue(long position) {
        // The position is ignored; every lookup returns the same stored range.
        return (SegmentRange)this.target;
    }

    @Override
    public boolean writeStreamToFile(Object data, File file, EncodeOptions options) {
        InputStream input = (InputStream)data;
        byte[] buffer = ((BufferPool)this.target).obtain(65536, byte[].class);
        boolean written = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            while(true) {
                int read = input.read(buffer);
                if(read == -1) {
                    break;
                }
                // Only the bytes just read are written, so a 100000-byte stream arriving as 65536
                // then 34464 bytes copies no stale buffer contents.
                output.write(buffer, 0, read);
            }

            output.close();
            written = true;
        }
        catch(IOException e) {
            if(Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        }
        finally {
            // Closes the file if it was opened, which covers failures before the earlier close,
            // and returns the buffer to the pool on every path.
            if(output != null) {
                try {
                    output.close();
                }
                catch(IOException ignored) {
                }
            }

            ((BufferPool)this.target).release(buffer);
        }

        return written;
    }

    /**
     * These SegmentIndex answers ignore position: no delay, the caller's fallback passed through,
     * zero gaps and offsets, a scale of 1 and a count of 1.
     */
    @Override
    public long nextDelay(long position) {
        return 0L;
    }

    @Override
    public long fallbackValue(long position, long fallback) {
        return fallback;
    }

    @Override
    public Object i(com.google.android.gms.tasks.c_2 task) {
        try {
            switch(this.kind) {
                case 12: {
                    Objects.requireNonNull(((RegistrationRpc)this.target));
                    Bundle bundle = (Bundle)task.o(IOException.class);
                    if(bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }

                    String result = bundle.getString("registration_id");
                    if(result == null) {
                        result = bundle.getString("unregistered");
                        if(result == null) {
                            String error = bundle.getString("error");
                            if("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }

                            if(error != null) {
                                throw new IOException(error);
                            }

                            String response = String.valueOf(bundle);
                            int length = response.length();
                            // The builder is sized to the response length plus 21, the length of
                            // the prefix.
                            Log.w("FirebaseInstanceId", android.support.v4.media.d_2.a(new StringBuilder(length + 21), "Unexpected response: ", response), new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }

                    return result;
                }
                default: {
                    Objects.requireNonNull(((com.google.firebase.messaging.a_2)this.target));
                    Bundle bundle = (Bundle)task.o(IOException.class);
                    if(bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }

                    String result = bundle.getString("registration_id");
                    if(result == null) {
                        result = bundle.getString("unregistered");
                        if(result == null) {
                            String error = bundle.getString("error");
                            if("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }

                            if(error != null) {
                                throw new IOException(error);
                            }

                            String response = bundle.toString();
                            Throwable trace = new Throwable();
                            Log.w("FirebaseMessaging", "Unexpected response: ".concat(response), trace);
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }

                    return result;
                }
            }
        }
        catch(Throwable thrown) {
            // Each throwable, including the checked IOExceptions above, leaves unchanged rather
            // than wrapped.
            throw RequestHolder.rethrow(thrown);
        }
    }

    @Override
    public void addBytes(long count) {
        ((AtomicLong)this.target).getAndAdd(count);
    }

    @Override
    public long minimumGap(long position, long duration) {
        return 0L;
    }

    @Override
    public long maximumGap(long position, long duration) {
        return 0x8000000000000001L;
    }

    @Override
    public long zeroOffset(long position, long duration) {
        return 0L;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long currentPosition() {
        return 0L;
    }

    @Override
    public long scaleFactor(long position) {
        return 1L;
    }

    @Override
    public long availableCount(long position, long duration) {
        return 1L;
    }

    @Override
    public void onStatus(Object status) {
        TaskResults.completeWithStatus(((Status)status), null, ((TaskSource)this.target));
    }

    /**
     * Appends name=value, skipping null or empty values. The builder starts as base plus '?', so
     * the first pair gets no separator and later ones get '&': with base b, adding a=1 then c=2
     * gives b?a=1&c=2.
     */
    public void appendParam(String name, String value) {
        if(TextUtils.isEmpty(value)) {
            return;
        }

        String separator = "";
        StringBuilder builder = (StringBuilder)this.target;
        boolean endsWithQuery = builder.charAt(builder.length() - 1) == '?';
        if(!endsWithQuery) {
            separator = "&";
        }

        ((StringBuilder)this.target).append(String.format("%s%s=%s", separator, name, value));
    }

    @Override
    public Object queryAll() {
        ContentConfigCache cache = (ContentConfigCache)this.target;
        Cursor cursor = cache.resolver.query(cache.uri, ContentConfigCache.PROJECTION, null, null, null);
        if(cursor == null) {
            return Collections.emptyMap();
        }

        try {
            int count = cursor.getCount();
            if(count == 0) {
                return Collections.emptyMap();
            }

            // Up to 256 rows use a CompactMap. Larger results use a HashMap sized to the row count
            // with load factor 1, so 300 rows fit without the table growing.
            Map map = count <= 256 ? new CompactMap<>(count) : new HashMap<>(count, 1f);
            while(cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }

            return map;
        }
        finally {
            cursor.close();
        }
    }

    public RequestHolder(RequestParams params) {
        super();
        this.kind = 7;
        this.target = params;
    }

    public RequestHolder(RegistrationRpc rpc) {
        super();
        this.kind = 12;
        this.target = rpc;
    }

    public RequestHolder(Context context) {
        super();
        this.kind = 0;
        this.target = context;
    }

    public RequestHolder(com.google.firebase.messaging.a_2 messaging) {
        super();
        this.kind = 13;
        this.target = messaging;
    }

    /**
     * Null is rejected up front because onStatus later completes this source.
     */
    public RequestHolder(TaskSource source) {
        super();
        this.kind = 9;
        Objects.requireNonNull(source, "null reference");
        this.target = source;
    }

    public RequestHolder(ContentConfigCache cache) {
        super();
        this.kind = 8;
        this.target = cache;
    }

    public RequestHolder(SegmentRange range) {
        super();
        this.kind = 6;
        this.target = range;
    }

    /**
     * Instantiates the Behavior class named at attribute index 9. A null name, an unknown class, a
     * class without an accessible no-argument constructor or one that is not a Behavior all fall
     * back to DefaultBehavior.
     */
    public RequestHolder(TypedArray attributes) {
        super();
        this.kind = 14;
        this.target = null;
        String className = attributes.getString(9);
        try {
            this.target = (Behavior)Class.forName(className).newInstance();
        }
        catch(Exception e) {
            this.target = new DefaultBehavior();
        }
    }

    public RequestHolder(AssetManager assets) {
        super();
        this.kind = 16;
        this.target = assets;
    }

    /**
     * Registers onResult on a new launcher. If the activity is present and not finishing, a
     * fragment found by tag only receives the launcher's callback; otherwise a new fragment
     * carrying the intent is attached. A gone or finishing activity starts nothing, but the
     * launcher is still stored.
     */
    public RequestHolder(FragmentActivity activity, Intent intent, UnaryFunction onResult) {
        super();
        this.kind = 5;
        ResultLauncher launcher = new ResultLauncher(activity);
        FunctionListener listener = new FunctionListener(onResult);
        launcher.listeners.add(listener);
        FragmentActivity host = launcher.activityRef.get();
        if(host != null && !host.isFinishing()) {
            ResultFragment existing = (ResultFragment)host.getSupportFragmentManager().F("ACTIVITY_RESULT_FRAGMENT_WEEEEE");
            if(existing != null) {
                ResultFragment.Callback callback = launcher.resultCallback;
                // A null callback is not written, so the fragment keeps any callback it already
                // has.
                if(callback != null) {
                    existing.callback = callback;
                }
            }
            else {
                int requestCode = ResultFragment.REQUEST_CODE;
                Bundle arguments = new Bundle();
                arguments.putParcelable("INTENT_TO_START", intent);
                ResultFragment fragment = new ResultFragment();
                fragment.setArguments(arguments);
                ResultFragment.Callback callback = launcher.resultCallback;
                if(callback != null) {
                    fragment.callback = callback;
                }

                // runOnUiThread attaches the fragment at once on the UI thread and posts it from
                // any other thread.
                host.runOnUiThread(new AttachFragmentTask(launcher, host, fragment));
            }
        }

        this.target = launcher;
    }

    public RequestHolder(String base) {
        super();
        this.kind = 4;
        com.google.android.gms.common.internal.i_2.e(base);
        // appendParam relies on this trailing '?' to choose its first separator.
        this.target = new StringBuilder(Strings.concat(base, "?"));
    }

    public RequestHolder(BufferPool pool) {
        super();
        this.kind = 3;
        this.target = pool;
    }

    public RequestHolder(ConnectionPoolState pool) {
        super();
        this.kind = 19;
        this.target = pool;
    }

    public RequestHolder(ResultFunction function) {
        super();
        this.kind = 17;
        this.target = function;
    }

    /**
     * Kinds 10 and 11 keep a null target. Kind 15 gets a fresh AtomicLong, kind 19 gets a pool
     * state with 5 idle connections and a 5-minute keep-alive, and every other kind gets an empty
     * ArrayDeque.
     */
    public RequestHolder(int kind) {
        super();
        this.kind = kind;
        if(kind == 10 || kind == 11) {
            return;
        }

        if(kind == 15) {
            this.target = new AtomicLong();
        }
        else if(kind == 19) {
            this.target = new ConnectionPoolState(TaskScheduler.INSTANCE, 5, 5L, TimeUnit.MINUTES);
        }
        else {
            this.target = new ArrayDeque<>();
        }
    }

    /**
     * Builds deserialization Components from the given sources plus fixed singletons for error
     * reporting, lookup defaults and empty items. The extra class parts and the declaration filter
     * come from the PlatformBuiltIns customizer when the module's built-ins have that type and it
     * is non-null; otherwise they fall back to None and All.
     */
    public RequestHolder(Storage storage, ModuleInfo module, ClassDataSource classDataSource, LookupSource lookupSource, LookupReader lookupReader, PackageFragments packageFragments, MissingClasses missingClasses, LocalClassResolver localClassResolver, LookupTracker lookupTracker, ContractSource contractSource, TypeChecker kotlinTypeChecker) {
        super();
        this.kind = 18;
        ParameterChecks.checkNotNull(kotlinTypeChecker, "kotlinTypeChecker");
        kotlin.reflect.jvm.internal.impl.builtins.b_2 builtIns = module.getBuiltIns();
        boolean hasPlatformBuiltIns = builtIns instanceof PlatformBuiltIns;
        BuiltInsCustomizer customizer = null;
        PlatformBuiltIns platformBuiltIns;
        if(hasPlatformBuiltIns) {
            platformBuiltIns = (PlatformBuiltIns)builtIns;
        }
        else {
            platformBuiltIns = null;
        }

        ErrorReporting.Silent errorReporting = ErrorReporting.Silent.INSTANCE;
        LookupDefaults lookupDefaults = LookupDefaults.INSTANCE;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        ExtraClassParts extraParts;
        if(platformBuiltIns == null) {
            extraParts = null;
        }
        else {
            extraParts = platformBuiltIns.getCustomizer();
        }

        ExtraClassParts classParts = extraParts == null ? ExtraClassParts.None.INSTANCE : extraParts;
        if(platformBuiltIns != null) {
            customizer = platformBuiltIns.getCustomizer();
        }

        DeclarationFilter declarationFilter = customizer == null ? DeclarationFilter.All.INSTANCE : customizer;
        SerializerProtocol protocol = SerializerProtocol.INSTANCE;
        kotlin.reflect.jvm.internal.impl.protobuf.e_2 extensions = SerializerProtocol.EXTENSIONS;
        AttributeTranslators translators = new AttributeTranslators(storage, emptyItems);
        this.target = new Components(storage, module, classDataSource, lookupSource, lookupReader, packageFragments, errorReporting, localClassResolver, lookupTracker, lookupDefaults, emptyItems, missingClasses, contractSource, classParts, declarationFilter, extensions, kotlinTypeChecker, translators, null, 262144);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is, and the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
