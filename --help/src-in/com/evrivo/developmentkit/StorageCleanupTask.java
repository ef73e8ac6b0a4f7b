package com.evrivo.developmentkit;

import android.util.Log;

import com.google.android.play.core.splitcompat.SplitCompat;

/**
 * Runnable with two behaviours picked by the constructor: the no-arg form builds an 8-byte
 * payload, the SplitCompat form runs storage cleanup.
 */
public final class StorageCleanupTask implements Runnable {
    public static PayloadSink sink;
    public final int mode;
    public Object scratch;

    public StorageCleanupTask(SplitCompat compat) {
        this.mode = 1;
        this.scratch = compat;
    }

    public byte randomSmallByte() {
        // Math.random() is below 1, so the modulo leaves it unchanged and the cast truncates to 6;
        // the result is always 6.
        return (byte) (int) (Math.random() % 22.0d + 6.0d);
    }

    // Mode 0 builds a scratch payload and hands its first 8 bytes to the sink;
    // mode 1 cleans up the SplitCompat storage.
    @Override // java.lang.Runnable
    public void run() {
        switch (this.mode) {
            case 0:
                {
                    // With randomSmallByte() fixed at 6, t2 is 6 and t4 is 36, so the t4 >= 105
                    // branch below is never taken.
                    int t2 = Math.abs(randomSmallByte());
                    int t4 = Math.abs(Math.abs(randomSmallByte()) * t2);
                    randomSmallByte();
                    int first;
                    int second;
                    // Repeats until first >= second; both lie between sqrt(6) and
                    // sqrt(6)+sqrt(22), so each is an int from 2 to 7.
                    do {
                        double sqrt = Math.sqrt(6.0d);
                        double random = Math.random();
                        first = (int) (Math.sqrt(22.0d) * random + sqrt);
                        double sqrt2 = Math.sqrt(6.0d);
                        double random2 = Math.random();
                        second = (int) (Math.sqrt(22.0d) * random2 + sqrt2);
                    } while (first < second);
                    byte t5 = (byte) (second + (int) (Math.random() * first));
                    // A fresh 16-byte buffer on every run, so nothing carries over between runs.
                    this.scratch = new byte[16];
                    if (t4 >= 105) {
                        if (t4 > Math.pow(5.0d, 2.0d)) {
                            byte[] bytes = (byte[]) this.scratch;
                            double d = bytes[6];
                            bytes[6] = (byte) (int) (1.0d / Math.pow(t4 * 2 + 1, 2.0d) + d);
                            t4++;
                        } else {
                            int parity = t4 % 2;
                            int next = t5 + 1;
                            if (parity == t5 * t5 * next * next % 4) {
                                byte[] bytes = (byte[]) this.scratch;
                                double d = bytes[1];
                                bytes[1] = (byte) (int) (1.0d / Math.pow(t4 * 2 + 1, 2.0d) + d);
                            }
                        }
                    }
                    // With t4 = 36 this gives 38, and sumSeriesOffset2 becomes 74, so bytes[0] is
                    // 74 / 38 = 1.
                    int sumSeriesOffset = t4 + 1 + 1;
                    int sumSeriesOffset2 = t4 + sumSeriesOffset;
                    byte[] bytes = (byte[]) this.scratch;
                    bytes[0] = (byte) (sumSeriesOffset2 / sumSeriesOffset);
                    bytes[SeedGenerator.squareByte(sumSeriesOffset2)] = (byte) (SeedGenerator.sumSeriesOffset(sumSeriesOffset) + 200);
                    ((byte[]) this.scratch)[5] = (byte) (int) (Math.pow(SeedGenerator.scaledIndex((float) sumSeriesOffset, (int) t5), 3.0d) - 26.0d);
                    ((byte[]) this.scratch)[7] = (byte) (SeedGenerator.sumSeriesOffset(t5) * 8);
                    // At 38, sumSeriesOffset is below 105, so each pass only increments
                    // sumSeriesOffset2 (ending at 77) and decrements bytes[7].
                    for (int pass = 0; pass < 3; pass++) {
                        if (sumSeriesOffset < 105) {
                            sumSeriesOffset2++;
                        } else if (sumSeriesOffset > Math.pow(5.0d, 2.0d)) {
                            byte[] target = (byte[]) this.scratch;
                            double d = target[6];
                            target[6] = (byte) (int) (1.0d / Math.pow(sumSeriesOffset * 2 + 1, 2.0d) + d);
                            sumSeriesOffset++;
                        } else {
                            int parity = sumSeriesOffset % 2;
                            int next = t5 + 1;
                            if (parity == t5 * t5 * next * next % 4) {
                                byte[] target = (byte[]) this.scratch;
                                double d = target[1];
                                target[1] = (byte) (int) (1.0d / Math.pow(sumSeriesOffset * 2 + 1, 2.0d) + d);
                            }
                        }
                        ((byte[]) this.scratch)[7]--;
                    }
                    ((byte[]) this.scratch)[SeedGenerator.scaledIndex((float) t2, sumSeriesOffset)] = 9;
                    ((byte[]) this.scratch)[2] = 100;
                    int product = sumSeriesOffset * sumSeriesOffset2;
                    try {
                        // An ArithmeticException from a zero divisor, or an out-of-range index,
                        // lands in the catch, which writes bytes 4 and one computed index.
                        if ((product - sumSeriesOffset2) / SeedGenerator.squareByte(t2) == 12) {
                            int series = 0;
                            while (sumSeriesOffset > 0) {
                                series = (int) (1.0d / Math.pow(sumSeriesOffset, 4.0d) + series);
                                sumSeriesOffset--;
                                byte[] target = (byte[]) this.scratch;
                                target[sumSeriesOffset % target.length] = (byte) series;
                            }
                            if (100.0d - Math.pow(3.14f, 4.0d) / 90.0d / series * 100.0d < 1.0d) {
                                sumSeriesOffset2 = (int) (-1.0d / Math.pow(sumSeriesOffset * 2 + 1, 2.0d));
                            }
                        }
                    } catch (Exception e) {
                        ((byte[]) this.scratch)[SeedGenerator.scaledHalf(sumSeriesOffset, sumSeriesOffset2)] = (byte) (86 - SeedGenerator.sumSeries(t5));
                        byte[] target = (byte[]) this.scratch;
                        int quotient = sumSeriesOffset / (t5 + 1);
                        int factor = sumSeriesOffset * 2 + quotient % t2;
                        target[4] = (byte) (SeedGenerator.squareByte(quotient + 12) * factor + 38);
                    }
                    byte[] result = (byte[]) this.scratch;
                    // Reads an index computed from the final sumSeriesOffset2 before the first 8
                    // bytes are copied out.
                    result[1] = (byte) (result[SeedGenerator.squareByte(sumSeriesOffset2)] + 29);
                    PayloadSink currentSink = StorageCleanupTask.sink;
                    byte[] payload = ServerRequests.copyRange((byte[]) this.scratch, 0, 8);
                    ((PayloadDispatcher) currentSink).onWorkerDone(11, payload);
                    return;
                }
            default:
                // Cleanup failures are logged and swallowed so the run never throws.
                try {
                    ((SplitCompat) this.scratch).b.a();
                } catch (Exception e2) {
                    Log.e("SplitCompat", "Failed to cleanup splitcompat storage", e2);
                }
                return;
        }
    }

    public StorageCleanupTask() {
        this.mode = 0;
    }
}
