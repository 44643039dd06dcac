package oracle.rc.asadapter.connection;

import java.util.Properties;

/**
 * Stand-in for the IDE's stored connection: its type and its settings.
 */
public class AppServerProvider extends Properties
{
  private final String type_;

  public AppServerProvider(String type)
  {
    type_ = type;
  }

  public String getType()
  {
    return type_;
  }
}
