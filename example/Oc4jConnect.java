/*
 * Works as the IDE would from the command line: each key=value argument becomes a setting on an
 * OC4J-typed provider, which a connection wraps. Oc4jJndiProvider then reports its presentation
 * types, tests the JNDI presentation, and hands out an InitialContext whose root names are printed
 * before the presentation is released.
 */
import java.util.Arrays;

import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;

import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.AppServerProvider;
import oracle.rc.asadapter.connection.PresentationType;
import oracle.rc.asadapter.connection.spi.BasicPresentation;
import oracle.rc.asadapter.oc4j.connection.Oc4jDescriptor;
import oracle.rc.asadapter.oc4j.connection.Oc4jJndiProvider;

/**
 * Plays the IDE's part: key=value settings in, the names the OC4J server lists out.
 */
public class Oc4jConnect
{
  public static void main(String[] args) throws Exception
  {
    AppServerProvider provider = new AppServerProvider(Oc4jDescriptor.TYPE_OC4J);
    for (String arg : args) {
      // The limit of 2 splits at the first '=' only, so "a=b=c" sets key a to "b=c"; every
      // argument needs an '=' or setting[1] is out of bounds.
      String[] setting = arg.split("=", 2);
      provider.setProperty(setting[0], setting[1]);
    }
    AppServerConnection conn = new AppServerConnection(provider);
    Oc4jJndiProvider jndi = new Oc4jJndiProvider();
    System.out.println(Arrays.toString(jndi.getPresentationTypes(conn)));
    // An unreachable server ends the run here with a ConnectionException, before any context is
    // made.
    jndi.testPresentation(conn, PresentationType.JNDI);
    BasicPresentation<InitialContext> pres = jndi.getPresentation(conn, PresentationType.JNDI);
    NamingEnumeration<NameClassPair> names = pres.get().list("");
    while (names.hasMore())
      System.out.println(names.next().getName());
    // Releasing closes the context, so it is done only after listing.
    jndi.releasePresentation(conn, pres);
  }
}
