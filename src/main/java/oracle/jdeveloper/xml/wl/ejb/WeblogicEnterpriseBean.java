/*
 * One bean's WebLogic settings: its ejb-name, and a get, set and create trio for each of the
 * entity, stateless, stateful and message-driven descriptors. It also holds the reference
 * descriptor, the call-by-reference flag, the run-as principal, and the remote and local JNDI
 * names.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The weblogic-enterprise-bean element of weblogic-ejb-jar.xml.
 */
public interface WeblogicEnterpriseBean {
    /**
     * WeblogicEjbJarUtil matches beans on this name with equals, so a null name on either side
     * never matches.
     */
    String getEjbName();
    void setEjbName(String v);
    EntityDescriptor getEntityDescriptor();
    void setEntityDescriptor(EntityDescriptor v);
    EntityDescriptor createEntityDescriptor();
    StatelessSessionDescriptor getStatelessSessionDescriptor();
    void setStatelessSessionDescriptor(StatelessSessionDescriptor v);
    StatelessSessionDescriptor createStatelessSessionDescriptor();
    StatefulSessionDescriptor getStatefulSessionDescriptor();
    void setStatefulSessionDescriptor(StatefulSessionDescriptor v);
    StatefulSessionDescriptor createStatefulSessionDescriptor();
    MessageDrivenDescriptor getMessageDrivenDescriptor();
    void setMessageDrivenDescriptor(MessageDrivenDescriptor v);
    MessageDrivenDescriptor createMessageDrivenDescriptor();
    ReferenceDescriptor getReferenceDescriptor();
    ReferenceDescriptor getOrCreateReferenceDescriptor();
    Boolean getEnableCallByReference();
    void setEnableCallByReference(Boolean v);
    String getRunAsIdentityPrincipal();
    void setRunAsIdentityPrincipal(String v);
    String getJndiName();
    void setJndiName(String v);
    String getLocalJndiName();
    void setLocalJndiName(String v);
}
