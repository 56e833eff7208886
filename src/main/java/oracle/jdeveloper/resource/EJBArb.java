/*
 * Holds the English texts of the EJB tools in a sparse array indexed by number and serves them
 * through static calls. When the class initializes, BundleLoader is asked for the bundle named by
 * this class's name, using this class's loader, and that one bundle is kept in resources.
 * getString, format and getIcon each pass an index to that bundle, and getInstance hands out the
 * bundle itself. getContents returns the array that the static block fills, so the number a caller
 * passes must be the index assigned below.
 */
package oracle.jdeveloper.resource;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Texts of the EJB tools, by number. Words between {} are parameters.
 */
public final class EJBArb extends ArrayResourceBundle
{
  /**
   * Loaded once during class initialization and shared by every static method of the class. An
   * exception thrown while loading becomes a failure of class initialization, so no text of this
   * class can be read afterwards.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(EJBArb.class.getName(), EJBArb.class.getClassLoader());

  /**
   * Every call returns the same bundle object that the static methods use, for callers that need
   * the bundle rather than a single text.
   */
  public static ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Returns the text stored at index id. For example, id 10 gives "Session Bean" and id 313 gives
   * "Stateless session bean".
   */
  public static String getString(int id)
  {
    return resources.getStringImpl(id);
  }

  /**
   * Fills the {n} parameters of the text at id from args, by position. For example, format(558,
   * "lib", "App") gives "Added library lib to project App."; swapping the two arguments swaps the
   * names in the message.
   */
  public static String format(int id, Object... args)
  {
    return resources.formatImpl(id, args);
  }

  public static Icon getIcon(int id)
  {
    return resources.getIconImpl(id);
  }

  /**
   * Returns the whole array, which the bundle reads entry by entry by index. A text must keep its
   * index once callers refer to that number, and an index that is never assigned stays null.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /** Indices the code does not use stay null, and so do the icons (171-173): no images are shipped. */
  private static final Object[] contents = new Object[1127];

