package com.evrivo.developmentkit

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class PayloadSender() :
    Runnable {
    var payload: Any? = null
    /**
     * 1 means payload holds a closure to call; anything else runs the seed-building branch.
     */
    private var payloadKind = 0

    constructor(closure: () -> Any) : this() {
        payload = closure
        payloadKind = 1
    }


    val randomByte: Byte
    get(){
        // Math.random() is in [0, 1), so the remainder is unchanged and the result is always 6
        // (6.0 up to 6.999 truncated).
        val x =(Math.random() % 22.0f + 6.0f).toInt()
        return x.toByte()
    }

    override fun run() {
        when (payloadKind) {
            1 -> {
                // Unchecked cast; it holds only because the secondary constructor sets payloadKind
                // to 1 together with a closure.
                val x = payload as Function0<Any>
                x()
            }
            else -> {
                // Builds a 16-byte seed and hands its first 8 bytes to the sink.
                run {
                    // With randomByte fixed at 6, magnitude is 6 and base is 36, so the base >=
                    // 105 branch below is skipped.
                    val magnitude = abs(randomByte.toInt())
                    var base = abs(abs(randomByte.toInt()) * magnitude)
                    randomByte
                    var seedValue: Int
                    var seedValue2: Int
                    do {
                        // Each value falls in 2..7 (sqrt 6 ≈ 2.45, sqrt 22 ≈ 4.69); the loop
                        // repeats until seedValue >= seedValue2.
                        seedValue = (sqrt(6.0) + sqrt(22.0) * Math.random()).toInt()
                        seedValue2 = (sqrt(6.0) + sqrt(22.0) * Math.random()).toInt()
                    } while (seedValue < seedValue2)
                    val r2 = (seedValue2 + (Math.random() * seedValue).toInt()).toByte()
                    val keyA = ByteArray(16)
                    // payload is replaced by the buffer before any byte is set, so later runs also
                    // take this branch.
                    payload = keyA
                    if (base >= 105) {
                        if (base <= 5.0.pow(2.0)) {
                            val b = r2.toInt()
                            if (base % 2 == (b * b * (1.plus(b) * 1.plus(b))).rem(4)) {
                                keyA[1] = (1.0 / (base * 2 + 1).toDouble().pow(2.0) + keyA[1]).toInt().toByte()
                            }
                        } else {
                            keyA[6] =
                                (1.0 / (base * 2 + 1).toDouble().pow(2.0) + keyA[6]).toInt().toByte()
                            base = base.inc()
                        }
                    }
                    var b = base + 1 + 1
                    base += b
                    // With base 36: b = 38, base = 74, so keyA[0] = 1.
                    keyA[0] = (base / b).toByte()
                    keyA[(SeedRunnable.squareByte(base).toInt())] = (29 + SeedRunnable.sumSeriesOffset(b) + 200).toByte()
                    keyA[5] = (227 * SeedRunnable.sumSeries(r2.toUInt().toInt())).toByte()
                    keyA[7] = 39
                    run repeat@{
                        repeat(3) {
                            // b stays below 105 here, so each pass only increments base, and
                            // keyA[7] drops from 39 to 36.
                            if (b >= 105) {
                                if (b <= 5.0.pow(2.0)) {
                                    val parity = b % 2
                                    val next = r2 + 1
                                    if (parity == r2 * r2 * next * next % 4) {
                                        keyA[1] = (1.0 / (b * 2 + 1).toDouble().pow(2.0) + keyA[1]).toInt().toByte()
                                    }
                                } else {
                                    keyA[6] = (1.0 / (b * 2 + 1).toDouble().pow(2.0) + keyA[6]).toInt().toByte()
                                    b = b.inc()
                                }

                            } else {
                                base = base.inc()
                            }
                            keyA[7] = (keyA[7] - 1).toByte()
                        }
                    }

                    keyA[SeedRunnable.scaledIndex(magnitude.toFloat(), b).toInt()] = (keyA[(SeedRunnable.squareByte(base).toInt())]- 17).toByte()
                    keyA[2] = (SeedRunnable.scaledIndex(b.toFloat(), base) + 3).toByte()
                    val product = b * base - base
                    try {
                        // Dividing by zero throws ArithmeticException, which the catch below turns
                        // into alternative writes.
                        if (product / SeedRunnable.squareByte(magnitude).toInt() == 12) {
                            var sum = 0
                            while (b > 0) {
                                val iPow4 = b.toDouble().pow(4.0)
                                sum += (1.0f / iPow4).toInt()
                                // Decrementing before the write lets the indices run from b - 1
                                // down to 0, wrapped modulo 16.
                                b -= 1
                                keyA[b % keyA.size] = sum.toByte()
                            }
                            if (100 - 3.14f.toDouble().pow(4.0) / 90.0 / sum * 100 < 1.0f) {
                                base = (-1.0 / (b * 2 + 1).toDouble().pow(2.0)).toInt()
                            }
                        }
                    } catch (unused: Exception) {
                        keyA[SeedRunnable.pairIndex(b, base).toInt()] = -123
                        val quotient = b / (r2 + 1)
                        val i2 = b * 2 + quotient % magnitude
                        keyA[4] = (SeedRunnable.squareByte(quotient + 12).toInt() * i2 + 54).toByte()
                    }
                    keyA[1] = (SeedRunnable.pairIndex(b, base) * 63 + 2).toByte()
                    (PayloadSender.sink as SeedGenerator).onWorkerDone(
                        22,
                        MiscUtils.copyRange(keyA, 0, 8)
                    )
                    // Leaves run() after the first 8 bytes reach the sink, which must be a
                    // SeedGenerator or the cast throws.
                    return
                }
            }
        }
    }

    companion object {
        var sink: PayloadSink? = null
    }
}
