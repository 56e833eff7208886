/*
 * Upgrades the security data of each project during workspace migration and, once the workspace's
 * last project has been handled, lifts that data to the application level. For each Project node,
 * an existing src/META-INF/jazn-data.xml is upgraded and the file at jazn-data11.xml takes its
 * name. An existing orion-application.xml is turned into a new jps-config.xml. Counters and the
 * last project with jazn data are kept in the TraversableContext, so they accumulate across calls
 * that share one context. getNumberOfProjects must store the workspace total before
 * isLastProjectToMigrate compares the running counter against it.
 */
package oracle.jdevimpl.deploy.jps;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.share.dt.jps.JpsConfigUtils;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.TraversableContext;
import oracle.security.jps.JpsException;
import oracle.security.jps.internal.tools.utility.JpsUtilUpgradeConfigImpl;
import oracle.security.jps.internal.tools.utility.JpsUtilUpgradeImpl;
import oracle.security.jps.util.JpsBundle;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.jps.util.JpsLogger;
import oracle.security.jps.util.JpsModuleType;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;

public class JpsDataMigrator extends NodeMigratorHelper {
	/**
	 * Set on each migrate call and read by both helper methods, so it must be assigned before
	 * either of them runs.
	 */
	private TraversableContext _traversableContext;

	/**
	 * Keys into the TraversableContext under which this migrator's running state is stored and
	 * read back.
	 */
	private static String NUMBER_OF_PROJECTS_IN_WORKSPACE = "NumOfProjects";
	private static String MIGRATION_PROJECT_COUNTER = "ProjectCounterForJpsMigrator";
	private static String NUMBER_OF_PROJECTS_HAVING_JAZN_DATA = "NumOfProjectsHavingJaznData";
	private static String LAST_PROJECT_WITH_JAZN_DATA = "LastProjectWithJaznData";
	/**
	 * Paths below are resolved through URLFactory against either the project file's parent
	 * directory or the application directory.
	 */
	private String PROJECT_JAZN_DATA_FILE_LOOKUP_LOC = "/src/META-INF/jazn-data.xml";
	private String PROJECT_ORION_APP_FILE_LOOKUP_LOC = "/src/META-INF/orion-application.xml";
	private String PROJECT_JAZN_DATA_FILE_CREATION_LOC = "/src/META-INF/jazn-data.xml";
	private String PROJECT_TEMP_JAZN_DATA_FILE_CREATION_LOC = "/src/META-INF/jazn-data11.xml";
	private String APP_JAZN_DATA_FILE_LOOKUP_LOC = "/.adf/META-INF/app-jazn-data.xml";
	private String PROJECT_JPS_CONFIG_FILE_CREATION_LOC = "/src/META-INF/jps-config.xml";
	private String PROJECT_JPS_DEPLOY_PLAN_CREATION_LOC = "/src/META-INF/jps-deploy-plan.xml";
	private String APPLICATION_JAZN_DATA_FILE_CREATION_LOC = "/src/META-INF/jazn-data.xml";
	private String APPLICATION_JPS_CONFIG_FILE_CREATION_LOC = "/src/META-INF/jps-config.xml";
	private String APPLICATION_JPS_DEPLOY_PLAN_CREATION_LOC = "/src/META-INF/jps-deploy-plan.xml";
	int nOfProjectsHavingjazn_data = 0;

	private static final Logger LOGGER = JpsLogger.getLogger(
			JpsModuleType.UPGRADE, JpsBundleType.COMMON);
	private static final JpsBundle BUNDLE = JpsBundle
			.getResourceBundle(JpsBundleType.COMMON);

