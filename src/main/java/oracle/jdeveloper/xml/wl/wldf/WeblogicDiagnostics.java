package oracle.jdeveloper.xml.wl.wldf;

/**
 * The weblogic-diagnostics interface.
 */
public interface WeblogicDiagnostics
{
}
