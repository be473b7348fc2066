package unnamed;

/**
 * A Play services API client that adds sign-in handling.
 */
public interface SignInCallbacks extends com.google.android.gms.common.api.Api.Client {

    void connect();

    // ISignInCallbacks ships under the shortened name zae (its binder descriptor names it).
    void handleSignInResponse(com.google.android.gms.signin.internal.zae callbacks);
}