	@Override
	public void migrate(MigrationInfo[] infos,
			TraversableContext traversablecontext) {
		// Assigned first because getNumberOfProjects reads the workspace from this field's
		// context.
		this._traversableContext = traversablecontext;
		// Stores the workspace's project total in the context, which isLastProjectToMigrate needs
		// later; the logging call below recounts and stores it again.
		getNumberOfProjects();
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, "JpsDataMigrator", "migrate",
					"No. of nodes: " + getNumberOfProjects());
		}
		Workspace workspace = (Workspace)traversablecontext.get("workspace-node-instance");
		File appDir = null;
		if(workspace != null)
		{
			URL workspaceUrl = workspace.getURL();
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, "JpsDataMigrator", "migrate",
						"Application workspace  URL: " + workspaceUrl);
			}
			// The application directory is the folder holding the workspace file; the
			// application-level files below are resolved against it.
			appDir = new File(workspaceUrl.getFile()).getParentFile();
		}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, "JpsDataMigrator", "migrate",
					"invoking Jps migrator");
		}
		int i = 0;
		for (int infosLength = infos.length; i < infosLength; i++) {
			Node node = infos[i].getNode();

			if ((node instanceof Project)) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, "JpsDataMigrator", "migrate",
							"found a project Node: " + node);
				}

				// Counts every Project node, with or without jazn data; in a workspace of three
				// projects it reads 1, 2, then 3 on the last one.
				Integer migrationProjectCounter = (Integer) this._traversableContext
						.get(MIGRATION_PROJECT_COUNTER);

				if (migrationProjectCounter == null) {
					migrationProjectCounter = new Integer(0);
				}

				this._traversableContext.put(MIGRATION_PROJECT_COUNTER,
						new Integer(migrationProjectCounter.intValue() + 1));

				URL projectURL = node.getURL();

				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, "JpsDataMigrator", "migrate",
							"found a projevt node at URL: "
									+ projectURL.getFile());
				}

				try {
					// The project's own jazn-data.xml lives under the directory that contains the
					// project file.
					URL jaznDatafileURL = URLFactory.newURL(new File(
							projectURL.getFile()).getParentFile().toURL(),
							this.PROJECT_JAZN_DATA_FILE_LOOKUP_LOC);

					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, "JpsDataMigrator", "migrate",
								"looking for jazn data file: "
										+ jaznDatafileURL.getFile());
					}

					if (new File(jaznDatafileURL.getFile()).exists()) {
						// The count and the last such project are read in the last-project step,
						// which moves files only when exactly one project had jazn data.
						Integer migrationJaznDataProjectCounter = (Integer) this._traversableContext
								.get(NUMBER_OF_PROJECTS_HAVING_JAZN_DATA);

						if (migrationJaznDataProjectCounter == null) {
							migrationJaznDataProjectCounter = new Integer(0);
						}

						this._traversableContext
								.put(NUMBER_OF_PROJECTS_HAVING_JAZN_DATA,
										new Integer(
												migrationJaznDataProjectCounter
														.intValue() + 1));
						this._traversableContext.put(
								LAST_PROJECT_WITH_JAZN_DATA, node);

						if (LOGGER.isLoggable(Level.FINE)) {
							LOGGER.logp(Level.FINE, "JpsDataMigrator",
									"migrate",
									"jazn data file found: "
											+ jaznDatafileURL.getFile());
						}
						// After the upgrade the original is deleted first, since File.renameTo may
						// fail when the target already exists on some platforms; the
						// jazn-data11.xml file then takes the original name.
						new JpsUtilUpgradeImpl().upgradeJaznDataInJdevProject(jaznDatafileURL);
						new File(jaznDatafileURL.getFile()).delete();
						URL tempjaznDatafileURL = URLFactory.newURL(new File(
								projectURL.getFile()).getParentFile().toURL(),
								this.PROJECT_TEMP_JAZN_DATA_FILE_CREATION_LOC);
						new File(tempjaznDatafileURL.getFile()).renameTo(new File(jaznDatafileURL.getFile()));
					}
					
					/* jps config creation */
					URL jaznConfigfileURL = URLFactory.newURL(new File(
							projectURL.getFile()).getParentFile().toURL(),
							this.PROJECT_ORION_APP_FILE_LOOKUP_LOC);

					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, "JpsDataMigrator", "migrate",
								"looking for jazn config file: "
										+ jaznConfigfileURL.getFile());
					}

					if (new File(jaznConfigfileURL.getFile()).exists()) {
						// A fresh JpsConfig is filled in two passes from orion-application.xml,
						// identity store settings and then jazn settings, before being written to
						// the project's jps-config.xml.
						JpsConfig jc = JpsConfigUtils.createJpsConfig();
						URL jpsConfigfileURL = URLFactory.newURL(new File(
								projectURL.getFile()).getParentFile().toURL(),
								this.PROJECT_JPS_CONFIG_FILE_CREATION_LOC);
						new JpsUtilUpgradeConfigImpl().upgradeApplevelIdStoreConfig(
								jaznConfigfileURL.getPath(), jc);
						new JpsUtilUpgradeConfigImpl().upgradeAppLevelJaznConfig(
								jaznConfigfileURL.getPath(), jc);
						JpsConfigUtils.writeJpsConfigToFile(jc,jpsConfigfileURL);
					}
				} catch (JpsException e1) {
					// Failures are only printed; the loop still runs the last-project check for
					// this node and moves on to the next one.
					e1.printStackTrace();

				}

				catch (IOException e) {
					e.printStackTrace();
				}
			}

			// Checked only for Project nodes. It fires once the project counter equals
			// the workspace total.
			if ((node instanceof Project) && isLastProjectToMigrate() && (workspace != null)) {
				try {
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, "JpsDataMigrator", "migrate",
								"Migrating Last Project:.....");
					}

					// The counter was already incremented above for this node, so its own project
					// files have been handled before the application-level work starts.
					Integer numOfProjectsHavingJaznData = (Integer) _traversableContext
							.get(NUMBER_OF_PROJECTS_HAVING_JAZN_DATA);

					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, "JpsDataMigrator", "migrate",
								"No. Of projects having jazn data: "
										+ numOfProjectsHavingJaznData);
					}

					// With three projects of which only one has jazn data, the count is 1 and that
					// project's files are moved; a count of 0 or of 2 or more skips the moves.
					if ((numOfProjectsHavingJaznData != null)
							&& (numOfProjectsHavingJaznData.intValue() == 1)) {
						Node jaznProjectnode = (Node) this._traversableContext
								.get(LAST_PROJECT_WITH_JAZN_DATA);

						URL jaznProjectURL = jaznProjectnode.getURL();

						if (LOGGER.isLoggable(Level.FINE)) {
							LOGGER.logp(Level.FINE, "JpsDataMigrator",
									"migrate", "jaznProjectURL: "
											+ jaznProjectURL);
						}
						URL jaznDatafileURL = URLFactory.newURL(new File(
								jaznProjectURL.getFile()).getParentFile()
								.toURL(),
								this.PROJECT_JAZN_DATA_FILE_LOOKUP_LOC);
						URL jaznConfigFileURL = URLFactory.newURL(new File(
								jaznProjectURL.getFile()).getParentFile()
								.toURL(),
								this.PROJECT_ORION_APP_FILE_LOOKUP_LOC);
						Node jaznDatafileNode = NodeFactory
								.find(jaznDatafileURL);

						if (LOGGER.isLoggable(Level.FINE)) {
							LOGGER.logp(Level.FINE, "JpsDataMigrator",
									"migrate",
									"jaznDatafileURL: " + jaznDatafileURL);
						}
						if (LOGGER.isLoggable(Level.FINE)) {
							LOGGER.logp(Level.FINE, "JpsDataMigrator",
									"migrate",
									"jaznDatafileNode: " + jaznDatafileNode);
						}
						if (jaznDatafileNode != null) {
							if (LOGGER.isLoggable(Level.FINE)) {
								LOGGER.logp(Level.FINE, "JpsDataMigrator",
										"migrate", "renaming File.......");
							}
							// The node is uncached and closed before being renamed to the
							// application directory's src/META-INF/jazn-data.xml.
							NodeFactory.uncache(jaznDatafileURL);

							jaznDatafileNode.close();
							jaznDatafileNode.rename(URLFactory.newURL(
									appDir.toURL(),
									this.APPLICATION_JAZN_DATA_FILE_CREATION_LOC));
							if (LOGGER.isLoggable(Level.FINE)) {
								LOGGER.logp(Level.FINE, "JpsDataMigrator",
										"migrate", "File renamed.......");
							}
						}
						URL jpsConfigfileURL = URLFactory.newURL(new File(
								jaznProjectURL.getFile()).getParentFile()
								.toURL(),
								this.PROJECT_JPS_CONFIG_FILE_CREATION_LOC);
						Node jpsConfigfileNode = NodeFactory
								.find(jpsConfigfileURL);
						URL appJpsConfigURL = URLFactory.newURL(
								appDir.toURL(),
								this.APPLICATION_JPS_CONFIG_FILE_CREATION_LOC);
						Node appJpsConfigNode = NodeFactory.find(appJpsConfigURL);

						// If an application-level jps-config.xml already exists, the
						// orion-application.xml jazn settings are merged into it; otherwise the
						// project's jps-config.xml is moved to the application directory.
						if ((appJpsConfigNode != null)
								&& (new File(jaznConfigFileURL.getFile())
										.exists())) {
							if (LOGGER.isLoggable(Level.FINE)) {
								LOGGER.logp(Level.FINE, "JpsDataMigrator",
										"migrate",
										"Application level jps-config.xml already created");
							}
							JpsConfig jc = JpsConfigUtils.readJpsConfigFromFile(appJpsConfigURL);
							new JpsUtilUpgradeConfigImpl()
									.upgradeAppLevelJaznConfig(
											jaznConfigFileURL.getPath(), jc);
							JpsConfigUtils.writeJpsConfigToFile(jc,appJpsConfigURL);
						} else if (jpsConfigfileNode != null) {
							NodeFactory.uncache(jpsConfigfileURL);

							jpsConfigfileNode.close();
							jpsConfigfileNode.rename(URLFactory.newURL(
									appDir.toURL(),
									this.APPLICATION_JPS_CONFIG_FILE_CREATION_LOC));
						}
					}
					// This part runs on the last project whatever the jazn-data count was,
					// converting the application's .adf/META-INF/app-jazn-data.xml when that file
					// exists.
					URL appJaznDatafileURL = URLFactory.newURL(appDir.toURL(),
							this.APPLICATION_JAZN_DATA_FILE_CREATION_LOC);
					URL appJaznPolicyFileURL = URLFactory.newURL(
							appDir.toURL(), this.APP_JAZN_DATA_FILE_LOOKUP_LOC);
					if (new File(appJaznPolicyFileURL.getFile()).exists()) {
						if (LOGGER.isLoggable(Level.FINE)) {
							LOGGER.logp(Level.FINE, "JpsDataMigrator",
									"migrate",
									"application level jazn data file found");
						}
						// Writes the converted policy data to the application directory's
						// src/META-INF/jazn-data.xml.
						new JpsUtilUpgradeImpl()
								.upgradePolicyDataXmlToAppPolicy(
										appJaznPolicyFileURL.getFile(),
										appJaznDatafileURL.getFile(),
										"This_is_a_dummy_name");

						// The deploy plan URL is built by appending the path to the application
						// directory URL's string form.
						URL deployPlan = URLFactory
								.newURL(appDir.toURL()
										+ this.APPLICATION_JPS_DEPLOY_PLAN_CREATION_LOC);
						Node deployPlanNode = null;
						try {
							deployPlanNode = NodeFactory
									.findOrCreate(deployPlan);
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (InstantiationException e) {
							e.printStackTrace();
						}
						if (LOGGER.isLoggable(Level.FINE))
							LOGGER.logp(Level.FINE, "JpsDataMigrator",
									"migrate", "creating new deploy plan: ");
						// The file is written only if NodeFactory returned a node; otherwise the
						// instantiation error above was just printed.
						if (deployPlanNode != null) {
							FileOutputStream fos = new FileOutputStream(
									deployPlan.getFile());

							// The content is plain ASCII, so getBytes in the default charset
							// produces bytes that match the UTF-8 declaration; the plan asks for
							// the policy store to be migrated with overwrite and without adding
							// admin roles.
							fos.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
									+ "<jps-deploy-plan>\n"
									+ "<jps-deploy-options>\n"
									+ "<policy-store policy-migrate=\"overwrite\" add-admin-roles=\"false\"/>\n"
									+ "</jps-deploy-options>\n"
									+ "</jps-deploy-plan>")
									.getBytes());
							fos.close();
						}
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (JpsException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns true only when both values are present and equal. With a total of 3, it is false
	 * after the first and second projects and true after the third; if fewer projects reach
	 * migrate than the workspace holds, it never becomes true.
	 */
	public boolean isLastProjectToMigrate() {
		Integer counter = (Integer) this._traversableContext
				.get(MIGRATION_PROJECT_COUNTER);
		Integer numberOfProjects = (Integer) this._traversableContext
				.get(NUMBER_OF_PROJECTS_IN_WORKSPACE);
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, "JpsDataMigrator", "migrate",
					"current counter :" + counter);
			LOGGER.logp(Level.FINE, "JpsDataMigrator", "migrate",
					"no. of projects :" + numberOfProjects);
		}
		if ((counter != null) && (numberOfProjects != null)
				&& (counter.equals(numberOfProjects))) {
			return true;
		}
		return false;
	}

	/**
	 * Counts only the workspace's direct children that are Project instances, treating a missing
	 * workspace or a null iterator as zero, and overwrites the stored total on each call.
	 */
	public int getNumberOfProjects() {
		Workspace workspace = (Workspace) this._traversableContext
				.get("workspace-node-instance");
		int numberOfProjects = 0;
		if (workspace != null) {
			Iterator workspaceIterator = workspace.getChildren();

			while ((workspaceIterator != null) && (workspaceIterator.hasNext())) {
				Object child = workspaceIterator.next();

				if ((child instanceof Project)) {
					numberOfProjects++;
				}
			}
		}
		this._traversableContext.put(NUMBER_OF_PROJECTS_IN_WORKSPACE, new Integer(
				numberOfProjects));
		return numberOfProjects;
	}
}
