/*
 * Adapts a ChunkIndex table of per-segment start times, durations, byte offsets and sizes to
 * SegmentIndexSource. Segment numbers index straight into those arrays, and start times are
 * shifted down by timeOffsetUs; getSegmentNum shifts back up before a floor binary search.
 * Segments start at 0, the count is the table length, and there is no live availability window.
 */
package valnetra;

import java.util.Objects;

import com.google.android.exoplayer2.util.Util;

import common.ChunkIndex;

import dash.SegmentIndexSource;

import manifest.UriRange;

import support.InitializationData;

public final class SegmentIndex implements SegmentIndexSource {
    public final Object source;
    public long timeOffsetUs;

    public SegmentIndex(InitializationData initialization) {
        this.source = Objects.requireNonNull(initialization, "null reference");
    }

    public SegmentIndex(ChunkIndex index, long timeOffsetUs) {
        this.source = index;
        this.timeOffsetUs = timeOffsetUs;
    }

    public SegmentIndex(String playbackUri, long pivotTime) {
        this.source = playbackUri;
        this.timeOffsetUs = pivotTime;
    }

    @Override
    public long getTimeUs(long sequence) {
        // For example, timesUs[2] of 5,000,000 with an offset of 1,000,000 gives 4,000,000; the
        // long sequence is narrowed to an int index.
        return ((ChunkIndex) source).timesUs[(int) sequence] - timeOffsetUs;
    }

    @Override
    public long getDurationUs(long sequence, long clockElapsedMs) {
        return ((ChunkIndex) source).durationsUs[(int) sequence];
    }

    @Override
    public long getFirstAvailableSegmentNum(long sequence, long clockElapsedMs) {
        return 0L;
    }

    @Override
    public long getNextSegmentAvailableTimeUs(long sequence, long clockElapsedMs) {
        // Long.MIN_VALUE + 1 is ExoPlayer's unset-time value, returned for every segment.
        return -9223372036854775807L;
    }

    @Override
    public UriRange getSegmentRange(long sequence) {
        // The uri stays null, so the range is only a byte offset and length.
        return new UriRange(
                null,
                ((ChunkIndex) source).offsets[(int) sequence],
                ((ChunkIndex) source).sizes[(int) sequence]);
    }

    @Override
    public long getSegmentNum(long timeUs, long clockElapsedMs) {
        ChunkIndex array = ((ChunkIndex) source);
        long offsetUs = timeUs + timeOffsetUs;
        // Adding the offset undoes the shift in getTimeUs. Both flags true count an equal entry
        // and keep the result at index 0 or above; for example, times {0, 2,000,000, 4,000,000}
        // searched for 3,000,000 give 1.
        return Util.binarySearchFloor(array.timesUs, offsetUs, true, true);
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long getFirstSegmentNum() {
        return 0L;
    }



    @Override
    public long getSegmentCount(long sampleTimeUs) {
        return ((ChunkIndex) source).length;
    }

    @Override
    public long getAvailableSegmentCount(long start, long period) {
        return ((ChunkIndex) source).length;
    }
}
