package oracle.jdevimpl.deploy.oracle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;

import oracle.adf.share.deploy.config.AdfConfigChildType;
import oracle.adf.share.deploy.config.AdfConfigType;
import oracle.jdeveloper.deploy.shell.JeeDeployment;
import oracle.mds.config.util.MDSConnectionInfo;
import oracle.mds.config.util.MDSRepositoryInfo;
import oracle.mds.lcm.deploy.spi.xml.MDSDConfigType;

/**
 * This class holds the information in the MDS node of the application DCONFIG Bean,
 * as well as data which comes from the app server.
 */
public class MdsNode
{
    public static final String FILENAME = "adf/META-INF/adf-config.xml";
    public static final String CONFIGNAME = "adf/META-INF/adf-config.xml";
    public static final String CONFIGNAME2 = "META-INF/adf-config.xml";
    public static final int INDEX_INFO_TYPE = 0;//Index in info list for connection type.
    public static final int INDEX_INFO_JNDI = 1;//Index in info list for JNDI name.
    public static final int INDEX_INFO_PART = 2;//Index in info list for Partition name(s).
    
    /**
     * Field order matters: getMDSChild reads _bean, and getRepositories reads _jd and _version, so
     * these must be assigned before those calls.
     */
    public MdsNode(int version, AdfConfigType adfconfig, String appName, JeeDeployment jd)
    {
      super();
      _jd = jd;
      _bean = adfconfig;
      _mds = getMDSChild();
      _appName = appName;
      _version = version;
       
      // copy the MDS configuration and fetch the repository list from the app server.
      if (_mds != null)
      {
        copyFromDconfigBean();
        getRepositories();
      }
    }
    
    public String getAppName()
    {
      return _appName;  
    }

    /**
     * Get the MDSDConfigType object from the Application Configuration Bean.
     * @return MDSDConfigType
     */
    private MDSDConfigType getMDSChild()
    {
      if (_bean != null)
      {
        Collection<AdfConfigChildType> c = _bean.getAdfConfigChildBeans();
        for (AdfConfigChildType acct : c)
        {
          if (MDSDConfigType.class.isInstance(acct))
          {
            return (MDSDConfigType) acct;
          }
        }
      }
      return null;
    }

    /**
     * Copy the data from the MDS Config Bean into lists on this node object.
     */
    private void copyFromDconfigBean()
    {
      if (_mds != null)
      {
        MDSRepositoryInfo mri = _mds.getAppMetadataRepositoryInfo();
        if (mri != null)
        {
          _repos = new MdsRepositoryItem();
          copyReposInfoToReposItem(mri, _repos);
        }

        MDSRepositoryInfo[] mris = _mds.getSharedMetadataRepositoryInfo();
        if (mris != null && mris.length > 0)
        {
          _sharedList = new ArrayList<MdsRepositoryItem>();
          for (int i = 0; i < mris.length; i++)
          {
            MdsRepositoryItem item = new MdsRepositoryItem();
            copyReposInfoToReposItem(mris[i], item);
            _sharedList.add(item);
          }
        }
      }
    }

    /**
     * Copy data from this node object to the MDS Config Bean object.
     */
    private void copyToDconfigBean()
    {
      if (_mds != null)
      {
        try
        {
          //copy repository connection details.
          if (_repos != null)
          {
            MDSConnectionInfo mci = copyReposItemToConnectInfo(_repos);
            _mds.setAppMetadataRepository(mci);
          }

          //copy list of shared connection details.
          if (_sharedList != null)
          {
            MDSRepositoryInfo[] mris = new MDSRepositoryInfo[_sharedList.size()];
            for (int i = 0; i < _sharedList.size(); i++)
            {
              MdsRepositoryItem mri = _sharedList.get(i);
              String namespace[] = new String[1];
              namespace[0] = mri.getNamespace();
                
              MDSConnectionInfo mci = copyReposItemToConnectInfo(mri);
              mris[i] = new MDSRepositoryInfo(namespace, mci);
            }
            _mds.setSharedMetadataRepositoryInfo(mris);
          }
        }
        catch (RuntimeException re)
        {
          MasUtil.logStackTrace(re, _jd.getLogger(), true);
        }
        catch (Exception ex)
        {
          MasUtil.logStackTrace(ex, _jd.getLogger(), true);
        }
      }
    }

