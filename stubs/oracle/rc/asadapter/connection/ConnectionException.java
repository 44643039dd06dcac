package oracle.rc.asadapter.connection;

/**
 * Stand-in for the IDE's ConnectionException: a connection failed.
 */
public class ConnectionException extends RuntimeException
{
  public ConnectionException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
