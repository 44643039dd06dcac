/*
 * Exercises the OC4J adapter as the IDE joins its pieces: a provider holds settings, a connection
 * wraps it, and Oc4jDescriptor and Oc4jJndiProvider read those settings. One RMI registry, started
 * once for the class on a free port, is the server the JNDI tests reach. JUnit builds a fresh
 * instance per test, so each test starts from an empty provider.
 */
package oracle.rc.asadapter.oc4j.connection;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.jdeveloper.rcasadapter.oc4j.res.Bundle_en;
import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.AppServerProvider;
import oracle.rc.asadapter.connection.ConnectionException;
import oracle.rc.asadapter.connection.PresentationType;
import oracle.rc.asadapter.connection.spi.BasicPresentation;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The adapter's jobs, through its classes as the IDE joins them.
 */
public class Oc4jAdapterTest
{
  /**
   * Set once before any test; each test that reaches the server points a port setting here.
   */
  private static int port_;
  private final AppServerProvider provider_ = new AppServerProvider(Oc4jDescriptor.TYPE_OC4J);
  private final AppServerConnection conn_ = new AppServerConnection(provider_);
  private final Oc4jJndiProvider jndi_ = new Oc4jJndiProvider();

  @BeforeClass
  public static void startServer() throws Exception
  {
    port_ = freePort();
    Registry registry = LocateRegistry.createRegistry(port_);
    // The registry binds itself, a Remote object, as jdbc, giving the root context that one name
    // to list.
    registry.bind("jdbc", registry);
  }

  private static int freePort() throws Exception
  {
    // Port 0 lets the system pick a free port; closing the socket at once frees it again, so the
    // port has no listener.
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  @Test
  public void descriptorDefaultsAndSettings()
  {
    Oc4jDescriptor desc = new Oc4jDescriptor(provider_);
    assertEquals("J2EE_1.4", desc.getDescriptorType());
    assertEquals("fmwadmin", desc.getUserName());
    assertEquals("localhost", desc.getHTTPHostName());
    assertEquals("23791", desc.getJMXPort());
    assertEquals("23943", desc.getJMXSSLPort());
    // With HTTP_HOST unset, the HTTP host falls back to JMX_CONNECTOR_HOST, and once set,
    // HTTP_HOST wins; the descriptor reads the provider on each call.
    provider_.setProperty("JMX_CONNECTOR_HOST", "oc4j");
    assertEquals("oc4j", desc.getHTTPHostName());
    provider_.setProperty("HTTP_HOST", "web");
    assertEquals("web", desc.getHTTPHostName());
    desc.setJMXPath("/jmx");
    assertEquals("/jmx", desc.getJMXPath());
  }

  @Test
  public void presentationTypes()
  {
    // Nulling a slot of the returned array must not change what the provider reports.
    jndi_.getPresentationTypes(conn_)[0] = null;
    assertTrue(jndi_.containsPresentation(conn_, PresentationType.JNDI));
    assertEquals(0, jndi_.getDependencies(conn_, PresentationType.JNDI).length);
    // A WebLogic provider gets no presentation types.
    AppServerConnection other = new AppServerConnection(new AppServerProvider("WebLogic"));
    assertEquals(0, jndi_.getPresentationTypes(other).length);
  }

  @Test
  public void contextListsTheServerAndCloses() throws Exception
  {
    provider_.setProperty("password", "welcome1");
    provider_.setProperty("JMX_CONNECTOR_PORT", String.valueOf(port_));
    BasicPresentation<InitialContext> pres = jndi_.getPresentation(conn_, PresentationType.JNDI);
    assertEquals("jdbc", pres.get().list("").next().getName());
    jndi_.releasePresentation(conn_, pres);
    // Releasing must close the context, so listing afterwards throws NamingException.
    try {
      pres.get().list("");
      fail("context still open");
    }
    catch (NamingException e) {
      // closed
    }
  }

  @Test
  public void testPicksThePortAndFailsWhenUnreachable() throws Exception
  {
    provider_.setProperty("password", "welcome1");
    // A freshly freed port has no listener, so the test must fail with ConnectionException.
    provider_.setProperty("JMX_CONNECTOR_PORT", String.valueOf(freePort()));
    try {
      jndi_.testPresentation(conn_, PresentationType.JNDI);
      fail("nothing listens there");
    }
    catch (ConnectionException e) {
      // expected
    }
    // With SSL on, the test must use the SSL port, where the registry listens, though the plain
    // port still has no listener.
    provider_.setProperty("SSL", "true");
    provider_.setProperty("JMX_CONNECTOR_SSL_PORT", String.valueOf(port_));
    jndi_.testPresentation(conn_, PresentationType.JNDI);
  }

  @Test
  public void englishBundle()
  {
    // Asking for English must load the Bundle_en class.
    ResourceBundle bundle = ResourceBundle.getBundle("oracle.jdeveloper.rcasadapter.oc4j.res.Bundle", Locale.ENGLISH);
    assertEquals(Bundle_en.class, bundle.getClass());
  }
}
