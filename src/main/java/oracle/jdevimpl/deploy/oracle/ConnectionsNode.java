package oracle.jdevimpl.deploy.oracle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;
import oracle.adf.share.deploy.connection.AdfConnectionsType;

/**
 * Node wrapping the connections bean
 */
public class ConnectionsNode {

    /**
     * XML file name and location relative to deployment profile.
     */
    public static final String  FILENAME = "adf/META-INF/connections.xml";

    /**
     * Configuration name.
     */
    public static final String  CONFIGNAME = FILENAME;

    /**
     * State value - enabled.
     */
    public static final String  STATE_VALUE_ENABLED = "enabled";

    /**
     * State value - disabled.
     */
    public static final String  STATE_VALUE_DISABLED = "disabled";

    /**
     * State value - use default.
     */
    public static final String  STATE_VALUE_DEFAULT = "default";
    
                
    /**
     * The JSR88 bean which represents the connections.
     */
    private AdfConnectionsType _bean;

    /**
     * Creates a new connections node object.
     *
     * @param bean  the JSR88 bean which represents the connections.
     */
    public ConnectionsNode(AdfConnectionsType bean) {
        _bean = bean;
    }
    
	/**
	 * Create a connection in the bean
	 **/
	public void addConnectionToNode(String key, String value){
		// With no bean, the new connection is dropped silently.
		if (_bean != null){
			_bean.createConnection(key, value);
		}
	}

	/**
	 * Get all the supported connections in a List
	 */	
	public ArrayList<AdfConnectionsChildType> getConnectionsFromNode(){
		// A null bean gives an empty list. Otherwise the list holds only the supported
		// connections, sorted.
		ArrayList<AdfConnectionsChildType> list = new ArrayList<AdfConnectionsChildType>();
		if (_bean != null){
      Collection<AdfConnectionsChildType> col = _bean.getAdfConnectionChildBeans();
			for (AdfConnectionsChildType acct : col){	
				if (ConnectionsTableModel.isSupportedConnection(acct)) {
					list.add(acct);
				}
			}
			Collections.sort(list, new ConnComparator());
		}		
		return list;
	}
	
	/**
	 * Comparator to sort the list of connections	 
	 */
	class ConnComparator implements Comparator<AdfConnectionsChildType>{

		@Override
		public int compare(AdfConnectionsChildType o1,
				AdfConnectionsChildType o2) {
			// The ordering is by connection type first, then by name, both ignoring case. For
			// example, two connections of the same type named "b" and "A" sort as "A", "b".
			String type1 = ConnectionsTableModel.getConnectionType(o1);
			String type2 = ConnectionsTableModel.getConnectionType(o2);
			// A null first type or a null connection makes the pair compare as equal, so such
			// entries keep no defined order.
			if((type1!=null)&&(o1!=null)&&(o2!=null)){
				if (type1.equals(type2)){
					return o1.getName().compareToIgnoreCase(o2.getName());
				}else{
					return type1.compareToIgnoreCase(type2);
				}
			}else{
				return 0;
			}
		}

	}
}
