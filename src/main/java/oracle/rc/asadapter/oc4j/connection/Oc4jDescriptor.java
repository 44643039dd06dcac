package oracle.rc.asadapter.oc4j.connection;

import oracle.rc.asadapter.connection.AppServerConnectionDescriptor;
import oracle.rc.asadapter.connection.AppServerProvider;

/**
 * A connection descriptor for a connection to an Oc4j container.
 */
public class Oc4jDescriptor extends AppServerConnectionDescriptor
{

  /** type of this connection -- stored in persistent model */
  public static final String TYPE_OC4J = "J2EE_1.4";

  /** standard constructor */
  public Oc4jDescriptor(AppServerProvider provider)
  {
    super(provider);
  }
  
  public String getDescriptorType() {
    return TYPE_OC4J;
  }

  /** overridden so we can default to the JMX hostname */
  public String getHTTPHostName()
  {
    String result = super.getHTTPHostName();
    // Falls back to the JMX host when no HTTP host is configured.
    if (result == null)
      result = getJMXHostname();

    return result;
  }

  /**
   * The JMX connector path.
   */
  public String getJMXPath()
  {
    return get("JMX_CONNECTOR_PATH");
  }

  public void setJMXPath(String path)
  {
    set("JMX_CONNECTOR_PATH", path);
  }

  /**
   * {@inheritDoc} 
   */
  @Override
  protected String[] getDefaultProperties()
  {
    return defaults_;
  }

  /**
   * These are flat key/value pairs: each key is followed by its value, so the count must stay
   * even. Ports are kept as strings.
   */
  private static final String[] defaults_ = {
    "user", "fmwadmin",
    "DeployPassword", "false",
    "JMX_CONNECTOR_HOST", "localhost",
    "JMX_CONNECTOR_PORT", "23791",
    "JMX_CONNECTOR_SSL_PORT", "23943",
  };
}
