package oracle.jdeveloper.rcasadapter.oc4j.res;

/**
 * Bundle -- English (Default)
 */
public class Bundle_en extends Bundle
{
}
