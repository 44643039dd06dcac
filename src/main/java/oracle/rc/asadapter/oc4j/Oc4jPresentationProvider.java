/*
 * Exposes a subclass's fixed set of presentation types, but only for connections whose app server
 * provider matches the OC4J descriptor type; every other connection sees no types at all.
 * Subclasses supply the array through the abstract getPresentationTypes(), and the public methods
 * filter and copy it. They also inherit lookups for the connection's descriptor and the ORMI
 * protocol names.
 */
package oracle.rc.asadapter.oc4j;

import java.util.Arrays;

import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.ConnectionDescriptor;
import oracle.rc.asadapter.connection.PresentationType;
import oracle.rc.asadapter.connection.spi.PresentationProvider;
import oracle.rc.asadapter.oc4j.connection.Oc4jDescriptor;

/**
 * An Oc4j-specific PresentationProvider, mostly helper methods and
 * default implementations.
 */
public abstract class Oc4jPresentationProvider implements PresentationProvider
{
  /**
   * Lookup names for RMI and RMIS (SSL)
   */
  protected static final String RMI = "ormi";
  protected static final String RMIS = "ormis";

  /** returns true if the given connection is configured to connect to an OC4J container */
  protected boolean isOc4j(AppServerConnection conn)
  {
    return ConnectionDescriptor.isMatchingType(conn.getAppServerProvider(), Oc4jDescriptor.class);

  }
  
  protected Oc4jDescriptor getDescriptor(AppServerConnection conn) 
  {
    // A new descriptor is built around the connection's provider on every call.
    return ConnectionDescriptor.newInstance(Oc4jDescriptor.class, conn.getAppServerProvider());
  }
  
  // PresentationProvider
  
  public boolean containsPresentation(AppServerConnection conn, PresentationType<?> type)
  {
    // Going through the connection-aware list makes this false for non-OC4J connections, and ==
    // means callers must pass the same shared type instances.
    for (PresentationType pt : getPresentationTypes(conn)) {
      if (type == pt)
        return true;
    }
    return false;
  }
  
  public PresentationType[] getPresentationTypes(AppServerConnection conn)
  {
    if (isOc4j(conn)) {
      PresentationType[] available = getPresentationTypes();
      // Handing out a copy keeps callers from altering the subclass's array; the copy is shallow,
      // so the type objects are shared.
      return Arrays.copyOf(available, available.length);
    }
    else {
      return new PresentationType[0];
    }    
  }
  
  public PresentationType[] getDependencies(AppServerConnection asConnection, PresentationType<?> type) 
  {
    return new PresentationType[0];
  }
  
  protected abstract PresentationType[] getPresentationTypes();

}
