// Stand-in for the host IDE class oracle.ide.runner.StarterCookieList: the cookies a starter factory
// offers when it can start a run in more than one way; the runner takes one of them.
package oracle.ide.runner;

import java.util.ArrayList;

public class StarterCookieList extends ArrayList<Object>
{
}
