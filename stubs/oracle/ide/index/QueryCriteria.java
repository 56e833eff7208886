// Stand-in for the host IDE class oracle.ide.index.QueryCriteria: what a query of a project index
// asks for, by name ("file.extension": the suffixes of the files, separated by '|').
package oracle.ide.index;

import java.util.HashMap;

public class QueryCriteria extends HashMap<String, String>
{
}
