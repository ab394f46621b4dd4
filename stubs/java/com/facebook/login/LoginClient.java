// Stand-in for com.facebook.login.LoginClient (Facebook SDK, an AAR).
package com.facebook.login;

/** Runs a login through its method handlers; never started here. */
public class LoginClient {
    /** One login request. */
    public static class Request {
    }
}
