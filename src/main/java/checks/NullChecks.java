package checks;

import kotlin.jvm.internal.Intrinsics;

/** Null checks of the Kotlin-compiled code, handed on to Kotlin's Intrinsics. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(final Object value, final String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(final Object value, final String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(final Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
