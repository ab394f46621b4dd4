/*
 * Carries an HTTP failure, optionally with the OkHttp Response, a detail string or a wrapped
 * cause.
 */
package com.dorlalio;

import okhttp3.Response;

public final class HttpException extends Exception {

  public String detail;

  public Response response;

 public HttpException(Response response) {
    super();
    this.response = response;
  }

  public HttpException() {
    super();
  }

  public HttpException(Throwable cause) {
    super(cause);
  }
}
