package oracle.rc.asadapter.connection;

/**
 * Stand-in for the IDE's descriptor of an application-server connection.
 */
public abstract class AppServerConnectionDescriptor extends ConnectionDescriptor
{
  public AppServerConnectionDescriptor(AppServerProvider provider)
  {
    super(provider);
  }

  public String getHTTPHostName()
  {
    return get("HTTP_HOST");
  }

  public String getJMXHostname()
  {
    return get("JMX_CONNECTOR_HOST");
  }

  public String getJMXPort()
  {
    return get("JMX_CONNECTOR_PORT");
  }

  public String getJMXSSLPort()
  {
    return get("JMX_CONNECTOR_SSL_PORT");
  }

  public boolean useSSL()
  {
    return Boolean.parseBoolean(get("SSL"));
  }

  public String getUserName()
  {
    return get("user");
  }

  public String getPassword()
  {
    return get("password");
  }
}
