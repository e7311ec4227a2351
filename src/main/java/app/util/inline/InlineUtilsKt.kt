/*
 * Provides small stateless top-level helpers, each wrapping one standard-library, Android or
 * Retrofit call. None of them share state, so they can be called in any order. The suppression
 * lets the file reference members that Kotlin would otherwise hide, as noImplException does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.inline

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.noImpl
import retrofit2.Call
import retrofit2.Response

/**
 * Reads one element from source through creator and appends it to runList, which advances the
 * parcel by whatever creator consumes. It returns tot + rcType, for example 3 and 2 give 5; Int
 * addition wraps on overflow.
 */
fun addParcelAndSum(creator: Parcelable.Creator<*>, source: Parcel, runList: ArrayList<in Any?>, tot: Int, rcType: Int): Int {
    runList.add(creator.createFromParcel(source))
    return tot.plus(rcType)
}
// The transform is only checked for null, not invoked
fun <R, E: CharSequence> E.checkedLength(transform: (Char) -> R): Int = length
// Reads at the current position without advancing it
fun ByteBuffer.readIntWithOrder(bo: ByteOrder): Int = order(bo).getInt(position())
/**
 * UInt addition wraps modulo 2^32, so 4294967295u + 1u gives 0u.
 */
fun UInt.addUInt(ui: UInt): UInt = plus(ui)
/**
 * Returns a number rather than a range: (1..10) with n = 5 gives 15. An empty range such as 5..1
 * still uses its endInclusive of 1.
 */
fun IntRange.addToRangeEnd(n: Int): Int = endInclusive.plus(n)
/**
 * Following LayoutInflater, when attachToRootLayout is true and parent is non-null, the returned
 * view is parent, not the inflated layout.
 */
fun LayoutInflater.inflateView(layoutId: Int, parent: ViewGroup?, attachToRootLayout: Boolean): View = inflate(layoutId, parent, attachToRootLayout)
/**
 * The index is read before action runs, so an out-of-range index throws without calling action;
 * the same holds for the unsigned-array variants below.
 */
fun <R> CharSequence.invokeOnChar(index: Int, action: (Char) -> R): R = action.invoke(this[index])
fun <R> UByteArray.invokeOnUByte(index: Int, action: (UByte) -> R): R = action.invoke(this[index])
fun <R> UIntArray.invokeOnUInt(index: Int, action: (UInt) -> R): R = action.invoke(this[index])
fun <R> ULongArray.invokeOnULong(index: Int, action: (ULong) -> R): R = action.invoke(this[index])
fun <R> UShortArray.invokeOnUShort(index: Int, action: (UShort) -> R): R = action.invoke(this[index])
/**
 * Appends the list's string form and then the char, mutating the builder, and returns its whole
 * contents. With an empty builder, [1, 2] and 'x' give "[1, 2]x".
 */
fun StringBuilder.appendListToBuilder(runList: ArrayList<*>, rcType: Char): String = append(runList).append(rcType).toString()
fun StringBuilder.appendTypedListToBuilder(runList: List<*>, rcType: Char): String = append(runList).append(rcType).toString()
/**
 * A duplicate key replaces the existing list with a fresh empty one, and the old list is dropped
 * from the map.
 */
fun LinkedHashMap<Any?, ArrayList<Any?>>.putNewListInLinkedMap(key: Any?): ArrayList<Any?> = ArrayList<Any?>().also { put(key, it) }
fun MutableMap<Any?, ArrayList<Any?>>.putNewListInMap(key: Any?): ArrayList<Any?> = ArrayList<Any?>().also { put(key, it) }
/**
 * Writes rcType and then the list size as two ints. The returned iterator lets the caller write
 * the elements, and a reader must consume them in that same order.
 */
fun Parcel.writeSizedIterator(rcType: Int, runList: ArrayList<*>): Iterator<*> = rcType.let { writeInt(it); runList.size.let { writeInt(it); runList.iterator() } }
// The transformer is only checked for null, not invoked
fun <R> Iterable<Any?>.iterateIterable(elementTransformer: (Any?) -> R): Iterator<Any?> = iterator()
// The transformer is only checked for null, not invoked
fun <R> Sequence<Any?>.iterateSequence(elementTransformer: (Any?) -> R): Iterator<Any?> = iterator()
/**
 * The return type Nothing means this call never returns normally.
 */
fun noImplException(): Nothing = noImpl()
/**
 * The range is inclusive: 2 and 4 yield 2, 3, 4, and tot greater than colNum yields nothing.
 */
fun intRangeIterator(tot: Int, colNum: Int): IntIterator = (tot..colNum).iterator()
// Each value is checked for null and reported under the name that follows it
fun checkNotNullPairs(query: String?, pathName: String?, path: String?, path2: String?, action: String?, getProjection: String?) {
    // The checks run in order, so the first null value throws and the later pairs are not checked.
    Intrinsics.checkNotNullParameter(query, pathName)
    Intrinsics.checkNotNullParameter(path, path2)
    Intrinsics.checkNotNullParameter(action, getProjection)
}
/**
 * The result comes from response alone: Retrofit's isSuccessful is true for HTTP codes 200 to 299.
 */
fun Call<*>.isResponseSuccessful(response: Response<*>): Boolean = response.isSuccessful
