package signinclient;

/** What the sign-in client reports its result to (set through SignInClient.setCallback). */
public interface SignInCallback {
}
