/*
 * Wrappers over Kotlin string functions, each fixing the case flag and often the delimiter or
 * pattern, so call sites pass only the varying text. They share no state.
 */
@file:JvmName("StringsKt")

package kotlin.text

fun a(s: String, s1: String): Int {
    // Ignores case, so a("abc", "ABC") returns 0.
    return StringsKt__StringsJVMKt.compareTo(s, s1, true)
}

fun b(sequence: CharSequence, c: Char): Boolean {
    return StringsKt__StringsKt.contains(sequence, c, false)
}

fun c(sequence: CharSequence, s: String): Boolean {
    return StringsKt__StringsKt.contains(sequence, s, false)
}

fun d(s: String): String {
    return StringsKt___StringsKt.drop(s, 1)
}

fun e(sequence: CharSequence, c: Char): Boolean {
    return StringsKt__StringsKt.endsWith(sequence, c, false)
}

fun f(s: String, s1: String): Boolean {
    return StringsKt__StringsJVMKt.endsWith(s, s1, false)
}

fun g(s: String?, s1: String?): Boolean {
    return StringsKt__StringsJVMKt.equals(s, s1, true)
}

fun h(s: String, s1: String): Boolean {
    return StringsKt__StringsJVMKt.equals(s, s1, false)
}

// mask marks the arguments that fall back to their default values
fun i(sequence: CharSequence, c: Char, i: Int, mask: Int): Int {
    // Searches case-sensitively from index i and returns -1 when c is absent.
    return StringsKt__StringsKt.`indexOf$default`(sequence, c, i, false, mask, null)
}

fun j(s: String): Int {
    // Returns -1 when the marker is missing.
    return StringsKt__StringsKt.lastIndexOf(s, " @")
}

fun k(s: String, i: Int): String {
    // Left-pads with zeros to length i, so k("7", 3) gives "007". Strings already that long come
    // back unchanged.
    return StringsKt__StringsKt.padStart(s, i, '0')
}

fun l(s: String, i: Int, i1: Int): Boolean {
    // Compares i1 characters of s from offset i against the start of the fixed word, ignoring
    // case. Returns false if either region runs past its string.
    return StringsKt__StringsJVMKt.regionMatches(s, i, "Infinity", 0, i1, true)
}

fun m(i: Int): String {
    // m(2) yields "[][]".
    return StringsKt__StringsJVMKt.repeat("[]", i)
}

fun n(s: String, c: Char): String {
    // Replaces every occurrence of c with a slash.
    return StringsKt__StringsJVMKt.replace(s, c, '/', false)
}

fun o(s: String, s1: String, s2: String): String {
    return StringsKt__StringsJVMKt.replace(s, s1, s2, false)
}

fun p(sequence: CharSequence, cs: CharArray): List<String> {
    // Limit 0 puts no cap on the number of pieces, and adjacent delimiters produce empty pieces.
    return StringsKt__StringsKt.split(sequence, cs, false, 0)
}

fun q(sequence: CharSequence, ss: Array<String>): List<String> {
    return StringsKt__StringsKt.split(sequence, ss, false, 0)
}

fun r(sequence: CharSequence): Boolean {
    return StringsKt__StringsKt.startsWith(sequence, '-', false)
}

fun s(s: String, s1: String): Boolean {
    return StringsKt__StringsJVMKt.startsWith(s, s1, false)
}

fun t(s: String): String {
    // Without a '$' the whole input is returned, because the missing-delimiter value defaults to
    // the string itself.
    return StringsKt__StringsKt.substringAfter(s, '$')
}

fun u(s: String, s1: String): String {
    return StringsKt__StringsKt.substringAfter(s, s1)
}

fun v(s: String): String {
    // Unlike w, input with no dot returns the supplied fallback rather than the input.
    return StringsKt__StringsKt.substringAfterLast(s, '.', "")
}

fun w(s: String): String {
    return StringsKt__StringsKt.substringAfterLast(s, '.')
}

fun x(s: String): String {
    // x("a!b!c") gives "a"; without '!' the input comes back whole.
    return StringsKt__StringsKt.substringBefore(s, '!')
}

fun y(s: String): String {
    return StringsKt__StringsKt.substringBefore(s, "#")
}

fun z(s: String): String {
    // z("a.b.c") gives "a.b".
    return StringsKt__StringsKt.substringBeforeLast(s, ".")
}
