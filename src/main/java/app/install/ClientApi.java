/*
 * Declares a connectable client: connect and disconnect, state checks, session, scope and feature
 * queries, account name, and listener and callback registration.
 */
package app.install;

import java.util.Set;

public interface ClientApi {

  boolean isSigned();

  boolean isConnected();

  boolean isReady();

  String getPackageName();

  void clearState();

  void connect(n5.i_2 connectOptions, Set set);

  int getSessionId();

  j5.d_2[] getFeatures();

  Set getScopes();

  void setAccountName(String accountName);

  void disconnect();

  void registerListener(m1.d_2 listener);

  void setCallbacks(n5.d_2 callbacks);
}
