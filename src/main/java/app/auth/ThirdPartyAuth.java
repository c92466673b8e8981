/*
 * Contract for a third-party sign-in channel that reports availability and returns a token result.
 */
package app.auth;

import android.content.Context;

public interface ThirdPartyAuth {

    String getChannel();

    AuthResult authorize(Context activity);

    boolean isAvailable(Context activity);

    class AuthResult {
        public String token;
        public boolean success;
    }
}
