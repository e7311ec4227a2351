/*
 * Stand-in for the QRGEncoder library (QRGContents), not the library itself: written for this
 * project from its caller, which passes the type "TEXT_TYPE".
 */
package androidmads.library.qrgenearator;

/** Content types QRGEncoder accepts. */
public final class QRGContents {

    private QRGContents() {
    }

    public static final class Type {
        /** Plain text, encoded as given. */
        public static final String TEXT = "TEXT_TYPE";

        private Type() {
        }
    }
}
