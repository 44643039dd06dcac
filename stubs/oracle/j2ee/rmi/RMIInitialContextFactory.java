package oracle.j2ee.rmi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;
import javax.naming.spi.NamingManager;

/**
 * Stand-in for the OC4J client's RMIInitialContextFactory: reaches an
 * ormi:// or ormis:// server through the JDK's RMI registry provider.
 */
public class RMIInitialContextFactory implements InitialContextFactory
{
  public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException
  {
    Hashtable<Object, Object> env = new Hashtable<>(environment);
    String url = (String)env.get(Context.PROVIDER_URL);
    env.put(Context.PROVIDER_URL, url.replaceFirst("^ormis?://([^/]*).*", "rmi://$1"));
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.rmi.registry.RegistryContextFactory");
    return NamingManager.getInitialContext(env);
  }
}
