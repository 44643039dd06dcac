package oracle.rc.asadapter.connection.spi;

import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.PresentationType;

/**
 * Stand-in for the IDE's PresentationProvider: makes presentations of a connection.
 */
public interface PresentationProvider
{
  boolean containsPresentation(AppServerConnection conn, PresentationType<?> type);

  PresentationType[] getPresentationTypes(AppServerConnection conn);

  PresentationType[] getDependencies(AppServerConnection conn, PresentationType<?> type);

  BasicPresentation<?> getPresentation(AppServerConnection conn, PresentationType<?> type);

  void testPresentation(AppServerConnection conn, PresentationType<?> type);

  void releasePresentation(AppServerConnection conn, BasicPresentation<?> presentation);
}
