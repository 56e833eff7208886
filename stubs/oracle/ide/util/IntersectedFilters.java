// Stand-in for the host IDE class oracle.ide.util.IntersectedFilters: the filters that the files of
// a content root must all pass, handed on to the roots as they are made.
package oracle.ide.util;

public class IntersectedFilters
{
}
