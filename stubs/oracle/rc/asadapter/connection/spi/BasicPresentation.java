package oracle.rc.asadapter.connection.spi;

import oracle.rc.asadapter.connection.PresentationType;

/**
 * Stand-in for the IDE's BasicPresentation: what a provider made, as T.
 */
public class BasicPresentation<T>
{
  private final T presentation_;

  public BasicPresentation(T presentation, PresentationType<T> type, PresentationProvider provider)
  {
    presentation_ = presentation;
  }

  public T get()
  {
    return presentation_;
  }
}
