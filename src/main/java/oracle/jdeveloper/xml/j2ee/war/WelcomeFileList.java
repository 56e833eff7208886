package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

/**
 * The welcome-file-list element of web.xml.
 */
public interface WelcomeFileList
{
  ElementList getWelcomeFiles();
}