    /**
     * Return the application repository connection details.
     * @return MdsRepositoryItem
     */
    public MdsRepositoryItem getRepository()
    {
      if (_repos != null)
      {
        return _repos;
      }
      return null;
    }

    /**
     * Set the application repository connection details within the node object.
     * @param mri MdsRepositoryItem 
     */
    public void setRepository(MdsRepositoryItem mri )
    {
      if (mri != null && _repos != null)
      {
        copyReposItemToReposItem(mri, _repos,false);
      }
    }
        
    /**
     * Return the list of shared repository connection details..
     * @return List<MdsRepositoryItem>
     */
    public List<MdsRepositoryItem> getSharedConnections()
    {
      return _sharedList;
    }

    /**
     * Return shared repository details for the entry represented by the matching index within the 
     * shared repositories list.
     * @param index  int
     * @return MdsRepositoryItem
     */
    public MdsRepositoryItem getSharedConnection(int index)
    {
      if (_sharedList != null && index >= 0 && index < _sharedList.size())
      {
        return _sharedList.get(index);
      }
      return null;
    }

    /**
     * Compile a list of MDS repositories from the arrays returned from calling the 
     * MasUtil.getRepositories() method.
     * @return List<MdsRepositoryItem>
     */
    public List<MdsRepositoryItem> getRepositories()
    {
      // get the list from the Mas Utils class.
      if (_jd != null && _jd.getAppServer() != null)
      {
        _reposList = MasUtil.getRepositories(_jd.getAppServer(), _jd.getLogger(), _version);
      }
      if (_jd == null)
      {
        return _reposList;
      }
      if (_jd.getAppServer() == null)
      {
        _jd.getLogger().log(Level.SEVERE, OdpArb.getString(OdpArb.MDS_VALIDATE_NO_APPSERVER)+"\n");
      }
      else if (_reposList.size() == 0)
      {
        _jd.getLogger().log(Level.SEVERE, OdpArb.getString(OdpArb.MDS_VALIDATE_NO_REPOSITORIES)+"\n");
      }

      return _reposList;
    }

    /**
     * Retrieve the details of the named MDS Repository from the data
     * retrieved from the Application Server.
     * @return MdsRepositoryItem
     */
    public MdsRepositoryItem getRepositoryInfo(String reposName)
    {
      // is repository list available.
      if (_reposList == null)
      {
        getRepositories();
      }
      if (_reposList != null)
      {
        //Loop round repos list
        for (MdsRepositoryItem mri : _reposList)
        {
          if (mri.getRepository().equals(reposName))
          {
             return mri;
          }
        }
      }
      return null;
    }

    /**
     * Update connection details for the shared connection at the given index.
     * @param index  int
     * @param mri MdsRepositoryItem
     */
    public void setConnectionDetails(int index, MdsRepositoryItem mri)
    {
      if (_mds != null && _sharedList != null && index >= 0 && index < _sharedList.size())
      {
        copyReposItemToReposItem(mri, _sharedList.get(index), false);
      }
    }
    
