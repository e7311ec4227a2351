/*
 * Wrappers over range helpers that clamp a value between zero and an upper bound, or into a
 * LongRange, and build a stepped IntProgression.
 */
@file:JvmName("RangesKt")

package kotlin.ranges

fun a(f: Float, f1: Float): Float {
    return RangesKt___RangesKt.coerceIn(f, 0.0F, f1)
}

fun b(i: Int, i1: Int): Int {
    // Clamps into 0..i1, so b(-4, 10) gives 0 and b(15, 10) gives 10. A negative i1 throws
    // IllegalArgumentException.
    return RangesKt___RangesKt.coerceIn(i, 0, i1)
}

fun c(l: Long, longRange: LongRange): Long {
    return RangesKt___RangesKt.coerceIn(l, longRange)
}

fun d(range: IntRange, i: Int): IntProgression {
    // step throws IllegalArgumentException unless i is positive.
    return RangesKt___RangesKt.step(range, i)
}
