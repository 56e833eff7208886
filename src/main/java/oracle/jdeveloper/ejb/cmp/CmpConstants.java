package oracle.jdeveloper.ejb.cmp;

/**
 * This class contains properties pertaining to the wizard.
 */
public interface CmpConstants
{

    /** Property under which table names are stored */
    public static final String CHOSEN_TABLES = "chosenTables";
}
