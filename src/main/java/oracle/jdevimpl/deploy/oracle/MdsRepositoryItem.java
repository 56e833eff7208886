/*
 * Holds one MDS repository's connection details (namespace, repository name, type, partition, JNDI
 * name, path) plus an optional list of partition names, as plain mutable fields with no checks on
 * what the setters store.
 */
package oracle.jdevimpl.deploy.oracle;

import java.util.List;

/**
 * This class is the data store to hold the MDS repository information.
 */
public class MdsRepositoryItem
{

    public MdsRepositoryItem()
    {
      super();
      // Each string starts empty rather than null, so calls such as getRepository().equals(...) do
      // not fail until a setter stores null.
      this.namespace = "";
      this.repository = "";
      this.type = "";
      this.partition = "";
      this.jndi = "";
      this.path = "";
      // Null here means no partition list has been set, unlike an empty list.
      this.partitions = null;
    }

    public void setNamespace(String namespace)
    {
      this.namespace = namespace;
    }

    public String getNamespace()
    {
      return namespace;
    }

    public void setRepository(String repository)
    {
      this.repository = repository;
    }

    public String getRepository()
    {
      return repository;
    }

    public void setType(String type)
    {
      this.type = type;
    }

    public String getType()
    {
      return type;
    }

    public void setPartition(String partition)
    {
      this.partition = partition;
    }

    public String getPartition()
    {
      return partition;
    }

    public void setJndi(String jndi)
    {
      this.jndi = jndi;
    }

    public String getJndi()
    {
      return jndi;
    }

    public void setPath(String path)
    {
      this.path = path;
    }

    public String getPath()
    {
      return path;
    }

    /**
     * The list reference is kept as given, so items copied from one another share a single list.
     */
    public void setPartitions(List<String> partitions)
    {
      this.partitions = partitions;
    }

    public List<String> getPartitions()
    {
      return partitions;
    }

    private String namespace;
    private String repository;
    private String type;
    private String partition;
    private String jndi;
    private String path;
    private List<String> partitions;
}