    /**
     * Validate supplied configuration details to ensure meaningful data is applied.
     * @return null if valid, String containing error if not.
     */
    public String validateConfiguration()
    {
      String error = "";
      boolean foundRepos = false;
      
      //check we have a repository.
      MdsRepositoryItem repos = getRepository();
      if (_reposList == null)
      {
        _reposList = getRepositories();
      }
      
      if (repos != null)
      {
        if (_reposList != null)
        {
          for (MdsRepositoryItem mri : _reposList)
          {
            if (mri.getRepository().equals(repos.getRepository()))
            {
              foundRepos = true;
              break;
            }
          }
        }
        // An empty or null server list always yields this error.
        if (!foundRepos)
        {
          error += OdpArb.format(OdpArb.MDS_VALIDATE_BAD_REPOS, repos.getRepository()) + " ";
        }
        else if ("DB".equals(repos.getType()) && _version == MasUtil.PLATFORM_WEBLOGIC)
        {
          //if Database connection, check if JDBC repository exists.
          String err = MasUtil.findJdbcRepository(repos.getRepository(),_jd,_version);
          if (err != null && !error.contains(err))
          {
            error += err + " ";
          }
        }
      }
      
      //check we have valid shared connections.
      List<MdsRepositoryItem> shared = getSharedConnections();
      if (shared != null)
      {
        for(MdsRepositoryItem mri : shared)
        {
          String sRepos = mri.getRepository();
          String sPart = mri.getPartition();

          boolean foundsRepos = false;
          boolean foundsPart = false;
          if (_reposList != null)
          {
            for (MdsRepositoryItem mri2 : _reposList)
            {
              if (mri2.getRepository().equals(sRepos))
              {
                foundsRepos = true;
                //Check partition list.
                List<String>partList = mri2.getPartitions();
                // A null partition list leaves foundsPart false, so this shared entry always
                // reports an error. Message 40 then replaces the partition name in its text.
                if (partList != null )
                {
                  for(String s : partList)
                  {
                    if (s.equals(sPart))
                    {
                      foundsPart = true;
                    }
                  }
                }
                else
                {
                  sPart = OdpArb.getString(OdpArb.MDS_NONE);
                }
              }
              // Without a partition match the loop goes on, so a later entry with the same
              // repository name can still match.
              if (foundsRepos && foundsPart)
              {
                break;
              }
            }
          }
          if (!foundsPart || !foundsRepos)
          {
            error += OdpArb.format(OdpArb.MDS_VALIDATE_BAD_PART, sRepos, sPart) + " ";
          }
          else if ("DB".equals(mri.getType()) && _version == MasUtil.PLATFORM_WEBLOGIC)
          {
          //if Database connection, check if JDBC repository exists.
            String err = MasUtil.findJdbcRepository(sRepos, _jd, _version);
            if (err != null && !error.contains(err))
            {
              error += err + " ";
            }
          }
        }
      }
      if (error.equals(""))
      {
        return null;
      }
      return error;
    }

    /**
     * Namespace and the partitions list are not carried over. Returns null for a null item.
     */
    public MDSConnectionInfo copyReposItemToConnectInfo(MdsRepositoryItem mri)
    {
      if (mri != null)
      {
        MDSConnectionInfo mci = new MDSConnectionInfo(mri.getRepository(),
                                                      mri.getType(),
                                                      mri.getPartition(),
                                                      mri.getJndi(),
                                                      mri.getPath());
        return mci;
      }
      return null;  
    }

    /**
     * Only the first namespace is kept. With no connection info, the item's fields keep their
     * current values.
     */
    public void copyReposInfoToReposItem(MDSRepositoryInfo mri, MdsRepositoryItem item)
    {
      if (mri != null && item != null)
      {
        if (mri.getNamespaces() != null && mri.getNamespaces().length > 0)
        {
          String namespace = mri.getNamespaces()[0];
          item.setNamespace(namespace);
        }
        //copy in the connection information.
        MDSConnectionInfo mci = mri.getConnection();
        if (mci != null)
        {
          item.setRepository(mci.getRepository());
          item.setType(mci.getType());
          item.setPartition(mci.getPartition());
          item.setJndi(mci.getJndi());
          item.setPath(mci.getPath());
        }
      }
    }
    
    /**
     * The partitions list is shared by reference, not copied, so later changes to it affect both
     * items.
     */
    public void copyReposItemToReposItem(MdsRepositoryItem from , MdsRepositoryItem to, boolean copyNamespace)
    {
      if (from != null && to != null)
      {
        to.setJndi(from.getJndi());
        if (copyNamespace)
        {
          to.setNamespace(from.getNamespace());
        }
        to.setPartition(from.getPartition());
        to.setPartitions(from.getPartitions());
        to.setPath(from.getPath());
        to.setRepository(from.getRepository());
        to.setType(from.getType());
      }
    }

    /**
     * Apply the changes on this node object back to the underlying MDS Config bean.
     */
    public void copyData()
    {
      copyToDconfigBean(); 
    }

    private String _appName;
    private int _version;
    private MDSDConfigType _mds;
    private AdfConfigType _bean;
    private List<MdsRepositoryItem> _reposList;
    private MdsRepositoryItem _repos;
    private List<MdsRepositoryItem> _sharedList;
    private JeeDeployment _jd;
}
