package com.qualalix.monsciergesdk.asynctasks;

/**
 * What a task hands its listener: the result it fetched or read, or null when there was none.
 */
public class AsyncTaskResponse {
  private Object _result;

  public AsyncTaskResponse() {
  }

  public AsyncTaskResponse(Object result) {
    _result = result;
  }

  /**
   * True when the response holds a true Boolean or a non-zero Integer; false for anything else,
   * a null response included.
   */
  public static boolean checkInteger(AsyncTaskResponse asyncTaskResponse) {
    Object result = (asyncTaskResponse != null) ? asyncTaskResponse.getResult() : null;

    return Boolean.TRUE.equals(result) || (result instanceof Integer && (Integer) result != 0);
  }

  public Object getResult() {
    return _result;
  }

  public void setResult(Object result) {
    _result = result;
  }
}
