// Stand-in for Kotlin's Intrinsics (obfuscated a.a.d.b.g_2): the null checks that UserAgent calls.
package a.a.d.b;

public class g_2 {
    /** A parameter that must not be null. */
    public static void b(Object value, String name) {
        if (value == null) throw new IllegalArgumentException("Parameter specified as non-null is null: " + name);
    }

    /** An expression that must not be null. */
    public static void a(Object value, String expression) {
        if (value == null) throw new IllegalStateException(expression + " must not be null");
    }

    /** A value that turned out null where none may be. */
    public static void a() {
        throw new NullPointerException();
    }
}
