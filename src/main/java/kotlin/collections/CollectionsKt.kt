/*
 * Short wrappers that forward to Kotlin standard collection functions with some arguments fixed,
 * so callers reach them under the CollectionsKt class name. None keeps state, and each result is
 * whatever the delegated call returns.
 */
@file:JvmName("CollectionsKt")

package kotlin.collections

import io.github.inflationx.viewpump.internal._FallbackViewCreationInterceptor
import java.util.EnumSet
import java.util.LinkedHashSet
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.sequences.Sequence

fun <T> a(collection: MutableCollection<T>, iterable: Iterable<T>) {
    CollectionsKt__MutableCollectionsKt.addAll(collection, iterable)
}

fun <T> b(collection: MutableCollection<T>, sequence: Sequence<T>) {
    CollectionsKt__MutableCollectionsKt.addAll(collection, sequence)
}

@PublishedApi
internal fun c(iterable: Iterable<*>): Int {
    // Reports the real size for a Collection and falls back to 10 as an estimate for any other
    // iterable.
    return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10)
}

fun <T> d(list: List<T>, i: Int): List<T> {
    return CollectionsKt___CollectionsKt.drop(list, i)
}

fun <T> e(set: LinkedHashSet<T>): T {
    // Throws NoSuchElementException on an empty set; otherwise returns the earliest inserted
    // element.
    return CollectionsKt___CollectionsKt.first(set)
}

fun <T> f(list: List<T>, builder: StringBuilder, s: String): Appendable {
    return CollectionsKt___CollectionsKt.joinTo(list, builder, s)
}

// mask marks the arguments that fall back to their default values
fun <T> g(
    collection: Collection<T>,
    s: String?,
    s1: String?,
    s2: String?,
    function: ((T) -> CharSequence)?,
    mask: Int
): String {
    // Limit is fixed at 0 and truncation text at null. The mask bits decide which positional
    // values the library defaults replace.
    return CollectionsKt___CollectionsKt.`joinToString$default`(collection, s, s1, s2, 0, null, function, mask, null)
}

fun <T> h(list: ArrayList<T>): T {
    // Throws NoSuchElementException when the list is empty.
    return CollectionsKt___CollectionsKt.last(list)
}

@SinceKotlin("1.4")
fun i(list: ArrayList<Comparable<Any>>): Comparable<Any>? {
    // Returns null for an empty list instead of throwing.
    return CollectionsKt___CollectionsKt.minOrNull(list)
}

fun j(
    collection: Collection<Any?>,
    interceptor: _FallbackViewCreationInterceptor
): List<Any?> {
    return CollectionsKt___CollectionsKt.plus(collection, interceptor)
}

fun <E : Enum<E>> k(set: EnumSet<E>, function: (E) -> Boolean) {
    CollectionsKt__MutableCollectionsKt.retainAll(set, function)
}

fun <T> l(list: ArrayList<T>): Set<T> {
    return CollectionsKt___CollectionsKt.toSet(list)
}
