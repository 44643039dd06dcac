package oracle.rc.asadapter.connection;

import javax.naming.InitialContext;

/**
 * Stand-in for the IDE's PresentationType: a kind of presentation, T being what it holds.
 */
public final class PresentationType<T>
{
  public static final PresentationType<InitialContext> JNDI = new PresentationType<>("JNDI");

  private final String name_;

  private PresentationType(String name)
  {
    name_ = name;
  }

  public String toString()
  {
    return name_;
  }
}
