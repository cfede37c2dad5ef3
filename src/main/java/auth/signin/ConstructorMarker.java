package auth.signin;

/** Marks the synthetic constructor of SignInOptions that takes every option (as Kotlin's DefaultConstructorMarker). */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
