package oracle.rc.asadapter.connection;

/**
 * Stand-in for the IDE's connection, made from a stored one.
 */
public class AppServerConnection
{
  private final AppServerProvider provider_;

  public AppServerConnection(AppServerProvider provider)
  {
    provider_ = provider;
  }

  public AppServerProvider getAppServerProvider()
  {
    return provider_;
  }
}
