package oracle.rc.asadapter.connection;

/**
 * Stand-in for the IDE's ConnectionDescriptor: a typed view of a stored
 * connection's settings, with defaults.
 */
public abstract class ConnectionDescriptor
{
  private final AppServerProvider provider_;

  public ConnectionDescriptor(AppServerProvider provider)
  {
    provider_ = provider;
  }

  public abstract String getDescriptorType();

  /** key, value pairs */
  protected abstract String[] getDefaultProperties();

  protected String get(String key)
  {
    String value = provider_.getProperty(key);
    String[] defaults = getDefaultProperties();
    for (int i = 0; value == null && i < defaults.length; i += 2) {
      if (defaults[i].equals(key))
        value = defaults[i + 1];
    }
    return value;
  }

  protected void set(String key, String value)
  {
    provider_.setProperty(key, value);
  }

  public static boolean isMatchingType(AppServerProvider provider,
                                       Class<? extends ConnectionDescriptor> type)
  {
    return newInstance(type, provider).getDescriptorType().equals(provider.getType());
  }

  public static <T extends ConnectionDescriptor> T newInstance(Class<T> type,
                                                               AppServerProvider provider)
  {
    try {
      return type.getConstructor(AppServerProvider.class).newInstance(provider);
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
