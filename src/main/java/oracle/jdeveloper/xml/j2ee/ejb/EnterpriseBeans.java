/*
 * Holds the bean list that EjbJarUtil.findEjb and getEjbMap iterate, plus a factory for each bean
 * kind.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;

/**
 * The enterprise-beans element of ejb-jar.xml.
 */
public interface EnterpriseBeans
{
  ElementList getEjbs();
  Session createSession();
  Entity createEntity();
  MessageDriven createMessageDriven();
}
