/*
 * Resource bundle whose keys are array positions: each PLATFORM_ constant is the index of its
 * entry in contents. The static getters and format methods look that index up in the instance
 * loaded through BundleLoader. Entries containing {0} are filled by format; for example,
 * format(PLATFORM_JEE, "8") yields "Java Enterprise Edition 8".
 */
package oracle.jdevimpl.deploy;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class DeployArb extends ArrayResourceBundle
{
	public static final ArrayResourceBundle getInstance()
	{
		return resources;
	}

	protected Object[] getContents()
	{
		return contents;
	}

	private static final ArrayResourceBundle resources =
		(ArrayResourceBundle) BundleLoader.getBundle(DeployArb.class.getName(), DeployArb.class.getClassLoader());

	public static String getString(int key)
	{
		return resources.getStringImpl(key);
	}

	public static char getChar(int key)
	{
		return resources.getCharImpl(key);
	}

	public static Integer getInteger(int key)
	{
		return resources.getIntegerImpl(key);
	}

	/**
	 * Order matters: an entry's position is its key, so inserting one shifts the meaning of every
	 * later constant.
	 */
	private static final Object[] contents =
	{
		/* int PLATFORM_JEE                 */ "Java Enterprise Edition {0}",
		/* int PLATFORM_OC4J                */ "Standalone OC4J",
		/* int PLATFORM_OC4J_1013           */ "Standalone OC4J 10g",
		/* int PLATFORM_TOMCAT              */ "Tomcat {0}",
		/* int PLATFORM_JBOSS               */ "JBoss {0}",
		/* int PLATFORM_WEBLOGIC            */ "Weblogic {0}",
		/* int PLATFORM_WEBSPHERE           */ "WebSphere {0}",
	};

	public static String format(int key, Object[] params)
	{
		return resources.formatImpl(key, params);
	}

	public static String format(int key, Object param1)
	{
		return resources.formatImpl(key, param1);
	}

	public static String format(int key, Object param1, Object param2)
	{
		return resources.formatImpl(key, param1, param2);
	}

	public static String format(int key, Object param1, Object param2, Object param3)
	{
		return resources.formatImpl(key, param1, param2, param3);
	}

	/**
	 * Each value must equal the position of the matching entry in contents.
	 */
	public static final int PLATFORM_JEE                = 0;
	public static final int PLATFORM_OC4J               = 1;
	public static final int PLATFORM_OC4J_1013          = 2;
	public static final int PLATFORM_TOMCAT             = 3;
	public static final int PLATFORM_JBOSS              = 4;
	public static final int PLATFORM_WEBLOGIC           = 5;
	public static final int PLATFORM_WEBSPHERE          = 6;
}
