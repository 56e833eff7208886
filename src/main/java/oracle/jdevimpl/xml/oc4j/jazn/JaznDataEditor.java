package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.jazn.ActionDescriptor;
import oracle.jdeveloper.xml.oc4j.jazn.AppRole;
import oracle.jdeveloper.xml.oc4j.jazn.Application;
import oracle.jdeveloper.xml.oc4j.jazn.Applications;
import oracle.jdeveloper.xml.oc4j.jazn.Grant;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataNode;
import oracle.jdeveloper.xml.oc4j.jazn.JaznRealm;
import oracle.jdeveloper.xml.oc4j.jazn.LoginModule;
import oracle.jdeveloper.xml.oc4j.jazn.Member;
import oracle.jdeveloper.xml.oc4j.jazn.Members;
import oracle.jdeveloper.xml.oc4j.jazn.PermissionClass;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyApp;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyStore;
import oracle.jdeveloper.xml.oc4j.jazn.PrincipalClass;
import oracle.jdeveloper.xml.oc4j.jazn.Realm;
import oracle.jdeveloper.xml.oc4j.jazn.Role;
import oracle.jdeveloper.xml.oc4j.jazn.Roles;
import oracle.jdeveloper.xml.oc4j.jazn.TargetDescriptor;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.PreviewPanel;

/**
 * Modal editor for the jazn-data.xml descriptor.
 */
public class JaznDataEditor extends ModalEditor {    
    /**
     * Namespace key for the root JaznData. getJaznData reads it and setJaznData replaces it.
     */
    private static final String JAZN_DATA_KEY = "jazn-data";    
    /**
     * These keys name the element currently selected in the editor's namespace. Panels and
     * navigables fetch their element by the matching key.
     */
    static final String ACTION_DESCRIPTOR_KEY = "action-descriptor";
    static final String APPLICATION_KEY = "application";
    static final String GRANT_KEY = "grant";
    static final String LOGIN_MODULE_KEY = "login-module";
    static final String NAME_DESCRIPTION_PAIR_KEY = "name-description-pair";
    static final String OPTION_KEY = "option-key";
    static final String PERMISSION_KEY = "permission";
    static final String PERMISSION_CLASS_KEY = "permission-class";
    static final String PRINCIPAL_KEY = "principal";
    static final String PRINCIPAL_CLASS_KEY = "principal-class";
    static final String REALM_KEY = "realm";
    static final String ROLE_KEY = "role";
    static final String TARGET_DESCRIPTOR_KEY = "target-descriptor";
    static final String USER_KEY = "user";
    static final String APPLICATIONS_KEY = "applications";
    static final String POLICY_APP_KEY = "policy-app";
    static final String APP_GRANT_KEY = "app-grant";
    static final String APP_ROLE_KEY = "app-role";        
    /**
     * Construct the JAZNDataEditor for the specified JaznData, originating
     * from JaznDataNode.
     */
    public JaznDataEditor(JaznDataNode node, JaznData data) {
        super(data, true, false);
        _node = node;
    }
    
    /**
     * Return an array of Navigables for the nodes of the data tree.
     */
    public static Navigable[] getJaznDataNavigables(boolean includeLoginConfig,
                                                    boolean includePreviewPanel) {
        // Capacity 4 holds the three fixed navigables plus login config. The list grows if the
        // preview panel is also added.
        ArrayList navs = new ArrayList(4);
        navs.add(new RealmsNavigable());
    	navs.add(new AppPolicyNavigable());
    	navs.add(new PolicyNavigable());
        if (includeLoginConfig) {
            navs.add(new LoginConfigNavigable());
        }
        
        /*
         * This preview panel shows the yet-to-be-saved state of the 
         * corresponding model objects.  If the user hits "OK", the
         * XML should look exactly as previewed.
         */
        if (includePreviewPanel) {
            navs.add(PreviewPanel.createNavigable(
              JaznArb.getString(JaznArb.JAZN_DATA_EDITOR_PREVIEW_NAV),
              "f1_dd_jazndata_previewxml_html"));
        }
        // The array keeps insertion order: realms, application policy, policy, then the optional
        // entries.
        return(Navigable[])navs.toArray(new Navigable[navs.size()]);
    }
    
    /**
     * Return the title for the editor.
     */
    protected String getTitle() {
        return JaznArb.getString(JaznArb.JAZN_DATA_EDITOR_TITLE);
    }
    
    /**
     * Return the navigables for the editor.
     */
    protected Navigable[] getNavigables() {
        // The editor itself never includes the login-config navigable, but always includes the
        // preview panel.
        return getJaznDataNavigables(false, true);
    }
    
    /**
     * Return the root key for the data.
     */
    protected String getDataKey() {
        return JAZN_DATA_KEY;
    }
    
    /**
     * Load our data from the descriptor node, and then scatter
     * into the data tree.
     */
    protected void scatterData(oracle.ide.util.Namespace ns) {
        // Scattering only records the descriptor node in the namespace, through J2eeProfileEditor.
        setJaznDataNode(ns, _node);
    }
    
