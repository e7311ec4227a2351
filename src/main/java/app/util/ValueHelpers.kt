/*
 * Helpers with no state of their own that build strings from mixed values, do small integer and
 * float sums, and wrap a few Android calls for parcels, canvas, preferences and vertices. Helpers
 * that take a StringBuilder change it in place before returning its text.
 */
package app.util

import android.content.Context
import android.graphics.Canvas
import android.os.Parcel
import androidx.fragment.app.Fragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Vertex
import com.brimeria.marathon2014.TuneInLive.TuneInLiveSelectionScreen
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager

object ValueHelpers {
fun concatToNewBuilder(a: String?, b: String?): StringBuilder = StringBuilder().append(a).append(b)

fun restoreCanvasCount(count: Int, canvas: Canvas, savedCount: Int, index: Int) = canvas.restoreToCount(savedCount)

/**
 * Writes n and then 1 or 0 for the flag, so a reader must read them in that order; a null flag
 * throws NullPointerException after n is already written.
 */
fun writeIntAndBoolean(parcel: Parcel, n: Int, flag: Boolean?) {
    parcel.writeInt(n)
    parcel.writeInt(if (flag!!) 1 else 0)
}

/**
 * Subtracts, scales, then shifts: value 10, offset 2, scale 3, start 1 gives (10-2)*3+1 = 25.
 */
fun scaleAndOffset(value: Float, offset: Float, scale: Float, start: Float): Float = (value - offset) * scale + start

/**
 * Multiplies before dividing, with integer truncation: 7*3/2+1 = 21/2+1 = 11; a zero divisor
 * throws ArithmeticException, and a large product wraps around.
 */
fun scaleIntAndOffset(value: Int, scale: Int, divisor: Int, offset: Int): Int = value * scale / divisor + offset

/**
 * A null text becomes "null" through toString, so null with base 2 returns 6.
 */
fun addLengthOf(text: String?, base: Int): Int = text.toString().length + base

fun hashScaled(text: String, base: Int, scale: Int): Int = (text.hashCode() + base) * scale

/**
 * The value is saved with the given context, but the returned context comes from the screen's
 * mContext instead.
 */
fun saveAndGetAppContext(context: Context, key: String, value: String, screen: TuneInLiveSelectionScreen): Context {
    LibrarySharedPreferenceManager.saveStringDataInPref(context, key, value)
    return screen.mContext.applicationContext
}

/**
 * The binder is read before the parcel is recycled, so callers must not use the parcel afterwards.
 */
fun readBinderWrapper(parcel: Parcel) = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()).also { parcel.recycle() }

fun buildVertex(pos: Vector3, normal: Vector3, uv: Vertex.UvCoordinate) = Vertex.builder().setPosition(pos).setNormal(normal).setUvCoordinate(uv).build()

/**
 * Capacity only sizes the initial buffer; a negative capacity throws NegativeArraySizeException.
 */
fun joinStringAndInt(capacity: Int, text: String?, n: Int): String = StringBuilder(capacity).append(text).append(n).toString()

fun joinMixedValues(capacity: Int, s1: String?, n1: Int, s2: String?, n2: Int): String = StringBuilder(capacity).append(s1).append(n1).append(s2).append(n2).toString()

fun joinThreeStrings(capacity: Int, s1: String?, s2: String?, s3: String?): String = StringBuilder(capacity).append(s1).append(s2).append(s3).toString()

fun appendIntToString(text: String?, n: Int): String = text + n

fun concatStringIntString(start: String?, n: Int, end: String?): String = start + n + end

fun appendLongToString(text: String?, l: Long): String = text + l

fun concatFragmentString(base: String?, fragment: Fragment?, trailing: String?): String = base + fragment + trailing

fun concatTwoStrings(a: String?, b: String?): String = a + b

fun concatThreeStrings(a: String?, b: String?, c: String?): String = a + b + c

/**
 * Appends to the caller's builder, so it stays changed after the text is returned; the four
 * helpers below behave the same way.
 */
fun appendIntAndChar(builder: StringBuilder, n: Int, c: Char): String = builder.append(n).append(c).toString()

fun appendIntAndString(builder: StringBuilder, n: Int, text: String?): String = builder.append(n).append(text).toString()

fun appendStringAndChar(builder: StringBuilder, text: String?, c: Char): String = builder.append(text).append(c).toString()

fun appendTwoStrings(builder: StringBuilder, a: String?, b: String?): String = builder.append(a).append(b).toString()

fun appendThreeStrings(builder: StringBuilder, a: String?, b: String?, c: String?): String = builder.append(a).append(b).append(c).toString()

@JvmStatic fun newBuilderFromString(text: String?): StringBuilder = StringBuilder().append(text)

fun newBuilderStringIntString(start: String?, n: Int, end: String?): StringBuilder = StringBuilder().append(start).append(n).append(end)
}
