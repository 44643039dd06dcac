/*
 * Opens a JNDI naming context to an OC4J server over ORMI, using host, port, user and password
 * from the connection's descriptor. getPresentation creates a new InitialContext on every call,
 * and the caller must hand it back to releasePresentation, which closes it. testPresentation
 * follows that order: it obtains a context, reads the full root listing, then releases the context
 * in a finally block. Naming failures while connecting or listing are rethrown as
 * ConnectionException with the original cause; failures while closing are dropped.
 */
package oracle.rc.asadapter.oc4j.connection;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import oracle.j2ee.rmi.RMIInitialContextFactory;
import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.ConnectionException;
import oracle.rc.asadapter.connection.PresentationType;
import oracle.rc.asadapter.connection.spi.BasicPresentation;
import oracle.rc.asadapter.oc4j.Oc4jPresentationProvider;

/**
 * A PresentationProvider that can create and return a JNDI Naming Context
 * to a OC4J server.
 */
public class Oc4jJndiProvider extends Oc4jPresentationProvider
{
  static final String CONTEXT_FACTORY_CLASS = RMIInitialContextFactory.class.getName();

  @Override
  protected PresentationType[] getPresentationTypes() {
    return available_;
  }
  
  /**
   * Connects to the server and returns the InitialContext
   * @throws ConnectionException if the connection could not be created
   * @see oracle.rc.asadapter.connection.spi.PresentationProvider#getPresentation(oracle.rc.asadapter.connection.AppServerConnection, oracle.rc.asadapter.connection.PresentationType)
   */
  @SuppressWarnings("unchecked")
  public BasicPresentation<InitialContext> getPresentation(AppServerConnection conn, 
                                                           PresentationType type) 
  {
    // The check runs only with assertions enabled; otherwise any requested type gets a JNDI
    // presentation.
    assert type == PresentationType.JNDI;
    Oc4jDescriptor desc = getDescriptor(conn);
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, CONTEXT_FACTORY_CLASS);

    String protocol;
    String port;
    // SSL selects both the ormis scheme and the descriptor's separate SSL port, so the two always
    // change together.
    if (desc.useSSL()) {
      protocol = RMIS;
      port = desc.getJMXSSLPort();
    }
    else {
      protocol = RMI;
      port = desc.getJMXPort();
    }
    
    String host = desc.getJMXHostname();
    String providerUrl = String.format("%s://%s:%s/default", protocol, host, port);
    env.put(Context.PROVIDER_URL, providerUrl);
    
    // identity
    env.put(Context.SECURITY_PRINCIPAL, desc.getUserName());
    env.put(Context.SECURITY_CREDENTIALS, desc.getPassword());

    InitialContext ic = null;
    try {
      ic = new InitialContext(env);
    }
    catch (NamingException e) {
      // ConnectionException is thrown with no throws clause, so it is unchecked, and callers see a
      // connection failure rather than a NamingException.
      throw new ConnectionException(e.getMessage(), e);
    }

    return new BasicPresentation(ic, PresentationType.JNDI, this);
  }

  /**
   * Tests a connection by connecting to the server and getting the InitialContext
   * and then doing a list("");
   * @throws ConnectionException if the connection could not be tested
   * @see oracle.rc.asadapter.connection.spi.PresentationProvider#testPresentation(oracle.rc.asadapter.connection.AppServerConnection, oracle.rc.asadapter.connection.PresentationType)
   */
  public void testPresentation(AppServerConnection conn, PresentationType<?> type)
  {
    BasicPresentation<InitialContext> pres = null;
    assert type == PresentationType.JNDI;
    try {
      pres = getPresentation(conn, type);
      InitialContext ctx = pres.get();
      try {
        NamingEnumeration<NameClassPair> ne = ctx.list("");
        
        // Every entry is read and discarded, so the test covers retrieving the whole root listing.
        while (ne.hasMoreElements())
          ne.nextElement();
          
      }
      catch (NamingException e) {
        throw new ConnectionException(e.getMessage(), e);
      }
    }
    finally {
      // pres stays null when getPresentation threw, so release runs only for a context that was
      // actually created.
      if (pres != null)
        releasePresentation(conn, pres);
    }
  }
  
  /**
   * Closes the InitialContext 
   * @see oracle.rc.asadapter.connection.spi.PresentationProvider#releasePresentation(oracle.rc.asadapter.connection.AppServerConnection, oracle.rc.asadapter.connection.spi.BasicPresentation)
   */
  @SuppressWarnings("cast")
  public void releasePresentation(AppServerConnection asConnection, 
                                  BasicPresentation<?> presentation) 
  {
    // The cast assumes the presentation came from getPresentation; any other payload would fail
    // with ClassCastException.
    InitialContext ctx = (InitialContext)presentation.get();
    try {
      ctx.close();
    }
    catch (NamingException e) {
      // ignore
    }
  }

  /**
   * JNDI is the only type offered; the base class copies this shared array before returning it.
   */
  static PresentationType[] available_ = {
    PresentationType.JNDI
  };

}
