/*
 * Holds a persistence manager's name, a tag name and a CMP generator class name, all fixed at
 * construction; toString returns only the name, so any string display shows just that.
 */
package oracle.jdeveloper.ejb.cmp;

/**
 * Information about a persistence manager.
 * 
 */
public class PersistenceManagerInfo 
{

    public PersistenceManagerInfo (String pmName, String tagName, String cmpGenClassName)
    {
        _pmName = pmName;
        _tagName = tagName;
        _cmpGenClassName = cmpGenClassName;
    }

    @Override
    public String toString()
    {
        return _pmName;
    }

    public String getPmName()
    {
        return _pmName;
    }

    public String getTagName()
    {
        return _tagName;
    }

    public String getCmpGenClassName()
    {
        return _cmpGenClassName;
    }

    private String _pmName;
    private String _tagName;
    private String _cmpGenClassName;
}