    protected void gatherData(oracle.ide.util.Namespace ns) {
        /**
         * Post-process the jazn-data descriptor.
         * This entails:
         * - checking for circular refs in the user->role relationship.
         * - removing the <policy-store> element when it holds no policy apps.
         */ 
    	JaznData js = getJaznData(ns);
		// An empty policy store is removed. The circular-reference check below runs whether or
		// not a policy store is present.
		PolicyStore ps = js.getPolicyStore(); // vanilla policy store
    	if (ps != null) {
    		Applications apps = ps.getApplications();
    		// A null applications element, a null list and an empty list are all treated as empty.
    		if ((apps == null) ||
    			(apps.getPolicyApps() == null) ||
    			(apps.getPolicyApps().size() == 0))
    		{
    			// strip out the entire policy store; it's empty
    			js.setPolicyStore(null);
    			
    		}
    	}
	            try {
	            	/*
	            	 * validate that there are no circular references in the user->role relationship
	            	 */
	            	boolean circular = false;
	                // circleNames stays null unless a cycle is found. It is read only when
	                // circular is true.
	                String circleNames = null;
	            	
	            	JaznData jd = getJaznData(ns);
	        		JaznRealm jr = jd.getJaznRealm();
	        		// A null realm list raises a NullPointerException. The catch below swallows
	        		// it, which skips the check without a warning. Realms without roles and roles
	        		// without members are skipped.
	        		ElementList realmElements = jr.getRealms();
	        		
	        		Iterator realmIterator = realmElements.iterator();
	        		// Every loop stops at the first cycle found, so only one cycle is ever
	        		// reported.
	        		while (realmIterator.hasNext() && !circular) {
	        			Realm realm = (Realm) realmIterator.next();		        			
	        			Roles roles = realm.getRoles();		        			
	        			ElementList roleElements = (roles == null) ? null : roles.getRoles();
	        			if (roleElements == null) {
	        				continue;
	        			}
		        			
        				Iterator roleIterator = roleElements.iterator();
		        			while (roleIterator.hasNext() && !circular) {
	        				Role role = (Role) roleIterator.next();		        				
	        				Members members = role.getMembers();		        			
	        				ElementList memberElements = (members == null) ? null : members.getMembers();
	        				if (memberElements == null) {
	        					continue;
	        				}
			        				
            				Iterator memberIterator = memberElements.iterator();
			        				while (memberIterator.hasNext() && !circular) {
		        					Member member = (Member) memberIterator.next();
		        					
		        					/* 
		        					 * check to ensure it is not a circular reference. 
		        					 * In order to track the path, need to accumulate
		        					 * the names in the stack via a parameter.  When
		        					 * a circular reference is detected, generate
		        					 * a message and propagate up (with the appended names)
		        					 * for user feedback
		        					 */
		        					ArrayList<String> roleList = new ArrayList<String>();
		        					// The path starts with the containing role. Member names are
		        					// looked up as role names in the same realm.
		        					roleList.add(role.getName());
		        					if (isCircular(realm, member.getName(), roleList)) {
		        						circular = true;
		        						
		        						// Example: role r1 has member r2, and r2 has member r1.
		        						// roleList ends as [r1, r2], shown as "r1 -> r2". The
		        						// repeated name is not appended.
		        						circleNames = "";
		        						for (String s : roleList) {
		        							if (circleNames.equals("")) {
		        								circleNames = s;
		        							} else {
		        								circleNames += " -> " + s;
		        							}
		        						}
		        					}
		        				}
		        			}
	        			}
            	
	                // now, if circular, then pop up warning
	                if (circular) {
	                	// The dialog only warns. The data is left as it is and gatherData returns
	                	// normally.
	                	JOptionPane.showMessageDialog(null, JaznArb.format(JaznArb.JAZN_DATA_EDITOR_CYCLIC_WARNING, circleNames));
	                }
	        	} catch (NullPointerException npe) {
	        		// unable to determine if it is circular without the required values / objects
	        	}
    }
    
    /*
     * Determines if a circular reference exists within the specified realm.
     * In determining whether a circular reference exists, it is sometimes necessary 
     * to know the names of the roles along that circular path.  roleList will
     * contain the roles that make up the path as it is examined; it's the caller's
     * responsibility to "display" the appropriate information when this method
     * returns with a true value.
     */
    private boolean isCircular(Realm realm, String roleName, ArrayList<String> roleList) {
    	// Depth-first walk from roleName through role members, returning true once a name already
    	// in roleList turns up. roleList is mutated and keeps the path for the caller. A
    	// NullPointerException counts as no cycle.
    	try {
    		/*
    		 * If the role is already in the list, then a circular reference has been detected
    		 */
	    	if (roleList.contains(roleName)) {
	    		return true;
	    	}
	    		
	    	// A null result means no role of that name exists in the realm, which ends this
	    	// branch.
	    	Members members = findRoleMembersInRealm(realm, roleName);    		
	    	if (members != null) {
	    		ElementList memberElements = members.getMembers();
	    		Iterator memberIterator = memberElements.iterator();
	    		roleList.add(roleName);
	    		while (memberIterator.hasNext()) {
	    			Member member = (Member) memberIterator.next();
	    				
	    			/*
	    			 * recursively check if circular
	    			 */
	    			if (isCircular(realm, member.getName(), roleList)) {					
					return true;
	    			}
        		}
	    		roleList.remove(roleList.size() - 1);
	    	}
    	} catch (NullPointerException npe) {
    		// unable to determine if it is circular without the required values / objects
    	}
    		// if this point is reached, there are no circular refs
    	return false;
    }
    
