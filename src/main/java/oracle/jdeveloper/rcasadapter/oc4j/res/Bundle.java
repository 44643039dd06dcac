package oracle.jdeveloper.rcasadapter.oc4j.res;

import java.util.ListResourceBundle;

/**
 * Bundle -- the adapter's strings; no line reads a key yet.
 */
public class Bundle extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    // Holds no entries, so a key found in no child bundle throws MissingResourceException.
    return new Object[0][];
  }
}
