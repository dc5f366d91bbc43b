/*
 * Stand-in for an internal of the Google sign-in service (not rebuilt here): the callbacks the
 * sign-in service calls back on.
 */
package auth;

public interface ISignInCallbacks {
}
