/*
 * a turns pairs into a Map, where a later pair with a repeated key overwrites the earlier one. b
 * copies a LinkedHashMap into a SortedMap ordered by the given comparator.
 */
@file:JvmName("MapsKt")

package kotlin.collections

import java.util.Comparator
import java.util.LinkedHashMap
import java.util.SortedMap

fun <K, V> a(list: ArrayList<Pair<K, V>>): Map<K, V> {
    return MapsKt__MapsKt.toMap(list)
}

fun <K, V> b(map: LinkedHashMap<K, V>, comparator: Comparator<in K>): SortedMap<K, V> {
    return MapsKt__MapsJVMKt.toSortedMap(map, comparator)
}