    /**
     * Linear search by exact, case-sensitive name. With duplicate names the first role wins.
     * Returns null when there is no match or when roles, the list or a role name is null.
     */
    private Members findRoleMembersInRealm(Realm realm, String roleName) {
    	Roles roles;
    	try {
    		roles = realm.getRoles();
    		ElementList roleElements = roles.getRoles();    		
			Iterator roleIterator = roleElements.iterator();			
			while (roleIterator.hasNext()) {
				Role role = (Role) roleIterator.next();
				if ((role.getName()).equals(roleName)) {
					return role.getMembers();
				}
			}
    	} catch (NullPointerException npe) {
    		return null;
    	}
    	    	       	
    	return null;
    }
        
    /**
     * Save the jazn-data descriptor node into the namespace
     */
    static void setJaznDataNode(oracle.ide.util.Namespace data, 
                                 JaznDataNode node) {
        J2eeProfileEditor.setDescriptorNode(node, data);
    }
    
    /**
     * Retrieve the jazn-data node from the namespace.
     */
    public static JaznData getJaznData(oracle.ide.util.Namespace ns) {    
        // The cast assumes the entry stored under JAZN_DATA_KEY is a JaznData.
        return((JaznData)ns.find(JAZN_DATA_KEY));
    }
    
    public static void setJaznData(Namespace ns, JaznData jaznData) {    
        ns.findAndReplace(JAZN_DATA_KEY, jaznData);    
    }
    
    static Realm getRealm(Namespace ns) {
        return (Realm)ns.find(REALM_KEY);
    }
        
    static void setRealm(Namespace ns, Realm realm) {
        ns.findAndReplace(REALM_KEY, realm);
    }
    
    static Role getRole(Namespace ns) {
        return (Role)ns.find(ROLE_KEY);
    }
    
    static Grant getGrant(Namespace ns) {
        return (Grant)ns.find(GRANT_KEY);
    }
    
    static Application getApplication(Namespace ns) {
        return (Application)ns.find(APPLICATION_KEY);
    }
    
    static LoginModule getLoginModule(Namespace ns) {
        return (LoginModule)ns.find(LOGIN_MODULE_KEY);
    }
    
    static PrincipalClass getPrincipalClass(Namespace ns) {
        return (PrincipalClass)ns.find(PRINCIPAL_CLASS_KEY);
    }

    static PermissionClass getPermissionClass(Namespace ns) {
        return (PermissionClass)ns.find(PERMISSION_CLASS_KEY);
    }
    
    static ActionDescriptor getActionDescriptor(Namespace ns) {
        return (ActionDescriptor)ns.find(ACTION_DESCRIPTOR_KEY);
    }

    static TargetDescriptor getTargetDescriptor(Namespace ns) {
        return (TargetDescriptor)ns.find(TARGET_DESCRIPTOR_KEY);
    }
    
    /**
     * This has a side effect: a missing policy store is created and attached to the model.
     * gatherData strips it again if it ends up holding no policy apps.
     */
    static PolicyStore getPolicyStore(Namespace ns) {
        JaznData jaznData = getJaznData(ns);
        PolicyStore policyStore = jaznData.getPolicyStore();
        if (policyStore == null) {
            policyStore = jaznData.createPolicyStore();
            jaznData.setPolicyStore(policyStore);
        }
        return policyStore;
    }

    /**
     * Lazily creates and attaches an applications element. Through getPolicyStore, this also
     * forces a policy store to exist.
     */
    static Applications getApplications(Namespace ns) {
        PolicyStore policyStore = getPolicyStore(ns);
        Applications applications = policyStore.getApplications();
        if (applications == null) {
            applications = policyStore.createApplications();
            policyStore.setApplications(applications);
        }
        return applications;
    }
   
    static PolicyApp getPolicyApp(Namespace ns) {
        return (PolicyApp)ns.find(POLICY_APP_KEY);
    }

    static void setPolicyApp(Namespace ns, PolicyApp policyApp) {
        ns.findAndReplace(POLICY_APP_KEY, policyApp);
    }
    
    static AppRole getAppRole(Namespace ns) {
        return (AppRole)ns.find(APP_ROLE_KEY);
    }
    
    /**
     * App grants use the Grant type but their own key, so they stay apart from the realm grants
     * under GRANT_KEY.
     */
    static Grant getAppGrant(Namespace ns) {
        return (Grant)ns.find(APP_GRANT_KEY);
    }

    /**
     * The jazn-data descriptor node.
     * See J2eeProfileEditor.
     */
    private JaznDataNode _node;

}
