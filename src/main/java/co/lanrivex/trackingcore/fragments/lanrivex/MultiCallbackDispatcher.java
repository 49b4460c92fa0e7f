/*
 * One object can act as a cursor reader, a Bundle-to-object creator, an extractor factory, a JSON
 * parser or a listener, depending on which interface method the caller invokes and on the variant
 * code fixed at construction. Only apply, b, c, f and the no-argument a read that code; e, i, d,
 * g, h, accept, onError and the two-argument a behave the same for every instance. An instance
 * holds nothing but its final code, so each constant can be shared by any number of callers.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;
import android.util.JsonReader;

import com.estimote.coresdk.service.BeaconManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.i0_2;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.source.ads.a_2.a_3;
import com.google.android.exoplayer2.y_2;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.smartlook.j1_2;
import com.smartlook.p8_2;

import j6.j_2;
import j6.s_2;

import j7.c0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import m8.f_2;

import wc.a0_2;

import yb.w_2;

/**
 * Shared implementation of several library callbacks; {@code variant} selects the behaviour of each method.
 */
public final class MultiCallbackDispatcher implements BeaconManager.ErrorListener, q6.o_2.b_2,
        com.google.android.exoplayer2.g_2.a_2, m8.l_2.b_2, f_2, z6.n_2, r7.g_2.a_2, of.f_2.a_2, xc.c_2.a_2,
        com.google.android.gms.tasks.a_2, mc.a_2, com.google.firebase.storage.c_2.a_2, p8_2.b_2 {
    /**
     * Each constant fixes one variant code; the code, not the constant's name, decides what each
     * method does, so a caller must use the constant meant for the method it calls. Code 12, the
     * only one that selects createExtractors in c, has no constant and must be built with the
     * constructor.
     */
    public static final MultiCallbackDispatcher CURSOR_LONG_READER = new MultiCallbackDispatcher(0);
    public static final MultiCallbackDispatcher DB_OPEN_TIMEOUT = new MultiCallbackDispatcher(1);
    public static final MultiCallbackDispatcher TRANSPORT_CONTEXTS_READER = new MultiCallbackDispatcher(2);
    public static final MultiCallbackDispatcher CURSOR_HAS_NEXT = new MultiCallbackDispatcher(3);
    public static final MultiCallbackDispatcher HEART_RATING_CREATOR = new MultiCallbackDispatcher(4);
    public static final MultiCallbackDispatcher LIVE_CONFIGURATION_CREATOR = new MultiCallbackDispatcher(5);
    public static final MultiCallbackDispatcher PLAYBACK_EXCEPTION_CREATOR = new MultiCallbackDispatcher(6);
    public static final MultiCallbackDispatcher POSITION_INFO_CREATOR = new MultiCallbackDispatcher(7);
    public static final MultiCallbackDispatcher THUMB_RATING_CREATOR = new MultiCallbackDispatcher(8);
    public static final MultiCallbackDispatcher WINDOW_CREATOR = new MultiCallbackDispatcher(9);
    public static final MultiCallbackDispatcher DRM_LISTENER_ACTION = new MultiCallbackDispatcher(10);
    public static final MultiCallbackDispatcher FLV_EXTRACTORS = new MultiCallbackDispatcher(13);
    public static final MultiCallbackDispatcher ID3_FRAME_PREDICATE = new MultiCallbackDispatcher(14);
    public static final MultiCallbackDispatcher STREAM_EXTRACTORS = new MultiCallbackDispatcher(15);
    public static final MultiCallbackDispatcher TS_EXTRACTORS = new MultiCallbackDispatcher(16);
    public static final MultiCallbackDispatcher TRACK_GROUP_CREATOR = new MultiCallbackDispatcher(17);
    public static final MultiCallbackDispatcher AD_GROUP_CREATOR = new MultiCallbackDispatcher(18);
    public static final MultiCallbackDispatcher CUE_CREATOR = new MultiCallbackDispatcher(19);
    public static final MultiCallbackDispatcher TRACK_SELECTION_OVERRIDES_CREATOR = new MultiCallbackDispatcher(20);
    public static final MultiCallbackDispatcher NO_OP_LISTENER_EVENT = new MultiCallbackDispatcher(21);
    public static final MultiCallbackDispatcher REPORT_ENTRY_PARSER = new MultiCallbackDispatcher(22);
    public static final MultiCallbackDispatcher BINARY_IMAGE_PARSER = new MultiCallbackDispatcher(23);
    public static final MultiCallbackDispatcher CACHED_DOCUMENT_CONTINUATION = new MultiCallbackDispatcher(24);
    public static final MultiCallbackDispatcher MIN_SDK_VERSION_EXTRACTOR = new MultiCallbackDispatcher(25);
    public static final MultiCallbackDispatcher STORAGE_SUCCESS_DISPATCHER = new MultiCallbackDispatcher(26);
    public static final MultiCallbackDispatcher DEFAULT_STRING_SUPPLIER = new MultiCallbackDispatcher(27);
    public static final MultiCallbackDispatcher ALTERNATE_STRING_SUPPLIER = new MultiCallbackDispatcher(28);
    public static final MultiCallbackDispatcher NEARBY_ERROR_LISTENER = new MultiCallbackDispatcher(29);
    /**
     * Any code a switch does not name falls into that switch's default branch, e.g.
     * CURSOR_LONG_READER (0) reaches the getLong branch of apply and TS_EXTRACTORS (16) reaches
     * the last branch of c.
     */
    public final int variant;

    public MultiCallbackDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Variants 1 to 3 are named; every other code, including 0, reads column 0 of the cursor's
        // current row as a Long.
        switch (this.variant) {
            case 1: {
                g6.b_2 encoding = q6.o_2.i;
                // Variant 1 never returns: the argument is taken as the cause and rethrown wrapped
                // in SynchronizationException.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) obj);
            }
            case 2:
                Cursor cursor = (Cursor) obj;
                g6.b_2 encoding = q6.o_2.i;
                // Walks every remaining row from the cursor's current position; column 1 goes to
                // b, the int in column 2 is passed through t6.a_2.b, and column 3 is
                // Base64-decoded into the builder's b field, left null when the column is null. An
                // empty cursor yields an empty list.
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    s_2.a_2 builder = s_2.a();
                    builder.b(cursor.getString(1));
                    builder.c(t6.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    ((j_2.b_2) builder).b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(((j_2.b_2) builder).a());
                }
                return arrayList;
            case 3:
                // Advances the cursor and reports whether a row is now available; past the last
                // row this is false.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default:
                // Assumes the cursor already sits on a row; column 0 is read as a long and boxed.
                return Long.valueOf(((Cursor) obj).getLong(0));
        }
    }

    @Override
    public final Object b(JsonReader jsonReader) throws IOException {
        // Variant 22 hands the whole parse to xc.c_2.d; every other code parses one JSON object
        // inline into a wc.n_2.
        switch (this.variant) {
            case 22:
                return xc.c_2.d(jsonReader);
            default:
                kd.a_2 reportEncoder = xc.c_2.a;
                Long baseAddress = null;
                jsonReader.beginObject();
                Long size = null;
                String name = null;
                String uuid = null;
                // Field order in the JSON does not matter; a repeated key overwrites the earlier
                // value, and unknown keys are skipped so the reader stays aligned for the next
                // name.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    switch (nextName) {
                        case "baseAddress":
                            baseAddress = Long.valueOf(jsonReader.nextLong());
                            break;
                        case "uuid":
                            // uuid arrives as Base64 text and is stored as the decoded bytes
                            // turned into a String with the charset a0_2.a; it is optional and
                            // stays null when absent.
                            uuid = new String(Base64.decode(jsonReader.nextString(), 2), a0_2.a);
                            break;
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "size":
                            size = Long.valueOf(jsonReader.nextLong());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                // endObject must follow the loop so the reader is left just past this object for
                // the caller.
                jsonReader.endObject();
                // baseAddress, size and name are required while uuid is not: missing starts empty
                // only when baseAddress is present, each other absent field passes its own name
                // string into the message, and the exception is thrown whenever the accumulated
                // text is not empty.
                String missing = baseAddress == null ? " baseAddress" : "";
                if (size == null) {
                    missing = j.f_2.a(missing, " size");
                }
                if (name == null) {
                    missing = j.f_2.a(missing, " name");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(j.f_2.a("Missing required properties:", missing));
                }
                return new wc.n_2(baseAddress, size, name, uuid, null);
        }
    }

    @Override
    public final z6.i_2[] c() {
        // Variant 12 uses createExtractors, 13 and 15 each return a one-element array holding a
        // fresh extractor, and every other code, TS_EXTRACTORS (16) included, returns a single
        // c0_2 built with 1, 0 and 112800. Each call creates new instances, so arrays are never
        // shared between callers.
        switch (this.variant) {
            case 12:
                return createExtractors();
            case 13:
                return new z6.i_2[]{new com.google.android.exoplayer2.extractor.flv.b_2()};
            case 15:
                return new z6.i_2[]{new j7.c_2()};
            default:
                return new z6.i_2[]{new c0_2(1, 0, 112800)};
        }
    }

    @Override
    public final String e(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists from API 24 onward, so older devices and a missing
        // ApplicationInfo both yield the empty string instead of a number.
        int sdkInt = Build.VERSION.SDK_INT;
        return (applicationInfo == null || sdkInt < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public final com.google.android.exoplayer2.g_2 f(Bundle bundle) {
        // windowColorSet starts true and is cleared only in variant 19; index is used only by the
        // default branch's loop.
        boolean windowColorSet = true;
        int index = 0;
        // Every branch rebuilds an object from its keyed fields; an absent primitive falls back to
        // the default given to the getter, so the object is still built from a partial Bundle.
        switch (this.variant) {
            case 4:
                // Before any other field is read, whether the int under key 0 equals 0 (a missing
                // key reads as -1) is handed to util.a_2.a; key 1 false yields the no-argument
                // p_2, otherwise the boolean under key 2 is the constructor argument.
                com.google.android.exoplayer2.util.a_2.a(bundle.getInt(p_2.b(0), -1) == 0);
                if (!bundle.getBoolean(p_2.b(1), false)) {
                    return new p_2();
                }
                boolean isHeart = bundle.getBoolean(p_2.b(2), false);
                return new p_2(isHeart);
            case 5:
                // Missing long fields default to -9223372036854775807 and missing floats to
                // -3.4028235E38, the negated largest float value.
                return new r_2.g_2(bundle.getLong(r_2.g_2.c(0), -9223372036854775807L), bundle.getLong(r_2.g_2.c(1), -9223372036854775807L), bundle.getLong(r_2.g_2.c(2), -9223372036854775807L), bundle.getFloat(r_2.g_2.c(3), -3.4028235E38f), bundle.getFloat(r_2.g_2.c(4), -3.4028235E38f));
            case 6:
                return new PlaybackException(bundle);
            case 7:
                int mediaItemIndex = bundle.getInt(y_2.f_2.b(0), -1);
                // The nested Bundle under key 1 goes through m8.a_2.c together with r_2.j; the
                // first and fourth constructor arguments are null.
                r_2 mediaItem = m8.a_2.c(r_2.j, bundle.getBundle(y_2.f_2.b(1)));
                return new y_2.f_2(null, mediaItemIndex, mediaItem, null, bundle.getInt(y_2.f_2.b(2), -1), bundle.getLong(y_2.f_2.b(3), -9223372036854775807L), bundle.getLong(y_2.f_2.b(4), -9223372036854775807L), bundle.getInt(y_2.f_2.b(5), -1), bundle.getInt(y_2.f_2.b(6), -1));
            case 8:
                // Same shape as variant 4, but the stored int under key 0 is compared with 3 and
                // the result builds h0_2.
                com.google.android.exoplayer2.util.a_2.a(bundle.getInt(h0_2.b(0), -1) == 3);
                if (!bundle.getBoolean(h0_2.b(1), false)) {
                    return new h0_2();
                }
                boolean isThumbsUp = bundle.getBoolean(h0_2.b(2), false);
                return new h0_2(isThumbsUp);
            case 9:
                // Both nested Bundles, the media item under key 1 and the live configuration under
                // key 7, are decoded through their creators only when present and otherwise stay
                // null; the live configuration cast fails unless r_2.g_2.j is an instance of this
                // class.
                Bundle mediaItemBundle = bundle.getBundle(i0_2.d_2.e(1));
                r_2 windowMediaItem = mediaItemBundle != null
                        ? (r_2) ((com.google.android.datatransport.cct.a_2) r_2.j).f(mediaItemBundle) : null;
                long presentationStartTimeMs = bundle.getLong(i0_2.d_2.e(2), -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(i0_2.d_2.e(3), -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(i0_2.d_2.e(4), -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(i0_2.d_2.e(5), false);
                boolean isDynamic = bundle.getBoolean(i0_2.d_2.e(6), false);
                Bundle liveConfigurationBundle = bundle.getBundle(i0_2.d_2.e(7));
                r_2.g_2 liveConfiguration = liveConfigurationBundle != null
                        ? (r_2.g_2) ((MultiCallbackDispatcher) r_2.g_2.j).f(liveConfigurationBundle) : null;
                boolean isPlaceholder = bundle.getBoolean(i0_2.d_2.e(8), false);
                // Unlike the time fields, the default position, both period indices and the
                // first-period offset default to 0 rather than -9223372036854775807.
                long defaultPositionUs = bundle.getLong(i0_2.d_2.e(9), 0L);
                long durationUs = bundle.getLong(i0_2.d_2.e(10), -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(i0_2.d_2.e(11), 0);
                int lastPeriodIndex = bundle.getInt(i0_2.d_2.e(12), 0);
                long positionInFirstPeriodUs = bundle.getLong(i0_2.d_2.e(13), 0L);
                i0_2.d_2 window = new i0_2.d_2();
                window.f(i0_2.d_2.v, windowMediaItem, null, presentationStartTimeMs, windowStartTimeMs,
                        elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs,
                        durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                // isPlaceholder is not among the arguments of f, so it is assigned to the window's
                // o field after that call.
                window.o = isPlaceholder;
                return window;
            case 17: {
                com.google.android.exoplayer2.g_2.a_2<v7.r_2> trackGroupCreator = v7.r_2.g;
                com.google.android.exoplayer2.g_2.a_2 formatCreator = com.google.android.exoplayer2.n_2.c0;
                // Integer.toString(0, 36) is "0", the key holding the list of format Bundles; the
                // list is passed to m8.a_2.b with formatCreator, and the returned list is copied
                // into an n_2 array for v7.r_2.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                yb.a_2<Object> emptyIterator = com.google.common.collect.f_2.e;
                List formats = m8.a_2.b(formatCreator, parcelableArrayList, w_2.h);
                return new v7.r_2((com.google.android.exoplayer2.n_2[]) formats.toArray(new com.google.android.exoplayer2.n_2[0]));
            }
            case 18:
                long adGroupTimeUs = bundle.getLong(a_3.d(0));
                int adCount = bundle.getInt(a_3.d(1), -1);
                ArrayList adUris = bundle.getParcelableArrayList(a_3.d(2));
                int[] intArray = bundle.getIntArray(a_3.d(3));
                long[] longArray = bundle.getLongArray(a_3.d(4));
                long contentResumeOffsetUs = bundle.getLong(a_3.d(5));
                boolean isServerSideInserted = bundle.getBoolean(a_3.d(6));
                // Absent int and long arrays and an absent URI list become empty ones so the a_3
                // constructor always gets non-null arrays; adCount defaults to -1, while the time
                // and flag fields use the getters' own 0 and false defaults.
                if (intArray == null) {
                    intArray = new int[0];
                }
                if (adUris == null) {
                    adUris = new ArrayList();
                }
                return new a_3(adGroupTimeUs, adCount, intArray, (Uri[]) adUris.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, contentResumeOffsetUs, isServerSideInserted);
            case 19:
                CharSequence text = bundle.getCharSequence(z7.a_2.c(0));
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(z7.a_2.c(1));
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(z7.a_2.c(2));
                Bitmap bitmap = (Bitmap) bundle.getParcelable(z7.a_2.c(3));
                float line;
                int lineType;
                // line and lineType are taken only when both keys 4 and 5 exist; if either is
                // missing both get their unset values, -3.4028235E38 and Integer.MIN_VALUE. Keys
                // 10 and 9 pair textSize with textSizeType the same way.
                if (bundle.containsKey(z7.a_2.c(4)) && bundle.containsKey(z7.a_2.c(5))) {
                    line = bundle.getFloat(z7.a_2.c(4));
                    lineType = bundle.getInt(z7.a_2.c(5));
                } else {
                    line = -3.4028235E38f;
                    lineType = Integer.MIN_VALUE;
                }
                int lineAnchor = bundle.containsKey(z7.a_2.c(6)) ? bundle.getInt(z7.a_2.c(6)) : Integer.MIN_VALUE;
                float position = bundle.containsKey(z7.a_2.c(7)) ? bundle.getFloat(z7.a_2.c(7)) : -3.4028235E38f;
                int positionAnchor = bundle.containsKey(z7.a_2.c(8)) ? bundle.getInt(z7.a_2.c(8)) : Integer.MIN_VALUE;
                float textSize;
                int textSizeType;
                if (bundle.containsKey(z7.a_2.c(10)) && bundle.containsKey(z7.a_2.c(9))) {
                    textSize = bundle.getFloat(z7.a_2.c(10));
                    textSizeType = bundle.getInt(z7.a_2.c(9));
                } else {
                    textSizeType = Integer.MIN_VALUE;
                    textSize = -3.4028235E38f;
                }
                float size = bundle.containsKey(z7.a_2.c(11)) ? bundle.getFloat(z7.a_2.c(11)) : -3.4028235E38f;
                float bitmapHeight = bundle.containsKey(z7.a_2.c(12)) ? bundle.getFloat(z7.a_2.c(12)) : -3.4028235E38f;
                int windowColor;
                // windowColorSet stays true only when key 13 is present and the boolean under key
                // 14 is true; e.g. a color stored with key 14 false keeps that color value but is
                // reported as unset.
                if (bundle.containsKey(z7.a_2.c(13))) {
                    windowColor = bundle.getInt(z7.a_2.c(13));
                } else {
                    windowColorSet = false;
                    windowColor = -16777216;
                }
                if (!bundle.getBoolean(z7.a_2.c(14), false)) {
                    windowColorSet = false;
                }
                // Key 15 defaults to Integer.MIN_VALUE and key 16 to 0.0; the last argument is
                // null.
                return new z7.a_2(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, bundle.containsKey(z7.a_2.c(15)) ? bundle.getInt(z7.a_2.c(15)) : Integer.MIN_VALUE, bundle.containsKey(z7.a_2.c(16)) ? bundle.getFloat(z7.a_2.c(16)) : 0.0f, null);
            default: {
                // Reached by variant 20 and any other unnamed code.
                j8.k_2 emptyOverrides = j8.k_2.e;
                com.google.android.exoplayer2.g_2.a_2 overrideCreator = j8.k_2.b_2.f;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                yb.a_2<Object> emptyIterator = com.google.common.collect.f_2.e;
                // The override Bundles under key "0" are decoded first, then put into the builder
                // in list order, keyed by each override's d field, before the builder's a()
                // produces the k_2.
                List overrideList = m8.a_2.b(overrideCreator, parcelableArrayList, w_2.h);
                com.google.common.collect.g_2.a_2 builder = new com.google.common.collect.g_2.a_2<>();
                for (; index < overrideList.size(); index++) {
                    j8.k_2.b_2 override = (j8.k_2.b_2) overrideList.get(index);
                    builder.c(override.d, override);
                }
                return new j8.k_2(builder.a());
            }
        }
    }

    @Override
    public final Object i(com.google.android.gms.tasks.c_2 task) throws FirebaseFirestoreException {
        td.d_2 document = (td.d_2) task.n();
        // The task's result is taken as a document: it is returned when its b() check holds, null
        // is returned when g() holds, and otherwise the call fails with UNAVAILABLE, telling the
        // caller the cache could not supply it rather than giving an empty result.
        if (document.b()) {
            return document;
        }
        if (document.g()) {
            return null;
        }
        throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.a_2.UNAVAILABLE);
    }

    /**
     * Used only by variant 12 in c; forwards to z6.m_2.b() and returns its array unchanged.
     */
    private z6.i_2[] createExtractors() {
        return z6.m_2.b();
    }

    @Override
    public final String a() {
        // ALTERNATE_STRING_SUPPLIER (28) gets j1_2.r(); every other code, DEFAULT_STRING_SUPPLIER
        // (27) included, gets j1_2.m().
        if (this.variant != 28) {
            return j1_2.m();
        }
        return j1_2.r();
    }

    /**
     * Same for every variant: the first argument is cast to rf.f_2 and given the second, cast to
     * the storage b_2.a_2 type, so wrong argument types throw ClassCastException.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        ((rf.f_2) obj).a((com.google.firebase.storage.b_2.a_2) obj2);
    }

    /**
     * Same for every variant: calls a() on the given drm c_2.a_2 object; any other type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.c_2.a_2) obj).a();
    }

    @Override
    public final boolean d(int majorVersion, int id0, int id1, int id2, int id3) {
        r7.g_2.a_2 predicate = f7.d_2.u;
        // Accepts exactly two four-id patterns; for either, the fourth id is ignored when
        // majorVersion is 2, so under version 2 a frame matching a pattern's first three ids
        // passes whatever id3 is.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    /**
     * Ignores both the event object and the flags for every variant.
     */
    @Override
    public final void g(Object obj, m8.i_2 flags) {
    }

    @Override
    public final z6.i_2[] h(Uri uri, Map map) {
        // Passes this instance itself to z6.m_2.a along with the uri and map.
        return z6.m_2.a(this, uri, map);
    }

    @Override
    public final void onError(Integer num) {
        // Only the Integer error code is forwarded to NearbyFragment.onHoistError; the variant is
        // not consulted.
        NearbyFragment.onHoistError(num);
    }
}
