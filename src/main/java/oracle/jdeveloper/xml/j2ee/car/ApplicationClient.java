/*
 * Root element interface of application-client.xml: the shared description group, element lists of
 * env entries, ejb refs and resource refs, and a callback-handler string.
 */
package oracle.jdeveloper.xml.j2ee.car;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.DescriptionGroup;

/**
 * The application-client element of application-client.xml.
 */
public interface ApplicationClient extends DescriptionGroup
{
  ElementList getEnvEntries();
  ElementList getEjbRefs();
  ElementList getResourceRefs();
  String getCallbackHandler();
  void setCallbackHandler(String callbackHandler);
}