  /**
   * Runs once at class initialization, after the array is created. Every index assigned here must
   * be below 1127, the length of the array. A text placed at 1127 or beyond throws
   * ArrayIndexOutOfBoundsException here, which makes class initialization fail.
   */
  static
  {
    // The indices are sparse: 10, 12 and 59 come first, and the gaps between them stay null.
    contents[10] = "Session Bean";
    contents[12] = "Bean";
    contents[59] = "Container Transactions";
    contents[97] = "EJB References";
    contents[100] = "EJB Local References";
    contents[115] = "Entity bean with bean-managed persistence";
    contents[116] = "Entity bean with container-managed persistence";
    contents[149] = "Environment Entries";
    contents[253] = "Message Destinations";
    contents[255] = "Method Permissions";
    contents[276] = "PK";
    contents[309] = "Resource References";
    contents[312] = "Stateful session bean";
    contents[313] = "Stateless session bean";
    contents[317] = "Security Role References";
    contents[318] = "Security Roles";
    contents[369] = "No description";
    contents[371] = "Migrating EJBs to EJB 3.0";
    contents[557] = "Message";
    contents[558] = "Added library {0} to project {1}.";
    contents[559] = "Cannot create the file {0}: a directory of that name exists.";
    contents[560] = "EJB 1.1";
    contents[561] = "EJB 2.0";
    contents[562] = "EJB 2.1";
    contents[564] = "<component interface>";
    contents[568] = "1.1";
    contents[569] = "2.0";
    contents[626] = "The EJB type must be session, entity or message-driven.";
    contents[627] = "{0} (exists)";
    contents[628] = "(an existing class without source)";
    // The text is just {0}, so format(629, x) returns the text of x alone.
    contents[629] = "{0}";
    contents[630] = "Message-driven bean";
    contents[631] = "Internal error: unknown EJB type.";
    contents[632] = "{0} is not a valid EJB name.";
    contents[633] = "Project {0} has no source path; nothing was imported.";
    contents[634] = "Extracted {0}";
    contents[635] = "Copied {0}";
    contents[636] = "Extracting {0}";
    contents[637] = "Skipped {0}: the file exists.";
    contents[638] = "Copying {0}";
    contents[641] = "Rename EJB";
    contents[642] = "Entity Bean";
    contents[643] = "Message-Driven Bean";
    contents[644] = "CMP Entity Beans from Tables";
    contents[645] = "JPA Entities from Tables";
    contents[646] = "Click Finish to create:";
    contents[647] = "&Id Field:";
    contents[648] = "Id Field &Type:";
    contents[649] = "&Version Field:";
    contents[650] = "Version Field T&ype:";
    contents[680] = "Database Connection";
    contents[683] = "Summary";
    contents[684] = "CMP Fields";
    contents[685] = "Relationships";
    contents[686] = "CMP Mapping Wizard";
    contents[687] = "The CMP fields and relationships are mapped to the database as shown. Click Finish to write the mappings to the descriptor.";
    contents[753] = "EJB Module Editor";
    contents[755] = "Error";
    contents[756] = "Add Remote Interfaces";
    contents[757] = "The EJB has no remote interfaces. Add a remote interface and a home interface?";
    contents[758] = "Add Local Interfaces";
    contents[759] = "The EJB has no local interfaces. Add a local interface and a local home interface?";
    contents[760] = "Add Web Service Interface";
    contents[761] = "The EJB has no web service endpoint interface. Add one?";
    contents[762] = "Interfaces cannot be added to this EJB.";
    contents[763] = "Cannot Add Interfaces";
    // The spaces at the start and the end are part of the text, so whatever is placed before or
    // after it stays separated from it.
    contents[764] = " Reason: ";
    // Has the same text as 685. The two are separate entries, so changing one leaves the other as
    // it is. The same holds for other repeated texts such as 825 and 826, and 1121 to 1123.
    contents[765] = "Relationships";
    contents[766] = "Cannot Save EJB Module";
    contents[768] = "Methods";
    contents[769] = "Fields";
    contents[770] = "Relationship";
    contents[771] = "One to One";
    contents[772] = "One to Many";
    contents[773] = "Many to One";
    contents[774] = "Many to Many";
    contents[775] = "Relationship &Name:";
    contents[776] = "&Multiplicity:";
    contents[777] = "Role 1";
    contents[778] = "Role 2";
    contents[779] = "A relationship joins two entity beans. Each role names the bean at its end and, optionally, the CMR field that navigates to the other end.";
    contents[780] = "Relationship";
    // The Role 1 labels (781 to 786) and the Role 2 labels (787 to 792) put & before different
    // letters, so none of the twelve repeats another: E, C, x, F, T and R, then J, D, i, m, y and
    // o. A new label added next to them keeps its letter distinct from these.
    contents[781] = "&EJB Name:";
    contents[782] = "&Cascade Delete";
    contents[783] = "E&xpose CMR Field";
    contents[784] = "CMR &Field Name:";
    contents[785] = "CMR Field &Type:";
    contents[786] = "&Role Name:";
    contents[787] = "E&JB Name:";
    contents[788] = "Cascade &Delete";
    contents[789] = "Expose CMR F&ield";
    contents[790] = "CMR Field Na&me:";
    contents[791] = "CMR Field T&ype:";
    contents[792] = "R&ole Name:";
    contents[793] = "The relationship could not be saved.";
    contents[794] = "Method &Category:";
    contents[795] = "Business Methods";
    contents[796] = "Create Methods";
    contents[797] = "Finder Methods";
    contents[798] = "Select Methods";
    contents[799] = "Home Methods";
    contents[800] = "Message Listener Methods";
    contents[801] = "&Name:";
    contents[802] = "&Return Type:";
    contents[803] = "&Parameters:";
    contents[804] = "&Exceptions:";
    contents[805] = "Signature:";
    contents[807] = "&Transaction Attribute:";
    contents[808] = "Method Permissions:";
    contents[809] = "&Unchecked";
    contents[810] = "&Browse...";
    contents[811] = "Local";
    contents[812] = "Remote";
    contents[814] = "Accessor methods of fields are edited on the Fields page.";
    contents[815] = "Each parameter must be a type followed by a name.";
    contents[816] = "The method could not be saved.";
    // Takes two parameters. For example, format(817, "doIt", "finder") gives "doIt is not a valid
    // finder method name."
    contents[817] = "{0} is not a valid {1} method name.";
    contents[818] = "Expose through &Remote Interface";
    contents[819] = "Expose through &Local Interface";
    contents[821] = "Component Method";
    contents[822] = "Business Method";
    contents[823] = "Expose through &Home Interface";
    contents[824] = "Expose through Local Ho&me Interface";
    contents[825] = "Create Method";
    contents[826] = "Create Method";
    contents[827] = "&EJB QL:";
    contents[828] = "Query";
    contents[829] = "Expose through &Home Interface";
    contents[830] = "Expose through Local Ho&me Interface";
    contents[831] = "Finder Method";
    contents[832] = "Finder Method";
    contents[833] = "A finder method other than findByPrimaryKey needs an EJB QL query.";
    contents[834] = "Expose through &Home Interface";
    contents[835] = "Expose through Local Ho&me Interface";
    contents[836] = "Home Method";
    contents[837] = "&EJB QL:";
    contents[838] = "Query";
    contents[839] = "Result Type &Mapping:";
    contents[840] = "Select Method";
    contents[841] = "A select method needs an EJB QL query.";
    contents[842] = "&Name:";
    contents[843] = "&Type:";
    contents[844] = "&Browse...";
    contents[845] = "&Persistent";
    contents[846] = "Primary &Key";
    contents[847] = "&Getter in Bean Class";
    contents[848] = "Getter in &Remote Interface";
    contents[849] = "Getter in &Local Interface";
    contents[851] = "&Setter in Bean Class";
    contents[852] = "Setter in R&emote Interface";
    contents[853] = "Setter in L&ocal Interface";
    contents[855] = "Relationship fields are edited on the Relationships page.";
    contents[856] = "Field";
    contents[857] = "The field could not be saved.";
    contents[867] = "Cannot Create Relationships";
    contents[868] = "Generating entity beans from tables";
    // Ends with a space, as do 872, 873, 875 and 876, so a text joined after it stays apart.
    // Joined with 870 for 40 ms, it reads "Generating Dept... done (40 ms)".
    contents[869] = "Generating {0}... ";
    contents[870] = "done ({0} ms)";
    contents[871] = "Done.";
    contents[872] = "Reading the primary key of {0}... ";
    contents[873] = "Reading the columns of {0}... ";
    contents[875] = "Reading the foreign keys of {0}... ";
    contents[876] = "Reading the unique indexes of {0}... ";
    // {0} and {1} are the two names being related. The texts 879, 881 and 883 differ only in their
    // wording of how many: "may have one", "has one" or "may have many".
    contents[879] = "{0} may have one {1}";
    contents[881] = "{0} has one {1}";
    contents[883] = "{0} may have many {1}";
    contents[884] = "Cancelled.";
    contents[889] = "{0} is a synonym of an object that is not a table or a view.";
    contents[894] = "A relationship without roles was skipped.";
    contents[895] = "A relationship with one role only was skipped.";
    contents[896] = "A many-to-many relationship was skipped: it is not exported.";
    contents[897] = "The role {0} was skipped: it has no EJB or no CMR field.";
    contents[898] = "Choose one of the create methods below.";
    contents[899] = "No create method was found; create the EJB here.";
    contents[900] = "Call any of the remote methods below to test the EJB.";
    contents[901] = "The remote interface has no methods to call.";
    contents[903] = "Retrieve all instances with the findAll method.";
    contents[904] = "Create an application client deployment profile for this client?";
    contents[905] = "Create Deployment Profile";
    contents[906] = "fill in the parameters";
    contents[939] = "Session Facade Options";
    contents[940] = "Entity Manager";
    contents[941] = "Inject into a &Field";
    contents[942] = "Inject through a &Setter Method";
    contents[946] = "Session Facade Methods";
    contents[948] = "Entity Options";
    contents[950] = "Entity Options";
    contents[951] = "Use &Generic Collection Types";
    contents[952] = "CMR &Collection Type:";
    contents[956] = "The class was not generated: its name is not valid.";
    contents[957] = "arg";
    contents[958] = "To load the relationship field {0}, call:";
    contents[959] = "To copy the relationship field {0}, use:";
    contents[960] = "Cannot create the data transfer object {0}: its source class was not found.";
    contents[961] = "Project";
    contents[962] = "EJBs";
    contents[963] = "EJB Deployment Descriptor";
    contents[964] = "Import EJBs from an ejb-jar.xml deployment descriptor";
    contents[965] = "Import EJB Deployment Descriptor";
    contents[968] = "Deployment Descriptor";
    contents[969] = "EJB Deployment Descriptor";
    contents[970] = "Import EJBs from a Deployment Descriptor";
    contents[971] = "Finish";
    contents[972] = "The EJBs chosen will be imported from the deployment descriptor into the project.";
    contents[973] = "Click Finish to import them.";
    contents[974] = "EJB JAR File";
    contents[975] = "Import EJBs from an EJB JAR file";
    contents[976] = "Import EJB JAR File";
    contents[979] = "EJB JAR File";
    contents[980] = "EJB JAR File";
    contents[981] = "Import EJBs from an EJB JAR File";
    contents[982] = "Finish";
    contents[983] = "The EJBs chosen will be imported from the EJB JAR file into the project.";
    contents[984] = "Click Finish to import them.";
    contents[985] = "Choose the application and the project to import the EJBs into.";
    contents[986] = "&Application:";
    contents[987] = "&New...";
    contents[988] = "&Project:";
    contents[989] = "N&ew...";
    contents[990] = "The EJBs are added to the EJB module of the project; a project without one gets a new module.";
    contents[991] = "&Deployment Descriptor:";
    // The three Browse labels 992, 994 and 996 place & before B, r and o respectively, so each one
    // has its own letter.
    contents[992] = "&Browse...";
    contents[993] = "&Project Source Directory:";
    contents[994] = "B&rowse...";
    contents[995] = "D&escriptor Source Directory:";
    contents[996] = "Br&owse...";
    contents[997] = "&Reference Existing Files";
    contents[998] = "Choose the ejb-jar.xml deployment descriptor to import and the directories of its sources.";
    contents[999] = "Choose a deployment descriptor.";
    contents[1000] = "Choose the source directory of the descriptor.";
    contents[1001] = "Choose the source directory of the project.";
    contents[1002] = "The sources of the EJBs are copied from the descriptor source directory into the project source directory, unless the existing files are referenced.";
    contents[1003] = "The descriptor is for {0}, while the EJB module of the project is {1}. Import it anyway?";
    contents[1004] = "Import EJBs";
    contents[1005] = "&EJB JAR File:";
    contents[1006] = "&Browse...";
    contents[1007] = "&Project Source Directory:";
    contents[1008] = "B&rowse...";
    contents[1009] = "Choose the EJB JAR file to import and the project directory its sources go to.";
    contents[1010] = "Choose an EJB JAR file.";
    contents[1011] = "The files of the EJB JAR are extracted into the project source directory.";
    contents[1014] = "Choose the EJBs to import. A full import takes the whole descriptor; a partial import takes only the EJBs chosen.";
    // The Full and Partial labels use F and P, and the two select-all and select-none pairs below
    // (1019 to 1022) move & to another letter in their second copy: A then l, and N then o.
    contents[1015] = "&Full Import";
    contents[1016] = "&Partial Import";
    contents[1017] = "&EJBs:";
    contents[1018] = "&Other Files:";
    contents[1019] = "Select &All";
    contents[1020] = "Select &None";
    contents[1021] = "Select A&ll";
    contents[1022] = "Select N&one";
    contents[1023] = "O&verwrite Existing Source Files";
    contents[1024] = "Choose File";
    contents[1025] = "Enter the new name of the EJB. Its classes and interfaces can be renamed with it.";
    contents[1026] = "&EJB Name:";
    contents[1027] = "&Bean Class:";
    contents[1028] = "&Rename Classes";
    contents[1029] = "Remote &Interface:";
    contents[1030] = "&Home Interface:";
    contents[1031] = "&Local Interface:";
    contents[1032] = "Local Ho&me Interface:";
    contents[1033] = "&Web Service Interface:";
    contents[1034] = "&Primary Key Class:";
    contents[1035] = "Rename EJB";
    contents[1036] = "{0} is not a valid EJB name.";
    contents[1082] = "&Browse...";
    contents[1083] = "&Table:";
    contents[1084] = "CMP Field";
    contents[1085] = "Column";
    // The two asterisks are literal characters of the message, not a parameter; only the {n} parts
    // of a text are filled by format.
    contents[1086] = "Primary key columns are marked with **.";
    // The same text appears again at 1090 under its own index; editing one leaves the other
    // unchanged.
    contents[1087] = "<unmapped>";
    contents[1088] = "CMP Field";
    contents[1089] = "Column";
    contents[1090] = "<unmapped>";
    contents[1091] = "Column";
    contents[1092] = "Column";
    contents[1093] = "Column";
    contents[1094] = "Column";
    contents[1095] = "&Relationship:";
    contents[1096] = "Use an &Association Table";
    contents[1097] = "Map to the &Primary Key";
    contents[1098] = "Map to the Primar&y Key";
    contents[1099] = "&Browse...";
    contents[1100] = "Choose a relationship.";
    contents[1101] = "The relationship needs two roles.";
    contents[1102] = "A role has a CMR field without a name.";
    contents[1103] = "A role does not name its EJB.";
    contents[1104] = "An EJB of the relationship has no entity mapping.";
    contents[1105] = "The entity {0} is not mapped to a table.";
    contents[1106] = "An EJB of the relationship is not an entity.";
    contents[1107] = "The entity {0} has no primary key fields.";
    contents[1108] = "The primary key fields of {0} are not all mapped to columns.";
    contents[1109] = "Neither role of the relationship has a CMR field.";
    contents[1110] = "<no CMR field>";
    contents[1111] = "<no table>";
    contents[1112] = "<association table>";
    contents[1113] = "Role Name:";
    contents[1114] = "Entity:";
    contents[1115] = "Multiplicity:";
    contents[1116] = "CMR Field:";
    contents[1117] = "Role Name:";
    contents[1118] = "Entity:";
    contents[1119] = "Multiplicity:";
    contents[1120] = "CMR Field:";
    contents[1121] = "<none>";
    contents[1122] = "<none>";
    contents[1123] = "<none>";
    contents[1124] = "Database Connection";
    contents[1125] = "Choose Table";
    // Index 1126 is the highest one used, which is why the array has exactly 1127 entries.
    contents[1126] = "&Tables:";
  }
}
