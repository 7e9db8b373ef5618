package com.qualalix.monsciergesdk.asynctasks;

/**
 * Signs the user in to the data service with the server's token and the signatures AsyncTask
 * worked out: it creates a user that was never created and validates one that was.
 */
public interface UserWebServiceListener {
  void onCreateUser(String serverToken, String serverSignature, String clientSignature);

  void onValidateUser(String serverToken, String serverSignature, String clientSignature, String userName, String password);
}
